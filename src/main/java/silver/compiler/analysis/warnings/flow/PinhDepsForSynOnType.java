/*
 * Works out which inherited attributes a synthesized attribute depends on when it occurs on a
 * given type, and returns them paired with a list of type variables. The five children are held as
 * lazy values until a getter forces them. invoke decorates a fresh node so the Type child and the
 * local contexts attribute can be queried. Nonterminal types, and decorated types of nonterminals,
 * read the flow graph map through inhDepsForSyn. Any other type reads its dependencies from the
 * occurs-on contexts instead.
 */
package silver.compiler.analysis.warnings.flow;

import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.StringCatter;
import common.Util;

import java.util.TreeMap;

import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Plus_List;
import silver.util.treeset.PfromList;

/**
 * The node is built and decorated inside invoke, which then reads the Type child and the contexts
 * local through the DecoratedNode.
 */
public final class PinhDepsForSynOnType extends FunctionNode {

/**
 * These index constants must match the case order in getNameOfChild, getChild, getChildLazy and
 * the Factory's children array.
 */
public static final int i_syn = 0;
private Object child_syn;
public final StringCatter getChild_syn() {
// Util.demand forces a thunk if the field still holds one, and the result is written back, so
// later calls return the cached value without forcing it again.
StringCatter undecChild = (StringCatter) Util.demand(child_syn);
child_syn = undecChild;
return undecChild;
}
public static final int i_t = 1;
private Object child_t;
public final NType getChild_t() {
NType undecChild = (NType) Util.demand(child_t);
child_t = undecChild;
return undecChild;
}
public static final int i_flow = 2;
private Object child_flow;
public final TreeMap<Object,ConsCell> getChild_flow() {
TreeMap<Object,ConsCell> undecChild = (TreeMap<Object,ConsCell>) Util.demand(child_flow);
child_flow = undecChild;
return undecChild;
}
public static final int i_ns = 3;
private Object child_ns;
public final NNamedSignature getChild_ns() {
NNamedSignature undecChild = (NNamedSignature) Util.demand(child_ns);
child_ns = undecChild;
return undecChild;
}
public static final int i_env = 4;
private Object child_env;
public final NEnv getChild_env() {
NEnv undecChild = (NEnv) Util.demand(child_env);
child_env = undecChild;
return undecChild;
}
/**
 * Arguments are stored as given, possibly unevaluated. Nothing is forced until a getter or the
 * decorated node asks for the child.
 */
public PinhDepsForSynOnType(final Object c_syn, final Object c_t, final Object c_flow, final Object c_ns, final Object c_env) {
super();
this.child_syn = c_syn;
this.child_t = c_t;
this.child_flow = c_flow;
this.child_ns = c_ns;
this.child_env = c_env;
}
@Override
public String getNameOfChild(final int i) {
switch(i) {
case 0: return "syn";
case 1: return "t";
case 2: return "flow";
case 3: return "ns";
case 4: return "env";
default: return null;
}
}
@Override
public boolean isChildDecorable(final int i) {
// Only the Type child (index 1) is decorated. This matches childInheritedAttributes, where only
// slot 1 gets an array.
switch(i) {
case 0: return false;
case 1: return true;
case 2: return false;
case 3: return false;
case 4: return false;
default: return false;
}
}
@Override
public Object getChild(final int i) {
switch(i) {
case 0: return this.getChild_syn();
case 1: return this.getChild_t();
case 2: return this.getChild_flow();
case 3: return this.getChild_ns();
case 4: return this.getChild_env();
default: return null;
}
}
@Override
public Object getChildLazy(final int i) {
switch(i) {
case 0: return this.child_syn;
case 1: return this.child_t;
case 2: return this.child_flow;
case 3: return this.child_ns;
case 4: return this.child_env;
default: return null;
}
}
@Override
public common.Lazy getChildDecSite(final int i) {
// No child has a decoration site, so every index yields null.
switch(i) {
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
return 5;
}

/**
 * The local-attribute count comes from Init and sets the size of every per-local table below. The
 * contexts local used by invoke is one of those entries.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_flow_inhDepsForSynOnType;
// Inherited reference set
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
static {
// Only the Type child is decorated
childInheritedAttributes[1] = new common.Lazy[NType.num_inh_attrs];
}
/**
 * One entry per child, each -1.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
// Occurs names
public static final String[] occurs_local = new String[num_local_attrs];
// Copied inherited reference sets
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
// decorable attr occurs
public static final boolean[] localDecorable = new boolean[num_local_attrs];
/**
 * These tables are static and shared by all instances. getLocal and the other accessors index them
 * by local attribute number.
 */
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
@Override
public common.Lazy getLocal(int index) {
return localAttributes[index];
}
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
@Override
public common.Lazy getLocalDecSite(int index) {
return localDecSites[index];
}
@Override
public common.Lazy[] getChildInheritedAttributes(int index) {
return childInheritedAttributes[index];
}
@Override
public common.Lazy[] getLocalInheritedAttributes(int index) {
return localInheritedAttributes[index];
}
@Override
public boolean isLocalDecorable(int index) {
return localDecorable[index];
}
@Override
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
@Override
public final java.lang.String getNameOfLocalAttr(int index) {
return occurs_local[index];
}
@Override
public String getName() {
return "silver:compiler:analysis:warnings:flow:inhDepsForSynOnType";
}
public static final common.NodeFactory<silver.core.NPair> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.core.NPair> {
public Factory() {}
@Override
public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// The children array is positional: syn, t, flow, ns, env at 0 to 4. A shorter array fails with an
// index error.
return PinhDepsForSynOnType.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
}
@Override
public final common.AppTypeRep getType() {
// Encodes String -> Type -> Map String (Graph String) -> NamedSignature -> Env -> Pair (Maybe (Set
// String)) [TyVar], built by applying the five-argument function rep to each argument type in
// turn, then to the result type.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("String")))), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), new common.BaseTypeRep("String")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))));
}
@Override
public final String toString() {
return "silver:compiler:analysis:warnings:flow:inhDepsForSynOnType";
}
}

@SuppressWarnings({ "unchecked", "rawtypes" })
public static silver.core.NPair invoke(final common.OriginContext originCtx, final Object c_syn, final Object c_t, final Object c_flow, final Object c_ns, final Object c_env) {
try {
// The test short-circuits. decoratedType is copied and decorated under this node only when
// isDecorated is true. A plain nonterminal, or a decorated one whose inner type is a nonterminal,
// takes the second branch. Any other type, such as a type that is neither, takes the first branch.
final DecoratedNode context = new PinhDepsForSynOnType(c_syn, c_t, c_flow, c_ns, c_env).decorate(originCtx);
// Types that are neither nonterminals nor decorated nonterminals take their dependencies from the occurs-on contexts
return (!((Boolean)context.childDecorated(1).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)).booleanValue() && (!((Boolean)context.childDecorated(1).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type)).booleanValue() || !((Boolean)((Decorable)originCtx.attrAccessCopy((silver.compiler.definition.type.NType)context.childDecorated(1).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)).booleanValue())) ? new silver.core.Ppair(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {

	// Maybe's map keeps Nothing as Nothing and turns Just of a string list into Just of a tree set
	// ordered by string order. So "no known dependencies" stays distinct from an empty set.
	return new silver.core.Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(originCtx, new Object[] {PfromList.getFactory(new Isilver_core_Ord_String()), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	
	@Override
	public final Object eval() {
	
		// lookup keeps only the first entry whose key equals syn, in the entries already chosen
		// for this type name. If there is none, the result is Nothing.
		return silver.core.Plookup.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), context.childAsIsLazy(0), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		
		@Override
		public final Object eval() {
		
			// lookupAll gathers every value keyed by the Type's typeName, in list order. Several
			// matching contexts therefore all feed the syn lookup above.
			return silver.core.PlookupAll.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() {
			
				// The contexts local is read as decorated, and its occursContextInhDeps
				// synthesized attribute supplies the pairs keyed by type name.
				return context.localDecorated(Init.silver_compiler_analysis_warnings_flow_Inh_sv_73_8_contexts__ON__silver_compiler_analysis_warnings_flow_inhDepsForSynOnType).synthesized(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_occursContextInhDeps__ON__silver_compiler_definition_env_Contexts);
			}
		}));
	}
}));
}
})}, null);
}
}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {

	// The second component flattens a list of lists with the list monoid's concat. Each matching
	// context adds its entries, and no match gives an empty list.
	return ((common.NodeFactory<Object>)Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_concat())).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	
	@Override
	public final Object eval() {
	
		// Unlike the first component, this uses lookupAll on syn, so every matching entry
		// contributes, not just the first.
		return silver.core.PlookupAll.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), context.childAsIsLazy(0), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		
		@Override
		public final Object eval() {
		
			return silver.core.PlookupAll.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() {
			
				// The set-dependency pairs come from occursContextInhSetDeps on the same contexts
				// local.
				return context.localDecorated(Init.silver_compiler_analysis_warnings_flow_Inh_sv_73_8_contexts__ON__silver_compiler_analysis_warnings_flow_inhDepsForSynOnType).synthesized(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_occursContextInhSetDeps__ON__silver_compiler_definition_env_Contexts);
			}
		}));
	}
}));
}
})}, null);
}
})) : new silver.core.Ppair(false, new silver.core.Pjust(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {

	// Here the answer always comes wrapped in Just, using the flow child looked up by the type's
	// name, and the second component is the empty list.
	return silver.compiler.definition.flow.driver.PinhDepsForSyn.invoke(originCtx, context.childAsIsLazy(0), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type), context.childAsIsLazy(2));
}
})), common.ConsCell.nil);
} catch(Throwable t) {
// Any throwable raised while building the result is wrapped in a TraceException that names this
// function, so the failure can be traced to it.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:inhDepsForSynOnType", t);
}
}
}
