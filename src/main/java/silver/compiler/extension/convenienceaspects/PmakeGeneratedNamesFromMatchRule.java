/*
 * Builds one generated Name for each pattern found in a match rule. The function node holds the
 * match rule as its only child, so the patList local can be evaluated against it. invoke decorates
 * that node, collects the patterns from patList into a list, and maps a lambda over them. The
 * lambda ignores its pattern and makes a Name whose text is "__generated_" followed by the decimal
 * text of a genInt result, so the output has one name per collected pattern. The static tables
 * describe the child and the locals to the runtime and are shared by every instance.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.Pname;
import silver.compiler.extension.patternmatching.NMatchRule;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.PgenInt;

public final class PmakeGeneratedNamesFromMatchRule extends FunctionNode {
/**
 * Position of the mr child in the constructor-argument array that Factory.invoke reads.
 */
public static final int i_mr = 0;
  /**
   * Number of local attributes, fixed at class load from Init. It sizes every per-local table
   * below, so any index passed to the local getters must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_makeGeneratedNamesFromMatchRule;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per child. Slot 0 is filled in the static block with room for every inherited
   * attribute of MatchRule.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new Lazy[silver.compiler.extension.patternmatching.NMatchRule.num_inh_attrs];
  }
  /**
   * Holds the unevaluated child until getChild_mr first runs, and the demanded MatchRule after
   * that.
   */
  private Object mr;

  public PmakeGeneratedNamesFromMatchRule(final Object mr) {
    super();
    this.mr = mr;
  }
  @Override
  public String getName() { return "silver:compiler:extension:convenienceaspects:makeGeneratedNamesFromMatchRule"; }
  /**
   * Forces the child and stores the result back into mr, so later calls and getChildLazy see the
   * evaluated value instead of demanding the thunk again.
   */
  public final silver.compiler.extension.patternmatching.NMatchRule getChild_mr() {
    final silver.compiler.extension.patternmatching.NMatchRule decorated = (silver.compiler.extension.patternmatching.NMatchRule)Util.demand(this.mr);
    this.mr = decorated;
    return decorated;
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0:
      return true;
    default:
      return false;
    }
  }
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "mr";
    default:
      return null;
    }
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int index) {
    // There is no bounds check here, so an index other than 0 throws
    // ArrayIndexOutOfBoundsException.
    return this.childInheritedAttributes[index];
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild_mr();
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the field as it stands, which is still a thunk if getChild_mr has not been called
    // yet.
    switch (index) {
    case 0:
      return this.mr;
    default:
      return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    // There are no cases, so every index yields null and the child has no decoration site.
    switch (index) {
    default:
      return null;
    }
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return this.occurs_local[index];
  }
  @Override
  public boolean isLocalDecorable(final int att) {
    return this.localDecorable[att];
  }
  @Override
  public Lazy getLocal(final int index) {
    return this.localAttributes[index];
  }
  @Override
  public Lazy getLocalDecSite(final int index) {
    return this.localDecSites[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return this.localInheritedAttributes[index];
  }

  public static final class Factory extends NodeFactory<ConsCell> {
    @Override
    public final ConsCell invoke(final OriginContext _origin, final Object[] _c, final Object[] _an) {
      return PmakeGeneratedNamesFromMatchRule.invoke(_origin, _c[i_mr]);
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:convenienceaspects:makeGeneratedNamesFromMatchRule";
    }
    @Override
    public final AppTypeRep getType() {
      return
         new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Name")))
;
    }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();

  public static ConsCell invoke(final OriginContext context, final Object mr) {
    try {
    // The node must be decorated first, because the patList local read below is evaluated on this
    // decorated node.
    final DecoratedNode decoratedContext = new PmakeGeneratedNamesFromMatchRule(mr).decorate(context);
    // map from the Functor instance for lists takes the function and the list together in one
    // argument array and keeps the length and order of the list.
    return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(context,new Object[] {
            new NodeFactory<NName>() {
            @Override
            public final NName invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
              // The pattern in children is never read. Each call builds a new Name whose text
              // thunk calls genInt only when forced. For example, if genInt yields 7 the text is
              // "__generated_7".
              return Pname.invoke(context,
                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(context,
                    new Object[]{
                    new StringCatter("__generated_"),
                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(context,
                        new Object[]{
                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                          return PgenInt.invoke(context);
                 }
                 })},null);
                 }
                })},null);
                 }
                })
            );
              }
              @Override
              public final String toString(){return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:108:8";}
              @Override
              public final TypeRep getType() {
                return
new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:definition:core:Name"))
  ;
              }
            }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // Reads the patList local lazily and collects its patterns, starting from an empty
              // accumulator.
              return PcollectPatternsFromPatternList.invoke(context, decoratedContext.localAsIsLazy(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_99_21_patList__ON__silver_compiler_extension_convenienceaspects_makeGeneratedNamesFromMatchRule), ConsCell.nil);
            }
          })},null);
     } catch (Throwable t) {
       // Wraps any failure raised while the result is built and names this function. Thunks forced
       // after the function returns run outside this block.
       throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:makeGeneratedNamesFromMatchRule", t);
     }
  }

}
