/*
 * Models an attachNote production statement with three children: a keyword token, a note
 * expression and a semicolon token. Children are stored as possibly-unevaluated values; each typed
 * getter forces its child once and caches the result in the field. Attribute equations live in
 * static Lazy tables indexed by Init constants, shared by every instance and filled by
 * initProductionAttributeDefinitions. The runtime's decorated-node machinery reads those tables
 * through the overridden getters. The nested Prodleton rebuilds a node from reified AST children,
 * and Factory builds one from a children array with a fresh construction origin.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PattachNoteStmt extends NProductionStmt {

	/**
	 * Child slots in constructor order: the keyword at 0, the note expression at 1 and the
	 * semicolon at 2.
	 */
	public static final int i__G_2 = 0;
	public static final int i_note = 1;
	public static final int i__G_0 = 2;
	public static final String[] childNames = new String[] { "_G_2", "note", "_G_0" };
	/**
	 * The entries for the two terminal children are null; only the note child carries a
	 * nonterminal type name.
	 */
	public static final String[] childTypes = new String[] { null, "silver:compiler:definition:core:Expr", null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_attachNoteStmt;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One inner table per child, but the static block fills only slot 1 (note), so slots 0 and 2
	 * stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each child has -1 here, one entry per child.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by Expr's inherited-attribute count, because the equations for note are indexed by
		// Expr attribute numbers.
		childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Each child field may hold a thunk or an already-forced value; the typed getters replace a
	 * thunk with its forced value.
	 */
	private Object child_kwd;
	private Object child_note;
	private Object child_semi;

	/**
	 * Main constructor, which the other three delegate to; they default origin to null and
	 * isUnique to false.
	 */
	public PattachNoteStmt(final NOriginInfo origin, boolean isUnique, Object c_kwd, Object c_note, Object c_semi) {
		super(origin, isUnique);
		this.child_kwd = c_kwd;
		this.child_note = c_note;
		this.child_semi = c_semi;
	}

	public PattachNoteStmt(final NOriginInfo origin, Object c_kwd, Object c_note, Object c_semi) {
		this(origin, false, c_kwd, c_note, c_semi);
	}


	public PattachNoteStmt(boolean isUnique, Object c_kwd, Object c_note, Object c_semi) {
		this(null, isUnique, c_kwd, c_note, c_semi);
	}
	public PattachNoteStmt(Object c_kwd, Object c_note, Object c_semi) {
		this(null, c_kwd, c_note, c_semi);
	}

	public final TAttachNote_kwd getChild__G_2() {
		// Forcing and then writing the result back means later calls return the cached node
		// without evaluating again; a child of the wrong type fails at this cast.
		TAttachNote_kwd result = (TAttachNote_kwd) Util.demand(this.child_kwd);
		child_kwd = result;
		return result;
	}

	public final NExpr getChild_note() {
		NExpr result = (NExpr) Util.demand(this.child_note);
		child_note = result;
		return result;
	}

	public final TSemi_t getChild__G_0() {
		TSemi_t result = (TSemi_t) Util.demand(this.child_semi);
		child_semi = result;
		return result;
	}

	@Override
	public final PattachNoteStmt updateAnnos(Object[] nas) {
		// Only a non-unique node may be rebuilt, and because this production has no annotations a
		// non-null array must be empty; the copy keeps the origin and unforced children.
		assert !isUnique;
		if (nas == null) { return this; }
		assert nas.length == 0;
		return new PattachNoteStmt(origin, child_kwd, child_note, child_semi);
	}

	public String getNameOfChild(int index) {
		switch (index) {
			case i__G_2:
				return "_G_2";
			case i_note:
				return "note";
			case i__G_0:
				return "_G_0";
			default:
				return null;
		}
	}

	/**
	 * Only the note expression is decorable; the two terminals and any out-of-range index give
	 * false.
	 */
	public boolean isChildDecorable(int index) {
		switch (index) {
			case i__G_2:
				return false;
			case i_note:
				return true;
			case i__G_0:
				return false;
			default:
				return false;
		}
	}

	public Object getChild(int index) {
		switch (index) {
			case i__G_2:
				return getChild__G_2();
			case i_note:
				return getChild_note();
			case i__G_0:
				return getChild__G_0();
			default:
				return null;
		}
	}

	/**
	 * Unlike getChild, this returns the raw field, which may still be an unforced thunk.
	 */
	public Object getChildLazy(int index) {
		switch (index) {
			case i__G_2:
				return this.child_kwd;
			case i_note:
				return this.child_note;
			case i__G_0:
				return this.child_semi;
			default:
				return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int index) {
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
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the note's undecorated form taken from the context at child index
		// 1, reusing the terminal children unchanged.
		return new PattachNoteStmt(origin, child_kwd, context.childUndecoratedLazy(1), child_semi);
	}

	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward should never run; it throws if it does.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:attachNoteStmt erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(int key){
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(int key){
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PattachNoteStmt.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:attachNoteStmt";
	}

	@Override
	public NProductionStmt duplicate(Node redex, ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PattachNoteStmt(oi, isUnique, child_kwd, this.getChild_note().duplicate(null, notes), child_semi);
	}

	@Override
	public NProductionStmt updateOriginInfo(NOriginInfo oi) {
		// Copies the node with new origin info, keeping isUnique and leaving the children
		// unforced.
		return new PattachNoteStmt(oi, isUnique, child_kwd, child_note, child_semi);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	static void initProductionAttributeDefinitions() {
		// Unparse is the String semigroup append of the literal "attachNote " and the note's own
		// unparse; a note that unparses as "x" gives "attachNote x".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return
					new Isilver_core_Semigroup_String(
					).getMember_append(
					).invoke(
						new OriginContext(context.getNode(), null),
						new Object[] {
							new common.StringCatter("attachNote "),
							context.childDecoratedSynthesizedLazy(
								i_note,
								Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr
							)
						},
						null
					);
			}

			// The span refers to the grammar source that defines this equation, for error
			// reporting.
			public final NLocation getSourceLocation() {
				return new Ploc(
					new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"),
					152, 2, 152, 46, 5247, 5291
				);
			}
		};
		// The note expression is told it is not a root.
		childInheritedAttributes[i_note][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return
					false;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
					new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"),
					153, 2, 153, 22, 5294, 5314
				);
			}
		};
		// The note expression receives an empty list of origin rules.
		childInheritedAttributes[i_note][Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return
					common.ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
					new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"),
					154, 2, 154, 24, 5366, 5388
				);
			}
		};
		// The statement's origin rule definitions are a one-element list holding the decorated
		// note child.
		synthesizedAttributes[Init.silver_compiler_definition_core_originRuleDefs__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return
					new common.ConsCell(
						context.childDecoratedLazy(i_note),
						common.ConsCell.nil
					);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
					new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"),
					155, 2, 155, 30, 5439, 5467
				);
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PattachNoteStmt> {
		/**
		 * Checks in order that the requested type unifies with ProductionStmt, that there are
		 * exactly three children and that there are no annotations, then reifies each child by
		 * position. Any child failure is rethrown with the production name, child name, child
		 * count and index.
		 */
		public PattachNoteStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:attachNoteStmt AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:core:attachNoteStmt expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:attachNoteStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_kwd = null;
			Object c_note;
			try {
				// Each child is reified against its declared type; a SilverException here is
				// reported as child "_G_2" at index 0.
				c_kwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AttachNote_kwd"), childASTs[0]);
				c_note = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:attachNoteStmt", "_G_2", 3, 0, e);
			}
			Object c_semi;
			try {
				c_note = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
				c_semi = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:attachNoteStmt", "note", 3, 1, e);
			}
			try {
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:attachNoteStmt", "_G_0", 3, 2, e);
			}


			// The origin records the source AST and rules and is marked as coming from
			// reification.
			return new PattachNoteStmt(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwd, c_note, c_semi);
		}
		/**
		 * Takes the three children by position and ignores anns, since the production has no
		 * annotations; the node gets null origin and is not unique.
		 */
		public PattachNoteStmt constructDirect(Object[] children, Object[] anns) {
			int counter = 0;
			final Object c_kwd = children[counter];
			counter++;
			final Object c_note = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;
			counter = 0;
			return new PattachNoteStmt(c_kwd, c_note, c_semi);
		}

		public String getName() {
			return "silver:compiler:definition:core:attachNoteStmt";
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:AttachNote_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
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
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
	}

	/**
	 * A single shared Prodleton serves every instance through getProdleton.
	 */
	public static final RTTIManager.Prodleton<PattachNoteStmt> prodleton = new Prodleton();

	public RTTIManager.Prodleton<PattachNoteStmt> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] anns) {
			// Builds a non-unique node whose origin is made by the calling context; the children
			// array must hold the keyword, the note and the semicolon at indices 0 to 2.
			return new PattachNoteStmt(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		public final AppTypeRep getType() {
			// Curried type: an arity-3 function type applied in turn to the keyword, Expr and
			// Semi_t argument types, then to the ProductionStmt result type.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(3, new String[0]),
							new BaseTypeRep("silver:compiler:definition:core:AttachNote_kwd")
						),
						new BaseTypeRep("silver:compiler:definition:core:Expr")
					),
					new BaseTypeRep("silver:compiler:definition:core:Semi_t")
				),
				new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")
			);
		}

		public final String toString() {
			return "silver:compiler:definition:core:attachNoteStmt";
		}
	}
}
