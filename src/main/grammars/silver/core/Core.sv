grammar silver:core;

-- The declarations of the standard library whose implementation is the compiler jar's Java
-- (package silver.core): the build compiles this file to silver/core/Silver.svi in the jar, so that
-- a grammar gets these names and its generated code calls the jar's classes. The language has no
-- foreign functions, so a function's body here is only `error("foreign")`: it is never translated
-- into running code, the jar's class is what runs. The annotations of OriginInfo (and the
-- origin-info productions carrying them) are not declared: no feature of the language names them.

type IOToken foreign = "common.IOToken";
type ByteArray foreign = "byte[]";
type RandomToken foreign = "Long";
type TerminalDescriptor foreign = "Object";
type OriginInfoType foreign = "common.OriginsUtil.OriginInfoType";

synthesized attribute filename :: String;
synthesized attribute line :: Integer;
synthesized attribute column :: Integer;
synthesized attribute endLine :: Integer;
synthesized attribute endColumn :: Integer;
synthesized attribute index :: Integer;
synthesized attribute endIndex :: Integer;
synthesized attribute isJust :: Boolean;
synthesized attribute fromJust<a> :: a;
synthesized attribute isLeft :: Boolean;
synthesized attribute isRight :: Boolean;
synthesized attribute io :: IOToken;
synthesized attribute iovalue<a> :: a;
synthesized attribute parseSuccess :: Boolean;
synthesized attribute parseErrors :: String;
synthesized attribute parseTree<a> :: a;
synthesized attribute notepp :: String;
synthesized attribute run<a> :: a;
inherited attribute stateIn<s> :: s;
synthesized attribute stateOut<s> :: s;
synthesized attribute stateVal<a> :: a;
inherited attribute randomIn :: RandomToken;
synthesized attribute randomOut :: RandomToken;
synthesized attribute randomValue<a> :: a;
destruct attribute compareTo;
equality attribute isEqual with compareTo;

annotation location :: Location;
annotation fst<a> :: a;
annotation snd<a> :: a;

data nonterminal Location with filename, line, column, endLine, endColumn, index, endIndex;
data nonterminal Maybe<a> with isJust, fromJust<a>;
data nonterminal Either<a b> with isLeft, isRight;
data nonterminal Pair<a b>;
annotation fst<a> occurs on Pair<a b>;
annotation snd<b> occurs on Pair<a b>;
data nonterminal IOVal<a> with io, iovalue<a>;
data nonterminal ParseResult<a> with parseSuccess, parseErrors, parseTree<a>;
data nonterminal ParseError;
data nonterminal OriginInfo;
data nonterminal OriginNote with notepp;
data nonterminal Unit;
data nonterminal EitherT<e (m :: * -> *) a> with run<m<Either<e a>>>;
data nonterminal MaybeT<(m :: * -> *) a> with run<m<Maybe<a>>>;
nonterminal IO<a> with stateIn<IOToken>, stateOut<IOToken>, stateVal<a>;
nonterminal State<s a> with stateIn<s>, stateOut<s>, stateVal<a>;
nonterminal RandomGen<a> with randomIn, randomOut, randomValue<a>;
nonterminal AST;
nonterminal ASTs;
nonterminal NamedAST;
nonterminal NamedASTs;

