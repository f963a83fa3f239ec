/*
 * Defines one kind of syntax-tree node for a declaration with twelve children: seven keyword or
 * punctuation tokens, plus a name, a bracketed type list, a type expression, an operator and a
 * list of qualified names. Children are stored lazily, and each getter forces its child once and
 * caches the result. The node gets most of its meaning by forwarding. evalForward builds an append
 * of a PcollectionAttributeDclInh, made from children 0 to 7 and 11, with the declarations that
 * PmakeOccursDclsHelp builds from a name-with-type-list and the qnames attribute of child 10. The
 * static attribute tables are shared by every instance and are filled by
 * initProductionAttributeDefinitions. Factory and Prodleton rebuild instances from plain child
 * arrays or from reified ASTs.
 */
package silver.compiler.extension.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TInherited_kwd;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.modification.collection.NNameOrBOperator;
import silver.compiler.modification.collection.PcollectionAttributeDclInh;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PcollectionAttributeDclInhMultiple extends NAGDcl {

	

	/**
	 * Child positions, in the same order as the constructor parameters, childNames, getChild and
	 * the Factory's type; the _G_ entries are the token children.
	 */
	public static final int i__G_11 = 0;
	public static final int i__G_10 = 1;
	public static final int i_a = 2;
	public static final int i_tl = 3;
	public static final int i__G_7 = 4;
	public static final int i_te = 5;
	public static final int i__G_5 = 6;
	public static final int i_q = 7;
	public static final int i__G_3 = 8;
	public static final int i__G_2 = 9;
	public static final int i_qs = 10;
	public static final int i__G_0 = 11;
	/**
	 * Looked up by index through the Prodleton; each entry must stay in step with the i_ constants
	 * above.
	 */
	public static final String[] childNames = new String[]{"_G_11","_G_10","a","tl","_G_7","te","_G_5","q","_G_3","_G_2","qs","_G_0"};
	/**
	 * The null entries are exactly the token positions 0, 1, 4, 6, 8, 9 and 11, the same positions
	 * for which isChildDecorable returns false.
	 */
	public static final String[] childTypes = new String[]{null,null,"silver:compiler:definition:core:Name","silver:compiler:definition:type:syntax:BracketedOptTypeExprs",null,"silver:compiler:definition:type:syntax:TypeExpr",null,"silver:compiler:modification:collection:NameOrBOperator",null,null,"silver:compiler:extension:convenience:QNames",null};
	/**
	 * The local-attribute count comes from Init and sizes every local table below, so those tables
	 * are only as long as that count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_collectionAttributeDclInhMultiple;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute number; initProductionAttributeDefinitions fills the
	 * unparse slot.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child, but the static block below gives arrays only to the decorable children
	 * 2, 3, 5, 7 and 10; the token slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[12][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// Each array is sized by the inherited-attribute count of that child's own nonterminal, so
		// an attribute number valid for the child type indexes it directly.
		childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[7] = new Lazy[NNameOrBOperator.num_inh_attrs];
		childInheritedAttributes[10] = new Lazy[NQNames.num_inh_attrs];
	}
	/**
	 * Twelve entries, one per child, all -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either an unevaluated value or, once its getter has run, the demanded
	 * result that replaced it.
	 */
	private Object child_inh;
	private Object child_attr;
	private Object child_a;
	private Object child_tl;
	private Object child_colons;
	private Object child_te;
	private Object child_with;
	private Object child_q;
	private Object child_occurs;
	private Object child_on;
	private Object child_qs;
	private Object child_semi;
	/**
	 * Main constructor; the other three constructors fall back to a null origin, to
	 * isUniqueInvocation false, or to both.
	 */
	public PcollectionAttributeDclInhMultiple(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_inh, final Object c_attr, final Object c_a, final Object c_tl, final Object c_colons, final Object c_te, final Object c_with, final Object c_q, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		super(origin, isUniqueInvocation);
		this.child_inh = c_inh;
		this.child_attr = c_attr;
		this.child_a = c_a;
		this.child_tl = c_tl;
		this.child_colons = c_colons;
		this.child_te = c_te;
		this.child_with = c_with;
		this.child_q = c_q;
		this.child_occurs = c_occurs;
		this.child_on = c_on;
		this.child_qs = c_qs;
		this.child_semi = c_semi;
	}
	public PcollectionAttributeDclInhMultiple(final NOriginInfo origin, final Object c_inh, final Object c_attr, final Object c_a, final Object c_tl, final Object c_colons, final Object c_te, final Object c_with, final Object c_q, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		this(origin, false, c_inh, c_attr, c_a, c_tl, c_colons, c_te, c_with, c_q, c_occurs, c_on, c_qs, c_semi);
	}
	public PcollectionAttributeDclInhMultiple(final boolean isUniqueInvocation, final Object c_inh, final Object c_attr, final Object c_a, final Object c_tl, final Object c_colons, final Object c_te, final Object c_with, final Object c_q, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		this(null, isUniqueInvocation, c_inh, c_attr, c_a, c_tl, c_colons, c_te, c_with, c_q, c_occurs, c_on, c_qs, c_semi);
	}
	public PcollectionAttributeDclInhMultiple(final Object c_inh, final Object c_attr, final Object c_a, final Object c_tl, final Object c_colons, final Object c_te, final Object c_with, final Object c_q, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		this(null, c_inh, c_attr, c_a, c_tl, c_colons, c_te, c_with, c_q, c_occurs, c_on, c_qs, c_semi);
	}
	/**
	 * Demands the stored child, then writes the result back into the field so later calls return
	 * the cached object; the other eleven getters work the same way for their child.
	 */
	public final TInherited_kwd getChild__G_11() {
		TInherited_kwd result = (TInherited_kwd) common.Util.demand(child_inh);
		child_inh = result;
		return result;
	}
	public final TAttribute_kwd getChild__G_10() {
		TAttribute_kwd result = (TAttribute_kwd) common.Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	public final NName getChild_a() {
		NName result = (NName) common.Util.demand(child_a);
		child_a = result;
		return result;
	}
	public final NBracketedOptTypeExprs getChild_tl() {
		NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) common.Util.demand(child_tl);
		child_tl = result;
		return result;
	}
	public final TColonColon_t getChild__G_7() {
		TColonColon_t result = (TColonColon_t) common.Util.demand(child_colons);
		child_colons = result;
		return result;
	}
	public final NTypeExpr getChild_te() {
		NTypeExpr result = (NTypeExpr) common.Util.demand(child_te);
		child_te = result;
		return result;
	}
	public final TWith_kwd getChild__G_5() {
		TWith_kwd result = (TWith_kwd) common.Util.demand(child_with);
		child_with = result;
		return result;
	}
	public final NNameOrBOperator getChild_q() {
		NNameOrBOperator result = (NNameOrBOperator) common.Util.demand(child_q);
		child_q = result;
		return result;
	}
	public final TOccurs_kwd getChild__G_3() {
		TOccurs_kwd result = (TOccurs_kwd) common.Util.demand(child_occurs);
		child_occurs = result;
		return result;
	}
	public final TOn_kwd getChild__G_2() {
		TOn_kwd result = (TOn_kwd) common.Util.demand(child_on);
		child_on = result;
		return result;
	}
	public final NQNames getChild_qs() {
		NQNames result = (NQNames) common.Util.demand(child_qs);
		child_qs = result;
		return result;
	}
	public final TSemi_t getChild__G_0() {
		TSemi_t result = (TSemi_t) common.Util.demand(child_semi);
		child_semi = result;
		return result;
	}
	@Override
	public final PcollectionAttributeDclInhMultiple updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) { return this; }
		assert(annos.length == 0);
		return new PcollectionAttributeDclInhMultiple(origin, this.child_inh, this.child_attr, this.child_a, this.child_tl, this.child_colons, this.child_te, this.child_with, this.child_q, this.child_occurs, this.child_on, this.child_qs, this.child_semi);
	}
	@Override
	public String getNameOfChild( final int index ) {
		switch (index) {
			case 0: return "_G_11";
			case 1: return "_G_10";
			case 2: return "a";
			case 3: return "tl";
			case 4: return "_G_7";
			case 5: return "te";
			case 6: return "_G_5";
			case 7: return "q";
			case 8: return "_G_3";
			case 9: return "_G_2";
			case 10: return "qs";
			case 11: return "_G_0";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable( final int index ) {
		switch (index) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return true;
			case 4: return false;
			case 5: return true;
			case 6: return false;
			case 7: return true;
			case 8: return false;
			case 9: return false;
			case 10: return true;
			case 11: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild( final int index ) {
		switch (index) {
			case 0: return getChild__G_11();
			case 1: return getChild__G_10();
			case 2: return getChild_a();
			case 3: return getChild_tl();
			case 4: return getChild__G_7();
			case 5: return getChild_te();
			case 6: return getChild__G_5();
			case 7: return getChild_q();
			case 8: return getChild__G_3();
			case 9: return getChild__G_2();
			case 10: return getChild_qs();
			case 11: return getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy( final int index ) {
		switch (index) {
			case 0: return child_inh;
			case 1: return child_attr;
			case 2: return child_a;
			case 3: return child_tl;
			case 4: return child_colons;
			case 5: return child_te;
			case 6: return child_with;
			case 7: return child_q;
			case 8: return child_occurs;
			case 9: return child_on;
			case 10: return child_qs;
			case 11: return child_semi;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite( final int index ) {
		switch (index) {
			case 2: return new Lazy() {
				@Override public final Object eval( final DecoratedNode context) {
					return ((DecoratedNode)context.forward()).childDecorated(0).childDecorated(2);
				}
			};

			case 3: return new Lazy() {
				@Override public final Object eval( final DecoratedNode context) {
					return ((DecoratedNode)context.forward()).childDecorated(0).childDecorated(3);
				}
			};

			case 5: return new Lazy() {
				@Override public final Object eval( final DecoratedNode context) {
					return ((DecoratedNode)context.forward()).childDecorated(0).childDecorated(5);
				}
			};

			case 7: return new Lazy() {
				@Override public final Object eval( final DecoratedNode context) {
					return ((DecoratedNode)context.forward()).childDecorated(0).childDecorated(7);
				}
			};

			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		// Must agree with the twelve i_ constants and with getChildCount in the Prodleton.
		return 12;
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
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}
	@Override
	public Node evalUndecorate( final DecoratedNode context ) {
		return new silver.compiler.extension.convenience.PcollectionAttributeDclInhMultiple(origin, this.child_inh, this.child_attr, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), this.child_colons, context.childUndecoratedLazy(5), this.child_with, context.childUndecoratedLazy(7), this.child_occurs, this.child_on, context.childUndecoratedLazy(10), this.child_semi);
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		return new silver.compiler.definition.core.PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PcollectionAttributeDclInh(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (DecoratedNode) (((DecoratedNode) (context.childDecorated(2)))));
		}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (DecoratedNode) (((DecoratedNode) (context.childDecorated(3)))));
		}}), context.childAsIsLazy(4), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (DecoratedNode) (((DecoratedNode) (context.childDecorated(5)))));
		}}), context.childAsIsLazy(6), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			return new NNameOrBOperator.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (DecoratedNode) (((DecoratedNode) (context.childDecorated(7)))));
		}}), context.childAsIsLazy(11)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			// The undecorated copies of children 2 and 3 feed the qualified name, while their
			// decorated forms are also handed to the first declaration above.
			return silver.compiler.extension.convenience.PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(), null), new silver.compiler.extension.convenience.PqNameWithTL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null))), Thunk.transformUndecorate(context.childDecoratedLazy(3), new common.OriginContext(context.getNode(), null))), context.childDecoratedSynthesizedLazy(10, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
		}})).duplicateForForwarding(context.getNode(), "Convenience.sv:94:14");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward( final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable( final int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal( final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite( final int key) {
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
		return "silver:compiler:extension:convenience:collectionAttributeDclInhMultiple";
	}
	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		return new PcollectionAttributeDclInhMultiple(redex != null? new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT), isUnique, this.child_inh, this.child_attr, this.getChild_a().duplicate(null, notes), this.getChild_tl().duplicate(null, notes), this.child_colons, this.getChild_te().duplicate(null, notes), this.child_with, this.getChild_q().duplicate(null, notes), this.child_occurs, this.child_on, this.getChild_qs().duplicate(null, notes), this.child_semi);
	}
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PcollectionAttributeDclInhMultiple(oi, isUnique, this.child_inh, this.child_attr, this.child_a, this.child_tl, this.child_colons, this.child_te, this.child_with, this.child_q, this.child_occurs, this.child_on, this.child_qs, this.child_semi);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	
	/**
	 * Generic constructor used by the runtime. invoke reads children[0] to children[11]
	 * positionally, so the array needs at least twelve entries, and it always passes
	 * isUniqueInvocation false.
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PcollectionAttributeDclInhMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], children[11]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried function type: FunctionTypeRep with arity 12 is applied to the twelve
			// child types in constructor order, from Inherited_kwd through Semi_t, and finally to
			// the AGDcl result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(12, new String[0]),new BaseTypeRep("silver:compiler:definition:core:Inherited_kwd")),new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")),new BaseTypeRep("silver:compiler:definition:core:Name")),new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")),new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")),new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")),new BaseTypeRep("silver:compiler:definition:core:With_kwd")),new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator")),new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")),new BaseTypeRep("silver:compiler:definition:core:On_kwd")),new BaseTypeRep("silver:compiler:extension:convenience:QNames")),new BaseTypeRep("silver:compiler:definition:core:Semi_t")),new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:convenience:collectionAttributeDclInhMultiple";
		}
	}
	
	public static final RTTIManager.Prodleton<PcollectionAttributeDclInhMultiple> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PcollectionAttributeDclInhMultiple> {
		/**
		 * Rebuilds a node from an AST after three checks that each throw SilverError: the
		 * requested type must unify with AGDcl, there must be exactly 12 child ASTs, and there
		 * must be no annotations. Each child is then reified against its declared type, and a
		 * failure is rethrown as a ChildReifyTraceException naming the child and its index out of
		 * 12. For example, a failure on childASTs[7] reports child "q" at index 7. The origin is
		 * marked as set by reification.
		 */
		public PcollectionAttributeDclInhMultiple reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:collectionAttributeDclInhMultiple AST.");
			}
			if (childASTs.length != 12) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:collectionAttributeDclInhMultiple expected 12 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:collectionAttributeDclInhMultiple expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_inh = null;
			try { c_inh = (Object) (common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Inherited_kwd"), childASTs[0])); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "_G_11", 12, 0, e); }
			Object c_attr = null;
			try { c_attr = (Object) (common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1])); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "_G_10", 12, 1, e); }
			Object c_a = null;
			try { c_a = (Object) (common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2])); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "a", 12, 2, e); }
			Object c_tl = null;
			try { c_tl = (Object) (common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3])); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "tl", 12, 3, e); }
			Object c_colons = null;
			try { c_colons = (Object) (common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[4])); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "_G_7", 12, 4, e); }
			Object c_te = null;
			try { c_te = (Object) (common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5])); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "te", 12, 5, e); }
			Object c_with = null;
			try { c_with = (Object) (common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[6])); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "_G_5", 12, 6, e); }
			Object c_q = null;
			try { c_q = (Object) (common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"), childASTs[7])); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "q", 12, 7, e); }
			Object c_occurs = null;
			try { c_occurs = (Object) (common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[8])); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "_G_3", 12, 8, e); }
			Object c_on = null;
			try { c_on = (Object) (common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[9])); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "_G_2", 12, 9, e); }
			Object c_qs = null;
			try { c_qs = (Object) (common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[10])); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "qs", 12, 10, e); }
			Object c_semi = null;
			try { c_semi = (Object) (common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[11])); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "_G_0", 12, 11, e); }
			return new PcollectionAttributeDclInhMultiple(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_inh, c_attr, c_a, c_tl, c_colons, c_te, c_with, c_q, c_occurs, c_on, c_qs, c_semi);
		}
		/**
		 * The counter c walks the array in constructor order, so children must be given as index 0
		 * to 11; the node gets a null origin and isUniqueInvocation false.
		 */
		public PcollectionAttributeDclInhMultiple constructDirect(Object[] children, Object[] annotations) {
			int c = 0;
			final Object c_inh = children[c];
			c++;
			final Object c_attr = children[c];
			c++;
			final Object c_a = children[c];
			c++;
			final Object c_tl = children[c];
			c++;
			final Object c_colons = children[c];
			c++;
			final Object c_te = children[c];
			c++;
			final Object c_with = children[c];
			c++;
			final Object c_q = children[c];
			c++;
			final Object c_occurs = children[c];
			c++;
			final Object c_on = children[c];
			c++;
			final Object c_qs = children[c];
			c++;
			final Object c_semi = children[c];
			c++;
			c = 0;
			return new PcollectionAttributeDclInhMultiple(c_inh, c_attr, c_a, c_tl, c_colons, c_te, c_with, c_q, c_occurs, c_on, c_qs, c_semi);
		}
		@Override public String getName() {
			return "silver:compiler:extension:convenience:collectionAttributeDclInhMultiple";
		}
		@Override public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		@Override public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Inherited_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:With_kwd silver:compiler:modification:collection:NameOrBOperator silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
		}
		@Override public int getChildCount() {
			return 12;
		}
		@Override public int getAnnoCount() {
			return 0;
		}
		/**
		 * Returns occurs_inh, which is not declared in this class.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override public String[] getChildNames() {
			return childNames;
		}
		@Override public String[] getChildTypes() {
			return childTypes;
		}
		@Override public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PcollectionAttributeDclInhMultiple> getProdleton() { return prodleton; }
	
	public static final NodeFactory<NAGDcl> factory = new Factory();
	
	/**
	 * Installs the unparse attribute. The string is built as a right-nested chain of Semigroup
	 * appends, each tail held in a Thunk until needed. The pieces, in order, are the text
	 * "inherited attribute ", the name of child 2, the unparse of child 3, " :: ", the unparse of
	 * child 5, " with ", the unparse of child 7, then " ;". For name x, type list <a>, type [a]
	 * and operator ++, the result is "inherited attribute x<a> :: [a] with ++ ;". Children 8 to 10
	 * take no part in it.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("inherited attribute "),new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" :: "),new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(5, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" with "),new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(7, silver.compiler.modification.collection.Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator),new common.StringCatter(" ;")}, null);
							}})}, null);
							}})}, null);
						}})}, null);
					}})}, null);
				}})}, null);
			}})}, null);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/convenience/Convenience.sv"), Integer.valueOf(93), Integer.valueOf(2), Integer.valueOf(93), Integer.valueOf(121), Integer.valueOf(4116), Integer.valueOf(4235));
		}};
	}
	
}
