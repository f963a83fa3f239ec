/*
 * Defines the Strategy production whose one child s is another Strategy, along with the runtime
 * tables and factories that build it from an AST, from a child array or through its factory. Its
 * behaviour comes from forwarding. evalForward builds a try node around a sequence of the already
 * decorated s and a new repeat over the undecorated s, so each level of the forward holds one use
 * of s followed by another repeat. The only equation written here is pp, which
 * initProductionAttributeDefinitions installs into the static synthesized table shared by all
 * instances. The child is held lazily and forced at most once by getChild_s.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_a0;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

@SuppressWarnings({"unchecked", "unused", "cast", "rawtypes", "serial"})
public final class Prepeat extends NStrategy {
  public static final int i_s = 0;
  public static final String[] childNames = new String[] {"s"};
  public static final String[] childTypes = new String[] {"silver:rewrite:Strategy"};
  // The local count is read from the grammar's Init, so every per-local table below has the same
  // length and uses the same slot numbers.
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_repeat;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[Prepeat.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[Prepeat.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Prepeat.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Prepeat.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategy.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Prepeat.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars;
  static {
    // There is one row for the single child s, with a slot for each inherited attribute of
    // Strategy; the entries start out null.
    childInheritedAttributes[0] = new Lazy[NStrategy.num_inh_attrs];
    localInhContextTypeVars = new int[Prepeat.num_local_attrs];
  }
  // Holds either an unevaluated value or, once getChild_s has run, the demanded NStrategy itself.
  private Object child_s;
  public static final RTTIManager.Prodleton<Prepeat> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Prepeat> {

    /**
     * Checks that the caller asked for a Strategy, that there is exactly one child and that there
     * are no annotations. It then reifies that child as a Strategy and records the source AST and
     * rules in the new node's origin.
     */
    public Prepeat reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:repeat AST.");
      }
      if(childASTs.length != 1) throw new SilverError("Production silver:rewrite:repeat expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:rewrite:repeat expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object s = null;
      try {
        s = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
      } catch(SilverException e) {
        // A failure in the child is rethrown with the production and child name attached, so the
        // message points at the failing child of the AST.
        throw new ChildReifyTraceException("silver:rewrite:repeat", "s", 1, 0, e);
      }
      return new Prepeat(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s);
    }

    /**
     * Takes only children[0]; the annotation array is not read, and the node gets no origin.
     */
    public Prepeat constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object s  = children[counter++];
      counter = 0;
      return new Prepeat(s);
    }

    @Override
    public String getName() {
      return "silver:rewrite:repeat";
    }

    @Override
    public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
      return NStrategy.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:rewrite:Strategy ::= silver:rewrite:Strategy)";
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
      return Prepeat.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return Prepeat.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return Prepeat.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Prepeat.childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<Prepeat> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NStrategy> factory = new Factory();

  public static final class Factory extends NodeFactory<NStrategy> {

    public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Each call gets a fresh construction origin from the caller's context and is never a unique
      // invocation; annotations are ignored because the production has none.
      return new Prepeat(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    public final AppTypeRep getType() {
      // Encodes the one-argument function type Strategy to Strategy as the function constructor
      // applied first to the argument type and then to the result type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
    }

    public final String toString() {
      return "silver:rewrite:repeat";
    }

  }

  // The other constructors funnel into this one, defaulting origin to null and isUniqueInvocation
  // to false.
  public Prepeat(final NOriginInfo origin, final boolean isUniqueInvocation, Object s) {
    super(origin, isUniqueInvocation);
    this.child_s = s;
  }

  public Prepeat(final NOriginInfo origin, Object s) {
    this(origin, false, s);
  }

  public Prepeat(final boolean isUniqueInvocation, Object s) {
    this(null, isUniqueInvocation, s);
  }

  public Prepeat(Object s) {
    this(null, s);
  }

  public final silver.rewrite.NStrategy getChild_s() {
    // Util.demand forces the value if the field holds a thunk; storing the result back means later
    // calls skip that evaluation.
    final silver.rewrite.NStrategy result = (silver.rewrite.NStrategy)Util.demand(this.child_s);
    this.child_s = result;
    return result;
  }

  @Override
  public final Prepeat updateAnnos(Object[] annos) {
    // Unique nodes must not be rebuilt. A null array means no change and returns this node;
    // otherwise a new non-unique node is built with the same origin and the same, possibly still
    // lazy, child.
    assert !this.isUnique;
    if (annos == null) {
      return this;
    } else {
      assert annos.length == 0;
      return new Prepeat(this.origin, this.child_s);
    }
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "s";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_s();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_s;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      // The child's decoration site is found through the forward, because sequence(s, repeat(s))
      // decorates s as its child 0, and that sequence is child 0 of the forward.
      case 0: return context -> context.forward().childDecorated(0).childDecorated(0);
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return Prepeat.synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Prepeat.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return Prepeat.childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final DecoratedNode context) {
    // Keeps this node's origin but takes the child from the context's undecorated view rather than
    // from child_s.
    return new Prepeat(this.origin, context.childUndecoratedLazy(0));
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  // try(s) forwards to choice(s, id)
  @Override
  public common.Node evalForward(final DecoratedNode context) {
    // The choice is built as a unique invocation. Child 0 wraps the decorated child of try, so s
    // is decorated once and reused rather than re-decorated inside the forward.
    // repeat(s) is try(sequence(s, repeat(s))): s applied until it fails.
    return (common.Node)(((Node)(new Ptry(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Psequence(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
    // Demanded only when the sequence asks for its first child, this wraps this node's decorated
    // child, so that s is decorated in this node's context.
    public final Object eval() {
      // The sequence's second child is a new repeat that carries the undecorated s. The whole try
      // node is then duplicated for forwarding under this node, tagged with its source position.
      return new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
    }
  }), new Prepeat(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childUndecoratedLazy(0)))))).duplicateForForwarding((context).getNode(), "Strategy.sv:185:14"));
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return Prepeat.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return Prepeat.localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return Prepeat.localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return Prepeat.localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return Prepeat.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return Prepeat.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int key) {
    return Prepeat.occurs_local[key];
  }

  @Override
  public String getName() {
    return "silver:rewrite:repeat";
  }

  @Override
  public NStrategy duplicate(Node redex, ConsCell notes) {
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The new origin points back at this node, and also at the redex when one is given. getChild_s
    // forces the child, which is then duplicated with a null redex, so only this top node records
    // the redex; uniqueness is kept.
    return new Prepeat(oi, this.isUnique, this.getChild_s().duplicate(null, notes));
  }
  @Override
  public NStrategy updateOriginInfo(NOriginInfo oi) {
    // Unlike duplicate, this passes the child on as it stands, so no lazy value is forced.
    return new Prepeat(oi, this.isUnique,this.child_s);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:Strategy");
  }
  static void initProductionAttributeDefinitions() {
    // pp sets a literal opening text, the child's pp and a closing parenthesis side by side with
    // nested Pcat nodes. The child's part sits in a Thunk, so it is only built when demanded.
    Prepeat.synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("try(")), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            // The pp member of the Show instance for decorated Strategy is a factory. It is
            // invoked with the child's decorated value, passed lazily, and with an origin context
            // rooted at this node.
            return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(0)}, null);
          }
        })), new Ptext(false, new StringCatter(")")));
      }
      @Override
      public final NLocation getSourceLocation() {
        // Gives the line and column span and the character offsets in the grammar source where
        // this equation is written.
        return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(184), Integer.valueOf(2), Integer.valueOf(184), Integer.valueOf(28), Integer.valueOf(4611), Integer.valueOf(4637));
      }
    };
  }
}