class Functor (f :: * -> *) {
  map :: (f<b> ::= (b ::= a) f<a>);
}
class Functor f => Apply (f :: * -> *) {
  ap :: (f<b> ::= f<(b ::= a)> f<a>);
}
class Apply f => Applicative (f :: * -> *) {
  pure :: (f<a> ::= a);
}
class Apply m => Bind (m :: * -> *) {
  bind :: (m<b> ::= m<a> (m<b> ::= a));
}
class Applicative m, Bind m => Monad (m :: * -> *) {}
class Monad m => MonadFail (m :: * -> *) {
  fail :: (m<a> ::= String);
}
class Functor f => Alt (f :: * -> *) {
  alt :: (f<a> ::= f<a> f<a>);
}
class Alt f => Plus (f :: * -> *) {
  empty :: f<a>;
}
class Applicative f, Plus f => Alternative (f :: * -> *) {}
class MonadTrans (t :: (* -> *) -> * -> *) {
  lift :: Monad m => (t<m a> ::= m<a>);
}
class Semigroup a {
  append :: (a ::= a a);
}
class Semigroup a => Monoid a {
  mempty :: a;
  concat :: (a ::= [a]) = error("foreign");
}
class Eq a {
  eq :: (Boolean ::= a a) = error("foreign");
  neq :: (Boolean ::= a a) = error("foreign");
}
class Eq a => Ord a {
  compare :: (Integer ::= a a) = error("foreign");
  lt :: (Boolean ::= a a) = error("foreign");
  lte :: (Boolean ::= a a) = error("foreign");
  gt :: (Boolean ::= a a) = error("foreign");
  gte :: (Boolean ::= a a) = error("foreign");
  max :: (a ::= a a) = error("foreign");
  min :: (a ::= a a) = error("foreign");
}
class Semiring a {
  add :: (a ::= a a);
  mul :: (a ::= a a);
  zero :: a;
  one :: a;
}
class Semiring a => Ring a {
  sub :: (a ::= a a);
}
class Ring a => EuclideanRing a {
  degree :: (Integer ::= a);
  div :: (a ::= a a);
  mod :: (a ::= a a);
}
class Ring a => DivisionRing a {
  recip :: (a ::= a);
}
class EuclideanRing a, DivisionRing a => Field a {}
class HeytingAlgebra a {
  ff :: a;
  tt :: a;
  implies :: (a ::= a a);
  conj :: (a ::= a a);
  disj :: (a ::= a a);
  not :: (a ::= a);
}
class Length a {
  length :: (Integer ::= a);
}
class ConvertiblePrim a {
  toString :: (String ::= a);
  toInteger :: (Integer ::= a);
  toFloat :: (Float ::= a);
  toBoolean :: (Boolean ::= a);
}

instance Alt []
{
  alt = error("foreign");
}

instance Alt Maybe
{
  alt = error("foreign");
}

instance Monad m => Alt MaybeT<m _>
{
  alt = error("foreign");
}

instance Alternative []
{
}

instance Monad m => Alternative MaybeT<m _>
{
}

instance Applicative []
{
  pure = error("foreign");
}

instance Monad m => Applicative EitherT<e m _>
{
  pure = error("foreign");
}

instance Applicative IO
{
  pure = error("foreign");
}

instance Applicative Maybe
{
  pure = error("foreign");
}

instance Monad m => Applicative MaybeT<m _>
{
  pure = error("foreign");
}

instance Applicative RandomGen
{
  pure = error("foreign");
}

instance Applicative State<s _>
{
  pure = error("foreign");
}

instance Apply []
{
  ap = error("foreign");
}

instance Monad m => Apply EitherT<e m _>
{
  ap = error("foreign");
}

instance Apply Either<a _>
{
  ap = error("foreign");
}

instance Apply IO
{
  ap = error("foreign");
}

instance Apply Maybe
{
  ap = error("foreign");
}

instance Monad m => Apply MaybeT<m _>
{
  ap = error("foreign");
}

instance Apply RandomGen
{
  ap = error("foreign");
}

instance Apply State<s _>
{
  ap = error("foreign");
}

instance Bind []
{
  bind = error("foreign");
}

instance Monad m => Bind EitherT<e m _>
{
  bind = error("foreign");
}

instance Bind Either<a _>
{
  bind = error("foreign");
}

instance Bind IO
{
  bind = error("foreign");
}

instance Bind Maybe
{
  bind = error("foreign");
}

instance Monad m => Bind MaybeT<m _>
{
  bind = error("foreign");
}

instance Bind RandomGen
{
  bind = error("foreign");
}

instance Bind State<s _>
{
  bind = error("foreign");
}

instance Functor []
{
  map = error("foreign");
}

instance Functor m => Functor EitherT<e m _>
{
  map = error("foreign");
}

instance Functor Either<a _>
{
  map = error("foreign");
}

instance Functor IO
{
  map = error("foreign");
}

instance Functor Maybe
{
  map = error("foreign");
}

instance Functor m => Functor MaybeT<m _>
{
  map = error("foreign");
}

instance Functor RandomGen
{
  map = error("foreign");
}

