/*
 * Represents one constraint that relates two type expressions with a subset keyword between them,
 * as a node with three children. The static tables hold the attribute equations, and
 * initProductionAttributeDefinitions fills them in. Decoration then reads those shared tables
 * through the getters. The equations rebuild the source text, build a single subset context from
 * the two children's type representations, and check that each side has the InhSet kind. They also
 * add an instance definition or a superclass error depending on the inherited constraint position,
 * and record type variables named directly on either side as having kind InhSet. Reification and
 * the factory build nodes from ASTs or argument arrays, and duplicate and updateOriginInfo copy a
 * node with new origin information.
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

import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PtcInstDef;
import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinhSetKind;
import silver.compiler.definition.type.PinhSubsetContext;
import silver.compiler.definition.type.PprettyKind;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Every instance shares the static attribute tables below, so an equation added to them applies to
 * every node of this kind.
 */
public final class PinhSubsetConstraint extends NConstraint {
	/**
	 * Child slot indices: 0 and 2 are the two type expressions and 1 is the keyword token,
	 * matching the order of childNames, childTypes and the constructor arguments.
	 */
	public static final int i_i1 = 0;
	public static final int i__G_1 = 1;
	public static final int i_i2 = 2;
	public static final String[] childNames = {"i1", "_G_1", "i2"};
	/**
	 * The keyword slot has a null type name because it holds a token, not a decorable nonterminal.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:type:syntax:TypeExpr"};
	/**
	 * The size of every local table below, so an index from Init is valid in all of them at once.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_inhSubsetConstraint;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of the constraint nonterminal. Slots this production does
	 * not define stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NConstraint.num_syn_attrs];
	/**
	 * Indexed by child slot; each row holds the inherited equations given to that child.
	 */
	public static final Lazy[][] childInheritedAttributes;
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only the two type-expression rows get arrays, sized for that nonterminal's inherited
		// attributes. Row 1 stays null because the keyword child is never decorated (see
		// isChildDecorable).
		childInheritedAttributes = new Lazy[3][];
		childInheritedAttributes[0] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTypeExpr.num_inh_attrs];
	}

	/**
	 * Each child field may hold either a deferred value or the already evaluated object; the
	 * getters below force it on first use.
	 */
	private Object i1/*chtype=silver:compiler:definition:type:syntax:TypeExpr*/;
	private Object g1/*chtype=silver:compiler:definition:type:syntax:TSubset_kwd*/;
	private Object i2/*chtype=silver:compiler:definition:type:syntax:TypeExpr*/;
	
	/**
	 * All other constructors end here. The children are stored as given and are not evaluated, so
	 * a deferred child costs nothing until a getter or equation demands it.
	 */
	public PinhSubsetConstraint(final NOriginInfo origin, final boolean isUniqueInvocation, final Object i1, final Object g1, final Object i2) {
		super(origin, isUniqueInvocation);
		
		this.i1 = i1;
		this.g1 = g1;
		this.i2 = i2;
	}

	/**
	 * Construct this node.
	 * @param origin Origin information
	 * @param i1 Child
	 * @param g1 Child
	 * @param i2 Child
	 */
	public PinhSubsetConstraint(final NOriginInfo origin, final Object i1, final Object g1, final Object i2) {
		// Delegates with isUniqueInvocation set to false.
		this(origin, false, i1, g1, i2);
	}

	/**
	 * Construct this node.
	 * @param isUniqueInvocation Whether this is a unique invocation
	 * @param i1 Child
	 * @param g1 Child
	 * @param i2 Child
	 */
	public PinhSubsetConstraint(final boolean isUniqueInvocation, final Object i1, final Object g1, final Object i2) {
		// Passes a null origin explicitly. The cast picks the full constructor instead of the
		// overload whose first parameter is Object.
		this((NOriginInfo)null, isUniqueInvocation, i1, g1, i2);
	}

	/**
	 * Construct this node.
	 * @param i1 Child
	 * @param g1 Child
	 * @param i2 Child
	 */
	public PinhSubsetConstraint(final Object i1, final Object g1, final Object i2) {
		// Builds a non-unique node with no origin information; constructDirect uses this form.
		this((NOriginInfo)null, i1, g1, i2);
	}

	/**
	 * Forces the child and writes the result back into the field. Later calls and getChildLazy
	 * then see the evaluated node and do not force it again.
	 */
	public final NTypeExpr getChild_i1() {
		final NTypeExpr result = (NTypeExpr)Util.demand(i1);
		i1 = result;
		return result;
	}

	/**
	 * The cast fails with ClassCastException if slot 1 holds something other than the keyword
	 * token.
	 */
	public final TSubset_kwd getChild__G_1() {
		final TSubset_kwd result = (TSubset_kwd)Util.demand(g1);
		g1 = result;
		return result;
	}

	public final NTypeExpr getChild_i2() {
		final NTypeExpr result = (NTypeExpr)Util.demand(i2);
		i2 = result;
		return result;
	}

	/**
	 * Only valid on a non-unique node. A null array means no change and returns this node itself.
	 * Otherwise the array must be empty, since the production declares no annotations, and a fresh
	 * non-unique copy with the same origin and children is returned.
	 */
	public final PinhSubsetConstraint updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) return this;
		assert(annos.length == 0);
		// Passes the raw child fields, so children still deferred stay deferred in the copy.
		return new PinhSubsetConstraint(origin, i1, g1, i2);
	}

	@Override
	public String getNameOfChild(int index) {
		switch(index) {
			case 0: return "i1";
			case 1: return "_G_1";
			case 2: return "i2";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(int index) {
		switch(index) {
			case 0: return getChild_i1();
			case 1: return getChild__G_1();
			case 2: return getChild_i2();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			case 0: return i1;
			case 1: return g1;
			case 2: return i2;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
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
		// Rebuilds the node from the undecorated forms of the two type expressions held by the
		// decorated context, keeping the original origin and reusing the keyword token unchanged.
		return new PinhSubsetConstraint(origin, context.childUndecoratedLazy(0), g1, context.childUndecoratedLazy(2));
	}

	@Override
	public boolean hasForward() {
		// The production defines its attributes itself and never forwards, so evalForward below is
		// reachable only through a caller's mistake.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:syntax:inhSubsetConstraint erroneously claimed to forward");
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
		return "silver:compiler:definition:type:syntax:inhSubsetConstraint";
	}

	@Override
	public NConstraint duplicate(final Node redex, final ConsCell notes) {
		// Chooses the origin record for the copy. With a redex it records both this node and the
		// redex; without one it records only this node. Both use the same notes.
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Both type-expression children are forced and duplicated with no redex, while the keyword
		// token object is shared between the original and the copy. The uniqueness flag is carried
		// over.
		return new PinhSubsetConstraint(oi, isUnique, getChild_i1().duplicate(null, notes), g1, getChild_i2().duplicate(null, notes));
	}

	@Override
	public NConstraint updateOriginInfo(final NOriginInfo oi) {
		// Keeps the children exactly as stored, deferred or not, and only replaces the origin.
		return new PinhSubsetConstraint(oi, isUnique, i1, g1, i2);
	}

	@Override
	public final TypeRep getType() {
		// Every node of this production reports the plain Constraint type with no type arguments.
		return new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
	}


	/**
	 * Runtime type information for this production, used to rebuild a node from an AST and to
	 * describe its shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PinhSubsetConstraint> {
		public PinhSubsetConstraint reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are parallel arrays and must have equal lengths.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
			// The requested result type must unify with Constraint. A caller asking for any other
			// nonterminal gets a SilverError naming both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:inhSubsetConstraint AST.");
			}
			// Exactly three child ASTs are required, one per slot.
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:inhSubsetConstraint expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// The production takes no annotations, so any annotation name at all is rejected. The
			// expected list is empty.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:inhSubsetConstraint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object i1/*chtype=silver:compiler:definition:type:syntax:TypeExpr*/ = null;
			// Each child is reified in turn. A failure is wrapped with the production name, the
			// child name, the child count and the failing index. For example, a bad keyword AST
			// reports child "_G_1" at index 1 of 3.
			try {
				i1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhSubsetConstraint", "i1", 3, 0, e);
			}
			Object g1/*chtype=silver:compiler:definition:type:syntax:TSubset_kwd*/ = null;
			try {
				// The keyword child is reified at the Subset_kwd terminal type, and the result is
				// stored as the TSubset_kwd token.
				g1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:Subset_kwd"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhSubsetConstraint", "_G_1", 3, 1, e);
			}
			Object i2/*chtype=silver:compiler:definition:type:syntax:TypeExpr*/ = null;
			try {
				i2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhSubsetConstraint", "i2", 3, 2, e);
			}
			// The new node's origin points at the source AST and is marked as coming from
			// reification.
			final PinhSubsetConstraint rblit = new PinhSubsetConstraint((new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT)), i1, g1, i2);
			return rblit;
		}

		/**
		 * Reads the three children positionally from the array and ignores annos. The array must
		 * hold at least three entries or indexing throws. The final counter reset has no effect on
		 * the result.
		 */
		public PinhSubsetConstraint constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			final Object i1 = (Object)children[counter];
			counter += 1;
			final Object g1 = (Object)children[counter];
			counter += 1;
			final Object i2 = (Object)children[counter];
			counter += 1;
			counter = 0;
			return new PinhSubsetConstraint(i1, g1, i2);
		}

		public String getName() {
			return "silver:compiler:definition:type:syntax:inhSubsetConstraint";
		}

		public RTTIManager.Nonterminalton<NConstraint> getNonterminalton() {
			return NConstraint.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:syntax:Constraint ::= silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:type:syntax:Subset_kwd silver:compiler:definition:type:syntax:TypeExpr)";
		}

		public int getChildCount() {
			return 3;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return PinhSubsetConstraint.childNames;
		}

		public String[] getChildTypes() {
			return PinhSubsetConstraint.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	/**
	 * The shared runtime-information instance; getProdleton returns it for every node.
	 */
	public static final RTTIManager.Prodleton<PinhSubsetConstraint> prodleton = new Prodleton();

	public RTTIManager.Prodleton<PinhSubsetConstraint> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NConstraint> {
		public final NConstraint invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node with a new construction origin taken from the caller's
			// origin context. children must hold the three slots in order, and annotations are
			// ignored.
			return new PinhSubsetConstraint(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		public final AppTypeRep getType() {
			// A three-argument function type applied to TypeExpr, Subset_kwd and TypeExpr in turn,
			// with Constraint as the result. The innermost application supplies the first
			// argument.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:Subset_kwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"));
		}

		public final String toString() {
			return "silver:compiler:definition:type:syntax:inhSubsetConstraint";
		}
	}
	public static final NodeFactory<NConstraint> factory = new Factory();

	/**
	 * Fills the shared static tables with this production's equations. Until it runs, the slots
	 * read by getSynthesized and getLocal are null. The collection attributes (errors, defs,
	 * lexicalTyVarKinds) are created on first use and then extended with one piece per
	 * contribution, so the errors attribute here collects three pieces.
	 */
	static void initProductionAttributeDefinitions() {
		Lazy e;
		// Source text of the constraint: the first child's unparse, then " subset ", then the
		// second child's. For example, children that unparse to "i" and "j" give "i subset j".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// The right-hand part is deferred in a Thunk, so the second child's unparse is
				// computed only when the appended string is demanded.
				return
					new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
						return
							new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" subset "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null)
								;
				}})}, null)
					;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(254), Integer.valueOf(2), Integer.valueOf(254), Integer.valueOf(55), Integer.valueOf(10638), Integer.valueOf(10691));
			}
		};
		// A one-element list holding a subset context built from the type representations of child
		// 0 and child 2, in that order.
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return
					new ConsCell(new PinhSubsetContext((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), ConsCell.nil)
					;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(255), Integer.valueOf(2), Integer.valueOf(255), Integer.valueOf(60), Integer.valueOf(10694), Integer.valueOf(10752));
			}
		};
		e = synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint];
		// Get-or-create: if no other contribution has created the errors collection yet, a new one
		// is stored in the table before this piece is added.
		if(e == null) e = synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
		((CollectionAttribute) e).addPiece(
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// Decorates the first child's type representation with no inherited attributes to
				// read its kind, then compares it with the InhSet kind using the Kind equality
				// instance. The error list is built only when the two kinds differ; otherwise the
				// piece contributes an empty list.
				return
					((Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind).getMember_neq())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
						return
							new OriginContext(context.getNode(), null).attrAccessCopy(((NKind)((Decorable)(new OriginContext(context.getNode(), null).attrAccessCopy(((NType)context.childDecorated(0).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))))).decorate(context, (Lazy[])(null), (Lazy)(null)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type)))
								;
				}}), new PinhSetKind((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)}, null)).booleanValue() ?
					new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
						return
							PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
						// Message format: the constraint's own unparse, " has kind ", the
						// pretty-printed kind of the offending side, then ", but kind InhSet is
						// expected here". For "a subset b" with a wrongly kinded left side, the
						// text starts "a subset b has kind ".
						return
								new StringCatter(((StringCatter)context.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint)), new StringCatter(new StringCatter(" has kind "), new StringCatter(PprettyKind.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
						return
							new OriginContext(context.getNode(), null).attrAccessCopy(((NKind)((Decorable)(new OriginContext(context.getNode(), null).attrAccessCopy(((NType)context.childDecorated(0).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))))).decorate(context, (Lazy[])(null), (Lazy)(null)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type)))
						;
				}})), new StringCatter(", but kind InhSet is expected here"))))
							;
				}}))
								;
				}}), ConsCell.nil) :
					ConsCell.nil
				;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(257), Integer.valueOf(2), Integer.valueOf(260), Integer.valueOf(12), Integer.valueOf(10756), Integer.valueOf(10950));
			}
		});
		// Same check as the piece above, applied to the second child (slot 2) instead of the
		// first, so each side can report its own kind error independently.
		e = synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint];
		if(e == null) e = synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
		((CollectionAttribute) e).addPiece(
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return
					((Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind).getMember_neq())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
						return
							new OriginContext(context.getNode(), null).attrAccessCopy(((NKind)((Decorable)(new OriginContext(context.getNode(), null).attrAccessCopy(((NType)context.childDecorated(2).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))))).decorate(context, (Lazy[])(null), (Lazy)(null)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type)))
								;
				}}), new PinhSetKind((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)}, null)).booleanValue() ?
					new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
						return
							PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
						return
								new StringCatter(((StringCatter)context.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint)), new StringCatter(new StringCatter(" has kind "), new StringCatter(PprettyKind.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
						return
							new OriginContext(context.getNode(), null).attrAccessCopy(((NKind)((Decorable)(new OriginContext(context.getNode(), null).attrAccessCopy(((NType)context.childDecorated(2).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))))).decorate(context, (Lazy[])(null), (Lazy)(null)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type)))
						;
				}})), new StringCatter(", but kind InhSet is expected here"))))
							;
				}}))
								;
				}}), ConsCell.nil) :
					ConsCell.nil
				;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(261), Integer.valueOf(2), Integer.valueOf(264), Integer.valueOf(12), Integer.valueOf(10953), Integer.valueOf(11147));
			}
		});
		// Local instance declaration: the inherited constraint position supplies, through a
		// synthesized attribute, a function that is applied here to the type representations of
		// both children.
		localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_266_21_instDcl__ON__silver_compiler_definition_type_syntax_inhSubsetConstraint] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// The position's result is cast to a callable NodeFactory. It is invoked with the
				// two type representations as deferred arguments and no annotations.
				return
					((NodeFactory<Object>)(new OriginContext(context.getNode(), null).attrAccessCopy(((NConstraintPosition)context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint))).synthesized(Init.silver_compiler_definition_type_syntax_inhSubsetInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition))).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null)
					;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(266), Integer.valueOf(2), Integer.valueOf(266), Integer.valueOf(103), Integer.valueOf(11151), Integer.valueOf(11252));
			}
		};
		// Defs contribution, chosen by matching on the inherited constraint position.
		e = synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint];
		if(e == null) e = synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint);
		((CollectionAttribute) e).addPiece(
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return
				(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
				// The position is read once through this Thunk and then matched against the
				// patterns below.
				final Thunk<NConstraintPosition> posMatch = new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
					public final NConstraintPosition eval() {
						return new OriginContext(context.getNode(), null).attrAccessCopy(((NConstraintPosition)context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint)));
				}});
				return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
				// Fallback case, taken when the position is not a class position. It contributes
				// one instance definition that wraps the instDcl local as stored, without
				// evaluating it.
				final Thunk<ConsCell> failOuter = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
				return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
						new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							return (ConsCell)(Util.<ConsCell>uncheckedCast((Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:268:4\n")))))
								;
						}});
					return new ConsCell(new PtcInstDef(false, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_266_21_instDcl__ON__silver_compiler_definition_type_syntax_inhSubsetConstraint)), ConsCell.nil)
						;
				}})).eval();
				}});
				// Pattern dispatch on the position: a class position contributes nothing to defs,
				// and every other position falls through to the fallback.
				return new PatternLazy<NConstraintPosition, ConsCell>() {
				public final ConsCell eval(final DecoratedNode context, final NConstraintPosition scrutineeIter) {
				final NConstraintPosition scrutineeNode = scrutineeIter;
				// The class name and type-variable children are bound lazily but never evaluated
				// in this branch, so matching does not force them.
				if(scrutineeNode instanceof PclassPos) {
				final Thunk<StringCatter> cn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
					public final StringCatter eval() {
						return ((PclassPos)scrutineeNode).getChild_className();
				}});
				final Thunk<ConsCell> tvs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						return ((PclassPos)scrutineeNode).getChild_tvs();
				}});
				return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
				final Thunk<ConsCell> innerMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
				return (ConsCell)(failOuter.eval())
								;
				}});
				return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
						new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							return (ConsCell)(innerMatchFail.eval())
								;
						}});
					// A constraint in class position adds no instance definition.
					return ConsCell.nil
						;
				}})).eval();
				}})).eval();
				} else {
				return (ConsCell)(failOuter.eval());
				}
				}}.eval(context, posMatch.eval())
					;
				}})).eval();
				}})).eval()
					;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(267), Integer.valueOf(2), Integer.valueOf(271), Integer.valueOf(8), Integer.valueOf(11255), Integer.valueOf(11364));
			}
		});
		// Errors contribution for class positions. The same match is used with the results swapped
		// compared with the defs piece above.
		e = synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint];
		if(e == null) e = synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
		((CollectionAttribute) e).addPiece(
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return
				(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
				final Thunk<NConstraintPosition> posMatch2 = new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
					public final NConstraintPosition eval() {
						return new OriginContext(context.getNode(), null).attrAccessCopy(((NConstraintPosition)context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint)));
				}});
				return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
				// Fallback for any position other than a class position: no error.
				final Thunk<ConsCell> failOuter2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
				return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
						new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							return (ConsCell)(Util.<ConsCell>uncheckedCast((Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:273:4\n")))))
								;
						}});
					return ConsCell.nil
						;
				}})).eval();
				}});
				return new PatternLazy<NConstraintPosition, ConsCell>() {
				public final ConsCell eval(final DecoratedNode context, final NConstraintPosition scrutineeIter) {
				final NConstraintPosition scrutineeNode = scrutineeIter;
				if(scrutineeNode instanceof PclassPos) {
				final Thunk<StringCatter> cn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
					public final StringCatter eval() {
						return ((PclassPos)scrutineeNode).getChild_className();
				}});
				final Thunk<ConsCell> tvs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						return ((PclassPos)scrutineeNode).getChild_tvs();
				}});
				return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
				final Thunk<ConsCell> innerMatchFail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
				return (ConsCell)(failOuter2.eval())
								;
				}});
				return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
						new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							return (ConsCell)(innerMatchFail2.eval())
								;
						}});
					// In class position the constraint is rejected with the message "subset
					// constraint not permitted as superclass", reported at this node's origin.
					return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
						return
							(PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("subset constraint not permitted as superclass")))
								;
						}}), ConsCell.nil)
						;
				}})).eval();
				}})).eval();
				} else {
				return (ConsCell)(failOuter2.eval());
				}
				}}.eval(context, posMatch2.eval())
					;
				}})).eval();
				}})).eval()
					;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(272), Integer.valueOf(2), Integer.valueOf(276), Integer.valueOf(8), Integer.valueOf(11367), Integer.valueOf(11527));
			}
		});
		// lexicalTyVarKinds contribution for the first child. If that type expression is a plain
		// type variable, its name is paired with the InhSet kind; otherwise nothing is added.
		e = synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint];
		if(e == null) e = synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint] = new CAlexicalTyVarKinds(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint);
		((CollectionAttribute) e).addPiece(
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return
				(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
				final Thunk<DecoratedNode> typeMatch = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
					public final DecoratedNode eval() {
						// The scrutinee is the decorated first child, so the match sees its
						// production and, through forwarding, the productions it forwards to.
						return context.childDecorated(0);
				}});
				return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
				final Thunk<ConsCell> failC = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
				return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
						new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							return (ConsCell)(Util.<ConsCell>uncheckedCast((Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:279:4\n")))))
								;
						}});
					return ConsCell.nil
						;
				}})).eval();
				}});
				// Loops instead of matching once: a node that is not a type variable but forwards
				// is replaced by its forward and tested again. A chain of forwards that ends at a
				// type variable still matches, and one that ends elsewhere falls to the fallback.
				return new PatternLazy<DecoratedNode, ConsCell>() {
				public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
				while (true) {
				final DecoratedNode scrutinee = scrutineeIter;
				final Node scrutineeNode = scrutinee.getNode();
				// Binds the identifier token from the type variable's first child, which supplies
				// the lexeme used as the variable name.
				if(scrutineeNode instanceof PtypeVariableTypeExpr) {
				final Thunk<TIdLower_t> typeVarPv = new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() {
					public final TIdLower_t eval() {
						return (TIdLower_t)scrutinee.childAsIs(0);
				}});
				return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
						new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							return (ConsCell)(failC.eval())
								;
						}});
					return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						final Thunk<TIdLower_t> typeVar = new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() {
							public final TIdLower_t eval() {
								return (TIdLower_t)typeVarPv.eval();
						}});
						// One pair per matched variable: the token's lexeme and a new InhSet kind.
						// For a left side written as the variable a, the result is a one-element
						// list pairing "a" with InhSet.
						return new ConsCell(new Ppair(false, typeVar.eval().lexeme, new PinhSetKind((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)), ConsCell.nil)
							;
					}})).eval();
				}})).eval();
				} else {
				if(scrutineeIter.getNode().hasForward()) {
				scrutineeIter = scrutineeIter.forward();
				continue;
				}
				// A non-variable that does not forward contributes an empty list, so concrete
				// types add no kinds.
				return (ConsCell)(failC.eval());
				}
				}
				}}.eval(context, typeMatch.eval())
								;
				}})).eval();
				}})).eval()
					;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(278), Integer.valueOf(2), Integer.valueOf(282), Integer.valueOf(8), Integer.valueOf(11531), Integer.valueOf(11655));
			}
		});
		// Same contribution as the one above, for the second child (slot 2). A constraint whose
		// two sides are both variables therefore contributes two pairs, one from each piece.
		e = synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint];
		if(e == null) e = synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint] = new CAlexicalTyVarKinds(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint);
		((CollectionAttribute) e).addPiece(
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return
				(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
				final Thunk<DecoratedNode> typeMatch2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
					public final DecoratedNode eval() {
						return context.childDecorated(2);
				}});
				return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
				final Thunk<ConsCell> failD = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
				return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
						new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							return (ConsCell)(Util.<ConsCell>uncheckedCast((Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:284:4\n")))))
								;
						}});
					return ConsCell.nil
						;
				}})).eval();
				}});
				return new PatternLazy<DecoratedNode, ConsCell>() {
				public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
				while (true) {
				final DecoratedNode scrutinee = scrutineeIter;
				final Node scrutineeNode = scrutinee.getNode();
				if(scrutineeNode instanceof PtypeVariableTypeExpr) {
				final Thunk<TIdLower_t> typeVarPv2 = new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() {
					public final TIdLower_t eval() {
						return (TIdLower_t)scrutinee.childAsIs(0);
				}});
				return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
						new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							return (ConsCell)(failD.eval())
								;
						}});
					return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						final Thunk<TIdLower_t> typeVar2 = new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() {
							public final TIdLower_t eval() {
								return (TIdLower_t)typeVarPv2.eval();
						}});
						// Pairs the right-hand variable's lexeme with the InhSet kind, in the same
						// way as the left side.
						return new ConsCell(new Ppair(false, typeVar2.eval().lexeme, new PinhSetKind((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)), ConsCell.nil)
							;
					}})).eval();
				}})).eval();
				} else {
				if(scrutineeIter.getNode().hasForward()) {
				scrutineeIter = scrutineeIter.forward();
				continue;
				}
				return (ConsCell)(failD.eval());
				}
				}
				}}.eval(context, typeMatch2.eval())
								;
				}})).eval();
				}})).eval()
					;
			}

			// Reports the source span of this equation, used when describing where an attribute
			// value came from.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(283), Integer.valueOf(2), Integer.valueOf(287), Integer.valueOf(8), Integer.valueOf(11658), Integer.valueOf(11782));
			}
		});
	}
}
