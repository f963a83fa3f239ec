/*
 * Supplies the ordering on AbstractMatchRule values for the Ord class, built on the same
 * head-pattern sort key as the Eq instance. lte decorates both arguments at the top-level context,
 * reads headPattern and then patternSortKey from each, and compares the two key strings
 * lexicographically. The Eq superclass instance is created fresh on each request, so equality and
 * ordering always look at the same key.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.CEq;
import silver.core.COrd;

public class Isilver_core_Ord_silver_compiler_extension_patternmatching_AbstractMatchRule implements COrd {
	static final DecoratedNode context = TopNode.singleton;
	
  /**
   * Returns a new Eq instance on each call; it has no instance fields, so separate instances
   * behave identically.
   */
  @Override
  public final CEq getSuper_silver_core_Eq()
{ return new Isilver_core_Eq_silver_compiler_extension_patternmatching_AbstractMatchRule(); }
	
  @Override
  public NodeFactory<Boolean> getMember_lte() {
    return new NodeFactory<Boolean>() {
        @Override
        public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
          // String.compareTo returns a negative, zero or positive result, so <= 0 holds when the
          // first key sorts before or equals the second: "abc" against "abd" gives true, "abd"
          // against "abc" gives false, and equal keys give true.
          return (((StringCatter)((DecoratedNode)((Decorable)Util.demandIndex(args,0))
                .decorate(context, (Lazy[]) null, (Lazy) null)
                .synthesized(Init.silver_compiler_extension_patternmatching_headPattern__ON__silver_compiler_extension_patternmatching_AbstractMatchRule))
                .synthesized(Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern)).toString().compareTo(((StringCatter)((DecoratedNode)((Decorable)Util.demandIndex(args,1))
                .decorate(context, (Lazy[]) null, (Lazy) null)
                .synthesized(Init.silver_compiler_extension_patternmatching_headPattern__ON__silver_compiler_extension_patternmatching_AbstractMatchRule))
                .synthesized(Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern)).toString()) <= 0);
        }
        
        @Override
        public final TypeRep getType() {
          return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")),new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")),new BaseTypeRep("Boolean"));
        }
        
        @Override
        public final String toString() {
          return "lambda at silver:compiler:extension:patternmatching:Case.sv:1264:8";
        }
      };
    }
}