instance Functor State<s _>
{
  map = error("foreign");
}

instance Monad m => MonadFail EitherT<String m _>
{
  fail = error("foreign");
}

instance MonadTrans EitherT<e _ _>
{
  lift = error("foreign");
}

instance MonadTrans MaybeT
{
  lift = error("foreign");
}

instance Monad m => Monad EitherT<e m _>
{
}

instance Monad IO
{
}

instance Plus f => Monoid f<a>
{
  mempty = error("foreign");
}

instance Plus []
{
  empty = error("foreign");
}

instance Monad m => Plus MaybeT<m _>
{
  empty = error("foreign");
}

instance Alt f => Semigroup f<a>
{
  append = error("foreign");
}

instance ConvertiblePrim Boolean
{
  toString = error("foreign");
  toInteger = error("foreign");
  toFloat = error("foreign");
  toBoolean = error("foreign");
}

instance ConvertiblePrim Float
{
  toString = error("foreign");
  toInteger = error("foreign");
  toFloat = error("foreign");
  toBoolean = error("foreign");
}

instance ConvertiblePrim Integer
{
  toString = error("foreign");
  toInteger = error("foreign");
  toFloat = error("foreign");
  toBoolean = error("foreign");
}

instance ConvertiblePrim String
{
  toString = error("foreign");
  toInteger = error("foreign");
  toFloat = error("foreign");
  toBoolean = error("foreign");
}

instance DivisionRing Float
{
  recip = error("foreign");
}

instance DivisionRing Integer
{
  recip = error("foreign");
}

instance Eq Boolean
{
}

instance Eq Float
{
}

instance Eq Integer
{
}

instance Eq a => Eq [a]
{
}

instance Eq String
{
}

instance Eq a, Eq b => Eq Either<a b>
{
}

instance Eq Location
{
}

instance Eq a => Eq Maybe<a>
{
}

instance Eq a, Eq b => Eq Pair<a b>
{
}

instance EuclideanRing Float
{
  degree = error("foreign");
  div = error("foreign");
  mod = error("foreign");
}

instance EuclideanRing Integer
{
  degree = error("foreign");
  div = error("foreign");
  mod = error("foreign");
}

instance Field Float
{
}

instance Field Integer
{
}

instance HeytingAlgebra Boolean
{
  ff = error("foreign");
  tt = error("foreign");
  implies = error("foreign");
  conj = error("foreign");
  disj = error("foreign");
  not = error("foreign");
}

instance Length [a]
{
  length = error("foreign");
}

instance Length String
{
  length = error("foreign");
}

instance Monoid String
{
  mempty = error("foreign");
}

instance Ord Float
{
}

instance Ord Integer
{
}

instance Ord a => Ord [a]
{
}

instance Ord String
{
}

instance Ord Location
{
}

instance Ord a => Ord Maybe<a>
{
}

instance Ord a, Ord b => Ord Pair<a b>
{
}

instance Ring Float
{
  sub = error("foreign");
}

instance Ring Integer
{
  sub = error("foreign");
}

instance Semigroup String
{
  append = error("foreign");
}

instance Semiring Float
{
  add = error("foreign");
  mul = error("foreign");
  zero = error("foreign");
  one = error("foreign");
}

instance Semiring Integer
{
  add = error("foreign");
  mul = error("foreign");
  zero = error("foreign");
  one = error("foreign");
}
abstract production ambientOrigin
top::OriginNote ::= 
{}

abstract production anyAST
top::AST ::= x::a
{}

abstract production booleanAST
top::AST ::= b::Boolean
{}

abstract production floatAST
top::AST ::= f::Float
{}

abstract production integerAST
top::AST ::= i::Integer
{}

abstract production listAST
top::AST ::= vals::ASTs
{}

abstract production nonterminalAST
top::AST ::= prodName::String children::ASTs annotations::NamedASTs
{}

abstract production stringAST
top::AST ::= s::String
{}

abstract production terminalAST
top::AST ::= terminalName::String lexeme::String location::Location
{}

abstract production appendFile
top::IO<Unit> ::= file::String contents::String
{}

abstract production eprint
top::IO<Unit> ::= s::String
{}

abstract production print
top::IO<Unit> ::= s::String
{}

