/*
 * Models a typed let binding inside a do block, of the form "let n :: t = e;", as a node with
 * seven children: the decorable name, type expression and expression, plus four terminal tokens.
 * Children are stored as possibly unevaluated objects, and the getChild accessors force them on
 * first use and cache the forced value back into the field. The static attribute tables are shared
 * by every instance and are filled by initProductionAttributeDefinitions; the runtime reads them
 * through getSynthesized, getLocal and the related lookups, passing a DecoratedNode as context.
 * The synthesized attributes unparse the binding, report its bound name, mark it as not
 * applicative and rewrite it into a let expression wrapped around the inherited transformIn value.
 * The nested Prodleton and Factory build instances from a reified AST or from runtime argument
 * arrays.
 */
package silver.compiler.extension.do_notation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.modification.let_fix.PassignExpr;
import silver.compiler.modification.let_fix.Pletp;
import silver.compiler.modification.let_fix.TLet_kwd;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.util.treeset.PfromList;

public final class PletDoBindingTy extends NDoBinding {
  /**
   * Child index constants, in the same order as the constructor arguments and the childNames
   * array; indices 0, 2, 4 and 6 are the terminal children, and 1, 3 and 5 are the decorable ones.
   */
  public static final int i__G_6 = 0;
  public static final int i_n = 1;
  public static final int i__G_4 = 2;
  public static final int i_t = 3;
  public static final int i__G_2 = 4;
  public static final int i_e = 5;
  public static final int i__G_0 = 6;
  /**
   * The local attribute count comes from the package's Init class and sizes every per-local table
   * below.
   */
  public static final int num_local_attrs = silver.compiler.extension.do_notation.Init.count_local__ON__silver_compiler_extension_do_notation_letDoBindingTy;
  /**
   * Local attribute names, indexed by local attribute number; getNameOfLocalAttr reads this array.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the synthesized attribute numbers from Init; slots that
   * initProductionAttributeDefinitions never fills stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, seven in all; rows for the four terminal children stay null because
   * terminals take no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  
  /**
   * Per-local tables indexed by local attribute number, shared by every instance of this
   * production.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited attribute count and returned by
   * getForwardInheritedAttributes, even though this production has no forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Indexed by the child constants above, so getNameOfChild(i_t) returns "t".
   */
  public static final String childNames[] = {"_G_6", "n", "_G_4", "t", "_G_2", "e", "_G_0"};
  /**
   * Only the three decorable children have a nonterminal type name here; terminal slots hold null.
   */
  public static final String childTypes[] = {null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null};
  
