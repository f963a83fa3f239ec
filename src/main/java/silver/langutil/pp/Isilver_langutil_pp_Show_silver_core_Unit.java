/*
 * Shows the Unit value as the fixed text (). It ignores its arguments and needs no dictionaries,
 * so the instance has no fields.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.TypeRep;

public class Isilver_langutil_pp_Show_silver_core_Unit implements CShow {
	static final DecoratedNode context = TopNode.singleton;
	
	@Override
	public NodeFactory<NDocument> getMember_pp() {
		return new NodeFactory<NDocument>() {
			
			@Override
			public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotes) {
				return 
new Ptext(false, new StringCatter("()"));
			}
			
			@Override
			public final String toString() {
				return "lambda at silver:langutil:pp:Show.sv:84:7";
			}
			
			@Override
			public final TypeRep getType() {
				// Function type from Unit to Document, with no type variables.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("silver:langutil:pp:Document"));
			}
		};
	}
}
