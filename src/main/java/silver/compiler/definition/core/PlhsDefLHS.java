/*
 * Represents a definition target that is the production's own left-hand side: a node with one
 * child, q, a decorated qualified name, and no forward. Its attributes are lazy evaluators held in
 * static tables indexed by Init keys, shared by every instance, and
 * initProductionAttributeDefinitions fills those tables. It must therefore run before any
 * attribute is demanded; until then getSynthesized returns null for that key. Name, unparse and
 * typerep come from q, while found and errors decide whether the attribute arriving through the
 * inherited defLHSattr may be defined here. Prodleton rebuilds nodes from AST values, and Factory
 * builds them from runtime function calls.
 */
package silver.compiler.definition.core;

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

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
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
 * An instance stores only its child and origin. All attribute behaviour comes from the static
 * arrays below, so two instances differ only in q and their origin information.
 */
public final class PlhsDefLHS extends NDefLHS {
	public static final int i_q = 0;
	public static final String[] childNames = {"q"};
	public static final String[] childTypes = {null};
	/**
	 * This count sizes every per-local array below. The shown code assigns only one local,
	 * existingProblems, in localAttributes.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_lhsDefLHS;
	public static final String[] occurs_local = new String[PlhsDefLHS.num_local_attrs];
	/**
	 * Sized by the nonterminal's attribute count rather than this production's, so any DefLHS
	 * attribute key indexes it directly. Slots this class never assigns stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDefLHS.num_syn_attrs];
	/**
	 * One row for the single child q. The static block below sizes that row by the number of
	 * inherited attributes QName has, and this class never fills its entries.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[PlhsDefLHS.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PlhsDefLHS.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PlhsDefLHS.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PlhsDefLHS.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDefLHS.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PlhsDefLHS.num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[PlhsDefLHS.num_local_attrs];

	static {
		// Setup inherited attributes
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	}

	/**
	 * Holds either an unforced value or, once getChild_q has run, the demanded DecoratedNode that
	 * replaces it.
	 */
	private Object child_q;

