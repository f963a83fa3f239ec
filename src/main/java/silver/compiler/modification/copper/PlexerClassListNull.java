/*
 * Defines the empty case of a LexerClassList tree: a node with no children, no annotations and no
 * forward, whose only attribute equation makes its unparse the empty string. Instances come from
 * the constructors, from the Factory (which builds one from an origin context), or from the
 * Prodleton (which reifies one from an AST after checking type, child count and annotations). All
 * per-attribute tables are static arrays shared by every instance and indexed by attribute key, so
 * the node itself carries only its origin and uniqueness flag. initProductionAttributeDefinitions
 * must have run before unparse is demanded, since it is what fills the synthesized table.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PlexerClassListNull extends NLexerClassList {





	/**
	 * Every shorter constructor funnels here; they pass a null origin and a false uniqueness flag
	 * when those are omitted.
	 */
	public PlexerClassListNull(final NOriginInfo origin, final  boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PlexerClassListNull(final NOriginInfo origin) {
		this(origin, false);
	}

	public PlexerClassListNull(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PlexerClassListNull() {
		this(null);
	}

	@Override
	public final PlexerClassListNull updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PlexerClassListNull(this.origin);
	}
	/**
	 * Both arrays are empty to match the zero children, and the Prodleton hands them out for
	 * reflection.
	 */
	public static final String[] childNames = { };
	public static final String[] childTypes = { };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassListNull;
	/**
	 * One slot per local attribute; getNameOfLocalAttr reads names from here by index.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	@Override
	public String getNameOfChild(final int c) {
		// With no children every child index falls to the default, so the child accessors below
		// return null, or false for decorability.
		switch (c) {
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int c) {
		switch (c) {
			default: return false;
		}
	}

	@Override
	public Object getChild(final int c) {
		switch (c) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int c) {
		switch (c) {
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int c) {
		switch (c) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}
	/**
	 * Shared by all instances and filled by initProductionAttributeDefinitions; a key with no
	 * equation yields null.
	 */
	public static final Lazy[] synthesizedAttributes =
			new Lazy[num_syn_attrs];

	@Override
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	/**
	 * This array has no rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException
	 * for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[][] {};
	public static final Lazy[][] localInheritedAttributes =
			new Lazy[num_local_attrs][];
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:copper:lexerClassListNull erroneously claimed to forward");
	}
	public static final Lazy[] forwardInheritedAttributes =
			new Lazy[num_inh_attrs];

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public static final boolean[] localIsForward =
			new boolean[num_local_attrs];

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public static final boolean[] localDecorable =
			new boolean[num_local_attrs];

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public static final Lazy[] localAttributes =
			new Lazy[num_local_attrs];

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public static final Lazy[] localDecSites =
			new Lazy[num_local_attrs];
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public static final int[] childInhContextTypeVars = new int[] { };
	public static final int[] localInhContextTypeVars =
			new int[num_local_attrs];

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
		return "silver:compiler:modification:copper:lexerClassListNull";
	}

	@Override
	public NLexerClassList duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PlexerClassListNull(oi, isUnique);
	}

	@Override
	public NLexerClassList updateOriginInfo(final NOriginInfo oi) {
		return new PlexerClassListNull(oi, isUnique);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:LexerClassList");
	}



	/**
	 * Registers the unparse equation in the shared synthesized table; until this runs,
	 * getSynthesized returns null for that key.
	 */
	static void initProductionAttributeDefinitions() {

		// Evaluates to an empty StringCatter whatever the context holds, so an empty class list
		// unparses to nothing; getSourceLocation reports the fixed span in TerminalDcl.sv where
		// the equation is written.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassList] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { // PlexerClassListNull
			final OriginContext originCtx = context.originCtx;
			return new StringCatter("");
		} @Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/TerminalDcl.sv"), Integer.valueOf(185), Integer.valueOf(2), Integer.valueOf(185), Integer.valueOf(18), Integer.valueOf(5897), Integer.valueOf(5913)); } };

	}

	@SuppressWarnings("hiding")
	public static final RTTIManager.Prodleton<PlexerClassListNull> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassListNull> {

		@Override
		public PlexerClassListNull reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:LexerClassList");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClassListNull AST.");
			}
			if(childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:modification:copper:lexerClassListNull expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:lexerClassListNull expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			return new PlexerClassListNull(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));

		}

		@Override
		public PlexerClassListNull constructDirect(final Object[] args, final Object anno[]) {
			int i = 0;

			i = 0;
			return new PlexerClassListNull();
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:copper:lexerClassListNull";
		}

		@Override
		public RTTIManager.Nonterminalton<NLexerClassList> getNonterminalton() {
			return NLexerClassList.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:copper:LexerClassList ::= )";
		}

		@Override
		public int getChildCount() {
			return 0;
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
	public RTTIManager.Prodleton<PlexerClassListNull> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NLexerClassList> factory = new Factory();

	public static final class Factory extends NodeFactory<NLexerClassList> {

		public Factory() {}

		@Override
		public final NLexerClassList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlexerClassListNull(originCtx.makeNewConstructionOrigin(true), false);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a function of zero arguments whose result is a LexerClassList.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] { }), new BaseTypeRep("silver:compiler:modification:copper:LexerClassList"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:lexerClassListNull";
		}
	}
}
