package common.javainterop;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import common.ConsCell;

/**
 * A read-only java.util.List view of a cons list, for handing lists to Java code. Iteration walks
 * the cells (demanding each head); indexed access copies the elements once.
 */
public final class ConsCellCollection<T> extends AbstractList<T> {
	private final ConsCell list;
	private ArrayList<T> elements;

	public ConsCellCollection(final ConsCell list) {
		this.list = list;
	}

	@Override
	public Iterator<T> iterator() {
		return new Iterator<T>() {
			// Each iterator starts again at the head, so iterating twice walks the cells twice.
			private ConsCell next = list;

			public boolean hasNext() {
				return !next.isNull();
			}

			@SuppressWarnings("unchecked")
			public T next() {
				if (next.isNull())
					throw new NoSuchElementException();
				// The cast is unchecked; a wrong element type fails only where the caller uses the
				// element.
				final T h = (T) next.head();
				next = next.tail();
				return h;
			}
		};
	}

	private ArrayList<T> elements() {
		// The list is filled once, on the first indexed access, and reused afterwards.
		if (elements == null) {
			elements = new ArrayList<T>();
			for (final T e : this)
				elements.add(e);
		}
		return elements;
	}

	@Override
	public T get(final int index) {
		return elements().get(index);
	}

	@Override
	public int size() {
		// Before any indexed access, size walks the list rather than copying it.
		return elements != null ? elements.size() : list.length();
	}
}
