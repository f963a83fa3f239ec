/*
 * Represents one cons cell in a list of data constructors: a head constructor, an undecorated
 * middle child, and the remaining list as the tail. Its two attribute definitions work through the
 * head and tail: unparse joins their texts with a bar, and ctorDcls appends their translated
 * declarations into one append node, whose children in turn become the decoration sites of head
 * and tail. The static tables are shared by every instance and are filled once by
 * initProductionAttributeDefinitions. The nested Prodleton rebuilds instances from ASTs, and
 * Factory builds them from child arrays.
 */
package silver.compiler.extension.data;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Every instance keeps its three children as possibly-unevaluated objects, and all attribute
 * equations live in the static arrays below, indexed by attribute ids from Init.
 */
public final class PconsDataConstructor extends NDataConstructors {
  public static final int i_h = 0;
  public static final int i__G_1 = 1;
  public static final int i_t = 2;
  /**
   * Entries line up with the child index constants above; the null type marks the middle child,
   * which takes no decoration.
   */
  public static final String[] childNames = new String[]{"h","_G_1","t"};
  public static final String[] childTypes = new String[]{"silver:compiler:extension:data:DataConstructor",null,"silver:compiler:extension:data:DataConstructors"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_data_consDataConstructor;
  public static final String[] occurs_local = new String [PconsDataConstructor.num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDataConstructors.num_syn_attrs];
  /**
   * Only rows 0 and 2 get arrays in the static block; row 1 stays null because the middle child is
   * reported as not decorable and so has no inherited attributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  static {
    childInheritedAttributes[0] = new common.Lazy[NDataConstructor.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[NDataConstructors.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[PconsDataConstructor.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PconsDataConstructor.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PconsDataConstructor.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PconsDataConstructor.num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDataConstructors.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PconsDataConstructor.num_local_attrs];

  /**
   * Must run before any instance is decorated, since the getters below read these arrays and would
   * otherwise find null equations.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse is the head's unparse, then " | ", then the tail's unparse; for a head "A" and a
    // tail "B | C" the result is "A | B | C".
    PconsDataConstructor.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
return new common.StringCatter(((common.StringCatter)(context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructor))), new common.StringCatter(new common.StringCatter(" | "), ((common.StringCatter)(context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors)))));
    }
    // Source span that errors from this equation are attributed to.
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(41), Integer.valueOf(2), Integer.valueOf(41), Integer.valueOf(47), Integer.valueOf(1371), Integer.valueOf(1416));
    }
    };
    // The head is decorated as child 0 of this node's ctorDcls translation, which is the wrapper
    // built from the head's own translation in the equation below.
    PconsDataConstructor.childInheritedAttributes[0][Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_dec_site] = context -> context.translation(Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_inhs, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_dec_site).childDecorated(0);
    // The tail is decorated as child 1 of the same translation, matching the second append
    // argument below; reordering those arguments would give each child the other's decoration
    // site.
    PconsDataConstructor.childInheritedAttributes[2][Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_dec_site] = context -> context.translation(Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_inhs, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_dec_site).childDecorated(1);
    // Builds an append node whose two children are thunks, so the head and tail translations are
    // only computed when the append node demands them.
    PconsDataConstructor.synthesizedAttributes[Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
// Each construction made here gets a fresh origin tied to this node, with the flag passed as true.
return new silver.compiler.definition.core.PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new silver.compiler.definition.core.NAGDcl.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), ((common.DecoratedNode)(context.childDecorated(0))).translation(Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_inhs, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_dec_site));
    }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new silver.compiler.definition.core.NAGDcl.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), ((common.DecoratedNode)(context.childDecorated(2))).translation(Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_inhs, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_dec_site));
    }
    }));
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(42), Integer.valueOf(2), Integer.valueOf(42), Integer.valueOf(55), Integer.valueOf(1419), Integer.valueOf(1472));
    }
    };
  }
  /**
   * A value of -1 marks each of the three children as having no inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[PconsDataConstructor.num_local_attrs];

  /**
   * Each child field first holds whatever the caller passed in, possibly a thunk, and is replaced
   * by the demanded value on the first getter call.
   */
  private Object child_h;
  private Object child_g1;
  private Object child_t;
  public final NDataConstructor getChild_h() {
    // Storing the demanded value back into the field means later calls and getChildLazy see the
    // evaluated child rather than the original thunk.
    NDataConstructor tmp = (NDataConstructor) common.Util.demand(child_h);
    child_h = tmp;
    return tmp;
  }

  public final TDataConstructorOr_t getChild__G_1() {
    TDataConstructorOr_t tmp = (TDataConstructorOr_t) common.Util.demand(child_g1);
    child_g1 = tmp;
    return tmp;
  }

  public final NDataConstructors getChild_t() {
    NDataConstructors tmp = (NDataConstructors) common.Util.demand(child_t);
    child_t = tmp;
    return tmp;
  }


  /**
   * All other constructors delegate here; the children are stored as given and are not evaluated.
   */
  public PconsDataConstructor(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_g1, final Object c_t) {
    super(origin, isUniqueInvocation);
    child_h = c_h;
    child_g1 = c_g1;
    child_t = c_t;
  }

  public PconsDataConstructor(final NOriginInfo origin, final Object c_h, final Object c_g1, final Object c_t) {
    this(origin, false, c_h, c_g1, c_t);
  }

  /**
   * A null origin is passed through unchanged when no origin is supplied.
   */
  public PconsDataConstructor(final boolean isUniqueInvocation, final Object c_h, final Object c_g1, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_g1, c_t);
  }

