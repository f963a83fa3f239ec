/*
 * Represents a tree node in which a Regex is built from a single RegexSeq child, named h. The node
 * holds h possibly unforced and forces it on first access through getChild_h. Decoration reads
 * attribute equations from the static tables, and initProductionAttributeDefinitions fills the
 * unparse and ast slots so that both come straight from h, with the ast also passed through
 * attrAccessCopy under this node's origin. Prodleton rebuilds the node from an AST value after
 * checking its type, child count and annotations, and Factory builds it from an origin context.
 * The production neither forwards nor declares annotations.
 */
package silver.regex.concrete_syntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production
public final  class PregexSeq extends NRegex {
  // Children
  public static final int i_h = 0;
  /**
   * Order must match the child index constants, so "h" sits at i_h, which is 0; the Prodleton
   * hands this array out as the child names.
   */
  public static final String [] childNames = new String [] {"h"};// <-- MUST be in order!
  /**
   * Parallel to childNames: entry 0 is the nonterminal type h must have, the same type reify
   * converts the child AST to.
   */
  public static final String [] childTypes = new String [] {"silver:regex:concrete_syntax:RegexSeq"};
  // Locals
  public static final int num_local_attrs = Init.count_local__ON__silver_regex_concrete_syntax_regexSeq;
  /**
   * Names of local attributes indexed by local key, sized by the count from Init;
   * getNameOfLocalAttr reads it by index.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  // Fixed sized array for synthesized attribute values
  public static final Lazy [] synthesizedAttributes = new Lazy[NRegex.num_syn_attrs];
  // Inherited attributes of children
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
  // The row for h is sized by the RegexSeq inherited-attribute count because it holds the
  // equations this production supplies to h; getChildInheritedAttributes returns this row for key
  // i_h.
  childInheritedAttributes[i_h] = new Lazy[NRegexSeq.num_inh_attrs];
  }
  // Attributes of locals
  public static final boolean[] localDecorable= new boolean[num_local_attrs];
  /**
   * These local tables share the length num_local_attrs and the same local key, so each getter
   * below reads the matching entry for one local.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  // Inherited attributes of forwards
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegex.num_inh_attrs];
  // Is one of our locals our forward? (Only one should be!)
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the value passed to the constructor or, once getChild_h has run, the forced
   * RegexSeq node; getChildLazy returns whichever is stored.
   */
  private  Object child_h;
  public static final RTTIManager.Prodleton<PregexSeq> prodleton = new Prodleton();

  public static final NodeFactory<NRegex> factory = new Factory();

