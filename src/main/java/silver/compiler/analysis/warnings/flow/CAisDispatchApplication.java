/*
 * Folds this collection attribute's contributions into one Boolean-valued function: the base value
 * starts the result, and each piece in turn is merged in. With no pieces the base is returned
 * unchanged.
 */
package silver.compiler.analysis.warnings.flow;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;

public class CAisDispatchApplication extends CollectionAttribute {

	public CAisDispatchApplication(int i) {
		super(i);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		NodeFactory<Boolean> resultThunk;
		resultThunk = (NodeFactory<Boolean>) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// Each step applies lift2 over the function Apply instance with Boolean conj. So the
			// new result, applied to an argument, is the conjunction of the previous result's
			// value and piece i's value on that argument, folded left to right.
			resultThunk = (NodeFactory<Boolean>            )((NodeFactory) common.Util.uncheckedCast(
			  silver.core.Plift2.getFactory(
			  new silver.core.Isilver_core_Apply_Fn_1__a0()))).
			invokePartial(new int[] {0}, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj(); }})})
			.invoke(context.originCtx, new Object[] {resultThunk, (NodeFactory<Boolean>) ((common.Lazy)getPieces().get(i)).eval(context)}, null);
		}
		return resultThunk;
	}

}
