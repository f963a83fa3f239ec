/*
 * Sets up the attribute tables for two productions, shortFunctionDcl and shortFunParamReference,
 * so that a concise function declaration yields one Java source file and a reference to one of its
 * parameters yields a Java expression. Three public phases, initAllStatics, init and postInit,
 * each run once behind its own boolean flag and call the matching phase of the dependency
 * grammars' Init classes in one fixed order. Inside init, setupInheritedAttributes first prepares
 * the per-local table entries of shortFunctionDcl, and initProductionAttributeDefinitions then
 * stores the lazy equations that read those locals. The three local slot indices at the bottom are
 * claimed from a shared counter when this class is initialized, and every equation reaches its
 * locals through those indices.
 */
package silver.compiler.modification.concisefunctions.java;

public class Init {
	/**
	 * Set by initAllStatics on its first run; any later call sees it true and returns before
	 * touching the dependencies, so that chain is walked only once through this class.
	 */
	private static boolean preInit = false;
	/**
	 * Guards init in the same way, which also keeps the table writes in setupInheritedAttributes
	 * and initProductionAttributeDefinitions from running a second time.
	 */
	private static boolean init = false;
	/**
	 * Guards postInit; that phase only forwards to the dependencies and does no work of its own
	 * here.
	 */
	private static boolean postInit = false;
	
	/**
	 * First phase. The flag is set before any dependency is called, so if a dependency's setup
	 * leads back into this method, the nested call returns at once instead of recursing without
	 * end.
	 */
	public static void initAllStatics() {
		if(preInit) {
			return;
		}
		preInit = true;

		// Dependencies are visited in this fixed list order, and init and postInit below use the
		// same order.
		silver.langutil.reflect.Init.initAllStatics();
		silver.compiler.translation.java.driver.Init.initAllStatics();
		silver.compiler.translation.java.type.Init.initAllStatics();
		silver.compiler.translation.java.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.modification.concisefunctions.Init.initAllStatics();
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
		silver.compiler.translation.java.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		initAllStatics();
	}
	
	/**
	 * Second phase. Prepares the local slots, runs each dependency's init in the same order as
	 * initAllStatics, and then installs this grammar's equations.
	 */
	public static void init() {
		if(init) {
			return;
		}
		init = true;

		// Must come first in this phase. It allocates the inherited-attribute array for the
		// contexts local, and initProductionAttributeDefinitions later stores the boundVariables
		// equation into that array, so the array has to exist before that store.
		setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.compiler.translation.java.driver.Init.init();
		silver.compiler.translation.java.type.Init.init();
		silver.compiler.translation.java.core.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.modification.concisefunctions.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.compiler.translation.java.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.core.Init.init();
		init();
		// Runs last, after every listed dependency's init. The equations are only stored here, not
		// evaluated; each body runs later, when the matching attribute is demanded on a decorated
		// node.
		initProductionAttributeDefinitions();
	}
	
	/**
	 * Third phase. Forwards to each dependency's postInit in the same order as the other two
	 * phases.
	 */
	public static void postInit() {
		if(postInit) {
			return;
		}
		postInit = true;

		silver.langutil.reflect.Init.postInit();
		silver.compiler.translation.java.driver.Init.postInit();
		silver.compiler.translation.java.type.Init.postInit();
		silver.compiler.translation.java.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.modification.concisefunctions.Init.postInit();
		silver.compiler.analysis.typechecking.core.Init.postInit();
		silver.compiler.translation.java.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		postInit();
	}
	
