/*
 * A node for a Silver production that builds a TerminalPrefix from one QName child. The child is
 * kept unevaluated until first asked for, and index-based accessors expose it by position.
 * Attribute behaviour lives in static tables shared by every instance.
 * initProductionAttributeDefinitions fills in three attributes: unparse, errors and
 * terminalPrefix. Their table slots stay null until that method has run. New nodes come from the
 * constructors, from Prodleton.reify (which checks a reflected AST before building), from
 * Prodleton.constructDirect, or from Factory.invoke (which takes its origin from an
 * OriginContext).
 */
package silver.compiler.modification.copper;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.concrete_syntax.ast.PmakeCopperName;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PnameTerminalPrefix extends NTerminalPrefix {
	/**
	 * Position of the single child; every index switch below treats 0 as the child and any other
	 * index as having no child.
	 */
	public static final int i_s = 0;
	public static final String[] childNames = new String[] {
		"s",
	};
	public static final String[] childTypes = new String[] {
		"silver:compiler:definition:core:QName",
	};
	/**
	 * Sizes all the per-local tables below, so they share one key space indexed by that key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_nameTerminalPrefix;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * num_syn_attrs is not declared here and so comes from the inherited nonterminal type; slots
	 * are filled by initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the static block sizes row 0 to the QName nonterminal's
	 * inherited-attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
	}
	/**
	 * Holds either an unevaluated value or, once getChild_s has run, the forced NQName that
	 * replaces it.
	 */
	private Object child_s;
	
	/**
	 * Primary constructor that all the others delegate to; the shorter forms default origin to
	 * null and isUniqueInvocation to false.
	 */
	public PnameTerminalPrefix(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_s) {
		super(origin, isUniqueInvocation);
		this.child_s = c_s;
	}
	public PnameTerminalPrefix(final NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
	}
	public PnameTerminalPrefix(boolean isUniqueInvocation, final Object c_s) {
		this(null, isUniqueInvocation, c_s);
	}
	public PnameTerminalPrefix(final Object c_s) {
		this(null, c_s);
	}
	/**
	 * Access the 's' child.
	 */
	public final NQName getChild_s() {
		// Util.demand forces the stored value and the result overwrites child_s, so later calls
		// skip evaluation; a forced value that is not an NQName fails the cast.
		NQName result = (NQName) Util.demand(child_s); child_s = result; return result;
	}
	
	@Override
	public final PnameTerminalPrefix updateAnnos(final Object[] annos) {
		// Must not be called on a unique node; a null array means nothing changes and returns this
		// node unchanged.
		assert !isUnique;
		if (annos == null)
			return this;
		// The production declares no annotations, so any non-null array must be empty; the copy
		// keeps the origin and the still-unforced child but drops the unique flag.
		assert annos.length == 0;
		return new PnameTerminalPrefix(origin, child_s);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_s: return "s";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_s: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Unlike getChildLazy, this forces the child and caches it in child_s.
		case i_s: return getChild_s();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_s: return child_s;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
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
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the context's undecorated child 0 with the same origin; the
		// unique flag is not carried over and falls back to false.
		return new PnameTerminalPrefix(this.origin, context.childUndecoratedLazy(0));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so reaching here means a caller ignored that answer.
		throw new SilverInternalError("Production silver:compiler:modification:copper:nameTerminalPrefix erroneously claimed to forward");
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
		return "silver:compiler:modification:copper:nameTerminalPrefix";
	}
	@Override
	public NTerminalPrefix duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		// With a redex the new origin records both this node and the redex; otherwise only this
		// node; both use the same notes and SET_AT_NEW_OIT.
		if (redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		// The child is forced and duplicated recursively with a null redex, so only the top node
		// records the redex; the unique flag is kept.
		return new PnameTerminalPrefix(oi, this.isUnique, this.getChild_s().duplicate(null, notes));
	}
	@Override
	public NTerminalPrefix updateOriginInfo(final NOriginInfo oi) { return new PnameTerminalPrefix(oi, isUnique, child_s); }
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix");
	}
	public static final RTTIManager.Prodleton<PnameTerminalPrefix> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PnameTerminalPrefix> {
		public Prodleton() {}
		@Override
		public PnameTerminalPrefix reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] anontationASTs) {
			assert annotationNames.length == anontationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix");
			// Fails unless the requested type can unify with TerminalPrefix; for example a request
			// for QName throws here before any child is read.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:nameTerminalPrefix AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:modification:copper:nameTerminalPrefix expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// With an empty expected list, Arrays.equals rejects any supplied annotation name, so
			// only an AST with zero annotations passes.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:nameTerminalPrefix expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_s = null;
			// A failure while reifying the child is rethrown wrapped with the production and child
			// names so the trace shows where inside the AST it failed.
			try {
				c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			}
			catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:nameTerminalPrefix", "s", 1, 0, e);
			}
			// The origin points at the reflected AST and marks the node as set from reification.
			return new PnameTerminalPrefix(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s);
		}
		@Override
		public PnameTerminalPrefix constructDirect(final Object[] children, final Object[] annos) {
			// Only children[0] is read; annos is ignored and the node gets no origin; the counter
			// is reset once reading is done.
			int counter = 0;
			Object c_s = children[counter];
			counter++;
			counter = 0;
			return new PnameTerminalPrefix(c_s);
		}
		@Override
		public String getName() { return "silver:compiler:modification:copper:nameTerminalPrefix"; }
		@Override
		public RTTIManager.Nonterminalton<NTerminalPrefix> getNonterminalton() { return NTerminalPrefix.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:modification:copper:TerminalPrefix ::= silver:compiler:definition:core:QName)"; }
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PnameTerminalPrefix> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NTerminalPrefix> factory = new Factory();
	public static final class Factory extends NodeFactory<NTerminalPrefix> {
		public Factory() {}
		@Override
		public final NTerminalPrefix invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, the node is never unique, and
			// annotations are ignored.
			return new PnameTerminalPrefix(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes the curried function type from one QName argument to TerminalPrefix.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix"));
		}
		@Override
		public final String toString() { return "silver:compiler:modification:copper:nameTerminalPrefix"; }
	}
	static void initProductionAttributeDefinitions() {
		// unparse passes through the QName child's unparse unchanged.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefix] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), Integer.valueOf(30), Integer.valueOf(2), Integer.valueOf(30), Integer.valueOf(26), Integer.valueOf(1306), Integer.valueOf(1330));
			}
		};
		// The slot is created only when still empty, so an existing collection is reused and this
		// production's piece is appended to it.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_copper_TerminalPrefix] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_copper_TerminalPrefix] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_copper_TerminalPrefix);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_copper_TerminalPrefix]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The piece is the errors attribute of the QNameLookup the child yields for
				// lookupType, accessed as a copy under a fresh OriginContext rooted at this node.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), Integer.valueOf(31), Integer.valueOf(2), Integer.valueOf(31), Integer.valueOf(36), Integer.valueOf(1333), Integer.valueOf(1367));
			}
		});
		// terminalPrefix hands makeCopperName a thunk for the full name found by the child's type
		// lookup.
		synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_terminalPrefix__ON__silver_compiler_modification_copper_TerminalPrefix] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PmakeCopperName.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// The thunk defers the type lookup until makeCopperName demands its
						// argument, and each evaluation builds its own OriginContext rooted at
						// this node.
						return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
					}
				}));
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), Integer.valueOf(32), Integer.valueOf(2), Integer.valueOf(32), Integer.valueOf(61), Integer.valueOf(1370), Integer.valueOf(1429));
			}
		};
	}
}
