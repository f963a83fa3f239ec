/*
 * Represents one "biequality attribute" declaration node, holding three name children and five
 * token children, and defines how the node is evaluated. The static tables are shared by every
 * instance and stay empty until initProductionAttributeDefinitions fills them with equations: the
 * unparse text, grammarName and env passed down to the name children, three local full names, and
 * two error checks. Local full names are built from the grammar name and the two declared names.
 * The node has no translation of its own. evalForward hands it on to a defsAGDcl that declares a
 * partial and a full biequality attribute, and both declarations read those local names. Factory
 * and Prodleton build instances from child arrays or from reified ASTs.
 */
package silver.compiler.extension.autoattr;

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

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Production of AGDcl whose eight children come in a fixed order: keyword, attribute keyword,
 * partial name, comma, full name, with keyword, inherited QName, semicolon. Only the three name
 * children are decorable; the rest are tokens stored as they are.
 */
public final class PbiequalityAttributeDcl extends NAGDcl  {

/**
 * Child index constants; each value is the child's position in childNames, childTypes and every
 * switch below, so all of them must change together.
 */
public static final int i__G_7 = 0;
public static final int i__G_6 = 1;
public static final int i_synPartial = 2;
public static final int i__G_4 = 3;
public static final int i_syn = 4;
public static final int i__G_2 = 5;
public static final int i_inh = 6;
public static final int i__G_0 = 7;
/**
 * Token children appear under their placeholder _G names here, matching the names reported by
 * getNameOfChild.
 */
public static final String[] childNames = new String[] {"_G_7","_G_6","synPartial","_G_4","syn","_G_2","inh","_G_0"};
/**
 * A null entry marks a token child, which has no nonterminal type; only the three decorable
 * children name a type.
 */
public static final String[] childTypes = new String[] {null,null,"silver:compiler:definition:core:Name",null,"silver:compiler:definition:core:Name",null,"silver:compiler:definition:core:QName",null};
/**
 * Local attribute count comes from the grammar's Init class; every local table below is sized by
 * it and indexed by the Init local indices.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Synthesized equations indexed by NAGDcl's attribute numbering; a slot left null means this
 * production has no equation for that attribute.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
/**
 * One row per child; rows are allocated only for the decorable children in the static block below,
 * so rows for token children stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * No child takes its inherited context from a type variable, so all eight entries are -1.
 */
public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1,-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Each decorable child's row is sized by its own nonterminal's inherited attribute count, because
// it is indexed by that nonterminal's numbering and not by AGDcl's.
childInheritedAttributes[i_synPartial] = new Lazy[NName.num_inh_attrs];
childInheritedAttributes[i_syn] = new Lazy[NName.num_inh_attrs];
childInheritedAttributes[i_inh] = new Lazy[NQName.num_inh_attrs];
}

/**
 * Child fields hold either an unevaluated thunk or the value itself; each getter forces the value
 * with Util.demand, casts it and stores it back, so later calls skip the evaluation.
 */
private Object child_biequalityKwd;
public final TBiequality_kwd getChild__G_7() {
  // The cast fails at this point if the demanded value is not the expected token type.
  TBiequality_kwd tmp_child_biequalityKwd = (TBiequality_kwd)Util.demand(child_biequalityKwd);
  child_biequalityKwd = tmp_child_biequalityKwd;
  return tmp_child_biequalityKwd;
}
private Object child_attributeKwd;
public final TAttribute_kwd getChild__G_6() {
  TAttribute_kwd tmp_child_attributeKwd = (TAttribute_kwd)Util.demand(child_attributeKwd);
  child_attributeKwd = tmp_child_attributeKwd;
  return tmp_child_attributeKwd;
}
private Object child_synPartial;
/**
 * Same force-and-cache pattern as the other getters; the cached NName is the undecorated child.
 */
