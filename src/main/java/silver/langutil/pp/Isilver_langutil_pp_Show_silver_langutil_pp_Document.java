/*
 * Provides the Show instance for Document, whose pp member is the identity function: showing a
 * Document gives back that same Document. The factory demands argument 0 and casts it to
 * NDocument, and it never builds a new node.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;

/**
 * A Document shows as itself.
 */
public class Isilver_langutil_pp_Show_silver_langutil_pp_Document implements CShow {
static final DecoratedNode context = TopNode.singleton;

// Superclass instances;

// Members;
// pp
@Override
public  NodeFactory<NDocument> getMember_pp() {
	return new NodeFactory<NDocument>() {
	   @Override
	   public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] annoargs) {
	      return (NDocument) Util.demandIndex(args, 0);
	   }

	   @Override
	   public final TypeRep getType() {
	      // One-argument function from Document to Document.
	      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("silver:langutil:pp:Document"));
	   }

	   @Override
	   public final String toString() {
	      // Names the lambda by its source position, and this is the text shown when the function
	      // is printed.
	      return "lambda at silver:langutil:pp:Show.sv:32:7";
	   }
	};
}

}
