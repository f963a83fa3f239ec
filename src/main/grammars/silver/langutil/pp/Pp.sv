grammar silver:langutil:pp;

-- The declarations of silver:langutil:pp whose implementation is the compiler jar's Java (package
-- silver.langutil.pp), compiled by the build to silver/langutil/pp/Silver.svi in the jar: what the
-- language's features name, the Document that pp templates build (with these productions) and the
-- class Show with its instances. A member's body is only `error("foreign")`: the jar's class is
-- what runs.

imports silver:core;
imports silver:langutil only pp;

nonterminal Document;

abstract production text
top::Document ::= s::String
{}

abstract production cat
top::Document ::= d1::Document d2::Document
{}

abstract production notext
top::Document ::= 
{}

abstract production realLine
top::Document ::= 
{}

class Show a {
  pp :: (Document ::= a);
  show :: (String ::= Integer a) = error("foreign");
}
class ShowTuple a {
  ppTuple :: (Document ::= a);
}

instance Show Boolean
{
  pp = error("foreign");
}

instance Show Float
{
  pp = error("foreign");
}

instance Show Integer
{
  pp = error("foreign");
}

instance Show String
{
  pp = error("foreign");
}

instance Show Unit
{
  pp = error("foreign");
}

instance Show Document
{
  pp = error("foreign");
}

instance Show a => Show [a]
{
  pp = error("foreign");
}

instance Show a => Show Maybe<a>
{
  pp = error("foreign");
}

instance Show a, Show b => Show Either<a b>
{
  pp = error("foreign");
}

instance Show a, ShowTuple b => Show Pair<a b>
{
  pp = error("foreign");
}

instance Show a, ShowTuple b => ShowTuple Pair<a b>
{
  ppTuple = error("foreign");
}

instance attribute silver:langutil:pp occurs on a => Show Decorated a with i
{
  pp = error("foreign");
}

instance attribute silver:langutil:pp occurs on a => Show a
{
  pp = error("foreign");
}
