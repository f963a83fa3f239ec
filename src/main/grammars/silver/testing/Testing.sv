grammar silver:testing;

-- The declarations of silver:testing whose implementation is the compiler jar's Java (package
-- silver.testing), compiled by the build to silver/testing/Silver.svi in the jar: what the testing
-- extension's declarations name (the tests equalityTest declares, the suite makeTestSuite declares
-- and the main of mainTestSuite). consolidateTests runs its tests in order, threading the IO token.

imports silver:core;

inherited attribute ioIn :: IOToken;
synthesized attribute ioOut :: IOToken;
synthesized attribute msg :: String;
synthesized attribute pass :: Boolean;
synthesized attribute numTests :: Integer;
synthesized attribute numPassed :: Integer;

nonterminal Test with ioIn, ioOut, msg, pass;
nonterminal TestSuite with ioIn, ioOut, msg, numTests, numPassed;

abstract production consolidateTests
top::TestSuite ::= tests::[Test]
{}
