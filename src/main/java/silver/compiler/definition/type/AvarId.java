/*
 * Exposes a node's integer `varId` annotation, which the TyVar equality instance compares.
 */
package silver.compiler.definition.type;

public interface AvarId {
	public Integer getAnno_silver_compiler_definition_type_varId();
}
