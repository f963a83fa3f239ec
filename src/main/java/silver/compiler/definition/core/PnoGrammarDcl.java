/*
 * Represents the childless form of a grammar declaration in the GrammarDcl tree type: it has no
 * children, annotations or forward. Its two attribute equations are installed by
 * initProductionAttributeDefinitions into static tables shared by every instance: unparse yields
 * an empty string, and declaredName passes on the inherited grammarName. The instance lookup
 * methods only index those tables, so the equations must be installed before any attribute is
 * demanded. Prodleton rebuilds the node from an AST for reflection after checking type, child
 * count and annotations, and Factory builds new nodes with an origin taken from the caller's
 * context.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A node of this class carries only its origin and uniqueness flag, so every copy made below
 * differs only in those two values.
 */
public final class PnoGrammarDcl extends NGrammarDcl  {

	
	
	/**
	 * The origin may be null, since the shorter constructors pass null when no origin information
	 * is supplied.
	 */
	public PnoGrammarDcl(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	public PnoGrammarDcl(final NOriginInfo origin) { this(origin, false); }
	public PnoGrammarDcl(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PnoGrammarDcl() { this(null); }

	/**
	 * A null array returns this same node. Otherwise, because the production has no annotations,
	 * the array is expected to be empty and a fresh node is built with the same origin through the
	 * two-argument constructor, which passes false for uniqueness.
	 */
	public final PnoGrammarDcl updateAnnos(final Object[] annos) {
		assert (!isUnique);
		if (annos == null) return this; else {
			assert (annos.length == 0);
			return new PnoGrammarDcl(origin);
		}
	}

	public static final String[] childNames = new String[] {  };

	public static final String[] childTypes = new String[] {  };

	/**
	 * This count sizes every per-local array below, so all of them have the same length.
	 */
	public static final int num_local_attrs = 
		Init.count_local__ON__silver_compiler_definition_core_noGrammarDcl;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * There is one slot per synthesized attribute of the nonterminal. Slots stay null until
	 * initProductionAttributeDefinitions fills the two this production defines.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * This table is empty because there is no child to pass inherited attributes to.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[][] {  };

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * These slots are kept to match the other per-node tables, but hasForward returns false, so no
	 * forward uses them.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {  };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	
		

	/**
	 * With no children, every index falls through to the default, and the same holds for the four
	 * child accessors that follow.
	 */
	@Override public String getNameOfChild(final int index) { switch (index) { 
		default: return null;
	 } }

	@Override public boolean isChildDecorable(final int index) { switch (index) { 
		default: return false;
	 } }

	@Override public Object getChild(final int index) { switch (index) { 
		default: return null;
	 } }

	@Override public Object getChildLazy(final int index) { switch (index) { 
		default: return null;
	 } }

	@Override public Lazy getChildDecSite(final int index) { switch (index) { 
		default: return null;
	 } }

	@Override public final int getNumberOfChildren() { return 0; }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	@Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * The node holds no decorated children, so undecorating it returns the node unchanged.
	 */
	@Override public Node evalUndecorate(final DecoratedNode context) { return this; }

	@Override public boolean hasForward() { return false; }

	/**
	 * This is reachable only if a caller asks for the forward despite hasForward returning false,
	 * so it is reported as an internal error.
	 */
	@Override public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:noGrammarDcl erroneously claimed to forward");
	}

	@Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	@Override public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

	@Override public Lazy getLocal(final int key) { return localAttributes[key]; }

	@Override public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override public String getName() { return "silver:compiler:definition:core:noGrammarDcl"; }

	/**
	 * The new origin records this node as the source, plus the redex when one is given, along with
	 * the notes. The uniqueness flag is carried over unchanged.
	 */
	@Override public NGrammarDcl duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PnoGrammarDcl(oi, isUnique);
	}

	@Override public NGrammarDcl updateOriginInfo(final NOriginInfo oi) {
		return new PnoGrammarDcl(oi, isUnique);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:GrammarDcl");
	}

	/**
	 * This fills the shared synthesizedAttributes slots. Until it runs, getSynthesized returns
	 * null for these attributes.
	 */
	static void initProductionAttributeDefinitions() {
		// A declaration with no grammar contributes nothing to the unparsed text, so unparse is
		// the empty string.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_GrammarDcl] = new Lazy() { public final Object eval(final DecoratedNode context) {
			return new StringCatter("");
		 }
			// The source location points diagnostics for this equation at its definition in
			// File.sv.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/File.sv"), Integer.valueOf(51), Integer.valueOf(2), Integer.valueOf(51), Integer.valueOf(19), Integer.valueOf(2002), Integer.valueOf(2019));
			}
		 };
		// declaredName does not compute a name. It returns whatever grammarName the parent
		// supplied as an inherited attribute.
		synthesizedAttributes[Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_GrammarDcl] = new Lazy() { public final Object eval(final DecoratedNode context) {
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_GrammarDcl);
		 }
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/File.sv"), Integer.valueOf(52), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(37), Integer.valueOf(2022), Integer.valueOf(2057));
			}
		 };
	}

	
	/* RTTI Information */
	public static final RTTIManager.Prodleton<PnoGrammarDcl> prodleton = new Prodleton();

	@Override public RTTIManager.Prodleton<PnoGrammarDcl> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnoGrammarDcl> {
		/**
		 * The checks run in order: result type, then child count, then annotation names. For
		 * example, one child AST fails with "expected 0 child(ren), but got 1." The origin of the
		 * rebuilt node records the source AST and the rules.
		 */
		public PnoGrammarDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:GrammarDcl");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:noGrammarDcl AST.");
			}
			
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:core:noGrammarDcl expected 0 child(ren), but got " + childASTs.length + ".");
			}
			
			
			final String[] expectedAnnotationNames = new String[] {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:noGrammarDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			return new PnoGrammarDcl(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		/**
		 * Both arrays are ignored because the production has neither children nor annotations, and
		 * the node gets no origin.
		 */
		public PnoGrammarDcl constructDirect(final Object[] children, final Object[] annos) {{
			int counter = 0;
			
			return new PnoGrammarDcl();
		}}

		@Override public String getName() { return "silver:compiler:definition:core:noGrammarDcl"; }

		@Override public RTTIManager.Nonterminalton<NGrammarDcl> getNonterminalton() { return NGrammarDcl.nonterminalton; }

		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:GrammarDcl ::= )"; }

		@Override public int getChildCount() { return 0; }

		@Override public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }

		@Override public String[] getChildNames() { return childNames; }

		@Override public String[] getChildTypes() { return childTypes; }

		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/* End RTTI Information */

	
	/* Factory */
	public static final NodeFactory<NGrammarDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NGrammarDcl> {
		/**
		 * The children and annotations are not read. The origin comes from originCtx, and the node
		 * is never marked as a unique invocation.
		 */
		public final NGrammarDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnoGrammarDcl(originCtx.makeNewConstructionOrigin(true), false);
		}

		/**
		 * The type is a function of zero arguments that yields GrammarDcl.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:core:GrammarDcl"));
		}

		@Override public final String toString() { return "silver:compiler:definition:core:noGrammarDcl"; }
	}
	/* End Factory */

	
}
