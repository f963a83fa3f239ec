/*
 * Represents a `monoid attribute Name <tl> :: Type ;` declaration as an AGDcl tree node with seven
 * children: four terminals (monoid keyword, attribute keyword, `::`, `;`) and three decorable
 * nonterminals (a, tl, te). The node always forwards. evalForward builds a PmonoidAttributeDcl
 * that adds a `with` token, `silver:core:mempty` as the empty value and `silver:core:append` as
 * the operator, and reuses this node's decorated children through DecorationSiteWrapper. The only
 * equation set here is unparse, stored by initProductionAttributeDefinitions in the static
 * synthesizedAttributes table that every instance shares. Nodes are built directly through the
 * constructors, through Factory from an argument array, or through Prodleton.reify from an AST.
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
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.modification.collection.PexprOperator;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtcMonoidAttributeDcl extends NAGDcl {


/**
 * Child indices, in the same order as the constructor parameters and childNames. getChild__G_6,
 * __G_5, __G_2 and __G_0 return the monoid keyword, attribute keyword, `::` and `;` terminals.
 */
public static final int i__G_6 = 0;
public static final int i__G_5 = 1;
public static final int i_a = 2;
public static final int i_tl = 3;
public static final int i__G_2 = 4;
public static final int i_te = 5;
public static final int i__G_0 = 6;

  /**
   * childTypes is parallel to childNames and holds null at the four terminal slots (0, 1, 4, 6).
   * Those are exactly the slots isChildDecorable reports as false.
   */
  public static final String[] childNames = {"_G_6", "_G_5", "a", "tl", "_G_2", "te", "_G_0"};
  public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null};

  /**
   * Every per-local table below is sized by this count, so a local key must lie in [0,
   * num_local_attrs).
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_tcMonoidAttributeDcl;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the AGDcl synthesized-attribute index. A slot stays null unless
   * initProductionAttributeDefinitions fills it, and null slots are left to the forward.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Seven slots, one per child. The static block allocates only slots 2, 3 and 5 (a, tl, te), so
   * the terminal slots stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Shared by all instances and returned as-is by getForwardInheritedAttributes. Nothing in this
   * class fills it.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1 across the seven children.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[5] = new Lazy[NTypeExpr.num_inh_attrs];
  }

  /**
   * Each child field holds either an unevaluated thunk or its value. The typed getters replace the
   * thunk with the forced result.
   */
  private Object child_monoidKwd;
  private Object child_attributeKwd;
  private Object child_a;
  private Object child_tl;
  private Object child_colonColon;
  private Object child_te;
  private Object child_semi;


  /**
   * Primary constructor; the other three constructors delegate here. isUniqueInvocation is passed
   * straight to NAGDcl.
   */
  public PtcMonoidAttributeDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_monoidKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
    super(origin, isUniqueInvocation);
    this.child_monoidKwd = c_monoidKwd;
    this.child_attributeKwd = c_attributeKwd;
    this.child_a = c_a;
    this.child_tl = c_tl;
    this.child_colonColon = c_colonColon;
    this.child_te = c_te;
    this.child_semi = c_semi;
  }



  /**
   * Delegates with uniqueness false.
   */
  public PtcMonoidAttributeDcl(final NOriginInfo origin, final Object c_monoidKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(origin, false, c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_semi);
  }


  /**
   * Delegates with a null origin.
   */
  public PtcMonoidAttributeDcl(final boolean isUnique, final Object c_monoidKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(null, isUnique, c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_semi);
  }


  /**
   * Delegates with a null origin and uniqueness false, through the constructor above.
   */
  public PtcMonoidAttributeDcl(final Object c_monoidKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(null, c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_semi);
  }

  public final TMonoid_kwd getChild__G_6() {
    // Util.demand forces a thunk if needed. Storing the result back means later calls skip the
    // forcing, and a value of the wrong type fails at the cast.
    final TMonoid_kwd result = (TMonoid_kwd) Util.demand(child_monoidKwd);
    child_monoidKwd = result;
    return result;
  }

  public final TAttribute_kwd getChild__G_5() {
    final TAttribute_kwd result = (TAttribute_kwd) Util.demand(child_attributeKwd);
    child_attributeKwd = result;
    return result;
  }

  public final NName getChild_a() {
    final NName result = (NName) Util.demand(child_a);
    child_a = result;
    return result;
  }

  public final NBracketedOptTypeExprs getChild_tl() {
    final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_tl);
    child_tl = result;
    return result;
  }

  public final TColonColon_t getChild__G_2() {
    final TColonColon_t result = (TColonColon_t) Util.demand(child_colonColon);
    child_colonColon = result;
    return result;
  }

  public final NTypeExpr getChild_te() {
    final NTypeExpr result = (NTypeExpr) Util.demand(child_te);
    child_te = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t) Util.demand(child_semi);
    child_semi = result;
    return result;
  }

  @Override
  public final PtcMonoidAttributeDcl updateAnnos(final Object[] annos) {
    // The production declares no annotations, so only a null or empty array is accepted. A null
    // array returns this node. Otherwise a copy is built through the non-unique constructor with
    // the same, possibly unforced, children.
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new PtcMonoidAttributeDcl(origin, child_monoidKwd, child_attributeKwd, child_a, child_tl, child_colonColon, child_te, child_semi);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case i__G_6: return "_G_6";
      case i__G_5: return "_G_5";
      case i_a: return "a";
      case i_tl: return "tl";
      case i__G_2: return "_G_2";
      case i_te: return "te";
      case i__G_0: return "_G_0";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i__G_6: return false;
      case i__G_5: return false;
      case i_a: return true;
      case i_tl: return true;
      case i__G_2: return false;
      case i_te: return true;
      case i__G_0: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i__G_6: return getChild__G_6();
      case i__G_5: return getChild__G_5();
      case i_a: return getChild_a();
      case i_tl: return getChild_tl();
      case i__G_2: return getChild__G_2();
      case i_te: return getChild_te();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_6: return child_monoidKwd;
      case i__G_5: return child_attributeKwd;
      case i_a: return child_a;
      case i_tl: return child_tl;
      case i__G_2: return child_colonColon;
      case i_te: return child_te;
      case i__G_0: return child_semi;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      case i_a: return new Lazy() { @Override public Object eval(final DecoratedNode context){
        return context.forward().childDecorated(i_a);
      }};
      case i_tl: return new Lazy() { @Override public Object eval(final DecoratedNode context){
        return context.forward().childDecorated(i_tl);
      }};
      case i_te: return new Lazy() { @Override public Object eval(final DecoratedNode context){
        return context.forward().childDecorated(i_te);
      }};
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must stay equal to the length of childNames and to the child count checked by Prodleton.
    return 7;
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
    return new PtcMonoidAttributeDcl(this.origin, this.child_monoidKwd, this.child_attributeKwd, context.childUndecoratedLazy(i_a), context.childUndecoratedLazy(i_tl), child_colonColon, context.childUndecoratedLazy(i_te), child_semi);
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  // Forwards to a monoid attribute declaration with mempty as the empty value and append as the operator.
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Arguments in order: both keywords as-is, wrapped a and tl, `::` as-is, wrapped te, a new
    // `with` token, a `mempty` base expression, a new `,` token, an `append` operator expression,
    // and `;` as-is. Each new subnode gets a fresh construction origin from this node's context.
    // The finished tree passes through duplicateForForwarding with this node and a source label.
    return ((NAGDcl)new PmonoidAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(i__G_6), context.childAsIsLazy(i__G_5), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      // DecorationSiteWrapper hands the forward this node's already decorated child instead of a
      // fresh undecorated copy. The thunk delays even that until the forward first needs the
      // child.
      return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_a)); 
    }})), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_tl)); 
    }})), context.childAsIsLazy(i__G_2), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_te)); 
    }})), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      // The `with` token takes its location from PgetParsedOriginLocation on the ambient origin.
      // PfromMaybe falls back to PbogusLoc when no parsed location is found.
      return new TWith_kwd(new StringCatter("with"), Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); 
      }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); 
      }})))); 
    }})), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      // The empty value of the forwarded declaration is the qualified name `silver:core:mempty` as
      // a plain base expression.
      return PqName.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:core:mempty")); 
    }}))), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      // The `,` token uses the same location rule as the `with` token: the parsed origin location
      // if present, otherwise the bogus location.
      return new TComma_t(new StringCatter(","), Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); 
      }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); 
      }})))); 
    }})), new PexprOperator(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      // The combining operator is the qualified name `silver:core:append`, wrapped in PbaseExpr
      // and then PexprOperator to fit the operator slot of the forwarded declaration.
      return PqName.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:core:append")); 
    }})))), context.childAsIsLazy(i__G_0))).duplicateForForwarding(context.getNode(), "Monoid.sv:70:4");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    // The three accessors below look up the static per-local tables by key. A key outside [0,
    // num_local_attrs) throws ArrayIndexOutOfBoundsException.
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
    // Comes from Init and matches the length of every local table.
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    // Returns the entry stored in occurs_local at this index; nothing in this class fills that
    // array.
    return occurs_local[index];
  }

  @Override
  public String getName() {
    // Returns the same full production name that Prodleton.getName and Factory.toString return.
    return "silver:compiler:extension:autoattr:tcMonoidAttributeDcl";
  }

  @Override
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes,
          true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes,
          OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PtcMonoidAttributeDcl(oi, isUnique, this.child_monoidKwd,
        this.child_attributeKwd,  getChild_a().duplicate(null, notes), getChild_tl().duplicate(null, notes),
        this.child_colonColon, getChild_te().duplicate(null, notes), this.child_semi);
  }

  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    // Swaps only the origin. All seven child fields and the uniqueness flag are carried over
    // without forcing any thunk.
    return new PtcMonoidAttributeDcl(oi, isUnique, this.child_monoidKwd,
        this.child_attributeKwd,  this.child_a,
        this.child_tl, this.child_colonColon,
        this.child_te, this.child_semi);
  }

  @Override
  public final TypeRep getType() {
    // Every node of this production has the type AGDcl.
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }


  static void initProductionAttributeDefinitions() {
    // Builds the text by right-nested String appends, each tail in a Thunk: "monoid attribute ",
    // name unparse, tl unparse, " :: ", te unparse, ";". No space is inserted between name and tl.
    // For example, name "sum", tl "" and te "Integer" give "monoid attribute sum :: Integer;".
    synthesizedAttributes[(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl)] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(new StringCatter("monoid attribute ")), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(new StringCatter(" :: ")), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), (new StringCatter(";"))}, null); }}))}, null); }}))}, null); }}))}, null); }}))}, null);
				}
				@Override
				public final NLocation getSourceLocation() {
					// The source location reported for this equation.
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(68), Integer.valueOf(2), Integer.valueOf(68), Integer.valueOf(94), Integer.valueOf(2680), Integer.valueOf(2772));
				}
			};
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PtcMonoidAttributeDcl> {
      /**
       * Checks run in this order: result type, child count, then annotations. Children are then
       * reified in index order, and the first failure stops the rest.
       */
      @Override
      public PtcMonoidAttributeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
          final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        // The annotation name and value arrays must be parallel.
        assert annotationNames.length == annotationASTs.length;
        {
          final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
          // Fails when the requested result type cannot unify with AGDcl. For example, asking for
          // an Expr built from this production's AST throws.
          if (!TypeRep.unify(resultType, givenType)) {
            throw new SilverError("reify is constructing " + resultType.toString() +
                ", but found " + givenType.toString() +
                " production silver:compiler:extension:autoattr:tcMonoidAttributeDcl AST.");
          }
        }
        // The AST must have exactly seven children. Any other count throws, naming the expected
        // and actual counts.
        if (childASTs.length != 7) {
          throw new SilverError("Production silver:compiler:extension:autoattr:tcMonoidAttributeDcl expected 7 child(ren), but got " + childASTs.length + ".");
        }
        {
          final String[] expectedAnnotationNames = new String[0];
          // Compared against an empty array, so any annotation name at all is rejected.
          if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
            throw new SilverError("Production silver:compiler:extension:autoattr:tcMonoidAttributeDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
          }
        }
        
        final Object c_monoidKwd;
        try {
          // Each child is reified against its declared type. A failure is rethrown as
          // ChildReifyTraceException with the child's name, the child count 7 and its index, so
          // the error shows which child failed.
          c_monoidKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Monoid_kwd"), childASTs[0]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:autoattr:tcMonoidAttributeDcl", "_G_6", 7, i__G_6, e);
        }
        final Object c_attributeKwd;
        try {
          c_attributeKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:autoattr:tcMonoidAttributeDcl", "_G_5", 7, i__G_5, e);
        }
        final Object c_a;
        try {
          c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:autoattr:tcMonoidAttributeDcl", "a", 7, i_a, e);
        }
        final Object c_tl;
        try {
          c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:autoattr:tcMonoidAttributeDcl", "tl", 7, i_tl, e);
        }
        final Object c_colonColon;
        try {
          c_colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[4]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:autoattr:tcMonoidAttributeDcl", "_G_2", 7, i__G_2, e);
        }
        final Object c_te;
        try {
          c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:autoattr:tcMonoidAttributeDcl", "te", 7, i_te, e);
        }
        final Object c_semi;
        try {
          c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:autoattr:tcMonoidAttributeDcl", "_G_0", 7, i__G_0, e);
        }
        
        // The origin records the source AST and rules and is marked as coming from reification.
        // The node is built through the non-unique constructor.
        return new PtcMonoidAttributeDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_semi);
      }

      @Override
      public PtcMonoidAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
        int counter = 0;
        final Object c_monoidKwd = children[counter];
        counter += 1;
        final Object c_attributeKwd = children[counter];
        counter += 1;
        final Object c_a = children[counter];
        counter += 1;
        final Object c_tl = children[counter];
        counter += 1;
        final Object c_colonColon = children[counter];
        counter += 1;
        final Object c_te = children[counter];
        counter += 1;
        final Object c_semi = children[counter];
        counter += 1;
        
        counter = 0;
        return new PtcMonoidAttributeDcl(c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_semi);
      }

      @Override
      public String getName() {
        return "silver:compiler:extension:autoattr:tcMonoidAttributeDcl";
      }

      @Override
      public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
        return NAGDcl.nonterminalton;
      }

      @Override
      public String getTypeUnparse() {
        // Production signature as a string: the result type AGDcl, then the seven child types in
        // child order.
        return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Monoid_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)";
      }

      @Override
      public int getChildCount() {
        return 7;
      }

      @Override
      public int getAnnoCount() {
        return 0;
      }

      /**
       * Returns occurs_inh, which this class reads but does not declare.
       */
      public String[] getOccursInh() { return occurs_inh; }

      @Override
      public String[] getChildNames() { return childNames; }

      @Override
      public String[] getChildTypes() { return childTypes; }

      @Override
      public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PtcMonoidAttributeDcl> getProdleton() {
    return prodleton;
  }

  /**
   * One shared Prodleton instance, which getProdleton returns for every node.
   */
  public static final RTTIManager.Prodleton<PtcMonoidAttributeDcl> prodleton = new Prodleton();

  public static final class Factory extends NodeFactory<NAGDcl> {
 
    public Factory() {}

    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtcMonoidAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }

    @Override
    public final AppTypeRep getType() {
      // A curried function type: a 7-argument FunctionTypeRep with no named parameters is applied,
      // innermost first, to the seven child types in child order and finally to the AGDcl result
      // type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0]), new BaseTypeRep("silver:compiler:extension:autoattr:Monoid_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final String toString() { return "silver:compiler:extension:autoattr:tcMonoidAttributeDcl"; }
  }

  /**
   * Shared factory used to build this production from an argument array.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();
}
