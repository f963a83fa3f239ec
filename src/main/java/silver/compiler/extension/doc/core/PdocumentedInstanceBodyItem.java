/*
 * Attaches a parsed documentation comment to a type-class instance body item while forwarding to
 * the wrapped item itself. The comment terminal is parsed into the local parsed, which gets its
 * inherited settings here and feeds its doc config and errors into this node's collection
 * attributes. The docs collection's base value depends on the forward: if the wrapped item already
 * yields non-stub doc items, the comment is treated as standalone and a warning is added to
 * docErrors. Otherwise a single declaration doc item is built from the forward's name, unparse and
 * grammar name. Reflection support comes from Prodleton and direct construction from Factory.
 */
package silver.compiler.extension.doc.core;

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

import silver.compiler.definition.core.NInstanceBodyItem;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NOriginNote;
import silver.core.Pfilter;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PwrnFromOrigin;

/**
 * Node for the production with children (comment: DocComment_t, item: InstanceBodyItem); all
 * attribute behaviour beyond the forward is installed by initProductionAttributeDefinitions into
 * the shared static tables below.
 */
public final class PdocumentedInstanceBodyItem extends NInstanceBodyItem  {

	/**
	 * Child slot indices; every switch in this class maps 0 to the comment terminal and 1 to the
	 * wrapped item.
	 */
	public static final int i_comment = 0;
	public static final int i_item = 1;
	public static final String[] childNames = {"comment", "item"};
	/**
	 * The comment child has no nonterminal type name here, so its entry is null; only the item
	 * slot names a nonterminal.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:core:InstanceBodyItem"};
	/**
	 * Number of locals on this production (parsed, realDclDocs and isDoubleComment among them); it
	 * sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance of this production; a slot stays null until
	 * initProductionAttributeDefinitions fills it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only row 1 is allocated, in the static block, because the comment terminal is never
	 * decorated and so never needs inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for both children, meaning neither child takes its inherited context from a type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		/*child inh 0 is never decorated so purposefully omitted to save the trouble*/
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}
	/**
	 * Forces the possibly lazy child value and writes the result back, so later calls skip the
	 * demand and see the same object.
	 */
	public final TDocComment_t getChild_comment() {
		TDocComment_t result =
(TDocComment_t) Util.demand(child_comment);
		child_comment = result;
		return result;
	}

	/**
	 * Same demand-and-cache step as getChild_comment, cast to the item's nonterminal type.
	 */
	public final NInstanceBodyItem getChild_item() {
		NInstanceBodyItem result =
(NInstanceBodyItem) Util.demand(child_item);
		child_item = result;
		return result;
	}

	/**
	 * Each holds either the value itself or a thunk until a getChild_ call stores the forced
	 * result.
	 */
	private Object child_comment;
	private Object child_item;
	/**
	 * Main constructor; the shorter ones below delegate here, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public PdocumentedInstanceBodyItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_comment, final Object c_item) {
		super(origin, isUniqueInvocation);
		this.child_comment = c_comment;
		this.child_item = c_item;
	}

	/**
	 * Non-unique construction with a known origin.
	 */
	public PdocumentedInstanceBodyItem(final NOriginInfo origin, final Object c_comment, final Object c_item) {
		this(origin, false, c_comment, c_item);
	}

	/**
	 * Construction with no origin info.
	 */
	public PdocumentedInstanceBodyItem(final boolean isUniqueInvocation, final Object c_comment, final Object c_item) {
		this(null, isUniqueInvocation, c_comment, c_item);
	}

	/**
	 * Both origin null and uniqueness false.
	 */
	public PdocumentedInstanceBodyItem(final Object c_comment, final Object c_item) {
		this(null, c_comment, c_item);
	}

	/**
	 * Rebuilds the node carrying over origin and the raw child values; the result is non-unique
	 * because the three-argument constructor passes false.
	 */
	@Override
	public final PdocumentedInstanceBodyItem updateAnnos(final Object[] annos) {
		// Only a non-unique node may be rebuilt, and since this production has no annotations the
		// array must be null, which returns this unchanged, or empty.
		assert(!isUnique);
		if(null == annos) return this;
		assert(annos.length == 0);
		return new PdocumentedInstanceBodyItem(origin, child_comment, child_item);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_comment: return "comment";
		case i_item: return "item";
		default: return null;
		}
	}

	/**
	 * Only the item child is a decorable nonterminal; the comment terminal and any unknown index
	 * report false.
	 */
	@Override
	public boolean isChildDecorable(int idx) {
		switch (idx) {
		case i_item: return true;
		default: return false;
		}
	}

	/**
	 * Returns forced child values; an index other than 0 or 1 gives null rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_comment: return getChild_comment();
		case i_item: return getChild_item();
		default: return null;
		}
	}

	/**
	 * Returns children without forcing them, so a thunk may be returned as is.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_comment: return child_comment;
		case i_item: return child_item;
		default: return null;
		}
	}

	/**
	 * The item child is decorated at the forward: its decorated form is whatever context.forward()
	 * yields, so it shares one decoration with the forward instead of being decorated twice.
	 */
	public Lazy getChildDecSite(int index) {
		switch (index) {
		case i_item:
			return new Lazy() {
			  @Override
			  public Object eval(DecoratedNode context) {
			    return context.forward();
			  }
			};
		default: return null;
		}
	}


	/**
	 * Fixed at 2, matching childNames, childTypes and the Prodleton child count.
	 */
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	/**
	 * The comment keeps its stored value while the item is taken undecorated from the decorated
	 * context, so any change to the item made during decoration is reflected in the rebuilt node.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return new PdocumentedInstanceBodyItem(origin,
		     /* comment:TDocComment_t */ child_comment,
		     /* item:NInstanceBodyItem */ context.childUndecoratedLazy(1));
	}

	/**
	 * Every instance forwards, so attributes not defined here are answered by the wrapped item.
	 */
	@Override
	public boolean hasForward() { return true; /* documentedInstanceBodyItem at TypeClassDcls.sv:168:14 */ }

	/**
	 * The forward is the decorated item child wrapped as a decoration site and duplicated with
	 * this node as its redex, so the forward tree records where it came from.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		return (Node) new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1)).duplicateForForwarding(context.getNode(), "TypeClassDcls.sv:168:14");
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

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:doc:core:documentedInstanceBodyItem";
	}

	/**
	 * With a redex the new origin records both this node and the redex; without one, only this
	 * node. Only the item subtree is duplicated, with no redex, while the comment terminal is
	 * shared by the copy.
	 */
	@Override
	public NInstanceBodyItem duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);

		return new PdocumentedInstanceBodyItem(oi, isUnique, 
			child_comment, ((NInstanceBodyItem)getChild_item().duplicate(null, notes)));
	}

	/**
	 * Same children and uniqueness flag, new origin info only.
	 */
	@Override
	public NInstanceBodyItem updateOriginInfo(NOriginInfo oi) {
		return new PdocumentedInstanceBodyItem(oi, isUnique, 
			child_comment, child_item);
	}

	// Generate the default functions needed for attributes
	static void initProductionAttributeDefinitions() {
		// Local parsed: the comment terminal is parsed with the config inherited by this node,
		// giving a DclComment that is decorated with the inherited attributes set just below.
		localAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return /* parsed= ... */   PparseComment.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_InstanceBodyItem), context.childAsIsLazy(0));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(144), Integer.valueOf(2), Integer.valueOf(144), Integer.valueOf(63), Integer.valueOf(5331), Integer.valueOf(5392));
			}
		};
		// paramNames is nothing because an instance body item has no parameter list for the
		// comment to check against.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return /* paramNames= ... */   Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(146), Integer.valueOf(2), Integer.valueOf(146), Integer.valueOf(32), Integer.valueOf(5396), Integer.valueOf(5426));
			}
		};
		// Tells the comment parser what kind of declaration it documents.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return /* isForWhat= ... */   new StringCatter("instanceBodyItem");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(147), Integer.valueOf(2), Integer.valueOf(147), Integer.valueOf(40), Integer.valueOf(5429), Integer.valueOf(5467));
			}
		};
		// Both downDocConfig and docEnv are passed straight from this node's inherited attributes
		// into the parsed comment.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return /* downDocConfig= ... */   context.inherited(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(148), Integer.valueOf(2), Integer.valueOf(148), Integer.valueOf(43), Integer.valueOf(5470), Integer.valueOf(5511));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return /* docEnv= ... */   context.inherited(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_InstanceBodyItem);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(149), Integer.valueOf(2), Integer.valueOf(149), Integer.valueOf(29), Integer.valueOf(5514), Integer.valueOf(5541));
			}
		};
		// The comment terminal's own location, so positions inside the parsed comment can be
		// offset back to the source file.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return /* offsetLocation= ... */   ((TDocComment_t) context.childAsIs(0)).location;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(150), Integer.valueOf(2), Integer.valueOf(150), Integer.valueOf(43), Integer.valueOf(5544), Integer.valueOf(5585));
			}
		};
		// Indentation marker string handed to the parsed comment.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return /* indentBy= ... */   new StringCatter(">");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(151), Integer.valueOf(2), Integer.valueOf(151), Integer.valueOf(24), Integer.valueOf(5588), Integer.valueOf(5610));
			}
		};
		// Collection slot is created on first use by whichever production initializer gets there
		// first; this production then appends the parsed comment's upDocConfig as one piece.
		if(synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem] == null)
			synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem] = new CAupDocConfig(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem);
		((CollectionAttribute)synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(153), Integer.valueOf(2), Integer.valueOf(153), Integer.valueOf(40), Integer.valueOf(5614), Integer.valueOf(5652));
			}
		});
		// Appends the parsed comment's own errors to docErrors; a second piece, the ambiguity
		// warning, is added further down.
		if(synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem] == null)
			synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem] = new CAdocErrors(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem);
		((CollectionAttribute)synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(154), Integer.valueOf(2), Integer.valueOf(154), Integer.valueOf(33), Integer.valueOf(5655), Integer.valueOf(5686));
			}
		});
		// Local realDclDocs: the forward's docs with every stub item removed, leaving only items
		// that carry real documentation.
		localAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_156_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return /* realDclDocs= ... */   Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>(){
public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations){
	// Keeps an item only when its decorated stub attribute is false; each item is decorated with
	// no inherited attributes for this check.
	return !((Boolean)((Decorable)Util.demandIndex(children, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem));
}
public final TypeRep getType(){
	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem")), new BaseTypeRep("Boolean"));
}
public final String toString(){
	return "lambda at silver:compiler:extension:doc:core:TypeClassDcls.sv:156:45";
}
}, new Thunk<>(new Thunk.Evaluable<Object>(){public final Object eval(){ return context.forward().synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem);}} ));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(156), Integer.valueOf(2), Integer.valueOf(156), Integer.valueOf(86), Integer.valueOf(5690), Integer.valueOf(5774));
			}
		};
		// Local isDoubleComment: true when realDclDocs is non-empty, meaning the wrapped item
		// already brings its own documentation. Example: forward docs of one stub and one real
		// item filter to length 1, and 1 != 0 gives true.
		localAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_157_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return /* isDoubleComment= ... */ ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_156_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem)}, null)).intValue() != 0;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(157), Integer.valueOf(2), Integer.valueOf(157), Integer.valueOf(60), Integer.valueOf(5777), Integer.valueOf(5835));
			}
		};
		// Sets the base of the docs collection, computed from isDoubleComment; since it reads the
		// forward's docs, the forward must not in turn depend on this node's docs.
		if(synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem] == null)
			synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem] = new CAdocs(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem);
		((CollectionAttribute)synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// True branch: a standalone item built from parsed, prepended to realDclDocs, e.g.
				// [standalone, real] for one real item. False branch: one declaration item named
				// scopeName + "." + the forward's docForName (scope Eq and name eq give Eq.eq),
				// with the forward's docUnparse and grammarName and the parsed comment, its origin
				// noted with the item child's logical location.
				return 
           (((Boolean)context.localAsIs(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_157_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem)).booleanValue()) ?

 /*if*/  ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { 

 /*:*/  new ConsCell(new PstandaloneDclCommentItem(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localDecoratedLazy(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem)), ConsCell.nil) , context.localAsIsLazy(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_156_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem)  }, null)
