grammar silver:util:random;

-- The declarations of silver:util:random whose implementation is the compiler jar's Java (package
-- silver.util.random), compiled by the build to silver/util/random/Silver.svi in the jar: what the
-- language's tree generators name (randomRange).

imports silver:core;

class RandomRange a {
  randomRange :: (RandomGen<a> ::= a a);
  randomRangeT :: (Pair<a RandomToken> ::= a a RandomToken);
}

instance RandomRange Integer
{
  randomRange = error("foreign");
  randomRangeT = error("foreign");
}
