/*
 * Models the StrategyExpr production silver:compiler:extension:strategyattr:oneTraversal, whose
 * single child s is the strategy tried on the children of the tree. It also holds the static
 * builders that both productions here use to assemble Silver expression trees. The translation
 * equations reach the enclosing production through the inherited frame attribute: childInfos lists
 * its input elements, matching keeps those on which the attribute named by sName occurs, and
 * rebuildOne and rebuild reapply that production with one child replaced. totalTranslation and
 * partialTranslation can each demand the other, but only on opposite sides of one test (sTotal
 * holds and some child matches), so neither loops back. Each node holds the lazily demanded child,
 * an origin and genName.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The strategy one(s): it applies s to the children of the tree, left to right, and rewrites only the
 * first child s succeeds on; it fails when s succeeds on none.
 */
@SuppressWarnings("unused")
public final class PoneTraversal extends NStrategyExpr {
	/**
	 * Index of child s. It is used by every child accessor and as the only row of
	 * childInheritedAttributes.
	 */
	public static final int i_s = 0;
	public static final String[] childNames = new String[] {"s"};
	public static final String[] childTypes = new String[] {null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_oneTraversal;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * The table has one row, for s. The static block gives that row a slot per inherited
	 * attribute, so that the isOutermost equation can be stored there.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_s] = new Lazy[NStrategyExpr.num_inh_attrs];
	}

	/**
	 * Holds s either as it was given, possibly a thunk, or the demanded value once getChild_s has
	 * run.
	 */
	private Object child_s;
	/**
	 * The other constructors fill in a null origin or a false uniqueness flag and delegate here.
	 */
	public PoneTraversal(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object a_genName) {
		super(origin, isUniqueInvocation, a_genName);
		this.child_s = c_s;
	}
	public PoneTraversal(final NOriginInfo origin, final Object c_s, final Object a_genName) {
		this(origin, false, c_s, a_genName);
	}
	public PoneTraversal(final boolean isUniqueInvocation, final Object c_s, final Object a_genName) {
		this(null, isUniqueInvocation, c_s, a_genName);
	}
	public PoneTraversal(final Object c_s, final Object a_genName) {
		this((NOriginInfo)null, c_s, a_genName);
	}

	/**
	 * Demands s through Util.demand and stores the result back into child_s, so later calls reuse
	 * the value. The cast throws ClassCastException if the value is not a StrategyExpr.
	 */
	public final NStrategyExpr getChild_s() {
		final NStrategyExpr result = (NStrategyExpr)Util.demand(child_s);
		child_s = result;
		return result;
	}

	/**
	 * A null array returns this node. Otherwise the result is a non-unique copy that passes
	 * child_s on as it stands, demanded or not, and replaces genName unless annos[0] is null.
	 */
	@Override
	public final PoneTraversal updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 1);
		return new PoneTraversal(origin, child_s, annos[0] != null ? annos[0] : anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_s: return "s";
		default: return null;
		}
	}
	/**
	 * s is the only child and it is decorable; every other index is not.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_s: return true;
		default: return false;
		}
	}
	/**
	 * getChild demands s, while getChildLazy below hands back the field without forcing it.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_s: return getChild_s();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_s: return child_s;
		default: return null;
		}
	}
	/**
	 * Returns null for every index, s included.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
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
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Builds an undecorated copy whose child is taken lazily from the decorated context. The copy
	 * keeps origin and genName and is not unique.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PoneTraversal(this.origin, context.childUndecoratedLazy(i_s), anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:oneTraversal erroneously claimed to forward");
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
		return "silver:compiler:extension:strategyattr:oneTraversal";
	}

	/**
	 * Copies this node and, by demanding s and calling its duplicate with a null redex and the
	 * same notes, copies s too. Only this node's origin info records the redex.
	 */
	@Override
	public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PoneTraversal(oi, isUnique, getChild_s().duplicate(null, notes), anno_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * Keeps child_s unforced and replaces only the origin info.
	 */
	@Override
	public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		return new PoneTraversal(oi, isUnique, child_s, anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}


	// Builders for the Silver expressions the traversal translations generate. The generated syntax
	// has no source of its own, so every token gets a bogus location.
	static final int FRAME = Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr;
	/**
	 * FRAME and ENVI are the indices of the frame and env inherited attributes on StrategyExpr.
	 * The helpers below read them through context.inherited and contextInheritedLazy.
	 */
	static final int ENVI = Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr;

	/**
	 * Every token the builders make gets the location from PbogusLoc.
	 */
	static silver.core.NLocation bl(final OriginContext oc) {
		return silver.core.PbogusLoc.invoke(oc);
	}

	/** The signature of the production in which the strategy is translated. */
	static DecoratedNode signature(final DecoratedNode context) {
		// Decorates the frame value with no inherited attributes, reads its signature and
		// decorates that in turn. Nothing is cached, so each call from topName, inputElements,
		// rebuild or the translations decorates afresh.
		return ((common.Decorable)((common.Decorable)context.inherited(FRAME)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).decorate(context, (Lazy[])null);
	}

	/** The full name of the production in which the strategy is translated. */
	static String frameName(final DecoratedNode context) {
		// Decorates the frame the same way and reads its fullName; rebuild applies the production
		// named by this.
		return ((common.Decorable)context.inherited(FRAME)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext).toString();
	}

	static DecoratedNode elem(final DecoratedNode context, final Object e) {
		// Demands a signature element and decorates it with no inherited attributes. elemName and
		// elemType each decorate their own copy this way.
		return ((common.Decorable)Util.demand(e)).decorate(context, (Lazy[])null);
	}

	static String elemName(final DecoratedNode context, final Object e) {
		return elem(context, e).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement).toString();
	}

	static Object elemType(final DecoratedNode context, final Object e) {
		return elem(context, e).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
	}

	/** The name of the tree the attribute is defined on (the left-hand side of the production). */
	static String topName(final DecoratedNode context) {
		// The output element of the signature names the tree: for a production whose left-hand
		// side is t, the result is t.
		return elemName(context, signature(context).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature));
	}

	static ConsCell inputElements(final DecoratedNode context) {
		// Returns the input elements in signature order, as a ConsCell that callers walk with nil
		// and tail.
		return (ConsCell)signature(context).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
	}

	static silver.compiler.definition.core.NExpr name(final OriginContext oc, final String n) {
		// Builds a plain name expression for n, as if the name had been written in source.
		return new silver.compiler.definition.core.PbaseExpr(oc.makeNewConstructionOrigin(true), false, silver.compiler.definition.core.PqName.invoke(oc, new StringCatter(n)));
	}

	/** e.attr */
	static silver.compiler.definition.core.NExpr access(final OriginContext oc, final Object e, final String attr) {
		// Builds e.attr with attr as a qualified attribute name. e is placed into the tree as
		// given.
		return new silver.compiler.definition.core.Paccess(oc.makeNewConstructionOrigin(true), false, e, new silver.compiler.definition.core.TDot_t(new StringCatter("."), bl(oc)), new silver.compiler.definition.core.PqNameAttrOccur(oc.makeNewConstructionOrigin(true), false, silver.compiler.definition.core.PqName.invoke(oc, new StringCatter(attr))));
	}

	/** fn(args...) */
	static silver.compiler.definition.core.NExpr call(final OriginContext oc, final String fn, final Object... args) {
		// With no arguments the result is fn(). Otherwise the argument list grows by snoc from the
		// left, so call(oc, "f", a, b, c) gives snoc(snoc(one(a), b), c), which unparses as f(a,
		// b, c).
		if(args.length == 0) {
			return new silver.compiler.definition.core.PapplicationEmpty(oc.makeNewConstructionOrigin(true), false, name(oc, fn), new silver.compiler.definition.core.TLParen_t(new StringCatter("("), bl(oc)), new silver.compiler.definition.core.TRParen_t(new StringCatter(")"), bl(oc)));
		}
		Object es = new silver.compiler.definition.core.PoneAppExprs(oc.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(oc.makeNewConstructionOrigin(true), false, args[0]));
		for(int i = 1; i < args.length; i++) {
			es = new silver.compiler.definition.core.PsnocAppExprs(oc.makeNewConstructionOrigin(true), false, es, new silver.compiler.definition.core.TComma_t(new StringCatter(","), bl(oc)), new silver.compiler.definition.core.PpresentAppExpr(oc.makeNewConstructionOrigin(true), false, args[i]));
		}
		return new silver.compiler.definition.core.PapplicationExpr(oc.makeNewConstructionOrigin(true), false, name(oc, fn), new silver.compiler.definition.core.TLParen_t(new StringCatter("("), bl(oc)), es, new silver.compiler.definition.core.TRParen_t(new StringCatter(")"), bl(oc)));
	}

	static silver.compiler.definition.core.NExpr just(final OriginContext oc, final Object e) {
		return call(oc, "silver:core:just", e);
	}

	static silver.compiler.definition.core.NExpr nothing(final OriginContext oc) {
		return call(oc, "silver:core:nothing");
	}

	static silver.compiler.definition.core.NExpr isJust(final OriginContext oc, final Object e) {
		// isJust is built as the attribute access e.silver:core:isJust, not as a call.
		return access(oc, e, "silver:core:isJust");
	}

	static silver.compiler.definition.core.NExpr bool(final OriginContext oc, final boolean b) {
		// Builds the literal true or false keyword expression.
		return b ? new silver.compiler.definition.core.PtrueConst(oc.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.TTrue_kwd(new StringCatter("true"), bl(oc)))
			: new silver.compiler.definition.core.PfalseConst(oc.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.TFalse_kwd(new StringCatter("false"), bl(oc)));
	}

	static silver.compiler.definition.core.NExpr or(final OriginContext oc, final Object a, final Object b) {
		// Builds a || b, and and below builds a && b; both keep their operands in the order given.
		return new silver.compiler.definition.core.Por(oc.makeNewConstructionOrigin(true), false, a, new silver.compiler.definition.core.TOr_t(new StringCatter("||"), bl(oc)), b);
	}

	static silver.compiler.definition.core.NExpr and(final OriginContext oc, final Object a, final Object b) {
		return new silver.compiler.definition.core.Pand(oc.makeNewConstructionOrigin(true), false, a, new silver.compiler.definition.core.TAnd_t(new StringCatter("&&"), bl(oc)), b);
	}

	static silver.compiler.definition.core.NExpr ifThenElse(final OriginContext oc, final Object c, final Object t, final Object e) {
		return new silver.compiler.definition.core.PifThenElse(oc.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.TIf_kwd(new StringCatter("if"), bl(oc)), c, new silver.compiler.definition.core.TThen_kwd(new StringCatter("then"), bl(oc)), t, new silver.compiler.definition.core.TElse_kwd(new StringCatter("else"), bl(oc)), e);
	}

	/** One input element of the signature: its name, whether its type is decorable, and whether the attribute occurs on it. */
	static final class ChildInfo {
		/**
		 * The element's name in the signature, which generated code uses to refer to that child.
		 */
		final String name;
		final boolean decorable;
		/**
		 * True only when an attribute name was given and attrMatchesFrame reports that attribute
		 * on this child's type under env.
		 */
		final boolean matches;
		ChildInfo(final String name, final boolean decorable, final boolean matches) {
			this.name = name;
			this.decorable = decorable;
			this.matches = matches;
		}
	}

	/**
	 * Returns one ChildInfo per input element, in signature order, so a position in the list
	 * matches the argument position that rebuild uses. With a null attrName, every matches flag is
	 * false.
	 */
	static java.util.List<ChildInfo> childInfos(final DecoratedNode context, final Object attrName) {
		final OriginContext oc = new OriginContext(context.getNode(), null);
		final java.util.List<ChildInfo> out = new java.util.ArrayList<>();
		for(ConsCell c = inputElements(context); !c.nil(); c = c.tail()) {
			final Object ty = elemType(context, c.head());
			out.add(new ChildInfo(elemName(context, c.head()),
				silver.compiler.definition.env.PisDecorable.invoke(oc, ty, context.contextInheritedLazy(ENVI)).booleanValue(),
				attrName != null && PattrMatchesFrame.invoke(oc, context.contextInheritedLazy(ENVI), attrName, ty).booleanValue()));
		}
		return out;
	}

	/** A child passed on unchanged: new(c) for a decorable child, else c itself. */
	static silver.compiler.definition.core.NExpr unchanged(final OriginContext oc, final ChildInfo c) {
		// A decorable child named c becomes new(c), an undecorated copy; any other child is passed
		// as c itself.
		return c.decorable ? call(oc, "silver:core:new", name(oc, c.name)) : name(oc, c.name);
	}

	/** The enclosing production applied to args, passing the tree's annotations on unchanged. */
	static silver.compiler.definition.core.NExpr rebuild(final DecoratedNode context, final OriginContext oc, final java.util.List<Object> args) {
		// Copies args into a ConsCell in the same order by consing from the end: [x, y] becomes
		// cons(x, cons(y, nil)).
		ConsCell as = ConsCell.nil;
		for(int i = args.size() - 1; i >= 0; i--) { as = new ConsCell(args.get(i), as); }
		final StringCatter top = new StringCatter(topName(context));
		ConsCell annos = ConsCell.nil;
		// The named input elements are reversed and then consed, which restores their original
		// order in annos. Each element goes through makeAnnoArg with the top tree's name.
		for(ConsCell c = reverse((ConsCell)signature(context).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature)); !c.nil(); c = c.tail()) {
			annos = new ConsCell(silver.compiler.extension.autoattr.PmakeAnnoArg.invoke(oc, top, c.head()), annos);
		}
		// Applies the production named by frameName to the positional arguments and those
		// annotation arguments.
		return silver.compiler.definition.core.PmkFullFunctionInvocation.invoke(oc, name(oc, frameName(context)), as, annos);
	}

	/**
	 * Reverses iteratively into a new list and leaves the argument list as it was.
	 */
	static ConsCell reverse(ConsCell l) {
		ConsCell r = ConsCell.nil;
		for(; !l.nil(); l = l.tail()) { r = new ConsCell(l.head(), r); }
		return r;
	}

	/** The attribute applied to the children: the one s refers to, or s lifted as genName_one_arg. */
	static String sName(final DecoratedNode context) {
		// When s refers to an attribute by name, attrRefName is just that name, and the name is
		// used directly.
		final silver.core.NMaybe r = (silver.core.NMaybe)context.childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		if(r instanceof silver.core.Pjust) { return Util.demand(((silver.core.Pjust)r).getChild__G_0()).toString(); }
		// Otherwise the name is the genName of the term this node decorates, followed by _one_arg.
		// A genName of s3 gives s3_one_arg, which is also the name liftedStrategies records.
		return ((AgenName)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName().toString() + "_one_arg";
	}

	/**
	 * Looks the sName attribute up in env to decide whether the attribute applied to the children
	 * is total.
	 */
	static boolean sTotal(final DecoratedNode context) {
		return PattrIsTotal.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(ENVI), new StringCatter(sName(context))).booleanValue();
	}

	/**
	 * Keeps only the matching entries, in signature order, and returns the same ChildInfo objects.
	 */
	static java.util.List<ChildInfo> matching(final java.util.List<ChildInfo> cs) {
		final java.util.List<ChildInfo> out = new java.util.ArrayList<>();
		for(final ChildInfo c : cs) { if(c.matches) { out.add(c); } }
		return out;
	}

	/** The production rebuilt with only the child chosen rewritten (by value) and the others unchanged. */
	static silver.compiler.definition.core.NExpr rebuildOne(final DecoratedNode context, final OriginContext oc, final java.util.List<ChildInfo> cs, final ChildInfo chosen, final Object value) {
		// Chooses the child by reference, so chosen must be one of the objects in cs, as those
		// that matching returns are. With decorable children a and b, chosen b and value v, the
		// result is P(new(a), v), where P is the enclosing production.
		final java.util.List<Object> args = new java.util.ArrayList<>();
		for(final ChildInfo c : cs) { args.add(c == chosen ? value : unchanged(oc, c)); }
		return rebuild(context, oc, args);
	}

	/**
	 * Installs the equations and the collection base and pieces into the static tables.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The unparse is one( followed by the unparse of s and a closing ).
				return new StringCatter((StringCatter)(new StringCatter("one(")), new StringCatter((StringCatter)(context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)), (StringCatter)(new StringCatter(")"))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 66, 2, 66, 40, 2376, 2414);
			}
		};
		// A reference to a named attribute needs no lifting; any other s is lifted as sName.
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Pairs sName with the decorated child s, taken lazily, so the lifted strategy
				// carries the same name that the translations refer to.
				return ((silver.core.NMaybe)context.childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)) instanceof silver.core.Pjust ? ConsCell.nil : new ConsCell(new silver.core.Ppair(false, new StringCatter(sName(context)), context.childDecoratedLazy(i_s)), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 68, 2, 68, 40, 2448, 2486);
			}
		});
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			// The collection is made at most once, and its base is then set to an empty production
			// statement.
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedProdStmts(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new silver.compiler.definition.core.PemptyProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 70, 2, 70, 40, 2520, 2558);
			}
		});
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			// The collection is made at most once. The addPiece call that follows contributes true
			// to it rather than setting its base.
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAcontainsTraversal(Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Boolean.TRUE;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 72, 2, 72, 40, 2592, 2630);
			}
		});
		// s is applied to the children, not to the tree the attribute is defined on.
		childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Boolean.FALSE;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 74, 2, 74, 40, 2664, 2702);
			}
		};
		// Total here when s is total and some child carries the attribute.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Uses the child's own isTotal rather than sTotal, and && skips the child lookup
				// when s is not total. When s is total but no child carries the attribute, the
				// result is false.
				return ((Boolean)context.childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() && !matching(childInfos(context, new StringCatter(sName(context)))).isEmpty();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 76, 2, 76, 40, 2736, 2774);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Total attribute: success is known (some child carries it). Partial: some child's result is a value.
				final java.util.List<ChildInfo> ms = matching(childInfos(context, new StringCatter(sName(context))));
				// Either case needs no runtime test: with no matching child the result is false,
				// and a total attribute with a match gives true.
				if(sTotal(context) || ms.isEmpty()) { return bool(originCtx, !ms.isEmpty()); }
				final String a = sName(context);
				Object e = null;
				// Built from the last matching child back to the first, so the first ends up
				// leftmost. For children a and b and attribute x, the result is a.x.isJust ||
				// b.x.isJust.
				for(int i = ms.size() - 1; i >= 0; i--) {
					final Object t = isJust(originCtx, access(originCtx, name(originCtx, ms.get(i).name), a));
					e = e == null ? t : or(originCtx, t, e);
				}
				return e;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 78, 2, 78, 40, 2808, 2846);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The children are tried left to right; the first one the attribute succeeds on is rewritten.
				final java.util.List<ChildInfo> cs = childInfos(context, new StringCatter(sName(context)));
				final java.util.List<ChildInfo> ms = matching(cs);
				// No child carries the attribute, so the strategy always fails and the result is
				// nothing().
				if(ms.isEmpty()) { return nothing(originCtx); }
				// A total attribute with a match reuses totalTranslation through asPartial. That
				// equation takes its direct branch under the same condition, so it does not call
				// back here.
				if(sTotal(context)) { return PasPartial.invoke(originCtx, context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)); }
				final String a = sName(context);
				// The chain starts from nothing() and wraps one if around it per matching child,
				// last child first, so the first matching child is tested outermost.
				Object e = nothing(originCtx);
				for(int i = ms.size() - 1; i >= 0; i--) {
					final ChildInfo c = ms.get(i);
					final Object res = access(originCtx, name(originCtx, c.name), a);
					// fromMaybe, with unchanged(c) as its default, unwraps the child's result; the
					// isJust guard below means the default is not taken when this branch runs.
					final Object value = call(originCtx, "silver:core:fromMaybe", unchanged(originCtx, c), res);
					// For decorable matching children a and b, attribute x and production P, the
					// result is: if a.x.isJust then just(P(fromMaybe(new(a), a.x), new(b))) else
					// if b.x.isJust then just(P(new(a), fromMaybe(new(b), b.x))) else nothing().
					// The condition builds its own access tree rather than reusing res.
					e = ifThenElse(originCtx, isJust(originCtx, access(originCtx, name(originCtx, c.name), a)), just(originCtx, rebuildOne(context, originCtx, cs, c, value)), e);
				}
				return e;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 80, 2, 80, 40, 2880, 2918);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// With a total attribute the first child it occurs on is rewritten; otherwise the partial result is
				// demanded.
				final java.util.List<ChildInfo> cs = childInfos(context, new StringCatter(sName(context)));
				final java.util.List<ChildInfo> ms = matching(cs);
				// When the attribute is partial, or no child matches, the total result comes from
				// partialTranslation through asTotal, at the type of the production's output
				// element.
				if(!sTotal(context) || ms.isEmpty()) {
					return PasTotal.invoke(originCtx, silver.compiler.extension.strategyattr.PoneTraversal.elemType(context, signature(context).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
				}
				// A total attribute always succeeds, so the first matching child is replaced by
				// its attribute value directly: for children a and b and attribute x, this gives
				// P(a.x, new(b)).
				return rebuildOne(context, originCtx, cs, ms.get(0), access(originCtx, name(originCtx, ms.get(0).name), sName(context)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 82, 2, 82, 40, 2952, 2990);
			}
		};
	}

	/**
	 * A single reflection handle shared by every node of this production, returned by
	 * getProdleton.
	 */
	public static final RTTIManager.Prodleton<PoneTraversal> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PoneTraversal> {
		/**
		 * Checks the AST as Pid's reify does, except that exactly one child is required. The child
		 * is reified as a StrategyExpr, and a failure is rethrown with the production and child
		 * name s.
		 */
		@Override
		public PoneTraversal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:oneTraversal AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:oneTraversal expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:extension:strategyattr:genName"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:oneTraversal expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_s;
			try {
				c_s = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:oneTraversal", "s", 1, 0, e);
			}
			final Object a_genName;
			try {
				a_genName = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:oneTraversal", "silver:compiler:extension:strategyattr:genName", e);
			}

			// The origin info records the source AST and the rules, marked as coming from
			// reification.
			return new PoneTraversal(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s, a_genName);
		}
		/**
		 * children[0] becomes s without being demanded, and annos[0] becomes genName. The node has
		 * a null origin and is not unique.
		 */
		@Override
		public PoneTraversal constructDirect(final Object[] children, final Object[] annos) {
			return new PoneTraversal(children[0], annos[0]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:oneTraversal";
		}
		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 1;
		}
		@Override
		public String[] getOccursInh() {
			return NStrategyExpr.occurs_inh;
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
	public RTTIManager.Prodleton<PoneTraversal> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NStrategyExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExpr> {
		/**
		 * children[0] becomes s as given, the origin is made from the caller's context, and the
		 * node is never unique.
		 */
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PoneTraversal(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
		}
		@Override
		public final TypeRep getType() {
			// Builds a function type with one positional StrategyExpr parameter and one named
			// parameter, genName of type String, returning StrategyExpr; this agrees with
			// getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:oneTraversal";
		}
	}
}