:
 /*else*/  new ConsCell(new PdclCommentItem(new OriginContext(context.getNode(), new NOriginNote[] {(NOriginNote)((NodeFactory)Util.uncheckedCast(silver.langutil.Init.global_logicalLocationFromOrigin.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(1)}, null)}).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){ return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), new NOriginNote[] {(NOriginNote)((NodeFactory)Util.uncheckedCast(silver.langutil.Init.global_logicalLocationFromOrigin.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(1)}, null)}), new Object[] {context.contextInheritedLazy(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_InstanceBodyItem),new Thunk<>(new Thunk.Evaluable<Object>(){public final Object eval(){ return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), new NOriginNote[] {(NOriginNote)((NodeFactory)Util.uncheckedCast(silver.langutil.Init.global_logicalLocationFromOrigin.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(1)}, null)}), new Object[] {new StringCatter("."),new Thunk<>(new Thunk.Evaluable<Object>(){public final Object eval(){ return context.forward().synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_InstanceBodyItem );}} )}, null);}} )}, null);}} ), new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){ return context.forward().synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_InstanceBodyItem );}} ), new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){ return context.forward().inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_InstanceBodyItem ) ;}} ), context.localDecoratedLazy(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem)), ConsCell.nil)


;
}
public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(158), Integer.valueOf(2), Integer.valueOf(162), Integer.valueOf(27), Integer.valueOf(5838), Integer.valueOf(6167));
			}
		});
		// Adds one warning built from the parsed comment's origin when isDoubleComment is true,
		// and an empty list otherwise, so the two docs cases stay matched with their diagnostics.
		if(synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem] == null)
			synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem] = new CAdocErrors(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem);
		((CollectionAttribute)synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return 
           (((Boolean)context.localAsIs(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_157_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem)).booleanValue()) ?

 /*if*/  new ConsCell( 
         new Thunk<>(new Thunk.Evaluable<Object>(){public final Object eval(){ return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context.localDecoratedLazy(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem), new StringCatter("Doc comment not immediately preceding InstanceBodyItem, so association is ambiguous. Treating as standalone comment. Mark with @@{- instead of @{- to silence this warning."));}} ), ConsCell.nil)
