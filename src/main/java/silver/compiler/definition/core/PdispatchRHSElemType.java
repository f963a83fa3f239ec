/*
 * Defines a DispatchRHSElem tree node with two children: a MaybeShared marker `ms` and a type
 * expression `t`. Attribute evaluation goes through static tables indexed by attribute number, and
 * the tables are filled in by initProductionAttributeDefinitions. Most work is delegated to a
 * forward, a PdispatchRHSElem whose four children are the decorated `ms`, a generated name, a "::"
 * token and the decorated `t`. The only attribute defined directly is unparse, which is `t`'s
 * unparse. The Prodleton rebuilds nodes from reflected ASTs or raw child arrays, checking the
 * child count and that there are no annotations.
 */
package silver.compiler.definition.core;

import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;

public final class PdispatchRHSElemType extends NDispatchRHSElem {
  /**
   * Names of the children, in child order.
   */
  public static final String[] childNames = { "ms", "t" };

  @Override
  public String getNameOfChild(final int index) {
    // An index outside 0..1 yields null instead of throwing; for example, 1 gives "t" and 2 gives
    // null.
    return index >= 0 && index < childNames.length ? childNames[index] : null;
  }

  @Override
  public final PdispatchRHSElemType updateAnnos(final Object[] annos) {
    // The node carries no annotations, so only an empty or null array is accepted and the node
    // itself is returned unchanged.
    assert (annos == null || annos.length == 0);
    return this;
  }

  /**
   * These indices must match the order of childNames, childTypes and the constructor parameters,
   * because every switch below dispatches on them.
   */
  public static final int i_ms = 0;
  public static final int i_t = 1;
  public static final String[] childTypes = {
      "silver:compiler:definition:core:MaybeShared",
      "silver:compiler:definition:type:syntax:TypeExpr" };

  /**
   * Every per-local array below is sized by this count, so their lengths always agree.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_dispatchRHSElemType;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by synthesized-attribute number; only the unparse slot is assigned below, so the other
   * slots stay null unless assigned elsewhere.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

  /**
   * One row per child; the static block sizes each row for that child's own nonterminal.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Both children use -1, so no type variable is bound for either child's inherited context.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Row sizes come from the child types, so `ms` gets NMaybeShared's inherited-attribute count
    // and `t` gets NTypeExpr's.
    childInheritedAttributes[0] = new common.Lazy[NMaybeShared.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NTypeExpr.num_inh_attrs];

  }

  /**
   * Each field holds either an unevaluated thunk or, after its getter has run, the demanded node.
   */
  private Object child_ms;
  private Object child_t;

