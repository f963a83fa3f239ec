/*
 * Defines the recVarRef production of StrategyExpr: a node with one child, id, a decorated QName,
 * and one annotation, genName, a String. Its attribute equations turn a reference to a recursion
 * variable into a Silver expression. The static arrays hold the equations, shared by every
 * instance and indexed by the attribute indices in Init. initProductionAttributeDefinitions fills
 * them, and the getters such as getSynthesized and getLocal only read those slots, so it must run
 * before any attribute is demanded. Most equations depend on attrRefName, found by looking up the
 * child's name in the inherited recVarNameEnv, and on isTotal; the local attrRef builds an access
 * expression that the translation attributes reuse.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TTrue_kwd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginOriginInfo;

/**
 * Instances hold only the id child, the genName annotation and origin data. All equations live in
 * the static arrays below, so every node of this production shares one set of Lazy objects, keyed
 * by attribute index.
 */
public final class PrecVarRef extends NStrategyExpr {
	/**
	 * Position of the id child in this production; the equations pass it to childAsIs and
	 * childAsIsSynthesizedLazy to reach the QName.
	 */
	public static final int i_id = 0;
	public static final String[] childNames = { "id" };
	public static final String[] childTypes = { null };
	/**
	 * Sets the length of every local-attribute array declared below, so any local index used with
	 * getLocal, isLocalDecorable or getNameOfLocalAttr must be smaller than this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_recVarRef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute indices from Init. A slot holds an equation only if
	 * initProductionAttributeDefinitions assigned one, so slots for attributes this production
	 * does not define stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, so its outer length matches getNumberOfChildren;
	 * getChildInheritedAttributes reads a row by child index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Starts as whatever the constructor received, which may be an unevaluated value. After
	 * getChild_id runs it holds the demanded DecoratedNode, and later readers see that cached node
	 * instead.
	 */
	private Object child_id;

	/**
	 * Every other constructor funnels into this one. Origin, uniqueness flag and genName go to the
	 * superclass, while the child is stored as given and not forced here.
	 */
	public PrecVarRef(final NOriginInfo origin, boolean isUniqueInvocation, final Object child_id, final Object anno_silver_compiler_extension_strategyattr_genName) {

		super(origin, isUniqueInvocation, anno_silver_compiler_extension_strategyattr_genName); 
		this.child_id = child_id; 
	}

