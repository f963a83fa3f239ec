/*
 * Represents a type application, a head type expression `ty` applied to a bracketed argument list
 * `tl`, as a node in an attribute-evaluated tree. Each instance holds only its two children; the
 * equations for every attribute live in static tables shared by all instances, which
 * initProductionAttributeDefinitions fills. `ty` arrives already decorated, so its attributes are
 * read as they are, while `tl` is decorated here and receives its expected argument kinds through
 * appArgKinds. Three locals chain together: tlCount and tlKinds feed kindErrors, which both
 * reports arity or kind mismatches and decides whether typerep is a real applied type or an error
 * type. A factory and a Prodleton build instances from a child array or from a reified AST.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PprettyKind;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pimplode;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.core.Ptake;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PtypeAppTypeExpr extends NTypeExpr {

	/**
	 * Child indices used by getChild, getChildLazy, getNameOfChild and the equations below; `ty`
	 * is slot 0 and `tl` is slot 1.
	 */
	public static final int i_ty = 0;
	public static final int i_tl = 1;
	/**
	 * Parallel to the child indices. The `ty` entry is null while `tl` names its nonterminal; this
	 * matches isChildDecorable, which reports `ty` as not decorated by this node.
	 */
	public static final String[] childNames = { "ty", "tl" };
	public static final String[] childTypes = { null, "silver:compiler:definition:type:syntax:BracketedTypeExprs" };
	/**
	 * Sizes every local-attribute table below, so a local key taken from Init must be below this
	 * count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr;
	/**
	 * Read by getNameOfLocalAttr using a local key as the index.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

		/**
		 * One equation per synthesized attribute index, shared by every instance; slots stay null
		 * until initProductionAttributeDefinitions assigns them.
		 */
		public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
		/**
		 * One row per child. Only row 1 (`tl`) is allocated, in the static block below; row 0
		 * stays null because `ty` is supplied already decorated and gets no inherited equations
		 * here.
		 */
		public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

		/**
		 * The local tables are all indexed by the same local keys and sized by num_local_attrs;
		 * localAttributes receives the tlCount, tlKinds and kindErrors equations.
		 */
		public static final boolean[] localDecorable = new boolean[num_local_attrs];
		public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
		public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
		public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

		/**
		 * Returned by getForwardInheritedAttributes; hasForward reports false for this production.
		 */
		public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
		public static final boolean[] localIsForward = new boolean[num_local_attrs];
		public static final int[] childInhContextTypeVars = new int[] { -1 , -1 };
		public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Allocates `tl`'s inherited-equation row, sized by its nonterminal's inherited count, so
		// the appArgKinds assignment in initProductionAttributeDefinitions has an array to write
		// into; without it that store would throw a NullPointerException.
		childInheritedAttributes[1] = new Lazy[NBracketedTypeExprs.num_inh_attrs];
	}
	/**
	 * Each child may be held as a thunk until first demanded; the getters below replace it with
	 * the forced value.
	 */
	private Object child_ty;
	private Object child_tl;
	/**
	 * Main constructor; the shorter ones below default origin to null and uniqueness to false.
	 */
	public PtypeAppTypeExpr(final NOriginInfo __origin, final boolean __unique, final Object ty, final Object tl) {
		super(__origin,  __unique);
		this.child_ty = ty;
		this.child_tl = tl;
	}
	public PtypeAppTypeExpr(final NOriginInfo __origin,  final Object ty, final Object tl) { this(__origin, false,  ty, tl); }
	public PtypeAppTypeExpr(final boolean __unique,  final Object ty, final Object tl) { this(null, __unique,  ty, tl); }
	public PtypeAppTypeExpr(final Object ty, final Object tl) { this(null,  ty, tl); }

	/**
	 * Forces the stored child with Util.demand and caches the result in the field, so later calls
	 * skip re-evaluation; the cast to DecoratedNode holds because `ty` is passed in decorated.
	 */
	public final DecoratedNode getChild_ty() { final Object over = Util.demand(child_ty); child_ty = over; return (DecoratedNode) over; }
	/**
	 * Same demand-and-cache step as for `ty`, but `tl` is an undecorated BracketedTypeExprs that
	 * this node decorates itself.
	 */
	public final NBracketedTypeExprs getChild_tl() { final Object over = Util.demand(child_tl); child_tl = over; return (NBracketedTypeExprs) over; }

	@Override
	public final PtypeAppTypeExpr updateAnnos(final Object[] _newAnnotations) {
		// Only non-unique nodes may be re-annotated. A null array means nothing changes, so the
		// same node is returned. Any other array must be empty because the production has no
		// annotations, so a non-unique copy with the same origin and children is built.
		assert(!isUnique);
		if(_newAnnotations == null) {
			return this;
		} else {
			assert(_newAnnotations.length == 0);
			return new PtypeAppTypeExpr(this.origin,  this.child_ty, this.child_tl);
		}
	}

	@Override
	public String getNameOfChild(final int index) {
			// Maps the two child indices to their names; any other index yields null.
			switch(index) {
				case i_ty: return "ty";
				case i_tl: return "tl";
				default: return null;
			}
	}

	@Override
	public boolean isChildDecorable(final int index) {
			// `ty` reports false because it is already decorated when passed in; only `tl` is
			// decorated by this node.
			switch(index) {
				case 0: return false;
				case 1: return true;
				default: return false;
			}
	}

	@Override
	public Object getChild(final int index) {
			// Unlike getChildLazy, this forces the child and caches it through the getters.
			switch(index) {
				case i_ty: return getChild_ty();
				case i_tl: return getChild_tl();
				default: return null;
			}
	}

	@Override
	public Object getChildLazy(final int index) {
			// Returns the stored value without forcing it, so it may still be a thunk.
			switch(index) {
				case i_ty: return child_ty;
				case i_tl: return child_tl;
				default: return null;
			}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
			// No child has a decoration site, so every index yields null.
			switch(index) {
				default: return null;
			}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }

	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	@Override
	public Node evalUndecorate(final DecoratedNode contextNode) { return new PtypeAppTypeExpr(origin, child_ty, contextNode.childUndecoratedLazy(i_tl)); }

	@Override
	public boolean hasForward() { return false; }

	@Override
	public Node evalForward(final DecoratedNode contextNode) { throw new SilverInternalError("Production silver:compiler:definition:type:syntax:typeAppTypeExpr erroneously claimed to forward");}

	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }

	@Override
	public Lazy getLocalDecSite(int key) { return localDecSites[key]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	@Override
	public String getName() { return "silver:compiler:definition:type:syntax:typeAppTypeExpr"; }

	@Override
	public NTypeExpr duplicate(final Node redex, final ConsCell newForwardAnnotations) {
		final NOriginInfo newOriginInfo;
		if (redex != null) { 
			newOriginInfo = new PoriginAndRedexOriginInfo(this, redex, newForwardAnnotations, true, newForwardAnnotations, OriginsUtil.SET_AT_NEW_OIT);
		} else { 
			newOriginInfo = new PoriginOriginInfo(this, true, newForwardAnnotations, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtypeAppTypeExpr(newOriginInfo, isUnique,  child_ty, getChild_tl().duplicate(null, newForwardAnnotations));
	}

	@Override
	public NTypeExpr updateOriginInfo(final NOriginInfo newOriginInfo) {
		// Same children, unforced, with only the origin replaced; uniqueness is kept.
		return new PtypeAppTypeExpr(newOriginInfo, isUnique,  child_ty, child_tl);
	}

	@Override
	public final TypeRep getType() {
		// The runtime type of every instance is the TypeExpr nonterminal.
		return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
	}

	public static final class Factory extends NodeFactory<NTypeExpr> {
		@Override
		public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds from a positional child array (ty, then tl), with origin taken from the
			// construction context; annotations are ignored and the node is never unique.
			return new PtypeAppTypeExpr(originCtx.makeNewConstructionOrigin(true), false,  children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// A two-argument function type: a decorated TypeExpr and a BracketedTypeExprs,
			// returning a TypeExpr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"))), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:type:syntax:typeAppTypeExpr"; }
	}
	/**
	 * A Factory singleton object corresponding to this production.
	 */
	public final static NodeFactory<NTypeExpr> factory = new Factory();

	/**
	 * Installs every equation into the static tables and must run before any instance is
	 * evaluated. Plain slots are overwritten, while collection slots are created only when still
	 * null and then get a piece appended, so the pieces from each call accumulate.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is `ty`'s unparse followed directly by `tl`'s, joined through the String
		// semigroup append with no separator added here.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// Child 0 is read as-is because it is already decorated; child 1 is read from the
				// decoration this node provides.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr) ,context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs) }, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(278), Integer.valueOf(2), Integer.valueOf(278), Integer.valueOf(41), Integer.valueOf(10795), Integer.valueOf(10834));
			}
		};
		// typerep depends on kindErrors. If that list is empty, appTypes combines `ty`'s typerep
		// with `tl`'s types list. Otherwise the result is an error type, so a mismatched
		// application never produces an applied type.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return ((Boolean)(Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_288_8_kindErrors__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr)))).booleanValue()?(((NodeFactory<NType>)(Util.<NodeFactory<NType>>uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())))).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsSynthesizedLazy(0, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr) ,context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs) }, null):new PerrorType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(280), Integer.valueOf(2), Integer.valueOf(280), Integer.valueOf(89), Integer.valueOf(10838), Integer.valueOf(10925));
			}
		};
		// mentionedAliases is a collection; this piece contributes `ty`'s aliases and nothing from
		// `tl`.
		if(synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAmentionedAliases(Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return ((DecoratedNode)context.childAsIs(i_ty)).synthesized(Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(282), Integer.valueOf(2), Integer.valueOf(282), Integer.valueOf(46), Integer.valueOf(10929), Integer.valueOf(10973));
			}
		});
		// errors is a collection fed by two pieces in this method: this one with `ty`'s errors,
		// and a later one with kindErrors.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return ((DecoratedNode)context.childAsIs(i_ty)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(284), Integer.valueOf(2), Integer.valueOf(284), Integer.valueOf(26), Integer.valueOf(10977), Integer.valueOf(11001));
			}
		});
		// tlCount counts every argument position in `tl`, both present and missing: the length of
		// `tl`'s types plus its missingCount. For example, two written types and one missing slot
		// give 3.
		localAttributes[Init.silver_compiler_definition_type_syntax_TypeExpr_sv_286_8_tlCount__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return Integer.valueOf(((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs) }, null)).intValue() + ((Integer)context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)).intValue());
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(286), Integer.valueOf(2), Integer.valueOf(286), Integer.valueOf(62), Integer.valueOf(11005), Integer.valueOf(11065));
			}
		};
		// tlKinds lists the kind of each type actually present in `tl`, in order; missing slots
		// add nothing, so its length can be less than tlCount.
		localAttributes[Init.silver_compiler_definition_type_syntax_TypeExpr_sv_287_8_tlKinds__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NKind>() {
			@Override
			public final NKind invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {

				// Each Type element is decorated with this node as parent and no inherited
				// equations, and its kindrep is read.
				return originCtx.attrAccessCopy((NKind)((Decorable)Util.demandIndex(children, 0)).decorate(context, (Lazy[])null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
			}
			@Override
			public final String toString() { return "lambda at silver:compiler:definition:type:syntax:TypeExpr.sv:287:30"; }
		}, context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs) }, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(287), Integer.valueOf(2), Integer.valueOf(287), Integer.valueOf(52), Integer.valueOf(11068), Integer.valueOf(11118));
			}
		};
		// kindErrors yields at most one error. The count check comes first: it fails if tlCount
		// differs from the number of argKinds in `ty`'s kind. Only when the counts agree are the
		// leading argKinds compared with tlKinds. For example, a head with three argument kinds
		// and a `tl` holding two types plus one missing slot passes the count check (3 = 3). Its
		// first two argKinds are then compared with the two tlKinds, so the missing position is
		// never kind-checked.
		localAttributes[Init.silver_compiler_definition_type_syntax_TypeExpr_sv_288_8_kindErrors__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// The head's argument-kind list is found by reading `ty`'s typerep, decorating it
				// to get its kindrep, then decorating that kind to get argKinds.
				return ((Integer)context.localAsIs(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_286_8_tlCount__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr)).intValue() != ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public Object eval() {
				return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NKind)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)((DecoratedNode)context.childAsIs(i_ty)).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type))).decorate(context, (Lazy[])null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind);
			}
		}) }, null)).intValue()?new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public Object eval() {
				// The error is attached at this node's location through the decorated context.
				return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr) ,new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" has kind ") ,new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public Object eval() {
				return PprettyKind.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public Object eval() {
				return new OriginContext(context.getNode(), null).attrAccessCopy((NKind)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)((DecoratedNode)context.childAsIs(i_ty)).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
			}
		}));
			}
		}) ,new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(", but there are ") ,new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public Object eval() {
				// The count shown in the message is tlCount, so missing slots are included.
				return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_286_8_tlCount__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr) }, null);
			}
		}) ,new StringCatter(" type arguments supplied here.") }, null);
			}
		}) }, null);
			}
		}) }, null);
			}
		}) }, null);
			}
		}) }, null);
			}
		}));
			}
		}), ConsCell.nil):((Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind)).getMember_neq())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public Object eval() {
				// Keeps only as many of the head's argKinds as there are tlKinds, so a partially
				// filled argument list is checked only on the positions it has.
				return Ptake.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public Object eval() {
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_287_8_tlKinds__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr) }, null);
			}
		}) ,new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public Object eval() {
				return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NKind)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)((DecoratedNode)context.childAsIs(i_ty)).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type))).decorate(context, (Lazy[])null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind);
			}
		}));
			}
		}) ,context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_287_8_tlKinds__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr) }, null)).booleanValue()?new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public Object eval() {
				return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr) ,new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" has kind ") ,new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public Object eval() {
				return PprettyKind.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public Object eval() {
				return new OriginContext(context.getNode(), null).attrAccessCopy((NKind)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)((DecoratedNode)context.childAsIs(i_ty)).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
			}
		}));
			}
		}) ,new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(", but argument(s) have kind(s) ") ,new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public Object eval() {
				return Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public Object eval() {
				// Each argument kind is pretty-printed and the results are joined with ", ".
				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {PprettyKind.factory, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_287_8_tlKinds__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr) }, null);
			}
		}));
			}
		}) }, null);
			}
		}) }, null);
			}
		}) }, null);
			}
		}) }, null);
			}
		}));
			}
		}), ConsCell.nil):ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(288), Integer.valueOf(2), Integer.valueOf(293), Integer.valueOf(12), Integer.valueOf(11121), Integer.valueOf(11634));
			}
		};
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// Second errors piece: this node's own kind errors, alongside `ty`'s errors from
				// the earlier piece.
				return context.localAsIs(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_288_8_kindErrors__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(294), Integer.valueOf(2), Integer.valueOf(294), Integer.valueOf(27), Integer.valueOf(11637), Integer.valueOf(11662));
			}
		});
		// appArgKinds tells `tl` which argument kinds its head expects. The value comes from
		// matching on `ty`: a nominal head whose name lookup finds a declaration gives that
		// declaration's argKinds, and every other case gives nil.
		childInheritedAttributes[1][Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					@Override
					public final ConsCell eval() {
						final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
							@Override
							public final DecoratedNode eval() {
								return (DecoratedNode)context.childAsIs(i_ty);
							}
						});
						return (ConsCell) 
						(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										return (ConsCell) 
										// Any head that is not a nominal type, or a nominal name
										// with no declaration, gives tl no argument kinds.
										ConsCell.nil;
									}
								});
								return new PatternLazy<DecoratedNode, ConsCell>() {
									@Override
									public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										// Matching loop: if the scrutinee is not nominal but has a
										// forward, the forward is tried next. A head that forwards
										// to a nominal type expression is therefore matched as
										// nominal, and the loop ends at the first node that is
										// nominal or has no forward.
										while (true) {
											DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											if (scrutineeNode instanceof PnominalTypeExpr) {
												final Thunk<DecoratedNode> pvQ = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													@Override
													public final DecoratedNode eval() {
														// Child 0 of a nominal type expression is its name,
														// read decorated so its lookupType can be queried.
														return scrutinee.childDecorated(0);
													}
												});
												return (ConsCell) 
												(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														final Thunk<ConsCell> matchFailInner = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																return (ConsCell) 
																(matchFail.eval());
															}
														});
														return ((Boolean) 
														((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															@Override
															public final Boolean eval() {
																final Thunk<DecoratedNode> q = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																	@Override
																	public final DecoratedNode eval() {
																		return ((DecoratedNode) pvQ.eval());
																	}
																});
																// found on the name lookup decides between the
																// declaration branch and the nil fallback.
																return (Boolean) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)q.eval().synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
															}
														})).eval())) ? 
														((ConsCell) 
														((new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																final Thunk<DecoratedNode> q2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																	@Override
																	public final DecoratedNode eval() {
																		return ((DecoratedNode) pvQ.eval());
																	}
																});
																// The declaration's kindrep is decorated to read its
																// argKinds, which is the list handed to `tl`.
																return ((ConsCell) 
																(((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NKind)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)q2.eval().synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo))).decorate(context, (Lazy[])null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind)));
															}
														})).eval())) : 
														((ConsCell) 
														(matchFailInner.eval()));
													}
												})).eval();
											} else if (!scrutineeIter.getNode().hasForward()) {
												// Not nominal and nothing left to forward to, so the
												// fallback nil applies.
												return (ConsCell) 
												(matchFail.eval());
											} else {
												scrutineeIter = scrutineeIter.forward();
											}
										}
									}
								}.eval(context, (DecoratedNode) matchExpr.eval());
							}
						})).eval();
					}
				})).eval();
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(296), Integer.valueOf(2), Integer.valueOf(300), Integer.valueOf(8), Integer.valueOf(11666), Integer.valueOf(11806));
			}
		};
		// lexicalTyVarKinds piece, again chosen by matching on `ty` through its forwards. A
		// nominal head, found or not, and any unmatched head all yield `tl`'s
		// appLexicalTyVarKinds. A type-variable head instead yields exactly one pair, its name
		// with a constructor kind of tlCount arguments, and `tl`'s own contribution is not
		// included in that case.
		if(synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAlexicalTyVarKinds(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					@Override
					public final ConsCell eval() {
						final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
							@Override
							public final DecoratedNode eval() {
								return (DecoratedNode)context.childAsIs(i_ty);
							}
						});
						return (ConsCell) 
						(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										return (ConsCell) 
										((new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												// Other heads (a list constructor, once forwards are
												// exhausted) are constructors: as a nominal head, only
												// tl's appLexicalTyVarKinds.
												return (ConsCell)context.childDecorated(i_tl).synthesized(Init.silver_compiler_definition_type_syntax_appLexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
											}
										})).eval());
									}
								});
								return new PatternLazy<DecoratedNode, ConsCell>() {
									@Override
									public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											if (scrutineeNode instanceof PnominalTypeExpr) {
												final Thunk<DecoratedNode> pvQ = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													@Override
													public final DecoratedNode eval() {
														return scrutinee.childDecorated(0);
													}
												});
												return (ConsCell) 
												(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														final Thunk<ConsCell> matchFailInner = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																return (ConsCell) 
																 (matchFail.eval());
															}
														});
														return ((Boolean) 
														((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															@Override
															public final Boolean eval() {
																final Thunk<DecoratedNode> q = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																	@Override
																	public final DecoratedNode eval() {
																		return ((DecoratedNode) pvQ.eval());
																	}
																});
																// Both outcomes of this found test end up at `tl`'s
																// appLexicalTyVarKinds, the true branch directly and
																// the false branch through matchFail.
																return (Boolean) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)q.eval().synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
															}
														})).eval())) ? 
														((ConsCell) 
														((new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																final Thunk<DecoratedNode> q = (new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																	@Override
																	public final DecoratedNode eval() {
																		return ((DecoratedNode) pvQ.eval());
																	}
																}));
																return ((ConsCell) 
																(context.childDecorated(i_tl).synthesized(Init.silver_compiler_definition_type_syntax_appLexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)));
															}
														})).eval())) : 
														((ConsCell) 
														(matchFailInner.eval()));
													}
												})).eval();
											} else if (scrutineeNode instanceof PtypeVariableTypeExpr) {
												final Thunk<TIdLower_t> tvPv = new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() {
													@Override
													public final TIdLower_t eval() {
														// Child 0 of a type-variable expression is its
														// lower-case identifier token; its lexeme is the key
														// of the pair built below.
														return (TIdLower_t)scrutinee.childAsIs(0);
													}
												});
												return (ConsCell) 
												(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														final Thunk<ConsCell> matchFailInner = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																return (ConsCell) 
																( (matchFail.eval()));
															}
														}));
														return ((ConsCell) 
														((new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																final Thunk<TIdLower_t> tv = new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() {
																	@Override
																	public final TIdLower_t eval() {
																		return ((TIdLower_t) tvPv.eval());
																	}
																});
																// For example, a type variable `f` applied to two
																// written types and one missing slot gives a single
																// pair of "f" with constructorKind applied to 3.
																return ((ConsCell) 
																(new ConsCell(new Ppair(false, tv.eval().lexeme, new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// The kind is built lazily from tlCount, so missing
												// argument slots count toward the variable's arity.
												return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.type.Init.global_constructorKind.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_286_8_tlCount__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr) }, null);
											}
										})), ConsCell.nil)));
															}
														})).eval()));
													}
												})).eval();
											} else if (!scrutineeIter.getNode().hasForward()) {
												return (ConsCell) 
												(matchFail.eval());
											} else {
												// Same forward-following step as in the appArgKinds
												// match.
												scrutineeIter = scrutineeIter.forward();
											}
										}
									}
								}.eval(context, (DecoratedNode) matchExpr.eval());
							}
						})).eval();
					}
				})).eval();
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(301), Integer.valueOf(2), Integer.valueOf(311), Integer.valueOf(8), Integer.valueOf(11809), Integer.valueOf(12233));
			}
		});
	}
	/**
	 * Prodleton for silver:compiler:definition:type:syntax:typeAppTypeExpr.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtypeAppTypeExpr> {
		@Override
		public PtypeAppTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:typeAppTypeExpr AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:typeAppTypeExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:typeAppTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object ty;
			final Object tl;
			try {
				ty = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), childASTs[0]);
			} catch (SilverException s) {
				// A child failure is rethrown with the production name, the child name, the child
				// count and the failing index, so the trace shows which child failed.
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:typeAppTypeExpr", "ty", 2, 0, s);
			}
			try {
				tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs"), childASTs[1]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:typeAppTypeExpr", "tl", 2, 1, s);
			}
			// The origin records the source AST and marks the node as produced by reification.
			return new PtypeAppTypeExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), ty, tl);
		}
		@Override
		public PtypeAppTypeExpr constructDirect(final Object[] childVals, final Object[] annotationVals) {
			int offset = 0;
			final Object ty = childVals[offset];
			offset++;
			final Object tl = childVals[offset];
			offset++;
			offset = 0;
			return new PtypeAppTypeExpr(ty, tl);
		}
		@Override
		public String getName() { return "silver:compiler:definition:type:syntax:typeAppTypeExpr"; }
		@Override
		public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
			return NTypeExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:TypeExpr ::= Decorated silver:compiler:definition:type:syntax:TypeExpr with {silver:compiler:definition:core:grammarName, silver:compiler:definition:env:env, silver:compiler:definition:flow:env:flowEnv} silver:compiler:definition:type:syntax:BracketedTypeExprs)"; }
		@Override
		public int getChildCount() { return 2; }
		@Override
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() {
			return PtypeAppTypeExpr.occurs_inh;
		}

		@Override
		public String[] getChildNames() { return PtypeAppTypeExpr.childNames; }
		@Override
		public String[] getChildTypes() { return PtypeAppTypeExpr.childTypes; }
		/**
		 * Exposes the same shared table this node fills, including `tl`'s appArgKinds row.
		 */
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PtypeAppTypeExpr.childInheritedAttributes; }
	}
	/**
	 * Single shared Prodleton; getProdleton returns it for every instance.
	 */
	public static final RTTIManager.Prodleton<PtypeAppTypeExpr> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PtypeAppTypeExpr> getProdleton() {
		return prodleton;
	}

}
