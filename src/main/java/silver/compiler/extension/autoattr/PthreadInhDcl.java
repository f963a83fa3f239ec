/*
 * Represents a production statement that threads an inherited attribute along a list of names by
 * forwarding to ordinary attribute equations. Its four children (a collection flag, the inherited
 * attribute name, the synthesized attribute name and a list of names) are stored lazily and forced
 * on first access. Static per-production tables, filled by initProductionAttributeDefinitions,
 * hold an unparse equation and two locals: the left-hand side's name and the equation-building
 * factory. evalForward reads both locals, builds one equation per adjacent pair of names and
 * appends them into one statement. Prodleton and Factory build instances from reified ASTs or from
 * positional children.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PemptyProductionStmt;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.modification.collection.PattrContainsBase;
import silver.compiler.modification.collection.TBaseContains_t;
import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pimplode;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ptail;
import silver.core.PzipWith;

/**
 * Statement that threads an inherited attribute through a list of children; it has no equations
 * of its own and forwards to plain attribute definitions built from its four children.
 */
public final class PthreadInhDcl extends NProductionStmt {
	/**
	 * Child positions match the order of childNames and the cases in getNameOfChild, getChild and
	 * getChildLazy; evalForward and the unparse equation read children 0 to 3 by these numbers, so
	 * they must change together.
	 */
	public static final int i_isCol = 0;
	public static final int i_inh = 1;
	public static final int i_syn = 2;
	public static final int i_children = 3;
	public static final String[] childNames = {
		"isCol",
		"inh",
		"syn",
		"children"
	};
	/**
	 * One entry per child, four in all, each left null.
	 */
	public static final String[] childTypes = {
		null,
		null,
		null,
		null
	};
	/**
	 * The count comes from Init and sizes every per-local table below;
	 * initProductionAttributeDefinitions fills the lhsName and attrDefProd slots.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_threadInhDcl;
	public static final String[] occurs_local = new String [num_local_attrs];
	/**
	 * These tables are static, so every instance shares them, and they are indexed by the
	 * attribute's global index. getSynthesized, getLocal and the other lookups read them directly,
	 * so initProductionAttributeDefinitions must have run before any instance is decorated.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, four rows, matching getNumberOfChildren.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean [num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  	/**
  	 * Supplies the inherited attributes handed to the forwarded tree that evalForward builds.
  	 */
  	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean [num_local_attrs];
	
