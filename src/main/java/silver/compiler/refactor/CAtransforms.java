/*
 * Computes a collection attribute of type Strategy by folding the base value and each contribution
 * through global_choice_.
 */
package silver.compiler.refactor;

public class CAtransforms extends common.CollectionAttribute {
public CAtransforms(final int index) { super(index); }
public java.lang.Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
@SuppressWarnings("unchecked")
silver.rewrite.NStrategy v = (silver.rewrite.NStrategy)getBase().eval(context);
// Each step passes the running strategy as the first argument and the next piece as the second, so
// the base ends up innermost and leftmost.
for (int i = 0; i < getPieces().size(); i++)
  v = (silver.rewrite.NStrategy)(
          (common.NodeFactory<silver.rewrite.NStrategy>)(common.Util.<common.NodeFactory<silver.rewrite.NStrategy>>uncheckedCast((
            silver.rewrite.Init.global_choice_.eval())))).invoke(context.originCtx, new Object[]{
          v,
	(silver.rewrite.NStrategy)((common.Lazy)getPieces().get(i)).eval(context)}, null);
return v;
}
}
