/*
 * Represents one alternative of the ConvenienceAspectEquationKind nonterminal, whose two children
 * are a Using_t token and a Contains_t token, and supplies its attribute equations, reflection
 * hooks and construction factories to the runtime. Children may arrive unevaluated, and the
 * getChild accessors force and cache them on first access. The static
 * initProductionAttributeDefinitions fills three synthesized-attribute slots: a partially applied
 * attrContainsAppend call carrying freshly built '.', '<-' and ';' tokens, plus a pretty-print and
 * an unparse that both render as "using <-". Nodes are created through Factory with an origin
 * context, through Prodleton when reifying an AST or building directly, or by copying in
 * updateAnnos, duplicate and updateOriginInfo.
 */
package silver.compiler.extension.convenienceaspects;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.extension.constructparser.TUsing_t;
import silver.compiler.modification.collection.PattrContainsAppend;
import silver.compiler.modification.collection.TContains_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Ptext;

@SuppressWarnings("unchecked")
public final class Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0 extends NConvenienceAspectEquationKind {
	
	/**
	 * Slot 0 holds the child named _G_1, which is the Using_t token, and slot 1 holds _G_0, which
	 * is the Contains_t token; childNames and every index switch below use this same order.
	 */
	public static final int i__G_1 = 0;
	public static final int i__G_0 = 1;
	
