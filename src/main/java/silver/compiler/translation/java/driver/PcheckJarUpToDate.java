/*
 * Defines the checkJarUpToDate driver-action node, which holds four children: a Boolean flag, a
 * jar file path, and two lists of decorated RootSpec. Its run attribute builds an IO computation
 * that yields an Integer. When the flag is true, run yields 0x7f straight away. Otherwise run
 * reads the jar file's time; if toTranslate is empty and that time is strictly greater than the
 * largest grammarTime in specs, it prints "Jar file <path> is up to date." through eprintln and
 * yields 0x7f, and in every other case it yields 0. Attribute definitions live in static tables
 * shared by all instances and filled by initProductionAttributeDefinitions; until that method
 * runs, getSynthesized returns null for these slots.
 */
package silver.compiler.translation.java.driver;

import common.StringCatter;

public final class PcheckJarUpToDate extends silver.compiler.driver.util.NDriverAction {
	/**
	 * Child indices. They match the order of childNames, of the constructor parameters, and of the
	 * switch cases in getChild and getChildLazy.
	 */
	public static final int i_noJavaGeneration = 0;
	public static final int i_jarFile = 1;
	public static final int i_specs = 2;
	public static final int i_toTranslate = 3;

	public static final String[] childNames = {"noJavaGeneration", "jarFile", "specs", "toTranslate"};
	/**
	 * No child has a recorded type name, so every entry is null.
	 */
	public static final String[] childTypes = {null, null, null, null};
	/**
	 * Size of every per-local table below; each table is indexed by a local attribute key from 0
	 * up to this count minus one.
	 */
	public static final int num_local_attrs = silver.compiler.translation.java.driver.Init.count_local__ON__silver_compiler_translation_java_driver_checkJarUpToDate;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by DriverAction's synthesized-attribute numbers. Being static, one definition serves
	 * every instance; initProductionAttributeDefinitions fills the run and order slots.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.driver.util.NDriverAction.num_syn_attrs];
	/**
	 * One row per child (4 rows), all left null by this class.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.driver.util.NDriverAction.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The value is -1 for each of the four children.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field first holds whatever was passed in, possibly a value not yet demanded; the
	 * matching getter replaces it with the demanded result.
	 */
	private Object child_noJavaGeneration;
	private Object child_jarFile;
	private Object child_specs;
	private Object child_toTranslate;

	public PcheckJarUpToDate(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_noJavaGeneration, final Object c_jarFile, final Object c_specs, final Object c_toTranslate) {
		super(isUniqueInvocation);
		child_noJavaGeneration = c_noJavaGeneration;
		child_jarFile = c_jarFile;
		child_specs = c_specs;
		child_toTranslate = c_toTranslate;
	}
	/**
	 * The shorter overloads default isUniqueInvocation to false and origin to null, and all of
	 * them end in the first constructor.
	 */
	public PcheckJarUpToDate(final silver.core.NOriginInfo origin, final Object c_noJavaGeneration, final Object c_jarFile, final Object c_specs, final Object c_toTranslate) {
		this(origin, false, c_noJavaGeneration, c_jarFile, c_specs, c_toTranslate);
	}
	public PcheckJarUpToDate(final boolean isUniqueInvocation, final Object c_noJavaGeneration, final Object c_jarFile, final Object c_specs, final Object c_toTranslate) {
		this(null, isUniqueInvocation, c_noJavaGeneration, c_jarFile, c_specs, c_toTranslate);
	}
	public PcheckJarUpToDate(final Object c_noJavaGeneration, final Object c_jarFile, final Object c_specs, final Object c_toTranslate) {
		this(null, c_noJavaGeneration, c_jarFile, c_specs, c_toTranslate);
	}

	/**
	 * Demands the stored child, casts it to Boolean and writes it back, so later calls and
	 * getChildLazy see the demanded value rather than the original. A value of the wrong runtime
	 * type fails here with a ClassCastException.
	 */
	public final java.lang.Boolean getChild_noJavaGeneration() {
		final java.lang.Boolean result = (java.lang.Boolean) common.Util.demand(child_noJavaGeneration);
		child_noJavaGeneration = result;
		return result;
	}

	/**
	 * Same demand-and-cache pattern as the Boolean getter; here the child is cast to a
	 * StringCatter.
	 */
	public final common.StringCatter getChild_jarFile() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_jarFile);
		child_jarFile = result;
		return result;
	}

	/**
	 * Demands child 2 and caches it as a ConsCell list; it is the list whose grammar times the run
	 * attribute compares.
	 */
	public final common.ConsCell getChild_specs() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_specs);
		child_specs = result;
		return result;
	}

	/**
	 * Demands child 3 and caches it; run only tests whether this list is empty.
	 */
	public final common.ConsCell getChild_toTranslate() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_toTranslate);
		child_toTranslate = result;
		return result;
	}
	
	@Override
	public final PcheckJarUpToDate updateAnnos(final Object[] annos) {
		// Copying is only permitted on a non-unique node; with assertions disabled this check does
		// nothing.
		assert(!isUnique);
		// A null array means no annotation change, so the same node is returned.
		if(annos == null) { return this; }
		// The production declares no annotations, so any non-null array must be empty. The copy
		// keeps the four child fields as they currently stand, demanded or not, and is created
		// non-unique.
		assert(annos.length == 0);
		return new PcheckJarUpToDate(child_noJavaGeneration, child_jarFile, child_specs, child_toTranslate);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Out-of-range indices return null rather than throwing.
		switch(index) {
		case 0: return "noJavaGeneration";
		case 1: return "jarFile";
		case 2: return "specs";
		case 3: return "toTranslate";
		default:
			return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Every index, whether in range or not, reports not decorable.
		switch(index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return false;
		default:
			return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
		// Forces the child through its getter, unlike getChildLazy, which returns the field as it
		// is stored.
		case 0: return getChild_noJavaGeneration();
		case 1: return getChild_jarFile();
		case 2: return getChild_specs();
		case 3: return getChild_toTranslate();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_noJavaGeneration;
		case 1: return child_jarFile;
		case 2: return child_specs;
		case 3: return child_toTranslate;
		default:
			return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	
	
	@Override
	public common.Lazy getSynthesized(final int index) {
		// Looks up the shared static table. A slot with no definition yields null, and an index
		// outside num_syn_attrs throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// The node is already undecorated, so it is its own undecorated form.
		return this;
	}
	
	@Override
	public boolean hasForward() { return false; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:translation:java:driver:checkJarUpToDate erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		 // Shared static array sized by DriverAction's inherited-attribute count; this class sets
		 // no entries in it.
		 return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		// Names come from occurs_local, which is allocated here with null entries.
		return occurs_local[index];
	}

	
	@Override
	public String getName() {
		return "silver:compiler:translation:java:driver:checkJarUpToDate";
	}

	@Override
	public final common.TypeRep getType() {
		// Builds a new type representation on every call.
		return new common.BaseTypeRep("silver:compiler:driver:util:DriverAction");
	}
	
	
	/**
	 * Installs the run and order definitions into the static synthesizedAttributes table. Each
	 * Lazy evaluates against the DecoratedNode it is given and reads children by index through
	 * childAsIs and childAsIsLazy.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {@Override public final silver.core.NIO eval(final common.DecoratedNode context) {common.OriginContext originCtx = context.originCtx;{
	// Child 0 is read as a Boolean. True short-circuits to pure(0x7f) without reading the file
	// time. False binds PfileTime on the jar path (child 1, passed lazily) to the lambda below,
	// which receives that time as its only argument.
	return ((java.lang.Boolean)((common.DecoratedNode)(context)).childAsIs(0)).booleanValue() ? (silver.core.NIO)(new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure()).invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(),null/*no source loc currently available*/),new Object[]{java.lang.Integer.valueOf(0x7f)},null) : (silver.core.NIO)(new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind()).invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(),null/*no source loc currently available*/),new Object[]{new silver.core.PfileTime(false,context.childAsIsLazy(1)),new common.NodeFactory<silver.core.NIO>() {@Override public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] lambda_102370_args, final Object[] namedArgs) { {
// Both conditions must hold: toTranslate (child 3) must be empty, and the file time must be
// strictly greater than the latest grammar time. With grammar times 100 and 250 the fold gives
// 250; a file time of 300 takes the printing branch, while a time of 250 or a non-empty
// toTranslate falls through to pure(0). Because of &&, the fold is skipped when toTranslate is
// non-empty.
return silver.core.Pnull.invoke(originCtx, context.childAsIsLazy(3)).booleanValue() && ((java.lang.Integer)common.Util.demandIndex(lambda_102370_args, 0) > (java.lang.Integer)common.Util.uncheckedCast(silver.core.Pfoldr.invoke(originCtx,new common.Thunk(
new common.Thunk.Evaluable<Object>() {
 @Override
 public final Object eval() {
 // Integer max is the folding function. Since the fold starts from 0, an empty specs list gives 0,
 // so any file time above 0 passes the comparison.
 return common.Util.uncheckedCast((new silver.core.Isilver_core_Ord_Integer()).getMember_max());
 
}

}
),java.lang.Integer.valueOf(0),new common.Thunk(
new common.Thunk.Evaluable<Object>() {
 @Override
 public final Object eval() {
 // Maps each decorated RootSpec in specs (child 2) to its synthesized grammarTime, producing the
 // list that the fold reduces.
 return (new silver.core.Isilver_core_Functor_List()).getMember_map().invoke(originCtx,new Object[]{new common.NodeFactory<java.lang.Integer>() {@Override public final java.lang.Integer invoke(final common.OriginContext originCtx, final Object[] lambda_102371_args, final Object[] namedArgs) { {
return (java.lang.Integer)((common.DecoratedNode)common.Util.demandIndex(lambda_102371_args, 0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_grammarTime__ON__silver_compiler_driver_util_RootSpec);
}

}
@Override public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new common.BaseTypeRep("Integer")); }@Override public final java.lang.String toString() { return "lambda at silver:compiler:translation:java:driver:BuildProcess.sv:238:60"; }},  context.childAsIsLazy(2)},null);
 
}

}
)))) ? (silver.core.NIO)(new silver.core.Isilver_core_Functor_silver_core_IO().getMember_map()).invoke(originCtx,new Object[]{new common.NodeFactory<java.lang.Integer>() {@Override public final java.lang.Integer invoke(final common.OriginContext originCtx, final Object[] lambda_102372_args, final Object[] namedArgs) { {
// Replaces the Unit result of the eprintln action with 0x7f, so the message is printed before the
// value is produced.
return 0x7f;
}

}
@Override public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[0]), new common.BaseTypeRep("silver:core:Unit")), new common.BaseTypeRep("Integer")); }@Override public final java.lang.String toString() { return "lambda at silver:compiler:translation:java:driver:BuildProcess.sv:240:8"; }},  new common.Thunk(
new common.Thunk.Evaluable<Object>() {
 @Override
 public final Object eval() {
 // Builds the message "Jar file " ++ jarFile ++ " is up to date." with two String appends; the
 // path is inserted from the lazy child.
 return silver.core.Peprintln.invoke(originCtx, new common.Thunk(
new common.Thunk.Evaluable<Object>() {
 @Override
 public final Object eval() {
 return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx,new Object[]{new common.StringCatter("Jar file "),  new common.Thunk(
new common.Thunk.Evaluable<Object>() {
 @Override
 public final Object eval() {
 return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx,new Object[]{  context.childAsIsLazy(1),new common.StringCatter(" is up to date.")},null);
 
}

}
)},null);
 
}

}
)); 
}

}
)},null) : (silver.core.NIO)(new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure()).invoke(originCtx,new Object[]{java.lang.Integer.valueOf(0)},null);
 
}
}
@Override public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[0]), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("Integer"))); }@Override public final java.lang.String toString() { return "lambda at silver:compiler:translation:java:driver:BuildProcess.sv:237:4"; }}},null);
 }}
