/*
 * Represents one production left-hand side in a tree, made of a name, a "::" token and a type
 * expression (for example "x::Integer"). Each instance keeps only its three children and its
 * origin. All attribute equations live in static tables shared by every instance and indexed by
 * ids from Init, and initProductionAttributeDefinitions fills them. Those equations compute the
 * unparse, the signature element, the element name, a definition for the environment and a
 * duplicate-binding error. The env equation also passes the environment down to the type child.
 * Prodleton rebuilds a node from an AST by reflection, and Factory builds one from positional
 * children supplied by the runtime.
 */
package silver.compiler.definition.core;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PgetValueDclInScope;
import silver.compiler.definition.env.PlhsDef;
import silver.compiler.definition.env.PnamedSignatureElement;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Instances differ only in children and origin; every lookup below goes to the static tables, so a
 * change to an equation affects all nodes of this production at once.
 */
public final class PproductionLHS extends NProductionLHS {

	/**
	 * Child indices used by every switch below and by childNames and childTypes; they must stay in
	 * this order, 0 name, 1 token, 2 type.
	 */
	public static final int i_id = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	/**
	 * The token child is named "_G_1" here, and its type entry below is null because it is not a
	 * decorable nonterminal.
	 */
	public static final String[] childNames = { "id", "_G_1", "t" };
	public static final String[] childTypes = {
		"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr" };

	/**
	 * Local attribute count taken from Init; the local tables below are all sized by it, so a key
	 * passed to the local getters must lie in [0, num_local_attrs).
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionLHS;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of ProductionLHS (num_syn_attrs comes from the
	 * supertype); a slot stays null when no equation is installed.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Inherited equations per child; only slots 0 and 2 get arrays in the static block, so slot 1
	 * for the token stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by the child's own inherited-attribute count so that the child nonterminal's Init
		// ids index it directly, as the env equation for child 2 does.
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
	}

	/**
	 * Each field holds either an unevaluated thunk or the value already forced by its getter.
	 */
	private Object child_id;
	private Object child_colonColon;
	private Object child_t;

