/*
 * Tests whether vertex type v1 equals v2, or is a PtransAttrVertexType that wraps a vertex equal
 * to v2 at any depth of nesting. The static invoke first asks the VertexType Eq instance. Only
 * when that gives false does it force v1 and pattern-match it: a PtransAttrVertexType recurses on
 * its child vertex with the same v2, and any other constructor yields false. Any failure during
 * evaluation is rethrown as a TraceException naming the function, and Factory lets generic callers
 * apply the function to an array of two children.
 */
package silver.compiler.analysis.uniqueness;

import common.DecoratedNode;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.compiler.definition.flow.ast.Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.core.Perror;

public final class PisSameOrTransOf {
	/**
	 * v1 may arrive as a plain value or as a Thunk; the recursive call passes a Thunk, which the
	 * match forces through Util.demand before inspecting it.
	 */
	public static Boolean invoke(final OriginContext originCtx, final Object v1, final Object v2) {
		final DecoratedNode context = TopNode.singleton;
		try {
			
			// The || short-circuits, so the match is built and v1 forced only when the Eq check is
			// false. Example: with v1 = trans(trans(x,"a"),"b") and v2 = x, eq fails, so the outer
			// wrapper recurses on trans(x,"a"), that recurses on x, and eq then gives true.
			return ((Boolean)(new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType().getMember_eq().invoke(originCtx, new Object[] {v1, v2}, null))) || ((Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                
                public final Boolean eval() {final Thunk<NVertexType> matchExpr = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
                    
                    public final NVertexType eval() {
                        return (NVertexType)(Util.demand(v1));
                    }
                });;
				
                return ((Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                    
                    // matchFail is the fallback for any vertex that is not a PtransAttrVertexType,
                    // and it always evaluates to false.
                    public final Boolean eval() {final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                    
                    public final Boolean eval() {
                        
                        return ((Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                    
                    public final Boolean eval() {
                        // The error thunk is never forced, so a failed match yields false.
                        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                    
                    public final Boolean eval() {
                        return (Boolean)(Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:uniqueness:SharedRefSite.sv:92:2\n"))));
                    }
                });;
				
                            return false;
                    }
                }).eval()));
                    }
                });;
				
                            return new common.PatternLazy<NVertexType, Boolean>(){

public final Boolean eval(final common.DecoratedNode context, final NVertexType scrutineeIter) {
NVertexType scrutineeNode = scrutineeIter;
// Only this constructor continues the search; its child is read lazily through childV, so nothing
// below this vertex is touched unless the recursion needs it.
if(scrutineeNode instanceof silver.compiler.definition.flow.ast.PtransAttrVertexType) {
final Thunk<NVertexType> childV = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
                    
                    public final NVertexType eval() {
                        return ((silver.compiler.definition.flow.ast.PtransAttrVertexType)(scrutineeNode)).getChild_v();
                    }
                });;
				
final Thunk<common.StringCatter> transAttr = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() {
                    
                    public final common.StringCatter eval() {
                        return ((silver.compiler.definition.flow.ast.PtransAttrVertexType)(scrutineeNode)).getChild_transAttr();
                    }
                });;
				
return ((Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                    
                    public final Boolean eval() {final Thunk<Boolean> innerMatchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                    
                    public final Boolean eval() {
                        return ((Boolean)(matchFail.eval()));
                    }
                });;
				
                return ((Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                    
                    public final Boolean eval() {
                        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                    
                    public final Boolean eval() {
                        return ((Boolean)(innerMatchFail.eval()));
                    }
                });;
                        
                        final Thunk<NVertexType> childVThunk = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
                    
                    public final NVertexType eval() {
                        return ((NVertexType)(childV.eval()));
                    }
                });;
				
                        // Each step removes one wrapper with v2 unchanged, so recursion ends when
                        // a child equals v2 or is not a PtransAttrVertexType, after at most as
                        // many steps as v1 has nested wrappers.
                        return PisSameOrTransOf.invoke(originCtx, childVThunk, v2);
                    }
                }).eval()));
                    }
                }).eval()));

}
else {
	// A vertex of any other constructor ends the chain without having matched, so the result is
	// false.
	return ((Boolean)(matchFail.eval()));
}
}
}.eval(context, ((NVertexType)(matchExpr.eval())));
                    }
                }).eval()));
                    }
                }).eval()));
		} catch (Throwable t) {
			// Each recursive level has its own try block, so a failure deep in the chain is
			// wrapped once per level, keeping the cause and adding this function's name each time.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:uniqueness:isSameOrTransOf", t);
		}
	}
	public static final common.NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends common.NodeFactory<Boolean> {
		public Factory() {}
		/**
		 * children must hold at least two entries, taken in order as v1 and v2; annotations are
		 * ignored.
		 */
		public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PisSameOrTransOf.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() {
			// Describes a two-argument function from VertexType and VertexType to Boolean, built
			// by applying the function type to each argument type in turn and then to the result
			// type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("Boolean"));
		}
		public final String toString() {
			return "silver:compiler:analysis:uniqueness:isSameOrTransOf";
		}
	}
}
