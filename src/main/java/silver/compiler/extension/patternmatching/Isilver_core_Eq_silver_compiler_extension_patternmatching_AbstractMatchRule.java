/*
 * Supplies equality on AbstractMatchRule values for the Eq class. The returned function decorates
 * each of its two arguments at the shared top-level context, reads the head pattern's sort key
 * from each, and compares the two keys as strings. Two rules are therefore equal exactly when
 * their head patterns yield the same sort key, whatever else about them differs.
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

public class Isilver_core_Eq_silver_compiler_extension_patternmatching_AbstractMatchRule implements CEq {
	/**
	 * Shared root parent for both decorations; each argument is decorated with null inherited
	 * attributes and a null decoration site.
	 */
	static final DecoratedNode context = TopNode.singleton;
	
  @Override
  public NodeFactory<Boolean> getMember_eq() {
    return new NodeFactory<Boolean>() {
        @Override
        public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
          // Both keys are turned from StringCatter into String with toString before equals, so
          // their contents are compared rather than object identity; keys "x" and "x" give true,
          // while "x" and "y" give false.
          return ((StringCatter)((DecoratedNode)((Decorable)Util.demandIndex(args,0))
                .decorate(context, (Lazy[]) null, (Lazy) null)
                .synthesized(Init.silver_compiler_extension_patternmatching_headPattern__ON__silver_compiler_extension_patternmatching_AbstractMatchRule))
                .synthesized(Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern)).toString().equals(((StringCatter)((DecoratedNode)((Decorable)Util.demandIndex(args,1))
                .decorate(context, (Lazy[]) null, (Lazy) null)
                .synthesized(Init.silver_compiler_extension_patternmatching_headPattern__ON__silver_compiler_extension_patternmatching_AbstractMatchRule))
                .synthesized(Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern)).toString());
        }
        
        @Override
        public final TypeRep getType() {
          return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")),new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")),new BaseTypeRep("Boolean"));
        }
        
        @Override
        public final String toString() {
          return "lambda at silver:compiler:extension:patternmatching:Case.sv:1260:7";
        }
      };
    }
}
