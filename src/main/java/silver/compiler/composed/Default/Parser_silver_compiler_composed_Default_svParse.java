/*
 * Declares, through Copper's GrammarBuilder, every terminal and production of the composed parser
 * and the object each one builds. A terminal's action builds a token object. A production's action
 * builds a tree node from its children and an origin made from the matched span. declare runs the
 * section methods in a fixed sequence, then sets File as the start symbol and four terminals as
 * the default layout. Every symbol is named by a full string built from the grammar prefixes
 * below, so one section can use a symbol that another declares.
 */
package silver.compiler.composed.Default;

import common.ConsCell;
import common.OriginsUtil;
import common.StringCatter;

import edu.umn.cs.melt.copper.runtime.engines.CopperParser;
import edu.umn.cs.melt.copper.runtime.engines.GrammarBuilder;
import edu.umn.cs.melt.copper.runtime.engines.Span;
import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.compiler.definition.core.NFile;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PparsedOriginInfo;

/**
 * Parser svParse: the language's concrete syntax, read into a File tree. It declares the terminals
 * and concrete productions of every grammar in the composition, one method per grammar part.
 * Keywords win over identifiers through the lexer classes; operator precedence and associativity
 * settle the expression grammar; whitespace and comments are layout.
 */
public class Parser_silver_compiler_composed_Default_svParse extends CopperParser<NFile> {

	/**
	 * Each prefix is a grammar name ending in a colon, so CORE + "File" spells
	 * silver:compiler:definition:core:File. Symbols are identified only by such full strings.
	 */
	private static final String CORE = "silver:compiler:definition:core:";
	/**
	 * The type syntax grammar. Its TypeExpr, BracketedOptTypeExprs and ConstraintList appear
	 * throughout the core declarations.
	 */
	private static final String TYPE = "silver:compiler:definition:type:syntax:";
	/**
	 * The flow specification syntax. It holds FlowSpecInhs and its items, which are reached from
	 * inherited-set type braces.
	 */
	private static final String FLOW = "silver:compiler:definition:flow:syntax:";
	/**
	 * The concrete syntax grammar. Here it supplies only the left and right keywords and the slash
	 * that opens and closes regex literals.
	 */
	private static final String CONCRETE = "silver:compiler:definition:concrete_syntax:";
	/**
	 * The parser modification grammar: parser-action keywords, lexer class name kinds, term lists,
	 * block and if statements, and semantic token insertion.
	 */
	private static final String COPPER = "silver:compiler:modification:copper:";
	/**
	 * Collection attributes: the <- and := operators, and the NameOrBOperator choice that monoid
	 * and threaded declarations reuse.
	 */
	private static final String COLLECTION = "silver:compiler:modification:collection:";
	/**
	 * Let expressions. Its Let_kwd also starts let bindings in do notation.
	 */
	private static final String LET_FIX = "silver:compiler:modification:let_fix:";
	/**
	 * Lambda syntax. Its LambdaName and Arrow_t are reused by the strategy rec form.
	 */
	private static final String LAMBDA_FN = "silver:compiler:modification:lambda_fn:";
	/**
	 * List syntax. Its bracket terminals also serve list patterns, traverse list expressions and
	 * list types.
	 */
	private static final String LIST = "silver:compiler:modification:list:";
	/**
	 * Foreign type declarations.
	 */
	private static final String FFI = "silver:compiler:modification:ffi:";
	/**
	 * Default production aspects.
	 */
	private static final String DEFAULTATTR = "silver:compiler:modification:defaultattr:";
	/**
	 * The concise function modification: the fun keyword and the short function declaration.
	 */
	private static final String MOD_CONCISEFUNCTIONS = "silver:compiler:modification:concisefunctions:";
	/**
	 * Pattern matching. Its Of_kwd, OptVbar and MRuleList are reused by rewrite rules, strategy
	 * rules and convenience aspects.
	 */
	private static final String PATTERNMATCHING = "silver:compiler:extension:patternmatching:";
	/**
	 * Convenience declarations. Its QNames list is reused by the many occurs-on declaration forms
	 * of other extensions.
	 */
	private static final String CONVENIENCE = "silver:compiler:extension:convenience:";
	/**
	 * Automatic attributes. Its Excluding_kwd and ProdNameList also serve nanopass translation
	 * passes.
	 */
	private static final String AUTOATTR = "silver:compiler:extension:autoattr:";
	/**
	 * The occurs-on variants of the automatic attribute declarations.
	 */
	private static final String AUTOATTR_CONVENIENCE = "silver:compiler:extension:autoattr:convenience:";
	/**
	 * Data declarations. Its constructor symbols can also take doc comments.
	 */
	private static final String DATA = "silver:compiler:extension:data:";
	/**
	 * Do notation: do, mdo, the <- binding arrow and its own double colon.
	 */
	private static final String DO_NOTATION = "silver:compiler:extension:do_notation:";
	/**
	 * Doc comments. DocComment_t from this grammar is also one of the default layout terminals.
	 */
	private static final String DOC = "silver:compiler:extension:doc:core:";
	/**
	 * Single-quoted terminal references inside production and aspect signatures.
	 */
	private static final String EASYTERMINAL = "silver:compiler:extension:easyterminal:";
	/**
	 * Implicit monad attributes and equations, and the if-then-end expression.
	 */
	private static final String IMPLICIT_MONADS = "silver:compiler:extension:implicit_monads:";
	/**
	 * Nanopass translation passes and grammar inclusion.
	 */
	private static final String NANOPASS = "silver:compiler:extension:nanopass:";
	/**
	 * The regex matching operator =~. This is a different grammar from REGEX below, which holds
	 * the syntax inside a regex literal.
	 */
	private static final String EXT_REGEX = "silver:compiler:extension:regex:";
	/**
	 * The regex literal syntax between slashes, from a library grammar outside the compiler
	 * packages.
	 */
	private static final String REGEX = "silver:regex:concrete_syntax:";
	/**
	 * The four template openers and the expressions they start.
	 */
	private static final String TEMPLATING = "silver:compiler:extension:templating:";
	/**
	 * Template body text, water items and ${ } escapes.
	 */
	private static final String TEMPLATING_SYNTAX = "silver:compiler:extension:templating:syntax:";
	/**
	 * Rewriting: rule expressions, the <+ and <* operators, and traverse.
	 */
	private static final String REWRITING = "silver:compiler:extension:rewriting:";
	/**
	 * Strategy attributes: their keywords, operators and strategy expressions.
	 */
	private static final String STRATEGYATTR = "silver:compiler:extension:strategyattr:";
	/**
	 * Quoting and antiquoting of strategy expressions.
	 */
	private static final String STRATEGYATTR_CONSTRUCTION = "silver:compiler:extension:strategyattr:construction:";
	/**
	 * The occurs-on forms of strategy attribute declarations.
	 */
	private static final String STRATEGYATTR_CONVENIENCE = "silver:compiler:extension:strategyattr:convenience:";
	/**
	 * Quote and antiquote syntax. Its Antiquote class also tags the strategy antiquote terminals.
	 */
	private static final String SILVERCONSTRUCTION = "silver:compiler:extension:silverconstruction:";
	/**
	 * AST quotation: the AST keyword, the $ escape, and variable and wildcard AST forms.
	 */
	private static final String ASTCONSTRUCTION = "silver:compiler:extension:astconstruction:";
	/**
	 * The reflection AST syntax that is read inside AST { } quotes.
	 */
	private static final String REFLECT = "silver:langutil:reflect:concretesyntax:";
	/**
	 * Test declarations.
	 */
	private static final String TESTING = "silver:compiler:extension:testing:";
	/**
	 * Arbitrary terminal generation.
	 */
	private static final String TREEGEN = "silver:compiler:extension:treegen:";
	/**
	 * Tuples: expressions, patterns, types and positional selectors.
	 */
	private static final String TUPLE = "silver:compiler:extension:tuple:";
	/**
	 * Parser construction. Here it contributes only the using keyword, which convenience aspects
	 * use.
	 */
	private static final String CONSTRUCTPARSER = "silver:compiler:extension:constructparser:";
	/**
	 * Deriving type class instances.
	 */
	private static final String DERIVING = "silver:compiler:extension:deriving:";
	/**
	 * Convenience aspects.
	 */
	private static final String CONVENIENCEASPECTS = "silver:compiler:extension:convenienceaspects:";
	/**
	 * Attribute sections.
	 */
	private static final String ATTRSECTION = "silver:compiler:extension:attrsection:";
	/**
	 * The language server grammar. Here it only names classes such as Keyword, Operator and
	 * Comment, which tag terminals with a kind for the language server.
	 */
	private static final String LSP = "silver:langutil:lsp:";

	/**
	 * Overrides the CopperParser hook that collects the grammar. Each section method only adds
	 * declarations to the builder; none of them reads back what another section added.
	 */
	@Override
	protected void declare(final GrammarBuilder g) {
		// The keyword terminals are split across two methods; together they form one flat set of
		// declarations.
		coreKeywords(g);
		coreKeywords2(g);
		coreOperators(g);
		coreNamesAndLayout(g);
		coreModules(g);
		coreNames(g);
		coreDeclarations(g);
		coreSignatures(g);
		coreStatements(g);
		coreExpressions(g);
		coreExpressions2(g);
		// The type terminals and productions are declared after core sections that already name
		// TYPE symbols such as TypeExpr and ConstraintList by their strings.
		typeTerminals(g);
		typeProductions(g);
		flowSpecs(g);
		// The left and right keywords are declared here but used only later, in the threaded
		// attribute direction clauses.
		concreteTerminals(g);
		easyTerminals(g);
		copperTerminals(g);
		copperParsers(g);
		copperActions(g);
		convenienceDeclarations(g);
		convenienceStatements(g);
		patternTerminals(g);
		// Pattern productions already name LIST + "LSqr_t", which lists() declares further down.
		patternProductions(g);
		letExpressions(g);
		lambdaExpressions(g);
		lists(g);
		tuples(g);
		collections(g);
		dataDeclarations(g);
		doNotation(g);
		autoattrTerminals(g);
		autoattrDeclarations(g);
		autoattrPropagation(g);
		autoattrConvenience(g);
		strategyTerminals(g);
		strategyDeclarations(g);
		strategyExpressions(g);
		strategyQuotation(g);
		strategyConvenience(g);
		rewriting(g);
		// Quotation terminals come before the quotation productions that use them. Both follow the
		// strategy and rewriting sections.
		quotationTerminals(g);
		quotationProductions(g);
		astQuotation(g);
		astSyntax(g);
		testing(g);
		treeGeneration(g);
		conciseFunctions(g);
		defaultAttributes(g);
		foreignTypes(g);
		implicitMonads(g);
		nanopass(g);
		regexLiterals(g);
		// The regex literal syntax is kept separate from regexLiterals, which only adds the =~
		// operator.
		regexes(g);
		templates(g);
		templateText(g);
		deriving(g);
		docComments(g);
		constructParser(g);
		convenienceAspects(g);
		attributeSections(g);
		// File is the start symbol, and fileRoot is the only production for it, so every parse
		// result is a single fileRoot tree.
		g.start(CORE + "File");
		// The default layout applies to every production without a .layout() of its own:
		// whitespace, line comments, block comments and doc comments may sit between any two of
		// its tokens.
		g.layout(CORE + "WhiteSpace", CORE + "Comments", CORE + "BlockComments", DOC + "DocComment_t");
	}