	public PlhsDefLHS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_q) {
		super(origin, isUniqueInvocation);
		this.child_q = child_q;
	}

	public PlhsDefLHS(final NOriginInfo origin, final Object child_q) {
		this(origin, false, child_q);
	}

	public PlhsDefLHS(final boolean isUniqueInvocation, final Object child_q) {
		this(null, isUniqueInvocation, child_q);
	}

	public PlhsDefLHS(final Object child_q) {
		this(null, child_q);
	}

	public final DecoratedNode getChild_q() {
		// The cast requires q to already be decorated, which matches its declared Decorated QName
		// type in getTypeUnparse.
		final DecoratedNode result = (DecoratedNode) Util.demand(this.child_q);
		// Cache the demanded child so later accesses reuse it.
		this.child_q = result;
		return result;
	}

	@Override
	public final PlhsDefLHS updateAnnos(final Object[] namedNotes) {
		// This production declares no annotations. A null array means nothing to update and
		// returns this same node; otherwise the array must be empty, and the copy is built through
		// the two-argument constructor, so its uniqueness flag is false.
		assert !this.isUnique;
		if (namedNotes == null) return this;
		assert namedNotes.length == 0;
		return new PlhsDefLHS(this.origin, this.child_q); 
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_q:
			return "q";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_q:
			return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_q:
			// Forces and caches q, whereas getChildLazy below hands back the field as stored,
			// possibly still unevaluated.
			return this.getChild_q();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_q:
			return this.child_q;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index, including that of q, yields null.
		switch(index) {
		default: return null;
		}
	}

	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Lazy getSynthesized(final int key) {
		return PlhsDefLHS.synthesizedAttributes[key];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PlhsDefLHS.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PlhsDefLHS.childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating goes through the context's forward parent instead of rebuilding from this
		// node's own child.
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:lhsDefLHS erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PlhsDefLHS.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return PlhsDefLHS.localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return PlhsDefLHS.localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PlhsDefLHS.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return PlhsDefLHS.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PlhsDefLHS.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int key) {
		return PlhsDefLHS.occurs_local[key];
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:lhsDefLHS"; }

	@Override
	public NDefLHS duplicate(final Node anchor, final ConsCell errorCorrections) {
		final NOriginInfo oi;
		// With an anchor, the new origin records both this node and the anchor as a redex; without
		// one, it records only this node. Both carry the given error corrections.
		if(anchor != null)
			oi = new PoriginAndRedexOriginInfo(this, anchor, errorCorrections, Boolean.valueOf(true), errorCorrections, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), errorCorrections, OriginsUtil.SET_AT_NEW_OIT);

		// The duplicate keeps the uniqueness flag and reuses the same child value, forced or not,
		// rather than building a new child.
		return new PlhsDefLHS(oi, this.isUnique, this.child_q);
	}

	@Override
	public NDefLHS updateOriginInfo(final NOriginInfo oi) {
		return new PlhsDefLHS(oi, this.isUnique, this.child_q);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:DefLHS");
	}

	public static final RTTIManager.Prodleton<PlhsDefLHS> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PlhsDefLHS> {
		@Override
		public PlhsDefLHS reify(final NAST originalTree, final ConsCell origin, final TypeRep expectedType,
		final NAST[] childNodes, final String[] annotationNames, final NAST[] annotationNodes) {
			// Each annotation name must pair with one node. The checks below then reject, in
			// order, a type mismatch, a child count other than one, and any annotation at all.
			assert annotationNames.length == annotationNodes.length;
			final TypeRep actualType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");
			// Unification lets an expected type that is a type variable accept DefLHS. An expected
			// type naming a different nonterminal fails with the message below.
			if(!TypeRep.unify(expectedType, actualType)) {
				throw new SilverError(
					"reify is constructing " + expectedType.toString() +
					", but found " + actualType.toString() +
					" production " + "silver:compiler:definition:core:lhsDefLHS" + " AST.");
			}
			if (childNodes.length != 1) {
				throw new SilverError(
					"Production " + "silver:compiler:definition:core:lhsDefLHS" +
					" expected " + 1 + " child(ren), but got " +
					childNodes.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
					"Production " + "silver:compiler:definition:core:lhsDefLHS" +
					" expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					Util.namesToString(annotationNames, "none") + ".");
			}
			Object child_q = null;
			try {
				// The single AST child is turned into a value of type Decorated QName, the same
				// type the child field needs.
				child_q = Reflection.reify(origin, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childNodes[0]);
			} catch(SilverException ex) {
				// A failure is rethrown with the production's name, the child name q, the child
				// count 1 and the child index 0, so the trace shows which child went wrong.
				throw new ChildReifyTraceException("silver:compiler:definition:core:lhsDefLHS", "q", 1, 0, ex);
			}
			// The origin marks the node as coming from reification of originalTree.
			final NOriginInfo oi = new PoriginOriginInfo(originalTree, Boolean.valueOf(true), origin, OriginsUtil.SET_FROM_REIFICATION_OIT);

			return new PlhsDefLHS(oi, child_q);
		}
		@Override
		public PlhsDefLHS constructDirect(final Object args[], final Object namedNotes[]) {
			// Takes args[0] as q and ignores namedNotes. The node gets a null origin and is not
			// unique.
			int c = 0;
			final Object child_q = args[c];
			c++;
			c = 0;
			return new PlhsDefLHS(child_q);
		}
		@Override
		public String getName() { return "silver:compiler:definition:core:lhsDefLHS"; }
		@Override
		public RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() {
			return NDefLHS.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:DefLHS ::= Decorated silver:compiler:definition:core:QName with {})";
		}
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PlhsDefLHS.occurs_inh; }
		@Override
		public String[] getChildNames() { return PlhsDefLHS.childNames; }
		@Override
		public String[] getChildTypes() { return PlhsDefLHS.childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PlhsDefLHS.childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PlhsDefLHS> getProdleton() { return PlhsDefLHS.prodleton; }

	public static final NodeFactory<NDefLHS> factory = new Factory();

	public static final class Factory extends NodeFactory<NDefLHS> {
		@Override
		public final NDefLHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children arrive in declaration order, so children[0] is q. The node is flagged
			// unique, and its origin comes from the calling context; annotations are ignored.
			return new PlhsDefLHS(originCtx.makeNewConstructionOrigin(true), true, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// A one-parameter function type with no named parameters, applied to Decorated QName
			// and returning DefLHS.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:core:lhsDefLHS"; }
	}

	static void initProductionAttributeDefinitions() {
		// name is read straight off the decorated child q; this production adds nothing of its
		// own.
		PlhsDefLHS.synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
			}
			@Override
			public final NLocation getSourceLocation() {
				// Points diagnostics at the span of grammar source that defines this equation.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(489), Integer.valueOf(2), Integer.valueOf(489), Integer.valueOf(20), Integer.valueOf(16880), Integer.valueOf(16898));
			}
		};
		// unparse is likewise the child's unparse, so the lhs prints exactly as its qualified name
		// does.
		PlhsDefLHS.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.childDecorated(0)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(490), Integer.valueOf(2), Integer.valueOf(490), Integer.valueOf(26), Integer.valueOf(16901), Integer.valueOf(16925));
			}
		};
		PlhsDefLHS.synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// found is true only when there are no existing problems and the attribute's
				// declaration, decorated here, reports isSynthesized. The && short-circuits, so
				// when existingProblems is true the declaration is never decorated. For example,
				// existingProblems false with a synthesized attribute gives true, while an
				// inherited attribute gives false.
				return (Object)(!(Boolean)context.localAsIs(Init.silver_compiler_definition_core_ProductionBody_sv_493_8_existingProblems__ON__silver_compiler_definition_core_lhsDefLHS) &&
				(Boolean)((Decorable)((DecoratedNode) context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(491), Integer.valueOf(2), Integer.valueOf(491), Integer.valueOf(72), Integer.valueOf(16928), Integer.valueOf(16998));
			}
		};
		PlhsDefLHS.localAttributes[Init.silver_compiler_definition_core_ProductionBody_sv_493_8_existingProblems__ON__silver_compiler_definition_core_lhsDefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// existingProblems is true when the attribute occurrence was not found or this
				// node's typerep is an error type. Because || short-circuits, typerep is only
				// computed, and the type only decorated, once the occurrence was found.
				return (Object)(!(Boolean)((DecoratedNode) context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur) ||
				(Boolean)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(493), Integer.valueOf(2), Integer.valueOf(493), Integer.valueOf(83), Integer.valueOf(17004), Integer.valueOf(17085));
			}
		};
		// The errors collection is created only if its slot is still empty, so whichever
		// definition reaches it first creates it and each one then adds its own piece.
		if (PlhsDefLHS.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null)
			PlhsDefLHS.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] =
				new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
		((CollectionAttribute)PlhsDefLHS.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]
			).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Reports one error only when there are no existing problems and found is false,
				// so a failed lookup or an error type adds nothing here. For example, defLHSattr
				// named env on an lhs named top gives "Cannot define inherited attribute 'env' on
				// the lhs 'top'". Otherwise the piece is the empty list.
				return (Object)((!(Boolean)context.localAsIs(Init.silver_compiler_definition_core_ProductionBody_sv_493_8_existingProblems__ON__silver_compiler_definition_core_lhsDefLHS) &&
				!(Boolean)context.synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS))
				? (ConsCell) new ConsCell(
					new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The error is attached to the origin of child q. Its message is built
							// by nested lazy string appends, so none of the names involved are
							// looked up unless the message text is demanded.
							return (Object)(PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return (Object)(
										new Isilver_core_Semigroup_String().getMember_append()
									).invoke(new common.OriginContext(context.getNode(), null), new Object[]{ new StringCatter("Cannot define inherited attribute '"), new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return (Object)(
												new Isilver_core_Semigroup_String().getMember_append()
											).invoke(new common.OriginContext(context.getNode(), null), new Object[]{ new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return (Object)(
														(
															(DecoratedNode) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)
														).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur)
													);
												}
											}
											), new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return (Object)(
														new Isilver_core_Semigroup_String().getMember_append()
													).invoke(new common.OriginContext(context.getNode(), null), new Object[]{ new StringCatter("' on the lhs '"), new Thunk(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															// Innermost append: the lhs name comes lazily from
															// q's name attribute and is closed with a quote,
															// completing the text that the outer appends prefix.
															return (Object)(
																new Isilver_core_Semigroup_String().getMember_append()
															).invoke(new common.OriginContext(context.getNode(), null), new Object[]{ context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter("'") }, null);
														}
													}
													) }, null);
												}
											}
											) }, null);
										}
									}
									) }, null);
								}
							}
							)));
						}
					}
					),
					
					ConsCell.nil
				)
				
				: (ConsCell)ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(495), Integer.valueOf(2), Integer.valueOf(497), Integer.valueOf(127), Integer.valueOf(17091), Integer.valueOf(17277));
			}
		});
		PlhsDefLHS.synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// typerep looks up q's value, takes that lookup's typeScheme, decorates it and
				// returns its monoType. This is the type existingProblems tests with isError.
				return (Object)(new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType)));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(499), Integer.valueOf(2), Integer.valueOf(499), Integer.valueOf(50), Integer.valueOf(17281), Integer.valueOf(17329));
			}
		};
	}
}
