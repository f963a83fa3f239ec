/*
 * Describes one annotation-pattern entry in the environment: a node of the OccursDclInfo
 * nonterminal built from an attribute name, two types, a context, a list of type variables and a
 * translation string. Its six children are stored as possibly unevaluated objects, forced and
 * cached by the getters, and either read directly or decorated by the runtime through the index
 * constants. Attribute equations live in static tables shared by every instance, so
 * initProductionAttributeDefinitions must fill them before any attribute is demanded. Equality
 * works by destructuring the compared node, following its forwards until this production is
 * reached, and comparing all six children in order. The Prodleton and Factory rebuild nodes from
 * reflected ASTs or from positional arrays.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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

import silver.compiler.definition.env.NOccursDclInfo;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgenericShow;
import silver.core.Ploc;
import silver.core.Pnew;

/**
 * Production: PannoPatternConstraintDcl.
 * <p>
 * Namespace: silver:compiler:modification:primitivepattern
 * Context-free type: silver:compiler:definition:env:OccursDclInfo ::= String silver:compiler:definition:type:Type silver:compiler:definition:type:Type silver:compiler:definition:type:Context [silver:compiler:definition:type:TyVar] String
 *
 */
public final class PannoPatternConstraintDcl extends silver.compiler.definition.env.NOccursDclInfo {

	/**
	 * Child index constants fix the position of each child in every per-child lookup: getChild,
	 * getChildLazy, the reify arrays and childInheritedAttributes. They must match the order of
	 * childNames, of the constructor parameters and of the switch cases below.
	 */
	public static final int i_fnat = 0;
	public static final int i_ntty = 1;
	public static final int i_atty = 2;
	public static final int i_oc = 3;
	public static final int i_tvs = 4;
	public static final int i_scrutineeTrans = 5;
	/**
	 * Listed in the same order as the i_ constants, so childNames[i_oc] is "oc". The Prodleton
	 * hands this array out through getChildNames.
	 */
	public static final String[] childNames = {"fnat", "ntty", "atty", "oc", "tvs", "scrutineeTrans"};
	/**
	 * Entries are null exactly for fnat, tvs and scrutineeTrans, the three children
	 * isChildDecorable reports as not decorable. The three named nonterminal types are the only
	 * children that get inherited-attribute rows in the static block.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Context", null, null};
	/**
	 * Count of local attributes on this production, taken from the grammar's Init class. Every
	 * local table below is sized by it, so any local key passed to the getters must be below this
	 * count.
	 */
	public static final int num_local_attrs = silver.compiler.modification.primitivepattern.Init.count_local__ON__silver_compiler_modification_primitivepattern_annoPatternConstraintDcl;
	/**
	 * Name of each local attribute by index. getNameOfLocalAttr reads it directly.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of OccursDclInfo, indexed by the Init constants and
	 * shared by all instances. Slots stay null until initProductionAttributeDefinitions stores an
	 * equation in them, and getSynthesized returns whatever is there.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NOccursDclInfo.num_syn_attrs];
	/**
	 * One row per child, six in all. Only rows 1, 2 and 3 are allocated, in the static block; the
	 * rows for the three plain-value children stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	/**
	 * Per-local flags, arrays and tables all indexed by the same local key. getLocal,
	 * isLocalDecorable, getLocalDecSite and the other local getters each read one slot.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by the nonterminal's inherited count and returned by getForwardInheritedAttributes.
	 * This production reports no forward, so nothing in this file reads it for forwarding.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NOccursDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, every one -1, matching the six children by index.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Rows for ntty and atty are sized by the Type nonterminal's inherited count, and the row
		// for oc by Context's. The equations at 428 and 1163 write into row 3, so it must exist
		// before initProductionAttributeDefinitions runs.
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[silver.compiler.definition.type.NContext.num_inh_attrs];
	}
	/**
	 * Holds whatever the constructor was given: a thunk or an already computed String.
	 * getChild_fnat overwrites it with the forced value.
	 */
	private Object child_fnat;
	/** Access the child 'fnat'. @return Type: String */
	public final common.StringCatter getChild_fnat() {
		// Util.demand forces the stored object if it is lazy, and the write back caches the
		// result. For example, if the constructor got a thunk yielding "x", the first call
		// evaluates it and stores "x". Later calls, and getChildLazy, then see the plain value
		// without evaluating again.
		common.StringCatter result = (common.StringCatter) Util.demand(child_fnat);
		child_fnat = result;
		return result;
	}
	/**
	 * Same force-and-cache scheme as fnat. The cast to NType fails at demand time if the stored
	 * value is not a Type node.
	 */
	private Object child_ntty;
	/** Access the child 'ntty'. @return Type: silver:compiler:definition:type:Type */
	public final silver.compiler.definition.type.NType getChild_ntty() {
		silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(child_ntty);
		child_ntty = result;
		return result;
	}
	/**
	 * Same force-and-cache scheme, for the attribute's Type child.
	 */
	private Object child_atty;
	/** Access the child 'atty'. @return Type: silver:compiler:definition:type:Type */
	public final silver.compiler.definition.type.NType getChild_atty() {
		silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(child_atty);
		child_atty = result;
		return result;
	}
	/**
	 * Same force-and-cache scheme, for the Context child that the equations at 428 and 1163
	 * decorate.
	 */
	private Object child_oc;
	/** Access the child 'oc'. @return Type: silver:compiler:definition:type:Context */
	public final silver.compiler.definition.type.NContext getChild_oc() {
		silver.compiler.definition.type.NContext result = (silver.compiler.definition.type.NContext) Util.demand(child_oc);
		child_oc = result;
		return result;
	}
	/**
	 * Same force-and-cache scheme. The value is a cons list of TyVar and is handed unchanged to oc
	 * as boundVariables.
	 */
	private Object child_tvs;
	/** Access the child 'tvs'. @return Type: [silver:compiler:definition:type:TyVar] */
	public final common.ConsCell getChild_tvs() {
		common.ConsCell result = (common.ConsCell) Util.demand(child_tvs);
		child_tvs = result;
		return result;
	}
	/**
	 * Same force-and-cache scheme, for the second String child. isEqual compares it last.
	 */
	private Object child_scrutineeTrans;
	/** Access the child 'scrutineeTrans'. @return Type: String */
	public final common.StringCatter getChild_scrutineeTrans() {
		common.StringCatter result = (common.StringCatter) Util.demand(child_scrutineeTrans);
		child_scrutineeTrans = result;
		return result;
	}

