/*
 * Represents one tree node for a declaration made of seven children (aspect, parser and attribute
 * keywords, a QName, an action keyword, action code and a semicolon), and holds the attribute
 * equations used when that node is decorated. Children are kept as possibly unevaluated objects
 * and are forced on first access through the getChild accessors, which store the forced value back
 * in the field. All instances share the static equation tables, which
 * initProductionAttributeDefinitions fills; it must run before any instance is decorated.
 * Prodleton rebuilds an instance from an AST after checking its type, child count and annotations,
 * and Factory builds one from a plain child array. The equations produce an unparse string, pass
 * env, config and grammarName down to the QName and the action code, report an undefined name, and
 * contribute one syntax AST entry built from the resolved full name and the action code.
 */
package silver.compiler.modification.copper;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;
import common.StringCatter;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A production of the AGDcl nonterminal. Per-node state is only the seven child fields plus the
 * origin and uniqueness flag held by the superclass. Every equation lives in the static arrays
 * below.
 */
public final class PattributeAspectParser extends NAGDcl {
	/**
	 * Positional child indices. Their order matches the constructor parameters, childNames,
	 * childTypes and the switch statements below, so reordering any one of them alone would
	 * misroute children.
	 */
	public final static int i__G_6 = 0;
	public final static int i__G_5 = 1;
	public final static int i__G_4 = 2;
	public final static int i_a = 3;
	public final static int i__G_2 = 4;
	public final static int i_acode = 5;
	public final static int i__G_0 = 6;
	/**
	 * Only indices 3 and 5 carry a type name. These are the two nonterminal children, the same two
	 * that isChildDecorable reports as decorable. The null entries belong to terminal children.
	 */
	public final static String[] childTypes = {null, null, null, "silver:compiler:definition:core:QName", null, "silver:compiler:modification:copper:ActionCode_c", null};
	public final static String[] childNames = {"_G_6", "_G_5", "_G_4", "a", "_G_2", "acode", "_G_0"};
	/**
	 * The local-attribute count is read from the package Init class. It sizes each per-local array
	 * below, so every local key used in initProductionAttributeDefinitions must be smaller than
	 * it.
	 */
	public final static int num_local_attrs = silver.compiler.modification.copper.Init.count_local__ON__silver_compiler_modification_copper_attributeAspectParser;
	public final static String[] occurs_local = new String [num_local_attrs];
	/**
	 * Indexed by synthesized-attribute id. Slots stay null until
	 * initProductionAttributeDefinitions assigns an equation, so getSynthesized returns null for
	 * any attribute this production does not define.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. Only rows 3 and 5 are allocated, in the static blocks that follow, and
	 * sized by their nonterminal's inherited-attribute count. The terminal rows stay null and must
	 * not be indexed.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[7][];
	public final static boolean[] localDecorable = new boolean [num_local_attrs];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public final static boolean[] localIsForward = new boolean [num_local_attrs];
	/**
	 * One entry per child, each -1, so no child takes its inherited context from a type variable.
	 */
	public final static int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1,-1,-1,};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	static { childInheritedAttributes[3] = new Lazy[NQName.num_inh_attrs];
	 }
	static { childInheritedAttributes[5] = new Lazy[NActionCode_c.num_inh_attrs];
	 }
	/**
	 * Runtime type information for this production. It lets generic code rebuild, inspect and
	 * construct nodes without knowing the concrete class.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<PattributeAspectParser> {
		public Prodleton() { }
		/**
		 * Rebuilds a node from reflective ASTs. It checks, in order, that the requested type
		 * unifies with AGDcl, that exactly seven child ASTs are given, and that no annotations are
		 * present. Then it reifies each child against its expected type. The first failing check
		 * throws a SilverError.
		 */
		public PattributeAspectParser reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// A Java assert, so it is checked only when assertions are enabled; the annotation
			// comparison below runs either way.
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// unify may bind type variables inside resultType, so a polymorphic request such as a
			// type variable is accepted here and resolved to AGDcl.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:attributeAspectParser AST.");
			}
			if (childASTs.length != 7) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:attributeAspectParser expected 7 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so Arrays.equals passes only when annotationNames is
			// also empty. Any annotation name at all is rejected.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:attributeAspectParser expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its declared type. A failure is rethrown as
			// ChildReifyTraceException carrying the production name, the child's name, the child
			// count 7 and the child's index, so the error points at the exact child. For example,
			// a bad QName reports child "a" at index 3.
			Object c_aspectKwd = null;
			try {
				c_aspectKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Aspect_kwd"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:attributeAspectParser", "_G_6", 7, 0, e);
			}
			Object c_parserKwd = null;
			try {
				c_parserKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:Parser_kwd"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:attributeAspectParser", "_G_5", 7, 1, e);
			}
			Object c_attributeKwd = null;
			try {
				c_attributeKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:attributeAspectParser", "_G_4", 7, 2, e);
			}
			Object c_a = null;
			try {
				c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:attributeAspectParser", "a", 7, 3, e);
			}
			Object c_actionKwd = null;
			try {
				c_actionKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:Action_kwd"), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:attributeAspectParser", "_G_2", 7, 4, e);
			}
			Object c_acode = null;
			try {
				c_acode = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:ActionCode_c"), childASTs[5]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:attributeAspectParser", "acode", 7, 5, e);
			}
			Object c_semiKwd = null;
			try {
				c_semiKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:attributeAspectParser", "_G_0", 7, 6, e);
			}
			// The origin records the source AST and the rules and is marked as set by reification.
			// The node is built with the constructor that sets isUniqueInvocation to false.
			return new PattributeAspectParser(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_aspectKwd, c_parserKwd, c_attributeKwd, c_a, c_actionKwd, c_acode, c_semiKwd);
		}
		@Override
		public PattributeAspectParser constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_aspectKwd = children[counter];
			counter++;
			Object c_parserKwd = children[counter];
			counter++;
			Object c_attributeKwd = children[counter];
			counter++;
			Object c_a = children[counter];
			counter++;
			Object c_actionKwd = children[counter];
			counter++;
			Object c_acode = children[counter];
			counter++;
			Object c_semiKwd = children[counter];
			counter++;
			counter = 0;
			// Uses the origin-less constructor, so the node gets a null origin and a false
			// uniqueness flag.
			return new PattributeAspectParser(c_aspectKwd, c_parserKwd, c_attributeKwd, c_a, c_actionKwd, c_acode, c_semiKwd);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:attributeAspectParser";
		}
		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// The production's signature as text, with the result type first and then the seven
			// child types in positional order.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Aspect_kwd silver:compiler:modification:copper:Parser_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:QName silver:compiler:modification:copper:Action_kwd silver:compiler:modification:copper:ActionCode_c silver:compiler:definition:core:Semi_t)";
		}
		@Override
		public int getChildCount() {
			return 7;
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
		/**
		 * Returns the shared static table itself, so writes through it affect every instance.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}
	@Override
	public RTTIManager.Prodleton<PattributeAspectParser> getProdleton() {
		return prodleton;
	}
	/**
	 * One shared Prodleton instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PattributeAspectParser> prodleton = new Prodleton();
	/**
	 * The full constructor; the three shorter ones delegate to it. Children are stored exactly as
	 * passed, which may be thunks, and are forced only when accessed.
	 */
	public PattributeAspectParser(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_aspectKwd, final Object c_parserKwd, final Object c_attributeKwd, final Object c_a, final Object c_actionKwd, final Object c_acode, final Object c_semiKwd) {
		super(origin, isUniqueInvocation);
		this.child_aspectKwd = c_aspectKwd;
		this.child_parserKwd = c_parserKwd;
		this.child_attributeKwd = c_attributeKwd;
		this.child_a = c_a;
		this.child_actionKwd = c_actionKwd;
		this.child_acode = c_acode;
		this.child_semiKwd = c_semiKwd;
	}
	/**
	 * The uniqueness flag defaults to false.
	 */
	public PattributeAspectParser(final NOriginInfo origin, final Object c_aspectKwd, final Object c_parserKwd, final Object c_attributeKwd, final Object c_a, final Object c_actionKwd, final Object c_acode, final Object c_semiKwd) {
		this(origin, false, c_aspectKwd, c_parserKwd, c_attributeKwd, c_a, c_actionKwd, c_acode, c_semiKwd);
	}
	/**
	 * The origin defaults to null.
	 */
	public PattributeAspectParser(final boolean isUniqueInvocation, final Object c_aspectKwd, final Object c_parserKwd, final Object c_attributeKwd, final Object c_a, final Object c_actionKwd, final Object c_acode, final Object c_semiKwd) {
		this(null, isUniqueInvocation, c_aspectKwd, c_parserKwd, c_attributeKwd, c_a, c_actionKwd, c_acode, c_semiKwd);
	}
	/**
	 * Both defaults apply: a null origin and a false uniqueness flag.
	 */
	public PattributeAspectParser(final Object c_aspectKwd, final Object c_parserKwd, final Object c_attributeKwd, final Object c_a, final Object c_actionKwd, final Object c_acode, final Object c_semiKwd) {
		this(null, c_aspectKwd, c_parserKwd, c_attributeKwd, c_a, c_actionKwd, c_acode, c_semiKwd);
	}
	private Object child_aspectKwd;
	/**
	 * common.Util.demand forces the stored child if it is lazy. The result is written back so
	 * later calls skip the forcing step. The cast throws ClassCastException if the child is not of
	 * the expected terminal type. The accessors below follow the same pattern.
	 */
	public final silver.compiler.definition.core.TAspect_kwd getChild__G_6() {
		final silver.compiler.definition.core.TAspect_kwd undecorated = (silver.compiler.definition.core.TAspect_kwd)common.Util.demand(child_aspectKwd);
		child_aspectKwd = undecorated;
		return undecorated;
	}
	private Object child_parserKwd;
	public final silver.compiler.modification.copper.TParser_kwd getChild__G_5() {
		final silver.compiler.modification.copper.TParser_kwd undecorated = (silver.compiler.modification.copper.TParser_kwd)common.Util.demand(child_parserKwd);
		child_parserKwd = undecorated;
		return undecorated;
	}
	private Object child_attributeKwd;
	public final silver.compiler.definition.core.TAttribute_kwd getChild__G_4() {
		final silver.compiler.definition.core.TAttribute_kwd undecorated = (silver.compiler.definition.core.TAttribute_kwd)common.Util.demand(child_attributeKwd);
		child_attributeKwd = undecorated;
		return undecorated;
	}
	private Object child_a;
	/**
	 * The QName child at index 3. It is one of the two decorable children and the source of the
	 * name, lookup and location values used by the equations.
	 */
	public final silver.compiler.definition.core.NQName getChild_a() {
		final silver.compiler.definition.core.NQName undecorated = (silver.compiler.definition.core.NQName)common.Util.demand(child_a);
		child_a = undecorated;
		return undecorated;
	}
	private Object child_actionKwd;
	public final silver.compiler.modification.copper.TAction_kwd getChild__G_2() {
		final silver.compiler.modification.copper.TAction_kwd undecorated = (silver.compiler.modification.copper.TAction_kwd)common.Util.demand(child_actionKwd);
		child_actionKwd = undecorated;
		return undecorated;
	}
	private Object child_acode;
	/**
	 * The action code child at index 5. The errors, defs, flowDefs, actionCode and unparse values
	 * used by the equations all come from it.
	 */
	public final silver.compiler.modification.copper.NActionCode_c getChild_acode() {
		final silver.compiler.modification.copper.NActionCode_c undecorated = (silver.compiler.modification.copper.NActionCode_c)common.Util.demand(child_acode);
		child_acode = undecorated;
		return undecorated;
	}
	private Object child_semiKwd;
	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final silver.compiler.definition.core.TSemi_t undecorated = (silver.compiler.definition.core.TSemi_t)common.Util.demand(child_semiKwd);
		child_semiKwd = undecorated;
		return undecorated;
	}
	/**
	 * Annotations cannot change because the production declares none. A null array returns this
	 * same instance, and any other array must be empty (checked by assert only). The copy keeps
	 * the origin and the raw, possibly unforced children, but it goes through the constructor that
	 * resets the uniqueness flag to false.
	 */
	public final PattributeAspectParser updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PattributeAspectParser(origin, child_aspectKwd, child_parserKwd, child_attributeKwd, child_a, child_actionKwd, child_acode, child_semiKwd);
	}
	/**
	 * Any index outside 0..6 yields null rather than an exception.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
		case i__G_6:
			return "_G_6";
		case i__G_5:
			return "_G_5";
		case i__G_4:
			return "_G_4";
		case i_a:
			return "a";
		case i__G_2:
			return "_G_2";
		case i_acode:
			return "acode";
		case i__G_0:
			return "_G_0";
		default:
			return null;
		}
	}
	/**
	 * True only for indices 3 and 5, the nonterminal children. Terminal children and out-of-range
	 * indices give false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i__G_6:
			return false;
		case i__G_5:
			return false;
		case i__G_4:
			return false;
		case i_a:
			return true;
		case i__G_2:
			return false;
		case i_acode:
			return true;
		case i__G_0:
			return false;
		default:
			return false;
		}
	}
	/**
	 * Forces the requested child through its accessor, which also caches the forced value. An
	 * out-of-range index returns null.
	 */
	public Object getChild(final int i) {
		switch (i) {
		case i__G_6:
			return getChild__G_6();
		case i__G_5:
			return getChild__G_5();
		case i__G_4:
			return getChild__G_4();
		case i_a:
			return getChild_a();
		case i__G_2:
			return getChild__G_2();
		case i_acode:
			return getChild_acode();
		case i__G_0:
			return getChild__G_0();
		default:
			return null;
		}
	}
	/**
	 * Returns the raw field without forcing, so the result may be an unevaluated thunk. Before
	 * getChild has been called for that index, it may not yet be the child's final value.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
		case i__G_6:
			return child_aspectKwd;
		case i__G_5:
			return child_parserKwd;
		case i__G_4:
			return child_attributeKwd;
		case i_a:
			return child_a;
		case i__G_2:
			return child_actionKwd;
		case i_acode:
			return child_acode;
		case i__G_0:
			return child_semiKwd;
		default:
			return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 7;
	}
	/**
	 * Indexes the shared static table directly. The result is null if no equation was installed
	 * for that id, and an id beyond num_syn_attrs throws ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	/**
	 * Indexes the shared table by local key. The result is null unless a row was allocated for
	 * that local.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds a plain node from a decorated one. Terminal children are reused as stored, while
	 * children 3 and 5 are taken from the context's undecorated lazies, so the copy reflects those
	 * children as the decorated context sees them. The origin is kept.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PattributeAspectParser(origin, 
			child_aspectKwd, 
			child_parserKwd, 
			child_attributeKwd, 
			context.childUndecoratedLazy(3), 
			child_actionKwd, 
			context.childUndecoratedLazy(5), 
			child_semiKwd);
	}
	/**
	 * The production never forwards, so callers must check this before evalForward, which always
	 * throws.
	 */
	public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:attributeAspectParser erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * Indexes the shared table by local key. Entries are false unless set elsewhere.
	 */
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
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	/**
	 * Indexes occurs_local by local key. A key outside 0..num_local_attrs-1 throws.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public java.lang.String getName() {
		return "silver:compiler:modification:copper:attributeAspectParser";
	}
	/**
	 * Copies the node with new origin info. The info includes the redex when one is given and
	 * otherwise records this node alone. Children 3 and 5 are forced and duplicated recursively
	 * with a null redex, while terminal children are shared as stored. The uniqueness flag is
	 * kept.
	 */
	public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PattributeAspectParser(oi, isUnique, child_aspectKwd, child_parserKwd, child_attributeKwd, getChild_a().duplicate(null, notes), child_actionKwd, getChild_acode().duplicate(null, notes), child_semiKwd);
	}
	/**
	 * Same children, forced or not, and the same uniqueness flag; only the origin info is
	 * replaced.
	 */
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PattributeAspectParser(oi, isUnique, child_aspectKwd, child_parserKwd, child_attributeKwd, child_a, child_actionKwd, child_acode, child_semiKwd);
	}
	/**
	 * Builds a new BaseTypeRep on every call rather than caching one.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	/**
	 * The shared factory, for code that builds nodes through a NodeFactory.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NAGDcl> {
		public Factory() {}
		/**
		 * The origin comes from originCtx and the uniqueness flag is always false. Children are
		 * taken by position, so the array must hold at least seven entries.
		 */
		public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PattributeAspectParser(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		/**
		 * A curried type: a function of seven positional parameters and no named ones, applied one
		 * AppTypeRep at a time to each child type in constructor order, with AGDcl as the final
		 * type argument.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:core:Aspect_kwd")), new common.BaseTypeRep("silver:compiler:modification:copper:Parser_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:modification:copper:Action_kwd")), new common.BaseTypeRep("silver:compiler:modification:copper:ActionCode_c")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		public final java.lang.String toString() {
			return "silver:compiler:modification:copper:attributeAspectParser";
		}
	}
	/**
	 * Installs every equation into the shared static tables; run it once, before any instance is
	 * decorated. Collection-attribute slots are created only when null, so a collection another
	 * production already created is reused and pieces are not lost. Each equation is a Lazy
	 * evaluated against the decorated node's context, so the order of definitions here does not
	 * fix evaluation order.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse is built by right-nested String appends: "aspect parser attribute ", then the
		// QName's name, then " action ", then the action code's unparse, then " ;". For example, a
		// name x and action code unparse "{ }" give "aspect parser attribute x action { } ;". Each
		// right operand is a thunk, so its part is computed only when append demands it.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(((common.DecoratedNode)context).getNode(), null), new Object[] {new common.StringCatter("aspect parser attribute "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(((common.DecoratedNode)context).getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(((common.DecoratedNode)context).getNode(), null), new Object[] {new common.StringCatter(" action "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(((common.DecoratedNode)context).getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(5, Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_ActionCode_c), new common.StringCatter(" ;")}, null);
										}
									})}, null);
							}
						})}, null);
				}
			})}, null);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), new Integer(40), new Integer(2), new Integer(40), new Integer(93), new Integer(1539), new Integer(1630));
		}
		};
		// The QName receives the parent's config unchanged.
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), new Integer(41), new Integer(2), new Integer(41), new Integer(58), new Integer(1633), new Integer(1689));
		}
		};
		// The action code receives the same parent config.
		childInheritedAttributes[5][Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_copper_ActionCode_c] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), new Integer(41), new Integer(2), new Integer(41), new Integer(58), new Integer(1633), new Integer(1689));
		}
		};
		// The grammarName attribute flows unchanged from this node to the QName.
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), new Integer(41), new Integer(2), new Integer(41), new Integer(58), new Integer(1633), new Integer(1689));
		}
		};
		// The grammarName attribute flows unchanged to the action code as well.
		childInheritedAttributes[5][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_ActionCode_c] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), new Integer(41), new Integer(2), new Integer(41), new Integer(58), new Integer(1633), new Integer(1689));
		}
		};
		// Only the action code receives compiledGrammars; no equation passes it to the QName.
		childInheritedAttributes[5][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_ActionCode_c] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), new Integer(41), new Integer(2), new Integer(41), new Integer(58), new Integer(1633), new Integer(1689));
		}
		};
		// The errors collection is created only if no equation has made it yet. setBase makes the
		// action code's own errors the starting value, and the addPiece below adds this node's own
		// error.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl])).setBase(new common.Lazy() {public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
		return context.childDecorated(5).synthesized(Init.silver_langutil_errors__ON__silver_compiler_modification_copper_ActionCode_c); }public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), new Integer(41), new Integer(2), new Integer(41), new Integer(58), new Integer(1633), new Integer(1689));
		}
		});
		// fName is the declaration's full name: take the QName's lookupValue, read its dcl,
		// decorate that with no inherited attributes, then read fullName. It is computed only when
		// demanded, here by the syntaxAst equation.
		localAttributes[Init.silver_compiler_modification_copper_fName__ON__silver_compiler_modification_copper_attributeAspectParser] = new common.Lazy() {public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
		return ((common.Decorable)(new common.OriginContext(((common.DecoratedNode)context).getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo); }public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), new Integer(44), new Integer(2), new Integer(44), new Integer(37), new Integer(1733), new Integer(1768));
		}
		};
		// The base for defs is the empty list, so this declaration adds no definitions to the
		// environment.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl])).setBase(new common.Lazy() {public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
		return common.ConsCell.nil; }public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), new Integer(46), new Integer(2), new Integer(46), new Integer(17), new Integer(1772), new Integer(1787));
		}
		});
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl])).addPiece(new common.Lazy() {public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
		return ((Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new common.OriginContext(((common.DecoratedNode)context).getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
				}
			})) == true) ? (common.ConsCell)new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(((common.DecoratedNode)context).getNode(), null), ((context).childDecoratedLazy(3)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(((common.DecoratedNode)context).getNode(), null), new Object[] {new common.StringCatter("Undefined attribute '"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(((common.DecoratedNode)context).getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.StringCatter("'.")}, null);
							}
						})}, null);
				}
			}));
		}
	}), common.ConsCell.nil) : ((common.ConsCell)common.ConsCell.nil));
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), new Integer(48), new Integer(2), new Integer(50), new Integer(24), new Integer(1791), new Integer(1940));
	}
	});
		// myFlow takes the head of searchEnvTree(grammarName, compiledGrammars), casts it to a
		// DecoratedNode and reads its grammarFlowTypes inherited attribute.
		localAttributes[Init.silver_compiler_modification_copper_ParserAttributes_sv_53_8_myFlow__ON__silver_compiler_modification_copper_attributeAspectParser] = new common.Lazy() {public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
		return ((common.DecoratedNode)common.Util.<common.DecoratedNode>uncheckedCast((silver.core.Phead.invoke(new common.OriginContext(((common.DecoratedNode)context).getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return silver.compiler.definition.env.PsearchEnvTree.invoke(new common.OriginContext(((common.DecoratedNode)context).getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
			}
		}))))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec); }public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), new Integer(53), new Integer(2), new Integer(53), new Integer(114), new Integer(1964), new Integer(2076));
		}
		};
		// myProds uses the same search and head as myFlow but reads productionFlowGraphs instead.
		localAttributes[Init.silver_compiler_modification_copper_ParserAttributes_sv_54_8_myProds__ON__silver_compiler_modification_copper_attributeAspectParser] = new common.Lazy() {public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
		return ((common.DecoratedNode)common.Util.<common.DecoratedNode>uncheckedCast((silver.core.Phead.invoke(new common.OriginContext(((common.DecoratedNode)context).getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return silver.compiler.definition.env.PsearchEnvTree.invoke(new common.OriginContext(((common.DecoratedNode)context).getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
			}
		}))))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec); }public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), new Integer(54), new Integer(2), new Integer(54), new Integer(126), new Integer(2079), new Integer(2203));
		}
		};
		// The anonymous flow graph combines the action code's flowDefs with this node's env,
		// myProds and myFlow. It reads the locals through localAsIsLazy, so they are evaluated
		// only if the graph builder demands them.
		localAttributes[Init.silver_compiler_modification_copper_ParserAttributes_sv_56_8_myFlowGraph__ON__silver_compiler_modification_copper_attributeAspectParser] = new common.Lazy() {public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
		return silver.compiler.definition.flow.driver.PconstructAnonymousGraph.invoke(new common.OriginContext(((common.DecoratedNode)context).getNode(), null), context.childDecoratedSynthesizedLazy(5, Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_modification_copper_ActionCode_c), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl), context.localAsIsLazy(Init.silver_compiler_modification_copper_ParserAttributes_sv_54_8_myProds__ON__silver_compiler_modification_copper_attributeAspectParser), context.localAsIsLazy(Init.silver_compiler_modification_copper_ParserAttributes_sv_53_8_myFlow__ON__silver_compiler_modification_copper_attributeAspectParser)); }public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), new Integer(56), new Integer(2), new Integer(57), new Integer(70), new Integer(2207), new Integer(2317));
		}
		};
		// The QName resolves names in the parent's env unchanged.
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), new Integer(59), new Integer(2), new Integer(59), new Integer(18), new Integer(2321), new Integer(2337));
		}
		};
		// The action code's frame is an actionContext built from myFlowGraph and grammarName.
		// Changing either local changes what the action code sees as its frame.
		childInheritedAttributes[5][Init.silver_compiler_definition_core_frame__ON__silver_compiler_modification_copper_ActionCode_c] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
		return new PactionContext(false, context.localAsIsLazy(Init.silver_compiler_modification_copper_ParserAttributes_sv_56_8_myFlowGraph__ON__silver_compiler_modification_copper_attributeAspectParser), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), new Integer(61), new Integer(2), new Integer(61), new Integer(74), new Integer(2341), new Integer(2413));
		}
		};
		// The action code's env is a new scope holding the action code's own defs over the parent
		// env. Names the action code defines are visible inside it and shadow outer ones, while
		// this node's own defs stay empty.
		childInheritedAttributes[5][Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_ActionCode_c] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
		return new silver.compiler.definition.env.PnewScopeEnv(false, context.childDecoratedSynthesizedLazy(5, Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_copper_ActionCode_c), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), new Integer(62), new Integer(2), new Integer(62), new Integer(47), new Integer(2416), new Integer(2461));
		}
		};
		// The syntaxAst base is a one-element list holding a parser-attribute-aspect entry. The
		// entry is built from fName, the action code's actionCode, grammarName and the QName's
		// nameLoc. Creating the collection only when null keeps pieces added by other productions.
		if (synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.concrete_syntax.CAsyntaxAst(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_definition_core_AGDcl])).setBase(new common.Lazy() {public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
		return new common.ConsCell(new silver.compiler.definition.concrete_syntax.ast.PsyntaxParserAttributeAspect(false, context.localAsIsLazy(Init.silver_compiler_modification_copper_fName__ON__silver_compiler_modification_copper_attributeAspectParser), context.childDecoratedSynthesizedLazy(5, Init.silver_compiler_modification_copper_actionCode__ON__silver_compiler_modification_copper_ActionCode_c), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName)), common.ConsCell.nil); }public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), new Integer(64), new Integer(2), new Integer(67), new Integer(6), new Integer(2467), new Integer(2608));
		}
		});
		
	}
	
}
