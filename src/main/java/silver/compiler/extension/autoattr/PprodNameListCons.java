/*
 * Defines the list-cell production of a comma-separated list of production names: a qualified-name
 * head, a comma token and a tail list of the same kind. The three children are held as raw values
 * or lazy thunks and are forced on first access through the typed getters, which cache the forced
 * value back into the field. Static tables indexed by attribute numbers hold the equations, and
 * initProductionAttributeDefinitions fills them with unparse, names and errors. Reflection goes
 * through the nested Prodleton, and direct construction from child arrays goes through the nested
 * Factory. Errors combine the head's lookup errors with an "is not a production" error when the
 * name resolves to something other than a production declaration.
 */
package silver.compiler.extension.autoattr;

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

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Node of the list-cell production; it has no forward, so every attribute it answers comes from
 * the static tables below.
 */
public final class PprodNameListCons extends silver.compiler.extension.autoattr.NProdNameList {
	/**
	 * Child indices used by getChild, getChildLazy and the childDecorated calls in the attribute
	 * equations: 0 is the head name, 1 the comma, 2 the tail.
	 */
	public static final int i_h = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	/**
	 * Parallel to the index constants; the comma child is reported under the name "_G_1".
	 */
	public static final String[] childNames = { "h", "_G_1", "t" };
	/**
	 * The comma slot holds null here, matching isChildDecorable returning false for index 1.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:core:QName", null, "silver:compiler:extension:autoattr:ProdNameList" };
	/**
	 * Local-attribute count comes from Init, so every local table below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_prodNameListCons;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; only rows 0 and 2 are filled in the static block, so row 1, for the
	 * comma, stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, each -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Row sizes come from each child's own nonterminal, because the inherited-attribute
		// indices stored here are that child type's indices.
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NProdNameList.num_inh_attrs];
	}

	/**
	 * Each child field holds either a forced value or an unforced thunk; the getters replace the
	 * thunk with its value.
	 */
	private Object child_h;
	private Object child_comma;
	private Object child_t;

	/**
	 * Primary constructor that every other constructor and factory path reaches; children are
	 * stored without being forced.
	 */
	public PprodNameListCons(final NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_comma, final Object c_t) {
		super(origin, isUnique);
		this.child_h = c_h;
		this.child_comma = c_comma;
		this.child_t = c_t;
	}
	/**
	 * Defaults isUnique to false.
	 */
	public PprodNameListCons(final NOriginInfo origin, final Object c_h, final Object c_comma, final Object c_t) {
		this(origin, false, c_h, c_comma, c_t);
	}
	/**
	 * Leaves the origin null.
	 */
	public PprodNameListCons(final boolean isUnique, final Object c_h, final Object c_comma, final Object c_t) {
		this(null, isUnique, c_h, c_comma, c_t);
	}
	/**
	 * Leaves the origin null and isUnique false.
	 */
	public PprodNameListCons(final Object c_h, final Object c_comma, final Object c_t) {
		this(null, c_h, c_comma, c_t);
	}
	/**
	 * Util.demand forces a thunk, and writing the result back means later calls skip evaluation; a
	 * value of another type fails at the cast.
	 */
	public final silver.compiler.definition.core.NQName getChild_h() {
		final silver.compiler.definition.core.NQName undemanded = (silver.compiler.definition.core.NQName)Util.demand(child_h);
		child_h = undemanded;
		return undemanded;
	}
	
	/**
	 * Same force-and-cache pattern for the comma token.
	 */
	public final silver.compiler.definition.core.TComma_t getChild__G_1() {
		final silver.compiler.definition.core.TComma_t undemanded = (silver.compiler.definition.core.TComma_t)Util.demand(child_comma);
		child_comma = undemanded;
		return undemanded;
	}
	
	/**
	 * Same force-and-cache pattern for the tail list.
	 */
	public final silver.compiler.extension.autoattr.NProdNameList getChild_t() {
		final silver.compiler.extension.autoattr.NProdNameList undemanded = (silver.compiler.extension.autoattr.NProdNameList)Util.demand(child_t);
		child_t = undemanded;
		return undemanded;
	}
	

