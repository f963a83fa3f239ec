/*
 * Represents a binary modulus expression made of two operand expressions and the operator token.
 * It renders itself back as source text, and for every other attribute it forwards to a call of
 * silver:core:mod on its two operands. Children are held as possibly-lazy objects, forced on first
 * access and then cached in the same field. The static attribute tables are filled once by
 * initProductionAttributeDefinitions. That method defines the unparse text and adds an errors
 * piece that warns when the expression's final type resolves to a float. The nested Prodleton and
 * Factory build instances either from a reflected AST or from a positional child array.
 */
package silver.compiler.definition.core;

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

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PfloatType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PwrnFromOrigin;

@SuppressWarnings({"unused", "unchecked", "static-method"})
public final class Pmodulus extends NExpr {

	// Child slot indices: the operands sit at 0 and 2 and the operator token at 1.
	// getChildDecSite, evalUndecorate, Factory.invoke and constructDirect all rely on this order.
	public static final int i_e1 = 0;
	public static final int i__G_1 = 1;
	public static final int i_e2 = 2;
	// Entries line up with the slot constants above; the token slot keeps the name _G_1.
	public static final String[] childNames = {"e1", "_G_1", "e2"};

	// The token slot has a null type entry because it is not an Expr child.
	public static final String[] childTypes = {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr"};

	// The count comes from Init, and every local-attribute table below is sized by it.
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_modulus;
	public static final String[] occurs_local = new String[num_local_attrs];

	// Indexed by synthesized-attribute numbers from Init; slots stay null until
	// initProductionAttributeDefinitions fills them.
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	// Only the operand slots 0 and 2 get inherited-attribute arrays. Slot 1 stays null, which
	// matches isChildDecorable returning false for the token.
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static { childInheritedAttributes[0] = new Lazy[num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[num_inh_attrs];}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1,-1,-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Each field first holds whatever the constructor received, which may be a thunk. The matching
	// getter replaces it with the forced value, and getChildLazy returns the field as it currently
	// stands.
	private Object child_e1;
	private Object childModulusT;
	private Object child_e2;

	// Shared reflection descriptor used by getProdleton.
	public static final RTTIManager.Prodleton<Pmodulus> prodleton = new Prodleton();

	// Shared factory for building this production from a positional child array.
	public static final NodeFactory<NExpr> factory = new Factory();

	// Stores the children without forcing them, so a thunk passed here is not evaluated until a
	// getter runs.
	public Pmodulus(final NOriginInfo origin, final boolean isUnique, final Object c_e1, final Object cModulusT, final Object c_e2) {
		super(origin, isUnique);
		this.child_e1 = c_e1;
		this.childModulusT = cModulusT;
		this.child_e2 = c_e2;
	}

	// Non-unique variant of the main constructor.
	public Pmodulus(final NOriginInfo origin, final Object c_e1, final Object cModulusT, final Object c_e2) {
		this(origin, false, c_e1, cModulusT, c_e2);
	}

	// Builds a node with a null origin.
	public Pmodulus(final boolean isUnique, final Object c_e1, final Object cModulusT, final Object c_e2) {
		this(null, isUnique, c_e1, cModulusT, c_e2);
	}
	// Builds a node with a null origin that is also non-unique.
	public Pmodulus(final Object c_e1, final Object cModulusT, final Object c_e2) {
		this(null, c_e1, cModulusT, c_e2);
	}

	// Util.demand forces a lazy value. Writing the result back means later calls, and
	// getChildLazy, see the evaluated node instead of re-running the thunk.
	public final NExpr getChild_e1() {
		final NExpr undecorated = (NExpr)Util.demand(this.child_e1);
		this.child_e1 = undecorated;
		return undecorated;
	}

	// Same force-and-cache step for the operator token, cast to TModulus_t.
	public final TModulus_t getChild__G_1() {
		final TModulus_t undecorated = (TModulus_t)Util.demand(this.childModulusT);
		this.childModulusT = undecorated;
		return undecorated;
	}

	public final NExpr getChild_e2() {
		final NExpr undecorated = (NExpr)Util.demand(this.child_e2);
		this.child_e2 = undecorated;
		return undecorated;
	}

	// This production has no annotations, so the only accepted input is null or an empty array.
	@Override
	public final Pmodulus updateAnnos(final Object[] newAnnos) {
		// Asserts that the node is not unique.
		assert !this.isUnique;
		// A null array means the annotations are unchanged, so the same instance is returned.
		if (newAnnos == null) { return this; }
		assert newAnnos.length == 0;
		// The copy is non-unique and shares the children exactly as stored, forced or not.
		return new Pmodulus(this.origin, this.child_e1, this.childModulusT, this.child_e2);
	}

	// Any index outside 0 to 2 yields null.
	@Override
	public String getNameOfChild(final int childIndex) {
		switch (childIndex) {
			case i_e1: return "e1";
			case i__G_1: return "_G_1";
			case i_e2: return "e2";
			default: return null;
		}
	}

	// Only the two operands can be decorated. The token and any out-of-range index give false.
	@Override
	public boolean isChildDecorable(final int childIndex) {
		switch (childIndex) {
			case i_e1: return true;
			case i__G_1: return false;
			case i_e2: return true;
			default: return false;
		}
	}

	// Goes through the getters, so asking for a child here forces and caches it, unlike
	// getChildLazy.
	@Override
	public Object getChild(final int childIndex) {
		switch (childIndex) {
			case i_e1: return this.getChild_e1();
			case i__G_1: return this.getChild__G_1();
			case i_e2: return this.getChild_e2();
			default: return null;
		}
	}

	// Returns the stored field without forcing it; any index outside 0 to 2 yields null.
	@Override
	public Object getChildLazy(final int childIndex) {
		switch (childIndex) {
			case i_e1: return this.child_e1;
			case i__G_1: return this.childModulusT;
			case i_e2: return this.child_e2;
			default: return null;
		}
	}

	// The operands are decorated inside the forward tree, not on this node, so each operand's
	// attributes are shared with the argument that wraps it in the call. The token has no
	// decoration site.
	@Override
	public Lazy getChildDecSite(final int childIndex) {
		switch (childIndex) {
			// Forward child 2 is the argument list (snocAppExprs). Its child 0 is oneAppExprs,
			// whose child 0 is the first presentAppExpr, whose child 0 is the wrapped e1. This
			// path must change whenever the tree built in evalForward changes shape.
			case i_e1: return new Lazy() { public Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
			}};
			case i__G_1: return null;
			// In the argument list, child 2 is the second presentAppExpr and its child 0 is the
			// wrapped e2.
			case i_e2: return new Lazy() { public Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
			}};
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int attrIndex) {
		return Pmodulus.synthesizedAttributes[attrIndex];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int attrIndex) {
		return Pmodulus.localInheritedAttributes[attrIndex];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return Pmodulus.childInheritedAttributes[childIndex];
	}

	// Rebuilds the node from the undecorated lazy forms of operands 0 and 2. It reuses the token
	// field and the origin, and the result is non-unique.
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pmodulus(this.origin, context.childUndecoratedLazy(0), this.childModulusT, context.childUndecoratedLazy(2));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	// Always true, since evalForward returns a tree for every context.
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Builds the forward as silver:core:mod(e1, e2). That is a qualified name of three
		// lower-case identifiers joined by colon tokens, applied to a parenthesized list of two
		// present arguments. Each token is created lazily, and its location comes from fromMaybe:
		// the parsed location of the ambient origin if present, otherwise the fixed fallback Ploc.
		// The arguments wrap context.childDecorated(0) and (2), so the call reuses this node's
		// operand decorations rather than decorating the operands again.
		return (Node) new silver.compiler.definition.core.PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
			new silver.compiler.definition.core.PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
				new silver.compiler.definition.core.PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new silver.compiler.definition.core.PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public final Object eval() { return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(960), Integer.valueOf(28), Integer.valueOf(960), Integer.valueOf(34), Integer.valueOf(29905), Integer.valueOf(29911)), new Thunk(new Thunk.Evaluable() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})),
					new Thunk(new Thunk.Evaluable() { public final Object eval() { return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(960), Integer.valueOf(34), Integer.valueOf(960), Integer.valueOf(35), Integer.valueOf(29911), Integer.valueOf(29912)), new Thunk(new Thunk.Evaluable() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}),
					new silver.compiler.definition.core.PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new silver.compiler.definition.core.PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public final Object eval() { return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(960), Integer.valueOf(35), Integer.valueOf(960), Integer.valueOf(39), Integer.valueOf(29912), Integer.valueOf(29916)), new Thunk(new Thunk.Evaluable() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})),
						new Thunk(new Thunk.Evaluable() { public final Object eval() { return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(960), Integer.valueOf(39), Integer.valueOf(960), Integer.valueOf(40), Integer.valueOf(29916), Integer.valueOf(29917)), new Thunk(new Thunk.Evaluable() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}),
						new silver.compiler.definition.core.PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new silver.compiler.definition.core.PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public final Object eval() { return new TIdLower_t(new StringCatter("mod"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(960), Integer.valueOf(40), Integer.valueOf(960), Integer.valueOf(43), Integer.valueOf(29917), Integer.valueOf(29920)), new Thunk(new Thunk.Evaluable() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})))))),
			new Thunk(new Thunk.Evaluable() { public final Object eval() { return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(960), Integer.valueOf(43), Integer.valueOf(960), Integer.valueOf(44), Integer.valueOf(29920), Integer.valueOf(29921)), new Thunk(new Thunk.Evaluable() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}),
			new silver.compiler.definition.core.PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
				new silver.compiler.definition.core.PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
					new silver.compiler.definition.core.PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable() { public final Object eval() { return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0)); }}))),
				new Thunk(new Thunk.Evaluable() { public final Object eval() { return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(960), Integer.valueOf(54), Integer.valueOf(960), Integer.valueOf(55), Integer.valueOf(29931), Integer.valueOf(29932)), new Thunk(new Thunk.Evaluable() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}),
				new silver.compiler.definition.core.PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable() { public final Object eval() { return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2)); }}))),
			new Thunk(new Thunk.Evaluable() { public final Object eval() { return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(960), Integer.valueOf(66), Integer.valueOf(960), Integer.valueOf(67), Integer.valueOf(29943), Integer.valueOf(29944)), new Thunk(new Thunk.Evaluable() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})).duplicateForForwarding(context.getNode(), "Expr.sv:960:14");
	}

	// Returns the shared static table itself, not a copy.
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return Pmodulus.forwardInheritedAttributes;
	}
	// This lookup and the local accessors below read the static tables directly. An index at or
	// beyond num_local_attrs throws ArrayIndexOutOfBoundsException.
	@Override
	public boolean getLocalIsForward(final int localIndex) {
		return Pmodulus.localIsForward[localIndex];
	}
	@Override
	public boolean isLocalDecorable(final int childIndex) {
		return Pmodulus.localDecorable[childIndex];
	}

	@Override
	public Lazy getLocal(final int localIndex) {
		return Pmodulus.localAttributes[localIndex];
	}

	@Override
	public Lazy getLocalDecSite(final int localIndex) {
		return Pmodulus.localDecSites[localIndex];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return Pmodulus.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int localIndex) {
		return Pmodulus.occurs_local[localIndex];
	}

	// The same qualified name is returned by Prodleton.getName and Factory.toString.
	@Override
	public String getName() {
		return "silver:compiler:definition:core:modulus";
	}

	// Duplicates this node and both operands, giving the new top node an origin that points back
	// at this one.
	@Override
	public NExpr duplicate(final Node dropK, final ConsCell forwardInhs) {
		final NOriginInfo new_oi;
		// With a non-null dropK, the origin records both this node and dropK as a redex; otherwise
		// it records only this node. Both branches pass true and forwardInhs.
		if (dropK != null) {
			new_oi = new PoriginAndRedexOriginInfo(this, dropK, forwardInhs, Boolean.valueOf(true), forwardInhs, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			new_oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardInhs, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Operands are duplicated recursively with a null dropK, so only the top node carries the
		// redex, and the getters force both operands first. The token field is shared and not
		// forced.
		return new Pmodulus(new_oi, this.isUnique, this.getChild_e1().duplicate(null, forwardInhs), this.childModulusT, this.getChild_e2().duplicate(null, forwardInhs));
	}

	// Copies the node with a new origin. It keeps the uniqueness flag and leaves the children
	// unforced.
	@Override
	public NExpr updateOriginInfo(final NOriginInfo newOI) {
		return new Pmodulus(newOI, this.isUnique, this.child_e1, this.childModulusT, this.child_e2);
	}

	// A fresh type representation for Expr is built on each call.
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	// Must run before any attribute of this production is evaluated. It fills the unparse slot and
	// adds one piece to the errors collection.
	static void initProductionAttributeDefinitions() {
		{ int dcl_0 = (Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr);
		// Unparse joins the two operand unparses around the operator text.
		Pmodulus.synthesizedAttributes[dcl_0] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// For example, operands that unparse to "x" and "3" give "x % 3". The right-hand
			// append sits in a thunk, so e2's unparse is only demanded when the outer append needs
			// it.
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, (Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new Thunk(new Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" % "), context.childDecoratedSynthesizedLazy(2, (Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))}, null); }})}, null);
		}
		// The location reported for this attribute definition.
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),
				Integer.valueOf(952), Integer.valueOf(2),
				Integer.valueOf(952), Integer.valueOf(50),
				Integer.valueOf(29683), Integer.valueOf(29731));
		}
		}; }
		// The collection holder is created only if the slot is still null, so every contribution
		// to errors adds to a single CAerrors.
		if (Pmodulus.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
			Pmodulus.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)Pmodulus.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Takes a copy of this node's finalType synthesized attribute and decorates it with
			// this context as parent and no inherited attributes. The result is the scrutinee the
			// loop below walks.
			return new Thunk(new Thunk.Evaluable() { public final Object eval() { return new Thunk(new Thunk.Evaluable() { public final Object eval() { final Thunk matchExpr = new Thunk(new Thunk.Evaluable() { public final Object eval() { return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)); }});
			// The pattern matcher walks the scrutinee and its forwards, returning at most one
			// warning.
			return (ConsCell) (new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
			// If no step of the chain matches, the piece evaluates to nil, so non-float types add
			// no messages.
			final Thunk matchFail = new Thunk(new Thunk.Evaluable() { public final Object eval() { return (ConsCell) new Thunk(new Thunk.Evaluable() { public final Object eval() { new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:Expr.sv:955:4\n")))); }});
			return ConsCell.nil; }}).eval(); }});
			// Follow the forwarding chain of the type until it matches or has no forward
			while (true) {
				// Each iteration tests the current step of the forwarding chain.
				final DecoratedNode scrutinee = scrutineeIter;
				final Node scrutineeNode = (Node)scrutinee.getNode();
				// A float type yields a warning
				if (scrutineeNode instanceof PfloatType) {
					// Returns a one-element list whose warning is attached to this expression node
					// and built lazily.
					return new ConsCell(new Thunk(new Thunk.Evaluable() { public final Object eval() { return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), (DecoratedNode)context, new StringCatter("Float modulo always returns zero")); }}), ConsCell.nil);
				}

				// For example, a type that forwards to a float type matches on a later iteration.
				// A non-float type with no forward ends the loop through matchFail.
				if (scrutineeIter.getNode().hasForward()) {
					scrutineeIter = scrutineeIter.forward();
					continue;
				}

				//Failed to match
				return (ConsCell) matchFail.eval();
			}
			}}.eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null)));
			}}).eval(); }}).eval();
			}
		// The location reported for the errors contribution.
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),
				Integer.valueOf(954), Integer.valueOf(2),
				Integer.valueOf(958), Integer.valueOf(8),
				Integer.valueOf(29735), Integer.valueOf(29875));
		}
		});
	}

	// Reflection support: rebuilds a modulus node from an AST after checking its type, child count
	// and annotations.
	public static final class Prodleton extends RTTIManager.Prodleton<Pmodulus> {
		@Override
		public Pmodulus reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Asserts that the annotation names and ASTs arrive as parallel arrays.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// Fails when the requested result type cannot unify with Expr.
			if (! TypeRep.unify(resultType, givenType) ) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:modulus AST.");
			}
			// Exactly three child ASTs are required, and the token counts as one of them.
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:core:modulus expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			// The expected list is empty, so any annotation name at all triggers the error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:modulus expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_e1 = null;
			Object cModulusT = null;
			// Each child is reified separately. A failure is wrapped with the production name,
			// child name, child count and index so the trace points at the failing child.
			try {
				c_e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:modulus", "e1", 3, 0, e);
			}
			Object c_e2 = null;
			try {
				// The token child is reified as Modulus_t from slot 1.
				cModulusT = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Modulus_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:modulus", "_G_1", 3, 1, e);
			}
			try {
				c_e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:modulus", "e2", 3, 2, e);
			}
			// The origin records origAST and rules, flagged as coming from reification.
			return new Pmodulus(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, cModulusT, c_e2);
		}
		/**
		 * Reads the three children positionally in slot order and ignores annoTree. The result has
		 * a null origin and is non-unique.
		 */
		@Override
		public Pmodulus constructDirect(final Object[] childTree, final Object[] annoTree) {
			int index = 0;
			final Object c_e1 = childTree[index++];
			final Object cModulusT = childTree[index++];
			final Object c_e2 = childTree[index++];
			index = 0;
			return new Pmodulus(c_e1, cModulusT, c_e2);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:modulus";
		}

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		/**
		 * Describes the same signature that Factory.getType encodes.
		 */
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Modulus_t silver:compiler:definition:core:Expr)";
		}
		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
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

		/**
		 * Returns the shared static table, so changes to it affect every instance.
		 */
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	// Every instance returns the same Prodleton.
	public RTTIManager.Prodleton<Pmodulus> getProdleton() {
		return prodleton;
	}

	// Generic constructor used where nodes are built from a child array.
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children[0], [1] and [2] as e1, the token and e2, ignores annotations, and
			// gives the node a fresh construction origin. The result is non-unique.
			return new Pmodulus(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried function type from Expr, Modulus_t and Expr to Expr, built from a
			// FunctionTypeRep of arity 3 with no named parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Modulus_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		/**
		 * Returns the production's qualified name.
		 */
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:modulus";
		}
	}
}
