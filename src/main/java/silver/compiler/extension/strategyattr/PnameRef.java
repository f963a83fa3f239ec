/*
 * Defines a strategy-expression node for a bare name: it has one QName child, `id`, and a
 * `genName` annotation. Its own equations cover only a few attributes: unparse, the child's env,
 * liftedStrategies, attrRefName, the isId/isFail/isTotalInf/isSimple flags and a local attrDcl.
 * Every other attribute comes from evalForward, which resolves the name into a PrecVarRef,
 * PerrorRef, PtotalRef or PpartialRef. The equations live in static arrays indexed by attribute
 * numbers from Init; initProductionAttributeDefinitions fills them, and the instance getters only
 * index into them. Prodleton rebuilds a node from an AST after checking its type, child count and
 * annotation names, and Factory builds one from positional child and annotation arrays.
 */
package silver.compiler.extension.strategyattr;

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PfromMaybe;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Plookup;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnameRef extends NStrategyExpr   {
	/**
	 * Position of the single child in every index-based accessor below, so `case i_id` and `case
	 * 0` refer to the same child.
	 */
	public static final int i_id = 0;
	/**
	 * Parallel to childTypes: entry k names child k and is the child's declared nonterminal type,
	 * which Prodleton hands out through getChildNames and getChildTypes.
	 */
	public static final String[] childNames = { "id"};
	public static final String[] childTypes = { "silver:compiler:definition:core:QName"};
	
	/**
	 * Size shared by all the local-attribute tables below, so any valid local index is in the
	 * range 0 to num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_nameRef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per StrategyExpr synthesized attribute, assigned by
	 * initProductionAttributeDefinitions; getSynthesized returns the slot as stored.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * One row per child; the row for child 0 is allocated in the static block because its length
	 * depends on QName's inherited-attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Must run before initProductionAttributeDefinitions writes the child env equation into
		// row 0, or that write would hit a null row; class static initialization guarantees this
		// order.
		childInheritedAttributes[0] = new common.Lazy[NQName.num_inh_attrs];
	}
	
	/**
	 * Holds either an unevaluated thunk or the NQName itself; getChildLazy returns it in whichever
	 * state it is.
	 */
	private Object child_id;
	public final NQName getChild_id() {
		// Forces the child once and stores the result back, so later calls skip re-evaluating the
		// thunk and getChildLazy then sees the forced value.
		NQName undecShared = (NQName) common.Util.demand(child_id);
		child_id = undecShared;
		return undecShared;
	}
	
  /**
   * Main constructor; genName goes to the NStrategyExpr constructor, and the copy methods read it
   * back through anno_silver_compiler_extension_strategyattr_genName.
   */
  public PnameRef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a1id, final Object a1genName) {
    super(origin, isUniqueInvocation, a1genName);
    
    
    this.child_id = a1id;
  }

  /**
   * Convenience constructors: missing arguments default to isUniqueInvocation false and to a null
   * origin.
   */
  public PnameRef(final NOriginInfo origin, final Object a1id, final Object a1genName) {
    this(origin, false, a1id, a1genName);
  }

  public PnameRef(final boolean isUnique, final Object a1id, final Object a1genName) {
    this(null, isUnique, a1id, a1genName);
  }

  public PnameRef(final Object a1id, final Object a1genName) {
    this(null, a1id, a1genName);
  }

  @Override
  public PnameRef updateAnnos(final Object[] newAnnos) {
	  // Only a non-unique node may be rebuilt with new annotations. A null array returns this node
	  // unchanged; otherwise the array must hold exactly one entry, and a null entry keeps the old
	  // genName. For example, {null} gives a copy with the same genName, and {"g2"} gives a copy
	  // whose genName is "g2".
	  assert (!isUnique);
	  if(newAnnos == null) return this;
	  assert (newAnnos.length == 1);
	  // The copy uses the three-argument constructor, so it is never marked unique and its child
	  // stays in the same forced-or-lazy state.
	  return new PnameRef(
	    this.origin
	  , this.child_id
	  , newAnnos[0] != null ? newAnnos[0] : this.anno_silver_compiler_extension_strategyattr_genName
	  );
  }
	
	@Override
	public final String getNameOfChild (final int index) {
		switch (index) {
		case 0: return "id";
		default: return null;
		}
	}
	
	@Override
	public final boolean isChildDecorable(final int index) {
		switch (index) {
		// The QName child is decorable, which lets the child's inherited equation (env) apply to
		// it; any other index reports false.
		case i_id: return true;
		default: return false;
		}
	}
	
	@Override
	public final Object getChild (final int index) {
		switch (index) {
		// Unlike getChildLazy, this forces the child through getChild_id; any index other than 0
		// gives null.
		case 0: return getChild_id();
		default: return null;
		}
	}
	
	@Override
	public final Object getChildLazy (final int index) {
		switch (index) {
		case 0: return child_id;
		default: return null;
		}
	}

	@Override
	public final common.Lazy getChildDecSite (final int index) {
		// No child has a decoration site here, so every index yields null.
		switch (index) {
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	
	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	@Override
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node from the child's undecorated lazy value, keeping the same origin and
		// genName.
		return new PnameRef(this.origin, context.childUndecoratedLazy(0), this.anno_silver_compiler_extension_strategyattr_genName);
	}
	
	@Override
	public final boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	@Override
	public final boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	
	@Override
	public final boolean hasForward() {
		// Attributes without an equation in these tables are taken from the tree built by
		// evalForward.
		return true;
	}
	
	@Override
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	
	@Override
	public final common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	// Forwards to a recursive variable reference, an error reference, or a total or partial attribute reference.
	@Override
	public final common.Node evalForward(final common.DecoratedNode context) {
		// The tests run in order and each later one runs only when the earlier ones fail. First
		// the name is looked up in recVarNameEnv, and a hit gives PrecVarRef without checking
		// attribute errors. Otherwise a non-empty error list from lookupAttribute gives PerrorRef.
		// Otherwise PattrIsTotal over env chooses PtotalRef or PpartialRef. The chosen tree is
		// then copied for forwarding, tagged with its source location.
		return (common.Node)(((java.lang.Boolean)Plookup.invoke(new common.OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? new PrecVarRef(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedLazy(0), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
      public final java.lang.Object eval() {
        // genName is read from the term that was decorated rather than from `this`, and the thunk
        // delays that read until the new node needs it.
        return ((AgenName)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
      }
    })) : !Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
      public final java.lang.Object eval() {
        // The error list from the attribute lookup, used only to test emptiness; the PerrorRef
        // argument below computes the same list again in its own thunk.
        return new common.OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
      }
    })).booleanValue() ? new PerrorRef(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
      public final java.lang.Object eval() {
        return new common.OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
      }
    }), context.childDecoratedLazy(0), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
      public final java.lang.Object eval() {
        return ((AgenName)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
      }
    })) : PattrIsTotal.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)).booleanValue() ? new PtotalRef(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PqNameAttrOccur(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
      public final java.lang.Object eval() {
        // Passes the already-decorated child wrapped in NQName.DecorationSiteWrapper instead of a
        // fresh undecorated QName.
        return new NQName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
      }
    })), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
      public final java.lang.Object eval() {
        return ((AgenName)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
      }
    })) : new PpartialRef(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PqNameAttrOccur(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
      public final java.lang.Object eval() {
        return new NQName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
      }
    })), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
      public final java.lang.Object eval() {
        return ((AgenName)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
      }
    }))).duplicateForForwarding(context.getNode(), "StrategyExpr.sv:1223:4");
	}
	
	@Override
	public String getName(){
		// Same full production name as Prodleton.getName and Factory.toString.
		return "silver:compiler:extension:strategyattr:nameRef";
	}
	
	@Override
	public NStrategyExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		// A non-null redex adds redex information to the origin; without one, only this node is
		// recorded as the origin.
		NOriginInfo _oi;
		if(redex != null) {
			_oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			_oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Forces the child and duplicates it recursively with no redex but the same notes;
		// isUnique and genName carry over unchanged.
		return new PnameRef(_oi, this.isUnique, this.getChild_id().duplicate(null, notes), this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public NStrategyExpr updateOriginInfo(final NOriginInfo newOI) {
		// Unlike duplicate, this keeps the child exactly as stored, without forcing or copying it.
		return new PnameRef(newOI, this.isUnique, this.child_id, this.anno_silver_compiler_extension_strategyattr_genName);
	}
	
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	/**
	 * Each Lazy below pairs an equation with its source location; indices come from Init, so a
	 * slot written here is the one getSynthesized and getLocal later return.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse is simply the QName's own unparse.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
      public final java.lang.Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(1210), Integer.valueOf(2), Integer.valueOf(1210), Integer.valueOf(27), Integer.valueOf(47884), Integer.valueOf(47909));
      }
    };
		// The child receives this node's env unchanged, which the lookupAttribute and PattrIsTotal
		// calls rely on.
		childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
      public final java.lang.Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(1211), Integer.valueOf(2), Integer.valueOf(1211), Integer.valueOf(16), Integer.valueOf(47912), Integer.valueOf(47926));
      }
    };
		// liftedStrategies is a collection attribute, so its slot is created only if still empty;
		// an existing collection object is kept, and only its base is set here.
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
		  synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new common.Lazy() {
      public final java.lang.Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // The base is the empty value of the list monoid instance, so this node lifts no
        // strategies of its own.
        return common.Util.uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(1214), Integer.valueOf(2), Integer.valueOf(1214), Integer.valueOf(29), Integer.valueOf(48004), Integer.valueOf(48031));
      }
    });
		// Always a `just` value: it is the name the lookup finds in recVarNameEnv, or the QName's
		// own name when the lookup finds nothing. For example, if recVarNameEnv maps "s" to "t",
		// the result is just("t"); if "s" is absent, it is just("s").
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
      public final java.lang.Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new Pjust(false, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
      public final java.lang.Object eval() {
        return common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
      public final java.lang.Object eval() {
        return Plookup.invoke(new common.OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr));
      }
    })));
      }
    }));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(1215), Integer.valueOf(2), Integer.valueOf(1215), Integer.valueOf(81), Integer.valueOf(48034), Integer.valueOf(48113));
      }
    };
    // A name reference is never classified as the identity strategy, and the next equation never
    // treats it as fail either.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isId__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
      public final java.lang.Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return false;
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(1216), Integer.valueOf(2), Integer.valueOf(1216), Integer.valueOf(19), Integer.valueOf(48116), Integer.valueOf(48133));
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isFail__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
      public final java.lang.Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return false;
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(1217), Integer.valueOf(2), Integer.valueOf(1217), Integer.valueOf(21), Integer.valueOf(48136), Integer.valueOf(48155));
      }
    };
    // Looks up the name in recVarTotalEnv and defaults to false when the name has no entry there.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
      public final java.lang.Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), false, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
      public final java.lang.Object eval() {
        return Plookup.invoke(new common.OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr));
      }
    })));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(1218), Integer.valueOf(2), Integer.valueOf(1218), Integer.valueOf(73), Integer.valueOf(48158), Integer.valueOf(48229));
      }
    };
    // A name reference always counts as simple.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSimple__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
      public final java.lang.Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return true;
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(1219), Integer.valueOf(2), Integer.valueOf(1219), Integer.valueOf(22), Integer.valueOf(48232), Integer.valueOf(48252));
      }
    };
    // Local attrDcl holds the declaration from the child's lookupAttribute result, evaluated only
    // when the local is demanded.
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1221_21_attrDcl__ON__silver_compiler_extension_strategyattr_nameRef] = new common.Lazy() {
      public final java.lang.Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(1221), Integer.valueOf(2), Integer.valueOf(1221), Integer.valueOf(72), Integer.valueOf(48258), Integer.valueOf(48328));
      }
    };
	}
	
	/**
	 * Shared singletons that getProdleton and reflective construction use for this production.
	 */
	public static final common.RTTIManager.Prodleton<PnameRef> prodleton = new Prodleton();
	public static final common.NodeFactory<NStrategyExpr> factory = new Factory();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PnameRef>   {

    @Override
    public PnameRef reify(final NAST origAST, final common.ConsCell rules,
        common.TypeRep resultType, final NAST[] childASTs,
        final String[] namedNTASTs_names, final NAST[] namedNTASTs) {
      // Annotation names and values are parallel arrays, so their lengths must match.
      assert(namedNTASTs_names.length == namedNTASTs.length);
      int iA = 0;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      // The requested result type must unify with StrategyExpr, or reification fails before any
      // child is read.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:nameRef AST.");
      }
      // Exactly one child AST is accepted, and anything else raises SilverError.
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:nameRef expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {"silver:compiler:extension:strategyattr:genName"};
      // Arrays.equals demands exactly the one genName annotation name, so a missing or extra
      // annotation fails here.
      if (!java.util.Arrays.equals(namedNTASTs_names, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:nameRef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(namedNTASTs_names, "none")+ ".");
      }
  
      java.lang.Object r_childid = null;
      java.lang.Object r_childgenName = null;
      try {
        // The child AST is reified as a QName; a failure is rewrapped with the production name,
        // child name "id", child count 1 and index 0 to locate the bad subtree.
        r_childid = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:nameRef", "id", 1, 0, e);
      }
  
      try {
        // The single annotation value is reified as a String.
        r_childgenName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), namedNTASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:nameRef", "silver:compiler:extension:strategyattr:genName", e);
      }

      // The origin records the source AST and marks the node as produced by reification.
      return new PnameRef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), r_childid, r_childgenName);
    }
	  
    @Override
    public PnameRef constructDirect(Object[] c, Object[] a) {
      int ic = 0, ia = 0;
      // Takes c[0] as the child and a[0] as genName; arrays with fewer than one element throw
      // ArrayIndexOutOfBoundsException.
      java.lang.Object cid = c[ic++];
      ic = 0;
      java.lang.Object agenName = a[ia++];
      return new PnameRef(cid, agenName);
    }
    
    @Override
    public String getName() { return "silver:compiler:extension:strategyattr:nameRef"; }
    
    @Override
    public common.RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }
    
    @Override
    public String getTypeUnparse() {
      // Readable signature: one positional QName child, a named genName String annotation and a
      // StrategyExpr result.
      return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:definition:core:QName; genName::String)";
    }

    @Override
    public int getChildCount() { return 1; }

    @Override
    public int getAnnoCount() { return 1; }
    
    public String[] getOccursInh() { return PnameRef.occurs_inh; }

    @Override
    public String[] getChildNames() { return childNames; }

    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    
  }

  @Override
  public common.RTTIManager.Prodleton<PnameRef> getProdleton() { return prodleton; }

  public final static class Factory extends common.NodeFactory<NStrategyExpr> {


    @Override
    public final NStrategyExpr invoke(common.OriginContext originCtx, Object[] children, Object[] annotations) {
      // Builds a non-unique node whose origin comes from the calling context; only children[0] and
      // annotations[0] are read.
      return new PnameRef(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // The function type has one positional argument (QName), one named argument genName (String)
      // and a StrategyExpr result, matching getTypeUnparse.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"genName"}), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    
    @Override
    public final String toString() { return "silver:compiler:extension:strategyattr:nameRef"; }

  }
}
