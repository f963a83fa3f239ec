/*
 * Groups abstract match rules by first sorting the list with the Ord instance for
 * AbstractMatchRule. silver.core's group then splits the sorted list into runs that the Eq
 * instance treats as equal, giving a list of lists. Sorting first places equal rules next to each
 * other, so each group gathers every equal rule rather than only neighbouring ones.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.exceptions.TraceException;

import silver.core.Pgroup;
import silver.core.Psort;

public final class PgroupMRules {

public static final NodeFactory<ConsCell> factory = new Factory();

public static ConsCell invoke(OriginContext originCtx, Object list) {
	final DecoratedNode context = TopNode.singleton;
	try {
		// The sorted list is a thunk passed to group unevaluated, so sorting happens only when
		// group demands the list.
		final Thunk<Object> list1 = new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
			return Psort.invoke(originCtx, new Isilver_core_Ord_silver_compiler_extension_patternmatching_AbstractMatchRule(), list);
		}});
		return Pgroup.invoke(originCtx, new Isilver_core_Eq_silver_compiler_extension_patternmatching_AbstractMatchRule(), list1);
	} catch (Throwable t) {
		throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:groupMRules", t);
	}
}
/**
 * Runtime entry point: children[0] is the list of rules, and named arguments are ignored.
 */
public static final class Factory extends NodeFactory<ConsCell> {
	public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		return PgroupMRules.invoke(originCtx, children[0]);
	}
	/**
	 * Reports the type as a list of AbstractMatchRule mapped to a list of lists of
	 * AbstractMatchRule.
	 */
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))));
	}
	public final String toString() {
		return "silver:compiler:extension:patternmatching:groupMRules";
	}
}


}
