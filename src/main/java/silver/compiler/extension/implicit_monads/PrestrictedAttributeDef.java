/*
 * Represents a statement that defines an attribute with the restricted keyword in front. It holds
 * seven children: keyword, left-hand side, dot, attribute name, equals, expression and semicolon.
 * It gives the runtime child tables, reflection support and attribute equations. Decoration reads
 * static equation tables that initProductionAttributeDefinitions fills once and that every
 * instance shares: most inherited attributes are copied from the statement down to its nonterminal
 * children, and several synthesized attributes get fixed empty or false values. A local error list
 * follows the forward chain of the named attribute's declaration to check that it is a restricted
 * inherited or restricted synthesized one. evalForward reads that list: with no errors it forwards
 * to a definition chosen through the attribute declaration when the name was found, or to a plain
 * attribute definition when it was not; with errors it forwards to an error definition that
 * carries them.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DispatchNodeFactory;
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

import silver.compiler.definition.core.CAforwardExpr;
import silver.compiler.definition.core.CAproductionAttributes;
import silver.compiler.definition.core.CAreturnExpr;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * All decoration equations live in the static arrays below, so an instance carries only its
 * origin, its uniqueness flag and seven child slots.
 */
public final class PrestrictedAttributeDef extends NProductionStmt {
  /**
   * Child indices follow the order of the constructor's child parameters and of childNames.
   * getChild, getChildLazy, isChildDecorable and the equation tables all index children by these
   * constants, so the numbers must stay in step with the switch statements below.
   */
  public static final int i__G_6 = 0;
  public static final int i_dl = 1;
  public static final int i__G_4 = 2;
  public static final int i_attr = 3;
  public static final int i__G_2 = 4;
  public static final int i_e = 5;
  public static final int i__G_0 = 6;
  /**
   * Each slot starts as whatever the caller passed, which may be a thunk not yet evaluated. The
   * typed getter overwrites the slot with the forced value on first use, so later reads, including
   * getChildLazy, see that value instead of the thunk.
   */
  private Object childRestricted;
  private Object childDl;
  private Object childDot;
  private Object childAttr;
  private Object childEqual;
  private Object childE;
  private Object childSemi;

  /**
   * Forces the keyword child through Util.demand and writes the result back into its slot. Every
   * getter below follows the same force-and-cache pattern; the cast throws ClassCastException if
   * the slot holds a value of another type.
   */
  public final TRestricted_kwd getChild__G_6() {
    final TRestricted_kwd result = (TRestricted_kwd)Util.demand(childRestricted);
    childRestricted = result;
    return result;
  }

  /**
   * dl is one of the three decorable children (indices 1, 3 and 5). This getter returns the
   * undecorated node; the decorated form is reached through the DecoratedNode context, as the
   * equations below do.
   */
  public final NDefLHS getChild_dl() {
    final NDefLHS result = (NDefLHS)Util.demand(childDl);
    childDl = result;
    return result;
  }

  public final TDot_t getChild__G_4() {
    final TDot_t result = (TDot_t)Util.demand(childDot);
    childDot = result;
    return result;
  }

  /**
   * attr names the attribute being defined. Its decorated form supplies found and attrDcl, which
   * both the error check and evalForward read.
   */
  public final NQNameAttrOccur getChild_attr() {
    final NQNameAttrOccur result = (NQNameAttrOccur)Util.demand(childAttr);
    childAttr = result;
    return result;
  }

  public final TEqual_t getChild__G_2() {
    final TEqual_t result = (TEqual_t)Util.demand(childEqual);
    childEqual = result;
    return result;
  }

