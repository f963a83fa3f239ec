/*
 * Computes how many of a type's input types are nonterminals. invoke wraps its argument as the
 * single child of a fresh node and decorates that node. Through that context it reads the child's
 * inputTypes list, filters it with a lambda that decorates each element and reads isNonterminal,
 * and takes the length through the List instance of Length. Factory adapts array-based calls to
 * invoke. Any failure is rethrown as a TraceException that names this function.
 */
package silver.compiler.extension.treegen;

import common.AppTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NType;

public final class PnonterminalArity extends FunctionNode {
  /**
   * Index of the single child t, which the index-based accessors use.
   */
  public static final int i_t = 0;

  /**
   * Holds either an unevaluated thunk or the value it has already produced.
   */
  private Object t;
  public final silver.compiler.definition.type.NType getChild_t() {
    // Demanding forces the value, and storing it back into t means later calls skip evaluation.
    NType result = (NType)Util.demand(t);
    t = result;
    return result;
  }

  public PnonterminalArity(final Object t) {
    this.t = t;
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "t";
    default:
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0:
      // The child must be decorable because invoke reads its inputTypes attribute through the
      // decorated node.
      return true;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild_t();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return t;
    default:
      return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() { return "silver:compiler:extension:treegen:nonterminalArity"; }

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_nonterminalArity;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * There is one slot per child, and slot 0 is sized to Type's inherited-attribute count in the
   * static block. No equations are stored in it here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  static {
    childInheritedAttributes[0] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  }

  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Counts the input types of the given type that are nonterminals.
  public static Integer invoke(final common.OriginContext originCtx, final Object t) {
    try {
    // Decorating a node that holds t gives the context used both to read t's inputTypes and to
    // decorate each list element inside the filter.
    final DecoratedNode context = (new PnonterminalArity(t)).decorate(originCtx);
    // The argument is a thunk, so the filtering runs only when length demands the list. The boxed
    // Integer result comes straight from the Length instance.
    return (Integer)((NodeFactory<Integer>)Util.uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.Pfilter.invoke(originCtx, 
                new NodeFactory<Boolean>() {
                    @Override
                    public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
                    // Each element is decorated in this function's context with no extra inherited
                    // attributes, and its isNonterminal value decides whether it stays. For
                    // example, if two of three input types report true, the filtered list has two
                    // elements and the function returns 2.
                    return (Boolean)((common.Decorable)common.Util.demandIndex(children, 0)).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type);
                  }
                    @Override
                    public final TypeRep getType() {
                    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1 , new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Boolean"));
                  }
                    @Override
                    public final String toString() {
                    // This label shows up in traces so a failure inside the lambda can be tied to
                    // its source location.
                    return "lambda at silver:compiler:extension:treegen:Arbitrary.sv:169:23";
                  }
                  },
                context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type));

          }
        })
    }, null);
    } catch (final Throwable ex) {
      // Every Throwable, including Errors, is wrapped so the trace shows which function was being
      // evaluated.
      throw new TraceException("Error while evaluating function silver:compiler:extension:treegen:nonterminalArity", ex);
    }
  }

  public static final NodeFactory<Integer> factory = new Factory();

  public static final class Factory extends NodeFactory<Integer> {
    public Factory() { super(); }

    @Override
    public final Integer invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is passed as it is, possibly still a thunk, and the annotations are ignored.
      return PnonterminalArity.invoke(originCtx, children[0]);
    }

    @Override
    public final AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1 , new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Integer")); }

    @Override
    public final String toString() { return "silver:compiler:extension:treegen:nonterminalArity"; }
  }
}
