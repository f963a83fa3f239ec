/*
 * Builds the value of a string collection attribute. It concatenates the base string with each
 * contributed piece in index order, using the String Semigroup append on StringCatter values. With
 * no pieces the base is returned unchanged.
 */
package silver.compiler.definition.concrete_syntax.ast;

public class CAlexerClassRefDcls extends common.CollectionAttribute
{
	public CAlexerClassRefDcls(final int index) {
		super(index);
	}

	public Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		common.StringCatter t = (common.StringCatter) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); i++) {
			t = (common.StringCatter)((common.NodeFactory<common.StringCatter>)new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(context.originCtx, new Object[] { t, (common.StringCatter)((common.Lazy)this.getPieces().get(i)).eval(context) }, null);
		}
		return t;
	}
}
