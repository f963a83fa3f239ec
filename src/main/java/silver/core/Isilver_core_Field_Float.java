/*
 * Float field instance made only of its two super instances, a Float division ring and a Float
 * Euclidean ring, each newly built on every call.
 */
package silver.core;

import common.DecoratedNode;
import common.TopNode;

// global instance
public class Isilver_core_Field_Float implements CField {
	static final DecoratedNode context = TopNode.singleton;
	public final CDivisionRing getSuper_silver_core_DivisionRing() { return new Isilver_core_DivisionRing_Float(); }
	public final CEuclideanRing getSuper_silver_core_EuclideanRing() { return new Isilver_core_EuclideanRing_Float(); }
}
