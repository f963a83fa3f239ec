/*
 * Adds five synthesized attributes to the Type, Context and InstDclInfo nonterminals and supplies
 * their equations. Loading the class claims slot indices by incrementing those nonterminals'
 * synthesized-attribute counters. init() then writes the attribute names into the occurs_syn
 * tables and stores one Lazy equation per production and attribute, and postInit() registers each
 * attribute with RTTIManager. For Type productions the attributes produce Java source text: a
 * class name (transType and transCovariantType), an expression that builds the run-time TypeRep
 * (transTypeRep), and an identifier fragment (transTypeName); the Context and InstDclInfo
 * equations build on these. Each phase runs once behind its own flag and runs the dependencies'
 * same phase before this grammar's own work.
 */
package silver.compiler.translation.java.type;

/**
 * Runtime setup of the grammar giving the Java form of types: the Java class of a value of a type, the
 * run-time type representation, and the identifier used in generated names.
 */
public class Init {

	/**
	 * Each flag is set at the start of its phase, before the dependency calls. A call that
	 * re-enters the same phase therefore returns at once instead of recursing; this includes the
	 * unqualified Init call, which names this class.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Only propagates to the dependencies; this grammar has no static work of its own in this
	 * phase.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		// Dependencies run in the listed order, each behind its own flag, so a grammar reached
		// through several paths is still initialized only once.
		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.translation.java.core.Init.initAllStatics();
		Init.initAllStatics();
	}

	/**
	 * Writes the attribute names into the nonterminals' occurs_syn tables before the dependencies'
	 * init runs. This grammar's equations are stored last, after every listed dependency has
	 * initialized.
	 */
	public static void init() {
		if (init) return;
		init = true;
		Init.setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.translation.java.core.Init.init();
		Init.init();
		Init.initProductionAttributeDefinitions();
	}

	/**
	 * After the dependencies' postInit has run, registers all six nonterminal-attribute pairs with
	 * RTTIManager, each under the nonterminal's full name, the attribute's full name and the index
	 * claimed at class load. The same full names are written into occurs_syn during init.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.translation.java.core.Init.postInit();
		Init.postInit();
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:translation:java:type:transContextMemberName", false, silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:InstDclInfo", "silver:compiler:translation:java:type:transContext", false, silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_InstDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:translation:java:type:transCovariantType", false, silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:translation:java:type:transTypeName", false, silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:translation:java:type:transTypeRep", false, silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:translation:java:type:transType", false, silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type);
	}

	/**
	 * Local-attribute counters for functions of this grammar, all starting at 0.
	 */
	public static int count_local__ON__silver_compiler_translation_java_type_makeConstraintDictName = 0;
	public static int count_local__ON__silver_compiler_translation_java_type_transFreshTypeRep = 0;
	public static int count_local__ON__silver_compiler_translation_java_type_transTypeName = 0;
	public static int count_local__ON__silver_compiler_translation_java_type_transTypeNameWith = 0;
	public static int count_local__ON__silver_compiler_translation_java_type_transTypeRepWith = 0;

	/**
	 * Each index is the counter's value before the increment, taken when this class initializes,
	 * in declaration order. For example, if count_syn__ON__Type is 7 at that moment,
	 * transCovariantType gets 7, transTypeName 8, transTypeRep 9 and transType 10, and the counter
	 * is left at 11 for grammars loaded later. A table sized from a counter before this class
	 * loads would therefore lack these slots.
	 */
	public static final int silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
	/**
	 * InstDclInfo has its own counter, so transContext's index is independent of the four Type
	 * indices and of the Context index above.
	 */
	public static final int silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_InstDclInfo = silver.compiler.definition.env.Init.count_syn__ON__InstDclInfo++;
	public static final int silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_syn__ON__Type++;
	public static final int silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_syn__ON__Type++;
	public static final int silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_syn__ON__Type++;
	public static final int silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_syn__ON__Type++;


