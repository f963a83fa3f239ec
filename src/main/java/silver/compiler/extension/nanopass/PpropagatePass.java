/*
 * Defines the propagatePass statement, a ProductionStmt with a Boolean flag, a decorated attribute
 * name and a target grammar name, which rewrites itself by forwarding. Local attributes compute
 * the target production's full name, one argument expression for each input of the enclosing
 * production, and the annotation arguments. They are placed in static tables by
 * initProductionAttributeDefinitions, and the result local joins them into a call of the target
 * production. evalForward passes either an equation giving that call to the enclosing output, or
 * an error statement when the target production is unknown, to the propagateImpl dispatch together
 * with the flag and the attribute. Constructors, the Prodleton and the Factory build instances,
 * and the child getters force lazily supplied children and cache them.
 */
package silver.compiler.extension.nanopass;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PdecorationSiteExpr;
import silver.compiler.definition.core.PerrorProductionStmt;
import silver.compiler.definition.core.PmkFullFunctionInvocation;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PundecExpr;
import silver.compiler.definition.core.TDecSite_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TUndec_t;
import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NOccursDclInfo;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.compiler.driver.util.PisExportedBy;
import silver.compiler.extension.autoattr.PmakeAnnoArg;
import silver.compiler.extension.autoattr.PpropagateImpl;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * Children live in untyped fields that may hold thunks until first demanded. Every per-production
 * table is static and shared by all instances.
 */