	/** Core terminals: keywords */
	private static void coreKeywords(final GrammarBuilder g) {
		// quote turns the literal into a pattern that matches just that text. The classes place
		// the token in Silver, in the language server's Keyword kind, and in KEYWORD and RESERVED,
		// two classes that IdLower_t and IdUpper_t submit to. So wherever an identifier would also
		// fit, 'abstract' lexes as this keyword.
		g.terminal(CORE + "Abstract_kwd", GrammarBuilder.quote("abstract")).prettyName("'abstract'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TAbstract_kwd(l, v, i, e));
		// annotation is in KEYWORD but not in RESERVED. It still wins over identifiers, because
		// they submit to KEYWORD too.
		g.terminal(CORE + "Annotation_kwd", GrammarBuilder.quote("annotation")).prettyName("'annotation'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TAnnotation_kwd(l, v, i, e));
		// as sits in MODSTMT, which identifiers also submit to, and is tagged as a Modifier for
		// the language server. It appears in 'with x as y' module clauses.
		g.terminal(CORE + "As_kwd", GrammarBuilder.quote("as")).prettyName("'as'").classes(CORE + "Silver", CORE + "MODSTMT", LSP + "Modifier", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TAs_kwd(l, v, i, e));
		// aspect starts aspect productions, default aspects and convenience aspects, all of them
		// AGDcl forms.
		g.terminal(CORE + "Aspect_kwd", GrammarBuilder.quote("aspect")).prettyName("'aspect'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TAspect_kwd(l, v, i, e));
		// attachNote is in BUILTIN. It starts both the attachNote statement and the 'attachNote e
		// on e end' expression.
		g.terminal(CORE + "AttachNote_kwd", GrammarBuilder.quote("attachNote")).prettyName("'attachNote'").classes(CORE + "Silver", LSP + "Keyword", CORE + "BUILTIN", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TAttachNote_kwd(l, v, i, e));
		// attribute appears in attribute, occurs-on, local, production and automatic attribute
		// declarations, and in inherited-occurs constraints.
		g.terminal(CORE + "Attribute_kwd", GrammarBuilder.quote("attribute")).prettyName("'attribute'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TAttribute_kwd(l, v, i, e));
		// class starts type class declarations. It is a keyword but is not in RESERVED.
		g.terminal(CORE + "Class_kwd", GrammarBuilder.quote("class")).prettyName("'class'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TClass_kwd(l, v, i, e));
		// closed is one of the repeatable nonterminal qualifiers.
		g.terminal(CORE + "Closed_kwd", GrammarBuilder.quote("closed")).prettyName("'closed'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TClosed_kwd(l, v, i, e));
		// data is used both as a nonterminal qualifier and as the first word of data declarations.
		g.terminal(CORE + "Data_kwd", GrammarBuilder.quote("data")).prettyName("'data'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TData_kwd(l, v, i, e));
		// decorate starts 'decorate e with { ... }' expressions, including the form with empty
		// braces.
		g.terminal(CORE + "Decorate_kwd", GrammarBuilder.quote("decorate")).prettyName("'decorate'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TDecorate_kwd(l, v, i, e));
		// dispatch starts 'dispatch name = signature;' declarations.
		g.terminal(CORE + "Dispatch_kwd", GrammarBuilder.quote("dispatch")).prettyName("'dispatch'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TDispatch_kwd(l, v, i, e));
		// else carries precedence 1, which ifStmt's precedence 0 and ifThenElse are measured
		// against.
		g.terminal(CORE + "Else_kwd", GrammarBuilder.quote("else")).prettyName("'else'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED").precedence(1)
			.action((l, v, i, e) -> new silver.compiler.definition.core.TElse_kwd(l, v, i, e));
		// end closes let, case, attachNote, if-then without else, and rule expressions.
		g.terminal(CORE + "End_kwd", GrammarBuilder.quote("end")).prettyName("'end'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TEnd_kwd(l, v, i, e));
		// exports takes a plain qualified name, not a module expression with hiding or only.
		g.terminal(CORE + "Exports_kwd", GrammarBuilder.quote("exports")).prettyName("'exports'").classes(CORE + "Silver", LSP + "Keyword", CORE + "MODSTMT")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TExports_kwd(l, v, i, e));
		// false is in LITERAL. A separate false terminal serves inside AST quotes.
		g.terminal(CORE + "False_kwd", GrammarBuilder.quote("false")).prettyName("'false'").classes(CORE + "Silver", CORE + "LITERAL", CORE + "RESERVED", LSP + "Keyword")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TFalse_kwd(l, v, i, e));
		// For the text forwardParent, the longest match takes this terminal rather than forward
		// followed by more letters.
		g.terminal(CORE + "ForwardParent_kwd", GrammarBuilder.quote("forwardParent")).prettyName("'forwardParent'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TForwardParent_kwd(l, v, i, e));
		// forward is used on its own as a definition target, an expression, a flow spec item and a
		// thread child, and it also starts forward production attributes.
		g.terminal(CORE + "Forward_kwd", GrammarBuilder.quote("forward")).prettyName("'forward'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TForward_kwd(l, v, i, e));
		// forwarding matches more text than forward, so the longest match keeps the two words
		// apart.
		g.terminal(CORE + "Forwarding_kwd", GrammarBuilder.quote("forwarding")).prettyName("'forwarding'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TForwarding_kwd(l, v, i, e));
		// forwards is one letter longer than forward, so in 'forwards to e;' it is read whole.
		g.terminal(CORE + "Forwards_kwd", GrammarBuilder.quote("forwards")).prettyName("'forwards'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TForwards_kwd(l, v, i, e));
		// function starts function declarations.
		g.terminal(CORE + "Function_kwd", GrammarBuilder.quote("function")).prettyName("'function'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TFunction_kwd(l, v, i, e));
		// global starts global value declarations, with or without a constraint list.
		g.terminal(CORE + "Global_kwd", GrammarBuilder.quote("global")).prettyName("'global'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TGlobal_kwd(l, v, i, e));
		// grammar starts the optional grammar line at the top of a file.
		g.terminal(CORE + "Grammar_kwd", GrammarBuilder.quote("grammar")).prettyName("'grammar'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TGrammar_kwd(l, v, i, e));
		// hiding follows a grammar name in a module expression and is followed by the names to
		// drop.
		g.terminal(CORE + "Hiding_kwd", GrammarBuilder.quote("hiding")).prettyName("'hiding'").classes(CORE + "Silver", CORE + "MODSTMT", LSP + "Modifier", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.THiding_kwd(l, v, i, e));
		// if starts if-then-else, if-then-end, parser-action if statements and strategy
		// conditionals.
		g.terminal(CORE + "If_kwd", GrammarBuilder.quote("if")).prettyName("'if'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TIf_kwd(l, v, i, e));
		// implements starts the optional clause between a production's name and its signature.
		g.terminal(CORE + "Implements_kwd", GrammarBuilder.quote("implements")).prettyName("'implements'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TImplements_kwd(l, v, i, e));
		// For the text imports, the longer Imports_kwd wins. import on its own starts an import
		// statement, while imports starts a module statement.
		g.terminal(CORE + "Import_kwd", GrammarBuilder.quote("import")).prettyName("'import'").classes(CORE + "Silver", CORE + "MODSTMT", LSP + "Keyword")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TImport_kwd(l, v, i, e));
		// imports is a module statement keyword. Import statements use the shorter import.
		g.terminal(CORE + "Imports_kwd", GrammarBuilder.quote("imports")).prettyName("'imports'").classes(CORE + "Silver", CORE + "MODSTMT", LSP + "Keyword")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TImports_kwd(l, v, i, e));
		// inherited starts inherited attribute declarations, including the collection, occurs-on
		// and implicit forms.
		g.terminal(CORE + "Inherited_kwd", GrammarBuilder.quote("inherited")).prettyName("'inherited'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TInherited_kwd(l, v, i, e));
		// instance starts type class instance declarations.
		g.terminal(CORE + "Instance_kwd", GrammarBuilder.quote("instance")).prettyName("'instance'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TInstance_kwd(l, v, i, e));
		// local starts local attribute declarations, both the long and the short forms.
		g.terminal(CORE + "Local_kwd", GrammarBuilder.quote("local")).prettyName("'local'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TLocal_kwd(l, v, i, e));
		// nonterminal comes after any qualifiers in a nonterminal declaration.
		g.terminal(CORE + "NonTerminal_kwd", GrammarBuilder.quote("nonterminal")).prettyName("'nonterminal'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TNonTerminal_kwd(l, v, i, e));
		// nondec starts the nondecorated local and production attribute forms.
		g.terminal(CORE + "Nondec_kwd", GrammarBuilder.quote("nondec")).prettyName("'nondec'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TNondec_kwd(l, v, i, e));
		// occurs is always followed by on in the declarations and constraints that use it.
		g.terminal(CORE + "Occurs_kwd", GrammarBuilder.quote("occurs")).prettyName("'occurs'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TOccurs_kwd(l, v, i, e));
		// on also separates a propagate or derive list from its targets, and a thread list from
		// its children.
		g.terminal(CORE + "On_kwd", GrammarBuilder.quote("on")).prettyName("'on'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TOn_kwd(l, v, i, e));
		// only may be followed by a name list (moduleOnly) or by nothing at all
		// (moduleOnlyNothing).
		g.terminal(CORE + "Only_kwd", GrammarBuilder.quote("only")).prettyName("'only'").classes(CORE + "Silver", CORE + "MODSTMT", LSP + "Modifier", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TOnly_kwd(l, v, i, e));
		// Optional_kwd matches the text option. Where an identifier also fits, a longer word such
		// as optional is matched in full by the identifier pattern and so is not read as this
		// keyword.
		g.terminal(CORE + "Optional_kwd", GrammarBuilder.quote("option")).prettyName("'option'").classes(CORE + "Silver", CORE + "MODSTMT", LSP + "Keyword")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TOptional_kwd(l, v, i, e));
		// production appears in abstract, aspect, implicit-abstract and default production
		// declarations, and in production attribute statements.
		g.terminal(CORE + "Production_kwd", GrammarBuilder.quote("production")).prettyName("'production'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TProduction_kwd(l, v, i, e));
		// return is used in function bodies and in final do-notation returns.
		g.terminal(CORE + "Return_kwd", GrammarBuilder.quote("return")).prettyName("'return'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TReturn_kwd(l, v, i, e));
	}

	/** Core terminals: keywords (continued) */
	private static void coreKeywords2(final GrammarBuilder g) {
		// synthesized starts synthesized attribute declarations, including the collection,
		// occurs-on and implicit forms.
		g.terminal(CORE + "Synthesized_kwd", GrammarBuilder.quote("synthesized")).prettyName("'synthesized'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TSynthesized_kwd(l, v, i, e));
		// terminal also starts the terminal(Type, e, e) constructor expression. A separate
		// terminal keyword serves inside AST quotes.
		g.terminal(CORE + "Terminal_kwd", GrammarBuilder.quote("terminal")).prettyName("'terminal'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TTerminal_kwd(l, v, i, e));
		// then is shared by if-then-else, if-then-end and strategy conditionals.
		g.terminal(CORE + "Then_kwd", GrammarBuilder.quote("then")).prettyName("'then'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TThen_kwd(l, v, i, e));
		// to appears in 'forwards to', in translation passes, and in the left to right and right
		// to left direction clauses.
		g.terminal(CORE + "To_kwd", GrammarBuilder.quote("to")).prettyName("'to'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TTo_kwd(l, v, i, e));
		// tracked is a nonterminal qualifier and is not in RESERVED.
		g.terminal(CORE + "Tracked_kwd", GrammarBuilder.quote("tracked")).prettyName("'tracked'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TTracked_kwd(l, v, i, e));
		// translation starts translation attribute declarations and nanopass translation passes.
		// It is not in RESERVED.
		g.terminal(CORE + "Translation_kwd", GrammarBuilder.quote("translation")).prettyName("'translation'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TTranslation_kwd(l, v, i, e));
		// true is in LITERAL and RESERVED. A separate true terminal serves inside AST quotes.
		g.terminal(CORE + "True_kwd", GrammarBuilder.quote("true")).prettyName("'true'").classes(CORE + "Silver", CORE + "LITERAL", CORE + "RESERVED", LSP + "Keyword")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TTrue_kwd(l, v, i, e));
		// type starts foreign type declarations.
		g.terminal(CORE + "Type_t", GrammarBuilder.quote("type")).prettyName("'type'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TType_t(l, v, i, e));
		// with is used in module expressions, decorate expressions, nonterminal-with, collection
		// and data-with declarations, and reference types.
		g.terminal(CORE + "With_kwd", GrammarBuilder.quote("with")).prettyName("'with'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TWith_kwd(l, v, i, e));
	}

	/** Core terminals: punctuation and operators */
	private static void coreOperators(final GrammarBuilder g) {
		// Binary operators, loosest first; application and access bind tightest.
		g.terminal(CORE + "Or_t", GrammarBuilder.quote("||")).prettyName("'||'").classes(CORE + "Silver", LSP + "Operator", CORE + "OP").precedence(5).associativity("left")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TOr_t(l, v, i, e));
		// && has precedence 6, above the 5 of ||, so 'a || b && c' groups as 'a || (b && c)'. Both
		// operators associate to the left.
		g.terminal(CORE + "And_t", GrammarBuilder.quote("&&")).prettyName("'&&'").classes(CORE + "Silver", LSP + "Operator", CORE + "OP").precedence(6).associativity("left")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TAnd_t(l, v, i, e));
		// ! has precedence 7 and no associativity. Because notOp is a prefix form, '!a && b'
		// reduces '!a' first (7 beats 6) and groups as '(!a) && b'.
		g.terminal(CORE + "Not_t", GrammarBuilder.quote("!")).prettyName("'!'").classes(CORE + "Silver", LSP + "Operator", CORE + "OP").precedence(7)
			.action((l, v, i, e) -> new silver.compiler.definition.core.TNot_t(l, v, i, e));
		// ==, !=, <, <=, >, >= and =~ all share precedence 9 and left associativity. This places
		// them above && and below ++.
		g.terminal(CORE + "EQEQ_t", GrammarBuilder.quote("==")).prettyName("'=='").classes(CORE + "Silver", LSP + "Operator", CORE + "OP").precedence(9).associativity("left")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TEQEQ_t(l, v, i, e));
		// This operator is on the same level as ==, so 'a == b != c' groups as '(a == b) != c'.
		g.terminal(CORE + "NEQ_t", GrammarBuilder.quote("!=")).prettyName("'!='").classes(CORE + "Silver", LSP + "Operator", CORE + "OP").precedence(9).associativity("left")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TNEQ_t(l, v, i, e));
		// < is one terminal used three ways: the comparison, the opening bracket of bTypeList type
		// arguments, and part of the strategy 's < t + u' form. The grammar rule in play decides
		// which.
		g.terminal(CORE + "LT_t", GrammarBuilder.quote("<")).prettyName("'<'").classes(CORE + "Silver", LSP + "Operator", CORE + "OP").precedence(9).associativity("left")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TLT_t(l, v, i, e));
		// <= is matched in full by the longest match, so it is never read as < followed by =.
		g.terminal(CORE + "LTEQ_t", GrammarBuilder.quote("<=")).prettyName("'<='").classes(CORE + "Silver", LSP + "Operator", CORE + "OP").precedence(9).associativity("left")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TLTEQ_t(l, v, i, e));
		// > also closes bTypeList type argument lists.
		g.terminal(CORE + "GT_t", GrammarBuilder.quote(">")).prettyName("'>'").classes(CORE + "Silver", LSP + "Operator", CORE + "OP").precedence(9).associativity("left")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TGT_t(l, v, i, e));
		// >= is on level 9 like the other comparisons.
		g.terminal(CORE + "GTEQ_t", GrammarBuilder.quote(">=")).prettyName("'>='").classes(CORE + "Silver", LSP + "Operator", CORE + "OP").precedence(9).associativity("left")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TGTEQ_t(l, v, i, e));
		// ++ has precedence 10 and associates to the right, so 'a ++ b ++ c' groups as 'a ++ (b ++
		// c)'. It also names the append operator in collection declarations.
		g.terminal(CORE + "PlusPlus_t", GrammarBuilder.quote("++")).prettyName("'++'").classes(CORE + "Silver", LSP + "Operator", CORE + "OP").precedence(10).associativity("right")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TPlusPlus_t(l, v, i, e));
		// + has precedence 11 and associates to the left, so 'a + b - c' groups as '(a + b) - c'.
		// It is also the collection add operator and the middle token of the strategy 's < t + u'
		// form.
		g.terminal(CORE + "Plus_t", GrammarBuilder.quote("+")).prettyName("'+'").classes(CORE + "Silver", LSP + "Operator", CORE + "OP").precedence(11).associativity("left")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TPlus_t(l, v, i, e));
		// - shares level 11 with +. Here Minus_t appears only in the binary minus production.
		g.terminal(CORE + "Minus_t", GrammarBuilder.quote("-")).prettyName("'-'").classes(CORE + "Silver", LSP + "Operator", CORE + "OP").precedence(11).associativity("left")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TMinus_t(l, v, i, e));
		// * has precedence 12, so '1 + 2 * 3' groups as '1 + (2 * 3)'. It also stands for the star
		// kind and for the collection multiply operator.
		g.terminal(CORE + "Multiply_t", GrammarBuilder.quote("*")).prettyName("'*'").classes(CORE + "Silver", LSP + "Operator", CORE + "OP").precedence(12).associativity("left")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TMultiply_t(l, v, i, e));
		// / is on level 12 with * and %. The regex slash terminal has the same text.
		g.terminal(CORE + "Divide_t", GrammarBuilder.quote("/")).prettyName("'/'").classes(CORE + "Silver", LSP + "Operator", CORE + "OP").precedence(12).associativity("left")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TDivide_t(l, v, i, e));
		// % is on level 12, so 'a + b % c' groups as 'a + (b % c)'.
		g.terminal(CORE + "Modulus_t", GrammarBuilder.quote("%")).prettyName("'%'").classes(CORE + "Silver", LSP + "Operator", CORE + "OP").precedence(12).associativity("left")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TModulus_t(l, v, i, e));
		// ^ has precedence 13 and prefixes undecExpr. Because 13 beats 11, '^a + b' groups as
		// '(^a) + b'.
		g.terminal(CORE + "Undec_t", GrammarBuilder.quote("^")).prettyName("'^'").classes(CORE + "Silver", LSP + "Operator", CORE + "OP").precedence(13)
			.action((l, v, i, e) -> new silver.compiler.definition.core.TUndec_t(l, v, i, e));
		// @ has precedence 13 and prefixes decorationSiteExpr. It also marks shared children in
		// signatures and shared names in propagate lists.
		g.terminal(CORE + "DecSite_t", GrammarBuilder.quote("@")).prettyName("'@'").classes(CORE + "Silver", LSP + "Operator", CORE + "OP").precedence(13)
			.action((l, v, i, e) -> new silver.compiler.definition.core.TDecSite_t(l, v, i, e));
		// . has precedence 14 and associates to the left, so 'a.b.c' groups as '(a.b).c'. Access,
		// tuple selectors, two-level inherited definitions and attribute sections all use it.
		g.terminal(CORE + "Dot_t", GrammarBuilder.quote(".")).prettyName("'.'").precedence(14).associativity("left")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TDot_t(l, v, i, e));
		// ( has precedence 14, the highest, so in 'a + f(x)' the parser shifts the parenthesis
		// instead of reducing 'a + f', and the call stays whole.
		g.terminal(CORE + "LParen_t", GrammarBuilder.quote("(")).prettyName("'('").precedence(14)
			.action((l, v, i, e) -> new silver.compiler.definition.core.TLParen_t(l, v, i, e));
		// ) has no precedence or class; it only closes.
		g.terminal(CORE + "RParen_t", GrammarBuilder.quote(")")).prettyName("')'")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TRParen_t(l, v, i, e));
		// The same text as InhSetLCurly_t. Because this terminal dominates it, the general brace
		// is the one lexed wherever both could be read.
		g.terminal(CORE + "LCurly_t", GrammarBuilder.quote("{")).prettyName("'{'").dominates(TYPE + "InhSetLCurly_t")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TLCurly_t(l, v, i, e));
		// } also closes inherited-set types and template escapes.
		g.terminal(CORE + "RCurly_t", GrammarBuilder.quote("}")).prettyName("'}'")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TRCurly_t(l, v, i, e));
		// Semicolons end statements, declarations and do bindings, and they separate positional
		// from named signature parts.
		g.terminal(CORE + "Semi_t", GrammarBuilder.quote(";")).prettyName("';'")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TSemi_t(l, v, i, e));
		// , separates list items in almost every comma list of the grammar.
		g.terminal(CORE + "Comma_t", GrammarBuilder.quote(",")).prettyName("','")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TComma_t(l, v, i, e));
		// : is the separator in qualified names, so 'a:b:c' is three names joined by two colons.
		g.terminal(CORE + "Colon_t", GrammarBuilder.quote(":")).prettyName("':'")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TColon_t(l, v, i, e));
		// :: has precedence 8 and associates to the right. It is also the type annotation mark. In
		// patterns, 'h :: t1 :: t2' groups as 'h :: (t1 :: t2)'.
		g.terminal(CORE + "ColonColon_t", GrammarBuilder.quote("::")).prettyName("'::'").classes(CORE + "Silver", LSP + "Operator", CORE + "OP").precedence(8).associativity("right")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TColonColon_t(l, v, i, e));
		// ::= separates the left side of a signature from its right side.
		g.terminal(CORE + "CCEQ_t", GrammarBuilder.quote("::=")).prettyName("'::='").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TCCEQ_t(l, v, i, e));
		// => ends a constraint list before the constrained type or signature.
		g.terminal(CORE + "CtxArrow_t", GrammarBuilder.quote("=>")).prettyName("'=>'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TCtxArrow_t(l, v, i, e));
		// = is used in equations, global and class defaults, named arguments and named patterns.
		g.terminal(CORE + "Equal_t", GrammarBuilder.quote("=")).prettyName("'='").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TEqual_t(l, v, i, e));
		// _ marks a missing argument or type, the wildcard pattern, an unnamed lambda parameter,
		// and the wildcard inside AST quotes.
		g.terminal(CORE + "UnderScore_t", GrammarBuilder.quote("_")).prettyName("'_'").classes(CORE + "Silver")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TUnderScore_t(l, v, i, e));
	}

	/** Core terminals: names, literals and layout */
	private static void coreNamesAndLayout(final GrammarBuilder g) {
		// Identifiers give way to keywords of the same spelling where both fit.
		g.terminal(CORE + "IdLower_t", "[a-z][A-Za-z0-9_]*").prettyName("identifier").classes(CORE + "Silver", CORE + "IDENTIFIER").submits(CORE + "KEYWORD", CORE + "RESERVED", CORE + "MODSTMT", CORE + "MODIFIER", CORE + "TYPE", CORE + "BUILTIN", CORE + "LITERAL")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TIdLower_t(l, v, i, e));
		// Like IdLower_t but starting with a capital letter, and it submits to the same classes.
		// So Boolean lexes as Boolean_tkwd (class TYPE) rather than as an identifier wherever both
		// fit.
		g.terminal(CORE + "IdUpper_t", "[A-Z][A-Za-z0-9_]*").prettyName("Identifier").classes(CORE + "Silver", CORE + "IDENTIFIER").submits(CORE + "KEYWORD", CORE + "RESERVED", CORE + "MODSTMT", CORE + "MODIFIER", CORE + "TYPE", CORE + "BUILTIN", CORE + "LITERAL")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TIdUpper_t(l, v, i, e));
		// Identifier kinds for the language server; the productions use IdLower_t and IdUpper_t.
		g.terminal(CORE + "IdFnProdDcl_t", "[a-z][A-Za-z0-9_]*").classes(CORE + "Silver", CORE + "IDENTIFIER", LSP + "Function", LSP + "Declaration")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TIdFnProdDcl_t(l, v, i, e));
		// These kind terminals use the same patterns as the identifiers but declare no submits and
		// no prettyName.
		g.terminal(CORE + "IdFnProd_t", "[a-z][A-Za-z0-9_]*").classes(CORE + "Silver", CORE + "IDENTIFIER", LSP + "Function")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TIdFnProd_t(l, v, i, e));
		g.terminal(CORE + "IdGrammarName_t", "[a-z][A-Za-z0-9_]*").classes(CORE + "Silver", CORE + "IDENTIFIER", LSP + "Namespace")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TIdGrammarName_t(l, v, i, e));
		g.terminal(CORE + "IdSigNameDcl_t", "[a-z][A-Za-z0-9_]*").classes(CORE + "Silver", CORE + "IDENTIFIER", LSP + "Parameter", LSP + "Declaration")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TIdSigNameDcl_t(l, v, i, e));
		g.terminal(CORE + "IdSigName_t", "[a-z][A-Za-z0-9_]*").classes(CORE + "Silver", CORE + "IDENTIFIER", LSP + "Parameter")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TIdSigName_t(l, v, i, e));
		g.terminal(CORE + "IdTypeClassDcl_t", "[A-Z][A-Za-z0-9_]*").classes(CORE + "Silver", CORE + "IDENTIFIER", LSP + "Interface", LSP + "Declaration")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TIdTypeClassDcl_t(l, v, i, e));
		g.terminal(CORE + "IdTypeClassMemberDcl_t", "[a-z][A-Za-z0-9_]*").classes(CORE + "Silver", CORE + "IDENTIFIER", LSP + "Method", LSP + "Declaration")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TIdTypeClassMemberDcl_t(l, v, i, e));
		g.terminal(CORE + "IdTypeClassMember_t", "[a-z][A-Za-z0-9_]*").classes(CORE + "Silver", CORE + "IDENTIFIER", LSP + "Method")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TIdTypeClassMember_t(l, v, i, e));
		g.terminal(CORE + "IdTypeClass_t", "[A-Z][A-Za-z0-9_]*").classes(CORE + "Silver", CORE + "IDENTIFIER", LSP + "Interface")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TIdTypeClass_t(l, v, i, e));
		g.terminal(CORE + "IdTypeDcl_t", "[A-Z][A-Za-z0-9_]*").classes(CORE + "Silver", CORE + "IDENTIFIER", LSP + "Type", LSP + "Declaration")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TIdTypeDcl_t(l, v, i, e));
		g.terminal(CORE + "IdType_t", "[A-Z][A-Za-z0-9_]*").classes(CORE + "Silver", CORE + "IDENTIFIER", LSP + "Type")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TIdType_t(l, v, i, e));
		g.terminal(CORE + "IdVariable_t", "[a-z][A-Za-z0-9_]*").classes(CORE + "Silver", CORE + "IDENTIFIER", LSP + "Variable")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TIdVariable_t(l, v, i, e));
		// A dollar sign followed by digits, such as $2. It has no prettyName and no classes.
		g.terminal(CORE + "LocationTag_t", "\\$[0-9]+")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TLocationTag_t(l, v, i, e));
		// Only digits. A minus sign is a separate Minus_t token, so -3 is two tokens.
		g.terminal(CORE + "Int_t", "[0-9]+").prettyName("integer").classes(CORE + "Silver", CORE + "LITERAL", LSP + "Number")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TInt_t(l, v, i, e));
		// Needs digits on both sides of the point. For 2.5 the longest match takes all three
		// characters as a float instead of Int_t's single digit, while '2.' does not match this
		// pattern.
		g.terminal(CORE + "Float_t", "[0-9]+\\.[0-9]+").prettyName("float").classes(CORE + "Silver", CORE + "LITERAL", LSP + "Number")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TFloat_t(l, v, i, e));
		// A double-quoted string with no raw line break. A backslash escapes the next character,
		// so "a\"b" is one string: the quote after the backslash does not end it.
		g.terminal(CORE + "String_t", "\"([^\"\\\\\\r\\n]|\\\\.)*\"").prettyName("string").classes(CORE + "Silver", CORE + "LITERAL", LSP + "String_")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TString_t(l, v, i, e));
		// Spaces, tabs, carriage returns, newlines and form feeds. There is no action, so nothing
		// is built for it.
		g.terminal(CORE + "WhiteSpace", "[ \\t\\r\\n\\f]+");
		// Runs from -- to the end of the line, leaving the line break for WhiteSpace.
		g.terminal(CORE + "Comments", "--[^\\r\\n]*").prettyName("comment").classes(CORE + "Silver", LSP + "Comment", CORE + "COMMENT")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TComments(l, v, i, e));
		// Runs from {- to the first -}. Inside, a dash must be followed by a character other than
		// a dash or }, and a run of dashes before } closes the comment, so '{- a -- b --}' is one
		// comment. A nested '{-' is plain text, and the first -} ends the whole comment.
		g.terminal(CORE + "BlockComments", "\\{-([^\\-]|-+[^\\-\\}])*-+\\}").prettyName("comment").classes(CORE + "Silver", LSP + "Comment", CORE + "COMMENT")
			.action((l, v, i, e) -> new silver.compiler.definition.core.TBlockComments(l, v, i, e));
	}

	/** Core productions: files, modules and imports */
	private static void coreModules(final GrammarBuilder g) {
		// A file is an optional grammar line, then module statements, imports and declarations, in
		// that order. c[0] to c[3] follow that order.
		g.production(CORE + "fileRoot", CORE + "File", CORE + "GrammarDcl", CORE + "ModuleStmts", CORE + "ImportStmts", CORE + "AGDcls")
			.action((c, s) -> new silver.compiler.definition.core.PfileRoot(origin(s), c[0], c[1], c[2], c[3]));
		// Matches no text, so a file may begin directly with module statements, imports or
		// declarations.
		g.production(CORE + "noGrammarDcl", CORE + "GrammarDcl")
			.action((c, s) -> new silver.compiler.definition.core.PnoGrammarDcl(origin(s)));
		// 'grammar a:b;' passes the keyword, the name and the semicolon as the three children.
		g.production(CORE + "grammarDcl_c", CORE + "GrammarDcl", CORE + "Grammar_kwd", CORE + "QName", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PgrammarDcl_c(origin(s), c[0], c[1], c[2]));
		// The empty end of the module statement list.
		g.production(CORE + "nilModuleStmts", CORE + "ModuleStmts")
			.action((c, s) -> new silver.compiler.definition.core.PnilModuleStmts(origin(s)));
		// Right-recursive: 'imports a; exports b;' builds cons(imports a, cons(exports b, nil)).
		g.production(CORE + "consModulesStmts", CORE + "ModuleStmts", CORE + "ModuleStmt", CORE + "ModuleStmts")
			.action((c, s) -> new silver.compiler.definition.core.PconsModulesStmts(origin(s), c[0], c[1]));
		// 'imports a:b hiding x;' takes a full module expression, unlike exports.
		g.production(CORE + "importsStmt", CORE + "ModuleStmt", CORE + "Imports_kwd", CORE + "ModuleExpr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PimportsStmt(origin(s), c[0], c[1], c[2]));
		// 'exports a:b;' takes only a qualified name.
		g.production(CORE + "exportsStmt", CORE + "ModuleStmt", CORE + "Exports_kwd", CORE + "QName", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PexportsStmt(origin(s), c[0], c[1], c[2]));
		// 'option a:b;' takes only a qualified name.
		g.production(CORE + "optionalStmt", CORE + "ModuleStmt", CORE + "Optional_kwd", CORE + "QName", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PoptionalStmt(origin(s), c[0], c[1], c[2]));
		// The empty end of the import list.
		g.production(CORE + "nilImportStmts", CORE + "ImportStmts")
			.action((c, s) -> new silver.compiler.definition.core.PnilImportStmts(origin(s)));
		// Right-recursive, like the module statement list.
		g.production(CORE + "consImportStmts", CORE + "ImportStmts", CORE + "ImportStmt", CORE + "ImportStmts")
			.action((c, s) -> new silver.compiler.definition.core.PconsImportStmts(origin(s), c[0], c[1]));
		// 'import a:b only x, y;' takes a full module expression.
		g.production(CORE + "importStmt", CORE + "ImportStmt", CORE + "Import_kwd", CORE + "ModuleExpr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PimportStmt(origin(s), c[0], c[1], c[2]));
		// A bare grammar name imports everything it exports.
		g.production(CORE + "moduleAll", CORE + "ModuleExpr", CORE + "QName")
			.action((c, s) -> new silver.compiler.definition.core.PmoduleAll(origin(s), c[0]));
		// 'a:b hiding x, y': the name, the keyword and the list are c[0] to c[2].
		g.production(CORE + "moduleHiding", CORE + "ModuleExpr", CORE + "QName", CORE + "Hiding_kwd", CORE + "NameList")
			.action((c, s) -> new silver.compiler.definition.core.PmoduleHiding(origin(s), c[0], c[1], c[2]));
		// 'a:b only x, y': the same shape as hiding.
		g.production(CORE + "moduleOnly", CORE + "ModuleExpr", CORE + "QName", CORE + "Only_kwd", CORE + "NameList")
			.action((c, s) -> new silver.compiler.definition.core.PmoduleOnly(origin(s), c[0], c[1], c[2]));
		// 'a:b only' with nothing after it, so the action has two children.
		g.production(CORE + "moduleOnlyNothing", CORE + "ModuleExpr", CORE + "QName", CORE + "Only_kwd")
			.action((c, s) -> new silver.compiler.definition.core.PmoduleOnlyNothing(origin(s), c[0], c[1]));
		// 'a:b with x as y' renames entries while keeping everything else.
		g.production(CORE + "moduleAllWith", CORE + "ModuleExpr", CORE + "QName", CORE + "With_kwd", CORE + "WithElems")
			.action((c, s) -> new silver.compiler.definition.core.PmoduleAllWith(origin(s), c[0], c[1], c[2]));
		// 'a:b hiding x with y as z' passes five children: the name, hiding, the list, with, and
		// the renamings.
		g.production(CORE + "moduleHidingWith", CORE + "ModuleExpr", CORE + "QName", CORE + "Hiding_kwd", CORE + "NameList", CORE + "With_kwd", CORE + "WithElems")
			.action((c, s) -> new silver.compiler.definition.core.PmoduleHidingWith(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// A single renaming.
		g.production(CORE + "withElemsOne", CORE + "WithElems", CORE + "WithElem")
			.action((c, s) -> new silver.compiler.definition.core.PwithElemsOne(origin(s), c[0]));
		// Right-recursive and comma-separated, so 'p as q, r as s' is cons(p as q, one(r as s)).
		g.production(CORE + "withElemsCons", CORE + "WithElems", CORE + "WithElem", CORE + "Comma_t", CORE + "WithElems")
			.action((c, s) -> new silver.compiler.definition.core.PwithElemsCons(origin(s), c[0], c[1], c[2]));
		// 'a:x as y': c[0] is the qualified name, c[1] the as token, c[2] the new name.
		g.production(CORE + "withElem", CORE + "WithElem", CORE + "QName", CORE + "As_kwd", CORE + "Name")
			.action((c, s) -> new silver.compiler.definition.core.PwithElem(origin(s), c[0], c[1], c[2]));
		// A name list has at least one entry.
		g.production(CORE + "nameListOne", CORE + "NameList", CORE + "QName")
			.action((c, s) -> new silver.compiler.definition.core.PnameListOne(origin(s), c[0]));
		// Right-recursive: 'x, y, z' is cons(x, cons(y, one(z))).
		g.production(CORE + "nameListCons", CORE + "NameList", CORE + "QName", CORE + "Comma_t", CORE + "NameList")
			.action((c, s) -> new silver.compiler.definition.core.PnameListCons(origin(s), c[0], c[1], c[2]));
	}

	/** Core productions: names */
	private static void coreNames(final GrammarBuilder g) {
		// A lower-case Name. Lambda, do and data constructor names reuse this node class under
		// their own nonterminals.
		g.production(CORE + "nameIdLower", CORE + "Name", CORE + "IdLower_t")
			.action((c, s) -> new silver.compiler.definition.core.PnameIdLower(origin(s), c[0]));
		// A capitalised Name, also accepted wherever Name is.
		g.production(CORE + "nameIdUpper", CORE + "Name", CORE + "IdUpper_t")
			.action((c, s) -> new silver.compiler.definition.core.PnameIdUpper(origin(s), c[0]));
		// A qualified name with a single part.
		g.production(CORE + "qNameId", CORE + "QName", CORE + "Name")
			.action((c, s) -> new silver.compiler.definition.core.PqNameId(origin(s), c[0]));
		// Right-recursive: 'a:b:c' is Name a, a colon, then the qualified name 'b:c'.
		g.production(CORE + "qNameCons", CORE + "QName", CORE + "Name", CORE + "Colon_t", CORE + "QName")
			.action((c, s) -> new silver.compiler.definition.core.PqNameCons(origin(s), c[0], c[1], c[2]));
		// The last part of a type name must start with a capital letter.
		g.production(CORE + "qNameTypeId", CORE + "QNameType", CORE + "IdUpper_t")
			.action((c, s) -> new silver.compiler.definition.core.PqNameTypeId(origin(s), c[0]));
		// 'silver:core:Maybe' is the Names silver and core, each followed by a colon, and then
		// IdUpper_t Maybe.
		g.production(CORE + "qNameTypeCons", CORE + "QNameType", CORE + "Name", CORE + "Colon_t", CORE + "QNameType")
			.action((c, s) -> new silver.compiler.definition.core.PqNameTypeCons(origin(s), c[0], c[1], c[2]));
		// Attribute references in definitions, accesses and flow specs are plain qualified names
		// wrapped in this node.
		g.production(CORE + "qNameAttrOccur", CORE + "QNameAttrOccur", CORE + "QName")
			.action((c, s) -> new silver.compiler.definition.core.PqNameAttrOccur(origin(s), c[0]));
	}

	/** Core productions: declarations */
	private static void coreDeclarations(final GrammarBuilder g) {
		// An empty declaration list, so a file may hold no declarations at all.
		g.production(CORE + "nilAGDcls", CORE + "AGDcls")
			.action((c, s) -> new silver.compiler.definition.core.PnilAGDcls(origin(s)));
		// Right-recursive: each declaration is followed by the rest of the list.
		g.production(CORE + "consAGDcls", CORE + "AGDcls", CORE + "AGDcl", CORE + "AGDcls")
			.action((c, s) -> new silver.compiler.definition.core.PconsAGDcls(origin(s), c[0], c[1]));
		// 'inherited attribute env<a> :: [a];' passes all seven children, punctuation tokens
		// included, to the node.
		g.production(CORE + "attributeDclInh", CORE + "AGDcl", CORE + "Inherited_kwd", CORE + "Attribute_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PattributeDclInh(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// 'synthesized attribute pp :: String;' has the same shape as the inherited form.
		g.production(CORE + "attributeDclSyn", CORE + "AGDcl", CORE + "Synthesized_kwd", CORE + "Attribute_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PattributeDclSyn(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// 'translation attribute t :: Expr;' has the same seven-child shape.
		g.production(CORE + "attributeDclTrans", CORE + "AGDcl", CORE + "Translation_kwd", CORE + "Attribute_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PattributeDclTrans(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// 'attribute pp<a> occurs on Expr<a>;' passes eight children; both type parameter lists
		// are optional.
		g.production(CORE + "attributionDcl", CORE + "AGDcl", CORE + "Attribute_kwd", CORE + "QName", TYPE + "BracketedOptTypeExprs", CORE + "Occurs_kwd", CORE + "On_kwd", CORE + "QName", TYPE + "BracketedOptTypeExprs", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PattributionDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// 'annotation location occurs on Expr;' has the same shape as the occurs declaration, with
		// the annotation keyword.
		g.production(CORE + "annotateDcl", CORE + "AGDcl", CORE + "Annotation_kwd", CORE + "QName", TYPE + "BracketedOptTypeExprs", CORE + "Occurs_kwd", CORE + "On_kwd", CORE + "QName", TYPE + "BracketedOptTypeExprs", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PannotateDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// 'annotation location :: Location;'. The declared name here is a QName, not a Name.
		g.production(CORE + "annotationDcl", CORE + "AGDcl", CORE + "Annotation_kwd", CORE + "QName", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PannotationDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'closed nonterminal Expr<a> layout {WS};' puts any qualifiers first and modifiers before
		// the semicolon.
		g.production(CORE + "nonterminalDcl", CORE + "AGDcl", CORE + "NTDeclQualifiers", CORE + "NonTerminal_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "NonterminalModifiers", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PnonterminalDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// No qualifier. This is the end of the qualifier chain.
		g.production(CORE + "nilNTQualifier", CORE + "NTDeclQualifiers")
			.action((c, s) -> new silver.compiler.definition.core.PnilNTQualifier(origin(s)));
		// Qualifiers nest to the right and may repeat, so 'closed tracked' builds
		// closed(tracked(nil)).
		g.production(CORE + "closedNTQualifier", CORE + "NTDeclQualifiers", CORE + "Closed_kwd", CORE + "NTDeclQualifiers")
			.action((c, s) -> new silver.compiler.definition.core.PclosedNTQualifier(origin(s), c[0], c[1]));
		// tracked chains in the same way.
		g.production(CORE + "trackedNTQualifier", CORE + "NTDeclQualifiers", CORE + "Tracked_kwd", CORE + "NTDeclQualifiers")
			.action((c, s) -> new silver.compiler.definition.core.PtrackedNTQualifier(origin(s), c[0], c[1]));
		// data as a qualifier chains in the same way.
		g.production(CORE + "dataNTQualifier", CORE + "NTDeclQualifiers", CORE + "Data_kwd", CORE + "NTDeclQualifiers")
			.action((c, s) -> new silver.compiler.definition.core.PdataNTQualifier(origin(s), c[0], c[1]));
		// A nonterminal may have no modifiers.
		g.production(CORE + "nonterminalModifiersNone", CORE + "NonterminalModifiers")
			.action((c, s) -> new silver.compiler.definition.core.PnonterminalModifiersNone(origin(s)));
		// Wraps a non-empty modifier list.
		g.production(CORE + "nonterminalModifierSome", CORE + "NonterminalModifiers", CORE + "NonterminalModifierList")
			.action((c, s) -> new silver.compiler.definition.core.PnonterminalModifierSome(origin(s), c[0]));
		// A single modifier.
		g.production(CORE + "nonterminalModifierSingle", CORE + "NonterminalModifierList", CORE + "NonterminalModifier")
			.action((c, s) -> new silver.compiler.definition.core.PnonterminalModifierSingle(origin(s), c[0]));
		// Comma-separated and right-recursive.
		g.production(CORE + "nonterminalModifiersCons", CORE + "NonterminalModifierList", CORE + "NonterminalModifier", CORE + "Comma_t", CORE + "NonterminalModifierList")
			.action((c, s) -> new silver.compiler.definition.core.PnonterminalModifiersCons(origin(s), c[0], c[1], c[2]));
		// 'abstract production add top::Expr ::= l::Expr r::Expr { ... }' passes six children: two
		// keywords, the name, implements, the signature and the body.
		g.production(CORE + "productionDcl", CORE + "AGDcl", CORE + "Abstract_kwd", CORE + "Production_kwd", CORE + "Name", CORE + "ProductionImplements", CORE + "ProductionSignature", CORE + "ProductionBody")
			.action((c, s) -> new silver.compiler.definition.core.PproductionDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'function f Integer ::= x::Integer { ... }'.
		g.production(CORE + "functionDcl", CORE + "AGDcl", CORE + "Function_kwd", CORE + "Name", CORE + "FunctionSignature", CORE + "ProductionBody")
			.action((c, s) -> new silver.compiler.definition.core.PfunctionDcl(origin(s), c[0], c[1], c[2], c[3]));
		// 'aspect production add top::Expr ::= l r { ... }'. The production is named by a QName.
		g.production(CORE + "aspectProductionDcl", CORE + "AGDcl", CORE + "Aspect_kwd", CORE + "Production_kwd", CORE + "QName", CORE + "AspectProductionSignature", CORE + "ProductionBody")
			.action((c, s) -> new silver.compiler.definition.core.PaspectProductionDcl(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// 'global g :: Eq a => a = e;' passes nine children.
		g.production(CORE + "globalValueDclConcrete", CORE + "AGDcl", CORE + "Global_kwd", CORE + "Name", CORE + "ColonColon_t", TYPE + "ConstraintList", CORE + "CtxArrow_t", TYPE + "TypeExpr", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PglobalValueDclConcrete(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8]));
		// The same without constraints: 'global g :: Integer = 1;'.
		g.production(CORE + "globalValueDclConcreteNoCL", CORE + "AGDcl", CORE + "Global_kwd", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PglobalValueDclConcreteNoCL(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// 'dispatch d = top::Expr ::= x::Expr;'.
		g.production(CORE + "dispatchSigDcl", CORE + "AGDcl", CORE + "Dispatch_kwd", CORE + "Name", CORE + "Equal_t", CORE + "ProductionSignature", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PdispatchSigDcl(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// 'class Eq a => Ord a { ... }'. The class name is a QNameType, so it must end in a
		// capital.
		g.production(CORE + "typeClassDcl", CORE + "AGDcl", CORE + "Class_kwd", TYPE + "ConstraintList", CORE + "CtxArrow_t", CORE + "QNameType", TYPE + "TypeExpr", CORE + "LCurly_t", CORE + "ClassBody", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.definition.core.PtypeClassDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// 'class Eq a { ... }' without constraints.
		g.production(CORE + "typeClassDclNoCL", CORE + "AGDcl", CORE + "Class_kwd", CORE + "QNameType", TYPE + "TypeExpr", CORE + "LCurly_t", CORE + "ClassBody", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.definition.core.PtypeClassDclNoCL(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// A class body may be empty.
		g.production(CORE + "nilClassBody", CORE + "ClassBody")
			.action((c, s) -> new silver.compiler.definition.core.PnilClassBody(origin(s)));
		// Right-recursive. Items need no separator, because each one ends in a semicolon.
		g.production(CORE + "consClassBody", CORE + "ClassBody", CORE + "ClassBodyItem", CORE + "ClassBody")
			.action((c, s) -> new silver.compiler.definition.core.PconsClassBody(origin(s), c[0], c[1]));
		// 'eq :: (Boolean ::= a a);'.
		g.production(CORE + "classBodyItem", CORE + "ClassBodyItem", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PclassBodyItem(origin(s), c[0], c[1], c[2], c[3]));
		// A member with its own constraints: 'm :: Eq b => (b ::= a);'.
		g.production(CORE + "constraintClassBodyItem", CORE + "ClassBodyItem", CORE + "Name", CORE + "ColonColon_t", TYPE + "ConstraintList", CORE + "CtxArrow_t", TYPE + "TypeExpr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PconstraintClassBodyItem(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// A member with a default: 'neq :: (Boolean ::= a a) = \x y -> !eq(x, y);'.
		g.production(CORE + "defaultClassBodyItem", CORE + "ClassBodyItem", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PdefaultClassBodyItem(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// A member with both its own constraints and a default, so eight children.
		g.production(CORE + "defaultConstraintClassBodyItem", CORE + "ClassBodyItem", CORE + "Name", CORE + "ColonColon_t", TYPE + "ConstraintList", CORE + "CtxArrow_t", TYPE + "TypeExpr", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PdefaultConstraintClassBodyItem(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// 'instance Eq a => Eq [a] { ... }'.
		g.production(CORE + "instanceDcl", CORE + "AGDcl", CORE + "Instance_kwd", TYPE + "ConstraintList", CORE + "CtxArrow_t", CORE + "QNameType", TYPE + "TypeExpr", CORE + "LCurly_t", CORE + "InstanceBody", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.definition.core.PinstanceDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// 'instance Eq Integer { ... }' without constraints.
		g.production(CORE + "instanceDclNoCL", CORE + "AGDcl", CORE + "Instance_kwd", CORE + "QNameType", TYPE + "TypeExpr", CORE + "LCurly_t", CORE + "InstanceBody", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.definition.core.PinstanceDclNoCL(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// An instance body may be empty.
		g.production(CORE + "nilInstanceBody", CORE + "InstanceBody")
			.action((c, s) -> new silver.compiler.definition.core.PnilInstanceBody(origin(s)));
		// Right-recursive, like the class body.
		g.production(CORE + "consInstanceBody", CORE + "InstanceBody", CORE + "InstanceBodyItem", CORE + "InstanceBody")
			.action((c, s) -> new silver.compiler.definition.core.PconsInstanceBody(origin(s), c[0], c[1]));
		// 'eq = e;'. The member is named by a QName.
		g.production(CORE + "instanceBodyItem", CORE + "InstanceBodyItem", CORE + "QName", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PinstanceBodyItem(origin(s), c[0], c[1], c[2], c[3]));
	}

	/** Core productions: signatures and bodies */
	private static void coreSignatures(final GrammarBuilder g) {
		// No implements clause.
		g.production(CORE + "productionImplementsNone", CORE + "ProductionImplements")
			.action((c, s) -> new silver.compiler.definition.core.PproductionImplementsNone(origin(s)));
		// 'implements d', naming the dispatch signature by a QName.
		g.production(CORE + "productionImplementsSome", CORE + "ProductionImplements", CORE + "Implements_kwd", CORE + "QName")
			.action((c, s) -> new silver.compiler.definition.core.PproductionImplementsSome(origin(s), c[0], c[1]));
		// 'Eq a => top::Expr ::= x::a' passes five children, constraints first.
		g.production(CORE + "productionSignature", CORE + "ProductionSignature", TYPE + "ConstraintList", CORE + "CtxArrow_t", CORE + "ProductionLHS", CORE + "CCEQ_t", CORE + "ProductionRHS")
			.action((c, s) -> new silver.compiler.definition.core.PproductionSignature(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// 'top::Expr ::= x::Expr' without constraints.
		g.production(CORE + "productionSignatureNoCL", CORE + "ProductionSignature", CORE + "ProductionLHS", CORE + "CCEQ_t", CORE + "ProductionRHS")
			.action((c, s) -> new silver.compiler.definition.core.PproductionSignatureNoCL(origin(s), c[0], c[1], c[2]));
		// A named left side: 'top::Expr'.
		g.production(CORE + "productionLHS", CORE + "ProductionLHS", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr")
			.action((c, s) -> new silver.compiler.definition.core.PproductionLHS(origin(s), c[0], c[1], c[2]));
		// A left side with only a type.
		g.production(CORE + "productionLHSType", CORE + "ProductionLHS", TYPE + "TypeExpr")
			.action((c, s) -> new silver.compiler.definition.core.PproductionLHSType(origin(s), c[0]));
		// The right side may be empty: 'top::Expr ::='.
		g.production(CORE + "productionRHSNil", CORE + "ProductionRHS")
			.action((c, s) -> new silver.compiler.definition.core.PproductionRHSNil(origin(s)));
		// Right-recursive. Elements are separated only by spaces.
		g.production(CORE + "productionRHSCons", CORE + "ProductionRHS", CORE + "ProductionRHSElem", CORE + "ProductionRHS")
			.action((c, s) -> new silver.compiler.definition.core.PproductionRHSCons(origin(s), c[0], c[1]));
		// '@x::Expr' or 'x::Expr'. The MaybeShared marker comes first, and the type is the last
		// child.
		g.production(CORE + "productionRHSElem", CORE + "ProductionRHSElem", CORE + "MaybeShared", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr")
			.action((c, s) -> new silver.compiler.definition.core.PproductionRHSElem(origin(s), c[0], c[1], c[2], c[3]));
		// An unnamed element, such as 'Expr' or '@Expr'.
		g.production(CORE + "productionRHSElemType", CORE + "ProductionRHSElem", CORE + "MaybeShared", TYPE + "TypeExpr")
			.action((c, s) -> new silver.compiler.definition.core.PproductionRHSElemType(origin(s), c[0], c[1]));
		// The shared marker is the @ token, passed on as the only child.
		g.production(CORE + "elemShared", CORE + "MaybeShared", CORE + "DecSite_t")
			.action((c, s) -> new silver.compiler.definition.core.PelemShared(origin(s), c[0]));
		// No marker. This matches no text.
		g.production(CORE + "elemNotShared", CORE + "MaybeShared")
			.action((c, s) -> new silver.compiler.definition.core.PelemNotShared(origin(s)));
		// Functions use a type-only left side: 'Eq a => Boolean ::= x::a'.
		g.production(CORE + "functionSignature", CORE + "FunctionSignature", TYPE + "ConstraintList", CORE + "CtxArrow_t", CORE + "FunctionLHS", CORE + "CCEQ_t", CORE + "ProductionRHS")
			.action((c, s) -> new silver.compiler.definition.core.PfunctionSignature(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// 'Integer ::= x::Integer' without constraints.
		g.production(CORE + "functionSignatureNoCL", CORE + "FunctionSignature", CORE + "FunctionLHS", CORE + "CCEQ_t", CORE + "ProductionRHS")
			.action((c, s) -> new silver.compiler.definition.core.PfunctionSignatureNoCL(origin(s), c[0], c[1], c[2]));
		// The result type of a function.
		g.production(CORE + "functionLHS", CORE + "FunctionLHS", TYPE + "TypeExpr")
			.action((c, s) -> new silver.compiler.definition.core.PfunctionLHS(origin(s), c[0]));
		// An aspect signature: a left side, ::=, and aspect elements.
		g.production(CORE + "aspectProductionSignature", CORE + "AspectProductionSignature", CORE + "AspectProductionLHS", CORE + "CCEQ_t", CORE + "AspectRHS")
			.action((c, s) -> new silver.compiler.definition.core.PaspectProductionSignature(origin(s), c[0], c[1], c[2]));
		// 'top' with no type.
		g.production(CORE + "aspectProductionLHSId", CORE + "AspectProductionLHS", CORE + "Name")
			.action((c, s) -> new silver.compiler.definition.core.PaspectProductionLHSId(origin(s), c[0]));
		// 'top::Expr' with a type.
		g.production(CORE + "aspectProductionLHSTyped", CORE + "AspectProductionLHS", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr")
			.action((c, s) -> new silver.compiler.definition.core.PaspectProductionLHSTyped(origin(s), c[0], c[1], c[2]));
		// The aspect right side may be empty.
		g.production(CORE + "aspectRHSElemNil", CORE + "AspectRHS")
			.action((c, s) -> new silver.compiler.definition.core.PaspectRHSElemNil(origin(s)));
		// Right-recursive and separated by spaces.
		g.production(CORE + "aspectRHSElemCons", CORE + "AspectRHS", CORE + "AspectRHSElem", CORE + "AspectRHS")
			.action((c, s) -> new silver.compiler.definition.core.PaspectRHSElemCons(origin(s), c[0], c[1]));
		// A bare child name.
		g.production(CORE + "aspectRHSElemId", CORE + "AspectRHSElem", CORE + "Name")
			.action((c, s) -> new silver.compiler.definition.core.PaspectRHSElemId(origin(s), c[0]));
		// A child name with a type.
		g.production(CORE + "aspectRHSElemTyped", CORE + "AspectRHSElem", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr")
			.action((c, s) -> new silver.compiler.definition.core.PaspectRHSElemTyped(origin(s), c[0], c[1], c[2]));
		// '@x::Expr'. The @ token is c[0] here, not wrapped in MaybeShared.
		g.production(CORE + "aspectRHSElemSharedTyped", CORE + "AspectRHSElem", CORE + "DecSite_t", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr")
			.action((c, s) -> new silver.compiler.definition.core.PaspectRHSElemSharedTyped(origin(s), c[0], c[1], c[2], c[3]));
		// A body is a pair of braces around statements; c[1] is the statement list.
		g.production(CORE + "productionBody", CORE + "ProductionBody", CORE + "LCurly_t", CORE + "ProductionStmts", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.definition.core.PproductionBody(origin(s), c[0], c[1], c[2]));
		// A body may hold no statements.
		g.production(CORE + "productionStmtsNil", CORE + "ProductionStmts")
			.action((c, s) -> new silver.compiler.definition.core.PproductionStmtsNil(origin(s)));
		// Left-recursive: 's1 s2 s3' builds snoc(snoc(snoc(nil, s1), s2), s3). The list comes
		// first among the children, the statement second.
		g.production(CORE + "productionStmtsSnoc", CORE + "ProductionStmts", CORE + "ProductionStmts", CORE + "ProductionStmt")
			.action((c, s) -> new silver.compiler.definition.core.PproductionStmtsSnoc(origin(s), c[0], c[1]));
	}

	/** Core productions: statements */
	private static void coreStatements(final GrammarBuilder g) {
		// 'return e;' in a function body.
		g.production(CORE + "returnDef", CORE + "ProductionStmt", CORE + "Return_kwd", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PreturnDef(origin(s), c[0], c[1], c[2]));
		// 'local attribute x :: Integer;' passes six children.
		g.production(CORE + "localAttributeDcl", CORE + "ProductionStmt", CORE + "Local_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PlocalAttributeDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'production attribute x :: Integer;'.
		g.production(CORE + "productionAttributeDcl", CORE + "ProductionStmt", CORE + "Production_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PproductionAttributeDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'nondec local attribute x :: Integer;'.
		g.production(CORE + "nondecLocalAttributeDcl", CORE + "ProductionStmt", CORE + "Nondec_kwd", CORE + "Local_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PnondecLocalAttributeDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// 'nondec production attribute x :: Integer;'.
		g.production(CORE + "nondecProductionAttributeDcl", CORE + "ProductionStmt", CORE + "Nondec_kwd", CORE + "Production_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PnondecProductionAttributeDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// 'forward production attribute f;' has no type.
		g.production(CORE + "forwardProductionAttributeDcl", CORE + "ProductionStmt", CORE + "Forward_kwd", CORE + "Production_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PforwardProductionAttributeDcl(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// 'forwards to e;'.
		g.production(CORE + "forwardsTo", CORE + "ProductionStmt", CORE + "Forwards_kwd", CORE + "To_kwd", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PforwardsTo(origin(s), c[0], c[1], c[2], c[3]));
		// 'attachNote e;' as a statement.
		g.production(CORE + "attachNoteStmt", CORE + "ProductionStmt", CORE + "AttachNote_kwd", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PattachNoteStmt(origin(s), c[0], c[1], c[2]));
		// 'top.pp = e;' passes six children: the target, the dot, the attribute, =, the expression
		// and ;.
		g.production(CORE + "attributeDef", CORE + "ProductionStmt", CORE + "DefLHS", CORE + "Dot_t", CORE + "QNameAttrOccur", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PattributeDef(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'x.a.b = e;' defines an inherited attribute b on the translation attribute a of x. It
		// uses two dots and two attribute names.
		g.production(CORE + "transInhAttributeDef", CORE + "ProductionStmt", CORE + "DefLHS", CORE + "Dot_t", CORE + "QNameAttrOccur", CORE + "Dot_t", CORE + "QNameAttrOccur", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PtransInhAttributeDef(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// 'x = e;' defines a local or production attribute by name.
		g.production(CORE + "valueEq", CORE + "ProductionStmt", CORE + "QName", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PvalueEq(origin(s), c[0], c[1], c[2], c[3]));
		// A named definition target such as top or a child.
		g.production(CORE + "concreteDefLHS", CORE + "DefLHS", CORE + "QName")
			.action((c, s) -> new silver.compiler.definition.core.PconcreteDefLHS(origin(s), c[0]));
		// forward as the definition target, as in 'forward.env = e;'.
		g.production(CORE + "concreteDefLHSfwd", CORE + "DefLHS", CORE + "Forward_kwd")
			.action((c, s) -> new silver.compiler.definition.core.PconcreteDefLHSfwd(origin(s), c[0]));
	}

	/** Core productions: expressions */
	private static void coreExpressions(final GrammarBuilder g) {
		// A bare qualified name as an expression.
		g.production(CORE + "baseExpr", CORE + "Expr", CORE + "QName")
			.action((c, s) -> new silver.compiler.definition.core.PbaseExpr(origin(s), c[0]));
		// '(e)' keeps the parentheses as children.
		g.production(CORE + "nestedExpr", CORE + "Expr", CORE + "LParen_t", CORE + "Expr", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.definition.core.PnestedExpr(origin(s), c[0], c[1], c[2]));
		// 'e.a'. Dot_t's level 14 with left associativity makes chains group to the left.
		g.production(CORE + "access", CORE + "Expr", CORE + "Expr", CORE + "Dot_t", CORE + "QNameAttrOccur")
			.action((c, s) -> new silver.compiler.definition.core.Paccess(origin(s), c[0], c[1], c[2]));
		// 'f(a, b)' with positional arguments only.
		g.production(CORE + "applicationExpr", CORE + "Expr", CORE + "Expr", CORE + "LParen_t", CORE + "AppExprs", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.definition.core.PapplicationExpr(origin(s), c[0], c[1], c[2], c[3]));
		// 'f(a, loc=l)': positional arguments, a comma, then named ones, so six children.
		g.production(CORE + "application", CORE + "Expr", CORE + "Expr", CORE + "LParen_t", CORE + "AppExprs", CORE + "Comma_t", CORE + "AnnoAppExprs", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.definition.core.Papplication(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'f(loc=l)' with named arguments only.
		g.production(CORE + "applicationAnno", CORE + "Expr", CORE + "Expr", CORE + "LParen_t", CORE + "AnnoAppExprs", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.definition.core.PapplicationAnno(origin(s), c[0], c[1], c[2], c[3]));
		// 'f()' with no arguments.
		g.production(CORE + "applicationEmpty", CORE + "Expr", CORE + "Expr", CORE + "LParen_t", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.definition.core.PapplicationEmpty(origin(s), c[0], c[1], c[2]));
		// A single positional argument.
		g.production(CORE + "oneAppExprs", CORE + "AppExprs", CORE + "AppExpr")
			.action((c, s) -> new silver.compiler.definition.core.PoneAppExprs(origin(s), c[0]));
		// Left-recursive: 'a, b, c' builds snoc(snoc(one(a), b), c).
		g.production(CORE + "snocAppExprs", CORE + "AppExprs", CORE + "AppExprs", CORE + "Comma_t", CORE + "AppExpr")
			.action((c, s) -> new silver.compiler.definition.core.PsnocAppExprs(origin(s), c[0], c[1], c[2]));
		// A present argument, wrapping its expression.
		g.production(CORE + "presentAppExpr", CORE + "AppExpr", CORE + "Expr")
			.action((c, s) -> new silver.compiler.definition.core.PpresentAppExpr(origin(s), c[0]));
		// An underscore in place of an argument, as in 'f(_, 1)'.
		g.production(CORE + "missingAppExpr", CORE + "AppExpr", CORE + "UnderScore_t")
			.action((c, s) -> new silver.compiler.definition.core.PmissingAppExpr(origin(s), c[0]));
		// A single named argument.
		g.production(CORE + "oneAnnoAppExprs", CORE + "AnnoAppExprs", CORE + "AnnoExpr")
			.action((c, s) -> new silver.compiler.definition.core.PoneAnnoAppExprs(origin(s), c[0]));
		// Left-recursive, like the positional list.
		g.production(CORE + "snocAnnoAppExprs", CORE + "AnnoAppExprs", CORE + "AnnoAppExprs", CORE + "Comma_t", CORE + "AnnoExpr")
			.action((c, s) -> new silver.compiler.definition.core.PsnocAnnoAppExprs(origin(s), c[0], c[1], c[2]));
		// 'name = e'. The value is an AppExpr, so '_' is accepted here too.
		g.production(CORE + "annoExpr", CORE + "AnnoExpr", CORE + "QName", CORE + "Equal_t", CORE + "AppExpr")
			.action((c, s) -> new silver.compiler.definition.core.PannoExpr(origin(s), c[0], c[1], c[2]));
		// The forwardParent keyword used as an expression.
		g.production(CORE + "forwardParentReference", CORE + "Expr", CORE + "ForwardParent_kwd")
			.action((c, s) -> new silver.compiler.definition.core.PforwardParentReference(origin(s), c[0]));
		// The forward keyword used as an expression.
		g.production(CORE + "concreteForwardExpr", CORE + "Expr", CORE + "Forward_kwd")
			.action((c, s) -> new silver.compiler.definition.core.PconcreteForwardExpr(origin(s), c[0]));
		// 'decorate e with { env = x; }' passes six children.
		g.production(CORE + "decorateExprWith", CORE + "Expr", CORE + "Decorate_kwd", CORE + "Expr", CORE + "With_kwd", CORE + "LCurly_t", CORE + "ExprInhs", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.definition.core.PdecorateExprWith(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'decorate e with {}' has no inherited list.
		g.production(CORE + "decorateExprWithEmpty", CORE + "Expr", CORE + "Decorate_kwd", CORE + "Expr", CORE + "With_kwd", CORE + "LCurly_t", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.definition.core.PdecorateExprWithEmpty(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// A single inherited equation.
		g.production(CORE + "exprInhsOne", CORE + "ExprInhs", CORE + "ExprInh")
			.action((c, s) -> new silver.compiler.definition.core.PexprInhsOne(origin(s), c[0]));
		// Right-recursive with no separator, since each equation ends in its own semicolon.
		g.production(CORE + "exprInhsCons", CORE + "ExprInhs", CORE + "ExprInh", CORE + "ExprInhs")
			.action((c, s) -> new silver.compiler.definition.core.PexprInhsCons(origin(s), c[0], c[1]));
		// 'env = x;'.
		g.production(CORE + "exprInh", CORE + "ExprInh", CORE + "ExprLHSExpr", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.definition.core.PexprInh(origin(s), c[0], c[1], c[2], c[3]));
		// The target of a decorate equation is an attribute reference.
		g.production(CORE + "exprLhsExpr", CORE + "ExprLHSExpr", CORE + "QNameAttrOccur")
			.action((c, s) -> new silver.compiler.definition.core.PexprLhsExpr(origin(s), c[0]));
		// '@e'. Its precedence of 13 holds it to the nearest operand.
		g.production(CORE + "decorationSiteExpr", CORE + "Expr", CORE + "DecSite_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.definition.core.PdecorationSiteExpr(origin(s), c[0], c[1]));
		// '^e', with the same precedence as @.
		g.production(CORE + "undecExpr", CORE + "Expr", CORE + "Undec_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.definition.core.PundecExpr(origin(s), c[0], c[1]));
		// 'attachNote n on e end' passes five children.
		g.production(CORE + "noteAttachment", CORE + "Expr", CORE + "AttachNote_kwd", CORE + "Expr", CORE + "On_kwd", CORE + "Expr", CORE + "End_kwd")
			.action((c, s) -> new silver.compiler.definition.core.PnoteAttachment(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// Else_kwd's precedence of 1 decides how far the else branch reaches. In 'if c then a else
		// b + d' the + (11) is shifted, so the else branch is 'b + d'.
		g.production(CORE + "ifThenElse", CORE + "Expr", CORE + "If_kwd", CORE + "Expr", CORE + "Then_kwd", CORE + "Expr", CORE + "Else_kwd", CORE + "Expr")
			.action((c, s) -> new silver.compiler.definition.core.PifThenElse(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// An integer literal keeps its token as the only child.
		g.production(CORE + "intConst", CORE + "Expr", CORE + "Int_t")
			.action((c, s) -> new silver.compiler.definition.core.PintConst(origin(s), c[0]));
		// A float literal.
		g.production(CORE + "floatConst", CORE + "Expr", CORE + "Float_t")
			.action((c, s) -> new silver.compiler.definition.core.PfloatConst(origin(s), c[0]));
		// A string literal, still with its quotes and escapes as written.
		g.production(CORE + "stringConst", CORE + "Expr", CORE + "String_t")
			.action((c, s) -> new silver.compiler.definition.core.PstringConst(origin(s), c[0]));
		// true as an expression.
		g.production(CORE + "trueConst", CORE + "Expr", CORE + "True_kwd")
			.action((c, s) -> new silver.compiler.definition.core.PtrueConst(origin(s), c[0]));
		// false as an expression.
		g.production(CORE + "falseConst", CORE + "Expr", CORE + "False_kwd")
			.action((c, s) -> new silver.compiler.definition.core.PfalseConst(origin(s), c[0]));
		// 'terminal(Id_t, "x", loc)' passes eight children: the keyword, (, the type, comma, the
		// text, comma, the location and ).
		g.production(CORE + "terminalConstructor", CORE + "Expr", CORE + "Terminal_kwd", CORE + "LParen_t", TYPE + "TypeExpr", CORE + "Comma_t", CORE + "Expr", CORE + "Comma_t", CORE + "Expr", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.definition.core.PterminalConstructor(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// 'a && b'. Associativity and precedence come from And_t.
		g.production(CORE + "and", CORE + "Expr", CORE + "Expr", CORE + "And_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.definition.core.Pand(origin(s), c[0], c[1], c[2]));
		// 'a || b', the loosest of the core binary operators.
		g.production(CORE + "or", CORE + "Expr", CORE + "Expr", CORE + "Or_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.definition.core.Por(origin(s), c[0], c[1], c[2]));
		// '!a'.
		g.production(CORE + "notOp", CORE + "Expr", CORE + "Not_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.definition.core.PnotOp(origin(s), c[0], c[1]));
		// 'a == b'.
		g.production(CORE + "eqOp", CORE + "Expr", CORE + "Expr", CORE + "EQEQ_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.definition.core.PeqOp(origin(s), c[0], c[1], c[2]));
		// 'a != b'.
		g.production(CORE + "neqOp", CORE + "Expr", CORE + "Expr", CORE + "NEQ_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.definition.core.PneqOp(origin(s), c[0], c[1], c[2]));
		// 'a < b'.
		g.production(CORE + "ltOp", CORE + "Expr", CORE + "Expr", CORE + "LT_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.definition.core.PltOp(origin(s), c[0], c[1], c[2]));
	}

	/** Core productions: expressions (continued) */
	private static void coreExpressions2(final GrammarBuilder g) {
		// 'a <= b'.
		g.production(CORE + "lteOp", CORE + "Expr", CORE + "Expr", CORE + "LTEQ_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.definition.core.PlteOp(origin(s), c[0], c[1], c[2]));
		// 'a > b'.
		g.production(CORE + "gtOp", CORE + "Expr", CORE + "Expr", CORE + "GT_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.definition.core.PgtOp(origin(s), c[0], c[1], c[2]));
		// 'a >= b'.
		g.production(CORE + "gteOp", CORE + "Expr", CORE + "Expr", CORE + "GTEQ_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.definition.core.PgteOp(origin(s), c[0], c[1], c[2]));
		// 'a + b'.
		g.production(CORE + "plus", CORE + "Expr", CORE + "Expr", CORE + "Plus_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.definition.core.Pplus(origin(s), c[0], c[1], c[2]));
		// 'a - b'.
		g.production(CORE + "minus", CORE + "Expr", CORE + "Expr", CORE + "Minus_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.definition.core.Pminus(origin(s), c[0], c[1], c[2]));
		// 'a * b'.
		g.production(CORE + "multiply", CORE + "Expr", CORE + "Expr", CORE + "Multiply_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.definition.core.Pmultiply(origin(s), c[0], c[1], c[2]));
		// 'a / b'.
		g.production(CORE + "divide", CORE + "Expr", CORE + "Expr", CORE + "Divide_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.definition.core.Pdivide(origin(s), c[0], c[1], c[2]));
		// 'a % b'.
		g.production(CORE + "modulus", CORE + "Expr", CORE + "Expr", CORE + "Modulus_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.definition.core.Pmodulus(origin(s), c[0], c[1], c[2]));
		// 'a ++ b', the right-associative append.
		g.production(CORE + "plusPlus", CORE + "Expr", CORE + "Expr", CORE + "PlusPlus_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.definition.core.PplusPlus(origin(s), c[0], c[1], c[2]));
		// An empty expression list, which is what lets '[]' and a case with no scrutinee parse.
		g.production(CORE + "exprsEmpty", CORE + "Exprs")
			.action((c, s) -> new silver.compiler.definition.core.PexprsEmpty(origin(s)));
		// A single expression.
		g.production(CORE + "exprsSingle", CORE + "Exprs", CORE + "Expr")
			.action((c, s) -> new silver.compiler.definition.core.PexprsSingle(origin(s), c[0]));
		// Right-recursive: 'a, b, c' builds cons(a, cons(b, single(c))).
		g.production(CORE + "exprsCons", CORE + "Exprs", CORE + "Expr", CORE + "Comma_t", CORE + "Exprs")
			.action((c, s) -> new silver.compiler.definition.core.PexprsCons(origin(s), c[0], c[1], c[2]));
	}

	/** Type terminals */
	private static void typeTerminals(final GrammarBuilder g) {
		// -> for kinds. It has precedence 2 and associates to the right, so '* -> * -> *' groups
		// as '* -> (* -> *)'.
		g.terminal(TYPE + "Arrow_t", GrammarBuilder.quote("->")).prettyName("'->'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP").precedence(2).associativity("right")
			.action((l, v, i, e) -> new silver.compiler.definition.type.syntax.TArrow_t(l, v, i, e));
		// Boolean is in the TYPE class, which identifiers submit to.
		g.terminal(TYPE + "Boolean_tkwd", GrammarBuilder.quote("Boolean")).prettyName("'Boolean'").classes(CORE + "Silver", LSP + "Type", CORE + "TYPE", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.type.syntax.TBoolean_tkwd(l, v, i, e));
		// Decorated starts reference types.
		g.terminal(TYPE + "Decorated_tkwd", GrammarBuilder.quote("Decorated")).prettyName("'Decorated'").classes(CORE + "Silver", LSP + "Type", CORE + "TYPE", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.type.syntax.TDecorated_tkwd(l, v, i, e));
		// Float is in TYPE and RESERVED.
		g.terminal(TYPE + "Float_tkwd", GrammarBuilder.quote("Float")).prettyName("'Float'").classes(CORE + "Silver", LSP + "Type", CORE + "TYPE", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.type.syntax.TFloat_tkwd(l, v, i, e));
		// InhSet is in TYPE but not in RESERVED. It is used as a kind.
		g.terminal(TYPE + "InhSet_tkwd", GrammarBuilder.quote("InhSet")).prettyName("'InhSet'").classes(CORE + "Silver", LSP + "Type", CORE + "TYPE")
			.action((l, v, i, e) -> new silver.compiler.definition.type.syntax.TInhSet_tkwd(l, v, i, e));
		// Integer is in TYPE and RESERVED.
		g.terminal(TYPE + "Integer_tkwd", GrammarBuilder.quote("Integer")).prettyName("'Integer'").classes(CORE + "Silver", LSP + "Type", CORE + "TYPE", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.type.syntax.TInteger_tkwd(l, v, i, e));
		// String is in TYPE and RESERVED.
		g.terminal(TYPE + "String_tkwd", GrammarBuilder.quote("String")).prettyName("'String'").classes(CORE + "Silver", LSP + "Type", CORE + "TYPE", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.type.syntax.TString_tkwd(l, v, i, e));
		// TerminalId is in TYPE and RESERVED.
		g.terminal(TYPE + "TerminalId_tkwd", GrammarBuilder.quote("TerminalId")).prettyName("'TerminalId'").classes(CORE + "Silver", LSP + "Type", CORE + "TYPE", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.type.syntax.TTerminalId_tkwd(l, v, i, e));
		// runtimeTypeable starts the runtimeTypeable constraint.
		g.terminal(TYPE + "RuntimeTypeable_kwd", GrammarBuilder.quote("runtimeTypeable")).prettyName("'runtimeTypeable'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.definition.type.syntax.TRuntimeTypeable_kwd(l, v, i, e));
		// subset sits between two types in an inherited-subset constraint.
		g.terminal(TYPE + "Subset_kwd", GrammarBuilder.quote("subset")).prettyName("'subset'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.definition.type.syntax.TSubset_kwd(l, v, i, e));
		// typeError is followed by a string literal in a constraint.
		g.terminal(TYPE + "TypeError_kwd", GrammarBuilder.quote("typeError")).prettyName("'typeError'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.definition.type.syntax.TTypeError_kwd(l, v, i, e));
		// The same text as LCurly_t, which dominates it. This brace is read only where LCurly_t
		// does not fit, as at the start of an inherited-set type such as '{env, frame}'.
		g.terminal(TYPE + "InhSetLCurly_t", GrammarBuilder.quote("{")).prettyName("'{'")
			.action((l, v, i, e) -> new silver.compiler.definition.type.syntax.TInhSetLCurly_t(l, v, i, e));
		// Type variable kind for the language server; the productions use IdLower_t.
		g.terminal(TYPE + "IdTypeVar_t", "[a-z][A-Za-z0-9_]*").classes(LSP + "TypeParameter")
			.action((l, v, i, e) -> new silver.compiler.definition.type.syntax.TIdTypeVar_t(l, v, i, e));
	}

	/** Type productions */
	private static void typeProductions(final GrammarBuilder g) {
		// The Integer type.
		g.production(TYPE + "integerTypeExpr", TYPE + "TypeExpr", TYPE + "Integer_tkwd")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PintegerTypeExpr(origin(s), c[0]));
		// The Float type.
		g.production(TYPE + "floatTypeExpr", TYPE + "TypeExpr", TYPE + "Float_tkwd")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PfloatTypeExpr(origin(s), c[0]));
		// The String type.
		g.production(TYPE + "stringTypeExpr", TYPE + "TypeExpr", TYPE + "String_tkwd")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PstringTypeExpr(origin(s), c[0]));
		// The Boolean type.
		g.production(TYPE + "booleanTypeExpr", TYPE + "TypeExpr", TYPE + "Boolean_tkwd")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PbooleanTypeExpr(origin(s), c[0]));
		// The TerminalId type.
		g.production(TYPE + "terminalIdTypeExpr", TYPE + "TypeExpr", TYPE + "TerminalId_tkwd")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PterminalIdTypeExpr(origin(s), c[0]));
		// A named type such as Maybe or silver:core:Pair.
		g.production(TYPE + "nominalTypeExpr", TYPE + "TypeExpr", CORE + "QNameType")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PnominalTypeExpr(origin(s), c[0]));
		// A lower-case identifier used as a type variable.
		g.production(TYPE + "typeVariableTypeExpr", TYPE + "TypeExpr", CORE + "IdLower_t")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PtypeVariableTypeExpr(origin(s), c[0]));
		// '(a :: InhSet)' gives a type variable a kind; five children.
		g.production(TYPE + "kindSigTypeVariableTypeExpr", TYPE + "TypeExpr", CORE + "LParen_t", CORE + "IdLower_t", CORE + "ColonColon_t", TYPE + "KindExpr", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PkindSigTypeVariableTypeExpr(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// 'Maybe<Integer>': c[0] is the applied type and c[1] the bracketed arguments.
		g.production(TYPE + "appTypeExpr", TYPE + "TypeExpr", TYPE + "TypeExpr", TYPE + "BracketedTypeExprs")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PappTypeExpr(origin(s), c[0], c[1]));
		// 'Decorated Expr with {env}'. The production's precedence of 1 settles which terminal
		// after the last type is shifted and which ends the reference type.
		g.production(TYPE + "refTypeExpr", TYPE + "TypeExpr", TYPE + "Decorated_tkwd", TYPE + "TypeExpr", CORE + "With_kwd", TYPE + "TypeExpr").precedence(1)
			.action((c, s) -> new silver.compiler.definition.type.syntax.PrefTypeExpr(origin(s), c[0], c[1], c[2], c[3]));
		// '(Integer ::= String)' is a function type.
		g.production(TYPE + "funTypeExpr", TYPE + "TypeExpr", CORE + "LParen_t", TYPE + "Signature", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PfunTypeExpr(origin(s), c[0], c[1], c[2]));
		// '{env, frame}'. It opens with InhSetLCurly_t and closes with the general RCurly_t.
		g.production(TYPE + "inhSetTypeExpr", TYPE + "TypeExpr", TYPE + "InhSetLCurly_t", FLOW + "FlowSpecInhs", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PinhSetTypeExpr(origin(s), c[0], c[1], c[2]));
		// '<a b>'. Type arguments are separated by spaces, not commas, as in 'Pair<a b>'.
		g.production(TYPE + "bTypeList", TYPE + "BracketedTypeExprs", CORE + "LT_t", TYPE + "TypeExprs", CORE + "GT_t")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PbTypeList(origin(s), c[0], c[1], c[2]));
		// Type parameters may be left out entirely.
		g.production(TYPE + "botlNone", TYPE + "BracketedOptTypeExprs")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PbotlNone(origin(s)));
		// Wraps a present bracketed list.
		g.production(TYPE + "botlSome", TYPE + "BracketedOptTypeExprs", TYPE + "BracketedTypeExprs")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PbotlSome(origin(s), c[0]));
		// A single type.
		g.production(TYPE + "typeListSingle", TYPE + "TypeExprs", TYPE + "TypeExpr")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PtypeListSingle(origin(s), c[0]));
		// Right-recursive with no separator.
		g.production(TYPE + "typeListCons", TYPE + "TypeExprs", TYPE + "TypeExpr", TYPE + "TypeExprs")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PtypeListCons(origin(s), c[0], c[1]));
		// A lone underscore in a type list.
		g.production(TYPE + "typeListSingleMissing", TYPE + "TypeExprs", CORE + "UnderScore_t")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PtypeListSingleMissing(origin(s), c[0]));
		// An underscore followed by more types.
		g.production(TYPE + "typeListConsMissing", TYPE + "TypeExprs", CORE + "UnderScore_t", TYPE + "TypeExprs")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PtypeListConsMissing(origin(s), c[0], c[1]));
		// 'Integer ::= String Boolean'.
		g.production(TYPE + "psignature", TYPE + "Signature", TYPE + "SignatureLHS", CORE + "CCEQ_t", TYPE + "TypeExprs")
			.action((c, s) -> new silver.compiler.definition.type.syntax.Ppsignature(origin(s), c[0], c[1], c[2]));
		// 'Integer ::=' with no parameter types.
		g.production(TYPE + "signatureEmptyRhs", TYPE + "Signature", TYPE + "SignatureLHS", CORE + "CCEQ_t")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PsignatureEmptyRhs(origin(s), c[0], c[1]));
		// 'String ::= Integer; loc::Location': positional types, a semicolon, then named ones.
		g.production(TYPE + "signatureNamed", TYPE + "Signature", TYPE + "SignatureLHS", CORE + "CCEQ_t", TYPE + "TypeExprs", CORE + "Semi_t", TYPE + "NamedTypeExprs")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PsignatureNamed(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// 'String ::= ; loc::Location' with named parameters only.
		g.production(TYPE + "signatureOnlyNamed", TYPE + "Signature", TYPE + "SignatureLHS", CORE + "CCEQ_t", CORE + "Semi_t", TYPE + "NamedTypeExprs")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PsignatureOnlyNamed(origin(s), c[0], c[1], c[2], c[3]));
		// A result type.
		g.production(TYPE + "presentSignatureLhs", TYPE + "SignatureLHS", TYPE + "TypeExpr")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PpresentSignatureLhs(origin(s), c[0]));
		// An underscore in place of the result type.
		g.production(TYPE + "missingSignatureLhs", TYPE + "SignatureLHS", CORE + "UnderScore_t")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PmissingSignatureLhs(origin(s), c[0]));
		// 'loc::Location'.
		g.production(TYPE + "namedTypeListSingle", TYPE + "NamedTypeExprs", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PnamedTypeListSingle(origin(s), c[0], c[1], c[2]));
		// Right-recursive with no separator between named entries.
		g.production(TYPE + "namedTypeListCons", TYPE + "NamedTypeExprs", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr", TYPE + "NamedTypeExprs")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PnamedTypeListCons(origin(s), c[0], c[1], c[2], c[3]));
		// A single constraint.
		g.production(TYPE + "oneConstraint", TYPE + "ConstraintList", TYPE + "Constraint")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PoneConstraint(origin(s), c[0]));
		// Comma-separated: 'Eq a, Ord b'.
		g.production(TYPE + "consConstraint", TYPE + "ConstraintList", TYPE + "Constraint", CORE + "Comma_t", TYPE + "ConstraintList")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PconsConstraint(origin(s), c[0], c[1], c[2]));
		// 'Eq a'. The class is a QNameType.
		g.production(TYPE + "classConstraint", TYPE + "Constraint", CORE + "QNameType", TYPE + "TypeExpr")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PclassConstraint(origin(s), c[0], c[1]));
		// 'attribute env occurs on a' passes six children, with optional type parameters after the
		// attribute.
		g.production(TYPE + "inhOccursConstraint", TYPE + "Constraint", CORE + "Attribute_kwd", CORE + "QName", TYPE + "BracketedOptTypeExprs", CORE + "Occurs_kwd", CORE + "On_kwd", TYPE + "TypeExpr")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PinhOccursConstraint(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'i subset {env}'.
		g.production(TYPE + "inhSubsetConstraint", TYPE + "Constraint", TYPE + "TypeExpr", TYPE + "Subset_kwd", TYPE + "TypeExpr")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PinhSubsetConstraint(origin(s), c[0], c[1], c[2]));
		// 'typeError "message"'.
		g.production(TYPE + "typeErrorConstraint", TYPE + "Constraint", TYPE + "TypeError_kwd", CORE + "String_t")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PtypeErrorConstraint(origin(s), c[0], c[1]));
		// 'runtimeTypeable a'.
		g.production(TYPE + "typeableConstraint", TYPE + "Constraint", TYPE + "RuntimeTypeable_kwd", TYPE + "TypeExpr")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PtypeableConstraint(origin(s), c[0], c[1]));
		// '*'. The kind star reuses the Multiply_t token.
		g.production(TYPE + "starKindExpr", TYPE + "KindExpr", CORE + "Multiply_t")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PstarKindExpr(origin(s), c[0]));
		// InhSet as a kind.
		g.production(TYPE + "inhSetKindExpr", TYPE + "KindExpr", TYPE + "InhSet_tkwd")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PinhSetKindExpr(origin(s), c[0]));
		// 'k -> k'. Arrow_t's right associativity sets the grouping.
		g.production(TYPE + "arrowKindExpr", TYPE + "KindExpr", TYPE + "KindExpr", TYPE + "Arrow_t", TYPE + "KindExpr")
			.action((c, s) -> new silver.compiler.definition.type.syntax.ParrowKindExpr(origin(s), c[0], c[1], c[2]));
		// A kind in parentheses.
		g.production(TYPE + "parenKindExpr", TYPE + "KindExpr", CORE + "LParen_t", TYPE + "KindExpr", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.definition.type.syntax.PparenKindExpr(origin(s), c[0], c[1], c[2]));
	}

	/** Flow specification terminals and productions */
	private static void flowSpecs(final GrammarBuilder g) {
		// flowtype is in KEYWORD but not in RESERVED.
		g.terminal(FLOW + "Flowtype", GrammarBuilder.quote("flowtype")).prettyName("'flowtype'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.definition.flow.syntax.TFlowtype(l, v, i, e));
		// Braces may be empty, as in '{}'.
		g.production(FLOW + "nilFlowSpecInhs", FLOW + "FlowSpecInhs")
			.action((c, s) -> new silver.compiler.definition.flow.syntax.PnilFlowSpecInhs(origin(s)));
		// A single item.
		g.production(FLOW + "oneFlowSpecInhs", FLOW + "FlowSpecInhs", FLOW + "FlowSpecInh")
			.action((c, s) -> new silver.compiler.definition.flow.syntax.PoneFlowSpecInhs(origin(s), c[0]));
		// Comma-separated and right-recursive.
		g.production(FLOW + "consFlowSpecInhs", FLOW + "FlowSpecInhs", FLOW + "FlowSpecInh", CORE + "Comma_t", FLOW + "FlowSpecInhs")
			.action((c, s) -> new silver.compiler.definition.flow.syntax.PconsFlowSpecInhs(origin(s), c[0], c[1], c[2]));
		// An attribute name.
		g.production(FLOW + "flowSpecInh", FLOW + "FlowSpecInh", CORE + "QNameAttrOccur")
			.action((c, s) -> new silver.compiler.definition.flow.syntax.PflowSpecInh(origin(s), c[0]));
		// 'a.b' names an inherited attribute b on the translation attribute a. It nests to the
		// right.
		g.production(FLOW + "flowSpecTrans", FLOW + "FlowSpecInh", CORE + "QNameAttrOccur", CORE + "Dot_t", FLOW + "FlowSpecInh")
			.action((c, s) -> new silver.compiler.definition.flow.syntax.PflowSpecTrans(origin(s), c[0], c[1], c[2]));
		// forward as an item.
		g.production(FLOW + "flowSpecForward", FLOW + "FlowSpecInh", CORE + "Forward_kwd")
			.action((c, s) -> new silver.compiler.definition.flow.syntax.PflowSpecForward(origin(s), c[0]));
	}

	/** Concrete syntax terminals */
	private static void concreteTerminals(final GrammarBuilder g) {
		// left is in the MODIFIER class, which identifiers submit to.
		g.terminal(CONCRETE + "Left_kwd", GrammarBuilder.quote("left")).prettyName("'left'").classes(CORE + "Silver", LSP + "Modifier", CORE + "MODIFIER")
			.action((l, v, i, e) -> new silver.compiler.definition.concrete_syntax.TLeft_kwd(l, v, i, e));
		// right is also in MODIFIER.
		g.terminal(CONCRETE + "Right_kwd", GrammarBuilder.quote("right")).prettyName("'right'").classes(CORE + "Silver", LSP + "Modifier", CORE + "MODIFIER")
			.action((l, v, i, e) -> new silver.compiler.definition.concrete_syntax.TRight_kwd(l, v, i, e));
	}

	/** Easy terminal syntax */
	private static void easyTerminals(final GrammarBuilder g) {
		// A single-quoted terminal text such as 'if'. A backslash escapes the next character, and
		// no raw line break is allowed.
		g.terminal(EASYTERMINAL + "Terminal_t", "'([^'\\\\\\r\\n]|\\\\.)*'").prettyName("terminal").classes(CORE + "Silver", CORE + "LITERAL", LSP + "Regexp")
			.action((l, v, i, e) -> new silver.compiler.extension.easyterminal.TTerminal_t(l, v, i, e));
		// Wraps the token as an EasyTerminalRef.
		g.production(EASYTERMINAL + "easyTerminalRef", EASYTERMINAL + "EasyTerminalRef", EASYTERMINAL + "Terminal_t")
			.action((c, s) -> new silver.compiler.extension.easyterminal.PeasyTerminalRef(origin(s), c[0]));
		// Lets a signature name a terminal by its text: 'top::Expr ::= 'if' c::Expr'.
		g.production(EASYTERMINAL + "productionRHSElemTypeEasyReg", CORE + "ProductionRHSElem", EASYTERMINAL + "EasyTerminalRef")
			.action((c, s) -> new silver.compiler.extension.easyterminal.PproductionRHSElemTypeEasyReg(origin(s), c[0]));
		// 'x::'if'' in an aspect signature.
		g.production(EASYTERMINAL + "aspectRHSElemTypedEasyReg", CORE + "AspectRHSElem", CORE + "Name", CORE + "ColonColon_t", EASYTERMINAL + "EasyTerminalRef")
			.action((c, s) -> new silver.compiler.extension.easyterminal.PaspectRHSElemTypedEasyReg(origin(s), c[0], c[1], c[2]));
	}

	/** Parser declaration terminals */
	private static void copperTerminals(final GrammarBuilder g) {
		// at is used in 'insert semantic token T at e;'.
		g.terminal(COPPER + "At_kwd", GrammarBuilder.quote("at")).prettyName("'at'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.modification.copper.TAt_kwd(l, v, i, e));
		// disambiguationFailure is used as an expression.
		g.terminal(COPPER + "DisambiguationFailure_t", GrammarBuilder.quote("disambiguationFailure")).prettyName("'disambiguationFailure'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.modification.copper.TDisambiguationFailure_t(l, v, i, e));
		// insert starts the semantic token insertion statement.
		g.terminal(COPPER + "Insert_kwd", GrammarBuilder.quote("insert")).prettyName("'insert'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.modification.copper.TInsert_kwd(l, v, i, e));
		// layout is a nonterminal modifier taking a term list in braces.
		g.terminal(COPPER + "Layout_kwd", GrammarBuilder.quote("layout")).prettyName("'layout'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.modification.copper.TLayout_kwd(l, v, i, e));
		// over is in KEYWORD but not in RESERVED.
		g.terminal(COPPER + "Over_t", GrammarBuilder.quote("over")).prettyName("'over'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.modification.copper.TOver_t(l, v, i, e));
		// pluck is in KEYWORD and RESERVED.
		g.terminal(COPPER + "Pluck_kwd", GrammarBuilder.quote("pluck")).prettyName("'pluck'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.modification.copper.TPluck_kwd(l, v, i, e));
		// prefer is in KEYWORD and RESERVED.
		g.terminal(COPPER + "Prefer_t", GrammarBuilder.quote("prefer")).prettyName("'prefer'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.modification.copper.TPrefer_t(l, v, i, e));
		// print is a keyword, yet namePrint lets it serve as a Name.
		g.terminal(COPPER + "Print_kwd", GrammarBuilder.quote("print")).prettyName("'print'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.modification.copper.TPrint_kwd(l, v, i, e));
		// pushToken is in KEYWORD and RESERVED.
		g.terminal(COPPER + "PushToken_kwd", GrammarBuilder.quote("pushToken")).prettyName("'pushToken'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.modification.copper.TPushToken_kwd(l, v, i, e));
		// semantic is the second word of the insertion statement.
		g.terminal(COPPER + "Semantic_kwd", GrammarBuilder.quote("semantic")).prettyName("'semantic'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.modification.copper.TSemantic_kwd(l, v, i, e));
		// token is the third word of the insertion statement.
		g.terminal(COPPER + "Token_kwd", GrammarBuilder.quote("token")).prettyName("'token'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.modification.copper.TToken_kwd(l, v, i, e));
		// Lexer class name kinds for the language server; the productions use QName.
		g.terminal(COPPER + "IdLexerClassDcl_t", "[A-Za-z][A-Za-z0-9_]*").classes(CORE + "Silver", CORE + "IDENTIFIER", LSP + "Class", LSP + "Declaration")
			.action((l, v, i, e) -> new silver.compiler.modification.copper.TIdLexerClassDcl_t(l, v, i, e));
		// Either letter case may start this lexer class kind. Like the declaring kind above, it
		// declares no submits.
		g.terminal(COPPER + "IdLexerClass_t", "[A-Za-z][A-Za-z0-9_]*").classes(CORE + "Silver", CORE + "IDENTIFIER", LSP + "Class")
			.action((l, v, i, e) -> new silver.compiler.modification.copper.TIdLexerClass_t(l, v, i, e));
	}

	/** Parser declaration productions: parsers and lexer classes */
	private static void copperParsers(final GrammarBuilder g) {
		// A single term.
		g.production(COPPER + "termListOne", COPPER + "TermList", CORE + "QName")
			.action((c, s) -> new silver.compiler.modification.copper.PtermListOne(origin(s), c[0]));
		// Comma-separated and right-recursive: 'WS, Comment'.
		g.production(COPPER + "termListCons", COPPER + "TermList", CORE + "QName", CORE + "Comma_t", COPPER + "TermList")
			.action((c, s) -> new silver.compiler.modification.copper.PtermListCons(origin(s), c[0], c[1], c[2]));
	}

	/** Parser declaration productions: terminal modifiers, actions and action statements */
	private static void copperActions(final GrammarBuilder g) {
		// 'layout {WS, Comment}' as a nonterminal modifier.
		g.production(COPPER + "nonterminalModifierLayout", CORE + "NonterminalModifier", COPPER + "Layout_kwd", CORE + "LCurly_t", COPPER + "TermList", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.modification.copper.PnonterminalModifierLayout(origin(s), c[0], c[1], c[2], c[3]));
		// '{ s1 s2 }' as a statement reuses the production statement list.
		g.production(COPPER + "blockStmt", CORE + "ProductionStmt", CORE + "LCurly_t", CORE + "ProductionStmts", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.modification.copper.PblockStmt(origin(s), c[0], c[1], c[2]));
		// Precedence 0 sits below Else_kwd's 1, so with 'else' ahead the parser shifts. In 'if (a)
		// if (b) x; else y;' the else belongs to the inner if.
		g.production(COPPER + "ifStmt", CORE + "ProductionStmt", CORE + "If_kwd", CORE + "LParen_t", CORE + "Expr", CORE + "RParen_t", CORE + "ProductionStmt").precedence(0)
			.action((c, s) -> new silver.compiler.modification.copper.PifStmt(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// 'if (c) s else t' passes seven children.
		g.production(COPPER + "ifElseStmt", CORE + "ProductionStmt", CORE + "If_kwd", CORE + "LParen_t", CORE + "Expr", CORE + "RParen_t", CORE + "ProductionStmt", CORE + "Else_kwd", CORE + "ProductionStmt")
			.action((c, s) -> new silver.compiler.modification.copper.PifElseStmt(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// 'insert semantic token Foo_t at loc;' passes seven children.
		g.production(COPPER + "insertSemanticTokenStmt", CORE + "ProductionStmt", COPPER + "Insert_kwd", COPPER + "Semantic_kwd", COPPER + "Token_kwd", CORE + "QNameType", COPPER + "At_kwd", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.modification.copper.PinsertSemanticTokenStmt(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// disambiguationFailure used as an expression.
		g.production(COPPER + "failureTerminalIdExpr", CORE + "Expr", COPPER + "DisambiguationFailure_t")
			.action((c, s) -> new silver.compiler.modification.copper.PfailureTerminalIdExpr(origin(s), c[0]));
		// print can still be a Name; the Name node is built from the Print_kwd token.
		g.production(COPPER + "namePrint", CORE + "Name", COPPER + "Print_kwd")
			.action((c, s) -> new silver.compiler.modification.copper.PnamePrint(origin(s), c[0]));
	}

	/** Convenience terminals and productions */
	private static void convenienceDeclarations(final GrammarBuilder g) {
		// productions is in KEYWORD. Nanopass declares a separate productions terminal with the
		// same text.
		g.terminal(CONVENIENCE + "Productions_kwd", GrammarBuilder.quote("productions")).prettyName("'productions'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.convenience.TProductions_kwd(l, v, i, e));
		// A bar with no classes. Other terminals with this text are declared for patterns, data
		// and regexes.
		g.terminal(CONVENIENCE + "ProdVBar", GrammarBuilder.quote("|")).prettyName("'|'")
			.action((l, v, i, e) -> new silver.compiler.extension.convenience.TProdVBar(l, v, i, e));
		// children has no classes, so identifiers do not submit to it.
		g.terminal(CONVENIENCE + "Children_kwd", GrammarBuilder.quote("children")).prettyName("'children'")
			.action((l, v, i, e) -> new silver.compiler.extension.convenience.TChildren_kwd(l, v, i, e));
		// 'nonterminal Expr with pp, env;' passes eight children.
		g.production(CONVENIENCE + "nonterminalWithDcl", CORE + "AGDcl", CORE + "NTDeclQualifiers", CORE + "NonTerminal_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "NonterminalModifiers", CORE + "With_kwd", CONVENIENCE + "QNames", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.convenience.PnonterminalWithDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// 'inherited attribute env :: Env occurs on Expr, Stmt;' passes ten children.
		g.production(CONVENIENCE + "attributeDclInhMultiple", CORE + "AGDcl", CORE + "Inherited_kwd", CORE + "Attribute_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNames", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.convenience.PattributeDclInhMultiple(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9]));
		// The synthesized form, with the same ten children.
		g.production(CONVENIENCE + "attributeDclSynMultiple", CORE + "AGDcl", CORE + "Synthesized_kwd", CORE + "Attribute_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNames", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.convenience.PattributeDclSynMultiple(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9]));
		// The translation form, with the same ten children.
		g.production(CONVENIENCE + "attributeDclTransMultiple", CORE + "AGDcl", CORE + "Translation_kwd", CORE + "Attribute_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNames", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.convenience.PattributeDclTransMultiple(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9]));
		// 'inherited attribute a :: [T] with ++ occurs on X;' passes twelve children.
		g.production(CONVENIENCE + "collectionAttributeDclInhMultiple", CORE + "AGDcl", CORE + "Inherited_kwd", CORE + "Attribute_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "With_kwd", COLLECTION + "NameOrBOperator", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNames", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.convenience.PcollectionAttributeDclInhMultiple(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11]));
		// The synthesized collection form, with the same twelve children.
		g.production(CONVENIENCE + "collectionAttributeDclSynMultiple", CORE + "AGDcl", CORE + "Synthesized_kwd", CORE + "Attribute_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "With_kwd", COLLECTION + "NameOrBOperator", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNames", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.convenience.PcollectionAttributeDclSynMultiple(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11]));
		// 'attribute pp occurs on Expr, Stmt;'. QNames2 requires at least two names.
		g.production(CONVENIENCE + "multipleAttributionDclsSingleMany", CORE + "AGDcl", CORE + "Attribute_kwd", CORE + "QName", TYPE + "BracketedOptTypeExprs", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNames2", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.convenience.PmultipleAttributionDclsSingleMany(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// 'attribute pp, env occurs on Expr;'.
		g.production(CONVENIENCE + "multipleAttributionDclsManySingle", CORE + "AGDcl", CORE + "Attribute_kwd", CONVENIENCE + "QNames2", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNameWithTL", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.convenience.PmultipleAttributionDclsManySingle(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'attribute pp, env occurs on Expr, Stmt;'.
		g.production(CONVENIENCE + "multipleAttributionDclsManyMany", CORE + "AGDcl", CORE + "Attribute_kwd", CONVENIENCE + "QNames2", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNames2", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.convenience.PmultipleAttributionDclsManyMany(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'annotation a, b occurs on Expr;'.
		g.production(CONVENIENCE + "multipleAnnotationDclsManySingle", CORE + "AGDcl", CORE + "Annotation_kwd", CONVENIENCE + "QNames2", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNameWithTL", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.convenience.PmultipleAnnotationDclsManySingle(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'production add ...' without abstract. There is one child fewer than in productionDcl.
		g.production(CONVENIENCE + "productionDclImplicitAbs", CORE + "AGDcl", CORE + "Production_kwd", CORE + "Name", CORE + "ProductionImplements", CORE + "ProductionSignature", CORE + "ProductionBody")
			.action((c, s) -> new silver.compiler.extension.convenience.PproductionDclImplicitAbs(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// A name with optional type parameters: 'Expr<a>'.
		g.production(CONVENIENCE + "qNameWithTL", CONVENIENCE + "QNameWithTL", CORE + "QName", TYPE + "BracketedOptTypeExprs")
			.action((c, s) -> new silver.compiler.extension.convenience.PqNameWithTL(origin(s), c[0], c[1]));
		// At least one name.
		g.production(CONVENIENCE + "qNamesSingle", CONVENIENCE + "QNames", CONVENIENCE + "QNameWithTL")
			.action((c, s) -> new silver.compiler.extension.convenience.PqNamesSingle(origin(s), c[0]));
		// Comma-separated and right-recursive.
		g.production(CONVENIENCE + "qNamesCons", CONVENIENCE + "QNames", CONVENIENCE + "QNameWithTL", CORE + "Comma_t", CONVENIENCE + "QNames")
			.action((c, s) -> new silver.compiler.extension.convenience.PqNamesCons(origin(s), c[0], c[1], c[2]));
		// The base case holds two names.
		g.production(CONVENIENCE + "qNames2Two", CONVENIENCE + "QNames2", CONVENIENCE + "QNameWithTL", CORE + "Comma_t", CONVENIENCE + "QNameWithTL")
			.action((c, s) -> new silver.compiler.extension.convenience.PqNames2Two(origin(s), c[0], c[1], c[2]));
		// 'a, b, c' builds cons(a, two(b, c)).
		g.production(CONVENIENCE + "qNames2Cons", CONVENIENCE + "QNames2", CONVENIENCE + "QNameWithTL", CORE + "Comma_t", CONVENIENCE + "QNames2")
			.action((c, s) -> new silver.compiler.extension.convenience.PqNames2Cons(origin(s), c[0], c[1], c[2]));
	}

	/** Convenience productions: short local, production and forward declarations */
	private static void convenienceStatements(final GrammarBuilder g) {
		// 'local x :: Integer = 1;' passes seven children.
		g.production(CONVENIENCE + "shortLocalDecl", CORE + "ProductionStmt", CORE + "Local_kwd", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.convenience.PshortLocalDecl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// 'local attribute x :: Integer = 1;' passes eight children.
		g.production(CONVENIENCE + "shortLocalDeclwKwds", CORE + "ProductionStmt", CORE + "Local_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.convenience.PshortLocalDeclwKwds(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// 'production x :: Integer = 1;'.
		g.production(CONVENIENCE + "shortProductionDecl", CORE + "ProductionStmt", CORE + "Production_kwd", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.convenience.PshortProductionDecl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// 'forward f = e;' has no type.
		g.production(CONVENIENCE + "shortForwardProductionDecl", CORE + "ProductionStmt", CORE + "Forward_kwd", CORE + "Name", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.convenience.PshortForwardProductionDecl(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// 'forward production attribute f = e;'.
		g.production(CONVENIENCE + "shortForwardProductionDeclwKwds", CORE + "ProductionStmt", CORE + "Forward_kwd", CORE + "Production_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.convenience.PshortForwardProductionDeclwKwds(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// 'nondec x :: T = e;'.
		g.production(CONVENIENCE + "shortNondecDecl", CORE + "ProductionStmt", CORE + "Nondec_kwd", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.convenience.PshortNondecDecl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// 'nondec local x :: T = e;'.
		g.production(CONVENIENCE + "shortNondecLocalDecl", CORE + "ProductionStmt", CORE + "Nondec_kwd", CORE + "Local_kwd", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.convenience.PshortNondecLocalDecl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// 'nondec local attribute x :: T = e;' passes nine children.
		g.production(CONVENIENCE + "shortNondecLocalDeclwKwds", CORE + "ProductionStmt", CORE + "Nondec_kwd", CORE + "Local_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.convenience.PshortNondecLocalDeclwKwds(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8]));
		// 'nondec production x :: T = e;'.
		g.production(CONVENIENCE + "shortNondecProductionDecl", CORE + "ProductionStmt", CORE + "Nondec_kwd", CORE + "Production_kwd", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.convenience.PshortNondecProductionDecl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// 'nondec production attribute x :: T = e;' passes nine children.
		g.production(CONVENIENCE + "shortNondecProductionDeclwKwds", CORE + "ProductionStmt", CORE + "Nondec_kwd", CORE + "Production_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.convenience.PshortNondecProductionDeclwKwds(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8]));
	}

	/** Pattern matching terminals */
	private static void patternTerminals(final GrammarBuilder g) {
		// case is in KEYWORD and RESERVED.
		g.terminal(PATTERNMATCHING + "Case_kwd", GrammarBuilder.quote("case")).prettyName("'case'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.extension.patternmatching.TCase_kwd(l, v, i, e));
		// of also appears in rewrite rules, strategy rules and convenience aspects.
		g.terminal(PATTERNMATCHING + "Of_kwd", GrammarBuilder.quote("of")).prettyName("'of'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.extension.patternmatching.TOf_kwd(l, v, i, e));
		// when adds a guard to a match rule and also starts the strategy 'when(s)' form.
		g.terminal(PATTERNMATCHING + "When_kwd", GrammarBuilder.quote("when")).prettyName("'when'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.extension.patternmatching.TWhen_kwd(l, v, i, e));
		// matches is in KEYWORD but not in RESERVED.
		g.terminal(PATTERNMATCHING + "Matches_kwd", GrammarBuilder.quote("matches")).prettyName("'matches'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.patternmatching.TMatches_kwd(l, v, i, e));
		// The same text as the type and lambda arrows. Which of the three is read depends on where
		// the parser is.
		g.terminal(PATTERNMATCHING + "Arrow_kwd", GrammarBuilder.quote("->")).prettyName("'->'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP")
			.action((l, v, i, e) -> new silver.compiler.extension.patternmatching.TArrow_kwd(l, v, i, e));
		// The bar between match rules.
		g.terminal(PATTERNMATCHING + "Vbar_kwd", GrammarBuilder.quote("|")).prettyName("'|'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP")
			.action((l, v, i, e) -> new silver.compiler.extension.patternmatching.TVbar_kwd(l, v, i, e));
		// The optional bar before the first rule. It has the same text as Vbar_kwd.
		g.terminal(PATTERNMATCHING + "Opt_Vbar_t", GrammarBuilder.quote("|")).prettyName("'|'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP")
			.action((l, v, i, e) -> new silver.compiler.extension.patternmatching.TOpt_Vbar_t(l, v, i, e));
	}

	/** Pattern matching productions */
	private static void patternProductions(final GrammarBuilder g) {
		// 'case e1, e2 of | p -> a end' passes six children. The scrutinee list may be empty.
		g.production(PATTERNMATCHING + "caseExpr_c", CORE + "Expr", PATTERNMATCHING + "Case_kwd", CORE + "Exprs", PATTERNMATCHING + "Of_kwd", PATTERNMATCHING + "OptVbar", PATTERNMATCHING + "MRuleList", CORE + "End_kwd")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PcaseExpr_c(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// The bar before the first rule may be left out; the rule list then gets an empty bar token.
		g.production(PATTERNMATCHING + "optVbarSome", PATTERNMATCHING + "OptVbar", PATTERNMATCHING + "Opt_Vbar_t")
			.action((c, s) -> c[0]);
		// Builds an empty-text bar token at the empty match's position, so the node gets a bar
		// token whether one was written or not.
		g.production(PATTERNMATCHING + "optVbarNone", PATTERNMATCHING + "OptVbar")
			.action((c, s) -> new silver.compiler.extension.patternmatching.TOpt_Vbar_t("", new VirtualLocation(s.getFileName(), s.getLine(), s.getColumn()), s.getIndex(), s.getEndIndex()));
		// A single rule.
		g.production(PATTERNMATCHING + "mRuleList_one", PATTERNMATCHING + "MRuleList", PATTERNMATCHING + "MatchRule")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PmRuleList_one(origin(s), c[0]));
		// Right-recursive with bars: 'r1 | r2 | r3'.
		g.production(PATTERNMATCHING + "mRuleList_cons", PATTERNMATCHING + "MRuleList", PATTERNMATCHING + "MatchRule", PATTERNMATCHING + "Vbar_kwd", PATTERNMATCHING + "MRuleList")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PmRuleList_cons(origin(s), c[0], c[1], c[2]));
		// 'p -> e'.
		g.production(PATTERNMATCHING + "matchRule_c", PATTERNMATCHING + "MatchRule", PATTERNMATCHING + "PatternList", PATTERNMATCHING + "Arrow_kwd", CORE + "Expr")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PmatchRule_c(origin(s), c[0], c[1], c[2]));
		// 'p when g -> e'.
		g.production(PATTERNMATCHING + "matchRuleWhen_c", PATTERNMATCHING + "MatchRule", PATTERNMATCHING + "PatternList", PATTERNMATCHING + "When_kwd", CORE + "Expr", PATTERNMATCHING + "Arrow_kwd", CORE + "Expr")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PmatchRuleWhen_c(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// 'p when g matches q -> e' passes seven children.
		g.production(PATTERNMATCHING + "matchRuleWhenMatches_c", PATTERNMATCHING + "MatchRule", PATTERNMATCHING + "PatternList", PATTERNMATCHING + "When_kwd", CORE + "Expr", PATTERNMATCHING + "Matches_kwd", PATTERNMATCHING + "Pattern", PATTERNMATCHING + "Arrow_kwd", CORE + "Expr")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PmatchRuleWhenMatches_c(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// A single pattern.
		g.production(PATTERNMATCHING + "patternList_one", PATTERNMATCHING + "PatternList", PATTERNMATCHING + "Pattern")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PpatternList_one(origin(s), c[0]));
		// Left-recursive and comma-separated.
		g.production(PATTERNMATCHING + "patternList_snoc", PATTERNMATCHING + "PatternList", PATTERNMATCHING + "PatternList", CORE + "Comma_t", PATTERNMATCHING + "Pattern")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PpatternList_snoc(origin(s), c[0], c[1], c[2]));
		// Lets 'f()' match a production with no children.
		g.production(PATTERNMATCHING + "patternList_nil", PATTERNMATCHING + "PatternList")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PpatternList_nil(origin(s)));
		// 'add(l, r)'.
		g.production(PATTERNMATCHING + "prodAppPattern", PATTERNMATCHING + "Pattern", CORE + "QName", CORE + "LParen_t", PATTERNMATCHING + "PatternList", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PprodAppPattern(origin(s), c[0], c[1], c[2], c[3]));
		// 'f(p, loc=l)' passes six children.
		g.production(PATTERNMATCHING + "prodAppPattern_named", PATTERNMATCHING + "Pattern", CORE + "QName", CORE + "LParen_t", PATTERNMATCHING + "PatternList", CORE + "Comma_t", PATTERNMATCHING + "NamedPatternList", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PprodAppPattern_named(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'f(loc=l)' with named patterns only.
		g.production(PATTERNMATCHING + "propAppPattern_onlyNamed", PATTERNMATCHING + "Pattern", CORE + "QName", CORE + "LParen_t", PATTERNMATCHING + "NamedPatternList", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PpropAppPattern_onlyNamed(origin(s), c[0], c[1], c[2], c[3]));
		// A single named pattern.
		g.production(PATTERNMATCHING + "namedPatternList_one", PATTERNMATCHING + "NamedPatternList", PATTERNMATCHING + "NamedPattern")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PnamedPatternList_one(origin(s), c[0]));
		// Right-recursive.
		g.production(PATTERNMATCHING + "namedPatternList_more", PATTERNMATCHING + "NamedPatternList", PATTERNMATCHING + "NamedPattern", CORE + "Comma_t", PATTERNMATCHING + "NamedPatternList")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PnamedPatternList_more(origin(s), c[0], c[1], c[2]));
		// 'loc = p'.
		g.production(PATTERNMATCHING + "namedPattern", PATTERNMATCHING + "NamedPattern", CORE + "QName", CORE + "Equal_t", PATTERNMATCHING + "Pattern")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PnamedPattern(origin(s), c[0], c[1], c[2]));
		// A name that binds a variable.
		g.production(PATTERNMATCHING + "varPattern", PATTERNMATCHING + "Pattern", CORE + "Name")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PvarPattern(origin(s), c[0]));
		// '_'.
		g.production(PATTERNMATCHING + "wildcPattern", PATTERNMATCHING + "Pattern", CORE + "UnderScore_t")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PwildcPattern(origin(s), c[0]));
		// An integer literal pattern. There is no signed form.
		g.production(PATTERNMATCHING + "intPattern", PATTERNMATCHING + "Pattern", CORE + "Int_t")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PintPattern(origin(s), c[0]));
		// A float literal pattern.
		g.production(PATTERNMATCHING + "fltPattern", PATTERNMATCHING + "Pattern", CORE + "Float_t")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PfltPattern(origin(s), c[0]));
		// A string literal pattern.
		g.production(PATTERNMATCHING + "strPattern", PATTERNMATCHING + "Pattern", CORE + "String_t")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PstrPattern(origin(s), c[0]));
		// true as a pattern.
		g.production(PATTERNMATCHING + "truePattern", PATTERNMATCHING + "Pattern", CORE + "True_kwd")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PtruePattern(origin(s), c[0]));
		// false as a pattern.
		g.production(PATTERNMATCHING + "falsePattern", PATTERNMATCHING + "Pattern", CORE + "False_kwd")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PfalsePattern(origin(s), c[0]));
		// '[]' reuses the list grammar's brackets.
		g.production(PATTERNMATCHING + "nilListPattern", PATTERNMATCHING + "Pattern", LIST + "LSqr_t", LIST + "RSqr_t")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PnilListPattern(origin(s), c[0], c[1]));
		// 'h :: t'. ColonColon_t's right associativity makes 'a :: b :: c' group as 'a :: (b ::
		// c)'.
		g.production(PATTERNMATCHING + "consListPattern", PATTERNMATCHING + "Pattern", PATTERNMATCHING + "Pattern", CORE + "ColonColon_t", PATTERNMATCHING + "Pattern")
			.action((c, s) -> new silver.compiler.extension.patternmatching.PconsListPattern(origin(s), c[0], c[1], c[2]));
	}

	/** Let expressions */
	private static void letExpressions(final GrammarBuilder g) {
		// let is in KEYWORD and RESERVED.
		g.terminal(LET_FIX + "Let_kwd", GrammarBuilder.quote("let")).prettyName("'let'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.modification.let_fix.TLet_kwd(l, v, i, e));
		// in separates a let's bindings from its body.
		g.terminal(LET_FIX + "In_kwd", GrammarBuilder.quote("in")).prettyName("'in'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.modification.let_fix.TIn_kwd(l, v, i, e));
		// 'let x::Integer = 1 in x end' passes five children.
		g.production(LET_FIX + "letp_c", CORE + "Expr", LET_FIX + "Let_kwd", LET_FIX + "LetAssigns", LET_FIX + "In_kwd", CORE + "Expr", CORE + "End_kwd")
			.action((c, s) -> new silver.compiler.modification.let_fix.Pletp_c(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// A single binding.
		g.production(LET_FIX + "assignListSingle", LET_FIX + "LetAssigns", LET_FIX + "AssignExpr")
			.action((c, s) -> new silver.compiler.modification.let_fix.PassignListSingle(origin(s), c[0]));
		// Comma-separated and right-recursive.
		g.production(LET_FIX + "assignsListCons", LET_FIX + "LetAssigns", LET_FIX + "AssignExpr", CORE + "Comma_t", LET_FIX + "LetAssigns")
			.action((c, s) -> new silver.compiler.modification.let_fix.PassignsListCons(origin(s), c[0], c[1], c[2]));
		// 'x :: Integer = e'. The type is required.
		g.production(LET_FIX + "assignExpr", LET_FIX + "AssignExpr", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Equal_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.modification.let_fix.PassignExpr(origin(s), c[0], c[1], c[2], c[3], c[4]));
	}

	/** Lambda expressions */
	private static void lambdaExpressions(final GrammarBuilder g) {
		// The Java literal is the regex \\, which matches one backslash; its display name is '\'.
		g.terminal(LAMBDA_FN + "Lambda_kwd", "\\\\").prettyName("'\\'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.modification.lambda_fn.TLambda_kwd(l, v, i, e));
		// Precedence 1 sits below every binary operator, so in '\x -> a + b' the parser shifts +
		// and the body is 'a + b'.
		g.terminal(LAMBDA_FN + "Arrow_t", GrammarBuilder.quote("->")).prettyName("'->'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP").precedence(1)
			.action((l, v, i, e) -> new silver.compiler.modification.lambda_fn.TArrow_t(l, v, i, e));
		// '\x y -> e' passes four children.
		g.production(LAMBDA_FN + "lambda_c", CORE + "Expr", LAMBDA_FN + "Lambda_kwd", LAMBDA_FN + "LambdaRHS", LAMBDA_FN + "Arrow_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.modification.lambda_fn.Plambda_c(origin(s), c[0], c[1], c[2], c[3]));
		// A lambda may take no parameters: '\ -> 1'.
		g.production(LAMBDA_FN + "lambdaRHSNil", LAMBDA_FN + "LambdaRHS")
			.action((c, s) -> new silver.compiler.modification.lambda_fn.PlambdaRHSNil(origin(s)));
		// Right-recursive with no separator.
		g.production(LAMBDA_FN + "lambdaRHSCons", LAMBDA_FN + "LambdaRHS", LAMBDA_FN + "LambdaRHSElem", LAMBDA_FN + "LambdaRHS")
			.action((c, s) -> new silver.compiler.modification.lambda_fn.PlambdaRHSCons(origin(s), c[0], c[1]));
		// Parameter names have their own parse states, so the '->' after them is the lambda's.
		g.production(LAMBDA_FN + "lambdaRHSElemId", LAMBDA_FN + "LambdaRHSElem", LAMBDA_FN + "LambdaName")
			.action((c, s) -> new silver.compiler.modification.lambda_fn.PlambdaRHSElemId(origin(s), c[0]));
		// 'x :: Integer'.
		g.production(LAMBDA_FN + "lambdaRHSElemIdTy", LAMBDA_FN + "LambdaRHSElem", LAMBDA_FN + "LambdaName", CORE + "ColonColon_t", TYPE + "TypeExpr")
			.action((c, s) -> new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(origin(s), c[0], c[1], c[2]));
		// A lambda name must be lower-case. It builds the same node class as Name.
		g.production(LAMBDA_FN + "lambdaNameLower", LAMBDA_FN + "LambdaName", CORE + "IdLower_t")
			.action((c, s) -> new silver.compiler.definition.core.PnameIdLower(origin(s), c[0]));
		// '_' as an unnamed parameter.
		g.production(LAMBDA_FN + "lambdaRHSElemUnderline", LAMBDA_FN + "LambdaRHSElem", CORE + "UnderScore_t")
			.action((c, s) -> new silver.compiler.modification.lambda_fn.PlambdaRHSElemUnderline(origin(s), c[0]));
		// '_ :: Integer'.
		g.production(LAMBDA_FN + "lambdaRHSElemTy", LAMBDA_FN + "LambdaRHSElem", CORE + "UnderScore_t", CORE + "ColonColon_t", TYPE + "TypeExpr")
			.action((c, s) -> new silver.compiler.modification.lambda_fn.PlambdaRHSElemTy(origin(s), c[0], c[1], c[2]));
	}

	/** List syntax */
	private static void lists(final GrammarBuilder g) {
		// [ has no classes.
		g.terminal(LIST + "LSqr_t", GrammarBuilder.quote("[")).prettyName("'['")
			.action((l, v, i, e) -> new silver.compiler.modification.list.TLSqr_t(l, v, i, e));
		// ] has no classes.
		g.terminal(LIST + "RSqr_t", GrammarBuilder.quote("]")).prettyName("']'")
			.action((l, v, i, e) -> new silver.compiler.modification.list.TRSqr_t(l, v, i, e));
		// '[1, 2]'. Because Exprs may be empty, '[]' is accepted too.
		g.production(LIST + "fullList", CORE + "Expr", LIST + "LSqr_t", CORE + "Exprs", LIST + "RSqr_t")
			.action((c, s) -> new silver.compiler.modification.list.PfullList(origin(s), c[0], c[1], c[2]));
		// '[Integer]'.
		g.production(LIST + "listTypeExpr", TYPE + "TypeExpr", LIST + "LSqr_t", TYPE + "TypeExpr", LIST + "RSqr_t")
			.action((c, s) -> new silver.compiler.modification.list.PlistTypeExpr(origin(s), c[0], c[1], c[2]));
		// '[]' as the list type constructor.
		g.production(LIST + "listCtrTypeExpr", TYPE + "TypeExpr", LIST + "LSqr_t", LIST + "RSqr_t")
			.action((c, s) -> new silver.compiler.modification.list.PlistCtrTypeExpr(origin(s), c[0], c[1]));
	}

	/** Tuple syntax */
	private static void tuples(final GrammarBuilder g) {
		// The same pattern as Int_t; it serves only as the tuple selector number.
		g.terminal(TUPLE + "IntConst", "[0-9]+").prettyName("integer")
			.action((l, v, i, e) -> new silver.compiler.extension.tuple.TIntConst(l, v, i, e));
		// '()' as the empty tuple.
		g.production(TUPLE + "emptyTuple", CORE + "Expr", CORE + "LParen_t", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.tuple.PemptyTuple(origin(s), c[0], c[1]));
		// '(a, b)'. A TupleList always has at least two elements, so '(e)' stays nestedExpr.
		g.production(TUPLE + "tupleExpr", CORE + "Expr", CORE + "LParen_t", TUPLE + "TupleList", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.tuple.PtupleExpr(origin(s), c[0], c[1], c[2]));
		// The base case holds two elements.
		g.production(TUPLE + "tupleList_2Elements", TUPLE + "TupleList", CORE + "Expr", CORE + "Comma_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.extension.tuple.PtupleList_2Elements(origin(s), c[0], c[1], c[2]));
		// '(a, b, c)' builds n(a, two(b, c)).
		g.production(TUPLE + "tupleList_nElements", TUPLE + "TupleList", CORE + "Expr", CORE + "Comma_t", TUPLE + "TupleList")
			.action((c, s) -> new silver.compiler.extension.tuple.PtupleList_nElements(origin(s), c[0], c[1], c[2]));
		// 'p.2', with IntConst after the dot.
		g.production(TUPLE + "selector", CORE + "Expr", CORE + "Expr", CORE + "Dot_t", TUPLE + "IntConst")
			.action((c, s) -> new silver.compiler.extension.tuple.Pselector(origin(s), c[0], c[1], c[2]));
		// '()' as a pattern.
		g.production(TUPLE + "emptyTuplePattern", PATTERNMATCHING + "Pattern", CORE + "LParen_t", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.tuple.PemptyTuplePattern(origin(s), c[0], c[1]));
		// '(p, q)' as a pattern.
		g.production(TUPLE + "tuplePattern", PATTERNMATCHING + "Pattern", CORE + "LParen_t", TUPLE + "TuplePatternList", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.tuple.PtuplePattern(origin(s), c[0], c[1], c[2]));
		// Two patterns.
		g.production(TUPLE + "patternTuple_two", TUPLE + "TuplePatternList", PATTERNMATCHING + "Pattern", CORE + "Comma_t", PATTERNMATCHING + "Pattern")
			.action((c, s) -> new silver.compiler.extension.tuple.PpatternTuple_two(origin(s), c[0], c[1], c[2]));
		// Right-recursive.
		g.production(TUPLE + "patternTuple_more", TUPLE + "TuplePatternList", PATTERNMATCHING + "Pattern", CORE + "Comma_t", TUPLE + "TuplePatternList")
			.action((c, s) -> new silver.compiler.extension.tuple.PpatternTuple_more(origin(s), c[0], c[1], c[2]));
		// '()' as a type.
		g.production(TUPLE + "emptyTupleTypeExpr", TYPE + "TypeExpr", CORE + "LParen_t", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.tuple.PemptyTupleTypeExpr(origin(s), c[0], c[1]));
		// '(Integer, String)'.
		g.production(TUPLE + "tupleTypeExpr", TYPE + "TypeExpr", CORE + "LParen_t", TUPLE + "ListOfTypeExprs", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.tuple.PtupleTypeExpr(origin(s), c[0], c[1], c[2]));
		// Two types.
		g.production(TUPLE + "tupleTypeExpr2", TUPLE + "ListOfTypeExprs", TYPE + "TypeExpr", CORE + "Comma_t", TYPE + "TypeExpr")
			.action((c, s) -> new silver.compiler.extension.tuple.PtupleTypeExpr2(origin(s), c[0], c[1], c[2]));
		// Right-recursive.
		g.production(TUPLE + "tupleTypeExprn", TUPLE + "ListOfTypeExprs", TYPE + "TypeExpr", CORE + "Comma_t", TUPLE + "ListOfTypeExprs")
			.action((c, s) -> new silver.compiler.extension.tuple.PtupleTypeExprn(origin(s), c[0], c[1], c[2]));
	}

	/** Collection attributes */
	private static void collections(final GrammarBuilder g) {
		// <- is the same text as the do-notation arrow.
		g.terminal(COLLECTION + "Contains_t", GrammarBuilder.quote("<-")).prettyName("'<-'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP")
			.action((l, v, i, e) -> new silver.compiler.modification.collection.TContains_t(l, v, i, e));
		// := adds a base value to a collection.
		g.terminal(COLLECTION + "BaseContains_t", GrammarBuilder.quote(":=")).prettyName("':='").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP")
			.action((l, v, i, e) -> new silver.compiler.modification.collection.TBaseContains_t(l, v, i, e));
		// 'synthesized attribute errs :: [Msg] with ++;' passes nine children.
		g.production(COLLECTION + "collectionAttributeDclSyn", CORE + "AGDcl", CORE + "Synthesized_kwd", CORE + "Attribute_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "With_kwd", COLLECTION + "NameOrBOperator", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.modification.collection.PcollectionAttributeDclSyn(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8]));
		// The inherited collection form.
		g.production(COLLECTION + "collectionAttributeDclInh", CORE + "AGDcl", CORE + "Inherited_kwd", CORE + "Attribute_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "With_kwd", COLLECTION + "NameOrBOperator", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.modification.collection.PcollectionAttributeDclInh(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8]));
		// A production-level collection: 'production attribute x :: [T] with ++;'.
		g.production(COLLECTION + "collectionAttributeDclProd", CORE + "ProductionStmt", CORE + "Production_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "With_kwd", COLLECTION + "NameOrBOperator", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.modification.collection.PcollectionAttributeDclProd(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// Any expression may serve as the operator, as in 'with append'.
		g.production(COLLECTION + "exprOperator", COLLECTION + "NameOrBOperator", CORE + "Expr")
			.action((c, s) -> new silver.compiler.modification.collection.PexprOperator(origin(s), c[0]));
		// ++ as the operator.
		g.production(COLLECTION + "plusplusOperator", COLLECTION + "NameOrBOperator", CORE + "PlusPlus_t")
			.action((c, s) -> new silver.compiler.modification.collection.PplusplusOperator(origin(s), c[0]));
		// || as the operator.
		g.production(COLLECTION + "borOperator", COLLECTION + "NameOrBOperator", CORE + "Or_t")
			.action((c, s) -> new silver.compiler.modification.collection.PborOperator(origin(s), c[0]));
		// && as the operator.
		g.production(COLLECTION + "bandOperator", COLLECTION + "NameOrBOperator", CORE + "And_t")
			.action((c, s) -> new silver.compiler.modification.collection.PbandOperator(origin(s), c[0]));
		// + as the operator.
		g.production(COLLECTION + "addOperator", COLLECTION + "NameOrBOperator", CORE + "Plus_t")
			.action((c, s) -> new silver.compiler.modification.collection.PaddOperator(origin(s), c[0]));
		// * as the operator.
		g.production(COLLECTION + "mulOperator", COLLECTION + "NameOrBOperator", CORE + "Multiply_t")
			.action((c, s) -> new silver.compiler.modification.collection.PmulOperator(origin(s), c[0]));
		// 'top.errs <- e;'.
		g.production(COLLECTION + "attrContainsAppend", CORE + "ProductionStmt", CORE + "DefLHS", CORE + "Dot_t", CORE + "QNameAttrOccur", COLLECTION + "Contains_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.modification.collection.PattrContainsAppend(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'top.errs := e;'.
		g.production(COLLECTION + "attrContainsBase", CORE + "ProductionStmt", CORE + "DefLHS", CORE + "Dot_t", CORE + "QNameAttrOccur", COLLECTION + "BaseContains_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.modification.collection.PattrContainsBase(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'x <- e;' for a local.
		g.production(COLLECTION + "valContainsAppend", CORE + "ProductionStmt", CORE + "QName", COLLECTION + "Contains_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.modification.collection.PvalContainsAppend(origin(s), c[0], c[1], c[2], c[3]));
		// 'x := e;' for a local.
		g.production(COLLECTION + "valContainsBase", CORE + "ProductionStmt", CORE + "QName", COLLECTION + "BaseContains_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.modification.collection.PvalContainsBase(origin(s), c[0], c[1], c[2], c[3]));
	}

	/** Data declarations */
	private static void dataDeclarations(final GrammarBuilder g) {
		// The constructor separator in data declarations, in the SPECOP class.
		g.terminal(DATA + "DataConstructorOr_t", GrammarBuilder.quote("|")).prettyName("'|'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP")
			.action((l, v, i, e) -> new silver.compiler.extension.data.TDataConstructorOr_t(l, v, i, e));
		// 'data Maybe<a> = Nothing | Just a;' passes six children.
		g.production(DATA + "dataDcl", CORE + "AGDcl", CORE + "Data_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "Equal_t", DATA + "DataConstructors", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.data.PdataDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// The same with 'with pp, env' before the semicolon.
		g.production(DATA + "dataDclWith", CORE + "AGDcl", CORE + "Data_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "Equal_t", DATA + "DataConstructors", CORE + "With_kwd", CONVENIENCE + "QNames", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.data.PdataDclWith(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// The constructor list may be empty: 'data Void = ;'.
		g.production(DATA + "nilDataConstructor", DATA + "DataConstructors")
			.action((c, s) -> new silver.compiler.extension.data.PnilDataConstructor(origin(s)));
		// A single constructor.
		g.production(DATA + "oneDataConstructor", DATA + "DataConstructors", DATA + "DataConstructor")
			.action((c, s) -> new silver.compiler.extension.data.PoneDataConstructor(origin(s), c[0]));
		// Right-recursive with bars.
		g.production(DATA + "consDataConstructor", DATA + "DataConstructors", DATA + "DataConstructor", DATA + "DataConstructorOr_t", DATA + "DataConstructors")
			.action((c, s) -> new silver.compiler.extension.data.PconsDataConstructor(origin(s), c[0], c[1], c[2]));
		// A constructor name followed by a production right side, such as 'Just a' or 'Pair x::a
		// y::b'.
		g.production(DATA + "dataConstructor", DATA + "DataConstructor", DATA + "DataConstructorName", CORE + "ProductionRHS")
			.action((c, s) -> new silver.compiler.extension.data.PdataConstructor(origin(s), c[0], c[1]));
		// Constructor names have their own parse states, so the '|' after them separates constructors.
		g.production(DATA + "dataConstructorNameUpper", DATA + "DataConstructorName", CORE + "IdUpper_t")
			.action((c, s) -> new silver.compiler.definition.core.PnameIdUpper(origin(s), c[0]));
		// A lower-case constructor name is accepted too. It builds the same Name node class.
		g.production(DATA + "dataConstructorNameLower", DATA + "DataConstructorName", CORE + "IdLower_t")
			.action((c, s) -> new silver.compiler.definition.core.PnameIdLower(origin(s), c[0]));
	}

	/** Do notation */
	private static void doNotation(final GrammarBuilder g) {
		// do is in KEYWORD and RESERVED.
		g.terminal(DO_NOTATION + "Do_kwd", GrammarBuilder.quote("do")).prettyName("'do'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.extension.do_notation.TDo_kwd(l, v, i, e));
		// mdo is in KEYWORD and RESERVED.
		g.terminal(DO_NOTATION + "MDo_kwd", GrammarBuilder.quote("mdo")).prettyName("'mdo'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.extension.do_notation.TMDo_kwd(l, v, i, e));
		// <- with the same text as Contains_t.
		g.terminal(DO_NOTATION + "LArrow_t", GrammarBuilder.quote("<-")).prettyName("'<-'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP")
			.action((l, v, i, e) -> new silver.compiler.extension.do_notation.TLArrow_t(l, v, i, e));
		// Dominates ColonColon_t, so wherever both fit, '::' is read as do notation's own double
		// colon.
		g.terminal(DO_NOTATION + "DoDoubleColon_t", GrammarBuilder.quote("::")).prettyName("'::'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP").dominates(CORE + "ColonColon_t")
			.action((l, v, i, e) -> new silver.compiler.extension.do_notation.TDoDoubleColon_t(l, v, i, e));
		// 'do { x <- e; return x; }'.
		g.production(DO_NOTATION + "do_c", CORE + "Expr", DO_NOTATION + "Do_kwd", CORE + "LCurly_t", DO_NOTATION + "DoBody", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.do_notation.Pdo_c(origin(s), c[0], c[1], c[2], c[3]));
		// The mdo form has the same shape.
		g.production(DO_NOTATION + "mdo_c", CORE + "Expr", DO_NOTATION + "MDo_kwd", CORE + "LCurly_t", DO_NOTATION + "DoBody", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.do_notation.Pmdo_c(origin(s), c[0], c[1], c[2], c[3]));
		// Right-recursive, ending in a final body.
		g.production(DO_NOTATION + "consDoBody", DO_NOTATION + "DoBody", DO_NOTATION + "DoBinding", DO_NOTATION + "DoBody")
			.action((c, s) -> new silver.compiler.extension.do_notation.PconsDoBody(origin(s), c[0], c[1]));
		// The body may end with a bare expression.
		g.production(DO_NOTATION + "finalExprDoBody", DO_NOTATION + "DoBody", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.do_notation.PfinalExprDoBody(origin(s), c[0], c[1]));
		// The body may end with 'return e;'.
		g.production(DO_NOTATION + "finalReturnDoBody", DO_NOTATION + "DoBody", CORE + "Return_kwd", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.do_notation.PfinalReturnDoBody(origin(s), c[0], c[1], c[2]));
		// 'e;' with no name bound.
		g.production(DO_NOTATION + "exprDoBinding", DO_NOTATION + "DoBinding", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.do_notation.PexprDoBinding(origin(s), c[0], c[1]));
		// A bound name has its own parse states, so the '::' or '<-' after it is read as do notation's.
		g.production(DO_NOTATION + "bindDoBinding", DO_NOTATION + "DoBinding", DO_NOTATION + "DoBindingName", DO_NOTATION + "LArrow_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.do_notation.PbindDoBinding(origin(s), c[0], c[1], c[2], c[3]));
		// 'x :: T <- e;' passes six children.
		g.production(DO_NOTATION + "bindDoBindingTy", DO_NOTATION + "DoBinding", DO_NOTATION + "DoBindingName", DO_NOTATION + "DoDoubleColon_t", TYPE + "TypeExpr", DO_NOTATION + "LArrow_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.do_notation.PbindDoBindingTy(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'let x = e;'. It reuses Let_kwd.
		g.production(DO_NOTATION + "letDoBinding", DO_NOTATION + "DoBinding", LET_FIX + "Let_kwd", DO_NOTATION + "DoBindingName", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.do_notation.PletDoBinding(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// 'let x :: T = e;'.
		g.production(DO_NOTATION + "letDoBindingTy", DO_NOTATION + "DoBinding", LET_FIX + "Let_kwd", DO_NOTATION + "DoBindingName", DO_NOTATION + "DoDoubleColon_t", TYPE + "TypeExpr", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.do_notation.PletDoBindingTy(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// A bound name must be lower-case.
		g.production(DO_NOTATION + "doBindingNameLower", DO_NOTATION + "DoBindingName", CORE + "IdLower_t")
			.action((c, s) -> new silver.compiler.definition.core.PnameIdLower(origin(s), c[0]));
	}

	/** Automatic attribute terminals */
	private static void autoattrTerminals(final GrammarBuilder g) {
		// biequality is a keyword but not in RESERVED.
		g.terminal(AUTOATTR + "Biequality_kwd", GrammarBuilder.quote("biequality")).prettyName("'biequality'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.autoattr.TBiequality_kwd(l, v, i, e));
		// destruct is a keyword.
		g.terminal(AUTOATTR + "Destruct_kwd", GrammarBuilder.quote("destruct")).prettyName("'destruct'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.autoattr.TDestruct_kwd(l, v, i, e));
		// direction is a keyword.
		g.terminal(AUTOATTR + "Direction_kwd", GrammarBuilder.quote("direction")).prettyName("'direction'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.autoattr.TDirection_kwd(l, v, i, e));
		// equality is a keyword.
		g.terminal(AUTOATTR + "Equality_kwd", GrammarBuilder.quote("equality")).prettyName("'equality'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.autoattr.TEquality_kwd(l, v, i, e));
		// excluding is also used by nanopass.
		g.terminal(AUTOATTR + "Excluding_kwd", GrammarBuilder.quote("excluding")).prettyName("'excluding'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.autoattr.TExcluding_kwd(l, v, i, e));
		// functor is a keyword.
		g.terminal(AUTOATTR + "Functor_kwd", GrammarBuilder.quote("functor")).prettyName("'functor'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.autoattr.TFunctor_kwd(l, v, i, e));
		// monoid is a keyword.
		g.terminal(AUTOATTR + "Monoid_kwd", GrammarBuilder.quote("monoid")).prettyName("'monoid'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.autoattr.TMonoid_kwd(l, v, i, e));
		// ordering is a keyword.
		g.terminal(AUTOATTR + "Ordering_kwd", GrammarBuilder.quote("ordering")).prettyName("'ordering'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.autoattr.TOrdering_kwd(l, v, i, e));
		// propagate is in KEYWORD and RESERVED.
		g.terminal(AUTOATTR + "Propagate_kwd", GrammarBuilder.quote("propagate")).prettyName("'propagate'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.extension.autoattr.TPropagate_kwd(l, v, i, e));
		// thread is in KEYWORD and RESERVED.
		g.terminal(AUTOATTR + "Thread_kwd", GrammarBuilder.quote("thread")).prettyName("'thread'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.extension.autoattr.TThread_kwd(l, v, i, e));
		// threaded is a keyword but not in RESERVED.
		g.terminal(AUTOATTR + "Threaded_kwd", GrammarBuilder.quote("threaded")).prettyName("'threaded'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.autoattr.TThreaded_kwd(l, v, i, e));
	}

	/** Automatic attribute productions: declarations */
	private static void autoattrDeclarations(final GrammarBuilder g) {
		// 'functor attribute mapped;'.
		g.production(AUTOATTR + "functorAttributeDcl", CORE + "AGDcl", AUTOATTR + "Functor_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.PfunctorAttributeDcl(origin(s), c[0], c[1], c[2], c[3]));
		// 'functor attribute f ::= a b;'.
		g.production(AUTOATTR + "functorParamsAttributeDcl", CORE + "AGDcl", AUTOATTR + "Functor_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "CCEQ_t", TYPE + "TypeExprs", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.PfunctorParamsAttributeDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'monoid attribute errs :: [Msg] with [], ++;' passes eleven children.
		g.production(AUTOATTR + "monoidAttributeDcl", CORE + "AGDcl", AUTOATTR + "Monoid_kwd", CORE + "Attribute_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "With_kwd", CORE + "Expr", CORE + "Comma_t", COLLECTION + "NameOrBOperator", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.PmonoidAttributeDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10]));
		// 'monoid attribute m :: T;'.
		g.production(AUTOATTR + "tcMonoidAttributeDcl", CORE + "AGDcl", AUTOATTR + "Monoid_kwd", CORE + "Attribute_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.PtcMonoidAttributeDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// 'monoid translation attribute t :: T with e, op;'. The operator is a QName.
		g.production(AUTOATTR + "monoidTransAttributeDcl", CORE + "AGDcl", AUTOATTR + "Monoid_kwd", CORE + "Translation_kwd", CORE + "Attribute_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "With_kwd", CORE + "Expr", CORE + "Comma_t", CORE + "QName", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.PmonoidTransAttributeDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11]));
		// 'destruct attribute d;'.
		g.production(AUTOATTR + "destructAttributeDcl", CORE + "AGDcl", AUTOATTR + "Destruct_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.PdestructAttributeDcl(origin(s), c[0], c[1], c[2], c[3]));
		// 'equality attribute isEqual with isEqualTo;'.
		g.production(AUTOATTR + "equalityAttributeDcl", CORE + "AGDcl", AUTOATTR + "Equality_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "With_kwd", CORE + "QName", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.PequalityAttributeDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'ordering attribute key, compare with compareTo;'.
		g.production(AUTOATTR + "orderingAttributeDcl", CORE + "AGDcl", AUTOATTR + "Ordering_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "Comma_t", CORE + "Name", CORE + "With_kwd", CORE + "QName", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.PorderingAttributeDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// 'biequality attribute a, b with c;'.
		g.production(AUTOATTR + "biequalityAttributeDcl", CORE + "AGDcl", AUTOATTR + "Biequality_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "Comma_t", CORE + "Name", CORE + "With_kwd", CORE + "QName", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.PbiequalityAttributeDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// 'threaded attribute i, s :: T direction = left to right;' passes ten children.
		g.production(AUTOATTR + "threadedAttributeDcl", CORE + "AGDcl", AUTOATTR + "Threaded_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "Comma_t", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", AUTOATTR + "OptDirectionMod", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.PthreadedAttributeDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9]));
		// The collection form adds 'with op' before the direction.
		g.production(AUTOATTR + "collectionThreadedAttributeDcl", CORE + "AGDcl", AUTOATTR + "Threaded_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "Comma_t", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "With_kwd", COLLECTION + "NameOrBOperator", AUTOATTR + "OptDirectionMod", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.PcollectionThreadedAttributeDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11]));
		// 'direction = left to right'.
		g.production(AUTOATTR + "p_silver_compiler_extension_autoattr_Threaded_sv_83_0", AUTOATTR + "OptDirectionMod", AUTOATTR + "Direction_kwd", CORE + "Equal_t", AUTOATTR + "Direction")
			.action((c, s) -> new silver.compiler.extension.autoattr.Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(origin(s), c[0], c[1], c[2]));
		// The direction may be left out.
		g.production(AUTOATTR + "p_silver_compiler_extension_autoattr_Threaded_sv_86_0", AUTOATTR + "OptDirectionMod")
			.action((c, s) -> new silver.compiler.extension.autoattr.Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0(origin(s)));
		// 'left to right'.
		g.production(AUTOATTR + "p_silver_compiler_extension_autoattr_Threaded_sv_92_0", AUTOATTR + "Direction", CONCRETE + "Left_kwd", CORE + "To_kwd", CONCRETE + "Right_kwd")
			.action((c, s) -> new silver.compiler.extension.autoattr.Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(origin(s), c[0], c[1], c[2]));
		// 'right to left'.
		g.production(AUTOATTR + "p_silver_compiler_extension_autoattr_Threaded_sv_95_0", AUTOATTR + "Direction", CONCRETE + "Right_kwd", CORE + "To_kwd", CONCRETE + "Left_kwd")
			.action((c, s) -> new silver.compiler.extension.autoattr.Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0(origin(s), c[0], c[1], c[2]));
	}

	/** Automatic attribute productions: propagation and threading */
	private static void autoattrPropagation(final GrammarBuilder g) {
		// 'propagate env, @x on Expr, Stmt;'.
		g.production(AUTOATTR + "propagateOnNTListDcl_c", CORE + "AGDcl", AUTOATTR + "Propagate_kwd", AUTOATTR + "AttrNameList", CORE + "On_kwd", CORE + "NameList", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.PpropagateOnNTListDcl_c(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// The same followed by 'excluding a, b'.
		g.production(AUTOATTR + "propagateOnNTListExcludingDcl_c", CORE + "AGDcl", AUTOATTR + "Propagate_kwd", AUTOATTR + "AttrNameList", CORE + "On_kwd", CORE + "NameList", AUTOATTR + "Excluding_kwd", AUTOATTR + "ProdNameList", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.PpropagateOnNTListExcludingDcl_c(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// 'propagate env;' inside a production body.
		g.production(AUTOATTR + "propagateAttrList", CORE + "ProductionStmt", AUTOATTR + "Propagate_kwd", AUTOATTR + "AttrNameList", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.PpropagateAttrList(origin(s), c[0], c[1], c[2]));
		// Each name may carry its own @.
		g.production(AUTOATTR + "attrNameListOne", AUTOATTR + "AttrNameList", CORE + "MaybeShared", CORE + "QName")
			.action((c, s) -> new silver.compiler.extension.autoattr.PattrNameListOne(origin(s), c[0], c[1]));
		// Comma-separated and right-recursive.
		g.production(AUTOATTR + "attrNameListCons", AUTOATTR + "AttrNameList", CORE + "MaybeShared", CORE + "QName", CORE + "Comma_t", AUTOATTR + "AttrNameList")
			.action((c, s) -> new silver.compiler.extension.autoattr.PattrNameListCons(origin(s), c[0], c[1], c[2], c[3]));
		// A single production name.
		g.production(AUTOATTR + "prodNameListOne", AUTOATTR + "ProdNameList", CORE + "QName")
			.action((c, s) -> new silver.compiler.extension.autoattr.PprodNameListOne(origin(s), c[0]));
		// Comma-separated.
		g.production(AUTOATTR + "prodNameListCons", AUTOATTR + "ProdNameList", CORE + "QName", CORE + "Comma_t", AUTOATTR + "ProdNameList")
			.action((c, s) -> new silver.compiler.extension.autoattr.PprodNameListCons(origin(s), c[0], c[1], c[2]));
		// 'thread i, s on a, forward;' passes seven children.
		g.production(AUTOATTR + "threadDcl_c", CORE + "ProductionStmt", AUTOATTR + "Thread_kwd", CORE + "QName", CORE + "Comma_t", CORE + "QName", CORE + "On_kwd", AUTOATTR + "ChildNameList", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.PthreadDcl_c(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// A single child.
		g.production(AUTOATTR + "idSingle", AUTOATTR + "ChildNameList", AUTOATTR + "ChildName")
			.action((c, s) -> new silver.compiler.extension.autoattr.PidSingle(origin(s), c[0]));
		// Comma-separated.
		g.production(AUTOATTR + "idCons", AUTOATTR + "ChildNameList", AUTOATTR + "ChildName", CORE + "Comma_t", AUTOATTR + "ChildNameList")
			.action((c, s) -> new silver.compiler.extension.autoattr.PidCons(origin(s), c[0], c[1], c[2]));
		// A named child.
		g.production(AUTOATTR + "idName", AUTOATTR + "ChildName", CORE + "Name")
			.action((c, s) -> new silver.compiler.extension.autoattr.PidName(origin(s), c[0]));
		// forward as a child.
		g.production(AUTOATTR + "idForward", AUTOATTR + "ChildName", CORE + "Forward_kwd")
			.action((c, s) -> new silver.compiler.extension.autoattr.PidForward(origin(s), c[0]));
	}

	/** Automatic attribute productions: declarations with occurrences */
	private static void autoattrConvenience(final GrammarBuilder g) {
		// 'functor attribute f occurs on A, B;'.
		g.production(AUTOATTR_CONVENIENCE + "functorAttributeDclMultiple", CORE + "AGDcl", AUTOATTR + "Functor_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNames", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.convenience.PfunctorAttributeDclMultiple(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// 'functor attribute f ::= a occurs on A;'.
		g.production(AUTOATTR_CONVENIENCE + "functorParamsAttributeDclMultiple", CORE + "AGDcl", AUTOATTR + "Functor_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "CCEQ_t", TYPE + "TypeExprs", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNames", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.convenience.PfunctorParamsAttributeDclMultiple(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8]));
		// The monoid form with occurs-on passes fourteen children.
		g.production(AUTOATTR_CONVENIENCE + "monoidAttributeDclMultiple", CORE + "AGDcl", AUTOATTR + "Monoid_kwd", CORE + "Attribute_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "With_kwd", CORE + "Expr", CORE + "Comma_t", COLLECTION + "NameOrBOperator", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNames", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13]));
		// 'monoid attribute m :: T occurs on A;'.
		g.production(AUTOATTR_CONVENIENCE + "tcMonoidAttributeDclMultiple", CORE + "AGDcl", AUTOATTR + "Monoid_kwd", CORE + "Attribute_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNames", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.convenience.PtcMonoidAttributeDclMultiple(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9]));
		// 'destruct attribute d occurs on A;'.
		g.production(AUTOATTR_CONVENIENCE + "destructAttributeDclMultiple", CORE + "AGDcl", AUTOATTR + "Destruct_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNames", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.convenience.PdestructAttributeDclMultiple(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// 'equality attribute a with b occurs on A;'.
		g.production(AUTOATTR_CONVENIENCE + "equalityAttributeDclMultiple", CORE + "AGDcl", AUTOATTR + "Equality_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "With_kwd", CORE + "QName", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNames", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.convenience.PequalityAttributeDclMultiple(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8]));
		// 'equality attribute a, b;', two names without with.
		g.production(AUTOATTR_CONVENIENCE + "destructEqualityAttributeDcl", CORE + "AGDcl", AUTOATTR + "Equality_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "Comma_t", CORE + "Name", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.convenience.PdestructEqualityAttributeDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// The same followed by occurs-on.
		g.production(AUTOATTR_CONVENIENCE + "destructEqualityAttributeDclMultiple", CORE + "AGDcl", AUTOATTR + "Equality_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "Comma_t", CORE + "Name", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNames", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.convenience.PdestructEqualityAttributeDclMultiple(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8]));
		// 'ordering attribute a, b with c occurs on A;'.
		g.production(AUTOATTR_CONVENIENCE + "orderingAttributeDclMultiple", CORE + "AGDcl", AUTOATTR + "Ordering_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "Comma_t", CORE + "Name", CORE + "With_kwd", CORE + "QName", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNames", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.convenience.PorderingAttributeDclMultiple(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10]));
		// 'ordering attribute a, b, c;'.
		g.production(AUTOATTR_CONVENIENCE + "destructOrderingAttributeDcl", CORE + "AGDcl", AUTOATTR + "Ordering_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "Comma_t", CORE + "Name", CORE + "Comma_t", CORE + "Name", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.convenience.PdestructOrderingAttributeDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// The same followed by occurs-on.
		g.production(AUTOATTR_CONVENIENCE + "destructOrderingAttributeDclMultiple", CORE + "AGDcl", AUTOATTR + "Ordering_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "Comma_t", CORE + "Name", CORE + "Comma_t", CORE + "Name", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNames", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.convenience.PdestructOrderingAttributeDclMultiple(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10]));
		// 'biequality attribute a, b with c occurs on A;'.
		g.production(AUTOATTR_CONVENIENCE + "biequalityAttributeDclMultiple", CORE + "AGDcl", AUTOATTR + "Biequality_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "Comma_t", CORE + "Name", CORE + "With_kwd", CORE + "QName", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNames", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.convenience.PbiequalityAttributeDclMultiple(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10]));
		// The threaded form with occurs-on passes thirteen children.
		g.production(AUTOATTR_CONVENIENCE + "threadedAttributeDclMultiple", CORE + "AGDcl", AUTOATTR + "Threaded_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "Comma_t", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", AUTOATTR + "OptDirectionMod", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNames", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.convenience.PthreadedAttributeDclMultiple(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12]));
		// The collection threaded form with occurs-on passes fifteen children.
		g.production(AUTOATTR_CONVENIENCE + "collectionThreadedAttributeDclMultiple", CORE + "AGDcl", AUTOATTR + "Threaded_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "Comma_t", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "With_kwd", COLLECTION + "NameOrBOperator", AUTOATTR + "OptDirectionMod", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNames", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14]));
	}

	/** Strategy attribute terminals */
	private static void strategyTerminals(final GrammarBuilder g) {
		// strategy is in KEYWORD and RESERVED.
		g.terminal(STRATEGYATTR + "Strategy_kwd", GrammarBuilder.quote("strategy")).prettyName("'strategy'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TStrategy_kwd(l, v, i, e));
		// partial starts partial strategy attributes.
		g.terminal(STRATEGYATTR + "Partial_kwd", GrammarBuilder.quote("partial")).prettyName("'partial'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TPartial_kwd(l, v, i, e));
		// id is in KEYWORD and Strategy. Because StrategyName_t submits to KEYWORD, a strategy
		// named id cannot be called by that name.
		g.terminal(STRATEGYATTR + "Id_t", GrammarBuilder.quote("id")).prettyName("'id'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TId_t(l, v, i, e));
		// fail, likewise.
		g.terminal(STRATEGYATTR + "Fail_t", GrammarBuilder.quote("fail")).prettyName("'fail'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TFail_t(l, v, i, e));
		// all takes one strategy in parentheses.
		g.terminal(STRATEGYATTR + "All_t", GrammarBuilder.quote("all")).prettyName("'all'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TAll_t(l, v, i, e));
		// some takes one strategy in parentheses.
		g.terminal(STRATEGYATTR + "Some_t", GrammarBuilder.quote("some")).prettyName("'some'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TSome_t(l, v, i, e));
		// one takes one strategy in parentheses.
		g.terminal(STRATEGYATTR + "One_t", GrammarBuilder.quote("one")).prettyName("'one'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TOne_t(l, v, i, e));
		// rec binds a name.
		g.terminal(STRATEGYATTR + "Rec_t", GrammarBuilder.quote("rec")).prettyName("'rec'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TRec_t(l, v, i, e));
		// The same text as the rewriting rule keyword; the parse state decides which one is read.
		g.terminal(STRATEGYATTR + "Rule_t", GrammarBuilder.quote("rule")).prettyName("'rule'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TRule_t(l, v, i, e));
		// printTerm stands on its own.
		g.terminal(STRATEGYATTR + "PrintTerm_t", GrammarBuilder.quote("printTerm")).prettyName("'printTerm'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TPrintTerm_t(l, v, i, e));
		// try takes one strategy.
		g.terminal(STRATEGYATTR + "Try_t", GrammarBuilder.quote("try")).prettyName("'try'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TTry_t(l, v, i, e));
		// repeat takes one strategy.
		g.terminal(STRATEGYATTR + "Repeat_t", GrammarBuilder.quote("repeat")).prettyName("'repeat'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TRepeat_t(l, v, i, e));
		// reduce takes one strategy.
		g.terminal(STRATEGYATTR + "Reduce_t", GrammarBuilder.quote("reduce")).prettyName("'reduce'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TReduce_t(l, v, i, e));
		// bottomUp takes one strategy.
		g.terminal(STRATEGYATTR + "BottomUp_t", GrammarBuilder.quote("bottomUp")).prettyName("'bottomUp'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TBottomUp_t(l, v, i, e));
		// topDown takes one strategy.
		g.terminal(STRATEGYATTR + "TopDown_t", GrammarBuilder.quote("topDown")).prettyName("'topDown'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TTopDown_t(l, v, i, e));
		// downUp takes two strategies, separated by a comma.
		g.terminal(STRATEGYATTR + "DownUp_t", GrammarBuilder.quote("downUp")).prettyName("'downUp'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TDownUp_t(l, v, i, e));
		// allBottomUp takes one strategy.
		g.terminal(STRATEGYATTR + "AllBottomUp_t", GrammarBuilder.quote("allBottomUp")).prettyName("'allBottomUp'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TAllBottomUp_t(l, v, i, e));
		// allTopDown takes one strategy.
		g.terminal(STRATEGYATTR + "AllTopDown_t", GrammarBuilder.quote("allTopDown")).prettyName("'allTopDown'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TAllTopDown_t(l, v, i, e));
		// allDownUp takes two strategies.
		g.terminal(STRATEGYATTR + "AllDownUp_t", GrammarBuilder.quote("allDownUp")).prettyName("'allDownUp'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TAllDownUp_t(l, v, i, e));
		// someBottomUp takes one strategy.
		g.terminal(STRATEGYATTR + "SomeBottomUp_t", GrammarBuilder.quote("someBottomUp")).prettyName("'someBottomUp'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TSomeBottomUp_t(l, v, i, e));
		// someTopDown takes one strategy.
		g.terminal(STRATEGYATTR + "SomeTopDown_t", GrammarBuilder.quote("someTopDown")).prettyName("'someTopDown'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TSomeTopDown_t(l, v, i, e));
		// someDownUp takes two strategies.
		g.terminal(STRATEGYATTR + "SomeDownUp_t", GrammarBuilder.quote("someDownUp")).prettyName("'someDownUp'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TSomeDownUp_t(l, v, i, e));
		// onceBottomUp takes one strategy.
		g.terminal(STRATEGYATTR + "OnceBottomUp_t", GrammarBuilder.quote("onceBottomUp")).prettyName("'onceBottomUp'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TOnceBottomUp_t(l, v, i, e));
		// onceTopDown takes one strategy.
		g.terminal(STRATEGYATTR + "OnceTopDown_t", GrammarBuilder.quote("onceTopDown")).prettyName("'onceTopDown'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TOnceTopDown_t(l, v, i, e));
		// onceDownUp takes two strategies.
		g.terminal(STRATEGYATTR + "OnceDownUp_t", GrammarBuilder.quote("onceDownUp")).prettyName("'onceDownUp'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TOnceDownUp_t(l, v, i, e));
		// innermost takes one strategy.
		g.terminal(STRATEGYATTR + "Innermost_t", GrammarBuilder.quote("innermost")).prettyName("'innermost'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TInnermost_t(l, v, i, e));
		// outermost takes one strategy.
		g.terminal(STRATEGYATTR + "Outermost_t", GrammarBuilder.quote("outermost")).prettyName("'outermost'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TOutermost_t(l, v, i, e));
		// <+ has precedence 3, below <* at 4, so 's <* t <+ u' groups as '(s <* t) <+ u'.
		g.terminal(STRATEGYATTR + "Choice_t", GrammarBuilder.quote("<+")).prettyName("'<+'").precedence(3).associativity("left")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TChoice_t(l, v, i, e));
		// <* associates to the left.
		g.terminal(STRATEGYATTR + "Sequence_t", GrammarBuilder.quote("<*")).prettyName("'<*'").precedence(4).associativity("left")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TSequence_t(l, v, i, e));
		// The same pattern and submits as IdLower_t, so words in KEYWORD such as try or repeat lex
		// as their keywords rather than as strategy names.
		g.terminal(STRATEGYATTR + "StrategyName_t", "[a-z][A-Za-z0-9_]*").prettyName("identifier").classes(CORE + "Silver", CORE + "IDENTIFIER").submits(CORE + "KEYWORD", CORE + "RESERVED", CORE + "MODSTMT", CORE + "MODIFIER", CORE + "TYPE", CORE + "BUILTIN", CORE + "LITERAL")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.TStrategyName_t(l, v, i, e));
	}

	/** Strategy attribute productions: declarations and names */
	private static void strategyDeclarations(final GrammarBuilder g) {
		// 'strategy attribute s = e;' passes six children.
		g.production(STRATEGYATTR + "totalStrategyAttributeDcl", CORE + "AGDcl", STRATEGYATTR + "Strategy_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "Equal_t", STRATEGYATTR + "StrategyExpr_c", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.PtotalStrategyAttributeDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'partial strategy attribute s = e;'.
		g.production(STRATEGYATTR + "partialStrategyAttributeDcl", CORE + "AGDcl", STRATEGYATTR + "Partial_kwd", STRATEGYATTR + "Strategy_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "Equal_t", STRATEGYATTR + "StrategyExpr_c", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.PpartialStrategyAttributeDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// A strategy name with a single part.
		g.production(STRATEGYATTR + "strategyQNameOne", STRATEGYATTR + "StrategyQName", STRATEGYATTR + "StrategyName_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.PstrategyQNameOne(origin(s), c[0]));
		// 'a:b:s', joined by colons.
		g.production(STRATEGYATTR + "strategyQNameCons", STRATEGYATTR + "StrategyQName", STRATEGYATTR + "StrategyName_t", CORE + "Colon_t", STRATEGYATTR + "StrategyQName")
			.action((c, s) -> new silver.compiler.extension.strategyattr.PstrategyQNameCons(origin(s), c[0], c[1], c[2]));
	}

	/** Strategy attribute productions: strategy expressions */
	private static void strategyExpressions(final GrammarBuilder g) {
		// id.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "Id_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0(origin(s), c[0]));
		// fail.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "Fail_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(origin(s), c[0]));
		// 's <* t'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "Sequence_t", STRATEGYATTR + "StrategyExpr_c")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(origin(s), c[0], c[1], c[2]));
		// 's <+ t'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "Choice_t", STRATEGYATTR + "StrategyExpr_c")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0(origin(s), c[0], c[1], c[2]));
		// 's < t + u' passes five children, reusing LT_t and Plus_t.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "StrategyExpr_c", CORE + "LT_t", STRATEGYATTR + "StrategyExpr_c", CORE + "Plus_t", STRATEGYATTR + "StrategyExpr_c")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// 'if s then t else u'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0", STRATEGYATTR + "StrategyExpr_c", CORE + "If_kwd", STRATEGYATTR + "StrategyExpr_c", CORE + "Then_kwd", STRATEGYATTR + "StrategyExpr_c", CORE + "Else_kwd", STRATEGYATTR + "StrategyExpr_c")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'if s then t end'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0", STRATEGYATTR + "StrategyExpr_c", CORE + "If_kwd", STRATEGYATTR + "StrategyExpr_c", CORE + "Then_kwd", STRATEGYATTR + "StrategyExpr_c", CORE + "End_kwd")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// 'all(s)'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "All_t", CORE + "LParen_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(origin(s), c[0], c[1], c[2], c[3]));
		// 'some(s)'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "Some_t", CORE + "LParen_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0(origin(s), c[0], c[1], c[2], c[3]));
		// 'one(s)'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "One_t", CORE + "LParen_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(origin(s), c[0], c[1], c[2], c[3]));
		// 'name(s1, s2)'. The argument list may be empty.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "StrategyQName", CORE + "LParen_t", STRATEGYATTR + "StrategyExprs_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0(origin(s), c[0], c[1], c[2], c[3]));
		// 'rec x -> s'. Because the lambda arrow has precedence 1, in 'rec x -> a <+ x' the body
		// is 'a <+ x'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "Rec_t", LAMBDA_FN + "LambdaName", LAMBDA_FN + "Arrow_t", STRATEGYATTR + "StrategyExpr_c")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(origin(s), c[0], c[1], c[2], c[3]));
		// 'rule on top::Expr of | p -> e end' passes nine children.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "Rule_t", CORE + "On_kwd", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr", PATTERNMATCHING + "Of_kwd", PATTERNMATCHING + "OptVbar", PATTERNMATCHING + "MRuleList", CORE + "End_kwd")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8]));
		// 'rule on Expr of ... end' without a name.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "Rule_t", CORE + "On_kwd", TYPE + "TypeExpr", PATTERNMATCHING + "Of_kwd", PATTERNMATCHING + "OptVbar", PATTERNMATCHING + "MRuleList", CORE + "End_kwd")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// A strategy name on its own.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "StrategyQName")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0(origin(s), c[0]));
		// '(s)'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0", STRATEGYATTR + "StrategyExpr_c", CORE + "LParen_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0(origin(s), c[0], c[1], c[2]));
		// printTerm.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "PrintTerm_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0(origin(s), c[0]));
		// 'when(s)'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0", STRATEGYATTR + "StrategyExpr_c", PATTERNMATCHING + "When_kwd", CORE + "LParen_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0(origin(s), c[0], c[1], c[2], c[3]));
		// 'try(s)'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "Try_t", CORE + "LParen_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(origin(s), c[0], c[1], c[2], c[3]));
		// 'repeat(s)'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "Repeat_t", CORE + "LParen_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0(origin(s), c[0], c[1], c[2], c[3]));
		// 'reduce(s)'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "Reduce_t", CORE + "LParen_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(origin(s), c[0], c[1], c[2], c[3]));
		// 'bottomUp(s)'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "BottomUp_t", CORE + "LParen_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(origin(s), c[0], c[1], c[2], c[3]));
		// 'topDown(s)'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "TopDown_t", CORE + "LParen_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(origin(s), c[0], c[1], c[2], c[3]));
		// 'downUp(s, t)' passes six children.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "DownUp_t", CORE + "LParen_t", STRATEGYATTR + "StrategyExpr_c", CORE + "Comma_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'allBottomUp(s)'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "AllBottomUp_t", CORE + "LParen_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0(origin(s), c[0], c[1], c[2], c[3]));
		// 'allTopDown(s)'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "AllTopDown_t", CORE + "LParen_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(origin(s), c[0], c[1], c[2], c[3]));
		// 'allDownUp(s, t)'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "AllDownUp_t", CORE + "LParen_t", STRATEGYATTR + "StrategyExpr_c", CORE + "Comma_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'someBottomUp(s)'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "SomeBottomUp_t", CORE + "LParen_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0(origin(s), c[0], c[1], c[2], c[3]));
		// 'someTopDown(s)'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "SomeTopDown_t", CORE + "LParen_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0(origin(s), c[0], c[1], c[2], c[3]));
		// 'someDownUp(s, t)'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "SomeDownUp_t", CORE + "LParen_t", STRATEGYATTR + "StrategyExpr_c", CORE + "Comma_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'onceBottomUp(s)'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "OnceBottomUp_t", CORE + "LParen_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0(origin(s), c[0], c[1], c[2], c[3]));
		// 'onceTopDown(s)'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "OnceTopDown_t", CORE + "LParen_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(origin(s), c[0], c[1], c[2], c[3]));
		// 'onceDownUp(s, t)'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "OnceDownUp_t", CORE + "LParen_t", STRATEGYATTR + "StrategyExpr_c", CORE + "Comma_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'innermost(s)'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "Innermost_t", CORE + "LParen_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0(origin(s), c[0], c[1], c[2], c[3]));
		// 'outermost(s)'.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR + "Outermost_t", CORE + "LParen_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(origin(s), c[0], c[1], c[2], c[3]));
		// Comma-separated and right-recursive.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0", STRATEGYATTR + "StrategyExprs_c", STRATEGYATTR + "StrategyExpr_c", CORE + "Comma_t", STRATEGYATTR + "StrategyExprs_c")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0(origin(s), c[0], c[1], c[2]));
		// A single strategy.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0", STRATEGYATTR + "StrategyExprs_c", STRATEGYATTR + "StrategyExpr_c")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0(origin(s), c[0]));
		// No strategies, so 'name()' parses.
		g.production(STRATEGYATTR + "p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0", STRATEGYATTR + "StrategyExprs_c")
			.action((c, s) -> new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0(origin(s)));
	}

	/** Strategy expression quotation */
	private static void strategyQuotation(final GrammarBuilder g) {
		// Silver_StrategyExpr starts a strategy quote.
		g.terminal(STRATEGYATTR_CONSTRUCTION + "SilverStrategyExpr_t", GrammarBuilder.quote("Silver_StrategyExpr")).prettyName("'Silver_StrategyExpr'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.construction.TSilverStrategyExpr_t(l, v, i, e));
		// $StrategyExpr is in the Antiquote and Strategy classes.
		g.terminal(STRATEGYATTR_CONSTRUCTION + "AntiquoteStrategyExpr_t", GrammarBuilder.quote("$StrategyExpr")).prettyName("'$StrategyExpr'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP", SILVERCONSTRUCTION + "Antiquote", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.construction.TAntiquoteStrategyExpr_t(l, v, i, e));
		// $strategyQName is also in both classes.
		g.terminal(STRATEGYATTR_CONSTRUCTION + "AntiquoteStrategyQName_t", GrammarBuilder.quote("$strategyQName")).prettyName("'$strategyQName'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP", SILVERCONSTRUCTION + "Antiquote", STRATEGYATTR + "Strategy")
			.action((l, v, i, e) -> new silver.compiler.extension.strategyattr.construction.TAntiquoteStrategyQName_t(l, v, i, e));
		// 'Silver_StrategyExpr { s }'.
		g.production(STRATEGYATTR_CONSTRUCTION + "quoteStrategyExpr", CORE + "Expr", STRATEGYATTR_CONSTRUCTION + "SilverStrategyExpr_t", CORE + "LCurly_t", STRATEGYATTR + "StrategyExpr_c", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.construction.PquoteStrategyExpr(origin(s), c[0], c[1], c[2], c[3]));
		// '$StrategyExpr{e}'. The braces hold an ordinary expression that stands for the strategy.
		g.production(STRATEGYATTR_CONSTRUCTION + "antiquoteStrategyExpr_c", STRATEGYATTR + "StrategyExpr_c", STRATEGYATTR_CONSTRUCTION + "AntiquoteStrategyExpr_t", CORE + "LCurly_t", CORE + "Expr", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.construction.PantiquoteStrategyExpr_c(origin(s), c[0], c[1], c[2], c[3]));
		// '$strategyQName{e}' in place of a strategy name.
		g.production(STRATEGYATTR_CONSTRUCTION + "antiquote_strategyQName", STRATEGYATTR + "StrategyQName", STRATEGYATTR_CONSTRUCTION + "AntiquoteStrategyQName_t", CORE + "LCurly_t", CORE + "Expr", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.construction.Pantiquote_strategyQName(origin(s), c[0], c[1], c[2], c[3]));
	}

	/** Strategy attribute declarations with occurrences */
	private static void strategyConvenience(final GrammarBuilder g) {
		// 'strategy attribute s = e occurs on A;' passes nine children.
		g.production(STRATEGYATTR_CONVENIENCE + "totalStrategyAttributeDclMultiple", CORE + "AGDcl", STRATEGYATTR + "Strategy_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "Equal_t", STRATEGYATTR + "StrategyExpr_c", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNames", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.convenience.PtotalStrategyAttributeDclMultiple(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8]));
		// The partial form passes ten children.
		g.production(STRATEGYATTR_CONVENIENCE + "partialStrategyAttributeDclMultiple", CORE + "AGDcl", STRATEGYATTR + "Partial_kwd", STRATEGYATTR + "Strategy_kwd", CORE + "Attribute_kwd", CORE + "Name", CORE + "Equal_t", STRATEGYATTR + "StrategyExpr_c", CORE + "Occurs_kwd", CORE + "On_kwd", CONVENIENCE + "QNames", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.strategyattr.convenience.PpartialStrategyAttributeDclMultiple(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9]));
	}

	/** Rewriting */
	private static void rewriting(final GrammarBuilder g) {
		// The same text as the strategy rule keyword.
		g.terminal(REWRITING + "Rule_t", GrammarBuilder.quote("rule")).prettyName("'rule'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.extension.rewriting.TRule_t(l, v, i, e));
		// traverse is in KEYWORD and RESERVED.
		g.terminal(REWRITING + "Traverse_t", GrammarBuilder.quote("traverse")).prettyName("'traverse'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.extension.rewriting.TTraverse_t(l, v, i, e));
		// <+ at 3 is below || at 5, so 'a || b <+ c' groups as '(a || b) <+ c'.
		g.terminal(REWRITING + "Choice_t", GrammarBuilder.quote("<+")).prettyName("'<+'").precedence(3).associativity("left")
			.action((l, v, i, e) -> new silver.compiler.extension.rewriting.TChoice_t(l, v, i, e));
		// <* at 4, left-associative.
		g.terminal(REWRITING + "Sequence_t", GrammarBuilder.quote("<*")).prettyName("'<*'").precedence(4).associativity("left")
			.action((l, v, i, e) -> new silver.compiler.extension.rewriting.TSequence_t(l, v, i, e));
		// 'rule on Expr of | p -> e end' as an expression.
		g.production(REWRITING + "ruleExpr", CORE + "Expr", REWRITING + "Rule_t", CORE + "On_kwd", TYPE + "TypeExpr", PATTERNMATCHING + "Of_kwd", PATTERNMATCHING + "OptVbar", PATTERNMATCHING + "MRuleList", CORE + "End_kwd")
			.action((c, s) -> new silver.compiler.extension.rewriting.PruleExpr(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// 'a <+ b'.
		g.production(REWRITING + "choiceOperator", CORE + "Expr", CORE + "Expr", REWRITING + "Choice_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.extension.rewriting.PchoiceOperator(origin(s), c[0], c[1], c[2]));
		// 'a <* b'.
		g.production(REWRITING + "sequenceOperator", CORE + "Expr", CORE + "Expr", REWRITING + "Sequence_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.extension.rewriting.PsequenceOperator(origin(s), c[0], c[1], c[2]));
		// 'traverse add(_, s)'.
		g.production(REWRITING + "traverseProdExpr", CORE + "Expr", REWRITING + "Traverse_t", CORE + "QName", CORE + "LParen_t", CORE + "AppExprs", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.rewriting.PtraverseProdExpr(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// 'traverse f(loc=s)'.
		g.production(REWRITING + "traverseProdAnno", CORE + "Expr", REWRITING + "Traverse_t", CORE + "QName", CORE + "LParen_t", CORE + "AnnoAppExprs", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.rewriting.PtraverseProdAnno(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// 'traverse f(a, loc=s)' passes seven children.
		g.production(REWRITING + "traverseProdExprAnno", CORE + "Expr", REWRITING + "Traverse_t", CORE + "QName", CORE + "LParen_t", CORE + "AppExprs", CORE + "Comma_t", CORE + "AnnoAppExprs", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.rewriting.PtraverseProdExprAnno(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// 'traverse f()'.
		g.production(REWRITING + "traverseProdEmpty", CORE + "Expr", REWRITING + "Traverse_t", CORE + "QName", CORE + "LParen_t", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.rewriting.PtraverseProdEmpty(origin(s), c[0], c[1], c[2], c[3]));
		// 'traverse (h :: t)' with AppExprs on both sides.
		g.production(REWRITING + "traverseConsList", CORE + "Expr", REWRITING + "Traverse_t", CORE + "LParen_t", CORE + "AppExpr", CORE + "ColonColon_t", CORE + "AppExpr", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.rewriting.PtraverseConsList(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'traverse [a, b]'.
		g.production(REWRITING + "traverseList", CORE + "Expr", REWRITING + "Traverse_t", LIST + "LSqr_t", CORE + "AppExprs", LIST + "RSqr_t")
			.action((c, s) -> new silver.compiler.extension.rewriting.PtraverseList(origin(s), c[0], c[1], c[2], c[3]));
		// 'traverse []'.
		g.production(REWRITING + "traverseNilList", CORE + "Expr", REWRITING + "Traverse_t", LIST + "LSqr_t", LIST + "RSqr_t")
			.action((c, s) -> new silver.compiler.extension.rewriting.PtraverseNilList(origin(s), c[0], c[1], c[2]));
	}

	/** Quotation terminals */
	private static void quotationTerminals(final GrammarBuilder g) {
		// Silver_Expr starts an expression quote.
		g.terminal(SILVERCONSTRUCTION + "SilverExpr_t", GrammarBuilder.quote("Silver_Expr")).prettyName("'Silver_Expr'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.extension.silverconstruction.TSilverExpr_t(l, v, i, e));
		// Silver_AGDcl starts a declaration quote.
		g.terminal(SILVERCONSTRUCTION + "SilverAGDcl_t", GrammarBuilder.quote("Silver_AGDcl")).prettyName("'Silver_AGDcl'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.extension.silverconstruction.TSilverAGDcl_t(l, v, i, e));
		// Silver_ExprInh starts a quote of a decorate equation.
		g.terminal(SILVERCONSTRUCTION + "SilverExprInh_t", GrammarBuilder.quote("Silver_ExprInh")).prettyName("'Silver_ExprInh'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.extension.silverconstruction.TSilverExprInh_t(l, v, i, e));
		// Silver_Pattern starts a pattern quote.
		g.terminal(SILVERCONSTRUCTION + "SilverPattern_t", GrammarBuilder.quote("Silver_Pattern")).prettyName("'Silver_Pattern'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.extension.silverconstruction.TSilverPattern_t(l, v, i, e));
		// Silver_ProductionStmt starts a statement quote.
		g.terminal(SILVERCONSTRUCTION + "SilverProductionStmt_t", GrammarBuilder.quote("Silver_ProductionStmt")).prettyName("'Silver_ProductionStmt'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.extension.silverconstruction.TSilverProductionStmt_t(l, v, i, e));
		// Silver_TypeExpr starts a type quote.
		g.terminal(SILVERCONSTRUCTION + "SilverTypeExpr_t", GrammarBuilder.quote("Silver_TypeExpr")).prettyName("'Silver_TypeExpr'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.extension.silverconstruction.TSilverTypeExpr_t(l, v, i, e));
		// $Expr is in the Antiquote class.
		g.terminal(SILVERCONSTRUCTION + "AntiquoteExpr_t", GrammarBuilder.quote("$Expr")).prettyName("'$Expr'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP", SILVERCONSTRUCTION + "Antiquote")
			.action((l, v, i, e) -> new silver.compiler.extension.silverconstruction.TAntiquoteExpr_t(l, v, i, e));
		// $Name and $name are separate terminals.
		g.terminal(SILVERCONSTRUCTION + "AntiquoteName_t", GrammarBuilder.quote("$Name")).prettyName("'$Name'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP", SILVERCONSTRUCTION + "Antiquote")
			.action((l, v, i, e) -> new silver.compiler.extension.silverconstruction.TAntiquoteName_t(l, v, i, e));
		// The lower-case variant.
		g.terminal(SILVERCONSTRUCTION + "Antiquote_name_t", GrammarBuilder.quote("$name")).prettyName("'$name'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP", SILVERCONSTRUCTION + "Antiquote")
			.action((l, v, i, e) -> new silver.compiler.extension.silverconstruction.TAntiquote_name_t(l, v, i, e));
		// $QName.
		g.terminal(SILVERCONSTRUCTION + "AntiquoteQName_t", GrammarBuilder.quote("$QName")).prettyName("'$QName'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP", SILVERCONSTRUCTION + "Antiquote")
			.action((l, v, i, e) -> new silver.compiler.extension.silverconstruction.TAntiquoteQName_t(l, v, i, e));
		// $qName, the lower-case variant.
		g.terminal(SILVERCONSTRUCTION + "Antiquote_qName_t", GrammarBuilder.quote("$qName")).prettyName("'$qName'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP", SILVERCONSTRUCTION + "Antiquote")
			.action((l, v, i, e) -> new silver.compiler.extension.silverconstruction.TAntiquote_qName_t(l, v, i, e));
		// $QNameAttrOccur.
		g.terminal(SILVERCONSTRUCTION + "AntiquoteQNameAttrOccur_t", GrammarBuilder.quote("$QNameAttrOccur")).prettyName("'$QNameAttrOccur'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP", SILVERCONSTRUCTION + "Antiquote")
			.action((l, v, i, e) -> new silver.compiler.extension.silverconstruction.TAntiquoteQNameAttrOccur_t(l, v, i, e));
		// $TypeExpr.
		g.terminal(SILVERCONSTRUCTION + "AntiquoteTypeExpr_t", GrammarBuilder.quote("$TypeExpr")).prettyName("'$TypeExpr'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP", SILVERCONSTRUCTION + "Antiquote")
			.action((l, v, i, e) -> new silver.compiler.extension.silverconstruction.TAntiquoteTypeExpr_t(l, v, i, e));
		// $Pattern.
		g.terminal(SILVERCONSTRUCTION + "AntiquotePattern_t", GrammarBuilder.quote("$Pattern")).prettyName("'$Pattern'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP", SILVERCONSTRUCTION + "Antiquote")
			.action((l, v, i, e) -> new silver.compiler.extension.silverconstruction.TAntiquotePattern_t(l, v, i, e));
		// $ProductionStmt.
		g.terminal(SILVERCONSTRUCTION + "AntiquoteProductionStmt_t", GrammarBuilder.quote("$ProductionStmt")).prettyName("'$ProductionStmt'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP", SILVERCONSTRUCTION + "Antiquote")
			.action((l, v, i, e) -> new silver.compiler.extension.silverconstruction.TAntiquoteProductionStmt_t(l, v, i, e));
		// $ProductionRHS.
		g.terminal(SILVERCONSTRUCTION + "AntiquoteProductionRHS_t", GrammarBuilder.quote("$ProductionRHS")).prettyName("'$ProductionRHS'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP", SILVERCONSTRUCTION + "Antiquote")
			.action((l, v, i, e) -> new silver.compiler.extension.silverconstruction.TAntiquoteProductionRHS_t(l, v, i, e));
		// $AspectRHS.
		g.terminal(SILVERCONSTRUCTION + "AntiquoteAspectRHS_t", GrammarBuilder.quote("$AspectRHS")).prettyName("'$AspectRHS'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP", SILVERCONSTRUCTION + "Antiquote")
			.action((l, v, i, e) -> new silver.compiler.extension.silverconstruction.TAntiquoteAspectRHS_t(l, v, i, e));
		// $ConstraintList.
		g.terminal(SILVERCONSTRUCTION + "AntiquoteConstraintList_t", GrammarBuilder.quote("$ConstraintList")).prettyName("'$ConstraintList'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP", SILVERCONSTRUCTION + "Antiquote")
			.action((l, v, i, e) -> new silver.compiler.extension.silverconstruction.TAntiquoteConstraintList_t(l, v, i, e));
		// $ExprInhs.
		g.terminal(SILVERCONSTRUCTION + "AntiquoteExprInhs_t", GrammarBuilder.quote("$ExprInhs")).prettyName("'$ExprInhs'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP", SILVERCONSTRUCTION + "Antiquote")
			.action((l, v, i, e) -> new silver.compiler.extension.silverconstruction.TAntiquoteExprInhs_t(l, v, i, e));
		// $FunctionSignature.
		g.terminal(SILVERCONSTRUCTION + "AntiquoteFunctionSignature_t", GrammarBuilder.quote("$FunctionSignature")).prettyName("'$FunctionSignature'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP", SILVERCONSTRUCTION + "Antiquote")
			.action((l, v, i, e) -> new silver.compiler.extension.silverconstruction.TAntiquoteFunctionSignature_t(l, v, i, e));
	}

	/** Quotation productions */
	private static void quotationProductions(final GrammarBuilder g) {
		// 'Silver_Expr { 1 + 2 }' passes four children.
		g.production(SILVERCONSTRUCTION + "quoteExpr", CORE + "Expr", SILVERCONSTRUCTION + "SilverExpr_t", CORE + "LCurly_t", CORE + "Expr", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.silverconstruction.PquoteExpr(origin(s), c[0], c[1], c[2], c[3]));
		// 'Silver_AGDcl { ... }' holds a single declaration.
		g.production(SILVERCONSTRUCTION + "quoteAGDcl", CORE + "Expr", SILVERCONSTRUCTION + "SilverAGDcl_t", CORE + "LCurly_t", CORE + "AGDcl", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.silverconstruction.PquoteAGDcl(origin(s), c[0], c[1], c[2], c[3]));
		// 'Silver_ExprInh { env = e; }'.
		g.production(SILVERCONSTRUCTION + "quoteExprInh", CORE + "Expr", SILVERCONSTRUCTION + "SilverExprInh_t", CORE + "LCurly_t", CORE + "ExprInh", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.silverconstruction.PquoteExprInh(origin(s), c[0], c[1], c[2], c[3]));
		// 'Silver_Pattern { p }'.
		g.production(SILVERCONSTRUCTION + "quotePattern", CORE + "Expr", SILVERCONSTRUCTION + "SilverPattern_t", CORE + "LCurly_t", PATTERNMATCHING + "Pattern", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.silverconstruction.PquotePattern(origin(s), c[0], c[1], c[2], c[3]));
		// 'Silver_ProductionStmt { s }'.
		g.production(SILVERCONSTRUCTION + "quoteProductionStmt", CORE + "Expr", SILVERCONSTRUCTION + "SilverProductionStmt_t", CORE + "LCurly_t", CORE + "ProductionStmt", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.silverconstruction.PquoteProductionStmt(origin(s), c[0], c[1], c[2], c[3]));
		// 'Silver_TypeExpr { T }'.
		g.production(SILVERCONSTRUCTION + "quoteTypeExpr", CORE + "Expr", SILVERCONSTRUCTION + "SilverTypeExpr_t", CORE + "LCurly_t", TYPE + "TypeExpr", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.silverconstruction.PquoteTypeExpr(origin(s), c[0], c[1], c[2], c[3]));
		// '$Expr{e}'. The braces hold an ordinary expression that stands in for the quoted syntax.
		g.production(SILVERCONSTRUCTION + "antiquoteExpr", CORE + "Expr", SILVERCONSTRUCTION + "AntiquoteExpr_t", CORE + "LCurly_t", CORE + "Expr", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.silverconstruction.PantiquoteExpr(origin(s), c[0], c[1], c[2], c[3]));
		// '$Name{e}' where a Name is expected.
		g.production(SILVERCONSTRUCTION + "antiquoteName", CORE + "Name", SILVERCONSTRUCTION + "AntiquoteName_t", CORE + "LCurly_t", CORE + "Expr", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.silverconstruction.PantiquoteName(origin(s), c[0], c[1], c[2], c[3]));
		// '$name{e}' also builds a Name.
		g.production(SILVERCONSTRUCTION + "antiquote_name", CORE + "Name", SILVERCONSTRUCTION + "Antiquote_name_t", CORE + "LCurly_t", CORE + "Expr", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.silverconstruction.Pantiquote_name(origin(s), c[0], c[1], c[2], c[3]));
		// '$QName{e}'.
		g.production(SILVERCONSTRUCTION + "antiquoteQName", CORE + "QName", SILVERCONSTRUCTION + "AntiquoteQName_t", CORE + "LCurly_t", CORE + "Expr", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.silverconstruction.PantiquoteQName(origin(s), c[0], c[1], c[2], c[3]));
		// '$qName{e}'.
		g.production(SILVERCONSTRUCTION + "antiquote_qName", CORE + "QName", SILVERCONSTRUCTION + "Antiquote_qName_t", CORE + "LCurly_t", CORE + "Expr", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.silverconstruction.Pantiquote_qName(origin(s), c[0], c[1], c[2], c[3]));
		// '$QNameAttrOccur{e}'.
		g.production(SILVERCONSTRUCTION + "antiquoteQNameAttrOccur", CORE + "QNameAttrOccur", SILVERCONSTRUCTION + "AntiquoteQNameAttrOccur_t", CORE + "LCurly_t", CORE + "Expr", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.silverconstruction.PantiquoteQNameAttrOccur(origin(s), c[0], c[1], c[2], c[3]));
		// '$TypeExpr{e}'.
		g.production(SILVERCONSTRUCTION + "antiquoteTypeExpr", TYPE + "TypeExpr", SILVERCONSTRUCTION + "AntiquoteTypeExpr_t", CORE + "LCurly_t", CORE + "Expr", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.silverconstruction.PantiquoteTypeExpr(origin(s), c[0], c[1], c[2], c[3]));
		// '$Pattern{e}'.
		g.production(SILVERCONSTRUCTION + "antiquotePattern", PATTERNMATCHING + "Pattern", SILVERCONSTRUCTION + "AntiquotePattern_t", CORE + "LCurly_t", CORE + "Expr", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.silverconstruction.PantiquotePattern(origin(s), c[0], c[1], c[2], c[3]));
		// '$ProductionStmt{e}'.
		g.production(SILVERCONSTRUCTION + "antiquoteProductionStmt", CORE + "ProductionStmt", SILVERCONSTRUCTION + "AntiquoteProductionStmt_t", CORE + "LCurly_t", CORE + "Expr", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.silverconstruction.PantiquoteProductionStmt(origin(s), c[0], c[1], c[2], c[3]));
		// '$ProductionRHS{e}'.
		g.production(SILVERCONSTRUCTION + "antiquoteProductionRHS", CORE + "ProductionRHS", SILVERCONSTRUCTION + "AntiquoteProductionRHS_t", CORE + "LCurly_t", CORE + "Expr", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.silverconstruction.PantiquoteProductionRHS(origin(s), c[0], c[1], c[2], c[3]));
		// '$AspectRHS{e}'.
		g.production(SILVERCONSTRUCTION + "antiquoteAspectRHS", CORE + "AspectRHS", SILVERCONSTRUCTION + "AntiquoteAspectRHS_t", CORE + "LCurly_t", CORE + "Expr", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.silverconstruction.PantiquoteAspectRHS(origin(s), c[0], c[1], c[2], c[3]));
		// '$ConstraintList{e}'.
		g.production(SILVERCONSTRUCTION + "antiquoteConstraintList", TYPE + "ConstraintList", SILVERCONSTRUCTION + "AntiquoteConstraintList_t", CORE + "LCurly_t", CORE + "Expr", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.silverconstruction.PantiquoteConstraintList(origin(s), c[0], c[1], c[2], c[3]));
		// '$ExprInhs{e}'.
		g.production(SILVERCONSTRUCTION + "antiquoteExprInhs", CORE + "ExprInhs", SILVERCONSTRUCTION + "AntiquoteExprInhs_t", CORE + "LCurly_t", CORE + "Expr", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.silverconstruction.PantiquoteExprInhs(origin(s), c[0], c[1], c[2], c[3]));
		// '$FunctionSignature{e}'.
		g.production(SILVERCONSTRUCTION + "antiquoteFunctionSignature", CORE + "FunctionSignature", SILVERCONSTRUCTION + "AntiquoteFunctionSignature_t", CORE + "LCurly_t", CORE + "Expr", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.silverconstruction.PantiquoteFunctionSignature(origin(s), c[0], c[1], c[2], c[3]));
	}

	/** AST quotation */
	private static void astQuotation(final GrammarBuilder g) {
		// AST is in KEYWORD.
		g.terminal(ASTCONSTRUCTION + "AST_t", GrammarBuilder.quote("AST")).prettyName("'AST'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.astconstruction.TAST_t(l, v, i, e));
		// A single $. Longer $-prefixed terminals such as $Expr win by longest match wherever they
		// fit.
		g.terminal(ASTCONSTRUCTION + "EscapeAST_t", GrammarBuilder.quote("$")).prettyName("'$'").classes(CORE + "Silver", LSP + "Keyword", CORE + "SPECOP")
			.action((l, v, i, e) -> new silver.compiler.extension.astconstruction.TEscapeAST_t(l, v, i, e));
		// 'AST { add(x, y) }' parses its body with the reflection syntax.
		g.production(ASTCONSTRUCTION + "quoteAST", CORE + "Expr", ASTCONSTRUCTION + "AST_t", CORE + "LCurly_t", REFLECT + "AST_c", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.astconstruction.PquoteAST(origin(s), c[0], c[1], c[2], c[3]));
		// The same form used as a pattern.
		g.production(ASTCONSTRUCTION + "quoteASTPattern", PATTERNMATCHING + "Pattern", ASTCONSTRUCTION + "AST_t", CORE + "LCurly_t", REFLECT + "AST_c", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.astconstruction.PquoteASTPattern(origin(s), c[0], c[1], c[2], c[3]));
		// '${e}' inside an AST quote.
		g.production(ASTCONSTRUCTION + "antiquoteAST_c", REFLECT + "AST_c", ASTCONSTRUCTION + "EscapeAST_t", CORE + "LCurly_t", CORE + "Expr", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.astconstruction.PantiquoteAST_c(origin(s), c[0], c[1], c[2], c[3]));
	}

	/** The AST syntax inside AST { } (silver:langutil:reflect:concretesyntax, as the AST parser reads it), with names and _ */
	private static void astSyntax(final GrammarBuilder g) {
		// The reflection grammar has its own punctuation terminals, without classes.
		g.terminal(REFLECT + "LParen_t", GrammarBuilder.quote("(")).prettyName("'('")
			.action((l, v, i, e) -> new silver.langutil.reflect.concretesyntax.TLParen_t(l, v, i, e));
		// ), likewise.
		g.terminal(REFLECT + "RParen_t", GrammarBuilder.quote(")")).prettyName("')'")
			.action((l, v, i, e) -> new silver.langutil.reflect.concretesyntax.TRParen_t(l, v, i, e));
		// [, likewise.
		g.terminal(REFLECT + "LSqr_t", GrammarBuilder.quote("[")).prettyName("'['")
			.action((l, v, i, e) -> new silver.langutil.reflect.concretesyntax.TLSqr_t(l, v, i, e));
		// ], likewise.
		g.terminal(REFLECT + "RSqr_t", GrammarBuilder.quote("]")).prettyName("']'")
			.action((l, v, i, e) -> new silver.langutil.reflect.concretesyntax.TRSqr_t(l, v, i, e));
		// ,, likewise.
		g.terminal(REFLECT + "Comma_t", GrammarBuilder.quote(",")).prettyName("','")
			.action((l, v, i, e) -> new silver.langutil.reflect.concretesyntax.TComma_t(l, v, i, e));
		// =, likewise.
		g.terminal(REFLECT + "Equal_t", GrammarBuilder.quote("=")).prettyName("'='")
			.action((l, v, i, e) -> new silver.langutil.reflect.concretesyntax.TEqual_t(l, v, i, e));
		// :, likewise.
		g.terminal(REFLECT + "Colon_t", GrammarBuilder.quote(":")).prettyName("':'")
			.action((l, v, i, e) -> new silver.langutil.reflect.concretesyntax.TColon_t(l, v, i, e));
		// terminal inside an AST, in the ASTkwd class.
		g.terminal(REFLECT + "Terminal_kwd", GrammarBuilder.quote("terminal")).prettyName("'terminal'").classes(REFLECT + "ASTkwd")
			.action((l, v, i, e) -> new silver.langutil.reflect.concretesyntax.TTerminal_kwd(l, v, i, e));
		// true inside an AST, in ASTkwd.
		g.terminal(REFLECT + "True_kwd", GrammarBuilder.quote("true")).prettyName("'true'").classes(REFLECT + "ASTkwd")
			.action((l, v, i, e) -> new silver.langutil.reflect.concretesyntax.TTrue_kwd(l, v, i, e));
		// false inside an AST, in ASTkwd.
		g.terminal(REFLECT + "False_kwd", GrammarBuilder.quote("false")).prettyName("'false'").classes(REFLECT + "ASTkwd")
			.action((l, v, i, e) -> new silver.langutil.reflect.concretesyntax.TFalse_kwd(l, v, i, e));
		// A name or colon path such as silver:core:just. It submits to ASTkwd and UnderScore_t, so
		// true, false, terminal and a lone _ lex as those terminals.
		g.terminal(REFLECT + "QName_t", "[A-Za-z_][A-Za-z0-9_]*(:[A-Za-z_][A-Za-z0-9_]*)*").prettyName("name").submits(REFLECT + "ASTkwd", CORE + "UnderScore_t")
			.action((l, v, i, e) -> new silver.langutil.reflect.concretesyntax.TQName_t(l, v, i, e));
		// An optional leading minus: -3 is one token.
		g.terminal(REFLECT + "Int_t", "\\-?[0-9]+").prettyName("integer")
			.action((l, v, i, e) -> new silver.langutil.reflect.concretesyntax.TInt_t(l, v, i, e));
		// A signed float with an optional exponent written with a capital E, such as -1.5E-3.
		g.terminal(REFLECT + "Float_t", "\\-?[0-9]+\\.[0-9]+(E\\-?[0-9]+)?").prettyName("float")
			.action((l, v, i, e) -> new silver.langutil.reflect.concretesyntax.TFloat_t(l, v, i, e));
		// Unlike the core string, this one may span lines.
		g.terminal(REFLECT + "String_t", "\"([^\"\\\\]|\\\\.)*\"").prettyName("string")
			.action((l, v, i, e) -> new silver.langutil.reflect.concretesyntax.TString_t(l, v, i, e));
		// 'f(a, b, x=c)': positional arguments, a comma, then named ones, so six children.
		g.production(REFLECT + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0", REFLECT + "AST_c", REFLECT + "QName_t", REFLECT + "LParen_t", REFLECT + "ASTs_c", REFLECT + "Comma_t", REFLECT + "NamedASTs_c", REFLECT + "RParen_t")
			.action((c, s) -> new silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'f(a, b)'.
		g.production(REFLECT + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0", REFLECT + "AST_c", REFLECT + "QName_t", REFLECT + "LParen_t", REFLECT + "ASTs_c", REFLECT + "RParen_t")
			.action((c, s) -> new silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0(origin(s), c[0], c[1], c[2], c[3]));
		// 'f(x=c)'.
		g.production(REFLECT + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0", REFLECT + "AST_c", REFLECT + "QName_t", REFLECT + "LParen_t", REFLECT + "NamedASTs_c", REFLECT + "RParen_t")
			.action((c, s) -> new silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(origin(s), c[0], c[1], c[2], c[3]));
		// 'f()'.
		g.production(REFLECT + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0", REFLECT + "AST_c", REFLECT + "QName_t", REFLECT + "LParen_t", REFLECT + "RParen_t")
			.action((c, s) -> new silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0(origin(s), c[0], c[1], c[2]));
		// 'terminal(Id_t, "x", loc)' passes eight children.
		g.production(REFLECT + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0", REFLECT + "AST_c", REFLECT + "Terminal_kwd", REFLECT + "LParen_t", REFLECT + "QName_t", REFLECT + "Comma_t", REFLECT + "String_t", REFLECT + "Comma_t", REFLECT + "AST_c", REFLECT + "RParen_t")
			.action((c, s) -> new silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// '[a, b]'.
		g.production(REFLECT + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0", REFLECT + "AST_c", REFLECT + "LSqr_t", REFLECT + "ASTs_c", REFLECT + "RSqr_t")
			.action((c, s) -> new silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0(origin(s), c[0], c[1], c[2]));
		// '[]'.
		g.production(REFLECT + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0", REFLECT + "AST_c", REFLECT + "LSqr_t", REFLECT + "RSqr_t")
			.action((c, s) -> new silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0(origin(s), c[0], c[1]));
		// A string.
		g.production(REFLECT + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0", REFLECT + "AST_c", REFLECT + "String_t")
			.action((c, s) -> new silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(origin(s), c[0]));
		// An integer.
		g.production(REFLECT + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0", REFLECT + "AST_c", REFLECT + "Int_t")
			.action((c, s) -> new silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(origin(s), c[0]));
		// A float.
		g.production(REFLECT + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0", REFLECT + "AST_c", REFLECT + "Float_t")
			.action((c, s) -> new silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(origin(s), c[0]));
		// true.
		g.production(REFLECT + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0", REFLECT + "AST_c", REFLECT + "True_kwd")
			.action((c, s) -> new silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(origin(s), c[0]));
		// false.
		g.production(REFLECT + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0", REFLECT + "AST_c", REFLECT + "False_kwd")
			.action((c, s) -> new silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(origin(s), c[0]));
		// Left-recursive and comma-separated.
		g.production(REFLECT + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0", REFLECT + "ASTs_c", REFLECT + "ASTs_c", REFLECT + "Comma_t", REFLECT + "AST_c")
			.action((c, s) -> new silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(origin(s), c[0], c[1], c[2]));
		// A single AST.
		g.production(REFLECT + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0", REFLECT + "ASTs_c", REFLECT + "AST_c")
			.action((c, s) -> new silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(origin(s), c[0]));
		// Left-recursive.
		g.production(REFLECT + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0", REFLECT + "NamedASTs_c", REFLECT + "NamedASTs_c", REFLECT + "Comma_t", REFLECT + "NamedAST_c")
			.action((c, s) -> new silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(origin(s), c[0], c[1], c[2]));
		// A single named AST.
		g.production(REFLECT + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0", REFLECT + "NamedASTs_c", REFLECT + "NamedAST_c")
			.action((c, s) -> new silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(origin(s), c[0]));
		// 'x = ast'.
		g.production(REFLECT + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0", REFLECT + "NamedAST_c", REFLECT + "QName_t", REFLECT + "Equal_t", REFLECT + "AST_c")
			.action((c, s) -> new silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(origin(s), c[0], c[1], c[2]));
		// A bare name that binds a variable. The parser tells it from a call by whether '('
		// follows.
		g.production(ASTCONSTRUCTION + "varAST_c", REFLECT + "AST_c", REFLECT + "QName_t")
			.action((c, s) -> new silver.compiler.extension.astconstruction.PvarAST_c(origin(s), c[0]));
		// '_' as a wildcard.
		g.production(ASTCONSTRUCTION + "wildAST_c", REFLECT + "AST_c", CORE + "UnderScore_t")
			.action((c, s) -> new silver.compiler.extension.astconstruction.PwildAST_c(origin(s), c[0]));
	}

	/** Testing declarations */
	private static void testing(final GrammarBuilder g) {
		// equalityTest is in KEYWORD.
		g.terminal(TESTING + "EqualityTest_t", GrammarBuilder.quote("equalityTest")).prettyName("'equalityTest'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.testing.TEqualityTest_t(l, v, i, e));
		// mainTestSuite is in KEYWORD.
		g.terminal(TESTING + "MainTestSuite_t", GrammarBuilder.quote("mainTestSuite")).prettyName("'mainTestSuite'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.testing.TMainTestSuite_t(l, v, i, e));
		// makeTestSuite is in KEYWORD.
		g.terminal(TESTING + "MakeTestSuite_t", GrammarBuilder.quote("makeTestSuite")).prettyName("'makeTestSuite'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.testing.TMakeTestSuite_t(l, v, i, e));
		// noWarnCode is in KEYWORD.
		g.terminal(TESTING + "NoWarnCode_kwd", GrammarBuilder.quote("noWarnCode")).prettyName("'noWarnCode'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.testing.TNoWarnCode_kwd(l, v, i, e));
		// warnCode is in KEYWORD.
		g.terminal(TESTING + "WarnCode_kwd", GrammarBuilder.quote("warnCode")).prettyName("'warnCode'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.testing.TWarnCode_kwd(l, v, i, e));
		// wrongCode is in KEYWORD.
		g.terminal(TESTING + "WrongCode_kwd", GrammarBuilder.quote("wrongCode")).prettyName("'wrongCode'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.testing.TWrongCode_kwd(l, v, i, e));
		// wrongFlowCode is in KEYWORD.
		g.terminal(TESTING + "WrongFlowCode_kwd", GrammarBuilder.quote("wrongFlowCode")).prettyName("'wrongFlowCode'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.testing.TWrongFlowCode_kwd(l, v, i, e));
		// 'equalityTest(e1, e2, Integer, suite);' passes eleven children.
		g.production(TESTING + "equalityTest2_p", CORE + "AGDcl", TESTING + "EqualityTest_t", CORE + "LParen_t", CORE + "Expr", CORE + "Comma_t", CORE + "Expr", CORE + "Comma_t", TYPE + "TypeExpr", CORE + "Comma_t", CORE + "Name", CORE + "RParen_t", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.testing.PequalityTest2_p(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10]));
		// 'mainTestSuite name;'. The name must be lower-case.
		g.production(TESTING + "mainTestSuite_p", CORE + "AGDcl", TESTING + "MainTestSuite_t", CORE + "IdLower_t", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.testing.PmainTestSuite_p(origin(s), c[0], c[1], c[2]));
		// 'makeTestSuite name;'.
		g.production(TESTING + "makeTestSuite_p", CORE + "AGDcl", TESTING + "MakeTestSuite_t", CORE + "IdLower_t", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.testing.PmakeTestSuite_p(origin(s), c[0], c[1], c[2]));
		// 'wrongCode "msg" { decls }' wraps a declaration list.
		g.production(TESTING + "wrongDecl", CORE + "AGDcl", TESTING + "WrongCode_kwd", CORE + "String_t", CORE + "LCurly_t", CORE + "AGDcls", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.testing.PwrongDecl(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// 'wrongFlowCode "msg" { decls }'.
		g.production(TESTING + "wrongFlowDecl", CORE + "AGDcl", TESTING + "WrongFlowCode_kwd", CORE + "String_t", CORE + "LCurly_t", CORE + "AGDcls", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.testing.PwrongFlowDecl(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// 'warnCode "msg" { decls }'.
		g.production(TESTING + "warnDecl", CORE + "AGDcl", TESTING + "WarnCode_kwd", CORE + "String_t", CORE + "LCurly_t", CORE + "AGDcls", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.testing.PwarnDecl(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// 'noWarnCode "msg" { decls }'.
		g.production(TESTING + "noWarnDecl", CORE + "AGDcl", TESTING + "NoWarnCode_kwd", CORE + "String_t", CORE + "LCurly_t", CORE + "AGDcls", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.testing.PnoWarnDecl(origin(s), c[0], c[1], c[2], c[3], c[4]));
	}

	/** Tree generation */
	private static void treeGeneration(final GrammarBuilder g) {
		// genArbTerminal is in KEYWORD and RESERVED.
		g.terminal(TREEGEN + "GenArbTerminal_t", GrammarBuilder.quote("genArbTerminal")).prettyName("'genArbTerminal'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.extension.treegen.TGenArbTerminal_t(l, v, i, e));
		// generator is in KEYWORD.
		g.terminal(TREEGEN + "Generator_t", GrammarBuilder.quote("generator")).prettyName("'generator'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.treegen.TGenerator_t(l, v, i, e));
		// 'genArbTerminal(T, loc)' passes six children.
		g.production(TREEGEN + "genArbTerminalExpr", CORE + "Expr", TREEGEN + "GenArbTerminal_t", CORE + "LParen_t", TYPE + "TypeExpr", CORE + "Comma_t", CORE + "Expr", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.treegen.PgenArbTerminalExpr(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'genArbTerminal(T, _)' with no location.
		g.production(TREEGEN + "genArbTerminalNoLocExpr", CORE + "Expr", TREEGEN + "GenArbTerminal_t", CORE + "LParen_t", TYPE + "TypeExpr", CORE + "Comma_t", CORE + "UnderScore_t", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.treegen.PgenArbTerminalNoLocExpr(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
	}

	/** Concise functions */
	private static void conciseFunctions(final GrammarBuilder g) {
		// fun is in KEYWORD.
		g.terminal(MOD_CONCISEFUNCTIONS + "Fun_kwd", GrammarBuilder.quote("fun")).prettyName("'fun'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.modification.concisefunctions.TFun_kwd(l, v, i, e));
		// 'fun f Integer ::= x::Integer = x + 1;' passes six children.
		g.production(MOD_CONCISEFUNCTIONS + "shortFunctionDcl", CORE + "AGDcl", MOD_CONCISEFUNCTIONS + "Fun_kwd", CORE + "Name", CORE + "FunctionSignature", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.modification.concisefunctions.PshortFunctionDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
	}

	/** Default attribute aspects */
	private static void defaultAttributes(final GrammarBuilder g) {
		// default is in KEYWORD and RESERVED.
		g.terminal(DEFAULTATTR + "Default_kwd", GrammarBuilder.quote("default")).prettyName("'default'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.modification.defaultattr.TDefault_kwd(l, v, i, e));
		// 'aspect default production top::Expr ::= { ... }'.
		g.production(DEFAULTATTR + "aspectDefaultProduction", CORE + "AGDcl", CORE + "Aspect_kwd", DEFAULTATTR + "Default_kwd", CORE + "Production_kwd", DEFAULTATTR + "AspectDefaultProductionSignature", CORE + "ProductionBody")
			.action((c, s) -> new silver.compiler.modification.defaultattr.PaspectDefaultProduction(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// 'top::Expr ::=' with nothing after the ::=.
		g.production(DEFAULTATTR + "aspectDefaultProductionSignature", DEFAULTATTR + "AspectDefaultProductionSignature", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "CCEQ_t")
			.action((c, s) -> new silver.compiler.modification.defaultattr.PaspectDefaultProductionSignature(origin(s), c[0], c[1], c[2], c[3]));
	}

	/** Foreign types */
	private static void foreignTypes(final GrammarBuilder g) {
		// foreign is in KEYWORD and RESERVED.
		g.terminal(FFI + "FFI_kwd", GrammarBuilder.quote("foreign")).prettyName("'foreign'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD", CORE + "RESERVED")
			.action((l, v, i, e) -> new silver.compiler.modification.ffi.TFFI_kwd(l, v, i, e));
		// 'type Ptr foreign;'.
		g.production(FFI + "ffiTypeDclLegacy", CORE + "AGDcl", CORE + "Type_t", CORE + "Name", TYPE + "BracketedOptTypeExprs", FFI + "FFI_kwd", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.modification.ffi.PffiTypeDclLegacy(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// 'type Ptr foreign = "...";' with a string literal.
		g.production(FFI + "ffiTypeDclUgly", CORE + "AGDcl", CORE + "Type_t", CORE + "Name", TYPE + "BracketedOptTypeExprs", FFI + "FFI_kwd", CORE + "Equal_t", CORE + "String_t", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.modification.ffi.PffiTypeDclUgly(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
	}

	/** Implicit monads */
	private static void implicitMonads(final GrammarBuilder g) {
		// Dominates the IDENTIFIER class, so implicit is read as this keyword over IdLower_t
		// wherever both fit. This is the reverse of how the core keywords win, where the
		// identifiers submit.
		g.terminal(IMPLICIT_MONADS + "Implicit_kwd", GrammarBuilder.quote("implicit")).prettyName("'implicit'").dominates(CORE + "IDENTIFIER")
			.action((l, v, i, e) -> new silver.compiler.extension.implicit_monads.TImplicit_kwd(l, v, i, e));
		// restricted, likewise.
		g.terminal(IMPLICIT_MONADS + "Restricted_kwd", GrammarBuilder.quote("restricted")).prettyName("'restricted'").dominates(CORE + "IDENTIFIER")
			.action((l, v, i, e) -> new silver.compiler.extension.implicit_monads.TRestricted_kwd(l, v, i, e));
		// unrestricted, likewise.
		g.terminal(IMPLICIT_MONADS + "Unrestricted_kwd", GrammarBuilder.quote("unrestricted")).prettyName("'unrestricted'").dominates(CORE + "IDENTIFIER")
			.action((l, v, i, e) -> new silver.compiler.extension.implicit_monads.TUnrestricted_kwd(l, v, i, e));
		// mcase, likewise.
		g.terminal(IMPLICIT_MONADS + "MCase_kwd", GrammarBuilder.quote("mcase")).prettyName("'mcase'").dominates(CORE + "IDENTIFIER")
			.action((l, v, i, e) -> new silver.compiler.extension.implicit_monads.TMCase_kwd(l, v, i, e));
		// 'implicit inherited attribute a :: T;' passes eight children.
		g.production(IMPLICIT_MONADS + "attributeDclInh_Implicit", CORE + "AGDcl", IMPLICIT_MONADS + "Implicit_kwd", CORE + "Inherited_kwd", CORE + "Attribute_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.implicit_monads.PattributeDclInh_Implicit(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// 'implicit synthesized attribute a :: T;'.
		g.production(IMPLICIT_MONADS + "attributeDclSyn_Implicit", CORE + "AGDcl", IMPLICIT_MONADS + "Implicit_kwd", CORE + "Synthesized_kwd", CORE + "Attribute_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.implicit_monads.PattributeDclSyn_Implicit(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// 'restricted synthesized attribute a :: T;'.
		g.production(IMPLICIT_MONADS + "attributeDclSyn_Restricted", CORE + "AGDcl", IMPLICIT_MONADS + "Restricted_kwd", CORE + "Synthesized_kwd", CORE + "Attribute_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.implicit_monads.PattributeDclSyn_Restricted(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// 'unrestricted inherited attribute a :: T;'.
		g.production(IMPLICIT_MONADS + "attributeDclInh_Unrestricted", CORE + "AGDcl", IMPLICIT_MONADS + "Unrestricted_kwd", CORE + "Inherited_kwd", CORE + "Attribute_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.implicit_monads.PattributeDclInh_Unrestricted(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// 'unrestricted synthesized attribute a :: T;'.
		g.production(IMPLICIT_MONADS + "attributeDclSyn_Unrestricted", CORE + "AGDcl", IMPLICIT_MONADS + "Unrestricted_kwd", CORE + "Synthesized_kwd", CORE + "Attribute_kwd", CORE + "Name", TYPE + "BracketedOptTypeExprs", CORE + "ColonColon_t", TYPE + "TypeExpr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.implicit_monads.PattributeDclSyn_Unrestricted(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// 'implicit top.a = e;'.
		g.production(IMPLICIT_MONADS + "implicitAttributeDef", CORE + "ProductionStmt", IMPLICIT_MONADS + "Implicit_kwd", CORE + "DefLHS", CORE + "Dot_t", CORE + "QNameAttrOccur", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.implicit_monads.PimplicitAttributeDef(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// 'implicit top.a = ;' with no expression.
		g.production(IMPLICIT_MONADS + "emptyAttributeDef", CORE + "ProductionStmt", IMPLICIT_MONADS + "Implicit_kwd", CORE + "DefLHS", CORE + "Dot_t", CORE + "QNameAttrOccur", CORE + "Equal_t", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.implicit_monads.PemptyAttributeDef(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// 'restricted top.a = e;'.
		g.production(IMPLICIT_MONADS + "restrictedAttributeDef", CORE + "ProductionStmt", IMPLICIT_MONADS + "Restricted_kwd", CORE + "DefLHS", CORE + "Dot_t", CORE + "QNameAttrOccur", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.implicit_monads.PrestrictedAttributeDef(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// 'unrestricted top.a = e;'.
		g.production(IMPLICIT_MONADS + "unrestrictedAttributeDef", CORE + "ProductionStmt", IMPLICIT_MONADS + "Unrestricted_kwd", CORE + "DefLHS", CORE + "Dot_t", CORE + "QNameAttrOccur", CORE + "Equal_t", CORE + "Expr", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.implicit_monads.PunrestrictedAttributeDef(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// 'if c then a end'. It competes with ifThenElse until end or else is seen.
		g.production(IMPLICIT_MONADS + "ifThen", CORE + "Expr", CORE + "If_kwd", CORE + "Expr", CORE + "Then_kwd", CORE + "Expr", CORE + "End_kwd")
			.action((c, s) -> new silver.compiler.extension.implicit_monads.PifThen(origin(s), c[0], c[1], c[2], c[3], c[4]));
	}

	/** Nanopass translation passes */
	private static void nanopass(final GrammarBuilder g) {
		// The nanopass words dominate IDENTIFIER, in the same way as the implicit monad keywords.
		g.terminal(NANOPASS + "Annotate_t", GrammarBuilder.quote("annotate")).prettyName("'annotate'").dominates(CORE + "IDENTIFIER")
			.action((l, v, i, e) -> new silver.compiler.extension.nanopass.TAnnotate_t(l, v, i, e));
		// attributes, likewise.
		g.terminal(NANOPASS + "Attributes_t", GrammarBuilder.quote("attributes")).prettyName("'attributes'").dominates(CORE + "IDENTIFIER")
			.action((l, v, i, e) -> new silver.compiler.extension.nanopass.TAttributes_t(l, v, i, e));
		// close, likewise.
		g.terminal(NANOPASS + "Close_t", GrammarBuilder.quote("close")).prettyName("'close'").dominates(CORE + "IDENTIFIER")
			.action((l, v, i, e) -> new silver.compiler.extension.nanopass.TClose_t(l, v, i, e));
		// exclude, likewise.
		g.terminal(NANOPASS + "Exclude_t", GrammarBuilder.quote("exclude")).prettyName("'exclude'").dominates(CORE + "IDENTIFIER")
			.action((l, v, i, e) -> new silver.compiler.extension.nanopass.TExclude_t(l, v, i, e));
		// from, likewise.
		g.terminal(NANOPASS + "From_t", GrammarBuilder.quote("from")).prettyName("'from'").dominates(CORE + "IDENTIFIER")
			.action((l, v, i, e) -> new silver.compiler.extension.nanopass.TFrom_t(l, v, i, e));
		// include, likewise.
		g.terminal(NANOPASS + "Include_t", GrammarBuilder.quote("include")).prettyName("'include'").dominates(CORE + "IDENTIFIER")
			.action((l, v, i, e) -> new silver.compiler.extension.nanopass.TInclude_t(l, v, i, e));
		// nonterminals, likewise.
		g.terminal(NANOPASS + "Nonterminals_t", GrammarBuilder.quote("nonterminals")).prettyName("'nonterminals'").dominates(CORE + "IDENTIFIER")
			.action((l, v, i, e) -> new silver.compiler.extension.nanopass.TNonterminals_t(l, v, i, e));
		// open, likewise.
		g.terminal(NANOPASS + "Open_t", GrammarBuilder.quote("open")).prettyName("'open'").dominates(CORE + "IDENTIFIER")
			.action((l, v, i, e) -> new silver.compiler.extension.nanopass.TOpen_t(l, v, i, e));
		// pass, likewise.
		g.terminal(NANOPASS + "Pass_t", GrammarBuilder.quote("pass")).prettyName("'pass'").dominates(CORE + "IDENTIFIER")
			.action((l, v, i, e) -> new silver.compiler.extension.nanopass.TPass_t(l, v, i, e));
		// The same text as the convenience productions keyword.
		g.terminal(NANOPASS + "Productions_t", GrammarBuilder.quote("productions")).prettyName("'productions'").dominates(CORE + "IDENTIFIER")
			.action((l, v, i, e) -> new silver.compiler.extension.nanopass.TProductions_t(l, v, i, e));
		// 'translation pass p from a:b to c:d;' passes eight children.
		g.production(NANOPASS + "translationPassDcl", CORE + "AGDcl", CORE + "Translation_kwd", NANOPASS + "Pass_t", CORE + "Name", NANOPASS + "From_t", CORE + "QName", CORE + "To_kwd", CORE + "QName", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.nanopass.PtranslationPassDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// The same with 'excluding x, y' before the semicolon.
		g.production(NANOPASS + "translationPassExcludingDcl", CORE + "AGDcl", CORE + "Translation_kwd", NANOPASS + "Pass_t", CORE + "Name", NANOPASS + "From_t", CORE + "QName", CORE + "To_kwd", CORE + "QName", AUTOATTR + "Excluding_kwd", AUTOATTR + "ProdNameList", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.nanopass.PtranslationPassExcludingDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9]));
		// 'translation pass attribute t to a:b;'.
		g.production(NANOPASS + "translationPassAttrDcl", CORE + "AGDcl", CORE + "Translation_kwd", NANOPASS + "Pass_t", CORE + "Attribute_kwd", CORE + "Name", CORE + "To_kwd", CORE + "QName", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.nanopass.PtranslationPassAttrDcl(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// 'include a:b { exclude productions x; }'.
		g.production(NANOPASS + "includeGrammar", CORE + "AGDcl", NANOPASS + "Include_t", CORE + "QName", CORE + "LCurly_t", NANOPASS + "TransformStmts", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.nanopass.PincludeGrammar(origin(s), c[0], c[1], c[2], c[3], c[4]));
		// No statements.
		g.production(NANOPASS + "nilTransformStmt", NANOPASS + "TransformStmts")
			.action((c, s) -> new silver.compiler.extension.nanopass.PnilTransformStmt(origin(s)));
		// Right-recursive.
		g.production(NANOPASS + "consTransformStmt", NANOPASS + "TransformStmts", NANOPASS + "TransformStmt", NANOPASS + "TransformStmts")
			.action((c, s) -> new silver.compiler.extension.nanopass.PconsTransformStmt(origin(s), c[0], c[1]));
		// 'exclude productions x, y;'.
		g.production(NANOPASS + "excludeProductions", NANOPASS + "TransformStmt", NANOPASS + "Exclude_t", NANOPASS + "Productions_t", NANOPASS + "ProdNames", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.nanopass.PexcludeProductions(origin(s), c[0], c[1], c[2], c[3]));
		// The name list may be empty.
		g.production(NANOPASS + "nilProdName", NANOPASS + "ProdNames")
			.action((c, s) -> new silver.compiler.extension.nanopass.PnilProdName(origin(s)));
		// A single name.
		g.production(NANOPASS + "oneProdName", NANOPASS + "ProdNames", CORE + "QName")
			.action((c, s) -> new silver.compiler.extension.nanopass.PoneProdName(origin(s), c[0]));
		// Comma-separated.
		g.production(NANOPASS + "consProdName", NANOPASS + "ProdNames", CORE + "QName", CORE + "Comma_t", NANOPASS + "ProdNames")
			.action((c, s) -> new silver.compiler.extension.nanopass.PconsProdName(origin(s), c[0], c[1], c[2]));
	}

	/** Regular expression literals and matching */
	private static void regexLiterals(final GrammarBuilder g) {
		// =~ is on level 9 with the comparisons and associates to the left.
		g.terminal(EXT_REGEX + "MatchesOp_t", GrammarBuilder.quote("=~")).prettyName("'=~'").classes(CORE + "Silver", LSP + "Operator", CORE + "OP").precedence(9).associativity("left")
			.action((l, v, i, e) -> new silver.compiler.extension.regex.TMatchesOp_t(l, v, i, e));
		// 's =~ /a+/'.
		g.production(EXT_REGEX + "matches", CORE + "Expr", CORE + "Expr", EXT_REGEX + "MatchesOp_t", CORE + "Expr")
			.action((c, s) -> new silver.compiler.extension.regex.Pmatches(origin(s), c[0], c[1], c[2]));
	}

	/** Regex literals /.../ (silver:regex:concrete_syntax); no layout inside the slashes */
	private static void regexes(final GrammarBuilder g) {
		// The same text as Divide_t. Whether / divides or opens a regex depends on where the
		// parser is.
		g.terminal(CONCRETE + "RegexSlash_t", GrammarBuilder.quote("/")).prettyName("'/'").classes(LSP + "Regexp")
			.action((l, v, i, e) -> new silver.compiler.definition.concrete_syntax.TRegexSlash_t(l, v, i, e));
		// The regex operators are in the Operator class, which RegexChar_t submits to.
		g.terminal(REGEX + "Choice_t", GrammarBuilder.quote("|")).prettyName("'|'").classes(LSP + "Regexp", REGEX + "Operator")
			.action((l, v, i, e) -> new silver.regex.concrete_syntax.TChoice_t(l, v, i, e));
		// *.
		g.terminal(REGEX + "Kleene_t", GrammarBuilder.quote("*")).prettyName("'*'").classes(LSP + "Regexp", REGEX + "Operator")
			.action((l, v, i, e) -> new silver.regex.concrete_syntax.TKleene_t(l, v, i, e));
		// +.
		g.terminal(REGEX + "Plus_t", GrammarBuilder.quote("+")).prettyName("'+'").classes(LSP + "Regexp", REGEX + "Operator")
			.action((l, v, i, e) -> new silver.regex.concrete_syntax.TPlus_t(l, v, i, e));
		// ?.
		g.terminal(REGEX + "Optional_t", GrammarBuilder.quote("?")).prettyName("'?'").classes(LSP + "Regexp", REGEX + "Operator")
			.action((l, v, i, e) -> new silver.regex.concrete_syntax.TOptional_t(l, v, i, e));
		// - inside a character set.
		g.terminal(REGEX + "Range_t", GrammarBuilder.quote("-")).prettyName("'-'").classes(LSP + "Regexp", REGEX + "Operator")
			.action((l, v, i, e) -> new silver.regex.concrete_syntax.TRange_t(l, v, i, e));
		// .
		g.terminal(REGEX + "RegexWildcard_t", GrammarBuilder.quote(".")).prettyName("'.'").classes(LSP + "Regexp", REGEX + "Operator")
			.action((l, v, i, e) -> new silver.regex.concrete_syntax.TRegexWildcard_t(l, v, i, e));
		// (.
		g.terminal(REGEX + "RegexLParen_t", GrammarBuilder.quote("(")).prettyName("'('").classes(LSP + "Regexp", REGEX + "Operator")
			.action((l, v, i, e) -> new silver.regex.concrete_syntax.TRegexLParen_t(l, v, i, e));
		// ).
		g.terminal(REGEX + "RegexRParen_t", GrammarBuilder.quote(")")).prettyName("')'").classes(LSP + "Regexp", REGEX + "Operator")
			.action((l, v, i, e) -> new silver.regex.concrete_syntax.TRegexRParen_t(l, v, i, e));
		// [.
		g.terminal(REGEX + "RegexLBrack_t", GrammarBuilder.quote("[")).prettyName("'['").classes(LSP + "Regexp", REGEX + "Operator")
			.action((l, v, i, e) -> new silver.regex.concrete_syntax.TRegexLBrack_t(l, v, i, e));
		// ].
		g.terminal(REGEX + "RegexRBrack_t", GrammarBuilder.quote("]")).prettyName("']'").classes(LSP + "Regexp", REGEX + "Operator")
			.action((l, v, i, e) -> new silver.regex.concrete_syntax.TRegexRBrack_t(l, v, i, e));
		// ^ after [.
		g.terminal(REGEX + "RegexNot_t", GrammarBuilder.quote("^")).prettyName("'^'").classes(LSP + "Regexp", REGEX + "Operator")
			.action((l, v, i, e) -> new silver.regex.concrete_syntax.TRegexNot_t(l, v, i, e));
		// Where an operator may also stand for itself, the operator wins.
		g.terminal(REGEX + "RegexChar_t", "[^\\r\\n\\\\]").prettyName("regex character").classes(LSP + "Regexp", REGEX + "Escape").submits(REGEX + "Operator", CONCRETE + "RegexSlash_t")
			.action((l, v, i, e) -> new silver.regex.concrete_syntax.TRegexChar_t(l, v, i, e));
		// A backslash and the character after it, such as \/ for a slash or \* for a star inside
		// the literal.
		g.terminal(REGEX + "EscapedChar_t", "\\\\.").prettyName("regex escape").classes(LSP + "Regexp", REGEX + "Escape")
			.action((l, v, i, e) -> new silver.regex.concrete_syntax.TEscapedChar_t(l, v, i, e));
		// The empty layout keeps a space inside the slashes from being skipped, so in '/a b/' the
		// space is a RegexChar_t.
		g.production(EXT_REGEX + "literalRegex", CORE + "Expr", CONCRETE + "RegexSlash_t", REGEX + "Regex", CONCRETE + "RegexSlash_t").layout()
			.action((c, s) -> new silver.compiler.extension.regex.PliteralRegex(origin(s), c[0], c[1], c[2]));
		// Right-recursive: 'a|b|c' is 'a | (b | c)'.
		g.production(REGEX + "regexChoice", REGEX + "Regex", REGEX + "RegexSeq", REGEX + "Choice_t", REGEX + "Regex").layout()
			.action((c, s) -> new silver.regex.concrete_syntax.PregexChoice(origin(s), c[0], c[1], c[2]));
		// A sequence.
		g.production(REGEX + "regexSeq", REGEX + "Regex", REGEX + "RegexSeq").layout()
			.action((c, s) -> new silver.regex.concrete_syntax.PregexSeq(origin(s), c[0]));
		// An empty regex, so '//' and '/a|/' parse.
		g.production(REGEX + "regexEpsilon", REGEX + "Regex").layout()
			.action((c, s) -> new silver.regex.concrete_syntax.PregexEpsilon(origin(s)));
		// A single item.
		g.production(REGEX + "regexSeqOne", REGEX + "RegexSeq", REGEX + "RegexRepetition").layout()
			.action((c, s) -> new silver.regex.concrete_syntax.PregexSeqOne(origin(s), c[0]));
		// Left-recursive.
		g.production(REGEX + "regexSeqSnoc", REGEX + "RegexSeq", REGEX + "RegexSeq", REGEX + "RegexRepetition").layout()
			.action((c, s) -> new silver.regex.concrete_syntax.PregexSeqSnoc(origin(s), c[0], c[1]));
		// 'a*'.
		g.production(REGEX + "regexKleene", REGEX + "RegexRepetition", REGEX + "RegexItem", REGEX + "Kleene_t").layout()
			.action((c, s) -> new silver.regex.concrete_syntax.PregexKleene(origin(s), c[0], c[1]));
		// 'a+'.
		g.production(REGEX + "regexPlus", REGEX + "RegexRepetition", REGEX + "RegexItem", REGEX + "Plus_t").layout()
			.action((c, s) -> new silver.regex.concrete_syntax.PregexPlus(origin(s), c[0], c[1]));
		// 'a?'.
		g.production(REGEX + "regexOptional", REGEX + "RegexRepetition", REGEX + "RegexItem", REGEX + "Optional_t").layout()
			.action((c, s) -> new silver.regex.concrete_syntax.PregexOptional(origin(s), c[0], c[1]));
		// A single item with no repetition mark.
		g.production(REGEX + "regexOnce", REGEX + "RegexRepetition", REGEX + "RegexItem").layout()
			.action((c, s) -> new silver.regex.concrete_syntax.PregexOnce(origin(s), c[0]));
		// A character.
		g.production(REGEX + "regexCharItem", REGEX + "RegexItem", REGEX + "RegexChar").layout()
			.action((c, s) -> new silver.regex.concrete_syntax.PregexCharItem(origin(s), c[0]));
		// '.'.
		g.production(REGEX + "regexWildcard", REGEX + "RegexItem", REGEX + "RegexWildcard_t").layout()
			.action((c, s) -> new silver.regex.concrete_syntax.PregexWildcard(origin(s), c[0]));
		// '(r)'.
		g.production(REGEX + "regexGroup", REGEX + "RegexItem", REGEX + "RegexLParen_t", REGEX + "Regex", REGEX + "RegexRParen_t").layout()
			.action((c, s) -> new silver.regex.concrete_syntax.PregexGroup(origin(s), c[0], c[1], c[2]));
		// '[abc]'.
		g.production(REGEX + "regexSet", REGEX + "RegexItem", REGEX + "RegexLBrack_t", REGEX + "RegexCharSet", REGEX + "RegexRBrack_t").layout()
			.action((c, s) -> new silver.regex.concrete_syntax.PregexSet(origin(s), c[0], c[1], c[2]));
		// '[^abc]'.
		g.production(REGEX + "regexSetInverted", REGEX + "RegexItem", REGEX + "RegexLBrack_t", REGEX + "RegexNot_t", REGEX + "RegexCharSet", REGEX + "RegexRBrack_t").layout()
			.action((c, s) -> new silver.regex.concrete_syntax.PregexSetInverted(origin(s), c[0], c[1], c[2], c[3]));
		// A single set item.
		g.production(REGEX + "regexCharSetOne", REGEX + "RegexCharSet", REGEX + "RegexCharSetItem").layout()
			.action((c, s) -> new silver.regex.concrete_syntax.PregexCharSetOne(origin(s), c[0]));
		// Left-recursive.
		g.production(REGEX + "regexCharSetSnoc", REGEX + "RegexCharSet", REGEX + "RegexCharSet", REGEX + "RegexCharSetItem").layout()
			.action((c, s) -> new silver.regex.concrete_syntax.PregexCharSetSnoc(origin(s), c[0], c[1]));
		// A character in a set.
		g.production(REGEX + "regexSetChar", REGEX + "RegexCharSetItem", REGEX + "RegexChar").layout()
			.action((c, s) -> new silver.regex.concrete_syntax.PregexSetChar(origin(s), c[0]));
		// 'a-z'.
		g.production(REGEX + "regexSetRange", REGEX + "RegexCharSetItem", REGEX + "RegexChar", REGEX + "Range_t", REGEX + "RegexChar").layout()
			.action((c, s) -> new silver.regex.concrete_syntax.PregexSetRange(origin(s), c[0], c[1], c[2]));
		// A plain character.
		g.production(REGEX + "regexChar", REGEX + "RegexChar", REGEX + "RegexChar_t").layout()
			.action((c, s) -> new silver.regex.concrete_syntax.PregexChar(origin(s), c[0]));
		// An escaped character.
		g.production(REGEX + "regexEscapedChar", REGEX + "RegexChar", REGEX + "EscapedChar_t").layout()
			.action((c, s) -> new silver.regex.concrete_syntax.PregexEscapedChar(origin(s), c[0]));
	}

	/** Template strings: s"...", s"""...""", pp"..." and pp"""...""", with ${e} escapes; no layout inside the text */
	private static void templates(final GrammarBuilder g) {
		// For the text s""" the longest match picks this terminal over s".
		g.terminal(TEMPLATING + "Template_kwd", GrammarBuilder.quote("s\"\"\"")).prettyName("'s\"\"\"'").classes(CORE + "Silver", CORE + "LITERAL", LSP + "String_")
			.action((l, v, i, e) -> new silver.compiler.extension.templating.TTemplate_kwd(l, v, i, e));
		// s".
		g.terminal(TEMPLATING + "SLTemplate_kwd", GrammarBuilder.quote("s\"")).prettyName("'s\"'").classes(CORE + "Silver", CORE + "LITERAL", LSP + "String_")
			.action((l, v, i, e) -> new silver.compiler.extension.templating.TSLTemplate_kwd(l, v, i, e));
		// For the text pp""" the longest match picks this terminal over pp".
		g.terminal(TEMPLATING + "PPTemplate_kwd", GrammarBuilder.quote("pp\"\"\"")).prettyName("'pp\"\"\"'").classes(CORE + "Silver", CORE + "LITERAL", LSP + "String_")
			.action((l, v, i, e) -> new silver.compiler.extension.templating.TPPTemplate_kwd(l, v, i, e));
		// pp".
		g.terminal(TEMPLATING + "SLPPTemplate_kwd", GrammarBuilder.quote("pp\"")).prettyName("'pp\"'").classes(CORE + "Silver", CORE + "LITERAL", LSP + "String_")
			.action((l, v, i, e) -> new silver.compiler.extension.templating.TSLPPTemplate_kwd(l, v, i, e));
		// 's"""text"""'. The empty layout means no whitespace is skipped between the opener and
		// the body.
		g.production(TEMPLATING + "templateExpr", CORE + "Expr", TEMPLATING + "Template_kwd", TEMPLATING_SYNTAX + "TemplateString").layout()
			.action((c, s) -> new silver.compiler.extension.templating.PtemplateExpr(origin(s), c[0], c[1]));
		// 's"text"'.
		g.production(TEMPLATING + "singleLineTemplateExpr", CORE + "Expr", TEMPLATING + "SLTemplate_kwd", TEMPLATING_SYNTAX + "SingleLineTemplateString").layout()
			.action((c, s) -> new silver.compiler.extension.templating.PsingleLineTemplateExpr(origin(s), c[0], c[1]));
		// The multi-line pp form.
		g.production(TEMPLATING + "pptemplateExpr", CORE + "Expr", TEMPLATING + "PPTemplate_kwd", TEMPLATING_SYNTAX + "TemplateString").layout()
			.action((c, s) -> new silver.compiler.extension.templating.PpptemplateExpr(origin(s), c[0], c[1]));
		// The single-line pp form.
		g.production(TEMPLATING + "singleLinepptemplateExpr", CORE + "Expr", TEMPLATING + "SLPPTemplate_kwd", TEMPLATING_SYNTAX + "SingleLineTemplateString").layout()
			.action((c, s) -> new silver.compiler.extension.templating.PsingleLinepptemplateExpr(origin(s), c[0], c[1]));
	}

	/** Template string text: water, escapes and ${ */
	private static void templateText(final GrammarBuilder g) {
		// """ closes triple-quoted templates. Being longer, it wins over a single quote.
		g.terminal(TEMPLATING_SYNTAX + "TripleQuote", GrammarBuilder.quote("\"\"\"")).prettyName("'\"\"\"'")
			.action((l, v, i, e) -> new silver.compiler.extension.templating.syntax.TTripleQuote(l, v, i, e));
		// A single quote closes a single-line template, and inside triple-quoted text it is an
		// ordinary character.
		g.terminal(TEMPLATING_SYNTAX + "LiteralQuote", GrammarBuilder.quote("\"")).prettyName("'\"'").classes(CORE + "Silver", CORE + "LITERAL", LSP + "String_")
			.action((l, v, i, e) -> new silver.compiler.extension.templating.syntax.TLiteralQuote(l, v, i, e));
		// $$. Water excludes $, so this is how a dollar appears in the text.
		g.terminal(TEMPLATING_SYNTAX + "DoubleDollar", GrammarBuilder.quote("$$")).prettyName("'$$'").classes(CORE + "Silver", CORE + "LITERAL")
			.action((l, v, i, e) -> new silver.compiler.extension.templating.syntax.TDoubleDollar(l, v, i, e));
		// ${ opens an escape.
		g.terminal(TEMPLATING_SYNTAX + "OpenEscape", GrammarBuilder.quote("${")).prettyName("'${'")
			.action((l, v, i, e) -> new silver.compiler.extension.templating.syntax.TOpenEscape(l, v, i, e));
		// Any run without $, quote, backslash, line break or tab.
		g.terminal(TEMPLATING_SYNTAX + "QuoteWater", "[^\\$\"\\\\\\r\\n\\t]+").prettyName("template text").classes(CORE + "Silver", CORE + "LITERAL", LSP + "String_")
			.action((l, v, i, e) -> new silver.compiler.extension.templating.syntax.TQuoteWater(l, v, i, e));
		// Single-line water also takes tabs.
		g.terminal(TEMPLATING_SYNTAX + "SingleLineQuoteWater", "[^\\$\"\\\\\\r\\n]+").prettyName("template text").classes(CORE + "Silver", CORE + "LITERAL", LSP + "String_")
			.action((l, v, i, e) -> new silver.compiler.extension.templating.syntax.TSingleLineQuoteWater(l, v, i, e));
		// An optional carriage return before the newline, so CRLF is one token.
		g.terminal(TEMPLATING_SYNTAX + "LiteralNewline", "\\r?\\n").prettyName("newline").classes(CORE + "Silver", CORE + "LITERAL", LSP + "String_")
			.action((l, v, i, e) -> new silver.compiler.extension.templating.syntax.TLiteralNewline(l, v, i, e));
		// A raw tab.
		g.terminal(TEMPLATING_SYNTAX + "LiteralTab", "\\t").prettyName("tab").classes(CORE + "Silver", CORE + "LITERAL", LSP + "String_")
			.action((l, v, i, e) -> new silver.compiler.extension.templating.syntax.TLiteralTab(l, v, i, e));
		// A single backslash.
		g.terminal(TEMPLATING_SYNTAX + "LiteralBackslash", GrammarBuilder.quote("\\")).prettyName("'\\'").classes(CORE + "Silver", CORE + "LITERAL", LSP + "String_")
			.action((l, v, i, e) -> new silver.compiler.extension.templating.syntax.TLiteralBackslash(l, v, i, e));
		// A backslash then n. In single-line text the longest match reads it as one token.
		g.terminal(TEMPLATING_SYNTAX + "LiteralBackslashN", GrammarBuilder.quote("\\n")).prettyName("'\\n'").classes(CORE + "Silver", CORE + "LITERAL", LSP + "String_")
			.action((l, v, i, e) -> new silver.compiler.extension.templating.syntax.TLiteralBackslashN(l, v, i, e));
		// Text between the quotes is not layout: only inside ${ } are whitespace and comments skipped.
		g.production(TEMPLATING_SYNTAX + "templateString", TEMPLATING_SYNTAX + "TemplateString", TEMPLATING_SYNTAX + "TemplateStringBody", TEMPLATING_SYNTAX + "TripleQuote").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PtemplateString(origin(s), c[0], c[1]));
		// 's""""""', that is, s""" directly followed by """, is an empty template.
		g.production(TEMPLATING_SYNTAX + "templateStringEmpty", TEMPLATING_SYNTAX + "TemplateString", TEMPLATING_SYNTAX + "TripleQuote").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PtemplateStringEmpty(origin(s), c[0]));
		// Single-line text closed by a quote.
		g.production(TEMPLATING_SYNTAX + "singleLineTemplateString", TEMPLATING_SYNTAX + "SingleLineTemplateString", TEMPLATING_SYNTAX + "SingleLineTemplateStringBody", TEMPLATING_SYNTAX + "LiteralQuote").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PsingleLineTemplateString(origin(s), c[0], c[1]));
		// 's""' is an empty single-line template.
		g.production(TEMPLATING_SYNTAX + "singleLineTemplateStringEmpty", TEMPLATING_SYNTAX + "SingleLineTemplateString", TEMPLATING_SYNTAX + "LiteralQuote").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PsingleLineTemplateStringEmpty(origin(s), c[0]));
		// Right-recursive.
		g.production(TEMPLATING_SYNTAX + "bodyCons", TEMPLATING_SYNTAX + "TemplateStringBody", TEMPLATING_SYNTAX + "TemplateStringBodyItem", TEMPLATING_SYNTAX + "TemplateStringBody").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PbodyCons(origin(s), c[0], c[1]));
		// A single item.
		g.production(TEMPLATING_SYNTAX + "bodyOne", TEMPLATING_SYNTAX + "TemplateStringBody", TEMPLATING_SYNTAX + "TemplateStringBodyItem").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PbodyOne(origin(s), c[0]));
		// The body may end in plain water.
		g.production(TEMPLATING_SYNTAX + "bodyOneWater", TEMPLATING_SYNTAX + "TemplateStringBody", TEMPLATING_SYNTAX + "Water").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PbodyOneWater(origin(s), c[0]));
		// Right-recursive.
		g.production(TEMPLATING_SYNTAX + "singleLineBodyCons", TEMPLATING_SYNTAX + "SingleLineTemplateStringBody", TEMPLATING_SYNTAX + "SingleLineTemplateStringBodyItem", TEMPLATING_SYNTAX + "SingleLineTemplateStringBody").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PsingleLineBodyCons(origin(s), c[0], c[1]));
		// A single item.
		g.production(TEMPLATING_SYNTAX + "singleLineBodyOne", TEMPLATING_SYNTAX + "SingleLineTemplateStringBody", TEMPLATING_SYNTAX + "SingleLineTemplateStringBodyItem").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PsingleLineBodyOne(origin(s), c[0]));
		// Water at the end. 's"Hi ${n}!"' becomes item('Hi ', escape) followed by water '!'.
		g.production(TEMPLATING_SYNTAX + "singleLineBodyOneWater", TEMPLATING_SYNTAX + "SingleLineTemplateStringBody", TEMPLATING_SYNTAX + "SingleLineWater").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PsingleLineBodyOneWater(origin(s), c[0]));
		// Water then an escape.
		g.production(TEMPLATING_SYNTAX + "itemWaterEscape", TEMPLATING_SYNTAX + "TemplateStringBodyItem", TEMPLATING_SYNTAX + "Water", TEMPLATING_SYNTAX + "NonWater").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PitemWaterEscape(origin(s), c[0], c[1]));
		// An escape alone.
		g.production(TEMPLATING_SYNTAX + "itemEscape", TEMPLATING_SYNTAX + "TemplateStringBodyItem", TEMPLATING_SYNTAX + "NonWater").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PitemEscape(origin(s), c[0]));
		// Single-line water then an escape.
		g.production(TEMPLATING_SYNTAX + "singleLineItemWaterEscape", TEMPLATING_SYNTAX + "SingleLineTemplateStringBodyItem", TEMPLATING_SYNTAX + "SingleLineWater", TEMPLATING_SYNTAX + "NonWater").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PsingleLineItemWaterEscape(origin(s), c[0], c[1]));
		// An escape alone.
		g.production(TEMPLATING_SYNTAX + "singleLineItemEscape", TEMPLATING_SYNTAX + "SingleLineTemplateStringBodyItem", TEMPLATING_SYNTAX + "NonWater").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PsingleLineItemEscape(origin(s), c[0]));
		// No .layout() here, so the default layout applies inside ${ }. The escape ends at the
		// general }.
		g.production(TEMPLATING_SYNTAX + "nonwater", TEMPLATING_SYNTAX + "NonWater", TEMPLATING_SYNTAX + "OpenEscape", CORE + "Expr", CORE + "RCurly_t")
			.action((c, s) -> new silver.compiler.extension.templating.syntax.Pnonwater(origin(s), c[0], c[1], c[2]));
		// Left-recursive.
		g.production(TEMPLATING_SYNTAX + "waterCons", TEMPLATING_SYNTAX + "Water", TEMPLATING_SYNTAX + "Water", TEMPLATING_SYNTAX + "WaterItem").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PwaterCons(origin(s), c[0], c[1]));
		// A single water item.
		g.production(TEMPLATING_SYNTAX + "waterOne", TEMPLATING_SYNTAX + "Water", TEMPLATING_SYNTAX + "WaterItem").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PwaterOne(origin(s), c[0]));
		// Left-recursive.
		g.production(TEMPLATING_SYNTAX + "singleLineWaterCons", TEMPLATING_SYNTAX + "SingleLineWater", TEMPLATING_SYNTAX + "SingleLineWater", TEMPLATING_SYNTAX + "SingleLineWaterItem").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PsingleLineWaterCons(origin(s), c[0], c[1]));
		// A single water item.
		g.production(TEMPLATING_SYNTAX + "singleLineWaterOne", TEMPLATING_SYNTAX + "SingleLineWater", TEMPLATING_SYNTAX + "SingleLineWaterItem").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PsingleLineWaterOne(origin(s), c[0]));
		// A text run.
		g.production(TEMPLATING_SYNTAX + "waterString", TEMPLATING_SYNTAX + "WaterItem", TEMPLATING_SYNTAX + "QuoteWater").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PwaterString(origin(s), c[0]));
		// $$.
		g.production(TEMPLATING_SYNTAX + "waterDollar", TEMPLATING_SYNTAX + "WaterItem", TEMPLATING_SYNTAX + "DoubleDollar").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PwaterDollar(origin(s), c[0]));
		// A raw newline.
		g.production(TEMPLATING_SYNTAX + "waterNewline", TEMPLATING_SYNTAX + "WaterItem", TEMPLATING_SYNTAX + "LiteralNewline").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PwaterNewline(origin(s), c[0]));
		// A raw tab.
		g.production(TEMPLATING_SYNTAX + "waterTab", TEMPLATING_SYNTAX + "WaterItem", TEMPLATING_SYNTAX + "LiteralTab").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PwaterTab(origin(s), c[0]));
		// A lone quote inside triple-quoted text.
		g.production(TEMPLATING_SYNTAX + "waterQuote", TEMPLATING_SYNTAX + "WaterItem", TEMPLATING_SYNTAX + "LiteralQuote").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PwaterQuote(origin(s), c[0]));
		// A backslash.
		g.production(TEMPLATING_SYNTAX + "waterBackSlash", TEMPLATING_SYNTAX + "WaterItem", TEMPLATING_SYNTAX + "LiteralBackslash").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PwaterBackSlash(origin(s), c[0]));
		// A text run.
		g.production(TEMPLATING_SYNTAX + "singleLineWaterString", TEMPLATING_SYNTAX + "SingleLineWaterItem", TEMPLATING_SYNTAX + "SingleLineQuoteWater").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PsingleLineWaterString(origin(s), c[0]));
		// $$.
		g.production(TEMPLATING_SYNTAX + "singleLineWaterDollar", TEMPLATING_SYNTAX + "SingleLineWaterItem", TEMPLATING_SYNTAX + "DoubleDollar").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PsingleLineWaterDollar(origin(s), c[0]));
		// The two characters \n form a newline item.
		g.production(TEMPLATING_SYNTAX + "singleLineWaterNewline", TEMPLATING_SYNTAX + "SingleLineWaterItem", TEMPLATING_SYNTAX + "LiteralBackslashN").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PsingleLineWaterNewline(origin(s), c[0]));
		// A backslash.
		g.production(TEMPLATING_SYNTAX + "singleLineWaterBackSlash", TEMPLATING_SYNTAX + "SingleLineWaterItem", TEMPLATING_SYNTAX + "LiteralBackslash").layout()
			.action((c, s) -> new silver.compiler.extension.templating.syntax.PsingleLineWaterBackSlash(origin(s), c[0]));
	}

	/** Deriving */
	private static void deriving(final GrammarBuilder g) {
		// derive is in KEYWORD.
		g.terminal(DERIVING + "Derive_t", GrammarBuilder.quote("derive")).prettyName("'derive'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.deriving.TDerive_t(l, v, i, e));
		// 'derive Eq, Ord on Expr, Stmt;'.
		g.production(DERIVING + "deriveTCsOnNTListDcl_c", CORE + "AGDcl", DERIVING + "Derive_t", CORE + "NameList", CORE + "On_kwd", CORE + "NameList", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.deriving.PderiveTCsOnNTListDcl_c(origin(s), c[0], c[1], c[2], c[3], c[4]));
	}

	/** Documentation comments */
	private static void docComments(final GrammarBuilder g) {
		// A doc comment is layout where no production takes it.
		g.terminal(DOC + "DocComment_t", "\\{@comment([^@]|@+[^@\\}])*@+\\}").prettyName("doc comment").classes(CORE + "Silver", LSP + "Comment", CORE + "COMMENT", LSP + "Documentation")
			.action((l, v, i, e) -> new silver.compiler.extension.doc.core.TDocComment_t(l, v, i, e));
		// @ with the same text as DecSite_t.
		g.terminal(DOC + "AtSign_t", GrammarBuilder.quote("@")).prettyName("'@'").classes(CORE + "Silver", LSP + "Comment", CORE + "COMMENT", LSP + "Documentation")
			.action((l, v, i, e) -> new silver.compiler.extension.doc.core.TAtSign_t(l, v, i, e));
		// '@' followed by a doc comment forms a declaration on its own.
		g.production(DOC + "standaloneCommentAGDcl", CORE + "AGDcl", DOC + "AtSign_t", DOC + "DocComment_t")
			.action((c, s) -> new silver.compiler.extension.doc.core.PstandaloneCommentAGDcl(origin(s), c[0], c[1]));
		// A doc comment before a class member.
		g.production(DOC + "documentedClassBodyItem", CORE + "ClassBodyItem", DOC + "DocComment_t", CORE + "ClassBodyItem")
			.action((c, s) -> new silver.compiler.extension.doc.core.PdocumentedClassBodyItem(origin(s), c[0], c[1]));
		// A doc comment before an instance member.
		g.production(DOC + "documentedInstanceBodyItem", CORE + "InstanceBodyItem", DOC + "DocComment_t", CORE + "InstanceBodyItem")
			.action((c, s) -> new silver.compiler.extension.doc.core.PdocumentedInstanceBodyItem(origin(s), c[0], c[1]));
		// A doc comment before a data constructor.
		g.production(DOC + "documentedConstructor", DATA + "DataConstructor", DOC + "DocComment_t", DATA + "DataConstructor")
			.action((c, s) -> new silver.compiler.extension.doc.core.PdocumentedConstructor(origin(s), c[0], c[1]));
		// 'A {@comment ...@} | B': a doc comment between a constructor and its bar.
		g.production(DOC + "documentedConsDataConstructor", DATA + "DataConstructors", DATA + "DataConstructor", DOC + "DocComment_t", DATA + "DataConstructorOr_t", DATA + "DataConstructors")
			.action((c, s) -> new silver.compiler.extension.doc.core.PdocumentedConsDataConstructor(origin(s), c[0], c[1], c[2], c[3]));
	}

	/** Parser construction keywords */
	private static void constructParser(final GrammarBuilder g) {
		// using is in KEYWORD.
		g.terminal(CONSTRUCTPARSER + "Using_t", GrammarBuilder.quote("using")).prettyName("'using'").classes(CORE + "Silver", LSP + "Keyword", CORE + "KEYWORD")
			.action((l, v, i, e) -> new silver.compiler.extension.constructparser.TUsing_t(l, v, i, e));
	}

	/** Convenience aspects */
	private static void convenienceAspects(final GrammarBuilder g) {
		// 'aspect pp on top::Expr using := of | add(l, r) -> e end;' passes ten children.
		g.production(CONVENIENCEASPECTS + "convenienceAspects_c", CORE + "AGDcl", CORE + "Aspect_kwd", CORE + "QNameAttrOccur", CORE + "On_kwd", CONVENIENCEASPECTS + "ConvAspectLHS", CONVENIENCEASPECTS + "ConvenienceAspectEquationKind", PATTERNMATCHING + "Of_kwd", PATTERNMATCHING + "OptVbar", PATTERNMATCHING + "MRuleList", CORE + "End_kwd", CORE + "Semi_t")
			.action((c, s) -> new silver.compiler.extension.convenienceaspects.PconvenienceAspects_c(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9]));
		// 'using ='.
		g.production(CONVENIENCEASPECTS + "p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0", CONVENIENCEASPECTS + "ConvenienceAspectEquationKind", CONSTRUCTPARSER + "Using_t", CORE + "Equal_t")
			.action((c, s) -> new silver.compiler.extension.convenienceaspects.Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0(origin(s), c[0], c[1]));
		// 'using :='.
		g.production(CONVENIENCEASPECTS + "p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0", CONVENIENCEASPECTS + "ConvenienceAspectEquationKind", CONSTRUCTPARSER + "Using_t", COLLECTION + "BaseContains_t")
			.action((c, s) -> new silver.compiler.extension.convenienceaspects.Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0(origin(s), c[0], c[1]));
		// 'using <-'.
		g.production(CONVENIENCEASPECTS + "p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0", CONVENIENCEASPECTS + "ConvenienceAspectEquationKind", CONSTRUCTPARSER + "Using_t", COLLECTION + "Contains_t")
			.action((c, s) -> new silver.compiler.extension.convenienceaspects.Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0(origin(s), c[0], c[1]));
		// The equation kind may be left out.
		g.production(CONVENIENCEASPECTS + "p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0", CONVENIENCEASPECTS + "ConvenienceAspectEquationKind")
			.action((c, s) -> new silver.compiler.extension.convenienceaspects.Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0(origin(s)));
		// 'top::Expr'.
		g.production(CONVENIENCEASPECTS + "p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0", CONVENIENCEASPECTS + "ConvAspectLHS", CORE + "Name", CORE + "ColonColon_t", TYPE + "TypeExpr")
			.action((c, s) -> new silver.compiler.extension.convenienceaspects.Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(origin(s), c[0], c[1], c[2]));
		// A type only.
		g.production(CONVENIENCEASPECTS + "p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0", CONVENIENCEASPECTS + "ConvAspectLHS", TYPE + "TypeExpr")
			.action((c, s) -> new silver.compiler.extension.convenienceaspects.Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(origin(s), c[0]));
	}

	/** Attribute sections */
	private static void attributeSections(final GrammarBuilder g) {
		// '(.pp)': (, the dot, the attribute, and ).
		g.production(ATTRSECTION + "attributeSection", CORE + "Expr", CORE + "LParen_t", CORE + "Dot_t", CORE + "QNameAttrOccur", CORE + "RParen_t")
			.action((c, s) -> new silver.compiler.extension.attrsection.PattributeSection(origin(s), c[0], c[1], c[2], c[3]));
	}

	/**
	 * The origin of a tree built by the parser: the stretch of text it was parsed from.
	 */
	private static NOriginInfo origin(final Span s) {
		// Copies the span into a loc: file name, start line and column, end line and column, then
		// start and end index. An empty notes list and the parser origin tag complete the origin.
		return new PparsedOriginInfo(new Ploc(new StringCatter(s.getFileName()), Integer.valueOf(s.getLine()), Integer.valueOf(s.getColumn()), Integer.valueOf(s.getEndLine()), Integer.valueOf(s.getEndColumn()), Integer.valueOf(s.getIndex()), Integer.valueOf(s.getEndIndex())), ConsCell.nil, OriginsUtil.SET_FROM_PARSER_OIT);
	}
}
