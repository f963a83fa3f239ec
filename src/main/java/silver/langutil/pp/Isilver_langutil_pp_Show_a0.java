/*
 * Shows any decorable value by decorating it and reading one synthesized attribute. The
 * attribute's index is given at construction. Unlike the Decorated instance, it accepts an
 * undecorated value and decorates it anew on every pp call.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public class Isilver_langutil_pp_Show_a0 implements CShow {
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
                 // args[0] must be a Decorable. It is decorated under the top-level context with
                 // no inherited attributes and no forward parent, then the attribute at the stored
                 // index is read and cast to NDocument.
                 return (NDocument) (((Decorable)(Util.demandIndex(args, 0))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(d_silver_langutil_pp_a0));
            }

            @Override
             public final TypeRep getType() {
              VarTypeRep tv0 = new VarTypeRep();

	               // The fully polymorphic type a -> Document.
	               return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv0), new BaseTypeRep("silver:langutil:pp:Document"));
              }

             @Override
             public final String toString() {
                return "lambda at silver:langutil:pp:Show.sv:27:7";
             }
     };
}
/**
 * The index passed to synthesized after each fresh decoration; it comes from whoever builds this
 * instance.
 */
public final int d_silver_langutil_pp_a0;
public Isilver_langutil_pp_Show_a0(int d_silver_langutil_pp_a0) {
this.d_silver_langutil_pp_a0 = d_silver_langutil_pp_a0;
}


}
