/*
 * Computes a boolean collection attribute as the logical OR of the base value and every
 * contribution; Java's short-circuit means pieces after the first true are never evaluated.
 */
package silver.compiler.refactor;

public class CAhasImplicitDec extends common.CollectionAttribute {
public CAhasImplicitDec(final int index) { super(index); }
public java.lang.Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
boolean v = (boolean)getBase().eval(context);
for (int i = 0; i < getPieces().size(); i++)
  v = (boolean)((v) || ((boolean)((common.Lazy)getPieces().get(i)).eval(context)));
return v;
}
}
