/*
 * Serves as the abstract base for tree nodes of the MdaSpec nonterminal. It holds the attribute
 * tables shared by every production, an origin record, and one sourceGrammar annotation that is
 * evaluated lazily and then cached. Concrete subclasses supply children and updateAnnos. Init
 * provides the inherited and synthesized attribute counts, which size the static name,
 * transparency and default tables. DecorationSiteWrapper stands in for an already-decorated node:
 * it forwards decoration and structural queries to that node and throws on the calls that would
 * decorate the wrapper itself.
 */
package silver.compiler.modification.copper_mda;

import common.ConsCell;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.Tracked;
import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;

//   copper_mda:MdaSpec
public abstract class NMdaSpec extends Node implements silver.compiler.definition.env.AsourceGrammar, Tracked {

	/**
	 * Both counts come from Init, so the static arrays below are sized when this class is
	 * initialised and are shared by every MdaSpec node.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__MdaSpec;
	public static final int num_syn_attrs = Init.count_syn__ON__MdaSpec;

	public static final String[] occurs_inh = new String[NMdaSpec.num_inh_attrs];
	public static final String[] occurs_syn = new String[NMdaSpec.num_syn_attrs];
	/**
	 * occurs_trans and defaultSynthesizedAttributes are indexed like occurs_syn, so slot i of each
	 * describes the same synthesized attribute.
	 */
	public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[NMdaSpec.num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NMdaSpec.num_syn_attrs];

	/**
	 * The annotation is stored as received, so building a node does not force it; isUnique is
	 * passed on to Node.
	 */
	protected NMdaSpec(NOriginInfo origin, boolean isUnique, Object anno_silver_compiler_definition_env_sourceGrammar) {
		super(isUnique);
		this.origin=origin;
		this.anno_silver_compiler_definition_env_sourceGrammar = anno_silver_compiler_definition_env_sourceGrammar;
	}

	/**
	 * Typed Object so it can hold either the value passed to the constructor or, after the getter
	 * runs, the demanded StringCatter.
	 */
	protected Object anno_silver_compiler_definition_env_sourceGrammar;
	public final common.StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() {
		// The demanded value is written back into the field, so later calls read the stored
		// StringCatter instead of evaluating again.
		common.StringCatter result = (common.StringCatter)common.Util.demand(anno_silver_compiler_definition_env_sourceGrammar);
		anno_silver_compiler_definition_env_sourceGrammar = result;
		return result;
	}

	@Override
	public final String[] getAnnoNames() {
		// A fresh array is built on each call, so a caller that changes it does not affect later
		// calls.
		return new String[] { "silver:compiler:definition:env:sourceGrammar" };
	}

	@Override
	public final Object getAnno(final String name) {
		// Only the sourceGrammar annotation is recognised; any other name, for example "location",
		// ends in SilverInternalError.
		if (name.equals("silver:compiler:definition:env:sourceGrammar")) return getAnno_silver_compiler_definition_env_sourceGrammar();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public abstract NMdaSpec updateAnnos(Object[] anns);

	/**
	 * A wrapper is created unique and copies the wrapped node's sourceGrammar annotation,
	 * demanding it at construction; ref.getNode() must be an NMdaSpec or the cast fails.
	 */
	public static final class DecorationSiteWrapper extends NMdaSpec {

		private common.DecoratedNode ref;

		public DecorationSiteWrapper(NOriginInfo origin, common.DecoratedNode ref) {
			super(origin, true, ((NMdaSpec) ref.getNode()).getAnno_silver_compiler_definition_env_sourceGrammar());
			this.ref = ref;
		}

		@Override
		public DecorationSiteWrapper updateAnnos(Object[] anns) {
			throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}

		/**
		 * Both decorate overloads pass parent, inherited attributes and site straight to ref, so
		 * the result is the wrapped node's decoration, not one of this wrapper.
		 */
		@Override
		public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh, common.Lazy site) {
			return ref.decorate(parent, inh, site);
		}

		@Override
		public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh, common.DecoratedNode site, boolean siteIsForward) {
			return ref.decorate(parent, inh, site, siteIsForward);
		}

		// Method calls to the ref node.

		@Override public common.TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public String getNameOfChild(int child) { return ref.getNode().getNameOfChild(child); }
		@Override public boolean isChildDecorable(int child) { return ref.getNode().isChildDecorable(child); }
		@Override public Object getChild(int child) { return ref.getNode().getChild(child); }
		@Override public Object getChildLazy(int child) { return ref.getNode().getChildLazy(child); }
		@Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		// Method calls that should never be called in this class.
		@Override public common.Lazy getChildDecSite(int child) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		/**
		 * These tree hooks throw because decoration is delegated to ref, so the wrapper's own
		 * children, locals, forward and synthesized equations are never meant to be evaluated.
		 */
		@Override public common.Lazy[] getChildInheritedAttributes(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean isLocalDecorable(int child) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public String getNameOfLocalAttr(int local) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Lazy getLocal(int local) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Lazy getLocalDecSite(int local) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean getLocalIsForward(int local) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Lazy[] getLocalInheritedAttributes(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Node evalForward(common.DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Node evalUndecorate(common.DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override public common.Lazy getSynthesized(int child) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
		public NMdaSpec duplicate(Node duplication, ConsCell undecorate) {
			// Wrappers are expected to be gone once undecoration has run, so reaching duplicate is
			// treated as an internal error.
			throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n");
		}

		@Override
		public NMdaSpec updateOriginInfo(NOriginInfo oi) {
			// origin is final, so changing it builds a new wrapper over the same ref instead of
			// altering this one.
			return new DecorationSiteWrapper(oi, ref);
		}
	}

	/**
	 * One shared runtime type handle for MdaSpec, reporting the nonterminal's qualified name.
	 */
	public static final common.RTTIManager.Nonterminalton<NMdaSpec> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NMdaSpec> {

		@Override
		public String getName() {
			return "silver:compiler:modification:copper_mda:MdaSpec";
		}

	}


	protected final NOriginInfo origin;

	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	@Override
	public final common.TransOccursInfo getTransOccurs(int attr) {
		// attr indexes the static tables; a value of num_syn_attrs or more throws
		// ArrayIndexOutOfBoundsException.
		return occurs_trans[attr];
	}

	@Override
	public final common.Lazy getDefaultSynthesized(int attr) {
		return defaultSynthesizedAttributes[attr];
	}

	@Override
	public final String getNameOfSynAttr(int attr) {
		return occurs_syn[attr];
	}

	@Override
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}

	@Override
	public final String getNameOfInhAttr(int attr) {
		return occurs_inh[attr];
	}

	@Override
	public final NOriginInfo getOrigin() {
		return this.origin;
	}
}
