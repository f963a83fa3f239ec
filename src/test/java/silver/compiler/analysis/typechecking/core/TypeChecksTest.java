/*
 * Decorates small core expression trees by hand and reads their errors attribute as message
 * strings. The errors helper supplies the substitution attributes the type checks thread: an empty
 * substitution going down and, as the final substitution, the tree's own upSubst. That loop is
 * tied through a one-element array, because the decorated node does not exist yet when its
 * inherited attributes are created. The tests cover if-then-else and a single application
 * argument.
 */
package silver.compiler.analysis.typechecking.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;
import silver.compiler.definition.core.NAppExpr;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.PintConst;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.PtrueConst;
import silver.compiler.definition.type.PemptySubst;
import silver.compiler.definition.type.PintType;

/**
 * The type checks on core expressions: a tree of core productions, decorated with the substitution it
 * threads, reports its type errors in its errors attribute.
 */
public class TypeChecksTest {
	/**
	 * These are the indices of errors on Expr and on AppExpr in the core grammar's attribute
	 * tables, used to read the synthesized message lists.
	 */
	private static final int CORE_ERRORS_EXPR = silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr;
	private static final int CORE_ERRORS_APPEXPR = silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AppExpr;

	@BeforeClass
	public static void init() {
		// Init here is this package's typechecking core Init; its three phases run once before any
		// test.
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	/** Decorates the tree with an empty starting substitution and its own result as the final one. */
	private static List<String> errors(final Node tree, final Lazy[] inhs, final int down, final int up, final int fin, final int errors) {
		// A one-slot holder lets the finalSubst lambda refer to the node that is decorated two
		// lines later. The lambda is called only lazily, after self[0] has been set.
		final DecoratedNode[] self = new DecoratedNode[1];
		// The caller's array is filled in place; slots other than down and fin keep whatever the
		// caller put there.
		inhs[down] = context -> PemptySubst.invoke(OriginContext.ENTRY_CONTEXT);
		inhs[fin] = context -> self[0].synthesized(up);
		self[0] = tree.decorate(TopNode.singleton, inhs);
		final List<String> out = new ArrayList<>();
		for (final Object m : ((ConsCell) self[0].synthesized(errors)).toList())
			out.add(((Node) Util.demand(m)).decorate().synthesized(silver.langutil.Init.silver_langutil_message__ON__silver_langutil_Message).toString());
		return out;
	}

	private static List<String> exprErrors(final NExpr e) {
		// The array is sized to Expr's count of inherited attributes, and all slots are empty
		// except the two substitution slots that errors fills.
		return errors(e, new Lazy[NExpr.num_inh_attrs], Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr,
			Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr,
			Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr, CORE_ERRORS_EXPR);
	}

	@Test
	public void ifThenElseChecksConditionAndBranches() {
		// A Boolean condition with two Integer branches gives no errors.
		assertEquals(List.of(), exprErrors(new PifThenElse(null, new PtrueConst(null), null, new PintConst(null), null, new PintConst(null))));
		// An Integer condition with String and Integer branches gives two errors, and the branch
		// mismatch comes before the condition error.
		assertEquals(List.of("Type of then and else branches do not match. Instead they are String and Integer",
				"if condition has type Integer which is not a Boolean"),
			exprErrors(new PifThenElse(null, new PintConst(null), null, new PstringConst(null), null, new PintConst(null))));
	}

	@Test
	public void argumentMustHaveTheExpectedType() {
		final Lazy[] inhs = new Lazy[NAppExpr.num_inh_attrs];
		// An AppExpr also needs the applied function's expected argument type, the argument's
		// index and the function's name. With index 0 the message says Argument 1, so the message
		// counts from one.
		inhs[silver.compiler.definition.core.Init.silver_compiler_definition_core_appExprTyperep__ON__silver_compiler_definition_core_AppExpr] = context -> new PintType();
		inhs[silver.compiler.definition.core.Init.silver_compiler_definition_core_appExprIndex__ON__silver_compiler_definition_core_AppExpr] = context -> 0;
		inhs[silver.compiler.definition.core.Init.silver_compiler_definition_core_appExprApplied__ON__silver_compiler_definition_core_AppExpr] = context -> new StringCatter("f");
		// The present argument is a String constant while Integer is expected, which yields
		// exactly one message.
		assertEquals(List.of("Argument 1 of function 'f' expected Integer but argument is of type String"),
			errors(new PpresentAppExpr(null, false, new PstringConst(null)), inhs,
				Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_AppExpr,
				Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_AppExpr,
				Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_AppExpr, CORE_ERRORS_APPEXPR));
	}
}
