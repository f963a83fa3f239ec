/*
 * Represents one link of a comma-separated type list: a head type expression, a comma token and a
 * tail list. It defines two synthesized attributes through static tables that
 * initProductionAttributeDefinitions fills. The unparse attribute joins the head's unparse, a
 * comma and the tail's unparse. The te_translation attribute rebuilds the list as the type syntax
 * tree silver:core:Pair<head, tail translation>, and decoration-site lazies tie the head and the
 * tail to their slots in that tree. Typed getters force each child and cache it, and the nested
 * Prodleton and Factory build instances from ASTs, child arrays or an origin context.
 */
package silver.compiler.extension.tuple;

/**
 * Production declaration for: silver:compiler:extension:tuple:tupleTypeExprn
 */
public final class PtupleTypeExprn extends NListOfTypeExprs {
  //Child indices
    public static final int i_te = 0;
    /**
     * Index 1 is the comma terminal, stored in the field child_comma but published under the child
     * name _G_1.
     */
    public static final int i__G_1 = 1;
    public static final int i_tes = 2;
  //Child names
    public static final String[] childNames = {"te", "_G_1", "tes"};
    @Override
    public String getNameOfChild(int index) {
      // Indices outside 0..2 yield null rather than an exception, the same convention getChild,
      // getChildLazy and getChildDecSite follow.
      switch(index) {
        case 0: return "te";
        case 1: return "_G_1";
        case 2: return "tes";
      default: return null;
      }
    }
  //Child types
    public static final String[] childTypes = {"silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:extension:tuple:ListOfTypeExprs"};
    
