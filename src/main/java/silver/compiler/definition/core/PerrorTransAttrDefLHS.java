/*
 * Defines one tree node kind for the left-hand side of an attribute definition, whose two children
 * are an already-decorated qualified name and an attribute occurrence. It never forwards, and
 * undecorating it yields the undecorated forward parent. All instances share static,
 * index-addressed tables of attribute equations that initProductionAttributeDefinitions fills
 * once; the getters read those tables by index. Instances come from the constructors, the Factory,
 * the Prodleton's reify or constructDirect, and from duplicate or updateOriginInfo when origin
 * information changes. The equations derive name and typerep from the children, build unparse as
 * "q.attr", set found to false, and add error pieces.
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

public final class PerrorTransAttrDefLHS extends NDefLHS {

	/**
	 * Child positions: getNameOfChild, getChild, getChildLazy and the childInheritedAttributes
	 * slots all rely on 0 being q and 1 being attr, the same order as childNames.
	 */
	public static final int i_q = 0;
	public static final int i_attr = 1;
	public static final String[] childNames = new String[]{ "q", "attr"};
	/**
	 * Only the length matters to getChildCount, so two entries give a child count of 2.
	 */
	public static final String[] childTypes = new String[]{null, null};

	
	/**
	 * Size shared by every per-local table below; each array is allocated to this count from Init.
	 */
	public static final int num_local_attrs =
		Init.count_local__ON__silver_compiler_definition_core_errorTransAttrDefLHS;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the DefLHS synthesized-attribute ids from Init; a slot that
	 * initProductionAttributeDefinitions does not assign stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the static block sizes each row by the inherited-attribute count of that
	 * child's nonterminal, QName for q and QNameAttrOccur for attr.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[]    localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_q] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[i_attr] = new Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
	}


	/**
	 * Holds either a not-yet-demanded value or the DecoratedNode it produced; the getter writes
	 * the demanded result back so later calls skip Util.demand.
	 */
	private Object child_q;
	private Object child_attr;

	/**
	 * Demands the child, casts it to DecoratedNode and caches it in the field, so the first call
	 * may trigger evaluation and later calls return the same node.
	 */
	public final DecoratedNode getChild_q() {
		DecoratedNode result = (DecoratedNode)Util.demand(child_q);
		child_q = result;
		return result;
	}

	public final DecoratedNode getChild_attr() {
		DecoratedNode result = (DecoratedNode)Util.demand(child_attr);
		child_attr = result;
		return result;
	}


	/**
	 * Main constructor; the other three delegate here with a null origin and/or isUniqueInvocation
	 * set to false.
	 */
	public PerrorTransAttrDefLHS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
		super(origin, isUniqueInvocation);
		
		this.child_q = c_q;
		this.child_attr = c_attr;
	}
	public PerrorTransAttrDefLHS(final NOriginInfo origin, final Object c_q, final Object c_attr) {
		this(origin, false, c_q, c_attr);
	}
	public PerrorTransAttrDefLHS(final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
		this(null, isUniqueInvocation, c_q, c_attr);
	}
	public PerrorTransAttrDefLHS(final Object c_q, final Object c_attr) {
		this(null, c_q, c_attr);
	}

	@Override
	public final PerrorTransAttrDefLHS updateAnnos(final Object[] annos) {
		// Only valid on non-unique nodes, and since this production declares no annotations, any
		// non-null array must be empty.
		assert !isUnique;
		if (annos == null) return this;
		assert(annos.length == 0);

		// Builds a new non-unique node with the same origin and children instead of changing this
		// one.
		return new PerrorTransAttrDefLHS(origin, child_q, child_attr);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "q";
			case 1: return "attr";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_q();
			case 1: return getChild_attr();
			default: return null;
		}
	}

	/**
	 * Returns the raw stored field, which is still undemanded unless getChild or the typed getter
	 * has already run for that index.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_q;
			case 1: return child_attr;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// This production has no child decoration sites, so every index yields null.
		switch (index) {
			default: return null;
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
		// Undecorating goes through the forward parent's undecorate rather than rebuilding this
		// node from its children.
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward, which returns false.
		throw new SilverInternalError("Production silver:compiler:definition:core:errorTransAttrDefLHS erroneously claimed to forward");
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
	public RTTIManager.Prodleton<PerrorTransAttrDefLHS> getProdleton() { return prodleton; }
	public static final RTTIManager.Prodleton<PerrorTransAttrDefLHS> prodleton = new Prodleton();
	/**
	 * Runtime type information for this production: reify rebuilds a node from an AST, and
	 * constructDirect builds one from a plain children array.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PerrorTransAttrDefLHS> {

		@Override
		public final PerrorTransAttrDefLHS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames,final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");
			// The requested result type must unify with DefLHS; asking for any other nonterminal
			// type fails here before children are examined.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:errorTransAttrDefLHS AST.");
			}

			// Exactly two child ASTs are required; for example, three children raise an error that
			// reports "expected 2 child(ren), but got 3".
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:core:errorTransAttrDefLHS expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// The expected name list is empty, so any annotation name makes reification fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:errorTransAttrDefLHS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Start as null because each is assigned inside its own try block.
			Object c_q = null;
			Object c_attr = null;

			try {
				// Child 0 is reified as a Decorated QName, matching the type given by
				// getTypeUnparse.
				c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (final SilverException e) {
				// Wraps the failure with the production name, child name, child count 2 and index
				// 0 so the trace points at the q child.
				throw new ChildReifyTraceException("silver:compiler:definition:core:errorTransAttrDefLHS", "q", 2, 0, e);
			}

			try {
				c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch (final SilverException e) {
				// Same wrapping for the attr child at index 1.
				throw new ChildReifyTraceException("silver:compiler:definition:core:errorTransAttrDefLHS", "attr", 2, 1, e);
			}

			// The new node's origin records the source AST and the rules, tagged as set by
			// reification.
			return new PerrorTransAttrDefLHS(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q, c_attr);
		}

		@Override
		public final PerrorTransAttrDefLHS constructDirect(final Object[] children, final Object[] annos) {
		// Reads children positionally, q first then attr; annos is not read and the node gets no
		// origin.
		int counter = 0;
			final Object c_q = children[counter];    counter++;
			final Object c_attr = children[counter];    counter++;
			counter = 0;
			return new PerrorTransAttrDefLHS(
				c_q,
				c_attr
			);
		}

		@Override
		public final String getName() {
			return "silver:compiler:definition:core:errorTransAttrDefLHS";
		}

		@Override
		public final RTTIManager.Nonterminalton<NDefLHS> getNonterminalton(){
			return NDefLHS.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:DefLHS ::= Decorated silver:compiler:definition:core:QName with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {})";
		}

		@Override
		public final int getChildCount() {
			// Derived from childTypes, so it stays consistent with the two declared children.
			return childTypes.length;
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

	public static final NodeFactory<NDefLHS> factory = new Factory();
	/**
	 * Creates nodes for callers that go through NodeFactory; invoke always marks the node unique
	 * and takes its origin from the given OriginContext.
	 */
	public static final class Factory extends NodeFactory<NDefLHS> {
		@Override
		public final NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] becomes q and children[1] becomes attr; annotations is not read.
			return new PerrorTransAttrDefLHS(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
		}

		@Override
		public final String toString() { return "silver:compiler:definition:core:errorTransAttrDefLHS"; }

		@Override
		public final AppTypeRep getType() {
			// Curried function type built from nested AppTypeRep: a two-argument function taking
			// Decorated QName, then Decorated QNameAttrOccur, and returning DefLHS.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
		}

	}


	@Override
	public final String getName() { return "silver:compiler:definition:core:errorTransAttrDefLHS"; }
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:DefLHS"); }
	@Override
	public NDefLHS duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PerrorTransAttrDefLHS(oi, isUnique, child_q, child_attr);
	}

	@Override
	public NDefLHS updateOriginInfo(final NOriginInfo oi) {
		// Same as duplicate, but uses the caller's origin info directly.
		return new PerrorTransAttrDefLHS(oi, isUnique, child_q, child_attr);
	}
	/**
	 * Fills the shared equation tables; this must run before any equation of this production is
	 * evaluated, or the lookups return null slots.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// name is passed straight up from the QName child's name attribute.
				return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(555), Integer.valueOf(2), Integer.valueOf(555), Integer.valueOf(20), Integer.valueOf(19166), Integer.valueOf(19184));
			}
		};

		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Joins child 0's unparse, a dot and child 1's unparse; for example, "foo" and
				// "bar" give "foo.bar".
				return new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter("."), (StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(556), Integer.valueOf(2), Integer.valueOf(556), Integer.valueOf(48), Integer.valueOf(19187), Integer.valueOf(19233));
			}
		};

		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// found is constant false for this production, whatever the children hold.
				return (Object) Boolean.valueOf(false);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(557), Integer.valueOf(2), Integer.valueOf(557), Integer.valueOf(20), Integer.valueOf(19236), Integer.valueOf(19254));
			}
		};

		// Errors from looking up the qualified name
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Gets the QNameLookup from child 0's lookupValue, passes it through
				// attrAccessCopy under an OriginContext for this node, and returns that lookup's
				// errors.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(559), Integer.valueOf(2), Integer.valueOf(559), Integer.valueOf(37), Integer.valueOf(19260), Integer.valueOf(19295));
			}
		});

		// Reports an error unless the attribute's type is already an error type
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Decorates this node's own typerep with this context and reads isError; if true
				// the piece is the empty list, otherwise a one-element lazy list holding an error
				// placed at child 0. The typerep equation is assigned later in this method, which
				// is fine because pieces are only evaluated after initialization.
				return ((Boolean) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type)).booleanValue() ? ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The message appends this node's unparse to a fixed prefix; for
								// the unparse "foo.bar" it reads "Cannot define attributes on
								// foo.bar".
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Cannot define attributes on "), context.contextSynthesizedLazy(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS)}, null);
							}
						}));
					}
				}), ConsCell.nil);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(560), Integer.valueOf(2), Integer.valueOf(561), Integer.valueOf(106), Integer.valueOf(19298), Integer.valueOf(19418));
			}
		});

		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// typerep comes from the attribute occurrence child (index 1), not from the name
				// child, and is passed through attrAccessCopy under an OriginContext for this
				// node.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(562), Integer.valueOf(2), Integer.valueOf(562), Integer.valueOf(29), Integer.valueOf(19421), Integer.valueOf(19448));
			}
		};
	}

}
