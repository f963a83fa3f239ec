/*
 * All rules in the group are demanded, and the first rule's head pattern fixes the number of
 * sub-patterns and, through its base production, which primitive pattern is built. A fresh name is
 * generated for each sub-pattern, and the annotation names used by any head pattern are collected.
 * The new scrutinee list is laid out as the fresh names, then accesses to those annotations on
 * currExpr, then restExprs. Each rule is rewritten to match that layout, and the result is
 * compiled recursively with compileCaseExpr into the pattern's body. headPattern, base, loc and
 * reverse are shared with allConCase and allVarCase.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.modification.primitivepattern.NPrimPattern;
import silver.core.NLocation;

/**
 * Turns a group of rules whose first patterns are the same constructor into one primitive pattern.
 * The constructor's sub-patterns are bound to fresh names ("__pv" and a number), and the rules,
 * their first pattern replaced by its sub-patterns, are compiled into the pattern's expression
 * over those names and the remaining scrutinees. The annotations that first patterns name are
 * read from the scrutinee and matched after the sub-patterns, a wildcard where a rule names none.
 */
public final class PallConCaseTransform {
	public static NPrimPattern invoke(final OriginContext originCtx, final Object currExpr, final Object restExprs, final Object failCase, final Object retType, final Object mrs, final Object env) {
		try {
			final ConsCell rules = (ConsCell)Util.demand(mrs);
			// Only the first rule is inspected for arity and constructor kind, so the group is
			// expected to share one constructor.
			final DecoratedNode first = headPattern(rules.head());
			// n is the length of the head pattern's sub-pattern list, e.g. 2 for a cons list
			// pattern.
			final int n = ((ConsCell)first.synthesized(Init.silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern)).length();
			// One fresh name per sub-pattern, in order.
			final Object[] names = new Object[n];
			for(int i = 0; i < n; i++) {
				// genInt supplies a new integer for each name, so names such as "__pv12" do not
				// collide across calls.
				names[i] = silver.compiler.definition.core.Pname.invoke(originCtx, new StringCatter("__pv" + silver.core.PgenInt.invoke(originCtx)));
			}
			// Annotation names in first-seen order, with duplicates skipped by contains: head
			// patterns naming [a, b] and [b, c] give [a, b, c].
			final java.util.List<String> annos = new java.util.ArrayList<String>();
			for(ConsCell c = rules; !c.nil(); c = c.tail()) {
				for(ConsCell a = (ConsCell)headPattern(c.head()).synthesized(Init.silver_compiler_extension_patternmatching_patternNamedSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern); !a.nil(); a = a.tail()) {
					final String an = ((silver.core.Afst)a.head()).getAnno_silver_core_fst().toString();
					if(!annos.contains(an)) annos.add(an);
				}
			}
			ConsCell nameList = ConsCell.nil;
			ConsCell nameExprs = (ConsCell)Util.demand(restExprs);
			// Walking backwards while prepending leaves the accesses in annos order: for [a, b]
			// the list becomes currExpr.a, currExpr.b, then restExprs.
			for(int i = annos.size() - 1; i >= 0; i--) {
				nameExprs = new ConsCell(new silver.compiler.definition.core.Paccess(originCtx.makeNewConstructionOrigin(true), false, currExpr, new silver.compiler.definition.core.TDot_t(new StringCatter("."), loc(originCtx)),
					new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, silver.compiler.definition.core.PqName.invoke(originCtx, new StringCatter(annos.get(i))))), nameExprs);
			}
			// Prepending the names the same way gives the final order: __pv names, annotation
			// accesses, remaining scrutinees; nameList keeps only the names, for the binders.
			for(int i = n - 1; i >= 0; i--) {
				nameList = new ConsCell(names[i], nameList);
				nameExprs = new ConsCell(PexprFromName.invoke(originCtx, names[i]), nameExprs);
			}
			// Each rule's first pattern is replaced by its sub-patterns.
			ConsCell expanded = ConsCell.nil;
			// Walking the reversed rules and prepending keeps expanded in the original rule order.
			for(ConsCell c = reverse(rules); !c.nil(); c = c.tail()) {
				final PmatchRule r = (PmatchRule)Util.demand(c.head());
				final ConsCell pl = r.getChild_pl();
				final ConsCell subs = (ConsCell)headPattern(r).synthesized(Init.silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern);
				final ConsCell named = (ConsCell)headPattern(r).synthesized(Init.silver_compiler_extension_patternmatching_patternNamedSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern);
				// Annotation patterns are stacked on top of the rule's remaining patterns, so they
				// line up with the annotation accesses in nameExprs.
				ConsCell annoPats = pl.tail();
				for(int i = annos.size() - 1; i >= 0; i--) {
					Object p = null;
					// The first named entry whose name matches wins, and the scan stops once p is
					// set.
					for(ConsCell a = named; !a.nil() && p == null; a = a.tail()) {
						if(((silver.core.Afst)a.head()).getAnno_silver_core_fst().toString().equals(annos.get(i))) p = ((silver.core.Asnd)a.head()).getAnno_silver_core_snd();
					}
					// A rule that names no pattern for this annotation gets one generated
					// wildcard, so every rule has the same number of columns as nameExprs.
					annoPats = new ConsCell(p != null ? p : PdecoratePattList.invoke(originCtx, PgenerateWildcards.invoke(originCtx, 1)).head(), annoPats);
				}
				// Sub-patterns come first, then annotation patterns, then the rest, matching
				// nameExprs; the condition and result expression are kept unchanged.
				expanded = new ConsCell(new PmatchRule(originCtx.makeNewConstructionOrigin(true), false, common.AppendCell.append(subs, annoPats), r.getChild_cond(), r.getChild_e()), expanded);
			}
			// The same failCase is passed down, so a failure inside the group falls back to the
			// enclosing fallback.
			final NExpr subcase = PcompileCaseExpr.invoke(originCtx, nameExprs, expanded, failCase, retType, env);
			final TArrow_kwd arrow = new TArrow_kwd(new StringCatter("->"), loc(originCtx));
			// Forwards are followed so that patterns which forward are recognised by the
			// production they reach.
			final DecoratedNode b = base(first);
			final Node bn = b.getNode();
			if(bn instanceof PprodAppPattern_named) {
				// A named production pattern keeps the base's first child, undecorated, and binds
				// the fresh names in order as variables.
				return new silver.compiler.modification.primitivepattern.PprodPattern(originCtx.makeNewConstructionOrigin(true), false, b.childDecorated(0).undecorate(),
					new silver.compiler.definition.core.TLParen_t(new StringCatter("("), loc(originCtx)),
					PconvStringsToVarBinders.invoke(originCtx, nameList),
					new silver.compiler.definition.core.TRParen_t(new StringCatter(")"), loc(originCtx)), arrow, subcase);
			}
			if(bn instanceof PconsListPattern) {
				// Only names[0] and names[1] are bound here, so this case needs n to be at least
				// two.
				return new silver.compiler.modification.primitivepattern.PconslstPattern(originCtx.makeNewConstructionOrigin(true), false, names[0], names[1], subcase);
			}
			if(bn instanceof PnilListPattern) {
				// The nil pattern binds nothing, so the fresh names go unused.
				return new silver.compiler.modification.primitivepattern.PnilPattern(originCtx.makeNewConstructionOrigin(true), false, subcase);
			}
			if(bn instanceof PintPattern) {
				// Literal patterns reuse the base pattern's first child as is for the value being
				// matched.
				return new silver.compiler.modification.primitivepattern.PintegerPattern(originCtx.makeNewConstructionOrigin(true), false, b.childAsIs(0), arrow, subcase);
			}
			if(bn instanceof PfltPattern) {
				return new silver.compiler.modification.primitivepattern.PfloatPattern(originCtx.makeNewConstructionOrigin(true), false, b.childAsIs(0), arrow, subcase);
			}
			if(bn instanceof PstrPattern) {
				return new silver.compiler.modification.primitivepattern.PstringPattern(originCtx.makeNewConstructionOrigin(true), false, b.childAsIs(0), arrow, subcase);
			}
			if(bn instanceof PtruePattern) {
				// Boolean patterns get a literal token text instead of reusing a child.
				return new silver.compiler.modification.primitivepattern.PbooleanPattern(originCtx.makeNewConstructionOrigin(true), false, new StringCatter("true"), arrow, subcase);
			}
			if(bn instanceof PfalsePattern) {
				return new silver.compiler.modification.primitivepattern.PbooleanPattern(originCtx.makeNewConstructionOrigin(true), false, new StringCatter("false"), arrow, subcase);
			}
			// Any other base production is rejected; this is thrown inside the try and rewrapped
			// below.
			throw new common.exceptions.SilverError("Can only have constructor patterns in allConCaseTransform");
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:allConCaseTransform", t);
		}
	}

	/** The first pattern of a rule. */
	static DecoratedNode headPattern(final Object rule) {
		// Demands the rule and takes the head of its pattern list, which must be a DecoratedNode
		// or the cast throws.
		return (DecoratedNode)((PmatchRule)Util.demand(rule)).getChild_pl().head();
	}

	/** A pattern followed along its forwards to the production that does not forward. */
	static DecoratedNode base(DecoratedNode d) {
		// Stops at the first node whose production has no forward; a node that never forwards is
		// returned as is.
		while(d.getNode().hasForward()) {
			d = d.forward();
		}
		return d;
	}

	/** The location given to generated tokens: the parsed origin's, else a bogus one. */
	static NLocation loc(final OriginContext originCtx) {
		// Both candidates are wrapped in thunks, so neither is computed until fromMaybe demands
		// it.
		return (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() { return silver.core.PbogusLoc.invoke(originCtx); }
		}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
		})));
	}

	/**
	 * Builds a new list and leaves the input untouched; nil gives nil.
	 */
	static ConsCell reverse(ConsCell l) {
		ConsCell r = ConsCell.nil;
		for(; !l.nil(); l = l.tail()) {
			r = new ConsCell(l.head(), r);
		}
		return r;
	}

	public static final NodeFactory<NPrimPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<NPrimPattern> {
		@Override
		public final NPrimPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are es-style arguments in order: current expression, remaining expressions,
			// fail case, return type, rules and env.
			return PallConCaseTransform.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		@Override
		public final TypeRep getType() {
			// Function type (Expr, [Expr], Expr, Type, [AbstractMatchRule], Env) -> PrimPattern.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:allConCaseTransform";
		}
	}
}
