/*
 * Models one constraint of the form "attribute A<args> occurs on T", which requires A to be an
 * inherited attribute, and defines how every attribute of such a node is computed. The six
 * children are stored as possibly unforced values and are forced and cached by their getters. The
 * attribute equations live in static Lazy tables indexed by ids from Init; all instances share
 * these tables, and initProductionAttributeDefinitions fills them and must run before any
 * decorated node of this production is queried. The local equations look up the attribute through
 * the name child, instantiate its type scheme with the written type arguments, and feed the result
 * into the contexts, errors and occursDefs equations. Prodleton rebuilds nodes from reflected
 * ASTs, and Factory builds them from child arrays.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.env.CAoccursDefs;
import silver.compiler.definition.type.Akind;
import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.ParrowKind;
import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PinhOccursContext;
import silver.compiler.definition.type.PperformRenaming;
import silver.compiler.definition.type.PprettyKind;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PzipVarsAndTypesIntoSubstitution;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pcompose;
import silver.core.Pfoldr;
import silver.core.Pimplode;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * The only per-instance state is the six child fields, each replaced by its forced value the first
 * time its getter runs. Every table of equations is static and shared by all nodes of this
 * production, so changing an entry changes it for every instance.
 */
public final class PinhOccursConstraint extends NConstraint {

	/**
	 * Child positions. getChild, getChildLazy, getNameOfChild, isChildDecorable, evalUndecorate,
	 * reify, constructDirect and Factory.invoke all use this same order, so a change here must be
	 * matched in each of those places and in childNames and childTypes.
	 */
	public static final int i__G_5 = 0;
	public static final int i_at = 1;
	public static final int i_attl = 2;
	public static final int i__G_2 = 3;
	public static final int i__G_1 = 4;
	public static final int i_t = 5;
	/**
	 * Child names reported by reflection, indexed by the position constants above. The keyword
	 * children keep the names _G_5, _G_2 and _G_1 as they stand.
	 */
	public static final String[] childNames = {"_G_5", "at", "attl", "_G_2", "_G_1", "t"};
	
	/**
	 * Expected type name of each child by position. The keyword positions hold null because those
	 * children are terminals, which isChildDecorable reports as never decorated.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, null, "silver:compiler:definition:type:syntax:TypeExpr"};
	
	/**
	 * Number of local attributes this production declares. It sizes every per-local table below,
	 * so any local id from Init for this production is a valid index into each of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_inhOccursConstraint;

	/**
	 * Local names returned by getNameOfLocalAttr. The array is created with one empty slot per
	 * local and is indexed by local id.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Synthesized-attribute equations indexed by attribute id. The array is sized by the
	 * nonterminal-wide count, so an id with no equation installed by
	 * initProductionAttributeDefinitions holds null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child position. The static block allocates rows only for the three decorable
	 * children, so the rows for the keyword positions stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	/**
	 * All entries default to false, so isLocalDecorable reports no local as decorable.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Equations for the locals dcl, fName, atTypeScheme, rewrite, attrTy and instDcl, installed by
	 * initProductionAttributeDefinitions under their Init ids; any other slot stays null.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * Created with one null slot per local and indexed by local id through getLocalDecSite.
	 */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Rows stay null because nothing in the static block allocates them, so
	 * getLocalInheritedAttributes returns null for every local.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by the inherited-attribute count but never filled, which matches hasForward returning
	 * false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	/**
	 * All false by default, so no local is treated as a forward.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Holds -1 for each of the six children, in child order.
	 */
	public static final int[] childInhContextTypeVars = new int[] { (int) -1, (int) -1, (int) -1, (int) -1, (int) -1, (int) -1, };

	/**
	 * Created with one zero-valued slot per local.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by that child nonterminal's own inherited-attribute count, so
		// equations for a child can be stored under the child's ids;
		// initProductionAttributeDefinitions puts nothing in these rows, so every slot stays null.
		childInheritedAttributes[i_at] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[i_attl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[NTypeExpr.num_inh_attrs];
	}

	/**
	 * Each field holds either the child itself or a value still to be forced. The getters resolve
	 * and cache it, while getChildLazy returns the field exactly as stored.
	 */
	private Object childAttributeKwd;
	private Object child_at;
	private Object child_attl;
	private Object childOccursKwd;
	private Object childOnKwd;
	private Object child_t;

