/*
 * A leaf production of the Operation nonterminal with no children and no forward. Its
 * initProductionAttributeDefinitions is empty, and every child accessor falls through to its
 * default case. The Factory always hands out one shared singleton. The Prodleton's reify and
 * constructDirect build fresh instances, with reify first checking that the AST has no children
 * and no annotations. The static attribute tables are sized from the Init count for local
 * attributes and the inherited totals num_syn_attrs and num_inh_attrs.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.Util;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PbandOperation extends NOperation {

	/**
	 * The origin argument is accepted but not passed on; only isUnique reaches the superclass.
	 */
	public PbandOperation(final NOriginInfo origin, final boolean isUnique) {
		super(isUnique);
	}
	public PbandOperation(final NOriginInfo origin) {
		this(origin, false);
	}
	public PbandOperation(final boolean isUnique) {
		this(null, isUnique);
	}
	public PbandOperation() {
		this(null);
	}

	/**
	 * Since the node has no children and keeps no origin, this one non-unique instance serves
	 * every Factory invocation.
	 */
	public static final PbandOperation singleton = new PbandOperation();

	@Override
	public final PbandOperation updateAnnos(final Object[] newAnnos) {
		assert !isUnique;
		if (newAnnos == null)
			return this;
		assert newAnnos.length == 0;
		return new PbandOperation();
	}
	

	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			default: return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		switch (i) {
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			default: return null;
		}
	}

	public static final int[] childInhContextTypeVars = { };

	@Override
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	@Override
	public common.Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:collection:bandOperation erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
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
		return "silver:compiler:modification:collection:bandOperation";
	}


	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:modification:collection:Operation");
	}

	public static final String[] childNames = { };
	public static final String[] childTypes = { };
	public static final int num_local_attrs = silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_bandOperation;
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Zero rows because there are no children to hold inherited attributes for.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Empty, so the allocated synthesizedAttributes entries get no definitions from this class.
	 */
	static void initProductionAttributeDefinitions() {
		}
	public static final class Prodleton extends common.RTTIManager.Prodleton<PbandOperation> {
		@Override
		public PbandOperation reify(final NAST origAST, final ConsCell rules, final common.TypeRep _resultType, final NAST[] _childASTs, final String[] _annotationNames, final NAST[] _annotationASTs) {
			assert(_annotationNames.length == _annotationASTs.length);
			final common.TypeRep _prodResultType = new common.BaseTypeRep("silver:compiler:modification:collection:Operation");
			if (!common.TypeRep.unify(_resultType, _prodResultType))
				throw new common.exceptions.SilverError("reify is constructing " + _resultType.toString() + ", but found " + _prodResultType.toString() + " production silver:compiler:modification:collection:bandOperation AST.");
			if (_childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:bandOperation expected 0 child(ren), but got " + _childASTs.length + ".");
			final String[] _expectedAnnotationNames = {};
			if (!Arrays.equals(_annotationNames, _expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:bandOperation expected " + Util.namesToString(_expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(_annotationNames, "none") + ".");
			return new PbandOperation();
		}
		@Override
		public PbandOperation constructDirect(final Object[] _children, final Object[] _annotations) {
			int _counter = 0;
			_counter = 0;
			return new PbandOperation();
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:collection:bandOperation";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NOperation> getNonterminalton() {
			return NOperation.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:collection:Operation ::= )";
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
	public static final common.RTTIManager.Prodleton<PbandOperation> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PbandOperation> getProdleton() {
		return prodleton;
	}
	public static final common.NodeFactory<NOperation> factory = new Factory();
	// Factory for normal production invocation, 0 child(ren) and 0 annotation(s)
	public static final class Factory extends common.NodeFactory<NOperation> {
		@Override
		public final silver.compiler.modification.collection.NOperation invoke(final OriginContext origin, final Object[] _children, final Object[] _annotations) {
			return singleton;
		}

		@Override
		public final AppTypeRep getType() {
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {
					}), new common.BaseTypeRep("silver:compiler:modification:collection:Operation"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:collection:bandOperation";
		}
	}
}
