// Stand-in for the parser runtime: the semantic action of a production, run when the parser
// reduces by it; it builds the value of the left-hand side from the values of the children.
package edu.umn.cs.melt.copper.runtime.engines;

@FunctionalInterface
public interface ProductionAction {
	/**
	 * @param children values of the right-hand side symbols, in order (terminal action results or
	 *        production action results)
	 * @param span the stretch of input the production covers
	 */
	Object reduce(Object[] children, Span span);
}
