/*
 * Builds the `$name{ expr }` antiquote as a node of the Name nonterminal, with four children: an
 * antiquote token, a left curly, an Expr and a right curly. Children are held as possibly deferred
 * values and forced on first access through the typed getters. Only the Expr child is decorable,
 * and its unparse attribute feeds this node's own unparse string. The node forwards to a plain
 * name built from the string "err". The nested Prodleton rebuilds nodes from AST form after type
 * and arity checks, and Factory builds them from an argument array with a fresh construction
 * origin.
 */
package silver.compiler.extension.silverconstruction;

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
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pantiquote_name extends NName {
  /**
   * Child indices used by the switch methods, reify and childInheritedAttributes; they must stay
   * in step with childNames and childTypes.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = {"_G_3", "_G_2", "e", "_G_0"};
  /**
   * Only the Expr child has a recorded nonterminal type; the three token children have null here.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr", null};
  /**
   * The local-attribute count comes from Init, so every per-local table below is sized to match
   * it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquote_name;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, but only row 2 (the Expr) is allocated, in the static block; the token rows
   * stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Every child gets -1 here, so no child has an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either a deferred value or the forced result; the matching getter
   * overwrites it with the forced value.
   */
  private Object child_antiquote;
  private Object child_lCurly;
  private Object child_e;
  private Object child_rCurly;

  public Pantiquote_name(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly) {
    super(origin, isUniqueInvocation);
    this.child_antiquote = c_antiquote;
    this.child_lCurly = c_lCurly;
    this.child_e = c_e;
    this.child_rCurly = c_rCurly;
  }

  public Pantiquote_name(final NOriginInfo origin, final Object c_antiquote, final Object c_lCurly, final Object c_e , final Object  c_rCurly) {
    this(origin, false, c_antiquote, c_lCurly, c_e, c_rCurly);
  }

  public Pantiquote_name(final boolean isUniqueInvocation, final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly) {
    this(null, isUniqueInvocation, c_antiquote, c_lCurly, c_e, c_rCurly);
  }

  public Pantiquote_name(final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly) {
    this(null, c_antiquote, c_lCurly, c_e, c_rCurly);
  }

  public final TAntiquote_name_t getChild__G_3() {
    // Writing the forced value back means later calls skip evaluation and reuse the same object.
    final TAntiquote_name_t result = (TAntiquote_name_t) Util.demand(this.child_antiquote);
    this.child_antiquote = result;
    return result;
  }

  public final TLCurly_t getChild__G_2() {
    final TLCurly_t result = (TLCurly_t) Util.demand(this.child_lCurly);
    this.child_lCurly = result;
    return result;
  }

  public final NExpr getChild_e() {
    final NExpr result = (NExpr) Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }

  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t) Util.demand(this.child_rCurly);
    this.child_rCurly = result;
    return result;
  }

  @Override
  public final Pantiquote_name updateAnnos(final Object[] annos) {
    // This production declares no annotations: a null array returns this node unchanged, and
    // otherwise the array must be empty before a copy with the same origin and children is made.
    assert(!this.isUnique);
    if(annos == null)
      return this;
    assert(annos.length == 0);
    return new Pantiquote_name(this.origin, this.child_antiquote, this.child_lCurly, this.child_e, this.child_rCurly);
  }

  /**
   * Names match childNames by index, and any index outside 0 to 3 yields null.
   */
  public String getNameOfChild(final int i) {
    switch (i) {
      case 0:
        return "_G_3";
      case 1:
        return "_G_2";
      case 2:
        return "e";
      case 3:
        return "_G_0";
      default:
        return null;
    }
  }

  /**
   * Only index 2 is true, since the Expr child is the only one that is decorated with attributes.
   */
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0:
        return false;
      case 1:
        return false;
      case 2:
        return true;
      case 3:
        return false;
      default:
        return false;
    }
  }

  public Object getChild(final int i) {
    switch (i) {
      case 0:
        return getChild__G_3();
      case 1:
        return getChild__G_2();
      case 2:
        return getChild_e();
      case 3:
        return getChild__G_0();
      default:
        return null;
    }
  }

  /**
   * Unlike getChild, this returns the stored field as is, without forcing a deferred child.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0:
        return this.child_antiquote;
      case 1:
        return this.child_lCurly;
      case 2:
        return this.child_e;
      case 3:
        return this.child_rCurly;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }

  public Lazy getSynthesized(final int index) {
    // The index is not range-checked, so a bad index throws from the array access.
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int index) {
    return localInheritedAttributes[index];
  }

  public Lazy[] getChildInheritedAttributes(int index) {
    return childInheritedAttributes[index];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // Only the Expr child is replaced by its undecorated form from the context; the three tokens
    // are reused as stored.
    return new Pantiquote_name(this.origin, this.child_antiquote, this.child_lCurly, context.childUndecoratedLazy(2), this.child_rCurly);
  }

  public boolean hasForward() {
    return true;
  }

  public Node evalForward(final DecoratedNode context) {
    // The forward is a Name built by Pname from the string "err", with this node as the origin
    // context. duplicateForForwarding then tags that name with this node and the location string,
    // and attributes not defined here come from that forward.
    return (Node) Pname.invoke(new OriginContext(context.getNode(), null), new StringCatter("err")).duplicateForForwarding(context.getNode(), "Syntax.sv:172:14");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "silver:compiler:extension:silverconstruction:antiquote_name";
  }

  public NName duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    // A non-null redex gives origin info that records both this node and the redex; otherwise only
    // this node is recorded as the origin.
    if(redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    // Only the Expr child is deep-copied, which forces it first; token children are shared with
    // the new node.
    return new Pantiquote_name(oi, this.isUnique, this.child_antiquote, this.child_lCurly, this.getChild_e().duplicate(null, notes), this.child_rCurly);
  }

  public NName updateOriginInfo(final NOriginInfo oi) {
    // Keeps isUnique and passes the children through unforced, changing only the origin.
    return new Pantiquote_name(oi, this.isUnique, this.child_antiquote, this.child_lCurly, this.child_e, this.child_rCurly);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Name");
  }

  static void initProductionAttributeDefinitions() {
    // Unparse wraps the Expr child's unparse in the antiquote syntax: if the child unparses to
    // "x", the result is "$name{x}". This slot stays null until this method has run.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name] = new Lazy(){
      public final Object eval(final DecoratedNode context){
        final OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("$name{"), new StringCatter((StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),new StringCatter("}")));
      }
      public final NLocation getSourceLocation() {
        // The location is reported as the source span of this attribute definition.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), Integer.valueOf(170), Integer.valueOf(2), Integer.valueOf(170), Integer.valueOf(40), Integer.valueOf(4895), Integer.valueOf(4933));
      }
    };
  }

  /**
   * Runtime type information for the production, used to rebuild nodes from AST values and to
   * describe the production's shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pantiquote_name> {
      // Default constructor
      public Prodleton() {
        super();
      }

      public Pantiquote_name reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        // The names and ASTs arrays are parallel, so their lengths must agree.
        assert(annotationNames.length == annotationASTs.length);
        TypeRep givenType;
        // Type check.
        givenType = new BaseTypeRep("silver:compiler:definition:core:Name");
        // Fails unless the requested result type unifies with Name.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquote_name AST.");
        }
        // Confirm the number of children is accurate.
        if (childASTs.length != 4) {
          throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquote_name expected 4 child(ren), but got " + childASTs.length + ".");
        }
        // Confirm the number of annotations is accurate.
        final String[] expectedAnnotationNames = new String[]{};
        // Only an empty annotation list is accepted, since the production declares none.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquote_name expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
        Object c_antiquote = null;
        Object c_lCurly;
        try {
          // Children are reified in order 0 to 3, and each failure is wrapped with the child name,
          // the child count 4 and the child's index, so the trace shows which child failed.
          c_antiquote = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:silverconstruction:Antiquote_name_t"), childASTs[0]);
          c_lCurly = null;
        } catch (final SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquote_name", "_G_3", 4, 0, e);
        }
        Object c_e;
        try {
          c_lCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
          c_e = null;
        } catch (final SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquote_name", "_G_2", 4, 1, e);
        }
        Object c_rCurly;
        try {
          c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
          c_rCurly = null;
        } catch (final SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquote_name", "e", 4, 2, e);
        }
        try {
          c_rCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
        } catch (final SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquote_name", "_G_0", 4, 3, e);
        }
        // The origin marks the node as produced by reification from origAST under the given rules.
        return new Pantiquote_name(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_antiquote, c_lCurly, c_e, c_rCurly);
      }

      /**
       * Children are read by position 0 to 3; annos are ignored, and the node gets no origin.
       */
      public Pantiquote_name constructDirect(Object[] children, Object[] annos) {
        int counter;
        counter = 0;
        Object c_antiquote = children[counter];
        counter++;
        Object c_lCurly = children[counter];
        counter++;
        Object c_e = children[counter];
        counter++;
        Object c_rCurly = children[counter];
        counter++;
        counter = 0;
        // The counter is reset to 0 but not read afterwards.
        return new Pantiquote_name(c_antiquote, c_lCurly, c_e, c_rCurly);
      }

      public String getName() {
        return "silver:compiler:extension:silverconstruction:antiquote_name";
      }

      public RTTIManager.Nonterminalton<NName> getNonterminalton() {
        // Links the production to the shared Name nonterminal metadata.
        return NName.nonterminalton;
      }

      @Override
      public String getTypeUnparse() {
        // The production's signature as text, with children listed in index order.
        return "(silver:compiler:definition:core:Name ::= silver:compiler:extension:silverconstruction:Antiquote_name_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
      }

      public int getChildCount() {
        return 4;
      }

      public int getAnnoCount() {
        // Consistent with reify, which accepts only an empty annotation list.
        return 0;
      }

      public String[] getOccursInh() {
        return occurs_inh;
      }

      public String[] getChildNames() {
        return childNames;
      }

      public String[] getChildTypes() {
        return childTypes;
      }

      public Lazy[][] getChildInheritedAttributes() {
        return childInheritedAttributes;
      }
  }

  public RTTIManager.Prodleton<Pantiquote_name> getProdleton() {
    return prodleton;
  }

  public static final RTTIManager.Prodleton<Pantiquote_name> prodleton = new Prodleton();

  static {
    // Allocates the inherited-attribute slots for the Expr child only, sized by Expr's
    // inherited-attribute count.
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }

  public static final class Factory extends NodeFactory<NName> {
    // Default constructor
    public Factory() { super(); }

    public final NName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Each Factory-built node gets a new construction origin from originCtx and is marked not
      // unique; annotations are ignored.
      return new Pantiquote_name(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    public final AppTypeRep getType() {
      // The type is curried: a four-argument function type is applied to each child type in order,
      // then to the Name result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:silverconstruction:Antiquote_name_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Name"));
    }

    public final String toString() {
      return "silver:compiler:extension:silverconstruction:antiquote_name";
    }
  }

  /**
   * A single shared factory for building this production without naming the class directly.
   */
  public final static NodeFactory<NName> factory = new Factory();
}
