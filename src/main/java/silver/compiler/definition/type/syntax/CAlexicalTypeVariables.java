package silver.compiler.definition.type.syntax;

/**
 * The type variables a type expression names: base list, then the names of each piece not already in it.
 */
public class CAlexicalTypeVariables extends common.CollectionAttribute {
	public CAlexicalTypeVariables(final int index) {
		super(index);
	}
	@Override
	public Object eval(final common.DecoratedNode context) {
		// Keys are the names' strings in first-seen order, so a repeated name keeps only its first
		// entry and position. For example, base [a, b] and piece [b, c] give [a, b, c].
		final java.util.LinkedHashMap<String, Object> names = new java.util.LinkedHashMap<String, Object>();
		for (common.ConsCell l = (common.ConsCell) getBase().eval(context); !l.isNull(); l = l.tail()) names.putIfAbsent(l.head().toString(), l.head());
		for (int i = 0; i < getPieces().size(); i++) {
			for (common.ConsCell l = (common.ConsCell) getPieces().get(i).eval(context); !l.isNull(); l = l.tail()) names.putIfAbsent(l.head().toString(), l.head());
		}
		return common.ConsCell.fromList(new java.util.ArrayList<Object>(names.values()));
	}
}
