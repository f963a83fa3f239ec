/*
 * Builds the list of output files for one documentation page. The list is either empty, or holds
 * one pair of the file name and the page text. The text is a front-matter header with the quoted
 * title and the weight, then the prefix text, then the bodies of the non-stub comment items joined
 * by horizontal rules, then any stub items wrapped in an expand block. The six children are stored
 * unforced and forced on first read. The locals realDocs, stubDocs and nonStubDocs are read from
 * the decorated node through indexes held in Init. invoke does all the work, and Factory calls it
 * from an argument array.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Pimplode;
import silver.core.Ppair;

/**
 * Each instance exists only to be decorated inside invoke, so that the child values and the local
 * values can be read from one context.
 */
public final class PformatFile extends FunctionNode {
	/**
	 * Child positions: they match the argument order of the constructor and invoke, the cases of
	 * getNameOfChild, getChild and getChildLazy, and the args order used by Factory.
	 */
	public static final int i_fileName = 0;
	public static final int i_title = 1;
	public static final int i_weight = 2;
	public static final int i_skipIfEmpty = 3;
	public static final int i_pfxText = 4;
	public static final int i_comments = 5;
	/**
	 * The local count comes from Init and sizes every per-local array below; these arrays are
	 * static, so all instances share them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_formatFile;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by child position, so it has one slot for each of the six children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One -1 entry for each of the six children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either the value as passed in (possibly a thunk) or, once its getter
	 * has run, the forced value.
	 */
	private Object child_fileName;
	private Object child_title;
	private Object child_weight;
	private Object child_skipIfEmpty;
	private Object child_pfxText;
	private Object child_comments;
	
	
	/**
	 * Stores the arguments without forcing them; nothing is evaluated until a getter or the
	 * decorated node asks for a child.
	 */
	public PformatFile(final Object tmp_child_fileName, final Object tmp_child_title, final Object tmp_child_weight, final Object tmp_child_skipIfEmpty, final Object tmp_child_pfxText, final Object tmp_child_comments) {
		
		this.child_fileName = tmp_child_fileName;
		this.child_title = tmp_child_title;
		this.child_weight = tmp_child_weight;
		this.child_skipIfEmpty = tmp_child_skipIfEmpty;
		this.child_pfxText = tmp_child_pfxText;
		this.child_comments = tmp_child_comments;
	}

	/**
	 * Util.demand forces the stored value and writes it back, so later calls skip the forcing; the
	 * cast throws ClassCastException if the forced value has another type. The other five getters
	 * work the same way.
	 */
	public final StringCatter getChild_fileName() {
		final Object undecorating_child_fileName = child_fileName;
		final StringCatter decorating_child_fileName = (StringCatter) Util.demand(undecorating_child_fileName);
		child_fileName = decorating_child_fileName;
		return decorating_child_fileName;
	}
	public final StringCatter getChild_title() {
		final Object undecorating_child_title = child_title;
		final StringCatter decorating_child_title = (StringCatter) Util.demand(undecorating_child_title);
		child_title = decorating_child_title;
		return decorating_child_title;
	}
	public final Integer getChild_weight() {
		final Object undecorating_child_weight = child_weight;
		final Integer decorating_child_weight = (Integer) Util.demand(undecorating_child_weight);
		child_weight = decorating_child_weight;
		return decorating_child_weight;
	}
	public final Boolean getChild_skipIfEmpty() {
		final Object undecorating_child_skipIfEmpty = child_skipIfEmpty;
		final Boolean decorating_child_skipIfEmpty = (Boolean) Util.demand(undecorating_child_skipIfEmpty);
		child_skipIfEmpty = decorating_child_skipIfEmpty;
		return decorating_child_skipIfEmpty;
	}
	public final StringCatter getChild_pfxText() {
		final Object undecorating_child_pfxText = child_pfxText;
		final StringCatter decorating_child_pfxText = (StringCatter) Util.demand(undecorating_child_pfxText);
		child_pfxText = decorating_child_pfxText;
		return decorating_child_pfxText;
	}
	public final ConsCell getChild_comments() {
		final Object undecorating_child_comments = child_comments;
		final ConsCell decorating_child_comments = (ConsCell) Util.demand(undecorating_child_comments);
		child_comments = decorating_child_comments;
		return decorating_child_comments;
	}

