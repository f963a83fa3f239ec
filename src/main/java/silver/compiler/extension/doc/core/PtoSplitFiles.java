/*
 * Builds a grammar's documentation pages as a list of String pairs by walking the grammar's list
 * of source files, each page made by formatFile. A file whose local doc config asks for a split
 * gets its own page, named from the file's source location, and that page is put ahead of the
 * pages collected so far. The docs of all other files pile up in forIndex. At the end of the list,
 * one "_index.md" page is built from forIndex and grammarConf and placed in front of the split
 * pages. Recursion passes grammarConf unchanged and threads forIndex and soFar along as
 * accumulators, with arguments kept lazy through Thunk wrappers.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.compiler.definition.core.PconsGrammar;
import silver.compiler.definition.core.PnilGrammar;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.Perror;
import silver.core.PgetParsedOriginLocation;

/**
 * Exposes the function both as a static invoke and as a factory, so it can be called directly or
 * applied generically through NodeFactory.
 */
public final class PtoSplitFiles {
	/**
	 * grammar is a decorated Grammar node, grammarConf holds the grammar-level doc settings,
	 * forIndex holds the comment items gathered for the index page, and soFar holds the pages
	 * already built; each is demanded only where it is used.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object grammar, final Object grammarConf, final Object forIndex, final Object soFar) {
		// The body runs with the top node as its context, since the function is not attached to
		// any decorated tree.
		final DecoratedNode context = TopNode.singleton;
		try {
		// These wrapping thunks are evaluated at once, so the result is computed during this call,
		// while the arguments handed to formatFile and to the recursive calls stay deferred.
		return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
		final Thunk<DecoratedNode> matchExpr_1A0 = new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
		return (DecoratedNode)Util.demand(grammar);
		}});
		return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {	@Override	public final ConsCell eval() {
		// Used when grammar matches neither a cons nor a nil node and no forward is left; Perror
		// aborts with the source position of the match.
		final Thunk<ConsCell> outerMatchFail_2A0 = new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
		return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:RootSpec.sv:44:2\n")));
		}});
		// After each forward step the loop examines the node again, so a grammar node that
		// forwards to a cons or nil form still matches.
		return new PatternLazy<DecoratedNode,ConsCell>() { public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
		while (true) { final DecoratedNode scrutinee = scrutineeIter;
		Node scrutineeNode = scrutinee.getNode();
		// In the cons case, head is the current File node and tailNode is the remaining grammar
		// list; both are demanded lazily.
		if (scrutineeNode instanceof PconsGrammar) {
		final Thunk<DecoratedNode> head_2B0 = new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
		return (DecoratedNode)scrutinee.childDecorated(0);
		}});
		final Thunk<DecoratedNode> tailNode_2B1 = new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
		return (DecoratedNode)scrutinee.childDecorated(1);
		}});
		return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {	@Override	public final ConsCell eval() {
		final Thunk<ConsCell> innerMatchFail_3B0 = new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
		return (ConsCell)outerMatchFail_2A0.eval();
		}});
		return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {	@Override	public final ConsCell eval() {
		new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
		return (ConsCell)innerMatchFail_3B0.eval();
		}});
		return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {	@Override	public final ConsCell eval() {
		// Recursion passes rest, so each step handles one file.
		final Thunk<DecoratedNode> rest_5D0 = new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
		return (DecoratedNode)tailNode_2B1.eval();
		}});
		return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {	@Override	public final ConsCell eval() {
		final Thunk<DecoratedNode> thisNode_6E0 = new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
		return (DecoratedNode)head_2B0.eval();
		}});
		return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {	@Override	public final ConsCell eval() {
		// The page name comes from the file's parsed origin location, and fromJust assumes the
		// file has one. The branch below chooses between the two cases with getSplit on the file's
		// localDocConfig.
		final Thunk<common.StringCatter> filename_7F0 = new Thunk<common.StringCatter>( new Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
		return (common.StringCatter)((NLocation)PgetParsedOriginLocation.invoke(originCtx, thisNode_6E0)
			.synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe)).synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location);
		}});return PgetSplit.invoke(originCtx, new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		return (Object)((DecoratedNode)thisNode_6E0.eval()).synthesized(Init.silver_compiler_extension_doc_core_localDocConfig__ON__silver_compiler_definition_core_File);
		}})).booleanValue() ?
			PtoSplitFiles.invoke(originCtx, rest_5D0, grammarConf, forIndex, new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		// In the split case, the file's page list is placed ahead of soFar, so pages come out in
		// reverse file order: files A then B, both split, give [B page, A page]. forIndex is
		// passed on unchanged.
		return ((NodeFactory<Object>)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())
			.getMember_append())).invoke(originCtx, new Object[]{new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		return (Object)PformatFile.invoke(originCtx, new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		return (Object)PsilverToMdFilename.invoke(originCtx, filename_7F0);
		}}), new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		return (Object)PgetFileTitle.invoke(originCtx, new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		return (Object)((DecoratedNode)thisNode_6E0.eval()).synthesized(Init.silver_compiler_extension_doc_core_localDocConfig__ON__silver_compiler_definition_core_File);
		}}), new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		return (Object)PsilverToMdFilename.invoke(originCtx, filename_7F0);
		}}));
		}}), new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		return (Object)PgetFileWeight.invoke(originCtx, new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		return (Object)((DecoratedNode)thisNode_6E0.eval()).synthesized(Init.silver_compiler_extension_doc_core_localDocConfig__ON__silver_compiler_definition_core_File);
		}}));
		}}), true, new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		// The page's leading text names the grammar and the source file, then adds the "{{< toc
		// >}}" shortcode when getToc is true for the file's config, or an empty string otherwise.
		// The flag passed to formatFile just before this text is true here and false for the index
		// page.
		return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		return new common.StringCatter(new common.StringCatter("In grammar `"), new common.StringCatter((common.StringCatter)((DecoratedNode)Util.demand(grammar))
			.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Grammar), new common.StringCatter(new common.StringCatter("` file `"), new common.StringCatter((common.StringCatter)filename_7F0.eval(), new common.StringCatter("`: ")))));
		}}), new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		return PgetToc.invoke(originCtx, new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		return (Object)((DecoratedNode)thisNode_6E0.eval()).synthesized(Init.silver_compiler_extension_doc_core_localDocConfig__ON__silver_compiler_definition_core_File);
		}})).booleanValue() ? new common.StringCatter("{{< toc >}}") :
			new common.StringCatter("");
		}})}, null);
		}}), new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		// The page body is the file's own docs attribute.
		return (Object)((DecoratedNode)thisNode_6E0.eval()).synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_File);
		}}));
		}}), soFar}, null);
		}})) :
			PtoSplitFiles.invoke(originCtx, rest_5D0, grammarConf, new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		// In the non-split case, the file's docs are appended after forIndex, so the index keeps
		// file order, and soFar is passed on unchanged.
		return (Object)((NodeFactory<Object>)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())
			.getMember_append())).invoke(originCtx, new Object[]{forIndex, new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		return (Object)((DecoratedNode)thisNode_6E0.eval()).synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_File);
		}})}, null);
		}}), soFar);
		}}).eval();
		}}).eval();
		}}).eval();
		}}).eval();
		}}).eval();
		} if (scrutineeNode instanceof PnilGrammar) {
		return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {	@Override	public final ConsCell eval() {
		// skel is true only when no page was split off, grammarConf is empty and no docs were
		// collected; for a grammar with no doc settings and no doc comments the three lengths are
		// 0, 0 and 0, so skel is true.
		final Thunk<Boolean> skel_8E0 = new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
		return (Boolean)((((Integer)((NodeFactory<Object>)Util.uncheckedCast(new Isilver_core_Length_List_a0()
			.getMember_length())).invoke(originCtx, new Object[]{soFar}, null))
			.intValue() == 0 && ((Integer)((NodeFactory<Object>)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length()))
			.invoke(originCtx, new Object[]{grammarConf}, null))
			.intValue() == 0) && ((Integer)((NodeFactory<Object>)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length()))
			.invoke(originCtx, new Object[]{forIndex}, null))
			.intValue() == 0);
		}});
		// The nil case ends the recursion by placing the index page ahead of all split pages,
		// giving for example [index, B page, A page].
		return (ConsCell)((NodeFactory<Object>)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())
			.getMember_append())).invoke(originCtx, new Object[]{new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		return (Object)PformatFile.invoke(originCtx, new common.StringCatter("_index.md"), new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		// The default title passed to getGrammarTitle with grammarConf is the grammar name in
		// brackets, such as "[a:b]", or "[a:b] (skel)" when skel holds.
		return (Object)PgetGrammarTitle.invoke(originCtx, grammarConf, new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("["), new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		return (Object)((DecoratedNode)Util.demand(grammar))
			.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Grammar);
		}}), new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("]"), new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		return (Object)(((Boolean)skel_8E0.eval()).booleanValue() ? new common.StringCatter(" (skel)") :
			new common.StringCatter(""));
		}})}, null);
		}})}, null);
		}})}, null);
		}}));
		}}), new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		// A skel grammar's weight is raised by 10000, so a weight of 5 from getGrammarWeight
		// becomes 10005; otherwise the weight is used as it is.
		return (PgetGrammarWeight.invoke(originCtx, grammarConf))
			.intValue() + (((Boolean)skel_8E0.eval()).booleanValue() ? 10000 : Integer.valueOf(0)
			.intValue());
		}}), false, new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
		// The index text names the grammar and ends with "Defined in this grammar:", and the page
		// body after it is the docs gathered in forIndex.
		return (Object)new common.StringCatter(new common.StringCatter("Contents of `["), new common.StringCatter((common.StringCatter)((DecoratedNode)Util.demand(grammar))
			.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Grammar), new common.StringCatter("]`: {{< toc-tree >}} \n\nDefined in this grammar:")));
		}}), forIndex);
		}}), soFar}, null);
		}}).eval();
		} 
		{if (!scrutineeIter.getNode().hasForward()){return (ConsCell)outerMatchFail_2A0.eval();}; scrutineeIter=scrutineeIter.forward();}}}}.eval(context,(DecoratedNode)matchExpr_1A0.eval());
		}}).eval();
		}}).eval();
		} catch(final Throwable t) {
			// Any failure inside, including the pattern-match error, is rethrown wrapped with this
			// function's name, so the trace shows where evaluation failed.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:doc:core:toSplitFiles", t);
		}
	}
	/**
	 * Shared instance that lets generic code apply the function to an argument array.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {
		}
		/**
		 * Reads children 0 to 3 as grammar, grammarConf, forIndex and soFar; named arguments are
		 * not used.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PtoSplitFiles.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		/**
		 * Describes the type as a function of four arguments: a decorated Grammar, a list of
		 * DocConfigSetting, a list of CommentItem and a list of String pairs, returning a list of
		 * String pairs.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}),
						new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Grammar"))),
					new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))),
				new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem"))),
			new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))));
		}
		/**
		 * The qualified function name, the same name used in the trace message.
		 */
		public final String toString() {
			return "silver:compiler:extension:doc:core:toSplitFiles";
		}
	}
}