public final NName getChild_synPartial() {
  NName tmp_child_synPartial = (NName)Util.demand(child_synPartial);
  child_synPartial = tmp_child_synPartial;
  return tmp_child_synPartial;
}
private Object child_comma;
public final TComma_t getChild__G_4() {
  TComma_t tmp_child_comma = (TComma_t)Util.demand(child_comma);
  child_comma = tmp_child_comma;
  return tmp_child_comma;
}
private Object child_syn;
public final NName getChild_syn() {
  NName tmp_child_syn = (NName)Util.demand(child_syn);
  child_syn = tmp_child_syn;
  return tmp_child_syn;
}
private Object child_withKwd;
public final TWith_kwd getChild__G_2() {
  TWith_kwd tmp_child_withKwd = (TWith_kwd)Util.demand(child_withKwd);
  child_withKwd = tmp_child_withKwd;
  return tmp_child_withKwd;
}
private Object child_inh;
public final NQName getChild_inh() {
  NQName tmp_child_inh = (NQName)Util.demand(child_inh);
  child_inh = tmp_child_inh;
  return tmp_child_inh;
}
private Object child_semi;
public final TSemi_t getChild__G_0() {
  TSemi_t tmp_child_semi = (TSemi_t)Util.demand(child_semi);
  child_semi = tmp_child_semi;
  return tmp_child_semi;
}


/**
 * Main constructor
 */
public PbiequalityAttributeDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_biequalityKwd, final Object c_attributeKwd, final Object c_synPartial, final Object c_comma, final Object c_syn, final Object c_withKwd, final Object c_inh, final Object c_semi) {
// The superclass keeps the origin and the uniqueness flag; children are stored without being
// forced, so construction never evaluates a child.
super(origin, isUniqueInvocation);

child_biequalityKwd = c_biequalityKwd;
child_attributeKwd = c_attributeKwd;
child_synPartial = c_synPartial;
child_comma = c_comma;
child_syn = c_syn;
child_withKwd = c_withKwd;
child_inh = c_inh;
child_semi = c_semi;

}


/**
 * Constructor for a non-unique node
 */
public PbiequalityAttributeDcl(final NOriginInfo origin, final Object c_biequalityKwd, final Object c_attributeKwd, final Object c_synPartial, final Object c_comma, final Object c_syn, final Object c_withKwd, final Object c_inh, final Object c_semi) {
// Delegates with isUniqueInvocation false; the other short constructors all end here or in the
// main constructor.
this(origin, false, c_biequalityKwd, c_attributeKwd, c_synPartial, c_comma, c_syn, c_withKwd, c_inh, c_semi);

}

/**
 * Constructor without origin info
 */
public PbiequalityAttributeDcl(final boolean isUniqueInvocation, final Object c_biequalityKwd, final Object c_attributeKwd, final Object c_synPartial, final Object c_comma, final Object c_syn, final Object c_withKwd, final Object c_inh, final Object c_semi) {
// Passes a null origin, so the node carries no origin information.
this(null, isUniqueInvocation, c_biequalityKwd, c_attributeKwd, c_synPartial, c_comma, c_syn, c_withKwd, c_inh, c_semi);

}

/**
 * Constructor for a non-unique node without origin info
 */
public PbiequalityAttributeDcl(final Object c_biequalityKwd, final Object c_attributeKwd, final Object c_synPartial, final Object c_comma, final Object c_syn, final Object c_withKwd, final Object c_inh, final Object c_semi) {
// Combines both defaults: non-unique and no origin.
this(null, c_biequalityKwd, c_attributeKwd, c_synPartial, c_comma, c_syn, c_withKwd, c_inh, c_semi);

}