  public PconsDataConstructor(final Object c_h, final Object c_g1, final Object c_t) {
    this(null, c_h, c_g1, c_t);
  }

  @Override
  public final PconsDataConstructor updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be rebuilt with annotations; the production declares none, so a
    // null array returns this node and any other array must be empty.
    assert(!isUnique);
    if(annos == null) {
      return this;
    }
    assert(annos.length == 0);
    // The copy keeps the origin and the same child objects but takes the default non-unique flag.
    return new PconsDataConstructor(origin, child_h, child_g1, child_t);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0 : return "h";
      case 1 : return "_G_1";
      case 2 : return "t";
    }
    return null;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0 : return true;
      case 1 : return false;
      case 2 : return true;
    }
    return false;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0 : return this.getChild_h();
      case 1 : return this.getChild__G_1();
      case 2 : return this.getChild_t();
    }
    return null;
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0 : return this.child_h;
      case 1 : return this.child_g1;
      case 2 : return this.child_t;
    }
    return null;
  }
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    }
    return null;
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    return PconsDataConstructor.synthesizedAttributes[index];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PconsDataConstructor.localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PconsDataConstructor.childInheritedAttributes[key];
  }
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PconsDataConstructor(this.origin, context.childUndecoratedLazy(0), this.child_g1, context.childUndecoratedLazy(2));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:data:consDataConstructor erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() { return PconsDataConstructor.forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  @Override
  public common.Lazy getLocal(final int key) { return PconsDataConstructor.localAttributes[key]; }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return PconsDataConstructor.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PconsDataConstructor.num_local_attrs;
  }
  public final java.lang.String getNameOfLocalAttr(final int index) {
    return PconsDataConstructor.occurs_local[index];
  }

  @Override
  public java.lang.String getName() {
    return "silver:compiler:extension:data:consDataConstructor";
  }
  @Override
  public NDataConstructors duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(PconsDataConstructor.this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(PconsDataConstructor.this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Head and tail are duplicated recursively with no redex and the same notes, while the middle
    // child is shared with the copy.
    return new PconsDataConstructor(oi, this.isUnique, (getChild_h().duplicate(null, notes)), this.child_g1, (getChild_t().duplicate(null, notes))) ;
  }
  @Override
  public NDataConstructors updateOriginInfo(final NOriginInfo oi) {
    // Keeps every child and the unique flag, replacing only the origin information.
    return new PconsDataConstructor(oi, this.isUnique, this.child_h, this.child_g1, this.child_t) ;
  }
  @Override
  public final TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:data:DataConstructors");
  }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PconsDataConstructor> {
      /**
       * Checks the requested type, the child count and the absence of annotations before reifying
       * any child, so a malformed AST fails before any child work is done.
       */
      public PconsDataConstructor reify(final NAST origAST, final common.ConsCell rules, TypeRep resultType, NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        assert(annotationNames.length == annotationASTs.length);
        TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:data:DataConstructors");
        // Unification can fail when the caller expects some other nonterminal, and that mismatch
        // is reported as an error.
        if(!common.TypeRep.unify(resultType, givenType)) {
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:data:consDataConstructor AST.");
        }
        if(childASTs.length != 3) {
          throw new common.exceptions.SilverError("Production silver:compiler:extension:data:consDataConstructor expected 3 child(ren), but got " + childASTs.length + ".");
        }
        String[] expectedAnnotationNames = new String[] {};
        // The expected list is empty, so any annotation name at all causes a rejection.
        if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new common.exceptions.SilverError("Production silver:compiler:extension:data:consDataConstructor expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
        }
        Object c_h, c_g1, c_t;
        try {
          // Reify child c_h:
          c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:data:DataConstructor"), childASTs[0]);
        } catch (common.exceptions.SilverException e) {
          // Wraps the child failure with the production name, child name, child count and index,
          // so the error trace shows which child could not be rebuilt.
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:data:consDataConstructor", "h", 3, 0, e);
        }
        try {
          // Reify child c_g1:
          c_g1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:data:DataConstructorOr_t"), childASTs[1]);
        } catch (common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:data:consDataConstructor", "_G_1", 3, 1, e);
        }
        try {
          // Reify child c_t:
          c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:data:DataConstructors"), childASTs[2]);
        } catch (common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:data:consDataConstructor", "t", 3, 2, e);
        }
        // Children are reified in order 0, 1, 2, and the resulting node's origin points back at
        // the AST it was rebuilt from.
        return new PconsDataConstructor(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_g1, c_t);
      }
    

      /**
       * Reads the three children positionally in the order head, middle, tail; the annotations are
       * not read, and the node gets no origin.
       */
      public PconsDataConstructor constructDirect(final Object[] children, final Object[] annos) {
        int counter = 0;
        Object c_h = children[counter];
        counter++;
        Object c_g1 = children[counter];
        counter++;
        Object c_t = children[counter];
        counter++;
        counter = 0;
        return new PconsDataConstructor(c_h, c_g1, c_t);
      }

      public java.lang.String getName() {
        return "silver:compiler:extension:data:consDataConstructor";
      }

      public common.RTTIManager.Nonterminalton<NDataConstructors> getNonterminalton() {
        return silver.compiler.extension.data.NDataConstructors.nonterminalton;
      }

      public java.lang.String getTypeUnparse() {
        // Function-style signature: the three child types in order, producing the list
        // nonterminal.
        return "(silver:compiler:extension:data:DataConstructors ::= silver:compiler:extension:data:DataConstructor silver:compiler:extension:data:DataConstructorOr_t silver:compiler:extension:data:DataConstructors)";
      }

      public int getChildCount() {
        return 3;
      }

      public int getAnnoCount() {
        return 0;
      }

      public String[] getOccursInh() {
        // Reads the inherited-occurrence names through this class; no field of that name is
        // declared in the class body.
        return PconsDataConstructor.occurs_inh;
      }
      public String[] getChildNames() {
        return PconsDataConstructor.childNames;
      }
      public String[] getChildTypes() {
        return PconsDataConstructor.childTypes;
      }
      public common.Lazy[][] getChildInheritedAttributes() {
        // Exposes the shared static table itself, so writes through the returned array change the
        // equations for every instance.
        return PconsDataConstructor.childInheritedAttributes;
      }
    }
  /**
   * One shared instance serves all reification and type queries for this production.
   */
  public static final common.RTTIManager.Prodleton<PconsDataConstructor> prodleton = new Prodleton();
  @Override
  public common.RTTIManager.Prodleton<PconsDataConstructor> getProdleton() {
    return prodleton;
  }
  public static final common.NodeFactory<NDataConstructors> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NDataConstructors> {
    public final NDataConstructors invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Expects at least three children in head, middle, tail order, ignores the annotations, and
      // always creates a non-unique node whose origin comes from the given context.
      return new PconsDataConstructor(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Curried application of a three-argument function type to the three child types and the
      // result type, matching the order given by getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("silver:compiler:extension:data:DataConstructor")), new BaseTypeRep("silver:compiler:extension:data:DataConstructorOr_t")), new BaseTypeRep("silver:compiler:extension:data:DataConstructors")), new BaseTypeRep("silver:compiler:extension:data:DataConstructors"));
    }
    public final String toString() {
      return "silver:compiler:extension:data:consDataConstructor";
    }
  }
}
