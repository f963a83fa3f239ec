/*
 * Builds a command-line argument node of type CmdArgs that holds one child, rest, the remaining
 * argument list. Its forward is a PrefactorFlag built with true and a thunk that wraps the
 * decorated rest. Its one equation, stored at the refactorExplicitNew index of the synthesized
 * table, always yields true. The static attribute tables are shared by every instance and are
 * sized from Init counts. initProductionAttributeDefinitions must run before that attribute is
 * demanded. Prodleton rebuilds the node from a reflected AST after checking its type, child count
 * and annotations, and Factory builds it from a children array.
 */
package silver.compiler.refactor;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.cmdargs.NCmdArgs;

public final class PrefactorExplicitNewFlag extends NCmdArgs {
  /**
   * The single child, rest, sits at index 0, and the name and type arrays below are indexed the
   * same way.
   */
  public static final int i_rest = 0;
  public static final String[] childNames = {"rest"};
  public static final String[] childTypes = {"silver:util:cmdargs:CmdArgs"};

  /**
   * Every local-attribute array in this class is sized by this Init count, so a key taken from one
   * of them fits all the others.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_refactor_refactorExplicitNewFlag;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute index; every entry stays null except the one that
   * initProductionAttributeDefinitions fills.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * There is one row per child, and row 0 is only allocated in the static block, so the outer
   * array starts with a null slot.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * The -1 entry is for rest, the only child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Gives child rest room for one equation per inherited attribute, so
    // getChildInheritedAttributes(0) never returns null.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
  }

  public static final RTTIManager.Prodleton<PrefactorExplicitNewFlag> prodleton = new Prodleton();

  public static final NodeFactory<NCmdArgs> factory = new Factory();

  /**
   * Holds either an unevaluated thunk or the forced NCmdArgs; getChild_rest overwrites it with the
   * forced value.
   */
  private Object rest;

  /**
   * Only isUniqueInvocation goes to the superclass; the other constructors default it to false.
   */
  public PrefactorExplicitNewFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object rest) {
    super(isUniqueInvocation);
    this.rest = rest;
  }

  public PrefactorExplicitNewFlag(final NOriginInfo origin, final Object rest) {
    this(origin, false, rest);
  }

  public PrefactorExplicitNewFlag(final boolean isUniqueInvocation, final Object rest) {
    this(null, isUniqueInvocation, rest);
  }

  public PrefactorExplicitNewFlag(final Object rest) {
    this(null, rest);
  }

  /**
   * Util.demand forces the stored value, and writing it back means later calls and getChildLazy
   * see the evaluated node instead of re-forcing a thunk.
   */
  public final NCmdArgs getChild_rest() {
    NCmdArgs result = (NCmdArgs)Util.demand(rest);
    rest = result;
    return result;
  }

  @Override
  public final PrefactorExplicitNewFlag updateAnnos(final Object[] annos) {
    // A null array means there are no changes, so the same node is returned; otherwise the array
    // must be empty because this production declares no annotations, and a fresh node sharing rest
    // is returned.
    assert(!isUnique);
    if(annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new PrefactorExplicitNewFlag(this.rest);
  }

  @Override
  public String getNameOfChild(final int i) {
    switch(i) {
      case i_rest:
        return "rest";
      default:
        return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case i_rest:
        return true;
      default:
        return false;
    }
  }


  /**
   * Out-of-range indices return null here, as they do in getNameOfChild and getChildLazy.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_rest:
        return getChild_rest();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_rest:
        return rest;
      default:
        return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      case i_rest:
        return (Lazy) context -> context.forward().childDecorated(i_rest);
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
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
  public Node evalUndecorate(final DecoratedNode context) {
    return new PrefactorExplicitNewFlag(context.childUndecoratedLazy(i_rest));
  }
  @Override
  public boolean hasForward() {
    return true;

  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    return new PrefactorFlag(true, new Thunk<Object>(new Thunk.Evaluable<Object>(){
      @Override
      public final Object eval() {
        return new  NCmdArgs.DecorationSiteWrapper(context.childDecorated(i_rest)) ;
      }
    }
    ));
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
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
  public String getName() {
    return "silver:compiler:refactor:refactorExplicitNewFlag";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
  }

  /**
   * Fills the shared synthesized table. It must be called once before any refactorExplicitNew
   * lookup, or getSynthesized returns null for that index.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_refactor_refactorExplicitNew__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
          public final  Object eval(final DecoratedNode context) {
            OriginContext originCtx;
            originCtx = (OriginContext) context.originCtx;

            // The equation ignores context entirely, so every refactorExplicitNewFlag node answers
            // true.
            return true;
          }

          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/melt-umn_silver_master/grammars/silver/compiler/refactor/ExplicitNew.sv"), 13, 28, 13, 32, 300, 304);
          }
        };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PrefactorExplicitNewFlag> {
    public Prodleton() {
      super();
    }

    @Override
    public PrefactorExplicitNewFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
      // Unification may bind type variables in resultType; for example, a requested type of String
      // fails against CmdArgs and throws.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:refactor:refactorExplicitNewFlag AST.");
      }

      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:refactor:refactorExplicitNewFlag expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // An empty expected list means that any supplied annotation name makes the arrays unequal
      // and is rejected.
      String[] expectedAnnotationNames = {
      };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:refactor:refactorExplicitNewFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object rest = null;
      try {
        rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
      } catch(SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:refactor:refactorExplicitNewFlag", childNames[0], 1, 0, s);
      }

      return new PrefactorExplicitNewFlag(rest);
    }

    @Override
    public PrefactorExplicitNewFlag constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    Object rest = children[counter];
    counter++;
    counter = 0;
    return new PrefactorExplicitNewFlag(rest);

    }
    @Override
    public String getName() {
      return "silver:compiler:refactor:refactorExplicitNewFlag";
    }

    @Override
    public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
      return NCmdArgs.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // The signature as written in the grammar: one CmdArgs child producing a CmdArgs.
      return "top::CmdArgs ::= rest::CmdArgs ";
    }

    @Override
    public int getChildCount() {
      return 1;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PrefactorExplicitNewFlag> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NCmdArgs> {
    @Override
    public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PrefactorExplicitNewFlag(children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:refactor:refactorExplicitNewFlag";
    }
  }
}
