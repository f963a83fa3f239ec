/*
 * Represents one parsed "optional" module statement made of a keyword token, a grammar name `m`
 * and a semicolon token. Child values are stored lazily and are forced and cached on first access.
 * The static `Lazy` tables hold this production's attribute equations and stay empty until
 * `initProductionAttributeDefinitions` runs. Decorated nodes then read them through
 * `getSynthesized` and `getChildInheritedAttributes`. The equations unparse the statement, report
 * an error when `m` names no compiled grammar, contribute `m`'s name to `optionalGrammars`, and
 * contribute nothing to `exportedGrammars` and `condBuild`. `Prodleton` rebuilds a node from an
 * AST after checking type, child count and annotations, while `Factory` builds one directly from a
 * child array.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAcondBuild;
import silver.compiler.definition.env.CAexportedGrammars;
import silver.compiler.definition.env.CAoptionalGrammars;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PoptionalStmt extends NModuleStmt {
	/**
	 * Child indices follow source order, and every positional table and switch below must use the
	 * same numbering: 0 is the keyword, 1 is `m`, 2 is the semicolon.
	 */
	public static final int i__G_2 = 0;
	public static final int i_m = 1;
	public static final int i__G_0 = 2;
	public static final String[] childNames = {"_G_2", "m", "_G_0"};
	/**
	 * Only `m` has a recorded type name; the two token children have null entries.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:core:QName", null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_optionalStmt;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the `ModuleStmt` synthesized-attribute numbers from `Init`; slots stay null until
	 * `initProductionAttributeDefinitions` fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NModuleStmt.num_syn_attrs];
	/**
	 * One row per child; rows for the two tokens stay null because only `m` is decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Sized by `QName`'s inherited-attribute count, since child `m` is decorated as a `QName`.
		childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NModuleStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child has -1 here, so no child is linked to an inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either an unevaluated thunk or the value already forced from it; the
	 * getters overwrite it with the forced value.
	 */
	private Object child_optional;
	private Object child_m;
	private Object child_semi;
	/**
	 * Primary constructor that the other three delegate to; a missing origin becomes null and a
	 * missing `isUniqueInvocation` becomes false.
	 */
	public PoptionalStmt(final NOriginInfo origin, final boolean isUniqueInvocation, 
	                     final Object c_optional, final Object c_m, final Object c_semi) {
		super(origin, isUniqueInvocation);
		this.child_optional = c_optional;
		this.child_m = c_m;
		this.child_semi = c_semi;
	}
	public PoptionalStmt(final NOriginInfo origin, 
	                     final Object c_optional, final Object c_m, final Object c_semi) {
		this(origin, false, c_optional, c_m, c_semi);
	}
	public PoptionalStmt(final boolean isUniqueInvocation, 
	                     final Object c_optional, final Object c_m, final Object c_semi) {
		this(null, isUniqueInvocation, c_optional, c_m, c_semi);
	}
	public PoptionalStmt(final Object c_optional, final Object c_m, final Object c_semi) {
		this(null, c_optional, c_m, c_semi);
	}
	public final TOptional_kwd getChild__G_2() {
		// `Util.demand` forces a thunk, and the write-back caches the result so later calls skip
		// evaluation. A child of the wrong class fails here with a ClassCastException.
		TOptional_kwd result = (TOptional_kwd) Util.demand(this.child_optional);
		this.child_optional = result;
		return result;
	}
	public final NQName getChild_m() {
		NQName result = (NQName) Util.demand(this.child_m);
		this.child_m = result;
		return result;
	}
	public final TSemi_t getChild__G_0() {
		TSemi_t result = (TSemi_t) Util.demand(this.child_semi);
		this.child_semi = result;
		return result;
	}
	
	/**
	 * The production declares no annotations, so a non-null array must be empty. A null array
	 * returns this node unchanged. Otherwise a new node is built with the same origin and unforced
	 * children, through the constructor that sets `isUniqueInvocation` to false.
	 */
	@Override
	public final PoptionalStmt updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) {
		    return this;
		}
		assert annos.length == 0;
		
		return new PoptionalStmt(this.origin, this.child_optional, this.child_m, this.child_semi);
	}
	
	@Override
	public String getNameOfChild(int index) {
		switch(index) {
			case i__G_2: return "_G_2";
			case i_m: return "m";
			case i__G_0: return "_G_0";
			default: return null;
		}
	}
	/**
	 * Must agree with `childInheritedAttributes`: only `m` (index 1) is decorable, and
	 * out-of-range indices give false rather than an exception.
	 */
	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
			case i__G_2: return false;
			case i_m: return true;
			case i__G_0: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(int index) {
		switch(index) {
			case i__G_2: return this.getChild__G_2();
			case i_m: return this.getChild_m();
			case i__G_0: return this.getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Returns the raw field without forcing it, so the caller may receive either a thunk or a
	 * cached value.
	 */
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			case i__G_2: return this.child_optional;
			case i_m: return this.child_m;
			case i__G_0: return this.child_semi;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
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
	/**
	 * The tokens are reused as they are, while `m` is replaced by the context's lazy undecorated
	 * view of that child. This way, any rewriting of `m` done during decoration is reflected in
	 * the result.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PoptionalStmt(this.origin, this.child_optional, context.childUndecoratedLazy(i_m), this.child_semi);
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Only reached if a caller ignores `hasForward` returning false; it fails loudly instead of
	 * producing a node.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:optionalStmt erroneously claimed to forward");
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
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:core:optionalStmt";
	}
	/**
	 * Records this node as the origin and, when `redex` is non-null, the redex as well, with
	 * `notes` attached. `m` is forced and deep-duplicated with a null redex, while both tokens are
	 * shared with the original.
	 */
	@Override
	public NModuleStmt duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		
		return new PoptionalStmt(oi, this.isUnique, this.child_optional, this.getChild_m().duplicate(null, notes), this.child_semi);
	}
	/**
	 * Only the origin changes; `isUnique` and the still-unforced children are carried over
	 * unchanged.
	 */
	@Override
	public NModuleStmt updateOriginInfo(final NOriginInfo oi) {
		return new PoptionalStmt(oi, this.isUnique, this.child_optional, this.child_m, this.child_semi);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ModuleStmt");
	}
	
	/**
	 * Must run before any decorated `optionalStmt` asks for these attributes, because until then
	 * the table entries are null. For each collection attribute, the container is created only if
	 * the slot is still empty, and then a base or piece is registered on it.
	 */
	static void initProductionAttributeDefinitions() {
		// `unparse` appends "option " to a lazy append of `m`'s unparse and ";". For example, a
		// `QName` unparsing as `a:b` yields `option a:b;`.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleStmt] = new Lazy() { @Override
public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
 return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("option "), new Thunk(new Thunk.Evaluable() {
public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_m, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";") }, null);
 }}) }, null);
 } 
