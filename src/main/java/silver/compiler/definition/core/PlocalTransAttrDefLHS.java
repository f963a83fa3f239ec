/*
 * Models a definition target of the form q.attr as a two-child tree node: q is a decorated QName
 * and attr a decorated QNameAttrOccur. Both children are stored unforced and are demanded and
 * cached as DecoratedNode on first access. initProductionAttributeDefinitions fills the static
 * per-production tables with Lazy equations for name, unparse, found, typerep, the local
 * existingProblems and ty values, and two pieces of the shared errors collection. The
 * existingProblems local gates both found and the first error piece, so one underlying problem is
 * not reported twice. Prodleton rebuilds the node from an AST with arity and type checks, and
 * Factory builds it from runtime calls; the node never forwards.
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
import silver.compiler.definition.type.PprettyType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PlocalTransAttrDefLHS extends NDefLHS {

	/**
	 * Child indices match the order of the constructor arguments and the childDecorated(0) and
	 * childDecorated(1) calls in the equations below.
	 */
	public static final int i_q = 0;
	public static final int i_attr = 1;
	public static final String[] childNames = { "q", "attr" };
	public static final String[] childTypes = { null, null };
	/**
	 * The local count comes from Init and sizes every per-local table below, so local keys must
	 * stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_localTransAttrDefLHS;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute id from Init; the slots for this production's equations are
	 * assigned in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the static block sizes row 0 by QName's inherited count and row 1 by
	 * QNameAttrOccur's.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both entries are -1, one per child.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
	}

	/**
	 * Holds either an unforced value or, after getChild_q runs once, the forced DecoratedNode.
	 */
	private Object child_q;
	private Object child_attr;

	/**
	 * Main constructor that every other constructor and copy path reaches; children are stored as
	 * given, without forcing.
	 */
	public PlocalTransAttrDefLHS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
		super(origin, isUniqueInvocation);
		this.child_q = c_q;
		this.child_attr = c_attr;
	}

	/**
	 * Convenience constructors default isUniqueInvocation to false and, when it is omitted, the
	 * origin to null.
	 */
	public PlocalTransAttrDefLHS(final NOriginInfo origin, final Object c_q, final Object c_attr) {
		this(origin, false, c_q, c_attr);
	}

	public PlocalTransAttrDefLHS(final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
		this(null, isUniqueInvocation, c_q, c_attr);
	}

	public PlocalTransAttrDefLHS(final Object c_q, final Object c_attr) {
		this(null, c_q, c_attr);
	}

	/**
	 * Forces the stored value with Util.demand, casts it to DecoratedNode and writes it back, so
	 * later calls return the cached node without forcing again.
	 */
	public final DecoratedNode getChild_q() {
		final DecoratedNode result = (DecoratedNode) Util.demand(this.child_q);
		this.child_q = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern as getChild_q, applied to the attr child.
	 */
	public final DecoratedNode getChild_attr() {
		final DecoratedNode result = (DecoratedNode) Util.demand(this.child_attr);
		this.child_attr = result;
		return result;
	}

	@Override
	public final PlocalTransAttrDefLHS updateAnnos(final Object[] annos) {
		// A node built as a unique invocation must not get annotations updated. A null array
		// returns this node unchanged. This production has no annotations, so only an empty array
		// is accepted, and the copy it returns is non-unique and keeps the same origin and
		// children.
		assert !this.isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PlocalTransAttrDefLHS(this.origin, this.child_q, this.child_attr);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "q";
		case 1:
			return "attr";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return true;
		case 1:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_q();
		case 1:
			return this.getChild_attr();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_q;
		case 1:
			return this.child_attr;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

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

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:localTransAttrDefLHS erroneously claimed to forward");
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
		return "silver:compiler:definition:core:localTransAttrDefLHS";
	}

	@Override
	public NDefLHS duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PlocalTransAttrDefLHS(oi, this.isUnique, this.child_q, this.child_attr);
	}

	@Override
	public NDefLHS updateOriginInfo(final NOriginInfo oi) {
		return new PlocalTransAttrDefLHS(oi, this.isUnique, this.child_q, this.child_attr);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:DefLHS");
	}

	static void initProductionAttributeDefinitions() {
		// The name of the LHS is taken directly from the q child's name.
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(592), Integer.valueOf(2), Integer.valueOf(592), Integer.valueOf(20), Integer.valueOf(20513), Integer.valueOf(20531));
			}
		};
		// Joins q's unparse, a dot and attr's unparse; for q unparsing to "x" and attr to "pp" the
		// result is "x.pp".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter("."), (StringCatter) context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(593), Integer.valueOf(2), Integer.valueOf(593), Integer.valueOf(48), Integer.valueOf(20534), Integer.valueOf(20580));
			}
		};
		// True only when existingProblems is false and two checks on decorated attribute
		// declarations both hold: the attr child's declaration is synthesized, and the declaration
		// reached through the inherited defLHSattr is inherited. Because && short-circuits,
		// neither declaration is decorated when existingProblems is true.
		synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return !(Boolean) context.localAsIs(Init.silver_compiler_definition_core_ProductionBody_sv_596_8_existingProblems__ON__silver_compiler_definition_core_localTransAttrDefLHS) && (((Boolean) ((Decorable) context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue() && ((Boolean) ((Decorable) ((DecoratedNode) context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue());
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(594), Integer.valueOf(2), Integer.valueOf(594), Integer.valueOf(100), Integer.valueOf(20583), Integer.valueOf(20681));
			}
		};
		// True if the defLHSattr attribute was not found, the attr child was not found, or this
		// node's typerep is an error type. typerep comes from the attr child, so a bad attribute
		// occurrence makes this true, and found then becomes false and the error piece below stays
		// empty.
		localAttributes[Init.silver_compiler_definition_core_ProductionBody_sv_596_8_existingProblems__ON__silver_compiler_definition_core_localTransAttrDefLHS] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return !((Boolean) ((DecoratedNode) context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue() || !((Boolean) context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue() || ((Boolean) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type)).booleanValue();
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(596), Integer.valueOf(2), Integer.valueOf(596), Integer.valueOf(98), Integer.valueOf(20687), Integer.valueOf(20783));
			}
		};
		// errors is a collection attribute shared by the DefLHS productions: the collection is
		// created only if no earlier code installed it, and addPiece then appends this
		// production's contribution.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// Returns an empty list when existingProblems holds. Otherwise it yields one
				// error, located at defLHSattr, when that attribute's declaration is not
				// inherited, for example "Attribute 'pp' is not inherited and cannot be defined on
				// 'x.pp'". Thunks delay building the message until the list element is demanded.
				return ((Boolean) context.localAsIs(Init.silver_compiler_definition_core_ProductionBody_sv_596_8_existingProblems__ON__silver_compiler_definition_core_localTransAttrDefLHS)).booleanValue() ? ConsCell.nil : !((Boolean) ((Decorable) ((DecoratedNode) context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS), new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return new StringCatter(new StringCatter("Attribute '"), new StringCatter((StringCatter) ((DecoratedNode) context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(new StringCatter("' is not inherited and cannot be defined on '"), new StringCatter((StringCatter) context.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new StringCatter("'")))));
							}
						}));
					}
				}), ConsCell.nil) : ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(598), Integer.valueOf(2), Integer.valueOf(602), Integer.valueOf(12), Integer.valueOf(20787), Integer.valueOf(21032));
			}
		});
		// The local ty is the monotype of the type scheme that q's lookup yields; each step is
		// copied with attrAccessCopy before being decorated or returned.
		localAttributes[Init.silver_compiler_definition_core_ProductionBody_sv_604_8_ty__ON__silver_compiler_definition_core_localTransAttrDefLHS] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return new OriginContext(context.getNode(), null).attrAccessCopy((NType) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(604), Integer.valueOf(2), Integer.valueOf(604), Integer.valueOf(53), Integer.valueOf(21038), Integer.valueOf(21089));
			}
		};
		// The same absent-check as above guarantees the collection exists before the second piece
		// is added, whatever order earlier code ran in.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// Reports an error located at q only when the attr child was found and ty is not a
				// nonterminal type. The message names q and the pretty-printed ty, which is
				// undecorated before printing. In every other case the piece adds nothing.
				return ((Boolean) context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue() && !((Boolean) context.localDecorated(Init.silver_compiler_definition_core_ProductionBody_sv_604_8_ty__ON__silver_compiler_definition_core_localTransAttrDefLHS).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return new StringCatter(new StringCatter("Inherited equations on translation attributes on local "), new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter(" of type "), new StringCatter(PprettyType.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_core_ProductionBody_sv_604_8_ty__ON__silver_compiler_definition_core_localTransAttrDefLHS), new OriginContext(context.getNode(), null))), new StringCatter(" are not supported")))));
							}
						}));
					}
				}), ConsCell.nil) : ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(605), Integer.valueOf(2), Integer.valueOf(608), Integer.valueOf(12), Integer.valueOf(21092), Integer.valueOf(21299));
			}
		});
		// The type of this LHS is the attr child's typerep, copied with attrAccessCopy.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(610), Integer.valueOf(2), Integer.valueOf(610), Integer.valueOf(29), Integer.valueOf(21303), Integer.valueOf(21330));
			}
		};

	}

	/**
	 * Runtime type info for this production, used to rebuild nodes from ASTs and to report arity,
	 * child names and types.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PlocalTransAttrDefLHS> {

		@Override
		public final PlocalTransAttrDefLHS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");
			// The requested result type must unify with DefLHS; otherwise reification stops with a
			// SilverError that names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:localTransAttrDefLHS AST.");
			}
			// Exactly two child ASTs and an empty annotation list are required, since this
			// production declares two children and no annotations.
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:core:localTransAttrDefLHS expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:localTransAttrDefLHS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_q=null;
			Object c_attr=null;
			// Each child is reified as a decorated QName or QNameAttrOccur. A failure is rethrown
			// as a ChildReifyTraceException naming the child, the child count 2 and the failing
			// index, so the error points to the exact child.
			try {
				c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:localTransAttrDefLHS", "q", 2, 0, e);
			}
			try {
				c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:localTransAttrDefLHS", "attr", 2, 1, e);
			}
			// The rebuilt node's origin records the source AST and the rules and is marked as
			// coming from reification.
			return new PlocalTransAttrDefLHS(new PoriginOriginInfo(origAST,true,rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q, c_attr);

		}

		@Override
		public final PlocalTransAttrDefLHS constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_q = children[counter];
			counter++;
			final Object c_attr = children[counter];
			counter++;
			counter = 0;
			return new PlocalTransAttrDefLHS(c_q, c_attr);
		}

		@Override
		public final String getName() {
			return "silver:compiler:definition:core:localTransAttrDefLHS";
		}

		@Override
		public final RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() {
			return NDefLHS.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			// Textual form of the production's signature: two decorated children with empty
			// inherited sets, producing DefLHS.
			return "(silver:compiler:definition:core:DefLHS ::= Decorated silver:compiler:definition:core:QName with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {})";
		}

		@Override
		public final int getChildCount() {
			// Counts agree with reify's checks: two children and no annotations.
			return 2;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}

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

	@Override
	public RTTIManager.Prodleton<PlocalTransAttrDefLHS> getProdleton() {
		return prodleton;
	}

	/**
	 * Singleton returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PlocalTransAttrDefLHS> prodleton = new Prodleton();
	public static final NodeFactory<NDefLHS> factory = new Factory();

	public static final class Factory extends NodeFactory<NDefLHS> {

		@Override
		public final NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a node whose origin comes from the calling origin context and marks it as a
			// unique invocation, taking q and attr from positions 0 and 1.
			return new PlocalTransAttrDefLHS(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes the constructor as a curried function type of arity 2 with no named
			// parameters: decorated QName, then decorated QNameAttrOccur, to DefLHS.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:localTransAttrDefLHS";
		}

	}

}