	/**
	 * Fills the table entries for the three locals of shortFunctionDcl. Each entry is indexed by
	 * the slot number held in the static fields at the end of this class.
	 */
	private static void setupInheritedAttributes() {
		// occurs_local maps a slot index to the local's fully qualified name. className and
		// commaIfArgs get only this entry, because the equations below read them only as plain
		// values through localAsIs and localAsIsLazy.
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.occurs_local[silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_6_8_className__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = "silver:compiler:modification:concisefunctions:shortFunctionDcl:local:silver:compiler:modification:concisefunctions:java:ConciseFunctions_sv:6:8:className";
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.occurs_local[silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_7_8_commaIfArgs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = "silver:compiler:modification:concisefunctions:shortFunctionDcl:local:silver:compiler:modification:concisefunctions:java:ConciseFunctions_sv:7:8:commaIfArgs";
		// The contexts local gets its own inherited-attribute array with one Lazy slot per
		// inherited attribute of Contexts (NContexts.num_inh_attrs), so any Contexts inherited
		// index is in range. In this class only the boundVariables slot is filled, by
		// initProductionAttributeDefinitions.
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.localInheritedAttributes[silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_9_8_contexts__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = new common.Lazy[silver.compiler.definition.env.NContexts.num_inh_attrs];
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.occurs_local[silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_9_8_contexts__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = "silver:compiler:modification:concisefunctions:shortFunctionDcl:local:silver:compiler:modification:concisefunctions:java:ConciseFunctions_sv:9:8:contexts";
		// Marks contexts as decorable. This matches the localDecorated reads in the genFiles
		// equation, which pull contextParamTrans, contextMemberDeclTrans and contextInitTrans from
		// the decorated local.
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.localDecorable[silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_9_8_contexts__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = true;
	}

	/**
	 * Stores the equations for the three locals, the boundVariables inherited attribute of the
	 * contexts local, the genFiles contribution of shortFunctionDcl, and the translation
	 * attributes of shortFunParamReference. Each Lazy receives the DecoratedNode of the production
	 * instance as context and reads children, locals and inherited attributes through it.
	 */
	private static void initProductionAttributeDefinitions() {
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.localAttributes[silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_6_8_className__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Appends the name of child 1, fetched lazily, to the string "P" through the String
			// semigroup's append. For a function named foo this gives Pfoo, which becomes both the
			// emitted class name and, with .java added, the file name.
			return ((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
				new common.StringCatter("P"),
				(Object)context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)
			}, null);
		}
		// Returns a fixed Ploc that names ConciseFunctions.sv; each equation below carries one of
		// these with its own numbers.
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/java/ConciseFunctions.sv"), java.lang.Integer.valueOf(6), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(6), java.lang.Integer.valueOf(45), java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(207));
		}};
		// "," when the generated invoke takes context or input parameters after originCtx
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.localAttributes[silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_7_8_commaIfArgs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Uses the List Length instance to count the signature's type-class contexts and its
			// input elements, adds the two counts and compares the sum with zero. With no contexts
			// and two inputs, 0 + 2 = 2, so the result is ",". With no inputs and no contexts the
			// sum is 0 and the result is the empty string, so the emitted parameter list holds
			// only originCtx.
			return ((int)(java.lang.Integer)((common.NodeFactory)common.Util.uncheckedCast((new silver.core.Isilver_core_Length_List_a0()).getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					// Both counts read the namedSig local through thunks, so the signature is
					// demanded only when the length is taken.
					return ((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
				}})
			}, null))+((int)(java.lang.Integer)((common.NodeFactory)common.Util.uncheckedCast((new silver.core.Isilver_core_Length_List_a0()).getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return ((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
				}})
			}, null))!=0 ? new common.StringCatter(",") : new common.StringCatter("");
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/java/ConciseFunctions.sv"), java.lang.Integer.valueOf(7), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(7), java.lang.Integer.valueOf(116), java.lang.Integer.valueOf(210), java.lang.Integer.valueOf(324));
		}};
		// Passes the signature's list of contexts through the global foldContexts to build one
		// Contexts value. A single decorated node can then supply the combined parameter, member
		// and initializer text for the emitted Factory.
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.localAttributes[silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_9_8_contexts__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return ((common.NodeFactory)common.Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return ((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
				}})
			}, null);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/java/ConciseFunctions.sv"), java.lang.Integer.valueOf(9), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(9), java.lang.Integer.valueOf(61), java.lang.Integer.valueOf(328), java.lang.Integer.valueOf(387));
		}};
		// Gives the contexts local its boundVariables inherited attribute, taken from the
		// signature's freeVariables. This store uses the array that setupInheritedAttributes
		// allocated.
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.localInheritedAttributes[silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_9_8_contexts__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl][silver.compiler.definition.env.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_env_Contexts] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return ((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/java/ConciseFunctions.sv"), java.lang.Integer.valueOf(10), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(10), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(390), java.lang.Integer.valueOf(439));
		}};
		// genFiles is a collection attribute. A new collection object is made only when this slot
		// is still null, so an object already placed there is kept and this production's base is
		// set on it.
		if(silver.compiler.modification.concisefunctions.PshortFunctionDcl.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.modification.concisefunctions.PshortFunctionDcl.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.translation.java.core.CAgenFiles(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl);
		}
		// Emits one Java source file holding the function class and its factory
		((common.CollectionAttribute)(silver.compiler.modification.concisefunctions.PshortFunctionDcl.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl])).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// The base value is a one-element list holding a pair whose components are the file
			// name and the file text. Both are wrapped in thunks and are built only when demanded.
			return new common.ConsCell(new silver.core.Ppair(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The file name is the className local followed by .java, for example Pfoo.java.
				return ((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
					context.localAsIsLazy(silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_6_8_className__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl),
					new common.StringCatter(".java")
				}, null);
			}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Builds the file text by nested StringCatter concatenation: a package line from
				// makeName of the inherited grammarName, an import of silver.core, the unparsed
				// signature (child 2) as a line comment, and then the class. The static invoke of
				// that class returns the translated output type and takes originCtx, then
				// commaIfArgs, then the signature's javaSignature text. Its body binds context to
				// TopNode.singleton, writes the unparsed body expression (child 4) as a comment,
				// returns that expression's translation, and rethrows any Throwable inside a
				// TraceException that carries the function's full name.
				return new common.StringCatter(new common.StringCatter("\npackage "),
							 new common.StringCatter(silver.compiler.translation.java.core.PmakeName.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl)),
							 new common.StringCatter(new common.StringCatter(";\n\nimport silver.core.*;\n\n// "),
							 new common.StringCatter((common.StringCatter)(context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_FunctionSignature)),
							 new common.StringCatter(new common.StringCatter("\npublic final class "),
							 new common.StringCatter((common.StringCatter)(context.localAsIs(silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_6_8_className__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)),
							 new common.StringCatter(new common.StringCatter(" {\n\n\tpublic static "),
							 new common.StringCatter((common.StringCatter)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type),
							 new common.StringCatter(new common.StringCatter(" invoke(final common.OriginContext originCtx "),
							 new common.StringCatter((common.StringCatter)(context.localAsIs(silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_7_8_commaIfArgs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)),
							 new common.StringCatter(new common.StringCatter(" "),
							 new common.StringCatter((common.StringCatter)(((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_javaSignature__ON__silver_compiler_definition_env_NamedSignature)),
							 new common.StringCatter(new common.StringCatter(") {\n\t\tfinal common.DecoratedNode context = common.TopNode.singleton;\n\t\ttry {\n\t\t\t//"),
							 new common.StringCatter((common.StringCatter)(context.childDecorated(4).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)),
							 new common.StringCatter(new common.StringCatter("\n\t\t\treturn "),
							 new common.StringCatter((common.StringCatter)(context.childDecorated(4).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr)),
							 new common.StringCatter(new common.StringCatter(";\n\t\t} catch(Throwable t) {\n\t\t\tthrow new common.exceptions.TraceException(\"Error while evaluating function "),
							 new common.StringCatter((common.StringCatter)(((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature)),
							 new common.StringCatter(new common.StringCatter("\", t);\n\t\t}\n\t}\n\n"),
							 new common.StringCatter(silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
								// Chooses one of two factory forms by whether the signature's
								// context list is empty. With no contexts, a single static field
								// named factory is emitted and built with new Factory(). With
								// contexts, a static getFactory method is emitted; it takes the
								// contextParamTrans parameters and returns a new Factory built
								// from one reference per context.
								return ((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
							}})).booleanValue() ? new common.StringCatter(new common.StringCatter("\n\tpublic static final common.NodeFactory<"),
									new common.StringCatter((common.StringCatter)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type),
									new common.StringCatter("> factory = new Factory();\n"))) :
									new common.StringCatter(new common.StringCatter("\n\tpublic static final common.NodeFactory<"),
									new common.StringCatter((common.StringCatter)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type),
									new common.StringCatter(new common.StringCatter("> getFactory("),
									new common.StringCatter((common.StringCatter)(context.localDecorated(silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_9_8_contexts__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_contextParamTrans__ON__silver_compiler_definition_env_Contexts)),
									new common.StringCatter(new common.StringCatter(") {\n\t\treturn new Factory("),
									new common.StringCatter(silver.core.Pimplode.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter(", "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
										// Maps each Context of the signature to its contextRefElem
										// string and joins the results with ", ". Two contexts
										// thus yield two references separated by one comma, in
										// signature order, and this text becomes the argument list
										// of the Factory constructor call inside getFactory.
										return ((new silver.core.Isilver_core_Functor_List()).getMember_map()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
											new common.NodeFactory<common.StringCatter>() { public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
												// Decorates each Context with one inherited
												// attribute, boundVariables, set to the signature's
												// freeVariables. This is the same binding the
												// contexts local receives, and contextRefElem is
												// then read from that decoration.
												return (common.StringCatter)((common.Decorable)common.Util.demandIndex(lambdaArgs, 0)).decorate(context, common.Util.populateInh(silver.compiler.definition.type.NContext.num_inh_attrs, new int[] {
														silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context
													}, new common.Lazy[] {
														new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
															final common.OriginContext originCtx = context.originCtx;
															// Reads the namedSig local through the node this
															// Lazy is given and returns the signature's
															// freeVariables.
															return ((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
														}
														public final silver.core.NLocation getSourceLocation() {
															return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/java/ConciseFunctions.sv"), java.lang.Integer.valueOf(36), java.lang.Integer.valueOf(88), java.lang.Integer.valueOf(36), java.lang.Integer.valueOf(128), java.lang.Integer.valueOf(1538), java.lang.Integer.valueOf(1578));
														}}
													}), (common.Lazy)null).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_contextRefElem__ON__silver_compiler_definition_type_Context);
											}
											// Describes the lambda's type as a one-argument
											// function from Context to String.
											public final common.TypeRep getType() {
												return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[] {
												}), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.BaseTypeRep("String"));
											}
											// Identifies the lambda by its position in the grammar
											// file.
											public final java.lang.String toString() {
												return "lambda at silver:compiler:modification:concisefunctions:java:ConciseFunctions.sv:36:55";
											}
										},
											new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
												// The list being mapped is the signature's own
												// context list, not the folded contexts local.
												return ((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
											}})
										}, null);
									}})),
									new common.StringCatter(");\n\t}\n"))))))),
							 new common.StringCatter(new common.StringCatter("\n\n\tpublic static final class Factory extends common.NodeFactory<"),
							 new common.StringCatter((common.StringCatter)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type),
							 new common.StringCatter(new common.StringCatter("> {\n"),
							 new common.StringCatter((common.StringCatter)(context.localDecorated(silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_9_8_contexts__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_contextMemberDeclTrans__ON__silver_compiler_definition_env_Contexts)),
							 new common.StringCatter(new common.StringCatter("\n\n\t\tpublic Factory("),
							 new common.StringCatter((common.StringCatter)(context.localDecorated(silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_9_8_contexts__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_contextParamTrans__ON__silver_compiler_definition_env_Contexts)),
							 new common.StringCatter(new common.StringCatter(") {\n"),
							 new common.StringCatter((common.StringCatter)(context.localDecorated(silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_9_8_contexts__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_contextInitTrans__ON__silver_compiler_definition_env_Contexts)),
							 new common.StringCatter(new common.StringCatter("\n\t\t}\n\n\t\t@Override\n\t\tpublic final "),
							 new common.StringCatter((common.StringCatter)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type),
							 new common.StringCatter(new common.StringCatter(" invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {\n\t\t\treturn "),
							 new common.StringCatter((common.StringCatter)(context.localAsIs(silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_6_8_className__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)),
							 new common.StringCatter(new common.StringCatter(".invoke("),
							 new common.StringCatter(silver.core.Pimplode.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter(", "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
								// In the emitted Factory class, the invoke method forwards to the
								// className class's static invoke. Its argument text is built here
								// as "originCtx", then one contextRefElem per context, then
								// whatever unpackChildren yields for the inputs, with all parts
								// joined by ", ". The list append instance puts these parts in
								// exactly that order.
								return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
									new common.ConsCell(new common.StringCatter("originCtx"), common.ConsCell.nil),
									new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
										return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
											new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
												// This is the same mapping that feeds getFactory.
												// Each Context is decorated with boundVariables
												// taken from the signature's freeVariables, and its
												// contextRefElem is read.
												return ((new silver.core.Isilver_core_Functor_List()).getMember_map()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
													new common.NodeFactory<common.StringCatter>() { public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
														return (common.StringCatter)((common.Decorable)common.Util.demandIndex(lambdaArgs, 0)).decorate(context, common.Util.populateInh(silver.compiler.definition.type.NContext.num_inh_attrs, new int[] {
																silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context
															}, new common.Lazy[] {
																new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
																	final common.OriginContext originCtx = context.originCtx;
																	// As in the getFactory lambda, this Lazy supplies
																	// the signature's freeVariables as boundVariables.
																	return ((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
																}
																public final silver.core.NLocation getSourceLocation() {
																	return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/java/ConciseFunctions.sv"), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(63), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(103), java.lang.Integer.valueOf(2145), java.lang.Integer.valueOf(2185));
																}}
															}), (common.Lazy)null).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_contextRefElem__ON__silver_compiler_definition_type_Context);
													}
													public final common.TypeRep getType() {
														return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[] {
														}), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.BaseTypeRep("String"));
													}
													public final java.lang.String toString() {
														return "lambda at silver:compiler:modification:concisefunctions:java:ConciseFunctions.sv:51:30";
													}
												},
													new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
														return ((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
													}})
												}, null);
											}}),
												new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
													// Unpacks the signature's input elements starting at
													// index 0, and the results are placed after the
													// context references in the forwarded call.
													return silver.compiler.translation.java.core.PunpackChildren.invoke(new common.OriginContext(context.getNode(), null), 0, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
														return ((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
													}}));
												}})
										}, null);
									}})
								}, null);
							}})),
							 new common.StringCatter(new common.StringCatter(");\n\t\t}\n\t\t\n\t\t@Override\n\t\tpublic final common.AppTypeRep getType() {\n"),
							 new common.StringCatter(silver.compiler.translation.java.core.PmakeTyVarDecls.invoke(new common.OriginContext(context.getNode(), null), java.lang.Integer.valueOf(3), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
								return ((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
							}})),
							 new common.StringCatter(new common.StringCatter("\n\t\t\treturn "),
							 new common.StringCatter(silver.compiler.translation.java.type.PtransFreshTypeRep.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
								// Passes the signature's typerep undecorated, as a copied value,
								// rather than reading an attribute from it.
								return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature));
							}})),
							 new common.StringCatter(new common.StringCatter(";\n\t\t}\n\t\t\n\t\t@Override\n\t\tpublic final String toString() {\n\t\t\treturn \""),
							 new common.StringCatter((common.StringCatter)(context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_fName__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)),
							 new common.StringCatter("\";\n\t\t}\n\t};\n\n}\n")))))))))))))))))))))))))))))))))))))))));
			}})), common.ConsCell.nil);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/java/ConciseFunctions.sv"), java.lang.Integer.valueOf(13), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(68), java.lang.Integer.valueOf(6), java.lang.Integer.valueOf(532), java.lang.Integer.valueOf(2536));
		}});
		// A parameter reference translates to common.Util.<T>demand(L). T is the transType of the
		// expression's finalType, and L is this production's own lazyTranslation. For a parameter
		// whose looked-up full name is x, L is c_x, so the result is common.Util.<T>demand(c_x).
		silver.compiler.modification.concisefunctions.PshortFunParamReference.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new common.StringCatter(new common.StringCatter("common.Util.<"),
					 new common.StringCatter((common.StringCatter)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)context.synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type),
					 new common.StringCatter(new common.StringCatter(">demand("),
					 new common.StringCatter((common.StringCatter)(context.synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr)),
					 new common.StringCatter(")")))));
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/java/ConciseFunctions.sv"), java.lang.Integer.valueOf(74), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(74), java.lang.Integer.valueOf(94), java.lang.Integer.valueOf(2609), java.lang.Integer.valueOf(2701));
		}};
		silver.compiler.modification.concisefunctions.PshortFunParamReference.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Puts "c_" in front of the full name found by the value lookup of child 0, the QName.
			// The strict translation above wraps this same text in demand, so both forms refer to
			// the same variable name.
			return ((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
				new common.StringCatter("c_"),
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					// lookupValue on the decorated QName gives a QNameLookup, and its fullName is
					// read from that lookup.
					return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
				}})
			}, null);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/java/ConciseFunctions.sv"), java.lang.Integer.valueOf(75), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(75), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(2704), java.lang.Integer.valueOf(2757));
		}};
		// As with genFiles, the initTransDecSites collection object is made only when this slot is
		// still null.
		if(silver.compiler.modification.concisefunctions.PshortFunParamReference.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_initTransDecSites__ON__silver_compiler_definition_core_Expr] == null) {
			silver.compiler.modification.concisefunctions.PshortFunParamReference.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_initTransDecSites__ON__silver_compiler_definition_core_Expr] = new silver.compiler.translation.java.core.CAinitTransDecSites(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_initTransDecSites__ON__silver_compiler_definition_core_Expr);
		}
		((common.CollectionAttribute)(silver.compiler.modification.concisefunctions.PshortFunParamReference.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_initTransDecSites__ON__silver_compiler_definition_core_Expr])).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new common.StringCatter("");
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/java/ConciseFunctions.sv"), java.lang.Integer.valueOf(76), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(76), java.lang.Integer.valueOf(30), java.lang.Integer.valueOf(2760), java.lang.Integer.valueOf(2788));
		}});
	}
	/**
	 * Each of these three slot indices is read from the shared local counter of shortFunctionDcl
	 * and then increments it, in declaration order. If the counter stood at 5, className gets 5,
	 * commaIfArgs gets 6, contexts gets 7, and the counter is left at 8. The table writes in
	 * setupInheritedAttributes and initProductionAttributeDefinitions all index through these
	 * fields.
	 */
	public static final int silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_6_8_className__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = silver.compiler.modification.concisefunctions.Init.count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl++;
	public static final int silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_7_8_commaIfArgs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = silver.compiler.modification.concisefunctions.Init.count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl++;
	public static final int silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_9_8_contexts__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = silver.compiler.modification.concisefunctions.Init.count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl++;
	static final common.DecoratedNode context = common.TopNode.singleton;
}