	/** Construct an AST node of type PannoPatternConstraintDcl. */
	public PannoPatternConstraintDcl(
		NOriginInfo origin,
		boolean isUniqueInvocation,
		Object c_fnat,
		Object c_ntty,
		Object c_atty,
		Object c_oc,
		Object c_tvs,
		Object c_scrutineeTrans,
		Object a_silver_compiler_definition_env_sourceGrammar,
		Object a_silver_compiler_definition_env_sourceLocation
	) {
		// The base class receives the uniqueness flag and both annotation values. updateAnnos
		// later reads the annotation values back through the inherited anno_ fields.
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);

		// Children are stored exactly as given, so nothing is evaluated at construction time.
		// Forcing happens only in the getters or through the DecoratedNode accessors.
		this.child_fnat = c_fnat;
		this.child_ntty = c_ntty;
		this.child_atty = c_atty;
		this.child_oc = c_oc;
		this.child_tvs = c_tvs;
		this.child_scrutineeTrans = c_scrutineeTrans;
	}
	/** Construct an AST node of type PannoPatternConstraintDcl. */
	public PannoPatternConstraintDcl(
		NOriginInfo origin,
		Object c_fnat,
		Object c_ntty,
		Object c_atty,
		Object c_oc,
		Object c_tvs,
		Object c_scrutineeTrans,
		Object a_silver_compiler_definition_env_sourceGrammar,
		Object a_silver_compiler_definition_env_sourceLocation
	) {
		// Overload without a uniqueness flag: it delegates with isUniqueInvocation set to false.
		this(origin, false, c_fnat, c_ntty, c_atty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/** Construct an AST node of type PannoPatternConstraintDcl. */
	public PannoPatternConstraintDcl(
		boolean isUniqueInvocation,
		Object c_fnat,
		Object c_ntty,
		Object c_atty,
		Object c_oc,
		Object c_tvs,
		Object c_scrutineeTrans,
		Object a_silver_compiler_definition_env_sourceGrammar,
		Object a_silver_compiler_definition_env_sourceLocation
	) {
		// Overload without an origin: it delegates with a null origin and keeps the caller's
		// uniqueness flag.
		this(null, isUniqueInvocation, c_fnat, c_ntty, c_atty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	/** Construct an AST node of type PannoPatternConstraintDcl. */
	public PannoPatternConstraintDcl(
		Object c_fnat,
		Object c_ntty,
		Object c_atty,
		Object c_oc,
		Object c_tvs,
		Object c_scrutineeTrans,
		Object a_silver_compiler_definition_env_sourceGrammar,
		Object a_silver_compiler_definition_env_sourceLocation
	) {
		// Shortest form, used by updateAnnos, evalUndecorate, reify and constructDirect. It
		// delegates with a null origin and, through the next constructor, a false uniqueness flag.
		this(null, c_fnat, c_ntty, c_atty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}


	/** @return An undecorated clone of this, but replacing CURRENT annotations with the given ones. */
	@Override
	public final PannoPatternConstraintDcl updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be cloned this way. Java assertions only check this when they
		// are enabled.
		assert(!isUnique);
		// A null array means keep both annotations, so the same instance is returned and no copy
		// is made.
		if (annos == null) return this; // Passing null indicates no change.
		// Slot 0 is sourceGrammar and slot 1 is sourceLocation, the same order the Prodleton
		// checks in reify.
		assert(annos.length == 2);
		// The new node shares the same child objects, forced or not, and takes an annotation from
		// the array only where that entry is non-null. For example, {null, loc} keeps the current
		// sourceGrammar and replaces only sourceLocation with loc.
		return new PannoPatternConstraintDcl(
			this.child_fnat,
			this.child_ntty,
			this.child_atty,
			this.child_oc,
			this.child_tvs,
			this.child_scrutineeTrans,
			annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar,
			annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation
		);
	}

	/**
	 * Maps a child index to its name, matching childNames. Any index outside 0 to 5 gives null.
	 */
	@Override
	public final String getNameOfChild(final int i) {
		switch(i) {
			case 0: return "fnat";
			case 1: return "ntty";
			case 2: return "atty";
			case 3: return "oc";
			case 4: return "tvs";
			case 5: return "scrutineeTrans";
			default: return null;
		}
	}
	/**
	 * Only ntty, atty and oc (indices 1 to 3) are decorable. This agrees with the non-null
	 * childTypes entries and the allocated childInheritedAttributes rows.
	 */
	@Override
	public final boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return false;
			case 1: return true;
			case 2: return true;
			case 3: return true;
			case 4: return false;
			case 5: return false;
			default: return false;
		}
	}

	/**
	 * Returns the forced child through its getter, which also caches it. Out-of-range indices give
	 * null.
	 */
	@Override
	public final Object getChild(final int i) {
		switch(i) {
			case 0: return this.getChild_fnat();
			case 1: return this.getChild_ntty();
			case 2: return this.getChild_atty();
			case 3: return this.getChild_oc();
			case 4: return this.getChild_tvs();
			case 5: return this.getChild_scrutineeTrans();
			default: return null;
		}
	}
	/**
	 * Returns the stored object without forcing it, so the caller may receive a thunk. Before any
	 * getter call the result is exactly what the constructor got.
	 */
	@Override
	public final Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_fnat;
			case 1: return child_ntty;
			case 2: return child_atty;
			case 3: return child_oc;
			case 4: return child_tvs;
			case 5: return child_scrutineeTrans;
			default: return null;
		}
	}
	/**
	 * The switch has only a default case, so every index, valid or not, yields null.
	 */
	@Override
	public final Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		// Fixed at six, in line with childNames, the i_ constants and the reify check on
		// childASTs.length.
		return 6;
	}

	/**
	 * Reads the shared static table. An index whose equation was never installed returns null.
	 */
	@Override
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	/**
	 * Returns the row for a local key, which may be null if nothing allocated it.
	 */
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	/**
	 * Rows exist only for keys 1, 2 and 3; the other valid keys return null.
	 */
	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds an undecorated copy. The three decorable children are replaced by their undecorated
	 * forms, taken lazily from the decorated context. The plain-value children and both
	 * annotations are copied from this node unchanged.
	 */
	@Override
	public final Node evalUndecorate(DecoratedNode context) {
		return new silver.compiler.modification.primitivepattern.PannoPatternConstraintDcl(
			this.child_fnat,
			context.childUndecoratedLazy(i_ntty),
			context.childUndecoratedLazy(i_atty),
			context.childUndecoratedLazy(i_oc),
			this.child_tvs,
			this.child_scrutineeTrans,
			this.anno_silver_compiler_definition_env_sourceGrammar,
			this.anno_silver_compiler_definition_env_sourceLocation
		);
	}
	/**
	 * Always false. The pattern loops at 748 and 1105 stop and report a failed match when the
	 * scrutinee's node gives this answer.
	 */
	@Override
	public final boolean hasForward() {
		return false;
	}
	/**
	 * Reaching this means a caller asked for a forward despite hasForward returning false, so it
	 * fails with an internal error that names the production.
	 */
	@Override
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	/**
	 * Returns the shared forward table as is, whether or not it has entries.
	 */
	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Per-local flag lookup by key in the shared static table.
	 */
	@Override
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	/**
	 * Whether the local with this key is decorable, read from the shared flags.
	 */
	@Override
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	/**
	 * The equation for a local attribute, or null if none was stored for that key.
	 */
	@Override
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	/**
	 * The decoration site for a local, read from the shared table by key.
	 */
	@Override
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	/**
	 * Same count that sizes all the local tables above.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * Index must be below num_local_attrs, otherwise an ArrayIndexOutOfBoundsException is thrown.
	 */
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	/**
	 * Fully qualified production name. It is also used in the evalForward error message.
	 */
	public final String getName() {
		return "silver:compiler:modification:primitivepattern:annoPatternConstraintDcl";
	}

	/**
	 * Builds a new base type representation on each call, naming the OccursDclInfo nonterminal.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
	}

	/**
	 * Single reflection helper for this production, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PannoPatternConstraintDcl> prodleton = new Prodleton();

	/**
	 * Shared factory that builds nodes from positional child and annotation arrays.
	 */
	public static final NodeFactory<NOccursDclInfo> factory = new Factory();

	@Override
	public final RTTIManager.Prodleton<PannoPatternConstraintDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * Reflection support: it rebuilds a node from AST children and reports the production's shape
	 * (name, arity, child names and types) to the runtime.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PannoPatternConstraintDcl> {
		/**
		 * Checks the shape before reifying anything: the result type must unify with
		 * OccursDclInfo, there must be exactly six children, and the annotation names must match
		 * exactly, in order. Each child and annotation is then reified against its expected type.
		 * A failure is rethrown wrapped with the production name, the child or annotation name
		 * and, for children, its index.
		 */
		public PannoPatternConstraintDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The names and AST arrays are read in parallel, so their lengths must agree.
			assert(annotationNames.length == annotationASTs.length);
			// Fixed annotation positions. They are valid only because the Arrays.equals check
			// below has already forced the names into this exact order.
			int ia_silver_compiler_definition_env_sourceGrammar = 0;
			int ia_silver_compiler_definition_env_sourceLocation = 1;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
			// Unification may bind type variables in resultType. If the two types cannot unify,
			// the call fails before any child is touched.
			if (!(TypeRep.unify(resultType, givenType)))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:annoPatternConstraintDcl AST.");
			if (childASTs.length != 6)
				throw new SilverError("Production silver:compiler:modification:primitivepattern:annoPatternConstraintDcl expected 6 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{
				"silver:compiler:definition:env:sourceGrammar",
				"silver:compiler:definition:env:sourceLocation"
			};
			// Arrays.equals is order-sensitive: sourceLocation listed before sourceGrammar is
			// rejected even though both names are present.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:modification:primitivepattern:annoPatternConstraintDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_fnat = null;
			Object c_ntty = null;
			Object c_atty = null;
			Object c_oc = null;
			Object c_tvs = null;
			Object c_scrutineeTrans = null;
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			// Each child is reified against its declared type. ChildReifyTraceException carries
			// the child name, the arity 6 and the index, so a nested failure can be traced to the
			// exact child.
			try { c_fnat = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_fnat]); } catch(SilverException silver_rethrow) { throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:annoPatternConstraintDcl", "fnat", 6, i_fnat, silver_rethrow); }
			try { c_ntty = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_ntty]); } catch(SilverException silver_rethrow) { throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:annoPatternConstraintDcl", "ntty", 6, i_ntty, silver_rethrow); }
			try { c_atty = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_atty]); } catch(SilverException silver_rethrow) { throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:annoPatternConstraintDcl", "atty", 6, i_atty, silver_rethrow); }
			try { c_oc = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Context"), childASTs[i_oc]); } catch(SilverException silver_rethrow) { throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:annoPatternConstraintDcl", "oc", 6, i_oc, silver_rethrow); }
			// The expected type for tvs is the list type constructor applied to TyVar, built as an
			// AppTypeRep rather than a base type.
			try { c_tvs = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[i_tvs]); } catch(SilverException silver_rethrow) { throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:annoPatternConstraintDcl", "tvs", 6, i_tvs, silver_rethrow); }
			try { c_scrutineeTrans = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_scrutineeTrans]); } catch(SilverException silver_rethrow) { throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:annoPatternConstraintDcl", "scrutineeTrans", 6, i_scrutineeTrans, silver_rethrow); }
			// Annotation failures use AnnotationReifyTraceException, which carries the full
			// annotation name instead of a child index.
			try { a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]); } catch(SilverException silver_rethrow) { throw new AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:annoPatternConstraintDcl", "silver:compiler:definition:env:sourceGrammar", silver_rethrow); }
			Object a_silver_compiler_definition_env_sourceLocation = null;
			try { a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]); } catch(SilverException silver_rethrow) { throw new AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:annoPatternConstraintDcl", "silver:compiler:definition:env:sourceLocation", silver_rethrow); }
			// Everything is already reified, so the shortest constructor is enough, with a null
			// origin and a non-unique node.
			return new PannoPatternConstraintDcl(c_fnat, c_ntty, c_atty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}


		/**
		 * Takes children and annotations purely by position: children[0..5] in i_ order, then
		 * annos[0] as sourceGrammar and annos[1] as sourceLocation. Nothing is checked, so shorter
		 * arrays throw ArrayIndexOutOfBoundsException.
		 */
		public PannoPatternConstraintDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			counter = 0;
			final Object c_fnat = children[counter];
			counter++;
			final Object c_ntty = children[counter];
			counter++;
			final Object c_atty = children[counter];
			counter++;
			final Object c_oc = children[counter];
			counter++;
			final Object c_tvs = children[counter];
			counter++;
			final Object c_scrutineeTrans = children[counter];
			counter++;
			// The counter restarts at zero because annotations come from a separate array.
			counter = 0;
			final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
			counter++;
			return new silver.compiler.modification.primitivepattern.PannoPatternConstraintDcl(c_fnat, c_ntty, c_atty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		/**
		 * Same qualified name as the node's getName.
		 */
		public String getName() { return "silver:compiler:modification:primitivepattern:annoPatternConstraintDcl"; }
		public RTTIManager.Nonterminalton<silver.compiler.definition.env.NOccursDclInfo> getNonterminalton() { return silver.compiler.definition.env.NOccursDclInfo.nonterminalton; }
		/**
		 * Full signature text: six children, then the two annotations with their types.
		 */
		public String getTypeUnparse() { return "(silver:compiler:definition:env:OccursDclInfo ::= String silver:compiler:definition:type:Type silver:compiler:definition:type:Type silver:compiler:definition:type:Context [silver:compiler:definition:type:TyVar] String; sourceGrammar::String sourceLocation::silver:core:Location)"; }
		/**
		 * The child and annotation counts match the checks performed in reify.
		 */
		public int getChildCount() { return 6; }
		public int getAnnoCount() { return 2; }
		/**
		 * Returns occurs_inh, a field not declared in this class.
		 */
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * Installs every attribute equation into the shared tables. It must run once before any node
	 * of this production is decorated and queried, because unfilled slots stay null. Each equation
	 * is a Lazy evaluated against the node's DecoratedNode, and each also reports the source span
	 * it was defined at.
	 */
	static void initProductionAttributeDefinitions() {
		// fullName is the typeName of the decorated ntty child, so the entry is keyed by the
		// nonterminal type rather than by the attribute.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_ntty).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
			}
			// Source span of this equation, used by the runtime when it reports errors from it.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(414), Integer.valueOf(2), Integer.valueOf(414), Integer.valueOf(31), Integer.valueOf(14098), Integer.valueOf(14127));
			}
		};
		// Supplies the inherited compareTo to child oc. It takes this node's own compareTo, which
		// must be another OccursDclInfo, destructures it as this production, and passes on that
		// node's decorated oc child. The isEqual equation at 1058 depends on this, since oc's own
		// isEqual compares against what it receives here.
		childInheritedAttributes[3][silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Context] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Thunk<DecoratedNode>(
					new Thunk.Evaluable<DecoratedNode>() {
						@Override
						public final DecoratedNode eval() {
							// The node being compared against, read lazily from this node's
							// inherited compareTo. If compareTo was never supplied, demanding it
							// fails here.
							final Thunk<DecoratedNode> matchExpr =
								new Thunk<DecoratedNode>(
									new Thunk.Evaluable<DecoratedNode>() {
										@Override
										public final DecoratedNode eval() {
											return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo);
										}
									}
								);
							return (DecoratedNode) new Thunk<DecoratedNode>(
								new Thunk.Evaluable<DecoratedNode>() {
									@Override
									public final DecoratedNode eval() {
										// Failure path, taken when the compared node, after
										// following all of its forwards, is not this production.
										// It raises an error naming the attribute, the child and
										// the production, plus a generic rendering of the value
										// that failed to match.
										final Thunk<DecoratedNode> matchFail =
											new Thunk<DecoratedNode>(
												new Thunk.Evaluable<DecoratedNode>() {
													@Override
													public final DecoratedNode eval() {
														return (DecoratedNode) new Thunk<DecoratedNode>(
															new Thunk.Evaluable<DecoratedNode>() {
																@Override
																public final DecoratedNode eval() {
																	new Thunk<DecoratedNode>(
																		new Thunk.Evaluable<DecoratedNode>() {
																			@Override
																			public final DecoratedNode eval() {
																				// This error thunk is never evaluated; the thunk
																				// returned below is the one that raises the error.
																				return (DecoratedNode) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:415:2\n")));
																			}
																		}
																	);
																	return (DecoratedNode) new Thunk<DecoratedNode>(
																		new Thunk.Evaluable<DecoratedNode>() {
																			@Override
																			public final DecoratedNode eval() {
																				// Binds the compared value so the message can show
																				// it.
																				final Thunk<DecoratedNode> a =
																					new Thunk<DecoratedNode>(
																						new Thunk.Evaluable<DecoratedNode>() {
																							@Override
																							public final DecoratedNode eval() {
																								return (DecoratedNode) matchExpr.eval();
																							}
																						}
																					);
																				// Builds the message with nested appends, for
																				// example "Destruct attribute compareTo demanded on
																				// child oc of production ...annoPatternConstraintDcl
																				// when given value <shown value> does not match.".
																				// Each piece stays lazy until Perror forces the
																				// string.
																				return (DecoratedNode) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(
																					new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
																								new StringCatter("Destruct attribute "),
																								new Thunk<Object>(
																									new Thunk.Evaluable<Object>() {
																										@Override
																										public final Object eval() {
																											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
																												new StringCatter("compareTo"),
																												new Thunk<Object>(
																													new Thunk.Evaluable<Object>() {
																														@Override
																														public final Object eval() {
																															return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
																																new StringCatter(" demanded on child "),
																																new Thunk<Object>(
																																	new Thunk.Evaluable<Object>() {
																																		@Override
																																		public final Object eval() {
																																			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
																																				new StringCatter("oc"),
																																				new Thunk<Object>(
																																					new Thunk.Evaluable<Object>() {
																																						@Override
																																						public final Object eval() {
																																							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
																																								new StringCatter(" of production "),
																																								new Thunk<Object>(
																																									new Thunk.Evaluable<Object>() {
																																										@Override
																																										public final Object eval() {
																																											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
																																												new StringCatter("silver:compiler:modification:primitivepattern:annoPatternConstraintDcl"),
																																												new Thunk<Object>(
																																													new Thunk.Evaluable<Object>() {
																																														@Override
																																														public final Object eval() {
																																															return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
																																																new StringCatter(" when given value "),
																																																new Thunk<Object>(
																																																	new Thunk.Evaluable<Object>() {
																																																		@Override
																																																		public final Object eval() {
																																																			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
																																																				new Thunk<Object>(
																																																					new Thunk.Evaluable<Object>() {
																																																						@Override
																																																						public final Object eval() {
																																																							// genericShow renders the unmatched compared value
																																																							// for the message.
																																																							return PgenericShow.invoke(new OriginContext(context.getNode(), null), a);
																																																						}
																																																					}
																																																				),
																																																				new StringCatter(" does not match."),
																																																			}, null);
																																																		}
																																																	}
																																																),
																																															}, null);
																																														}
																																													}
																																												),
																																											}, null);
																																										}
																																									}
																																								),
																																							}, null);
																																						}
																																					}
																																				),
																																			}, null);
																																		}
																																	}
																																),
																															}, null);
																														}
																													}
																												),
																											}, null);
																										}
																									}
																								),
																							}, null);
																						}
																					}
																				)));
																			}
																		}
																	).eval();
																}
															}
														).eval();
													}
												}
											);
										// Pattern loop: check whether the current scrutinee is
										// this production; if not, move to its forward and try
										// again. The loop ends when it finds a match or reaches a
										// node without a forward, which leads to matchFail.
										return new PatternLazy<DecoratedNode, DecoratedNode>() {
											@Override
											public final DecoratedNode eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												while (true) {
													final DecoratedNode scrutinee = scrutineeIter;
													final Node scrutineeNode = scrutinee.getNode();
													// Match on the Java class. A node of any other
													// production that forwards to this one still
													// matches, one step later.
													if (scrutineeNode instanceof silver.compiler.modification.primitivepattern.PannoPatternConstraintDcl) {
														@SuppressWarnings("unused")
														final Thunk<common.StringCatter> fnatPv = new Thunk<common.StringCatter>(
															new Thunk.Evaluable<common.StringCatter>() {
																@Override
																public final common.StringCatter eval() {
																	// The plain children are read as is, without
																	// decoration.
																	return (common.StringCatter)scrutinee.childAsIs(i_fnat);
																}
															}
														);
														@SuppressWarnings("unused")
														final Thunk<DecoratedNode> nttyPv = new Thunk<DecoratedNode>(
															new Thunk.Evaluable<DecoratedNode>() {
																@Override
																public final DecoratedNode eval() {
																	return scrutinee.childDecorated(i_ntty);
																}
															}
														);
														@SuppressWarnings("unused")
														final Thunk<DecoratedNode> attyPv = new Thunk<DecoratedNode>(
															new Thunk.Evaluable<DecoratedNode>() {
																@Override
																public final DecoratedNode eval() {
																	return scrutinee.childDecorated(i_atty);
																}
															}
														);
														// Of the six bindings, only ocPv feeds the result.
														// It decorates the compared node's oc child lazily.
														final Thunk<DecoratedNode> ocPv = new Thunk<DecoratedNode>(
															new Thunk.Evaluable<DecoratedNode>() {
																@Override
																public final DecoratedNode eval() {
																	return scrutinee.childDecorated(i_oc);
																}
															}
														);
														@SuppressWarnings("unused")
														final Thunk<common.ConsCell> tvsPv = new Thunk<common.ConsCell>(
															new Thunk.Evaluable<common.ConsCell>() {
																@Override
																public final common.ConsCell eval() {
																	return (common.ConsCell)scrutinee.childAsIs(i_tvs);
																}
															}
														);
														@SuppressWarnings("unused")
														final Thunk<common.StringCatter> scrutineeTransPv = new Thunk<common.StringCatter>(
															new Thunk.Evaluable<common.StringCatter>() {
																@Override
																public final common.StringCatter eval() {
																	return (common.StringCatter)scrutinee.childAsIs(i_scrutineeTrans);
																}
															}
														);
														return (DecoratedNode) new Thunk<DecoratedNode>(
															new Thunk.Evaluable<DecoratedNode>() {
																@Override
																public final DecoratedNode eval() {
																	// Each matchFail level only delegates to the one
																	// before it, so any failure inside the match ends in
																	// the outer matchFail.
																	final Thunk<DecoratedNode> matchFail2 =
																		new Thunk<DecoratedNode>(
																			new Thunk.Evaluable<DecoratedNode>() {
																				@Override
																				public final DecoratedNode eval() {
																					return (DecoratedNode) matchFail.eval();
																				}
																			}
																		);
																	return (DecoratedNode) new Thunk<DecoratedNode>(
																		new Thunk.Evaluable<DecoratedNode>() {
																			@Override
																			public final DecoratedNode eval() {
																				final Thunk<DecoratedNode> matchFail3 =
																					new Thunk<DecoratedNode>(
																						new Thunk.Evaluable<DecoratedNode>() {
																							@Override
																							public final DecoratedNode eval() {
																								return (DecoratedNode) matchFail2.eval();
																							}
																						}
																					);
																				return (DecoratedNode) new Thunk<DecoratedNode>(
																					new Thunk.Evaluable<DecoratedNode>() {
																						@Override
																						public final DecoratedNode eval() {
																							final Thunk<DecoratedNode> matchFail4 =
																								new Thunk<DecoratedNode>(
																									new Thunk.Evaluable<DecoratedNode>() {
																										@Override
																										public final DecoratedNode eval() {
																											return (DecoratedNode) matchFail3.eval();
																										}
																									}
																								);
																							return (DecoratedNode) new Thunk<DecoratedNode>(
																								new Thunk.Evaluable<DecoratedNode>() {
																									@Override
																									public final DecoratedNode eval() {
																										final Thunk<DecoratedNode> matchFail5 =
																											new Thunk<DecoratedNode>(
																												new Thunk.Evaluable<DecoratedNode>() {
																													@Override
																													public final DecoratedNode eval() {
																														return (DecoratedNode) matchFail4.eval();
																													}
																												}
																											);
																										return (DecoratedNode) new Thunk<DecoratedNode>(
																											new Thunk.Evaluable<DecoratedNode>() {
																												@Override
																												public final DecoratedNode eval() {
																													final Thunk<DecoratedNode> matchFail6 =
																														new Thunk<DecoratedNode>(
																															new Thunk.Evaluable<DecoratedNode>() {
																																@Override
																																public final DecoratedNode eval() {
																																	return (DecoratedNode) matchFail5.eval();
																																}
																															}
																														);
																													return (DecoratedNode) new Thunk<DecoratedNode>(
																														new Thunk.Evaluable<DecoratedNode>() {
																															@Override
																															public final DecoratedNode eval() {
																																new Thunk<DecoratedNode>(
																																	new Thunk.Evaluable<DecoratedNode>() {
																																		@Override
																																		public final DecoratedNode eval() {
																																			return (DecoratedNode) matchFail6.eval();
																																		}
																																	}
																																);
																																return (DecoratedNode) new Thunk<DecoratedNode>(
																																	new Thunk.Evaluable<DecoratedNode>() {
																																		@Override
																																		public final DecoratedNode eval() {
																																			// Binds the compared node's decorated oc as the
																																			// value handed to this node's oc child.
																																			final Thunk<DecoratedNode> a =
																																				new Thunk<DecoratedNode>(
																																					new Thunk.Evaluable<DecoratedNode>() {
																																						@Override
																																						public final DecoratedNode eval() {
																																							return (DecoratedNode) ocPv.eval();
																																						}
																																					}
																																				);
																																			// The result is the other node's decorated Context,
																																			// which oc then sees as its compareTo.
																																			return a.eval();
																																		}
																																	}
																																).eval();
																															}
																														}
																													).eval();
																												}
																											}
																										).eval();
																									}
																								}
																							).eval();
																						}
																					}
																				).eval();
																			}
																		}
																	).eval();
																}
															}
														).eval();
													}
													// A node with no forward cannot be reduced further,
													// so the match has failed and matchFail is forced.
													if (!scrutineeIter.getNode().hasForward()) {
														return (DecoratedNode) matchFail.eval();
													}
													// Step down the forward chain. The next pass
													// re-checks the new node's class.
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, (DecoratedNode) matchExpr.eval());
									}
								}
							).eval();
						}
					}
				).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(415), Integer.valueOf(2), Integer.valueOf(415), Integer.valueOf(31), Integer.valueOf(14130), Integer.valueOf(14159));
			}
		};
		// Structural equality against the inherited compareTo. It returns true only when the
		// compared node reduces to this production and all six children are equal in turn. A
		// compared node of any other production gives false rather than an error.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Thunk<Boolean>(
					new Thunk.Evaluable<Boolean>() {
						@Override
						public final Boolean eval() {
							final Thunk<DecoratedNode> matchExpr =
								new Thunk<DecoratedNode>(
									new Thunk.Evaluable<DecoratedNode>() {
										@Override
										public final DecoratedNode eval() {
											// Same compareTo source as the equation at 428, so
											// both equations destructure the same node.
											return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo);
										}
									}
								);
							return (Boolean) new Thunk<Boolean>(
								new Thunk.Evaluable<Boolean>() {
									@Override
									public final Boolean eval() {
										// On failure to match, isEqual simply returns false; an
										// OccursDclInfo of another production is unequal, not an
										// error.
										final Thunk<Boolean> matchFail =
											new Thunk<Boolean>(
												new Thunk.Evaluable<Boolean>() {
													@Override
													public final Boolean eval() {
														return (Boolean) new Thunk<Boolean>(
															new Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	new Thunk<Boolean>(
																		new Thunk.Evaluable<Boolean>() {
																			@Override
																			public final Boolean eval() {
																				return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:415:2\n")));
																			}
																		}
																	);
																	return false;
																}
															}
														).eval();
													}
												}
											);
										return new PatternLazy<DecoratedNode, Boolean>() {
											@Override
											public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												while (true) {
													final DecoratedNode scrutinee = scrutineeIter;
													final Node scrutineeNode = scrutinee.getNode();
													// Class check, exactly as in the compareTo equation;
													// forwarding nodes are followed by the loop below.
													if (scrutineeNode instanceof silver.compiler.modification.primitivepattern.PannoPatternConstraintDcl) {
														// Lazy bindings for all six children of the compared
														// node. Each one is forced only if the comparison
														// chain reaches that child.
														final Thunk<common.StringCatter> fnatPv = new Thunk<common.StringCatter>(
															new Thunk.Evaluable<common.StringCatter>() {
																@Override
																public final common.StringCatter eval() {
																	return (common.StringCatter)scrutinee.childAsIs(i_fnat);
																}
															}
														);
														final Thunk<DecoratedNode> nttyPv = new Thunk<DecoratedNode>(
															new Thunk.Evaluable<DecoratedNode>() {
																@Override
																public final DecoratedNode eval() {
																	return scrutinee.childDecorated(i_ntty);
																}
															}
														);
														final Thunk<DecoratedNode> attyPv = new Thunk<DecoratedNode>(
															new Thunk.Evaluable<DecoratedNode>() {
																@Override
																public final DecoratedNode eval() {
																	return scrutinee.childDecorated(i_atty);
																}
															}
														);
														final Thunk<DecoratedNode> ocPv = new Thunk<DecoratedNode>(
															new Thunk.Evaluable<DecoratedNode>() {
																@Override
																public final DecoratedNode eval() {
																	return scrutinee.childDecorated(i_oc);
																}
															}
														);
														final Thunk<common.ConsCell> tvsPv = new Thunk<common.ConsCell>(
															new Thunk.Evaluable<common.ConsCell>() {
																@Override
																public final common.ConsCell eval() {
																	return (common.ConsCell)scrutinee.childAsIs(i_tvs);
																}
															}
														);
														final Thunk<common.StringCatter> scrutineeTransPv = new Thunk<common.StringCatter>(
															new Thunk.Evaluable<common.StringCatter>() {
																@Override
																public final common.StringCatter eval() {
																	return (common.StringCatter)scrutinee.childAsIs(i_scrutineeTrans);
																}
															}
														);
														return (Boolean) new Thunk<Boolean>(
															new Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	final Thunk<Boolean> matchFail2 =
																		new Thunk<Boolean>(
																			new Thunk.Evaluable<Boolean>() {
																				@Override
																				public final Boolean eval() {
																					return (Boolean) matchFail.eval();
																				}
																			}
																		);
																	return (Boolean) new Thunk<Boolean>(
																		new Thunk.Evaluable<Boolean>() {
																			@Override
																			public final Boolean eval() {
																				final Thunk<Boolean> matchFail3 =
																					new Thunk<Boolean>(
																						new Thunk.Evaluable<Boolean>() {
																							@Override
																							public final Boolean eval() {
																								return (Boolean) matchFail2.eval();
																							}
																						}
																					);
																				return (Boolean) new Thunk<Boolean>(
																					new Thunk.Evaluable<Boolean>() {
																						@Override
																						public final Boolean eval() {
																							final Thunk<Boolean> matchFail4 =
																								new Thunk<Boolean>(
																									new Thunk.Evaluable<Boolean>() {
																										@Override
																										public final Boolean eval() {
																											return (Boolean) matchFail3.eval();
																										}
																									}
																								);
																							return (Boolean) new Thunk<Boolean>(
																								new Thunk.Evaluable<Boolean>() {
																									@Override
																									public final Boolean eval() {
																										final Thunk<Boolean> matchFail5 =
																											new Thunk<Boolean>(
																												new Thunk.Evaluable<Boolean>() {
																													@Override
																													public final Boolean eval() {
																														return (Boolean) matchFail4.eval();
																													}
																												}
																											);
																										return (Boolean) new Thunk<Boolean>(
																											new Thunk.Evaluable<Boolean>() {
																												@Override
																												public final Boolean eval() {
																													final Thunk<Boolean> matchFail6 =
																														new Thunk<Boolean>(
																															new Thunk.Evaluable<Boolean>() {
																																@Override
																																public final Boolean eval() {
																																	return (Boolean) matchFail5.eval();
																																}
																															}
																														);
																													return (Boolean) new Thunk<Boolean>(
																														new Thunk.Evaluable<Boolean>() {
																															@Override
																															public final Boolean eval() {
																																new Thunk<Boolean>(
																																	new Thunk.Evaluable<Boolean>() {
																																		@Override
																																		public final Boolean eval() {
																																			return (Boolean) matchFail6.eval();
																																		}
																																	}
																																);
																																return (Boolean) new Thunk<Boolean>(
																																	new Thunk.Evaluable<Boolean>() {
																																		@Override
																																		public final Boolean eval() {
																																			// Local names ending in 2 are the compared node's
																																			// children, bound in reverse order. Each one just
																																			// forwards to its pattern binding.
																																			final Thunk<common.StringCatter> scrutineeTrans2 =
																																				new Thunk<common.StringCatter>(
																																					new Thunk.Evaluable<common.StringCatter>() {
																																						@Override
																																						public final common.StringCatter eval() {
																																							return (common.StringCatter) scrutineeTransPv.eval();
																																						}
																																					}
																																				);
																																			return (Boolean) new Thunk<Boolean>(
																																				new Thunk.Evaluable<Boolean>() {
																																					@Override
																																					public final Boolean eval() {
																																						final Thunk<common.ConsCell> tvs2 =
																																							new Thunk<common.ConsCell>(
																																								new Thunk.Evaluable<common.ConsCell>() {
																																									@Override
																																									public final common.ConsCell eval() {
																																										return (common.ConsCell) tvsPv.eval();
																																									}
																																								}
																																							);
																																						return (Boolean) new Thunk<Boolean>(
																																							new Thunk.Evaluable<Boolean>() {
																																								@Override
																																								public final Boolean eval() {
																																									new Thunk<DecoratedNode>(
																																										new Thunk.Evaluable<DecoratedNode>() {
																																											@Override
																																											public final DecoratedNode eval() {
																																												return (DecoratedNode) ocPv.eval();
																																											}
																																										}
																																									);
																																									return (Boolean) new Thunk<Boolean>(
																																										new Thunk.Evaluable<Boolean>() {
																																											@Override
																																											public final Boolean eval() {
																																												final Thunk<DecoratedNode> atty2 =
																																													new Thunk<DecoratedNode>(
																																														new Thunk.Evaluable<DecoratedNode>() {
																																															@Override
																																															public final DecoratedNode eval() {
																																																return (DecoratedNode) attyPv.eval();
																																															}
																																														}
																																													);
																																												return (Boolean) new Thunk<Boolean>(
																																													new Thunk.Evaluable<Boolean>() {
																																														@Override
																																														public final Boolean eval() {
																																															final Thunk<DecoratedNode> ntty2 =
																																																new Thunk<DecoratedNode>(
																																																	new Thunk.Evaluable<DecoratedNode>() {
																																																		@Override
																																																		public final DecoratedNode eval() {
																																																			return (DecoratedNode) nttyPv.eval();
																																																		}
																																																	}
																																																);
																																															return (Boolean) new Thunk<Boolean>(
																																																new Thunk.Evaluable<Boolean>() {
																																																	@Override
																																																	public final Boolean eval() {
																																																		final Thunk<common.StringCatter> fnat2 =
																																																			new Thunk<common.StringCatter>(
																																																				new Thunk.Evaluable<common.StringCatter>() {
																																																					@Override
																																																					public final common.StringCatter eval() {
																																																						return (common.StringCatter) fnatPv.eval();
																																																					}
																																																				}
																																																			);
																																																		// Compares fields left to right with short-circuit
																																																		// &&: fnat, ntty, atty, oc, tvs, scrutineeTrans. The
																																																		// first mismatch stops the chain. For example, if
																																																		// the fnat strings differ, none of the later
																																																		// children is forced or decorated.
																																																		return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {
																																																				context.childAsIsLazy(i_fnat),
																																																				fnat2
																																																			}, null)
																																																			&& (Boolean) new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {
																																																				new Thunk<Object>(
																																																					new Thunk.Evaluable<Object>() {
																																																						@Override
																																																						public final Object eval() {
																																																							// Pnew undecorates each decorated Type so the two
																																																							// types are compared as plain terms with the Type Eq
																																																							// instance.
																																																							return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_ntty)));
																																																						}
																																																					}
																																																				),
																																																				new Thunk<Object>(
																																																					new Thunk.Evaluable<Object>() {
																																																						@Override
																																																						public final Object eval() {
																																																							return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), ntty2));
																																																						}
																																																					}
																																																				)
																																																			}, null)
																																																			&& (Boolean) new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {
																																																				new Thunk<Object>(
																																																					new Thunk.Evaluable<Object>() {
																																																						@Override
																																																						public final Object eval() {
																																																							// Same undecorate-then-compare step for the atty
																																																							// types of both nodes.
																																																							return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_atty)));
																																																						}
																																																					}
																																																				),
																																																				new Thunk<Object>(
																																																					new Thunk.Evaluable<Object>() {
																																																						@Override
																																																						public final Object eval() {
																																																							return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), atty2));
																																																						}
																																																					}
																																																				)
																																																			}, null)
																																																			&& (Boolean) context.childDecorated(i_oc).synthesized(silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Context)
																																																			&& (Boolean) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_compiler_definition_type_TyVar()).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {
																																																				context.childAsIsLazy(i_tvs),
																																																				tvs2
																																																			}, null)
																																																			&& (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {
																																																				context.childAsIsLazy(i_scrutineeTrans),
																																																				scrutineeTrans2
																																																			}, null);
																																																	}
																																																}
																																															).eval();
																																														}
																																													}
																																												).eval();
																																											}
																																										}
																																									).eval();
																																								}
																																							}
																																						).eval();
																																					}
																																				}
																																			).eval();
																																		}
																																	}
																																).eval();
																															}
																														}
																													).eval();
																												}
																											}
																										).eval();
																									}
																								}
																							).eval();
																						}
																					}
																				).eval();
																			}
																		}
																	).eval();
																}
															}
														).eval();
													}
													// Same termination rule as in compareTo, except that
													// here failure yields false.
													if (!scrutineeIter.getNode().hasForward()) {
														return (Boolean) matchFail.eval();
													}
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, (DecoratedNode) matchExpr.eval());
									}
								}
							).eval();
						}
					}
				).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(415), Integer.valueOf(2), Integer.valueOf(415), Integer.valueOf(31), Integer.valueOf(14130), Integer.valueOf(14159));
			}
		};
		// attrOccurring is the fnat string itself, returned as stored and not copied.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_fnat);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(416), Integer.valueOf(2), Integer.valueOf(416), Integer.valueOf(27), Integer.valueOf(14162), Integer.valueOf(14187));
			}
		};
		// attrTypeName is the typeName of the decorated atty child. fullName, by contrast, comes
		// from ntty.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_attrTypeName__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_atty).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(417), Integer.valueOf(2), Integer.valueOf(417), Integer.valueOf(35), Integer.valueOf(14190), Integer.valueOf(14223));
			}
		};
		// typeScheme is a monomorphic scheme over atty, built without quantifying the tvs
		// variables.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The first argument is the new construction origin for the scheme. The Type
				// argument is atty undecorated lazily from the decorated child, so it is computed
				// only when the scheme's type is demanded.
				return new PmonoType(
						new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						Thunk.transformUndecorate(context.childDecoratedLazy(i_atty), new OriginContext(context.getNode(), null))
				);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(418), Integer.valueOf(2), Integer.valueOf(418), Integer.valueOf(35), Integer.valueOf(14226), Integer.valueOf(14259));
			}
		};
		// Constant true for every node of this production.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(419), Integer.valueOf(2), Integer.valueOf(419), Integer.valueOf(26), Integer.valueOf(14262), Integer.valueOf(14286));
			}
		};
		// Child oc receives the tvs list as its boundVariables, so type variables in the Context
		// are treated as bound by this entry.
		childInheritedAttributes[3][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)context.childAsIs(i_tvs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(421), Integer.valueOf(2), Integer.valueOf(421), Integer.valueOf(26), Integer.valueOf(14292), Integer.valueOf(14316));
			}
		};
		// Demanding attrOccursIndex calls error with "Not actually an attribute". The evaluation
		// is lazy, so the error surfaces only if something demands this attribute.
		synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Not actually an attribute")));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(422), Integer.valueOf(2), Integer.valueOf(422), Integer.valueOf(59), Integer.valueOf(14319), Integer.valueOf(14376));
			}
		};
		// Same behaviour for attrOccursIndexName: any demand raises the same error message.
		synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndexName__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Not actually an attribute")));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(423), Integer.valueOf(2), Integer.valueOf(423), Integer.valueOf(63), Integer.valueOf(14379), Integer.valueOf(14440));
			}
		};
		// Same behaviour for attrOccursInitIndex. The three translation attributes share one
		// message.
		synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Not actually an attribute")));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(424), Integer.valueOf(2), Integer.valueOf(424), Integer.valueOf(63), Integer.valueOf(14443), Integer.valueOf(14504));
			}
		};
	}

	/**
	 * Factory used for reflective construction. The argument arrays are taken by position, as in
	 * constructDirect.
	 */
	public final static class Factory extends common.NodeFactory<silver.compiler.definition.env.NOccursDclInfo> {
		public final silver.compiler.definition.env.NOccursDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The originCtx argument is not passed on. The node is always built as non-unique,
			// from children[0..5] and annotations[0..1].
			return new silver.compiler.modification.primitivepattern.PannoPatternConstraintDcl(false, children[0], children[1], children[2], children[3], children[4], children[5], annotations[0], annotations[1]);
		}
		/**
		 * Curried type of the factory: a function of six children carrying the annotation names
		 * sourceGrammar and sourceLocation. It is applied in turn to String, Type, Type, Context,
		 * a list of TyVar, String, then String and Location for the annotations, and finally to
		 * the OccursDclInfo result.
		 */
		public final AppTypeRep getType() {
		 return new AppTypeRep(
			 new AppTypeRep(
				 new AppTypeRep(
					 new AppTypeRep(
						 new AppTypeRep(
							 new AppTypeRep(
								 new AppTypeRep(
									 new AppTypeRep(
										 new AppTypeRep(
											 new FunctionTypeRep(
												 6,
												 new String[]{"sourceGrammar","sourceLocation"}
											 ),
		 new common.BaseTypeRep("String")),
									 new common.BaseTypeRep("silver:compiler:definition:type:Type")),
								 new common.BaseTypeRep("silver:compiler:definition:type:Type")),
							 new common.BaseTypeRep("silver:compiler:definition:type:Context")),
						 new AppTypeRep(
							 new BaseTypeRep("[]"),
						 new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))),
					 new common.BaseTypeRep("String")),
				 new common.BaseTypeRep("String")),
			 new common.BaseTypeRep("silver:core:Location")),
		 new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"));
		}
		/**
		 * Renders the factory as the production's qualified name.
		 */
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:annoPatternConstraintDcl";
		}
	}

}
