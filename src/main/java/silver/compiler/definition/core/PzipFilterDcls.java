/*
 * Filters a list of attribute declarations against a parallel list of occurrence lists. The result
 * is built lazily, so each kept element and the rest of the list are computed only when read. The
 * recursive invoke does the work. The nested Factory lets the runtime call it by name with an
 * array of two children, and it also reports the function's type.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Phead;
import silver.core.Pnull;
import silver.core.Ptail;

public final class PzipFilterDcls {
// Keeps each element of c_at whose paired list in c_occ is non-empty.
public static  ConsCell  invoke(final common.OriginContext originCtx, final Object  c_at, final Object  c_occ)  {
 final DecoratedNode context = common.TopNode.singleton;
try {
// An empty c_at ends the result, whatever is left in c_occ.
return (Pnull.invoke(originCtx, c_at).booleanValue()) ? ConsCell.nil :  
(Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Util.<Object>uncheckedCast(Phead.invoke(originCtx, c_occ))); }})).booleanValue()) ?  
invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Ptail.invoke(originCtx, c_at)); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Ptail.invoke(originCtx, c_occ)); }})) :  
 new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Util.<Object>uncheckedCast(Phead.invoke(originCtx, c_at))); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Ptail.invoke(originCtx, c_at)); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Ptail.invoke(originCtx, c_occ)); }}))); }}));
 } catch (final Throwable t) {  throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:core:zipFilterDcls" , t); } 
}

        public static final NodeFactory<ConsCell> factory = new Factory();        public static final class Factory extends NodeFactory<ConsCell> {
        
        public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
           // children[0] is the attribute list and children[1] the list of occurrence lists; the
           // annotations array is not read.
           return PzipFilterDcls.invoke(originCtx, children[0], children[1]);        }
        public final AppTypeRep getType() {
           // Describes a two-argument function from a list of AttributeDclInfo and a list of lists
           // of OccursDclInfo to a list of AttributeDclInfo.
           return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"))), new AppTypeRep(new BaseTypeRep("[]"), 
           new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"))    )), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"))    );
        }
        
        public final String toString() {
         return "silver:compiler:definition:core:zipFilterDcls";
        }
        }
        }
