/*
 * Represents a call of terminalTranslation as a function node with three undecorated children and
 * generates the Java source for one terminal class. invoke builds and decorates a node from its
 * arguments, so that the locals className, fName and lexerClassesStr can be read from the
 * decorated node. It then returns a one-element list holding a pair of file name and file
 * contents. The child getters evaluate each stored value once and cache the result in the field.
 * The static tables describe the locals, and their count comes from Init.
 */
package silver.compiler.translation.java.core;

public final class PterminalTranslation extends common.FunctionNode {

	/**
	 * Demands the stored value and writes it back, so later calls return the cached string and
	 * getChildLazy also sees the evaluated value instead of the original one.
	 */
	public final common.StringCatter getChild_name() {
		common.StringCatter result = (common.StringCatter)common.Util.demand(this.name);
		this.name = result;
		return result;
	}
	
	public final common.StringCatter getChild_grammarName() {
		common.StringCatter result = (common.StringCatter)common.Util.demand(this.grammarName);
		this.grammarName = result;
		return result;
	}
	
	public final common.ConsCell getChild_lexerClasses() {
		common.ConsCell result = (common.ConsCell)common.Util.demand(this.lexerClasses);
		this.lexerClasses = result;
		return result;
	}
	
	/**
	 * Child indices used by the switches below; they follow the constructor argument order.
	 */
	public final static int i_name = 0;
	public final static int i_grammarName = 1;
	public final static int i_lexerClasses = 2;

