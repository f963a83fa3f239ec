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

/**
 * <p>Synthesized attributes with equations: <span class=' attr_name'>silver:langutil:pp</span></p>
 */
public final class PbottomUp extends NStrategy {
  /** Index of the <span class='child_name'>s</span>  child. */
  public static final int i_s = 0;

  /** List of the names of the children. */
  public static final String[] childNames = { "s" };

  /** List of the types of the children. */
  public static final String[] childTypes = { "silver:rewrite:Strategy" };

  /** The number of local attributes. */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_bottomUp;

  /** List of the names of the local attributes. */
  public static final String[] occurs_local = new String[num_local_attrs];

  /** An array of the right shape to store all synthesized attributes for nodes of this type. */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /** An array of the right shape to store all inherited attributes of the children nodes for nodes of this type */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  /** Whether each local attribute is decorable. */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  /** Equations for the local attributes. */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  /** Decoration sites for the local attributes. */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  /** An array of local attributes to the inherited attributes of that attribute. */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /** An array for all inherited attributes on the forward production */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  /** An array which stores true for a local attribute that is a forward equation, otherwise false */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /** Inherited context type variable index for each child. */
  public static final int[] childInhContextTypeVars = { -1 };

  /** Inherited context type variable index for each local attribute. */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
  	// Children's inherited attributes
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
  }

  // The children of this node
  private Object child_s;

  /** The prodleton for this production */
  public static final RTTIManager.Prodleton<PbottomUp> prodleton = new Prodleton();

  /** The factory for this production */
  public static final NodeFactory<NStrategy> factory = new Factory();

  /**
   * Constructs a new PbottomUp with the given origin, uniqueness and child.
   */
  public PbottomUp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_s) {
    super(origin, isUniqueInvocation);
    this.child_s = child_s;
  }

  /**
   * Convenience constructor: the node is never unique-invocation, so isUnique is false and
   * updateAnnos may be called on it.
   */
  public PbottomUp(final NOriginInfo origin, final Object child_s) {
    this(origin, false, child_s);
  }

  /**
   * Convenience constructor with no origin info; origin is left null.
   */
  public PbottomUp(final boolean isUniqueInvocation, final Object child_s) {
    this(null, isUniqueInvocation, child_s);
  }

  /**
   * No origin and not unique; this is the form constructDirect uses.
   */
  public PbottomUp(final Object child_s) {
    this(null, child_s);
  }

  /**
   * Get the child associated with the <span class='child_name'>s</span>  child and handle laziness.
   * @return The value of the child
   */
  public final NStrategy getChild_s()
  {
    // child_s may still hold a Thunk; demanding it once and storing the result back means later
    // calls skip re-evaluation and always see the same NStrategy.
    final NStrategy originalChild_s = (NStrategy)Util.demand(child_s);
    child_s = originalChild_s;

    return originalChild_s;
  }

  /**
   * Copies this node with a new set of annotations.
   *
   * @param annos A new set of annotations to use
   * @return a new PbottomUp, or this node if annos is null
   */
  @Override
  public final PbottomUp updateAnnos(Object[] annos) {
    // Uniques don't have annotations.
    assert(!isUnique);

    // Nothing updates with a null annotation list.
    if(annos == null)
      return this;

    assert(annos.length == 0);
    // Rebuilds from the raw child_s, so a child not yet demanded stays lazy in the copy, and the
    // copy is non-unique.
    return new PbottomUp(origin, child_s);
  }

  /**
   * @param i A child index.
   * @return The name of the child, e.g. 0 returns the String "s"
   */
  @Override
  public String getNameOfChild(int i)
  {
    switch(i) {
    case 0: return "s";
    default: return null;
    }
  }

  /**
   * @param i A child index.
   * @return Is the i-th child decorable
   */
  @Override
  public  boolean isChildDecorable(int i)
  {
    switch(i) {
    case i_s: return true;
    default: return false;
    }
  }

  /**
   * @param i A child index.
   * @return The demanded value of the i-th child
   */
  @Override
  public  Object getChild(int i)
  {
    switch(i) {
    case i_s: return this.getChild_s();
    default: return null;
    }
  }

  /**
   * @param i A child index.
   * @returns The still lazy child value, which when evaluate()-ed will produce its value
   */
  @Override
  public Object getChildLazy(int i)
  {
    switch(i) {
    case 0: return child_s;
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i)
  {
    // Index 0 is the only child; any other index yields null rather than an exception.
    switch(i) {
    // The child is decorated inside the forward: sequence -> all -> bottomUp -> s
    case 0: return context -> context.forward().<DecoratedNode>childDecorated(0).<DecoratedNode>childDecorated(0).<DecoratedNode>childDecorated(0);
    default: return null;
    }
  }

  /**
   * @return The number of children this node has
   */
  @Override
  public final int getNumberOfChildren()
  {
    return 1;
  }

  /**
   * @param i A synthesized attribute index.
   * @return An evaluatable object for a synthesized attribute
   */
  @Override
  public Lazy getSynthesized(final int i)
  {
    return PbottomUp.synthesizedAttributes[i];
  }

  /**
   * @param i The index of a local attribute.
   * @return The inherited attribute equations for the i-th local
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int i)
  {
    return PbottomUp.localInheritedAttributes[i];
  }

  /**
   * @param i The index of a child.
   * @return The inherited attribute equations for the i-th child
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int i)
  {
    return PbottomUp.childInheritedAttributes[i];
  }

  /**
   * @param context The decoration site for this node
   * @return An undecorated version of this node
   */
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    // The undecorated child is taken lazily from the decoration site, so undecorating does not
    // force the child.
    return new PbottomUp(this.origin, context.childUndecoratedLazy(0));
  }

  /**
   * @return A boolean which is true if this node forwards to a tree
   */
  @Override
  public boolean hasForward()
  {
    return true;
  }

  /**
   * @param context The context from which to obtain inherited attribute values, as well as the necessary child(ren)
   * that may be required by the equation's rhs expressions.
   * @return An undecorated node tree that is the value of forwarding.
   */
  @Override
  public Node evalForward(final DecoratedNode context)
  {
     // bottomUp(s) forwards to sequence(all(bottomUp(s)), s): first every child is rewritten
     // bottom-up, then s runs on the result. All constructions are marked unique (true) because
     // each new node is built fresh for this forward.
     return
     (Node) new Psequence(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), true, 
  new Pall(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), true, 
            new PbottomUp(
              new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), 
              true, 
              new Thunk(new Thunk.Evaluable<Object>() { @Override
                           public final Object eval()
                           {
                // The recursive bottomUp does not rebuild s; it wraps the already decorated child
                // so s is decorated once, at the site named by getChildDecSite, and reached
                // through sequence -> all -> bottomUp.
                return new DecorationSiteWrapper(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), context.childDecorated(0));
              }
            }) /*end new thunk maker*/

            )/*end pbottomUp production maker*/) /*end Pall production maker*/, 

           Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(),null)) ) /*end Psequence production maker*/
           
     .duplicateForForwarding(context.getNode(),"Strategy.sv:200:14");

  }

  /**
   * @return A list of the inherited attributes this forward tree uses
   */
  @Override
  public Lazy[] getForwardInheritedAttributes()
  {
    return PbottomUp.forwardInheritedAttributes;
  }

  /**
   * @param i The index of a local attribute.
   * @return Is the i-th local a forward equation
   */
  @Override
  public boolean getLocalIsForward(final int i) {
    return PbottomUp.localIsForward[i];
  }

  /**
   * @param i The index of a local attribute.
   * @return Is the i-th local decorable
   */
  @Override
  public boolean isLocalDecorable(final int i)
  {
    return PbottomUp.localDecorable[i];
  }

  /**
   * @param i Local attribute index.
   * @return The equation for the i-th local attribute
   */
  @Override
  public Lazy getLocal(final int i)
  {
    return PbottomUp.localAttributes[i];
  }

  @Override
  public Lazy getLocalDecSite(final int i)
  {
    return PbottomUp.localDecSites[i];
  }

  /**
   * @return The number of local attributes occurring on this type of node
   */
  @Override
  public final int getNumberOfLocalAttrs()
  {
    return PbottomUp.num_local_attrs;
  }

  /**
   * @param i Local attribute index.
   * @return The name of the i-th local attribute.
   */
  @Override
  public final String getNameOfLocalAttr(final int i)
  {
    return PbottomUp.occurs_local[i];
  }

  @Override
  public String getName()
  {
    return "silver:rewrite:bottomUp";
  }

  @Override
  public NStrategy duplicate(final Node redex, final ConsCell annotationsForNewNode) {
    // Origin info records this node as the origin and, when a redex is given, the redex too, so
    // rewritten trees keep a link to what they were rewritten from.
    NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, annotationsForNewNode, true, annotationsForNewNode, OriginsUtil.SET_AT_NEW_OIT);
    }
    else {
      oi = new PoriginOriginInfo(this, true, annotationsForNewNode, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Demands the child and duplicates it with no redex; only the top node records the redex.
    return new PbottomUp(oi, isUnique, getChild_s().duplicate(null, annotationsForNewNode));
  }

  @Override
  public NStrategy updateOriginInfo(final NOriginInfo oi) {
    // Keeps the raw child_s, so a lazy child stays lazy and isUnique carries over.
    return new PbottomUp(oi, isUnique, child_s);
  }

  @Override
  public final TypeRep getType()
  {
    return new BaseTypeRep("silver:rewrite:Strategy");
  }

  // Initialize the attribute definitions
  static void initProductionAttributeDefinitions()
  {
    // pp renders as "bottomUp(" + pp of the child + ")"; the child's pp sits in a Thunk so it is
    // only computed when the document is printed.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() { @Override
                final public Object eval(final DecoratedNode context)
      {
        OriginContext originCtx = context.originCtx;
        return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new StringCatter("bottomUp(")), new Thunk(new Thunk.Evaluable<Object>() { @Override
                    public final Object eval()
          {
            // The child's pp is looked up through the Show instance for decorated Strategy and
            // invoked on the lazily decorated child 0.
            return ((NodeFactory)Util.<NodeFactory<?>>uncheckedCast(
              new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedLazy(0) }, null);
          }
        })), new silver.langutil.pp.Ptext(false, new StringCatter(")")));
      }

        // Source location of the pp equation, used when reporting errors raised while evaluating
        // it.
        @Override public NLocation getSourceLocation()
        {
          return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), 
        	199, 2, 199, 30, 4847, 4875);
        }
    };
  }

  /** The prodleton for this class */
  public static final class Prodleton extends RTTIManager.Prodleton<PbottomUp> {
    @Override
    public PbottomUp reify(final NAST origAST, final ConsCell rti, final TypeRep result, final NAST[] nchildren, final String[] annoNames, final NAST[] annoValues)
    {
      // Names and values are paired by position, so their counts must match.
      assert(annoNames.length == annoValues.length);

      // Ensure the production's type is the same as the node we are trying to reify.
      TypeRep pt = new BaseTypeRep("silver:rewrite:Strategy");
      // Fails when the requested result type cannot unify with Strategy, the only type this
      // production builds.
      if(!TypeRep.unify(result, pt))
        throw new SilverError("reify is constructing " + result.toString() + ", but found " + pt.toString() + " production " + "silver:rewrite:bottomUp" + " AST.");

      // Ensure the number of children given is correct.
      if(nchildren.length != 1)
        throw new SilverError("Production " + "silver:rewrite:bottomUp" + " expected " + 1 + " child(ren), but got " + nchildren.length + ".");

      // Ensure we have the correct annotations.
      final String[] expectedAnnos = { };
      // This production takes no annotations; any annotation name in the AST is rejected.
      if(!Arrays.equals(annoNames, expectedAnnos))
        throw new SilverError("Production " + "silver:rewrite:bottomUp" + " expected " + Util.namesToString(expectedAnnos, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");

      // Call reify on each child.
      final Object tmpreified_s;
      try {
        // A reify failure in the child is rethrown wrapped with the production name, the child
        // name and index 0 of 1 child, so the error shows where in the tree it happened.
        tmpreified_s = Reflection.reify(rti, new BaseTypeRep("silver:rewrite:Strategy"), nchildren[0]);
      } catch(SilverException s) { throw new ChildReifyTraceException("silver:rewrite:bottomUp", "s",1, 0, s); }

      // construct the node
      return new PbottomUp(new PoriginOriginInfo(origAST, true, rti, OriginsUtil.SET_FROM_REIFICATION_OIT),tmpreified_s);
    }
    
    @Override
    public PbottomUp constructDirect(final Object[] c, final Object[] a) {
      int i_a=0;
      // Reads child 0 and advances the counter; a shorter array throws
      // ArrayIndexOutOfBoundsException.
      final Object ina0 = c[i_a++];
      
      // Reset for the annotation array, which this production never reads since it has none.
      i_a = 0; // each kind of annotation gets its own index counter even if we don't use it
      return new PbottomUp(ina0);
    }

    @Override
    public String getName() {
      return "silver:rewrite:bottomUp";
    }

    @Override
    public RTTIManager.Nonterminalton<NStrategy> getNonterminalton()
    {
      return NStrategy.nonterminalton;
    }

    @Override
    public String getTypeUnparse()
    {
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
  public RTTIManager.Prodleton<PbottomUp> getProdleton() {
    return prodleton;
  }

  /**
   * Factory for PbottomUp.
   */
  public static final class Factory extends NodeFactory<NStrategy> {
    @Override
    public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Built through the factory, the node is non-unique and its origin comes from the calling
      // context.
      return new PbottomUp(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
        // Type of the production as a function: one Strategy argument, no named parameters,
        // Strategy result.
        return (AppTypeRep)new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
    }

    @Override
    public final String toString() {
      return "silver:rewrite:bottomUp";
    }
  }
}
