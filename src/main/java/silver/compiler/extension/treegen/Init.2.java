package silver.compiler.extension.treegen;

/**
 * Part of the grammar's startup code: wires each local, inherited and synthesized attribute of
 * this grammar's productions and nonterminals into the slot arrays on the generated classes. The
 * index fields below are final but assigned elsewhere in this class, so every slot index used here
 * must already hold its value when setupInheritedAttributes runs.
 */
public class Init {
	/**
	 * Each entry writes into arrays indexed by the static slot fields below, so the arrays on
	 * PgeneratorDcl, NGeneratorComponents and the other classes must already be sized to cover
	 * every index used here; an index past an array's length fails with
	 * ArrayIndexOutOfBoundsException.
	 */
	private static void setupInheritedAttributes() {

		// silver:compiler:extension:treegen:Arbitrary_sv:27:8:med occurs on silver:compiler:extension:treegen:generatorDcl
		PgeneratorDcl.localInheritedAttributes[silver_compiler_extension_treegen_Arbitrary_sv_27_8_med__ON__silver_compiler_extension_treegen_generatorDcl] = new common.Lazy[silver.compiler.definition.core.NModuleExportedDefs.num_inh_attrs];
		// The occurs_local string is the fully qualified name of the local, prefixed by the
		// production name and ":local:". It is only a name kept for this slot and does not affect
		// evaluation.
		PgeneratorDcl.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_27_8_med__ON__silver_compiler_extension_treegen_generatorDcl] = "silver:compiler:extension:treegen:generatorDcl:local:silver:compiler:extension:treegen:Arbitrary_sv:27:8:med";
		// localDecorable marks this local as a tree that is decorated in place, which is why it
		// also received an inherited-attribute array just above, sized by
		// NModuleExportedDefs.num_inh_attrs.
		PgeneratorDcl.localDecorable [silver_compiler_extension_treegen_Arbitrary_sv_27_8_med__ON__silver_compiler_extension_treegen_generatorDcl] = true;
		// silver:compiler:extension:treegen:specEnv occurs on silver:compiler:extension:treegen:generatorDcl
		PgeneratorDcl.occurs_local [silver_compiler_extension_treegen_specEnv__ON__silver_compiler_extension_treegen_generatorDcl] = "silver:compiler:extension:treegen:generatorDcl:local:silver:compiler:extension:treegen:specEnv";
		// silver:compiler:extension:treegen:syntax occurs on silver:compiler:extension:treegen:generatorDcl
		PgeneratorDcl.localInheritedAttributes[silver_compiler_extension_treegen_syntax__ON__silver_compiler_extension_treegen_generatorDcl] = new common.Lazy[silver.compiler.definition.concrete_syntax.ast.NSyntaxRoot.num_inh_attrs];
		// The syntax local holds an NSyntaxRoot, so its inherited-attribute array takes that
		// nonterminal's count. A different local type would need a different count here.
		PgeneratorDcl.occurs_local [silver_compiler_extension_treegen_syntax__ON__silver_compiler_extension_treegen_generatorDcl] = "silver:compiler:extension:treegen:generatorDcl:local:silver:compiler:extension:treegen:syntax";
		PgeneratorDcl.localDecorable [silver_compiler_extension_treegen_syntax__ON__silver_compiler_extension_treegen_generatorDcl] = true;
		// silver:compiler:extension:treegen:implicitImports occurs on silver:compiler:extension:treegen:generatorDcl
		PgeneratorDcl.occurs_local [silver_compiler_extension_treegen_implicitImports__ON__silver_compiler_extension_treegen_generatorDcl] = "silver:compiler:extension:treegen:generatorDcl:local:silver:compiler:extension:treegen:implicitImports";
		// implicitImports is a collection attribute: one base definition plus any number of
		// contributed pieces, combined at evaluation time rather than stored as a single value.
		PgeneratorDcl.localAttributes[silver_compiler_extension_treegen_implicitImports__ON__silver_compiler_extension_treegen_generatorDcl] = new common.CollectionAttribute() {
			@Override
			public Object eval(final common.DecoratedNode context) {
				// originCtx is read but not used in this method body.
				common.OriginContext originCtx = context.originCtx;
				// The base must be present; pieces alone cannot form the value, so a missing base
				// raises MissingDefinitionException instead of returning an empty list.
				common.Lazy base = getBase();
				if (base != null) {
					// The base is evaluated first so that it stays at the front of the result,
					// with each piece appended after it in the order the pieces were contributed.
					// For example, a base of [a] with pieces [b] and [c, d] yields [a, b, c, d].
					common.ConsCell result = (common.ConsCell)base.eval(context);
					// getPieces() is called on each pass, so size() reflects the list as it stands
					// during evaluation. With no pieces, the loop does not run and the base list
					// is returned unchanged.
					for (int i = 0; i < getPieces().size(); i++)
						result = common.AppendCell.append(result, (common.ConsCell)((common.Lazy)getPieces().get(i)).eval(context));
					return result;
				} else {
					// The message names the attribute and the production so the missing definition
					// can be traced.
					throw new common.exceptions.MissingDefinitionException("Production attribute 'implicitImports' in 'silver:compiler:extension:treegen:generatorDcl' has no base definition");
				}
			}
		};
		// silver:compiler:extension:treegen:Arbitrary_sv:51:8:extraMED occurs on silver:compiler:extension:treegen:generatorDcl
		PgeneratorDcl.localInheritedAttributes[silver_compiler_extension_treegen_Arbitrary_sv_51_8_extraMED__ON__silver_compiler_extension_treegen_generatorDcl] = new common.Lazy[silver.compiler.definition.core.NModuleExportedDefs.num_inh_attrs];
		// extraMED has the same nonterminal type as med, so it is given an array of the same size.
		PgeneratorDcl.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_51_8_extraMED__ON__silver_compiler_extension_treegen_generatorDcl] = "silver:compiler:extension:treegen:generatorDcl:local:silver:compiler:extension:treegen:Arbitrary_sv:51:8:extraMED";
		PgeneratorDcl.localDecorable [silver_compiler_extension_treegen_Arbitrary_sv_51_8_extraMED__ON__silver_compiler_extension_treegen_generatorDcl] = true;
		// silver:compiler:definition:env:config occurs on silver:compiler:extension:treegen:GeneratorComponents
		NGeneratorComponents.occurs_inh [silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponents] = "silver:compiler:definition:env:config";
		// silver:compiler:definition:core:grammarName occurs on silver:compiler:extension:treegen:GeneratorComponents
		NGeneratorComponents.occurs_inh [silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponents] = "silver:compiler:definition:core:grammarName";
		// silver:langutil:unparse occurs on silver:compiler:extension:treegen:GeneratorComponents
		NGeneratorComponents.occurs_syn [silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponents] = "silver:langutil:unparse";
		// silver:langutil:errors occurs on silver:compiler:extension:treegen:GeneratorComponents
		NGeneratorComponents.occurs_syn [silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponents] = "silver:langutil:errors";
		// silver:compiler:definition:env:moduleNames occurs on silver:compiler:extension:treegen:GeneratorComponents
		NGeneratorComponents.occurs_syn [silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponents] = "silver:compiler:definition:env:moduleNames";
		// silver:compiler:definition:env:compiledGrammars occurs on silver:compiler:extension:treegen:GeneratorComponents
		NGeneratorComponents.occurs_inh [silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponents] = "silver:compiler:definition:env:compiledGrammars";
		// silver:compiler:definition:core:grammarDependencies occurs on silver:compiler:extension:treegen:GeneratorComponents
		NGeneratorComponents.occurs_inh [silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponents] = "silver:compiler:definition:core:grammarDependencies";
		// silver:compiler:definition:env:config occurs on silver:compiler:extension:treegen:GeneratorComponent
		NGeneratorComponent.occurs_inh [silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponent] = "silver:compiler:definition:env:config";
		// silver:compiler:definition:core:grammarName occurs on silver:compiler:extension:treegen:GeneratorComponent
		NGeneratorComponent.occurs_inh [silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponent] = "silver:compiler:definition:core:grammarName";
		// silver:langutil:unparse occurs on silver:compiler:extension:treegen:GeneratorComponent
		NGeneratorComponent.occurs_syn [silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponent] = "silver:langutil:unparse";
		// silver:langutil:errors occurs on silver:compiler:extension:treegen:GeneratorComponent
		NGeneratorComponent.occurs_syn [silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponent] = "silver:langutil:errors";
		// silver:compiler:definition:env:moduleNames occurs on silver:compiler:extension:treegen:GeneratorComponent
		NGeneratorComponent.occurs_syn [silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponent] = "silver:compiler:definition:env:moduleNames";
		// silver:compiler:definition:env:compiledGrammars occurs on silver:compiler:extension:treegen:GeneratorComponent
		NGeneratorComponent.occurs_inh [silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponent] = "silver:compiler:definition:env:compiledGrammars";
		// silver:compiler:definition:core:grammarDependencies occurs on silver:compiler:extension:treegen:GeneratorComponent
		NGeneratorComponent.occurs_inh [silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponent] = "silver:compiler:definition:core:grammarDependencies";
		// silver:compiler:extension:treegen:Arbitrary_sv:159:8:prodType occurs on silver:compiler:extension:treegen:isProdGeneratable
		PisProdGeneratable.localInheritedAttributes[silver_compiler_extension_treegen_Arbitrary_sv_159_8_prodType__ON__silver_compiler_extension_treegen_isProdGeneratable] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		// prodType is decorated as an NType, so its inherited array is sized by
		// NType.num_inh_attrs.
		PisProdGeneratable.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_159_8_prodType__ON__silver_compiler_extension_treegen_isProdGeneratable] = "silver:compiler:extension:treegen:isProdGeneratable:local:silver:compiler:extension:treegen:Arbitrary_sv:159:8:prodType";
		PisProdGeneratable.localDecorable [silver_compiler_extension_treegen_Arbitrary_sv_159_8_prodType__ON__silver_compiler_extension_treegen_isProdGeneratable] = true;
		// silver:compiler:extension:treegen:Arbitrary_sv:199:8:prods occurs on silver:compiler:extension:treegen:genNtLocalDecl
		PgenNtLocalDecl.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_199_8_prods__ON__silver_compiler_extension_treegen_genNtLocalDecl] = "silver:compiler:extension:treegen:genNtLocalDecl:local:silver:compiler:extension:treegen:Arbitrary_sv:199:8:prods";
		// silver:compiler:extension:treegen:Arbitrary_sv:204:8:num_lowest_arity occurs on silver:compiler:extension:treegen:genNtLocalDecl
		PgenNtLocalDecl.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_204_8_num_lowest_arity__ON__silver_compiler_extension_treegen_genNtLocalDecl] = "silver:compiler:extension:treegen:genNtLocalDecl:local:silver:compiler:extension:treegen:Arbitrary_sv:204:8:num_lowest_arity";
		// silver:compiler:extension:treegen:Arbitrary_sv:205:8:num_nonzero_arity occurs on silver:compiler:extension:treegen:genNtLocalDecl
		PgenNtLocalDecl.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_205_8_num_nonzero_arity__ON__silver_compiler_extension_treegen_genNtLocalDecl] = "silver:compiler:extension:treegen:genNtLocalDecl:local:silver:compiler:extension:treegen:Arbitrary_sv:205:8:num_nonzero_arity";
		// silver:compiler:extension:treegen:Arbitrary_sv:207:21:result occurs on silver:compiler:extension:treegen:genNtLocalDecl
		PgenNtLocalDecl.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_207_21_result__ON__silver_compiler_extension_treegen_genNtLocalDecl] = "silver:compiler:extension:treegen:genNtLocalDecl:local:silver:compiler:extension:treegen:Arbitrary_sv:207:21:result";
		// silver:compiler:extension:treegen:Arbitrary_sv:236:21:te occurs on silver:compiler:extension:treegen:genTermLocalDecl
		PgenTermLocalDecl.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_236_21_te__ON__silver_compiler_extension_treegen_genTermLocalDecl] = "silver:compiler:extension:treegen:genTermLocalDecl:local:silver:compiler:extension:treegen:Arbitrary_sv:236:21:te";
		// silver:compiler:extension:treegen:Arbitrary_sv:253:21:termDominated occurs on silver:compiler:extension:treegen:genTermLocalDecl
		PgenTermLocalDecl.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_253_21_termDominated__ON__silver_compiler_extension_treegen_genTermLocalDecl] = "silver:compiler:extension:treegen:genTermLocalDecl:local:silver:compiler:extension:treegen:Arbitrary_sv:253:21:termDominated";
		// silver:compiler:extension:treegen:Arbitrary_sv:288:8:prod occurs on silver:compiler:extension:treegen:generateExprChain
		PgenerateExprChain.localInheritedAttributes[silver_compiler_extension_treegen_Arbitrary_sv_288_8_prod__ON__silver_compiler_extension_treegen_generateExprChain] = new common.Lazy[silver.compiler.definition.env.NValueDclInfo.num_inh_attrs];
		// prod is decorated as an NValueDclInfo. Locals in this production that only get an
		// occurs_local name have no inherited array and no localDecorable flag.
		PgenerateExprChain.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_288_8_prod__ON__silver_compiler_extension_treegen_generateExprChain] = "silver:compiler:extension:treegen:generateExprChain:local:silver:compiler:extension:treegen:Arbitrary_sv:288:8:prod";
		PgenerateExprChain.localDecorable [silver_compiler_extension_treegen_Arbitrary_sv_288_8_prod__ON__silver_compiler_extension_treegen_generateExprChain] = true;
		// silver:compiler:extension:treegen:Arbitrary_sv:289:8:prodType occurs on silver:compiler:extension:treegen:generateExprChain
		PgenerateExprChain.localInheritedAttributes[silver_compiler_extension_treegen_Arbitrary_sv_289_8_prodType__ON__silver_compiler_extension_treegen_generateExprChain] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		// This is the same NType sizing used for prodType on isProdGeneratable, but it sits in a
		// separate slot on a separate production.
		PgenerateExprChain.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_289_8_prodType__ON__silver_compiler_extension_treegen_generateExprChain] = "silver:compiler:extension:treegen:generateExprChain:local:silver:compiler:extension:treegen:Arbitrary_sv:289:8:prodType";
		PgenerateExprChain.localDecorable [silver_compiler_extension_treegen_Arbitrary_sv_289_8_prodType__ON__silver_compiler_extension_treegen_generateExprChain] = true;
		// silver:compiler:extension:treegen:Arbitrary_sv:290:8:args occurs on silver:compiler:extension:treegen:generateExprChain
		PgenerateExprChain.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_290_8_args__ON__silver_compiler_extension_treegen_generateExprChain] = "silver:compiler:extension:treegen:generateExprChain:local:silver:compiler:extension:treegen:Arbitrary_sv:290:8:args";
		// silver:compiler:extension:treegen:Arbitrary_sv:293:8:argGenExprs occurs on silver:compiler:extension:treegen:generateExprChain
		PgenerateExprChain.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_293_8_argGenExprs__ON__silver_compiler_extension_treegen_generateExprChain] = "silver:compiler:extension:treegen:generateExprChain:local:silver:compiler:extension:treegen:Arbitrary_sv:293:8:argGenExprs";
		// silver:compiler:extension:treegen:Arbitrary_sv:295:21:genRes occurs on silver:compiler:extension:treegen:generateExprChain
		PgenerateExprChain.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_295_21_genRes__ON__silver_compiler_extension_treegen_generateExprChain] = "silver:compiler:extension:treegen:generateExprChain:local:silver:compiler:extension:treegen:Arbitrary_sv:295:21:genRes";
		// silver:compiler:extension:treegen:Arbitrary_sv:300:21:lambdaChain occurs on silver:compiler:extension:treegen:generateExprChain
		PgenerateExprChain.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_300_21_lambdaChain__ON__silver_compiler_extension_treegen_generateExprChain] = "silver:compiler:extension:treegen:generateExprChain:local:silver:compiler:extension:treegen:Arbitrary_sv:300:21:lambdaChain";
		// silver:compiler:extension:treegen:Arbitrary_sv:305:21:genProd occurs on silver:compiler:extension:treegen:generateExprChain
		PgenerateExprChain.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_305_21_genProd__ON__silver_compiler_extension_treegen_generateExprChain] = "silver:compiler:extension:treegen:generateExprChain:local:silver:compiler:extension:treegen:Arbitrary_sv:305:21:genProd";
		// silver:compiler:extension:treegen:TerminalGen_sv:21:21:regex occurs on silver:compiler:extension:treegen:genArbTerminalNoLocExpr
		PgenArbTerminalNoLocExpr.occurs_local [silver_compiler_extension_treegen_TerminalGen_sv_21_21_regex__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr] = "silver:compiler:extension:treegen:genArbTerminalNoLocExpr:local:silver:compiler:extension:treegen:TerminalGen_sv:21:21:regex";
		// silver:compiler:extension:treegen:TerminalGen_sv:26:8:genRepeatProb occurs on silver:compiler:extension:treegen:genArbTerminalNoLocExpr
		PgenArbTerminalNoLocExpr.occurs_local [silver_compiler_extension_treegen_TerminalGen_sv_26_8_genRepeatProb__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr] = "silver:compiler:extension:treegen:genArbTerminalNoLocExpr:local:silver:compiler:extension:treegen:TerminalGen_sv:26:8:genRepeatProb";
	}

	/**
	 * One slot index per attribute occurrence. The names encode the attribute, the grammar and the
	 * owning production or nonterminal, so each index is only meaningful in the arrays of the
	 * class named after "__ON__". Indices for different owners may overlap.
	 */
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_27_8_med__ON__silver_compiler_extension_treegen_generatorDcl;
	public static final int silver_compiler_extension_treegen_specEnv__ON__silver_compiler_extension_treegen_generatorDcl;
	public static final int silver_compiler_extension_treegen_syntax__ON__silver_compiler_extension_treegen_generatorDcl;
	public static final int silver_compiler_extension_treegen_implicitImports__ON__silver_compiler_extension_treegen_generatorDcl;
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_51_8_extraMED__ON__silver_compiler_extension_treegen_generatorDcl;
	/**
	 * The GeneratorComponents slots appear in the same order as the GeneratorComponent slots
	 * below, but the two sets index different classes' arrays and are not interchangeable.
	 */
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponents;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponents;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponents;
	public static final int silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponents;
	public static final int silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponents;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponents;
	public static final int silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponents;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponent;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponent;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponent;
	public static final int silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponent;
	public static final int silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponent;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponent;
	public static final int silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponent;
	/**
	 * The Arbitrary_sv and TerminalGen_sv line and column numbers are part of the generated names,
	 * not values used at runtime.
	 */
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_159_8_prodType__ON__silver_compiler_extension_treegen_isProdGeneratable;
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_199_8_prods__ON__silver_compiler_extension_treegen_genNtLocalDecl;
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_204_8_num_lowest_arity__ON__silver_compiler_extension_treegen_genNtLocalDecl;
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_205_8_num_nonzero_arity__ON__silver_compiler_extension_treegen_genNtLocalDecl;
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_207_21_result__ON__silver_compiler_extension_treegen_genNtLocalDecl;
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_236_21_te__ON__silver_compiler_extension_treegen_genTermLocalDecl;
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_253_21_termDominated__ON__silver_compiler_extension_treegen_genTermLocalDecl;
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_288_8_prod__ON__silver_compiler_extension_treegen_generateExprChain;
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_289_8_prodType__ON__silver_compiler_extension_treegen_generateExprChain;
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_290_8_args__ON__silver_compiler_extension_treegen_generateExprChain;
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_293_8_argGenExprs__ON__silver_compiler_extension_treegen_generateExprChain;
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_295_21_genRes__ON__silver_compiler_extension_treegen_generateExprChain;
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_300_21_lambdaChain__ON__silver_compiler_extension_treegen_generateExprChain;
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_305_21_genProd__ON__silver_compiler_extension_treegen_generateExprChain;
	public static final int silver_compiler_extension_treegen_TerminalGen_sv_21_21_regex__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr;
	public static final int silver_compiler_extension_treegen_TerminalGen_sv_26_8_genRepeatProb__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr;
	/**
	 * context is declared final and static here but is not read by the code in this class.
	 */
	static final common.DecoratedNode context;

}
