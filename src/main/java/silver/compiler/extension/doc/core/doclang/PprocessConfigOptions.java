/*
 * Sorts each (name, value) pair of args by its name in one pass: hide is skipped, each known name
 * reads one of the value's asString, asInteger or asBool attributes, and an unknown name gives an
 * error. A known option whose attribute is a just becomes the setting of that name, built from the
 * just's content. Any other result gives an error naming the kind the option expects. New errors
 * and settings are collected in array lists and put behind the given lists at the end. Factory
 * lets the runtime call invoke with the three arguments passed as an array.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import java.util.ArrayList;

import silver.compiler.extension.doc.core.PfileNoDocsConfig;
import silver.compiler.extension.doc.core.PfileSplitConfig;
import silver.compiler.extension.doc.core.PgrammarNoDocsConfig;
import silver.compiler.extension.doc.core.PgrammarTitleConfig;
import silver.compiler.extension.doc.core.PgrammarWeightConfig;
import silver.compiler.extension.doc.core.PsplitConfig;
import silver.compiler.extension.doc.core.PtitleConfig;
import silver.compiler.extension.doc.core.PtocConfig;
import silver.compiler.extension.doc.core.PweightConfig;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Pjust;
import silver.core.Ppair;

/**
 * Function processConfigOptions(errs, args, acc): turns the "@config name value" entries of a doc
 * comment into DocConfigSettings. Each option name is the setting's production name without
 * "Config" (title, weight, grammarTitle, grammarWeight, split, fileSplit, toc, fileNoDocs,
 * grammarNoDocs); "hide" is read by the comment itself and skipped here. An unknown name or a value
 * of the wrong kind adds an error message. The result pairs errs followed by the new messages with
 * acc followed by the new settings, both in the order of args.
 */
public final class PprocessConfigOptions {
	public static Ppair invoke(final OriginContext originCtx, final Object c_errs, final Object c_args, final Object c_acc) {
		// context is the top node, which acts as the parent when each value is decorated.
		final DecoratedNode context = TopNode.singleton;
		try {
			final ArrayList<Object> errs = new ArrayList<>();
			final ArrayList<Object> confs = new ArrayList<>();
			// The args list is forced inside the try, so a failure while computing it is wrapped
			// in the TraceException below.
			for (ConsCell l = (ConsCell) Util.demand(c_args); !l.isNull(); l = l.tail()) {
				final Object entry = l.head();
				final String name = Util.demand(((Afst) entry).getAnno_silver_core_fst()).toString();
				// hide is skipped before its value is decorated, so its value is never read here.
				if (name.equals("hide")) continue;
				// The value is decorated with no inherited attributes only to read its asBool,
				// asInteger or asString.
				final DecoratedNode value = ((Node) Util.demand(((Asnd) entry).getAnno_silver_core_snd())).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
				// kind names the expected value in the error message; slot is the ConfigValue
				// attribute read below.
				final String kind;
				final int slot;
				switch (name) {
				case "title": case "grammarTitle":
					kind = "a string"; slot = Init.silver_compiler_extension_doc_core_doclang_asString__ON__silver_compiler_extension_doc_core_doclang_ConfigValue; break;
				case "weight": case "grammarWeight":
					kind = "an integer"; slot = Init.silver_compiler_extension_doc_core_doclang_asInteger__ON__silver_compiler_extension_doc_core_doclang_ConfigValue; break;
				case "split": case "fileSplit": case "toc": case "fileNoDocs": case "grammarNoDocs":
					kind = "a boolean"; slot = Init.silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue; break;
				// An unknown name gives one error and no setting; for example, colour gives
				// Unknown config option 'colour'.
				default:
					errs.add(new StringCatter("Unknown config option '" + name + "'"));
					continue;
				}
				// The chosen attribute is forced here, and any result other than a just counts as
				// the wrong kind. For weight, the error then reads Config option 'weight' expects
				// an integer.
				final Object v = Util.demand(value.synthesized(slot));
				if (!(v instanceof Pjust)) {
					errs.add(new StringCatter("Config option '" + name + "' expects " + kind));
					continue;
				}
				// The just's content is passed on as its lazy child, without being forced here.
				final Object x = ((Pjust) v).getChildLazy(0);
				switch (name) {
				case "title": confs.add(new PtitleConfig(false, x)); break;
				case "grammarTitle": confs.add(new PgrammarTitleConfig(false, x)); break;
				case "weight": confs.add(new PweightConfig(false, x)); break;
				case "grammarWeight": confs.add(new PgrammarWeightConfig(false, x)); break;
				case "split": confs.add(new PsplitConfig(false, x)); break;
				case "fileSplit": confs.add(new PfileSplitConfig(false, x)); break;
				case "toc": confs.add(new PtocConfig(false, x)); break;
				case "fileNoDocs": confs.add(new PfileNoDocsConfig(false, x)); break;
				// Only grammarNoDocs can reach the default, because the first switch lets no other
				// unlisted name through.
				default: confs.add(new PgrammarNoDocsConfig(false, x)); break;
				}
			}
			// For example, with errs [e1], new errors m1 and m2, and an empty acc, the first list
			// becomes [e1, m1, m2] and the second holds only the new settings, in the order of
			// args.
			return new Ppair(false, append((ConsCell) Util.demand(c_errs), errs), append((ConsCell) Util.demand(c_acc), confs));
		} catch (final Throwable t) {
			// Any failure here, including a ClassCastException from an argument of the wrong
			// shape, is rethrown as a TraceException that names this function.
			throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:doclang:processConfigOptions", t);
		}
	}

	/** front followed by the elements of back. */
	private static ConsCell append(final ConsCell front, final ArrayList<Object> back) {
		// The result is built back to front. First the new elements are consed from last to first,
		// then the front's elements, also from last to first, so both orders are kept. An empty
		// front returns the new list directly. The front's elements are taken with headLazy rather
		// than head.
		ConsCell r = ConsCell.nil;
		for (int i = back.size() - 1; i >= 0; i--) r = new ConsCell(back.get(i), r);
		if (front.isNull()) return r;
		final ArrayList<Object> f = new ArrayList<>();
		for (ConsCell c = front; !c.isNull(); c = c.tail()) f.add(c.headLazy());
		for (int i = f.size() - 1; i >= 0; i--) r = new ConsCell(f.get(i), r);
		return r;
	}

	public static final NodeFactory<Ppair> factory = new Factory();

	public static final class Factory extends NodeFactory<Ppair> {
		@Override
		public final Ppair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children holds errs, args and acc in that order; the named arguments are not used.
			return PprocessConfigOptions.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// [String] -> [(String, ConfigValue)] -> [DocConfigSetting] -> ([String], [DocConfigSetting])
			final BaseTypeRep list = new BaseTypeRep("[]");
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]),
				new AppTypeRep(list, new BaseTypeRep("String"))),
				new AppTypeRep(list, new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue")))),
				new AppTypeRep(list, new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))),
				new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(list, new BaseTypeRep("String"))), new AppTypeRep(list, new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:doclang:processConfigOptions";
		}
	}
}