	/**
	 * Main constructor; the other three delegate here, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public PproductionLHS(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_id, Object c_colonColon, Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_id = c_id;
		this.child_colonColon = c_colonColon;
		this.child_t = c_t;
	}

	public PproductionLHS(final NOriginInfo origin, Object c_id, Object c_colonColon, Object c_t) {
		this(origin, false, c_id, c_colonColon, c_t);
	}

	public PproductionLHS(boolean isUniqueInvocation, Object c_id, Object c_colonColon, Object c_t) {
		this(null, isUniqueInvocation, c_id, c_colonColon, c_t);
	}

	public PproductionLHS(Object c_id, Object c_colonColon, Object c_t) {
		this(null, c_id, c_colonColon, c_t);
	}

	public final silver.compiler.definition.core.NName getChild_id() {
		// demand forces a thunk, and the result is written back so later calls return the cached
		// value without re-evaluating; the cast fails if the child is not a Name.
		silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(child_id);
		child_id = result;
		return result;
	}

	public final silver.compiler.definition.core.TColonColon_t getChild__G_1() {
		silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t) common.Util.demand(child_colonColon);
		child_colonColon = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
		silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(child_t);
		child_t = result;
		return result;
	}

	@Override
	public final PproductionLHS updateAnnos(final Object[] annos) {
		// This production has no annotations, so a non-null array must be empty; the copy keeps
		// origin and children but uses the constructor that sets isUniqueInvocation to false.
		assert !this.isUnique;
		if (annos == null) {
			return this;
		} else {
			assert annos.length == 0;
			return new PproductionLHS(this.origin, this.child_id, this.child_colonColon, this.child_t);
		}
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "id";
		case 1:
			return "_G_1";
		case 2:
			return "t";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// The token at index 1 is the only child that cannot be decorated; an index outside 0..2
		// also gives false.
		switch (index) {
		case 0:
			return true;
		case 1:
			return false;
		case 2:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_id();
		case 1:
			return this.getChild__G_1();
		case 2:
			return this.getChild_t();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_id;
		case 1:
			return this.child_colonColon;
		case 2:
			return this.child_t;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site; every index yields null.
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// The index must be a synthesized-attribute id of ProductionLHS; the result is null if
		// initProductionAttributeDefinitions installed no equation for it.
		return PproductionLHS.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PproductionLHS.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PproductionLHS.childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The decorated name and type children are swapped for their undecorated forms taken
		// lazily from the context, while the token is reused as it is.
		return new PproductionLHS(this.origin, context.childUndecoratedLazy(0), this.child_colonColon, context.childUndecoratedLazy(2));
	}

	@Override
	public boolean hasForward() {
		// Always false, which tells the runtime never to call evalForward for this production.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward, so it reports an internal inconsistency
		// rather than returning a node.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:productionLHS erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PproductionLHS.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return PproductionLHS.localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return PproductionLHS.localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PproductionLHS.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return PproductionLHS.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PproductionLHS.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PproductionLHS.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:productionLHS";
	}

	@Override
	public NProductionLHS duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PproductionLHS(oi, this.isUnique, this.getChild_id().duplicate(null, notes), this.child_colonColon, this.getChild_t().duplicate(null, notes));
	}

	@Override
	public NProductionLHS updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; children are passed unforced and isUnique is kept.
		return new PproductionLHS(oi, this.isUnique, this.child_id, this.child_colonColon, this.child_t);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionLHS");
	}

	/**
	 * Fills the static tables; until it runs, getSynthesized and getChildInheritedAttributes
	 * return null for these ids. For the two collection attributes, the collection object is
	 * created only if the slot is still empty, so a contribution installed earlier keeps its
	 * pieces.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse joins the name's unparse with "::" and the type's unparse, appending
		// right-nested, so name "x" and type "Integer" give "x" ++ ("::" ++ "Integer") =
		// "x::Integer".
		PproductionLHS.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("::"),context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr) }, null);
					}
				}) }, null);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 167, 2, 167, 48, 6699, 6745);
			}
		};
		// The type child's env is the same env this node inherits, so the type expression is
		// resolved in the environment of the enclosing production.
		PproductionLHS.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionLHS);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 168, 2, 168, 16, 6748, 6762);
			}
		};
		// The signature element pairs the name's name with the type child's typerep; both are
		// passed lazily, so neither child is evaluated until the element's fields are demanded.
		PproductionLHS.synthesizedAttributes[Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_core_ProductionLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new PnamedSignatureElement(false, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr),Boolean.valueOf(false));
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 170, 2, 170, 71, 6766, 6835);
			}
		};
		PproductionLHS.synthesizedAttributes[Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_core_ProductionLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Unlike the lazy uses elsewhere, this reads the name child's name attribute
				// eagerly when elementName is demanded.
				return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 171, 2, 171, 28, 6838, 6864);
			}
		};
		if (PproductionLHS.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionLHS] == null) {
			PproductionLHS.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionLHS] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionLHS);
		}
		((CollectionAttribute) PproductionLHS.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionLHS]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new ConsCell(new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return PlhsDef.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionLHS),context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name),context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
					}
				}), common.ConsCell.nil);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 173, 2, 173, 72, 6868, 6938);
			}
		});
		if (PproductionLHS.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionLHS] == null) {
			PproductionLHS.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionLHS] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionLHS);
		}
		// Report an error when more than one value with this name is in scope.
		((CollectionAttribute) PproductionLHS.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionLHS]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The count is the length of the list that getValueDclInScope returns for this
				// name in the env this node inherits; a count of 0 or 1 yields the empty list, and
				// 2 or more yields one error.
				return (((Integer) ((NodeFactory) Util.uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return PgetValueDclInScope.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionLHS));
					}
				}) }, null)).intValue() > 1) ? new ConsCell(new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// The error is attached to the origin of the name child. Its message is
						// built by two appends, so for name "x" it reads "Value '" ++ ("x" ++ "'
						// is already bound.") = "Value 'x' is already bound.".
						return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("Value '"),new Thunk(new Thunk.Evaluable() {
									@Override
									public final Object eval() {
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),new common.StringCatter("' is already bound.") }, null);
									}
								}) }, null);
							}
						}));
					}
				}), common.ConsCell.nil) : common.ConsCell.nil;
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 175, 2, 178, 12, 6942, 7100);
			}
		});
	}

	/**
	 * Single shared instance giving runtime type information and reflective construction for this
	 * production.
	 */
	public static final common.RTTIManager.Prodleton<PproductionLHS> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PproductionLHS> {

		public Prodleton() { }

		@Override
		public PproductionLHS reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionLHS");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionLHS AST.");
			}
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:productionLHS expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:productionLHS expected "
					+ common.Util.namesToString(expectedAnnotationNames, "no")
					+ " annotation(s), but got "
					+ common.Util.namesToString(annotationNames, "none")
					+ ".");
			}
			Object c_id = null;
			Object c_colonColon = null;
			Object c_t = null;
			// Each child is reified in its own try block so that a failure is rethrown with the
			// child's name, the total child count 3 and its index, which locates the bad subtree.
			try {
				c_id = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
				c_colonColon = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:productionLHS", "id", 3, 0, e);
			}
			try {
				c_colonColon = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
				c_t = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:productionLHS", "_G_1", 3, 1, e);
			}
			try {
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:productionLHS", "t", 3, 2, e);
			}
			// The new node records the source AST and the rules as its origin, marked as coming
			// from reification.
			return new PproductionLHS(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id, c_colonColon, c_t);
		}

		@Override
		public PproductionLHS constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_id = children[counter];
			++counter;
			Object c_colonColon = children[counter];
			++counter;
			Object c_t = children[counter];
			++counter;
			counter = 0;
			return new PproductionLHS(c_id, c_colonColon, c_t);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:productionLHS";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NProductionLHS> getNonterminalton() {
			return NProductionLHS.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionLHS ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr)";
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
		 * Returns the inherited-attribute names declared on the supertype, since this production
		 * adds none of its own.
		 */
		public String[] getOccursInh() {
			return PproductionLHS.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PproductionLHS.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PproductionLHS.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PproductionLHS.childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PproductionLHS> getProdleton() {
		return PproductionLHS.prodleton;
	}

	public static final NodeFactory<NProductionLHS> factory = new Factory();
	/**
	 * Shared factory used when this production is called as a function value.
	 */
	public static final class Factory extends NodeFactory<NProductionLHS> {

		@Override
		public final NProductionLHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is derived from the caller's origin context, children are taken by
			// position without forcing, and annotations are ignored.
			return new PproductionLHS(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Curried type of a three-argument function with no named parameters: Name, then
			// ColonColon_t, then TypeExpr, returning ProductionLHS.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]),
				new common.BaseTypeRep("silver:compiler:definition:core:Name")),
				new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")),
				new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")),
				new common.BaseTypeRep("silver:compiler:definition:core:ProductionLHS"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:productionLHS";
		}
	}
}