public final class PpropagatePass extends NProductionStmt {
  /**
   * These indices select entries in the child arrays and in the switch statements below. Their
   * order must match childNames and the constructor's parameter order.
   */
  public static final int i_includeShared = 0;
  public static final int i_attr = 1;
  public static final int i_target = 2;
  /**
   * Listed in the same order as the index constants. getNameOfChild repeats these names in its
   * switch, so renaming a child means changing both places.
   */
  public static final  String[] childNames = { "includeShared", "attr", "target",  };
  public static final  String[] childTypes = { null, null, null,  };
  /**
   * Count of local attributes, taken from the package's Init class. It sizes every per-local table
   * below, and each local's slot is an Init constant used in initProductionAttributeDefinitions.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_propagatePass;
  public static final  String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the occurrence number of a synthesized attribute on ProductionStmt. Slots stay null
   * until initProductionAttributeDefinitions fills them, and only the unparse slot is filled in
   * this file.
   */
  public static final  common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionStmt.num_syn_attrs];
  /**
   * Only the attr child (index 1) gets an inherited-attribute row, sized to QName's inherited
   * attributes. The rows for includeShared and target stay null because those children are not
   * decorable.
   */
  public static final  common.Lazy[][] childInheritedAttributes;
  static { childInheritedAttributes = new common.Lazy[3][]; childInheritedAttributes[i_attr] = new common.Lazy[NQName.num_inh_attrs]; }
  /**
   * All of these local tables are sized by num_local_attrs and back getters such as
   * isLocalDecorable and getLocalDecSite. Within this file only localAttributes receives entries;
   * the others keep their default null, false or zero values.
   */
  public static final  boolean[] localDecorable = new boolean[num_local_attrs];
  public static final  common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final  common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final  common.Lazy[][] localInheritedAttributes = new common.Lazy[PpropagatePass.num_local_attrs][];
  /**
   * Sized to ProductionStmt's inherited attributes and returned by getForwardInheritedAttributes.
   * No entry is set in this file.
   */
  public static final  common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionStmt.num_inh_attrs];
  public static final  boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One -1 per child, in the same order as the child index constants.
   */
  public static final  int[] childInhContextTypeVars = { -1, -1, -1, };
  public static final  int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field first holds whatever the caller passed, possibly a thunk. Its getter overwrites it
   * with the demanded value.
   */
  private Object child_includeShared;
  private Object child_attr;
  private Object child_target;

  /**
   * Primary constructor. The other three supply a null origin and/or isUniqueInvocation false and
   * delegate here. Children are stored without being evaluated.
   */
  public PpropagatePass(final NOriginInfo origin, final boolean isUniqueInvocation , final Object c_includeShared, final Object c_attr, final Object c_target) {
    super(origin, isUniqueInvocation);
    this.child_includeShared = c_includeShared;
    this.child_attr = c_attr;
    this.child_target = c_target;
  }

  public PpropagatePass(final NOriginInfo origin, final Object c_includeShared, final Object c_attr, final Object c_target) {
    this(origin, false, c_includeShared, c_attr, c_target);
  }

  /**
   * Used when no origin is available, so the origin passed up to the superclass is null.
   */
  public PpropagatePass(final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr, final Object c_target) {
    this(null, isUniqueInvocation, c_includeShared, c_attr, c_target);
  }

  public PpropagatePass(final Object c_includeShared, final Object c_attr, final Object c_target) {
    this(null, c_includeShared, c_attr, c_target);
  }

  /**
   * Forces the child through Util.demand and writes the result back. Later calls, and
   * getChildLazy, then see the evaluated Boolean rather than the thunk.
   */
  public final Boolean getChild_includeShared() {
    Boolean result = (Boolean) common.Util.<Boolean>demand(this.child_includeShared);
    this.child_includeShared = result;
    return result;
  }

  /**
   * The attr child is expected to arrive already decorated. The demanded value is therefore cast
   * straight to DecoratedNode and is not decorated here.
   */
  public final common.DecoratedNode getChild_attr() {
    common.DecoratedNode result = (DecoratedNode) common.Util.<Object>demand(this.child_attr);
    this.child_attr = result;
    return result;
  }

  /**
   * A non-null demanded value that is not a StringCatter makes this cast throw ClassCastException.
   */
  public final StringCatter getChild_target() {
    StringCatter result = (StringCatter) common.Util.<StringCatter>demand(this.child_target);
    this.child_target = result;
    return result;
  }

  /**
   * This production declares no annotations, so a non-null array must be empty. The copy reuses
   * the current child fields and origin but, through the four-argument constructor, sets
   * isUniqueInvocation to false. A null array means nothing changed, and the same node is
   * returned. The assert rejects calls on a unique node when assertions are enabled.
   */
  @Override
  public final PpropagatePass updateAnnos(final Object[] annotationValues) {
    assert !isUnique;
    if (annotationValues == null) {
      return this;
    }
    assert annotationValues.length == 0;
    return new PpropagatePass(this.origin, this.child_includeShared, this.child_attr, this.child_target);
  }

  /**
   * Out-of-range indices give null rather than throwing.
   */
  @Override
  public final String getNameOfChild(final int c) {
    switch(c) {
      case 0: return "includeShared";
      case 1: return "attr";
      case 2: return "target";
      default: return null;
    }
  }

  /**
   * Only attr, at index 1, is decorable, matching its Decorated QName type. Any other index,
   * including one out of range, gives false.
   */
  @Override
  public final boolean isChildDecorable(final int c) {
    switch(c) {
      case 0: return false;
      case 1: return true;
      case 2: return false;
      default: return false;
    }
  }

  /**
   * Forces the child and caches it through its getter, whereas getChildLazy returns the stored
   * field as it is, possibly still a thunk. Indices outside 0..2 give null.
   */
  @Override
  public final Object getChild(final int c) {
    switch(c) {
      case 0: return this.getChild_includeShared();
      case 1: return this.getChild_attr();
      case 2: return this.getChild_target();
      default: return null;
    }
  }

  @Override
  public final Object getChildLazy(final int c) {
    switch(c) {
      case 0: return this.child_includeShared;
      case 1: return this.child_attr;
      case 2: return this.child_target;
      default: return null;
    }
  }

  /**
   * The attr child's decoration site is the attr child of this node's forward; evalForward builds
   * that forward with context.childDecoratedLazy(i_attr). The other children have no site, so the
   * result is null.
   */
  @Override
  public final common.Lazy getChildDecSite(final int c) {
    switch(c) {
      case 1: return (final common.DecoratedNode context) -> context.forward().childDecorated(i_attr);
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Reads the shared static table. A slot not filled by initProductionAttributeDefinitions returns
   * null.
   */
  @Override
  public final common.Lazy getSynthesized(final int attrOccurring) {
    return synthesizedAttributes[attrOccurring];
  }

  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int prod) {
    return localInheritedAttributes[prod];
  }

  /**
   * Returns null for includeShared and target, whose rows are never allocated.
   */
  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int child) {
    return childInheritedAttributes[child];
  }

  /**
   * Returns the undecorated form of the node given by context.getForwardParent(). No new
   * propagatePass node is built.
   */
  @Override
  public common.Node evalUndecorate(common.DecoratedNode context) {
    common.DecoratedNode top = context.getForwardParent();
    return top.undecorate();
  }

  /**
   * Always true, so the runtime asks evalForward for this statement's forward tree.
   */
  @Override
  public final boolean hasForward() {
    return true;
  }

  /**
   * The dispatch factory is first invoked with a single argument, a thunk for the statement built
   * below. The factory it returns is then invoked with the includeShared flag and the decorated
   * attr child. The ProductionStmt it produces goes through duplicateForForwarding with this node
   * and a source position label. Because the statement is a thunk, neither the declaration lookup
   * nor the error text is computed until propagateImpl demands it.
   */
  @Override
  public final common.Node evalForward(final common.DecoratedNode context) {
    // Reports an error if the target grammar lacks the production, else defines the attribute from the translated production
    return (Node) ((NProductionStmt) new DispatchNodeFactory<>(PpropagateImpl.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Pnull is true when getValueDcl finds no declaration named targetProd in the inherited env, and
// only then is the error statement chosen. For example, target 'lang:core' with prodShortName
// 'add' looks up 'lang:core:add'.
return Pnull.invoke(new OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return PgetValueDcl.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_nanopass_Pass_sv_139_8_targetProd__ON__silver_compiler_extension_nanopass_propagatePass), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
}})).booleanValue()
					? new PerrorProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
					new common.ConsCell(
						new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// errFromOrigin receives the decorated attr child as the node whose origin places the error,
// together with the message built below.
return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_attr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// With prodShortName 'add', target 'lang:core' and an attr whose lookup fullName is 'lang:p', the
// message reads: Production 'add' not found in target grammar 'lang:core' of pass 'lang:p'.
return new StringCatter(new StringCatter("Production '"), new StringCatter((StringCatter)context.localAsIs(Init.silver_compiler_extension_nanopass_Pass_sv_138_8_prodShortName__ON__silver_compiler_extension_nanopass_propagatePass), new StringCatter(new StringCatter("' not found in target grammar '"), new StringCatter((StringCatter)context.childAsIs(i_target), new StringCatter(new StringCatter("' of pass '"), new StringCatter((StringCatter)(new OriginContext(context.getNode(), null)).attrAccessCopy((NQNameLookup)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup), new StringCatter("'")))))));
}}));
}}), common.ConsCell.nil))
					: new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
						new PconcreteDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
							new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
								new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// The left-hand side names the enclosing production's output element, read from the signature of
