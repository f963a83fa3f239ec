package silver.compiler.extension.testing;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;
import silver.core.NAST;
import silver.core.PoriginOriginInfo;

// silver:compiler:extension:testing:equalityTest2_p
public final class PequalityTest2_p extends silver.compiler.definition.core.NAGDcl  {
    /**
     * Child names in constructor order. Reify indexes childASTs and constructDirect indexes
     * children in this same order: kwd is 0, _G_9 is 1 and so on up to _G_0 at 10. Reordering
     * these names breaks both.
     */
    public static final String[] childNames = {"kwd","_G_9","value","_G_7","expected","_G_5","valueType","_G_3","testSuite","_G_1","_G_0",};
    /**
     * Entries follow childNames position by position. A null entry marks a terminal child
     * (keyword, parenthesis, comma, semicolon), which has no nonterminal type name.
     */
    public static final String[] childTypes = {null,null,"silver:compiler:definition:core:Expr",null,"silver:compiler:definition:core:Expr",null,"silver:compiler:definition:type:syntax:TypeExpr",null,"silver:compiler:definition:core:Name",null,null,};
    /**
     * One slot per child, so the length must stay equal to the child count of 11.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[11][];

      public static final class Factory extends NodeFactory<silver.compiler.definition.core.NAGDcl> {
        public Factory() { }
        public final silver.compiler.definition.core.NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
          // Children are passed by position, so the array must hold at least 11 entries in
          // childNames order. Annotations are ignored because this production declares none.
          return new PequalityTest2_p(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10]);
        }
        
        public final AppTypeRep getType() {
          // Curried type of the production. An 11-argument function is applied to the 11 child
          // types in child order, and the outermost application supplies the result type AGDcl,
          // giving 12 applications in all. This must agree with getTypeUnparse and childTypes.
          return new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new FunctionTypeRep (11, new String[]{}), new BaseTypeRep("silver:compiler:extension:testing:EqualityTest_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")),
              new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
          }
        
        public final String toString() {
          return "silver:compiler:extension:testing:equalityTest2_p";
        }
      }

    public final static class Prodleton extends RTTIManager.Prodleton<PequalityTest2_p> {
      public Prodleton() { }
      public final PequalityTest2_p reify(final NAST origAST, final ConsCell _rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        // Only checked when assertions are enabled. The annotation check below runs regardless.
        assert annotationNames.length == annotationASTs.length;
        TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
        
            // The caller's requested type must unify with AGDcl. Otherwise this AST cannot build a
            // value of that type, and reification fails before any child is touched.
            if (!TypeRep.unify(resultType, givenType)) {
              throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:testing:equalityTest2_p" + " AST.");
            }
          
        // Checked before any childASTs[i] access, so indices 0 to 10 below cannot run past the
        // array end.
        if (childASTs.length != 11) {
          throw new SilverError("Production " + "silver:compiler:extension:testing:equalityTest2_p" + " expected " + Integer.toString(11) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
        }
        
        // This production takes no annotations. Only an empty annotationNames passes, and any
        // supplied name is an error.
        String[] expectedAnnotationNames = new String[0];
        if (!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
          throw new SilverError("Production " + "silver:compiler:extension:testing:equalityTest2_p" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
        
        Object kwd;
        Object _G_9;
        Object value;
        Object _G_7;
        Object expected;
        Object _G_5;
        Object valueType;
        Object _G_3;
        Object testSuite;
        Object _G_1;
        Object _G_0;
        
        // Calling Reflection.reify safely from generated code
        // Below, we use the ChildReifyTraceException to keep track of the position in the stack, and report meaningful errors.
        try {
        // Children are reified one at a time in index order, each against its declared type. The
        // first failure is rethrown with the production name, child name, child count and index,
        // so the error points at the offending child. Later children are then never reified.
        kwd = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:extension:testing:EqualityTest_t"), childASTs[0]);
        
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:testing:equalityTest2_p", "kwd", 11, 0, e);
        }
        
         // Calling Reflection.reify safely from generated code
        // Below, we use the ChildReifyTraceException to keep track of the position in the stack, and report meaningful errors.
        try {
        _G_9 = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
        
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:testing:equalityTest2_p", "_G_9", 11, 1, e);
        }
        
         // Calling Reflection.reify safely from generated code
        // Below, we use the ChildReifyTraceException to keep track of the position in the stack, and report meaningful errors.
        try {
        value = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
        
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:testing:equalityTest2_p", "value", 11, 2, e);
        }
        
         // Calling Reflection.reify safely from generated code
        // Below, we use the ChildReifyTraceException to keep track of the position in the stack, and report meaningful errors.
        try {
        _G_7 = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
        
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:testing:equalityTest2_p", "_G_7", 11, 3, e);
        }
        
         // Calling Reflection.reify safely from generated code
        // Below, we use the ChildReifyTraceException to keep track of the position in the stack, and report meaningful errors.
        try {
        expected = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
        
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:testing:equalityTest2_p", "expected", 11, 4, e);
        }
        
         // Calling Reflection.reify safely from generated code
        // Below, we use the ChildReifyTraceException to keep track of the position in the stack, and report meaningful errors.
        try {
        _G_5 = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[5]);
        
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:testing:equalityTest2_p", "_G_5", 11, 5, e);
        }
        
         // Calling Reflection.reify safely from generated code
        // Below, we use the ChildReifyTraceException to keep track of the position in the stack, and report meaningful errors.
        try {
        valueType = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[6]);
        
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:testing:equalityTest2_p", "valueType", 11, 6, e);
        }
        
         // Calling Reflection.reify safely from generated code
        // Below, we use the ChildReifyTraceException to keep track of the position in the stack, and report meaningful errors.
        try {
        _G_3 = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[7]);
        
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:testing:equalityTest2_p", "_G_3", 11, 7, e);
        }
        
         // Calling Reflection.reify safely from generated code
        // Below, we use the ChildReifyTraceException to keep track of the position in the stack, and report meaningful errors.
        try {
        testSuite = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[8]);
        
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:testing:equalityTest2_p", "testSuite", 11, 8, e);
        }
        
         // Calling Reflection.reify safely from generated code
        // Below, we use the ChildReifyTraceException to keep track of the position in the stack, and report meaningful errors.
        try {
        _G_1 = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[9]);
        
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:testing:equalityTest2_p", "_G_1", 11, 9, e);
        }
        
         // Calling Reflection.reify safely from generated code
        // Below, we use the ChildReifyTraceException to keep track of the position in the stack, and report meaningful errors.
        try {
        _G_0 = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[10]);
        
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:testing:equalityTest2_p", "_G_0", 11, 10, e);
        }
        
        // The origin records the source AST and the rules, and marks the node as produced by
        // reification, not by ordinary construction.
        return new PequalityTest2_p(new PoriginOriginInfo(origAST, Boolean.valueOf(true), _rules, OriginsUtil.SET_FROM_REIFICATION_OIT), kwd, _G_9, value, _G_7, expected, _G_5, valueType, _G_3, testSuite, _G_1, _G_0);
      }
      /**
       * Performs none of reify's checks on types, child count or annotations. children must hold
       * 11 values in childNames order. An array that is too short throws
       * ArrayIndexOutOfBoundsException, and annos is not read.
       */
      public final PequalityTest2_p constructDirect(final Object[] children, final Object[] annos) {
        int counter = 0;
        
        Object kwd = children[counter];
        counter++;
        Object _G_9 = children[counter];
        counter++;
        Object value = children[counter];
        counter++;
        Object _G_7 = children[counter];
        counter++;
        Object expected = children[counter];
        counter++;
        Object _G_5 = children[counter];
        counter++;
        Object valueType = children[counter];
        counter++;
        Object _G_3 = children[counter];
        counter++;
        Object testSuite = children[counter];
        counter++;
        Object _G_1 = children[counter];
        counter++;
        Object _G_0 = children[counter];
        counter++;
        counter = 0;
        // Uses the constructor without an explicit origin, unlike the Factory and reify paths.
        return new PequalityTest2_p(kwd, _G_9, value, _G_7, expected, _G_5, valueType, _G_3, testSuite, _G_1, _G_0);
      }
      public final String getName() {
        return "silver:compiler:extension:testing:equalityTest2_p";
      }
      public final RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
        return silver.compiler.definition.core.NAGDcl.nonterminalton;
      }
      public final String getTypeUnparse() {
        // Human-readable form of getType. The argument order must match childNames, and AGDcl is
        // the result.
        return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:testing:EqualityTest_t silver:compiler:definition:core:LParen_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Comma_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:core:RParen_t silver:compiler:definition:core:Semi_t)";
      }
      public final int getChildCount() {
        // Must equal childNames.length, the length check in reify and the arity in getType.
        return 11;
      }
      public final int getAnnoCount() {
        // Matches the empty expectedAnnotationNames that reify accepts.
        return 0;
      }
          public final String[] getOccursInh() {
            return PequalityTest2_p.occurs_inh;
          }

      public final String[] getChildNames() {
        return childNames;
      }
      public final String[] getChildTypes() {
        return childTypes;
      }
      public final Lazy[][] getChildInheritedAttributes() {
        return childInheritedAttributes;
      }
      
    }
  public final RTTIManager.Prodleton<PequalityTest2_p> getProdleton() {
    return prodleton;
  }

  public static final RTTIManager.Prodleton<PequalityTest2_p> prodleton;
}

// vim: noexpandtab sw=2 ts=2:
