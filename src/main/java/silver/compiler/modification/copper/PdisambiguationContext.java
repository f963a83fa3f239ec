/*
 * Defines a BlockContext production with one child, g (a ProductionGraph), and one String
 * annotation, sourceGrammar. When decorated it forwards to an actionContext production. That
 * production gets the same child, left unevaluated, and the sourceGrammar of the term that was
 * decorated. It also supplies its own equations for permitPluck and originsContextSource. Static
 * tables indexed by attribute numbers from Init describe its attributes;
 * initProductionAttributeDefinitions fills the synthesized table. The Prodleton rebuilds the node
 * from an AST or from arrays, and the Factory builds it from child and annotation arrays.
 */
package silver.compiler.modification.copper;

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

import java.util.Arrays;

import silver.compiler.definition.core.NBlockContext;
import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.flow.driver.NProductionGraph;
import silver.compiler.definition.origins.PuseBogusInfo;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;

public  final class PdisambiguationContext extends silver.compiler.definition.core.NBlockContext {
	/**
	 * Passes the uniqueness flag and the annotation to NBlockContext and keeps the child exactly
	 * as given, which may be an unevaluated thunk.
	 */
	public PdisambiguationContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar);
		this.child_g = c_g;
	}
	/**
	 * The remaining overloads default isUniqueInvocation to false and origin to null.
	 */
	public PdisambiguationContext(final NOriginInfo origin, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
		this(origin, false, c_g, a_silver_compiler_definition_env_sourceGrammar);
	}
	public PdisambiguationContext(final boolean isUniqueInvocation, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
		this(null, isUniqueInvocation, c_g, a_silver_compiler_definition_env_sourceGrammar);
	}
	public PdisambiguationContext(final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
		this(null, c_g, a_silver_compiler_definition_env_sourceGrammar);
	}
	/**
	 * Index of child g in every child-indexed array and switch below.
	 */
	public static final int i_g = 0;
	private Object child_g;
	/**
	 * Forces the stored child through Util.demand and writes the result back, so later calls skip
	 * re-evaluation; the cast throws ClassCastException if the value is not a ProductionGraph.
	 */
	public final silver.compiler.definition.flow.driver.NProductionGraph getChild_g() {
		final silver.compiler.definition.flow.driver.NProductionGraph result = (silver.compiler.definition.flow.driver.NProductionGraph) Util.demand(child_g);
		child_g = result;
		return result;
	}
	/**
	 * childNames and childTypes are parallel arrays with a single entry at position 0.
	 */
	public static final String[] childNames = {"g"};
	public static final String[] childTypes = {"silver:compiler:definition:flow:driver:ProductionGraph"};
	/**
	 * Returns a non-unique copy carrying a replacement annotation. A null array returns this
	 * unchanged, and a null entry keeps the current sourceGrammar. The copy reuses child_g as
	 * currently stored, either still lazy or already demanded.
	 */
	@Override
	public final PdisambiguationContext updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) {
			return this;
		}
		assert(annos.length == 1);
		return new PdisambiguationContext(child_g, annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar);
	}
	/**
	 * Every local-attribute table below is sized by this count; their entries start as null or
	 * false until something assigns them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_disambiguationContext;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NBlockContext's synthesized-attribute numbers; only the slots assigned in
	 * initProductionAttributeDefinitions hold equations.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NBlockContext.num_syn_attrs];
	/**
	 * One row per child, so key 0 selects the inherited equations given to g.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NBlockContext.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	@Override
	public String getNameOfChild(final int index) {
		// Any index other than 0 has no child and yields null.
		switch(index) {
			case 0: return "g";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// No index has a decorable child, so both branches return false.
		switch(index) {
			case 0: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_g();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, hands back the stored value without forcing it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_g;
			default: return null;
		}
	}
	/**
	 * No index has a decoration site, so this is always null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * The node itself is the undecorated term, so undecoration returns it as is.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * Builds a non-unique actionContext from child 0 taken lazily as-is. Its sourceGrammar is a
	 * Thunk that reads the annotation from the term that was decorated, cast to AsourceGrammar.
	 * The annotation is therefore read only when the forward demands it.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		return
			new PactionContext(
				false,
				context.childAsIsLazy(0),
				new Thunk(
					new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return
								((AsourceGrammar)Util.uncheckedCast(
									PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_definition_env_sourceGrammar();
						}
					}));
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	/**
	 * One entry per child, matching the single child g.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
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
		return "silver:compiler:modification:copper:disambiguationContext";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:BlockContext");
	}
	/**
	 * Installs two equations into synthesizedAttributes at the slots given by Init constants. It
	 * must run before a decorated node asks for these attributes, or getSynthesized returns null
	 * for them.
	 */
	static void initProductionAttributeDefinitions() {
		// In this context permitPluck is the constant true.
		synthesizedAttributes[Init.silver_compiler_modification_copper_permitPluck__ON__silver_compiler_definition_core_BlockContext] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return true;
				}
				// Gives the source position recorded for this equation as a Ploc.
				public final NLocation getSourceLocation() {
					return
						new Ploc(
							new StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"),
							Integer.valueOf(44),
							Integer.valueOf(2),
							Integer.valueOf(44),
							Integer.valueOf(25),
							Integer.valueOf(1488),
							Integer.valueOf(1511));
				}
			};
		// Origins built in this context get a PuseBogusInfo labelled "PARSERACTION_CONTEXT"
		// instead of a real source term.
		synthesizedAttributes[silver.compiler.definition.origins.Init.silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return
						new PuseBogusInfo(
							false,
							new StringCatter("PARSERACTION_CONTEXT"));
				}
				public final NLocation getSourceLocation() {
					return
						new Ploc(
							new StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"),
							Integer.valueOf(45),
							Integer.valueOf(2),
							Integer.valueOf(45),
							Integer.valueOf(66),
							Integer.valueOf(1514),
							Integer.valueOf(1578));
				}
			};
	}
	/**
	 * Shared instance through which reflection and RTTI reach this production.
	 */
	public static final RTTIManager.Prodleton<PdisambiguationContext> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PdisambiguationContext> {
		/**
		 * Checks in order that resultType unifies with BlockContext, that there is exactly one
		 * child AST, and that the annotation names equal the expected list. It then reifies the
		 * child as a ProductionGraph and the annotation as a String. For example, an AST with two
		 * children stops with "expected 1 child(ren), but got 2." A failure reifying g is rethrown
		 * as ChildReifyTraceException naming child g at index 0; an annotation failure becomes
		 * AnnotationReifyTraceException.
		 */
		@Override
		public PdisambiguationContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			int ia_silver_compiler_definition_env_sourceGrammar = 0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:BlockContext");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:disambiguationContext AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:modification:copper:disambiguationContext expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:disambiguationContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_g = null;
			Object a_silver_compiler_definition_env_sourceGrammar;
			try {
				c_g = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"), childASTs[0]);
				a_silver_compiler_definition_env_sourceGrammar = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:disambiguationContext", "g", 1, 0, e);
			}
			try {
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:modification:copper:disambiguationContext", "silver:compiler:definition:env:sourceGrammar", e);
			}
			return new PdisambiguationContext(c_g, a_silver_compiler_definition_env_sourceGrammar);
		}
		/**
		 * Reads children[0] and annos[0]; the counter is reset to 0 between the arrays because
		 * each is indexed from its own start.
		 */
		@Override
		public PdisambiguationContext constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_g = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			return new PdisambiguationContext(c_g, a_silver_compiler_definition_env_sourceGrammar);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:disambiguationContext";
		}
		@Override
		public RTTIManager.Nonterminalton<NBlockContext> getNonterminalton() {
			return NBlockContext.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:BlockContext ::= silver:compiler:definition:flow:driver:ProductionGraph; sourceGrammar::String)";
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
			return PdisambiguationContext.occurs_inh;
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
	public RTTIManager.Prodleton<PdisambiguationContext> getProdleton() { return prodleton; }
	public static final NodeFactory<NBlockContext> factory = new Factory();
	/**
	 * Builds a non-unique node directly from children[0] and annotations[0].
	 */
	public static final class Factory extends NodeFactory<NBlockContext> {
		@Override
		public final NBlockContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdisambiguationContext(false, children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"sourceGrammar"}), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:BlockContext"));
		}
		@Override
		public final String toString() { return "silver:compiler:modification:copper:disambiguationContext"; }
	}
}