@Override
public final PbiequalityAttributeDcl updateAnnos(final Object[] annotations) {
  // Annotation updates are only valid on non-unique nodes.
  assert !isUnique;
  // A null annotation array means there is nothing to change, so the same instance is returned.
  if (annotations == null) {
    return this;
  }
  // The production declares no annotations, so any non-null array must be empty; the rebuilt node
  // reuses the raw child fields without forcing them.
  assert annotations.length == 0;
  return new PbiequalityAttributeDcl(origin, child_biequalityKwd, child_attributeKwd, child_synPartial, child_comma, child_syn, child_withKwd, child_inh, child_semi);
}
@Override
public String getNameOfChild(int index) {
  // Names follow the index constants; an index outside 0 to 7 yields null instead of throwing.
  switch(index) {
    case 0: return "_G_7";
    case 1: return "_G_6";
    case 2: return "synPartial";
    case 3: return "_G_4";
    case 4: return "syn";
    case 5: return "_G_2";
    case 6: return "inh";
    case 7: return "_G_0";
    default: return null;
  }
}
@Override
public boolean isChildDecorable(int index) {
  // True only for synPartial, syn and inh (indices 2, 4 and 6), matching the rows allocated in
  // childInheritedAttributes.
  switch(index) {
    case 0: return false;
    case 1: return false;
    case 2: return true;
    case 3: return false;
    case 4: return true;
    case 5: return false;
    case 6: return true;
    case 7: return false;
    default: return false;
  }
}
@Override
public Object getChild(int index) {
  // Forces the child through its getter; use getChildLazy where the child must stay unevaluated.
  switch(index) {
    case 0: return getChild__G_7();
    case 1: return getChild__G_6();
    case 2: return getChild_synPartial();
    case 3: return getChild__G_4();
    case 4: return getChild_syn();
    case 5: return getChild__G_2();
    case 6: return getChild_inh();
    case 7: return getChild__G_0();
    default: return null;
  }
}
@Override
public Object getChildLazy(int index) {
  // Returns the stored field as it is, which may still be a thunk.
  switch(index) {
    case 0: return child_biequalityKwd;
    case 1: return child_attributeKwd;
    case 2: return child_synPartial;
    case 3: return child_comma;
    case 4: return child_syn;
    case 5: return child_withKwd;
    case 6: return child_inh;
    case 7: return child_semi;
    default: return null;
  }
}
@Override
public Lazy getChildDecSite(int index) {
  // No child has a separate decoration site, so every index yields null.
  switch(index) {
    default: return null;
  }
}
@Override
public final int getNumberOfChildren() {
  // Fixed at eight, matching childNames and the constructor parameters.
  return 8;
}



@Override
public  Lazy getSynthesized(int index) {
  return  synthesizedAttributes[index];
}
@Override
public  Lazy[] getLocalInheritedAttributes(int key) {
  // Local keys index the shared localInheritedAttributes table; rows there are only filled for
  // decorable locals.
  return localInheritedAttributes[key];
}
@Override
public  Lazy[] getChildInheritedAttributes(int key) {
  // For token children this returns the null row left by the static block.
  return childInheritedAttributes[key];
}

/**
 * Rebuilds this node with the decorable children undecorated from the context.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
  // Only the three decorable children are taken back in undecorated form from the context; token
  // children and the origin are reused unchanged.
  return new PbiequalityAttributeDcl(this.origin, this.child_biequalityKwd, this.child_attributeKwd, context.childUndecoratedLazy(PbiequalityAttributeDcl.i_synPartial), this.child_comma, context.childUndecoratedLazy(PbiequalityAttributeDcl.i_syn), this.child_withKwd, context.childUndecoratedLazy(PbiequalityAttributeDcl.i_inh), this.child_semi);
}
@Override
public boolean hasForward() {
  // Always true, so any attribute without an equation here is resolved through evalForward.
  return true;
}

/**
 * Forwards to a definition of the partial and the full biequality attribute.
 */
