/*
 * Shows a Boolean as plain text. The Boolean is converted with silver.core's ConvertiblePrim
 * Boolean toString, and the resulting string is wrapped in a Ptext document.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.Isilver_core_ConvertiblePrim_Boolean;

public class Isilver_langutil_pp_Show_Boolean implements CShow {

static final DecoratedNode context = TopNode.singleton;

// Superclass instances;

// Members;
// pp
@Override
public  NodeFactory<NDocument> getMember_pp() {
// A one-argument factory; args[0] holds the Boolean and annoargs is ignored.
return new NodeFactory<NDocument>() {  
	  @Override
	  public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] annoargs) {
	    
	      // The text is a thunk, so the conversion runs only when the Ptext's content is forced,
	      // not when pp is invoked.
	      return (NDocument) new Ptext(false, 
                                       new Thunk(new Thunk.Evaluable() {
                                                  @Override
                                                  public final Object eval() {
                                                    // A fresh ConvertiblePrim instance is made at each
                                                    // evaluation; the argument is passed on as a further
                                                    // thunk.
                                                    return new Isilver_core_ConvertiblePrim_Boolean().getMember_toString().
                                                          invoke(originCtx, new Object[] { new Thunk<Object>(
                                                                    new Thunk.Evaluable<Object>() {
									                                                            @Override
									                                                            public final Object eval() {
										                                                            // The Boolean itself is demanded only once toString
										                                                            // needs it.
										                                                            return Util.demandIndex(args, 0);
									                                                                }
						                                                })}, 
                                                               null);
                                                  }
                                               }));
	    }

	  @Override
	  public final TypeRep getType() {
		  // The type Boolean -> Document.
		  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:langutil:pp:Document"));
	  }

	  @Override
	  public final String toString() {
		 return "lambda at silver:langutil:pp:Show.sv:53:7";
	  }
  };
}

}
