/*
 * Represents a declaration that derives a list of names onto one qualified name, as a node of the
 * AGDcl nonterminal that rewrites itself by forwarding. evalForward decorates the NameList child
 * and matches on it. A cons cell becomes a PappendAGDcl of a PderiveDcl for the head and a fresh
 * PderiveTCsOnOneNTDcl for the tail. A one-element list becomes a single PderiveDcl, so repeated
 * forwarding unrolls the list into one PderiveDcl per name, each with the same nt child. Attribute
 * tables are static and shared by every instance; initProductionAttributeDefinitions fills the
 * unparse entry, and Prodleton and Factory build instances from reified ASTs or from child arrays.
 */
package silver.compiler.extension.deriving;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.TComma_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Extends NAGDcl, so an instance can stand anywhere an AGDcl is expected, including inside the
 * append node its own forward builds.
 */
public final class PderiveTCsOnOneNTDcl extends silver.compiler.definition.core.NAGDcl {

  /**
   * Child indexes; they match the order of childNames, childTypes, the switch cases below and the
   * constructor arguments.
   */
  public final static int i_tcs = 0;
  public final static int i_nt = 1;

  public final static String[] childNames = { "tcs", "nt"};
  public final static String[] childTypes = { "silver:compiler:definition:core:NameList", "silver:compiler:definition:core:QName"};

  /**
   * Every per-local array below is sized by this count, so keys passed to the local accessors must
   * stay below it.
   */
  public static final int num_local_attrs = silver.compiler.extension.deriving.Init.count_local__ON__silver_compiler_extension_deriving_deriveTCsOnOneNTDcl;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by synthesized attribute number and shared by all instances; slots stay null until
   * initProductionAttributeDefinitions assigns them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child, and each row is sized by the inherited attribute count of that child's own
   * nonterminal (NameList for row 0, QName for row 1).
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

  static {
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NNameList.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Inherited attribute equations given to the forward tree, indexed by this nonterminal's
   * inherited attribute numbers.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Both children use -1 here, the same value for each child.
   */
  public final static int[] childInhContextTypeVars = new int[] { -1, -1 } ;
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

// Child access
  private Object child_tcs;
  /**
   * Children are held as Object because they may still be unevaluated thunks; the getters replace
   * them with the forced node.
   */
  private Object child_nt;

  /**
   * Forces the child through Util.demand and writes the result back into the field, so later calls
   * reuse the node instead of re-evaluating the thunk.
   */
  public final silver.compiler.definition.core.NNameList getChild_tcs() {
    common.Node result = (common.Node)common.Util.demand(child_tcs);
    child_tcs = result;
    return (silver.compiler.definition.core.NNameList)result;
  }

  public final silver.compiler.definition.core.NQName getChild_nt() {
    common.Node result = (common.Node)common.Util.demand(child_nt);
    child_nt = result;
    return (silver.compiler.definition.core.NQName)result;
  }

  /**
   * With null annotations the node itself is returned; otherwise the array must be empty and a
   * copy with the same origin and children is built, and that copy gets isUnique false via the
   * three-argument constructor.
   */
  public final PderiveTCsOnOneNTDcl updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) return this;
    assert(annos.length == 0); // This node has no annotations.

