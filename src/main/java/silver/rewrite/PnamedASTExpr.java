/*
 * Represents a node that pairs a string child n with a value expression child v of type
 * silver:rewrite:ASTExpr. Static tables, indexed by attribute key and shared by every instance,
 * hold the lazy equations. initProductionAttributeDefinitions fills three synthesized entries: the
 * pretty-print, namedValue and namedAppValue equations. Those entries read as null until it has
 * run. Children are stored possibly unevaluated and replaced by their demanded value on first
 * typed access. Prodleton rebuilds nodes from AST values, checking type, arity and annotations.
 * Factory builds them from a child array, with an origin taken from the calling context.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

public final class PnamedASTExpr extends silver.rewrite.NNamedASTExpr {
	/**
	 * Child indices used by the switch methods and by the context.childAsIsLazy(0) and
	 * childDecorated(1) calls in the equations below.
	 */
	public static final int i_n = 0;
	public static final int i_v = 1;
	public static final String[] childNames = {"n", "v"};
	/**
	 * The null entry gives n no nonterminal type; only v, at index 1, names one.
	 */
	public static final String[] childTypes = {null, "silver:rewrite:ASTExpr"};

	/**
	 * All local-attribute arrays below are sized from this count and are indexed by local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_namedASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Only initProductionAttributeDefinitions writes to this array; any key it does not set reads
	 * as null through getSynthesized.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.rewrite.NNamedASTExpr.num_syn_attrs];

	/**
	 * One row per child. Only row 1 (v) is allocated in the static block; row 0 stays null because
	 * n is a string and is not decorable.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.rewrite.NNamedASTExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars =	new int[] {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[1] = new Lazy[silver.rewrite.NASTExpr.num_inh_attrs];
	}
	/**
	 * Holds either an unevaluated value or, once getChild_n has run, the demanded StringCatter.
	 */
	private Object child_n;
	private Object child_v;

	public PnamedASTExpr(final NOriginInfo __origin, final boolean isUnique, final Object c_n, final Object c_v) {
		super(__origin, isUnique);
		this.child_n = c_n;
		this.child_v = c_v;
	}

	public PnamedASTExpr(final NOriginInfo __origin, final Object c_n, final Object c_v) {
		this(__origin, false, c_n, c_v);
	}
	
	public PnamedASTExpr(final boolean isUnique, final Object c_n, final Object c_v) {
		this(null, isUnique, c_n, c_v);
	}
	
	public PnamedASTExpr(final Object c_n, final Object c_v) {
		this(null, c_n, c_v);
	}

	public final StringCatter getChild_n() {
		// Forces the child and writes the result back into the field, so later calls skip
		// evaluation. The cast fails if the demanded value is not a StringCatter.
		final StringCatter result = (StringCatter) common.Util.demand(child_n);
		child_n = result;
		return result;
	}

	public final silver.rewrite.NASTExpr getChild_v() {
		final silver.rewrite.NASTExpr result = (silver.rewrite.NASTExpr) common.Util.demand(child_v);
		child_v = result;
		return result;
	}

	@Override
	public final PnamedASTExpr updateAnnos(final Object[] annos) {
		// Only nodes that are not unique may be copied with new annotations.
		assert(!isUnique);
		
		// A null array means no annotation change, so the same instance is returned.
		if (annos == null)
			return this;
		
		// The production declares no annotations, so only an empty array is accepted. The copy
		// keeps the origin and the raw, possibly unevaluated, children.
		assert(annos.length == 0);

		return new PnamedASTExpr(origin, child_n, child_v);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Any index other than 0 or 1 yields null instead of throwing.
		return switch (index) {
			case i_n -> "n";
			case i_v -> "v";
			default -> null;
		};
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only v is decorable, which matches childInheritedAttributes having a row for index 1
		// alone.
		return switch (index) {
			case i_n -> false;
			case i_v -> true;
			default -> false;
		};
	}

	@Override
	public Object getChild(final int index) {
		return switch (index) {
			// Unlike getChildLazy, this forces the child and caches the result in the field.
			case i_n -> getChild_n();
			case i_v -> getChild_v();
			default -> null;
		};
	}

	@Override
	public Object getChildLazy(final int index) {
		return switch (index) {
		case i_n -> child_n;
			case i_v -> child_v;
			default -> null;
		};
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		return switch (index) {
			default -> null;
		};
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int key) {
		// A key outside num_syn_attrs throws ArrayIndexOutOfBoundsException; a key with no
		// equation returns null.
		return synthesizedAttributes[key];
	}

	public Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}
	
	public Lazy[] getChildInheritedAttributes(final int child) {
		return childInheritedAttributes[child];
	}

	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Keeps n as stored, but takes v's undecorated form from the decorated context at child
		// index 1.
		return new PnamedASTExpr(origin, child_n, context.childUndecoratedLazy(1));
	}

	public boolean hasForward() {
		// Because this is false, evalForward should not be reached; it throws if it is.
		return false;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:namedASTExpr erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int prod) {
		return localIsForward[prod];
	}
	
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	public String getName() {
		return "silver:rewrite:namedASTExpr";
	}

	@Override
	public silver.rewrite.NNamedASTExpr duplicate(final common.Node redexTree, final common.ConsCell notes) {
		// The new origin points back at this node. When a redex tree is given it also records that
		// redex; with null it falls back to a plain origin.
		final NOriginInfo oi;
		if (redexTree != null)
			oi = new PoriginAndRedexOriginInfo(this, redexTree, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
			 
		// v is forced and deep-duplicated with no redex, while n is shared as stored. Uniqueness
		// is carried over.
		return new PnamedASTExpr(oi, isUnique, this.child_n, this.getChild_v().duplicate(null, notes));
	}

	@Override
	public NNamedASTExpr updateOriginInfo(final NOriginInfo origin) {
		// Only the origin changes; children are passed on unevaluated and uniqueness is kept.
		return new PnamedASTExpr(origin, isUnique, this.child_n, this.child_v);
	}
	
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:NamedASTExpr");
	}

	static void initProductionAttributeDefinitions() {
		// Builds cat(pp(text(n)), cat(text("="), pp(v.pp))). For n "x" and v printing as 1, this
		// renders x=1. Both sides are Thunks, so neither child is evaluated until the document is
		// consumed.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_NamedASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new silver.langutil.pp.Pcat(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {new silver.langutil.pp.Ptext(false, context.childAsIsLazy(0))}, null);
				}}), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("=")), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
				}})));

			}

			@Override
			public silver.core.NLocation getSourceLocation() {
				// Reports the span of this equation in the grammar source.
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 526, 2, 526, 34, 14401, 14433);
			}
		};

		// Wraps n and v's value attribute in a namedAST. Both are passed lazily, so v is decorated
		// only if the value is demanded.
		synthesizedAttributes[Init.silver_rewrite_namedValue__ON__silver_rewrite_NamedASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new silver.core.PnamedAST((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true),
						false,
						context.childAsIsLazy(0),
						context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));

			}

			@Override
			public silver.core.NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 527, 2, 527, 40, 14436, 14474);
			}
		};

		// Yields a pair. The first element is the last segment of n split on ":", so "a:b:c" gives
		// "c". The second is a Maybe of v's value.
		synthesizedAttributes[Init.silver_rewrite_namedAppValue__ON__silver_rewrite_NamedASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Ppair(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return common.Util.<common.StringCatter>uncheckedCast(silver.core.Plast.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						return silver.core.Pexplode.invoke(new OriginContext(context.getNode(), null), new common.StringCatter(":"), context.childAsIsLazy(0));
					}})));
				}}), new common.Thunk(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					// Decorating child v is deferred until the pattern match actually runs.
					final common.Thunk<DecoratedNode> matchExpr = new common.Thunk<>(new common.Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
						return context.childDecorated(1);
					}});
					return (NMaybe) new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						// Wildcard case: anything that is not a missing argument yields just(v.value)
						final common.Thunk<NMaybe> matchFail = new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return (NMaybe) new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
								new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									return common.Util.<NMaybe>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:531:6\n")));
								}});
								return new Pjust(false, context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
							}}).eval();
						}});
						return new PatternLazy<DecoratedNode, NMaybe>() {
							public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								// Walks the forwarding chain of decorated v. A missingArgASTExpr,
								// whether met directly or reached through forwards, gives nothing.
								// A node that neither matches nor forwards falls to matchFail,
								// which gives just(v.value).
								for (;;) {
									final DecoratedNode scrutinee = scrutineeIter;
									final Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof silver.rewrite.PmissingArgASTExpr) {
										return silver.core.Pnothing.singleton;
									} else {
										if (!scrutineeIter.getNode().hasForward()) return (NMaybe) matchFail.eval();
										scrutineeIter = scrutineeIter.forward();
									}
								}
							}
						}
						.eval(context, (DecoratedNode) matchExpr.eval());
					}}).eval();
				}}));

			}

			@Override
			public silver.core.NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 528, 2, 534, 11, 14477, 14627);
			}
		};

	}

	public static final class Prodleton extends RTTIManager.Prodleton<PnamedASTExpr> {
		@Override
		public PnamedASTExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// annotationNames and annotationASTs are parallel arrays and must have the same
			// length.
			assert(annotationNames.length == annotationASTs.length);

			final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:NamedASTExpr");
	
			// The requested result type must unify with NamedASTExpr; otherwise a SilverError
			// names both types.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:namedASTExpr AST.");
	
			// Arity is checked before indexing childASTs, so a short array raises a SilverError
			// rather than an index exception.
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:rewrite:namedASTExpr expected 2 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = {};
			// No annotations are expected, so any non-empty name array is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:rewrite:namedASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	
			final Object c_n;
			final Object c_v;
			// Each child is reified against its declared type. A failure is wrapped with the
			// production name, child name, child count 2 and index, so the trace shows which child
			// failed.
			try {
				c_n = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:namedASTExpr", "n", 2, 0, e);
			}
	
			try {
				c_v = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:namedASTExpr", "v", 2, 1, e);
			}

			// The origin marks the node as created by reification, pointing at the source AST and
			// the rules.
			return new PnamedASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_n, c_v);
		}

		@Override
		public PnamedASTExpr constructDirect(final Object[] children, final Object[] annotationsForwardsToNode) {
			// Children are read by position, 0 as n and 1 as v. Annotations are ignored because
			// the production has none, and the node gets a null origin.
			int counter = 0;
			final Object c_n = children[counter]; counter++;
			final Object c_v = children[counter]; counter++;
	
			counter = 0; // Silence warnings when annotationsForwardsToNode not used
	
			return new PnamedASTExpr(c_n, c_v);
		}

		@Override		
		public String getName() {
			return "silver:rewrite:namedASTExpr";
		}

		@Override
		public RTTIManager.Nonterminalton<NNamedASTExpr> getNonterminalton() {
			return NNamedASTExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:rewrite:NamedASTExpr ::= String silver:rewrite:ASTExpr)";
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PnamedASTExpr> getProdleton() {
		return prodleton;
	}

	/**
	 * A single shared Prodleton instance is returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PnamedASTExpr> prodleton = new Prodleton();
	public static final NodeFactory<NNamedASTExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NNamedASTExpr> {
		@Override
		public final NNamedASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] and children[1] become n and v. Annotations are ignored, the node is
			// never unique, and its origin is a new construction origin from the caller's context.
			return new PnamedASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds the curried type String -> ASTExpr -> NamedASTExpr by applying a two-argument
			// function type to each argument type, then to the result type.
			return new AppTypeRep(
					new AppTypeRep(
					new AppTypeRep(new FunctionTypeRep(2, new String[0]), 
							// String
							new BaseTypeRep("String")),
							// silver:rewrite:ASTExpr
							new BaseTypeRep("silver:rewrite:ASTExpr")),
							// silver:rewrite:NamedASTExpr
							new BaseTypeRep("silver:rewrite:NamedASTExpr"));
		}

		@Override
		public final String toString() {
			return "silver:rewrite:namedASTExpr";
		}
	}
}