	/**
	 * Variant for callers with an origin but no uniqueness flag; the node is built as not unique.
	 */
	public PrecVarRef(final NOriginInfo origin, final Object child_id, final Object anno_silver_compiler_extension_strategyattr_genName) {
		this(origin, false, child_id, anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Variant with no origin: the superclass receives a null origin.
	 */
	public PrecVarRef(boolean isUniqueInvocation, final Object child_id, final Object anno_silver_compiler_extension_strategyattr_genName) {
		this(null, isUniqueInvocation, child_id, anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Neither origin nor uniqueness flag: the chain through the three-argument constructor yields
	 * a null origin and isUniqueInvocation false.
	 */
	public PrecVarRef(final Object child_id, final Object anno_silver_compiler_extension_strategyattr_genName) {
		this(null, child_id, anno_silver_compiler_extension_strategyattr_genName);
	}

	@SuppressWarnings("unchecked")
	public final DecoratedNode getChild_id() {
		// Util.demand is applied to the stored value. Writing the result back means later calls,
		// and getChildLazy, return this same DecoratedNode rather than the original value.
		DecoratedNode result = ((common.Util.<DecoratedNode>demand(child_id)));
		this.child_id = result;
		return result;
	}

	@Override
	public final PrecVarRef updateAnnos(final Object[] annotationValues) {
		// Valid only on non-unique nodes; with assertions enabled, a unique node trips this check
		// before any copy is made.
		assert(!isUnique);
		// A null array means there is nothing to change, so the node itself is returned rather
		// than a copy.
		if (annotationValues == null) {
			return this;
		} else {
			// Exactly one annotation slot, genName. A null entry keeps the current value, so an
			// argument of {null} yields a copy with the same child, origin and genName. The copy
			// goes through the three-argument constructor and is therefore never marked unique.
			assert (annotationValues.length == 1);
			return new PrecVarRef(this.origin, this.child_id, (annotationValues[0] != null ? annotationValues[0] : anno_silver_compiler_extension_strategyattr_genName));
		}
	}

	@Override
	public String getNameOfChild(int index) {
		// Only index 0, id, exists. Any other index returns null instead of throwing, and getChild
		// and getChildLazy follow the same rule.
		switch (index) {
		case 0:
			return "id";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(int index) {
 			// Both branches return false, so the id child is never reported as decorable here; it
 			// is declared as an already decorated QName.
 			switch (index) {
			case 0:
				return false;
			default:
				return false;
		}
	}

	@Override
	public Object getChild(int index) {
		switch (index) {
		case 0:
			// Goes through getChild_id, so reading the child also forces it and caches the result
			// in child_id.
			return getChild_id();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		switch (index) {
		case 0:
			// Returns the stored value without forcing it. Before getChild_id has run, this may be
			// the value the constructor received; afterwards it is the cached DecoratedNode.
			return child_id;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(int index) {
		// No case exists for any index, so every child reports a null decoration site.
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Direct array read: returns null for an attribute this production has no equation for, or for
	 * any attribute if initProductionAttributeDefinitions has not yet run.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Undecorating a node of this production yields the node itself, unchanged.
		return this;
	}

	@Override
	public boolean hasForward() {
		// Reports no forward, so decoration should never call evalForward or use
		// forwardInheritedAttributes for this production.
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if a caller ignores hasForward; it throws an internal error naming the
		// production instead of returning a node.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:recVarRef erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		// Returns the shared static array declared above; no equation in this file writes to it.
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	@Override
	public boolean isLocalDecorable(int index){
		return localDecorable[index];
	}

	@Override
	public common.Lazy getLocal(int index){
		return localAttributes[index];
	}
	@Override
	public common.Lazy getLocalDecSite(int index){
		return localDecSites[index];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		// Equals the length of every local array, so callers can loop over local indices from zero
		// up to this value.
		return num_local_attrs;
	}


	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		// The full production name as a string; Prodleton.getName and Factory.toString return the
		// same text.
		return "silver:compiler:extension:strategyattr:recVarRef";
	}

	@Override
	public final NStrategyExpr duplicate(common.Node redex, common.ConsCell history) {
		// The copy records this node as its origin. When a redex is given, the origin info also
		// keeps the redex and history; otherwise it keeps only the history. Both kinds are marked
		// with SET_AT_NEW_OIT.
		NOriginInfo oi;
		if(redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, history, Boolean.valueOf(true), history, common.OriginsUtil.SET_AT_NEW_OIT); } else { oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), history, common.OriginsUtil.SET_AT_NEW_OIT); }
		// Child and genName are passed along as they are, and the uniqueness flag is kept, so the
		// duplicate and this node share the same child value.
		return new PrecVarRef(oi, this.isUnique, this.child_id, this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public final NStrategyExpr updateOriginInfo(final NOriginInfo newOrigin) {
		// Same child, annotation and uniqueness flag as this node; only the origin information is
		// replaced by newOrigin.
		return new PrecVarRef(newOrigin, this.isUnique, this.child_id, this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public final TypeRep getType() {
		// Every node of this production reports the base type StrategyExpr, the same type that
		// reify checks resultType against.
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}


	/**
	 * Assigns each of this production's equations into the shared static arrays; nodes built
	 * before this runs find null slots. For the three collection attributes it creates the slot's
	 * collection object only when the slot is empty, then adds this production's base or piece to
	 * it.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is delegated: this node's unparse is the unparse synthesized on the id child's
		// QName.
		synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy(){
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.DecoratedNode)context.childAsIs(i_id)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}
			// Each equation's getSourceLocation returns a Ploc that points at the span of that
			// equation in StrategyExpr.sv.
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),1247,2,1247,27,49151,49176);
			}
		};
		// The null check keeps any collection object already in the slot, so a base or pieces
		// already added to it are not discarded. Only the first writer creates it.
		if (synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) { synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new silver.compiler.extension.strategyattr.CAliftedStrategies(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr); }
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new common.Lazy(){
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.Util.<Object>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),1249,2,1249,29,49182,49209);
			}
		});
		// Calls lookup with the String Eq instance, the child's name and the inherited
		// recVarNameEnv. The equations for isTotal, isTotalInProd and attrRef cast the result to
		// Maybe and take fromJust, so they assume the name is bound in that environment.
		synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy(){
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.core.Plookup.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Eq_String(), context.childAsIsSynthesizedLazy(i_id, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),1250,2,1250,55,49212,49265);
			}
		};
		// The same lookup but against recVarTotalEnv, taking fromJust directly on the result. For
		// example, if id is named x, the value is whatever recVarTotalEnv pairs with x.
		synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy(){
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.core.Plookup.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Eq_String(), context.childAsIsSynthesizedLazy(i_id, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),1251,2,1251,64,49268,49330);
			}
		};
		// Passes the inherited env and the attribute name from attrRefName to attrIsTotal. The
		// name is wrapped in a thunk, so the lookup and the fromJust run only if attrIsTotal
		// demands that argument.
		synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy(){
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.compiler.extension.strategyattr.PattrIsTotal.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					@SuppressWarnings("unchecked")
					public final Object eval() {
						return ((silver.core.NMaybe)context.synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
					}
				}));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),1252,2,1252,63,49333,49394);
			}
		};
		// Same equation as isTotal: it reads the same env and name, so the two attributes always
		// agree for this production.
		synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy(){
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.compiler.extension.strategyattr.PattrIsTotal.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					@SuppressWarnings("unchecked")
					public final Object eval() {
						return ((silver.core.NMaybe)context.synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
					}
				}));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),1253,2,1253,69,49397,49464);
			}
		};
		// A variable reference is always simple, whatever the environments contain.
		synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isSimple__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy(){
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return Boolean.valueOf(true);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),1254,2,1254,22,49467,49487);
			}
		};
		// The null check keeps an existing freeRecVars collection, so pieces added for it
		// elsewhere survive before this production's piece is added.
		if (synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) { synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new silver.compiler.extension.strategyattr.CAfreeRecVars(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr); }
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new common.Lazy(){
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(context.childAsIsSynthesizedLazy(i_id, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), common.ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),1255,2,1255,31,49490,49519);
			}
		});
		// As with the other collections, the slot is created only if empty, so a base already
		// installed for liftedProdStmts is not discarded.
		if (synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) { synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new silver.compiler.extension.strategyattr.CAliftedProdStmts(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr); }
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new common.Lazy(){
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The base is mempty of the ProductionStmt monoid, so this production adds no
				// lifted production statements of its own.
				return new silver.compiler.definition.core.Isilver_core_Monoid_silver_compiler_definition_core_ProductionStmt().getMember_mempty(); }
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),1257,2,1257,28,49525,49551);
			}
		});
		// Builds the expression out.attr. The left side is a base expression naming the output
		// element of the enclosing frame's signature, and the right side is the attribute name
		// from attrRefName. For example, an output element named top and a looked-up name foo give
		// top.foo. Each constructed node receives a fresh construction origin.
		localAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1258_21_attrRef__ON__silver_compiler_extension_strategyattr_recVarRef] = new common.Lazy(){
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.compiler.definition.core.Paccess(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {

						// makeName turns the output element's name into a Name. The frame is
						// decorated with no inherited attributes only to read its signature, then
						// its outputElement, then that element's elementName.
						return silver.compiler.metatranslation.PmakeName.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {

							@SuppressWarnings("unchecked")
							public final Object eval() {

								return ((common.Decorable)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
							}
						}), new Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1259, 4, 1259, 56, 49607, 49659));
					}
				}))), (new common.Thunk(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {

						// The dot token's location is fromMaybe applied to a fixed position in
						// StrategyExpr.sv and to the parsed location of the ambient origin. The
						// ambient location is used when one exists and the fixed one otherwise;
						// every synthesized token below follows this pattern.
						return new TDot_t(new common.StringCatter("."), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1259, 56, 1259, 57, 49659, 49660), new common.Thunk(new common.Thunk.Evaluable<Object>() {

							public final Object eval() {

								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new silver.compiler.definition.core.PqNameAttrOccur(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {

						// The attribute part is made by makeQName from the fromJust payload of
						// attrRefName, the same name that isTotal checks.
						return silver.compiler.metatranslation.PmakeQName.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {

							@SuppressWarnings("unchecked")
							public final Object eval() {

								return ((silver.core.NMaybe)context.synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
							}
						}), new Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1259, 57, 1259, 89, 49660, 49692));
					}
				})));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),1258,2,1260,4,49554,49697);
			}
		};
		// When the referenced attribute is total, the expression is the literal true. Otherwise it
		// is attrRef followed by .silver:core:isJust, which tests the partial result. For example,
		// a non-total foo on output top gives top.foo.silver:core:isJust.
		synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy(){
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((Boolean)context.synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ? new silver.compiler.definition.core.PtrueConst(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {

						// The true keyword token gets its location the same way as the dot tokens:
						// the ambient parsed location if there is one, else the fixed position.
						return new TTrue_kwd(new common.StringCatter("true"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1262, 38, 1262, 42, 49765, 49769), new common.Thunk(new common.Thunk.Evaluable<Object>() {

							public final Object eval() {

								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})) : new silver.compiler.definition.core.Paccess(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1258_21_attrRef__ON__silver_compiler_extension_strategyattr_recVarRef), (new common.Thunk(new common.Thunk.Evaluable<Object>() {

					// Non-total branch: the access reads the attrRef local lazily through
					// localAsIsLazy, so the local is built only when demanded, and a dot token
					// follows it.
					public final Object eval() {

						return new TDot_t(new common.StringCatter("."), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1262, 78, 1262, 79, 49805, 49806), new common.Thunk(new common.Thunk.Evaluable<Object>() {

							public final Object eval() {

								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new silver.compiler.definition.core.PqNameAttrOccur(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {

						// First segment of the qualified name silver:core:isJust. Further nested
						// qNameCons nodes add colon tokens and the core segment, and a final
						// qNameId ends the chain with isJust.
						return new TIdLower_t(new common.StringCatter("silver"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1262, 79, 1262, 85, 49806, 49812), new common.Thunk(new common.Thunk.Evaluable<Object>() {

							public final Object eval() {

								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), (new common.Thunk(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {

						return new TColon_t(new common.StringCatter(":"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1262, 85, 1262, 86, 49812, 49813), new common.Thunk(new common.Thunk.Evaluable<Object>() {

							public final Object eval() {

								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {

						return new TIdLower_t(new common.StringCatter("core"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1262, 86, 1262, 90, 49813, 49817), new common.Thunk(new common.Thunk.Evaluable<Object>() {

							public final Object eval() {

								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), (new common.Thunk(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {

						return new TColon_t(new common.StringCatter(":"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1262, 90, 1262, 91, 49817, 49818), new common.Thunk(new common.Thunk.Evaluable<Object>() {

							public final Object eval() {

								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {

						return new TIdLower_t(new common.StringCatter("isJust"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1262, 91, 1262, 97, 49818, 49824), new common.Thunk(new common.Thunk.Evaluable<Object>() {

							public final Object eval() {

								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})))))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),1261,2,1262,100,49700,49827);
			}
		};
		// When the attribute is total, attrRef is wrapped by asPartial. Otherwise attrRef already
		// has the partial form and is returned unchanged, so the fallback branch adds no wrapper.
		synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy(){
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((Boolean)context.synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ? silver.compiler.extension.strategyattr.PasPartial.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1258_21_attrRef__ON__silver_compiler_extension_strategyattr_recVarRef)) : (silver.compiler.definition.core.NExpr)context.localAsIs(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1258_21_attrRef__ON__silver_compiler_extension_strategyattr_recVarRef);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),1263,2,1264,56,49830,49911);
			}
		};
		// Mirror of partialTranslation: a total attribute yields attrRef directly. Otherwise
		// asTotal receives the output element's type, taken from the frame signature and copied
		// with attrAccessCopy, together with attrRef.
		synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy(){
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((Boolean)context.synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ? context.localAsIs(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1258_21_attrRef__ON__silver_compiler_extension_strategyattr_recVarRef) : silver.compiler.extension.strategyattr.PasTotal.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					@SuppressWarnings("unchecked")
					public final Object eval() {
						// Reaches the output element's typerep through the frame's signature,
						// using the same decorate-with-nothing steps as the attrRef local, and
						// applies attrAccessCopy to it before asTotal sees it.
						return (new common.OriginContext(context.getNode(), null)).attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)); }
				}), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1258_21_attrRef__ON__silver_compiler_extension_strategyattr_recVarRef));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),1265,2,1266,97,49914,50034);
			}
		};
	}

	/**
	 * A single shared Prodleton serves every node; getProdleton on any instance returns this same
	 * object.
	 */
	public static final RTTIManager.Prodleton<PrecVarRef> prodleton = new Prodleton();

	/**
	 * Runtime description of the production: reify rebuilds a node from an AST, constructDirect
	 * builds one from value arrays, and the getters report its name, arity, child data and type
	 * signature.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PrecVarRef> {
		@Override
		public final PrecVarRef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Each annotation name must come with an AST; with assertions enabled, mismatched
			// lengths fail here before any checking.
			assert(annotationNames.length == annotationASTs.length);
			Object child_id;
			Object anno_silver_compiler_extension_strategyattr_genName;
			int i = 0;
			// Check the type of the reified term
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// The requested resultType must unify with StrategyExpr; otherwise a SilverError names
			// both types and this production.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:recVarRef AST.");
			// Check the number of children
			if (childASTs.length != 1) throw new SilverError("Production silver:compiler:extension:strategyattr:recVarRef expected 1 child(ren), but got " + childASTs.length + ".");
			// Check the names of the supplied local annotations
			String[] expectedAnnotationNames = new String[] { "silver:compiler:extension:strategyattr:genName", };
			// Arrays.equals demands exactly one name, genName, and nothing else. An empty list or
			// an extra name throws, and the message lists the expected names and the names given.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:strategyattr:recVarRef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
				// The child is reified as a Decorated QName. Any SilverException is rethrown as a
				// ChildReifyTraceException carrying the production, the child name id and its
				// index, so the failure points at that child.
				try {child_id = Reflection.<common.DecoratedNode>reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]); anno_silver_compiler_extension_strategyattr_genName = null; }catch (SilverException e1) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:recVarRef", "id", 1, PrecVarRef.i_id, e1); }
			// genName is reified as a String from the first annotation AST; a failure is wrapped
			// so that the error names the genName annotation.
			try { anno_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]); } catch (SilverException e0) { throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:recVarRef", "silver:compiler:extension:strategyattr:genName", e0); }
			// The new node's origin records origAST and the rules as coming from reification.
			return new PrecVarRef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_id, anno_silver_compiler_extension_strategyattr_genName);
		}
		@Override
		public final PrecVarRef constructDirect(Object[] child_values, Object[] anno_values) {
			// _cv walks the child array in declared order, then resets to 0 for the annotation
			// array. The node is built with no origin and is not unique.
			int _cv = 0;
			Object child_id = (child_values[_cv]);
			_cv++;
			_cv = 0;
			Object anno_silver_compiler_extension_strategyattr_genName = (anno_values[_cv]);
			_cv++;
			return new PrecVarRef(child_id, anno_silver_compiler_extension_strategyattr_genName);
		}
		@Override
		public final String getName() {
			return "silver:compiler:extension:strategyattr:recVarRef";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			// Every production of StrategyExpr refers to the same shared nonterminal descriptor,
			// returned here.
			return NStrategyExpr.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			// Human-readable signature: one Decorated QName child plus the genName String
			// annotation, producing StrategyExpr.
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= Decorated silver:compiler:definition:core:QName with {silver:compiler:definition:env:env}; genName::String)";
		}
		@Override
		public final int getChildCount() {
			// Matches childNames, getNumberOfChildren and the one-child check in reify.
			return 1;
		}
		@Override
		public final int getAnnoCount() {
			// Matches the single genName name that reify requires.
			return 1;
		}
		public final String[] getOccursInh() {
			return PrecVarRef.occurs_inh;
		}
		@Override
		public final String[] getChildNames() {
			return childNames;
		}
		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public final RTTIManager.Prodleton<PrecVarRef> getProdleton() {
		// Returns the static prodleton, so all instances share one descriptor.
		return this.prodleton;
	}

	/**
	 * Shared factory that builds this production from an origin context and argument arrays.
	 */
	public static final NodeFactory<NStrategyExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// A fresh construction origin is made from originCtx and the node is not unique.
			// children[0] becomes id and annotations[0] becomes genName; any extra array entries
			// are ignored.
			return new PrecVarRef(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried shape: a function type with one positional argument and the named genName,
			// applied first to Decorated QName, then to String, and resulting in StrategyExpr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "genName" }), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:strategyattr:recVarRef"; }
	}
}
