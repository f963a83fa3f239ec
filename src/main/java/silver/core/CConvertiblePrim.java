package silver.core;

import common.NodeFactory;
import common.StringCatter;

/**
 * Primitive types that can be converted to each other.
 */
public interface CConvertiblePrim {

	/**
	 * The value as a String.
	 */
	public NodeFactory<StringCatter> getMember_toString();

	/**
	 * The value as an Integer.
	 */
	public NodeFactory<Integer> getMember_toInteger();

	/**
	 * The value as a Float.
	 */
	public NodeFactory<Float> getMember_toFloat();

	/**
	 * The value as a Boolean.
	 */
	public NodeFactory<Boolean> getMember_toBoolean();
}
