/*
 * Models one production statement with seven children: a thread keyword, an inherited and a
 * synthesized attribute name, a comma, an on keyword, a child name list and a semicolon. Children
 * are stored as possibly unevaluated objects and are forced on first access; the forced value is
 * cached back into its field. The node forwards: evalForward rewrites it into an append of a
 * PthreadInhDcl and a PthreadSynDcl statement, each given a lazy collection-attribute test, both
 * names and the child ids. Static attribute-equation tables are shared by every instance and are
 * filled by initProductionAttributeDefinitions. Prodleton and Factory build instances from
 * reflected ASTs or positional child arrays.
 */
package silver.compiler.extension.autoattr;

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

import java.util.Arrays;

import silver.compiler.definition.core.CAproductionAttributes;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAdefs;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Statement node whose attribute equations live in static tables, so all instances evaluate
 * through the same Lazy objects and differ only in their children and origin.
 */
public final class PthreadDcl_c extends NProductionStmt {

	/**
	 * Child indices follow the constructor's parameter order and the positional order used by
	 * Factory.invoke and Prodleton; the underscore-prefixed names are the four token children
	 * (thread keyword, comma, on keyword, semicolon).
	 */
	public static final int i__G_6 = 0;
	public static final int i_inh = 1;
	public static final int i__G_4 = 2;
	public static final int i_syn = 3;
	public static final int i__G_2 = 4;
	public static final int i_children = 5;
	public static final int i__G_0 = 6;
	/**
	 * Names listed in the same order as the index constants, so childNames[i_syn] is "syn";
	 * Prodleton.getChildNames hands this array out.
	 */
	public static final String childNames[] = {
		"_G_6",
		"inh",
		"_G_4",
		"syn",
		"_G_2",
		"children",
		"_G_0",
	};
	/**
	 * A null entry marks a token child; the three non-null entries are exactly the children that
	 * isChildDecorable reports as decorable.
	 */
	public static final String childTypes[] = {
		null,
		/*silver:compiler:definition:core:QName*/ "silver:compiler:definition:core:QName",
		null,
		/*silver:compiler:definition:core:QName*/ "silver:compiler:definition:core:QName",
		null,
		/*silver:compiler:extension:autoattr:ChildNameList*/ "silver:compiler:extension:autoattr:ChildNameList",
		null,
	};
	/**
	 * Every per-local array below is sized by this count, so the local tables always agree in
	 * length.
	 */
	public static final int num_local_attrs = silver.compiler.extension.autoattr.Init.count_local__ON__silver_compiler_extension_autoattr_threadDcl_c;
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Indexed by the ProductionStmt synthesized-attribute indices; entries stay null until
	 * initProductionAttributeDefinitions assigns them, and getSynthesized returns that null for
	 * any unset index.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * One slot per child; only slots 1, 3 and 5 (inh, syn, children) receive arrays in the static
	 * block below, so token slots remain null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
	static {
		// Each decorable child's table is sized by its own nonterminal's inherited-attribute
		// count, not by this production's.
		childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[NChildNameList.num_inh_attrs];
	}
	public static final boolean localIsForward[] = new boolean[num_local_attrs];
	/**
	 * One entry per child, seven in total, all set to -1.
	 */
	public static final int childInhContextTypeVars[] = { -1, -1, -1, -1, -1, -1, -1 };
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];


	/**
	 * Each child field first holds whatever the constructor received, possibly a thunk, and is
	 * overwritten with the forced value by its getter.
	 */
	private Object child_threadKwd;
	private Object child_inh;
	private Object child_comma;
	private Object child_syn;
	private Object child_onKwd;
	private Object child_children;
	private Object child_semi;
	/**
	 * Single shared reflection descriptor and factory; getProdleton returns this same prodleton
	 * for every instance.
	 */
	public static final RTTIManager.Prodleton<PthreadDcl_c> prodleton = new Prodleton();
	public static final NodeFactory<NProductionStmt> factory = new Factory();

	/**
	 * Main constructor; the other three delegate here, defaulting origin to null and
	 * isUniqueInvocation to false when omitted. Children are stored unforced.
	 */
	public PthreadDcl_c(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_threadKwd, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_onKwd, final Object c_children, final Object c_semi) {
		super(origin, isUniqueInvocation);
		child_threadKwd = c_threadKwd;
		child_inh = c_inh;
		child_comma = c_comma;
		child_syn = c_syn;
		child_onKwd = c_onKwd;
		child_children = c_children;
		child_semi = c_semi;
	}
	public PthreadDcl_c(final NOriginInfo origin, final Object c_threadKwd, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_onKwd, final Object c_children, final Object c_semi) {
		this(origin, false, c_threadKwd, c_inh, c_comma, c_syn, c_onKwd, c_children, c_semi);
	}
	public PthreadDcl_c(boolean isUniqueInvocation, final Object c_threadKwd, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_onKwd, final Object c_children, final Object c_semi) {
		this(null, isUniqueInvocation, c_threadKwd, c_inh, c_comma, c_syn, c_onKwd, c_children, c_semi);
	}
	public PthreadDcl_c(final Object c_threadKwd, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_onKwd, final Object c_children, final Object c_semi) {
		this(null, c_threadKwd, c_inh, c_comma, c_syn, c_onKwd, c_children, c_semi);
	}
	/**
	 * Util.demand forces a possibly lazy child; writing the result back means later calls skip
	 * re-evaluation. A child of the wrong runtime type fails here with a ClassCastException, and
	 * every getter below follows the same pattern.
	 */
	public final TThread_kwd getChild__G_6() {
		final TThread_kwd result = (TThread_kwd) Util.demand(child_threadKwd);
		child_threadKwd = result;
		return result;
	}
	public final NQName getChild_inh() {
		final NQName result = (NQName) Util.demand(child_inh);
		child_inh = result;
		return result;
	}
	public final TComma_t getChild__G_4() {
		final TComma_t result = (TComma_t) Util.demand(child_comma);
		child_comma = result;
		return result;
	}
	public final NQName getChild_syn() {
		final NQName result = (NQName) Util.demand(child_syn);
		child_syn = result;
		return result;
	}
	public final TOn_kwd getChild__G_2() {
		final TOn_kwd result = (TOn_kwd) Util.demand(child_onKwd);
		child_onKwd = result;
		return result;
	}
	public final NChildNameList getChild_children() {
		final NChildNameList result = (NChildNameList) Util.demand(child_children);
		child_children = result;
		return result;
	}
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) Util.demand(child_semi);
		child_semi = result;
		return result;
	}
	/**
	 * Only non-unique nodes may be re-annotated. A null array returns this unchanged; otherwise
	 * the array must be empty, since the production takes no annotations, and a copy with the same
	 * origin and children is built, with isUniqueInvocation reset to false.
	 */
	public final PthreadDcl_c updateAnnos(final Object[] annos) {
		assert !(isUnique);
		if(annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PthreadDcl_c(origin, child_threadKwd, child_inh, child_comma, child_syn, child_onKwd, child_children, child_semi);
	}
	/**
	 * Any index outside 0 to 6 yields null rather than throwing.
	 */
	public String getNameOfChild(final int i) {
		switch(i) {
			case i__G_6 : return "_G_6";
			case i_inh : return "inh";
			case i__G_4 : return "_G_4";
			case i_syn : return "syn";
			case i__G_2 : return "_G_2";
			case i_children : return "children";
			case i__G_0 : return "_G_0";
			default : return null;
		}
	}
	/**
	 * Only the two names and the child list are decorable; tokens and any unknown index give
	 * false.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i__G_6 : return false;
			case i_inh : return true;
			case i__G_4 : return false;
			case i_syn : return true;
			case i__G_2 : return false;
			case i_children : return true;
			case i__G_0 : return false;
			default : return false;
		}
	}
	/**
	 * Forces the requested child through its getter, so the child's field is cached as a side
	 * effect; an unknown index gives null.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i__G_6 : return this.getChild__G_6();
			case i_inh : return this.getChild_inh();
			case i__G_4 : return this.getChild__G_4();
			case i_syn : return this.getChild_syn();
			case i__G_2 : return this.getChild__G_2();
			case i_children : return this.getChild_children();
			case i__G_0 : return this.getChild__G_0();
			default : return null;
		}
	}
	/**
	 * Returns the raw field without forcing; this is a thunk unless a getter has already run for
	 * that child.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i__G_6 : return child_threadKwd;
			case i_inh : return child_inh;
			case i__G_4 : return child_comma;
			case i_syn : return child_syn;
			case i__G_2 : return child_onKwd;
			case i_children : return child_children;
			case i__G_0 : return child_semi;
			default : return null;
		}
	}
	/**
	 * No child has a decoration site, so every index, valid or not, gives null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default : return null;
		}
	}
	public final int getNumberOfChildren() {
		return 7;
	}
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Token children are reused as stored, while the three decorable children are replaced by the
	 * context's undecorated views, giving a fresh node with the same shape.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new PthreadDcl_c(origin, child_threadKwd, context.childUndecoratedLazy(i_inh), child_comma, context.childUndecoratedLazy(i_syn), child_onKwd, context.childUndecoratedLazy(i_children), child_semi);
	}
	public boolean hasForward() {
		return true;
	}
	/**
	 * Builds the forward as an append of two statements sharing the same name and id arguments,
	 * each with its own collection test. The name and ids arguments are lazies read from the
	 * decorated children, so nothing is computed until the forwarded tree demands it. The append
	 * is then duplicated for forwarding from this node, tagged with a fixed source label.
	 */
	public Node evalForward(DecoratedNode context) {
		return (Node)new PproductionStmtAppend(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PthreadInhDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

			// Short-circuit && means the declaration is decorated only when lookup of the inh name
			// found something. For example, an unresolved name returns false without touching dcl;
			// a resolved name returns that declaration's isCollection value, decorated with this
			// context and no inherited attributes.
			public final Object eval() {
				return (Boolean)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_inh).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)&&(Boolean)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_inh).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.modification.collection.Init.silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo);
			}
		}), context.childDecoratedSynthesizedLazy(i_inh, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.childDecoratedSynthesizedLazy(i_syn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.childDecoratedSynthesizedLazy(i_children, Init.silver_compiler_extension_autoattr_ids__ON__silver_compiler_extension_autoattr_ChildNameList)), new PthreadSynDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

			// Same test as the inherited side but on the syn child: false if the syn name's lookup
			// has no result, otherwise the isCollection flag of its declaration.
			public final Object eval() {
				return (Boolean)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_syn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)&&(Boolean)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_syn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.modification.collection.Init.silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo);
			}
		}), context.childDecoratedSynthesizedLazy(i_inh, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.childDecoratedSynthesizedLazy(i_syn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.childDecoratedSynthesizedLazy(i_children, Init.silver_compiler_extension_autoattr_ids__ON__silver_compiler_extension_autoattr_ChildNameList))).duplicateForForwarding(context.getNode(), "Threaded.sv:166:4");
	}
	/**
	 * Returns the shared static table, so callers see the same array for every instance.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int index) {
		return localIsForward[index];
	}
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	/**
	 * Index comes from the local-attribute indices; an index at or past num_local_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public String getName() {
		return "silver:compiler:extension:autoattr:threadDcl_c";
	}
	/**
	 * A non-null redex selects origin-and-redex info, otherwise plain origin info; both carry
	 * notes and mark the node as newly created. The three decorable children are forced and
	 * duplicated with a null redex and the same notes, while token children are shared with this
	 * node.
	 */
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PthreadDcl_c(oi, isUnique, child_threadKwd, this.getChild_inh().duplicate(null, notes), child_comma, this.getChild_syn().duplicate(null, notes), child_onKwd, this.getChild_children().duplicate(null, notes), child_semi);
	}
	/**
	 * Keeps every child as stored and the isUnique flag; only the origin changes.
	 */
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PthreadDcl_c(oi, isUnique, child_threadKwd, child_inh, child_comma, child_syn, child_onKwd, child_children, child_semi);
	}
	public final TypeRep getType() {return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");}

	/**
	 * Builds instances from positional arrays; the children array must hold at least seven entries
	 * in index order, and annotations are ignored.
	 */
	public static final class Factory extends NodeFactory<NProductionStmt> {

		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PthreadDcl_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		public final AppTypeRep getType() {
			// Curried type: a seven-argument function type applied to each child type in turn,
			// ending with the ProductionStmt result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0]), new BaseTypeRep("silver:compiler:extension:autoattr:Thread_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:autoattr:ChildNameList")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		public final String toString() {
			return "silver:compiler:extension:autoattr:threadDcl_c";
		}
	}

	/**
	 * Fills the shared equation tables; until it runs, getSynthesized and
	 * getChildInheritedAttributes see null entries for these attributes.
	 */
	static void initProductionAttributeDefinitions() {
		// Concatenates the children's unparse strings with fixed separators. For example, inh "a",
		// syn "b" and children "c" give "thread a, b on c;". StringCatter nesting defers the
		// actual join.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("thread "), new StringCatter((StringCatter)context.childDecorated(i_inh).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter(", "), new StringCatter((StringCatter)context.childDecorated(i_syn).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter(" on "), new StringCatter((StringCatter)context.childDecorated(i_children).synthesized(silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildNameList), new StringCatter(";")))))));
			}
			// Source span reported for this equation when its evaluation fails or is traced.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(158), Integer.valueOf(2), Integer.valueOf(158), Integer.valueOf(81), Integer.valueOf(6658), Integer.valueOf(6737));
			}
		};
		// The inh name gets the statement's own env passed down unchanged, which its
		// lookupAttribute in evalForward relies on.
		childInheritedAttributes[i_inh][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(159), Integer.valueOf(2), Integer.valueOf(159), Integer.valueOf(16), Integer.valueOf(6740), Integer.valueOf(6754));
			}
		};
		// Same env pass-down for the syn name.
		childInheritedAttributes[i_syn][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(159), Integer.valueOf(2), Integer.valueOf(159), Integer.valueOf(16), Integer.valueOf(6740), Integer.valueOf(6754));
			}
		};
		// Collection slot is shared; a new collection is created only if no earlier initializer
		// placed one, so contributions already registered on it are kept.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new CAproductionAttributes(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(162), Integer.valueOf(2), Integer.valueOf(162), Integer.valueOf(33), Integer.valueOf(6822), Integer.valueOf(6853));
			}
		});
		// Same create-if-absent step for the defs collection.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(163), Integer.valueOf(2), Integer.valueOf(163), Integer.valueOf(17), Integer.valueOf(6856), Integer.valueOf(6871));
			}
		});
	}

	/**
	 * Reflection support: rebuilds a node from an AST after checking its shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PthreadDcl_c> {
		/**
		 * Checks run in order: result type must unify with ProductionStmt, exactly seven child
		 * ASTs, and no annotation names. Each child is then reified against its expected type, and
		 * a failure is rethrown with the child's name, the count of seven and its index.
		 */
		public PthreadDcl_c reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:autoattr:threadDcl_c" + " AST.");
			
			if(childASTs.length != 7)
				throw new SilverError("Production " + "silver:compiler:extension:autoattr:threadDcl_c" + " expected " + 7 + " child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production " + "silver:compiler:extension:autoattr:threadDcl_c" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			// Starting each child at null lets every try block assign independently; a failure
			// throws before the constructor is reached.
			Object c_threadKwd = null;
			Object c_inh = null;
			Object c_comma = null;
			Object c_syn = null;
			Object c_onKwd = null;
			Object c_children = null;
			Object c_semi = null;
			try {
			 c_threadKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Thread_kwd"), childASTs[0]);
			} catch(SilverException __silver_se) {
				throw new ChildReifyTraceException(new String("silver:compiler:extension:autoattr:threadDcl_c"), new String("_G_6"), 7, 0, __silver_se);
			}
			try {
			 c_inh = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
			} catch(SilverException __silver_se) {
				throw new ChildReifyTraceException(new String("silver:compiler:extension:autoattr:threadDcl_c"), new String("inh"), 7, 1, __silver_se);
			}
			try {
			 c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[2]);
			} catch(SilverException __silver_se) {
				throw new ChildReifyTraceException(new String("silver:compiler:extension:autoattr:threadDcl_c"), new String("_G_4"), 7, 2, __silver_se);
			}
			try {
			 c_syn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[3]);
			} catch(SilverException __silver_se) {
				throw new ChildReifyTraceException(new String("silver:compiler:extension:autoattr:threadDcl_c"), new String("syn"), 7, 3, __silver_se);
			}
			try {
			 c_onKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[4]);
			} catch(SilverException __silver_se) {
				throw new ChildReifyTraceException(new String("silver:compiler:extension:autoattr:threadDcl_c"), new String("_G_2"), 7, 4, __silver_se);
			}
			try {
			 c_children = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:ChildNameList"), childASTs[5]);
			} catch(SilverException __silver_se) {
				throw new ChildReifyTraceException(new String("silver:compiler:extension:autoattr:threadDcl_c"), new String("children"), 7, 5, __silver_se);
			}
			try {
			 c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
			} catch(SilverException __silver_se) {
				throw new ChildReifyTraceException(new String("silver:compiler:extension:autoattr:threadDcl_c"), new String("_G_0"), 7, 6, __silver_se);
			}
			
			
			// The new node's origin records the source AST and rules, marked as set from
			// reification.
			return new PthreadDcl_c(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_threadKwd, c_inh, c_comma, c_syn, c_onKwd, c_children, c_semi);
		}
		/**
		 * Reads the seven children strictly in position order; annotations are ignored and the
		 * node gets a null origin.
		 */
		public PthreadDcl_c constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_threadKwd = children[counter];
			++counter;
			Object c_inh = children[counter];
			++counter;
			Object c_comma = children[counter];
			++counter;
			Object c_syn = children[counter];
			++counter;
			Object c_onKwd = children[counter];
			++counter;
			Object c_children = children[counter];
			++counter;
			Object c_semi = children[counter];
			++counter;
			counter = 0;
			return new PthreadDcl_c(c_threadKwd, c_inh, c_comma, c_syn, c_onKwd, c_children, c_semi);
		}
		public String getName() {
			return "silver:compiler:extension:autoattr:threadDcl_c";
		}
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:extension:autoattr:Thread_kwd silver:compiler:definition:core:QName silver:compiler:definition:core:Comma_t silver:compiler:definition:core:QName silver:compiler:definition:core:On_kwd silver:compiler:extension:autoattr:ChildNameList silver:compiler:definition:core:Semi_t)";
		}
		public int getChildCount() {
			return 7;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PthreadDcl_c.occurs_inh;
		}
		public String[] getChildNames() {
			return PthreadDcl_c.childNames;
		}
		public String[] getChildTypes() {
			return PthreadDcl_c.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PthreadDcl_c.childInheritedAttributes;
		}
	}
	/**
	 * Same shared prodleton for every instance.
	 */
	public RTTIManager.Prodleton<PthreadDcl_c> getProdleton() { return prodleton; }
}
