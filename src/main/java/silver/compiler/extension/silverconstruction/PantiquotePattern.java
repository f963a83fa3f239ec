/*
 * Models the antiquoted-pattern syntax node as a Pattern with four children: an antiquote token, a
 * left curly, an Expr and a right curly. Only the Expr child is decorable and has
 * inherited-attribute slots. The node defines one synthesized attribute, unparse, and forwards to
 * an error pattern, because it is only meaningful inside a quoted literal. Instances come from the
 * constructors, from the Factory (origin taken from an OriginContext), or from the Prodleton
 * (reified from an AST or built directly). Children are kept as possibly lazy objects and replaced
 * by their demanded values the first time a typed getter reads them.
 */
package silver.compiler.extension.silverconstruction;

import java.util.Arrays;

import silver.compiler.extension.patternmatching.NPattern;
import silver.langutil.PerrFromOrigin;

public final class PantiquotePattern extends silver.compiler.extension.patternmatching.NPattern {

	/**
	 * These child indices give the positions used throughout the class. Index 2 (e) is the slot
	 * used by childInheritedAttributes[2], childDecorated(2) and childUndecoratedLazy(2).
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
    public static final String[] childNames = { "_G_3", "_G_2", "e", "_G_0" };
	/**
	 * Only the Expr child has a recorded type name here, so the three token slots are null.
	 */
	public static final String[] childTypes = { null , null , "silver:compiler:definition:core:Expr" , null  };
	/**
	 * Every per-local array below is sized by this count, so any key used with the local getters
	 * must be below it.
	 */
	public static final int num_local_attrs                        = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquotePattern;
	public static final String[] occurs_local                      = new String[num_local_attrs];
	/**
	 * This array is shared by all instances and sized by the Pattern nonterminal's synthesized
	 * count. Only the unparse slot is filled, in initProductionAttributeDefinitions, and every
	 * other slot stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes        = new common.Lazy[silver.compiler.extension.patternmatching.NPattern.num_syn_attrs];
	/**
	 * There is one slot per child, but only slot 2 receives an array in the static block, so the
	 * token children report null inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes   = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes              = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites                = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes   = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.patternmatching.NPattern.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// The array is sized by Expr's inherited-attribute count because child e is an Expr.
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}
	/**
	 * The value is -1 for all four children.
	 */
	public static final int[] childInhContextTypeVars      = {-1 , -1 , -1 , -1 };
	public static final int[] localInhContextTypeVars      = new int[num_local_attrs];

	/**
	 * Each child field holds either a ready value or a lazy value. The typed getters overwrite it
	 * with the demanded result, so later reads skip evaluation.
	 */
	private Object child_antiquote;
	private Object child_lCurly;
	private Object child_e;
	private Object child_rCurly;

	/**
	 * This is the full constructor. The three shorter overloads default the origin to null and/or
	 * isUnique to false.
	 */
	public PantiquotePattern(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly) {
		super(origin, isUnique);
		child_antiquote = c_antiquote;
		child_lCurly = c_lCurly;
		child_e = c_e;
		child_rCurly = c_rCurly;
	}
	public PantiquotePattern(final silver.core.NOriginInfo origin, final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly) { this (origin, false, c_antiquote, c_lCurly, c_e, c_rCurly); }
	public PantiquotePattern(final boolean isUnique, final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly) { this (null, isUnique, c_antiquote, c_lCurly, c_e, c_rCurly); }
	public PantiquotePattern(final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly) { this (null, c_antiquote, c_lCurly, c_e, c_rCurly); }

	public final silver.compiler.extension.silverconstruction.TAntiquotePattern_t getChild__G_3() {
		// Demanding forces a lazy child. A value of the wrong type fails here with a
		// ClassCastException, before the field is overwritten.
		final silver.compiler.extension.silverconstruction.TAntiquotePattern_t result = (silver.compiler.extension.silverconstruction.TAntiquotePattern_t)common.Util.demand(child_antiquote);
		child_antiquote = result;
		return result;
	}

