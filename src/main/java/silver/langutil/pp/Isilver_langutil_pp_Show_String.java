/*
 * Shows a String as quoted text. The string is passed through PescapeString and wrapped in double
 * quotes, and the result becomes the content of a Ptext document.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.PescapeString;

public class Isilver_langutil_pp_Show_String implements CShow {
static final DecoratedNode context = TopNode.singleton;

// Superclass instances;

// Members;
// pp
@Override
public  NodeFactory<NDocument> getMember_pp() {
	// A one-argument factory; args[0] is the String and annoargs is ignored.
	return new NodeFactory<NDocument>() {  
	   @Override
	   public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] annoargs) {
	        // The whole quoted string is a thunk, so escaping and concatenation run only when the
	        // Ptext's content is read.
	        return (NDocument) (new Ptext(false, 
                                        new Thunk(new Thunk.Evaluable() {
                                                      @Override
                                                      public final Object eval() {
                                                          // The outer append joins a literal opening quote
                                                          // with a lazy tail. That tail is a second append of
                                                          // the escaped text and a closing quote, so the
                                                          // concatenation is right-nested. For input hi the
                                                          // text is a quote, then PescapeString's result for
                                                          // hi, then a quote.
                                                          return new Isilver_core_Semigroup_String().getMember_append().
                                                                 invoke(originCtx, 
                                                                         new Object[] { new StringCatter("\""), 
                                                                                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
									                                                                          @Override
									                                                                          public final Object eval() {
								                	                            		                          // The inner append gives the escaped string followed
								                	                            		                          // by the closing quote. A new String Semigroup
								                	                            		                          // instance is made at each evaluation.
								                	                            		                          return new Isilver_core_Semigroup_String().getMember_append().
                                                                                                                        invoke(originCtx, 
                                                                                                                          new Object[] { 
									                                                                                                       new Thunk<Object>(new Thunk.Evaluable<Object>() {
								                	                            		                     
									                                                                        @Override
									                                                                        public final Object eval() {
									                                                                          // Escaping is applied only to the caller's string,
									                                                                          // never to the quotes added around it.
									                                                                          return PescapeString.invoke(originCtx,new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                                                  @Override
                                                                                                                  public final Object eval() {
	                                                                 // The String itself is demanded only once
	                                                                 // PescapeString forces its argument.
	                                                                 return Util.demandIndex(args, 0);
                                                                                                             
                                                                                                                  }
									                                                                          }));
									                                                                          }
								                	                            		                     }), 
									                                                               new StringCatter("\"")}, 
								                	                            		                     
									                                                               null);
									                                                          }
								                	                            		   }) }, 
                	                            		            null) ;
                	                                  }
                        })));
       }	

       @Override
       public final TypeRep getType() {
     	// The type String -> Document.
     	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:langutil:pp:Document"));
       }

       @Override
       public final String toString() {
	      return "lambda at silver:langutil:pp:Show.sv:57:7";
       }
    };

}

}