@Override
public Node evalForward(final DecoratedNode context) {
  // Builds a defsAGDcl over a two-item list: a partial biequality declaration first, then the full
  // one. Each item is an attrDef wrapped in a thunk, so the declaration info is not built until
  // the environment needs it. The resulting tree is duplicated for forwarding with this node as
  // the redex, so its origins point back here.
  return (Node) new PdefsAGDcl(new OriginContext(context.getNode(), (NOriginInfo) null).makeNewConstructionOrigin(true), false, new ConsCell(new PattrDef(false, new Thunk(new Thunk.Evaluable() {

          // The partial declaration receives the three local full names in the order inh,
          // synPartial, syn, plus grammarName from the context and the source location of the
          // synPartial child's name.
          public final Object eval() { return PdefaultEnvItem.invoke(new OriginContext(context.getNode(), (NOriginInfo) null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PbiequalityPartialDcl(false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synPartialFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_synPartial, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name))); }

        })), new ConsCell(new PattrDef(false, new Thunk(new Thunk.Evaluable() {

          // The full declaration takes the same three names and grammarName but uses the syn
          // child's name location, so each declaration is reported at its own name.
          public final Object eval() { return PdefaultEnvItem.invoke(new OriginContext(context.getNode(), (NOriginInfo) null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PbiequalityDcl(false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synPartialFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_syn, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name))); }

        })), ConsCell.nil))).duplicateForForwarding(context.getNode(), "BiEquality.sv:28:4");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
  // Equations for inherited attributes given to the forward tree; the table is shared and is not
  // filled anywhere in this class.
  return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(int key) {
  // Tells whether a local is the forward tree itself; indexed by the Init local indices.
  return localIsForward[key];
}
@Override
public boolean isLocalDecorable(int key) {
  return localDecorable[key];
}
@Override
public Lazy getLocal(int key) {
  return localAttributes[key];
}
@Override
public Lazy getLocalDecSite(int key) {
  return localDecSites[key];
}
@Override
public final int getNumberOfLocalAttrs() {
  // Taken from the Init count and therefore identical for every instance.
  return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(int index) {
  // Local names come from occurs_local, which is not filled anywhere in this class.
  return occurs_local[index];
}
@Override
public String getName() {
  return "silver:compiler:extension:autoattr:biequalityAttributeDcl";
}
@Override
public NAGDcl duplicate(Node redex, ConsCell notes) {
  NOriginInfo oi;
  if (redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  }
  // Keeps the uniqueness flag, unlike updateAnnos, which always builds a non-unique copy.
  return new PbiequalityAttributeDcl(oi, isUnique, child_biequalityKwd, child_attributeKwd, getChild_synPartial().duplicate(null, notes), child_comma, getChild_syn().duplicate(null, notes), child_withKwd, getChild_inh().duplicate(null, notes), child_semi);
}
@Override
public NAGDcl updateOriginInfo(NOriginInfo oi) {
  // Swaps only the origin; children are passed as raw fields and stay unforced.
  return new PbiequalityAttributeDcl(oi, isUnique, child_biequalityKwd, child_attributeKwd, child_synPartial, child_comma, child_syn, child_withKwd, child_inh, child_semi);
}
@Override
public final TypeRep getType() {
  // Every instance has the nonterminal type AGDcl.
  return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

/**
 * Fills the shared static tables with this production's equations. Collection attributes
 * (moduleNames, errors) are created only when their slot is still empty and are then extended, so
 * contributions from elsewhere to the same slot are kept.
 */
static void initProductionAttributeDefinitions() {
// unparse joins the fixed words with each child's own unparse text. For children unparsing as p, f
// and q the result is "biequality attribute p, f with q;".
synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {

  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
// The casts require each child's unparse result to be a StringCatter.
return new StringCatter(new StringCatter("biequality attribute "), new StringCatter((StringCatter)(context.childDecorated(PbiequalityAttributeDcl.i_synPartial).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), new StringCatter(new StringCatter(", "), new StringCatter((StringCatter)(context.childDecorated(PbiequalityAttributeDcl.i_syn).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), new StringCatter(new StringCatter(" with "), new StringCatter((StringCatter)(context.childDecorated(PbiequalityAttributeDcl.i_inh).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter(";")))))));  }

  @Override
  public final NLocation getSourceLocation() {
    // Points diagnostics for this equation at the grammar source that defines it.
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(6), Integer.valueOf(2), Integer.valueOf(6), Integer.valueOf(99), Integer.valueOf(185), Integer.valueOf(282));
  }

  };
// Creates the moduleNames collection only if no other contributor has created it first.
if ( PbiequalityAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null ) { PbiequalityAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl); }
((CollectionAttribute) PbiequalityAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {

  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
return ConsCell.nil;  }

  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(7), Integer.valueOf(2), Integer.valueOf(7), Integer.valueOf(24), Integer.valueOf(285), Integer.valueOf(307));
  }

  });