// the decorated frame. The equation therefore has the form output.attr = result;.
return PmakeName.invoke(new OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
}}), new Ploc(false, new common.StringCatter("Pass.sv"), 173, 6, 173, 58, 7241, 7293));
}}))), 
							new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Each punctuation token uses the parsed location of the ambient origin when there is one.
// Otherwise fromMaybe falls back to the fixed Ploc given as its first argument.
return new TDot_t(
							new StringCatter("."), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Pass.sv"), 173, 58, 173, 59, 7293, 7294), 
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), (new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));
}})))); 
}}), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
							Thunk.transformUndecorate(context.childDecoratedLazy(i_attr), new OriginContext(context.getNode(), null))), 
							new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// The right-hand side after this token is the result local, that is, the call of the target
// production.
return new TEqual_t(
									new StringCatter("="), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Pass.sv"), 173, 73, 173, 74, 7308, 7309), 
									new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), (new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));
}})))); 
}}), context.localAsIsLazy(Init.silver_compiler_extension_nanopass_Pass_sv_166_21_result__ON__silver_compiler_extension_nanopass_propagatePass), 
							new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new TSemi_t(
							new StringCatter(";"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Pass.sv"), 173, 88, 173, 89, 7323, 7324), 
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), (new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));
}})))); 
}}));
}}) }, null).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(i_includeShared), context.childDecoratedLazy(i_attr)}, null)).duplicateForForwarding(context.getNode(), "Pass.sv:169:14");
  }

  @Override
  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public final boolean getLocalIsForward(final int prod) {
    return localIsForward[prod];
  }

  @Override
  public final boolean isLocalDecorable(final int prod) {
    return localDecorable[prod];
  }

  @Override
  public final common.Lazy getLocal(final int prod) {
    return localAttributes[prod];
  }

  @Override
  public final common.Lazy getLocalDecSite(final int prod) {
    return localDecSites[prod];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return this.occurs_local[i];
  }

  @Override
  public final String getName() {
    return "silver:compiler:extension:nanopass:propagatePass";
  }

  /**
   * Copies the node with origin info that points back at this node, and adds the redex and its
   * notes when a redex is given. Child fields are shared rather than re-evaluated, so a child
   * already demanded stays evaluated in the copy.
   */
  @Override
  public final NProductionStmt duplicate(common.Node redex, common.ConsCell redexNotes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, redexNotes, true, redexNotes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, redexNotes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PpropagatePass(oi, this.isUnique , this.child_includeShared, this.child_attr, this.child_target);
  }

  /**
   * Keeps the same children and uniqueness flag and replaces only the origin info.
   */
  @Override
  public final NProductionStmt updateOriginInfo(NOriginInfo oi) {
    return new PpropagatePass(oi, this.isUnique , this.child_includeShared, this.child_attr, this.child_target);
  }

  /**
   * Builds a new BaseTypeRep on every call.
   */
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Fills the static equation tables. Each Lazy receives the DecoratedNode of the instance being
   * evaluated, so one shared object serves every instance. Until this runs, getSynthesized and
   * getLocal return null for these slots. Each equation's getSourceLocation returns a fixed span
   * in Pass.sv.
   */
  static void initProductionAttributeDefinitions() {
    // Prints the statement back as text. With includeShared true and an attr that unparses as
    // 'env', the result is 'propagate @env;'; with includeShared false it is 'propagate env;'.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new StringCatter(new StringCatter("propagate "), new StringCatter(((Boolean)context.childAsIs(i_includeShared)).booleanValue() ? new StringCatter("@")
				: new StringCatter(""), new StringCatter((StringCatter)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";"))));
    }  public final NLocation getSourceLocation(){return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 136, 2, 136, 82, 5413, 5493);}};
    // prodShortName is shortNameOf applied to the fullName of the decorated frame. It feeds both
    // targetProd and the not-found message.
    localAttributes[Init.silver_compiler_extension_nanopass_Pass_sv_138_8_prodShortName__ON__silver_compiler_extension_nanopass_propagatePass] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return PshortNameOf.invoke(new OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return (((common.Decorable)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))).decorate(context, (common.Lazy[])null, (common.Lazy)null)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
}}));
    }  public final NLocation getSourceLocation(){return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 138, 2, 138, 64, 5497, 5559);}};
    // targetProd joins the target grammar and the short name with a colon, using the String
    // semigroup append. For example, target 'lang:core' and short name 'add' give 'lang:core:add'.
    // Both the forward's existence check and the annotations lookup search env for this name.
    localAttributes[Init.silver_compiler_extension_nanopass_Pass_sv_139_8_targetProd__ON__silver_compiler_extension_nanopass_propagatePass] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { (context.childAsIsLazy(i_target)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(":"), (context.localAsIsLazy(Init.silver_compiler_extension_nanopass_Pass_sv_138_8_prodShortName__ON__silver_compiler_extension_nanopass_propagatePass))}, null);
}})}, null);
    }  public final NLocation getSourceLocation(){return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 139, 2, 139, 60, 5562, 5620);}};
    // isExportedBy is given grammarName, a one-element list holding the frame's sourceGrammar
    // annotation, and compiledGrammars. The inputs mapping reads this Boolean to choose @ or ^ for
    // decorable children that lack the attribute.
    localAttributes[Init.silver_compiler_extension_nanopass_Pass_sv_141_8_exportedBySourceProd__ON__silver_compiler_extension_nanopass_propagatePass] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return PisExportedBy.invoke(new OriginContext(context.getNode(), null), (context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt)), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((AsourceGrammar)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))).getAnno_silver_compiler_definition_env_sourceGrammar();
}}), common.ConsCell.nil), (context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt)));
    }  public final NLocation getSourceLocation(){return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 141, 2, 142, 83, 5624, 5745);}};
    // inputs maps a lambda over the input elements of the frame's signature. This gives one
    // argument expression per element, in order, so the call has as many positional arguments as
    // the enclosing production has inputs.
    localAttributes[Init.silver_compiler_extension_nanopass_Pass_sv_143_8_inputs__ON__silver_compiler_extension_nanopass_propagatePass] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return (new Isilver_core_Functor_List().getMember_map()).invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NExpr>() { public final NExpr invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotes) { return (NExpr)(new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
// getOccursDcl takes the attr declaration's full name, the element's type name and env. The lambda
// then branches on whether the resulting list is empty.
return PgetOccursDcl.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return ((Decorable)originCtx.attrAccessCopy((NQNameLookup)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
// lambdaArgs index 0 is the NamedSignatureElement supplied by map. Its type name is read from its
// typerep.
return ((Decorable)originCtx.attrAccessCopy((NType)((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
}}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
}});
return (NExpr)(new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
final Thunk<NExpr> matchFail = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
return (NExpr)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:nanopass:Pass.sv:145:6\n")));
}});
return new PatternLazy<ConsCell, NExpr>() { public final NExpr eval(final DecoratedNode context, final ConsCell scrutineeIter) {
final ConsCell scrutinee = scrutineeIter;
// The attribute occurs on the child's type: use the child's decoration site
if (!scrutineeIter.nil()) {
// The result does not depend on which occurrence is found; any non-empty list yields the same
// expression.
final Thunk<NOccursDclInfo> occursDcl = new Thunk<NOccursDclInfo>(new Thunk.Evaluable<NOccursDclInfo>() { public final NOccursDclInfo eval() {
return (NOccursDclInfo)scrutinee.head();
}});
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
return scrutinee.tail();
}});
return (NExpr)(new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
final Thunk<NExpr> innerMatchFail = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
return (NExpr)matchFail.eval();
}});
return (NExpr)(new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
return (NExpr)innerMatchFail.eval();
}});
return (NExpr)(new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
new Thunk<NOccursDclInfo>(new Thunk.Evaluable<NOccursDclInfo>() { public final NOccursDclInfo eval() {
return (NOccursDclInfo)occursDcl.eval();
}});
// Builds '@e.attr'. For an element named 'e' and an attribute 'env', this is the expression
// @e.env.
return new PdecorationSiteExpr(originCtx.makeNewConstructionOrigin(true), false, 
		new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TDecSite_t(new StringCatter("@"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Pass.sv"), 146, 34, 146, 35, 5945, 5946), 
		new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}}))));
}}), new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, 
			new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// makeName turns the element's name into a QName; the other branches build their bare names the
