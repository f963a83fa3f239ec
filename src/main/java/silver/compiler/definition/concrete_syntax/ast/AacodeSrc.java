/*
 * Declares a getter that returns the acodeSrc annotation as a StringCatter.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.StringCatter;

public interface AacodeSrc {
		public StringCatter getAnno_silver_compiler_definition_concrete_syntax_ast_acodeSrc();
}
