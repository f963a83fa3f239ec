/*
 * Shows an already-decorated node by reading one synthesized attribute from it. The attribute's
 * index is given at construction, and the attribute's value is returned as the Document.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public class Isilver_langutil_pp_Show_Decorated_a0 implements CShow {

static final DecoratedNode context = TopNode.singleton;

// Superclass instances;

// Members;
// pp
@Override
public  NodeFactory<NDocument> getMember_pp() {
// A one-argument factory; annoargs is ignored.
return new NodeFactory<NDocument>() {  
       @Override
       public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] annoargs) {
            // Nothing is decorated here. args[0] must already be a DecoratedNode or the cast
            // throws, and the attribute's value must be an NDocument.
            return (NDocument) (((DecoratedNode)(Util.demandIndex(args, 0))).synthesized(d_silver_langutil_pp_a0));
       }

      @Override
      public final TypeRep getType() {
       VarTypeRep tv0 = new VarTypeRep();
       VarTypeRep tv1 = new VarTypeRep();

         // The type Decorated a -> Document.
         return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(tv0)), new BaseTypeRep("silver:langutil:pp:Document"));
       }

       @Override
       public final String toString() {
        return "lambda at silver:langutil:pp:Show.sv:31:7";
       }
    };
  }
/**
 * The index passed to synthesized on every call; it comes from whoever builds this instance.
 */
public final int d_silver_langutil_pp_a0;
public Isilver_langutil_pp_Show_Decorated_a0(int d_silver_langutil_pp_a0) {
this.d_silver_langutil_pp_a0 = d_silver_langutil_pp_a0;
}


}