:
  ConsCell.nil


;
}
public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(163), Integer.valueOf(2), Integer.valueOf(166), Integer.valueOf(12), Integer.valueOf(6170), Integer.valueOf(6430));
			}
		});
	}

	/**
	 * Runtime type information for this production, used to rebuild nodes from AST values and to
	 * construct them from raw child arrays.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<PdocumentedInstanceBodyItem> {
		@Override
		public final PdocumentedInstanceBodyItem reify(final NAST origAST, final ConsCell rules,
				final TypeRep resultType, final NAST[] childASTs,
				final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and values are paired by position, so both arrays must have the
			// same length.
			assert(annotationNames.length == annotationASTs.length);

			Object c_comment = null;
			Object c_item = null;

			// The requested result type must unify with InstanceBodyItem, otherwise this
			// production cannot be what is being built.
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:documentedInstanceBodyItem AST.");

			String[] refAttrNames;

			// Exactly two child ASTs are required.
			if (childASTs.length != 2)
				throw new SilverError("Production silver:compiler:extension:doc:core:documentedInstanceBodyItem expected 2 child(ren), but got " + childASTs.length + ".");
			refAttrNames = new String[0];
			// The reference list is empty, so any annotation name at all is rejected.
			if (!Arrays.equals(annotationNames, refAttrNames))
				throw new SilverError("Production silver:compiler:extension:doc:core:documentedInstanceBodyItem expected " + Util.namesToString(refAttrNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");


			// Each child is reified against its declared type; a failure is rethrown naming the
			// production, the child, the child count 2 and the failing index.
			try{
				c_comment = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t"), childASTs[0]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedInstanceBodyItem", "comment", 2, 0, s);
			}
			try{
				c_item = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem"), childASTs[1]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedInstanceBodyItem", "item", 2, 1, s);
			}

			// The rebuilt node's origin points at the source AST and the rules, tagged as set from
			// reification.
			return new PdocumentedInstanceBodyItem(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_comment, c_item);
		}
		/**
		 * Reads the comment and item from the first two array slots in order and ignores
		 * annotations; the node gets no origin info and is non-unique.
		 */
		@Override
		public final PdocumentedInstanceBodyItem constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;

			final Object c_comment = children[counter];
			counter++;
			final Object c_item = children[counter];
			counter++;

			counter = 0;

			return new PdocumentedInstanceBodyItem(c_comment, c_item);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:doc:core:documentedInstanceBodyItem";
		}

		@Override
		public RTTIManager.Nonterminalton<NInstanceBodyItem> getNonterminalton() {
			return NInstanceBodyItem.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:InstanceBodyItem ::= silver:compiler:extension:doc:core:DocComment_t silver:compiler:definition:core:InstanceBodyItem)";
		}
		@Override
		public int getChildCount() {
			return 2;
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
	public static final RTTIManager.Prodleton<PdocumentedInstanceBodyItem> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PdocumentedInstanceBodyItem> getProdleton() {
		return prodleton;
	}

	/**
	 * Callable form of the production; invoke builds a non-unique node whose origin comes from the
	 * calling origin context.
	 */
	public static final class Factory extends NodeFactory<NInstanceBodyItem> {
		@Override
		public final NInstanceBodyItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Expects at least two children, comment first and item second.
			return new PdocumentedInstanceBodyItem(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
public final AppTypeRep getType() {
	// Curried function type taking a DocComment_t and an InstanceBodyItem and returning an
	// InstanceBodyItem.
	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t")), new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem")), new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem"));
}
		@Override
		public final String toString() { return "silver:compiler:extension:doc:core:documentedInstanceBodyItem"; }
	}
	public static final NodeFactory<NInstanceBodyItem> factory = new Factory();

	/**
	 * The nonterminal this production builds, which is also the type reify checks the requested
	 * result against.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem");
	}
}
