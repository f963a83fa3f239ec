/*
 * Defines the tree node for a declaration with three children: an attribute-name list, a
 * nonterminal-name list and a production-name list, and its text form reads "propagate … on …
 * excluding …;". The node does not evaluate the declaration itself; it always forwards. For a
 * comma list of names it forwards to an append of a single-nonterminal declaration for the head
 * name and a new list declaration for the rest. For a single name it forwards straight to that
 * single-nonterminal declaration. New nodes come from reify, constructDirect, the Factory or the
 * constructors. All instances share the static attribute tables that
 * initProductionAttributeDefinitions fills.
 */
package silver.compiler.extension.autoattr;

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
import common.PatternLazy;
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

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NNameList;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PnameListCons;
import silver.compiler.definition.core.PnameListOne;
import silver.compiler.definition.core.TComma_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PpropagateOnNTListDcl extends NAGDcl  {

  /**
   * Child positions used by childDecorated, the reify error traces and the constructor argument
   * order; they line up with the entries of childNames and childTypes.
   */
  public static final int i_attrs = 0;
  public static final int i_nts = 1;
  public static final int i_ps = 2;
  public static final String[] childNames = { "attrs", "nts", "ps" };
  public static final String[] childTypes = { "silver:compiler:extension:autoattr:AttrNameList", "silver:compiler:definition:core:NameList", "silver:compiler:extension:autoattr:ProdNameList" };
  /**
   * Every local-attribute table below is sized by this count and is static, so all instances of
   * this production share one set of definitions.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateOnNTListDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute numbers; initProductionAttributeDefinitions
   * fills only the unparse slot, and every other slot stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];

  /**
   * One row per child, and the static block below sizes each row to the inherited-attribute count
   * of that child's own nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for each of the three children.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[0] = new Lazy[NAttrNameList.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NNameList.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NProdNameList.num_inh_attrs];
  }

  /**
   * Both objects are stateless singletons shared across instances; the prodleton serves reflection
   * and reification, while the factory builds nodes from an origin context.
   */
  public static final RTTIManager.Prodleton<PpropagateOnNTListDcl> prodleton = new PpropagateOnNTListDcl.Prodleton();

  public static final NodeFactory<NAGDcl> factory = new PpropagateOnNTListDcl.Factory();

  public static final class Prodleton extends RTTIManager.Prodleton<PpropagateOnNTListDcl> {
    @Override
    public PpropagateOnNTListDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Reify first checks the result type, then the child count, then the annotations, and only
      // then reifies the children, so a shape error is reported before any child work is done.
      assert annotationNames.length == annotationASTs.length;
      { // Check we're constructing the nonterminal we should be.
        // The requested result type must unify with AGDcl, or a SilverError is thrown that names
        // both types.
        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
        if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateOnNTListDcl AST."); }
      }

      // Check that # children and annotations match what we expect:
      if (childASTs.length != 3) { throw new SilverError("Production silver:compiler:extension:autoattr:propagateOnNTListDcl expected 3 child(ren), but got " + childASTs.length + "."); }
      // This production takes no annotations, so any non-empty annotationNames array fails the
      // Arrays.equals check.
      final String[] expectedAnnotationNames = {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateOnNTListDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // Reify the children:
      final Object c_attrs; // child attrs with type silver:compiler:extension:autoattr:AttrNameList
      final Object c_nts; // child nts with type silver:compiler:definition:core:NameList
      final Object c_ps; // child ps with type silver:compiler:extension:autoattr:ProdNameList
      // Each child is reified in its own try block, so a failure is rethrown with that child's
      // name and index and the total of 3, and the trace shows which child was malformed.
      try {
        c_attrs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList"), childASTs[i_attrs]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListDcl", "attrs", 3, i_attrs, e);
      }
      try {
        c_nts = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NameList"), childASTs[i_nts]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListDcl", "nts", 3, i_nts, e);
      }
      try {
        c_ps = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList"), childASTs[i_ps]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListDcl", "ps", 3, i_ps, e);
      }

      // Construct it.
      return new PpropagateOnNTListDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_attrs, c_nts, c_ps);
    }

    @Override
    public PpropagateOnNTListDcl constructDirect(final Object[] children, final Object[] annotations) {
      // Children are read by position 0, 1 and 2, and the annotations array is never read because
      // the production has none.
      int i = 0;
      final Object c_attrs = children[i]; // attrs has type silver:compiler:extension:autoattr:AttrNameList
      i++;
      final Object c_nts = children[i]; // nts has type silver:compiler:definition:core:NameList
      i++;
      final Object c_ps = children[i]; // ps has type silver:compiler:extension:autoattr:ProdNameList
      i++;
      i = 0;

      return new PpropagateOnNTListDcl(c_attrs, c_nts, c_ps);
    }

    @Override
    public String getName() { return "silver:compiler:extension:autoattr:propagateOnNTListDcl"; }

    @Override
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return nonterminalton; }

    @Override
    public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:AttrNameList silver:compiler:definition:core:NameList silver:compiler:extension:autoattr:ProdNameList)"; }

    @Override
    public int getChildCount() { return 3; }

    @Override
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return occurs_inh; }

    @Override
    public String[] getChildNames() { return childNames; }

    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PpropagateOnNTListDcl> getProdleton() { return prodleton; }

  /**
   * A child field may hold an unevaluated thunk or a value. The getter demands it and writes the
   * result back, so later calls read the evaluated object directly.
   */
  private Object child_attrs;
  public final NAttrNameList getChild_attrs() {
    final Object tmpChild_attrs = Util.demand(child_attrs);
    child_attrs = tmpChild_attrs;
    return (NAttrNameList) tmpChild_attrs;
  }
  private Object child_nts;
  public final NNameList getChild_nts() {
    final Object tmpChild_nts = Util.demand(child_nts);
    child_nts = tmpChild_nts;
    return (NNameList) tmpChild_nts;
  }
  private Object child_ps;
  public final NProdNameList getChild_ps() {
    final Object tmpChild_ps = Util.demand(child_ps);
    child_ps = tmpChild_ps;
    return (NProdNameList) tmpChild_ps;
  }

  /**
   * This is the main constructor, and the other three delegate to it with a null origin, a false
   * uniqueness flag, or both.
   */
  public PpropagateOnNTListDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attrs, final Object c_nts, final Object c_ps) {
    super(origin, isUniqueInvocation);

    this.child_attrs = c_attrs;
    this.child_nts = c_nts;
    this.child_ps = c_ps;
  }

  public PpropagateOnNTListDcl(final NOriginInfo origin, final Object c_attrs, final Object c_nts, final Object c_ps) {
    this(origin, false, c_attrs, c_nts, c_ps);
  }

  public PpropagateOnNTListDcl(final boolean isUniqueInvocation, final Object c_attrs, final Object c_nts, final Object c_ps) {
    this(null, isUniqueInvocation, c_attrs, c_nts, c_ps);
  }

  public PpropagateOnNTListDcl(final Object c_attrs, final Object c_nts, final Object c_ps) {
    this(null, c_attrs, c_nts, c_ps);
  }


  @Override
  public final PpropagateOnNTListDcl updateAnnos(final Object[] annos) {
    // A null annos returns this node unchanged. Otherwise a copy is built with the same origin and
    // the raw child fields, through the constructor that sets uniqueness to false.
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new PpropagateOnNTListDcl(origin, child_attrs, child_nts, child_ps);
  }

  @Override
  public String getNameOfChild(final int i) {
    // Any index outside 0 to 2 yields null.
    switch(i) {
      case 0: return "attrs";
      case 1: return "nts";
      case 2: return "ps";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    // All three children are decorable, and any other index gives false.
    switch(i) {
      case 0: return true;
      case 1: return true;
      case 2: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch(i) {
      case 0: return getChild_attrs();
      case 1: return getChild_nts();
      case 2: return getChild_ps();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    // Unlike getChild, this returns the stored field without demanding it, so a pending thunk
    // comes back unevaluated.
    switch(i) {
      case 0: return child_attrs;
      case 1: return child_nts;
      case 2: return child_ps;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    // No child has a decoration site, so every index yields null.
    switch(i) {
      default: return null;
    }
  }



  @Override
  public final int getNumberOfChildren() { return 3; }

  @Override
  public Lazy getSynthesized(final int i) {
    // The lookup reads the shared static table, so an attribute with no definition here returns
    // null.
    return synthesizedAttributes[i];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // The rebuilt node keeps this node's origin and takes each child in its undecorated form from
    // the decorated context.
    return new PpropagateOnNTListDcl(origin,
         context.childUndecoratedLazy(0),
         context.childUndecoratedLazy(1),
         context.childUndecoratedLazy(2));
  }

  @Override
  public boolean hasForward() {
    // The node always forwards, so attributes it does not define itself are answered by the tree
    // that evalForward builds.
    return true;
  }

  // Forwards to one propagateOnOneNTDcl per nonterminal name, appended together.
  @Override
  public Node evalForward(final DecoratedNode context) {
    // The pattern match is wrapped in thunks that are evaluated at once, and the resulting tree is
    // duplicated for forwarding, recording this node and the source position tag.
    return ((Node)(new Thunk<>(new Thunk.Evaluable<NAGDcl>() {public final NAGDcl eval() {
        // The match runs on the decorated nts child.
        final Thunk<DecoratedNode> matchExpr = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {
          return context.childDecorated(i_nts);
        }});
        return new Thunk<>(new Thunk.Evaluable<NAGDcl>() {public final NAGDcl eval() {
          // This is evaluated only when no case matches, and it raises an error through Perror
          // with the source position.
          final Thunk<NAGDcl> matchFail = new Thunk<>(new Thunk.Evaluable<NAGDcl>() {public final NAGDcl eval() {
            return (NAGDcl) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:Propagate.sv:28:4\n")));
          }});
          // Each pass tests the scrutinee against the cons case and then the one case. If neither
          // matches and the scrutinee forwards, the loop retries on its forward; if it does not
          // forward, the match fails.
          return new PatternLazy<DecoratedNode, NAGDcl>(){public final NAGDcl eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
            while(true){final DecoratedNode scrutinee=scrutineeIter;final Node scrutineeNode=scrutinee.getNode();
            // Worked example: nts "A, B, C" forwards to an append of a one-nonterminal declaration
            // for A with a list declaration for "B, C". That list then forwards to an append for B
            // with the list "C", and "C" forwards to the one-nonterminal declaration for C.
            if(scrutineeNode instanceof PnameListCons){
              final Thunk<DecoratedNode> n = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {
                return scrutinee.childDecorated(0);
              }});
              final Thunk<TComma_t> com = new Thunk<>(new Thunk.Evaluable<TComma_t>() {public final TComma_t eval() {
                return (TComma_t) scrutinee.childAsIs(1);
              }});
              final Thunk<DecoratedNode> rest = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {
                return scrutinee.childDecorated(2);
              }});
              return new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
                  new PpropagateOnOneNTDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
                      new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
                        // The head declaration receives this node's already decorated attrs child
                        // inside a decoration-site wrapper, not a fresh undecorated copy; the ps
                        // child is passed the same way below.
                        return new NAttrNameList.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
                      }}),
                      Thunk.transformUndecorate(n, new OriginContext(context.getNode(), null)),
                      new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
                        return new NProdNameList.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
                      }})),
                  new PpropagateOnNTListDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                      Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null)),
                      Thunk.transformUndecorate(rest, new OriginContext(context.getNode(), null)),
                      Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null))));
            }
            // The single-name case ends the recursion with a plain one-nonterminal declaration and
            // no append.
            if(scrutineeNode instanceof PnameListOne){
              final Thunk<DecoratedNode> n = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {
                return scrutinee.childDecorated(0);
              }});
              return new PpropagateOnOneNTDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
                  new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
                    return new NAttrNameList.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
                  }}),
                  Thunk.transformUndecorate(n, new OriginContext(context.getNode(), null)),
                  new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
                    return new NProdNameList.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
                  }}));
            }
            // The scrutinee matched neither case and has no forward to retry, so the match fails.
            if(!scrutineeIter.getNode().hasForward()) {
              return matchFail.eval();
            }
            // The loop continues on the forward, so a name list that forwards to a cons or one
            // node still matches.
            scrutineeIter=scrutineeIter.forward();}
          }}.eval(context, matchExpr.eval());
        }}).eval();
    }}).eval())).duplicateForForwarding(context.getNode(), "Propagate.sv:28:4");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

  @Override
  public String getName() { return "silver:compiler:extension:autoattr:propagateOnNTListDcl"; }

  @Override
  public NAGDcl duplicate(final Node _redex, final ConsCell redexNotes) {
    final NOriginInfo oi;
    // If _redex is non-null, the new origin records both this node and the redex. Otherwise it
    // records only this node, with the same notes.
    if (_redex != null) { // We're the thingy being redexed.
      oi = new PoriginAndRedexOriginInfo(this, _redex, redexNotes, true, redexNotes, OriginsUtil.SET_AT_NEW_OIT);
    } else { // Some child Node is the thingy being redexed.
      oi = new PoriginOriginInfo(this, true, redexNotes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Each child is demanded and then duplicated with a null redex, and the copy keeps the
    // uniqueness flag.
    return new PpropagateOnNTListDcl(oi, isUnique, getChild_attrs().duplicate(null, redexNotes), getChild_nts().duplicate(null, redexNotes), getChild_ps().duplicate(null, redexNotes));
  }

  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo newOI) {
    // The raw child fields are passed through without being demanded, so pending thunks stay lazy
    // in the copy.
    return new PpropagateOnNTListDcl(newOI, isUnique, child_attrs, child_nts, child_ps);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  @SuppressWarnings("unchecked")
  static void initProductionAttributeDefinitions() {
    {
      // Example: if the three children unparse to A, N and P, the result is the string "propagate
      // A on N excluding P;". Each child is decorated and its own unparse attribute is read.
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new StringCatter(new StringCatter("propagate "), new StringCatter((StringCatter)context.childDecorated(i_attrs).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList), new StringCatter(new StringCatter(" on "), new StringCatter((StringCatter)context.childDecorated(i_nts).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NameList), new StringCatter(new StringCatter(" excluding "), new StringCatter((StringCatter)context.childDecorated(i_ps).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList), new StringCatter(";")))))));
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), 25, 2, 25, 89, 764, 851);
        }
      };
    }
  }

  public static final class Factory extends NodeFactory<NAGDcl> {
    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken by position, and the node gets a new construction origin from the
      // context with uniqueness set to false.
      return new PpropagateOnNTListDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // The nested applications build a curried function type: a three-argument constructor
      // applied to AttrNameList, NameList and ProdNameList, with AGDcl as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList")), new BaseTypeRep("silver:compiler:definition:core:NameList")), new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:propagateOnNTListDcl";
    }
  }
}
