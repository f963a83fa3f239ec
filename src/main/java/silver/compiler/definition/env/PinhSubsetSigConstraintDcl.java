/*
 * Builds one InstDclInfo node from two Type children, a NamedSignature child and the sourceGrammar
 * and sourceLocation annotations. The children are stored as possibly deferred objects, and the
 * getChild_ accessors force them on first use. initProductionAttributeDefinitions fills three
 * slots of a static table that every instance shares: fullName is the constant "subset",
 * typeScheme wraps the first Type in a PmonoType, and typerep2 is a copy of the second Type. Until
 * that method runs, getSynthesized returns null for those slots. The nested Prodleton rebuilds a
 * node from AST children after checking their shape, and Factory builds one from positional
 * arrays.
 */
package silver.compiler.definition.env;

import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PinhSubsetSigConstraintDcl extends NInstDclInfo {
	/**
	 * These child indices match the order of childNames, childTypes, the getChild switches and the
	 * positional reads in Factory.invoke, so all of these must change together.
	 */
	public static final int i_i1 = 0;
	public static final int i_i2 = 1;
	public static final int i_ns = 2;
	public static final String[] childNames = {"i1", "i2", "ns"};
	public static final String[] childTypes = {"silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type", "silver:compiler:definition:env:NamedSignature", };
	/**
	 * Every per-local table below is sized by this count, so a key passed to the local getters
	 * must fall in the range 0 to num_local_attrs minus 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_inhSubsetSigConstraintDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NInstDclInfo.num_syn_attrs];
	/**
	 * Only rows 0 and 1 are allocated in the static block, each sized for NType's inherited
	 * attributes. Row 2 stays null, which matches isChildDecorable reporting that ns is not
	 * decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInstDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each child has -1 here, one entry per child in index order.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each of these fields holds either a finished value or a deferred one, and the matching
	 * getChild_ accessor overwrites it with the forced result.
	 */
	private Object child_i1;
	private Object child_i2;
	private Object child_ns;
	/**
	 * isUniqueInvocation goes to the superclass, and the children are stored unforced. The body
	 * does not use origin.
	 */
	public PinhSubsetSigConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object i1, final Object i2, final Object ns, final Object sourceGrammar, final Object sourceLocation) {
		super(isUniqueInvocation, sourceGrammar, sourceLocation);
		child_i1 = i1;
		child_i2 = i2;
		child_ns = ns;
	}
	/**
	 * The shorter overloads fill in the missing arguments: origin becomes null and
	 * isUniqueInvocation becomes false.
	 */
	public PinhSubsetSigConstraintDcl(final NOriginInfo origin, final Object i1, final Object i2, final Object ns, final Object sourceGrammar, final Object sourceLocation) {
		this(origin, false, i1, i2, ns, sourceGrammar, sourceLocation);
	}
	public PinhSubsetSigConstraintDcl(final boolean isUniqueInvocation, final Object i1, final Object i2, final Object ns, final Object sourceGrammar, final Object sourceLocation) {
		this(null, isUniqueInvocation, i1, i2, ns, sourceGrammar, sourceLocation);
	}
	public PinhSubsetSigConstraintDcl(final Object i1, final Object i2, final Object ns, final Object sourceGrammar, final Object sourceLocation) {
		this(null, i1, i2, ns, sourceGrammar, sourceLocation);
	}
	/**
	 * common.Util.demand forces the stored child, and the result is written back so later calls
	 * skip the evaluation. A value that is not an NType fails at the cast.
	 */
	@SuppressWarnings("unchecked")
	public final NType getChild_i1() {
		final NType result = (NType)common.Util.demand(child_i1);
		child_i1 = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final NType getChild_i2() {
		final NType result = (NType)common.Util.demand(child_i2);
		child_i2 = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final NNamedSignature getChild_ns() {
		final NNamedSignature result = (NNamedSignature)common.Util.demand(child_ns);
		child_ns = result;
		return result;
	}
	@Override
	public final PinhSubsetSigConstraintDcl updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 2);
		return new PinhSubsetSigConstraintDcl(child_i1, child_i2, child_ns, (annos[0] != null) ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, (annos[1] != null) ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "i1";
			case 1: return "i2";
			case 2: return "ns";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			case 1: return true;
			case 2: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_i1();
			case 1: return getChild_i2();
			case 2: return getChild_ns();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_i1;
			case 1: return child_i2;
			case 2: return child_ns;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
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
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PinhSubsetSigConstraintDcl(context.childUndecoratedLazy(i_i1), context.childUndecoratedLazy(i_i2), child_ns, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:inhSubsetSigConstraintDcl erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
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
		return "silver:compiler:definition:env:inhSubsetSigConstraintDcl";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
	}
	static void initProductionAttributeDefinitions() {
		// The fullName is the fixed text "subset" and does not depend on any child. originCtx is
		// read but not used.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("subset");
			}

			@Override
			public final NLocation getSourceLocation() {
				// The location is a fixed point in DclInfo.sv and is never taken from the
				// evaluation context.
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), java.lang.Integer.valueOf(583), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(583), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(17884), java.lang.Integer.valueOf(17908));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// typeScheme takes child 0 in its decorated form without forcing it. The transform
				// yields its undecorated form under an origin context that points at this node.
				// That value is wrapped in a PmonoType, whose first argument is a construction
				// origin made from the same node, and whose flag is false.
				return new PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0), new common.OriginContext(context.getNode(), null)));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), java.lang.Integer.valueOf(585), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(585), java.lang.Integer.valueOf(33), java.lang.Integer.valueOf(17914), java.lang.Integer.valueOf(17945));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_typerep2__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// typerep2 forces the decorated i2 and undecorates it. It then duplicates the
				// result under an origin context for this node, so the attribute returns a new
				// tracked copy and not the child itself.
				return (NType)((common.Tracked)context.childDecorated(i_i2).undecorate()).duplicate(new common.OriginContext(context.getNode(), null));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), java.lang.Integer.valueOf(586), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(586), java.lang.Integer.valueOf(21), java.lang.Integer.valueOf(17948), java.lang.Integer.valueOf(17967));
			}
		};
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<PinhSubsetSigConstraintDcl> {
		/**
		 * The checks run in order: the result type must unify with InstDclInfo, there must be
		 * exactly 3 childASTs, and the annotation names must equal the expected array element by
		 * element. For example, two childASTs raise "expected 3 child(ren), but got 2.", and names
		 * given as sourceLocation then sourceGrammar are rejected because the order differs.
		 */
		public PinhSubsetSigConstraintDcl reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// These fixed positions are valid only because the name check above has already
			// confirmed the annotation order.
			final int sourceGrammarIndex = 0, sourceLocationIndex = 1;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
			if(!common.TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:inhSubsetSigConstraintDcl AST.");
			}
			if(childASTs.length != 3) { throw new SilverError("Production silver:compiler:definition:env:inhSubsetSigConstraintDcl expected 3 child(ren), but got " + childASTs.length + "."); };
			String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:definition:env:inhSubsetSigConstraintDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); };
			Object i1 = null;
			try
			{
					i1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
			}
			catch (SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:inhSubsetSigConstraintDcl", "i1", 3, 0, e); }
			Object i2 = null;
			try
			{
					i2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			}
			catch (SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:inhSubsetSigConstraintDcl", "i2", 3, 1, e); }
			Object ns = null;
			try
			{
					ns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[2]);
			}
			catch (SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:inhSubsetSigConstraintDcl", "ns", 3, 2, e); }
			Object sourceGrammar = null;
			try
			{
					sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
			}
			catch (SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:inhSubsetSigConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e); }
			Object sourceLocation = null;
			try
			{
					sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
			}
			catch (SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:inhSubsetSigConstraintDcl", "silver:compiler:definition:env:sourceLocation", e); }
				// The node is built with a null origin and isUniqueInvocation false, through the
				// five-argument constructor.
				return new PinhSubsetSigConstraintDcl(i1, i2, ns, sourceGrammar, sourceLocation);
		}

		/**
		 * The values are read purely by position, and there is no length check. children needs at
		 * least 3 entries and annos at least 2, or the array access throws. The counter goes back
		 * to 0 before the annotations are read.
		 */
		public PinhSubsetSigConstraintDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object i1 = children[counter];
			counter++;
			final Object i2 = children[counter];
			counter++;
			final Object ns = children[counter];
			counter++;
			counter = 0;
			final Object sourceGrammar = annos[counter];
			counter++;
			final Object sourceLocation = annos[counter];
			counter++;
			return new PinhSubsetSigConstraintDcl(i1, i2, ns, sourceGrammar, sourceLocation);
		}
		public String getName() { return "silver:compiler:definition:env:inhSubsetSigConstraintDcl"; }
		/**
		 * This links the production to the shared NInstDclInfo nonterminal descriptor.
		 */
		public common.RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() { return NInstDclInfo.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:env:InstDclInfo ::= silver:compiler:definition:type:Type silver:compiler:definition:type:Type silver:compiler:definition:env:NamedSignature; sourceGrammar::String sourceLocation::silver:core:Location)"; }
		/**
		 * These counts must stay equal to childNames.length and to the number of annotations
		 * checked in reify.
		 */
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 2; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PinhSubsetSigConstraintDcl.childInheritedAttributes; }
	}
	/**
	 * One prodleton and one factory serve all instances, and getProdleton returns the shared
	 * prodleton.
	 */
	public static final RTTIManager.Prodleton<PinhSubsetSigConstraintDcl> prodleton = new Prodleton();
	public static final NodeFactory<NInstDclInfo> factory = new Factory();
	@Override
	public RTTIManager.Prodleton<PinhSubsetSigConstraintDcl> getProdleton() {
		return prodleton;
	}
	public static final class Factory extends NodeFactory<NInstDclInfo> {
		@Override
		public final NInstDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PinhSubsetSigConstraintDcl(false, children[i_i1], children[i_i2], children[i_ns], annotations[0], annotations[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The type is built inside out. A function type with 3 positional arguments and the
			// named annotations sourceGrammar and sourceLocation is applied in turn to Type, Type,
			// NamedSignature, String, Location and finally the InstDclInfo result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:inhSubsetSigConstraintDcl";
		}
	}
}
