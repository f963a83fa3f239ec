/*
 * Decides whether two match rules are related by applying PeqProdNamePattern to the head pattern
 * that PextractHeadPatternFromMatchRule extracts from each rule, and returns that Boolean. Both
 * extractions are passed as thunks, so each runs only if PeqProdNamePattern evaluates it.
 */
package silver.compiler.extension.convenienceaspects;

public final class PeqHeadPatternMatchRule {
public static Boolean  invoke(final common.OriginContext originCtx, final Object left, final Object right) {
	final common.DecoratedNode context = common.TopNode.singleton;
	try {
	// The left rule's extracted head goes in as the first argument and the right rule's as the
	// second, so the order of the arguments is kept.
	return silver.compiler.extension.convenienceaspects.PeqProdNamePattern.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object  eval(){
			return silver.compiler.extension.convenienceaspects.PextractHeadPatternFromMatchRule.invoke(originCtx, left);
	}})
							 , new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object  eval(){
			return silver.compiler.extension.convenienceaspects.PextractHeadPatternFromMatchRule.invoke(originCtx, right);
	}})
								 );
	
	} catch (java.lang.Throwable e) {
		// Failures inside the extraction or the comparison are rethrown as a TraceException that
		// names this function.
		throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:eqHeadPatternMatchRule", e);
	}
	
}

public static final common.NodeFactory<Boolean > factory = new Factory();

public static final class Factory extends common.NodeFactory<Boolean > {
	public Factory() { super(); }
	public final Boolean  invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Children 0 and 1 become left and right, and annotations are not read.
		return PeqHeadPatternMatchRule.invoke(originCtx, children[0], children[1]);
	}
	public final common.AppTypeRep getType() {
		// The type is a function of two MatchRule arguments that returns a Boolean.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new common.BaseTypeRep("Boolean"));
	}
	public final String toString() {
		return "silver:compiler:extension:convenienceaspects:eqHeadPatternMatchRule";
	}
}
}