    return new PderiveTCsOnOneNTDcl(origin, child_tcs, child_nt);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0: return "tcs";
    case 1: return "nt";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return true;
    case 1: return true;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_tcs();
    case 1: return getChild_nt();
    default: return null;
    }
  }

  /**
   * Unlike getChild, this returns the raw field without forcing it, so the result may be a thunk
   * or an already cached node.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_tcs;
    case 1: return child_nt;
    default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PderiveTCsOnOneNTDcl(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    return ((NAGDcl)new common.Thunk<common.Node>(new common.Thunk.Evaluable<common.Node>() {

      public final NAGDcl eval() {

                // Lazily decorates child 0, which becomes the scrutinee passed into
                // lazyEvaluatorLambda.
                final common.Thunk matchExpr_1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

                  public final common.DecoratedNode eval() {

              return context.childDecorated(0);

                  }

                });

                return ((NAGDcl)new common.Thunk<common.Node>(new common.Thunk.Evaluable<common.Node>() {

                  public final NAGDcl eval() {

          // Inline pattern match failure case
                final common.Thunk matchFail1 = new common.Thunk<common.Node>(new common.Thunk.Evaluable<common.Node>() {
                  // Raises a runtime error naming the match location; every failure path ends
                  // here, reached when the scrutinee is neither list shape and has no forward left
                  // to try.
                  public final NAGDcl eval() {
                    return (NAGDcl)common.Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:deriving:Derive.sv:36:4\n")));
                  }
                });

                // Takes the context and the decorated scrutinee and loops until a shape matches or
                // the forward chain runs out.
                final common.PatternLazy lazyEvaluatorLambda = new common.PatternLazy<common.DecoratedNode, common.Node>() {
                 public final NAGDcl eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                  // Using while(true) allows this loop to 'transition' to testing the forward of the scrutinee.
                  while (true) {
                    // Rebinding as a final local lets the inner thunks capture the scrutinee of
                    // this loop iteration even after scrutineeIter moves on to a forward.
                    final common.DecoratedNode scrutinee = scrutineeIter;
                    final common.Node scrutineeNode = scrutinee.getNode();

                  // We inlined patternMatching to perform it simultaneously with destruct
                  if (scrutineeNode instanceof silver.compiler.definition.core.PnameListCons) {

                // Head of the cons cell (child 0), decorated only when a later thunk demands it.
                final common.Thunk cons_tc_1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

                  public final common.DecoratedNode eval() {

              return scrutinee.childDecorated(0);

                  }

                });

                // Child 1 is the comma terminal; it is taken as-is because terminals are not
                // decorated.
                final common.Thunk cons_comma_1 = new common.Thunk<TComma_t>(new common.Thunk.Evaluable<TComma_t>() {

                  public final TComma_t eval() {
                    return (TComma_t) scrutinee.childAsIs(1);
                  }

                });

                // Tail of the cons cell (child 2), decorated lazily in the same way as the head.
                final common.Thunk cons_rest_1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

                  public final common.DecoratedNode eval() {

              return scrutinee.childDecorated(2);

                  }

                });

                return ((NAGDcl)new common.Thunk<common.Node>(new common.Thunk.Evaluable<common.Node>() {

                  public final NAGDcl eval() {

                // Each later failure thunk delegates to the one before it, so every failure chain
                // bottoms out in matchFail1.
                final common.Thunk matchFail2 = new common.Thunk<common.Node>(new common.Thunk.Evaluable<common.Node>() {
                  public final common.Node eval() {
                    return (common.Node)matchFail1.eval();
                  }
                });

                return ((NAGDcl)new common.Thunk<common.Node>(new common.Thunk.Evaluable<common.Node>() {

                  public final NAGDcl eval() {

                final common.Thunk matchFail3 = new common.Thunk<common.Node>(new common.Thunk.Evaluable<common.Node>() {
                  public final common.Node eval() {
                    return (common.Node)matchFail2.eval();
                  }
                });

                return ((NAGDcl)new common.Thunk<common.Node>(new common.Thunk.Evaluable<common.Node>() {

                  public final NAGDcl eval() {

                new common.Thunk<common.Node>(new common.Thunk.Evaluable<common.Node>() {
                  public final common.Node eval() {
                    return (common.Node)matchFail3.eval();
                  }
                });

                return ((NAGDcl)new common.Thunk<common.Node>(new common.Thunk.Evaluable<common.Node>() {

                  public final NAGDcl eval() {

                // Wraps the tail thunk with a DecoratedNode type so transformUndecorate can turn
                // it back into an undecorated tree for the new node.
                final common.Thunk<common.DecoratedNode> cons_rest_dec_1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

                  public final common.DecoratedNode eval() {

                    return (common.DecoratedNode)cons_rest_1.eval();
                  }

                });

                return ((NAGDcl)new common.Thunk<common.Node>(new common.Thunk.Evaluable<common.Node>() {

                  public final NAGDcl eval() {

                // Same wrapping for the head, used as the first child of the PderiveDcl built
                // below.
                final common.Thunk<common.DecoratedNode> cons_tc_dec_1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

                  public final common.DecoratedNode eval() {

                    return (common.DecoratedNode)cons_tc_1.eval();
                  }

                });

                // For names a, b, c on T this yields append(PderiveDcl(a, T),
                // PderiveTCsOnOneNTDcl(b, c; T)); that inner node forwards again to
                // append(PderiveDcl(b, T), PderiveTCsOnOneNTDcl(c; T)), whose one-element case
                // ends the recursion.
                return new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PderiveDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, common.Thunk.transformUndecorate(cons_tc_dec_1, new OriginContext(context.getNode(), null)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {

                  // The PderiveDcl receives nt through a decoration-site wrapper around this
                  // context's decorated child 1. The recursive node instead gets an undecorated
                  // copy of child 1 and isUnique false, so it decorates its own copy.
                  return new silver.compiler.definition.core.NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
                }})), new silver.compiler.extension.deriving.PderiveTCsOnOneNTDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(cons_rest_dec_1, new OriginContext(context.getNode(), null)), common.Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null))));
                  
                  }
                }).eval());

                  }
                }).eval());

                  }
                }).eval());

                  }
                }).eval());

                  }
                }).eval()); } else

                // We inlined patternMatching to perform it simultaneously with destruct
                if (scrutineeNode instanceof silver.compiler.definition.core.PnameListOne) {

                // Only element of a one-element list, child 0 of PnameListOne, decorated on
                // demand.
                final common.Thunk one_tc_1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

                  public final common.DecoratedNode eval() {

              return scrutinee.childDecorated(0);

                  }

                });

                return ((NAGDcl)new common.Thunk<common.Node>(new common.Thunk.Evaluable<common.Node>() {

                  public final NAGDcl eval() {

                // This thunk only delegates to matchFail1, in the same pattern as the cons branch.
                new common.Thunk<common.Node>(new common.Thunk.Evaluable<common.Node>() {
                  public final common.Node eval() {
                    return (common.Node)matchFail1.eval();
                  }
                });

                return ((NAGDcl)new common.Thunk<common.Node>(new common.Thunk.Evaluable<common.Node>() {

                  public final NAGDcl eval() {

                // Typed wrapper around the single element, needed so transformUndecorate can give
                // PderiveDcl an undecorated tree.
                final common.Thunk<common.DecoratedNode> one_tc_dec_1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

                  public final common.DecoratedNode eval() {

                    return (common.DecoratedNode)one_tc_1.eval();
                  }

                });

                // A single name forwards straight to one PderiveDcl with no append node, which
                // stops the recursion started in the cons case.
                return new PderiveDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, common.Thunk.transformUndecorate(one_tc_dec_1, new OriginContext(context.getNode(), null)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {

                  // As in the cons case, nt is handed over as a decoration site over this
                  // context's decorated child 1 rather than as a copy.
                  return new silver.compiler.definition.core.NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
                }}));

                  }
                }).eval());

                  }
                }).eval()); } else

                if (!scrutineeIter.getNode().hasForward()) {
                  // The scrutinee matched neither shape and cannot forward, so matching fails with
                  // the error from matchFail1.
                  return (NAGDcl)matchFail1.eval();
                } else {
                  // A NameList production that forwards to a cons or one cell still matches,
                  // because the loop retries on its forward.
                  scrutineeIter = scrutineeIter.forward();
                }

                  } // end of while true
                } // end of eval()
              }; // end of lambda class expression

                // here is where we actually apply the pattern matching lambda function.
                return (NAGDcl)lazyEvaluatorLambda.eval(context, (common.DecoratedNode)matchExpr_1.eval());
                  }

                }).eval());

      }

    }).eval()).duplicateForForwarding(context.getNode(), "Derive.sv:36:4");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    // Returns the static array itself, so callers see the same shared table for every instance.
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    // Each local accessor below indexes a static array sized by num_local_attrs, so keys must lie
    // in 0 to num_local_attrs - 1.
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    // Taken from the grammar's Init count; it is the same value that sized all the local tables
    // above.
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    // Full grammar-qualified production name; Prodleton.getName and Factory.toString return the
    // same string.
    return "silver:compiler:extension:deriving:deriveTCsOnOneNTDcl";
  }

  @Override
  public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    // A non-null redex selects the origin form that also stores the redex and its notes; otherwise
    // only this node and the notes are recorded.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new silver.compiler.extension.deriving.PderiveTCsOnOneNTDcl(oi, this.isUnique, this.getChild_tcs().duplicate(null, notes), this.getChild_nt().duplicate(null, notes));
  }

  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    // Replaces only the origin; the children are passed through unforced, so pending thunks remain
    // unevaluated.
    return new PderiveTCsOnOneNTDcl(oi, this.isUnique, child_tcs, child_nt);
  }

  /**
   * Primary constructor; the other three delegate here, filling in isUnique false, a null origin
   * or both.
   */
  public PderiveTCsOnOneNTDcl(final NOriginInfo origin, final boolean isUnique, final Object child_tcs, final Object child_nt) {
     super(origin, isUnique);
     this.child_tcs = child_tcs;
     this.child_nt = child_nt;
  }

  public PderiveTCsOnOneNTDcl(final NOriginInfo origin, final Object child_tcs, final Object child_nt) {
     this(origin, false, child_tcs, child_nt);
  }

  public PderiveTCsOnOneNTDcl(final boolean isUnique, final Object child_tcs, final Object child_nt) {
     this(null, isUnique, child_tcs, child_nt);
  }

  public PderiveTCsOnOneNTDcl(final Object child_tcs, final Object child_nt) {
     this(null, child_tcs, child_nt);
  }

