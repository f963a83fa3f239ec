/*
 * Declares a getter that returns the acodeTrans annotation as a StringCatter.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.StringCatter;

public interface AacodeTrans {
		public StringCatter getAnno_silver_compiler_definition_concrete_syntax_ast_acodeTrans();
}