// same way.
return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return ((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
}}), new Ploc(false, new StringCatter("Pass.sv"), 145, 6, 157, 9, 5822, 6523));
}}))), 
				new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Pass.sv"), 146, 59, 146, 60, 5970, 5971), 
				new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}}))));
}}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, 
				Thunk.transformUndecorate(context.childDecoratedLazy(i_attr), originCtx))));
}})).eval();
}})).eval();
}})).eval();
}
// Otherwise a decorable child is passed on decorated or undecorated, depending on export, and anything else as it is
if (scrutinee.nil()) {
// Decorable and exported gives '@e'. Decorable but not exported gives '^e'. A type that is not
// decorable, for example a String child named s, gives just 's'.
return PisDecorable.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return originCtx.attrAccessCopy((NType)((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
}}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt)).booleanValue()
					? ((Boolean)context.localAsIs(Init.silver_compiler_extension_nanopass_Pass_sv_141_8_exportedBySourceProd__ON__silver_compiler_extension_nanopass_propagatePass)).booleanValue()
					? new PdecorationSiteExpr(originCtx.makeNewConstructionOrigin(true), false, 
		new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TDecSite_t(new StringCatter("@"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Pass.sv"), 154, 29, 154, 30, 6375, 6376), 
		new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}}))));
}}), new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, 
			new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return ((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
}}), new Ploc(false, new StringCatter("Pass.sv"), 154, 30, 154, 54, 6376, 6400));
}}))))
					: new PundecExpr(originCtx.makeNewConstructionOrigin(true), false, 
		new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TUndec_t(new StringCatter("^"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Pass.sv"), 155, 29, 155, 30, 6432, 6433), 
		new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}}))));
}}), new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, 
			new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return ((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
}}), new Ploc(false, new StringCatter("Pass.sv"), 155, 30, 155, 54, 6433, 6457));
}}))))
					: new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, 
		new PqNameId(originCtx.makeNewConstructionOrigin(true), false, 
			new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return ((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
}}), new Ploc(false, new StringCatter("Pass.sv"), 156, 27, 156, 51, 6487, 6511));
}})));
}
return (NExpr)matchFail.eval();
}}.eval(context, (ConsCell)matchExpr.eval());
}})).eval();
}})).eval(); }
    // Types the lambda as a one-argument function from NamedSignatureElement to Expr.
    public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("silver:compiler:definition:core:Expr"));}
    public final String toString() { return "lambda at silver:compiler:extension:nanopass:Pass.sv:144:8";}}, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
