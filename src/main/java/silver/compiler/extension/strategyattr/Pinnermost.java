/*
 * A tree node for the strategy form with one child strategy `s` and a `genName` string annotation.
 * It defines no synthesized attributes of its own and forwards instead (hasForward returns true).
 * The forward is built from other strategy nodes: a recursion node that binds a variable, whose
 * body is bottomUp(try(sequence(s, reference to that variable))). The variable name is the local
 * attribute registered by initProductionAttributeDefinitions, so that method must run before
 * evalForward asks for the local. The attribute tables are static and shared by every instance,
 * and the Prodleton and Factory classes build instances by reflection or from argument arrays.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pinnermost extends NStrategyExpr {
	public static final int i_s = 0;
	public static final String[] childNames = { "s" };
	public static final String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr" };
	/**
	 * Local-attribute tables below are all sized by this count and indexed by the local keys in
	 * Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_innermost;
	
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// The single child `s` gets one slot per inherited attribute of StrategyExpr.
		childInheritedAttributes[0] = new Lazy[NStrategyExpr.num_inh_attrs];
	}
	
	/**
	 * Holds either an unevaluated thunk or, once getChild_s has run, the demanded StrategyExpr.
	 */
	private Object child_s;

	public Pinnermost(final NOriginInfo origin, final boolean isUnique, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
		super(origin, isUnique, a_silver_compiler_extension_strategyattr_genName);
		this.child_s = c_s;
	}
	
	public Pinnermost(final NOriginInfo origin, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(origin, false, c_s, a_silver_compiler_extension_strategyattr_genName);
	}

	public Pinnermost(final boolean isUnique, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(null, isUnique, c_s, a_silver_compiler_extension_strategyattr_genName);
	}
	
	public Pinnermost(final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(null, c_s, a_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Demands the child and writes the result back over the thunk, so later calls skip evaluation
	 * and getChildLazy then returns the evaluated node.
	 */
	public final NStrategyExpr getChild_s() {
		final NStrategyExpr result = ((NStrategyExpr)Util.demand(child_s));
		child_s = result;
		return result;
	}

	@Override
	public final Pinnermost updateAnnos(final Object[] annos) {
		// A null array means no annotation changes and returns this node. A null entry keeps the
		// current genName, so annos {null} copies the node unchanged while annos {"x"} copies it
		// with genName "x".
		assert !(isUnique);	// annotations are only updated on non-unique nodes
		if (annos == null) { return this; }
		assert(annos.length == 1);
		// The child is passed as stored, possibly still a thunk, so updating annotations never
		// forces it.
		return new Pinnermost(
			this.origin, 
			this.child_s, 
			(annos[0] == null ) ? this.anno_silver_compiler_extension_strategyattr_genName : annos[0]);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0:
			return "s";
		default:
			return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
		case 0:
			return getChild_s();
		default:
			return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0:
			return child_s;
		default:
			return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		case 0:
			// The child is not decorated here but inside the forward tree, and the indices follow
			// evalForward's argument order. Forward child 1 is the bottomUp body of the recursion
			// node, its child 0 is try, whose child 0 is sequence, whose child 0 is the wrapper
			// around this node's decorated `s`.
			return new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(1).childDecorated(0).childDecorated(0).childDecorated(0);
				}
			};
		default:
			return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public Node evalUndecorate(DecoratedNode context) {
		// Rebuilds the node from the undecorated form of its child, keeping this node's origin and
		// genName.
		return new Pinnermost(origin, context.childUndecoratedLazy(0), anno_silver_compiler_extension_strategyattr_genName);
	}
	
	@Override
	public boolean hasForward() {
		return true;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		// The recursion node takes the variable name built by makeName from the local recVarName.
		// The reference inside the sequence takes the same local through makeQName, so both sides
		// use the same string. Each generated node gets genName plus a path suffix. With genName
		// "g", the reference gets "g_bottomUp_arg_try_arg_snd", sequence gets
		// "g_bottomUp_arg_try_arg", try gets "g_bottomUp_arg", and bottomUp and the recursion node
		// both get "g".
		return new PrecComb(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
			return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_187_8_recVarName__ON__silver_compiler_extension_strategyattr_innermost), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(190), Integer.valueOf(10), Integer.valueOf(190), Integer.valueOf(27), Integer.valueOf(5460), Integer.valueOf(5477)));
		}  }), new PbottomUp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Ptry(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Psequence(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
			// Wraps this node's own decorated child, so `s` keeps the decoration it has here and
			// is not decorated a second time in the forward.
			return (new NStrategyExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0)));
		}  }), new PnameRef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
			return PmakeQName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_187_8_recVarName__ON__silver_compiler_extension_strategyattr_innermost), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(190), Integer.valueOf(65), Integer.valueOf(190), Integer.valueOf(91), Integer.valueOf(5515), Integer.valueOf(5541)));
		}  }), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				// getTermThatWasDecorated returns the undecorated node behind the context, and its
				// genName annotation is the prefix for every generated name.
				return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
			}  }), new StringCatter("_bottomUp_arg_try_arg_snd")}, null);
		}  })), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
			}  }), new StringCatter("_bottomUp_arg_try_arg")}, null);
		}  })), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
			}  }), new StringCatter("_bottomUp_arg")}, null);
		}  })), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
			}  }), new StringCatter("")}, null);
		}  })), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
			}  }), new StringCatter("")}, null);
		}  })).duplicateForForwarding(context.getNode(), "StrategyUtils.sv:189:4");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	
	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	
	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	
	@Override
	public Lazy getLocalDecSite(final int i) {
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
	public String getName() {
		return "silver:compiler:extension:strategyattr:innermost";
	}

  @Override
  public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
    // With a redex, the new origin records both this node and the redex. Without one, it records
    // only this node.
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, (true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, (true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The child is forced and duplicated with no redex, so only the top node's origin mentions the
    // redex.
    return new Pinnermost(oi, this.isUnique, this.getChild_s().duplicate(null, notes)
, this.anno_silver_compiler_extension_strategyattr_genName);
  }

  @Override
  public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
    // The child is reused as stored, evaluated or not, and only the origin changes.
    return new Pinnermost(oi, this.isUnique, child_s, this.anno_silver_compiler_extension_strategyattr_genName);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }
	
	static void initProductionAttributeDefinitions() {
		// Registers the lazy definition of the recursion-variable local. evalForward reads this
		// slot through localAsIsLazy twice.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_187_8_recVarName__ON__silver_compiler_extension_strategyattr_innermost] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The name is genName followed by "_innermost_rec", for example "g_innermost_rec"
				// for genName "g".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
				}  }), new StringCatter("_innermost_rec")}, null);
			}
			
			@Override
			public final NLocation getSourceLocation() {
				
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv")
                    ,((int)(187)), ((int)(2)), ((int)(187)), ((int)(61)), ((int)(5336)), ((int)(5395)));
			}
		};
	}
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pinnermost> {
		  @Override
		public Pinnermost reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Every annotation name must have a matching AST, since the two arrays are read by
			// position.
			assert (annotationNames.length == annotationASTs.length);
			final int ia_silver_compiler_extension_strategyattr_genName = 0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// Fails early when the caller expects a type that cannot unify with StrategyExpr.
			if (!TypeRep.unify(resultType, givenType)) {
		    	throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:innermost AST.");
		    }
			
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:innermost expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
			// The names must match exactly and in order, so a missing genName, a duplicate or an
			// extra annotation is rejected before any child is reified.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:innermost expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_s = null;
			Object a_silver_compiler_extension_strategyattr_genName;
			try {
				// Reifies the only child as a StrategyExpr. A failure is rethrown with the
				// production name, the child name "s", the child count 1 and the index 0.
				c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
				a_silver_compiler_extension_strategyattr_genName = null;
			} catch(SilverException e) {
				  throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:innermost", "s", 1, 0, e);
			}
			try {
				// Reifies genName as a String from the single annotation AST checked above.
				a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (SilverException se) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:innermost", "silver:compiler:extension:strategyattr:genName", se);
			}
			// The origin marks the node as produced by reification from origAST.
			final Pinnermost reified = new Pinnermost(new PoriginOriginInfo(origAST, (true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s, a_silver_compiler_extension_strategyattr_genName);
			return reified;
		}
		
		@Override
		public Pinnermost constructDirect(final Object[] children, final Object[] annos) {
			// Children and annotations are counted from zero independently, so the counter is
			// reset before annotations are read. Here c_s is children[0] and genName is annos[0].
			int counter = 0;
			final Object c_s = children[counter];
			++counter;
			counter = 0;
			final Object a_silver_compiler_extension_strategyattr_genName = annos[counter];
			++counter;
			// Uses the constructor without origin, which passes a null origin and isUnique false.
			return new Pinnermost(c_s, a_silver_compiler_extension_strategyattr_genName);
		}
		
	    @Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:innermost";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Gives the signature in source notation: one StrategyExpr child, a genName String
			// annotation, and a StrategyExpr result.
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
		}
		
		@Override
		public int getChildCount() {
			return 1;
		}
		
		@Override
		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return Pinnermost.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return Pinnermost.childNames;
		}
		
		@Override
		public String[] getChildTypes() {
			return Pinnermost.childTypes;
		}
		
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pinnermost.childInheritedAttributes;
		}
		
	}
	
	/**
	 * One shared instance serves every Pinnermost for runtime type information and reflection.
	 */
	public static final RTTIManager.Prodleton<Pinnermost> prodleton = new Pinnermost.Prodleton();
	
	@Override
	public RTTIManager.Prodleton<Pinnermost> getProdleton() {
		return Pinnermost.prodleton;
	}
	
	/**
	 * Shared factory that builds this node when it is passed around as a function value.
	 */
	public static final NodeFactory<NStrategyExpr> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		public Factory() {}

		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Makes a fresh construction origin from the caller's context, and always builds a
			// non-unique node from children[0] and annotations[0].
			return new Pinnermost(originCtx.makeNewConstructionOrigin(true), false,
				children[0],
				annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Encodes the same signature as getTypeUnparse: a function type with one positional
			// parameter and the named genName parameter, applied to its StrategyExpr, String and
			// StrategyExpr types.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{ "genName" }), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:innermost";
		}
	}
}
