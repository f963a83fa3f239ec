grammar silver:langutil;

-- The declarations of silver:langutil whose implementation is the compiler jar's Java (package
-- silver.langutil), compiled by the build to silver/langutil/Silver.svi in the jar: the attributes
-- the language's features name, ast (of concrete syntax) and pp (the Document that Show reads).

imports silver:core;
imports silver:langutil:pp;

synthesized attribute ast<a> :: a;
synthesized attribute pp :: Document;