  public PdispatchRHSElemType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ms, final Object c_t) {
    super(isUniqueInvocation);
    this.child_ms = c_ms;
    this.child_t = c_t;
  }

  public PdispatchRHSElemType(final NOriginInfo origin, final Object c_ms, final Object c_t) {
    this(origin, false, c_ms, c_t);
  }

  public PdispatchRHSElemType(final boolean isUniqueInvocation, final Object c_ms, final Object c_t) {
    this(null, isUniqueInvocation, c_ms, c_t);
  }

  public PdispatchRHSElemType(final Object c_ms, final Object c_t) {
    this(null, c_ms, c_t);
  }

  public static final common.NodeFactory<NDispatchRHSElem> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NDispatchRHSElem> {
    public Factory() { super(); }

    public final NDispatchRHSElem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds the node from children[0] and children[1], so the array needs at least two entries;
      // the origin context and annotations are not used.
      return new PdispatchRHSElemType(children[0], children[1]);
    }

    public final common.AppTypeRep getType() {
      // Encodes a two-argument function type, MaybeShared then TypeExpr, that produces
      // DispatchRHSElem, by applying the function constructor to each argument type in turn.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:MaybeShared")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:DispatchRHSElem"));
    }

    public final String toString() {
      return "silver:compiler:definition:core:dispatchRHSElemType";
    }

  }

  public final NMaybeShared getChild_ms() {
    // Forces the child and writes the result back into the field, so later calls and getChildLazy
    // see the evaluated node instead of the thunk.
    final NMaybeShared undecorated = (NMaybeShared)common.Util.demand(this.child_ms);
    this.child_ms = undecorated;
    return undecorated;
  }

  public final NTypeExpr getChild_t() {
    final NTypeExpr undecorated = (NTypeExpr)common.Util.demand(this.child_t);
    this.child_t = undecorated;
    return undecorated;
  }

  @Override
  public final boolean isChildDecorable(final int i) {
    switch(i) {
      case i_ms: return true;
      case i_t: return true;
      default: return false;
    }
  }

  @Override
  public final Object getChild(final int i) {
    switch(i) {
      case i_ms: return this.getChild_ms();
      case i_t: return this.getChild_t();
      default: return null;
    }
  }

  @Override
  public final Object getChildLazy(final int i) {
    switch(i) {
      // Returns the field as stored, which is a thunk until getChild or getChild_ms/getChild_t has
      // forced it.
      case i_ms: return this.child_ms;
      case i_t: return this.child_t;
      default: return null;
    }
  }

  // Children are decorated inside the forward: ms is its child 0, t its child 3.
  @Override
  public final common.Lazy getChildDecSite(final int i) {
    switch(i) {
      case 0: return parentTree -> (parentTree.forward().childDecorated(0));
      case 1: return parentTree -> (parentTree.forward().childDecorated(3));
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public final common.Lazy getSynthesized(final int i) {
    // The lookup is in the shared static table, so an index whose slot was never assigned returns
    // null.
    return synthesizedAttributes[i];
  }

  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public final common.Node evalUndecorate(common.DecoratedNode $decSite) {
    // Rebuilds an undecorated copy from the decoration site's undecorated children, keeping them
    // lazy.
    return new PdispatchRHSElemType($decSite.childUndecoratedLazy(i_ms), $decSite.childUndecoratedLazy(i_t));
  }

  @Override
  public final boolean hasForward() {
    return true;
  }

  @Override
  public final common.Node evalForward(final common.DecoratedNode context) {
    // The forward is built with its unique-invocation flag set to true, and every child is a
    // thunk, so nothing is computed until the forward's children are demanded.
    return new PdispatchRHSElem(
    true, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Decorates this node's own `ms` child here and hands it over wrapped, which is why
        // getChildDecSite maps `ms` to the forward's child 0.
        return new NMaybeShared.DecorationSiteWrapper(context.createDecoratedChild(i_ms));
      }

    }),     // 0
    new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The name is "_G_" followed by the inherited deterministicCount as a string; for example,
        // a count of 3 gives "_G_3".
        return Pname.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String()
            .getMember_append()
            .invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("_G_"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_ConvertiblePrim_Integer()
                .getMember_toString()
                .invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_deterministicCount__ON__silver_compiler_definition_core_DispatchRHSElem)}, null);

              }

            })}, null);

          }

        }));

      }

    }),     // 1
    new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The token's location is the parsed origin location when one is present, and otherwise
        // falls back to bogusLoc through fromMaybe.
        return new TColonColon_t(new common.StringCatter("::"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }

        }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }

        }))));

      }

    }),     // 2
    new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Decorates `t` here and passes it on wrapped with a new construction origin; this is the
        // forward's child 3.
        return new NTypeExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.createDecoratedChild(i_t));
      }

    })     // 3
    );
  }

  @Override
  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public final boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  @Override
  public final boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  @Override
  public final common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public final common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public final String getName() {
    return "silver:compiler:definition:core:dispatchRHSElemType";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:DispatchRHSElem");
  }

  static void initProductionAttributeDefinitions() {
    // The unparse of this node is taken directly from the decorated child 1 (`t`), so `ms`
    // contributes nothing to it.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DispatchRHSElem] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(1).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }

    };
  }

  @Override
  public final common.RTTIManager.Prodleton<PdispatchRHSElemType> getProdleton() {
    return prodleton;
  }

  public static final common.RTTIManager.Prodleton<PdispatchRHSElemType> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PdispatchRHSElemType> {
    @Override
    public String[] getChildNames() {
      return childNames;
    }


    public Prodleton() { super(); }

    public final String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public final String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public final common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

    @Override
    public final String getName() {
      return "silver:compiler:definition:core:dispatchRHSElemType";
    }

    @Override
    public final common.RTTIManager.Nonterminalton<NDispatchRHSElem> getNonterminalton() {
      return NDispatchRHSElem.nonterminalton;
    }

    @Override
    public final int getChildCount() {
      return 2;
    }

    @Override
    public final int getAnnoCount() {
      return 0;
    }

    @Override
    public final PdispatchRHSElemType reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Validation happens in this order: the result type must unify with DispatchRHSElem, there
      // must be exactly two child ASTs, and the annotation list must be empty; any failure raises
      // SilverError.
      assert annotationNames.length == annotationASTs.length;
      
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:DispatchRHSElem");
      
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:dispatchRHSElemType AST.");
      
      if (childASTs.length != 2)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:dispatchRHSElemType expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:dispatchRHSElemType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      Object c_ms = null;
      try {
      c_ms = common.Reflection.reify(rules,
            new common.BaseTypeRep("silver:compiler:definition:core:MaybeShared"),
            childASTs[0]);
      } catch( common.exceptions.SilverException e) {
        // Wraps a failure in the child's reification with the production name, child name "ms",
        // child count 2 and index 0, so the error points at the failing child.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:dispatchRHSElemType", "ms", 2, 0, e);
      }
      
      Object c_t = null;
      try {
      c_t = common.Reflection.reify(rules,
            new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"),
            childASTs[1]);
      } catch( common.exceptions.SilverException e) {
        // Same as for `ms`, but reporting child "t" at index 1.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:dispatchRHSElemType", "t", 2, 1, e);
      }
      return new PdispatchRHSElemType(c_ms, c_t);
    }

    @Override
    public final PdispatchRHSElemType constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      
      // Reads the children positionally, in the same order as childNames; annotations are ignored.
      final Object c_ms = children[counter];
      counter++;
      
      final Object c_t = children[counter];
      counter++;
      
      counter = 0;
      
      return new PdispatchRHSElemType(c_ms, c_t);
    }

    @Override
    public final String getTypeUnparse() {
      // Gives the signature as text, with the left-hand side `top` and the two named children in
      // order.
      return "top::DispatchRHSElem ::= ms::MaybeShared t::TypeExpr ";
    }

  }

}