	/**
	 * Primary constructor; every other constructor delegates here. isUnique goes to the
	 * superclass, and the children are stored without being forced.
	 */
	public PinhOccursConstraint(final NOriginInfo origin, boolean isUnique, final Object cAttributeKwd, final Object c_at, final Object c_attl, final Object cOccursKwd, final Object cOnKwd, final Object c_t) {
		super(origin, isUnique);
		childAttributeKwd = cAttributeKwd;
		child_at = c_at;
		child_attl = c_attl;
		childOccursKwd = cOccursKwd;
		childOnKwd = cOnKwd;
		child_t = c_t;
	}
	/**
	 * Defaults isUnique to false.
	 */
	public PinhOccursConstraint(final NOriginInfo origin, final Object cAttributeKwd, final Object c_at, final Object c_attl, final Object cOccursKwd, final Object cOnKwd, final Object c_t) {
		this(origin, false, cAttributeKwd, c_at, c_attl, cOccursKwd, cOnKwd, c_t);
	}
	/**
	 * Uses a null origin.
	 */
	public PinhOccursConstraint(boolean isUnique, final Object cAttributeKwd, final Object c_at, final Object c_attl, final Object cOccursKwd, final Object cOnKwd, final Object c_t) {
		this(null, isUnique, cAttributeKwd, c_at, c_attl, cOccursKwd, cOnKwd, c_t);
	}
	/**
	 * Uses a null origin and isUnique false; constructDirect builds nodes through this form.
	 */
	public PinhOccursConstraint(final Object cAttributeKwd, final Object c_at, final Object c_attl, final Object cOccursKwd, final Object cOnKwd, final Object c_t) {
		this(null, cAttributeKwd, c_at, c_attl, cOccursKwd, cOnKwd, c_t);
	}

	/**
	 * Forces the stored child with Util.demand and writes the result back into the field, so later
	 * calls skip the forcing. The cast throws ClassCastException if the forced value is not a
	 * TAttribute_kwd.
	 */
	public final TAttribute_kwd getChild__G_5() {
		final TAttribute_kwd undecorated = (TAttribute_kwd)Util.demand(childAttributeKwd);
		childAttributeKwd = undecorated;
		return undecorated;
	}
	/**
	 * Same force-and-cache pattern; this child is the attribute name that every lookup-based
	 * equation decorates as child 1.
	 */
	public final NQName getChild_at() {
		final NQName undecorated = (NQName)Util.demand(child_at);
		child_at = undecorated;
		return undecorated;
	}
	/**
	 * Same force-and-cache pattern for the bracketed type arguments, which are read as child 2 for
	 * their types, missingCount and unparse.
	 */
	public final NBracketedOptTypeExprs getChild_attl() {
		final NBracketedOptTypeExprs undecorated = (NBracketedOptTypeExprs)Util.demand(child_attl);
		child_attl = undecorated;
		return undecorated;
	}
	/**
	 * Same pattern for the occurs keyword, which is never decorated.
	 */
	public final TOccurs_kwd getChild__G_2() {
		final TOccurs_kwd undecorated = (TOccurs_kwd)Util.demand(childOccursKwd);
		childOccursKwd = undecorated;
		return undecorated;
	}
	/**
	 * Same pattern for the on keyword, which is never decorated.
	 */
	public final TOn_kwd getChild__G_1() {
		final TOn_kwd undecorated = (TOn_kwd)Util.demand(childOnKwd);
		childOnKwd = undecorated;
		return undecorated;
	}
	/**
	 * Same pattern for the target type, which is read as child 5 for typerep, errorsKindStar and
	 * unparse.
	 */
	public final NTypeExpr getChild_t() {
		final NTypeExpr undecorated = (NTypeExpr)Util.demand(child_t);
		child_t = undecorated;
		return undecorated;
	}

	/**
	 * This production declares no annotations. A null array returns the node unchanged, and a
	 * non-null array must be empty, which an assertion checks. The receiver must not be unique.
	 */
	public final PinhOccursConstraint updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;

