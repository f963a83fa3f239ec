/*
 * Represents a threaded attribute declaration that names two attributes (inh and syn) and a list
 * of nonterminals they occur on, as a 13-child tree node. Children are stored as possibly
 * unevaluated thunks, forced on first access and cached. The node supplies its own unparse string
 * but gets its meaning by forwarding to an append of a single-attribute threaded declaration and
 * two groups of occurs declarations, one for each name. Decorated name, type and direction
 * children are shared with that forward through decoration sites. The nested Prodleton rebuilds
 * the node from an AST, and the nested Factory builds it from an argument array.
 */
package silver.compiler.extension.autoattr.convenience;

import common.OriginsUtil;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.extension.autoattr.NOptDirectionMod;
import silver.compiler.extension.autoattr.PthreadedAttributeDcl;
import silver.compiler.extension.autoattr.TThreaded_kwd;
import silver.compiler.extension.convenience.NQNames;
import silver.compiler.extension.convenience.PmakeOccursDclsHelp;
import silver.compiler.extension.convenience.PqNameWithTL;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PthreadedAttributeDclMultiple extends NAGDcl {

  /**
   * Child positions in constructor order; each index agrees with childNames, childTypes, getChild
   * and getChildLazy. Reordering any one of these without the others mismatches children and their
   * names.
   */
  public static final int i__G_12 = 0;
  public static final int i__G_11 = 1;
  public static final int i_inh = 2;
  public static final int i__G_9 = 3;
  public static final int i_syn = 4;
  public static final int i_tl = 5;
  public static final int i__G_6 = 6;
  public static final int i_te = 7;
  public static final int i_d = 8;
  public static final int i__G_3 = 9;
  public static final int i__G_2 = 10;
  public static final int i_qs = 11;
  public static final int i__G_0 = 12;
  /**
   * Terminal children keep their generated names here; only named nonterminal children get
   * readable names.
   */
  public static final String[] childNames = new String[]{"_G_12","_G_11","inh","_G_9","syn","tl","_G_6","te","d","_G_3","_G_2","qs","_G_0"};
  /**
   * Null marks a terminal child, for which no nonterminal type name is recorded.
   */
  public static final String[] childTypes = new String[]{null,null,"silver:compiler:definition:core:Name",null,"silver:compiler:definition:core:Name","silver:compiler:definition:type:syntax:BracketedOptTypeExprs",null,"silver:compiler:definition:type:syntax:TypeExpr","silver:compiler:extension:autoattr:OptDirectionMod",null,null,"silver:compiler:extension:convenience:QNames",null};
  
  /**
   * The arrays below are static, so every instance of this production shares one table of
   * attribute equations, indexed by the local-attribute count registered in Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_threadedAttributeDclMultiple;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Filled by initProductionAttributeDefinitions, which sets only the unparse slot; getSynthesized
   * reads from this shared table.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];
  /**
   * One row per child; a row is allocated in the static block only for decorable nonterminal
   * children, so terminal rows stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[13][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 for all 13 children: no child here takes an inherited context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    // Rows for inh, syn, tl, te, d and qs are sized from each child's nonterminal
    // inherited-attribute count, matching the children marked decorable in isChildDecorable.
    childInheritedAttributes[2] = new common.Lazy[NName.num_inh_attrs];
    childInheritedAttributes[4] = new common.Lazy[NName.num_inh_attrs];
    childInheritedAttributes[5] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[7] = new common.Lazy[NTypeExpr.num_inh_attrs];
    childInheritedAttributes[8] = new common.Lazy[NOptDirectionMod.num_inh_attrs];
    childInheritedAttributes[11] = new common.Lazy[NQNames.num_inh_attrs];
    
  }
  
  /**
   * Main constructor; the other three fill in a null origin and/or a false isUniqueInvocation.
   * Children are stored as given, which may be thunks, and are not forced here.
   */
  public PthreadedAttributeDclMultiple(final NOriginInfo origin, final boolean isUniqueInvocation, final Object threaded, final Object attribute, final Object inh, final Object comma, final Object syn, final Object tl, final Object colonColon, final Object te, final Object d, final Object occurs, final Object on, final Object qs, final Object semi) {
    super(origin, isUniqueInvocation);
    this.childThreaded = threaded;
    this.childAttribute = attribute;
    this.childInh = inh;
    this.childComma = comma;
    this.childSyn = syn;
    this.childTl = tl;
    this.childColonColon = colonColon;
    this.childTe = te;
    this.childD = d;
    this.childOccurs = occurs;
    this.childOn = on;
    this.childQs = qs;
    this.childSemi = semi;
  }
  
  /**
   * Convenience overload for a non-unique node with a known origin.
   */
  public PthreadedAttributeDclMultiple(final NOriginInfo origin, final Object threaded, final Object attribute, final Object inh, final Object comma, final Object syn, final Object tl, final Object colonColon, final Object te, final Object d, final Object occurs, final Object on, final Object qs, final Object semi) {
    this(origin, false, threaded, attribute, inh, comma, syn, tl, colonColon, te, d, occurs, on, qs, semi);
  }
  
  /**
   * Convenience overload with no origin.
   */
  public PthreadedAttributeDclMultiple(final boolean isUniqueInvocation, final Object threaded, final Object attribute, final Object inh, final Object comma, final Object syn, final Object tl, final Object colonColon, final Object te, final Object d, final Object occurs, final Object on, final Object qs, final Object semi) {
    this(null, isUniqueInvocation, threaded, attribute, inh, comma, syn, tl, colonColon, te, d, occurs, on, qs, semi);
  }
  
  /**
   * Convenience overload with no origin and a non-unique invocation.
   */
  public PthreadedAttributeDclMultiple(final Object threaded, final Object attribute, final Object inh, final Object comma, final Object syn, final Object tl, final Object colonColon, final Object te, final Object d, final Object occurs, final Object on, final Object qs, final Object semi) {
    this(null, threaded, attribute, inh, comma, syn, tl, colonColon, te, d, occurs, on, qs, semi);
  }
  
  /**
   * Holds either the unforced thunk or, after the first getChild__G_12 call, the forced terminal
   * itself.
   */
  private Object childThreaded;
  public final TThreaded_kwd getChild__G_12() {
    // Util.demand forces a thunk; writing the result back means later calls skip evaluation and
    // return the same object.
    TThreaded_kwd result = (TThreaded_kwd) common.Util.demand(childThreaded);
    childThreaded = result;
    return result;
  }
  
  private Object childAttribute;
  public final TAttribute_kwd getChild__G_11() {
    TAttribute_kwd result = (TAttribute_kwd) common.Util.demand(childAttribute);
    childAttribute = result;
    return result;
  }
  
  /**
   * First name child, used for the unparse, for the forward's threaded declaration and for the
   * first group of occurs declarations.
   */
  private Object childInh;
  public final NName getChild_inh() {
    NName result = (NName) common.Util.demand(childInh);
    childInh = result;
    return result;
  }
  
  private Object childComma;
  public final TComma_t getChild__G_9() {
    TComma_t result = (TComma_t) common.Util.demand(childComma);
    childComma = result;
    return result;
  }
  
  /**
   * Second name child; in the unparse it contributes its name attribute instead of its unparse
   * attribute.
   */
  private Object childSyn;
  public final NName getChild_syn() {
    NName result = (NName) common.Util.demand(childSyn);
    childSyn = result;
    return result;
  }
  
  private Object childTl;
  public final NBracketedOptTypeExprs getChild_tl() {
    NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) common.Util.demand(childTl);
    childTl = result;
    return result;
  }
  
  private Object childColonColon;
  public final TColonColon_t getChild__G_6() {
    TColonColon_t result = (TColonColon_t) common.Util.demand(childColonColon);
    childColonColon = result;
    return result;
  }
  
  private Object childTe;
  public final NTypeExpr getChild_te() {
    NTypeExpr result = (NTypeExpr) common.Util.demand(childTe);
    childTe = result;
    return result;
  }
  
  private Object childD;
  public final NOptDirectionMod getChild_d() {
    NOptDirectionMod result = (NOptDirectionMod) common.Util.demand(childD);
    childD = result;
    return result;
  }
  
  private Object childOccurs;
  public final TOccurs_kwd getChild__G_3() {
    TOccurs_kwd result = (TOccurs_kwd) common.Util.demand(childOccurs);
    childOccurs = result;
    return result;
  }
  
  private Object childOn;
  public final TOn_kwd getChild__G_2() {
    TOn_kwd result = (TOn_kwd) common.Util.demand(childOn);
    childOn = result;
    return result;
  }
  
  /**
   * Name list whose qnames attribute drives both groups of occurs declarations in the forward;
   * unlike the other nonterminal children it has no decoration site in the forward.
   */
  private Object childQs;
  public final NQNames getChild_qs() {
    NQNames result = (NQNames) common.Util.demand(childQs);
    childQs = result;
    return result;
  }
  
  private Object childSemi;
  public final TSemi_t getChild__G_0() {
    TSemi_t result = (TSemi_t) common.Util.demand(childSemi);
    childSemi = result;
    return result;
  }
  
  /**
   * Rejects annotations; this production declares none, so a non-null array must be empty. A null
   * array returns this node unchanged, and otherwise a copy is built without keeping the unique
   * flag.
   */
  @Override
  public final PthreadedAttributeDclMultiple updateAnnos(Object[] annos) {
  	assert(!isUnique);
    if (annos == null)
      return this;
  	
    assert(annos.length == 0);
    return new PthreadedAttributeDclMultiple(this.origin, this.childThreaded, this.childAttribute, this.childInh, this.childComma, this.childSyn, this.childTl, this.childColonColon, this.childTe, this.childD, this.childOccurs, this.childOn, this.childQs, this.childSemi);
  }
  
  /**
   * Maps a child index to the name in childNames; any index outside 0..12 yields null.
   */
  @Override
  public String getNameOfChild(int index) {
    switch (index) {
      case 0: return "_G_12";
      case 1: return "_G_11";
      case 2: return "inh";
      case 3: return "_G_9";
      case 4: return "syn";
      case 5: return "tl";
      case 6: return "_G_6";
      case 7: return "te";
      case 8: return "d";
      case 9: return "_G_3";
      case 10: return "_G_2";
      case 11: return "qs";
      case 12: return "_G_0";
      default: return null;
    }
  }
  
  /**
   * Only nonterminal children (2, 4, 5, 7, 8, 11) are decorable; terminals and out-of-range
   * indices give false.
   */
  @Override
  public boolean isChildDecorable(int index) {
    switch (index) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      case 4: return true;
      case 5: return true;
      case 6: return false;
      case 7: return true;
      case 8: return true;
      case 9: return false;
      case 10: return false;
      case 11: return true;
      case 12: return false;
      default: return false;
    }
  }
  
  /**
   * Forces the requested child through its accessor, so the field is cached as a side effect;
   * out-of-range gives null.
   */
  @Override
  public Object getChild(int index) {
    switch (index) {
      case 0: return this.getChild__G_12();
      case 1: return this.getChild__G_11();
      case 2: return this.getChild_inh();
      case 3: return this.getChild__G_9();
      case 4: return this.getChild_syn();
      case 5: return this.getChild_tl();
      case 6: return this.getChild__G_6();
      case 7: return this.getChild_te();
      case 8: return this.getChild_d();
      case 9: return this.getChild__G_3();
      case 10: return this.getChild__G_2();
      case 11: return this.getChild_qs();
      case 12: return this.getChild__G_0();
      default: return null;
    }
  }
  
  /**
   * Returns the stored value without forcing, so the caller may receive either a thunk or an
   * evaluated child.
   */
  @Override
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return this.childThreaded;
      case 1: return this.childAttribute;
      case 2: return this.childInh;
      case 3: return this.childComma;
      case 4: return this.childSyn;
      case 5: return this.childTl;
      case 6: return this.childColonColon;
      case 7: return this.childTe;
      case 8: return this.childD;
      case 9: return this.childOccurs;
      case 10: return this.childOn;
      case 11: return this.childQs;
      case 12: return this.childSemi;
      default: return null;
    }
  }
  
  /**
   * Tells the runtime where a child is actually decorated: children 2, 4, 5, 7 and 8 are decorated
   * inside the forward, whose first child is the PthreadedAttributeDcl built in evalForward. The
   * index passed there must equal the index used in that constructor call, since these paths rely
   * on it; qs and terminals return null.
   */
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      // For example, inh is the third argument (index 2) of PthreadedAttributeDcl in evalForward,
      // so its decoration is reached as forward, child 0, child 2.
      case 2: return new common.Lazy(){ // inh is decorated as child 2 of the forward's first child
	public final Object eval(final common.DecoratedNode context) {
		return context.forward().childDecorated(0).childDecorated(2);
	}
};
      case 4: return new common.Lazy(){ // syn is decorated as child 4 of the forward's first child
	public final Object eval(final common.DecoratedNode context) {
		return context.forward().childDecorated(0).childDecorated(4);
	}
};
      case 5: return new common.Lazy(){ // tl is decorated as child 5 of the forward's first child
	public final Object eval(final common.DecoratedNode context) {
		return context.forward().childDecorated(0).childDecorated(5);
	}
};
      case 7: return new common.Lazy(){ // te is decorated as child 7 of the forward's first child
	public final Object eval(final common.DecoratedNode context) {
		return context.forward().childDecorated(0).childDecorated(7);
	}
};
      case 8: return new common.Lazy(){ // d is decorated as child 8 of the forward's first child
	public final Object eval(final common.DecoratedNode context) {
		return context.forward().childDecorated(0).childDecorated(8);
	}
};
    
      default: return null;
    }
  }
  
  
  /**
   * Fixed at 13 children, the same count checked in reify and returned by Prodleton.getChildCount.
   */
  @Override
  public final int getNumberOfChildren() {
    return 13;
  }
  
  /**
   * Returns the shared equation for the slot, or null if no equation was installed there.
   */
  @Override
  public common.Lazy getSynthesized(int index) {
  	
    return synthesizedAttributes[index];
  }
  
  @Override
  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return PthreadedAttributeDclMultiple.localInheritedAttributes[key];
  }
  
  @Override
  public common.Lazy[] getChildInheritedAttributes(int key) {
    return PthreadedAttributeDclMultiple.childInheritedAttributes[key];
  }
  
  /**
   * Builds an undecorated copy: decorable children are taken as their undecorated forms from the
   * decorated context, while terminal children and the origin are reused as stored.
   */
  @Override
  public common.Node evalUndecorate(common.DecoratedNode context) {
	return new PthreadedAttributeDclMultiple(this.origin, this.childThreaded, this.childAttribute, context.childUndecoratedLazy(2), this.childComma, context.childUndecoratedLazy(4), context.childUndecoratedLazy(5), this.childColonColon, context.childUndecoratedLazy(7), context.childUndecoratedLazy(8), this.childOccurs, this.childOn, context.childUndecoratedLazy(11), this.childSemi);
  }
  
  /**
   * Always true, so attributes without an equation here are computed on the tree from evalForward.
   */
  @Override
  public boolean hasForward() {
    return true;
  }
  
  /**
   * Builds the forward as append(threadedAttributeDcl(...), append(occurs for inh on qs, occurs
   * for syn on qs)). The name, type-list, type and direction children are passed already decorated
   * through DecorationSiteWrapper, matching the paths in getChildDecSite, so they are decorated
   * once and shared. Terminal children 0, 1, 3 and 6 are passed as-is, while the semicolon is
   * rebuilt. duplicateForForwarding then marks the result with this node and a grammar source
   * position.
   */
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
	return (common.Node) (new PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PthreadedAttributeDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	  public final Object eval() {
		// Wrapping the decorated child instead of the raw one makes the forward use this node's
		// decoration of inh rather than decorating a second copy.
		return new NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
	}}), context.childAsIsLazy(3), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	  public final Object eval() {
		return new NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));
	}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	  public final Object eval() {
		return new NBracketedOptTypeExprs.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5));
	}}), context.childAsIsLazy(6), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	  public final Object eval() {
		return new NTypeExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(7));
	}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	  public final Object eval() {
		return new NOptDirectionMod.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(8));
	}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	  public final Object eval() {
		// A fresh ";" terminal replaces child 12; its location is the parsed origin location of
		// the ambient origin when that Maybe has a value, and bogusLoc otherwise, through
		// fromMaybe.
		return new TSemi_t(new common.StringCatter(";"), (NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		  public final Object eval() {
			return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
		}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		  public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		}}))));
	}})), new PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	  public final Object eval() {
		// For inh: builds an unqualified name from the undecorated inh with no type arguments
		// (botlNone), then lets makeOccursDclsHelp expand it against the qnames of qs into occurs
		// declarations; e.g. two entries in qs would give occurs declarations of inh on each of
		// those two nonterminals.
		return PmakeOccursDclsHelp.invoke(new common.OriginContext(context.getNode(), null), new PqNameWithTL(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null))), new PbotlNone(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(11, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
	}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	  public final Object eval() {
		// Same construction for syn, reading the same qnames attribute of child 11, so both
		// attributes occur on exactly the same list of nonterminals.
		return PmakeOccursDclsHelp.invoke(new common.OriginContext(context.getNode(), null), new PqNameWithTL(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(4), new common.OriginContext(context.getNode(), null))), new PbotlNone(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(11, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
	}})))).duplicateForForwarding(context.getNode(), "Convenience.sv:139:4");
  }
  
  /**
   * Shared table of inherited attributes supplied to the forward, sized from NAGDcl's
   * inherited-attribute count.
   */
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int key) {
    return PthreadedAttributeDclMultiple.localIsForward[key];
  }
  
  @Override
  public boolean isLocalDecorable(final int key) {
    return PthreadedAttributeDclMultiple.localDecorable[key];
  }
  
  @Override
  public common.Lazy getLocal(final int key) {
    return PthreadedAttributeDclMultiple.localAttributes[key];
  }
  
  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return PthreadedAttributeDclMultiple.localDecSites[key];
  }
  
  /**
   * The local-attribute accessors below index the static tables by key and do no bounds checking
   * of their own.
   */
  @Override
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return this.occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple";
  }
  
  /**
   * Copies the node with new origin information: a redex-aware origin when a redex is given, a
   * plain one otherwise. Decorable children are forced and duplicated recursively with no redex,
   * while terminals are shared with the original.
   */
  @Override
  public NAGDcl duplicate(common.Node redex, common.ConsCell rewriteRedex) {
    final NOriginInfo oi;
    
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, rewriteRedex, Boolean.valueOf(true), rewriteRedex, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), rewriteRedex, OriginsUtil.SET_AT_NEW_OIT);
    }
    
    return new PthreadedAttributeDclMultiple(oi, this.isUnique, this.childThreaded, this.childAttribute, this.getChild_inh().duplicate(null, rewriteRedex), this.childComma, this.getChild_syn().duplicate(null, rewriteRedex), this.getChild_tl().duplicate(null, rewriteRedex), this.childColonColon, this.getChild_te().duplicate(null, rewriteRedex), this.getChild_d().duplicate(null, rewriteRedex), this.childOccurs, this.childOn, this.getChild_qs().duplicate(null, rewriteRedex), this.childSemi);
  }
  
  /**
   * Keeps all children and the unique flag as stored, possibly still thunks, and swaps only the
   * origin.
   */
  @Override
  public NAGDcl updateOriginInfo(NOriginInfo oi) {
    return new PthreadedAttributeDclMultiple(oi, this.isUnique, this.childThreaded, this.childAttribute, this.childInh, this.childComma, this.childSyn, this.childTl, this.childColonColon, this.childTe, this.childD, this.childOccurs, this.childOn, this.childQs, this.childSemi);
  }
  
  /**
   * The production result type; reify and Factory.getType use the same AGDcl type name.
   */
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  
  /**
   * Installs the unparse equation in the shared synthesizedAttributes table; it must run before
   * unparse is demanded on any instance, or getSynthesized returns null for that slot. The string
   * is built by right-nested String appends, each tail in a thunk, so later parts are only
   * evaluated as the append needs them.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Order of parts: "threaded attribute ", inh unparse, ", ", syn name, tl unparse, " :: ",
        // te unparse, d unparse, " occurs on ", qs unparse, ";". For example, with inh "i", syn
        // "s", empty tl and d, te "T" and qs "X", the result is "threaded attribute i, s :: T
        // occurs on X;".
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("threaded attribute "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(", "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Child 4 contributes its name attribute, not its unparse, unlike child 2.
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(5, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" :: "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(7, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(8, silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" occurs on "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            // The innermost append ends the string with a literal
                                            // ";" instead of the semicolon child's text.
                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(11, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new common.StringCatter(";")}, null);
                                          }
                                        })}, null);
                                      }
                                    })}, null);
                                  }
                                })}, null);
                              }
                            })}, null);
                          }
                        })}, null);
                      }
                    })}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }
      // Source location the runtime attaches to this unparse equation, given as the grammar file
      // with start/end line, column and character offsets.
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), Integer.valueOf(137), Integer.valueOf(2), Integer.valueOf(137), Integer.valueOf(162), Integer.valueOf(6274), Integer.valueOf(6434));
      }
    };
    
  }
  
  /**
   * Runtime type information for this production, used to rebuild nodes from ASTs and to describe
   * their shape.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PthreadedAttributeDclMultiple> {
    
    public Prodleton() {}
    
    @Override
    public PthreadedAttributeDclMultiple reify(final NAST origAST, final common.ConsCell rules, common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Unification may bind type variables in resultType; a mismatch throws before any child is
      // touched.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple AST.");
      }
      // Exactly 13 child ASTs are required; fewer or more throw, which also keeps the
      // childASTs[0..12] reads below in bounds.
      if(childASTs.length != 13) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple expected 13 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames;
      expectedAnnotationNames = new String[] { 
      };
      // This production has no annotations, so only an empty name array passes.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      final Object threaded;
      try {
        threaded = common.Reflection.reify(rules, (common.TypeRep)new common.BaseTypeRep("silver:compiler:extension:autoattr:Threaded_kwd"), childASTs[0]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "_G_12", 13, 0, se);
      }
      final Object attribute;
      try {
        attribute = common.Reflection.reify(rules, (common.TypeRep)new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "_G_11", 13, 1, se);
      }
      final Object inh;
      try {
        inh = common.Reflection.reify(rules, (common.TypeRep)new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "inh", 13, 2, se);
      }
      final Object comma;
      try {
        comma = common.Reflection.reify(rules, (common.TypeRep)new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "_G_9", 13, 3, se);
      }
      final Object syn;
      try {
        syn = common.Reflection.reify(rules, (common.TypeRep)new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "syn", 13, 4, se);
      }
      final Object tl;
      try {
        tl = common.Reflection.reify(rules, (common.TypeRep)new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[5]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "tl", 13, 5, se);
      }
      final Object colonColon;
      try {
        colonColon = common.Reflection.reify(rules, (common.TypeRep)new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[6]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "_G_6", 13, 6, se);
      }
      final Object te;
      try {
        te = common.Reflection.reify(rules, (common.TypeRep)new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[7]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "te", 13, 7, se);
      }
      final Object d;
      try {
        d = common.Reflection.reify(rules, (common.TypeRep)new common.BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod"), childASTs[8]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "d", 13, 8, se);
      }
      final Object occurs;
      try {
        occurs = common.Reflection.reify(rules, (common.TypeRep)new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[9]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "_G_3", 13, 9, se);
      }
      final Object on;
      try {
        on = common.Reflection.reify(rules, (common.TypeRep)new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[10]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "_G_2", 13, 10, se);
      }
      final Object qs;
      try {
        qs = common.Reflection.reify(rules, (common.TypeRep)new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[11]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "qs", 13, 11, se);
      }
      final Object semi;
      try {
        semi = common.Reflection.reify(rules, (common.TypeRep)new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[12]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "_G_0", 13, 12, se);
      }
      // The rebuilt node takes an origin marked as coming from reification, holding the source AST
      // and the rules used.
      return new PthreadedAttributeDclMultiple(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), threaded, attribute, inh, comma, syn, tl, colonColon, te, d, occurs, on, qs, semi);
    }
    
    @Override
    public PthreadedAttributeDclMultiple constructDirect(Object[] children, Object[] annos) {
      Object threaded = children[0];
      Object attribute = children[1];
      Object inh = children[2];
      Object comma = children[3];
      Object syn = children[4];
      Object tl = children[5];
      Object colonColon = children[6];
      Object te = children[7];
      Object d = children[8];
      Object occurs = children[9];
      Object on = children[10];
      Object qs = children[11];
      Object semi = children[12];
      
      int cindex = 0;
      return new PthreadedAttributeDclMultiple(threaded, attribute, inh, comma, syn, tl, colonColon, te, d, occurs, on, qs, semi);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple";
    }
    
    @Override
    public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      // Textual signature listing the 13 child types in constructor order and the AGDcl result.
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Threaded_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:extension:autoattr:OptDirectionMod silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
    }
    
    @Override
    public int getChildCount() {
      return 13;
    }
    
    @Override
    public int getAnnoCount() {
      return 0;
    }
    
    /**
     * Returns the inherited-occurs name array available as
     * PthreadedAttributeDclMultiple.occurs_inh.
     */
    public String[] getOccursInh() {
      return PthreadedAttributeDclMultiple.occurs_inh;
    }
    
    @Override
    public String[] getChildNames() {
      return PthreadedAttributeDclMultiple.childNames;
    }
    
    @Override
    public String[] getChildTypes() {
      return PthreadedAttributeDclMultiple.childTypes;
    }
    
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PthreadedAttributeDclMultiple.childInheritedAttributes;
    }
    
    
  }
  
  @Override
  public common.RTTIManager.Prodleton<PthreadedAttributeDclMultiple> getProdleton() {
    return prodleton;
  }
  
  /**
   * One shared Prodleton and Factory per class, returned by getProdleton and used for generic
   * construction.
   */
  public static final common.RTTIManager.Prodleton<PthreadedAttributeDclMultiple> prodleton = new Prodleton();
  public static final common.NodeFactory<NAGDcl> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NAGDcl> {
    
    public Factory() {}
    
    @Override
    public final NAGDcl invoke(common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PthreadedAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], children[11], children[12]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      String[] vars = new String[0];
      return new common.AppTypeRep(
          new common.AppTypeRep(
          new common.AppTypeRep(
          new common.AppTypeRep(
          new common.AppTypeRep(
          new common.AppTypeRep(
          new common.AppTypeRep(
          new common.AppTypeRep(
          new common.AppTypeRep(
          new common.AppTypeRep(
          new common.AppTypeRep(
          new common.AppTypeRep(
          new common.AppTypeRep(
          new common.AppTypeRep(
          new common.FunctionTypeRep(13, vars),
          new common.BaseTypeRep("silver:compiler:extension:autoattr:Threaded_kwd")),
          new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")),
          new common.BaseTypeRep("silver:compiler:definition:core:Name")),
          new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")),
          new common.BaseTypeRep("silver:compiler:definition:core:Name")),
          new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")),
          new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")),
          new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")),
          new common.BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod")),
          new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")),
          new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")),
          new common.BaseTypeRep("silver:compiler:extension:convenience:QNames")),
          new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")),
          new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple";
    }
    
  }
  
}
