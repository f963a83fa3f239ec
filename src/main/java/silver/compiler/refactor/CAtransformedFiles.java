/*
 * Computes a list-valued collection attribute: the base list is evaluated, then each contribution
 * is appended after it through the list semigroup's append.
 */
package silver.compiler.refactor;

public class CAtransformedFiles extends common.CollectionAttribute {
public CAtransformedFiles(final int index) { super(index); }
public java.lang.Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
@SuppressWarnings("unchecked")
common.ConsCell v = (common.ConsCell)getBase().eval(context);
// Left fold in piece order, so the base's elements come first, then piece 0's, then piece 1's, and
// so on.
for (int i = 0; i < getPieces().size(); i++)
  v = (common.ConsCell)(
          (common.NodeFactory<common.ConsCell>)(common.Util.<common.NodeFactory<common.ConsCell>>uncheckedCast((
            new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append()))).invoke(context.originCtx, new Object[]{
          v,
	(common.ConsCell)((common.Lazy)getPieces().get(i)).eval(context)}, null);
return v;
}
}
