/*
 * Builds a starting flow type from a pair whose fst is a String and whose snd is a list of
 * (String, list of String) pairs, and returns a pair of that same String and a String graph. To
 * build the graph, each inner pair goes through zipFst via unzipWith. The resulting lists are
 * flattened with the List monoid's concat, and Padd adds them into an empty graph. Both parts of
 * the result are left as thunks, so the input is demanded only when a component is used.
 */
package silver.compiler.definition.flow.driver;

import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NPair;
import silver.core.Ppair;

public final class PinitialFlowType {
	public final static NPair invoke(final OriginContext originCtx, final Object c_x) {
		final DecoratedNode context = (DecoratedNode)TopNode.singleton;
		final NPair returnval;
		try {
			// The leading false is the first argument Ppair takes here. The two thunks after it
			// become fst and snd, so c_x and the graph are computed only when a component is
			// demanded.
			returnval = (NPair)new Ppair(new Boolean(false), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
			// fst is copied unchanged from the input, so the returned pair keeps the same name it
			// was given.
			return (Object)(Object)(((silver.core.Afst)Util.demand(c_x)).getAnno_silver_core_fst());
			}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
			return silver.util.graph.Padd.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
			// concat of the List Plus monoid flattens the lists that unzipWith produces into one
			// list, and Padd takes that list as the items to add.
			return ((NodeFactory<Object>)(NodeFactory<?>)new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_concat()).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
			// unzipWith applies zipFst to the fst and snd of each (String, list of String) entry
			// in snd of c_x, giving one list per entry.
			return silver.core.PunzipWith.invoke(originCtx, silver.core.PzipFst.factory, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
			return (Object)(Object)(((silver.core.Asnd)Util.demand(c_x)).getAnno_silver_core_snd());
			}}));
			}}) }, null);
			}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
			// The graph starts empty and is ordered by the String Ord instance, which matches the
			// Graph<String> result type in getType.
			return silver.util.graph.Pempty.invoke(originCtx, new silver.core.Isilver_core_Ord_String());
			}}));
			}}));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:initialFlowType", t);
		}
		return returnval;
	}
	public final static NodeFactory<NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<NPair> {
		@Override
		public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] anno_is) {
			// The only child is the input pair, and annotations are ignored.
			return PinitialFlowType.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("String"))));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:initialFlowType";
		}
	}
}
