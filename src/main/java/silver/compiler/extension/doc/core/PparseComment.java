package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.doc.core.doclang.NDclComment;
import silver.compiler.extension.doc.core.doclang.PemptyDclComment;
import silver.compiler.extension.doc.core.doclang.PerrorDclComment;
import silver.compiler.extension.doc.core.doclang.PparseDocComment;
import silver.compiler.extension.doc.core.doclang.TEmptyDclComment_t;
import silver.core.NLocation;
import silver.core.NParseResult;
import silver.core.PparseFailed;

/**
 * Function parseComment(config, comment): the DclComment of one doc-comment token. When the
 * command line asks for documentation (config's parseDocs), the comment text is parsed with the
 * doclang parser: a successful parse gives its tree, a failed one an errorDclComment holding the
 * text and the parse error. Otherwise the comment is not parsed at all and gives an
 * emptyDclComment at the comment's location, so ordinary builds pay nothing for doc comments.
 */
public final class PparseComment {

	public static NDclComment invoke(final OriginContext originCtx, final Object c_config, final Object c_comment) {
		final DecoratedNode context = TopNode.singleton;
		try {
			final TDocComment_t comment = (TDocComment_t) Util.demand(c_comment);
			final DecoratedNode config = (DecoratedNode) Util.demand(c_config);
			// parseDocs is read as a synthesized attribute of the decorated CmdArgs, so config
			// must already be decorated.
			final boolean parseDocs = ((Boolean) config.synthesized(silver.compiler.extension.doc.driver.Init.silver_compiler_extension_doc_driver_parseDocs__ON__silver_util_cmdargs_CmdArgs)).booleanValue();
			if (!parseDocs) {
				// The empty comment still carries the lexeme and location, so later passes can
				// point at where the comment was.
				return new PemptyDclComment(originCtx.makeNewConstructionOrigin(true), false, new TEmptyDclComment_t(comment.lexeme, comment.location));
			}
			// The file name from the comment's location is passed to the doclang parser along with
			// the text.
			final NParseResult result = PparseDocComment.invoke(originCtx, comment.lexeme,
				(StringCatter) ((NLocation) comment.location).synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location));
			if (((Boolean) result.synthesized(silver.core.Init.silver_core_parseSuccess__ON__silver_core_ParseResult)).booleanValue()) {
				// On success, the parse tree is demanded and returned directly, without wrapping.
				return (NDclComment) Util.demand(result.synthesized(silver.core.Init.silver_core_parseTree__ON__silver_core_ParseResult));
			}
			// A failed result is cast to PparseFailed. Any other ParseResult with parseSuccess
			// false would throw here and surface as a TraceException. The first child is passed
			// unevaluated.
			return new PerrorDclComment(originCtx.makeNewConstructionOrigin(true), false, comment.lexeme, ((PparseFailed) result).getChildLazy(0));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:parseComment", t);
		}
	}

	public static final NodeFactory<NDclComment> factory = new Factory();

	public static final class Factory extends NodeFactory<NDclComment> {
		public Factory() {}
		@Override
		public final NDclComment invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Position 0 is the config and position 1 is the comment token.
			return PparseComment.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds Decorated CmdArgs -> DocComment_t -> DclComment, with the config taken
			// already decorated.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:doc:core:parseComment"; }
	}
}
