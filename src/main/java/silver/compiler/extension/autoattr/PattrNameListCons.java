/*
 * Implements the runtime node for the cons case of an attribute-name list, whose four children are
 * a MaybeShared, a QName, a comma token and the tail list. Children are stored as either pending
 * thunks or values; the getChild_ accessors force them and cache the result in place.
 * Per-production attribute equations live in static tables keyed by Init indices, and
 * initProductionAttributeDefinitions fills them. In those equations, unparse joins the children's
 * text, and errors gains one piece taken from the attribute lookup on h. The nested Prodleton
 * rebuilds a node from an AST after type, arity and annotation checks, and Factory builds one from
 * an origin context; the node never forwards.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NMaybeShared;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.TComma_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PattrNameListCons extends NAttrNameList {
	/**
	 * Child positions shared by the switches, the inherited-attribute table and undecoration;
	 * position 2 is the comma token, which is the only non-decorable child.
	 */
	public static final int i_ms = 0;
	public static final int i_h = 1;
	public static final int i__G_1 = 2;
	public static final int i_t = 3;
	public static final String[] childNames = { "ms", "h", "_G_1", "t"};
	/**
	 * Parallel to childNames; the comma token at index 2 has a null entry here, while reify still
	 * reifies it with type Comma_t.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:core:MaybeShared", "silver:compiler:definition:core:QName", null , "silver:compiler:extension:autoattr:AttrNameList" };
	/**
	 * Sizes every local-attribute table below; all of them are indexed by the same local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_attrNameListCons;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAttrNameList.num_syn_attrs];
	/**
	 * One slot per child; the static block gives slots 0, 1 and 3 arrays sized by each child
	 * type's inherited-attribute count, and slot 2 for the comma token stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		childInheritedAttributes[i_ms] = new Lazy[NMaybeShared.num_inh_attrs];
		childInheritedAttributes[i_h] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[NAttrNameList.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttrNameList.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each field holds either an unevaluated child or its value; the matching getChild_ method
	 * overwrites it with the demanded value.
	 */
	private Object term_child_ms;
	private Object term_child_h;
	private Object term_child__G_1;
	private Object term_child_t;
	public static final RTTIManager.Prodleton<PattrNameListCons> prodleton = new Prodleton();
	public static final NodeFactory<NAttrNameList> factory = new Factory();
	
	/**
	 * Main constructor; the other three only default origin to null and/or isUniqueInvocation to
	 * false.
	 */
	public PattrNameListCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ms, final Object c_h, final Object c__G_1, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.term_child_ms = c_ms;
		this.term_child_h = c_h;
		this.term_child__G_1 = c__G_1;
		this.term_child_t = c_t;
	}
	
	public PattrNameListCons(final NOriginInfo origin, final Object c_ms, final Object c_h, final Object c__G_1, final Object c_t) {
		this(origin, false, c_ms, c_h, c__G_1, c_t);
	}
	
	public PattrNameListCons(final boolean isUniqueInvocation, final Object c_ms, final Object c_h, final Object c__G_1, final Object c_t) {
		this(null, isUniqueInvocation, c_ms, c_h, c__G_1, c_t);
	}
	
	public PattrNameListCons(final Object c_ms, final Object c_h, final Object c__G_1, final Object c_t) {
		this(null, c_ms, c_h, c__G_1, c_t);
	}
	
	/**
	 * @return The 'ms' child, demanded and cached.
	 */
	public final NMaybeShared getChild_ms() {
		// Writing the demanded value back means a thunk child is forced at most once through this
		// getter, and later getChildLazy calls see the value.
		final NMaybeShared result = (NMaybeShared) Util.demand(term_child_ms);
		term_child_ms = result;
		return result;
	}
	/**
	 * @return The 'h' child, demanded and cached.
	 */
	public final NQName getChild_h() {
		final NQName result = (NQName) Util.demand(term_child_h);
		term_child_h = result;
		return result;
	}
	/**
	 * @return The '_G_1' child, demanded and cached.
	 */
	public final TComma_t getChild__G_1() {
		// The comma token is cast to TComma_t here, although childTypes records null for this
		// position.
		final TComma_t result = (TComma_t) Util.demand(term_child__G_1);
		term_child__G_1 = result;
		return result;
	}
	/**
	 * @return The 't' child, demanded and cached.
	 */
	public final NAttrNameList getChild_t() {
		final NAttrNameList result = (NAttrNameList) Util.demand(term_child_t);
		term_child_t = result;
		return result;
	}
	
	@Override
	public final PattrNameListCons updateAnnos(final Object[] annos) {
		// Unique nodes must not reach this method. With no annotations on this production, null
		// returns the same node, and a non-null array is expected to be empty; the copy keeps the
		// origin and the children exactly as stored.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PattrNameListCons(origin, term_child_ms, term_child_h, term_child__G_1, term_child_t);
	}
	
	
	@Override
	public String getNameOfChild(int index) {
		switch(index) {
			case 0:
				return "ms";
			case 1:
				return "h";
			case 2:
				return "_G_1";
			case 3:
				return "t";
			default:
				return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(int index) {
		// Only index 2, the comma token, reports false; indices outside 0..3 also give false.
		switch(index) {
			case 0:
				return true;
			case 1:
				return true;
			case 2:
				return false;
			case 3:
				return true;
			default:
				return false;
		}
	}
	
	
	@Override
	public Object getChild(int index) {
		// Goes through the caching getters, so asking for a child here forces it; getChildLazy
		// below returns the stored field without forcing.
		switch(index) {
			case 0:
				return getChild_ms();
			case 1:
				return getChild_h();
			case 2:
				return getChild__G_1();
			case 3:
				return getChild_t();
			default:
				return null;
		}
	}
	
	
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			case 0:
				return term_child_ms;
			case 1:
				return term_child_h;
			case 2:
				return term_child__G_1;
			case 3:
				return term_child_t;
			default:
				return null;
		}
	}
	
	
	@Override
	public Lazy getChildDecSite(int index) {
		// No child of this production has a decoration site, so any index yields null.
		switch(index) {
			default:
				return null;
		}
	}
	
	
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	
	
	/**
	 * Slots are indexed by Init attribute ids and stay null until
	 * initProductionAttributeDefinitions assigns them.
	 */
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	
	
	
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The three decorable children are rebuilt from the decorated context's undecorated
		// versions, while the comma token is reused as stored because it is never decorated.
		return new PattrNameListCons(origin, context.childUndecoratedLazy(i_ms), context.childUndecoratedLazy(i_h), term_child__G_1, context.childUndecoratedLazy(i_t));
	}
	
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Only reached if a caller ignores hasForward(), which returns false for this production.
		throw new SilverInternalError("Production silver:compiler:extension:autoattr:attrNameListCons erroneously claimed to forward");
	}
	
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	
	@Override
	public boolean getLocalIsForward(int key) {
		// The local tables all have num_local_attrs entries, so key must be below that count or
		// the array access throws.
		return PattrNameListCons.localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(int key) {
		return PattrNameListCons.localDecorable[key];
	}
	
	
	public Lazy getLocal(int key) {
		return PattrNameListCons.localAttributes[key];
	}
	
	
	public Lazy getLocalDecSite(int key) {
		return PattrNameListCons.localDecSites[key];
	}
	
	
	
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	
	
	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:attrNameListCons";
	}
	
	
	
	
	@Override
	public NAttrNameList duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			// With a redex the new origin records both this node and the redex; otherwise only
			// this node. Both cases pass the notes and a true flag with the new-origin type.
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The three nonterminal children are forced and duplicated with a null redex, so only this
		// top node's origin mentions the redex; the comma token is passed through unchanged.
		return new PattrNameListCons(oi, isUnique, getChild_ms().duplicate(null, notes), getChild_h().duplicate(null, notes), term_child__G_1, getChild_t().duplicate(null, notes));
	}
	
	
	@Override
	public NAttrNameList updateOriginInfo(final NOriginInfo oi) {
		// Shallow copy: only the origin changes, and children stay in whatever lazy or forced
		// state they are in.
		return new PattrNameListCons(oi, isUnique, term_child_ms, term_child_h, term_child__G_1, term_child_t);
	}
	
	
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList");
	}
	
	
	static void initProductionAttributeDefinitions() {
		// unparse is ms.unparse ++ (h.unparse ++ (", " ++ t.unparse)), built from right-nested
		// String semigroup appends whose inner operands are thunks, so the tail text is computed
		// only when an append demands it. For example, if ms gives "x ", h gives "a" and t gives
		// "b", the result is "x a, b".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),((String)(null))),((Object[])(new Object[]{context.childDecoratedSynthesizedLazy(i_ms,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_MaybeShared),new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),((String)(null))),((Object[])(new Object[]{context.childDecoratedSynthesizedLazy(i_h,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),((String)(null))),((Object[])(new Object[]{new StringCatter(", "),context.childDecoratedSynthesizedLazy(i_t,Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList)})),null);
							}
						})})),null);
					}
				})})),null);
			}
			
			public final NLocation getSourceLocation() {
				// The span points to the grammar-file line holding the unparse equation, from
				// column 2 to 61.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(178), Integer.valueOf(2), Integer.valueOf(178), Integer.valueOf(61), Integer.valueOf(5857), Integer.valueOf(5916));
			}
		};
		// The collection is created only while its slot is empty, so a CAerrors already placed
		// there is kept and this piece is appended to it.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList); }
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// This piece's value is the errors of h's lookupAttribute result: that decorated
				// QNameLookup is passed through attrAccessCopy under a fresh origin context for
				// this node, and then its errors attribute is read.
				return new OriginContext(context.getNode(),((String)(null))).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(179), Integer.valueOf(2), Integer.valueOf(179), Integer.valueOf(41), Integer.valueOf(5919), Integer.valueOf(5958));
			}
		});
		
	}
	
	
	
	public static final class Prodleton extends RTTIManager.Prodleton<PattrNameListCons> {
		@Override
		public PattrNameListCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Every annotation name must have a matching annotation AST at the same position.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList");
			// The requested result type must unify with AttrNameList, or reification stops with a
			// message naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:attrNameListCons AST.");
			}
			// An AST with any other child count than four is rejected before any child is reified.
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:autoattr:attrNameListCons expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// The production declares no annotations, so any supplied annotation name makes the
			// arrays differ and fails.
			String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:attrNameListCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_ms, c_h, c__G_1, c_t;
			c_ms = null;
			// Each child is reified on its own, so a failure is wrapped in a
			// ChildReifyTraceException naming the child, the total of 4 and its index, with the
			// original exception as cause.
			try {
				c_ms = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:MaybeShared"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:attrNameListCons", "ms", 4, 0, e);
			}
			c_h = null;
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:attrNameListCons", "h", 4, 1, e);
			}
			c__G_1 = null;
			try {
				// The comma token is reified as a Comma_t terminal, the one type here that is not
				// in childTypes.
				c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:attrNameListCons", "_G_1", 4, 2, e);
			}
			c_t = null;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:attrNameListCons", "t", 4, 3, e);
			}
			// The origin records the source AST and rewrite rules and is marked as coming from
			// reification; the isUniqueInvocation flag is left false.
			return new PattrNameListCons(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_ms, c_h, c__G_1, c_t);
		}
		@Override
		public PattrNameListCons constructDirect(final Object[] children, final Object[] annos) {
			// Children must arrive in ms, h, _G_1, t order; annos is not read, and the node gets a
			// null origin.
			int counter = 0;
			final Object c_ms = children[counter];
			counter++;
			final Object c_h = children[counter];
			counter++;
			final Object c__G_1 = children[counter];
			counter++;
			final Object c_t = children[counter];
			counter++;
			counter = 0;
			return new PattrNameListCons(c_ms, c_h, c__G_1, c_t);
		}
		@Override
		public String getName() { return "silver:compiler:extension:autoattr:attrNameListCons"; }
		
		@Override
		public RTTIManager.Nonterminalton<NAttrNameList> getNonterminalton() { return NAttrNameList.nonterminalton; }
		
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:autoattr:AttrNameList ::= silver:compiler:definition:core:MaybeShared silver:compiler:definition:core:QName silver:compiler:definition:core:Comma_t silver:compiler:extension:autoattr:AttrNameList)";
		}
		@Override
		public int getChildCount() { return 4; }
		
		@Override
		public int getAnnoCount() { return 0; }
		
		/**
		 * Exposes the occurs_inh table through the class name; it is not declared in this class
		 * body.
		 */
		public String[] getOccursInh() { return PattrNameListCons.occurs_inh; }
		@Override
		public String[] getChildNames() { return PattrNameListCons.childNames; }
		@Override
		public String[] getChildTypes() { return PattrNameListCons.childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PattrNameListCons.childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PattrNameListCons> getProdleton() { return prodleton; }
	
	public static final class Factory extends NodeFactory<NAttrNameList> {
		
		@Override
		public final NAttrNameList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is taken from the caller's context, the node is created non-unique, and
			// annotations are not read.
			return new PattrNameListCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried form of the signature: a four-argument function type applied in turn to
			// MaybeShared, QName, Comma_t and AttrNameList, then to the AttrNameList result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:MaybeShared")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList")), new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:attrNameListCons";
		}
	}
}
