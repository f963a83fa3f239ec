package common;

import java.util.ArrayList;
import java.util.List;

/**
 * A list cell; head and tail may be delayed (thunks) and are demanded on first read.
 * The empty list is the single {@link #nil}.
 */
public class ConsCell implements Typed {
	/**
	 * The private constructor makes this the only empty list; nil() and isNull() compare by
	 * identity.
	 */
	public static final ConsCell nil = new ConsCell();

	protected Object head;
	protected Object tail;

	private ConsCell() {
		this.head = null;
		this.tail = null;
	}

	public ConsCell(final Object head, final Object tail) {
		this.head = head;
		this.tail = tail;
	}

	public boolean nil() { return this == nil; }

	public boolean isNull() { return this == nil; }

	public Object head() {
		if (this == nil)
			throw new common.exceptions.SilverError("requested head of nil");
		final Object h = Util.demand(head);
		// The demanded value replaces the thunk, so each head is evaluated at most once.
		head = h;
		return h;
	}

	public ConsCell tail() {
		if (this == nil)
			throw new common.exceptions.SilverError("requested tail of nil");
		final ConsCell t = (ConsCell)Util.demand(tail);
		// The tail is likewise stored demanded, so a second walk does no evaluation.
		tail = t;
		return t;
	}

	/** The head as it is stored, still delayed if it has not been demanded. */
	public Object headLazy() { return head; }

	public int length() {
		int n = 0;
		// Demands every tail of the list.
		for (ConsCell c = this; !c.isNull(); c = c.tail())
			n++;
		return n;
	}

	public List<Object> toList() {
		final ArrayList<Object> result = new ArrayList<>();
		for (ConsCell c = this; !c.isNull(); c = c.tail())
			result.add(c.head());
		return result;
	}

	public static ConsCell fromList(final List<?> l) {
		ConsCell result = nil;
		// Built from the back so the list keeps the order of l.
		for (int i = l.size() - 1; i >= 0; i--)
			result = new ConsCell(l.get(i), result);
		return result;
	}

	@Override
	public TypeRep getType() {
		// The element type comes from the first element only. An empty list gets a fresh type
		// variable.
		final TypeRep elem = isNull() ? new VarTypeRep() : Reflection.getType(head());
		return new AppTypeRep(new BaseTypeRep("[]"), elem);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("[");
		for (ConsCell c = this; !c.isNull(); c = c.tail()) {
			if (c != this) sb.append(", ");
			sb.append(c.head());
		}
		return sb.append("]").toString();
	}
}
