/*
 * Defines a Document production with no children and no annotations, named
 * silver:langutil:pp:notext, whose only behaviour is to forward to a Ptext holding an empty
 * StringCatter. Attributes this production does not answer itself are therefore answered by that
 * empty-text document. Its attribute tables are allocated from Init's local count and NDocument's
 * attribute counts, and initProductionAttributeDefinitions adds no entries to them. The Factory
 * hands out a shared singleton, while the Prodleton checks an AST's type, child count and
 * annotations before building a fresh instance.
 */
package silver.langutil.pp;

import common.Node;

public final class Pnotext extends silver.langutil.pp.NDocument {
	/**
	 * Both child arrays are empty because the production takes zero children, which matches
	 * getNumberOfChildren returning 0.
	 */
	public static final String[] childNames = new String[] {  };

	public static final String[] childTypes = new String[] {  };

	/**
	 * Sizes every local table below, so any key passed to getLocal, getLocalDecSite,
	 * isLocalDecorable or getLocalIsForward must be below this count or the array access throws.
	 */
	public static final int num_local_attrs = silver.langutil.pp.Init.count_local__ON__silver_langutil_pp_notext;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.langutil.pp.NDocument.num_syn_attrs];

	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[][] {  };

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	/**
	 * Indexed by NDocument's inherited-attribute numbering and returned from
	 * getForwardInheritedAttributes for decorating the forwarded tree.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.langutil.pp.NDocument.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] { };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The origin argument is not stored; only doReify reaches the superclass.
	 */
	public Pnotext(final silver.core.NOriginInfo origin, final boolean doReify) {
		super(doReify);
	}

	public Pnotext(final silver.core.NOriginInfo origin) {
		this(origin, false);
	}

	public Pnotext(final boolean doReify) {
		this(null, doReify);
	}

	public Pnotext() {
		this(null);
	}

	/**
	 * Built through the no-argument chain, so it has a null origin and doReify false.
	 */
	public static final Pnotext singleton = new Pnotext();

	@Override
	public final Pnotext updateAnnos(final Object[] annos_values) {
		// A null array returns this same node; otherwise the array must be empty and a new node is
		// built. The asserts only run when assertions are enabled.
		assert !isUnique;
		if (annos_values == null) return this;
		assert annos_values.length == 0;
		return new Pnotext();
	}

	@Override
	public String getNameOfChild(final int index) {
		// There are no child indices, so every index reaches default, and the child accessors
		// below likewise return null or false.
		switch(index) {
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		// Entries of this array that hold no definition come back as null.
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		// The array has length zero, so any key throws ArrayIndexOutOfBoundsException.
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final common.DecoratedNode contextNode) {
		// With no children there is nothing to strip, so the node is its own undecorated form.
		return this;
	}

	@Override
	public boolean hasForward() {
		// Returning true makes callers use evalForward for attributes this production lacks.
		return true;
	}

	@Override
	public Node evalForward(final common.DecoratedNode contextNode) {
		// A new empty-text node is built on every call, so notext behaves as text of "".
		return new silver.langutil.pp.Ptext(false, new common.StringCatter(""));
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public common.Lazy getLocal(final int key) {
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

	@Override
	public String getName() {
		return "silver:langutil:pp:notext";
	}

	/**
	 * A new type object is returned on each call, naming the Document nonterminal.
	 */
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:langutil:pp:Document"); }

	static void initProductionAttributeDefinitions() {
	}

	public static final common.RTTIManager.Prodleton<Pnotext> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pnotext> {
		@Override
		public Pnotext reify(final silver.core.NAST origAST, final common.ConsCell synBlame, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Each name must pair with one AST. The checks then run in this order: type, child
			// count, annotations. For example, one child AST gives "expected 0 child(ren), but got
			// 1."
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:langutil:pp:Document");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:pp:notext AST.");
			}
			if (childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:langutil:pp:notext expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			// Equality with an empty array passes only for a non-null, zero-length
			// annotationNames.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:langutil:pp:notext expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Pnotext result = new Pnotext();
			return result;
		}

		@Override
		public Pnotext constructDirect(final Object[] children, final Object[] annotations) {
			int index = 0;
			// Both arguments are ignored and a fresh node is returned, unlike Factory.invoke,
			// which returns the singleton.
			return new Pnotext();
		}

		@Override
		public String getName() {
			return "silver:langutil:pp:notext";
		}

		@Override
		public common.RTTIManager.Nonterminalton<silver.langutil.pp.NDocument> getNonterminalton() {
			return silver.langutil.pp.NDocument.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:langutil:pp:Document ::= )";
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<Pnotext> getProdleton() {
		return Pnotext.prodleton;
	}

	public static final common.NodeFactory<silver.langutil.pp.NDocument> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.langutil.pp.NDocument> {
		@Override
		public final silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Every call returns the same shared instance whatever the arguments, because the node
			// carries no data.
			return Pnotext.singleton;
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes a function of zero arguments that yields a Document.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {  }), new common.BaseTypeRep("silver:langutil:pp:Document"));
		}

		@Override
		public final String toString() {
			return "silver:langutil:pp:notext";
		}
	}
}
