/*
 * Decides whether an attribute name counts as a translation attribute in a given environment. It
 * looks up the name's attribute declarations with getAttrDcl and, if any are found, reads the
 * isTranslation synthesized attribute of the first one. An empty lookup yields false rather than
 * an error. The nested thunks are all forced on the spot, so the whole decision runs on a single
 * call to invoke. Factory exposes the same function to callers that pass arguments as an array.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.env.PgetAttrDcl;
import silver.core.Perror;

public final class PisTranslationAttr {
  /**
   * Takes the attribute name and the environment as untyped objects. It forces the getAttrDcl
   * result into a ConsCell, then pattern-matches on that list: a cons case reads the flag from the
   * head, and a nil case returns false.
   */
  public static Boolean invoke(final OriginContext originCtx, final Object attr, final Object realEnv) {
    final DecoratedNode context = TopNode.singleton;
    try {
        return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
      final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          // The lookup returns a list, since a name can resolve to zero, one or several
          // declarations in the environment.
          return PgetAttrDcl.invoke( 
              originCtx, attr, realEnv);
        }
      });
      return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
        final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
      return (Boolean)Util.<Boolean>uncheckedCast(Perror.invoke( 
          originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:552:2\n")));
    }});
	return new PatternLazy<ConsCell, Boolean>() {
  public final Boolean eval(final DecoratedNode context, ConsCell scrutineeIter) {
    final ConsCell scrutinee = scrutineeIter;
    // Only the head declaration is consulted. If a name resolves to two declarations, the second
    // one's isTranslation value never affects the answer.
    if(!scrutineeIter.nil()) {
      final Thunk<NAttributeDclInfo> dcl = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() { public final NAttributeDclInfo eval() {
        return (NAttributeDclInfo)scrutinee.head();
      }});
      new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        return scrutinee.tail();
      }});
      return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
        final Thunk<Boolean> matchFailInner = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
      return (Boolean)matchFail.eval();
    }});
	return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
        return (Boolean)matchFailInner.eval();
      }});
      return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
        final Thunk<NAttributeDclInfo> dclValue = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() { public final NAttributeDclInfo eval() {
        return (NAttributeDclInfo)dcl.eval();
      }});
	      // Decorates the declaration under TopNode's singleton context, passing null for both
	      // Lazy arguments. It then demands the isTranslation synthesized attribute, whose Boolean
	      // becomes the function's result.
	      return (Boolean)((Decorable)dclValue.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo);
    }}).eval();
    }}).eval();
    }}).eval();
    }
    // An unknown name is not an error here. For example, a name absent from realEnv gives an empty
    // list and the result false.
    if(scrutinee.nil()) {
      return false;
    }
    return (Boolean)matchFail.eval();}
}.eval(context, (ConsCell)matchExpr.eval());
      }}).eval();
    }}).eval();
    } catch (Throwable t) {
      // Any exception or error thrown while evaluating is wrapped with this function's full name,
      // so a failure deep inside the lookup is traced back to this call.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:isTranslationAttr", t);
    }
  }

  public final static NodeFactory<Boolean> factory = new Factory();
  public final static class Factory extends NodeFactory<Boolean> {
    @Override
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the attribute name and children[1] the environment, matching the String
      // then Env order declared in getType.
      return PisTranslationAttr.invoke( 
          originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a two-argument function type, String -> Env -> Boolean, built by applying the
      // function constructor to each argument type and then the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("Boolean"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:driver:isTranslationAttr";
    }
  }
}
