/*
 * Turns any runtime value into text by recursive descent. invoke demands the argument, and show
 * appends to one shared StringBuilder, choosing a form by runtime class. Decorated trees are shown
 * as their undecorated node, strings are escaped and quoted, and lists become bracketed,
 * comma-separated items. Terminals show their name and lexeme, other tree nodes show their
 * production name, children and annotations, and any other value falls back to String.valueOf. The
 * Factory reports the type a -> String.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Terminal;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * A text form of any value: trees as prod(children), strings quoted, lists in brackets.
 */
public final class PgenericShow {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_x) {
		try {
			final StringBuilder sb = new StringBuilder();
			show(sb, Util.demand(c_x));
			return new StringCatter(sb.toString());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:genericShow", t);
		}
	}

	static void show(final StringBuilder sb, final Object value) {
		// Each child, list item and annotation is demanded here before its class is tested.
		// Without this, a lazy value would reach the String.valueOf branch instead of its proper
		// form.
		Object x = Util.demand(value);
		if (x instanceof DecoratedNode)
			x = ((DecoratedNode)x).getNode();
		if (x instanceof StringCatter) {
			sb.append('"').append(PescapeString.invoke(OriginContext.ENTRY_CONTEXT, x)).append('"');
		} else if (x instanceof ConsCell) {
			sb.append('[');
			for (ConsCell c = (ConsCell)x; !c.isNull(); c = c.tail()) {
				// Comparing the cell with the start of the list leaves the first item without a
				// leading comma, so a list of 1 and 2 prints as [1, 2].
				if (c != x)
					sb.append(", ");
				show(sb, c.head());
			}
			sb.append(']');
		} else if (x instanceof Terminal) {
			sb.append(((Terminal)x).getName()).append("('").append(((Terminal)x).lexeme).append("')");
		} else if (x instanceof Node && !(x instanceof FunctionNode)) {
			final Node n = (Node)x;
			sb.append(n.getName()).append('(');
			for (int i = 0; i < n.getNumberOfChildren(); i++) {
				if (i > 0)
					sb.append(", ");
				show(sb, n.getChild(i));
			}
			final String[] annos = n.getAnnoNames();
			for (int i = 0; i < annos.length; i++) {
				// Before the first annotation a comma is needed only if children were printed. A
				// node with no children and one annotation loc therefore prints as prod(loc=...).
				if (i > 0 || n.getNumberOfChildren() > 0)
					sb.append(", ");
				// Only the text after the last colon is kept, so a:b:loc shows as loc. A name with
				// no colon gives lastIndexOf -1, so substring starts at 0 and keeps the whole
				// name.
				sb.append(annos[i].substring(annos[i].lastIndexOf(':') + 1)).append('=');
				show(sb, n.getAnno(annos[i]));
			}
			sb.append(')');
		} else {
			sb.append(String.valueOf(x));
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PgenericShow.invoke(originCtx, children[0]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() { return "silver:core:genericShow"; }
	}
}
