/*
 * Builds the compiler's syntax-tree node for a module expression made of a qualified name (`pkg`)
 * followed by an `only` keyword. It has no forward and no annotations. Its unparse is the name's
 * unparse followed by " only ", and its `moduleNames` base is a one-element list holding the name.
 * Errors, definitions and occurs-definitions are read from a local `Pmodule` node, `m`, which is
 * built from that name plus three attributes inherited from the context. The attribute behaviour
 * lives in static `Lazy` tables shared by every instance. `initProductionAttributeDefinitions`
 * fills those tables, and the per-node getters read them by index. Instances are made by the
 * constructors, by `Prodleton` (from a reflected AST or a raw child array) and by `Factory` (from
 * a child array).
 */
package silver.compiler.definition.core;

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
import common.Reflection;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.CAoccursDefs;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.langutil.CAerrors;

public final class PmoduleOnlyNothing extends NModuleExpr {

	/**
	 * Child indices used with the context's child lookups; index 1 is the `only` keyword terminal.
	 */
	public static final int i_pkg = 0;
	public static final int i__G_0 = 1;
	/**
	 * Holds either a not-yet-evaluated child or the child itself; the typed getter below forces
	 * it.
	 */
	private Object child_pkg;
	public final NQName getChild_pkg() {
		// `Util.demand` evaluates the stored child if it is still pending, and the result
		// overwrites the field. Later calls therefore skip evaluation, and `getChildLazy` then
		// returns the forced value.
		NQName dc = (NQName) Util.demand(child_pkg);
		child_pkg = dc; // Should we preserve laziness in this case?
		return dc; }
	private Object child_kwd;
	public final TOnly_kwd getChild__G_0() {
		TOnly_kwd dc = (TOnly_kwd) Util.demand(child_kwd);
		child_kwd = dc; // Should we preserve laziness in this case?
		return dc; }
	/**
	 * Every other constructor funnels here; the shorter ones default the origin to null and
	 * `isUnique` to false.
	 */
	public PmoduleOnlyNothing(final NOriginInfo origin, final boolean isUnique, final Object c_pkg, final Object c_kwd) {
		super(origin, isUnique);
		child_pkg = c_pkg;
		child_kwd = c_kwd;
	}
	public PmoduleOnlyNothing(final NOriginInfo origin, final Object c_pkg, final Object c_kwd) {
		this(origin, false, c_pkg, c_kwd);
	}
	public PmoduleOnlyNothing(final boolean isUnique, final Object c_pkg, final Object c_kwd) {
		this(null, isUnique, c_pkg, c_kwd);
	}
	public PmoduleOnlyNothing(final Object c_pkg, final Object c_kwd) {
		this(null, c_pkg, c_kwd);
	}
	public static final String[] childNames = new String[]{"pkg", "_G_0"};
	/**
	 * The keyword child has no entry here, while the nonterminal child has its full type name.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:QName", null};
	/**
	 * The local-attribute tables below are sized by this count and indexed by the local's `Init`
	 * index, such as the one for `m`.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_moduleOnlyNothing;
	public static final String[] occurs_local = new String[PmoduleOnlyNothing.num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute numbers of `NModuleExpr`; slots stay null until
	 * `initProductionAttributeDefinitions` fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NModuleExpr.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[PmoduleOnlyNothing.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PmoduleOnlyNothing.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PmoduleOnlyNothing.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PmoduleOnlyNothing.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NModuleExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PmoduleOnlyNothing.num_local_attrs];
	static { childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs]; }
	/**
	 * In the static block just above, only child 0 gets an inherited-attribute array, sized by
	 * `NQName`'s count. Child 1 keeps a null entry, so `getChildInheritedAttributes(1)` returns
	 * null.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[PmoduleOnlyNothing.num_local_attrs];
	/**
	 * `getChild` forces and caches the child, while `getChildLazy` hands back whatever the field
	 * currently holds without evaluating it.
	 */
	public final Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_pkg();
			case 1: return getChild__G_0();
			default: return null; // error
		}
	}
	public final Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_pkg;
			case 1: return child_kwd;
			default: return null; // error
		}
	}
	/**
	 * Rebuilds the node with the undecorated form of `pkg` taken from the decorated context. The
	 * keyword is reused as stored and the origin is kept, while `isUnique` falls back to false.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PmoduleOnlyNothing(this.origin, context.childUndecoratedLazy(PmoduleOnlyNothing.i_pkg), this.child_kwd);
	}
	/**
	 * Because this returns false, the runtime should never call `evalForward`, which throws if
	 * reached.
	 */
	public final boolean hasForward() {
		return false;
	}
	public final Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:moduleOnlyNothing erroneously claimed to forward");
	}
	public final Lazy getChildDecSite(final int dci) {
		switch(dci) {
			default: return null; // error
		}
	}
	public final String getNameOfChild(final int ci) {
		switch(ci) {
			case 0: return "pkg";
			case 1: return "_G_0";
			default: return null;
		}
	}
	/**
	 * Only the `QName` child is decorated; the keyword terminal carries no attributes here.
	 */
	public final boolean isChildDecorable(final int ci) {
		switch(ci) {
			case 0: return true;
			case 1: return false;
			default: return false;
		}
	}
	/**
	 * Each of these getters reads a static table by index, so an index outside the table's size
	 * throws `ArrayIndexOutOfBoundsException`.
	 */
	public final Lazy getSynthesized(final int attr) { return PmoduleOnlyNothing.synthesizedAttributes[attr]; }
	public final Lazy[] getLocalInheritedAttributes(final int prod) { return PmoduleOnlyNothing.localInheritedAttributes[prod]; }
	public final Lazy[] getChildInheritedAttributes(final int child) { return PmoduleOnlyNothing.childInheritedAttributes[child]; }
	public final Lazy[] getForwardInheritedAttributes() { return PmoduleOnlyNothing.forwardInheritedAttributes; }
	public final boolean getLocalIsForward(final int attr) { return PmoduleOnlyNothing.localIsForward[attr]; }
	public final boolean isLocalDecorable(final int attr) { return PmoduleOnlyNothing.localDecorable[attr]; }
	public final Lazy getLocal(final int attr) { return PmoduleOnlyNothing.localAttributes[attr]; }
	public final Lazy getLocalDecSite(final int attr) { return PmoduleOnlyNothing.localDecSites[attr]; }
	public final int getNumberOfLocalAttrs() { return PmoduleOnlyNothing.num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return PmoduleOnlyNothing.occurs_local[i]; }
	public final int getNumberOfChildren() { return 2; }
	public final String getName() { return "silver:compiler:definition:core:moduleOnlyNothing"; }
	/**
	 * The new origin records this node, plus the redex when one is given, together with the notes.
	 * `pkg` is copied through its own `duplicate` with no redex, whereas the keyword object is
	 * shared rather than copied.
	 */
	public final NModuleExpr duplicate(final Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PmoduleOnlyNothing(oi, this.isUnique, this.getChild_pkg().duplicate(null, notes), this.child_kwd);
	}
	/**
	 * No annotations exist on this production, so null returns this node unchanged, and any other
	 * array must be empty. The copy keeps the origin and children but is built through the
	 * constructor that sets `isUnique` to false.
	 */
	public final NModuleExpr updateAnnos(final Object[] newAnnos) {
		assert !isUnique;
		if(newAnnos == null) { return this; }
		assert newAnnos.length == 0;
		return new PmoduleOnlyNothing(this.origin, this.child_pkg, this.child_kwd);
	}
	/**
	 * Children are passed as stored, so pending children stay unevaluated in the copy.
	 */
	public final NModuleExpr updateOriginInfo(final NOriginInfo newOrigin) {
		return new PmoduleOnlyNothing(newOrigin, this.isUnique, this.child_pkg, this.child_kwd);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ModuleExpr");
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PmoduleOnlyNothing> {

		/**
		 * Checks run in order before any child is built: the requested type must unify with
		 * `ModuleExpr`, there must be exactly two child ASTs, and the annotation names must match
		 * the empty expected list. Each failure throws `SilverError`.
		 */
		public final PmoduleOnlyNothing reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ModuleExpr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:moduleOnlyNothing AST.");
			}

			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:moduleOnlyNothing expected 2 child(ren), but got " + childASTs.length + ".");
			}

			// An empty expected list means any annotation name in the input makes `Arrays.equals`
			// fail.
			final String[] expectedAnnotationNames = {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:moduleOnlyNothing expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_pkg;
			c_pkg = null;
			try {
				// A reflection failure is rethrown wrapped with the production name, the child
				// name, the child count and the child index, so the trace points at the failing
				// child.
				c_pkg = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[PmoduleOnlyNothing.i_pkg]);
			}
			catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:moduleOnlyNothing", "pkg", 2, PmoduleOnlyNothing.i_pkg, e);
			}
			Object c_kwd;
			c_kwd = null;
			try {
				c_kwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Only_kwd"), childASTs[PmoduleOnlyNothing.i__G_0]);
			}
			catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:moduleOnlyNothing", "_G_0", 2, PmoduleOnlyNothing.i__G_0, e);
			}

			// The origin marks the node as produced by reification from `origAST`, with the given
			// rules as notes.
			return new PmoduleOnlyNothing(new silver.core.PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
				c_pkg, c_kwd
			);
		}
		/**
		 * Reads the first two entries of `inh` as `pkg` and keyword, in that order. The
		 * `annotations` argument is not read, and the node gets no origin and a false `isUnique`.
		 */
		public final PmoduleOnlyNothing constructDirect(final Object[] inh, final Object[] annotations) {
			int chcount = 0;
			final Object c_pkg = inh[chcount];
			chcount++;
			final Object c_kwd = inh[chcount];
			chcount++;
			chcount = 0;
			return new PmoduleOnlyNothing(c_pkg, c_kwd);
		}
		public final String getName() { return "silver:compiler:definition:core:moduleOnlyNothing"; }
		public final RTTIManager.Nonterminalton<NModuleExpr> getNonterminalton() { return NModuleExpr.nonterminalton; }
		public final String getTypeUnparse() { return "(silver:compiler:definition:core:ModuleExpr ::= silver:compiler:definition:core:QName silver:compiler:definition:core:Only_kwd)"; }
		public final int getChildCount() { return 2; }
		public final int getAnnoCount() { return 0; }
		/**
		 * `occurs_inh` is not declared in this class body, so it resolves to a field of the
		 * superclass.
		 */
		public final String[] getOccursInh() { return PmoduleOnlyNothing.occurs_inh; }
		public final String[] getChildNames() { return PmoduleOnlyNothing.childNames; }
		public final String[] getChildTypes() { return PmoduleOnlyNothing.childTypes; }
		public final Lazy[][] getChildInheritedAttributes() { return PmoduleOnlyNothing.childInheritedAttributes; }
	}
	public static final RTTIManager.Prodleton<PmoduleOnlyNothing> prodleton = new Prodleton();
	public final RTTIManager.Prodleton<PmoduleOnlyNothing> getProdleton() { return prodleton; }
	public static final class Factory extends NodeFactory<NModuleExpr> {
		/**
		 * `children[0]` must be the `QName` and `children[1]` the keyword. The annotations are
		 * ignored, and the origin comes from the caller's construction context.
		 */
		public final NModuleExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmoduleOnlyNothing(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// A curried type: the two-argument function type is applied to `QName`, then to
			// `Only_kwd`, then to the result type `ModuleExpr`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Only_kwd")), new BaseTypeRep("silver:compiler:definition:core:ModuleExpr"));
		}
		public final String toString() { return "silver:compiler:definition:core:moduleOnlyNothing"; }
	}
	public static final NodeFactory<NModuleExpr> factory = new Factory();
	/**
	 * Must run before any instance is decorated, because every attribute getter reads the tables
	 * filled here and a missing slot is simply null.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse joins the child's unparse and the literal " only " through the `String`
		// semigroup's append. For example, a name that unparses as "a:b" gives "a:b only ".
		PmoduleOnlyNothing.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleExpr] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PmoduleOnlyNothing.i_pkg, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.StringCatter(" only ")}, null);
			}
			// Each `getSourceLocation` returns a fixed location record for the grammar rule that
			// defines the equation, for use in diagnostics.
			public final NLocation getSourceLocation() {
				return new Ploc(
					new common.StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"),
					306, 2, 306, 40, 10476, 10514
				);
			}
		};
		// Keeps any collection object already in this slot instead of replacing it, then installs
		// this production's base value on it. The same pattern is used for `errors`, `defs` and
		// `occursDefs` below.
		if(PmoduleOnlyNothing.synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr] == null) {
			PmoduleOnlyNothing.synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr] = new CAmoduleNames(Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr);
		}
		((CollectionAttribute)(PmoduleOnlyNothing.synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr])).setBase(new Lazy() {
			// The base value is a one-element list holding `pkg`'s `name` attribute, left lazy so
			// the name is only computed if the list element is used.
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ConsCell(context.childDecoratedSynthesizedLazy(PmoduleOnlyNothing.i_pkg, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
					new common.StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"),
					307, 2, 307, 32, 10517, 10547
				);
			}
		});
		// Local `m` is a fresh `Pmodule` node. Its arguments, in order, are a one-element list of
		// `pkg`'s name; a one-element list of the inherited `grammarName`; the inherited
		// `compiledGrammars` and `grammarDependencies`; an empty string; a `Pjust` over an empty
		// list; and two empty lists.
		PmoduleOnlyNothing.localAttributes[Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleOnlyNothing] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The origin is created from this node as a new construction, so `m` is traceable
				// back to the expression that built it.
				return new Pmodule(
					new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false,
					new ConsCell(context.childDecoratedSynthesizedLazy(PmoduleOnlyNothing.i_pkg, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil),
					new ConsCell(context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ModuleExpr), ConsCell.nil),
					context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ModuleExpr),
					context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_ModuleExpr),
					new common.StringCatter(""),
					new Pjust(false, ConsCell.nil),
					ConsCell.nil,
					ConsCell.nil
				);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
					new common.StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"),
					310, 2, 310, 113, 10587, 10698
				);
			}
		};
		// Errors for this expression come entirely from `m`'s `errors` attribute, read after the
		// context decorates the local.
		if(PmoduleOnlyNothing.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr] == null) {
			PmoduleOnlyNothing.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr);
		}
		((CollectionAttribute)(PmoduleOnlyNothing.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr])).setBase(new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// `localDecorated` yields the decorated `m`, and `synthesized` then pulls the
				// `Module` attribute by its index.
				return context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleOnlyNothing).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Module);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
					new common.StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"),
					312, 2, 312, 25, 10704, 10727
				);
			}
		});
		// Definitions are taken from the decorated `m` in the same way as its errors.
		if(PmoduleOnlyNothing.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr] == null) {
			PmoduleOnlyNothing.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr);
		}
		((CollectionAttribute)(PmoduleOnlyNothing.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr])).setBase(new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleOnlyNothing).synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_Module);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
					new common.StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"),
					313, 2, 313, 21, 10730, 10749
				);
			}
		});
		// Occurs-definitions likewise come from the decorated `m`, so all three collections share
		// that single local node.
		if(PmoduleOnlyNothing.synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr] == null) {
			PmoduleOnlyNothing.synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr] = new CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr);
		}
		((CollectionAttribute)(PmoduleOnlyNothing.synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr])).setBase(new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleOnlyNothing).synthesized(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_Module);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
					new common.StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"),
					314, 2, 314, 33, 10752, 10783
				);
			}
		});
	}
}
