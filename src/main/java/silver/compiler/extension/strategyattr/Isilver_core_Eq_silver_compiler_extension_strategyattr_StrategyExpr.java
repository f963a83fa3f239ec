/*
 * Supplies the equality operation for strategy expressions. getMember_eq returns a two-argument
 * function. The function decorates each argument with the shared top-level node as parent and no
 * inherited attributes, reads each one's unparse synthesized attribute, and compares the two
 * strings.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.CEq;

public class Isilver_core_Eq_silver_compiler_extension_strategyattr_StrategyExpr implements CEq {
	/**
	 * Parent for both decorations; no inherited attributes are passed, so the comparison relies on
	 * unparse being computable without any.
	 */
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public NodeFactory<Boolean> getMember_eq() {
		// A new function object is created on every call to getMember_eq.
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
				// Two strategy expressions are equal when their unparsed forms are equal
				StringCatter __tmpleft = (StringCatter)((Decorable)Util.demandIndex(children,0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr);
				StringCatter __tmpright = (StringCatter)((Decorable)Util.demandIndex(children,1)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr);
				
				StringCatter __left = __tmpleft;
				StringCatter __right = __tmpright;
				
				// Compares text content through toString, so two separately built expressions that
				// unparse to the same text are equal.
				return __left.toString().equals(__right.toString());
			}

			@Override
			public final TypeRep getType() {
				// Reports the function's type by applying a two-argument function constructor to
				// StrategyExpr, then StrategyExpr, then the Boolean result type.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("Boolean"));
			};

			@Override
			public final String toString() { return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:1431:7"; }
		};
	}
	
}
