/*
 * Plus for cons lists: the empty element is the shared nil cell, and the Alt superclass is the
 * list Alt instance.
 */
package silver.core;

import common.ConsCell;
import common.DecoratedNode;
import common.TopNode;

/**
 * Plus instance for lists: the empty list.
 */
public class Isilver_core_Plus_List implements CPlus {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CAlt getSuper_silver_core_Alt() {
		return new Isilver_core_Alt_List();
	}

	@Override
	public ConsCell getMember_empty() {
		return ConsCell.nil;
	}
}
