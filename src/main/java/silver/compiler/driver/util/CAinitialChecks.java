/*
 * Computes a collection attribute whose value is an EitherT-over-IO action, chaining the base and
 * then each piece with applyFirst in piece order.
 */
package silver.compiler.driver.util;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import silver.core.Isilver_core_Apply_silver_core_EitherT_a0_a1;
import silver.core.Isilver_core_Monad_silver_core_IO;
import silver.core.NEitherT;
import silver.core.PapplyFirst;

@SuppressWarnings("unchecked")
public class CAinitialChecks extends CollectionAttribute {

	public CAinitialChecks(final int index) {
		super(index);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		NEitherT result = (NEitherT) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// The running result is always the first argument, so base with pieces p0 and p1
			// becomes applyFirst(applyFirst(base, p0), p1). The Apply instance for EitherT over IO
			// is rebuilt on each iteration.
			result = (NEitherT) ((NodeFactory) Util.<NodeFactory>uncheckedCast(PapplyFirst.getFactory(new Isilver_core_Apply_silver_core_EitherT_a0_a1(new Isilver_core_Monad_silver_core_IO()))))
		.invoke(context.originCtx, new Object[] {result, (NEitherT) getPieces().get(i).eval(context)}, null);
		}
		return result;
	}

}