	/**
	 * Writes each attribute's full name into its nonterminal's occurs_syn table at the claimed
	 * index. A table shorter than that index makes this throw ArrayIndexOutOfBoundsException.
	 */
	private static void setupInheritedAttributes() {
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context] = "silver:compiler:translation:java:type:transContextMemberName";
		silver.compiler.definition.env.NInstDclInfo.occurs_syn[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_InstDclInfo] = "silver:compiler:translation:java:type:transContext";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type] = "silver:compiler:translation:java:type:transCovariantType";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = "silver:compiler:translation:java:type:transTypeName";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = "silver:compiler:translation:java:type:transTypeRep";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = "silver:compiler:translation:java:type:transType";
	}

	/**
	 * Stores one Lazy per production and attribute in that production's static
	 * synthesizedAttributes table. Every Type production gets four equations, and for each
	 * production defined here transCovariantType gives the same text as transType. Equations read
	 * children raw through childAsIs (names, numbers, lists) or through childDecorated when the
	 * child's own attribute is needed; this is how appType, decoratedType and the contexts recurse
	 * into nested types.
	 */
	private static void initProductionAttributeDefinitions() {
		// A type variable is an Object in Java; its type representation is the fresh variable declared
		// for it where the type is needed at run time (see makeTyVarDecls).
		silver.compiler.definition.type.PvarType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Object");
			}
			// Each equation reports its own position in the grammar source, as a Ploc.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 10, 2, 10, 60, 400, 458);
			}
		};
		// Same text as transType, as for every production in this method.
		silver.compiler.definition.type.PvarType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Object");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 12, 2, 12, 60, 480, 538);
			}
		};
		// varId 3 gives the text freshTypeVar_3. This is a reference to a Java variable, not a
		// constructor call like the other productions produce.
		silver.compiler.definition.type.PvarType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("freshTypeVar_"), (common.StringCatter) (new common.StringCatter(String.valueOf(((silver.compiler.definition.type.AvarId) context.childAsIs(0)).getAnno_silver_compiler_definition_type_varId()))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 14, 2, 14, 60, 560, 618);
			}
		};
		// The fragment is "a" followed by the varId, so varId 3 gives a3. The varId comes from the
		// AvarId annotation on child 0; a child without that annotation fails the cast.
		silver.compiler.definition.type.PvarType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("a"), (common.StringCatter) (new common.StringCatter(String.valueOf(((silver.compiler.definition.type.AvarId) context.childAsIs(0)).getAnno_silver_compiler_definition_type_varId()))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 16, 2, 16, 60, 640, 698);
			}
		};
		// A rigid (skolem) type variable stands for one unknown type.
		silver.compiler.definition.type.PskolemType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Object");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 18, 2, 18, 60, 720, 778);
			}
		};
		silver.compiler.definition.type.PskolemType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Object");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 20, 2, 20, 60, 800, 858);
			}
		};
		// A skolem is written as a fixed base type named b followed by its varId: varId 3 gives
		// new common.BaseTypeRep("b3"), whose quoted part is the same as its transTypeName.
		silver.compiler.definition.type.PskolemType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("new common.BaseTypeRep(\"b"), new common.StringCatter((common.StringCatter) (new common.StringCatter(String.valueOf(((silver.compiler.definition.type.AvarId) context.childAsIs(0)).getAnno_silver_compiler_definition_type_varId()))), new common.StringCatter("\")")));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 22, 2, 22, 60, 880, 938);
			}
		};
		// Because of the b prefix, a skolem and a type variable with the same varId get different
		// fragments: b3 and a3.
		silver.compiler.definition.type.PskolemType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("b"), (common.StringCatter) (new common.StringCatter(String.valueOf(((silver.compiler.definition.type.AvarId) context.childAsIs(0)).getAnno_silver_compiler_definition_type_varId()))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 24, 2, 24, 60, 960, 1018);
			}
		};
		// An applied type is represented by its constructor in Java: a nonterminal class, a list, a
		// function.
		silver.compiler.definition.type.PappType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			// Only the constructor in child 0 is consulted and the argument type is dropped, so
			// one constructor applied to Integer or to String gives the same Java class.
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 26, 2, 26, 60, 1040, 1098);
			}
		};
		// Taken from child 0 alone, like transType.
		silver.compiler.definition.type.PappType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 28, 2, 28, 60, 1120, 1178);
			}
		};
		// Nests the two children's representations, with child 0 as the constructor and child 1 as
		// the argument. For example, type variable 1 applied to Integer gives new
		// common.AppTypeRep(freshTypeVar_1, new common.BaseTypeRep("Integer")). A two-argument
		// application nests on the left.
		silver.compiler.definition.type.PappType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("new common.AppTypeRep("), new common.StringCatter((common.StringCatter) (context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type)), new common.StringCatter(new common.StringCatter(", "), new common.StringCatter((common.StringCatter) (context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type)), new common.StringCatter(")")))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 30, 2, 30, 60, 1200, 1258);
			}
		};
		// Joins the two fragments with an underscore, and nested applications chain. Type variable
		// 1 applied to Integer and then to Boolean gives a1_Integer at the inner node and
		// a1_Integer_Boolean at the outer one.
		silver.compiler.definition.type.PappType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) (context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type)), new common.StringCatter(new common.StringCatter("_"), (common.StringCatter) (context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 32, 2, 32, 60, 1280, 1338);
			}
		};
		// Error types still produce text for every attribute: Object as the class, a base type
		// named error as the representation, and error as the fragment.
		silver.compiler.definition.type.PerrorType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Object");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 34, 2, 34, 60, 1360, 1418);
			}
		};
		silver.compiler.definition.type.PerrorType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Object");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 36, 2, 36, 60, 1440, 1498);
			}
		};
		// The run-time representation is a base type named error.
		silver.compiler.definition.type.PerrorType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("new common.BaseTypeRep(\"error\")");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 38, 2, 38, 60, 1520, 1578);
			}
		};
		silver.compiler.definition.type.PerrorType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("error");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 40, 2, 40, 60, 1600, 1658);
			}
		};
		// Int maps to Integer for the class and the fragment, and to the text new
		// common.BaseTypeRep("Integer") for the representation. Boolean and Float below follow the
		// same pattern with their own names.
		silver.compiler.definition.type.PintType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Integer");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 42, 2, 42, 60, 1680, 1738);
			}
		};
		silver.compiler.definition.type.PintType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Integer");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 44, 2, 44, 60, 1760, 1818);
			}
		};
		silver.compiler.definition.type.PintType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("new common.BaseTypeRep(\"Integer\")");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 46, 2, 46, 60, 1840, 1898);
			}
		};
		silver.compiler.definition.type.PintType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Integer");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 48, 2, 48, 60, 1920, 1978);
			}
		};
		silver.compiler.definition.type.PboolType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Boolean");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 50, 2, 50, 60, 2000, 2058);
			}
		};
		silver.compiler.definition.type.PboolType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Boolean");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 52, 2, 52, 60, 2080, 2138);
			}
		};
		silver.compiler.definition.type.PboolType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("new common.BaseTypeRep(\"Boolean\")");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 54, 2, 54, 60, 2160, 2218);
			}
		};
		silver.compiler.definition.type.PboolType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Boolean");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 56, 2, 56, 60, 2240, 2298);
			}
		};
		silver.compiler.definition.type.PfloatType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Float");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 58, 2, 58, 60, 2320, 2378);
			}
		};
		silver.compiler.definition.type.PfloatType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Float");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 60, 2, 60, 60, 2400, 2458);
			}
		};
		silver.compiler.definition.type.PfloatType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("new common.BaseTypeRep(\"Float\")");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 62, 2, 62, 60, 2480, 2538);
			}
		};
		silver.compiler.definition.type.PfloatType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Float");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 64, 2, 64, 60, 2560, 2618);
			}
		};
		// String differs from the pattern: the Java class is common.StringCatter, while the
		// representation and the fragment use the name String.
		silver.compiler.definition.type.PstringType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("common.StringCatter");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 66, 2, 66, 60, 2640, 2698);
			}
		};
		silver.compiler.definition.type.PstringType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("common.StringCatter");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 68, 2, 68, 60, 2720, 2778);
			}
		};
		silver.compiler.definition.type.PstringType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("new common.BaseTypeRep(\"String\")");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 70, 2, 70, 60, 2800, 2858);
			}
		};
		silver.compiler.definition.type.PstringType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("String");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 72, 2, 72, 60, 2880, 2938);
			}
		};
		// Terminal identifiers are carried as Integer in Java but keep TerminalId as both their
		// run-time name and their fragment, so they stay distinct from Int in type representations
		// and generated names.
		silver.compiler.definition.type.PterminalIdType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Integer");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 74, 2, 74, 60, 2960, 3018);
			}
		};
		silver.compiler.definition.type.PterminalIdType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Integer");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 76, 2, 76, 60, 3040, 3098);
			}
		};
		silver.compiler.definition.type.PterminalIdType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("new common.BaseTypeRep(\"TerminalId\")");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 78, 2, 78, 60, 3120, 3178);
			}
		};
		silver.compiler.definition.type.PterminalIdType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("TerminalId");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 80, 2, 80, 60, 3200, 3258);
			}
		};
		// The Java class name comes from PmakeNTName applied to the nonterminal's name in child 0;
		// transCovariantType below makes the same call.
		silver.compiler.definition.type.PnonterminalType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.compiler.translation.java.core.PmakeNTName.invoke(originCtx, context.childAsIs(0));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 82, 2, 82, 60, 3280, 3338);
			}
		};
		silver.compiler.definition.type.PnonterminalType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.compiler.translation.java.core.PmakeNTName.invoke(originCtx, context.childAsIs(0));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 84, 2, 84, 60, 3360, 3418);
			}
		};
		// The representation quotes child 0 directly with no conversion. A nonterminal named x:y:Z
		// gives new common.BaseTypeRep("x:y:Z"), the same full-name form the driver Prodleton
		// classes pass to BaseTypeRep.
		silver.compiler.definition.type.PnonterminalType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("new common.BaseTypeRep(\""), new common.StringCatter((common.StringCatter) (context.childAsIs(0)), new common.StringCatter("\")")));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 86, 2, 86, 60, 3440, 3498);
			}
		};
		// The fragment is derived from the same name by PmakeIdName, not taken raw as in the
		// representation.
		silver.compiler.definition.type.PnonterminalType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.compiler.translation.java.core.PmakeIdName.invoke(originCtx, context.childAsIs(0));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 88, 2, 88, 60, 3520, 3578);
			}
		};
		// Terminal types take their Java class from PmakeTerminalName. Otherwise they follow the
		// nonterminal pattern: the quoted raw name for the representation and PmakeIdName for the
		// fragment.
		silver.compiler.definition.type.PterminalType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.compiler.translation.java.core.PmakeTerminalName.invoke(originCtx, context.childAsIs(0));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 90, 2, 90, 60, 3600, 3658);
			}
		};
		silver.compiler.definition.type.PterminalType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.compiler.translation.java.core.PmakeTerminalName.invoke(originCtx, context.childAsIs(0));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 92, 2, 92, 60, 3680, 3738);
			}
		};
		silver.compiler.definition.type.PterminalType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("new common.BaseTypeRep(\""), new common.StringCatter((common.StringCatter) (context.childAsIs(0)), new common.StringCatter("\")")));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 94, 2, 94, 60, 3760, 3818);
			}
		};
		silver.compiler.definition.type.PterminalType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.compiler.translation.java.core.PmakeIdName.invoke(originCtx, context.childAsIs(0));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 96, 2, 96, 60, 3840, 3898);
			}
		};
		// Every decorated type is held as common.DecoratedNode in Java, whatever the child type.
		// The child's type is kept only in the representation and the fragment.
		silver.compiler.definition.type.PdecoratedType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("common.DecoratedNode");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 98, 2, 98, 60, 3920, 3978);
			}
		};
		silver.compiler.definition.type.PdecoratedType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("common.DecoratedNode");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 100, 2, 100, 60, 4000, 4058);
			}
		};
		// Wraps the child's representation, so decorated Integer gives new
		// common.DecoratedTypeRep(new common.BaseTypeRep("Integer")).
		silver.compiler.definition.type.PdecoratedType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("new common.DecoratedTypeRep("), new common.StringCatter((common.StringCatter) (context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type)), new common.StringCatter(")")));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 102, 2, 102, 60, 4080, 4138);
			}
		};
		// Prefixes Decorated_ to the child's fragment, for example Decorated_Integer. Prefixes
		// stack with nesting, so a decorated application of type variable 1 to Integer gives
		// Decorated_a1_Integer.
		silver.compiler.definition.type.PdecoratedType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("Decorated_"), (common.StringCatter) (context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type)));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 104, 2, 104, 60, 4160, 4218);
			}
		};
		// Inherited-attribute sets are Object in Java, with InhSet as both the run-time base name
		// and the fragment.
		silver.compiler.definition.type.PinhSetType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Object");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 106, 2, 106, 60, 4240, 4298);
			}
		};
		silver.compiler.definition.type.PinhSetType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Object");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 108, 2, 108, 60, 4320, 4378);
			}
		};
		silver.compiler.definition.type.PinhSetType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("new common.BaseTypeRep(\"InhSet\")");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 110, 2, 110, 60, 4400, 4458);
			}
		};
		silver.compiler.definition.type.PinhSetType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("InhSet");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 112, 2, 112, 60, 4480, 4538);
			}
		};
		// A function type constructor: the number of positional parameters and the names of the named ones.
		silver.compiler.definition.type.PfunctionType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			// Every function type is a common.NodeFactory in Java, whatever its parameters.
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("common.NodeFactory");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 114, 2, 114, 60, 4560, 4618);
			}
		};
		silver.compiler.definition.type.PfunctionType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("common.NodeFactory");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 116, 2, 116, 60, 4640, 4698);
			}
		};
		silver.compiler.definition.type.PfunctionType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Prints child 0 by string concatenation and quotes each element of child 1's
				// list. For example, 2 with names x and y gives new common.FunctionTypeRep(2, new
				// String[] {"x", "y"}); an empty list gives new String[] {}.
				return new common.StringCatter("new common.FunctionTypeRep(" + context.childAsIs(0) + ", new String[] {" + String.join(", ", ((common.ConsCell) context.childAsIs(1)).toList().stream().map(n -> "\"" + n + "\"").toArray(String[]::new)) + "})");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 118, 2, 118, 60, 4720, 4778);
			}
		};
		silver.compiler.definition.type.PfunctionType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The fragment is "Fn_", then child 0, an underscore, and the PmakeIdName forms of
				// the names joined by underscores. With count 2 and no names the result is Fn_2_:
				// the underscore after the count is there even when the list is empty.
				return new common.StringCatter("Fn_" + context.childAsIs(0) + "_" + String.join("_", ((common.ConsCell) context.childAsIs(1)).toList().stream().map(n -> silver.compiler.translation.java.core.PmakeIdName.invoke(originCtx, n).toString()).toArray(String[]::new)));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 120, 2, 120, 60, 4800, 4858);
			}
		};
		// Dispatch types are also common.NodeFactory in Java.
		silver.compiler.definition.type.PdispatchType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("common.NodeFactory");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 122, 2, 122, 60, 4880, 4938);
			}
		};
		silver.compiler.definition.type.PdispatchType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("common.NodeFactory");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 124, 2, 124, 60, 4960, 5018);
			}
		};
		// Names the signature in child 0 by its fullName, quoted as a base type in the same form
		// as nonterminal types.
		silver.compiler.definition.type.PdispatchType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("new common.BaseTypeRep(\""), new common.StringCatter((common.StringCatter) (context.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature)), new common.StringCatter("\")")));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 126, 2, 126, 60, 5040, 5098);
			}
		};
		// The fragment is PmakeIdName of that same fullName.
		silver.compiler.definition.type.PdispatchType.synthesizedAttributes[Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.compiler.translation.java.core.PmakeIdName.invoke(originCtx, context.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 128, 2, 128, 60, 5120, 5178);
			}
		};
		// The name of the field or parameter holding the dictionary of a context, e.g. d_a_b_Eq_a0 for the
		// instance of class a:b:Eq at type variable a0.
		silver.compiler.definition.type.PinstContext.synthesizedAttributes[Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("d_"), new common.StringCatter((common.StringCatter) (silver.compiler.translation.java.core.PmakeIdName.invoke(originCtx, context.childAsIs(0))), new common.StringCatter(new common.StringCatter("_"), (common.StringCatter) (context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type)))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 130, 2, 130, 60, 5200, 5258);
			}
		};
		// Builds the same d_ shape as an instance context but takes the type fragment from child 3
		// instead of child 1. The inherited, synthesized and annotation occurs contexts share one
		// formula, so the name depends only on child 0 and child 3, not on which of the three
		// productions built the context.
		silver.compiler.definition.type.PinhOccursContext.synthesizedAttributes[Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("d_"), new common.StringCatter((common.StringCatter) (silver.compiler.translation.java.core.PmakeIdName.invoke(originCtx, context.childAsIs(0))), new common.StringCatter(new common.StringCatter("_"), (common.StringCatter) (context.childDecorated(3).synthesized(Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type)))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 132, 2, 132, 60, 5280, 5338);
			}
		};
		// Same formula as the inherited occurs context above.
		silver.compiler.definition.type.PsynOccursContext.synthesizedAttributes[Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("d_"), new common.StringCatter((common.StringCatter) (silver.compiler.translation.java.core.PmakeIdName.invoke(originCtx, context.childAsIs(0))), new common.StringCatter(new common.StringCatter("_"), (common.StringCatter) (context.childDecorated(3).synthesized(Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type)))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 134, 2, 134, 60, 5360, 5418);
			}
		};
		silver.compiler.definition.type.PannoOccursContext.synthesizedAttributes[Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("d_"), new common.StringCatter((common.StringCatter) (silver.compiler.translation.java.core.PmakeIdName.invoke(originCtx, context.childAsIs(0))), new common.StringCatter(new common.StringCatter("_"), (common.StringCatter) (context.childDecorated(3).synthesized(Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type)))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 136, 2, 136, 60, 5440, 5498);
			}
		};
		// d_typeable_ followed by child 0's fragment; for type variable 1 this gives
		// d_typeable_a1.
		silver.compiler.definition.type.PtypeableContext.synthesizedAttributes[Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("d_typeable_"), (common.StringCatter) (context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type)));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 138, 2, 138, 60, 5520, 5578);
			}
		};
		// Joins both children's fragments. Type variables 1 and 2 give d_inhSubset_a1_a2, and
		// swapping the children gives a different name, d_inhSubset_a2_a1.
		silver.compiler.definition.type.PinhSubsetContext.synthesizedAttributes[Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("d_inhSubset_"), new common.StringCatter((common.StringCatter) (context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type)), new common.StringCatter(new common.StringCatter("_"), (common.StringCatter) (context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type)))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 140, 2, 140, 60, 5600, 5658);
			}
		};
		// Every type-error context gets the same name, d_typeError, whatever its children.
		silver.compiler.definition.type.PtypeErrorContext.synthesizedAttributes[Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("d_typeError");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 142, 2, 142, 60, 5680, 5738);
			}
		};
		// The dictionary of an instance: a new object of the class generated for the instance.
		silver.compiler.definition.env.NInstDclInfo.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() {
			// This equation is stored in the nonterminal's defaultSynthesizedAttributes table, not
			// in one production's table. The instance name comes from PmakeInstanceName, given the
			// node's sourceGrammar annotation, its fullName, and the typerep of its typeScheme.
			// The typeScheme is first decorated under this node with no inherited attributes and
			// no forward parent. The result reads new, the instance name, then (). A node that
			// does not implement AsourceGrammar fails the cast.
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("new "), new common.StringCatter((common.StringCatter) (silver.compiler.translation.java.core.PmakeInstanceName.invoke(originCtx, ((silver.compiler.definition.env.AsourceGrammar) context.getNode()).getAnno_silver_compiler_definition_env_sourceGrammar(), context.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo), ((common.Decorable) context.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType))), new common.StringCatter("()")));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/type/Type.sv"), 144, 2, 144, 60, 5760, 5818);
			}
		};
	}

	/**
	 * The shared top-level node, the same TopNode singleton that PjarName uses as its context.
	 */
	static final common.DecoratedNode context = common.TopNode.singleton;
}