  /**
   * Constructs a tree node with a production of silver:regex:concrete_syntax:regexSeq
   * @param c_h RegexSeq child.
   */
   public   PregexSeq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h) {
        super(origin, isUniqueInvocation);
        this.child_h = c_h;
  }

  // Convenience constructors.
  /**
   * Constructs a tree node with a production of silver:regex:concrete_syntax:regexSeq
   * @param c_h RegexSeq child.
   */
   public   PregexSeq(final NOriginInfo origin, final Object c_h) {
        this(origin, false, c_h);
  }

  /**
   * Constructs a tree node with a production of silver:regex:concrete_syntax:regexSeq
   * @param c_h RegexSeq child.
   */
   public   PregexSeq(final boolean isUniqueInvocation, final Object c_h) {
        this(null, isUniqueInvocation, c_h);
  }

  /**
   * Constructs a tree node with a production of silver:regex:concrete_syntax:regexSeq
   * @param c_h RegexSeq child.
   */
   public   PregexSeq(final Object c_h) {
        // Delegates through the two-argument constructor, so the node gets a null origin and
        // isUniqueInvocation false; constructDirect builds nodes this way.
        this(null, c_h);
  }

  public final silver.regex.concrete_syntax.NRegexSeq getChild_h() {
    // Util.demand forces the stored value, and writing the cast result back into child_h lets
    // later calls and getChildLazy reuse the forced node instead of demanding it again.
    silver.regex.concrete_syntax.NRegexSeq result = (silver.regex.concrete_syntax.NRegexSeq)Util.demand(child_h);
    child_h = result;
    return result;
  }

  public final PregexSeq updateAnnos(final Object[] annotations) {
    // The assertion requires a node that was not built as a unique invocation.
    assert !isUnique;

    // A null array means there is nothing to update, so the same node is returned with no copy.
    if (annotations == null) { return this; }
    // The production declares no annotations, so the array must be empty; the copy keeps the
    // origin and the stored child but takes isUniqueInvocation false from the two-argument
    // constructor.
    assert annotations.length == 0;
    return new PregexSeq(this.origin, this.child_h);
  }

  public String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "h";
    default:
      // Any index other than 0 yields null, since the node has one child.
      return null;
    }
  }

  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i_h: return true;
      default:  return false;
    }
  }

  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild_h();
    default:
      return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      // Returns the stored value without forcing it, whereas getChild goes through getChild_h and
      // forces it.
      return this.child_h;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site here, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() { return 1; }


  public Lazy getSynthesized(final int index) {
    // The initializer in this class sets only the unparse and ast slots; before it runs, a lookup
    // of either yields null.
    return synthesizedAttributes[index];
  }

  // Inherited attribute values of locals without defaults
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  // Inherited attribute values of children without defaults
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

   public Node evalUndecorate(DecoratedNode context) {
      // Rebuilds an undecorated node with this node's origin, taking child 0 from the context in
      // undecorated and possibly unforced form.
      return new PregexSeq(this.origin, context.childUndecoratedLazy(0));
   }

   public boolean hasForward() {
    return false;
  }


  public Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so this method is not expected to run; if it is reached it throws
    // SilverInternalError.
    throw new SilverInternalError("Production silver:regex:concrete_syntax:regexSeq erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() {
    return "silver:regex:concrete_syntax:regexSeq";
  }
  public NRegex duplicate(final Node forwardNode, final ConsCell annotationVal) {
    final NOriginInfo oi;
    // With a forward node, the copy's origin records both this node and the forward node as redex;
    // without one it records only this node. Both kinds set the flag to true and carry
    // annotationVal.
    if (forwardNode != null) {
      oi = new PoriginAndRedexOriginInfo(this, forwardNode, annotationVal, Boolean.valueOf(true), annotationVal, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), annotationVal, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The child is forced and duplicated with a null forward node, so only the top copy gets redex
    // information while the whole subtree gets annotationVal; isUnique is carried over.
    return new PregexSeq(oi, this.isUnique, this.getChild_h().duplicate(null, annotationVal));
  }
   public NRegex updateOriginInfo(final NOriginInfo oi) {
      // Swaps only the origin info: the child is passed on unforced and the unique flag is kept.
      return new PregexSeq(oi, this.isUnique, this.child_h);
  }
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:regex:concrete_syntax:Regex"); }

  static void initProductionAttributeDefinitions() {
    // Fills the synthesized-attribute table; it has to run before decoration reads these slots,
    // since getSynthesized returns whatever entry is stored.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_Regex] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // The unparse of this node is exactly the unparse of h, read from h decorated in this
        // node's context.
        return ((DecoratedNode)context.childDecorated(PregexSeq.i_h)).synthesized(Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexSeq);
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(26), Integer.valueOf(2104), Integer.valueOf(2128)); }
    };
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_Regex] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // The ast is h's ast cast to the abstract NRegex type, then passed through attrAccessCopy
        // on a new origin context built from this node with a null second argument.
        return (new OriginContext(context.getNode(), null)).attrAccessCopy((silver.regex.NRegex)((DecoratedNode)context.childDecorated(PregexSeq.i_h)).synthesized(Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexSeq));
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), Integer.valueOf(57), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(18), Integer.valueOf(2131), Integer.valueOf(2147)); }
    };

  }

  public static final class Prodleton extends RTTIManager.Prodleton<PregexSeq> {
    @Override 
    public PregexSeq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order: the requested type must unify with Regex, there must be exactly one
      // child AST, and the annotation names must match an empty list; each failure throws
      // SilverError naming the production.
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:regex:concrete_syntax:Regex");
      if (!(TypeRep.unify(resultType, givenType))) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:concrete_syntax:regexSeq AST."); }
      if (childASTs.length != 1) { throw new SilverError("Production silver:regex:concrete_syntax:regexSeq expected 1 child(ren), but got " + childASTs.length + "."); }
      {
        final String [] expectedAnnotationNames = new String [] { };
        // Arrays.equals against an empty array accepts only a zero-length names array; a names
        // array of length one differs in length, so reify throws.
        if (!(java.util.Arrays.equals(annotationNames, expectedAnnotationNames))) { throw new SilverError("Production silver:regex:concrete_syntax:regexSeq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      }
      final Object c_h;
      try {
        // A failure while reifying h as RegexSeq is rethrown as ChildReifyTraceException carrying
        // the production name, child name "h", child count 1 and index i_h, so the error is tied
        // to this child.
        c_h = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:RegexSeq"), childASTs[i_h]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexSeq", "h", 1, PregexSeq.i_h, e);
      }
      // The origin records the source AST and the rules with the reification origin type; the
      // two-argument constructor sets isUniqueInvocation false.
      return new PregexSeq(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h);
    }
    @Override 
    public PregexSeq constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Children are read by position through the counter; annos is ignored, and the
      // single-argument constructor leaves the origin null.
      final Object c_h = children[counter]; counter++;
      counter = 0;
      return new PregexSeq(c_h);
    }
    
    @Override 
    public String getName() { return "silver:regex:concrete_syntax:regexSeq"; }
    @Override
    public RTTIManager.Nonterminalton<NRegex> getNonterminalton() {
      return NRegex.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:regex:concrete_syntax:Regex ::= silver:regex:concrete_syntax:RegexSeq)";
    }
    @Override 
    public int getChildCount() { return 1; }
    @Override 
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PregexSeq.occurs_inh;  }
    @Override 
    public String[] getChildNames() { return PregexSeq.childNames;  }
    @Override 
    public String[] getChildTypes() { return PregexSeq.childTypes;  }
    @Override 
    public Lazy[][] getChildInheritedAttributes() { return PregexSeq.childInheritedAttributes;  }
  }

  public RTTIManager.Prodleton<PregexSeq> getProdleton() { return prodleton; }
  
  public static final class Factory extends NodeFactory<NRegex> {
    @Override
    public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context, isUniqueInvocation is false, only children[0]
      // is read, and annotations are ignored.
      return new PregexSeq(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    /**
     * The one-parameter function type is applied first to RegexSeq, the argument, and then to
     * Regex, the result, which matches the string from getTypeUnparse.
     */
    @Override
    public final AppTypeRep getType() {      return new AppTypeRep(
                new AppTypeRep(
                    new FunctionTypeRep(1, new String[]{
                    })
                    ,new BaseTypeRep("silver:regex:concrete_syntax:RegexSeq"))
                ,new BaseTypeRep("silver:regex:concrete_syntax:Regex"));
    }
    @Override
    public final String toString() { return "silver:regex:concrete_syntax:regexSeq"; }
  }

}
