/*
 * Represents one whole build: two Grammars children g and r whose grammar lists are joined into
 * allGrammars, plus the build grammar names, the decorated command-line arguments a and the build
 * environment benv. Every helper here starts from allGrammars. compiledGrammars makes a lookup
 * tree by name, dependents makes a list of import pairs, and flowTypeInference makes the pair of
 * production flow graphs and flow types; these are all handed back down to g and r as inherited
 * attributes. The attribute tables are static and shared by all instances, so
 * initProductionAttributeDefinitions must run before any node's attributes are evaluated. Because
 * the values given to g and r are computed from their own grammarList, computing grammarList must
 * not demand those inherited attributes.
 */
package silver.compiler.driver.util;

// silver:compiler:driver:util:Compilation ::= g::silver:compiler:driver:util:Grammars r::silver:compiler:driver:util:Grammars buildGrammars::[String] a::Decorated silver:util:cmdargs:CmdArgs benv::silver:compiler:driver:util:BuildEnv
/**
 * Production compilation: the grammars of a build, g those asked for and their dependencies, r those
 * recompiled because they were out of date, for the command line a in the build environment benv.
 */
public final class Pcompilation extends silver.compiler.driver.util.NCompilation {
	/**
	 * Child slot numbers, used with childDecorated and childAsIs in the attribute definitions and
	 * helpers below.
	 */
	public static final int i_g = 0;
	public static final int i_r = 1;
	public static final int i_buildGrammars = 2;
	public static final int i_a = 3;
	public static final int i_benv = 4;
	public static final String[] childNames = new String[] {"g", "r", "buildGrammars", "a", "benv"};
	/**
	 * Only the two Grammars children carry a type name here, matching isChildDecorable, which is
	 * true only for indices 0 and 1.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:driver:util:Grammars", "silver:compiler:driver:util:Grammars", null, null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_compilation;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Five rows, one per child, but only the rows for g and r are allocated below. The rows for
	 * buildGrammars, a and benv stay null because those children are never decorated by this
	 * production.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized by the number of inherited attributes on Grammars, so any index from
		// Init for that nonterminal fits.
		childInheritedAttributes[i_g] = new common.Lazy[silver.compiler.driver.util.NGrammars.num_inh_attrs];
		childInheritedAttributes[i_r] = new common.Lazy[silver.compiler.driver.util.NGrammars.num_inh_attrs];
	}
	/**
	 * Each field holds the child as passed in until its getter demands it and stores the value
	 * back.
	 */
	private Object child_g;
	private Object child_r;
	private Object child_buildGrammars;
	private Object child_a;
	private Object child_benv;

	/**
	 * origin and isUniqueInvocation are accepted but not stored, and the superclass constructor
	 * takes no arguments.
	 */
	public Pcompilation(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_g, Object c_r, Object c_buildGrammars, Object c_a, Object c_benv) {
		super();
		this.child_g = c_g;
		this.child_r = c_r;
		this.child_buildGrammars = c_buildGrammars;
		this.child_a = c_a;
		this.child_benv = c_benv;
	}
	public Pcompilation(final silver.core.NOriginInfo origin, Object c_g, Object c_r, Object c_buildGrammars, Object c_a, Object c_benv) {
		this(origin, false, c_g, c_r, c_buildGrammars, c_a, c_benv);
	}
	public Pcompilation(final boolean isUniqueInvocation, Object c_g, Object c_r, Object c_buildGrammars, Object c_a, Object c_benv) {
		this(null, isUniqueInvocation, c_g, c_r, c_buildGrammars, c_a, c_benv);
	}
	public Pcompilation(Object c_g, Object c_r, Object c_buildGrammars, Object c_a, Object c_benv) {
		this((silver.core.NOriginInfo) null, c_g, c_r, c_buildGrammars, c_a, c_benv);
	}

