grammar silver:rewrite;

-- The declarations of silver:rewrite whose implementation is the compiler jar's Java (package
-- silver.rewrite), compiled by the build to silver/rewrite/Silver.svi in the jar: what the
-- language's term rewriting features name (the types Strategy and ASTExpr, `<*` and `<+`, and the
-- productions that rule and traverse expressions build).

imports silver:core;

tracked nonterminal Strategy;
tracked nonterminal ASTExpr;

abstract production sequence
top::Strategy ::= s1::Strategy s2::Strategy
{}

abstract production choice
top::Strategy ::= s1::Strategy s2::Strategy
{}

abstract production traversal
top::Strategy ::= prodName::String childStrategies::[Strategy] annotationStrategies::[Pair<String Strategy>]
{}

abstract production consListCongruence
top::Strategy ::= h::Strategy t::Strategy
{}

abstract production nilListCongruence
top::Strategy ::= 
{}

abstract production requireType
top::Strategy ::= fn::ASTExpr
{}

abstract production anyASTExpr
top::ASTExpr ::= x::a
{}
