/*
 * Represents a production statement made of a name, a contains token, an expression and a
 * semicolon, and gives it meaning by forwarding to another statement. The forward looks the name
 * up and builds either an error value definition or the statement made by the found declaration's
 * append dispatcher factory, handing it the name and the already decorated expression. Attribute
 * equations live in static tables indexed by attribute number, filled once by
 * initProductionAttributeDefinitions and shared by every instance. Factory and Prodleton build
 * instances from positional child arrays or reified ASTs.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.exceptions.SilverError;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PerrorValueDef;
import silver.compiler.definition.core.TSemi_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PvalContainsAppend extends NProductionStmt {
	/**
	 * Child positions used by the getChild switches, childInheritedAttributes and the Factory's
	 * children array; they match the constructor's argument order.
	 */
	public static final int i_val = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = new String[] {
		"val",
		"_G_2",
		"e",
		"_G_0"
	};
	/**
	 * The two token children have null type names and are reported non-decorable by
	 * isChildDecorable.
	 */
	public static final String[] childTypes = new String[] {
		"silver:compiler:definition:core:QName",
		null,
		"silver:compiler:definition:core:Expr",
		null
	};
	/**
	 * Sizes each of the per-local tables below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_valContainsAppend;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and sized by the inherited num_syn_attrs; entries stay null until
	 * initProductionAttributeDefinitions fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child, but only slots 0 and 2 (val and e, the decorable children) get inner
	 * arrays in the static block. Slots 1 and 3 stay null, so getChildInheritedAttributes(1)
	 * returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * All four children carry -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
		-1, // val
		-1, // _G_2
		-1, // e
		-1 // _G_0
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each inner array is sized by the inherited attribute count of that child's nonterminal,
		// so it can be indexed by that nonterminal's attribute numbers.
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}
	/**
	 * demand evaluates the field if it holds a thunk, and the result is written back so later
	 * calls skip evaluation. The cast throws ClassCastException if the value is not an NQName.
	 */
	public final NQName getChild_val() {
		NQName tmp = (NQName)common.Util.demand(child_val);
		child_val = tmp;
		return tmp;
	}

	/**
	 * Holds either an unevaluated thunk or the child itself, until a getter caches the forced
	 * value.
	 */
	private Object child_val;
	public final TContains_t getChild__G_2() {
		TContains_t tmp = (TContains_t)common.Util.demand(child__G_2);
		child__G_2 = tmp;
		return tmp;
	}

	private Object child__G_2;
	public final NExpr getChild_e() {
		NExpr tmp = (NExpr)common.Util.demand(child_e);
		child_e = tmp;
		return tmp;
	}

	private Object child_e;
	public final TSemi_t getChild__G_0() {
		TSemi_t tmp = (TSemi_t)common.Util.demand(child__G_0);
		child__G_0 = tmp;
		return tmp;
	}

	private Object child__G_0;

	/**
	 * Children are stored as given, possibly as thunks; nothing is evaluated here.
	 */
	public PvalContainsAppend(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_val, final Object c__G_2, final Object c_e, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child_val = c_val;
		this.child__G_2 = c__G_2;
		this.child_e = c_e;
		this.child__G_0 = c__G_0;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PvalContainsAppend(final NOriginInfo origin, final Object c_val, final Object c__G_2, final Object c_e, final Object c__G_0) {
		this(origin, false, c_val, c__G_2, c_e, c__G_0);
	}

	/**
	 * Origin defaults to null.
	 */
	public PvalContainsAppend(final boolean isUniqueInvocation, final Object c_val, final Object c__G_2, final Object c_e, final Object c__G_0) {
		this(null, isUniqueInvocation, c_val, c__G_2, c_e, c__G_0);
	}

	public PvalContainsAppend(final Object c_val, final Object c__G_2, final Object c_e, final Object c__G_0) {
		this(null, c_val, c__G_2, c_e, c__G_0);
	}

	/**
	 * The production takes no annotations, so null returns this unchanged and any other array must
	 * be empty. The copy keeps the origin and the still-lazy children, and is not unique. The
	 * asserts only run when assertions are enabled.
	 */
	public final PvalContainsAppend updateAnnos(Object[] annos) {
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new PvalContainsAppend(origin, this.child_val, this.child__G_2, this.child_e, this.child__G_0);
	}

	/**
	 * Mirrors childNames; an index outside 0..3 gives null.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0:
				return "val";
			case 1:
				return "_G_2";
			case 2:
				return "e";
			case 3:
				return "_G_0";
			default:
				return null;
		}
	}

	/**
	 * Only the QName and the Expr are decorable; the token children are not.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return true;
			case 1:
				return false;
			case 2:
				return true;
			case 3:
				return false;
			default:
				return false;
		}
	}

	/**
	 * Forces and caches the child; compare getChildLazy, which may return an unevaluated thunk.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return this.getChild_val();
			case 1:
				return this.getChild__G_2();
			case 2:
				return this.getChild_e();
			case 3:
				return this.getChild__G_0();
			default:
				return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return this.child_val;
			case 1:
				return this.child__G_2;
			case 2:
				return this.child_e;
			case 3:
				return this.child__G_0;
			default:
				return null;
		}
	}

	/**
	 * Only e has a decoration site. It is decorated as child 1 of this node's forward, because
	 * both branches of evalForward pass the wrapped e as the second argument. Any new forward
	 * target must keep the expression in that position.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			case i_e:
				return (final DecoratedNode context) -> context.forward().childDecorated(1);
			default:
				return null;
		}
	}

	/**
	 * Must agree with childNames, the switches and Prodleton.getChildCount.
	 */
	public final int getNumberOfChildren() {
		return 4;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node from the undecorated forms of the decorable children, while the token
	 * fields are reused exactly as stored.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new PvalContainsAppend(origin
			, context.childUndecoratedLazy(PvalContainsAppend.i_val)
			, this.child__G_2
			, context.childUndecoratedLazy(PvalContainsAppend.i_e)
			, this.child__G_0);
	}

	/**
	 * Returning true makes the runtime call evalForward for attributes this production does not
	 * define.
	 */
	public boolean hasForward()
	{
		return true;
	}

	/**
	 * The forward decides between two productions: when the name lookup finds no declarations
	 * (dcls is null), it forwards to PerrorValueDef so the lookup errors surface; otherwise it
	 * asks the found declaration's appendDefDispatcher for a factory and builds the statement that
	 * declaration kind requires. The result is duplicated for forwarding so origins point back at
	 * this node.
	 */
	public Node evalForward(DecoratedNode context) {
		// Pnull receives a thunk for the dcls list and returns a Boolean that selects the branch.
		// Both branches read lookupValue from the decorated val child, so the lookup is shared. In
		// the dispatcher branch, the found dcl is decorated with this context as parent and no
		// inherited attributes before its appendDefDispatcher is read and invoked with the name
		// and the wrapped expression. Whichever statement results is then duplicated for
		// forwarding against this node.
		return ((Node)(Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>()
			{
				public final Object eval()
				{
					// Deferring the lookup inside a thunk means dcls is only computed when Pnull
					// inspects it.
					return new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(PvalContainsAppend.i_val).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
				}
			}
			)).booleanValue() ? new PerrorValueDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(PvalContainsAppend.i_val), new Thunk(new Thunk.Evaluable<Object>()
			{
				public final Object eval()
				{
					// Wraps the expression already decorated here, so the forward target reuses
					// this decoration instead of decorating a fresh copy; getChildDecSite depends
					// on this.
					return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PvalContainsAppend.i_e));
				}
			}
			)) : ((NProductionStmt)((NodeFactory)((Decorable)(new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(PvalContainsAppend.i_val).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, null, null).synthesized(Init.silver_compiler_modification_collection_appendDefDispatcher__ON__silver_compiler_definition_env_ValueDclInfo)).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(PvalContainsAppend.i_val), new Thunk(new Thunk.Evaluable<Object>()
			{
				public final Object eval()
				{
					// Same wrapper as in the error branch, kept at argument index 1 so the
					// decoration site stays consistent.
					return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PvalContainsAppend.i_e));
				}
			}
			)}, null))).duplicateForForwarding(context.getNode(), "Collection.sv:452:4"));
	}

	/**
	 * Shared static table indexed by inherited attribute number.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Each local table below is indexed by the local attribute key, in the range 0 to
	 * num_local_attrs minus 1.
	 */
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	/**
	 * Number of local attributes, as counted in Init.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:modification:collection:valContainsAppend";
	}

	/**
	 * The new origin records this node as its source, plus the redex when one is given. val and e
	 * are forced and deep-duplicated with no redex, while the token fields are shared as stored.
	 */
	@SuppressWarnings("unchecked")
	public NProductionStmt duplicate(Node redex, ConsCell annos) {
		NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, annos, Boolean.valueOf(true), annos, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), annos, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new silver.compiler.modification.collection.PvalContainsAppend(oi
			, super.isUnique
			, this.getChild_val().duplicate(null, annos)
			, this.child__G_2
			, this.getChild_e().duplicate(null, annos)
			, this.child__G_0);
	}

	/**
	 * Keeps every child exactly as stored, forced or not; only the origin changes.
	 */
	@SuppressWarnings("unchecked")
	public NProductionStmt updateOriginInfo(NOriginInfo oi) {
		return new silver.compiler.modification.collection.PvalContainsAppend(oi
			, super.isUnique
			, this.child_val
			, this.child__G_2
			, this.child_e
			, this.child__G_0);
	}

	/**
	 * Every instance reports ProductionStmt as its type.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Must run before any instance is decorated, since all equation entries are null until then.
	 * Collection attributes are created only when the slot is still empty, so whichever definer
	 * runs first creates the collection and later ones add to it.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The append calls nest to the right: unparse of val, then " <- ", then unparse of
				// e, then ";". For a name x and an expression whose unparse is 1, the result is "x
				// <- 1;".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PvalContainsAppend.i_val, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {

					public final Object eval()
					{
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" <- "), new Thunk(new Thunk.Evaluable<Object>() {

							public final Object eval()
							{
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PvalContainsAppend.i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";")}, null);
							}
						}
							)}, null);
					}
				}
					)}, null);
			}
		}
		;
		// Copies this statement's compiledGrammars down to the expression; frame, env, finalSubst
		// and originRules below are copied the same way.
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}
		}
		;
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}
		}
		;
		// The name child receives only env, which its lookup needs.
		childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
		}
		;
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
		}
		;
		childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
		}
		;
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt);
			}
		}
		;

		// Creates the errors collection if no other definition has created it yet.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);

		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece( new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(PvalContainsAppend.i_val).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
		}
		);
		// productionAttributes starts from an empty list, and this production adds no piece to it.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.core.CAproductionAttributes(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);

		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]).setBase( new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		}
		);
		// defs likewise has an empty base here.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.env.CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);

		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt]).setBase( new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		}
		);
	}


	/**
	 * Builds a node from a positional children array and ignores annotations. The origin is a new
	 * construction origin taken from the caller's context.
	 */
	public static final class Factory extends NodeFactory<NProductionStmt> {
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.modification.collection.PvalContainsAppend(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		/**
		 * Curried function type: a four-argument function applied in turn to QName, Contains_t,
		 * Expr and Semi_t, giving ProductionStmt.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
	new AppTypeRep(
	new FunctionTypeRep(4, new String[0]),
		new BaseTypeRep("silver:compiler:definition:core:QName")),
		new BaseTypeRep("silver:compiler:modification:collection:Contains_t")),
		new BaseTypeRep("silver:compiler:definition:core:Expr")),
		new BaseTypeRep("silver:compiler:definition:core:Semi_t")),
		new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		public final String toString() {
			return "silver:compiler:modification:collection:valContainsAppend";
		}
	}


	/**
	 * Single shared instance through which runtime type information reaches this production.
	 */
	public static final common.RTTIManager.Prodleton<PvalContainsAppend> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PvalContainsAppend> {
		/**
		 * Rejects the AST when the result type does not unify with ProductionStmt, when there are
		 * not exactly 4 children, or when any annotation is present. Each child is reified against
		 * its expected type, and a failure is rethrown with the child's name and index, for
		 * example e at index 2 of 4.
		 */
		public PvalContainsAppend reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:valContainsAppend AST.");
			if(childASTs.length != 4)
				throw new SilverError("Production silver:compiler:modification:collection:valContainsAppend expected 4 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[] {

			};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:modification:collection:valContainsAppend expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_val = null;
			try {
				c_val = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:valContainsAppend", "val", 4, 0, e);
			}
			Object c__G_2 = null;
			try {
				c__G_2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:collection:Contains_t"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:valContainsAppend", "_G_2", 4, 1, e);
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:valContainsAppend", "e", 4, 2, e);
			}
			Object c__G_0 = null;
			try {
				c__G_0 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:valContainsAppend", "_G_0", 4, 3, e);
			}
			return new PvalContainsAppend(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_val, c__G_2, c_e, c__G_0);
		}

		/**
		 * Children are read in positional order 0 to 3 and annos is ignored; the node gets a null
		 * origin and is not unique.
		 */
		public PvalContainsAppend constructDirect(Object[] children, Object[] annos)
		{
			int counter = 0;
			Object c_val = children[counter];
			counter++;
			Object c__G_2 = children[counter];
			counter++;
			Object c_e = children[counter];
			counter++;
			Object c__G_0 = children[counter];
			counter++;
			counter = 0;
			return new PvalContainsAppend(c_val, c__G_2, c_e, c__G_0);
		}

		public String getName() {
			return "silver:compiler:modification:collection:valContainsAppend";
		}

		/**
		 * Links this production to the nonterminal it builds.
		 */
		public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		/**
		 * Gives the type as text, listing the four child types in order.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:QName silver:compiler:modification:collection:Contains_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
		}

		public int getChildCount() {
			return 4;
		}

		public int getAnnoCount() {
			return 0;
		}

		/**
		 * occurs_inh is declared on the superclass, not in this file.
		 */
		public String[] getOccursInh() {
			return PvalContainsAppend.occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public common.RTTIManager.Prodleton<PvalContainsAppend> getProdleton() {
		return prodleton;
	}

	/**
	 * Factory instance used where this production is invoked as a function value.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();
}
