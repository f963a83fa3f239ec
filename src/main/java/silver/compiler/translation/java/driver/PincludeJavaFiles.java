/*
 * Builds one include element line matching every .java file under a grammar's path: the argument
 * goes through grammarToPath and is wrapped as "      <include name='" + path + "*.java' />" plus
 * a newline. Errors are rewrapped in a TraceException naming the function, and the Factory exposes
 * it as a one-child function.
 */
package silver.compiler.translation.java.driver;

public final class PincludeJavaFiles {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object gram) {
		common.DecoratedNode context = common.TopNode.singleton;
		try {
			return new common.StringCatter(new common.StringCatter("      <include name='"), new common.StringCatter(silver.compiler.driver.util.PgrammarToPath.invoke(originCtx, gram), new common.StringCatter("*.java' />\n")));
		} catch (Throwable e) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:driver:includeJavaFiles", e);
		}
	}
	
	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		
		public Factory() { super(); }
		
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PincludeJavaFiles.invoke(originCtx, children[0]);
		}
		
		public final common.AppTypeRep getType() {
			// The type is String -> String; unlike includeInterfaceFiles, the argument is a plain
			// String, not a decorated RootSpec.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		
		public final String toString() {
			return "silver:compiler:translation:java:driver:includeJavaFiles";
		}
	}
	
}