abstract production writeBinaryFile
top::IO<Unit> ::= file::String contents::ByteArray
{}

abstract production writeFile
top::IO<Unit> ::= file::String contents::String
{}

abstract production bindIO
top::IO<b> ::= m::IO<a> fn::(IO<b> ::= a)
{}

abstract production bindRandomGen
top::RandomGen<b> ::= m::RandomGen<a> fn::(RandomGen<b> ::= a)
{}

abstract production bindState
top::State<s b> ::= m::State<s a> fn::(State<s b> ::= a)
{}

abstract production consAST
top::ASTs ::= h::AST t::ASTs
{}

abstract production nilAST
top::ASTs ::= 
{}

abstract production consNamedAST
top::NamedASTs ::= h::NamedAST t::NamedASTs
{}

abstract production nilNamedAST
top::NamedASTs ::= 
{}

abstract production deleteDirFiles
top::IO<Boolean> ::= dir::String
{}

abstract production deleteFiles
top::IO<Boolean> ::= files::[String]
{}

abstract production isDirectory
top::IO<Boolean> ::= path::String
{}

abstract production isFile
top::IO<Boolean> ::= path::String
{}

abstract production isJarFile
top::IO<Boolean> ::= file::String
{}

abstract production mkdir
top::IO<Boolean> ::= dir::String
{}

abstract production eitherT
top::EitherT<e m a> ::= run::m<Either<e a>>
{}

abstract production envVar
top::IO<String> ::= name::String
{}

abstract production readFile
top::IO<String> ::= file::String
{}

abstract production exit
top::IO<a> ::= code::Integer
{}

abstract production returnIO
top::IO<a> ::= v::a
{}

abstract production fileTime
top::IO<Integer> ::= path::String
{}

abstract production getState
top::State<s s> ::= 
{}

abstract production ioval
top::IOVal<a> ::= i::IOToken v::a
{}

abstract production just
top::Maybe<a> ::= v::a
{}

abstract production nothing
top::Maybe<a> ::= 
{}

abstract production left
top::Either<a b> ::= value::a
{}

abstract production right
top::Either<a b> ::= value::b
{}

abstract production listContents
top::IO<[String]> ::= dir::String
{}

abstract production loc
top::Location ::= filename::String line::Integer column::Integer endLine::Integer endColumn::Integer index::Integer endIndex::Integer
{}

abstract production pair
top::Pair<a b> ::=
{}

abstract production txtLoc
top::Location ::= txt::String
{}

abstract production maybeT
top::MaybeT<m a> ::= run::m<Maybe<a>>
{}

abstract production modifyState
top::State<s Unit> ::= f::(s ::= s)
{}

abstract production setState
top::State<s Unit> ::= s::s
{}

abstract production namedAST
top::NamedAST ::= n::String v::AST
{}

abstract production parseFailed
top::ParseResult<a> ::= e::ParseError terminals::[TerminalDescriptor]
{}

abstract production parseSucceeded
top::ParseResult<a> ::= t::a terminals::[TerminalDescriptor]
{}

abstract production readBinaryFile
top::IO<ByteArray> ::= file::String
{}

abstract production readBinaryJarEntry
top::IO<ByteArray> ::= jarFile::String entry::String
{}

abstract production returnRandomGen
top::RandomGen<a> ::= v::a
{}

abstract production returnState
top::State<s a> ::= v::a
{}

abstract production syntaxError
top::ParseError ::= diagnosticString::String location::Location expectedNames::[String] matchedNames::[String]
{}

abstract production unknownParseError
top::ParseError ::= diagnosticString::String file::String
{}

abstract production unit
top::Unit ::= 
{}

-----
function all
HeytingAlgebra a => a ::= l::[a]
{ return error("foreign"); }

function any
HeytingAlgebra a => a ::= l::[a]
{ return error("foreign"); }

function bogusLoc
Location ::= 
{ return error("foreign"); }

function charsToString
String ::= l::[Integer]
{ return error("foreign"); }

function childParserLoc
Location ::= parentLoc::Location childLoc::Location lineOffset::Integer firstLineColOffset::Integer indexOffset::Integer endIndexOffset::Integer
{ return error("foreign"); }

