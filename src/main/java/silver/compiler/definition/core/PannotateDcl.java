/*
 * Holds one node of a syntax tree with eight children (four terminals, two QName children and two
 * BracketedOptTypeExprs children) and gives the runtime its attributes by forwarding to a
 * PattributionDcl built from the same children. Children are stored as raw objects that may be
 * thunks, and each typed getter demands one and caches the result in its field. Decoration goes
 * through evalForward and getChildDecSite, which together make the forward and this node share the
 * decoration of each nonterminal child. The nested Prodleton and Factory build instances from
 * reflected ASTs or from positional child arrays; both use the child order fixed by the index
 * constants.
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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Annotation occurs-on declaration; forwards to an attribution declaration.
public final class PannotateDcl extends NAGDcl {

	/**
	 * Positions 0 to 7 follow the constructor's parameter order and the childNames array;
	 * getChild, getChildLazy, isChildDecorable and getChildDecSite all switch on these values, so
	 * any reordering must change all of them together.
	 */
	public static final int i__G_7 = 0;
	public static final int i_at = 1;
	public static final int i_attl = 2;
	public static final int i__G_4 = 3;
	public static final int i__G_3 = 4;
	public static final int i_nt = 5;
	public static final int i_nttl = 6;
	public static final int i__G_0 = 7;
	/**
	 * Entry k is the name for index k, the same strings that getNameOfChild returns and that reify
	 * passes to ChildReifyTraceException.
	 */
	public static final String[] childNames = { "_G_7", "at", "attl", "_G_4", "_G_3", "nt", "nttl", "_G_0" };
	/**
	 * The null entries are exactly the terminal children (indices 0, 3, 4 and 7), which
	 * isChildDecorable also reports as not decorable.
	 */
	public static final String[] childTypes = {
		null,
		"silver:compiler:definition:core:QName",
		"silver:compiler:definition:type:syntax:BracketedOptTypeExprs",
		null,
		null,
		"silver:compiler:definition:core:QName",
		"silver:compiler:definition:type:syntax:BracketedOptTypeExprs",
		null
	};
	/**
	 * The count comes from Init, so every per-local array below is sized from it and not from
	 * anything in this class.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_annotateDcl;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * No code in this class writes into this array, so getSynthesized returns whatever entries
	 * were stored here by other code, or null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only the four decorable children get an inner array, sized by their nonterminal's
	 * inherited-attribute count; the terminal slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[8][];

	static {
		childInheritedAttributes[i_at] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[i_attl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[i_nt] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[i_nttl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
	}

	/**
	 * Adds no equations, so this production stores none of its own and its attributes are reached
	 * through the forward.
	 */
	static void initProductionAttributeDefinitions() {
	}

	/**
	 * These local-attribute tables all share the length num_local_attrs and are indexed by the
	 * same key that the getLocal... overrides receive.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Holds one -1 per child, eight in all, matching getNumberOfChildren.
	 */
	public static final int[] childInhContextTypeVars = {
		-1,
		-1,
		-1,
		-1,
		-1,
		-1,
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field starts as the constructor argument and is replaced by its demanded value the
	 * first time its typed getter runs; getChildLazy and updateOriginInfo read these fields
	 * without forcing them.
	 */
	private Object childAnnotationKwd; // The actual child (maybe a thunk).
	private Object child_at; // The actual child (maybe a thunk).
	private Object child_attl; // The actual child (maybe a thunk).
	private Object childOccursKwd; // The actual child (maybe a thunk).
	private Object childOnKwd; // The actual child (maybe a thunk).
	private Object child_nt; // The actual child (maybe a thunk).
	private Object child_nttl; // The actual child (maybe a thunk).
	private Object childSemi; // The actual child (maybe a thunk).
	/**
	 * The main constructor; the other three fall back to a null origin and/or isUnique false, then
	 * call this one.
	 */
	public PannotateDcl(final NOriginInfo origin_, final boolean isUnique_, final Object a_kwd, final Object a_at , final Object a_attl , final Object a_occurs_kwd , final Object a_on_kwd , final Object a_nt , final Object a_nttl , final Object a_semi  ) {
		super(origin_, isUnique_);
		this.childAnnotationKwd = a_kwd;
		this.child_at = a_at;
		this.child_attl = a_attl;
		this.childOccursKwd = a_occurs_kwd;
		this.childOnKwd = a_on_kwd;
		this.child_nt = a_nt;
		this.child_nttl = a_nttl;
		this.childSemi = a_semi;
	}

	public PannotateDcl(final NOriginInfo origin_, final Object a_kwd, final Object a_at , final Object a_attl , final Object a_occurs_kwd , final Object a_on_kwd , final Object a_nt , final Object a_nttl , final Object a_semi  ) {
		this(origin_, false, a_kwd, a_at, a_attl, a_occurs_kwd, a_on_kwd, a_nt, a_nttl, a_semi);
	}

	public PannotateDcl(final boolean isUnique_, final Object a_kwd, final Object a_at , final Object a_attl , final Object a_occurs_kwd , final Object a_on_kwd , final Object a_nt , final Object a_nttl , final Object a_semi  ) {
		this(null, isUnique_, a_kwd, a_at, a_attl, a_occurs_kwd, a_on_kwd, a_nt, a_nttl, a_semi);
	}

	public PannotateDcl(final Object a_kwd, final Object a_at , final Object a_attl , final Object a_occurs_kwd , final Object a_on_kwd , final Object a_nt , final Object a_nttl , final Object a_semi  ) {
		this(null, a_kwd, a_at, a_attl, a_occurs_kwd, a_on_kwd, a_nt, a_nttl, a_semi);
	}

	/**
	 * Returns null for any index outside 0 to 7 instead of throwing.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case i__G_7: return "_G_7";
			case i_at: return "at";
			case i_attl: return "attl";
			case i__G_4: return "_G_4";
			case i__G_3: return "_G_3";
			case i_nt: return "nt";
			case i_nttl: return "nttl";
			case i__G_0: return "_G_0";
			default: return null;
		}
	}
	/**
	 * Demands the stored child, which may be a thunk, then writes the value back so later calls
	 * skip evaluation; the seven getters below follow the same pattern.
	 */
	public final TAnnotation_kwd getChild__G_7() {
		final TAnnotation_kwd result = (TAnnotation_kwd) Util.demand(childAnnotationKwd);
		childAnnotationKwd = result;
		return result;
	}

	public final NQName getChild_at() {
		final NQName result = (NQName) Util.demand(child_at);
		child_at = result;
		return result;
	}

	public final NBracketedOptTypeExprs getChild_attl() {
		final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_attl);
		child_attl = result;
		return result;
	}

	public final TOccurs_kwd getChild__G_4() {
		final TOccurs_kwd result = (TOccurs_kwd) Util.demand(childOccursKwd);
		childOccursKwd = result;
		return result;
	}

	public final TOn_kwd getChild__G_3() {
		final TOn_kwd result = (TOn_kwd) Util.demand(childOnKwd);
		childOnKwd = result;
		return result;
	}

	public final NQName getChild_nt() {
		final NQName result = (NQName) Util.demand(child_nt);
		child_nt = result;
		return result;
	}

	public final NBracketedOptTypeExprs getChild_nttl() {
		final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_nttl);
		child_nttl = result;
		return result;
	}

	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) Util.demand(childSemi);
		childSemi = result;
		return result;
	}

	/**
	 * Rebuilds the node with the same origin and raw children; the new copy has isUnique false
	 * because this constructor does not take the flag.
	 */
	@Override
	public final PannotateDcl updateAnnos(final Object[] annos) {
		assert(!isUnique);
		// A null array means there are no annotations to change, so this node is returned
		// unchanged.
		if(annos == null) { return this; }
		// The production declares no annotations, so only an empty array is accepted here.
		assert(annos.length == 0);
		return new PannotateDcl(origin, childAnnotationKwd, child_at, child_attl, childOccursKwd, childOnKwd, child_nt, child_nttl, childSemi);
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i__G_7: return false;
			case i_at: return true;
			case i_attl: return true;
			case i__G_4: return false;
			case i__G_3: return false;
			case i_nt: return true;
			case i_nttl: return true;
			case i__G_0: return false;
			default: return false;
		}
	}
	/**
	 * Goes through the typed getters, so asking for a child forces and caches it; getChildLazy is
	 * the variant that does not force.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i__G_7: return getChild__G_7();
			case i_at: return getChild_at();
			case i_attl: return getChild_attl();
			case i__G_4: return getChild__G_4();
			case i__G_3: return getChild__G_3();
			case i_nt: return getChild_nt();
			case i_nttl: return getChild_nttl();
			case i__G_0: return getChild__G_0();
			default: return null;
		}

	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i__G_7: return childAnnotationKwd;
			case i_at: return child_at;
			case i_attl: return child_attl;
			case i__G_4: return childOccursKwd;
			case i__G_3: return childOnKwd;
			case i_nt: return child_nt;
			case i_nttl: return child_nttl;
			case i__G_0: return childSemi;
			default: return null;
		}

	}
	/**
	 * The value must stay equal to the number of index constants and to the child count that reify
	 * checks.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 8;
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
	 * For the four decorable children the decorated value is taken from the forward at the same
	 * index; terminals and unknown indices get null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			case i__G_7: return null;
			// evalForward passes this child to PattributionDcl in the same argument position, so
			// index i_at reaches the forward's copy of it.
			case i_at: return new Lazy() { public Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(i_at);
			}};
			case i_attl: return new Lazy() { public Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(i_attl);
			}};
			case i__G_4: return null;
			case i__G_3: return null;
			case i_nt: return new Lazy() { public Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(i_nt);
			}};
			case i_nttl: return new Lazy() { public Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(i_nttl);
			}};
			case i__G_0: return null;
			default: return null;
		}

	}

	/**
	 * Decorable children are swapped for their undecorated lazy forms from the context, terminals
	 * are reused as stored, and the origin is kept while isUnique becomes false.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PannotateDcl(origin, childAnnotationKwd, context.childUndecoratedLazy(i_at), context.childUndecoratedLazy(i_attl), childOccursKwd, childOnKwd, context.childUndecoratedLazy(i_nt), context.childUndecoratedLazy(i_nttl), childSemi);
	}
	/**
	 * Always true, so the runtime takes any attribute not defined here from the tree built by
	 * evalForward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * Builds the PattributionDcl that carries this declaration's meaning, with the eight children
	 * in the same order.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		// The first child is a new attribute keyword token whose location is the parsed origin
		// location of the ambient origin when fromMaybe finds one, and bogusLoc otherwise. Each
		// nonterminal child is wrapped in a DecorationSiteWrapper around this node's decorated
		// child, terminals pass through childAsIsLazy unchanged, and duplicateForForwarding
		// records this node and a source position string on the result.
		return ((Node)new PattributionDcl(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), (boolean)(true), new Thunk((Thunk.Evaluable)(new Thunk.Evaluable() { public final Object eval() { return (Object)(new TAttribute_kwd(new StringCatter("attribute"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Thunk((new Thunk.Evaluable() { public final Object eval() { return (Object)(PbogusLoc.invoke(new OriginContext(context.getNode(),null)));}})), new Thunk((new Thunk.Evaluable() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), (Object)(new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), (boolean)(false))));}}))))));}})), new Thunk((new Thunk.Evaluable() { public final Object eval() { return (Object)(new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), context.childDecorated(i_at)));}})), new Thunk((new Thunk.Evaluable() { public final Object eval() { return (Object)(new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), context.childDecorated(i_attl)));}})), context.childAsIsLazy(i__G_4), context.childAsIsLazy(i__G_3), new Thunk((new Thunk.Evaluable() { public final Object eval() { return (Object)(new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), context.childDecorated(i_nt)));}})), new Thunk((new Thunk.Evaluable() { public final Object eval() { return (Object)(new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), context.childDecorated(i_nttl)));}})), context.childAsIsLazy(i__G_0))).duplicateForForwarding(context.getNode(), "OccursDcl.sv:215:14");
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
		return "silver:compiler:definition:core:annotateDcl";
	}

	/**
	 * Produces a deep copy whose origin points back at this node and the notes, with the
	 * nonterminal children duplicated recursively and the terminals shared.
	 */
	@Override
	public NAGDcl duplicate(final Node redex_, final ConsCell notes_) {
		final NOriginInfo childOrigin;
		// When a redex is supplied it is recorded next to this node in the origin info; without
		// one only this node is recorded.
		if(redex_ != null) {
			childOrigin = new PoriginAndRedexOriginInfo(this, redex_, notes_, (Boolean)(Boolean.valueOf(true)), notes_, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			childOrigin = new PoriginOriginInfo(this, (Boolean)(Boolean.valueOf(true)), notes_, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Children are duplicated with a null redex, so only the top copy records the redex;
		// calling the getters here forces any child still stored as a thunk.
		return new PannotateDcl(childOrigin, isUnique, childAnnotationKwd, getChild_at().duplicate(null, notes_), getChild_attl().duplicate(null, notes_), childOccursKwd, childOnKwd, getChild_nt().duplicate(null, notes_), getChild_nttl().duplicate(null, notes_), childSemi);
	}
	/**
	 * Swaps only the origin, keeping isUnique and the raw, possibly unevaluated, children.
	 */
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PannotateDcl(oi, isUnique, childAnnotationKwd, child_at, child_attl, childOccursKwd, childOnKwd, child_nt, child_nttl, childSemi);
	}

	/**
	 * Always the AGDcl base type, the same type that reify unifies against.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	public static final RTTIManager.Prodleton<PannotateDcl> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PannotateDcl> getProdleton() { return prodleton; }
	/**
	 * Runtime type information for this production: its name, its type string, its child names and
	 * types, and construction from an AST or from an array.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PannotateDcl> {

		@Override
		public String getName() {
			return "silver:compiler:definition:core:annotateDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}


		/**
		 * The type string lists the eight child types in index order followed by the AGDcl result
		 * type.
		 */
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Annotation_kwd silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:Semi_t)";
		}

		/**
		 * Checks the result type, the child count and the annotation names before reifying any
		 * child, so a bad shape fails before any child work is done.
		 */
		@Override
		public PannotateDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// Unification fails when the requested type is not AGDcl, and the error message names
			// both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:annotateDcl AST.");
			}
			// For example, a list of 7 child ASTs throws with the text "expected 8 child(ren), but
			// got 7."
			if(childASTs.length != 8) {
				throw new SilverError("Production silver:compiler:definition:core:annotateDcl expected 8 child(ren), but got " + childASTs.length + ".");
			}
			// The production has no annotations, so any nonempty annotationNames fails the
			// Arrays.equals check against this empty array.
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:annotateDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified with its expected type, and a failure is rethrown with the
			// production name, the child name, the total of 8 and the child's position, so the
			// error shows which child failed.
			Object cAnnotationKwd = null; 
			try {cAnnotationKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Annotation_kwd"), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:annotateDcl", "_G_7", 8, 0, e); }
			Object c_at = null; 
			try {c_at = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:annotateDcl", "at", 8, 1, e); }
			Object c_attl = null; 
			try {c_attl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[2]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:annotateDcl", "attl", 8, 2, e); }
			Object cOccursKwd = null; 
			try {cOccursKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[3]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:annotateDcl", "_G_4", 8, 3, e); }
			Object cOnKwd = null; 
			try {cOnKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[4]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:annotateDcl", "_G_3", 8, 4, e); }
			Object c_nt = null; 
			try {c_nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[5]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:annotateDcl", "nt", 8, 5, e); }
			Object c_nttl = null; 
			try {c_nttl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[6]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:annotateDcl", "nttl", 8, 6, e); }
			Object cSemi = null; 
			try {cSemi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:annotateDcl", "_G_0", 8, 7, e); }
			// The origin records the source AST and the rules and is marked as coming from
			// reification; isUnique defaults to false.
			return new PannotateDcl(
					new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
					cAnnotationKwd, c_at, c_attl, cOccursKwd, cOnKwd, c_nt, c_nttl, cSemi);
		}
		/**
		 * Reads children 0 to 7 in index order and ignores annos; the node gets a null origin and
		 * isUnique false.
		 */
		@Override public PannotateDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object cAnnotationKwd = children[counter];
			counter++;
			Object c_at = children[counter];
			counter++;
			Object c_attl = children[counter];
			counter++;
			Object cOccursKwd = children[counter];
			counter++;
			Object cOnKwd = children[counter];
			counter++;
			Object c_nt = children[counter];
			counter++;
			Object c_nttl = children[counter];
			counter++;
			Object cSemi = children[counter];
			counter++;
			counter = 0;
			return new PannotateDcl(cAnnotationKwd, c_at, c_attl, cOccursKwd, cOnKwd, c_nt, c_nttl, cSemi);
		}
		/**
		 * Returns occurs_inh, which is not defined in this class.
		 */
		public String[] getOccursInh() { return occurs_inh; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public int getChildCount() { return 8; }
		@Override public int getAnnoCount() { return 0; }

	}

	/**
	 * The Factory builds nodes from an origin context and a positional array of eight children.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();
	public static final class Factory extends NodeFactory<NAGDcl> {

		public Factory() {}

		/**
		 * Annotations are ignored and isUnique is false; the origin is a new construction origin
		 * from the caller's context.
		 */
		@Override
		@SuppressWarnings("unchecked")
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PannotateDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}
		/**
		 * Builds the curried type of an eight-argument function with no named parameters, applied
		 * in turn to each child type in index order, with AGDcl as the final argument.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Annotation_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() { return "silver:compiler:definition:core:annotateDcl"; }
	}
}
