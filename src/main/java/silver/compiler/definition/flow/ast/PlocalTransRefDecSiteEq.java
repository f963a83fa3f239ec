/*
 * Holds one FlowDef alternative with six children: the names prod, fName and transAttr, the flag
 * alwaysDec, the vertex type decSite and the list of names attrs. Children are stored as given,
 * possibly unevaluated, and the getChild_ accessors force them and cache the result in the same
 * field. initProductionAttributeDefinitions fills the shared static synthesizedAttributes table;
 * those equations read the children through the DecoratedNode context to build prodGraphContribs,
 * flowEdges, refPossibleDecSiteContribs and refDecSiteContribs. The nested Prodleton rebuilds
 * nodes from reflected ASTs or positional argument arrays, and Factory builds them from a child
 * array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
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

import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Ppair;

public final class PlocalTransRefDecSiteEq extends NFlowDef {
	/**
	 * Returns null for any index outside 0..5. The name order matches the i_ constants, the
	 * constructor parameters and Prodleton.getChildNames, so all four must change together.
	 */
	public String getNameOfChild(final int index) { return index >= 0 && index < 6 ? new String[] {"prod", "fName", "transAttr", "alwaysDec", "decSite", "attrs"}[index] : null; }
	/**
	 * No child is decorable, which is why getChildDecSite has no cases and childInhContextTypeVars
	 * is -1 for every child.
	 */
	public boolean isChildDecorable(final int index) { return false; }

	/** No annotations, so the node itself stands for any update. */
	public final PlocalTransRefDecSiteEq updateAnnos(final Object[] annos) { return this; }

  /**
   * Child positions used by getChild, getChildLazy, childAsIs in the equations below, and the
   * order in which reify and constructDirect read their inputs.
   */
  public static final int i_prod = 0;
  public static final int i_fName = 1;
  public static final int i_transAttr = 2;
  public static final int i_alwaysDec = 3;
  public static final int i_decSite = 4;
  public static final int i_attrs = 5;
  /**
   * Only decSite, a nonterminal, has a type name here; the String, Boolean and list children have
   * null entries.
   */
  public static final String[] childTypes = new String[] {null,null,null,null,"silver:compiler:definition:flow:ast:VertexType",null} ;
  /**
   * The local attribute count comes from Init, and occurs_local, localAttributes, localDecSites,
   * localInheritedAttributes and localInhContextTypeVars are all sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_localTransRefDecSiteEq;
  public static final String[] occurs_local = new String[PlocalTransRefDecSiteEq.num_local_attrs];
  /**
   * Shared by every node of this production and indexed by Init's synthesized-attribute slots.
   * Slots not set by initProductionAttributeDefinitions stay null, and getSynthesized returns that
   * null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
  /**
   * One inherited-equation array slot per child, six in total, matching getNumberOfChildren.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  public static final Lazy[] localAttributes = new Lazy[PlocalTransRefDecSiteEq.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PlocalTransRefDecSiteEq.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PlocalTransRefDecSiteEq.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PlocalTransRefDecSiteEq.num_local_attrs];

  /**
   * Each field holds either the child's value or a deferred computation; the matching getter
   * overwrites it with the forced value.
   */
  private Object child_prod;
  private Object child_fName;
  private Object child_transAttr;
  private Object child_alwaysDec;
  private Object child_decSite;
  private Object child_attrs;
  /**
   * Stores the six children exactly as passed, without forcing any of them.
   */
  public PlocalTransRefDecSiteEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_transAttr, final Object c_alwaysDec, final Object c_decSite, final Object c_attrs) {
    super();

    this.child_prod = c_prod;
    this.child_fName = c_fName;
    this.child_transAttr = c_transAttr;
    this.child_alwaysDec = c_alwaysDec;
    this.child_decSite = c_decSite;
    this.child_attrs = c_attrs;
  }
  /**
   * The shorter constructors delegate here or to the full form, filling in isUniqueInvocation as
   * false and origin as null where they are omitted.
   */
  public PlocalTransRefDecSiteEq(final NOriginInfo origin, final Object c_prod, final Object c_fName, final Object c_transAttr, final Object c_alwaysDec, final Object c_decSite, final Object c_attrs) {
    this(origin, false, c_prod, c_fName, c_transAttr, c_alwaysDec, c_decSite, c_attrs);
  }
  public PlocalTransRefDecSiteEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_transAttr, final Object c_alwaysDec, final Object c_decSite, final Object c_attrs) {
    this(null, isUniqueInvocation, c_prod, c_fName, c_transAttr, c_alwaysDec, c_decSite, c_attrs);
  }
  public PlocalTransRefDecSiteEq(final Object c_prod, final Object c_fName, final Object c_transAttr, final Object c_alwaysDec, final Object c_decSite, final Object c_attrs) {
    this(null, c_prod, c_fName, c_transAttr, c_alwaysDec, c_decSite, c_attrs);
  }
  /**
   * Util.demand forces the stored child; writing the result back into the field means a thunk is
   * evaluated once, and later calls and getChildLazy see the plain value.
   */
  public final StringCatter getChild_prod() {
    final StringCatter result = (StringCatter)(Util.demand(this.child_prod));
    this.child_prod = result;
    return result;
  }
  public final StringCatter getChild_fName() {
    final StringCatter result = (StringCatter)(Util.demand(this.child_fName));
    this.child_fName = result;
    return result;
  }
  public final StringCatter getChild_transAttr() {
    final StringCatter result = (StringCatter)(Util.demand(this.child_transAttr));
    this.child_transAttr = result;
    return result;
  }
  public final Boolean getChild_alwaysDec() {
    final Boolean result = (Boolean)(Util.demand(this.child_alwaysDec));
    this.child_alwaysDec = result;
    return result;
  }
  /**
   * The forced VertexType is the same object the equations read through childAsIs(4).
   */
  public final NVertexType getChild_decSite() {
    final NVertexType result = (NVertexType)(Util.demand(this.child_decSite));
    this.child_decSite = result;
    return result;
  }
  /**
   * attrs is a list of attribute names; the flowEdges equation maps over it, one edge per element.
   */
  public final ConsCell getChild_attrs() {
    final ConsCell result = (ConsCell)(Util.demand(this.child_attrs));
    this.child_attrs = result;
    return result;
  }
  /**
   * Forces and caches the child at the given position; any index outside 0..5 yields null.
   */
  public Object getChild(final int i) {
    switch(i) {
    
    case 0:
      return this.getChild_prod();
    case 1:
      return this.getChild_fName();
    case 2:
      return this.getChild_transAttr();
    case 3:
      return this.getChild_alwaysDec();
    case 4:
      return this.getChild_decSite();
    case 5:
      return this.getChild_attrs();
    default:
      return null;
    }
  }
  /**
   * Returns the field without forcing, so the result is a thunk or a value depending on whether
   * the matching getter has already run.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
    
    case 0:
      return this.child_prod;
    case 1:
      return this.child_fName;
    case 2:
      return this.child_transAttr;
    case 3:
      return this.child_alwaysDec;
    case 4:
      return this.child_decSite;
    case 5:
      return this.child_attrs;
    default:
      return null;
    }
  }
  /**
   * With no case labels, every index yields null, consistent with isChildDecorable returning
   * false.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 6;
  }
  /**
   * Indexes the shared table directly, so an index at or beyond NFlowDef.num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int i) {
    return PlocalTransRefDecSiteEq.synthesizedAttributes[i];
  }
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return PlocalTransRefDecSiteEq.localInheritedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int i) {
    return PlocalTransRefDecSiteEq.childInheritedAttributes[i];
  }
  public Lazy getLocal(final int i) {
    return PlocalTransRefDecSiteEq.localAttributes[i];
  }
  public Lazy getLocalDecSite(final int local) {
    return PlocalTransRefDecSiteEq.localDecSites[local];
  }
  public final int getNumberOfLocalAttrs() {
    return PlocalTransRefDecSiteEq.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return PlocalTransRefDecSiteEq.occurs_local[i];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:flow:ast:localTransRefDecSiteEq";
  }
  @Override
  public final TypeRep getType() {
    // Every node of this production reports the FlowDef nonterminal type.
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }
  /**
   * Populates the shared synthesized-attribute table. Collection-attribute slots are created only
   * when still null, so a repeat call keeps the existing CollectionAttribute and only resets its
   * base value. flowEdges is an ordinary equation and is assigned unconditionally.
   */
  static void initProductionAttributeDefinitions(){
    // prodGraphContribs base is a one-element list pairing the prod child with this node
    // undecorated. For example, prod "p" gives [("p", this)].
    if(PlocalTransRefDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) { PlocalTransRefDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }
    ((CollectionAttribute)(PlocalTransRefDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef])).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // childAsIsLazy(0) passes prod unforced, so the string is computed only when the pair's
        // first element is read.
        return Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {return new Ppair(false, context.childAsIsLazy(0), (NFlowDef)context.undecorate());}}), ConsCell.nil);
      }
    });
    // flowEdges yields one pair per name a in attrs. The first element is a local inherited vertex
    // for fName with attribute transAttr ++ "." ++ a; the second is decSite's inhVertex for a.
    // With fName "x", transAttr "t" and attrs ["env","pp"], this gives
    // (localInhVertex("x","t.env"), inhVertex "env") and (localInhVertex("x","t.pp"), inhVertex
    // "pp"). An empty attrs gives an empty list.
    PlocalTransRefDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // lambda_99370_args[0] is the current element of attrs. decSite's inhVertex attribute is
        // itself a function value, invoked with that same name. Each pair component is a thunk, so
        // nothing is computed until the pair is inspected.
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NPair>() {public final NPair invoke(final OriginContext originCtx, final Object[] lambda_99370_args, final Object[] lambda_99370_namedargs) {return new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return new PlocalInhVertex(false, context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return new StringCatter((StringCatter)context.childAsIs(2), new StringCatter(new StringCatter("."), (StringCatter)Util.demandIndex(lambda_99370_args, 0)));}}));}}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return ((NodeFactory)((NVertexType)(context.childAsIs(4))).synthesized(Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {return Util.demandIndex(lambda_99370_args, 0);}})}, null);}}));}

          // Reports the lambda's type as String -> Pair<FlowVertex, FlowVertex>, matching the
          // element type the map produces.
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")));
          }

          public final String toString() {
            return "lambda at silver:compiler:definition:flow:ast:Flow.sv:484:22";
          }}, context.childAsIsLazy(5)}, null);
      }
    };
    // refPossibleDecSiteContribs base is one pair keyed by fName ++ "." ++ transAttr with decSite
    // as the value. For example, fName "x" and transAttr "t" give [("x.t", decSite)].
    if(PlocalTransRefDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) { PlocalTransRefDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CArefPossibleDecSiteContribs(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }
    ((CollectionAttribute)(PlocalTransRefDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef])).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {return new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return new StringCatter((StringCatter)context.childAsIs(1), new StringCatter(new StringCatter("."), (StringCatter)context.childAsIs(2)));}}), context.childAsIsLazy(4));}}), ConsCell.nil);
      }
    });
    // refDecSiteContribs base depends on alwaysDec. When it is true, the base is the
    // refPossibleDecSiteContribs value read from the undecorated node. When it is false, the base
    // is the empty list, so this node adds nothing beyond what the collection gathers elsewhere.
    if(PlocalTransRefDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) { PlocalTransRefDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CArefDecSiteContribs(Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }
    ((CollectionAttribute)(PlocalTransRefDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef])).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // childAsIs(3) forces alwaysDec here, so this attribute always evaluates that child, while
        // decSite is only touched if the true branch's list is inspected.
        return ((((Boolean)(context.childAsIs(3))) .booleanValue()) ? ((NFlowDef)context.undecorate()).synthesized(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef) : ConsCell.nil);
      }
    });
  }
  /**
   * The single Prodleton instance, returned by getProdleton for reflection and runtime type
   * information.
   */
  public static final RTTIManager.Prodleton<PlocalTransRefDecSiteEq> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PlocalTransRefDecSiteEq> {
		public String[] getChildNames() { return new String[] {"prod","fName","transAttr","alwaysDec","decSite","attrs"}; }

    @Override
    public PlocalTransRefDecSiteEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      // Fails when the requested result type cannot unify with FlowDef, naming both types in the
      // error.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:flow:ast:localTransRefDecSiteEq" + " AST.");
      }
    
      // Exactly six child ASTs are required; any other count raises SilverError before any child
      // is reified.
      if (childASTs.length != 6) {
        throw new SilverError("Production " + "silver:compiler:definition:flow:ast:localTransRefDecSiteEq" + " expected " + 6 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // The expected annotation list is empty, so any supplied annotation name makes the arrays
      // differ and raises an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "silver:compiler:definition:flow:ast:localTransRefDecSiteEq" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object opt_prod = null;
      Object opt_fName = null;
      Object opt_transAttr = null;
      Object opt_alwaysDec = null;
      Object opt_decSite = null;
      Object opt_attrs = null;
      try {
        // Each child is reified against its declared type in child order. A failure is rethrown as
        // ChildReifyTraceException carrying the production name, child name, child count and
        // index, so the first bad child stops the rest.
        opt_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransRefDecSiteEq", "prod", 6, 0, e);
      }
      try {
        opt_fName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransRefDecSiteEq", "fName", 6, 1, e);
      }
      try {
        opt_transAttr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransRefDecSiteEq", "transAttr", 6, 2, e);
      }
      try {
        // alwaysDec is reified as Boolean, the type the refDecSiteContribs equation casts it to.
        opt_alwaysDec = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransRefDecSiteEq", "alwaysDec", 6, 3, e);
      }
      try {
        opt_decSite = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransRefDecSiteEq", "decSite", 6, 4, e);
      }
      try {
        // attrs is reified as a list of String, the element type the flowEdges lambda expects.
        opt_attrs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransRefDecSiteEq", "attrs", 6, 5, e);
      }
      return new PlocalTransRefDecSiteEq(opt_prod, opt_fName, opt_transAttr, opt_alwaysDec, opt_decSite, opt_attrs);
    }
    @Override
    public PlocalTransRefDecSiteEq constructDirect(final Object[] args, final Object[] namedArgs) {
      int i = 0;
        
      final Object opt_prod = args[i];
      i++;
      final Object opt_fName = args[i];
      i++;
      final Object opt_transAttr = args[i];
      i++;
      final Object opt_alwaysDec = args[i];
      i++;
      final Object opt_decSite = args[i];
      i++;
      final Object opt_attrs = args[i];
      i++;
      i = 0;
      // Uses the six-argument constructor, so the node gets a null origin and isUniqueInvocation
      // false.
      return new PlocalTransRefDecSiteEq(opt_prod, opt_fName, opt_transAttr, opt_alwaysDec, opt_decSite, opt_attrs);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:flow:ast:localTransRefDecSiteEq";
    }
    @Override
    public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
      return NFlowDef.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Signature text matching the child names and types used in reify and Factory.getType.
      return "top::FlowDef ::= prod::String fName::String transAttr::String alwaysDec::Boolean decSite::VertexType attrs::[String] ";
    }
    @Override
    public int getChildCount() {
      return 6;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    /**
     * Returns the occurs_inh array reached through PlocalTransRefDecSiteEq; it is not declared
     * among this class's own fields.
     */
    public String[] getOccursInh() {
      return PlocalTransRefDecSiteEq.occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return PlocalTransRefDecSiteEq.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PlocalTransRefDecSiteEq.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PlocalTransRefDecSiteEq> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory for building this production as a function value, taking six children and no
   * annotations.
   */
  public static final NodeFactory<NFlowDef> factory = new Factory();

  public static final class Factory extends NodeFactory<NFlowDef> {
    /**
     * Builds the node from the first six entries of children in child order, passing them through
     * unforced.
     */
    public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PlocalTransRefDecSiteEq(children[0], children[1], children[2], children[3], children[4], children[5]);
    }

    public final AppTypeRep getType() {
      // Curried type String -> String -> String -> Boolean -> VertexType -> [String] -> FlowDef,
      // built innermost-first from a six-argument function type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }

    /**
     * Prints the production's full name, the same string getName returns.
     */
    public final String toString() {
      return "silver:compiler:definition:flow:ast:localTransRefDecSiteEq";
    }
  }
}
