/*
 * Defines the driver action that runs a Copper MDA build for one MdaSpec. Its run attribute first
 * checks whether the dump file on disk still matches the spec's concrete-syntax AST, and rebuilds
 * only when it does not. The four children are the spec, a map of compiled grammars, the silverGen
 * output root and the decorated command-line arguments. They arrive as possibly lazy objects, and
 * the getChild_ accessors force and cache them. They feed a chain of local attributes: specCstAst,
 * then outDir, parserName and dumpFile, then buildGrammar. Equations live in static Lazy tables,
 * which hold nulls until initProductionAttributeDefinitions fills them. Prodleton and Factory
 * build instances from reflected ASTs or from argument arrays.
 */
package silver.compiler.modification.copper_mda;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;
import java.util.TreeMap;

import silver.compiler.definition.concrete_syntax.copper.PcompileParserBean;
import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.driver.util.NDriverAction;
import silver.compiler.driver.util.PgrammarToPath;
import silver.compiler.translation.java.core.PmakeName;
import silver.compiler.translation.java.core.PmakeParserName;
import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.Isilver_core_Apply_silver_core_IO;
import silver.core.Isilver_core_Bind_silver_core_IO;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Eq_silver_core_Either_a0_a1;
import silver.core.Isilver_core_Functor_silver_core_IO;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NEither;
import silver.core.NIO;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PapplySecond;
import silver.core.Peprintln;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pimplode;
import silver.core.PisFile;
import silver.core.Pleft;
import silver.core.Ploc;
import silver.core.Pmkdir;
import silver.core.Pnull;
import silver.core.PreadBinaryFile;
import silver.core.Pright;
import silver.core.Pwhen_;
import silver.core.PwriteBinaryFile;
import silver.reflect.PdeserializeBytes;
import silver.reflect.PserializeBytes;

/**
 * A DriverAction production whose run attribute yields an IO Integer status: 0 when up to date or
 * built successfully, 1 on CST errors, otherwise the status the parser compiler returns.
 */
public final class PrunMdaAction extends NDriverAction {

	/**
	 * Size of every local-attribute table below; the slots for specCstAst, outDir, parserName,
	 * dumpFile and buildGrammar are Init constants indexing into these tables.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_mda_runMdaAction;
	/**
	 * Child indices; they must agree with the order of childNames, childTypes, the constructor
	 * parameters, constructDirect and the switch statements in getChild, getChildLazy and
	 * getNameOfChild.
	 */
	public static final int i_spec = 0;
	public static final int i_compiledGrammars = 1;
	public static final int i_silverGen = 2;
	public static final int i_cmdArgs = 3;
	public static final String[] childNames = { "spec", "compiledGrammars", "silverGen", "cmdArgs" };
	/**
	 * Only spec carries a nonterminal type name; the other three entries are null, and reify types
	 * those children as a map, a String and a decorated CmdArgs.
	 */
	public static final String[] childTypes = { "silver:compiler:modification:copper_mda:MdaSpec", null, null, null };
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations indexed by attribute number; initProductionAttributeDefinitions sets
	 * only run and order, so every other slot stays null and getSynthesized returns null for it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but only row 0 (spec) is allocated, in the static block below, so
	 * getChildInheritedAttributes returns null for indices 1 to 3.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized for the nonterminal's inherited attributes but never filled in this class, consistent
	 * with hasForward returning false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {
		-1, -1, -1, -1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The spec row is sized by MdaSpec's inherited-attribute count so the compiledGrammars
		// equation can be stored at its Init index.
		childInheritedAttributes[0] = new Lazy[NMdaSpec.num_inh_attrs];
	}
	
	/**
	 * Shared descriptor for reflection; reify rebuilds an instance from an AST and constructDirect
	 * from a plain child array.
	 */
	public static final RTTIManager.Prodleton<PrunMdaAction> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PrunMdaAction> {
		public Prodleton() {}
	
		@Override
		public PrunMdaAction reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
	
			final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:DriverAction");
	
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:modification:copper_mda:runMdaAction" + " AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:modification:copper_mda:runMdaAction expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// The expected annotation list is empty, so Arrays.equals passes only when
			// annotationNames is empty too; any annotation at all is rejected.
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper_mda:runMdaAction expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
			}
	