function compose
(c ::= a) ::= f::(c ::= b) g::(b ::= a)
{ return error("foreign"); }

function stringAppend
String ::= a::String b::String
{ return error("foreign"); }

function nil
[a] ::=
{ return error("foreign"); }

function cons
[a] ::= h::a t::[a]
{ return error("foreign"); }

function contains
Eq a => Boolean ::= x::a l::[a]
{ return error("foreign"); }

function containsBy
Boolean ::= eq::(Boolean ::= a a) x::a l::[a]
{ return error("foreign"); }

function drop
[a] ::= n::Integer l::[a]
{ return error("foreign"); }

function dropWhile
[a] ::= f::(Boolean ::= a) l::[a]
{ return error("foreign"); }

function endsWith
Boolean ::= post::String s::String
{ return error("foreign"); }

function eprintln
IO<Unit> ::= s::String
{ return error("foreign"); }

function error
a ::= msg::String
{ return error("foreign"); }

function escapeString
String ::= s::String
{ return error("foreign"); }

function evalIO
IOVal<a> ::= io::IO<a> i::IOToken
{ return error("foreign"); }

function evalState
a ::= st::State<s a> init::s
{ return error("foreign"); }

function explode
[String] ::= sep::String s::String
{ return error("foreign"); }

function filter
[a] ::= f::(Boolean ::= a) l::[a]
{ return error("foreign"); }

function filterMap
[b] ::= f::(Maybe<b> ::= a) l::[a]
{ return error("foreign"); }

function flatMap
Monoid b => b ::= f::(b ::= a) l::[a]
{ return error("foreign"); }

function foldl
b ::= f::(b ::= b a) z::b l::[a]
{ return error("foreign"); }

function foldr
b ::= f::(b ::= a b) z::b l::[a]
{ return error("foreign"); }

function foldr1
a ::= f::(a ::= a a) l::[a]
{ return error("foreign"); }

function foldrLastElem
b ::= f::(b ::= a b) g::(b ::= a) l::[a]
{ return error("foreign"); }

function fromLeft
a ::= e::Either<a b> fallback::a
{ return error("foreign"); }

function fromMaybe
a ::= fallback::a m::Maybe<a>
{ return error("foreign"); }

function fromRight
b ::= e::Either<a b> fallback::b
{ return error("foreign"); }

function genInt
Integer ::= 
{ return error("foreign"); }

function genericShow
String ::= x::a
{ return error("foreign"); }

function getOriginInfo
Maybe<OriginInfo> ::= x::a
{ return error("foreign"); }

function getOriginInfoChain
[OriginInfo] ::= x::a
{ return error("foreign"); }

function getParsedOriginLocation
Maybe<Location> ::= x::a
{ return error("foreign"); }

function getParsedOriginLocationFromChain
Maybe<Location> ::= chain::[OriginInfo]
{ return error("foreign"); }

function getTermThatWasDecorated
a ::= x::Decorated a with i
{ return error("foreign"); }

function group
Eq a => [[a]] ::= l::[a]
{ return error("foreign"); }

function head
a ::= l::[a]
{ return error("foreign"); }

function implode
String ::= sep::String l::[String]
{ return error("foreign"); }

function indexOf
Integer ::= needle::String haystack::String
{ return error("foreign"); }

function init
[a] ::= l::[a]
{ return error("foreign"); }

function isAlpha
Boolean ::= s::String
{ return error("foreign"); }

function isLower
Boolean ::= s::String
{ return error("foreign"); }

function isUpper
Boolean ::= s::String
{ return error("foreign"); }

function last
a ::= l::[a]
{ return error("foreign"); }

function lastIndexOf
Integer ::= needle::String haystack::String
{ return error("foreign"); }

function lookup
Eq a => Maybe<b> ::= k::a l::[Pair<a b>]
{ return error("foreign"); }

function lookupAll
Eq a => [b] ::= k::a l::[Pair<a b>]
{ return error("foreign"); }

function new
a ::= x::Decorated a with i
{ return error("foreign"); }

function nub
Eq a => [a] ::= l::[a]
{ return error("foreign"); }

function null
Boolean ::= l::[a]
{ return error("foreign"); }

function orElse
Maybe<a> ::= l::Maybe<a> r::Maybe<a>
{ return error("foreign"); }