	public final silver.compiler.driver.util.NGrammars getChild_g() {
		final silver.compiler.driver.util.NGrammars result = (silver.compiler.driver.util.NGrammars) common.Util.demand(this.child_g);
		this.child_g = result;
		return result;
	}
	public final silver.compiler.driver.util.NGrammars getChild_r() {
		final silver.compiler.driver.util.NGrammars result = (silver.compiler.driver.util.NGrammars) common.Util.demand(this.child_r);
		this.child_r = result;
		return result;
	}
	public final common.ConsCell getChild_buildGrammars() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_buildGrammars);
		this.child_buildGrammars = result;
		return result;
	}
	/**
	 * a arrives already decorated, and the same node is passed unchanged to both g and r as their
	 * config.
	 */
	public final common.DecoratedNode getChild_a() {
		final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(this.child_a);
		this.child_a = result;
		return result;
	}
	public final silver.compiler.driver.util.NBuildEnv getChild_benv() {
		final silver.compiler.driver.util.NBuildEnv result = (silver.compiler.driver.util.NBuildEnv) common.Util.demand(this.child_benv);
		this.child_benv = result;
		return result;
	}

	/**
	 * This production has no annotations. A null array returns this node; an empty one yields a
	 * copy that shares all five children without demanding them.
	 */
	@Override
	public final Pcompilation updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new Pcompilation((silver.core.NOriginInfo) null, this.child_g, this.child_r, this.child_buildGrammars, this.child_a, this.child_benv);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "g";
			case 1: return "r";
			case 2: return "buildGrammars";
			case 3: return "a";
			case 4: return "benv";
			default: return null;
		}
	}
	/**
	 * Only g and r are decorated by this production, so every other index, including out-of-range
	 * ones, gives false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return true;
			case 2: return false;
			case 3: return false;
			case 4: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_g();
			case 1: return getChild_r();
			case 2: return getChild_buildGrammars();
			case 3: return getChild_a();
			case 4: return getChild_benv();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_g;
			case 1: return this.child_r;
			case 2: return this.child_buildGrammars;
			case 3: return this.child_a;
			case 4: return this.child_benv;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 5;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public final String getName() {
		return "silver:compiler:driver:util:compilation";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:driver:util:Compilation");
	}

	/**
	 * Fills the shared static tables. Until this runs, the slots for allGrammars,
	 * recompiledGrammars and the children's inherited attributes are null.
	 */
	static void initProductionAttributeDefinitions() {
		// Every grammar sees the others by name.
		childInheritedAttributes[i_g][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_Grammars] = context -> compiledGrammars(context);
		childInheritedAttributes[i_r][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_Grammars] = context -> compiledGrammars(context);
		// Joins g's list before r's list: g listing [A, B] and r listing [C] gives [A, B, C]. The
		// helpers below all read this attribute, so its order fixes theirs.
		synthesizedAttributes[Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation] = context -> common.AppendCell.append(context.childDecorated(i_g).synthesized(Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars), context.childDecorated(i_r).synthesized(Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars));
		// Concatenates each spec's recompiledGrammars in allGrammars order, appending at the end;
		// no grammars gives nil.
		synthesizedAttributes[Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_Compilation] = context -> {
			common.ConsCell out = common.ConsCell.nil;
			for (common.ConsCell l = (common.ConsCell) context.synthesized(Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation); !l.isNull(); l = l.tail())
				out = common.AppendCell.append(out, ((common.DecoratedNode) l.head()).synthesized(Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_RootSpec));
			return out;
		};
		// Creates the collection attribute only when the slot is empty, so an object already there
		// is kept; its base is then set to the empty list either way.
		if (synthesizedAttributes[Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] == null) synthesizedAttributes[Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] = new CApostOps(Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation]).setBase(context -> common.ConsCell.nil);
		// Reads the child as stored, without demanding it, so both children share the one
		// decorated command-line node.
		childInheritedAttributes[i_g][Init.silver_compiler_definition_env_config__ON__silver_compiler_driver_util_Grammars] = context -> context.childAsIs(i_a);
		childInheritedAttributes[i_r][Init.silver_compiler_definition_env_config__ON__silver_compiler_driver_util_Grammars] = context -> context.childAsIs(i_a);
		// Both children receive the same list of (imported, importer) pairs for the whole build.
		childInheritedAttributes[i_g][Init.silver_compiler_driver_util_ifcDependentGrammars__ON__silver_compiler_driver_util_Grammars] = context -> dependents(context);
		childInheritedAttributes[i_r][Init.silver_compiler_driver_util_ifcDependentGrammars__ON__silver_compiler_driver_util_Grammars] = context -> dependents(context);
		// The production graphs and flow types inferred over every grammar of the build (only when asked for).
		localAttributes[Init.silver_compiler_driver_util_flowResult__ON__silver_compiler_driver_util_compilation] = context -> flowTypeInference(context);
		// Both children read their two flow attributes out of the one flowResult local, so the
		// inference is evaluated through that local rather than once per attribute; reading either
		// attribute demands it. The value must be a pair, since fst gives the production graphs
		// and snd the flow types.
		for (final int c : new int[] {i_g, i_r}) {
			childInheritedAttributes[c][Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_Grammars] = context -> ((silver.core.Afst) context.localAsIs(Init.silver_compiler_driver_util_flowResult__ON__silver_compiler_driver_util_compilation)).getAnno_silver_core_fst();
			childInheritedAttributes[c][Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_Grammars] = context -> ((silver.core.Asnd) context.localAsIs(Init.silver_compiler_driver_util_flowResult__ON__silver_compiler_driver_util_compilation)).getAnno_silver_core_snd();
		}
	}

	/** One kind of definitions of every grammar of the build: of those compiled from source through their Grammar,
	 * of those read back through their interface items. */
	static common.ConsCell allDefs(final common.DecoratedNode context, final int grammarSlot, final int itemSlot) {
		common.ConsCell defs = common.ConsCell.nil;
		for (common.ConsCell l = (common.ConsCell) context.synthesized(Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation); !l.isNull(); l = l.tail()) {
			final common.DecoratedNode rs = (common.DecoratedNode) l.head();
			if (rs.getNode() instanceof PgrammarRootSpec) defs = common.AppendCell.append(rs.childDecorated(PgrammarRootSpec.i_g).synthesized(grammarSlot), defs);
			else if (rs.getNode() instanceof PinterfaceRootSpec)
				for (common.DecoratedNode items = rs.childDecorated(PinterfaceRootSpec.i_i); items.getNode() instanceof PconsInterfaceItem; items = items.childDecorated(1))
					defs = common.AppendCell.append(items.childDecorated(0).synthesized(itemSlot), defs);
		}
		return defs;
	}

	/** Flow-type inference: the graph of every production, function, dispatch signature and nonterminal default of the
	 * build, solved with the flow types the grammars declare as a start; the pair (production graphs, flow types). */
	static Object flowTypeInference(final common.DecoratedNode context) {
		final common.OriginContext oc = context.originCtx;
		// specDefs is used twice: in the flow environment, and as the source of the initial flow
		// types passed to the solver at the end.
		final common.ConsCell specDefs = allDefs(context, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_Grammar, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_driver_util_InterfaceItem);
		silver.compiler.definition.flow.ast.NFlowDefs flowDefs = new silver.compiler.definition.flow.ast.PnilFlow(false);
		// Pushing each element onto the front reverses the list: [d1, d2, d3] becomes consFlow(d3,
		// consFlow(d2, consFlow(d1, nil))).
		for (final Object d : allDefs(context, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Grammar, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_driver_util_InterfaceItem).toList())
			flowDefs = new silver.compiler.definition.flow.ast.PconsFlow(false, d, flowDefs);
		// The environment gets specDefs, the refDefs of every grammar, an empty list in its third
		// position and the FlowDefs chain.
		final Object flowEnv = new silver.compiler.definition.flow.env.PflowEnv(false, specDefs, allDefs(context, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_Grammar, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_driver_util_InterfaceItem), common.ConsCell.nil, flowDefs);
		// defs and occs are gathered from every spec, each spec's list put in front as in allDefs,
		// and are then turned into one environment by PtoEnv.
		common.ConsCell defs = common.ConsCell.nil, occs = common.ConsCell.nil;
		for (common.ConsCell l = (common.ConsCell) context.synthesized(Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation); !l.isNull(); l = l.tail()) {
			defs = common.AppendCell.append(((common.DecoratedNode) l.head()).synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_RootSpec), defs);
			occs = common.AppendCell.append(((common.DecoratedNode) l.head()).synthesized(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_RootSpec), occs);
		}
		final Object realEnv = silver.compiler.definition.env.PtoEnv.invoke(oc, defs, occs);
		final java.util.ArrayList<Object> graphs = new java.util.ArrayList<Object>();
		// Each def is decorated against this node with no inherited attributes. Every graph is
		// built against the same flowEnv and realEnv.
		for (final Object def : defs.toList()) {
			final common.DecoratedNode d = ((common.Decorable) common.Util.demand(def)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
			for (final Object v : ((common.ConsCell) d.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def)).toList()) {
				final Object dcl = ((common.Decorable) common.Util.demand(v)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem);
				// Productions and functions both go to PconstructProductionGraph and dispatch
				// signatures to PconstructDispatchGraph; any other kind of value declaration
				// yields no graph.
				if (dcl instanceof silver.compiler.definition.env.PprodDcl) graphs.add(silver.compiler.definition.flow.driver.PconstructProductionGraph.invoke(oc, ((silver.compiler.definition.env.PprodDcl) dcl).getChild(0), flowEnv, realEnv));
				else if (dcl instanceof silver.compiler.definition.env.PfunDcl) graphs.add(silver.compiler.definition.flow.driver.PconstructProductionGraph.invoke(oc, ((silver.compiler.definition.env.PfunDcl) dcl).getChild(0), flowEnv, realEnv));
				else if (dcl instanceof silver.compiler.definition.env.PdispatchDcl) graphs.add(silver.compiler.definition.flow.driver.PconstructDispatchGraph.invoke(oc, ((silver.compiler.definition.env.PdispatchDcl) dcl).getChild(0), flowEnv, realEnv));
			}
			// Only nonterminal declarations among the types add graphs, and each can add several,
			// so all of them are appended.
			for (final Object t0 : ((common.ConsCell) d.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def)).toList()) {
				final Object t = ((common.Decorable) common.Util.demand(t0)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem);
				if (common.Util.demand(t) instanceof silver.compiler.definition.env.PntDcl)
					graphs.addAll(silver.compiler.definition.flow.driver.PconstructDefaultProductionGraph.invoke(oc, ((silver.compiler.definition.env.PntDcl) common.Util.demand(t)).getChild(0), flowEnv, realEnv).toList());
			}
		}
		// The solver starts from the flow types computed from specDefs and returns the pair that
		// the children's productionFlowGraphs and grammarFlowTypes are read from.
		return silver.compiler.definition.flow.driver.PrunFlowTypeInference.invoke(oc, common.ConsCell.fromList(graphs), silver.compiler.definition.flow.driver.PcomputeInitialFlowTypes.invoke(oc, specDefs));
	}

	/** Every grammar of the build, found by its name. */
	static Object compiledGrammars(final common.DecoratedNode context) {
		final java.util.ArrayList<Object> pairs = new java.util.ArrayList<Object>();
		for (common.ConsCell l = (common.ConsCell) context.synthesized(Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation); !l.isNull(); l = l.tail())
			pairs.add(new silver.core.Ppair(false, ((common.DecoratedNode) l.head()).synthesized(Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec), l.head()));
		return silver.compiler.definition.env.PdirectBuildTree.invoke(context.originCtx, common.ConsCell.fromList(pairs));
	}

	/** For each grammar, the grammars that import it: pairs (imported, importer). */
	static common.ConsCell dependents(final common.DecoratedNode context) {
		final java.util.ArrayList<Object> pairs = new java.util.ArrayList<Object>();
		for (common.ConsCell l = (common.ConsCell) context.synthesized(Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation); !l.isNull(); l = l.tail()) {
			final common.DecoratedNode s = (common.DecoratedNode) l.head();
			for (common.ConsCell m = (common.ConsCell) s.synthesized(Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec); !m.isNull(); m = m.tail())
				pairs.add(new silver.core.Ppair(false, m.head(), s.synthesized(Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec)));
		}
		return common.ConsCell.fromList(pairs);
	}

	@Override
	public final common.RTTIManager.Prodleton<Pcompilation> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<Pcompilation> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pcompilation> {
		/**
		 * Checks, in order, that the requested type unifies with Compilation, that there are
		 * exactly 5 child ASTs and that there are no annotations. Each child is then reified
		 * against its declared type, and a failure is rethrown with the child's name, the count 5
		 * and its index.
		 */
		public Pcompilation reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:Compilation");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:compilation AST.");
			if (childASTs.length != 5)
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:compilation expected 5 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:compilation expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_g = null;
			try {
				c_g = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:driver:util:Grammars"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:compilation", "g", 5, 0, e);
			}
			Object c_r = null;
			try {
				c_r = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:driver:util:Grammars"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:compilation", "r", 5, 1, e);
			}
			Object c_buildGrammars = null;
			try {
				c_buildGrammars = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:compilation", "buildGrammars", 5, 2, e);
			}
			Object c_a = null;
			try {
				c_a = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:compilation", "a", 5, 3, e);
			}
			Object c_benv = null;
			try {
				c_benv = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:compilation", "benv", 5, 4, e);
			}
			// Uses the five-argument constructor, so the node has no origin and is not unique.
			return new Pcompilation(c_g, c_r, c_buildGrammars, c_a, c_benv);
		}
		/**
		 * annos is not read because the production takes none.
		 */
		public Pcompilation constructDirect(final Object[] children, final Object[] annos) {
			return new Pcompilation(children[0], children[1], children[2], children[3], children[4]);
		}
		public String getName() { return "silver:compiler:driver:util:compilation"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.driver.util.NCompilation> getNonterminalton() { return silver.compiler.driver.util.NCompilation.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:driver:util:Compilation ::= silver:compiler:driver:util:Grammars silver:compiler:driver:util:Grammars [String] Decorated silver:util:cmdargs:CmdArgs silver:compiler:driver:util:BuildEnv)"; }
		public int getChildCount() { return 5; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.driver.util.NCompilation> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.driver.util.NCompilation> {
		@Override
		public final silver.compiler.driver.util.NCompilation invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return new Pcompilation(false, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Describes a function of five arguments, two Grammars, a String list, a decorated
			// CmdArgs and a BuildEnv, that returns a Compilation.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.BaseTypeRep("silver:compiler:driver:util:Grammars")), new common.BaseTypeRep("silver:compiler:driver:util:Grammars")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv")), new common.BaseTypeRep("silver:compiler:driver:util:Compilation"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:util:compilation";
		}
	}
}
