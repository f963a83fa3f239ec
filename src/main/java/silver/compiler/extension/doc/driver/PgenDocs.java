/*
 * A driver action that documents the grammars compiled from source; its run attribute builds an IO
 * value and performs nothing itself. For each root spec holding a grammar, it reads each file's
 * doc items, doc config settings and doc comment errors. It then counts documented and
 * undocumented names, prints the lists and totals the flags ask for, and writes the pages unless
 * grammarNoDocs is set. The steps are collected in order into a list, then chained into one IO
 * whose result is 0. Children are held lazily and replaced by their forced values on first access.
 */
package silver.compiler.extension.doc.driver;

/**
 * The documentation of the grammars built: their pages written under doc/ of the generated-files
 * location (--doc), the items left undocumented listed (--print-undocumented) and counted
 * (--count-undocumented).
 */
public final class PgenDocs extends silver.compiler.driver.util.NDriverAction {
	/**
	 * Child indices; they agree with childNames, getNameOfChild and the index order used by
	 * getChild and the constructors.
	 */
	public static final int i_a = 0;
	public static final int i_specs = 1;
	public static final int i_silverGen = 2;
	public static final String[] childNames = {"a", "specs", "silverGen"};
	public static final String[] childTypes = {null, null, null};
	/**
	 * Sized by the grammar's local counter, so every local-attribute array below has one entry per
	 * local slot of this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_driver_genDocs;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by DriverAction synthesized-attribute slots, and shared by every instance; only run
	 * and order are filled, in initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds what was passed in (possibly a thunk) until its getter runs, and the
	 * forced value after that.
	 */
	private Object child_a;
	private Object child_specs;
	private Object child_silverGen;
	/**
	 * The origin argument is not stored; only isUnique reaches the superclass.
	 */
	public PgenDocs(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_a, final Object c_specs, final Object c_silverGen) {
		super(isUnique);
		this.child_a = c_a;
		this.child_specs = c_specs;
		this.child_silverGen = c_silverGen;
	}
	public PgenDocs(final silver.core.NOriginInfo origin, final Object c_a, final Object c_specs, final Object c_silverGen) { this(origin, false, c_a, c_specs, c_silverGen); }
	public PgenDocs(final boolean isUnique, final Object c_a, final Object c_specs, final Object c_silverGen) { this(null, isUnique, c_a, c_specs, c_silverGen); }
	public PgenDocs(final Object c_a, final Object c_specs, final Object c_silverGen) { this((silver.core.NOriginInfo) null, c_a, c_specs, c_silverGen); }