function partition
Pair<[a] [a]> ::= f::(Boolean ::= a) l::[a]
{ return error("foreign"); }

function positionOf
Eq a => Integer ::= x::a l::[a]
{ return error("foreign"); }

function printT
IOToken ::= s::String i::IOToken
{ return error("foreign"); }

function range
[Integer] ::= lower::Integer upper::Integer
{ return error("foreign"); }

function remove
Eq a => [a] ::= x::a l::[a]
{ return error("foreign"); }

function removeAll
Eq a => [a] ::= xs::[a] l::[a]
{ return error("foreign"); }

function repeat
[a] ::= v::a n::Integer
{ return error("foreign"); }

function replicate
String ::= n::Integer s::String
{ return error("foreign"); }

function reverse
[a] ::= l::[a]
{ return error("foreign"); }

function runState
Pair<s a> ::= st::State<s a> init::s
{ return error("foreign"); }

function setTreeIsInMainFile
IO<Unit> ::= b::Boolean tree::a
{ return error("foreign"); }

function sort
Ord a => [a] ::= l::[a]
{ return error("foreign"); }

function sortBy
[a] ::= lte::(Boolean ::= a a) l::[a]
{ return error("foreign"); }

function startsWith
Boolean ::= pre::String s::String
{ return error("foreign"); }

function stringToChars
[Integer] ::= s::String
{ return error("foreign"); }

function substitute
String ::= needle::String replacement::String haystack::String
{ return error("foreign"); }

function substring
String ::= start::Integer end::Integer s::String
{ return error("foreign"); }

function tail
[a] ::= l::[a]
{ return error("foreign"); }

function take
[a] ::= n::Integer l::[a]
{ return error("foreign"); }

function takeWhile
[a] ::= f::(Boolean ::= a) l::[a]
{ return error("foreign"); }

function unescapeString
String ::= s::String
{ return error("foreign"); }

function union
Eq a => [a] ::= l1::[a] l2::[a]
{ return error("foreign"); }

function unions
Eq a => [a] ::= ls::[[a]]
{ return error("foreign"); }

function unionsBy
[a] ::= eq::(Boolean ::= a a) ls::[[a]]
{ return error("foreign"); }

function unsafeIO
IOToken ::= 
{ return error("foreign"); }

function unsafeTrace
a ::= val::a act::IOToken
{ return error("foreign"); }

function unzipWith
[c] ::= f::(c ::= a b) l::[Pair<a b>]
{ return error("foreign"); }

function zip
[Pair<a b>] ::= l1::[a] l2::[b]
{ return error("foreign"); }

function zipFst
[Pair<a b>] ::= x::a l::[b]
{ return error("foreign"); }

function zipSnd
[Pair<a b>] ::= l::[a] x::b
{ return error("foreign"); }

function zipWith
[c] ::= f::(c ::= a b) l1::[a] l2::[b]
{ return error("foreign"); }
function modFloat
Float ::= a::Float b::Float
{ return error("foreign"); }

function applyFirst
Apply f => f<a> ::= a::f<a> b::f<b>
{ return error("foreign"); }

function applySecond
Apply f => f<b> ::= a::f<a> b::f<b>
{ return error("foreign"); }

function filterM
Applicative f => f<[a]> ::= f::(f<Boolean> ::= a) l::[a]
{ return error("foreign"); }

function guard
Alternative f => f<Unit> ::= b::Boolean
{ return error("foreign"); }

function lift2
Apply f => f<c> ::= f::(c ::= a b) a::f<a> b::f<b>
{ return error("foreign"); }

function sequence
Applicative f => f<[a]> ::= l::[f<a>]
{ return error("foreign"); }

function traverseA
Applicative f => f<[b]> ::= f::(f<b> ::= a) l::[a]
{ return error("foreign"); }

function traverse_
Applicative f => f<Unit> ::= f::(f<b> ::= a) l::[a]
{ return error("foreign"); }

function unless
Applicative f => f<Unit> ::= cond::Boolean action::f<Unit>
{ return error("foreign"); }

function when_
Applicative f => f<Unit> ::= cond::Boolean action::f<Unit>
{ return error("foreign"); }
