/*
 * The rules are grouped with groupMRules, the group order is reversed, and each group is turned
 * into a primitive pattern by allConCaseTransform against the first scrutinee. These are chained
 * with cons and one pattern nodes and passed to matchPrimitive together with the return type and
 * failExpr. Factory exposes invoke as a five-argument function for generic callers.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;

/**
 * Compiles rules whose first patterns are all constructors: the rules are grouped by constructor,
 * each group becomes one primitive pattern, and the first scrutinee is matched against them, the
 * failure expression standing for no match.
 */
public final class PallConCase {
	/**
	 * exprs.head() is the scrutinee and exprs.tail() the rest, so es is expected to hold at least
	 * one expression.
	 */
	public static NExpr invoke(final OriginContext originCtx, final Object es, final Object rules, final Object failExpr, final Object retType, final Object env) {
		try {
			final ConsCell exprs = (ConsCell)Util.demand(es);
			// The fold below prepends, so reversing first restores groupMRules' order: groups [A,
			// B] become [B, A], B gives onePattern(B), then A gives consPattern(A, |,
			// onePattern(B)).
			final ConsCell groups = PallConCaseTransform.reverse(PgroupMRules.invoke(originCtx, rules));
			// null marks that no group has been turned into a pattern yet; the first one becomes a
			// onePattern.
			Object pats = null;
			for(ConsCell g = groups; !g.nil(); g = g.tail()) {
				// Every group is matched against the same first scrutinee, with the remaining
				// scrutinees, failExpr and retType handed down unchanged.
				final Object p = PallConCaseTransform.invoke(originCtx, exprs.head(), exprs.tail(), failExpr, retType, g.head(), env);
				pats = pats == null
					? new silver.compiler.modification.primitivepattern.PonePattern(originCtx.makeNewConstructionOrigin(true), false, p)
					: new silver.compiler.modification.primitivepattern.PconsPattern(originCtx.makeNewConstructionOrigin(true), false, p, new TVbar_kwd(new StringCatter("|"), PallConCaseTransform.loc(originCtx)), pats);
			}
			// failExpr is used both inside each group's compiled body and as the fallback of the
			// primitive match itself.
			return new silver.compiler.modification.primitivepattern.PmatchPrimitive(originCtx.makeNewConstructionOrigin(true), false, exprs.head(),
				new silver.compiler.definition.type.syntax.PtyperepTypeExpr(originCtx.makeNewConstructionOrigin(true), false, retType), pats, failExpr);
		} catch(Throwable t) {
			// Any failure is rethrown as a TraceException that names this function.
			throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:allConCase", t);
		}
	}

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are read in order as es, rules, failExpr, retType and env; annotations are
			// ignored.
			return PallConCase.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final TypeRep getType() {
			// Function type ([Expr], [AbstractMatchRule], Expr, Type, Env) -> Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:allConCase";
		}
	}
}
