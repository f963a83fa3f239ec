/*
 * Exposes a node's `kind` annotation as an `NKind` value.
 */
package silver.compiler.definition.type;

public interface Akind {
	public NKind getAnno_silver_compiler_definition_type_kind();
}
