/*
 * Represents one ConvAspectLHS tree node built from three children: a Name, a ColonColon_t
 * terminal and a TypeExpr. From these it computes three synthesized attributes: aspectName (a copy
 * of the name child), aspectType (a copy of the ty child) and unparse (the two unparses joined by
 * "::"). Behaviour lives in static tables indexed by attribute numbers from Init.
 * initProductionAttributeDefinitions fills the synthesized table, so it must run before any
 * attribute of this node is demanded, or getSynthesized returns null. The nested Prodleton builds
 * nodes from reflected ASTs or plain child arrays, while Factory builds them inside an
 * origin-tracking context.
 */
package silver.compiler.extension.convenienceaspects;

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
import common.Thunk;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0 extends NConvAspectLHS {
	/**
	 * Child positions are shared by getChild, getChildLazy, the childInheritedAttributes rows and
	 * evalUndecorate; they also match the constructor argument order and Factory's children[0..2].
	 */
	public static final int i_name = 0;
	public static final int i__G_1 = 1;
	public static final int i_ty = 2;
	/**
	 * The null type for _G_1 goes with isChildDecorable returning false for it and with no
	 * inherited-attribute row being allocated for it in the static block.
	 */
	public static final String[] childNames = {"name", "_G_1", "ty"};
	public static final String[] childTypes = {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr"};
	
	/**
	 * Every per-local table below is sized by this count, so all of them share the same local
	 * keys.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Indexed by the nonterminal's synthesized attribute numbers; only the three entries set in
	 * initProductionAttributeDefinitions are non-null here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NConvAspectLHS.num_syn_attrs];
	/**
	 * One row per child position; the _G_1 row stays null because that child takes no inherited
	 * attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NConvAspectLHS.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	static {
		childInheritedAttributes[i_name] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_ty] = new Lazy[NTypeExpr.num_inh_attrs];
	}
	/**
	 * Each child has -1, and localInhContextTypeVars is left zero-filled by Java array defaults.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Children are held as Object so each may still be an unforced value; the typed getters
	 * replace it with the forced node on first access.
	 */
	private Object child_name;
	private Object child__G_1;
	private Object child_ty;
	
	/**
	 * Primary constructor, which all the other constructors reach; they default the origin to null
	 * and isUnique to false.
	 */
	public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(final NOriginInfo origin, final boolean isUnique, final Object c_name, final Object c__G_1, final Object c_ty) {
		super(origin, isUnique);
		this.child_name = c_name;
		this.child__G_1 = c__G_1;
		this.child_ty = c_ty;
	}
	public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(final NOriginInfo origin, final Object c_name, final Object c__G_1, final Object c_ty) {
		this(origin, false, c_name, c__G_1, c_ty);
	}
	public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(boolean isUnique, final Object c_name, final Object c__G_1, final Object c_ty) {
		this(null, isUnique, c_name, c__G_1, c_ty);
	}
	public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(final Object c_name, final Object c__G_1, final Object c_ty) {
		this(null, c_name, c__G_1, c_ty);
	}
	
	/**
	 * Demands the stored child, casts it and writes the result back into the field, so later calls
	 * return the cached node without demanding again.
	 */
	public final NName getChild_name() {
		final NName result = (NName) Util.demand(child_name);
		child_name = result;
		return result;
	}
	
	public final TColonColon_t getChild__G_1() {
		final TColonColon_t result = (TColonColon_t) Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	
	public final NTypeExpr getChild_ty() {
		final NTypeExpr result = (NTypeExpr) Util.demand(child_ty);
		child_ty = result;
		return result;
	}
	
	@Override
	public final Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0 updateAnnos(Object[] newAnnos) {
		// Only non-unique nodes may have annotations updated; a null array means there is nothing
		// to change and the same object is returned.
		assert !this.isUnique;
		if (newAnnos == null) {
			return this;
		} else {
			// The production declares no annotations, so any non-null array must be empty; the
			// copy keeps origin and children but drops uniqueness.
			assert newAnnos.length == 0;
			return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(this.origin, this.child_name, this.child__G_1, this.child_ty);
		}
	}
	
	@Override
	public String getNameOfChild(int index) {
		switch (index) {
		
		case i_name:
			return "name";
		case i__G_1:
			return "_G_1";
		case i_ty:
			return "ty";
		default:
			return null;
		}
	}
	
	/**
	 * Name and TypeExpr children get decorated, but the terminal never does.
	 */
	public boolean isChildDecorable(int i) {
		switch (i) {
			case i_name: return true;
			case i__G_1: return false;
			case i_ty: return true;
			default: return false;
		}
	}
	
	public Object getChild(int index) {
		switch (index) {
		
		case i_name:
			return getChild_name();
		case i__G_1:
			return getChild__G_1();
		case i_ty:
			return getChild_ty();
		default:
			return null;
		}
	}
	
	/**
	 * Unlike getChild, this returns the stored value as-is without forcing it, so a lazy child
	 * stays lazy.
	 */
	public Object getChildLazy(int index) {
		switch (index) {
		
		case i_name:
			return child_name;
		case i__G_1:
			return child__G_1;
		case i_ty:
			return child_ty;
		default:
			return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int index) {
		switch (index) {
		
		
		
		default:
			return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 3;
	}
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int localKey) {
		return localInheritedAttributes[localKey];
	}
	public Lazy[] getChildInheritedAttributes(int childType) {
		return childInheritedAttributes[childType];
	}
	/**
	 * Rebuilds an undecorated node, taking the decorable children in undecorated form from the
	 * context and reusing the terminal unchanged.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(origin, context.childUndecoratedLazy(i_name), child__G_1, context.childUndecoratedLazy(i_ty));
	}
	/**
	 * The production never forwards, so evalForward is reached only if a caller ignores this flag,
	 * and it then throws.
	 */
	public boolean hasForward() { return false; }
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int localKey) {
		return localIsForward[localKey];
	}
	public boolean isLocalDecorable(int localKey) {
		return localDecorable[localKey];
	}
	public Lazy getLocal(int localKey) {
		return localAttributes[localKey];
	}
	public Lazy getLocalDecSite(int localKey) {
		return localDecSites[localKey];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int localKey) {
		return occurs_local[localKey];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0";
	}
	
	/**
	 * The new origin info names this node as origin, plus the redex when one is given. Name and ty
	 * are deep-duplicated with no redex, the terminal is shared, and isUnique is carried over.
	 */
	public NConvAspectLHS duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(oi, this.isUnique, getChild_name().duplicate(null, notes), child__G_1, getChild_ty().duplicate(null, notes));
	}
	
	@Override
	public NConvAspectLHS updateOriginInfo(NOriginInfo oi) {
		// Shallow copy: only the origin changes, and the children are passed through without being
		// forced.
		return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(oi, this.isUnique, child_name, child__G_1, child_ty);
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS");
	}
	
	static void initProductionAttributeDefinitions() {
		
		
		// aspectType undecorates the decorated ty child and duplicates it with an origin context
		// pointing at this node. The result is therefore a fresh tree whose origins refer back
		// here.
		synthesizedAttributes[Init.silver_compiler_extension_convenienceaspects_aspectType__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS] = new Lazy() {
			@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return ((NTypeExpr)((Tracked) context.childDecorated(i_ty).undecorate()).duplicate(new OriginContext(context.getNode(), null)));
				}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), 54, 2, 54, 23, 1434, 1455);
		}};
		
		
		
		// aspectName works like aspectType but on the name child, giving an undecorated Name copy
		// tracked to this node.
		synthesizedAttributes[Init.silver_compiler_extension_convenienceaspects_aspectName__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS] = new Lazy() {
			@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return ((NName)((Tracked) context.childDecorated(i_name).undecorate()).duplicate(new OriginContext(context.getNode(), null)));
				}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), 55, 2, 55, 25, 1458, 1481);
		}};
		
		
		
		// Computes append(name.unparse, append("::", ty.unparse)) through the String semigroup.
		// The inner append is wrapped in a Thunk, so it runs only when the outer append demands
		// its second argument. Both child unparses are passed lazily. For example, a name
		// unparsing to "x" and a type unparsing to "Expr" give "x::Expr".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS] = new Lazy() {
			@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_name, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk<>(new Thunk.Evaluable<Object>(){@Override public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("::"), context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);}})}, null);
				}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), 56, 2, 56, 51, 1484, 1533);
		}};
	}
	
	/**
	 * Single shared instance returned by getProdleton, used for reflection over this production.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0> {
		@Override
		public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			{ TypeRep givenType = new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS"); if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0 AST.");}}
			if (childASTs.length != 3) { throw new SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0 expected 3 child(ren), but got " + childASTs.length + "."); }{ String[] expectedAnnotationNames = new String[] { }; if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }}
			// A failure while reifying a child is rethrown as ChildReifyTraceException naming the
			// child, the total child count and its position, so the error points at the bad
			// subtree.
			Object c_name = null, c__G_1 = null, c_ty = null;
			{ try { c_name = common.Reflection.reify(rules, new common.BaseTypeRep( "silver:compiler:definition:core:Name" ), childASTs[0]); } catch (SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0", "name", 3, 0, e); } }
			{ try { c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep( "silver:compiler:definition:core:ColonColon_t" ), childASTs[1]); } catch (SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0", "_G_1", 3, 1, e); } }
			{ try { c_ty = common.Reflection.reify(rules, new common.BaseTypeRep( "silver:compiler:definition:type:syntax:TypeExpr" ), childASTs[2]); } catch (SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0", "ty", 3, 2, e); } }
			// The origin records the source AST and the rules, marked as coming from reification.
			return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_name, c__G_1, c_ty);
		}
		
		@Override
		public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0 constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			final Object c_name = children[counter++];
			final Object c__G_1 = children[counter++];
			final Object c_ty = children[counter++];
			counter = 0;
			return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(c_name, c__G_1, c_ty);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0";
		}
		
		@Override
		public common.RTTIManager.Nonterminalton<NConvAspectLHS> getNonterminalton() {
			return NConvAspectLHS.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Textual signature that reflection reports; it must stay in step with childTypes and
			// the Factory type.
			return "(silver:compiler:extension:convenienceaspects:ConvAspectLHS ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr)";
		}
		
		@Override
		public int getChildCount() {
			return 3;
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
	
	@Override public RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NConvAspectLHS> factory = new Factory();
	
	/**
	 * Builds nodes when the production is applied as a function value.
	 */
	public static final class Factory extends NodeFactory<NConvAspectLHS> {
		@Override
		public final NConvAspectLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context's construction origin; nodes made here are
			// never unique, and annotations are ignored.
			return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried type Name -> ColonColon_t -> TypeExpr -> ConvAspectLHS, built by applying a
			// three-argument function type with no named parameters to each argument type in turn
			// and then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep ( 3, new String[] { } ), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0"; }
	}
}
