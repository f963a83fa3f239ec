package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;

import silver.core.CSemigroup;

/**
 * Documents are combined by putting one after the other (cat).
 */
public class Isilver_core_Semigroup_silver_langutil_pp_Document implements CSemigroup {

static final DecoratedNode context = TopNode.singleton;

// Members;
// append
@Override
public NodeFactory<NDocument> getMember_append() {
	// A new factory is built on each call.
	return new NodeFactory<NDocument>() {
		@Override
		public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] annoargs) {
			// Both arguments stay as they are; cat demands them only when it is laid out.
			return new Pcat(false, args[0], args[1]);
		}

		@Override
		public final TypeRep getType() {
			// Function of two Documents giving a Document.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("silver:langutil:pp:Document"));
		}

		@Override
		public final String toString() {
			// Names the lambda by its position in the grammar source.
			return "lambda at silver:langutil:pp:Document.sv:18:7";
		}
	};
}

}