// Type representation
  @Override
  public final common.TypeRep getType() {
    // The static type is always AGDcl, since this production takes no type parameters.
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Installs the unparse equation into the shared table; it must run before any instance's unparse
   * is demanded, or the slot is still null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {

                      public Object eval(common.DecoratedNode context) {

                OriginContext originCtx_1 = context.originCtx;

                // Concatenates "derive ", the NameList's unparse, " on ", the QName's unparse and
                // ";"; with unparses x and y the result is "derive x on y;".
                return new StringCatter(new StringCatter("derive "), new StringCatter(((StringCatter)(context.<silver.compiler.definition.core.NNameList>childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NameList))), new StringCatter(new StringCatter(" on "), new StringCatter(((StringCatter)(context.<silver.compiler.definition.core.NQName>childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName))), new StringCatter(";")))));
              }

              // Reports a fixed source span in the grammar file as the location of this equation.
              public silver.core.NLocation getSourceLocation() {
                return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/deriving/Derive.sv"), 33, 2, 33, 59, 841, 898);
              }

    };
  }

  /**
   * Runtime type information for this production, used to rebuild instances from AST values and to
   * describe the production's shape.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PderiveTCsOnOneNTDcl> {

    @Override
    public final PderiveTCsOnOneNTDcl reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and AST values of annotations are paired by position, so the two arrays must have
      // equal length.
      assert annotationNames.length == annotationASTs.length;

      // Check well-formedness, or process taking care of some annotations.
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // The requested result type must unify with AGDcl, otherwise reification stops with a
      // SilverError naming both types.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:deriving:deriveTCsOnOneNTDcl AST.");
      // Exactly two child ASTs are accepted, matching tcs and nt.
      if(childASTs.length != 2)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:deriving:deriveTCsOnOneNTDcl expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {};
      // The production declares no annotations, so any annotation name given here is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:deriving:deriveTCsOnOneNTDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      // Reify children.
      Object child_tcs = null;
      // A failure reifying a child is rethrown with the production name, the child name, the child
      // count and the child index, so the error shows where in the tree it arose.
      try {
        child_tcs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NameList"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:deriving:deriveTCsOnOneNTDcl", "tcs", 2, 0, e);
      }
      Object child_nt = null;
      try {
        child_nt = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:deriving:deriveTCsOnOneNTDcl", "nt", 2, 1, e);
      }

      // The origin records the source AST and the rules, marked as set by reification; isUnique
      // defaults to false.
      return new PderiveTCsOnOneNTDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_tcs, child_nt);
    }

    @Override
    public final PderiveTCsOnOneNTDcl constructDirect(final Object[] childs, final Object[] annos) {
      int i = 0;
      Object child_tcs = childs[i];
      i++;
      Object child_nt = childs[i];
      i++;
      i = 0;
      return new PderiveTCsOnOneNTDcl(child_tcs, child_nt);
    }

    @Override
    public final String getName() { return "silver:compiler:extension:deriving:deriveTCsOnOneNTDcl"; }

    @Override
    public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() { return silver.compiler.definition.core.NAGDcl.nonterminalton; }

    @Override
    public final String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:NameList silver:compiler:definition:core:QName)"; }

    @Override
    public final int getChildCount() { return 2; }

    @Override
    public final int getAnnoCount() { return 0; }

    public final String[] getOccursInh() { return occurs_inh; }

    @Override
    public final String[] getChildNames() { return childNames; }

    @Override
    public final String[] getChildTypes() { return childTypes; }

    @Override
    public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  /**
   * Single shared Prodleton instance, returned by getProdleton for every node.
   */
  public static final common.RTTIManager.Prodleton<PderiveTCsOnOneNTDcl> prodleton = new Prodleton();

  @Override
  public final common.RTTIManager.Prodleton<PderiveTCsOnOneNTDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that lets this production be applied as an ordinary function value.
   */
  public static final common.NodeFactory<NAGDcl> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NAGDcl> {

    /**
     * Builds a node from positional children with a new construction origin from the calling
     * context; isUnique is false and annotations are not used.
     */
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PderiveTCsOnOneNTDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }

    public final common.AppTypeRep getType() {
      // Describes the curried function type NameList, then QName, then AGDcl, built as nested
      // applications of a two-argument function type.
      return
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.FunctionTypeRep(2, new String[]{}),
              new common.BaseTypeRep("silver:compiler:definition:core:NameList")),
              new common.BaseTypeRep("silver:compiler:definition:core:QName")),
              new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    /**
     * Returns the production's full name, the same string as getName.
     */
    public final String toString() { return "silver:compiler:extension:deriving:deriveTCsOnOneNTDcl"; }

  }

}