	public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
		final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t)common.Util.demand(child_lCurly);
		child_lCurly = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_e() {
		// This getter is used by getChild(2) and by duplicate, so it forces the Expr child before
		// deep-copying it.
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(child_e);
		child_e = result;
		return result;
	}

	public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
		final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t)common.Util.demand(child_rCurly);
		child_rCurly = result;
		return result;
	}

    @Override
    public final PantiquotePattern updateAnnos(final Object[] annos) {
        // The assertion rejects use on unique nodes. A null array returns this node unchanged.
        // This production declares no annotations, so any array passed must be empty, and the
        // result is a fresh copy with the same origin and unforced children and with isUnique
        // reset to false.
        assert (!isUnique);
        if (annos == null) { return this; }
        assert(annos.length == 0);
        return new PantiquotePattern(origin, child_antiquote, child_lCurly, child_e, child_rCurly);
    }

    @Override
    public String getNameOfChild(final int index) {
        // The names match childNames. Any index outside 0 to 3 yields null.
        switch(index) {
            case 0 : return "_G_3";
            case 1 : return "_G_2";
            case 2 : return "e";
            case 3 : return "_G_0";
            default : return null;
        }
    }

    @Override
    public boolean isChildDecorable(final int index) {
        // Only the Expr child (index 2) is decorable, since the tokens carry no attributes.
        switch(index) {
            case 0 : return false;
            case 1 : return false;
            case 2 : return true;
            case 3 : return false;
            default : return false;
        }
    }

    @Override
    public Object getChild(final int index) {
        // Unlike getChildLazy, this forces the child through its typed getter and caches the
        // result.
        switch(index) {
            case 0 : return this.getChild__G_3();
            case 1 : return this.getChild__G_2();
            case 2 : return this.getChild_e();
            case 3 : return this.getChild__G_0();
            default : return null;
        }
    }

    @Override
    public Object getChildLazy(final int index) {
        // This returns the stored field as is, which may still be an unevaluated lazy value.
        switch(index) {
            case 0 : return child_antiquote;
            case 1 : return child_lCurly;
            case 2 : return child_e;
            case 3 : return child_rCurly;
            default : return null;
        }
    }

    @Override
    public common.Lazy getChildDecSite(final int index) {
        // No child has a decoration site, so every index yields null.
        switch(index) {
            default : return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        return 4;
    }

    @Override
    public common.Lazy getSynthesized(final int index) {
        // An index past NPattern.num_syn_attrs throws. An in-range slot other than unparse returns
        // null.
        return synthesizedAttributes[index];
    }

    @Override
    public common.Lazy[] getLocalInheritedAttributes(final int key) {
        return localInheritedAttributes[key];
    }

    @Override
    public common.Lazy[] getChildInheritedAttributes(final int key) {
        return childInheritedAttributes[key];
    }

    @Override
    public common.Node evalUndecorate(final common.DecoratedNode context) {
        // Only child e is taken from the decorated context in undecorated form. The three token
        // children are reused as stored.
        return new PantiquotePattern(origin, child_antiquote, child_lCurly, context.childUndecoratedLazy(2), child_rCurly);
    }

    @Override
    public boolean hasForward() {
        return true;
    }
    // An antiquoted pattern is only valid inside a quoted literal, so on its own it forwards to an error pattern.
    @Override
    public common.Node evalForward(final common.DecoratedNode context) {
        // The error pattern gets a new construction origin from the context node and a one-element
        // message list. The thunk delays building the message until it is demanded.
        // duplicateForForwarding then marks the copy as the forward of this node, labelled with
        // the grammar source position.
        return (common.Node)new silver.compiler.extension.patternmatching.PerrorPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("$Pattern should not occur outside of quoted Silver literal"));
      }
    }), common.ConsCell.nil)).duplicateForForwarding(context.getNode(), "Syntax.sv:92:4");
    }

    @Override
    public common.Lazy[] getForwardInheritedAttributes() {
        // This shared static array is sized by NPattern's inherited-attribute count and supplies
        // the inherited attributes given to the forward.
        return forwardInheritedAttributes;
    }

    @Override
    public boolean getLocalIsForward (final int key) {
        // Like the other local getters, this indexes a shared static array, so a key at or above
        // num_local_attrs throws ArrayIndexOutOfBoundsException.
        return localIsForward[key];
    }

    @Override
    public boolean isLocalDecorable(final int key) {
        return localDecorable[key];
    }

    @Override
    public common.Lazy getLocal(final int key) {
        return localAttributes[key];
    }

    @Override
    public common.Lazy getLocalDecSite(final int key) {
        return localDecSites[key];
    }

    @Override
    public final int getNumberOfLocalAttrs() {
        // This count comes from the generated Init class and is the bound for every local key.
        return num_local_attrs;
    }

    @Override
    public final String getNameOfLocalAttr(final int index) {
        return occurs_local[index];
    }

    @Override
    public String getName() {
        // The returned value is the fully qualified production name, the same string used by the
        // Prodleton and Factory.
        return "silver:compiler:extension:silverconstruction:antiquotePattern";
    }

    @Override
    public NPattern duplicate(final common.Node redex, final common.ConsCell notes) {
        final silver.core.NOriginInfo oi;
        if (redex != null) {
            oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
        } else {
            oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
        }
        return new PantiquotePattern(oi, isUnique, child_antiquote, child_lCurly, getChild_e().duplicate(null, notes), child_rCurly);
    }

    @Override
    public NPattern updateOriginInfo(final silver.core.NOriginInfo oi) {
        // The result is a shallow copy that swaps only the origin info. Children are passed as
        // stored, so lazy children stay unforced.
        return new PantiquotePattern(oi, isUnique, child_antiquote, child_lCurly, child_e, child_rCurly);
    }

    @Override
    public final common.TypeRep getType() {
        // A new BaseTypeRep for the Pattern nonterminal is built on each call.
        return new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
    }

	/**
	 * Until this runs, the unparse slot of synthesizedAttributes is null, so demanding unparse on
	 * any instance would find no definition.
	 */
	static void initProductionAttributeDefinitions() {
    {
      synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          /* silver:langutil:unparse */
          final common.OriginContext originCtx = context.originCtx;
          // The unparse result decorates child 2 and wraps its unparse text with no added spaces.
          // For example, an Expr that unparses to "x + 1" gives "$Pattern{x + 1}".
          return new common.StringCatter(new common.StringCatter("$Pattern{"), new common.StringCatter(((common.StringCatter)context.childDecorated(2).synthesized(/* silver:langutil:unparse */ silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new common.StringCatter("}")));
        }
        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), Integer.valueOf(90), Integer.valueOf(2), Integer.valueOf(90), Integer.valueOf(43), Integer.valueOf(2591), Integer.valueOf(2632));
        }
      };
    }}

	/**
	 * This single shared instance carries runtime type information and is returned by getProdleton
	 * for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<PantiquotePattern> prodleton = new Prodleton();
    public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquotePattern> {

        @Override
        public PantiquotePattern reify(final silver.core.NAST origAST, final common.ConsCell args, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
            assert(annotationNames.length == annotationASTs.length);
            final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
            if (!common.TypeRep.unify(resultType, givenType)) {
                throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() +
                      ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquotePattern AST.");
            }
            if(childASTs.length != 4) {
                throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquotePattern expected 4 child(ren), but got " + childASTs.length + ".");
            }
            // The expected annotation list is empty, so any non-empty annotationNames array fails
            // the comparison and throws.
            final String[] expectedAnnotationNames = new String[0];
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquotePattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
            }
            Object c_antiquote = null;
            Object c_lCurly = null;
            Object c_e = null;
            Object c_rCurly = null;
            try { c_antiquote = common.Reflection.reify(args, new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquotePattern_t"), childASTs[0]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquotePattern", "_G_3", 4, 0, e); }
            try { c_lCurly = common.Reflection.reify(args, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquotePattern", "_G_2", 4, 1, e); }
            try { c_e = common.Reflection.reify(args, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquotePattern", "e", 4, 2, e); }
            try { c_rCurly = common.Reflection.reify(args, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquotePattern", "_G_0", 4, 3, e); }
            // The origin records the source AST and the reification arguments and is flagged as
            // set during reification.
            return new PantiquotePattern(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), args, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_antiquote, c_lCurly, c_e, c_rCurly);
        }

        @Override
        public PantiquotePattern constructDirect(final Object[] children, final Object[] annos) {
            // The children are read positionally from indices 0 to 3, and annos is ignored. The
            // node gets a null origin and isUnique false through the shortest constructor.
            int counter = 0;
            final Object c_antiquote = children[counter]; counter += 1;
            final Object c_lCurly = children[counter]; counter += 1;
            final Object c_e = children[counter]; counter += 1;
            final Object c_rCurly = children[counter]; counter += 1;
            counter = 0;
            return new PantiquotePattern(c_antiquote, c_lCurly, c_e, c_rCurly);
        }

        @Override
        public String getName() {
            return "silver:compiler:extension:silverconstruction:antiquotePattern";
        }

        @Override
        public common.RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
            return NPattern.nonterminalton;
        }

        @Override
        public String getTypeUnparse() {
            return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:extension:silverconstruction:AntiquotePattern_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
        }

        @Override
        public int getChildCount() {
            return 4;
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
            return childInheritedAttributes;
        }
    }

  @Override
  public common.RTTIManager.Prodleton<PantiquotePattern> getProdleton() {
      return prodleton;
  }

	/**
	 * This shared factory builds new nodes from a child array, with the origin supplied by the
	 * caller's context.
	 */
	public static final common.NodeFactory<NPattern> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.extension.patternmatching.NPattern> {
		@Override
		public final NPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The children are taken positionally from indices 0 to 3, annotations are ignored,
			// and the node is always built non-unique.
			return new PantiquotePattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The type is built as a four-argument function type applied in turn to the antiquote,
			// LCurly, Expr and RCurly types, then to the Pattern result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquotePattern_t")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}
		public Factory() { super(); }
		@Override
		public final String toString() {
			return "silver:compiler:extension:silverconstruction:antiquotePattern";
		}
	}

}// end class
