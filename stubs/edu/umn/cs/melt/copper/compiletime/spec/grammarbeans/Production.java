// Stand-in for the parser generator: a production declaration.
package edu.umn.cs.melt.copper.compiletime.spec.grammarbeans;

import java.util.Collection;
import java.util.List;

public class Production extends GrammarElement {
	/** Precedence, or null (then that of the operator). */
	public final Integer precedence;
	/** Terminal giving the precedence, or null (then the rightmost terminal). */
	public final CopperElementReference operator;
	/** Java statements run on each reduction: _children (Object[]) and _span in scope; they set RESULT. */
	public final String code;
	public final CopperElementReference lhs;
	public final List<CopperElementReference> rhs;
	/** Layout terminals allowed between the right-hand side symbols. */
	public final List<CopperElementReference> layout;

	public Production(String sourceGrammar, String location, String id, Integer precedence, CopperElementReference operator,
			String code, CopperElementReference lhs, Collection<? extends CopperElementReference> rhs,
			Collection<? extends CopperElementReference> layout) {
		super(sourceGrammar, location, id);
		this.precedence = precedence;
		this.operator = operator;
		this.code = code;
		this.lhs = lhs;
		this.rhs = copy(rhs);
		this.layout = copy(layout);
	}
}