  public static final int childInhContextTypeVars[] = {-1,-1,-1,-1,-1,-1,-1};
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];
  static {
    // only the decorable children (n, t, e) receive inherited attributes
    childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
    // Each decorable child's row is sized by the inherited attribute count of that child's own
    // nonterminal.
    childInheritedAttributes[3] = new Lazy[NTypeExpr.num_inh_attrs];
    childInheritedAttributes[5] = new Lazy[NExpr.num_inh_attrs];
  }
  
  /**
   * Every child is stored exactly as passed, so it may be a thunk or an already evaluated value;
   * nothing is forced until a getter asks for it.
   */
  public PletDoBindingTy(final NOriginInfo oi, final boolean isUnique, Object child_letKwd, Object child_n, Object child_doubleColon, Object child_t, Object child_equal, Object child_e, Object child_semiKwd) {
    super(oi, isUnique);
    this.child_letKwd = child_letKwd;
    this.child_n = child_n;
    this.child_doubleColon = child_doubleColon;
    this.child_t = child_t;
    this.child_equal = child_equal;
    this.child_e = child_e;
    this.child_semiKwd = child_semiKwd;
  }
  /**
   * Convenience overloads: the first defaults isUnique to false, and the other two pass a null
   * origin.
   */
  public PletDoBindingTy(final NOriginInfo oi, Object child_letKwd, Object child_n, Object child_doubleColon, Object child_t, Object child_equal, Object child_e, Object child_semiKwd) { this(oi, false, child_letKwd, child_n, child_doubleColon, child_t, child_equal, child_e, child_semiKwd); }
  public PletDoBindingTy(final boolean isUnique, Object child_letKwd, Object child_n, Object child_doubleColon, Object child_t, Object child_equal, Object child_e, Object child_semiKwd) { this(null, isUnique, child_letKwd, child_n, child_doubleColon, child_t, child_equal, child_e, child_semiKwd); }
  public PletDoBindingTy(Object child_letKwd, Object child_n, Object child_doubleColon, Object child_t, Object child_equal, Object child_e, Object child_semiKwd) { this(null, child_letKwd, child_n, child_doubleColon, child_t, child_equal, child_e, child_semiKwd); }
  
  /**
   * Util.demand forces the stored child, and the result is written back so later calls skip
   * forcing; the cast throws ClassCastException if the child is not a Let_kwd token.
   */
  public final TLet_kwd getChild__G_6() {
    TLet_kwd result = (TLet_kwd) Util.demand(child_letKwd);
    child_letKwd = result;
    return result;
  }
  private Object child_letKwd;
  /**
   * Same force-and-cache pattern as the other child getters; a repeated call returns the cached
   * NName.
   */
  public final NName getChild_n() {
    NName result = (NName) Util.demand(child_n);
    child_n = result;
    return result;
  }
  private Object child_n;
  public final TDoDoubleColon_t getChild__G_4() {
    TDoDoubleColon_t result = (TDoDoubleColon_t) Util.demand(child_doubleColon);
    child_doubleColon = result;
    return result;
  }
  private Object child_doubleColon;
  public final NTypeExpr getChild_t() {
    NTypeExpr result = (NTypeExpr) Util.demand(child_t);
    child_t = result;
    return result;
  }
  private Object child_t;
  public final TEqual_t getChild__G_2() {
    TEqual_t result = (TEqual_t) Util.demand(child_equal);
    child_equal = result;
    return result;
  }
  private Object child_equal;
  public final NExpr getChild_e() {
    NExpr result = (NExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }
  private Object child_e;
  public final TSemi_t getChild__G_0() {
    TSemi_t result = (TSemi_t) Util.demand(child_semiKwd);
    child_semiKwd = result;
    return result;
  }
  private Object child_semiKwd;
  
  /**
   * The production has no annotations, so only null or an empty array is accepted: null returns
   * this same node, and an empty array returns a copy with the same origin and the same, still
   * unforced, children.
   */
  public final PletDoBindingTy updateAnnos(final Object[] a) {
    assert(!isUnique);
    
    
    if (a == null) {
      return this;
    }
    assert(a.length == 0);
    return new PletDoBindingTy(origin, child_letKwd, child_n, child_doubleColon, child_t, child_equal, child_e, child_semiKwd);
  }
  
  /**
   * Any index outside 0 to 6 falls through to null.
   */
  public String getNameOfChild(final int childIndex) {
    switch (childIndex) {
      case i__G_6:
        return childNames[0];
      case i_n:
        return childNames[1];
      case i__G_4:
        return childNames[2];
      case i_t:
        return childNames[3];
      case i__G_2:
        return childNames[4];
      case i_e:
        return childNames[5];
      case i__G_0:
        return childNames[6];
    }
    return null;
  }
  
  /**
   * Only the name, type expression and expression children return true; every other index,
   * including out-of-range ones, returns false.
   */
  public boolean isChildDecorable(final int childIndex) {
    switch (childIndex) {
      case i__G_6:
        return false;
      case i_n:
        return true;
      case i__G_4:
        return false;
      case i_t:
        return true;
      case i__G_2:
        return false;
      case i_e:
        return true;
      case i__G_0:
        return false;
    }
    return false;
  }
  
  /**
   * Forces the child through its getter, which also caches it; compare getChildLazy below, which
   * returns the stored object without forcing.
   */
  public Object getChild(final int childRef) {
    switch (childRef) {
      case i__G_6:
        return this.getChild__G_6();
      case i_n:
        return this.getChild_n();
      case i__G_4:
        return this.getChild__G_4();
      case i_t:
        return this.getChild_t();
      case i__G_2:
        return this.getChild__G_2();
      case i_e:
        return this.getChild_e();
      case i__G_0:
        return this.getChild__G_0();
    }
    return null;
  }
  
  /**
   * Returns the raw stored child, which may still be a thunk; evalUndecorate and updateOriginInfo
   * rely on this to copy children without evaluating them.
   */
  public Object getChildLazy(final int childRef) {
    switch (childRef) {
      case i__G_6:
        return child_letKwd;
      case i_n:
        return child_n;
      case i__G_4:
        return child_doubleColon;
      case i_t:
        return child_t;
      case i__G_2:
        return child_equal;
      case i_e:
        return child_e;
      case i__G_0:
        return child_semiKwd;
    }
    return null;
  }
  
  /**
   * The switch has no cases, so this returns null for every index.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
    }
    return null;
  }
  
  /**
   * Seven children, matching the length of childNames and the arity checked in reify.
   */
  public final int getNumberOfChildren() {
    return 7;
  }
  
  public final Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  
  public final Lazy[] getLocalInheritedAttributes(final int prod) {
    return localInheritedAttributes[prod];
  }
  
  public final Lazy[] getChildInheritedAttributes(final int child) {
    return childInheritedAttributes[child];
  }
  
  /**
   * Rebuilds the node with the context's undecorated forms of the three decorable children
   * (indices 1, 3 and 5); the terminal children are reused as stored.
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return new PletDoBindingTy(origin, child_letKwd, context.childUndecoratedLazy(1), child_doubleColon, context.childUndecoratedLazy(3), child_equal, context.childUndecoratedLazy(5), child_semiKwd);
  }
  
  /**
   * Because this returns false, the runtime should never call evalForward, which throws if it is
   * reached.
   */
  public final boolean hasForward() {
    return false;
  }
  
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:do_notation:letDoBindingTy erroneously claimed to forward");
  }
  
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public final boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  
  public final boolean isLocalDecorable(final int local) {
    return localDecorable[local];
  }
  
  public final Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  
  public final Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public final String getName() {
    return "silver:compiler:extension:do_notation:letDoBindingTy";
  }
  
  /**
   * The new origin records this node as the origin, and adds the redex when one is given. The
   * three decorable children are forced and duplicated with no redex and the same notes, while the
   * terminal children are shared as stored.
   */
  public NDoBinding duplicate(final common.Node redex, final common.ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PletDoBindingTy(oi, isUnique, this.child_letKwd, this.getChild_n().duplicate(null, notes), this.child_doubleColon, this.getChild_t().duplicate(null, notes), this.child_equal, this.getChild_e().duplicate(null, notes), this.child_semiKwd);
  }
  
  /**
   * Same children, left unforced, with only the origin information replaced.
   */
  public NDoBinding updateOriginInfo(NOriginInfo newOI) {
    return new PletDoBindingTy(newOI, isUnique, this.child_letKwd, this.child_n, this.child_doubleColon, this.child_t, this.child_equal, this.child_e, this.child_semiKwd);
  }
  
  /**
   * Always the base type DoBinding, with no type arguments.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
  }
  
  
  /**
   * Installs one Lazy per synthesized attribute this production defines. It must run before a
   * decorated instance asks for these attributes; otherwise getSynthesized returns null for them.
   */
  static void initProductionAttributeDefinitions() {
    // Joins the children's unparse strings with the fixed pieces; for example, name "x", type
    // "Integer" and expression "1" give "let x::Integer = 1;".
    synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return new StringCatter(new StringCatter("let "), new StringCatter((StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new StringCatter(new StringCatter("::"), new StringCatter((StringCatter)context.childDecorated(3).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(new StringCatter(" = "), new StringCatter((StringCatter)context.childDecorated(5).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";")))))));
      }
      // Reports where the defining equation sits in the grammar source, for error messages.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(262), Integer.valueOf(2), Integer.valueOf(262), Integer.valueOf(66), Integer.valueOf(8591), Integer.valueOf(8655));
      }
    };
    // boundVars is a collection attribute whose slot may be shared with other contributions, so
    // the collection object is created only if the slot is still empty, and this production's
    // piece is then added to it.
    if (synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] == null) {
      synthesizedAttributes[
        silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] =
          (new CAboundVars(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding)
            );
    }
    ((CollectionAttribute)synthesizedAttributes[
      silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding]).
       addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // Builds a string tree set ordered by the String Ord instance from a one-element list
        // holding the name child's name attribute, which stays lazy until the set needs it;
        // binding "x" yields the set {x}.
        return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), ConsCell.nil));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(263), Integer.valueOf(2), Integer.valueOf(263), Integer.valueOf(41), Integer.valueOf(8658), Integer.valueOf(8697));
      }
    });
    // A let binding is never applicative, so every let binding of this form reports false.
    synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return false;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(264), Integer.valueOf(2), Integer.valueOf(264), Integer.valueOf(28), Integer.valueOf(8700), Integer.valueOf(8726));
      }
    };
    // Reading this attribute calls Perror with "Not applicative", so it raises an error instead of
    // returning a value.
    synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Not applicative")));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(265), Integer.valueOf(2), Integer.valueOf(265), Integer.valueOf(45), Integer.valueOf(8729), Integer.valueOf(8772));
      }
    };
    // As with appBindings, reading this calls Perror with "Not applicative" instead of returning a
    // list.
    synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Not applicative")));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(266), Integer.valueOf(2), Integer.valueOf(266), Integer.valueOf(42), Integer.valueOf(8775), Integer.valueOf(8815));
      }
    };
    // Rewrites the binding into a let expression. The undecorated name, type and expression
    // children go into a single assignment with new "::" and "=" tokens, and the body of the let
    // is the inherited transformIn value, passed without forcing it.
    synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return new Pletp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PassignExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {

// The new token's location is the parsed location of the ambient origin when one exists; when
// PgetParsedOriginLocation yields nothing, PfromMaybe falls back to the bogusLoc default.
return new TColonColon_t(new StringCatter("::"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
  }
}), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
          }
        }), Thunk.transformUndecorate(context.childDecoratedLazy(3), new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {

// Builds the "=" token the same way as the "::" token above: the ambient origin's parsed location
// if there is one, otherwise bogusLoc.
return new TEqual_t(new StringCatter("="), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
  }
}), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
          }
        }), Thunk.transformUndecorate(context.childDecoratedLazy(5), new OriginContext(context.getNode(), null))), context.contextInheritedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(268), Integer.valueOf(2), Integer.valueOf(271), Integer.valueOf(23), Integer.valueOf(8819), Integer.valueOf(8933));
      }
    };
    // A one-element list holding a pair of the bound name and the undecorated type expression; for
    // "let x :: Integer = 1;" the list has a single pair made of "x" and the Integer type
    // expression.
    synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), Thunk.transformUndecorate(context.childDecoratedLazy(3), new OriginContext(context.getNode(), null))), ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(273), Integer.valueOf(2), Integer.valueOf(273), Integer.valueOf(35), Integer.valueOf(8937), Integer.valueOf(8970));
      }
    };
  }
  
  /**
   * A single shared Prodleton that the runtime type manager uses to reify and construct this
   * production.
   */
  public static final RTTIManager.Prodleton<PletDoBindingTy> prodleton = new PletDoBindingTy.Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PletDoBindingTy> {
    /**
     * Checks, in order, that the requested type unifies with DoBinding, that there are exactly
     * seven child ASTs and that there are no annotations, throwing SilverError on the first
     * mismatch; six child ASTs, for example, give "expected 7 child(ren), but got 6.".
     */
    public PletDoBindingTy reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:letDoBindingTy AST.");
      }
      if (childASTs.length != 7) {
        throw new SilverError("Production silver:compiler:extension:do_notation:letDoBindingTy expected " + 7 + " child(ren), but got " + childASTs.length + ".");
      }
      String expectedAnnotationNames[] = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:do_notation:letDoBindingTy expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object child_letKwd = null;
      try {
        // Each child is reified in its own try block, so a failure is rethrown as a
        // ChildReifyTraceException that names the child and its position out of seven.
        child_letKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:let_fix:Let_kwd"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBindingTy", "_G_6", 7, 0, e);
      }
      Object child_n = null;
      try {
        child_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBindingTy", "n", 7, 1, e);
      }
      Object child_doubleColon = null;
      try {
        child_doubleColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:DoDoubleColon_t"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBindingTy", "_G_4", 7, 2, e);
      }
      Object child_t = null;
      try {
        child_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBindingTy", "t", 7, 3, e);
      }
      Object child_equal = null;
      try {
        child_equal = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBindingTy", "_G_2", 7, 4, e);
      }
      Object child_e = null;
      try {
        child_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBindingTy", "e", 7, 5, e);
      }
      Object child_semiKwd = null;
      try {
        child_semiKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBindingTy", "_G_0", 7, 6, e);
      }
      // The origin records the source AST and the rules, marked as set from reification.
      return new PletDoBindingTy(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_letKwd, child_n, child_doubleColon, child_t, child_equal, child_e, child_semiKwd);
    }
    /**
     * Reads the seven child values positionally from index 0 to 6 and builds a node with a null
     * origin; an array shorter than seven throws ArrayIndexOutOfBoundsException.
     */
    public PletDoBindingTy constructDirect(final Object[] childValues, final Object[] annoValues) {
      int childValueIndex = 0;
      Object child_letKwd = childValues[childValueIndex];
      childValueIndex++;
      Object child_n = childValues[childValueIndex];
      childValueIndex++;
      Object child_doubleColon = childValues[childValueIndex];
      childValueIndex++;
      Object child_t = childValues[childValueIndex];
      childValueIndex++;
      Object child_equal = childValues[childValueIndex];
      childValueIndex++;
      Object child_e = childValues[childValueIndex];
      childValueIndex++;
      Object child_semiKwd = childValues[childValueIndex];
      childValueIndex++;
      childValueIndex = 0;
      return new PletDoBindingTy(child_letKwd, child_n, child_doubleColon, child_t, child_equal, child_e, child_semiKwd);
    }
    public final RTTIManager.Nonterminalton<NDoBinding> getNonterminalton() {
      return NDoBinding.nonterminalton;
    }
    public final String getTypeUnparse() {
      // Lists the child types in the same order as the constructor arguments and childASTs.
      return "(silver:compiler:extension:do_notation:DoBinding ::= silver:compiler:modification:let_fix:Let_kwd silver:compiler:definition:core:Name silver:compiler:extension:do_notation:DoDoubleColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
    }
    public final String getName() {
      return "silver:compiler:extension:do_notation:letDoBindingTy";
    }
    public final int getChildCount() {
      return 7;
    }
    public final int getAnnoCount() {
      return 0;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public final String[] getOccursInh() {
      return occurs_inh;
    }
  }
  public final RTTIManager.Prodleton<PletDoBindingTy> getProdleton() {
    return prodleton;
  }
  
  /**
   * Builds the node from the first seven entries of children with a fresh construction origin from
   * originCtx; only the children array is read.
   */
  public static final class Factory extends NodeFactory<NDoBinding> {
    public final NDoBinding invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PletDoBindingTy(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }
    public final AppTypeRep getType() {
      // Nested applications of a seven-argument function type to each child type in constructor
      // order, with DoBinding as the final result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0]), new BaseTypeRep("silver:compiler:modification:let_fix:Let_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:extension:do_notation:DoDoubleColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"));
    }
    public final String toString() {
      return "silver:compiler:extension:do_notation:letDoBindingTy";
    }
  }
  /**
   * A shared factory instance, so callers can build this production without referring to the
   * constructors directly.
   */
  public static final NodeFactory<NDoBinding> factory = new Factory();
}
