/*
 * Scrutinees and rules are demanded, and the rules are walked in reverse and prepended, so their
 * order is kept. For each rule, the head pattern's variable name is read; when one is present, the
 * result expression and the condition's first component are each wrapped in a let that binds it to
 * the first scrutinee. Each rule then loses its first pattern, and compileCaseExpr compiles the
 * rewritten rules against the remaining scrutinees with the same fallback.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;
import silver.core.NMaybe;

/**
 * Compiles rules whose first patterns are all variables or wildcards: each variable is bound by a
 * let to the first scrutinee in its rule's condition and result, and the rules, without their first
 * pattern, are compiled over the remaining scrutinees.
 */
public final class PallVarCase {
	public static NExpr invoke(final OriginContext originCtx, final Object es, final Object rules, final Object failExpr, final Object retType, final Object env) {
		try {
			final ConsCell exprs = (ConsCell)Util.demand(es);
			ConsCell out = ConsCell.nil;
			// Reversing and then prepending leaves out in the original rule order.
			for(ConsCell c = PallConCaseTransform.reverse((ConsCell)Util.demand(rules)); !c.nil(); c = c.tail()) {
				final PmatchRule r = (PmatchRule)Util.demand(c.head());
				final DecoratedNode hp = PallConCaseTransform.headPattern(r);
				// Only a Pjust result adds a binding; any other Maybe leaves the rule's condition
				// and result as they were.
				final NMaybe name = (NMaybe)hp.synthesized(Init.silver_compiler_extension_patternmatching_patternVariableName__ON__silver_compiler_extension_patternmatching_Pattern);
				Object body = r.getChild_e();
				NMaybe cond = r.getChild_cond();
				if(name instanceof silver.core.Pjust) {
					final Object x = ((silver.core.Pjust)name).getChild__G_0();
					// Each let gets its own fresh type, and the same first-scrutinee expression is
					// placed in every let that binds a variable.
					body = PmakeLet.invoke(originCtx, x, silver.compiler.definition.type.PfreshType.invoke(originCtx), exprs.head(), body);
					// The condition's first component is wrapped in the same binding so that it
					// can refer to the variable; its second component is kept as is.
					if(cond instanceof silver.core.Pjust) {
						final silver.core.NPair p = (silver.core.NPair)((silver.core.Pjust)cond).getChild__G_0();
						cond = new silver.core.Pjust(false, new silver.core.Ppair(false,
							PmakeLet.invoke(originCtx, x, silver.compiler.definition.type.PfreshType.invoke(originCtx), exprs.head(), ((silver.core.Afst)p).getAnno_silver_core_fst()),
							((silver.core.Asnd)p).getAnno_silver_core_snd()));
					}
				}
				// Dropping the head of the pattern list removes the column for the first
				// scrutinee.
				out = new ConsCell(new PmatchRule(originCtx.makeNewConstructionOrigin(true), false, r.getChild_pl().tail(), cond, body), out);
			}
			// exprs.head() and exprs.tail() are both used, so es must hold at least one
			// expression.
			return PcompileCaseExpr.invoke(originCtx, exprs.tail(), out, failExpr, retType, env);
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:allVarCase", t);
		}
	}

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are read in order as es, rules, failExpr, retType and env; annotations are
			// ignored.
			return PallVarCase.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final TypeRep getType() {
			// Function type ([Expr], [AbstractMatchRule], Expr, Type, Env) -> Expr, the same as
			// allConCase.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:allVarCase";
		}
	}
}