// Reports where this equation is defined, for diagnostics produced while evaluating it.
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(219), Integer.valueOf(2), Integer.valueOf(219), Integer.valueOf(46), Integer.valueOf(8113), Integer.valueOf(8157));
 }};
		// The `errors` piece searches the inherited `compiledGrammars` tree for `m`'s name. A
		// non-empty result yields the empty list. An empty result yields one error attached to
		// `m`'s origin, for example "Grammar 'x:y' cannot be found." when the name is `x:y`.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleStmt] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleStmt] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleStmt);
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleStmt]).addPiece(new Lazy() { @Override
public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
 return (!Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
public final Object eval() { return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_m, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ModuleStmt));
 }}))) ? ConsCell.nil : new ConsCell(new Thunk(new Thunk.Evaluable() {
// The error thunk and its message are built only when the search came back empty and the list cell
// is actually demanded.
public final Object eval() { return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_m), new Thunk(new Thunk.Evaluable() {
public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("Grammar '"), new Thunk(new Thunk.Evaluable() {
public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_m, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter("' cannot be found.") }, null);
 }}) }, null);
 }}));
 }}), ConsCell.nil);
 } 
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(221), Integer.valueOf(2), Integer.valueOf(223), Integer.valueOf(75), Integer.valueOf(8161), Integer.valueOf(8316));
 }});
		// An optional statement contributes nothing to `exportedGrammars`, so its base is the
		// empty list.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_definition_core_ModuleStmt] == null)
			synthesizedAttributes[Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_definition_core_ModuleStmt] = new CAexportedGrammars(Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_definition_core_ModuleStmt);
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_definition_core_ModuleStmt]).setBase(new Lazy() { @Override
public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
 return ConsCell.nil;
 } 
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(225), Integer.valueOf(2), Integer.valueOf(225), Integer.valueOf(29), Integer.valueOf(8320), Integer.valueOf(8347));
 }});
		// `optionalGrammars` gets a one-element list holding `m`'s name, left lazy until the list
		// head is demanded.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_definition_core_ModuleStmt] == null)
			synthesizedAttributes[Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_definition_core_ModuleStmt] = new CAoptionalGrammars(Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_definition_core_ModuleStmt);
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_definition_core_ModuleStmt]).setBase(new Lazy() { @Override
public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
 return new ConsCell(context.childDecoratedSynthesizedLazy(i_m, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil);
 } 
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(226), Integer.valueOf(2), Integer.valueOf(226), Integer.valueOf(35), Integer.valueOf(8350), Integer.valueOf(8383));
 }});
		// `condBuild` likewise starts from the empty list for this production.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_definition_core_ModuleStmt] == null)
			synthesizedAttributes[Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_definition_core_ModuleStmt] = new CAcondBuild(Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_definition_core_ModuleStmt);
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_definition_core_ModuleStmt]).setBase(new Lazy() { @Override
public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
 return ConsCell.nil; } 
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(227), Integer.valueOf(2), Integer.valueOf(227), Integer.valueOf(22), Integer.valueOf(8386), Integer.valueOf(8406));
 }});
	}
	
	/**
	 * Runtime type information for reflection. `reify` rebuilds a node from an AST only when the
	 * requested type unifies with `ModuleStmt`, there are exactly three child ASTs, and there are
	 * no annotations.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PoptionalStmt> {
		@Override
		public PoptionalStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ModuleStmt");
			// `unify` may bind type variables in `resultType`, so a generic request such as a
			// `ModuleStmt` variable succeeds here.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:optionalStmt AST.");
			}
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:core:optionalStmt expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// An empty expected list means any supplied annotation name makes the comparison fail.
			final String[] expectedAnnotationNames = new String[] { };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:optionalStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_optional = null;
			Object c_m = null;
			Object c_semi = null;
			// Each child is reified against its expected type in source order. A failure is
			// rethrown with the production name, child name, child count and index, so the report
			// points at the bad child.
			try {
				c_optional = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Optional_kwd"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:optionalStmt", "_G_2", 3, 0, e);
			}
			try {
				c_m = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:optionalStmt", "m", 3, 1, e);
			}
			try {
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:optionalStmt", "_G_0", 3, 2, e);
			}
			// The origin records the source AST and marks the node as produced by reification.
			return new PoptionalStmt(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_optional, c_m, c_semi);
		}
		/**
		 * Reads children by position 0, 1 and 2, so the array needs at least three entries. The
		 * node is built with a null origin.
		 */
		@Override
		public PoptionalStmt constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_optional = children[counter];
			counter += 1;
			Object c_m = children[counter];
			counter += 1;
			Object c_semi = children[counter];
			counter += 1;
			counter = 0;
			return new PoptionalStmt(c_optional, c_m, c_semi);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:optionalStmt";
		}
		@Override
		public RTTIManager.Nonterminalton<NModuleStmt> getNonterminalton() {
			// The double cast through Object reuses the shared `ModuleStmt` nonterminal record
			// under this prodleton's generic type.
			return (RTTIManager.Nonterminalton<NModuleStmt>)(Object)NModuleStmt.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ModuleStmt ::= silver:compiler:definition:core:Optional_kwd silver:compiler:definition:core:QName silver:compiler:definition:core:Semi_t)";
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
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	/**
	 * Single shared instance, returned by `getProdleton` for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PoptionalStmt> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PoptionalStmt> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NModuleStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NModuleStmt> {
		public Factory() {}
		@Override
		public final NModuleStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PoptionalStmt(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Optional_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ModuleStmt"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:optionalStmt";
		}
	}
}
