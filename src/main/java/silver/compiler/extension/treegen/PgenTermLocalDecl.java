/*
 * Builds the syntax tree of a local declaration that, for a terminal name t, defines a
 * depth-taking random generator for that terminal. invoke wraps the four children in a
 * PgenTermLocalDecl node and decorates it. It then assembles the tree, reading child t and two
 * locals of that decorated node, te and termDominated, lazily. As text the result reads roughly
 * local gen_T :: (silver:core:RandomGen<te> ::= Integer) = \depth::Integer ->
 * silver:core:bind(silver:core:bind(silver:util:random:genArb(depth), genArbTerminal(te, _)),
 * \term::te -> if termDominated then gen_T(depth) else pure(term)); where T is t with each colon
 * turned into an underscore. The other members answer the runtime's generic child and local
 * queries from static tables, and Factory exposes invoke through NodeFactory.
 */
package silver.compiler.extension.treegen;

/**
 * Function: genTermLocalDecl
 */
public final class PgenTermLocalDecl extends common.FunctionNode {
	/**
	 * Child indices 0 to 3. They match the switch cases of getNameOfChild, getChild and
	 * getChildLazy, and the positions Factory reads from its children array.
	 */
	public static final int i_env = 0;
	public static final int i_specEnv = 1;
	public static final int i_dominatingTerminals = 2;
	/**
	 * Index of the terminal name string t; invoke reads it from the decorated node with
	 * childAsIsLazy(3) to build the gen_ name of the local.
	 */
	public static final int i_t = 3;
	/**
	 * Count of local attributes, taken from Init; it sizes every per-local table below. Valid
	 * local keys therefore run from 0 to num_local_attrs - 1, and any other key makes the table
	 * lookups throw ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_genTermLocalDecl;
	/**
	 * Local attribute names indexed by local key and returned by getNameOfLocalAttr; Java creates
	 * the array with every entry null, and nothing in this class writes to it.
	 */
	public static final String[] occurs_local = new String[PgenTermLocalDecl.num_local_attrs];
	/**
	 * One row per child, four in all, each row null at creation; getChildInheritedAttributes hands
	 * back the row for a child index unchanged.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	/**
	 * Per-local flag read by isLocalDecorable; Java creates every entry as false.
	 */
	public static final boolean[] localDecorable = new boolean[PgenTermLocalDecl.num_local_attrs];
	/**
	 * Per-local lazy values returned as they are by getLocal; entries start null.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[PgenTermLocalDecl.num_local_attrs];
	/**
	 * Per-local decoration sites returned by getLocalDecSite; entries start null.
	 */
	public static final common.Lazy[] localDecSites = new common.Lazy[PgenTermLocalDecl.num_local_attrs];
	/**
	 * Per-local rows of inherited attributes returned by getLocalInheritedAttributes; each row
	 * starts null.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PgenTermLocalDecl.num_local_attrs][];
	/**
	 * One entry per child, all four set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
	/**
	 * Per-local counterpart of childInhContextTypeVars, sized by num_local_attrs; Java fills it
	 * with zeros at creation.
	 */
	public static final int[] localInhContextTypeVars = new int[PgenTermLocalDecl.num_local_attrs];
	/**
	 * Each child field first holds whatever the caller passed, possibly an unevaluated thunk. Its
	 * typed getter forces it and stores the forced value back in the same field.
	 */
	private Object child_env;
	private Object child_specEnv;
	private Object child_dominatingTerminals;
	private Object child_t;