	/**
	 * Any index outside 0 to 5 yields null.
	 */
	public String getNameOfChild(final int i) {
		switch (i) {
			
			case 0 : return "fileName";
			case 1 : return "title";
			case 2 : return "weight";
			case 3 : return "skipIfEmpty";
			case 4 : return "pfxText";
			case 5 : return "comments";
			default : return null;
		}
	}
	/**
	 * No child is decorable, because all six are plain values: strings, an integer, a boolean and
	 * a list.
	 */
	public boolean isChildDecorable(final int i) {
		switch (i) {
			
			case 0 : return false;
			case 1 : return false;
			case 2 : return false;
			case 3 : return false;
			case 4 : return false;
			case 5 : return false;
			default : return false;
		}
	}
	/**
	 * Forces and caches through the getters, unlike getChildLazy, which returns the stored field
	 * whether or not it has been forced.
	 */
	public Object getChild(final int i) {
		switch (i) {
			
			case 0 : return this.getChild_fileName();
			case 1 : return this.getChild_title();
			case 2 : return this.getChild_weight();
			case 3 : return this.getChild_skipIfEmpty();
			case 4 : return this.getChild_pfxText();
			case 5 : return this.getChild_comments();
			default : return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch (i) {
			
			case 0 : return this.child_fileName;
			case 1 : return this.child_title;
			case 2 : return this.child_weight;
			case 3 : return this.child_skipIfEmpty;
			case 4 : return this.child_pfxText;
			case 5 : return this.child_comments;
			default : return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			
			default : return null;
		}
	}
	public final int getNumberOfChildren() {
		return 6;
	}
	/**
	 * The index is not checked, so a value outside 0 to num_local_attrs-1 throws
	 * ArrayIndexOutOfBoundsException; the same holds for the other local accessors.
	 */
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	/**
	 * Only the default case exists, so any i outside 0 to 5 throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getChildInheritedAttributes(final int i) {
		switch (i) {
			
			default : return childInheritedAttributes[i];
		}
	}
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:doc:core:formatFile";
	}

	/**
	 * The result is nil only when realDocs has length 0 and skipIfEmpty is true; if realDocs is
	 * empty but skipIfEmpty is false, a file with just the header and prefix is still returned.
	 * For example, title "Intro" and weight 3 give a text that starts "---\ntitle:
	 * \"Intro\"\nweight: 3\ngeekdocBreadcrumb: false\n---\n\n".
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object tmp_child_fileName, final Object tmp_child_title, final Object tmp_child_weight, final Object tmp_child_skipIfEmpty, final Object tmp_child_pfxText, final Object tmp_child_comments) {
		try {
			// Decorating the new node gives the context through which childAsIs reads children and
			// localAsIsLazy reads the locals.
			final DecoratedNode context = (new PformatFile(tmp_child_fileName, tmp_child_title, tmp_child_weight, tmp_child_skipIfEmpty, tmp_child_pfxText, tmp_child_comments)).decorate(originCtx);
			// No file is produced when there are no real docs and skipIfEmpty is set
			return ((0 == ((Integer)(((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_doc_core_RootSpec_sv_66_8_realDocs__ON__silver_compiler_extension_doc_core_formatFile)}, null))).intValue()) && ((Boolean)(context.childAsIs(PformatFile.i_skipIfEmpty))).booleanValue()) ? ConsCell.nil : new ConsCell(
				new Ppair(false, context.childAsIsLazy(PformatFile.i_fileName), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {  return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {  return new StringCatter(new StringCatter("---\n"+"title: "+"\""), new StringCatter(((StringCatter)(context.childAsIs(PformatFile.i_title))), new StringCatter(new StringCatter("\""+"\n"+"weight: "), new StringCatter(((StringCatter)(new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{context.childAsIsLazy(PformatFile.i_weight)}, null))), new StringCatter(new StringCatter("\n"+"geekdocBreadcrumb: false"+"\n"+"---"+"\n"+"\n"), new StringCatter(((StringCatter)(context.childAsIs(PformatFile.i_pfxText))), new StringCatter(new StringCatter("\n"+"\n"), new StringCatter(Pimplode.invoke(originCtx, new StringCatter("\n"+"\n"+"<hr/>"+"\n"+"\n"), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {  return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<StringCatter>() {
	public final String toString() { return "lambda at silver:compiler:extension:doc:core:RootSpec.sv:77:31"; }
	// Decorates each non-stub CommentItem with this file's context as parent and no inherited
	// attributes, then reads its body attribute; implode then joins the bodies with a horizontal
	// rule between blank lines.
	public final StringCatter invoke(final OriginContext originCtx, final Object[] lambda_102579_args, final Object[] lambda_102579_namedAnnos) {
		return (StringCatter)((Decorable)(Util.demandIndex(lambda_102579_args, 0))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_CommentItem);
	}
	// CommentItem to String.
	private final TypeRep type = new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem")), new BaseTypeRep("String"));
	public final TypeRep getType() { return type; }
}, context.localAsIsLazy(Init.silver_compiler_extension_doc_core_RootSpec_sv_68_8_nonStubDocs__ON__silver_compiler_extension_doc_core_formatFile)}, null); }})), new StringCatter("\n"+"\n"+"\n"))))))))); }}),
					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {  return (0 != ((Integer)(((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_doc_core_RootSpec_sv_67_8_stubDocs__ON__silver_compiler_extension_doc_core_formatFile)}, null))).intValue()) ? new StringCatter(new StringCatter("\n"+"{{< expand "+"\"Undocumented Items\""+" "+"\"...\""+" >}}"+"\n"+"\n"), new StringCatter(Pimplode.invoke(originCtx, new StringCatter("\n"+"\n"+"<hr/>"+"\n"+"\n"), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {  return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<StringCatter>() {
	public final String toString() { return "lambda at silver:compiler:extension:doc:core:RootSpec.sv:84:31"; }
	// Same mapping for stub items. The expand block is added only when stubDocs has a nonzero
	// length; otherwise the second string appended is empty, so the page ends with the three
	// newlines after the non-stub bodies.
	public final StringCatter invoke(final OriginContext originCtx, final Object[] lambda_102580_args, final Object[] lambda_102580_namedAnnos) {
		return (StringCatter)((Decorable)(Util.demandIndex(lambda_102580_args, 0))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_CommentItem);
	}
	private final TypeRep type = new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem")), new BaseTypeRep("String"));
	public final TypeRep getType() { return type; }
}, context.localAsIsLazy(Init.silver_compiler_extension_doc_core_RootSpec_sv_67_8_stubDocs__ON__silver_compiler_extension_doc_core_formatFile)}, null); }})), new StringCatter("\n"+"\n"+"{{< /expand >}}"+"\n"))) : new StringCatter(""); }})
				}, null); }})), ConsCell.nil);
		}
		catch (final Throwable t) {
			// Only errors raised while building the list are wrapped here. The page text is a
			// thunk inside the pair, so an error raised while forcing it later is not caught by
			// this handler.
			throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:formatFile", t);
		}
	}

	/**
	 * One shared factory, used where the function is called through an argument array.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		/**
		 * args must hold at least six entries in the order of the i_ constants; namedAnnotations
		 * is ignored.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedAnnotations) {
			return PformatFile.invoke(originCtx, args[0], args[1], args[2], args[3], args[4], args[5]);
		}
		public final String toString() { return "silver:compiler:extension:doc:core:formatFile"; }
		/**
		 * Type String, String, Integer, Boolean, String, list of CommentItem to a list of pairs of
		 * String and String.
		 */
		private final AppTypeRep type = new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Integer")), new BaseTypeRep("Boolean")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))));
		public final AppTypeRep getType() { return type; }
	}
}
