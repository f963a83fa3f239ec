/*
 * Builds an environment definition for an instance: invoke wraps a new PinstDcl, created from its
 * arguments, in a PtcInstDef. Factory takes seven positional arguments with the two annotations
 * first, so it reorders them, since the PinstDcl constructor takes them last.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.exceptions.TraceException;

public final  class PinstDef  {
  
  // Factory of our own type
  public static final NodeFactory<NDef> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NDef> {
    public Factory() {}
    
    public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Passes the array positions through unchanged to invoke; index 0 is sourceGrammar and index
      // 1 is sourceLocation.
      return PinstDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }
    
    public final AppTypeRep getType() {
      // A curried seven-argument function with no named parameters, whose argument types follow
      // the invoke parameter order and whose result is Def.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:env:Def"));
    }
    
    public final String toString() {
      return "silver:compiler:definition:env:instDef";
    }
    
  }
  
    
  public static NDef invoke(final OriginContext originCtx, final Object sourceGrammar, final Object sourceLocation, final Object fn, final Object bound, final Object contexts, final Object ty, final Object definedMembers) {
    final DecoratedNode context = TopNode.singleton;
    try {
      // The children stay unforced here, so errors in them surface later on demand; the try only
      // wraps failures that occur during construction in a TraceException naming this function.
      return new PtcInstDef(false, new PinstDcl(false, fn, bound, contexts, ty, definedMembers, sourceGrammar, sourceLocation));
    } catch (Throwable e) {
      throw new TraceException("Error while evaluating function silver:compiler:definition:env:instDef", e);
    }
  }
    
}
