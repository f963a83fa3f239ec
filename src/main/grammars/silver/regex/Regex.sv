grammar silver:regex;

-- The declarations of silver:regex whose implementation is the compiler jar's Java (package
-- silver.regex), compiled by the build to silver/regex/Silver.svi in the jar: what the language's
-- regex features name, `=~` (matches) and regex literals (their translation builds these
-- productions). A function's body is only `error("foreign")`: the jar's class is what runs.

imports silver:core;

tracked nonterminal Regex;

abstract production alt
top::Regex ::= r1::Regex r2::Regex
{}

abstract production char
top::Regex ::= c::Integer
{}

abstract production epsilon
top::Regex ::= 
{}

abstract production negChars
top::Regex ::= r::Regex
{}

abstract production opt
top::Regex ::= r::Regex
{}

abstract production plus
top::Regex ::= r::Regex
{}

abstract production seq
top::Regex ::= r1::Regex r2::Regex
{}

abstract production star
top::Regex ::= r::Regex
{}

abstract production wildChar
top::Regex ::= 
{}

function matches
Boolean ::= r::Regex s::String
{ return error("foreign"); }