// The synPartial child takes grammarName straight from this node's inherited grammarName.
PbiequalityAttributeDcl.childInheritedAttributes[i_synPartial][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {

  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);  }

  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(9), Integer.valueOf(38), Integer.valueOf(311), Integer.valueOf(347));
  }

  };
// Same equation for the syn child, so both declared names see the enclosing grammar.
PbiequalityAttributeDcl.childInheritedAttributes[i_syn][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {

  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);  }

  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(9), Integer.valueOf(38), Integer.valueOf(311), Integer.valueOf(347));
  }

  };
// The inh QName gets grammarName as well.
PbiequalityAttributeDcl.childInheritedAttributes[i_inh][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {

  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);  }

  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(9), Integer.valueOf(38), Integer.valueOf(311), Integer.valueOf(347));
  }

  };
// Only inh receives env, because resolving it through lookupAttribute needs the environment; the
// two Name children are not looked up.
PbiequalityAttributeDcl.childInheritedAttributes[i_inh][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {

  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);  }

  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(9), Integer.valueOf(38), Integer.valueOf(311), Integer.valueOf(347));
  }

  };
// inhFName is the full name of the attribute that inh resolves to. The lookup result is copied for
// attribute access and then asked for its fullName.
PbiequalityAttributeDcl.localAttributes[Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl] = new Lazy() {

  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
return (( new OriginContext(context.getNode(), (NOriginInfo) null)).attrAccessCopy((( NQNameLookup)(context.childDecorated(PbiequalityAttributeDcl.i_inh).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);  }

  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(12), Integer.valueOf(2), Integer.valueOf(12), Integer.valueOf(42), Integer.valueOf(394), Integer.valueOf(434));
  }

  };
// synPartialFName is grammarName, then ":", then the synPartial child's name. With grammar "a:b"
// and name "p" the result is "a:b:p".
PbiequalityAttributeDcl.localAttributes[Init.silver_compiler_extension_autoattr_synPartialFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl] = new Lazy() {

  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
// The second half of the append sits in a thunk, so the child's name is only demanded when the
// string is actually needed.
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), (NOriginInfo) null), new Object[]{context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk<Object>(new Thunk.Evaluable() {

          public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), (NOriginInfo) null), new Object[]{new StringCatter(":"), context.childDecoratedSynthesizedLazy(i_synPartial, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null); }

        })}, null);  }

  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(14), Integer.valueOf(2), Integer.valueOf(14), Integer.valueOf(62), Integer.valueOf(487), Integer.valueOf(547));
  }

  };
// synFName is built the same way from the syn child: grammar "a:b" and name "f" give "a:b:f".
PbiequalityAttributeDcl.localAttributes[Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl] = new Lazy() {

  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), (NOriginInfo) null), new Object[]{context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk<Object>(new Thunk.Evaluable() {

          public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), (NOriginInfo) null), new Object[]{new StringCatter(":"), context.childDecoratedSynthesizedLazy(i_syn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null); }

        })}, null);  }

  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(48), Integer.valueOf(593), Integer.valueOf(639));
  }

  };
