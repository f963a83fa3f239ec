/*
 * Builds a statement node for the assignment val = e; to a terminal attribute inside an action
 * block, where val is an already decorated QName and e is an undecorated Expr that this node
 * decorates. Its equations, installed once into static arrays shared by all instances, unparse it
 * as the name followed by " = ", the expression and a semicolon, and translate it to a Java
 * assignment that casts the translated expression to the Java type of e. Errors come from e, with
 * one more error placed in front when the frame does not permit actions. Type substitutions are
 * passed down into e and read back up from it, and the statement's other inherited context is
 * copied onto e unchanged. Prodleton and Factory rebuild or construct nodes with the same
 * two-child shape.
 */
package silver.compiler.modification.copper;

/**
 * An assignment to a terminal attribute (lexeme, line, ...) inside a terminal action block.
 */
public final class PtermAttrValueValueDef extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * Index of the target name, a child that arrives already decorated.
	 */
	public static final int i_val = 0;
	/**
	 * Index of the assigned expression, the only child this node decorates.
	 */
	public static final int i_e = 1;
	public static final String[] childNames = {"val", "e"};
	/**
	 * null marks the Decorated QName child, while e carries its plain nonterminal name.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:core:Expr"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_termAttrValueValueDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; only e's row is allocated below, so val's row stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// e's row is sized to every inherited attribute of Expr, and
		// initProductionAttributeDefinitions fills in the ones it supplies.
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Holds a thunk or, once getChild_val runs, the forced DecoratedNode.
	 */
	private Object child_val;
	/**
	 * Holds a thunk or, once getChild_e runs, the forced undecorated Expr.
	 */
	private Object child_e;
	public PtermAttrValueValueDef(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_val, final Object c_e) {
		super(origin, isUnique);
		this.child_val = c_val;
		this.child_e = c_e;
	}
	public PtermAttrValueValueDef(final silver.core.NOriginInfo origin, final Object c_val, final Object c_e) { this(origin, false, c_val, c_e); }
	public PtermAttrValueValueDef(final boolean isUnique, final Object c_val, final Object c_e) { this(null, isUnique, c_val, c_e); }
	public PtermAttrValueValueDef(final Object c_val, final Object c_e) { this((silver.core.NOriginInfo) null, c_val, c_e); }

	public final common.DecoratedNode getChild_val() {
		final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_val);
		child_val = result;
		return result;
	}
	/**
	 * Forces e once and caches it, so later calls and getChildLazy return the Expr itself.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e);
		child_e = result;
		return result;
	}

	@Override
	public final PtermAttrValueValueDef updateAnnos(final Object[] annos) {
		// No annotations exist: a null array returns this node, and otherwise a non-unique copy
		// sharing both children comes back.
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PtermAttrValueValueDef(origin, false, child_val, child_e);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "val";
		case 1: return "e";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Only e is decorable, because val arrives decorated; other indices give false.
		switch (index) {
		case 0: return false;
		case 1: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_val();
		case 1: return getChild_e();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw fields without forcing them.
		switch (index) {
		case 0: return child_val;
		case 1: return child_e;
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// Neither child has a decoration site, so every index yields null.
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * val is kept as given, but e is taken from the decorated context in undecorated form, so the
	 * copy holds an Expr rather than the decorated one.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PtermAttrValueValueDef(origin, false, child_val, context.childUndecoratedLazy(1));
	}
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:termAttrValueValueDef erroneously called evalForward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "silver:compiler:modification:copper:termAttrValueValueDef"; }
	/**
	 * Origin info records this node and, when present, the redex; e is duplicated with no redex
	 * and the same notes, while val is shared.
	 */
	@Override
	public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null
			? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.TRUE, notes, common.OriginsUtil.SET_AT_NEW_OIT)
			: new silver.core.PoriginOriginInfo(this, Boolean.TRUE, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PtermAttrValueValueDef(oi, isUnique, child_val, getChild_e().duplicate(null, notes));
	}
	@Override
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PtermAttrValueValueDef(oi, isUnique, child_val, child_e);
	}
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

	/**
	 * Must run before any attribute of this production is demanded, since the equations live in
	 * the static arrays above.
	 */
	static void initProductionAttributeDefinitions() {
		// Joins val's unparse, " = ", e's unparse and ";": a name unparsing as lexeme with e
		// unparsing as f(x) gives lexeme = f(x);.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) ((common.DecoratedNode) context.childAsIs(i_val)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.StringCatter(new common.StringCatter(" = "), new common.StringCatter((common.StringCatter) context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(";"))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 290, 2, 290, 40, 10150, 10188);
			}
		};
		// errors is a collection attribute created only if the slot is still empty, so every
		// contribution attaches to one shared object.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				// e's errors are always returned; when permitActions is false one lazily built
				// error is consed in front, so e's list [a] becomes [new error, a].
				final common.OriginContext originCtx = context.originCtx;
				// Only inside action blocks; then the errors of the expression.
				final Object e = context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
				return ((Boolean) ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext)).booleanValue()
					? e
					: new common.ConsCell(new common.Thunk<Object>(() -> silver.langutil.PerrFromOrigin.invoke(originCtx, context, new common.StringCatter("Terminal attributes can only be assigned to in action blocks"))), e);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 291, 2, 293, 4, 10190, 10310);
			}
		});
		synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				// Joins the name, " = (", the Java type from decorating e's typerep and reading
				// transType, ")(", e's translation and ");" plus a newline: with name lexeme, type
				// T and translation t the text is lexeme = (T)(t); on its own line.
				final common.OriginContext originCtx = context.originCtx;
				// In the action code the value is assigned with a cast to the attribute's Java type.
				return new common.StringCatter(new common.StringCatter(((common.DecoratedNode) context.childAsIs(i_val)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName).toString()), new common.StringCatter(new common.StringCatter(" = ("), new common.StringCatter((common.StringCatter) ((common.Decorable) context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type), new common.StringCatter(new common.StringCatter(")("), new common.StringCatter((common.StringCatter) context.childDecorated(i_e).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), new common.StringCatter(");\n"))))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 295, 2, 296, 4, 10320, 10450);
			}
		};
		// The statement's upSubst is e's upSubst, so whatever e adds to the substitution flows out
		// of the statement.
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt] = context -> context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
		// Same for the second substitution pair, read from e.
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_ProductionStmt] = context -> context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
		// The statement's downSubst goes into e; together with upSubst this gives the chain
		// statement down, then e, then statement up.
		childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = context -> context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
		// Second substitution pair handed down to e the same way.
		childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = context -> context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_ProductionStmt);
		// e receives the statement's final substitution unchanged.
		childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = context -> context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
		// e sees the same frame as the statement, so its own permitActions checks agree with this
		// one.
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = context -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
		// The lines from here to the end of the method copy the statement's grammar name, origin
		// rules, compiled grammars, config and env onto e unchanged.
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = context -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = context -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt);
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = context -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = context -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = context -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
		// e is always marked as a root expression, whatever context the statement itself is in.
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = context -> true;
	}

	@Override
	public common.RTTIManager.Prodleton<PtermAttrValueValueDef> getProdleton() { return prodleton; }
	/**
	 * Single shared instance, also returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PtermAttrValueValueDef> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtermAttrValueValueDef> {
		@Override
		public PtermAttrValueValueDef reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Annotation names and ASTs must pair one-to-one.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// resultType must unify with ProductionStmt, otherwise reification fails naming both
			// types.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:termAttrValueValueDef AST.");
			}
			// Exactly two child ASTs are required, so one child or three throw before any child is
			// reified.
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:termAttrValueValueDef expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// No annotations are expected: two empty arrays pass, while any annotation name
			// throws.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:termAttrValueValueDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_val;
			try {
				// val is reified as Decorated QName; a failure is rethrown with child name val,
				// count 2 and index 0.
				c_val = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:termAttrValueValueDef", "val", 2, 0, e);
			}
			final Object c_e;
			try {
				// e is reified as a plain Expr; a failure is rethrown with child name e, count 2
				// and index 1.
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:termAttrValueValueDef", "e", 2, 1, e);
			}
			// The origin records the source AST and marks the node as set by reification; the
			// unique flag stays false.
			return new PtermAttrValueValueDef(new silver.core.PoriginOriginInfo(origAST, Boolean.TRUE, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), false, c_val, c_e);
		}
		@Override
		public PtermAttrValueValueDef constructDirect(final Object[] children, final Object[] annos) {
			// Uses children[0] and children[1] as given and ignores annos, with null origin info.
			return new PtermAttrValueValueDef((silver.core.NOriginInfo) null, false, children[0], children[1]);
		}
		@Override
		public String getName() { return "silver:compiler:modification:copper:termAttrValueValueDef"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() { return silver.compiler.definition.core.NProductionStmt.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:QName silver:compiler:definition:core:Expr)"; }
		@Override
		public int getChildCount() { return 2; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin info comes from the calling context, and the node is not unique.
			return new PtermAttrValueValueDef(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		/**
		 * Type of a two-argument function from Decorated QName and Expr to ProductionStmt.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt")); }
		@Override
		public final String toString() { return "silver:compiler:modification:copper:termAttrValueValueDef"; }
	}
}
