/*
 * Builds one non-empty link of an instance body list: a head instance body item `h` followed by
 * the rest of the body `t`. Children are held lazily and forced and cached on first access through
 * the typed getters. Attribute equations live in static `Lazy` tables shared by every instance.
 * `initProductionAttributeDefinitions` fills those tables at slots numbered by `Init`, and the
 * runtime reads them back through the getter overrides. The equations join unparse strings with a
 * newline, cons the head's full name onto the tail's defined members, and pass `env` down
 * unchanged to both children. They also remove the head's name from the expected class members
 * handed to the tail. The nested `Prodleton` and `Factory` classes build instances from reflected
 * ASTs or from a function call.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Afst;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pfilter;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PconsInstanceBody extends NInstanceBody {
	/**
	 * Child indexes are used by every switch below and by the attribute equations, which address
	 * the head as child 0 and the tail as child 1.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String childNames[] = {"h", "t",};
	public static final String childTypes[] = {"silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:definition:core:InstanceBody",};
	/**
	 * The local attribute count comes from `Init` and sizes every per-local table that follows.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_consInstanceBody;
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Holds one synthesized equation slot per synthesized attribute of the nonterminal, indexed by
	 * `Init` slot numbers.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Each child gets its own array of inherited equations, sized by that child's nonterminal in
	 * the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[NInstanceBodyItem.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NInstanceBody.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1,-1,};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field starts as whatever the constructor was given, possibly an unevaluated
	 * value, and is overwritten with the forced result by its getter.
	 */
	private Object child_h;
	private Object child_t;
	public PconsInstanceBody(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_h, final Object child_t) {
		super(origin, isUniqueInvocation);
		this.child_h = child_h;
		this.child_t = child_t;
	}
	public PconsInstanceBody(final NOriginInfo origin, final Object child_h, final Object child_t) {
		this(origin, false, child_h, child_t);
	}
	public PconsInstanceBody(final boolean isUniqueInvocation, final Object child_h, final Object child_t) {
		this(null, isUniqueInvocation, child_h, child_t);
	}
	public PconsInstanceBody(final Object child_h, final Object child_t) {
		this(null, child_h, child_t);
	}
	public final NInstanceBodyItem getChild_h() {
		// `Util.demand` forces the stored child; writing it back means later calls skip
		// evaluation, while `getChildLazy` returns whichever form is currently stored.
		final NInstanceBodyItem result = (NInstanceBodyItem) Util.demand(this.child_h);
		this.child_h = result;
		return result;
	}
	public final NInstanceBody getChild_t() {
		final NInstanceBody result = (NInstanceBody) Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}
	/**
	 * The production has no annotations, so a non-null array must be empty; the copy keeps origin
	 * and unforced children, while null returns this same node.
	 */
	@Override public final PconsInstanceBody updateAnnos(final Object[] a) {
		assert !isUnique;
		if(a == null) return this; else { assert a.length == 0 ; return new PconsInstanceBody(origin, child_h, child_t); }
	}
	@Override public String getNameOfChild(final int i) {
		switch (i) {
		case i_h:  return "h";
		case i_t:  return "t";
		default:  return null;
		}
	}
	@Override public boolean isChildDecorable(final int i) {
		switch (i) {
		case i_h:  return true;
		case i_t:  return true;
		default:  return false;
		}
	}
	@Override public Object getChild(final int i) {
		switch (i) {
		case i_h:  return this.getChild_h();
		case i_t:  return this.getChild_t();
		default:  return null;
		}
	}
	@Override public Object getChildLazy(final int i) {
		switch (i) {
		case i_h:  return this.child_h;
		case i_t:  return this.child_t;
		default:  return null;
		}
	}
	/**
	 * No child here has a decoration site, so every index yields null.
	 */
	@Override public Lazy getChildDecSite(final int i) {
		switch (i) {
		default:  return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	@Override public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	@Override public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	/**
	 * Rebuilds an undecorated copy from the context's undecorated children, keeping this node's
	 * origin.
	 */
	@Override public Node evalUndecorate(final DecoratedNode context) {
		return new PconsInstanceBody(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	/**
	 * This production defines its attributes directly; `evalForward` throws if the runtime asks
	 * for a forward anyway.
	 */
	@Override public boolean hasForward() {
		return false;
	}
	@Override public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:consInstanceBody erroneously claimed to forward");
	}
	@Override public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	@Override public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	@Override public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	@Override public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int arg) {
		return occurs_local[arg];
	}
	public String getName() {
		return "silver:compiler:definition:core:consInstanceBody";
	}
	/**
	 * The new origin records this node as the source, plus the redex when one is given.
	 */
	@Override public NInstanceBody duplicate(final Node redex, final common.ConsCell newOrigNotes) {
		final NOriginInfo oi;
		if( redex != null )
			oi = new PoriginAndRedexOriginInfo(this, redex, newOrigNotes, Boolean.valueOf(true), newOrigNotes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo( this, Boolean.valueOf(true), newOrigNotes, OriginsUtil.SET_AT_NEW_OIT);
		// Both children are forced and duplicated with a null redex, so only the top copy records
		// the redex while all copies share `newOrigNotes`.
		return new PconsInstanceBody(oi, isUnique, this.getChild_h().duplicate(null, newOrigNotes), this.getChild_t().duplicate(null, newOrigNotes));
	}
	/**
	 * Unlike `duplicate`, this keeps the children exactly as stored, forced or not, and only swaps
	 * the origin.
	 */
	@Override public NInstanceBody updateOriginInfo(final NOriginInfo no) {
		return new PconsInstanceBody(no, isUnique, child_h, child_t);
	}
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:InstanceBody");
	}
	/**
	 * Must run before any decoration evaluates an attribute of this production, since the tables
	 * start empty; the equations are shared by all instances.
	 */
	static void initProductionAttributeDefinitions() {
	        synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The head item's unparse is appended to a thunk holding a newline plus the tail's
				// unparse, so the tail is evaluated only when append demands it; a head of "a" and
				// a tail unparsing to "b" give "a\nb".
				return new Isilver_core_Semigroup_String().getMember_append()
								.invoke(new OriginContext(context.getNode(), null), new Object[]
								{
									context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBodyItem),
									new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append()
										.invoke(new OriginContext(context.getNode(), null), new Object[]
										{
											new StringCatter("\n"),
											context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBody)
										}, null);
									}})
								}, null);
			}
			// Source range of the equation, used when reporting errors raised while evaluating it.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(103), Integer.valueOf(2), Integer.valueOf(103), Integer.valueOf(47), Integer.valueOf(4548), Integer.valueOf(4593));
			}
		};
	        synthesizedAttributes[Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The head item's `fullName` is prepended lazily to the tail's `definedMembers`,
				// so items f then g give f, then g, then whatever the rest of the list
				// contributes.
				return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_InstanceBodyItem),
												context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBody));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(104), Integer.valueOf(2), Integer.valueOf(104), Integer.valueOf(54), Integer.valueOf(4596), Integer.valueOf(4648));
			}
		};
	        // The head item receives the parent's `env` unchanged.
	        childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(105), Integer.valueOf(2), Integer.valueOf(105), Integer.valueOf(16), Integer.valueOf(4651), Integer.valueOf(4665));
			}
		};
        	// The tail body receives the same `env`, so every item in the list sees one
        	// environment.
        	childInheritedAttributes[1][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(105), Integer.valueOf(2), Integer.valueOf(105), Integer.valueOf(16), Integer.valueOf(4651), Integer.valueOf(4665));
			}
		};
	        // The head item sees the full expected member list inherited by this body.
	        childInheritedAttributes[0][Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBodyItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(107), Integer.valueOf(2), Integer.valueOf(107), Integer.valueOf(52), Integer.valueOf(4669), Integer.valueOf(4719));
			}
		};
	        // The tail sees the parent's expected members minus every pair whose first component
	        // equals the head's `fullName`; for [("x",true),("y",false)] with head x, the tail
	        // gets [("y",false)], so each later item sees names not yet defined.
	        childInheritedAttributes[1][Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
						public final Boolean invoke(final OriginContext originCtx, final Object[] arg, final Object[] anno) {
							// The lambda keeps a pair only when its name string differs from the
							// head's full name, compared through `toString` of both values.
							return !((StringCatter) Util.uncheckedCast(((Afst) Util.demandIndex(arg, 0)).getAnno_silver_core_fst())).toString().equals(
										((StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_InstanceBodyItem)).toString());
						}
						// Type of the lambda: a one-argument function from Pair of String and
						// Boolean to Boolean.
						public final common.AppTypeRep getType() {
							return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean"))), new common.BaseTypeRep("Boolean"));
						}
						public final String toString() {
							return "lambda at silver:compiler:definition:core:InstanceDcl.sv:109:11";
						}
					}, context.contextInheritedLazy(Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(108), Integer.valueOf(2), Integer.valueOf(109), Integer.valueOf(87), Integer.valueOf(4722), Integer.valueOf(4834));
			}
		};
	}
	/**
	 * Returns the shared singleton below, the same object for every instance.
	 */
	public RTTIManager.Prodleton<PconsInstanceBody> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PconsInstanceBody> {
		/**
		 * Reification first checks that the requested type unifies with InstanceBody, that exactly
		 * two child ASTs are given and that no annotations are present, throwing `SilverError`
		 * otherwise.
		 */
		public PconsInstanceBody reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:InstanceBody");
			if( !common.TypeRep.unify(resultType, givenType) )
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:consInstanceBody AST.");
			if( childASTs.length != 2 )
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:consInstanceBody expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if( !java.util.Arrays.equals(annotationNames, expectedAnnotationNames) )
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:consInstanceBody expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object child_h;
			final Object child_t;
			try {
				// Each child is reified against its expected nonterminal type; a failure is
				// rethrown with the production name, child name, child count and index to trace
				// where it happened.
				child_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:consInstanceBody", "h", 2, 0, e);
			}
			try {
				child_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:InstanceBody"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:consInstanceBody", "t", 2, 1, e);
			}
			// The origin marks the node as built by reification from `origAST` under the given
			// rules.
			return new PconsInstanceBody(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_h, child_t);
		}
		/**
		 * Children are taken positionally, head then tail; annotations are ignored and no origin
		 * is attached.
		 */
		public PconsInstanceBody constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object child_h = children[counter]; counter++;
			final Object child_t = children[counter]; counter++;
			counter = 0;
			return new PconsInstanceBody(child_h, child_t);
		}
		public String getName() {
			return "silver:compiler:definition:core:consInstanceBody";
		}
		public RTTIManager.Nonterminalton<NInstanceBody> getNonterminalton() {
			return NInstanceBody.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:InstanceBody ::= silver:compiler:definition:core:InstanceBodyItem silver:compiler:definition:core:InstanceBody)";
		}
		/**
		 * These counts must match `childNames` and the empty annotation list that `reify` checks.
		 */
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() {
			return PconsInstanceBody.occurs_inh;
		}
		public String[] getChildNames() {
			return PconsInstanceBody.childNames;
		}
		public String[] getChildTypes() {
			return PconsInstanceBody.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * One shared `Prodleton` serves all runtime type lookups for this production.
	 */
	public static final RTTIManager.Prodleton<PconsInstanceBody> prodleton = new Prodleton();
        public static final NodeFactory<NInstanceBody> factory = new Factory();
        public static final class Factory extends NodeFactory<NInstanceBody> {
                /**
                 * Applies the production as a function: `a[0]` is the head item, `a[1]` the tail,
                 * `b` is ignored, and the origin comes from the calling context.
                 */
                public final NInstanceBody invoke(final OriginContext originCtx, final Object[] a, final Object[] b) {
                    return new PconsInstanceBody(originCtx.makeNewConstructionOrigin(true), false, a[0], a[1]);
                }
                public final AppTypeRep getType() {
                    // Function type InstanceBodyItem to InstanceBody to InstanceBody, matching the
                    // two-argument constructor.
                    return (AppTypeRep) new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem")), new common.BaseTypeRep("silver:compiler:definition:core:InstanceBody")), new common.BaseTypeRep("silver:compiler:definition:core:InstanceBody"));
                }
                public final String toString() {
                    return "silver:compiler:definition:core:consInstanceBody";
                }
        }
}