	/**
	 * The production has no annotations, so a null array returns this node and any other array
	 * must be empty. The copy goes through the four-argument constructor, so it is never unique.
	 * The asserts only run with assertions enabled.
	 */
	@Override
	public final PprodNameListCons updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) return this;
		assert(annos.length == 0);
		return new PprodNameListCons(origin, child_h, child_comma, child_t);
	}

	/**
	 * Names follow childNames; an out-of-range index gives null rather than an exception.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "h";
		case 1: return "_G_1";
		case 2: return "t";
			default: return null;
		}
	}

	/**
	 * Only the head and tail can be decorated; the comma is a terminal value.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return true;
		case 1: return false;
		case 2: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through its getter, so the field is cached as a side effect.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_h();
		case 1: return getChild__G_1();
		case 2: return getChild_t();
			default: return null;
		}
	}

	/**
	 * Returns the field as stored, possibly still a thunk, without forcing it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_h;
		case 1: return child_comma;
		case 2: return child_t;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Looks up the equation installed by initProductionAttributeDefinitions; it is null for
	 * attributes with no equation and throws for an index outside the table.
	 */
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

	/**
	 * Rebuilds the node from the undecorated forms of the decorated head and tail, while the comma
	 * is passed on unchanged.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PprodNameListCons(origin, context.childUndecoratedLazy(0), child_comma, context.childUndecoratedLazy(2));
	}

	/**
	 * Callers check this before evalForward; returning false keeps them from ever asking for a
	 * forward.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward, so it raises an internal error instead of
	 * producing a node.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:autoattr:prodNameListCons erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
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
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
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
		return "silver:compiler:extension:autoattr:prodNameListCons";
	}

	

	/**
	 * Records this node as the origin of the copy, together with the redex when one is given. It
	 * duplicates the head and tail recursively, which forces them, while the comma object is
	 * shared between the original and the copy.
	 */
	@Override
	public NProdNameList duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi ;
		if (redex != null) {
			oi=new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes,
					OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi=new PoriginOriginInfo(this, Boolean.valueOf(true), notes,
					OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PprodNameListCons(oi, isUnique, getChild_h().duplicate(null, notes), child_comma, getChild_t().duplicate(null, notes));
	}

	/**
	 * Keeps the children exactly as stored, so thunks stay unforced in the copy.
	 */
	@Override
	public NProdNameList updateOriginInfo(final NOriginInfo oi) {
		return new PprodNameListCons(oi, isUnique, child_h, child_comma, child_t);
	}

	/**
	 * The result type is a fresh plain type named after the ProdNameList nonterminal.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList");
	}

	/**
	 * Single shared runtime-type descriptor for the production, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PprodNameListCons> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PprodNameListCons> getProdleton() {
		return prodleton;
	}
	/**
	 * Reflection support: rebuilds the production from an AST and reports its shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PprodNameListCons> {

		/**
		 * Checks run in a fixed order: result type, then child count, then annotations. Each child
		 * is then reified against its expected type, and any failure is wrapped with the
		 * production name, the child's name, the child count 3 and the child's index. The new
		 * node's origin records origAST and the rules as coming from reification.
		 */
		@Override
		public final PprodNameListCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList");
			// unify may bind type variables in resultType, so a polymorphic request such as a bare
			// variable is accepted and fixed to ProdNameList.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:extension:autoattr:prodNameListCons AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:autoattr:prodNameListCons expected 3 child(ren), but got "+childASTs.length+".");
			}
			// Because the expected list is empty, only an empty annotation array passes the
			// Arrays.equals check.
			final String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:prodNameListCons expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
			}
			final Object c_h;
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:prodNameListCons", "h", 3, 0, e);
			}
			final Object c_comma;
			try {
				c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:prodNameListCons", "_G_1", 3, 1, e);
			}
			final Object c_t;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:prodNameListCons", "t", 3, 2, e);
			}
			return new PprodNameListCons(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules,
					OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_comma, c_t);

		}
		

		/**
		 * Reads children by position 0, 1 and 2 and ignores annos; the node gets a null origin and
		 * is not unique.
		 */
		@Override
		public final PprodNameListCons constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_h = children[counter];
			counter++;
			final Object c_comma = children[counter];
			counter++;
			final Object c_t = children[counter];
			counter++;
			counter = 0;
			return new PprodNameListCons(c_h, c_comma, c_t);
		}
		

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:prodNameListCons";
		}

		@Override
		public final RTTIManager.Nonterminalton<silver.compiler.extension.autoattr.NProdNameList> getNonterminalton() {
			return silver.compiler.extension.autoattr.NProdNameList.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:autoattr:ProdNameList ::= silver:compiler:definition:core:QName silver:compiler:definition:core:Comma_t silver:compiler:extension:autoattr:ProdNameList)";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Exposes the occurs_inh table through the descriptor.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override	
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override	
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}


	}
	/**
	 * Shared factory instance through which the production can be invoked as a function value.
	 */
	public static final NodeFactory<silver.compiler.extension.autoattr.NProdNameList> factory = new Factory();

	/**
	 * Builds nodes with a construction origin taken from the caller's OriginContext.
	 */
	public static final class Factory extends NodeFactory<silver.compiler.extension.autoattr.NProdNameList> {
		@Override
		public final silver.compiler.extension.autoattr.NProdNameList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PprodNameListCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		/**
		 * Nests AppTypeRep three times around a three-argument function type, applying QName,
		 * Comma_t and ProdNameList in turn, and ends with the ProdNameList result.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList")), new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:prodNameListCons";
		}
	}

	/**
	 * Installs this production's equations into the static tables. Until it runs, getSynthesized
	 * returns null for these attributes.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is the head's unparse appended to ", " plus the tail's unparse. For example, a
		// head "a" and a tail "b" give "a, b". The tail part sits in a thunk, so it is built only
		// when the append needs it.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			
								@Override
								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(", "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList)}, null);
								}
							})}, null);
			}
			// Points at the declaration of this equation, for error reporting and tracing.
			public final silver.core.NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(211), Integer.valueOf(2), Integer.valueOf(211), Integer.valueOf(47), Integer.valueOf(6685), Integer.valueOf(6730));
			}
		};
		// names prepends a one-element list to the tail's names. The element is the fullName of
		// the head's value lookup, kept in a thunk so the lookup runs only when the element is
		// read. For example, a head resolving to "g:p" and a tail with ["g:q"] give ["g:p",
		// "g:q"].
		synthesizedAttributes[Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
						
									@Override
									public final Object eval() {
										return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
									}
								}), ConsCell.nil), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList)}, null);
			}
			// Points at the declaration of the names equation.
			public final silver.core.NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(212), Integer.valueOf(2), Integer.valueOf(212), Integer.valueOf(50), Integer.valueOf(6733), Integer.valueOf(6781));
			}
		};
		// errors is a collection attribute. The collection object is created on first use and each
		// equation adds a piece, so the null check must come before every addPiece.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList]).addPiece(new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
			// Points at the lookup-errors contribution.
			public final silver.core.NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(213), Integer.valueOf(2), Integer.valueOf(213), Integer.valueOf(37), Integer.valueOf(6784), Integer.valueOf(6819));
			}
		});
		// Repeated guard so this piece still has a collection to join if the pieces are installed
		// in another order.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList]).addPiece(new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() ? new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		
						@Override
						public final ConsCell eval() {
							// The matched declaration is the lookup's dcl, evaluated only when the
							// match starts.
							final Thunk<silver.compiler.definition.env.NValueDclInfo> matchExpr = new Thunk<silver.compiler.definition.env.NValueDclInfo>(new Thunk.Evaluable<silver.compiler.definition.env.NValueDclInfo>() {
					
								@Override
								public final silver.compiler.definition.env.NValueDclInfo eval() {
									return (silver.compiler.definition.env.NValueDclInfo)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
								}
							});
							return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						
								@Override
								public final ConsCell eval() {
									// Failure result: a one-element list holding an error attached
									// to the origin of the head child. It reads "<name> is not a
									// production", for example "foo is not a production" when the
									// head's name is foo.
									final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											
												@Override
												public final ConsCell eval() {
													return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							
																@Override
																public final ConsCell eval() {
																	new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				
																		@Override
																		public final ConsCell eval() {
																			return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:Propagate.sv:217:6\n")));
																		}
																	});
																	return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
								
																		@Override
																		public final Object eval() {
																			return (Object)PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						
																										@Override
																										public final Object eval() {
																											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter(" is not a production")}, null);
																										}
																									}));
																		}
																	}), ConsCell.nil);
																}
															}).eval();
												}
											});
									// Decorates the declaration with no inherited attributes and
									// walks its forwarding chain. When the current node is a
									// production declaration, the nested thunks finish with
									// ConsCell.nil, so a real production adds no error.
									return new PatternLazy<DecoratedNode, ConsCell>() {

										@Override
										public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
											while (true) {
												final DecoratedNode scrutinee = scrutineeIter;
												final Node scrutineeNode = scrutinee.getNode();
												if (scrutineeNode instanceof silver.compiler.definition.env.PprodDcl) {
													new Thunk<silver.compiler.definition.env.NNamedSignature>(new Thunk.Evaluable<silver.compiler.definition.env.NNamedSignature>() {
							
																@Override
																public final silver.compiler.definition.env.NNamedSignature eval() {
																	return (silver.compiler.definition.env.NNamedSignature)scrutinee.childAsIs(0);
																}
															});
													new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
							
																@Override
																public final NMaybe eval() {
																	return (NMaybe)scrutinee.childAsIs(1);
																}
															});
													new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
							
																@Override
																public final Boolean eval() {
																	return (Boolean)scrutinee.childAsIs(2);
																}
															});
													return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						
																@Override
																public final ConsCell eval() {
																	final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									
																				@Override
																				public final ConsCell eval() {
																					return (ConsCell)matchFail.eval();
																				}
																			});
																	return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							
																				@Override
																				public final ConsCell eval() {
																					final Thunk<ConsCell> matchFail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									
																								@Override
																								public final ConsCell eval() {
																									return (ConsCell)matchFail2.eval();
																								}
																							});
																					return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								
																								@Override
																								public final ConsCell eval() {
																									new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									
																												@Override
																												public final ConsCell eval() {
																													return (ConsCell)matchFail3.eval();
																												}
																											});
																									return ConsCell.nil;
																								}
																							}).eval();
																				}
																			}).eval();
																}
															}).eval();
												}
												// With no forward left, the match fails and gives
												// the error. Otherwise the match is retried on the
												// forwarded node, so a declaration that forwards to
												// a production declaration is accepted.
												if (!scrutineeIter.getNode().hasForward())
													return (ConsCell)matchFail.eval();
												else scrutineeIter = scrutineeIter.forward();
											}
									
										}
									}.eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
								}
							}).eval();
						}
					}).eval() : ConsCell.nil;
			}
			// Covers all lines of the "is not a production" check.
			public final silver.core.NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(214), Integer.valueOf(2), Integer.valueOf(221), Integer.valueOf(12), Integer.valueOf(6822), Integer.valueOf(7023));
			}
		});
	}
}