    /**
     * The local-attribute count comes from the grammar's Init class, and every local table below
     * is sized by it, so keys given to the local getters must stay below this count.
     */
    public static final int num_local_attrs = silver.compiler.extension.tuple.Init.count_local__ON__silver_compiler_extension_tuple_tupleTypeExprn;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Indexed by the nonterminal's synthesized-attribute numbers; every slot is null until
     * initProductionAttributeDefinitions assigns the unparse and te_translation equations.
     */
    public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.tuple.NListOfTypeExprs.num_syn_attrs];
    /**
     * One row per child; row 1, the comma, is never allocated because a terminal receives no
     * inherited attributes, consistent with isChildDecorable(1) returning false.
     */
    public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
    static {
      // Row 0 is sized for TypeExpr's inherited attributes and row 2 for ListOfTypeExprs's; row 2
      // later receives the te_translation decoration-site equation for the tail.
      childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
      childInheritedAttributes[2] = new common.Lazy[silver.compiler.extension.tuple.NListOfTypeExprs.num_inh_attrs];
    }
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
    public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
    public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
    /**
     * No entry is assigned in this class; hasForward returns false, so these slots are not
     * populated here.
     */
    public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.tuple.NListOfTypeExprs.num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	  //Child store
    private Object child_te;
    private Object child_comma;
    /**
     * Children may hold unevaluated thunks until a typed getter forces them and writes the result
     * back.
     */
    private Object child_tes;
    
    /**
     * Primary constructor; the other three delegate here with a null origin and/or
     * isUniqueInvocation false. Children are stored as given, without forcing.
     */
    public PtupleTypeExprn(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_te, final Object c_comma, final Object c_tes) {
    super(origin, isUniqueInvocation);
      this.child_te = c_te;
      this.child_comma = c_comma;
      this.child_tes = c_tes;
    }
    public PtupleTypeExprn(final silver.core.NOriginInfo origin, final Object c_te, final Object c_comma, final Object c_tes) {
      this(origin, false, c_te, c_comma, c_tes);
    }
    public PtupleTypeExprn(final boolean isUniqueInvocation, final Object c_te, final Object c_comma, final Object c_tes) {
      this(null, isUniqueInvocation, c_te, c_comma, c_tes);
    }
    /**
     * Chains through the origin-only constructor, so the node has a null origin and is not unique.
     */
    public PtupleTypeExprn(final Object c_te, final Object c_comma, final Object c_tes) {
      this(null, c_te, c_comma, c_tes);
    }
    //Accessing children
    public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
      // The forced result replaces the stored thunk, so later getChildLazy calls and repeated
      // getter calls return the value instead of evaluating again.
      final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(this.child_te);
    	this.child_te = result;
    	return result;
    }
    public final silver.compiler.definition.core.TComma_t getChild__G_1() {
      final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) common.Util.demand(this.child_comma);
    	this.child_comma = result;
    	return result;
    }
    public final silver.compiler.extension.tuple.NListOfTypeExprs getChild_tes() {
      final silver.compiler.extension.tuple.NListOfTypeExprs result = (silver.compiler.extension.tuple.NListOfTypeExprs) common.Util.demand(this.child_tes);
    	this.child_tes = result;
    	return result;
    }
    /**
     * Only non-unique nodes may be re-annotated. A null array returns this node unchanged;
     * otherwise the array must be empty because the production declares no annotations, and a new
     * non-unique node with the same unforced children and origin is returned.
     */
    @Override
    public final PtupleTypeExprn updateAnnos(final java.lang.Object[] annos) {
      assert(!this.isUnique);
      if (annos == null) {
        return this;
      } else {
        assert(annos.length == 0);
        return new PtupleTypeExprn(origin, this.child_te, this.child_comma, this.child_tes);
      }
    }
    
    /**
     * Forces through the typed getters, so each call may evaluate and cache a thunk; getChildLazy
     * below returns the stored object, forced or not.
     */
    @Override
    public Object getChild(final int index) {
      switch(index) {
        case 0: return getChild_te();
        case 1: return getChild__G_1();
        case 2: return getChild_tes();
      default: return null;
      }
    }
    @Override
    public Object getChildLazy(final int index) {
      switch(index) {
        case 0: return this.child_te;
        case 1: return this.child_comma;
        case 2: return this.child_tes;
      default: return null;
      }
    }
    
    /**
     * The comma is the only child that is not decorable, which is why it has no
     * inherited-attribute row and why evalUndecorate and duplicate pass it through unchanged.
     */
    @Override
    public boolean isChildDecorable(final int index) {
      switch(index) {
        case 0: return true;
        case 1: return false;
        case 2: return true;
      default: return false;
      }
    }
    
    /**
     * Only the head has a decoration site here; the tail's site is instead given as an inherited
     * attribute on child 2 in initProductionAttributeDefinitions, and other indices return null.
     */
    @Override
    public common.Lazy getChildDecSite(final int index) {
      switch(index) {
        case 0: return new common.Lazy() { public Object eval(final common.DecoratedNode context) {
// Decorates this node's te_translation tree and walks to the head's slot: child 1 of the
// application is the bracketed type list, its child 1 is the cons, and the cons's child 0 is the
// wrapper around this node's child 0.
return context.translation(silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs, silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_inhs, silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_dec_site).childDecorated(1).childDecorated(1).childDecorated(0);
}};
      default: return null;
      }
    }
    @Override
    public final int getNumberOfChildren() {
      return 3;
    }
    /**
     * Returns the shared static lazy for that attribute number, which is null for any attribute
     * this production assigns no equation to.
     */
    @Override
    public common.Lazy getSynthesized(final int index) {
      return PtupleTypeExprn.synthesizedAttributes[index];
    }
    
    @Override
    public common.Lazy[] getLocalInheritedAttributes(final int key) {
      return PtupleTypeExprn.localInheritedAttributes[key];
    }
    
    @Override
    public common.Lazy[] getChildInheritedAttributes(final int key) {
      return PtupleTypeExprn.childInheritedAttributes[key];
    }
    /**
     * Builds an undecorated copy from the context's undecorated children 0 and 2, keeping this
     * node's origin and the original comma token, which is never decorated.
     */
    @Override
    public common.Node evalUndecorate(final common.DecoratedNode context) {
      return new PtupleTypeExprn(this.origin, context.childUndecoratedLazy(0), child_comma, context.childUndecoratedLazy(2));
    }
    
    /**
     * This production defines its attributes directly and does not forward; evalForward only
     * raises an internal error if something calls it anyway.
     */
    @Override
    public boolean hasForward() {
      return false;
    }
    @Override
    public common.Node evalForward(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:tuple:tupleTypeExprn erroneously claimed to forward");
    }
    @Override
    public common.Lazy[] getForwardInheritedAttributes() {
      return PtupleTypeExprn.forwardInheritedAttributes;
    }
    @Override
    public boolean getLocalIsForward(final int key) {
      return PtupleTypeExprn.localIsForward[key];
    }
    @Override
    public boolean isLocalDecorable(final int key) {
      return PtupleTypeExprn.localDecorable[key];
    }
    @Override
    public common.Lazy getLocal(final int key) {
      return PtupleTypeExprn.localAttributes[key];
    }
    @Override
    public common.Lazy getLocalDecSite(final int key) {
      return PtupleTypeExprn.localDecSites[key];
    }
    @Override
    public final int getNumberOfLocalAttrs() {
      return num_local_attrs;
    }
    @Override
    public final String getNameOfLocalAttr(final int index) {
      return occurs_local[index];
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:tuple:tupleTypeExprn";
    }
    /**
     * Makes a new origin recording this node, plus the redex when one is given, both carrying the
     * notes. Head and tail are forced and duplicated recursively with a null redex, while the
     * comma token is shared; uniqueness is kept.
     */
    @Override
    public NListOfTypeExprs duplicate(final common.Node redex, final common.ConsCell notes) {
      final silver.core.NOriginInfo oi;
      if(redex != null) {
        oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
      } else {
        oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
      }
      return new PtupleTypeExprn(oi, this.isUnique, this.getChild_te().duplicate(null, notes), this.child_comma,
          this.getChild_tes().duplicate(null, notes));
    }

    /**
     * Same children and uniqueness; only the origin is replaced, without forcing any child.
     */
    @Override
    public NListOfTypeExprs updateOriginInfo(silver.core.NOriginInfo oi) {
      return new PtupleTypeExprn(oi, this.isUnique, this.child_te, this.child_comma, this.child_tes);
    }

    @Override
    public final common.TypeRep getType() {
      return new common.BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs");
    }
    /**
     * Shared singleton for reflective construction; getProdleton returns this same instance.
     */
    public static final common.RTTIManager.Prodleton<PtupleTypeExprn> prodleton = new Prodleton();
    
    public static final class Prodleton extends common.RTTIManager.Prodleton<PtupleTypeExprn> {
      /**
       * Checks run in order before any child is reified: the requested result type must unify with
       * ListOfTypeExprs, there must be exactly 3 child ASTs, and there must be no annotations;
       * each failure throws a SilverError.
       */
      @Override
      public PtupleTypeExprn reify(final silver.core.NAST originAst, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
        assert (annotationNames.length == annotationASTs.length); // These should be two parts of the same list

        // Type check results and children
        final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs");
        if(!common.TypeRep.unify(resultType,givenType)) {
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:tupleTypeExprn AST.");
        }
        if(childASTs.length != 3) {
          throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:tupleTypeExprn expected 3 child(ren), but got " + childASTs.length + ".");
        }
        // Check annotations
        {
          final String[] expectedAnnotationNames = new String[] {};
          // The expected list is empty, so any annotation name at all makes this comparison fail.
          if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
            throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:tupleTypeExprn expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
          }
        }
        // Each child is reified against its declared type in order 0, 1, 2. A failure in child i
        // is rethrown wrapped with the production name, the child name, the child count 3 and
        // index i, so the trace shows which child failed.
        Object c_te = null;
        try {
          c_te = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[0]);
        } catch(final common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tupleTypeExprn", "te", 3, 0, e);
        }
        Object c_comma = null;
        try {
          c_comma = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
        } catch(final common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tupleTypeExprn", "_G_1", 3, 1, e);
        }
        Object c_tes = null;
        try {
          c_tes = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs"), childASTs[2]);
        } catch(final common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tupleTypeExprn", "tes", 3, 2, e);
        }
        // The origin records the source AST and the rules and is marked as set by reification.
        final silver.core.NOriginInfo origin = new silver.core.PoriginOriginInfo(originAst, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT);
        return new PtupleTypeExprn(origin, c_te, c_comma, c_tes);
      }
      
      /**
       * Takes children by position 0, 1, 2; the annotations array is ignored and the node gets a
       * null origin and is not unique.
       */
      @Override
      public PtupleTypeExprn constructDirect(final Object[] children, final Object[] annotations) {
        int counter = 0;
        final Object c_te = children[counter];
        counter++;
        final Object c_comma = children[counter];
        counter++;
        final Object c_tes = children[counter];
        counter++;
        counter = 0;
        return new PtupleTypeExprn(c_te, c_comma, c_tes);
      }
      
      /**
       * Matches the production name used in getName, the Factory's toString and the error
       * messages.
       */
      @Override
      public String getName() {
        return "silver:compiler:extension:tuple:tupleTypeExprn";
      }
    
      @Override
      public common.RTTIManager.Nonterminalton<NListOfTypeExprs> getNonterminalton() {
        return NListOfTypeExprs.nonterminalton;
      }
      
      @Override
      public String getTypeUnparse() {
        return "(silver:compiler:extension:tuple:ListOfTypeExprs ::= silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Comma_t silver:compiler:extension:tuple:ListOfTypeExprs)";
      }
      
      @Override
      public int getChildCount() {
        return 3;
      }
    
      @Override
      public int getAnnoCount() {
        return 0;
      }
    
      public String[] getOccursInh() {
        return occurs_inh;
      }
      
      @Override
      public String[] getChildNames() {
        return childNames;
      }
      
      @Override
      public String[] getChildTypes() {
        return childTypes;
      }
      
      @Override
      public common.Lazy[][] getChildInheritedAttributes() {
        return PtupleTypeExprn.childInheritedAttributes;
      }
    }
    @Override
    public common.RTTIManager.Prodleton<PtupleTypeExprn> getProdleton() {
      return PtupleTypeExprn.prodleton;
    }

    public static final common.NodeFactory<silver.compiler.extension.tuple.NListOfTypeExprs> factory = new Factory();
    
    /**
     * Builds nodes from a child array in the order head, comma, tail, taking a new construction
     * origin from the caller's context and marking each node non-unique.
     */
    public static final class Factory extends common.NodeFactory<silver.compiler.extension.tuple.NListOfTypeExprs> {
      @Override
      public final silver.compiler.extension.tuple.NListOfTypeExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
        return new PtupleTypeExprn(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
      }
      @Override
      public final common.AppTypeRep getType() {
        // A curried type built from the inside out: a 3-argument function applied in turn to
        // TypeExpr, Comma_t and ListOfTypeExprs, with ListOfTypeExprs as the result, mirroring
        // getTypeUnparse.
        return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]),new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")),new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")),new common.BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs")),new common.BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs"));
      }
      @Override
      public final String toString() {
        return "silver:compiler:extension:tuple:tupleTypeExprn";
      }
    }
    
    
    /**
     * Assigns the attribute equations into the static tables. Until it runs, the unparse,
     * te_translation and tail decoration-site slots are null, so any decoration that reaches them
     * earlier finds no equation.
     */
    static void initProductionAttributeDefinitions() {
      // unparse appends the head's unparse, a ',' and the tail's unparse, with no space added. For
      // example, head "Integer" and tail "String" give "Integer,String".
      PtupleTypeExprn.synthesizedAttributes[silver.compiler.extension.tuple.Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_ListOfTypeExprs] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
        //From Type.sv:106:2
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          // The tail half sits inside a thunk, so the inner append and the tail's unparse run only
          // when the outer append demands its second argument.
          public final Object eval() {
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(","), context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.tuple.Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_ListOfTypeExprs)}, null);
          }
        })}, null);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Type.sv"), 106, 2, 106, 49, 3208, 3255);
      }};
    
      // The tail's inherited decoration site lies in the same translation tree. The path 1, 1, 1,
      // 0 goes through the bracketed list, then the cons, then its single-element tail list, then
      // that list's wrapper slot, which holds the tail's own translation.
      PtupleTypeExprn.childInheritedAttributes[2][silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_dec_site] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
        return context.translation(silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs, silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_inhs, silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_dec_site).childDecorated(1).childDecorated(1).childDecorated(1).childDecorated(0);
      }
      };
    
      // te_translation builds the application type silver:core:Pair<H, T>. H wraps this node's
      // decorated head and T wraps the tail's te_translation. When the tail is itself this
      // production, the result nests, giving Pair<A, Pair<B, ...>> with the tail's own translation
      // for the rest.
      PtupleTypeExprn.synthesizedAttributes[silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
        //From Type.sv:107:2
        return new silver.compiler.definition.type.syntax.PappTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.type.syntax.PnominalTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameTypeCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
          // Each token's location comes from fromMaybe: the ambient origin's parsed location when
          // one exists, otherwise the fixed Type.sv span written here.
          return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Type.sv"), 107, 40, 107, 46, 3296, 3302), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
//            From Type.sv:107:40
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          }))));
          }
        })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          // The qualified name silver:core:Pair is built as nested qualified-name nodes, each
          // pairing a lower-case identifier with a colon token, and ends in the upper-case
          // identifier built below.
          public final Object eval() {
          //From Type.sv:107:46
          return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Type.sv"), 107, 46, 107, 47, 3302, 3303), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
//            From Type.sv:107:46
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          }))));
          }
        }), new silver.compiler.definition.core.PqNameTypeCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
          return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Type.sv"), 107, 47, 107, 51, 3303, 3307), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
