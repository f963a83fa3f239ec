package silver.compiler.extension.nanopass;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

import silver.core.NMaybe;
import silver.core.PorElse;

/**
 * Collection attribute holding the grammar AST carried by an interface item, if any.
 */
public class CAunpackGrammarAst extends CollectionAttribute {

	public CAunpackGrammarAst(final int index) {
		super(index);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Folds left with orElse, so the base and earlier pieces win over later ones.
		NMaybe result = (NMaybe) getBase().eval(context);
		// With no pieces the base comes back unchanged; every piece is evaluated before orElse
		// runs, even when an earlier value already holds a result.
		for (int i = 0; i < getPieces().size(); i++) {
			result = PorElse.factory.invoke(context.originCtx, new Object[] {result, (NMaybe) getPieces().get(i).eval(context)}, null);
		}
		return result;
	}

}
