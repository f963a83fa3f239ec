/*
 * Shows a list as a bracketed, comma-separated document. Each element is rendered with the a0 Show
 * dictionary given at construction. The element documents are joined with ", " by PppImplode, and
 * the result is placed between "[" and "]". With the Integer instance as the dictionary, [1, 2, 3]
 * renders as [1, 2, 3].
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
import common.VarTypeRep;

import silver.core.Isilver_core_Functor_List;

public class Isilver_langutil_pp_Show_List_a0 implements CShow {
static final DecoratedNode context = TopNode.singleton;

// Superclass instances;

// Members;
// pp
@Override
public  NodeFactory<NDocument> getMember_pp() {
	// A one-argument factory; args[0] is the list and annoargs is unused.
	return new NodeFactory<NDocument>() {  
	   @Override
	   public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] annoargs) {
	      // The nesting is Pcat(Pcat(Ptext "[", body), Ptext "]"). Only the body is lazy; the
	      // brackets are built at once.
	      return (NDocument) (new Pcat(false, 
                                        new Pcat(false,
                                               new Ptext(false, new StringCatter("[")),
                                               new Thunk(new Thunk.Evaluable(){
						                                           @Override
						                                           public final Object eval() {
							                                            // The joined body passes through the Document Show
							                                            // instance's pp before it sits between the brackets.
							                                            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[] { 
								                                               new Thunk<Object>(new Thunk.Evaluable<Object>() {
									                                             @Override
									                                             public final Object eval() {
										                                             // PppImplode takes the separator document and the
										                                             // list of element documents, both produced below.
										                                             return PppImplode.invoke(originCtx,  
                                                                                                      new Ptext(false, new StringCatter(", ")),
                                                                                                      new Thunk(new Thunk.Evaluable(){
											                                                              @Override
											                                                              public final Object eval() {
												                                                              // A new List Functor instance is made at each
												                                                              // evaluation. Its map takes the function first, then
												                                                              // the list.
												                                                              return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { 
													                                                                 new Thunk<Object>(new Thunk.Evaluable<Object>() {
														                                                              @Override
														                                                              public final Object eval() {
															                                                            // The a0 dictionary's pp factory is itself the
															                                                            // function passed to map, so the same per-element
															                                                            // renderer is applied to every element.
															                                                            return Util.<Object>uncheckedCast(d_silver_langutil_pp_Show_a0.getMember_pp());
                                                                                                                    } 
                                                                                                              }), 
													                                                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
														                                                          @Override
														                                                          public final Object eval() {
															                                                          // The list is demanded only when map forces it.
															                                                          return Util.demandIndex(args, 0);
                                                                                                                  }
														                                                  })}, 
                                                                                                                  null);
                                                                                                 }
										                                               }));
									                                        }
                                                                     })}, 
									                            null);
							                              }
                                                     })), 
                         new Ptext(false, new StringCatter("]"))));
      }

      @Override
      public final TypeRep getType() {
	      VarTypeRep tv0 = new VarTypeRep();
	      // The type [a] -> Document, with a fresh type variable for the element type.
	      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), tv0)), new BaseTypeRep("silver:langutil:pp:Document"));
      }

      @Override
      public final String toString() {
	     return "lambda at silver:langutil:pp:Show.sv:61:7";
      }
    };
}
/**
 * The element Show dictionary; it decides how each list element is rendered.
 */
public final CShow d_silver_langutil_pp_Show_a0;
public Isilver_langutil_pp_Show_List_a0(CShow d_silver_langutil_pp_Show_a0) {
this.d_silver_langutil_pp_Show_a0 = d_silver_langutil_pp_Show_a0;
}


}
