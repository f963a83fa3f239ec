/*
 * Computes a collection attribute whose value is a TreeSet: the base value is evaluated first,
 * then each contribution is merged in turn with the Set semigroup's append.
 */
package silver.compiler.refactor;

public class CAdecoratedLocalRefs extends common.CollectionAttribute {
public CAdecoratedLocalRefs(final int index) { super(index); }
public java.lang.Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
@SuppressWarnings("unchecked")
java.util.TreeSet<java.lang.Object> v = (java.util.TreeSet<java.lang.Object>)getBase().eval(context);
// Pieces are folded left in list order, with the running set as the first argument of append; each
// piece is forced only when its turn comes.
for (int i = 0; i < getPieces().size(); i++)
  v = (java.util.TreeSet<java.lang.Object>)(
          (common.NodeFactory<java.util.TreeSet<java.lang.Object>>)(common.Util.<common.NodeFactory<java.util.TreeSet<java.lang.Object>>>uncheckedCast((
            new silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0()).getMember_append()))).invoke(context.originCtx, new Object[]{
          v,
	(java.util.TreeSet<java.lang.Object>)((common.Lazy)getPieces().get(i)).eval(context)}, null);
return v;
}
}
