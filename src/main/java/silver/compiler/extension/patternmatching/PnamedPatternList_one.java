/*
 * Builds a named-pattern list node from exactly one named pattern, as a production in a lazily
 * evaluated attribute-grammar runtime. The attribute equation tables are static arrays shared by
 * every instance, indexed by attribute ids from Init. initProductionAttributeDefinitions fills
 * them, and until it runs, lookups through getSynthesized or the child tables return null. The
 * child is stored possibly unevaluated and is forced on first access through getChild_p. Nodes are
 * created directly through the constructors, from an AST through Prodleton.reify, or through
 * Factory when the production is used as a function value, and the production never forwards.
 */
package silver.compiler.extension.patternmatching;

import common.DecoratedNode;
import common.Lazy;
import common.Node;

import java.util.Arrays;

 /**
  * Every synthesized attribute except count is taken unchanged from the one child, and count is
  * the constant 1.
  */
 public final class PnamedPatternList_one extends silver.compiler.extension.patternmatching.NNamedPatternList {

    /**
     * Index of the sole child, used both for the child tables here and for DecoratedNode lookups
     * such as childDecorated(i_p).
     */
    public static final int i_p = 0;

    /**
     * Parallel to childTypes by child index, so entry 0 of each describes child i_p.
     */
    public static final String [] childNames = new String [] { "p", };

    public static final String [] childTypes = new String [] { "silver:compiler:extension:patternmatching:NamedPattern", };

    /**
     * Sizes every local table below, keeping them aligned by the same local attribute index.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_namedPatternList_one;

    public static final java.lang.String[] occurs_local = new java.lang.String [PnamedPatternList_one.num_local_attrs];

    /**
     * Slots left null mean this production defines no equation for that synthesized attribute.
     */
    public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNamedPatternList.num_syn_attrs];

    /**
     * Outer array has one slot per child, and the static block sizes the inner array for child 0.
     */
    public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

    static {
      // Sized by NamedPattern's inherited-attribute count, because these equations decorate the
      // child rather than this node.
      childInheritedAttributes[0] = new common.Lazy[NNamedPattern.num_inh_attrs];
    }

    public static final boolean[] localDecorable = new boolean[PnamedPatternList_one.num_local_attrs];

    public static final common.Lazy[] localAttributes = new common.Lazy[PnamedPatternList_one.num_local_attrs];

    public static final common.Lazy[] localDecSites = new common.Lazy[PnamedPatternList_one.num_local_attrs];

    public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PnamedPatternList_one.num_local_attrs][];

    public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NNamedPatternList.num_inh_attrs];

    public static final boolean [] localIsForward = new boolean[PnamedPatternList_one.num_local_attrs];

    public static final int[] childInhContextTypeVars = new int[] { -1 };
    public static final int[] localInhContextTypeVars = new int[PnamedPatternList_one.num_local_attrs];

    // Set up the prodleton for reification
    public static final common.RTTIManager.Prodleton<PnamedPatternList_one> prodleton = new Prodleton();
    /**
     * Reflective description of the production: reify rebuilds a node from an AST after checking
     * type, child count and annotations, while constructDirect builds one from a raw children
     * array.
     */
    public static final class Prodleton extends common.RTTIManager.Prodleton<PnamedPatternList_one> {
      public PnamedPatternList_one reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
        assert(annotationNames.length == annotationASTs.length);
        common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList");
        // unify may bind type variables inside resultType, and if it cannot match NamedPatternList
        // the AST is rejected before any child is reified.
        if(!common.TypeRep.unify(resultType, givenType)) // reify is constructing resultType, but found givenType
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:namedPatternList_one AST.");
        // Exactly one child is accepted; for example, an AST with 2 children fails here with
        // "expected 1 child(ren), but got 2."
        if(childASTs.length != 1)
          throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:namedPatternList_one expected 1 child(ren), but got " + childASTs.length + ".");
        // The production declares no annotations, so only an empty name array passes
        // Arrays.equals.
        String[] expectedAnnotationNames = new String[] {};
        if(!Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:namedPatternList_one expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
        Object c_p = null;
        // A failure in the child is wrapped with the production name, child name p and its
        // position, so nested failures report a path down to the failing child.
        try {
          c_p = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:NamedPattern"), childASTs[0]);
        } catch (common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:namedPatternList_one", "p", 1, 0, e);
        }
        // The origin records the source AST and the rules, flagged as set by reification.
        return new PnamedPatternList_one(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_p);
      }
      /**
       * Takes children[0] without a type check and ignores annos, so the built node has a null
       * origin.
       */
      public PnamedPatternList_one constructDirect(Object[] children, Object[] annos) {
        int counter = 0;
        Object c_p = children[counter];
        counter++;
        counter = 0;
        return new PnamedPatternList_one(c_p);
      }
      public String getName() { return "silver:compiler:extension:patternmatching:namedPatternList_one"; }
      public common.RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NNamedPatternList> getNonterminalton() { return NNamedPatternList.nonterminalton; }
      public String getTypeUnparse() { return "(silver:compiler:extension:patternmatching:NamedPatternList ::= silver:compiler:extension:patternmatching:NamedPattern)"; }
      public int getChildCount() { return 1; }
      public int getAnnoCount() { return 0; }
      public String[] getOccursInh() { return PnamedPatternList_one.occurs_inh; }
      public String[] getChildNames() { return PnamedPatternList_one.childNames; }
      public String[] getChildTypes() { return PnamedPatternList_one.childTypes; }
      public common.Lazy[][] getChildInheritedAttributes() { return PnamedPatternList_one.childInheritedAttributes; }
    }

    public common.RTTIManager.Prodleton<PnamedPatternList_one> getProdleton() {
      return prodleton;
    }

    // Set up the factory for function types
    public static final common.NodeFactory<silver.compiler.extension.patternmatching.NNamedPatternList> factory = new Factory();
    /**
     * invoke builds a node from children[0], and getType describes a one-argument function from
     * NamedPattern to NamedPatternList with no named parameters.
     */
    public static final class Factory extends common.NodeFactory<silver.compiler.extension.patternmatching.NNamedPatternList> {
      public final silver.compiler.extension.patternmatching.NNamedPatternList invoke(common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
        // Annotations are ignored, the origin comes from the caller's OriginContext, and
        // isUniqueInvocation is false.
        return new PnamedPatternList_one(originCtx.makeNewConstructionOrigin(true), false, children[0]);
      }
      public final common.AppTypeRep getType() {
        return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:patternmatching:NamedPattern")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList"));
      }
      public final String toString() {
        return "silver:compiler:extension:patternmatching:namedPatternList_one";
      }
    }

    /**
     * Holds either a NamedPattern or a deferred value not yet demanded, and getChild_p replaces it
     * with the forced result.
     */
    private Object child_p;

    /**
     * Util.demand forces the stored value and the result is written back, so later calls skip the
     * demand; a value that is not a NamedPattern fails at the cast.
     */
    public final NNamedPattern getChild_p() {
      NNamedPattern result = (NNamedPattern) common.Util.demand(child_p);
      child_p = result;
      return result;
    }

    public PnamedPatternList_one(final silver.core.NOriginInfo origin, Object c_p) {
      this(origin, false, c_p);
    }

    public PnamedPatternList_one(boolean isUniqueInvocation, Object c_p) {
      this(null, isUniqueInvocation, c_p);
    }

    public PnamedPatternList_one(Object c_p) {
      this(null, c_p);
    }

    /**
     * Every other constructor ends here, and origin may be null, as when built through the
     * one-argument or boolean constructors.
     */
    public PnamedPatternList_one(final silver.core.NOriginInfo origin, boolean isUniqueInvocation, Object c_p) {
      super(origin, isUniqueInvocation);
      this.child_p = c_p;
    }

    @Override
    public final PnamedPatternList_one updateAnnos(final java.lang.Object[] annos) {
      // Null annos returns this node itself, while an empty array gives a copy with the same
      // origin and unforced child whose uniqueness flag resets to false through the two-argument
      // constructor.
      assert(!isUnique); // unique instances must overwrite updateAnnos
      if (annos == null) {
        return this;
      } else {
        assert(annos.length == 0);
        return new PnamedPatternList_one(this.origin, this.child_p);
      }
    }

    @Override
    public String getNameOfChild(final int childIndex) {
      switch(childIndex) {
        case 0: return "p";
        default: return null;
      }
    }

    @Override
    public boolean isChildDecorable(final int childIndex) {
      // Only child 0 is decorable; any other index reports false instead of failing.
      switch(childIndex) {
        case 0: return true;
        default: return false;
      }
    }

    @Override
    public Object getChild(final int childIndex) {
      // Forces the child, unlike getChildLazy, which hands back the stored value as is.
      switch(childIndex) {
        case 0: return this.getChild_p();
        default: return null;
      }
    }

    @Override
    public Object getChildLazy(final int childIndex) {
      switch(childIndex) {
        case 0: return this.child_p;
        default: return null;
      }
    }

    @Override
    public common.Lazy getChildDecSite(final int childIndex) {
      // No child has a decoration site here, so every index yields null.
      switch(childIndex) {
        default: return null;
      }
    }

    @Override
    public final int getNumberOfChildren() {
      return 1;
    }

    @Override
    public Lazy getSynthesized(final int attrIndex) {
      // Yields null for an attribute id with no equation in this production.
      return PnamedPatternList_one.synthesizedAttributes[attrIndex];
    }

    @Override
    public Lazy[] getLocalInheritedAttributes(final int attrIndex) {
      return PnamedPatternList_one.localInheritedAttributes[attrIndex];
    }

    @Override
    public Lazy[] getChildInheritedAttributes(final int attrIndex) {
      // The table has length 1, so any index above 0 throws ArrayIndexOutOfBoundsException.
      return PnamedPatternList_one.childInheritedAttributes[attrIndex];
    }

    @Override
    public Node evalUndecorate(final DecoratedNode context) {
      // Keeps this node's origin and takes the child's undecorated form lazily from the decorated
      // context instead of forcing it.
      return new PnamedPatternList_one(this.origin, context.childUndecoratedLazy(i_p));
    }

    @Override
    public boolean hasForward() {
      return false;
    }

    @Override
    public Node evalForward(final DecoratedNode context) {
      // Callers that check hasForward never reach this; any call throws SilverInternalError.
      throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:namedPatternList_one erroneously claimed to forward");
    }

    @Override
    public Lazy[] getForwardInheritedAttributes() {
      return PnamedPatternList_one.forwardInheritedAttributes;
    }

    @Override public boolean getLocalIsForward(final int index) {
      // The index must be below num_local_attrs, or the array access throws.
      return localIsForward[index];
    }

    @Override
    public boolean isLocalDecorable(final int attrIndex) {
      return PnamedPatternList_one.localDecorable[attrIndex];
    }

    @Override
    public Lazy getLocal(final int attrIndex) {
      return PnamedPatternList_one.localAttributes[attrIndex];
    }

    @Override
    public Lazy getLocalDecSite(final int attrIndex) {
      return PnamedPatternList_one.localDecSites[attrIndex];
    }

    @Override
    public final int getNumberOfLocalAttrs() {
      return PnamedPatternList_one.num_local_attrs;
    }

    @Override
    public final String getNameOfLocalAttr(final int attrIndex) {
      return occurs_local[attrIndex];
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:patternmatching:namedPatternList_one";
    }

    @Override
    public NNamedPatternList duplicate(final common.Node redex, final common.ConsCell notes) {
      // n.b. we sit ourselves on top of whatever origin we're duplicating!
      final silver.core.NOriginInfo oi;
      if (redex != null) {
        oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
      } else {
        oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
      }
      return new PnamedPatternList_one(oi, this.isUnique, this.getChild_p().duplicate(null, notes));
    }

    @Override
    public NNamedPatternList updateOriginInfo(final silver.core.NOriginInfo oi) {
      // Swaps only the origin, keeping the child as stored without forcing it.
      return new PnamedPatternList_one(oi, this.isUnique, this.child_p);
    }

    @Override
    public final common.TypeRep getType() {
      return new common.BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList");
    }

    /**
     * Fills the shared static tables by attribute id, so it must run before any node of this
     * production is decorated; a repeat call only replaces the same entries.
     */
    static void initProductionAttributeDefinitions() {
      // The list's unparse is the child's unparse with nothing added, since the list holds a
      // single pattern.
      synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          
          return context.childDecorated(PnamedPatternList_one.i_p).synthesized(silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_NamedPattern);
        }
        // Builds a fresh location object from fixed constants on each call.
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(350), Integer.valueOf(2), Integer.valueOf(350), Integer.valueOf(26), Integer.valueOf(10053), Integer.valueOf(10077));
        }
      };
      // count never looks at the child: this production always holds exactly one pattern, so a
      // list of one yields 1.
      synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_count__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          
          return Integer.valueOf(1);
        }
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(351), Integer.valueOf(2), Integer.valueOf(351), Integer.valueOf(16), Integer.valueOf(10080), Integer.valueOf(10094));
        }
      };
      // The pattern variables of the list are exactly those of its single pattern, read from the
      // decorated child.
      synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          
          return context.childDecorated(PnamedPatternList_one.i_p).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPattern);
        }
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(353), Integer.valueOf(2), Integer.valueOf(353), Integer.valueOf(34), Integer.valueOf(10098), Integer.valueOf(10130));
        }
      };
      // Inherited equation for the child: its patternVarEnv is this node's own patternVarEnv,
      // passed down unchanged.
      childInheritedAttributes[i_p][silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_NamedPattern] = new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          
          return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_NamedPatternList);
        }
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(354), Integer.valueOf(2), Integer.valueOf(354), Integer.valueOf(38), Integer.valueOf(10133), Integer.valueOf(10169));
        }
      };
      // namedPatternList is taken from the child's attribute of the same name, so decorating this
      // node forces the child's equation for it.
      synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_namedPatternList__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          
          return context.childDecorated(PnamedPatternList_one.i_p).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_namedPatternList__ON__silver_compiler_extension_patternmatching_NamedPattern);
        }
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(355), Integer.valueOf(2), Integer.valueOf(355), Integer.valueOf(44), Integer.valueOf(10172), Integer.valueOf(10214));
        }
      };
    }

  }
