package silver.langutil.pp;

import common.NodeFactory;

// This is the interface of the "ShowTuple" typeclass.
public interface CShowTuple {
  /**
   * Default members call other members through this, so an instance's own ppTuple is used.
   */
  default public CShowTuple currentInstance() { return this; }
	/**
	 * Prints the components of a tuple separated by commas, without the enclosing parentheses.
	 */
	public NodeFactory<NDocument> getMember_ppTuple();

}