		// The children are copied as their stored field values, so unforced children stay unforced
		// in the copy, and the constructor used sets isUnique to false.
		return new PinhOccursConstraint(this.origin, this.childAttributeKwd, this.child_at, this.child_attl, this.childOccursKwd, this.childOnKwd, this.child_t);
	}

	/**
	 * Maps a child position to its name. Any index outside 0 to 5 gives null.
	 */
	@Override
	public final String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "_G_5";
		case 1: return "at";
		case 2: return "attl";
		case 3: return "_G_2";
		case 4: return "_G_1";
		case 5: return "t";
		}
		return null;
	}

	/**
	 * Only at, attl and t (positions 1, 2 and 5) are decorable. The keyword terminals and any
	 * out-of-range index give false.
	 */
	@Override
	public final boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return true;
		case 2: return true;
		case 3: return false;
		case 4: return false;
		case 5: return true;
		}
		return false;
	}

	/**
	 * Goes through the typed getters, so asking for a child here also forces and caches it. An
	 * index outside 0 to 5 gives null.
	 */
	@Override
	public final Object getChild(final int index) {
		switch (index) {
		case 0: return getChild__G_5();
		case 1: return getChild_at();
		case 2: return getChild_attl();
		case 3: return getChild__G_2();
		case 4: return getChild__G_1();
		case 5: return getChild_t();
		}
		return null;
		}

	/**
	 * Returns the raw field without forcing it, so a caller can pass the child on lazily. An index
	 * outside 0 to 5 gives null.
	 */
	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
		case 0: return childAttributeKwd;
		case 1: return child_at;
		case 2: return child_attl;
		case 3: return childOccursKwd;
		case 4: return childOnKwd;
		case 5: return child_t;
		}
		return null;
		}

	/**
	 * No child has a decoration site, so the switch has no cases and every index returns null.
	 */
	@Override
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
		}
		return null;
	}

	/**
	 * Must stay equal to childNames.length and to Prodleton.getChildCount.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * Indexed by synthesized attribute id; returns null when no equation was installed for that
	 * id.
	 */
	@Override
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	/**
	 * Indexed by local id; every row is null here.
	 */
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * Indexed by child position; returns the row allocated in the static block, or null for a
	 * keyword position.
	 */
	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated node from a decorated one. Terminal children are reused as stored,
	 * while the three decorable children are taken back from the decorated context by position, so
	 * the positions 1, 2 and 5 here must match the child constants.
	 */
	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PinhOccursConstraint(this.origin, this.childAttributeKwd, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.childOccursKwd, this.childOnKwd, context.childUndecoratedLazy(5));
	}

	/**
	 * This production never forwards, and evalForward throws if it is asked to.
	 */
	@Override
	public final boolean hasForward() {
		return false;
	}

	@Override
	public final Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:definition:type:syntax:inhOccursConstraint erroneously claimed to forward");
	}
	/**
	 * Always the shared, unfilled table.
	 */
	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * Indexed by local id; every entry is false.
	 */
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	/**
	 * Returns the installed equation for a local id, or null if none was installed.
	 */
	@Override
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	/**
	 * Equal to the size of every per-local table.
	 */
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * Reads occurs_local by index and throws ArrayIndexOutOfBoundsException when the index is at
	 * or beyond num_local_attrs.
	 */
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	/**
	 * The fully qualified production name, the same string used by Prodleton, Factory.toString and
	 * the error messages.
	 */
	@Override
	public final String getName() {
		return "silver:compiler:definition:type:syntax:inhOccursConstraint";
	}

	/**
	 * Makes a copy whose origin points back to this node. The copy keeps isUnique, shares the
	 * keyword terminals, and duplicates the three decorable children recursively with a null
	 * redex, so only the top node records the redex.
	 */
	@Override
	public NConstraint duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		// With a redex, the origin records both this node and the redex, and notes is passed for
		// each. Without one, only this node and notes are recorded.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The getters force each decorable child before it is duplicated, so duplicating evaluates
		// those three children even if they were still unforced.
		return new PinhOccursConstraint(oi, this.isUnique, this.childAttributeKwd, this.getChild_at().duplicate(null, notes), this.getChild_attl().duplicate(null, notes), this.childOccursKwd, this.childOnKwd, this.getChild_t().duplicate(null, notes));
	}

	/**
	 * Replaces only the origin. Children are passed as stored fields, so nothing is forced, and
	 * isUnique is kept.
	 */
	@Override
	public NConstraint updateOriginInfo(final NOriginInfo oi) {
		return new PinhOccursConstraint(oi, this.isUnique, this.childAttributeKwd, this.child_at, this.child_attl, this.childOccursKwd, this.childOnKwd, this.child_t);
	}

	/**
	 * The type is fixed: every node of this production is a Constraint.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
	}

	/**
	 * Single shared instance through which reflection reifies and constructs this production;
	 * getProdleton returns it.
	 */
	public static final RTTIManager.Prodleton<PinhOccursConstraint> prodleton = new Prodleton();


	public static final class Prodleton extends RTTIManager.Prodleton<PinhOccursConstraint> {

		/**
		 * Rebuilds a node from a reflected AST. It checks that resultType unifies with Constraint,
		 * that there are exactly six children and that there are no annotations, then reifies each
		 * child against its declared type in child order. A failure in any child is rethrown with
		 * the production name, child name, child count and position, so the error trail names the
		 * child that failed.
		 */
		@Override
		public PinhOccursConstraint reify(final NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Names and ASTs are parallel arrays, so their lengths must agree.
			assert (annotationNames.length == annotationASTs.length);

	   		TypeRep giveType = new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
	   		// If the requested type cannot unify with Constraint, reification stops before any
	   		// child is touched.
	   		if (!TypeRep.unify(resultType, giveType)) {
	   			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + giveType.toString() + " production silver:compiler:definition:type:syntax:inhOccursConstraint AST.");
	   		}
	   		
	   		// For an AST with five children the message ends "expected 6 child(ren), but got 5."
	   		if (childASTs.length != 6) {
	   			throw new SilverError("Production silver:compiler:definition:type:syntax:inhOccursConstraint expected 6 child(ren), but got " + childASTs.length + ".");
	   		}
	   		// Check that the known annotations match those of the reify node, one by one, in the order given
	   		String[] expectedAnnotationNames = new String[] { };
	   		// The expected list is empty, so any annotation name at all fails this check.
	   		// Arrays.equals compares both length and order.
	   		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
	   			throw new SilverError("Production silver:compiler:definition:type:syntax:inhOccursConstraint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	   		}
	   		// Each starts as null because every assignment sits inside its own try block.
	   		Object cAttributeKwd = null;
	   		Object c_at = null;
	   		Object c_attl = null;
	   		Object cOccursKwd = null;
	   		Object cOnKwd = null;
	   		Object c_t = null;
	   		try {
		   		// The keyword children are reified against their terminal types rather than
		   		// nonterminal types.
		   		cAttributeKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[0]);
	   		} catch (SilverException s) {
	   			// The arguments name the production, the child, the total child count of 6 and the
	   			// failing position 0; each catch below passes its own child name and position in
	   			// the same way.
	   			throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhOccursConstraint", "_G_5", 6, 0, s);
	   		}
	   		try {
		   		c_at = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
	   		} catch (SilverException s) {
	   			throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhOccursConstraint", "at", 6, 1, s);
	   		}
	   		try {
		   		c_attl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[2]);
	   		} catch (SilverException s) {
	   			throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhOccursConstraint", "attl", 6, 2, s);
	   		}
	   		try {
		   		cOccursKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[3]);
	   		} catch (SilverException s) {
	   			throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhOccursConstraint", "_G_2", 6, 3, s);
	   		}
	   		try {
		   		cOnKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[4]);
	   		} catch (SilverException s) {
	   			throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhOccursConstraint", "_G_1", 6, 4, s);
	   		}
	   		try {
		   		c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5]);
	   		} catch (SilverException s) {
	   			throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhOccursConstraint", "t", 6, 5, s);
	   		}
	   		// The new node's origin records the source AST and the rules list and is marked as
	   		// coming from reification.
	   		return new PinhOccursConstraint(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cAttributeKwd, c_at, c_attl, cOccursKwd, cOnKwd, c_t);
		}

		@Override
		public String getName() { return "silver:compiler:definition:type:syntax:inhOccursConstraint"; }

		/**
		 * Links this production to the Constraint nonterminal's shared descriptor.
		 */
		@Override
		public RTTIManager.Nonterminalton<NConstraint> getNonterminalton() {
			return NConstraint.nonterminalton;
		}

		/**
		 * Takes the children by position 0 to 5 without forcing them and ignores annotations. The
		 * node gets a null origin and isUnique false, and an array with fewer than six elements
		 * throws ArrayIndexOutOfBoundsException.
		 */
		@Override
		public PinhOccursConstraint constructDirect(final Object[] children, final Object[] annotations) {
			int cn = 0;
			final Object cAttributeKwd = children[cn];
			cn++;
			final Object c_at = children[cn];
			cn++;
			final Object c_attl = children[cn];
			cn++;
			final Object cOccursKwd = children[cn];
			cn++;
			final Object cOnKwd = children[cn];
			cn++;
			final Object c_t = children[cn];
			cn++;
			cn = 0;
			return new PinhOccursConstraint(cAttributeKwd, c_at, c_attl, cOccursKwd, cOnKwd, c_t);
		}

		/**
		 * The signature lists the child types in child order, ending with the result type; it must
		 * agree with childTypes and Factory.getType.
		 */
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:Constraint ::= silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:definition:type:syntax:TypeExpr)"; }

		/**
		 * Must match getNumberOfChildren.
		 */
		@Override
		public int getChildCount() {
			return 6;
		}

		/**
		 * Matches the empty expected-annotation list in reify.
		 */
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		/**
		 * Returns the static occurs_inh array reached through this class.
		 */
		public String[] getOccursInh() {
			return PinhOccursConstraint.occurs_inh;
		}
		
		/**
		 * Returns the same shared array, not a copy.
		 */
		public String[] getChildNames() {
			return PinhOccursConstraint.childNames;
		}
		
		public String[] getChildTypes() {
			return PinhOccursConstraint.childTypes;
		}
		
		/**
		 * Exposes the shared child table; rows for keyword positions are null.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return PinhOccursConstraint.childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PinhOccursConstraint> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory for building nodes of this production as a function value.
	 */
	public static final NodeFactory<NConstraint> factory = new Factory();

	public static final class Factory extends NodeFactory<NConstraint> {
		public Factory() { super(); }

		@Override
		public final PinhOccursConstraint invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, isUnique is false, and children are taken
			// by position without being forced.
			return new PinhOccursConstraint(context.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final AppTypeRep getType()
		{
			// A curried function type: a six-argument function type is applied to Attribute_kwd
			// first, then QName, BracketedOptTypeExprs, Occurs_kwd, On_kwd and TypeExpr in child
			// order, and finally to the result type Constraint.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"));
		}

		@Override
		public String toString() {
			return "silver:compiler:definition:type:syntax:inhOccursConstraint";
		}
	}
	
	/**
	 * Installs every equation into the static tables and must run before any decorated node of
	 * this production is queried, since until then the lookups above return null. Equations read
	 * children and other locals through the decorated context on demand, so values are computed
	 * when they are first asked for, not in the order they appear here.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse joins four parts: the literal "attribute ", the unparse of at, the unparse of
		// attl, and " occurs on " followed by the unparse of t. If those children unparse as A, B
		// and T, the result is "attribute AB occurs on T". Each later part sits in a thunk, so it
		// is computed only when append needs it.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("attribute "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// No space is inserted between the attribute name and its
										// type arguments; only the literal parts carry spaces.
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" occurs on "), context.childDecoratedSynthesizedLazy(5, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
									}
								}) }, null);
							}
						}) }, null);
					}
				}) }, null);
			}
			// Reports where this equation is defined in the grammar source.
			@Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 95, 2, 95, 89, 3924, 4011); }
		};
		// contexts is a one-element list holding an inhOccursContext.
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				final OriginContext originCtx = context.originCtx;
				// The context receives fName, the types of the bracketed arguments, attrTy and the
				// typerep of the target type, in that order and each lazily. When the kinds do not
				// match, it receives attrTy's error type.
				return new ConsCell(new PinhOccursContext(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_inhOccursConstraint), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_attrTy__ON__silver_compiler_definition_type_syntax_inhOccursConstraint), context.childDecoratedSynthesizedLazy(5, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), ConsCell.nil);
			}
			@Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 96, 2, 96, 74, 4014, 4086); }
		};
		
		// dcl is the declaration found when the name child is looked up as an attribute. It is
		// only meaningful when that lookup succeeded, which is why the inherited check below tests
		// found first.
		localAttributes[Init.silver_compiler_definition_type_syntax_dcl__ON__silver_compiler_definition_type_syntax_inhOccursConstraint] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				final OriginContext originCtx = context.originCtx;
				// Decorates child 1, reads its lookupAttribute result and takes dcl from that
				// lookup.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
			}
			@Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 98, 2, 98, 60, 4092, 4150); }
		};
		// fName is the full name produced by the same attribute lookup; it names the attribute in
		// the context, in instDcl and in the not-inherited message.
		localAttributes[Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_inhOccursConstraint] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				final OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
			}
			@Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 99, 2, 99, 57, 4153, 4208); }
		};
		// errors is a collection attribute. Each piece below first creates the collection if the
		// slot is empty, so addPiece always has a target however the pieces are ordered, and later
		// checks simply find the existing collection.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
			// First errors piece: passes on the errors the attribute lookup itself reports, such
			// as an unknown name.
			@Override
			public final Object eval(final DecoratedNode context) {
				
				final OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
			@Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 101, 2, 101, 42, 4212, 4252); }
		});
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				final OriginContext originCtx = context.originCtx;
				// Second piece: reports an error only when the lookup found the name and its
				// declaration is not inherited. The && short-circuits, so dcl is never asked for
				// an unfound name, which already gets an error from the lookup piece. For an fName
				// of foo:a the message reads "foo:a is not an inherited attribute", placed at the
				// name child.
				return (((Boolean)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue()) && (!((Boolean)context.localDecorated(Init.silver_compiler_definition_type_syntax_dcl__ON__silver_compiler_definition_type_syntax_inhOccursConstraint).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue()) ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_inhOccursConstraint), new StringCatter(" is not an inherited attribute")}, null);
							}
						}));
					}
				}), ConsCell.nil) : ConsCell.nil;
			}
			// Reports the source span of the second errors piece.
			@Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 102, 2, 105, 12, 4255, 4405); }
		});
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				final OriginContext originCtx = context.originCtx;
				// Third piece: any written underscore in the type arguments makes missingCount
				// positive and gives one error at the argument child; a count of 0 adds nothing.
				return ((Integer)context.childDecorated(2).synthesized(Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)).intValue() > 0 ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2), new StringCatter("Attribute type arguments cannot contain _"));
					}
				}), ConsCell.nil) : ConsCell.nil;
			}
			@Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 107, 2, 110, 12, 4411, 4542); }
		});
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
			// Fourth piece, which has two exclusive checks: a count check first, and a kind check
			// only when the counts agree.
			@Override
			public final Object eval(final DecoratedNode context) {
				
				final OriginContext originCtx = context.originCtx;
				// The count check compares the number of bound variables in atTypeScheme with the
				// number of written type arguments. For a scheme with two bound variables and one
				// argument it reports "a expects 2 type variables, but 1 were provided." at the
				// name child, using the QName's short name rather than fName.
				return ((Integer)((NodeFactory)Util.<common.NodeFactory<Integer>>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_126_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_inhOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
					}
				}) }, null)).intValue() != ((Integer)((NodeFactory)Util.<common.NodeFactory<Integer>>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null)).intValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The message is anchored on child 1, the attribute name, not on the
						// argument list.
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" expects "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// Each count is computed again inside the message
														// and turned into a string with the Integer
														// conversion; the message is built only when the
														// count check fails.
														return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return ((NodeFactory)Util.<common.NodeFactory<Integer>>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_126_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_inhOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
																	}
																}) }, null);
															}
														}) }, null);
													}
												}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" type variables, but "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return ((NodeFactory)Util.<common.NodeFactory<Integer>>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
																			}
																		}) }, null);
																	}
																}), new StringCatter(" were provided.")}, null);
															}
														})}, null);
													}
												})}, null);
											}
										})}, null);
									}
								})}, null);
							}
						}));
					}
				}), ConsCell.nil) : (((Boolean)((NodeFactory)Util.<common.NodeFactory<Boolean>>uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind)).getMember_neq())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
					// Kind check, reached only when the counts match. The kind annotation of each
					// bound variable is listed in order and compared, with list inequality,
					// against the kindrep of each written type; any difference adds one error.
					@Override
					public final Object eval() {
						return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NKind>() {
							@Override
							public final NKind invoke(final OriginContext originCtx, final Object[] tyVarArgs, final Object[] namedArgs) {
								// Each bound variable carries its kind as an annotation, read
								// directly without decoration.
								return ((Akind)Util.<Object>demandIndex(tyVarArgs, 0)).getAnno_silver_compiler_definition_type_kind();
							}
							@Override
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
							}
							@Override
							public final String toString() { return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:118:16"; }
							}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_126_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_inhOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
							}
						}) }, null);
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NKind>() {
							@Override
							public final NKind invoke(final OriginContext originCtx, final Object[] typeArgs, final Object[] namedArgs) {
								// Each written type is decorated in this node's context with no
								// inherited attributes, only to read its kindrep.
								return originCtx.attrAccessCopy((NKind)((Decorable)Util.<Object>demandIndex(typeArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
							}
							@Override
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
							}
							@Override
							public final String toString() { return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:118:56"; }
							}, context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
					}
				}) }, null)).booleanValue()) ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The message names the attribute, gives its expected kind, and then lists
						// the kinds actually supplied, all at the name child.
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" has kind "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return PprettyKind.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																// The attribute's kind is rebuilt by folding
																// arrowKind over the bound-variable kinds with
																// starKind as the base. For bound kinds [k1, k2] the
																// fold gives arrowKind(k1, arrowKind(k2, starKind)),
																// which prettyKind then renders.
																return Util.<common.NodeFactory<NKind>>uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), ParrowKind.factory, new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NKind>() {
																			@Override
																			public final NKind invoke(final OriginContext originCtx, final Object[] boundVarArgs, final Object[] namedArgs) {
																				return ((Akind)Util.<Object>demandIndex(boundVarArgs, 0)).getAnno_silver_compiler_definition_type_kind();
																			}
																			@Override
																			public final TypeRep getType() {
																				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
																			}
																			@Override
																			public final String toString() { return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:120:77"; }
																			}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_126_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_inhOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
																			}
																		}) }, null);
																	}
																})));
															}
														}));
													}
												}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" but type variable(s) have kind(s) "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		// The supplied kinds come from composing prettyKind
																		// with kindrep over the written types and are joined
																		// with ", "; a final "." ends the message.
																		return Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return Util.<common.NodeFactory<NKind>>uncheckedCast(Pcompose.invoke(new OriginContext(context.getNode(), null), PprettyKind.factory, new NodeFactory<NKind>() {
																							@Override
																							public final NKind invoke(final OriginContext originCtx, final Object[] kindArgs, final Object[] namedArgs) {
																								// Decorates each written type as the kind check
																								// does, so the message reports the same kinds that
																								// were compared.
																								return originCtx.attrAccessCopy((NKind)((Decorable)Util.<Object>demandIndex(kindArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
																							}
																							@Override
																							public final TypeRep getType() {
																								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
																							}
																							@Override
																							public final String toString() { return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:121:87"; }
																						}));
																					}
																				}), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
																			}
																		}));
																	}
																}), new StringCatter(".")}, null);
															}
														})}, null);
													}
												})}, null);
											}
										})}, null);
									}
								})}, null);
							}
						}));
					}
				}), ConsCell.nil) : ConsCell.nil;
			}
			// Reports the source span of the whole fourth errors piece.
			@Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 113, 2, 122, 12, 4627, 5247); }
		});
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				final OriginContext originCtx = context.originCtx;
				// Fifth piece: passes on the errors that the target type reports from its own kind
				// check.
				return context.childDecorated(5).synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}
			@Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 124, 2, 124, 33, 5251, 5282); }
		});

		// atTypeScheme is the type scheme returned by the attribute lookup. The count check, the
		// kind check, rewrite and attrTy all read its bound variables or its typerep from here.
		localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_126_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_inhOccursConstraint] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				final OriginContext originCtx = context.originCtx;
				// Reads typeScheme from the lookup on child 1 and returns it as a PolyType.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup));
			}
			@Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 126, 2, 126, 63, 5286, 5347); }
		};

		// rewrite pairs the scheme's bound variables with the written types to form a
		// substitution. For bound variables [a, b] and types [Integer, String], a maps to Integer
		// and b maps to String.
		localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_127_8_rewrite__ON__silver_compiler_definition_type_syntax_inhOccursConstraint] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				final OriginContext originCtx = context.originCtx;
				// The bound variables and types are passed lazily, so the substitution is built
				// only when attrTy asks for it.
				return PzipVarsAndTypesIntoSubstitution.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_126_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_inhOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
					}
				}), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs));
			}
			@Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 127, 2, 127, 102, 5350, 5450); }
		};

		// attrTy is the attribute's type with the written arguments substituted in. When the kinds
		// do not match, an errorType is used instead, so the context and instDcl never receive a
		// half-instantiated type.
		localAttributes[Init.silver_compiler_definition_type_syntax_attrTy__ON__silver_compiler_definition_type_syntax_inhOccursConstraint] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				final OriginContext originCtx = context.originCtx;
				// Uses the same kind comparison as the errors piece, but with equality, so attrTy
				// and the reported kind error are decided by one test.
				return (((Boolean)((NodeFactory)Util.<common.NodeFactory<Boolean>>uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind)).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NKind>() {
							@Override
							public final NKind invoke(final OriginContext originCtx, final Object[] tyVarArgs2, final Object[] namedArgs) {
								return ((Akind)Util.<Object>demandIndex(tyVarArgs2, 0)).getAnno_silver_compiler_definition_type_kind();
							}
							@Override
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
							}
							@Override
							public final String toString() { return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:129:11"; }
							}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_126_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_inhOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
							}
						}) }, null);
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NKind>() {
							@Override
							public final NKind invoke(final OriginContext originCtx, final Object[] typeArgs2, final Object[] namedArgs) {
								// Decorates each written type in this node's context with no
								// inherited attributes to read its kindrep, as the errors check
								// does.
								return originCtx.attrAccessCopy((NKind)((Decorable)Util.<Object>demandIndex(typeArgs2, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
							}
							@Override
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
							}
							@Override
							public final String toString() { return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:129:51"; }
							}, context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
					}
				}) }, null)).booleanValue()) ? PperformRenaming.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// On a match, performRenaming applies rewrite to the scheme's typerep; for
						// a scheme type with variable a and rewrite a to Integer, the result has
						// Integer where a stood.
						return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_126_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_inhOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
					}
				}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_127_8_rewrite__ON__silver_compiler_definition_type_syntax_inhOccursConstraint)) : new PerrorType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
			@Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 128, 2, 131, 21, 5453, 5644); }
		};

		// instDcl is the occurs declaration this constraint contributes. How it is built depends
		// on the inherited constraintPos, so the same constraint can give different declarations
		// in different positions.
		localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_133_21_instDcl__ON__silver_compiler_definition_type_syntax_inhOccursConstraint] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				final OriginContext originCtx = context.originCtx;
				// Reads the occursInstDcl function from constraintPos and applies it to fName, the
				// target type's typerep and attrTy, each passed lazily.
				return ((NodeFactory)new OriginContext(context.getNode(), null).attrAccessCopy((NConstraintPosition)context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint)).synthesized(Init.silver_compiler_definition_type_syntax_occursInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition)).invoke(new OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_inhOccursConstraint), context.childDecoratedSynthesizedLazy(5, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_attrTy__ON__silver_compiler_definition_type_syntax_inhOccursConstraint)}, null);
			}
			@Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 133, 2, 133, 104, 5648, 5750); }
		};

		// occursDefs is also a collection attribute, created on first use in the same way as
		// errors.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint] = new CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				final OriginContext originCtx = context.originCtx;
				// Contributes a one-element list holding instDcl. The list is built without
				// evaluating instDcl, so constraintPos is read only when the definition itself is
				// needed.
				return new ConsCell(context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_133_21_instDcl__ON__silver_compiler_definition_type_syntax_inhOccursConstraint), ConsCell.nil);
			}
			@Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 134, 2, 134, 30, 5753, 5781); }
		});
	}

}
