/*
 * Evaluates a list-valued collection attribute, combining the base list with each piece through
 * the append member of a semigroup instance built over the list Alt instance.
 */
package silver.compiler.driver.util;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

public class CArecompiledGrammars extends CollectionAttribute {

public CArecompiledGrammars(final int index) {
super(index);
}

public Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  ConsCell result = (ConsCell)getBase().eval(context);
  // A fresh Isilver_core_Semigroup_a0_a1 wrapping Isilver_core_Alt_List is built for every piece,
  // and its append member is invoked with the accumulated list first and the piece second; with
  // zero pieces the base list is returned.
  for (int i = 0; i < getPieces().size(); i++) result = (ConsCell)((NodeFactory)Util.<NodeFactory<ConsCell>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx,new Object[]{result,(ConsCell)getPieces().get(i).eval(context)}, null);
  return result;
}
}
