/*
 * Finds the page title in a list of doc config settings: it walks the list from the front, returns
 * the value of the first title setting, and returns the fallback once the list is exhausted. Each
 * non-title element leads to a recursive call on the tail. Nested thunks chain failure
 * continuations so that a failed inner match falls through to the next case. The context is the
 * top-level singleton, because no attribute of a decorated node is read.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Perror;

/**
 * Has no instance state; it holds only the static invoke and its factory.
 */
public final class PgetFileTitle {

	/**
	 * fallback is forced only when the end of the list is reached, so it is never evaluated if a
	 * title is found. For example, [other, title "Guide", title "X"] gives "Guide", and [] gives
	 * the fallback.
	 */
	public static StringCatter invoke(final OriginContext originCtx, final Object args, final Object fallback) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {  final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {  return (ConsCell) Util.demand(args); }});
				// fail0 reports a failed match through Perror. A cons cell is either nil or not,
				// so the two branches below cover every list and fail0 is only a last resort.
				return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {  final Thunk<StringCatter> fail0 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {  return (StringCatter) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocConfig.sv:48:2\n")));}});
					return new PatternLazy<ConsCell, StringCatter>() { public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
						final ConsCell scrutinee = scrutineeIter;
						// For a non-empty list, the head and tail are bound lazily, so the tail is
						// not touched when the head is already a title.
						if (!scrutineeIter.nil()) {
							final Thunk<NDocConfigSetting> setting = new Thunk(new Thunk.Evaluable<NDocConfigSetting>() { public final NDocConfigSetting eval() {  return (NDocConfigSetting) scrutinee.head(); }});
							final Thunk<ConsCell> rest = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {  return scrutinee.tail(); }});
							return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
								// Not a title setting: keep searching the rest of the list
								final Thunk<StringCatter> fail1 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {  return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {  final Thunk<StringCatter> fail2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {  return (StringCatter) fail0.eval();}});
									return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {  new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {  return (StringCatter) fail2.eval();}});
										return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {  final Thunk<ConsCell> tail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {  return (ConsCell) rest.eval();}});
											// Recursion happens once for each leading non-title
											// element, so a long list with no title grows the Java
											// stack by several frames per element.
											return PgetFileTitle.invoke(originCtx, tail, fallback);}}).eval();}}).eval();}}).eval();}});
								return new PatternLazy<NDocConfigSetting, StringCatter>() { public final StringCatter eval(final DecoratedNode context, final NDocConfigSetting scrutineeIter) {
									final NDocConfigSetting scrutineeNode = scrutineeIter;
									// The first title setting wins, and no later element is
									// inspected.
									if (scrutineeNode instanceof PtitleConfig) {
										final Thunk<StringCatter> value = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {  return ((PtitleConfig) scrutineeNode).getChild_v(); }});
										return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {  final Thunk<StringCatter> fail3 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {  return (StringCatter) fail1.eval();}});
											return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {  new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {  return (StringCatter) fail3.eval();}});
												return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {  final Thunk<StringCatter> result = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {  return (StringCatter) value.eval();}});
													return result.eval();}}).eval();}}).eval();}}).eval();
									}
									// Any other setting kind falls to fail1, which continues with
									// the tail.
									return (StringCatter) fail1.eval();
								}}.eval(context, (NDocConfigSetting) setting.eval());
							}}).eval();
						}
						if (scrutinee.nil()) {
							// An empty list, or the end reached after only non-title settings,
							// returns the forced fallback.
							return (StringCatter) Util.demand(fallback);
						}
						return (StringCatter) fail0.eval();
					}}.eval(context, (ConsCell) matchExpr.eval());
				}}).eval();
			}}).eval();
		}
		catch (final Throwable t) {
			// The recursive calls run inside this try, so an error deep in the list is wrapped
			// once for each level walked.
			throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:getFileTitle", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();
	public static final class Factory extends NodeFactory<StringCatter> {
		public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedAnnotations) {
			// args[0] is the settings list and args[1] is the fallback; namedAnnotations is
			// ignored.
			return PgetFileTitle.invoke(originCtx, args[0], args[1]);
		}
		@Override
		public final String toString() { return "silver:compiler:extension:doc:core:getFileTitle"; }

		/**
		 * Type list of DocConfigSetting, String to String.
		 */
		private final AppTypeRep type = new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))), new BaseTypeRep("String")), new BaseTypeRep("String"));
		public final AppTypeRep getType() { return type; }
	}
}
