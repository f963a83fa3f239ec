/*
 * Computes a Boolean from a list of documentation settings by finding the first setting that
 * decides the answer. It walks the list from the front. An empty list yields false, and a
 * fileNoDocsConfig setting ends the walk with its own flag. A grammarNoDocsConfig setting ends the
 * walk only when its flag is true, and any other setting moves on to the tail by calling invoke
 * again. Each step is built from nested thunks and pattern-match closures, with headFail and
 * listFail as the fallbacks when a case does not match, and Factory exposes the same function to
 * generic callers.
 */
package silver.compiler.extension.doc.core;

public final class PdoesExcludeFile {
/**
 * Traced examples: [grammarNoDocsConfig(false), fileNoDocsConfig(true)] skips the first entry and
 * returns true. [fileNoDocsConfig(false), grammarNoDocsConfig(true)] returns false, because the
 * file setting decides before the later grammar setting is reached. Each setting that does not
 * decide adds a Java call frame, so stack depth grows with list length.
 */
public static Boolean invoke(final common.OriginContext originCtx, final Object p0_value) {
	// context is the top-level singleton because a function has no decorated node of its own. The
	// argument is demanded as a ConsCell, and listFail raises a pattern-match error that is used
	// only if the value matches neither the cons case nor the nil case.
	final common.DecoratedNode context = common.TopNode.singleton;try{return  (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return (common.ConsCell) common.Util.demand(p0_value); }}); return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { final common.Thunk<Boolean> listFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocConfig.sv:40:2\n"))); }}); return new common.PatternLazy<common.ConsCell,Boolean>() { public final Boolean eval(final common.DecoratedNode context, final common.ConsCell iter_) {
// Non-empty list: head and tail are thunks, so the tail is only produced when the head setting
// does not decide.
final common.ConsCell scrutinee = iter_; if (!iter_.nil()) { final common.Thunk<silver.compiler.extension.doc.core.NDocConfigSetting> head = new common.Thunk<silver.compiler.extension.doc.core.NDocConfigSetting>(new common.Thunk.Evaluable<silver.compiler.extension.doc.core.NDocConfigSetting>() { public final silver.compiler.extension.doc.core.NDocConfigSetting eval() { return (silver.compiler.extension.doc.core.NDocConfigSetting) scrutinee.head(); }});
final common.Thunk<common.ConsCell> tail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return scrutinee.tail(); }});
// When the head setting does not decide, recurse on the rest of the list
return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { final common.Thunk<Boolean> headFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { final common.Thunk<Boolean> restFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) listFail.eval(); }}); return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) restFail.eval(); }});return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { final common.Thunk<common.ConsCell> rest = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return (common.ConsCell) tail.eval(); }});return (Boolean) PdoesExcludeFile.invoke(originCtx, rest); }}).eval();}}).eval();}}).eval();}});
// Matches the head setting by its concrete production class. headFail, built just above, is the
// fallthrough that recurses on the tail.
return new common.PatternLazy<silver.compiler.extension.doc.core.NDocConfigSetting,Boolean>() { public final Boolean eval(final common.DecoratedNode context, final silver.compiler.extension.doc.core.NDocConfigSetting iter_) {
// A fileNoDocsConfig setting decides outright: its v child is returned whether it is true or
// false, and the rest of the list is not examined.
final silver.compiler.extension.doc.core.NDocConfigSetting scrutinee = iter_; if (scrutinee instanceof silver.compiler.extension.doc.core.PfileNoDocsConfig) { final common.Thunk<Boolean> p0_v = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { return ((silver.compiler.extension.doc.core.PfileNoDocsConfig) scrutinee).getChild_v(); }});
return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { final common.Thunk<Boolean> fileFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) headFail.eval(); }}); return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) fileFail.eval(); }});return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { final common.Thunk<Boolean> p0_v_re = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) p0_v.eval(); }});return (Boolean) p0_v_re.eval(); }}).eval();}}).eval();}}).eval(); }
 // A grammarNoDocsConfig setting decides only when v is true. A false v falls to grammarFail,
 // which evaluates headFail, so the search continues with the tail.
 if (scrutinee instanceof silver.compiler.extension.doc.core.PgrammarNoDocsConfig) { final common.Thunk<Boolean> p0_v = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { return ((silver.compiler.extension.doc.core.PgrammarNoDocsConfig) scrutinee).getChild_v(); }});
return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { final common.Thunk<Boolean> grammarFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) headFail.eval(); }}); return new common.PatternLazy<Boolean,Boolean>() { public final Boolean eval(final common.DecoratedNode context, final Boolean iter_) {
final Boolean scrutinee = iter_; if (scrutinee) { return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) grammarFail.eval(); }});return (Boolean) true; }}).eval(); }
 return (Boolean) grammarFail.eval(); }}.eval(context, (Boolean) p0_v.eval()); }}).eval();
 }
 // Any other kind of setting does not decide the answer and goes straight to the recursion on the
 // tail.
 return (Boolean) headFail.eval(); }}.eval(context, (silver.compiler.extension.doc.core.NDocConfigSetting) head.eval()); }}).eval();}
 // Reaching the end of the list without a deciding setting yields false.
 if (scrutinee.nil()) { return false; }
 // Any Throwable, including the pattern-match error, is rethrown as a TraceException that names
 // this function, so the failure shows where it arose.
 return (Boolean) listFail.eval(); }}.eval(context, (common.ConsCell) matchExpr.eval()); }}).eval();}}).eval();} catch (Throwable t) {throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:doc:core:doesExcludeFile", t);}
}
public static final common.NodeFactory<Boolean> factory = new Factory();

public static final class Factory extends common.NodeFactory<Boolean> {
	public Factory() {}
	@Override
	public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {return PdoesExcludeFile.invoke(originCtx, children[0]);}
	@Override
	public final common.AppTypeRep getType() {
		// Describes a one-argument function from a list of DocConfigSetting to Boolean, with no
		// annotation names.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))), new common.BaseTypeRep("Boolean"));
	}
	@Override
	public final String toString() { return "silver:compiler:extension:doc:core:doesExcludeFile"; }
}

}