@Override public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"),236,2,244,4,8848,9156); }
};
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {@Override public final java.lang.Integer eval(final common.DecoratedNode context) {common.OriginContext originCtx = context.originCtx;{
	// A constant 8 for every instance, regardless of the children.
	return 8;
}
}
@Override public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"),245,2,245,16,9159,9173); }
};
	}
	
	/**
	 * A single static instance that the runtime uses for reflection on this production.
	 */
	public static final common.RTTIManager.Prodleton<PcheckJarUpToDate> prodleton = new Prodleton();

public static final class Prodleton extends common.RTTIManager.Prodleton<PcheckJarUpToDate> {
	@Override
	public PcheckJarUpToDate reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final java.lang.String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:DriverAction");
		if (!common.TypeRep.unify(resultType, givenType)) {throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:translation:java:driver:checkJarUpToDate AST.");}
		if(childASTs.length != 4) {throw new common.exceptions.SilverError("Production silver:compiler:translation:java:driver:checkJarUpToDate expected " + 4 + " child(ren), but got " + childASTs.length + ".");}
		final java.lang.String[] expectedAnnotationNames = new java.lang.String[0];
		if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {throw new common.exceptions.SilverError("Production silver:compiler:translation:java:driver:checkJarUpToDate expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");}
		Object c_noJavaGeneration = null;
		Object c_jarFile = null;
		Object c_specs = null;
		Object c_toTranslate = null;
		// Each child is reified against its declared type. A failure is rethrown with the
		// production name, the child name, the child count and the index, so the error points to
		// the offending child.
		try { c_noJavaGeneration = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[0]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:translation:java:driver:checkJarUpToDate", "noJavaGeneration", 4, 0, e); }
		try { c_jarFile = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:translation:java:driver:checkJarUpToDate", "jarFile", 4, 1, e); }
		try { c_specs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[2]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:translation:java:driver:checkJarUpToDate", "specs", 4, 2, e); }
		try { c_toTranslate = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[3]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:translation:java:driver:checkJarUpToDate", "toTranslate", 4, 3, e); }
		return new PcheckJarUpToDate(c_noJavaGeneration, c_jarFile, c_specs, c_toTranslate);
	}

	@Override
	public PcheckJarUpToDate constructDirect(final Object[] children, final Object[] annos) {
		// children must be in childNames order; annos is not read, since the production declares
		// no annotations.
		int counter = 0;
		final Object c_noJavaGeneration = children[counter++];
		final Object c_jarFile = children[counter++];
		final Object c_specs = children[counter++];
		final Object c_toTranslate = children[counter++];
		counter = 0;
		return new PcheckJarUpToDate(c_noJavaGeneration, c_jarFile, c_specs, c_toTranslate);
	}
	
	@Override
	public java.lang.String getName() {
		return "silver:compiler:translation:java:driver:checkJarUpToDate";
	}

	@Override
	public common.RTTIManager.Nonterminalton<silver.compiler.driver.util.NDriverAction> getNonterminalton() {
		// Links the production to its DriverAction nonterminal entry.
		return silver.compiler.driver.util.NDriverAction.nonterminalton;
	}

	@Override
	public java.lang.String getTypeUnparse() {
		// Human-readable signature: both list children are RootSpecs decorated with the listed
		// inherited attributes.
		return "(silver:compiler:driver:util:DriverAction ::= Boolean String [Decorated silver:compiler:driver:util:RootSpec with {silver:compiler:definition:env:compiledGrammars, :config, :grammarFlowTypes, :productionFlowGraphs, silver:compiler:driver:util:astDependentGrammars, :ifcDependentGrammars}] [Decorated silver:compiler:driver:util:RootSpec with {silver:compiler:definition:env:compiledGrammars, :config, :grammarFlowTypes, :productionFlowGraphs, silver:compiler:driver:util:astDependentGrammars, :ifcDependentGrammars}])";
	}

	@Override
	public int getChildCount() {
		return 4;
	}

	@Override
	public int getAnnoCount() {
		return 0;
	}

	public java.lang.String[] getOccursInh() {
		return occurs_inh;
	}

	@Override
	public java.lang.String[] getChildNames() {
		return childNames;
	}

	@Override
	public java.lang.String[] getChildTypes() {
		return childTypes;
	}

	@Override
	public common.Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

	@Override
	public common.RTTIManager.Prodleton<PcheckJarUpToDate> getProdleton() {
		return prodleton;
	}
	

	public static final common.NodeFactory<silver.compiler.driver.util.NDriverAction> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.driver.util.NDriverAction> {
	@Override
	public final silver.compiler.driver.util.NDriverAction invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Takes the first four entries of children in childNames order. originCtx and annotations
		// are not read, and the node is created non-unique.
		return new PcheckJarUpToDate(false, children[0], children[1], children[2], children[3]);
	}
	@Override
	public final common.AppTypeRep getType() {
		// Curried type: a four-argument function applied in turn to Boolean, String and two lists
		// of decorated RootSpec, returning DriverAction.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new java.lang.String[0]), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new common.BaseTypeRep("silver:compiler:driver:util:DriverAction"));
	}
	@Override
	public final java.lang.String toString() {
		return "silver:compiler:translation:java:driver:checkJarUpToDate";
	}
}

}