//            From Type.sv:107:47
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          }))));
          }
        })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
          //From Type.sv:107:51
          return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Type.sv"), 107, 51, 107, 52, 3307, 3308), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
//            From Type.sv:107:51
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          }))));
          }
        }), new silver.compiler.definition.core.PqNameTypeId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
          return new silver.compiler.definition.core.TIdUpper_t(new common.StringCatter("Pair"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Type.sv"), 107, 52, 107, 56, 3308, 3312), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
//            From Type.sv:107:52
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          }))));
          }
        }))))), new silver.compiler.definition.type.syntax.PbTypeList(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          // The bracketed list is '<', then a cons of the head and a single-element list holding
          // the tail, then the '>' token built further down.
          public final Object eval() {
          return new silver.compiler.definition.core.TLT_t(new common.StringCatter("<"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Type.sv"), 107, 56, 107, 57, 3312, 3313), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
//            From Type.sv:107:56
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          }))));
          }
        }), new silver.compiler.definition.type.syntax.PtypeListCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
          // Wraps the already-decorated child 0 rather than a new copy, which is the node
          // getChildDecSite points back to.
          return new silver.compiler.definition.type.syntax.NTypeExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
          }
        }), new silver.compiler.definition.type.syntax.PtypeListSingle(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
          // Decorates child 2 and takes its te_translation, passing the attribute's
          // inherited-attribute and decoration-site keys so the tail's translation is found at the
          // slot set by the equation for child 2.
          return new silver.compiler.definition.type.syntax.NTypeExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2).translation(silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs, silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_inhs, silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_dec_site));
          }
        }))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
          return new silver.compiler.definition.core.TGT_t(new common.StringCatter(">"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Type.sv"), 107, 102, 107, 103, 3358, 3359), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
//            From Type.sv:107:102
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          }))));
          }
        })));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Type.sv"), 107, 2, 107, 105, 3258, 3361);
      }};
    }
}
