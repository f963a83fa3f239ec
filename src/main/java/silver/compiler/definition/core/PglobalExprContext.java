/*
 * A runtime production node that builds a block context for a global expression from four children
 * (a name string, a contexts tree, a type tree and a production graph) and one sourceGrammar
 * annotation. Children are held as stored objects and turned into typed values by getters that
 * pass them through Util.demand and write the result back. Attribute equations live in static
 * arrays indexed by attribute number, and initProductionAttributeDefinitions fills three
 * synthesized slots. Prodleton rebuilds nodes from ASTs with arity and annotation checks, and
 * Factory builds them from plain arrays. The production never forwards.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.NContexts;
import silver.compiler.definition.env.PglobalSignature;
import silver.compiler.definition.flow.driver.NProductionGraph;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PglobalExprContext extends NBlockContext {
	/**
	 * Indices 0 to 3 match the order of childNames, childTypes, the constructor parameters and
	 * every switch below, so reordering one means reordering all.
	 */
	public static final int i_fn = 0;
	public static final int i_ctxs = 1;
	public static final int i_ty = 2;
	public static final int i_g = 3;
	public static final String[] childNames = { "fn", "ctxs", "ty", "g" };
	/**
	 * Entry 0 is null, while reify reifies fn as String; only the three tree children carry a type
	 * name here.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:env:Contexts", "silver:compiler:definition:type:Type", "silver:compiler:definition:flow:driver:ProductionGraph" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_globalExprContext;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One outer slot per child; the static block fills only slots 1 and 2, matching
	 * isChildDecorable, so slots 0 and 3 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	/**
	 * Each field holds either a finished value or something Util.demand can evaluate; the typed
	 * getters overwrite it with the demanded result.
	 */
	private Object child_fn;
	private Object child_ctxs;
	private Object child_ty;
	private Object child_g;
	static {
		childInheritedAttributes[1] = new Lazy[NContexts.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NType.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Stores the children without demanding them; uniqueness and the annotation are handed to
	 * NBlockContext.
	 */
	public PglobalExprContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ctxs, final Object c_ty, final Object c_g, final Object anno_silver_compiler_definition_env_sourceGrammar) {
		super(isUniqueInvocation, anno_silver_compiler_definition_env_sourceGrammar);
		this.child_fn = c_fn;
		this.child_ctxs = c_ctxs;
		this.child_ty = c_ty;
		this.child_g = c_g;
	}
	/**
	 * Overload chain: this one defaults isUniqueInvocation to false, and the next two default
	 * origin to null.
	 */
	public PglobalExprContext(final NOriginInfo origin, final Object c_fn, final Object c_ctxs, final Object c_ty, final Object c_g, final Object anno_silver_compiler_definition_env_sourceGrammar) {
		this(origin, false, c_fn, c_ctxs, c_ty, c_g, anno_silver_compiler_definition_env_sourceGrammar);
	}
	public PglobalExprContext(final boolean isUniqueInvocation, final Object c_fn, final Object c_ctxs, final Object c_ty, final Object c_g, final Object anno_silver_compiler_definition_env_sourceGrammar) {
		this(null, isUniqueInvocation, c_fn, c_ctxs, c_ty, c_g, anno_silver_compiler_definition_env_sourceGrammar);
	}
	public PglobalExprContext(final Object c_fn, final Object c_ctxs, final Object c_ty, final Object c_g, final Object anno_silver_compiler_definition_env_sourceGrammar) {
		this(null, c_fn, c_ctxs, c_ty, c_g, anno_silver_compiler_definition_env_sourceGrammar);
	}
	/**
	 * After the first call the field holds the StringCatter itself, so later calls skip the
	 * demand; a value of another type fails the cast.
	 */
	public final StringCatter getChild_fn() {
		final StringCatter result = (StringCatter) Util.demand(this.child_fn);
		this.child_fn = result;
		return result;
	}
	public final NContexts getChild_ctxs() {
		final NContexts result = (NContexts) Util.demand(this.child_ctxs);
		this.child_ctxs = result;
		return result;
	}
	public final NType getChild_ty() {
		final NType result = (NType) Util.demand(this.child_ty);
		this.child_ty = result;
		return result;
	}
	public final NProductionGraph getChild_g() {
		final NProductionGraph result = (NProductionGraph) Util.demand(this.child_g);
		this.child_g = result;
		return result;
	}
	/**
	 * Null annotations return this node unchanged. Otherwise a new node shares the same stored
	 * children and takes annotations[0] as sourceGrammar, keeping the old value when that entry is
	 * null; for example {null} yields a copy with the same sourceGrammar.
	 */
	public final PglobalExprContext updateAnnos(Object[] annotations) {
		assert !this.isUnique;
		if (annotations == null) {
			return this;
		} else {
			assert annotations.length == 1;
			return new PglobalExprContext(this.child_fn, this.child_ctxs, this.child_ty, this.child_g, annotations[0] != null ? annotations[0] : this.anno_silver_compiler_definition_env_sourceGrammar);
		}
	}
	/**
	 * Any index outside 0 to 3 yields null rather than throwing.
	 */
	public final String getNameOfChild(int idx) {
		String name = null;
		switch (idx) {
		case 0:
			name = "fn";
			break;
		case 1:
			name = "ctxs";
			break;
		case 2:
			name = "ty";
			break;
		case 3:
			name = "g";
			break;
		default:
			name = null;
		}
		return name;
	}
	/**
	 * Only ctxs and ty are decorable, which is why only their inherited-attribute arrays are
	 * allocated.
	 */
	public final boolean isChildDecorable(int idx) {
		boolean decorable = false;
		switch (idx) {
		case 0:
			decorable = false;
			break;
		case 1:
			decorable = true;
			break;
		case 2:
			decorable = true;
			break;
		case 3:
			decorable = false;
			break;
		default:
			decorable = false;
		}
		return decorable;
	}
	/**
	 * Demands the child and caches it through its getter; getChildLazy below returns the stored
	 * field without demanding it.
	 */
	public final Object getChild(int index) {
		Object result;
		switch (index) {
		case 0:
			result = this.getChild_fn();
			break;
		case 1:
			result = this.getChild_ctxs();
			break;
		case 2:
			result = this.getChild_ty();
			break;
		case 3:
			result = this.getChild_g();
			break;
		default:
			result = null;
		}
		return result;
	}
	public final Object getChildLazy(int index) {
		Object result;
		switch (index) {
		case 0:
			result = this.child_fn;
			break;
		case 1:
			result = this.child_ctxs;
			break;
		case 2:
			result = this.child_ty;
			break;
		case 3:
			result = this.child_g;
			break;
		default:
			result = null;
		}
		return result;
	}
	/**
	 * The switch has only a default case, so no child has a decoration site and every index gives
	 * null.
	 */
	public final Lazy getChildDecSite(int i) {
		Lazy site = null;
		switch (i) {
		default:
			site = null;
		};
		return site;
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * Reads the shared static table; slots that initProductionAttributeDefinitions never sets
	 * remain null, and an index past num_syn_attrs throws.
	 */
	public final Lazy getSynthesized(int i) {
		return PglobalExprContext.synthesizedAttributes[i];
	}
	public final Lazy[] getLocalInheritedAttributes(int i) {
		return PglobalExprContext.localInheritedAttributes[i];
	}
	public final Lazy[] getChildInheritedAttributes(int i) {
		return PglobalExprContext.childInheritedAttributes[i];
	}
	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		// fn and g come from this node's fields, while ctxs and ty, the two decorable children,
		// come from the decorated context in undecorated form. The result is built as non-unique
		// with no origin.
		return new PglobalExprContext(this.child_fn, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.child_g, this.anno_silver_compiler_definition_env_sourceGrammar);
	}
	/**
	 * Because this returns false, evalForward should never be reached, and it throws if it is.
	 */
	public final boolean hasForward() {
		return false;
	}
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:globalExprContext erroneously claimed to forward");
	}
	public final Lazy[] getForwardInheritedAttributes() {
		return PglobalExprContext.forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(int i) {
		return PglobalExprContext.localIsForward[i];
	}
	public final boolean isLocalDecorable(int i) {
		return PglobalExprContext.localDecorable[i];
	}
	public final Lazy getLocal(int i) {
		return PglobalExprContext.localAttributes[i];
	}
	public final Lazy getLocalDecSite(int i) {
		return PglobalExprContext.localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return PglobalExprContext.num_local_attrs;
	}
	public final String getNameOfLocalAttr(int i) {
		return PglobalExprContext.occurs_local[i];
	}
	public final String getName() {
		return "silver:compiler:definition:core:globalExprContext";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:BlockContext");
	}
	/**
	 * Single shared instance used by getProdleton for reflective reconstruction.
	 */
	public static final RTTIManager.Prodleton<PglobalExprContext> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PglobalExprContext> {
		/**
		 * Checks run in order: result type must unify with BlockContext, there must be exactly 4
		 * child ASTs, and the annotation names must equal the expected array exactly. Each child
		 * is then reified against its declared type; for example, 3 child ASTs fail with "expected
		 * 4 child(ren), but got 3."
		 */
		public PglobalExprContext reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// Index 0 is valid because the annotation names were already checked to equal the
			// one-element expected array.
			final int sourceGrammarIndex = 0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:BlockContext");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:globalExprContext AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:core:globalExprContext expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar" };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:globalExprContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_fn = null;
			Object c_ctxs = null;
			Object c_ty = null;
			Object c_g = null;
			Object anno_silver_compiler_definition_env_sourceGrammar = null;
			try {
				// Each reify failure is wrapped with the child name, the child count 4 and the
				// child's index, so the trace shows which child broke.
				c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:globalExprContext", "fn", 4, 0, e);
			}
			try {
				c_ctxs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:Contexts"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:globalExprContext", "ctxs", 4, 1, e);
			}
			try {
				c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:globalExprContext", "ty", 4, 2, e);
			}
			try {
				c_g = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:globalExprContext", "g", 4, 3, e);
			}
			try {
				anno_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:core:globalExprContext", "silver:compiler:definition:env:sourceGrammar", e);
			}
			// Uses the non-unique, origin-free constructor.
			return new PglobalExprContext(c_fn, c_ctxs, c_ty, c_g, anno_silver_compiler_definition_env_sourceGrammar);
		}
		/**
		 * Children and annotations are separate arrays, so counter is reset to 0 before reading
		 * the annotation. Extra entries are ignored, and shorter arrays throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public final PglobalExprContext constructDirect(Object[] children, Object[] annotations) {
			int counter = 0;
			final Object c_fn = children[counter];
			counter++;
			final Object c_ctxs = children[counter];
			counter++;
			final Object c_ty = children[counter];
			counter++;
			final Object c_g = children[counter];
			counter++;
			counter = 0;
			final Object anno_silver_compiler_definition_env_sourceGrammar = annotations[counter];
			counter++;
			return new PglobalExprContext(c_fn, c_ctxs, c_ty, c_g, anno_silver_compiler_definition_env_sourceGrammar);
		}
		public final String getName() {
			return "silver:compiler:definition:core:globalExprContext";
		}
		public final RTTIManager.Nonterminalton<NBlockContext> getNonterminalton() {
			return nonterminalton;
		}
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:BlockContext ::= String silver:compiler:definition:env:Contexts silver:compiler:definition:type:Type silver:compiler:definition:flow:driver:ProductionGraph; sourceGrammar::String)";
		}
		public final int getChildCount() {
			return 4;
		}
		public final int getAnnoCount() {
			return 1;
		}
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		public final String[] getChildNames() {
			return childNames;
		}
		public final String[] getChildTypes() {
			return childTypes;
		}
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PglobalExprContext> getProdleton() {
		return PglobalExprContext.prodleton;
	}
	public static final NodeFactory<NBlockContext> factory = new Factory();
	public static final class Factory extends NodeFactory<NBlockContext> {
		/**
		 * originCtx is not used, and the node is always created non-unique.
		 */
		public final NBlockContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PglobalExprContext(false, children[0], children[1], children[2], children[3], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Nested applications of a four-argument function type with the named annotation
			// sourceGrammar, applied to String, Contexts, Type and ProductionGraph, then String
			// for the annotation, and finally BlockContext as the result, mirroring
			// getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"sourceGrammar"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:Contexts")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:BlockContext"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:globalExprContext";
		}
	}
	/**
	 * Fills the fullName, signature and flowGraph slots of the static table; until it runs,
	 * getSynthesized returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		PglobalExprContext.synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// fullName is the fn child passed through as is.
				return context.childAsIs(0);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"), 147, 2, 147, 20, 5090, 5108);
			}
		};
		PglobalExprContext.synthesizedAttributes[Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// fn is passed lazily; ctxs and ty are taken decorated and then transformed back
				// to undecorated trees, with an OriginContext that points at this node. The
				// signature therefore holds plain trees rather than this node's decorations.
				return new PglobalSignature(false, context.childAsIsLazy(0), Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null)), Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"), 148, 2, 148, 50, 5111, 5159);
			}
		};
		PglobalExprContext.synthesizedAttributes[Init.silver_compiler_definition_core_flowGraph__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// flowGraph is the g child as is; g is not decorable, so no inherited attributes
				// are supplied to it.
				return context.childAsIs(3);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"), 149, 2, 149, 20, 5162, 5180);
			}
		};
	}
}
