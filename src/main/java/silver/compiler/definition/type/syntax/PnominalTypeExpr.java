/*
 * Defines the tree node for a type expression written as a single qualified name, with one child q
 * that is resolved against the type environment. The node keeps only its origin and the child,
 * which is held lazily and forced on first access. All attribute equations live in static tables
 * that every instance shares, and initProductionAttributeDefinitions fills them before any
 * attribute can be demanded. From the child's type lookup it computes the unparse text, the
 * aliases mentioned, the errors and the resulting type. Prodleton rebuilds the node from a
 * reflected AST, and Factory builds it from a children array.
 */
package silver.compiler.definition.type.syntax;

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
import silver.compiler.definition.core.NQNameType;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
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
 * Never forwards, so every attribute must be defined here or come from the static tables; an
 * instance adds nothing beyond its child and origin.
 */
public final class PnominalTypeExpr extends NTypeExpr  {

	
	/* Init of child 0 (q) of silver:compiler:definition:type:syntax:nominalTypeExpr */
	public static final int i_q = 0;
	/**
	 * childNames and childTypes are parallel arrays with one entry per child, so index 0 pairs the
	 * name q with its declared nonterminal.
	 */
	public static final String [] childNames = {  "q"  };
	public static final String [] childTypes = {  "silver:compiler:definition:core:QNameType"  };
	/**
	 * Every local-attribute table below is sized by this count, so local keys run from 0 up to
	 * this value minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_nominalTypeExpr;
	public static final String [] occurs_local = new String[ num_local_attrs ];
	/**
	 * Indexed by the TypeExpr synthesized-attribute numbers from Init; slots that
	 * initProductionAttributeDefinitions never sets stay null, and getSynthesized then returns
	 * null.
	 */
	public static final Lazy [] synthesizedAttributes = new Lazy[ NTypeExpr.num_syn_attrs ];
	/**
	 * One row per child, and the static block sizes row 0 by QNameType's inherited-attribute count
	 * so that equations feeding q can be stored there.
	 */
	public static final Lazy [][] childInheritedAttributes = new Lazy[ 1 ][];
	static { childInheritedAttributes[ 0 ] = new Lazy[ NQNameType.num_inh_attrs ]; }

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes, but hasForward is false, so no forward is ever
	 * decorated with it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unforced thunk or the already computed QNameType; getChild_q overwrites it
	 * with the forced value.
	 */
	private Object child_q;
	/**
	 * Shared singletons used for reflection and for generic construction respectively.
	 */
	public static final RTTIManager.Prodleton<PnominalTypeExpr> prodleton = new Prodleton();
	public static final NodeFactory<NTypeExpr> factory = new Factory();