	/**
	 * One entry per child, in child order, all set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Children may be thunks or plain values; they are stored unforced, and each getter below
	 * forces its child on first use.
	 */
	public PthreadInhDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_isCol, final Object c_inh, final Object c_syn, final Object c_children) {
		super(origin, isUniqueInvocation);
		this.child_isCol = c_isCol;
		this.child_inh = c_inh;
		this.child_syn = c_syn;
		this.child_children = c_children;
	}
	/**
	 * The shorter constructors default isUniqueInvocation to false and origin to null, so a node
	 * built without them carries no origin information.
	 */
	public PthreadInhDcl(final NOriginInfo origin, final Object c_isCol, final Object c_inh, final Object c_syn, final Object c_children) {
		this(origin, false, c_isCol, c_inh, c_syn, c_children);
	}
	public PthreadInhDcl(final boolean isUniqueInvocation, final Object c_isCol, final Object c_inh, final Object c_syn, final Object c_children) {
		this(null, isUniqueInvocation, c_isCol, c_inh, c_syn, c_children);
	}
	public PthreadInhDcl(final Object c_isCol, final Object c_inh, final Object c_syn, final Object c_children) {
		this(null, c_isCol, c_inh, c_syn, c_children);
	}
	private Object child_isCol;
	/**
	 * Util.demand forces the stored value and the result is written back to the field, so later
	 * calls return the cached value without evaluating the thunk again; the other three getters
	 * follow the same pattern.
	 */
	public final Boolean getChild_isCol() {
		Object tmp = Util.demand(child_isCol);
		child_isCol = tmp;
		return (Boolean)tmp;
	}
	private Object child_inh;
	public final StringCatter getChild_inh() {
		Object tmp = Util.demand(child_inh);
		child_inh = tmp;
		return (StringCatter)tmp;
	}
	private Object child_syn;
	public final StringCatter getChild_syn() {
		Object tmp = Util.demand(child_syn);
		child_syn = tmp;
		return (StringCatter)tmp;
	}
	private Object child_children;
	public final ConsCell getChild_children() {
		Object tmp = Util.demand(child_children);
		child_children = tmp;
		return (ConsCell)tmp;
	}
	@Override
	public final PthreadInhDcl updateAnnos(final Object[] newAnnos) {
		// Only a non-unique node may be rebuilt this way.
		assert(!this.isUnique);
		// A null array means there is nothing to update, so the same node is returned.
		if (newAnnos == null)
			return this;
		// The production declares no annotations, so only an empty array is accepted.
		assert(newAnnos.length == 0);
		// The copy goes through the constructor that sets isUniqueInvocation to false and shares
		// the raw child fields.
		return new PthreadInhDcl(this.origin, this.child_isCol, this.child_inh, this.child_syn, this.child_children);
	}
	@Override
	public final String getNameOfChild(final int i) {
		switch (i) {
		case 0:
			return "isCol";
		case 1:
			return "inh";
		case 2:
			return "syn";
		case 3:
			return "children";
		default:
			return null;
		}
	}
	@Override
	public final boolean isChildDecorable(final int i) {
		switch (i) {
		case 0:
			return false;
		case 1:
			return false;
		case 2:
			return false;
		case 3:
			return false;
		default:
			return false;
		}
	}
	@Override
	public final Object getChild(final int i) {
		switch (i) {
		case 0:
			return this.getChild_isCol();
		case 1:
			return this.getChild_inh();
		case 2:
			return this.getChild_syn();
		case 3:
			return this.getChild_children();
		default:
			return null;
		}
	}
	@Override
	public final Object getChildLazy(final int i) {
		switch (i) {
		case 0:
			return this.child_isCol;
		case 1:
			return this.child_inh;
		case 2:
			return this.child_syn;
		case 3:
			return this.child_children;
		default:
			return null;
		}
	}
	@Override
	public final Lazy getChildDecSite(final int i) {
		switch (i) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	@Override
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public final boolean hasForward() {
		return true;
	}
	/**
	 * Pfoldr with PproductionStmtAppend and an empty statement chains the zipped equations to the
	 * right; the result is then duplicated for forwarding with this node as redex. Example:
	 * children [top, x, y] with top the left-hand side give pairs (x, top) and (y, x), so x.inh =
	 * top.inh and y.inh = x.syn, appended before the empty statement. With a single name the zip
	 * yields no pairs and the forward is just the empty statement.
	 */
	@Override
	public final Node evalForward(final DecoratedNode context) {
		// Pairs each name in tail(children) with the name before it; a pair whose first name is a child gives that child's inh from the second name.
		return (Node)((NProductionStmt)Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null),
			new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PproductionStmtAppend.factory; } }),
			new PemptyProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false),
			new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PzipWith.invoke(new OriginContext(context.getNode(), null), new NodeFactory<NProductionStmt>() {
				// Element 0 of the children array is the later name and element 1 the earlier one.
				// If the later name equals lhsName the pair yields an empty statement, so the
				// left-hand side is never given an equation here. Otherwise attrDefProd gets three
				// pieces: the later name as the defined tree, the inh attribute, and an access on
				// the earlier name. The accessed attribute is inh when the earlier name is the
				// left-hand side and syn otherwise.
				public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
					// Each Name is decorated with the current context and no inherited attributes
					// just to read its name attribute, which is compared as a string with the
					// lhsName local.
					return !((StringCatter)((Decorable)Util.demandIndex(children, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)).toString().equals(((StringCatter)context.localAsIs(Init.silver_compiler_extension_autoattr_Threaded_sv_180_8_lhsName__ON__silver_compiler_extension_autoattr_threadInhDcl)).toString())
						? (NProductionStmt)((NodeFactory)context.localAsIs(Init.silver_compiler_extension_autoattr_Threaded_sv_181_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadInhDcl)).invoke(originCtx, new Object[] {
							new PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(children, 0); } }))),
							new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PqName.invoke(originCtx, context.childAsIsLazy(1)); } })),
							new Paccess(originCtx.makeNewConstructionOrigin(true), false,
								new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(children, 1); } }))),
								new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(originCtx); } }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); } })))); } }),
								new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PqName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((StringCatter)((Decorable)Util.demandIndex(children, 1)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)).toString().equals(((StringCatter)context.localAsIs(Init.silver_compiler_extension_autoattr_Threaded_sv_180_8_lhsName__ON__silver_compiler_extension_autoattr_threadInhDcl)).toString()) ? context.childAsIs(1) : (StringCatter)context.childAsIs(2); } })); } })))
						}, null)
						: new PemptyProductionStmt(originCtx.makeNewConstructionOrigin(true), false);
				}
				// Type of the lambda: two Name arguments producing a ProductionStmt, matching the
				// two lists given to PzipWith.
				public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")); }
				public final String toString() { return "lambda at silver:compiler:extension:autoattr:Threaded.sv:218:8"; }
			}, new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return Ptail.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(3)); } }), context.childAsIsLazy(3)); } })))).duplicateForForwarding(context.getNode(), "Threaded.sv:214:4");
	}
	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
  	}
	@Override
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	/**
	 * Reads the shared local table; an index whose slot was never filled gives null.
	 */
	@Override
	public final Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public final Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public final String getName() {
		return "silver:compiler:extension:autoattr:threadInhDcl";
	}
	@Override
	public final NProductionStmt duplicate(final Node redex, final ConsCell cc) {
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, cc, true, cc, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, cc, OriginsUtil.SET_AT_NEW_OIT);
		// Raw child fields are passed on, so unforced thunks stay unforced in the duplicate.
		return new PthreadInhDcl(oi, this.isUnique, this.child_isCol, this.child_inh, this.child_syn, this.child_children);
	}
	@Override
	public final NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; the children and the uniqueness flag are kept.
		return new PthreadInhDcl(oi, this.isUnique, this.child_isCol, this.child_inh, this.child_syn, this.child_children);
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	
	/**
	 * Fills the shared static tables with one synthesized equation (unparse) and two local
	 * equations; each Lazy evaluates against the DecoratedNode it is given.
	 */
	static void initProductionAttributeDefinitions() {
		// Builds "thread " + inh + ", " + syn + " on " + the children's unparses joined by ", " +
		// ";". Example: inh "env", syn "envOut" and children [top, x] unparse as "thread env,
		// envOut on top, x;". An empty list leaves nothing between " on " and ";".
		PthreadInhDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] =
			new Lazy () {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new StringCatter(new StringCatter("thread "), 
						new StringCatter((StringCatter)context.childAsIs(1), 
							new StringCatter(new StringCatter(", "), 
								new StringCatter((StringCatter)context.childAsIs(2), 
									new StringCatter(new StringCatter(" on "), 
										new StringCatter(Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<StringCatter>() { public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return (StringCatter)((Decorable)Util.demandIndex(children, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name); }public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("String")); }public final String toString() { return "lambda at silver:compiler:extension:autoattr:Threaded.sv:206:63"; } }, context.childAsIsLazy(3)}, null); } })), 
										new StringCatter(";")))))));
				}
				// Reports where this equation is defined in the grammar source, for error
				// messages.
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), 178, 2, 178, 89, 8288, 8375);
				}
			}
		;
		// The frame inherited attribute is decorated to reach the production's signature; its
		// output element's elementName is the name of the left-hand side. evalForward compares
		// every child name against it.
		PthreadInhDcl.localAttributes[Init.silver_compiler_extension_autoattr_Threaded_sv_180_8_lhsName__ON__silver_compiler_extension_autoattr_threadInhDcl] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), 180, 2, 180, 72, 8381, 8451);
				}
			}
		;
		// Chooses the equation form from child 0: when it is true the collection base form using
		// ":=" is used, otherwise the plain attribute definition using "=".
		PthreadInhDcl.localAttributes[Init.silver_compiler_extension_autoattr_Threaded_sv_181_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadInhDcl] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// invokePartial fills argument positions 1, 3 and 5 with the dot, the
					// assignment token and the semicolon, so the factory still expects positions
					// 0, 2 and 4. evalForward supplies these as the left-hand side, the attribute
					// and the expression. Each token's location is the parsed origin location when
					// one exists and otherwise a bogus location.
					return ((Boolean)(context.childAsIs(0))).booleanValue() ? PattrContainsBase.factory.invokePartial(new int[]{1,3,5}, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); } }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TBaseContains_t(new StringCatter(":="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); } }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); } }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }) }) : PattributeDef.factory.invokePartial(new int[]{1,3,5}, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); } }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); } }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); } }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }) });
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), 181, 2, 184, 46, 8454, 8633);
				}
			}
		;
	}
	/**
	 * A single shared Prodleton, also returned by getProdleton, that lets the runtime reify and
	 * describe this production.
	 */
	public static final RTTIManager.Prodleton<PthreadInhDcl> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PthreadInhDcl> {
		public Prodleton() {}
		/**
		 * Before any child is touched, the result type must unify with ProductionStmt, exactly
		 * four child ASTs must be given and no annotation names may be present; any mismatch
		 * throws SilverError with a message.
		 */
		public final PthreadInhDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			{
				assert(annotationNames.length == annotationASTs.length);
				
				TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
				if (TypeRep.unify(resultType, givenType)) { /* pass */ }
				else throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:threadInhDcl AST.");
				
				if (childASTs.length == 4) { /* pass */ }
				else throw new SilverError("Production " + "silver:compiler:extension:autoattr:threadInhDcl" + " expected " + 4 + " child(ren), but got " + childASTs.length + ".");
				
				final String[] expectedAnnotationNames = {  };
				if (Arrays.equals(annotationNames, expectedAnnotationNames)) { /* pass */ }
				else throw new SilverError("Production " + "silver:compiler:extension:autoattr:threadInhDcl" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				
				Object c_isCol = null;
				Object c_inh = null;
				Object c_syn = null;
				Object c_children = null;
				// Each child is reified against its declared type: Boolean, String, String, then a
				// list of Name. A failure is rewrapped with the production name, the child name,
				// the child count and the child index, so the trace shows which child failed.
				try {
					c_isCol = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadInhDcl", "isCol", 4, 0, e);
				}
				try {
					c_inh = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadInhDcl", "inh", 4, 1, e);
				}
				try {
					c_syn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadInhDcl", "syn", 4, 2, e);
				}
				try {
					c_children = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Name")), childASTs[3]);
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadInhDcl", "children", 4, 3, e);
				}
				
				// The origin records the source AST and marks the node as coming from reification.
				return new PthreadInhDcl(new PoriginOriginInfo (origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_isCol, c_inh, c_syn, c_children);
			}
		}
		/**
		 * Takes the four reified children in declared order and builds a node without origin
		 * information; reifiedAnnotations is not read.
		 */
		public final PthreadInhDcl constructDirect(final Object[] reifiedChildren, final Object[] reifiedAnnotations) {
			int currentIndex = 0;
			final Object reifiedChild_isCol = reifiedChildren[currentIndex++];
			final Object reifiedChild_inh = reifiedChildren[currentIndex++];
			final Object reifiedChild_syn = reifiedChildren[currentIndex++];
			final Object reifiedChild_children = reifiedChildren[currentIndex++];
			currentIndex = 0;
			return new PthreadInhDcl(reifiedChild_isCol, reifiedChild_inh, reifiedChild_syn, reifiedChild_children);
		}
		public final String getName() {
			return "silver:compiler:extension:autoattr:threadInhDcl";
		}
		public final RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		public final String getTypeUnparse() {
			// Textual form of the signature, matching the child types checked in reify and the
			// type built by Factory.getType.
			return "(silver:compiler:definition:core:ProductionStmt ::= Boolean String String [silver:compiler:definition:core:Name])";
		}
		public final int getChildCount() {
			return 4;
		}
		public final int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PthreadInhDcl.occurs_inh;
		}
		public String[] getChildNames() {
			return PthreadInhDcl.childNames;
		}
		public String[] getChildTypes() {
			return PthreadInhDcl.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PthreadInhDcl.childInheritedAttributes;
		}
	}
	public final RTTIManager.Prodleton<PthreadInhDcl> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Shared factory, used where the production is called as a function value.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NProductionStmt> {
		public Factory() {}
		/**
		 * Children are taken by position 0 to 3 and the annotations argument is ignored; the
		 * origin is a new construction origin from originCtx, and the node is never marked unique.
		 */
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PthreadInhDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType() {
			// Curried function type of four arguments (Boolean, String, String, list of Name)
			// producing ProductionStmt.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Name"))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		public final String toString() {
			return "silver:compiler:extension:autoattr:threadInhDcl";
		}
	}
}