	/**
	 * Stores the four arguments unevaluated and checks none of them, so a failing or wrongly typed
	 * child only surfaces once a getter or the decorated node demands it.
	 */
	public PgenTermLocalDecl(Object c_env, Object c_specEnv, Object c_dominatingTerminals, Object c_t) {
		super();
		this.child_env = c_env;
		this.child_specEnv = c_specEnv;
		this.child_dominatingTerminals = c_dominatingTerminals;
		this.child_t = c_t;
	}
	/**
	 * Forces child 0 with Util.demand, casts it to NEnv and overwrites the field with the result.
	 * Later calls then skip evaluation, and getChildLazy(0) returns the forced value instead of
	 * the thunk. A value of another type fails here with ClassCastException.
	 */
	public final silver.compiler.definition.env.NEnv getChild_env() {
		silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv)common.Util.demand(this.child_env);
		child_env = result;
		return result;
	}
	/**
	 * Same force, cast and cache steps as getChild_env, applied to child 1.
	 */
	public final silver.compiler.definition.env.NEnv getChild_specEnv() {
		silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv)common.Util.demand(this.child_specEnv);
		child_specEnv = result;
		return result;
	}
	/**
	 * Forced as a java.util.TreeMap, although Factory.getType describes this argument as a
	 * silver:util:treemap:Map from String to decorated SyntaxDcl. The cast cannot check the type
	 * parameters at run time, so only a value that is not a TreeMap fails here.
	 */
	public final java.util.TreeMap<Object,common.ConsCell> getChild_dominatingTerminals() {
		java.util.TreeMap<Object,common.ConsCell> result = (java.util.TreeMap<Object,common.ConsCell>)common.Util.demand(this.child_dominatingTerminals);
		child_dominatingTerminals = result;
		return result;
	}
	/**
	 * Forces t as a StringCatter and caches it like the other getters. invoke does not call this
	 * getter; it reads t through the decorated node with childAsIsLazy instead.
	 */
	public final common.StringCatter getChild_t() {
		common.StringCatter result = (common.StringCatter)common.Util.demand(this.child_t);
		child_t = result;
		return result;
	}
	/**
	 * Indices outside 0 to 3 give null rather than throwing.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "env";
			case 1: return "specEnv";
			case 2: return "dominatingTerminals";
			case 3: return "t";
			default: return null;
		}
	}
	/**
	 * Every index, including any out of range, gives false, which is consistent with
	 * getChildDecSite having no cases.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			default: return false;
		}
	}
	/**
	 * Forcing accessor: each call goes through the typed getter, so the first call for an index
	 * evaluates and caches that child. Out-of-range indices give null.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_env();
			case 1: return getChild_specEnv();
			case 2: return getChild_dominatingTerminals();
			case 3: return getChild_t();
			default: return null;
		}
	}
	/**
	 * Non-forcing accessor: returns the raw field. That is the caller's thunk before the matching
	 * getter has run, and the forced value afterwards.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_env;
			case 1: return this.child_specEnv;
			case 2: return this.child_dominatingTerminals;
			case 3: return this.child_t;
			default: return null;
		}
	}
	/**
	 * Only the default case exists, so every index, in range or not, gives null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	/**
	 * Fixed at four, in agreement with the child switch cases, the four rows of
	 * childInheritedAttributes and the four entries of childInhContextTypeVars.
	 */
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * Unlike the child switches, these key lookups index the static arrays directly, so a key
	 * outside 0 to num_local_attrs - 1 throws instead of returning null.
	 */
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PgenTermLocalDecl.localInheritedAttributes[key];
	}
	/**
	 * Key is a child index; any key outside 0 to 3 throws because the table has exactly four rows.
	 */
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PgenTermLocalDecl.childInheritedAttributes[key];
	}
	public boolean isLocalDecorable(final int key) {
		return PgenTermLocalDecl.localDecorable[key];
	}
	public common.Lazy getLocal(final int key) {
		return PgenTermLocalDecl.localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return PgenTermLocalDecl.localDecSites[key];
	}
	/**
	 * Same count that sizes all per-local tables, so it bounds the keys accepted by the local
	 * lookups above.
	 */
	public final int getNumberOfLocalAttrs() {
		return PgenTermLocalDecl.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PgenTermLocalDecl.occurs_local[index];
	}
	/**
	 * Fully qualified name with colon separators; the same string appears in Factory.toString and
	 * in the TraceException message thrown by invoke.
	 */
	public String getName() {
		return "silver:compiler:extension:treegen:genTermLocalDecl";
	}
	/**
	 * Returns a new ProductionStmt tree on each call. No argument is forced before the tree is
	 * returned: each read of the decorated node goes through childAsIsLazy or localAsIsLazy, and
	 * every token is built inside a Thunk. Only failures while building the node objects reach the
	 * catch below. Failures inside thunks surface later, when a consumer of the tree evaluates
	 * them, outside this try block.
	 */
	public static silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object c_env, final Object c_specEnv, final Object c_dominatingTerminals, final Object c_t) {
		// Any Throwable raised while constructing or decorating the nodes is rethrown as a
		// TraceException that names this function and keeps the original as its cause.
		try {
			// The node is decorated once with the caller's origin context and captured by the
			// thunks below. All reads of t, te and termDominated therefore come from this one
			// decorated node.
			final common.DecoratedNode context = new PgenTermLocalDecl(c_env, c_specEnv, c_dominatingTerminals, c_t).decorate(originCtx);
			// Root of the result is a short local declaration. Its parts, in order, are the local
			// keyword, the generated name, the :: token, the parenthesised function type, the =
			// token, the lambda that gives the value, and the closing semicolon.
			return new silver.compiler.extension.convenience.PshortLocalDecl(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// This pattern repeats for every token below. PfromMaybe yields the location that
				// getParsedOriginLocation finds for the ambient origin when one exists, and
				// otherwise falls back to the fixed Ploc given here. With a parsed origin every
				// token shares that one location; without it each token gets its own Ploc in
				// Arbitrary.sv.
				return new silver.compiler.definition.core.TLocal_kwd(new common.StringCatter("local"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 264, 6, 264, 11, 10766, 10771), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					// A fresh ambient origin is made inside each token's own thunk, so the
					// location lookup only runs if that token's location is actually demanded.
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Name of the local. makeName receives the built string and a fixed Ploc directly,
				// not through PfromMaybe, so unlike the tokens the name never takes its location
				// from the origin.
				return silver.compiler.metatranslation.PmakeName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					// The name is gen_ followed by the altered t, joined with the String Semigroup
					// append; for example t = silver:core:Foo gives gen_silver_core_Foo.
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("gen_"), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						// substitute replaces each ":" in t with "_"; a t without colons passes
						// through unchanged, so Foo gives gen_Foo. t reaches substitute unforced
						// through childAsIsLazy.
						return silver.core.Psubstitute.invoke(originCtx, new common.StringCatter(":"), new common.StringCatter("_"), context.childAsIsLazy(3));
					}})}, null);
				}}), new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 264, 12, 264, 52, 10772, 10812));
			}}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Declared type of the local begins after this token: a function type from Integer
				// to silver:core:RandomGen applied to te, written (silver:core:RandomGen<te> ::=
				// Integer).
				return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 264, 52, 264, 54, 10812, 10814), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.type.syntax.PfunTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Opening parenthesis of PfunTypeExpr. The qualified type name that follows nests
				// to the right: PqNameTypeCons holds silver, a colon and another PqNameTypeCons
				// for core, which in turn holds a colon and the final RandomGen id.
				return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 264, 54, 264, 55, 10814, 10815), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.type.syntax.Ppsignature(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.syntax.PpresentSignatureLhs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.syntax.PappTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.syntax.PnominalTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameTypeCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// First segment of the qualified type constructor, wrapped in PnameIdLower because
				// it is a lower-case id.
				return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 264, 55, 264, 61, 10815, 10821), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Colon between silver and core inside the qualified type name.
				return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 264, 61, 264, 62, 10821, 10822), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.core.PqNameTypeCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 264, 62, 264, 66, 10822, 10826), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Colon between core and RandomGen inside the qualified type name.
				return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 264, 66, 264, 67, 10826, 10827), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.core.PqNameTypeId(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Last segment is an upper-case id, so the chain ends with PqNameTypeId instead of
				// another PqNameTypeCons. PnominalTypeExpr wraps the whole name, and PappTypeExpr
				// then applies it to the angle-bracket list that follows.
				return new silver.compiler.definition.core.TIdUpper_t(new common.StringCatter("RandomGen"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 264, 67, 264, 76, 10827, 10836), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}))))), new silver.compiler.definition.type.syntax.PbTypeList(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The type argument list has a single element, the te local read lazily from the
				// decorated node and placed between < and >. The element type of the generator is
				// whatever type expression te evaluates to.
				return new silver.compiler.definition.core.TLT_t(new common.StringCatter("<"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 264, 76, 264, 77, 10836, 10837), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.type.syntax.PtypeListSingle(originCtx.makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_236_21_te__ON__silver_compiler_extension_treegen_genTermLocalDecl)), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Closes the type argument list; te sits between the < and > tokens as a node of
				// its own, with no token location made for it here.
				return new silver.compiler.definition.core.TGT_t(new common.StringCatter(">"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 264, 90, 264, 91, 10850, 10851), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Separates the result type from the parameter list. Ppsignature receives a
				// present left-hand side holding the applied RandomGen type, this token, and a
				// one-element parameter type list.
				return new silver.compiler.definition.core.TCCEQ_t(new common.StringCatter("::="), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 264, 92, 264, 95, 10852, 10855), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.type.syntax.PtypeListSingle(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.syntax.PintegerTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Sole parameter type of the function type is Integer, which matches the type
				// annotation on the lambda's depth parameter below.
				return new silver.compiler.definition.type.syntax.TInteger_tkwd(new common.StringCatter("Integer"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 264, 96, 264, 103, 10856, 10863), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Closes the parenthesised function type opened by the earlier ( token, which
				// completes PfunTypeExpr.
				return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 264, 103, 264, 104, 10863, 10864), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Separates the declared type from the value, a one-parameter lambda over depth.
				return new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 264, 105, 264, 106, 10865, 10866), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.modification.lambda_fn.Plambda_c(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The lambda token is a single backslash; the Java literal doubles it only as an
				// escape.
				return new silver.compiler.modification.lambda_fn.TLambda_kwd(new common.StringCatter("\\"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 265, 8, 265, 9, 10875, 10876), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.modification.lambda_fn.PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// depth is the lambda's only parameter: PlambdaRHSCons holds this one
				// PlambdaRHSElemIdTy element, and PlambdaRHSNil closes the list after it.
				return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("depth"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 265, 10, 265, 15, 10877, 10882), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 265, 15, 265, 17, 10882, 10884), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.type.syntax.PintegerTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Type annotation of depth, built the same way as the Integer parameter type in
				// the declared signature.
				return new silver.compiler.definition.type.syntax.TInteger_tkwd(new common.StringCatter("Integer"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 265, 17, 265, 24, 10884, 10891), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}))), new silver.compiler.modification.lambda_fn.PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false)), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Arrow before the body. The body is an outer silver:core:bind call whose first
				// argument is an inner bind and whose second is a continuation lambda over term.
				return new silver.compiler.modification.lambda_fn.TArrow_t(new common.StringCatter("->"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 265, 25, 265, 27, 10892, 10894), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.core.PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Start of the outer bind's fully qualified name, made from the silver, core and
				// bind segments joined by colon tokens through nested PqNameCons nodes.
				return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 266, 10, 266, 16, 10905, 10911), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 266, 16, 266, 17, 10911, 10912), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 266, 17, 266, 21, 10912, 10916), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 266, 21, 266, 22, 10916, 10917), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// bind ends the qualified name with PqNameId. PbaseExpr turns the whole name into
				// the function position of PapplicationExpr.
				return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("bind"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 266, 22, 266, 26, 10917, 10921), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})))))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Opens the outer bind's argument list. PsnocAppExprs builds it from a
				// one-argument list followed by a comma and the appended second argument.
				return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 266, 26, 266, 27, 10921, 10922), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.core.PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// First argument of the outer bind is itself an application of silver:core:bind,
				// spelled out with the same three-segment name structure.
				return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 12, 267, 18, 10935, 10941), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 18, 267, 19, 10941, 10942), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 19, 267, 23, 10942, 10946), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 23, 267, 24, 10946, 10947), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("bind"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 24, 267, 28, 10947, 10951), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})))))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Opens the inner bind's arguments; its first argument is
				// silver:util:random:genArb(depth) and its second is the genArbTerminal form.
				return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 28, 267, 29, 10951, 10952), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.core.PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// First of four segments silver, util, random and genArb, again joined by colon
				// tokens through nested PqNameCons nodes.
				return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 29, 267, 35, 10952, 10958), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 35, 267, 36, 10958, 10959), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("util"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 36, 267, 40, 10959, 10963), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 40, 267, 41, 10963, 10964), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Third segment of silver:util:random:genArb.
				return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("random"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 41, 267, 47, 10964, 10970), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 47, 267, 48, 10970, 10971), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// genArb ends the four-segment name with PqNameId and is applied to a single
				// argument list containing only depth.
				return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("genArb"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 48, 267, 54, 10971, 10977), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}))))))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 54, 267, 55, 10977, 10978), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.core.PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// depth is referenced by plain name, so it resolves to the lambda parameter
				// declared above.
				return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("depth"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 55, 267, 60, 10978, 10983), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})))))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Closes the genArb call, which completes the inner bind's first argument.
				return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 60, 267, 61, 10983, 10984), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Comma before the inner bind's second argument, a genArbTerminal expression.
				return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 61, 267, 62, 10984, 10985), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.extension.treegen.PgenArbTerminalNoLocExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The genArbTerminal keyword begins a PgenArbTerminalNoLocExpr node. Its parts are
				// the keyword, (, the te type, a comma, an underscore token and ).
				return new silver.compiler.extension.treegen.TGenArbTerminal_t(new common.StringCatter("genArbTerminal"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 63, 267, 77, 10986, 11000), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// After this parenthesis comes te, the same lazy local used in the declared type,
				// passed as the type part of genArbTerminal.
				return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 77, 267, 78, 11000, 11001), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), context.localAsIsLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_236_21_te__ON__silver_compiler_extension_treegen_genTermLocalDecl), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 91, 267, 92, 11014, 11015), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The underscore fills the last slot of genArbTerminal and is passed as a bare
				// token, not wrapped in an expression node.
				return new silver.compiler.definition.core.TUnderScore_t(new common.StringCatter("_"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 93, 267, 94, 11016, 11017), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Closes genArbTerminal(te, _).
				return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 94, 267, 95, 11017, 11018), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Closes the inner bind's arguments. Rendered, the inner call reads
				// silver:core:bind(silver:util:random:genArb(depth), genArbTerminal(te, _)).
				return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 95, 267, 96, 11018, 11019), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Comma before the outer bind's second argument, the continuation lambda.
				return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 267, 96, 267, 97, 11019, 11020), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.modification.lambda_fn.Plambda_c(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The continuation lambda takes one parameter, term, annotated with the same te
				// local that types the terminal generator above.
				return new silver.compiler.modification.lambda_fn.TLambda_kwd(new common.StringCatter("\\"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 268, 12, 268, 13, 11033, 11034), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.modification.lambda_fn.PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// term is the continuation's only parameter; PlambdaRHSNil ends its parameter list
				// after the te annotation.
				return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("term"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 268, 14, 268, 18, 11035, 11039), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 268, 18, 268, 20, 11039, 11041), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), context.localAsIsLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_236_21_te__ON__silver_compiler_extension_treegen_genTermLocalDecl)), new silver.compiler.modification.lambda_fn.PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false)), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The continuation's body is an if-then-else whose condition is the termDominated
				// local.
				return new silver.compiler.modification.lambda_fn.TArrow_t(new common.StringCatter("->"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 268, 34, 268, 36, 11055, 11057), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.core.PifThenElse(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The termDominated local fills the condition slot unforced. When that expression
				// is true in the generated code, the then branch calls gen_T(depth) again for
				// another draw; otherwise pure(term) returns the drawn terminal.
				return new silver.compiler.definition.core.TIf_kwd(new common.StringCatter("if"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 269, 14, 269, 16, 11072, 11074), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), context.localAsIsLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_253_21_termDominated__ON__silver_compiler_extension_treegen_genTermLocalDecl), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The then branch calls the local being declared, named again as gen_ plus t with
				// colons replaced, so the declaration refers to itself.
				return new silver.compiler.definition.core.TThen_kwd(new common.StringCatter("then"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 269, 38, 269, 42, 11096, 11100), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.core.PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The same name is built a second time in its own thunk, with a fixed Ploc at the
				// call site rather than at the declaration. PqNameId wraps the Name from makeName
				// directly here, without PnameIdLower.
				return silver.compiler.metatranslation.PmakeName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("gen_"), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						// Must stay the same substitution as for the declared name; if the two
						// diverge, the recursive call names a different local from the one
						// declared.
						return silver.core.Psubstitute.invoke(originCtx, new common.StringCatter(":"), new common.StringCatter("_"), context.childAsIsLazy(3));
					}})}, null);
				}}), new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 269, 43, 269, 83, 11101, 11141));
			}}))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 269, 83, 269, 84, 11141, 11142), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.core.PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The recursive call passes the same depth it was given, so a retry leaves the
				// depth unchanged.
				return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("depth"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 269, 84, 269, 89, 11142, 11147), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})))))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 269, 89, 269, 90, 11147, 11148), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The else branch wraps the drawn term with pure and makes it the generator's
				// result.
				return new silver.compiler.definition.core.TElse_kwd(new common.StringCatter("else"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 269, 91, 269, 95, 11149, 11153), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.core.PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// pure is an unqualified name, unlike bind and genArb, which are written out with
				// their full silver paths.
				return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("pure"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 269, 96, 269, 100, 11154, 11158), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 269, 100, 269, 101, 11158, 11159), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}), new silver.compiler.definition.core.PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// term by plain name resolves to the continuation lambda's parameter.
				return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("term"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 269, 101, 269, 105, 11159, 11163), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})))))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 269, 105, 269, 106, 11163, 11164), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}})))))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Closes the outer bind's argument list after the continuation lambda, which ends
				// the lambda body given as the local's value.
				return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 269, 106, 269, 107, 11164, 11165), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The semicolon ends the local declaration and is the last part passed to
				// PshortLocalDecl.
				return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 269, 107, 269, 108, 11165, 11166), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
			}}));

		} catch (Throwable __cause) {
			// The message uses the same qualified name as getName, so a trace points at this
			// function whatever failed inside it.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:treegen:genTermLocalDecl", __cause);
		}
	}
	
	/**
	 * Shared instance; Factory has no fields, so one instance serves every caller.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();
	
	/**
	 * Adapts invoke to NodeFactory, whose callers pass positional children as an Object array.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		public Factory() {}
		/**
		 * Reads exactly four positional children in the order env, specEnv, dominatingTerminals, t
		 * and ignores namedNotApplicable. An array shorter than four throws
		 * ArrayIndexOutOfBoundsException before invoke runs.
		 */
		public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgenTermLocalDecl.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		public final common.AppTypeRep getType() {
			// Curried type built inside out: a FunctionTypeRep of 4 parameters with no named ones
			// is applied in turn to Env, Env, Map of String to Decorated SyntaxDcl, and String,
			// then to the ProductionStmt result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl")))), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		public final String toString() {
			// Same qualified name that getName returns.
			return "silver:compiler:extension:treegen:genTermLocalDecl";
		}
		
	}
}
