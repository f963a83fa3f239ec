/*
 * Models one kind of decoration-site tree node that records a production name (a String) and an
 * optional attribute name (a Maybe String), both held lazily until first demanded. Instances share
 * static per-slot tables of attribute definitions, and initProductionAttributeDefinitions must run
 * before the decSitePP slot is read, because that slot stays null until then. The definition it
 * installs turns the two children into text such as "via forward of production P" or "via forward
 * production attribute A of production P". The node never forwards. Prodleton rebuilds nodes from
 * a reflected AST after checking type, arity and annotations, and Factory builds them from a plain
 * child array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;

public final class PforwardDec extends NDecSiteTree {
  /**
   * Child positions: getNameOfChild, getChild and getChildLazy switch on these indices, and the
   * decSitePP definition reads childAsIs(0) for the production name and childAsIs(1) for the
   * Maybe.
   */
  public static final int i_prodName = 0;
  public static final int i_prodAttrName = 1;
  public static final String[] childNames = { "prodName", "prodAttrName" };
  public static final String[] childTypes = { null, null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_forwardDec;
  public static final String[] occurs_local = new String[PforwardDec.num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized-attribute count and shared by every instance; a slot
   * this class never fills stays null, so getSynthesized returns null for it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDecSiteTree.num_syn_attrs];
  /**
   * One row per child, two in all; rows start null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[PforwardDec.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PforwardDec.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PforwardDec.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PforwardDec.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecSiteTree.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PforwardDec.num_local_attrs];
  /**
   * One -1 entry per child, kept in the same order as childNames.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PforwardDec.num_local_attrs];
  /**
   * Holds either an unevaluated thunk or the already-forced value; the getters below swap in the
   * forced value on first access.
   */
  private Object child_prodName;
  private Object child_prodAttrName;

  /**
   * Every other constructor chains down to this one, and isUniqueDecorable is handed to the
   * superclass.
   */
  public PforwardDec(final NOriginInfo origin, final boolean isUniqueDecorable, final Object c_prodName, final Object c_prodAttrName) {
    super(isUniqueDecorable);
    this.child_prodName = c_prodName;
    this.child_prodAttrName = c_prodAttrName;
  }
  /**
   * Defaults uniqueness to false; the two-argument form further below also passes a null origin.
   */
  public PforwardDec(final NOriginInfo origin, final Object c_prodName, final Object c_prodAttrName) {
    this(origin, false, c_prodName, c_prodAttrName);
  }
  public PforwardDec(final boolean isUniqueDecorable, final Object c_prodName, final Object c_prodAttrName) {
    this(null, isUniqueDecorable, c_prodName, c_prodAttrName);
  }
  public PforwardDec(final Object c_prodName, final Object c_prodAttrName) {
    this(null, c_prodName, c_prodAttrName);
  }

  public final StringCatter getChild_prodName() {
    // Util.demand forces a pending thunk; the cast throws ClassCastException if the forced value
    // is not a StringCatter.
    final StringCatter result = (StringCatter)(Util.<Object>demand(this.child_prodName));
    this.child_prodName = result; // memoize for future access, and allow GC to reap the Lazy that was here.
    return result;
  }
  public final NMaybe getChild_prodAttrName() {
    final NMaybe result = (NMaybe)(Util.<Object>demand(this.child_prodAttrName));
    this.child_prodAttrName = result; // memoize for future access, and allow GC to reap the Lazy that was here.
    return result;
  }

  @Override
  public final PforwardDec updateAnnos(final Object[] newAnnos) {
    // Unique nodes must not be re-annotated.
    assert !this.isUnique;
    // Null means no annotation change, so the same instance is returned.
    if (newAnnos == null)
      return this;
    // The production has zero annotations, so the copy only carries over the children, which may
    // still be unforced.
    assert newAnnos.length == 0;
    return new PforwardDec(this.child_prodName, this.child_prodAttrName);
  }
  @Override
  public String getNameOfChild(final int i) {
    switch (i) {
    case 0: return "prodName";
    case 1: return "prodAttrName";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
    case 0: return false;
    case 1: return false;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
    case 0: return this.getChild_prodName();
    case 1: return this.getChild_prodAttrName();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return this.child_prodName;
    case 1: return this.child_prodAttrName;
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public Lazy getSynthesized(final int i) {
    return PforwardDec.synthesizedAttributes[i];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return PforwardDec.localInheritedAttributes[i];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return PforwardDec.childInheritedAttributes[i];
  }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError( "Production silver:compiler:definition:flow:ast:forwardDec erroneously claimed to forward" );
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PforwardDec.forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int i) {
    return PforwardDec.localIsForward[i];
  }
  @Override
  public boolean isLocalDecorable(final int i) {
    return PforwardDec.localDecorable[i];
  }
  @Override
  public Lazy getLocal(final int i) {
    return PforwardDec.localAttributes[i];
  }
  @Override
  public Lazy getLocalDecSite(final int i) {
    return PforwardDec.localDecSites[i];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PforwardDec.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return PforwardDec.occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:flow:ast:forwardDec";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep( "silver:compiler:definition:flow:ast:DecSiteTree" );
  }

/**
 * Installs the decSitePP definition into the shared synthesized table; until this has run,
 * getSynthesized returns null for that slot.
 */
static void initProductionAttributeDefinitions() {
  PforwardDec.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // origin: ../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv:111:2
      // decSitePP: matches on prodAttrName; just(attrName) names the forward production attribute, otherwise only the production
    return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { 
      // Defers reading child 1 as-is; the value is only fetched when the pattern match below is
      // evaluated.
      final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { 
    return (NMaybe)(context.childAsIs(1));
    }});
    return (StringCatter)(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() {
    // Fallback branch taken when the Maybe is not a just; it yields the production-only text, e.g.
    // prodName "foo" gives "via forward of production foo".
    final Thunk<StringCatter> matchFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { 
    return (StringCatter)(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { 
          new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { 
            // origin: ../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv:112:4
          return (StringCatter)(Util.<StringCatter>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:ast:DecSiteTree.sv:112:4\n"))));
        }});return new StringCatter(new StringCatter("via forward of production "), (StringCatter)(context.childAsIs(0)));
      }})).eval();
    }});
    // Dispatches on the runtime class of the forced Maybe: a Pjust takes the attribute branch, and
    // anything else goes to matchFail.
    return new PatternLazy<NMaybe, StringCatter>() { @Override public final StringCatter eval(final DecoratedNode context, final NMaybe arg) {
      final NMaybe scrutineeNode = arg;
      if (scrutineeNode instanceof Pjust) {
        // Binds the just's payload lazily, so the attribute name is only forced when the string is
        // built.
        final Thunk<StringCatter> pvAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { 
          return (StringCatter)(Util.<StringCatter>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0()));
        }});
        return (StringCatter)(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() {
          new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { 
            return (StringCatter)(matchFail.eval());
          }});return (StringCatter)(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() {
            final Thunk<StringCatter> attrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { 
              return (StringCatter)(pvAttrName.eval());
            }});
            // Nested StringCatter concatenation; attribute "fwd" and production "foo" give "via
            // forward production attribute fwd of production foo".
            return new StringCatter(new StringCatter("via forward production attribute "), new StringCatter(attrName.eval(), new StringCatter(new StringCatter(" of production "), (StringCatter)(context.childAsIs(0)))));
          }})).eval();
        }})).eval();
      }
      // Reached for every non-Pjust scrutinee, such as a nothing value.
      return (StringCatter)matchFail.eval();
    }}.eval(context, (NMaybe)matchExpr.eval());
    }})).eval();
    }}).eval();
    }
    @Override
    public final NLocation getSourceLocation() {
      // Reports the grammar source span of this attribute definition for diagnostics.
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(111), Integer.valueOf(2), Integer.valueOf(115), Integer.valueOf(8), Integer.valueOf(3225), Integer.valueOf(3424));
    }
  };
}
  public static final RTTIManager.Prodleton<PforwardDec> prodleton = new PforwardDec.Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PforwardDec> {
    @Override
    public PforwardDec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Validation runs in a fixed order (result type, child count, annotation names) before any
      // child is reified, so a malformed AST fails fast with a SilverError.
      assert annotationNames.length == annotationASTs.length;
      // Check this is a fragment of the expected type
      final TypeRep givenType = new BaseTypeRep( "silver:compiler:definition:flow:ast:DecSiteTree" );
      // Unification compares the requested type with DecSiteTree; a mismatch names both types in
      // the error.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:forwardDec AST.");

      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:flow:ast:forwardDec expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {  };
      // The expected list is empty, so any annotation name at all is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:flow:ast:forwardDec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object c_prodName = null;
      Object c_prodAttrName = null;
      // Children are reified in order with their declared types; the first failure is wrapped in
      // ChildReifyTraceException naming the child, the child count 2 and its index.
      try {
        c_prodName = Reflection.reify(rules, new BaseTypeRep( "String" ), childASTs[0]);
        }
      catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:forwardDec", "prodName", 2, 0, e);
        }
      try {
        c_prodAttrName = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep( "silver:core:Maybe" ), new BaseTypeRep( "String" )), childASTs[1]);
        }
      catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:forwardDec", "prodAttrName", 2, 1, e);
        }

      // The rebuilt node is not unique and has no origin.
      return new PforwardDec(c_prodName, c_prodAttrName);
    }
    @Override
    public PforwardDec constructDirect(final Object[] children, final Object[] annotations) {
      // Reads the children by position and ignores annotations; fewer than two entries throws
      // ArrayIndexOutOfBoundsException.
      int i = 0;
      final Object c_prodName = children[i];
      i++;
      final Object c_prodAttrName = children[i];
      i++;
      i = 0;
      return new PforwardDec(c_prodName, c_prodAttrName);
    }

    @Override
    public String getName() { return "silver:compiler:definition:flow:ast:forwardDec"; }

    @Override
    public RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {
      return NDecSiteTree.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:ast:DecSiteTree ::= String silver:core:Maybe<String>)";
    }

    @Override
    public int getChildCount() {
      return 2;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PforwardDec.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PforwardDec.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PforwardDec.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PforwardDec.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PforwardDec> getProdleton() { return PforwardDec.prodleton; }

  public static final NodeFactory<NDecSiteTree> factory = new PforwardDec.Factory();
  public static final class Factory extends NodeFactory<NDecSiteTree> {
    @Override
    public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores the origin context and annotations, and always builds a non-unique node from the
      // first two array entries.
      return new PforwardDec(false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried function type String -> Maybe<String> -> DecSiteTree, built as nested applications
      // over a two-argument function constructor.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep( "String" )), new AppTypeRep(new BaseTypeRep( "silver:core:Maybe" ), new BaseTypeRep( "String" ))), new BaseTypeRep( "silver:compiler:definition:flow:ast:DecSiteTree" ));
    }

    @Override
    public final String toString() { return "silver:compiler:definition:flow:ast:forwardDec"; }
  }

}