	public final common.DecoratedNode getChild_a() {
		// Stores the forced value back into the field, so later getter calls and getChildLazy see
		// the value rather than the original thunk.
		final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_a);
		child_a = result;
		return result;
	}
	public final common.ConsCell getChild_specs() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_specs);
		child_specs = result;
		return result;
	}
	public final common.StringCatter getChild_silverGen() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_silverGen);
		child_silverGen = result;
		return result;
	}

	@Override
	public final PgenDocs updateAnnos(final Object[] annos) {
		// This production has no annotations, so a null array returns this node unchanged and any
		// other array must be empty; the copy shares the same child fields.
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PgenDocs(null, false, child_a, child_specs, child_silverGen);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "a";
		case 1: return "specs";
		case 2: return "silverGen";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// No child is decorable here, so every index, including out-of-range ones, gives false.
		switch (index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_a();
		case 1: return getChild_specs();
		case 2: return getChild_silverGen();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_a;
		case 1: return child_specs;
		case 2: return child_silverGen;
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 3; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds a plain node from the children as currently held, whether still lazy or already
		// forced, ignoring the decorated context.
		return new PgenDocs(null, false, child_a, child_specs, child_silverGen);
	}
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:driver:genDocs erroneously called evalForward");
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
	public String getName() { return "silver:compiler:extension:doc:driver:genDocs"; }
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:driver:util:DriverAction"); }

	/**
	 * Fills the static attribute table shared by all instances; it must run before any PgenDocs
	 * node is asked for run or order.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final common.DecoratedNode a = (common.DecoratedNode) context.childAsIs(i_a);
				// The three command-line flags decide which of the pages, the undocumented list
				// and the counts are produced; each is read once per run.
				final boolean gen = ((Boolean) a.synthesized(Init.silver_compiler_extension_doc_driver_docGeneration__ON__silver_util_cmdargs_CmdArgs)).booleanValue();
				final boolean print = ((Boolean) a.synthesized(Init.silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs)).booleanValue();
				final boolean count = ((Boolean) a.synthesized(Init.silver_compiler_extension_doc_driver_countUndoc__ON__silver_util_cmdargs_CmdArgs)).booleanValue();
				// IO steps in the order they should happen; nothing here is printed or written
				// until the combined IO is executed.
				final java.util.ArrayList<Object> ios = new java.util.ArrayList<Object>();
				// Totals over all grammars that pass the root-spec check, used only for the final
				// "In all" line.
				int allDoc = 0, allUndoc = 0, grammars = 0;
				// Only the grammars compiled from source have files, and so documentation.
				for (common.ConsCell l = (common.ConsCell) context.childAsIs(i_specs); !l.nil(); l = l.tail()) {
					final common.DecoratedNode spec = (common.DecoratedNode) l.head();
					// Specs of any other production are skipped entirely: they add no messages,
					// counts or pages and do not raise the grammar count.
					if (!(spec.getNode() instanceof silver.compiler.driver.util.PgrammarRootSpec)) continue;
					final common.DecoratedNode g = spec.childDecorated(silver.compiler.driver.util.PgrammarRootSpec.i_g);
					final String grammarName = g.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Grammar).toString();
					// The items of every file, and the config settings of every file, which are the grammar's.
					final java.util.ArrayList<Object> items = new java.util.ArrayList<Object>();
					final java.util.ArrayList<Object> conf = new java.util.ArrayList<Object>();
					final StringBuilder messages = new StringBuilder();
					// Walks the grammar's file list through consGrammar nodes; the loop ends at
					// the first node of any other production, with that node's files not visited.
					for (common.DecoratedNode t = g; t.getNode() instanceof silver.compiler.definition.core.PconsGrammar; t = t.childDecorated(silver.compiler.definition.core.PconsGrammar.i_t)) {
						final common.DecoratedNode file = t.childDecorated(silver.compiler.definition.core.PconsGrammar.i_h);
						// Items and config are gathered in file order for every file, before the
						// fileRoot check below, so files that are not fileRoot still contribute to
						// counts and pages.
						for (common.ConsCell d = (common.ConsCell) file.synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_File); !d.nil(); d = d.tail()) items.add(d.head());
						for (common.ConsCell d = (common.ConsCell) file.synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_localDocConfig__ON__silver_compiler_definition_core_File); !d.nil(); d = d.tail()) conf.add(d.head());
						// The errors and warnings of the file's doc comments.
						if (!(file.getNode() instanceof silver.compiler.definition.core.PfileRoot)) continue;
						final java.util.ArrayList<Object> msgs = new java.util.ArrayList<Object>();
						// Walks the file's declarations through consAGDcls and collects each
						// declaration's docErrors in declaration order.
						for (common.DecoratedNode ags = file.childDecorated(silver.compiler.definition.core.PfileRoot.i_ags); ags.getNode() instanceof silver.compiler.definition.core.PconsAGDcls; ags = ags.childDecorated(silver.compiler.definition.core.PconsAGDcls.i_t)) {
							for (common.ConsCell m = (common.ConsCell) ags.childDecorated(silver.compiler.definition.core.PconsAGDcls.i_h).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl); !m.nil(); m = m.tail()) msgs.add(m.head());
						}
						if (!msgs.isEmpty()) {
							// The file's location falls back to bogusLoc when
							// getParsedOriginLocation has none; only its filename is used, paired
							// with false and the collected messages for renderMessages.
							final silver.core.NLocation loc = (silver.core.NLocation) silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(() -> silver.core.PbogusLoc.invoke(originCtx)), new common.Thunk<Object>(() -> silver.core.PgetParsedOriginLocation.invoke(originCtx, file)));
							messages.append(silver.compiler.driver.PrenderMessages.invoke(originCtx, spec.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec), new silver.core.Ppair(false, loc.synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location), common.ConsCell.fromList(msgs))).toString());
						}
					}
					final java.util.ArrayList<String> documented = new java.util.ArrayList<String>();
					final java.util.ArrayList<String> undocumented = new java.util.ArrayList<String>();
					for (final Object item : items) {
						// Each item is decorated with this node as parent and no inherited
						// attributes, then its docNames and undocNames are read as strings.
						final common.DecoratedNode di = ((common.Decorable) item).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
						for (common.ConsCell n = (common.ConsCell) di.synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docNames__ON__silver_compiler_extension_doc_core_CommentItem); !n.nil(); n = n.tail()) documented.add(n.head().toString());
						for (common.ConsCell n = (common.ConsCell) di.synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_undocNames__ON__silver_compiler_extension_doc_core_CommentItem); !n.nil(); n = n.tail()) undocumented.add(n.head().toString());
					}
					// Rendered messages of all the grammar's files go to standard error as one
					// block, and only when at least one file had any.
					if (messages.length() > 0) {
						ios.add(silver.core.Peprintln.invoke(originCtx, new common.StringCatter("Doc comment messages for " + grammarName + "\n" + messages)));
					}
					// Counted whether or not any flag is set, so the grammar count below reflects
					// every source grammar seen.
					grammars++;
					allDoc += documented.size();
					allUndoc += undocumented.size();
					// One tab-indented line per undocumented name, in the order found; a grammar
					// with none prints nothing even when the flag is set.
					if (print && !undocumented.isEmpty()) {
						final StringBuilder sb = new StringBuilder("Undocumented items in grammar " + grammarName + ":\n");
						for (final String n : undocumented) sb.append("\t" + n + "\n");
						ios.add(new silver.core.Pprint(false, new common.StringCatter(sb.toString())));
					}
					if (count) {
						// For a grammar named g with 3 documented and 1 undocumented names this
						// prints "g: 3 documented, 1 undocumented".
						ios.add(new silver.core.Pprint(false, new common.StringCatter(grammarName + ": " + documented.size() + " documented, " + undocumented.size() + " undocumented\n")));
					}
					// A grammar whose comments set grammarNoDocs gets no pages.
					boolean noDocs = false;
					// OR-ed over all settings, so one grammarNoDocs setting with value true wins
					// even if another setting says false.
					for (final Object c : conf) noDocs |= c instanceof silver.compiler.extension.doc.core.PgrammarNoDocsConfig && ((silver.compiler.extension.doc.core.PgrammarNoDocsConfig) c).getChild_v().booleanValue();
					if (gen && !noDocs) {
						// The pages go under doc/ of the generated-files location, one directory per grammar:
						// the grammar's index page and a page for each file that asks to be split off.
						final String dir = context.childAsIs(i_silverGen).toString() + "doc/" + silver.compiler.driver.util.PgrammarToPath.invoke(originCtx, new common.StringCatter(grammarName)).toString();
						ios.add(silver.core.Peprintln.invoke(originCtx, new common.StringCatter("Generating documentation for " + grammarName + " in " + dir)));
						// The directory step is queued before the file writes, and since the steps
						// run in list order it exists before any page is written.
						ios.add(new silver.core.Pmkdir(false, new common.StringCatter(dir)));
						// Each element pairs a file name, appended to dir, with that file's
						// contents; the config list gathered above decides how the grammar is
						// split into files.
						for (common.ConsCell f = silver.compiler.extension.doc.core.PtoSplitFiles.invoke(originCtx, g, common.ConsCell.fromList(conf), common.ConsCell.nil, common.ConsCell.nil); !f.nil(); f = f.tail()) {
							ios.add(new silver.core.PwriteFile(false, new common.StringCatter(dir + ((silver.core.Afst) f.head()).getAnno_silver_core_fst().toString()), ((silver.core.Asnd) f.head()).getAnno_silver_core_snd()));
						}
					}
				}
				// The overall line is skipped for a single grammar, where it would repeat that
				// grammar's own count line.
				if (count && grammars > 1) {
					ios.add(new silver.core.Pprint(false, new common.StringCatter("In all: " + allDoc + " documented, " + allUndoc + " undocumented\n")));
				}
				// The steps run in order; the action's result is 0.
				Object io = new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {Integer.valueOf(0)}, null);
				for (int i = ios.size() - 1; i >= 0; i--) {
					io = silver.core.PapplySecond.invoke(originCtx, new silver.core.Isilver_core_Apply_silver_core_IO(), ios.get(i), io);
				}
				return io;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/driver/BuildProcess.sv"), 60, 2, 84, 4, 1600, 2700);
			}
		};
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// A constant that does not depend on the children or the flags.
				return Integer.valueOf(5);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/driver/BuildProcess.sv"), 86, 2, 86, 16, 2704, 2718);
			}
		};
	}

	@Override
	public common.RTTIManager.Prodleton<PgenDocs> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PgenDocs> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PgenDocs> {
		@Override
		public PgenDocs reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:DriverAction");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:driver:genDocs AST.");
			}
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:driver:genDocs expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:driver:genDocs expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_a;
			try {
				c_a = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:driver:genDocs", "a", 3, 0, e);
			}
			final Object c_specs;
			try {
				c_specs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:driver:genDocs", "specs", 3, 1, e);
			}
			final Object c_silverGen;
			try {
				c_silverGen = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:driver:genDocs", "silverGen", 3, 2, e);
			}
			return new PgenDocs(null, false, c_a, c_specs, c_silverGen);
		}
		@Override
		public PgenDocs constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are ignored, since the production has none.
			return new PgenDocs((silver.core.NOriginInfo) null, false, children[0], children[1], children[2]);
		}
		@Override
		public String getName() { return "silver:compiler:extension:doc:driver:genDocs"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.driver.util.NDriverAction> getNonterminalton() { return silver.compiler.driver.util.NDriverAction.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:driver:util:DriverAction ::= Decorated silver:util:cmdargs:CmdArgs [Decorated silver:compiler:driver:util:RootSpec] String)"; }
		@Override
		public int getChildCount() { return 3; }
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

	public static final common.NodeFactory<silver.compiler.driver.util.NDriverAction> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.driver.util.NDriverAction> {
		@Override
		public final silver.compiler.driver.util.NDriverAction invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and annotations are not used; children are stored lazily, in
			// index order.
			return new PgenDocs(null, false, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:driver:util:DriverAction")); }
		@Override
		public final String toString() { return "silver:compiler:extension:doc:driver:genDocs"; }
	}
}