// Creates the errors collection only if it is still absent; the two pieces below are then added to
// it.
if ( PbiequalityAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null ) { PbiequalityAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); }
((CollectionAttribute) PbiequalityAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {

  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
// Looks up every declaration of synPartialFName in the inherited env and counts them with the list
// Length instance. A count of 2 or more yields a one-element error list; a count of 0 or 1 yields
// the empty list.
return ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), (NOriginInfo) null), new Object[]{new Thunk<Object>(new Thunk.Evaluable() {

          public final Object eval() { return PgetAttrDclAll.invoke(new OriginContext(context.getNode(), (NOriginInfo) null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synPartialFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)); }

        })}, null)).intValue() > 1 ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable() {

          // The error is built with errFromOrigin on a decorated child, so its position comes from
          // that child's origin.
          public final Object eval() { return PerrFromOrigin.invoke(new OriginContext(context.getNode(), (NOriginInfo) null), context.childDecoratedLazy(i_syn), new Thunk<Object>(new Thunk.Evaluable() {

                  public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), (NOriginInfo) null), new Object[]{new StringCatter("Attribute \'"), new Thunk<Object>(new Thunk.Evaluable() {

                          // The message quotes the full name, for example "Attribute 'a:b:p' is
                          // already bound."
                          public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), (NOriginInfo) null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synPartialFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl), new StringCatter("\' is already bound.")}, null); }

                        })}, null); }

                })); }

        }), ConsCell.nil) : ConsCell.nil;  }

  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(21), Integer.valueOf(12), Integer.valueOf(643), Integer.valueOf(817));
  }

  });
// A second errors piece is added to the same collection; the create-if-null guard is repeated so
// this piece does not depend on the one above.
if ( PbiequalityAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null ) { PbiequalityAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); }
((CollectionAttribute) PbiequalityAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {

  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
// Same count test, now for synFName: two or more declarations named "a:b:f" give one error,
// otherwise none.
return ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), (NOriginInfo) null), new Object[]{new Thunk<Object>(new Thunk.Evaluable() {

          public final Object eval() { return PgetAttrDclAll.invoke(new OriginContext(context.getNode(), (NOriginInfo) null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)); }

        })}, null)).intValue() > 1 ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable() {

          // The message is anchored on the syn child's origin and names synFName.
          public final Object eval() { return PerrFromOrigin.invoke(new OriginContext(context.getNode(), (NOriginInfo) null), context.childDecoratedLazy(i_syn), new Thunk<Object>(new Thunk.Evaluable() {

                  public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), (NOriginInfo) null), new Object[]{new StringCatter("Attribute \'"), new Thunk<Object>(new Thunk.Evaluable() {

                          public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), (NOriginInfo) null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl), new StringCatter("\' is already bound.")}, null); }

                        })}, null); }

                })); }

        }), ConsCell.nil) : ConsCell.nil;  }

  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(22), Integer.valueOf(2), Integer.valueOf(25), Integer.valueOf(12), Integer.valueOf(820), Integer.valueOf(980));
  }

  });
}

/**
 * Builds nodes from a positional child array, for callers that only know the production by its
 * factory.
 */
public static final class Factory extends NodeFactory<NAGDcl> {

  public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Children are taken in index order 0 to 7 and the node is always non-unique; the origin is
    // new, derived from the calling context. Annotations are ignored.
    return new PbiequalityAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
  }
  public final AppTypeRep getType() {
    // Curried type: a function of eight arguments applied to the eight child types in order,
    // returning AGDcl.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[] {}), new BaseTypeRep("silver:compiler:extension:autoattr:Biequality_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
  }
  public final String toString() {
    return "silver:compiler:extension:autoattr:biequalityAttributeDcl";
  }

}
/**
 * Shared factory instance for this production.
 */
public static final NodeFactory<NAGDcl> factory = new Factory();

public RTTIManager.Prodleton<PbiequalityAttributeDcl> getProdleton() { return prodleton; }

/**
 * Single runtime type descriptor, returned by every instance through getProdleton.
 */
