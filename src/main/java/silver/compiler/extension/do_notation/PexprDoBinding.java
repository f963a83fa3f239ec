/*
 * Represents a do-notation binding made of one expression followed by a semicolon, as a node in
 * the Silver runtime tree. The two children are stored lazily and forced on first access. Static
 * arrays indexed by attribute number hold the lazy equations that
 * initProductionAttributeDefinitions installs, and the runtime reads them through the getter
 * overrides. The nested Prodleton rebuilds nodes from ASTs or child arrays for reflection, and
 * Factory builds them from a function-style call. The node never forwards; its equations yield the
 * expression itself, an underscore lambda element, and a call wrapping the expression together
 * with the inherited transformIn value.
 */
package silver.compiler.extension.do_notation;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PmkStrFunctionInvocation;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemUnderline;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PexprDoBinding extends NDoBinding {
	/**
	 * Child indices; they must agree with the positions in childNames, the switch statements below
	 * and the argument order of the constructors.
	 */
	public static final int i_e = 0;
	public static final int i__G_0 = 1;
	public static final String[] childNames = new String[] { "e", "_G_0" };
	/**
	 * The semicolon child has a null entry here, while reify still converts it as a Semi_t.
	 */
	public static final String[] childTypes = new String[] { "silver:compiler:definition:core:Expr", null };
	/**
	 * The local attribute count comes from the shared Init table, so every per-local array below
	 * is sized from it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_exprDoBinding;
	public static final String[] occurs_local = new String[PexprDoBinding.num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized count; slots that initProductionAttributeDefinitions
	 * never fills stay null, and getSynthesized returns them as they are.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDoBinding.num_syn_attrs];
	/**
	 * Two rows, one per child; only row i_e is filled by the static block, so the semicolon row
	 * stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[PexprDoBinding.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PexprDoBinding.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PexprDoBinding.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PexprDoBinding.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDoBinding.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PexprDoBinding.num_local_attrs];
	/**
	 * Both children hold -1 in this table.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[PexprDoBinding.num_local_attrs];

	static {
		// Only the Expr child takes inherited attributes
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
	}

/**
 * Children may be passed as unforced thunks or as ready values; the getters force them later.
 */
public PexprDoBinding(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childE, final Object childSemi) {
	super(origin, isUniqueInvocation);
	this.child_e = childE;
	this.child_semi = childSemi;
}
/**
 * The shorter constructors default to a non-unique node, or a null origin, or both.
 */
public PexprDoBinding(final NOriginInfo origin, final Object childE, final Object childSemi) {
	this(origin, false, childE, childSemi);
}
public PexprDoBinding(final boolean isUniqueInvocation, final Object childE, final Object childSemi) {
	this(null, isUniqueInvocation, childE, childSemi);
}
public PexprDoBinding(final Object childE, final Object childSemi) {
	this(null, childE, childSemi);
}

private Object child_e;
/**
 * Util.demand forces a possible thunk, and the result is written back into the field. Later calls
 * therefore skip evaluation, and getChildLazy then returns the forced node.
 */
public final NExpr getChild_e() {
	final NExpr undec;
	undec = (NExpr) (Util.demand(child_e));
	child_e = undec;
	return undec;
}

private Object child_semi;
/**
 * Forces and caches the semicolon terminal the same way getChild_e does.
 */
public final TSemi_t getChild__G_0() {
	final TSemi_t undec;
	undec = (TSemi_t) (Util.demand(child_semi));
	child_semi = undec;
	return undec;
}

@Override
public final PexprDoBinding updateAnnos(final Object[] annos) {
	// The production has no annotations, so only null (meaning no change) or an empty array is
	// accepted. A copy is built through the constructor that marks it non-unique, sharing the
	// current child fields.
	assert !isUnique : "Attempt to update annotations on a unique node.";
	if (annos == null) return this;
	assert annos.length == 0;
	return new PexprDoBinding(this.origin, this.child_e, this.child_semi);
}

@Override
public String getNameOfChild(final int index) {
	switch(index) {
		case i_e: return "e";
		case i__G_0: return "_G_0";
		default: return null;
	}
}

/**
 * Only the Expr child is decorated with inherited attributes; the semicolon terminal is kept as a
 * plain value.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
		case i_e: return true;
		case i__G_0: return false;
		default: return false;
	}
}

@Override
public Object getChild(final int index) {
	switch(index) {
		case i_e: return getChild_e();
		case i__G_0: return getChild__G_0();
		default: return null;
	}
}

/**
 * Returns the raw field, which is either an unforced thunk or the value cached by an earlier
 * getter call.
 */
@Override
public Object getChildLazy(final int index) {
	switch(index) {
		case i_e: return child_e;
		case i__G_0: return child_semi;
		default: return null;
	}
}

/**
 * Neither child has a decoration site, so every index yields null.
 */
@Override
public Lazy getChildDecSite(final int index) {
	switch(index) {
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
	// Rebuilds the node from the context's undecorated form of the expression child. The semicolon
	// terminal is reused unchanged because it is never decorated.
	return new PexprDoBinding(this.origin, context.childUndecoratedLazy(i_e), this.child_semi);
}

@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:extension:do_notation:exprDoBinding erroneously claimed to forward");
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

/**
 * Shared singleton that the runtime uses for reflection on this production: its name, type, child
 * metadata, reify and direct construction.
 */
public static final RTTIManager.Prodleton<PexprDoBinding> prodleton = new PexprDoBinding.Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PexprDoBinding> {
	public Prodleton() {}
	public String getName() {
		return "silver:compiler:extension:do_notation:exprDoBinding";
	}
	public RTTIManager.Nonterminalton<NDoBinding> getNonterminalton() {
		return NDoBinding.nonterminalton;
	}
	public String getTypeUnparse() {
		return "(silver:compiler:extension:do_notation:DoBinding ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
	}
	@Override
	public int getChildCount() {
		return 2;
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
	// Maps inherited attribute keys to inherited nodes for each child
	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return PexprDoBinding.childInheritedAttributes;
	}
	/**
	 * Checks three things in order before any child is converted. The requested type must unify
	 * with DoBinding, there must be exactly 2 child ASTs, and there must be no annotation names.
	 */
	public PexprDoBinding reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		TypeRep givenType = new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:exprDoBinding AST.");
		}
		if(childASTs.length != 2) {
			throw new SilverError("Production silver:compiler:extension:do_notation:exprDoBinding expected 2 child(ren), but got " + childASTs.length + ".");
		}
		// The expected annotation list is empty, so any non-empty annotationNames array fails the
		// equality check.
		String[] reordering = {};
		if(!Arrays.equals(annotationNames, reordering)) {
			throw new SilverError("Production silver:compiler:extension:do_notation:exprDoBinding expected " + Util.namesToString(reordering, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object childE = null;
		Object childSemi = null;
		// Each child is reified in its own try block. A failure in the first child is reported as
		// child "e", index 0 of 2; a failure in the second as "_G_0", index 1 of 2.
		try {
		childE = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:do_notation:exprDoBinding", "e", 2, 0, e);
		}
		try {
		childSemi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[1]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:do_notation:exprDoBinding", "_G_0", 2, 1, e);
		}
		// The origin records the source AST and rules and is tagged as set by reification.
		return new PexprDoBinding(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childE, childSemi);
	}
	/**
	 * Takes children[0] as the expression and children[1] as the semicolon, ignores annotations,
	 * and builds a node with no origin.
	 */
	public PexprDoBinding constructDirect(Object[] children, Object[] annotations) {
		int counter = 0;
		Object childE = children[counter];
		counter++;
		Object childSemi = children[counter];
		counter++;
		counter = 0;
		return new PexprDoBinding(childE, childSemi);
	}
}
@Override public RTTIManager.Prodleton<PexprDoBinding> getProdleton() {
  return prodleton;
}

public static final NodeFactory<NDoBinding> factory = new Factory();
public static final class Factory extends NodeFactory<NDoBinding> {
	/**
	 * The origin is made from the caller's context; children are passed through unforced, in the
	 * order expression then semicolon.
	 */
	public final NDoBinding invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
		return new PexprDoBinding(context.makeNewConstructionOrigin(true), false, children[0], children[1]);
	}

	public final AppTypeRep getType() {
		// Describes a curried function type: a two-argument function applied first to Expr, then
		// to Semi_t, yielding DoBinding.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:extension:do_notation:exprDoBinding";
	}
}

/**
 * Fills the shared synthesizedAttributes slots. Until it runs, getSynthesized returns null for
 * those slots, so it has to run before any node of this production is decorated.
 */
static void initProductionAttributeDefinitions() {
		// Appends ";" to the child's unparse string; an expression unparsing as "f(x)" gives
		// "f(x);".
		PexprDoBinding.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
				return new StringCatter((StringCatter)context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";"));

			}
			// Points at the grammar source span that defines this equation.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(232), Integer.valueOf(2), Integer.valueOf(232), Integer.valueOf(33), Integer.valueOf(7720), Integer.valueOf(7751));
			}
		};
		PexprDoBinding.synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
				// An expression binding is always reported as applicative.
				return true;

			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(233), Integer.valueOf(2), Integer.valueOf(233), Integer.valueOf(27), Integer.valueOf(7754), Integer.valueOf(7779));
			}
		};
		// Yields a one-element list holding an underscore lambda element, so the expression's
		// value is bound to no name.
		PexprDoBinding.synthesizedAttributes[Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
				return new ConsCell(new PlambdaRHSElemUnderline(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable(){ public final Object eval() {
				// The underscore's location is the parsed location of the ambient origin when that
				// is present. Otherwise fromMaybe falls back to the bogus location, and both
				// choices are thunked so only the one needed is computed.
				return new TUnderScore_t(new StringCatter("_"), (NLocation)(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable(){ public final Object eval() {
				return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
				}
				}), new Thunk(new Thunk.Evaluable(){ public final Object eval() {
				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
				}))));

				}})), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(234), Integer.valueOf(2), Integer.valueOf(235), Integer.valueOf(34), Integer.valueOf(7782), Integer.valueOf(7834));
			}
		};
		PexprDoBinding.synthesizedAttributes[Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
				// Yields a one-element list with the undecorated expression, kept lazy so the
				// child is not undecorated until the list element is used.
				return new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(i_e), new OriginContext(context.getNode(), null)), ConsCell.nil);

			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(236), Integer.valueOf(2), Integer.valueOf(236), Integer.valueOf(22), Integer.valueOf(7837), Integer.valueOf(7857));
			}
		};
		PexprDoBinding.synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
				// Builds a call to the function named silver:core:applySecond with two arguments
				// in order: the undecorated expression and the inherited transformIn value, which
				// is passed lazily.
				return PmkStrFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:core:applySecond"), new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(i_e), new OriginContext(context.getNode(), null)), new ConsCell(context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding), ConsCell.nil)));

			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(237), Integer.valueOf(2), Integer.valueOf(237), Integer.valueOf(92), Integer.valueOf(7860), Integer.valueOf(7950));
			}
		};
		PexprDoBinding.synthesizedAttributes[Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
				// An expression binding introduces no recursive bindings, so the list is empty.
				return ConsCell.nil;

			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(239), Integer.valueOf(2), Integer.valueOf(239), Integer.valueOf(23), Integer.valueOf(7954), Integer.valueOf(7975));
			}
		};
	}
	/**
	 * Uses an origin that also records the redex when one is given, and a plain origin otherwise.
	 * The expression child is duplicated deeply with no redex, while the semicolon field is shared
	 * as is.
	 */
	@Override
	public NDoBinding duplicate(Node redex, ConsCell stuff)
	{
		NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, stuff, true, stuff, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, stuff, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PexprDoBinding(oi, isUnique,
				this.getChild_e().duplicate(null, stuff),
				this.child_semi);
	}
	@Override
	public NDoBinding updateOriginInfo(final NOriginInfo oi)
	{
		// Only the origin changes; the child fields are reused unforced and uniqueness is kept.
		return new PexprDoBinding(oi, isUnique, this.child_e, this.child_semi);
	}
	@Override
	public String getName()
	{
		return "silver:compiler:extension:do_notation:exprDoBinding";
	}
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"); }
}
