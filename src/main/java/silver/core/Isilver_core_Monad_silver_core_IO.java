/*
 * IO monad instance composed of the IO applicative and IO bind instances, with a new instance of
 * each built on every call.
 */
package silver.core;

import common.DecoratedNode;
import common.TopNode;

/**
 * Monad instance for IO.
 */
public class Isilver_core_Monad_silver_core_IO implements CMonad {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CApplicative getSuper_silver_core_Applicative() {
		return new Isilver_core_Applicative_silver_core_IO();
	}

	@Override
	public final CBind getSuper_silver_core_Bind() {
		return new Isilver_core_Bind_silver_core_IO();
	}
}
