package common;

/**
 * A runtime value that knows its own type.
 */
public interface Typed {
	/**
	 * An implementation may build a new representation on each call, as Terminal does.
	 */
	TypeRep getType();
}
