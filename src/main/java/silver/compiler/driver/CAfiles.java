/*
 * Evaluates a collection attribute by appending each stored piece's list after the base list,
 * using the list Semigroup's append.
 */
package silver.compiler.driver;

import common.DecoratedNode;

public class CAfiles extends common.CollectionAttribute {
	public CAfiles(int chainStart) {
		super(chainStart);
	}
	
	public Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		
		common.ConsCell base = ((common.ConsCell)(this.getBase().eval(context)));
		
		// Pieces are appended in stored order, so base [a] with pieces [b] and [c] gives [a, b,
		// c]; with no pieces the base is returned as is.
		for(int i = 0; i < this.getPieces().size(); i++) {
			base = (common.ConsCell)((((common.NodeFactory<Object>)common.Util.<common.NodeFactory<Object>>uncheckedCast(((silver.core.Isilver_core_Semigroup_a0_a1)(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()))).getMember_append())).invoke(context.originCtx, new Object[] { ((common.ConsCell)(base)), ((common.ConsCell)(((common.Lazy)this.getPieces().get(i)).eval(context))) }, null)));
		}
		
		return base;
	}
}