	/**
	 * Every local-attribute array below is sized by this count, and nothing in this class writes
	 * to them; the overrides further down only read them by index.
	 */
	public final static int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_terminalTranslation;
	public final static String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child; the inner arrays are not allocated here.
	 */
	public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public final static boolean[] localDecorable = new boolean[num_local_attrs];
	public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public final static common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public final static int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each field holds the value passed to the constructor until its getter runs, and after that it
 * holds the demanded result.
 */
private Object name;
	private Object grammarName;
	private Object lexerClasses;


public PterminalTranslation(final Object name, final Object grammarName, final Object lexerClasses) {
super();
	this.name = name;
this.grammarName = grammarName;
this.lexerClasses = lexerClasses;
}


@Override
	public String getNameOfChild(final int childIndex) {
		// Out-of-range indices return null rather than throwing.
		switch(childIndex) {
			case 0:
				return "name";
			case 1:
				return "grammarName";
			case 2:
				return "lexerClasses";
			default:
				return null;
		}
	}

@Override
	public boolean isChildDecorable(final int childIndex) {
		// No child is decorable, and out-of-range indices also return false.
		switch(childIndex) {
			case 0:
				return false;
			case 1:
				return false;
			case 2:
				return false;
			default:
				return false;
		}
	}

@Override
	public Object getChild(final int childIndex) {
		switch(childIndex) {
			case 0:
				return this.getChild_name();
			case 1:
				return this.getChild_grammarName();
			case 2:
				return this.getChild_lexerClasses();
			default:
				return null;
		}
	}

/**
 * Returns the raw field, which stays unevaluated until the matching getChild_ method has run.
 */
@Override
	public Object getChildLazy(final int childIndex) {
		switch(childIndex) {
			case 0:
				return this.name;
			case 1:
				return this.grammarName;
			case 2:
				return this.lexerClasses;
			default:
				return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * These accessors index the static arrays directly, so an index outside them throws
	 * ArrayIndexOutOfBoundsException instead of returning null as the child switches do.
	 */
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	@Override
	public common.Lazy getLocal(final int attr) {
		return localAttributes[attr];
	}
	
	@Override
	public common.Lazy getLocalDecSite(final int attr) {
		return localDecSites[attr];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int attrIndex) {
		return occurs_local[attrIndex];
	}

public String getName() {
							return "silver:compiler:translation:java:core:terminalTranslation";
							
						}


/**
 * Decorating a fresh node first is what makes the locals readable through context0. With a
 * className of Foo, for example, the result is a list holding ("Foo.java", source of class Foo).
 */
public static common.ConsCell invoke(final common.OriginContext context, Object name, Object grammarName, Object lexerClasses) {
			try {
				final common.DecoratedNode context0 = (new PterminalTranslation(name, grammarName, lexerClasses)).decorate(context);
				// Builds a one-element list terminated by nil, and each pair component is wrapped
				// in its own Thunk.
				return new common.ConsCell(new silver.core.Ppair(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
			
			// The file name is className with ".java" appended through the String Semigroup
			// instance, and the local is passed lazily.
			return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(context,new Object[] {context0.localAsIsLazy(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_TerminalDcl_sv_16_8_className__ON__silver_compiler_translation_java_core_terminalTranslation), new common.StringCatter(".java")}, null);
		}
		}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
			
			// The source is built as right-nested StringCatter concatenations. The package comes
			// from PmakeName applied to child 1, the grammar name. className is spliced in as the
			// class name, both constructor names, the Terminalton type arguments and the construct
			// return type. fName is returned by both getName methods. The generated
			// getLexerClasses fills its static array from lexerClassesStr on the first call and
			// reuses it on later calls.
			return new common.StringCatter(new common.StringCatter("\npackage "), new common.StringCatter(PmakeName.invoke(context,context0.childAsIsLazy(1)), new common.StringCatter(new common.StringCatter(";\n\nimport edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;\nimport silver.core.NLocation;\n\npublic class "), new common.StringCatter((common.StringCatter)context0.localAsIs(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_TerminalDcl_sv_16_8_className__ON__silver_compiler_translation_java_core_terminalTranslation), new common.StringCatter(new common.StringCatter(" extends common.Terminal {\n  public "), new common.StringCatter((common.StringCatter)context0.localAsIs(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_TerminalDcl_sv_16_8_className__ON__silver_compiler_translation_java_core_terminalTranslation), new common.StringCatter(new common.StringCatter("(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {\n    super(lexeme, vl, index, endIndex);\n  }\n\n  public "), new common.StringCatter((common.StringCatter)context0.localAsIs(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_TerminalDcl_sv_16_8_className__ON__silver_compiler_translation_java_core_terminalTranslation), new common.StringCatter(new common.StringCatter("(final common.StringCatter lexeme, final NLocation location) {\n    super(lexeme, location);\n  }\n\n  @Override\n  public String getName() { return \""), new common.StringCatter((common.StringCatter)context0.localAsIs(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_TerminalDcl_sv_17_8_fName__ON__silver_compiler_translation_java_core_terminalTranslation), new common.StringCatter(new common.StringCatter("\"; }\n\n  private static String[] lexerclasses = null;\n  @Override\n  public String[] getLexerClasses() {\n    // Avoid doing more work at class-load time, in case we don't need this\n    if (lexerclasses == null) {\n      lexerclasses = new String[] {"), new common.StringCatter((common.StringCatter)context0.localAsIs(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_TerminalDcl_sv_18_8_lexerClassesStr__ON__silver_compiler_translation_java_core_terminalTranslation), new common.StringCatter(new common.StringCatter("};\n    }\n    return lexerclasses;\n  }\n\n  public static final common.RTTIManager.Terminalton<"), new common.StringCatter((common.StringCatter)context0.localAsIs(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_TerminalDcl_sv_16_8_className__ON__silver_compiler_translation_java_core_terminalTranslation), new common.StringCatter(new common.StringCatter("> terminalton = new Terminalton();\n\n  public static final class Terminalton extends common.RTTIManager.Terminalton<"), new common.StringCatter((common.StringCatter)context0.localAsIs(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_TerminalDcl_sv_16_8_className__ON__silver_compiler_translation_java_core_terminalTranslation), new common.StringCatter(new common.StringCatter("> {\n    public "), new common.StringCatter((common.StringCatter)context0.localAsIs(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_TerminalDcl_sv_16_8_className__ON__silver_compiler_translation_java_core_terminalTranslation), new common.StringCatter(new common.StringCatter(" construct(final common.StringCatter lexeme, final silver.core.NLocation location) {\n      return new "), new common.StringCatter((common.StringCatter)context0.localAsIs(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_TerminalDcl_sv_16_8_className__ON__silver_compiler_translation_java_core_terminalTranslation), new common.StringCatter(new common.StringCatter("(lexeme, location);\n    }\n    public String getName() { return \""), new common.StringCatter((common.StringCatter)context0.localAsIs(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_TerminalDcl_sv_17_8_fName__ON__silver_compiler_translation_java_core_terminalTranslation), new common.StringCatter(new common.StringCatter("\"; }\n  }\n\n  public common.RTTIManager.Terminalton<"), new common.StringCatter((common.StringCatter)context0.localAsIs(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_TerminalDcl_sv_16_8_className__ON__silver_compiler_translation_java_core_terminalTranslation), new common.StringCatter("> getTerminalton() { return terminalton; }\n}\n\n")))))))))))))))))))))))));
		}
		})), common.ConsCell.nil);
			} catch (Throwable t) {
				// Failures while the node is built or decorated are rewrapped with the function's
				// name.
				throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:terminalTranslation", t);
			}
		}
public static final common.NodeFactory<common.ConsCell> factory = new Factory();

public static final class Factory extends common.NodeFactory<common.ConsCell> {
public Factory() {}
/**
 * Children arrive as name, grammarName, lexerClasses, and named arguments are ignored.
 */
public final common.ConsCell invoke(final common.OriginContext context, final Object[] children, final Object[] namedNotApplicable) { return PterminalTranslation.invoke(context, children[0], children[1], children[2]); }
/**
 * Curried type: String -> String -> [String] -> [Pair String String].
 */
public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3,new String[] {
}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")))); }
public final String toString() { return "silver:compiler:translation:java:core:terminalTranslation"; }
}
}