public static final RTTIManager.Prodleton<PbiequalityAttributeDcl> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PbiequalityAttributeDcl> {

    /**
     * Rebuilds a node from an AST. It checks, in order, that the requested type unifies with
     * AGDcl, that there are exactly eight children and that no annotations are given, and throws a
     * SilverError when any check fails.
     */
    public final PbiequalityAttributeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (! TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:biequalityAttributeDcl AST.");
      }
      if (childASTs.length != 8) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:biequalityAttributeDcl expected 8 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String []{};
      if (! java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:biequalityAttributeDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }



      // Children are reified one at a time in index order, each against its expected type. A
      // failure is rethrown as a ChildReifyTraceException naming the child and its index out of 8,
      // so the first bad child stops the process.
      Object c_biequalityKwd = null;
      Object c_attributeKwd;
      try {
        c_biequalityKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Biequality_kwd"), childASTs[0]);
        c_attributeKwd = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "_G_7", 8, 0, e);
      }
      Object c_synPartial;
      try {
        c_attributeKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
        c_synPartial = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "_G_6", 8, 1, e);
      }
      Object c_comma;
      try {
        c_synPartial = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
        c_comma = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "synPartial", 8, 2, e);
      }
      Object c_syn;
      try {
        c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
        c_syn = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "_G_4", 8, 3, e);
      }
      Object c_withKwd;
      try {
        c_syn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
        c_withKwd = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "syn", 8, 4, e);
      }
      Object c_inh;
      try {
        c_withKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[5]);
        c_inh = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "_G_2", 8, 5, e);
      }
      Object c_semi;
      try {
        c_inh = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[6]);
        c_semi = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "inh", 8, 6, e);
      }
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "_G_0", 8, 7, e);
      }

      // The origin records the source AST and the rules, tagged as set by reification.
      return new PbiequalityAttributeDcl( new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_biequalityKwd, c_attributeKwd, c_synPartial, c_comma, c_syn, c_withKwd, c_inh, c_semi );
    }
    /**
     * Reads the eight children in index order without checking the array length. Annotations are
     * ignored, and the node gets no origin and is non-unique.
     */
    public final PbiequalityAttributeDcl constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object c_biequalityKwd = children[counter];
      counter++;
      final Object c_attributeKwd = children[counter];
      counter++;
      final Object c_synPartial = children[counter];
      counter++;
      final Object c_comma = children[counter];
      counter++;
      final Object c_syn = children[counter];
      counter++;
      final Object c_withKwd = children[counter];
      counter++;
      final Object c_inh = children[counter];
      counter++;
      final Object c_semi = children[counter];
      counter++;
      counter = 0;

      return new PbiequalityAttributeDcl( c_biequalityKwd, c_attributeKwd, c_synPartial, c_comma, c_syn, c_withKwd, c_inh, c_semi );
    }

    public final String getName() {
      return "silver:compiler:extension:autoattr:biequalityAttributeDcl";
    }

    /**
     * Reports the inherited attribute names that occur on this production's nonterminal.
     */
    public final String[] getOccursInh() {
      return PbiequalityAttributeDcl.occurs_inh;
    }

    public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    public final String[] getChildNames() {
      return childNames;
    }

    public final String[] getChildTypes() {
      return childTypes;
    }

    public final String getTypeUnparse() {
      // Type signature in grammar notation: AGDcl built from the eight child types in constructor
      // order.
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Biequality_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:core:With_kwd silver:compiler:definition:core:QName silver:compiler:definition:core:Semi_t)";
    }

    public final int getChildCount() {
      // Must agree with getNumberOfChildren and the checks in reify.
      return 8;
    }

    public final int getAnnoCount() {
      // Zero, which matches the empty annotation list reify expects.
      return 0;
    }

    public final Lazy[][] getChildInheritedAttributes() {
      // Exposes the same shared per-child table used during decoration.
      return childInheritedAttributes;
    }
  };

}