			Object spec = null;
			Object compiledGrammars = null;
			Object silverGen = null;
			Object cmdArgs = null;
			try {
				spec = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper_mda:MdaSpec"), childASTs[PrunMdaAction.i_spec]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper_mda:runMdaAction", "spec", 4, PrunMdaAction.i_spec, e);
			}try {
				// compiledGrammars is reified as Map<String, Decorated RootSpec>, the shape
				// getChild_compiledGrammars later casts to a TreeMap.
				compiledGrammars = Reflection.reify(rules, new AppTypeRep((new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String"))), new DecoratedTypeRep((new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), childASTs[PrunMdaAction.i_compiledGrammars]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper_mda:runMdaAction", "compiledGrammars", 4, PrunMdaAction.i_compiledGrammars, e);
			}try {
				silverGen = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[PrunMdaAction.i_silverGen]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper_mda:runMdaAction", "silverGen", 4, PrunMdaAction.i_silverGen, e);
			}try {
				cmdArgs = Reflection.reify(rules, new DecoratedTypeRep((new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), childASTs[PrunMdaAction.i_cmdArgs]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper_mda:runMdaAction", "cmdArgs", 4, PrunMdaAction.i_cmdArgs, e);
			}
			// The reified values go through the four-argument constructor, so the node gets a null
			// origin and isUniqueInvocation false.
			return new PrunMdaAction(spec, compiledGrammars, silverGen, cmdArgs);
		}
	
		@Override
		public PrunMdaAction constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object spec = children[counter];
			counter++;
			final Object compiledGrammars = children[counter];
			counter++;
			final Object silverGen = children[counter];
			counter++;
			final Object cmdArgs = children[counter];
			counter++;
	
			counter = 0;
			return new PrunMdaAction(spec, compiledGrammars, silverGen, cmdArgs);
		}
	
		@Override
		public String getName() {
			return "silver:compiler:modification:copper_mda:runMdaAction";
		}
	
		@Override
		public RTTIManager.Nonterminalton<NDriverAction> getNonterminalton() {
			return NDriverAction.nonterminalton;
		}
	
		@Override
		public String getTypeUnparse() {
			// Readable signature, including the attribute set the Decorated RootSpec map values
			// carry; CmdArgs is decorated with an empty set.
			return "(silver:compiler:driver:util:DriverAction ::= silver:compiler:modification:copper_mda:MdaSpec silver:util:treemap:Map<String Decorated silver:compiler:driver:util:RootSpec with {silver:compiler:definition:env:compiledGrammars, :config, :grammarFlowTypes, :productionFlowGraphs, silver:compiler:driver:util:astDependentGrammars, :ifcDependentGrammars}> String Decorated silver:util:cmdargs:CmdArgs with {})";
		}
	
		@Override
		public int getChildCount() {
			// Four children and zero annotations, the same counts reify enforces and
			// getNumberOfChildren reports.
			return 4;
		}
	
		@Override
		public int getAnnoCount() {
			return 0;
		}
	
		/**
		 * Returns the class-level occurs_inh table reached through PrunMdaAction rather than a
		 * table built in this class.
		 */
		public String[] getOccursInh() {
			return PrunMdaAction.occurs_inh;
		}
	
		@Override
		public String[] getChildNames() {
			return childNames;
		}
	
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
	
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PrunMdaAction> getProdleton() {
		return prodleton;
	}
	/**
	 * Each child slot holds either a pending value or, once its getter has run, the forced value
	 * that the getter writes back.
	 */
	private Object child_spec;
	private Object child_compiledGrammars;
	private Object child_silverGen;
	private Object child_cmdArgs;
	/**
	 * Stores the four children without forcing them; only isUniqueInvocation is passed to
	 * NDriverAction.
	 */
	public PrunMdaAction(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_spec, final Object c_compiledGrammars, final Object c_silverGen, final Object c_cmdArgs) {
		super(isUniqueInvocation);
		this.child_spec = c_spec;
		this.child_compiledGrammars = c_compiledGrammars;
		this.child_silverGen = c_silverGen;
		this.child_cmdArgs = c_cmdArgs;
	}
	/**
	 * Shorter constructors chain into the full one, defaulting isUniqueInvocation to false and the
	 * origin to null.
	 */
	public PrunMdaAction(final NOriginInfo origin, final Object c_spec, final Object c_compiledGrammars, final Object c_silverGen, final Object c_cmdArgs) {
		this(origin, false, c_spec, c_compiledGrammars, c_silverGen, c_cmdArgs);
	}
	public PrunMdaAction(final boolean isUniqueInvocation, final Object c_spec, final Object c_compiledGrammars, final Object c_silverGen, final Object c_cmdArgs) {
		this(null, isUniqueInvocation, c_spec, c_compiledGrammars, c_silverGen, c_cmdArgs);
	}
	public PrunMdaAction(final Object c_spec, final Object c_compiledGrammars, final Object c_silverGen, final Object c_cmdArgs) {
		this(null, c_spec, c_compiledGrammars, c_silverGen, c_cmdArgs);
	}
	public final NMdaSpec getChild_spec() {
		// Util.demand forces the slot if it is still pending, and writing the result back means
		// later calls skip evaluation. A slot holding anything but an NMdaSpec fails here with a
		// ClassCastException.
		final NMdaSpec undecSpec_spec = (NMdaSpec)Util.demand(child_spec);
		child_spec = undecSpec_spec;
		return undecSpec_spec;
	}
	public final TreeMap<Object, ConsCell> getChild_compiledGrammars() {
		// The cast is unchecked, so the map's key and value types are not verified here; a
		// mismatch surfaces only where entries are used.
		final TreeMap<Object, ConsCell> undecSpec_compiledGrammars = (TreeMap<Object, ConsCell>)Util.demand(child_compiledGrammars);
		child_compiledGrammars = undecSpec_compiledGrammars;
		return undecSpec_compiledGrammars;
	}
	public final StringCatter getChild_silverGen() {
		// silverGen is forced to a StringCatter and cached; outDir reads the stored slot as-is
		// instead of going through this getter.
		final StringCatter undecSpec_silverGen = (StringCatter)Util.demand(child_silverGen);
		child_silverGen = undecSpec_silverGen;
		return undecSpec_silverGen;
	}
	public final DecoratedNode getChild_cmdArgs() {
		// cmdArgs is stored already decorated, so forcing it yields a DecoratedNode and no
		// decoration happens in this production.
		final DecoratedNode undecSpec_cmdArgs = (DecoratedNode)Util.demand(child_cmdArgs);
		child_cmdArgs = undecSpec_cmdArgs;
		return undecSpec_cmdArgs;
	}
	@Override
	public final PrunMdaAction updateAnnos(final Object[] params) {
		// Only non-unique nodes may be copied. A null params returns this node unchanged;
		// otherwise the empty params array yields a fresh node sharing the same four child slots,
		// forced or not.
		assert(!isUnique);
		if (params == null) {
			return this;
		}
		assert(params.length == 0);
		return new PrunMdaAction(child_spec, child_compiledGrammars, child_silverGen, child_cmdArgs);
	}
	@Override
	public String getNameOfChild(int index) {
		// Indices outside 0 to 3 return null rather than throwing.
		switch (index) {
			case i_spec: return "spec";
			case i_compiledGrammars: return "compiledGrammars";
			case i_silverGen: return "silverGen";
			case i_cmdArgs: return "cmdArgs";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(int index) {
		// Only spec is decorated by this production; the map, the string and the already decorated
		// CmdArgs are used as plain values.
		switch (index) {
			case i_spec: return true;
			case i_compiledGrammars: return false;
			case i_silverGen: return false;
			case i_cmdArgs: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(int index) {
		switch (index) {
			case i_spec: return getChild_spec();
			case i_compiledGrammars: return getChild_compiledGrammars();
			case i_silverGen: return getChild_silverGen();
			case i_cmdArgs: return getChild_cmdArgs();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {
		switch (index) {
			case i_spec: return this.child_spec;
			case i_compiledGrammars: return this.child_compiledGrammars;
			case i_silverGen: return this.child_silverGen;
			case i_cmdArgs: return this.child_cmdArgs;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 4; }
	
	@Override
	public Lazy getSynthesized(int key) { return synthesizedAttributes[key]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
	@Override
	public Lazy[] getChildInheritedAttributes(int childNum) { return childInheritedAttributes[childNum]; }
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating rebuilds with spec's undecorated form, keeping
		// the other three children as stored.
		return new PrunMdaAction(context.childUndecoratedLazy(i_spec), child_compiledGrammars, child_silverGen, child_cmdArgs);
	}
	
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + "silver:compiler:modification:copper_mda:runMdaAction" + " erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	
	@Override
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }
	
	@Override
	public boolean isLocalDecorable(int key) { return localDecorable[key]; }
	@Override
	public Lazy getLocal(int key) { return localAttributes[key]; }
	@Override
	public Lazy getLocalDecSite(int key) { return localDecSites[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }
	
	@Override
	public String getName() { return "silver:compiler:modification:copper_mda:runMdaAction"; }
	/**
	 * Each call builds a new BaseTypeRep naming DriverAction, the same type reify unifies against.
	 */
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:driver:util:DriverAction"); }
	
	/**
	 * Installs every equation of this production into the static tables, which hold nulls until
	 * this runs. Each Lazy's eval gets this production's decorated node as context.
	 * getSourceLocation reports the span in BuildProcess.sv that the equation is attributed to.
	 */
	static void initProductionAttributeDefinitions() {
		// spec receives compiledGrammars as an inherited attribute, passed through from child 1 as
		// stored without any decoration.
		childInheritedAttributes[0][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_mda_MdaSpec] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context).childAsIs(silver.compiler.modification.copper_mda.PrunMdaAction.i_compiledGrammars);
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/BuildProcess.sv"), 23, 2, 23, 43, 1002, 1043);
			}
			
		};
		// specCstAst is the cstAst synthesized on the decorated spec. It is checked for cstErrors,
		// supplies the Copper parser, is serialized into the dump and is compared with the dump by
		// run.
		localAttributes[Init.silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				Object rhs29 = context.childDecorated(silver.compiler.modification.copper_mda.PrunMdaAction.i_spec);
				return ((DecoratedNode)rhs29).synthesized(Init.silver_compiler_definition_concrete_syntax_cstAst__ON__silver_compiler_modification_copper_mda_MdaSpec);
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/BuildProcess.sv"), 25, 2, 25, 47, 1047, 1092);
			}
			
		};
		localAttributes[Init.silver_compiler_modification_copper_mda_BuildProcess_sv_26_8_outDir__ON__silver_compiler_modification_copper_mda_runMdaAction] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// outDir is silverGen, then "src/", then grammarToPath of the spec's source
				// grammar. Example: with silverGen "gen/" the path starts "gen/src/" followed by
				// whatever grammarToPath returns. Every part is wrapped in a Thunk, so nothing is
				// computed until the string is demanded.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(silver.compiler.modification.copper_mda.PrunMdaAction.i_silverGen), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("src/"), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return PgrammarToPath.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// The source grammar comes from the annotation on the term
										// spec was decorated from; the unchecked cast requires
										// that term to be an AsourceGrammar.
										return ((AsourceGrammar)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(silver.compiler.modification.copper_mda.PrunMdaAction.i_spec)))).getAnno_silver_compiler_definition_env_sourceGrammar();
									}
									
								}));
							}
							
						})}, null);
					}
					
				})}, null);
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/BuildProcess.sv"), 26, 2, 26, 84, 1095, 1177);
			}
			
		};
		localAttributes[Init.silver_compiler_modification_copper_mda_BuildProcess_sv_27_8_parserName__ON__silver_compiler_modification_copper_mda_runMdaAction] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// parserName is makeParserName applied to spec's fullName. It is handed to
				// compileParserBean and, with suffixes, names both the .copperdump and
				// .copperdump.html files.
				return PmakeParserName.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(silver.compiler.modification.copper_mda.PrunMdaAction.i_spec, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_modification_copper_mda_MdaSpec));
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/BuildProcess.sv"), 27, 2, 27, 61, 1180, 1239);
			}
			
		};
		localAttributes[Init.silver_compiler_modification_copper_mda_BuildProcess_sv_28_8_dumpFile__ON__silver_compiler_modification_copper_mda_runMdaAction] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// dumpFile is outDir followed by parserName and ".copperdump". run reads this
				// path, and buildGrammar writes it only after a successful build.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_26_8_outDir__ON__silver_compiler_modification_copper_mda_runMdaAction), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_27_8_parserName__ON__silver_compiler_modification_copper_mda_runMdaAction), new StringCatter(".copperdump") }, null);
					}
					
				})}, null);
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/BuildProcess.sv"), 28, 2, 28, 67, 1242, 1307);
			}
			
		};
		// Builds the parser and, on success, writes the serialized CST to the dump file; reports CST errors otherwise.
		localAttributes[Init.silver_compiler_modification_copper_mda_BuildProcess_sv_30_21_buildGrammar__ON__silver_compiler_modification_copper_mda_runMdaAction] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Branches on whether the cstErrors list is empty: an empty list takes the build
				// path, and a non-empty one the error report that ends with status 1.
				return Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return context.localDecorated(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction).synthesized(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxRoot);
					}
					
				})) ? Util.<Object>uncheckedCast(PapplySecond.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Apply_silver_core_IO(), new Pmkdir(false, context.localAsIsLazy(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_26_8_outDir__ON__silver_compiler_modification_copper_mda_runMdaAction)), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return Util.<Object>uncheckedCast(PapplySecond.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Apply_silver_core_IO(), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The banner goes to stderr and reads "Running MDA for " followed
								// by spec's fullName and a full stop.
								return Peprintln.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("Running MDA for "), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(silver.compiler.modification.copper_mda.PrunMdaAction.i_spec, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_modification_copper_mda_MdaSpec), new StringCatter(".") }, null);
											}
											
										})}, null);
									}
									
								}));
							}
							
						}), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// compileParserBean gets these arguments in order: specCstAst's
								// copperParser, the name makeName gives the source grammar, and
								// parserName. After them come true, an empty string and the
								// forceCopperDump flag from cmdArgs. The HTML dump name parserName
								// ++ ".copperdump.html" and false come last. bind passes its IO
								// Integer status to the lambda below as args[0].
								return new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(new OriginContext(context.getNode(), null), new Object[] { new PcompileParserBean(false, new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new OriginContext(context.getNode(), null).attrAccessCopyPoly(context.localDecorated(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction).synthesized(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_copperParser__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxRoot));
									}
									
								}), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return PmakeName.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return ((AsourceGrammar)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(silver.compiler.modification.copper_mda.PrunMdaAction.i_spec)))).getAnno_silver_compiler_definition_env_sourceGrammar();
											}
											
										}));
									}
									
								}), context.localAsIsLazy(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_27_8_parserName__ON__silver_compiler_modification_copper_mda_runMdaAction), Boolean.valueOf(true), new StringCatter(""), context.childAsIsSynthesizedLazy(silver.compiler.modification.copper_mda.PrunMdaAction.i_cmdArgs, silver.compiler.modification.copper.Init.silver_compiler_modification_copper_forceCopperDump__ON__silver_util_cmdargs_CmdArgs), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_27_8_parserName__ON__silver_compiler_modification_copper_mda_runMdaAction), new StringCatter(".copperdump.html") }, null);
									}
									
								}), Boolean.valueOf(false)), new NodeFactory<NIO>() {
									@Override
									public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
										// map replaces when_'s unit result with the status in
										// args[0], so the IO still yields the compiler's status
										// after any dump write.
										return (NIO)new Isilver_core_Functor_silver_core_IO().getMember_map().invoke(originCtx, new Object[] { new NodeFactory<Integer>() {
											@Override
											public final Integer invoke(final OriginContext originCtx, final Object[] unitArgs, final Object[] namedArgs) {
												Object rhs49 = Util.<Object>demandIndex(args, 0);
												return ((Integer)rhs49);
											}
											
											@Override
											public final TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Integer"));
											}
											
											@Override
											public final String toString() {
												return "lambda at " + "silver:compiler:modification:copper_mda:BuildProcess.sv:39:6";
											}
											
										}, new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// when_ runs the dump step only when the status
												// equals 0; any other status leaves an existing dump
												// file as it was.
												return Util.<Object>uncheckedCast(Pwhen_.invoke(originCtx, new Isilver_core_Applicative_silver_core_IO(), new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														Object rhs48 = Util.<Object>demandIndex(args, 0);
														return ((Integer)rhs48).intValue() == 0;
													}
													
												}), new Thunk(new Thunk.Evaluable<NIO>() {
													public final NIO eval() {
														// Serializes the undecorated specCstAst; the Either
														// result is matched below, with Left carrying an
														// error string and Right the bytes.
														Thunk scr51 = (new Thunk(new Thunk.Evaluable<NEither>() {
															public final NEither eval() {
																return PserializeBytes.invoke(originCtx, Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction)));
															}
															
														}));
														// Fallback used when the scrutinee is neither Pleft
														// nor Pright; it raises an error naming the match
														// site.
														Thunk matchFail = (new Thunk(new Thunk.Evaluable<NIO>() {
															public final NIO eval() {
																return ((NIO)Util.<NIO>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:modification:copper_mda:BuildProcess.sv:40:8\n"))));
															}
															
														}));
														return (NIO)new PatternLazy<NEither,NIO>() {
															public final NIO eval(final DecoratedNode context, final NEither scrutineeIter) {
																NEither scrutineeNode = scrutineeIter;
																// A serialization failure does not produce a status:
																// it raises an error with the failure text appended,
																// which ends the action.
																if (scrutineeNode instanceof Pleft) {
																	Thunk pvErr = (new Thunk(new Thunk.Evaluable<StringCatter>() {
																		public final StringCatter eval() {
																			return (StringCatter)Util.<StringCatter>uncheckedCast(((Pleft)scrutineeNode).getChild_value());
																		}
																		
																	}));
																	return ((NIO)new Thunk(new Thunk.Evaluable<NIO>() {
																		public final NIO eval() {
																			new Thunk(new Thunk.Evaluable<NIO>() {
																				public final NIO eval() {
																					return ((NIO)matchFail.eval());
																				}
																				
																			});
																			return ((NIO)new Thunk(new Thunk.Evaluable<NIO>() {
																				public final NIO eval() {
																					Thunk errorText = (new Thunk(new Thunk.Evaluable<StringCatter>() {
																						public final StringCatter eval() {
																							return (StringCatter)pvErr.eval();
																						}
																						
																					}));
																					return ((NIO)Util.<NIO>uncheckedCast(Perror.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("BUG: specCstAst was not serializable; hopefully this was caused by the most recent change to the copper_mda modification: "), errorText }, null);
																						}
																						
																					}))));
																				}
																				
																			}).eval());
																		}
																		
																	}).eval());
																}
																// On success the bytes are written to dumpFile, the
																// file run reads and compares on the next
																// invocation.
																if (scrutineeNode instanceof Pright) {
																	Thunk pvDump = (new Thunk(new Thunk.Evaluable<byte[]>() {
																		public final byte[] eval() {
																			return (byte[])Util.<byte[]>uncheckedCast(((Pright)scrutineeNode).getChild_value());
																		}
																		
																	}));
																	return ((NIO)new Thunk(new Thunk.Evaluable<NIO>() {
																		public final NIO eval() {
																			new Thunk(new Thunk.Evaluable<NIO>() {
																				public final NIO eval() {
																					return ((NIO)matchFail.eval());
																				}
																				
																			});
																			return ((NIO)new Thunk(new Thunk.Evaluable<NIO>() {
																				public final NIO eval() {
																					Thunk dumpBytes = (new Thunk(new Thunk.Evaluable<byte[]>() {
																						public final byte[] eval() {
																							return (byte[])pvDump.eval();
																						}
																						
																					}));
																					return new PwriteBinaryFile(false, context.localAsIsLazy(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_28_8_dumpFile__ON__silver_compiler_modification_copper_mda_runMdaAction), dumpBytes);
																				}
																				
																			}).eval());
																		}
																		
																	}).eval());
																}
																// Reached only if the Either is neither constructor,
																// which sends control to matchFail.
																return ((NIO)matchFail.eval());
															}
															
														}.eval(context, (NEither)scr51.eval());
													}
													
												})));
											}
											
										})}, null);
									}
									
									@Override
									public final TypeRep getType() {
										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer")));
									}
									
									@Override
									public final String toString() {
										return "lambda at " + "silver:compiler:modification:copper_mda:BuildProcess.sv:34:6";
									}
									
								}}, null);
							}
							
						})));
					}
					
				}))) : (NIO)Util.<Object>uncheckedCast(new Isilver_core_Functor_silver_core_IO().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<Integer>() {
					@Override
					public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// Status 1 reports the CST errors; the printed message is the IO effect
						// this constant is mapped over.
						return 1;
					}
					
					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Integer"));
					}
					
					@Override
					public final String toString() {
						return "lambda at " + "silver:compiler:modification:copper_mda:BuildProcess.sv:47:6";
					}
					
				}, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return Peprintln.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The message is "CST errors while preparing for MDA ", then
								// fullName, then ":\n", then the errors joined with newlines.
								// Example: errors "e1" and "e2" print the header line followed by
								// e1 and e2 on separate lines.
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("CST errors while preparing for MDA "), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(silver.compiler.modification.copper_mda.PrunMdaAction.i_spec, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_modification_copper_mda_MdaSpec), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(":\n"), new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter("\n"), new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return context.localDecorated(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction).synthesized(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxRoot);
															}
															
														}));
													}
													
												})}, null);
											}
											
										})}, null);
									}
									
								})}, null);
							}
							
						}));
					}
					
				})}, null));
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/BuildProcess.sv"), 30, 2, 50, 6, 1311, 2269);
			}
			
		};
		// Skips the rebuild when the dump file on disk already holds the current serialized CST.
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The up-to-date check runs only when neither doClean nor forceCopperDump is set;
				// either flag sends control straight to buildGrammar.
				Object rhs55 = context.childAsIs(silver.compiler.modification.copper_mda.PrunMdaAction.i_cmdArgs);
				return !((Boolean)((DecoratedNode)rhs55).synthesized(silver.compiler.driver.Init.silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs)).booleanValue() && !((Boolean)((DecoratedNode)context.childAsIs(silver.compiler.modification.copper_mda.PrunMdaAction.i_cmdArgs)).synthesized(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_forceCopperDump__ON__silver_util_cmdargs_CmdArgs)).booleanValue() ? (NIO)Util.<Object>uncheckedCast(new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(new OriginContext(context.getNode(), null), new Object[] { new PisFile(false, context.localAsIsLazy(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_28_8_dumpFile__ON__silver_compiler_modification_copper_mda_runMdaAction)), new NodeFactory<NIO>() {
					@Override
					public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// args[0] is isFile's result for dumpFile; when the file is absent,
						// buildGrammar runs.
						Object rhs58 = Util.<Object>demandIndex(args, 0);
						return ((Boolean)rhs58).booleanValue() ? (NIO)Util.<Object>uncheckedCast(new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] { new PreadBinaryFile(false, context.localAsIsLazy(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_28_8_dumpFile__ON__silver_compiler_modification_copper_mda_runMdaAction)), new NodeFactory<NIO>() {
							@Override
							public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
								// Compares deserializeBytes(SyntaxRoot, bytes) with Right of the
								// undecorated specCstAst using Either's Eq, which uses String
								// equality on Left and SyntaxRoot isEqual on Right. If
								// deserialization gives a Left, it cannot equal the Right, and the
								// grammar is rebuilt like any other mismatch.
								return ((Boolean)((NodeFactory)Util.<Object>uncheckedCast(new Isilver_core_Eq_silver_core_Either_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_a0(silver.compiler.definition.concrete_syntax.ast.Init.silver_core_compareTo__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxRoot, silver.compiler.definition.concrete_syntax.ast.Init.silver_core_isEqual__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxRoot)).getMember_eq())).invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return PdeserializeBytes.invoke(originCtx, new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxRoot"), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return Util.<Object>demandIndex(args, 0);
											}
											
										}));
									}
									
								}), new Pright(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction)))}, null)).booleanValue() ? (NIO)Util.<Object>uncheckedCast(new Isilver_core_Functor_silver_core_IO().getMember_map().invoke(originCtx, new Object[] { new NodeFactory<Integer>() {
									@Override
									public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
										// Status 0 when the dump matches; the mapped action prints
										// "MDA test ", fullName and " is up to date." to stderr.
										return 0;
									}
									
									@Override
									public final TypeRep getType() {
										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Integer"));
									}
									
									@Override
									public final String toString() {
										return "lambda at " + "silver:compiler:modification:copper_mda:BuildProcess.sv:60:10";
									}
									
								}, new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Peprintln.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("MDA test "), new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { context.childDecoratedSynthesizedLazy(silver.compiler.modification.copper_mda.PrunMdaAction.i_spec, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_modification_copper_mda_MdaSpec), new StringCatter(" is up to date.") }, null);
													}
													
												})}, null);
											}
											
										}));
									}
									
								})}, null)) : (NIO)context.localAsIs(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_30_21_buildGrammar__ON__silver_compiler_modification_copper_mda_runMdaAction);
							}
							
							@Override
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:ByteArray")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer")));
							}
							
							@Override
							public final String toString() {
								return "lambda at " + "silver:compiler:modification:copper_mda:BuildProcess.sv:58:8";
							}
							
						}}, null)) : (NIO)context.localAsIs(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_30_21_buildGrammar__ON__silver_compiler_modification_copper_mda_runMdaAction);
					}
					
					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer")));
					}
					
					@Override
					public final String toString() {
						return "lambda at " + "silver:compiler:modification:copper_mda:BuildProcess.sv:56:6";
					}
					
				}}, null)) : context.localAsIs(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_30_21_buildGrammar__ON__silver_compiler_modification_copper_mda_runMdaAction);
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/BuildProcess.sv"), 52, 2, 64, 6, 2273, 2779);
			}
			
		};
		// order is the constant 4 and does not depend on any child.
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return 4;
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/BuildProcess.sv"), 66, 2, 66, 16, 2783, 2797);
			}
			
		};
	}
	
	/**
	 * Shared factory that builds a non-unique instance positionally from children[0] to
	 * children[3]; annotations and the origin context are ignored.
	 */
	public static final NodeFactory<NDriverAction> factory = new Factory();
	public static final class Factory extends NodeFactory<NDriverAction> {
		public Factory() {}
		@Override
		public final NDriverAction invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PrunMdaAction(false, children[0], children[1], children[2], children[3]);
		}
	
		@Override
		public final AppTypeRep getType() {
			// Curried type MdaSpec, then Map<String, Decorated RootSpec>, then String, then
			// Decorated CmdArgs, returning DriverAction. It is built by applying a four-argument
			// FunctionTypeRep one argument at a time.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:modification:copper_mda:MdaSpec")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new BaseTypeRep("silver:compiler:driver:util:DriverAction"));
		}
	
		@Override
		public final String toString() {
			return "silver:compiler:modification:copper_mda:runMdaAction";
		}
	
	}
}