	public static final String[] childNames = new String[]{ /* Ordered children */
		"_G_1",
		"_G_0"
	};
	public static final String[] childTypes = { /* Ordered children types */
		null,
		null
	};
	/**
	 * Every local-indexed array below takes this length from Init; this class fills none of them,
	 * so their entries keep Java defaults (null, false, 0).
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Only three slots are filled, by initProductionAttributeDefinitions; any other index, and
	 * every index before that method runs, holds null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs]; /* indexed by synthesized attribute */
	/**
	 * The outer array has one entry per child; the inner arrays are left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][]; /* indexed by [child#][inhances] */ /* 2 = numChildren */
	public static final boolean[] localDecorable = new boolean[num_local_attrs]; /* indexed by local# */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs]; /* indexed by local# */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs]; /* indexed by local# */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][]; /* indexed by [local#][inhances] */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs]; /* indexed by inhances */
	public static final boolean[] localIsForward = new boolean[num_local_attrs]; /* indexed by local# */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1}; /* indexed by child# */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs]; /* indexed by local# */
	
	/**
	 * Each child field first holds whatever the constructor received, possibly an unevaluated
	 * thunk; its getChild accessor overwrites it with the forced token, while getChildLazy returns
	 * the field as it stands.
	 */
	private Object childUsing;
	private Object childContains;
	
	/**
	 * The three shorter overloads delegate here, defaulting origin to null and isUniqueInvocation
	 * to false.
	 */
	public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object usingToken, final Object containsToken) {
		super(origin, isUniqueInvocation);
		this.childUsing = usingToken;
		this.childContains = containsToken;
	}
	public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0(final NOriginInfo origin, final Object usingToken, final Object containsToken) {
		this(origin, false, usingToken, containsToken);
		
	}
	public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0(final boolean isUniqueInvocation, final Object usingToken, final Object containsToken) {
		this(null, isUniqueInvocation, usingToken, containsToken);
		
	}
	public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0(final Object usingToken, final Object containsToken) {
		this(null, usingToken, containsToken);
		
	}
	/**
	 * Forces the stored value with Util.demand, casts it to TUsing_t and writes it back so later
	 * calls skip evaluation; a value of another type fails the cast with ClassCastException.
	 */
	public final TUsing_t getChild__G_1() {
		final TUsing_t undec = (TUsing_t) Util.demand(childUsing);
		childUsing = undec;
		return undec;
	}
	/**
	 * Same force-and-cache step as the Using_t accessor, for the Contains_t child.
	 */
	public final TContains_t getChild__G_0() {
		final TContains_t undec = (TContains_t) Util.demand(childContains);
		childContains = undec;
		return undec;
	}
	
	/**
	 * Must not be called on a unique node. A null array means no change and returns this node
	 * itself. Otherwise the array must be empty, since the production has no annotations, and a
	 * new node is built with the same origin and child fields but with isUnique reset to false by
	 * the three-argument constructor.
	 */
	@Override
	public final Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0 updateAnnos(final Object[] annotationValues) {
		assert(!isUnique);
		if(annotationValues == null)
			return this;
		assert(annotationValues.length == 0);
		
		return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0(origin, childUsing, childContains);
	}
	
	@Override
	public String getNameOfChild(final int i) {
		
		switch(i) {
		case 0:
			return "_G_1";
		case 1:
			return "_G_0";
		default:
			return null;
		}
	}
	
	/**
	 * Every index, including out-of-range ones, reports false, so neither token child is
	 * decorated.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		
		switch(i) {
		case 0:
			return false;
		case 1:
			return false;
		default:
			return false;
		}
	}
	
	/**
	 * Valid indices force and cache the child; out-of-range indices return null rather than
	 * throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return getChild__G_1();
		case 1:
			return getChild__G_0();
		default:
			return null;
		}
	}
	/**
	 * Returns the raw field without forcing it, so the result may be a thunk or an already forced
	 * token.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return childUsing;
		case 1:
			return childContains;
		default:
			return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * There is no bounds check: an index past the array length throws
	 * ArrayIndexOutOfBoundsException, and an unfilled slot yields null.
	 */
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
	
	/**
	 * Returns this node unchanged, whatever the context.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	/**
	 * Because this reports false, evalForward is not expected to be called; if it is, it throws
	 * SilverInternalError.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0 erroneously claimed to forward");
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
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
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
		return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0";
	}
	
	/**
	 * The copy's origin records this node as its source. When a redex is given, the origin records
	 * the redex too, and the annotations list is passed for both of that origin's list arguments.
	 * isUnique and both child fields, forced or not, carry over.
	 */
	@Override
	public NConvenienceAspectEquationKind duplicate(final Node redex, final ConsCell annotations) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, annotations, Boolean.valueOf(true), annotations, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), annotations, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0(oi, isUnique, childUsing, childContains);
	}
	/**
	 * Keeps the same child fields and uniqueness flag and replaces only the origin; the receiver
	 * itself is not modified.
	 */
	@Override
	public NConvenienceAspectEquationKind updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0(oi, isUnique, childUsing, childContains);
	}
	
	/**
	 * Every instance reports the same non-parameterised nonterminal type.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind");
	}
	
	/**
	 * Must run before these attributes are demanded, since it is what fills the three synthesized
	 * slots; each equation is a Lazy evaluated against the DecoratedNode passed to eval.
	 */
	static void initProductionAttributeDefinitions() {
		/* Define attributes on this production */
		synthesizedAttributes[Init.silver_compiler_extension_convenienceaspects_makeAspectEquation__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a partial application of attrContainsAppend in which the array {1, 3, 5}
				// names the argument slots filled now. Those slots receive, in order, the thunks
				// below: the dot token, the contains token and the semicolon token. The remaining
				// slots stay open for whoever applies the result, and nothing is built until a
				// thunk is forced.
				return PattrContainsAppend.factory.invokePartial(new int[] { 1, 3, 5 }, new Object[] {
			new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The token text is fixed. Its location is the parsed origin location of an
					// ambient origin built for this node, with bogusLoc used when fromMaybe gets
					// no location. Each step builds a fresh OriginContext from context.getNode().
					return new TDot_t((new StringCatter(".")), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), (new Thunk(new Thunk.Evaluable() {
						@Override
						public final Object eval() {
							return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
			
						}
					})), (new Thunk(new Thunk.Evaluable() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), (new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)));
			
						}
					})))));
				}
			})
			, 		new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Same location rule as the dot token; only the token type and its text "<-"
					// differ.
					return new TContains_t((new StringCatter("<-")), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), (new Thunk(new Thunk.Evaluable() {
						@Override
						public final Object eval() {
							return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
			
						}
					})), (new Thunk(new Thunk.Evaluable() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), (new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)));
			
						}
					})))));
				}
			})
			, 		new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Same location rule again, producing the ';' token that fills the last of the
					// three slots.
					return new TSemi_t((new StringCatter(";")), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), (new Thunk(new Thunk.Evaluable() {
						@Override
						public final Object eval() {
							return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
			
						}
					})), (new Thunk(new Thunk.Evaluable() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), (new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)));
			
						}
					})))));
				}
			})
			});
	
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), Integer.valueOf(30), Integer.valueOf(2), Integer.valueOf(30), Integer.valueOf(66), Integer.valueOf(827), Integer.valueOf(891));
			}
			
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The pretty-print is a constant text document; it does not read either token
				// child.
				return new Ptext(false, (new StringCatter("using <-")));
				}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(2), Integer.valueOf(31), Integer.valueOf(24), Integer.valueOf(894), Integer.valueOf(916));
			}
			
		};
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Unparse gives the same fixed string as the pretty-print, again without using the
				// children's own text.
				return new StringCatter("using <-");
				}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), Integer.valueOf(32), Integer.valueOf(2), Integer.valueOf(32), Integer.valueOf(27), Integer.valueOf(919), Integer.valueOf(944));
			}
			
		};
	}
	
	/**
	 * A single shared instance, returned by getProdleton for reflection-based construction.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0> {
		
		/**
		 * Rebuilds a node from an AST. It checks, in turn, that the requested type unifies with
		 * ConvenienceAspectEquationKind, that there are exactly 2 child ASTs and that no
		 * annotations were given, raising SilverError on any mismatch. It then reifies child 0 as
		 * Using_t and child 1 as Contains_t, and marks the origin as coming from reification of
		 * origAST.
		 */
		@Override
		public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0 reify(final silver.core.NAST origAST, final ConsCell oiRules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError(
					"reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() +
					" production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0 AST."
				);
			}
			
			if (childASTs.length != 2) {
				throw new SilverError(
					"Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0 expected 2 child(ren), but got " + childASTs.length + "."
				);
			}
			final String[]  expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
					"Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " " +
						"annotation(s), but got " +  Util.namesToString(annotationNames, "none") + "."
				);
			}
			
			final Object usingToken;
			// A failure while reifying a child is rewrapped with the production name, the child's
			// name, the child count 2 and the child's index (0 here, 1 for the second child), so
			// the error points at the failing child.
			try {
				usingToken = common.Reflection.reify(
					oiRules, new BaseTypeRep("silver:compiler:extension:constructparser:Using_t"),
					childASTs[0]
				); 
			} catch (SilverException siex) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0", "_G_1", 2, 0, siex);
			}
			
			final Object containsToken;
			try {
				containsToken = common.Reflection.reify(
					oiRules, new BaseTypeRep("silver:compiler:modification:collection:Contains_t"),
					childASTs[1]
				); 
			} catch (SilverException siex) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0", "_G_0", 2, 1, siex);
			}
			return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), oiRules, OriginsUtil.SET_FROM_REIFICATION_OIT), usingToken, containsToken);
		}
		
		/**
		 * Takes the first two entries of children in order and ignores annotations; the node gets
		 * a null origin and isUnique false through the two-argument constructor.
		 */
		@Override
		public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0 constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;final Object tempChild0 = children[counter]; counter++;final Object tempChild1 = children[counter]; counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0(tempChild0, tempChild1);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NConvenienceAspectEquationKind> getNonterminalton() {
			return NConvenienceAspectEquationKind.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind ::= silver:compiler:extension:constructparser:Using_t silver:compiler:modification:collection:Contains_t)";
		}
		
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0.occurs_inh;
		}
		
		@Override
		public String[] getChildNames() {
			return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0.childTypes;
		}
		
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0.childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0> getProdleton() {
		return prodleton;
	}
	/**
	 * A shared factory whose invoke builds nodes with a fresh construction origin.
	 */
	public static final NodeFactory<NConvenienceAspectEquationKind> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NConvenienceAspectEquationKind> {
		public Factory() { super(); }
		
		/**
		 * Children are used by position, index 0 as the Using_t child and index 1 as the
		 * Contains_t child; annotations are ignored and the node is never marked unique.
		 */
		@Override
		public final NConvenienceAspectEquationKind invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
	
		}
		
		
		/**
		 * Built by applying a two-parameter function constructor with no named parameters to
		 * Using_t, then Contains_t, then the result type, giving the function type (Using_t,
		 * Contains_t) -> ConvenienceAspectEquationKind.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(2, new String[0]), (new BaseTypeRep("silver:compiler:extension:constructparser:Using_t")))), (new BaseTypeRep("silver:compiler:modification:collection:Contains_t")))), (new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind")));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0";
		}
	}
	
}