	/**
	 * The constructor every other one delegates to; the child is stored as given and not
	 * evaluated, and originNote may be null.
	 */
	public PnominalTypeExpr(final NOriginInfo originNote, final boolean isUniqueInvocation, final Object c_q) {
		super(originNote, isUniqueInvocation);

		this.child_q = c_q;
	}
	public PnominalTypeExpr(final NOriginInfo originNote, final Object c_q) {
		this(originNote, false, c_q);
	}
	public PnominalTypeExpr(final boolean isUniqueInvocation, final Object c_q) {
		this(null, isUniqueInvocation, c_q);
	}
	/**
	 * The shortest form, with no origin and no uniqueness.
	 */
	public PnominalTypeExpr(final Object c_q) {
		this(null, c_q);
	}
	/**
	 * Util.demand forces a thunk, and the result is written back so later calls and getChildLazy
	 * skip re-evaluation; a non-QNameType value fails at the cast.
	 */
	public final NQNameType getChild_q() {
		final NQNameType result = (NQNameType) Util.demand(child_q);
		child_q = result;
		return result;
	}
	@Override
	public final PnominalTypeExpr updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PnominalTypeExpr(origin, child_q);
	}
	@Override
	public String getNameOfChild(int index) {
		switch (index) {

			case 0: {
				return "q";
			}
			default: {
				return null;
			}
		}
	}

	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {

			case 0: {
				return true;
			}
			default: {
				return false;
			}
		}
	}

	@Override
	public Object getChild(int index) {
		switch (index) {

			case 0: {
				return getChild_q();
			}
			default: {
				return null;
			}
		}
	}

	@Override
	public Object getChildLazy(int index) {
		switch (index) {

			case 0: {
				return child_q;
			}
			default: {
				return null;
			}
		}
	}

	@Override
	public Lazy getChildDecSite(int index) {
		switch (index) {

			default: {
				return null;
			}
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy [] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy [] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PnominalTypeExpr(origin, context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:syntax:nominalTypeExpr erroneously claimed to forward");
	}

	@Override
	public Lazy [] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return this.localDecSites[key];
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
	public String getName() {
		return "silver:compiler:definition:type:syntax:nominalTypeExpr";
	}

	@Override
	public NTypeExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnominalTypeExpr(oi, isUnique, this.getChild_q().duplicate(null, notes));
	}
	@Override
	public NTypeExpr updateOriginInfo(final NOriginInfo oi) {
		return new PnominalTypeExpr(oi, isUnique, child_q);
	}

	@Override
	public final TypeRep getType() {return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
}

	/**
	 * Reflection hooks for this production, covering rebuilding from an AST, direct construction
	 * and a description of its signature.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PnominalTypeExpr> {
		@Override
		public final PnominalTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:nominalTypeExpr AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:nominalTypeExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String [] expectedAnnotationNames = new String[]{};
			// The expected list is empty, so any annotation name at all makes the arrays unequal
			// and raises an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)){
				throw new SilverError("Production silver:compiler:definition:type:syntax:nominalTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_q = null;
			try {
				c_q = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameType"), childASTs[0]);
			} catch (final SilverException e) {
				// A child failure is rethrown with the production name and the child name q, so
				// the trace shows which child could not be rebuilt.
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:nominalTypeExpr", "q", 1, 0, e);
			}
			// The origin is marked as coming from reification and keeps the source AST and rules.
			return new PnominalTypeExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
		}

		@Override
		public final PnominalTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_q = children[counter];
			counter++;
			counter = 0;
			return new PnominalTypeExpr(c_q);
		}
		@Override
		public final String getName() {
			return "silver:compiler:definition:type:syntax:nominalTypeExpr";
		}
		@Override
		public final RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
			return NTypeExpr.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:core:QNameType)";
		}
		@Override
		public final int getChildCount() {
			return 1;
		}
		@Override
		public final int getAnnoCount() {
			return 0;
		}
		public final String[] getOccursInh() {
			return occurs_inh;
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
	public RTTIManager.Prodleton<PnominalTypeExpr> getProdleton() {
		return PnominalTypeExpr.prodleton;
	}

	public static final class Factory extends NodeFactory<NTypeExpr> {

		@Override
		public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnominalTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QNameType")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:nominalTypeExpr";
		}
	}


	/**
	 * Fills the shared attribute tables and must run before any instance's attributes are
	 * demanded. Plain attributes replace their slot, while collection attributes are created only
	 * when the slot is empty and then receive a piece each.
	 */
	static void initProductionAttributeDefinitions() {
		
		// The unparse text is the child's own unparse, passed through unchanged.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() /* Defined at ../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv at 182:2 */ {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType);
			}
			// Every equation reports a range in the grammar source file, which diagnostics use to
			// point at the defining line.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(182), Integer.valueOf(2), Integer.valueOf(182), Integer.valueOf(26), Integer.valueOf(7522), Integer.valueOf(7546));
			}
		};
		
		// Creates the mentionedAliases collection once, so pieces added from here or elsewhere all
		// accumulate in the same object.
		if(synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) { // Set up the collection attribute only once.
			synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAmentionedAliases(Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(new Lazy() /* Defined at ../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv at 184:2 */ {
			// The && short-circuits, so the declaration is decorated and asked isTypeAlias only
			// when the lookup found something. The result is the alias full name consed onto the
			// declaration's own mentionedAliases list, so an alias a:Foo whose declaration
			// mentions a:Bar yields a:Foo followed by a:Bar, and anything else yields nil.
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A found type alias contributes its full name and the aliases it mentions.
				return 
				((Boolean)new OriginContext(context.getNode(), null).attrAccessCopy(

				(NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)

				).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && ((Boolean)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy(

				(NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)

				).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTypeAlias__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue() ?
				new ConsCell(
				new Thunk<Object>(new Thunk.Evaluable<Object>(){
					// Head thunk: the lookup's full name, computed only when the list head is
					// read.
					@Override
					public final Object eval() {
						return new OriginContext(context.getNode(), null).attrAccessCopy(

						(NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)

						).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
					}
				})
				,
				new Thunk<Object>(new Thunk.Evaluable<Object>(){
					// Tail thunk: the declaration's own mentionedAliases list, which becomes the
					// rest of the result list.
					@Override
					public final Object eval() {
						return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy(

						(NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)

						).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_env_TypeDclInfo);
					}
				})
				): 
				ConsCell.nil
				;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(184), Integer.valueOf(2), Integer.valueOf(187), Integer.valueOf(12), Integer.valueOf(7550), Integer.valueOf(7712));
			}
		});
		
		// Creates the errors collection once; the check at 427 then finds this same object, and
		// both pieces below land in it.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) { // Set up the collection attribute only once.
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(new Lazy() /* Defined at ../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv at 189:2 */ {
			// This piece passes through whatever errors the type lookup itself reports, so an
			// undeclared name is reported by the lookup and not by the next piece.
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return 
				new OriginContext(context.getNode(), null).attrAccessCopy(

				(NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)

				).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(189), Integer.valueOf(2), Integer.valueOf(189), Integer.valueOf(36), Integer.valueOf(7716), Integer.valueOf(7750));
			}
		});
		
		// The slot is already set by the block above, so this only adds a second piece to the same
		// collection.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) { // Set up the collection attribute only once.
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(new Lazy() /* Defined at ../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv at 190:2 */ {
			// There are three outcomes. A failed lookup or a declaration whose isType is true
			// gives nil, a non-type declaration whose isTypeAlias is true gives the arity message,
			// and any other non-type gives the "is not a type." message; each error list has one
			// entry.
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A found name that is not a type is an error; type aliases get a message about their arity.
				return 
				((Boolean)new OriginContext(context.getNode(), null).attrAccessCopy(

				(NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)

				).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && 
				!((Boolean)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy(

				(NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)

				).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue() ?
				((Boolean)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy(

				(NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)

				).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTypeAlias__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue() ?
				new ConsCell(
				new Thunk<Object>(new Thunk.Evaluable<Object>(){
					// The message is built lazily and attached to this node's origin by
					// PerrFromOrigin.
					@Override
					public final Object eval() {
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null),

						context,
						new Thunk<Object>(new Thunk.Evaluable<Object>(){
							@Override
							public final Object eval() {
								// Appends nest to the right as name, then " is a type alias,
								// expecting ", then the count, then " type arguments.", so an
								// alias Pair with two bound variables gives "Pair is a type alias,
								// expecting 2 type arguments."
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object []{
									context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType)
									,
									new Thunk<Object>(new Thunk.Evaluable<Object>(){
										@Override
										public final Object eval() {
											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object []{
												new StringCatter(" is a type alias, expecting "),
												new Thunk<Object>(new Thunk.Evaluable<Object>(){
													@Override
													public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object []{
															new Thunk<Object>(new Thunk.Evaluable<Object>(){
																@Override
																public final Object eval() {
																	// Turns the count of bound variables into its
																	// decimal text.
																	return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object []{
																		new Thunk<Object>(new Thunk.Evaluable<Object>(){
																			@Override
																			public final Object eval() {
																				return ((NodeFactory)Util.<Object>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object []{
																					new Thunk<Object>(new Thunk.Evaluable<Object>(){
																						@Override
																						public final Object eval() {
																							// The count is the length of the boundVars list of
																							// the declaration's decorated typeScheme.
																							return 
																							((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy(

																							(NPolyType) ((Decorable)((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy(

																							(NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)

																							)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
																						}
																					})
																				}, null);
																			}
																		})
																	}, null);
																}
															}),
															new StringCatter(" type arguments.")
														}, null);
													}
												})
											}, null);
										}
									})
								}, null);
							}
						}));
					}
				})
				, 
				ConsCell.nil) : 
				new ConsCell(
				new Thunk<Object>(new Thunk.Evaluable<Object>(){
					@Override
					public final Object eval() {
						// Used for a name that is found but is neither a type nor a type alias;
						// the message is the child's name followed by " is not a type."
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null),

						context,
						new Thunk<Object>(new Thunk.Evaluable<Object>(){
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object []{
									context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType)
									,
									new StringCatter(" is not a type.")
								}, null);
							}
						}));
					}
				})
				, 
				ConsCell.nil) : 
				ConsCell.nil
				;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(190), Integer.valueOf(2), Integer.valueOf(194), Integer.valueOf(59), Integer.valueOf(7753), Integer.valueOf(8149));
			}
		});
		// The type is the typerep of the lookup's decorated typeScheme. The found flag is not
		// checked here, so failed lookups are reported only through the errors pieces above.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() /* Defined at ../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv at 196:2 */ {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return 
				new OriginContext(context.getNode(), null).attrAccessCopy(

				(NType) ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy(

				(NPolyType) new OriginContext(context.getNode(), null).attrAccessCopy(

				(NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)

				).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)

				);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(48), Integer.valueOf(8153), Integer.valueOf(8199));
			}
		};
	}
}