// The list being mapped is the inputElements of the decorated frame's signature.
return ((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
}})}, null); }  public final NLocation getSourceLocation(){return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 143, 2, 158, 41, 5748, 6566);}};
    // annotations holds one argument per named input element of the target production's signature.
    // Each is built by makeAnnoArg with its first argument fixed to the enclosing production's
    // output name.
    localAttributes[Init.silver_compiler_extension_nanopass_Pass_sv_159_8_annotations__ON__silver_compiler_extension_nanopass_propagatePass] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
return PgetValueDcl.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_nanopass_Pass_sv_139_8_targetProd__ON__silver_compiler_extension_nanopass_propagatePass), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
}});
return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
// Without a target production there are no annotations to pass on
final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:nanopass:Pass.sv:160:4\n")));
}});
return ConsCell.nil;
}})).eval();
}});
return new PatternLazy<ConsCell, ConsCell>() { public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
final ConsCell scrutinee = scrutineeIter;
// Only the head of the declaration list is used; any further matches are ignored.
if (!scrutineeIter.nil()) {
final Thunk<NValueDclInfo> valueDcl = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() { public final NValueDclInfo eval() {
return (NValueDclInfo)scrutinee.head();
}});
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
return scrutinee.tail();
}});
return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
final Thunk<ConsCell> innerMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
return (ConsCell)matchFail.eval();
}});
return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
return (ConsCell)innerMatchFail.eval();
}});
return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
final Thunk<NValueDclInfo> dcl = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() { public final NValueDclInfo eval() {
return (NValueDclInfo)valueDcl.eval();
}});
return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
// invokePartial with index 0 fixes makeAnnoArg's first parameter to the output element's name.
// This leaves a function that map applies to each named input element.
return PmakeAnnoArg.factory.invokePartial(new int[] {0}, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
}})});
}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
// The elements mapped over come from the namedSignature of the target declaration, not from the
// enclosing production.
return ((NNamedSignature)((Decorable)dcl.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
}})}, null);
}})).eval();
}})).eval();
}})).eval();
}
return (ConsCell)matchFail.eval();
}}.eval(context, (ConsCell)matchExpr.eval());
}})).eval();
}})).eval();
    }  public final NLocation getSourceLocation(){return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 159, 2, 165, 8, 6569, 6820);}};
    // result is a full function invocation whose callee is the QName for targetProd, with inputs
    // as positional arguments and annotations as named ones. For example, inputs [@l.env, r] for
    // target 'lang:core:add' stand for lang:core:add(@l.env, r) plus any annotation arguments.
    localAttributes[Init.silver_compiler_extension_nanopass_Pass_sv_166_21_result__ON__silver_compiler_extension_nanopass_propagatePass] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
									new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return PqName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_nanopass_Pass_sv_139_8_targetProd__ON__silver_compiler_extension_nanopass_propagatePass));
}})), context.localAsIsLazy(Init.silver_compiler_extension_nanopass_Pass_sv_143_8_inputs__ON__silver_compiler_extension_nanopass_propagatePass), context.localAsIsLazy(Init.silver_compiler_extension_nanopass_Pass_sv_159_8_annotations__ON__silver_compiler_extension_nanopass_propagatePass));
    }  public final NLocation getSourceLocation(){return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 166, 2, 167, 79, 6823, 6936);}};
  }

  /**
   * Runtime type information for this production: reify rebuilds a node from an AST,
   * constructDirect builds one from a child array, and the remaining methods describe its
   * signature.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PpropagatePass>{
    /**
     * Checks, in order, that the expected result type unifies with ProductionStmt, that there are
     * exactly 3 child ASTs, and that there are no annotation names. The first failure throws
     * SilverError. Each child is then reified at its declared type, and any failure is rethrown as
     * ChildReifyTraceException naming the child and its index out of 3.
     */
    public final PpropagatePass reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] nms, final NAST[] ntANVs) {
      assert nms.length == ntANVs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:propagatePass AST.");
      }
  
      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:propagatePass expected 3 child(ren), but got " + childASTs.length + ".");
      }
  
      // No annotations are declared, so nms must be empty; any name present fails the equality
      // check.
      final String[] expectedNms = new String[0];
      if (!java.util.Arrays.equals(nms, expectedNms)) {
        throw new common.exceptions.SilverError(new StringBuilder("Production silver:compiler:extension:nanopass:propagatePass expected ")
            .append(common.Util.namesToString(expectedNms, "no"))
            .append(" annotation(s), but got ")
            .append(common.Util.namesToString(nms, "none"))
            .append(".")
            .toString());
      }
  
      Object c_includeShared = null;
        try {
          c_includeShared = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[0]);
        } catch (common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:propagatePass", "includeShared", 3, 0, e);
        }

      Object c_attr = null;
        try {
          // attr is reified at Decorated QName, matching the cast to DecoratedNode in
          // getChild_attr.
          c_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
        } catch (common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:propagatePass", "attr", 3, 1, e);
        }

      Object c_target = null;
        try {
          c_target = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
        } catch (common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:propagatePass", "target", 3, 2, e);
        }


      // The new node's origin records the AST with SET_FROM_REIFICATION_OIT, and
      // isUniqueInvocation is false.
      return new PpropagatePass(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_attr, c_target);
    }
    /**
     * Takes children by position 0..2 and ignores annotations. An array with fewer than three
     * entries throws ArrayIndexOutOfBoundsException, and the node gets a null origin.
     */
    public final PpropagatePass constructDirect(final Object[] children, final Object[] annotations) {
      int i = 0;
      final Object c_includeShared = children[i];
      i++;
      final Object c_attr = children[i];
      i++;
      final Object c_target = children[i];
      i++;
      i = 0;
  
      return new PpropagatePass(c_includeShared, c_attr, c_target);
    }
    public final String getName() {
      return "silver:compiler:extension:nanopass:propagatePass";
    }
    public final common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    public final String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionStmt ::= Boolean Decorated silver:compiler:definition:core:QName with {} String)";
    }
    public final int getChildCount()    {
      return 3;
    }
    public final int getAnnoCount()    {
      return 0;
    }
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    public final String[] getChildNames() {
      return childNames;
    }
    public final String[] getChildTypes() {
      return childTypes;
    }
    public final common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public final common.RTTIManager.Prodleton<PpropagatePass> getProdleton() {
    return prodleton;
  }

  /**
   * A single Prodleton instance is shared by all nodes of this production and returned by
   * getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PpropagatePass> prodleton = new Prodleton();

  /**
   * invoke marks the node as a unique invocation and takes its origin from the caller's
   * OriginContext. Annotations are ignored, and children must hold at least three entries.
   */
  public static final class Factory extends common.NodeFactory<NProductionStmt> {
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PpropagatePass(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Curried function type: Boolean, then Decorated QName, then String, giving ProductionStmt.
      // The 3 matches the child count, and the empty array lists no named parameters.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("Boolean")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:nanopass:propagatePass";
    }
  }

  public static final common.NodeFactory<NProductionStmt> factory = new Factory();

}