  /**
   * e is the defining expression. evalForward hands it on wrapped with its decorated form, and the
   * unparse equation leaves it out.
   */
  public final NExpr getChild_e() {
    final NExpr result = (NExpr)Util.demand(childE);
    childE = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t)Util.demand(childSemi);
    childSemi = result;
    return result;
  }

  /**
   * Primary constructor; the other three delegate here. isUniqueInvocation goes to the superclass
   * and comes back as isUnique, which updateAnnos asserts on and which duplicate and
   * updateOriginInfo copy. Children are stored as given, without forcing or type checks, so a
   * wrongly typed child surfaces only when its getter casts it.
   */
  public PrestrictedAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object restricted, final Object dl, final Object dot, final Object attr, final Object equal, final Object e, final Object semi) {
    super(origin, isUniqueInvocation);
    this.childRestricted = restricted;
    this.childDl = dl;
    this.childDot = dot;
    this.childAttr = attr;
    this.childEqual = equal;
    this.childE = e;
    this.childSemi = semi;
  }

  /**
   * Sets the uniqueness flag to false.
   */
  public PrestrictedAttributeDef(final NOriginInfo origin, final Object restricted, final Object dl, final Object dot, final Object attr, final Object equal, final Object e, final Object semi) {
    this(origin, false, restricted, dl, dot, attr, equal, e, semi);
  }

  /**
   * Leaves the origin null and passes the given uniqueness flag through.
   */
  public PrestrictedAttributeDef(final boolean isUniqueInvocation, final Object restricted, final Object dl, final Object dot, final Object attr, final Object equal, final Object e, final Object semi) {
    this(null, isUniqueInvocation, restricted, dl, dot, attr, equal, e, semi);
  }

  /**
   * Null origin and not unique; constructDirect builds nodes through this form.
   */
  public PrestrictedAttributeDef(final Object restricted, final Object dl, final Object dot, final Object attr, final Object equal, final Object e, final Object semi) {
    this(null, restricted, dl, dot, attr, equal, e, semi);
  }

  /**
   * The production declares no annotations, so only a null or empty array is expected. Null
   * returns this instance unchanged. An empty array yields a new node with the same origin and
   * child slots, with uniqueness false through the constructor used. The assertions, when enabled,
   * require a non-unique node and a zero-length array.
   */
  @Override
  public final PrestrictedAttributeDef updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    return new PrestrictedAttributeDef(this.origin, this.childRestricted, this.childDl, this.childDot, this.childAttr, this.childEqual, this.childE, this.childSemi);
  }

  /**
   * The local-attribute count comes from the Init class. The local tables below are sized by it,
   * and occurs_local maps each local index to the name returned by getNameOfLocalAttr.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_restrictedAttributeDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * childNames and childTypes are indexed by the i_ constants. Terminal children have a null type
   * entry, and only the three nonterminal children carry a full type name.
   */
  public static final String[] childNames = {"_G_6", "dl", "_G_4", "attr", "_G_2", "e", "_G_0"};
  public static final String[] childTypes = {null,// terminal _G_6,
  "silver:compiler:definition:core:DefLHS",null,// terminal _G_4,
  "silver:compiler:definition:core:QNameAttrOccur",null,// terminal _G_2,
  "silver:compiler:definition:core:Expr",null};

  /**
   * Maps a child index to the same name childNames holds. Any index outside 0 to 6, negatives
   * included, yields null rather than an exception.
   */
  @Override
  public String getNameOfChild(final int i) {
    switch(i) {
    case 0: return "_G_6";
    case 1: return "dl";
    case 2: return "_G_4";
    case 3: return "attr";
    case 4: return "_G_2";
    case 5: return "e";
    case 6: return "_G_0";
    default: return null;
    }
  }

  /**
   * Only dl, attr and e are decorable; terminals and out-of-range indices answer false. This must
   * agree with the rows of childInheritedAttributes that the static block allocates (1, 3 and 5).
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case 0: return false;
    case 1: return true;
    case 2: return false;
    case 3: return true;
    case 4: return false;
    case 5: return true;
    case 6: return false;
    default: return false;
    }
  }

  /**
   * Goes through the typed getters, so the child is forced and cached as a side effect. An
   * out-of-range index gives null.
   */
  @Override
  public Object getChild(final int i) {
    switch(i) {
    case 0: return this.getChild__G_6();
    case 1: return this.getChild_dl();
    case 2: return this.getChild__G_4();
    case 3: return this.getChild_attr();
    case 4: return this.getChild__G_2();
    case 5: return this.getChild_e();
    case 6: return this.getChild__G_0();
    default: return null;
    }
  }

  /**
   * Returns the raw slot without forcing it. The caller gets the thunk if the child has not been
   * demanded yet, or the cached value if a getter has already run.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0: return this.childRestricted;
    case 1: return this.childDl;
    case 2: return this.childDot;
    case 3: return this.childAttr;
    case 4: return this.childEqual;
    case 5: return this.childE;
    case 6: return this.childSemi;
    default: return null;
    }
  }

  /**
   * No child has a decoration site here, so every index, valid or not, returns null.
   */
  @Override
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    default: return null;
    }
  }

  /**
   * Must match the seven entries of childNames and the Prodleton's getChildCount.
   */
  @Override
  public final int getNumberOfChildren() { return 7; }

  /**
   * Synthesized equations are indexed by ProductionStmt attribute numbers; slots that
   * initProductionAttributeDefinitions does not set stay null. childInheritedAttributes has one
   * row per child, but only rows 1, 3 and 5 are allocated, so terminal rows stay null. Every child
   * context type variable entry is -1.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1,-1,-1};
  static {
    // Each decorable child's row is sized by its own nonterminal's inherited count. Equations for
    // a child are stored under that nonterminal's indices, for example downSubst on Expr, not
    // under the statement's indices.
    childInheritedAttributes[1] = new Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[5] = new Lazy[NExpr.num_inh_attrs];
  }
  /**
   * The local tables are sized by num_local_attrs. In this file only the error local gets an
   * equation. localIsForward and localDecorable entries keep their default false, localDecSites
   * stays null, and no entry of forwardInheritedAttributes is set.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Returns the shared equation for synthesized attribute i. A null result means this production
   * gives no equation for it, and an index at or past the ProductionStmt count throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

  /**
   * Rebuilds an undecorated node from a decorated one. The three nonterminal children are taken
   * back in undecorated form through the context, and the terminals and origin are reused from
   * this instance. The constructor used resets uniqueness to false.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PrestrictedAttributeDef(this.origin, this.childRestricted, context.childUndecoratedLazy(i_dl), this.childDot, context.childUndecoratedLazy(i_attr), this.childEqual, context.childUndecoratedLazy(i_e), this.childSemi);
  }

  /**
   * Every instance forwards, so decoration may consult evalForward.
   */
  @Override
	public boolean hasForward() {
	  return true;
	}

	/**
	 * Builds the statement this one forwards to. Control depends first on the local error list and
	 * then on whether attr was found. The result passes through duplicateForForwarding with this
	 * node and a source position string.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
	  // Branch order: an empty error list with a found attribute calls the attrDefDispatcher of
	  // the attribute's declaration; an empty list with an unfound attribute falls back to a plain
	  // attribute definition; a non-empty list builds an error definition. The list is empty
	  // whenever attr or dl was not found, so an unresolved attribute name always reaches the
	  // fallback rather than the error branch.
	  return (Node)(((Boolean)Pnull.invoke((new OriginContext(context.getNode(), null)), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_104_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedAttributeDef))).booleanValue()
	    ? (((Boolean)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue()
	    ? (NProductionStmt)((NodeFactory)((Decorable)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo)).invoke((new OriginContext(context.getNode(), null)), new Object[] {context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), new Thunk<>(new Thunk.Evaluable<Object>() {
	    @Override
	    public final Object eval() {
	    // The expression argument is a thunk, so the wrapper is built only if the target
	    // definition forces it. It pairs a fresh construction origin with this production's
	    // decorated e.
	    return new NExpr.DecorationSiteWrapper((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.childDecorated(i_e));
	    }
	    })
	  }, null) : new PattributeDef((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true),
	    true, Thunk.transformUndecorate(context.childDecoratedLazy(i_dl), (new OriginContext(context.getNode(), null))), new Thunk(new Thunk.Evaluable<Object>() {
	    @Override
	    public final Object eval() {
	      // fromMaybe takes the default first: bogusLoc is used only when getParsedOriginLocation
	      // on the ambient origin yields nothing. Both arguments are thunks, so neither is
	      // computed unless the token's location is read.
	      return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke((new OriginContext(context.getNode(), null)), new Thunk<>(new Thunk.Evaluable<Object>() {
	      @Override
	      public final Object eval() {
	      return PbogusLoc.invoke((new OriginContext(context.getNode(), null)));
	      }
	      }), new Thunk<>(new Thunk.Evaluable<Object>() {
	      @Override
	      public final Object eval() {
	      return PgetParsedOriginLocation.invoke((new OriginContext(context.getNode(), null)), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
	      }
	      }))));
	    }
	    }), Thunk.transformUndecorate(context.childDecoratedLazy(i_attr), (new OriginContext(context.getNode(), null))), new Thunk(new Thunk.Evaluable<Object>() {
	    @Override
	    public final Object eval() {
	    // The equals token is built the same way as the dot token: text "=" and the parsed origin
	    // location if there is one, else bogusLoc.
	    return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke((new OriginContext(context.getNode(), null)), new Thunk<>(new Thunk.Evaluable<Object>() {
	    @Override
	    public final Object eval() {
	    return PbogusLoc.invoke((new OriginContext(context.getNode(), null)));
	    }
	    }), new Thunk<>(new Thunk.Evaluable<Object>() {
	    @Override
	    public final Object eval() {
	    return PgetParsedOriginLocation.invoke((new OriginContext(context.getNode(), null)), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
	    }
	    }))));
	    }
	    }), new Thunk(new Thunk.Evaluable<Object>() {
	    @Override
	    public final Object eval() {
	    // In the fallback, e is handed over in the same wrapped, decorated form as in the
	    // dispatcher branch, not undecorated like dl and attr.
	    return new NExpr.DecorationSiteWrapper((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.childDecorated(i_e));
	    }
	    }), new Thunk(new Thunk.Evaluable<Object>() {
	    @Override
	    public final Object eval() {
	    // The semicolon token follows the same location rule as the other two tokens.
	    return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke((new OriginContext(context.getNode(), null)), new Thunk<>(new Thunk.Evaluable<Object>() {
	    @Override
	    public final Object eval() {
	    return PbogusLoc.invoke((new OriginContext(context.getNode(), null)));
	    }
	    }), new Thunk<>(new Thunk.Evaluable<Object>() {
	    @Override
	    public final Object eval() {
	    return PgetParsedOriginLocation.invoke((new OriginContext(context.getNode(), null)), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
	    }
	    }))));
	    }
	    }))) :
	      (NProductionStmt)new DispatchNodeFactory<>(PerrorAttributeDef.factory, 3).invoke((new OriginContext(context.getNode(), null)), new Object[] {
	      context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_104_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedAttributeDef)
	    }, null).invoke((new OriginContext(context.getNode(), null)), new Object[] {context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), new Thunk<>(new Thunk.Evaluable<Object>() {
	      // The error definition's factory is first invoked with the error list alone. The node
	      // factory it returns is then invoked with dl, attr and the wrapped e, the same three
	      // arguments the dispatcher branch passes.
	      @Override
	      public final Object eval() {
	      return new NExpr.DecorationSiteWrapper((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.childDecorated(i_e));
	      }
	    })
	  }, null)).duplicateForForwarding(context.getNode(), "ProductionBody.sv:119:10");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	/**
	 * No entry of localIsForward is set true in this file, so every local reports as not a
	 * forward.
	 */
	@Override
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

  @Override
  public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

  /**
   * The error local is the one slot given an equation here; getLocal for it returns that Lazy, and
   * evalForward reads it through localAsIsLazy.
   */
  @Override
  public Lazy getLocal(final int i) { return localAttributes[i]; }

  @Override
  public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

  /**
   * The single Prodleton instance supplies reflection metadata and the reify and constructDirect
   * entry points for this production; getProdleton returns it.
   */
  public static final RTTIManager.Prodleton<PrestrictedAttributeDef> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PrestrictedAttributeDef> {
    @Override
    public String getName() {
      return "silver:compiler:extension:implicit_monads:restrictedAttributeDef";
    }

    @Override
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    /**
     * The type string gives the result type, then the seven child types in child order. It must
     * stay aligned with childTypes and with the Factory's getType.
     */
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:extension:implicit_monads:Restricted_kwd silver:compiler:definition:core:DefLHS silver:compiler:definition:core:Dot_t silver:compiler:definition:core:QNameAttrOccur silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
    }

    @Override
    public int getChildCount() { return 7; }

    /**
     * Zero annotations, matching reify's requirement of an empty annotation name array.
     */
    @Override
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return PrestrictedAttributeDef.occurs_inh; }

    @Override
    public String[] getChildNames() { return PrestrictedAttributeDef.childNames; }

    @Override
    public String[] getChildTypes() { return PrestrictedAttributeDef.childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return PrestrictedAttributeDef.childInheritedAttributes; }

    @Override
    public PrestrictedAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled; names and ASTs are paired by position.
      assert (annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // The node's type is always ProductionStmt, so a request for a type that does not unify with
      // it is rejected before any child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:restrictedAttributeDef AST.");
      }
      // For example, six child ASTs give the message "expected 7 child(ren), but got 6."
      if (childASTs.length != 7) {
        throw new SilverError("Production silver:compiler:extension:implicit_monads:restrictedAttributeDef expected " + 7 + " child(ren), but got " + childASTs.length + ".");
      }
      // No annotations are declared, so any annotation name array other than an empty one is
      // rejected.
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:implicit_monads:restrictedAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Children are reified strictly in index order, so the first failing child is the one
      // reported. Each failure is rethrown with the production name, the child's name, the child
      // count and its index, for example "dl", 7 and 1 for the second child.
      Object restricted = null;
      try {
        restricted = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:implicit_monads:Restricted_kwd"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedAttributeDef", "_G_6", 7, 0, e);
      }
      Object dl = null;
      try {
        dl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedAttributeDef", "dl", 7, 1, e);
      }
      Object dot = null;
      try {
        dot = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedAttributeDef", "_G_4", 7, 2, e);
      }
      Object attr = null;
      try {
        attr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedAttributeDef", "attr", 7, 3, e);
      }
      Object equal = null;
      try {
        equal = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[4]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedAttributeDef", "_G_2", 7, 4, e);
      }
      Object expr = null;
      try {
        expr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedAttributeDef", "e", 7, 5, e);
      }
      Object semi = null;
      try {
        semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedAttributeDef", "_G_0", 7, 6, e);
      }
      // The origin records the source AST and the rules, and is flagged as set from reification.
      final NOriginInfo origin = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
      final PrestrictedAttributeDef result = new PrestrictedAttributeDef(origin, restricted, dl, dot, attr, equal, expr, semi);
      return result;
    }

    /**
     * Reads the seven children positionally in child-index order and ignores annos, as the
     * production has none. The node gets a null origin and is not unique. An array shorter than
     * seven throws ArrayIndexOutOfBoundsException.
     */
    @Override
        public PrestrictedAttributeDef constructDirect(final Object[] children, final Object[] annos) {
      int i = 0;
      final Object restricted = children[i++];
      final Object dl = children[i++];
      final Object dot = children[i++];
      final Object attr = children[i++];
      final Object equal = children[i++];
      final Object e = children[i++];
      final Object semi = children[i++];
      i = 0;
      return new PrestrictedAttributeDef(restricted, dl, dot, attr, equal, e, semi);
    }
  }

  @Override
  public RTTIManager.Prodleton<PrestrictedAttributeDef> getProdleton() {
    return prodleton;
  }

	/**
	 * Shared factory for building this production from positional arguments; the error and
	 * dispatcher paths build nodes through factories of this kind.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();

  public static final class Factory extends NodeFactory<NProductionStmt> {
    public Factory() {}

    /**
     * Builds a non-unique node from children 0 to 6 in order. Its origin is a fresh construction
     * origin from the caller's context.
     */
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PrestrictedAttributeDef(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }
    /**
     * Curried function type: a seven-parameter function type is applied to each child type in
     * turn, innermost first from Restricted_kwd to Semi_t, and the outermost application adds
     * ProductionStmt as the result.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {
        }), new BaseTypeRep("silver:compiler:extension:implicit_monads:Restricted_kwd")), new BaseTypeRep("silver:compiler:definition:core:DefLHS")), new BaseTypeRep("silver:compiler:definition:core:Dot_t")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:implicit_monads:restrictedAttributeDef"; }
  }

  /**
   * Same full name as the Prodleton and the Factory's toString.
   */
  @Override
  public String getName() {
    return "silver:compiler:extension:implicit_monads:restrictedAttributeDef";
  }

  /**
   * Copies the node for origin tracking. With a redex, the new origin records both this node and
   * the redex; without one, it records only this node. Nonterminal children are duplicated
   * recursively with a null redex and the same annotations, which forces them through their
   * getters. Terminal slots are shared as they are, and uniqueness is kept.
   */
  @Override
  public NProductionStmt duplicate(final Node redex, final ConsCell annotations) {
    final NOriginInfo oi = redex!=null ? new PoriginAndRedexOriginInfo(this, redex, annotations, Boolean.valueOf(true), annotations, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, Boolean.valueOf(true), annotations, OriginsUtil.SET_AT_NEW_OIT);
    final Object restricted = this.childRestricted;
    final Object dl = this.getChild_dl().duplicate(null, annotations);
    final Object dot = this.childDot;
    final Object attr = this.getChild_attr().duplicate(null, annotations);
    final Object equal = this.childEqual;
    final Object e = this.getChild_e().duplicate(null, annotations);
    final Object semi = this.childSemi;
    return new PrestrictedAttributeDef(oi, this.isUnique, restricted, dl, dot, attr, equal, e, semi);
  }

  /**
   * Keeps the same child slots, including any thunk not yet forced, and the same uniqueness flag;
   * only the origin changes.
   */
  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PrestrictedAttributeDef(oi, this.isUnique, this.childRestricted, this.childDl, this.childDot, this.childAttr, this.childEqual, this.childE, this.childSemi);
  }

  /**
   * Always ProductionStmt; a new TypeRep is built on each call.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

	/**
	 * Installs the attribute equations of this production.
	 */
	static void initProductionAttributeDefinitions() {
		
          //silver:compiler:analysis:typechecking:core:downSubst
          childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] =
  new Lazy() {
    // Runs inside initProductionAttributeDefinitions, which must be called before any instance is
    // decorated because every equation lives in the static tables it fills. This equation passes
    // downSubst from the statement unchanged to e; dl and attr get no downSubst equation in this
    // file.
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 93, 2, 93, 30, 3152, 3180);
    }
  };
        
        
          //silver:langutil:unparse
          synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] =
  new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Builds the statement's text from right-nested appends: "\trestricted", then dl's unparse,
      // ".", attr's unparse and " = ;". The expression's text is not included. With dl unparsing
      // as "top" and attr as "env", the result is "\trestrictedtop.env = ;". Each inner append is
      // passed as a thunk, so the child unparses are requested only when the outer append needs
      // them.
      return (new Isilver_core_Semigroup_String()).getMember_append().invoke((new OriginContext(context.getNode(), null)), new Object[] {new StringCatter("\trestricted"), new Thunk<>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
      return (new Isilver_core_Semigroup_String()).getMember_append().invoke((new OriginContext(context.getNode(), null)), new Object[] {context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk<>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
      return (new Isilver_core_Semigroup_String()).getMember_append().invoke((new OriginContext(context.getNode(), null)), new Object[] {new StringCatter("."), new Thunk<>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
      return (new Isilver_core_Semigroup_String()).getMember_append().invoke((new OriginContext(context.getNode(), null)), new Object[] {context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(" = ;")}, null);
      }
      })}, null);
      }
      })}, null);
      }
      })}, null);
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 94, 2, 94, 78, 3183, 3259);
    }

  };
          
          
        
          //silver:compiler:definition:core:grammarName
          childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS] =
  new Lazy() {
    // grammarName is copied unchanged from the statement to dl, and the next two equations do the
    // same for attr and e.
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 95, 2, 95, 71, 3262, 3331);
    }
  };
        
          //silver:compiler:definition:core:grammarName
          childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur] =
  new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final NLocation getSourceLocation() {
      // The copy-down equations for grammarName, compiledGrammars, config, frame, env and flowEnv
      // all report this same line-95 span.
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 95, 2, 95, 71, 3262, 3331);
    }
  };
        
          //silver:compiler:definition:core:grammarName
          childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] =
  new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 95, 2, 95, 71, 3262, 3331);
    }
  };
        
        
        
          // compiledGrammars is copied to dl and, below, to e; attr gets no compiledGrammars
          // equation in this file.
          childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_DefLHS] =
  new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 95, 2, 95, 71, 3262, 3331);
    }
  };
        
          childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] =
  new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 95, 2, 95, 71, 3262, 3331);
    }
  };
        
        
        
          // config is copied to all three nonterminal children: dl here, then attr and e.
          childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS] =
  new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 95, 2, 95, 71, 3262, 3331);
    }
  };
        
          childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur] =
  new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 95, 2, 95, 71, 3262, 3331);
    }
  };
        
          childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] =
  new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 95, 2, 95, 71, 3262, 3331);
    }
  };
        
        
        
          // frame is copied only to dl and e.
          childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS] =
  new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 95, 2, 95, 71, 3262, 3331);
    }
  };
        
          childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] =
  new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 95, 2, 95, 71, 3262, 3331);
    }
  };
        
        
        
          // env is copied to all three nonterminal children, so attr resolves its name in the same
          // environment as the statement.
          childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS] =
  new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 95, 2, 95, 71, 3262, 3331);
    }
  };
        
          childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] =
  new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 95, 2, 95, 71, 3262, 3331);
    }
  };
        
          childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] =
  new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 95, 2, 95, 71, 3262, 3331);
    }
  };
        
        
        
          // flowEnv is copied only to dl and e.
          childInheritedAttributes[i_dl][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_DefLHS] =
  new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 95, 2, 95, 71, 3262, 3331);
    }
  };
        
          childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] =
  new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 95, 2, 95, 71, 3262, 3331);
    }
  };
        
        
          //silver:compiler:definition:core:productionAttributes
        if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null)
          synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new CAproductionAttributes(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
        ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]).setBase(
  new Lazy() {
    // The productionAttributes holder is created only while its slot is empty, so a holder already
    // there is kept rather than replaced. This production then sets the holder's base to the empty
    // list.
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return ConsCell.nil;
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 97, 2, 97, 33, 3335, 3366);
    }

  }
);
        
        
          //silver:compiler:definition:env:defs
        if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null)
          synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
        ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt]).setBase(
  new Lazy() {
    // defs uses the same reuse-or-create step; the empty base means this statement adds no
    // definitions of its own.
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return ConsCell.nil;
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 98, 2, 98, 17, 3369, 3384);
    }

  }
);
        
        
          //silver:compiler:definition:core:forwardExpr
        if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null)
          synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
        ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(
  new Lazy() {
    // forwardExpr base is the empty list, built the same way.
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return ConsCell.nil;
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 99, 2, 99, 24, 3387, 3409);
    }

  }
);
        
        
          //silver:compiler:definition:core:returnExpr
        if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null)
          synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
        ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(
  new Lazy() {
    // returnExpr base is the empty list, built the same way.
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return ConsCell.nil;
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 100, 2, 100, 23, 3412, 3433);
    }

  }
);
        
        
          //silver:compiler:modification:copper:containsPluck
          synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] =
  new Lazy() {
    // containsPluck is always false for this statement.
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return false;
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 102, 2, 102, 28, 3437, 3463);
    }

  };
        
        


	//silver:compiler:extension:implicit_monads:errors
        localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_104_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedAttributeDef] =
  new Lazy() {
    // Computes this statement's error list, which evalForward reads to choose its branch. The
    // check runs only when both attr and dl were found; otherwise the list is empty.
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // && short-circuits, so dl's found attribute is not demanded when attr was not found.
      return ((Boolean)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue() && ((Boolean)context.childDecorated(i_dl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS)).booleanValue() ? new Thunk<>(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
        // The attribute's declaration is fetched lazily. It is decorated with no inherited
        // attributes just before the match below walks it.
        final Thunk<NAttributeDclInfo> matchExpr = new Thunk<>(new Thunk.Evaluable<NAttributeDclInfo>() {
        @Override
        public final NAttributeDclInfo eval() {
        return (NAttributeDclInfo)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur);
        }
        });
        return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
        @Override
        public final ConsCell eval() {
          // Reached when the attribute is neither a restricted inherited nor a restricted synthesized one
          final Thunk<ConsCell> matchFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
          // The failure result is a list with exactly one error, built by errFromOrigin with this
          // decorated node.
          @Override
          public final ConsCell eval() {
            return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
            @Override
            public final ConsCell eval() {
              new Thunk<>(new Thunk.Evaluable<ConsCell>() {
              @Override
              public final ConsCell eval() {
                return (ConsCell)Util.uncheckedCast(Perror.invoke((new OriginContext(context.getNode(), null)), new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:ProductionBody.sv:106:9\n")));
              }
              });
              // For example, if attr unparses as "env", the message reads "Restricted equations
              // can only be used for attributes declared to be restricted; env is not restricted".
              return new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
              return PerrFromOrigin.invoke((new OriginContext(context.getNode(), null)), context, new Thunk<>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
              return (new Isilver_core_Semigroup_String()).getMember_append().invoke((new OriginContext(context.getNode(), null)), new Object[] {new StringCatter("Restricted equations can only be used for "), new Thunk<>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
              return (new Isilver_core_Semigroup_String()).getMember_append().invoke((new OriginContext(context.getNode(), null)), new Object[] {new StringCatter("attributes declared to be restricted; "), new Thunk<>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
              return (new Isilver_core_Semigroup_String()).getMember_append().invoke((new OriginContext(context.getNode(), null)), new Object[] {context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(" is not restricted")}, null);
              }
              })}, null);
              }
              })}, null);
              }
              }));
              }
              }), ConsCell.nil);
            }
            }).eval();
          }
          });
          // Matches the decorated declaration by walking its forward chain. Each pass tests the
          // current node's production; if neither case matches and the node forwards, the loop
          // moves to the forward and tests again. A declaration that reaches a restricted
          // declaration through one or more forwards therefore still passes.
          return new PatternLazy<DecoratedNode, ConsCell>() {
          @Override
          public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
          while (true) {
          final DecoratedNode scrutinee = scrutineeIter;
          final Node scrutineeNode = scrutinee.getNode();
          // A restricted inherited declaration is accepted: this case returns the empty list, so
          // no error is added.
          if (scrutineeNode instanceof PrestrictedInhDcl) {
            new Thunk<>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              return (StringCatter)scrutinee.childAsIs(0);
            }
            });
            new Thunk<>(new Thunk.Evaluable<ConsCell>() {
            @Override
            public final ConsCell eval() {
              return (ConsCell)scrutinee.childAsIs(1);
            }
            });
            new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
            @Override
            public final DecoratedNode eval() {
              return scrutinee.childDecorated(2);
            }
            });
            return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
            @Override
            public final ConsCell eval() {
              final Thunk<ConsCell> inhOuterFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
              @Override
              public final ConsCell eval() {
                return (ConsCell)matchFail.eval();
              }
              });
              return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
              @Override
              public final ConsCell eval() {
                final Thunk<ConsCell> inhInnerFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                @Override
                public final ConsCell eval() {
                  return (ConsCell)inhOuterFail.eval();
                }
                });
                return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                @Override
                public final ConsCell eval() {
                  new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                  @Override
                  public final ConsCell eval() {
                    return (ConsCell)inhInnerFail.eval();
                  }
                  });
                  // The empty list is this case's result whatever the inner thunks hold, since
                  // none of them is evaluated on this path.
                  return ConsCell.nil;
                }
                }).eval();
              }
              }).eval();
            }
            }).eval();
          }

          // A restricted synthesized declaration is accepted in the same way, also yielding the
          // empty list.
          if (scrutineeNode instanceof PrestrictedSynDcl) {
            new Thunk<>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              return (StringCatter)scrutinee.childAsIs(0);
            }
            });
            new Thunk<>(new Thunk.Evaluable<ConsCell>() {
            @Override
            public final ConsCell eval() {
              return (ConsCell)scrutinee.childAsIs(1);
            }
            });
            new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
            @Override
            public final DecoratedNode eval() {
              return scrutinee.childDecorated(2);
            }
            });
            return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
            @Override
            public final ConsCell eval() {
              final Thunk<ConsCell> synOuterFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
              @Override
              public final ConsCell eval() {
                return (ConsCell)matchFail.eval();
              }
              });
              return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
              @Override
              public final ConsCell eval() {
                final Thunk<ConsCell> synInnerFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                @Override
                public final ConsCell eval() {
                  return (ConsCell)synOuterFail.eval();
                }
                });
                return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                @Override
                public final ConsCell eval() {
                  new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                  @Override
                  public final ConsCell eval() {
                    return (ConsCell)synInnerFail.eval();
                  }
                  });
                  return ConsCell.nil;
                }
                }).eval();
              }
              }).eval();
            }
            }).eval();
          }

          // The walk stops at the first node on the chain with no forward. Reaching it without a
          // match returns matchFail's single error.
          if (!scrutineeIter.getNode().hasForward()) {
            return (ConsCell)matchFail.eval();
          }
          // Replaces the scrutinee with its forwarded decorated node, so the next pass tests the
          // forward's production.
          scrutineeIter = scrutineeIter.forward();
          }
          }
          }.eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
        }
        }).eval();
      }
      }).eval() : ConsCell.nil;
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 104, 2, 113, 12, 3467, 3902);
    }

  };
        
        
          // dl is given the decorated attr child as defLHSattr. In turn, attr's attrFor, below, is
          // built from dl's typerep, so each of these two children reads one attribute of the
          // other.
          childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS] =
  new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.childDecorated(i_attr);
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 115, 2, 115, 23, 3906, 3927);
    }

  };
        
        
          //silver:compiler:definition:core:attrFor
        childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] =
  new Lazy() {
    // attrFor for attr is the result of attrAccessCopy, called on a fresh origin context for this
    // node, with dl's synthesized typerep.
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return (new OriginContext(context.getNode(), null)).attrAccessCopy((NType)context.childDecorated(i_dl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS));
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 116, 2, 116, 28, 3930, 3956);
    }

  };
        
	}
}
