/*
 * Builds one link of a grammar's file list: a File head `h` and the rest of the Grammar as tail
 * `t`. Children are kept as they are given and forced only when first read. Attribute equations
 * are static `Lazy` objects that `initProductionAttributeDefinitions` stores in shared arrays
 * keyed by `Init` indices, and each node reads them through `getSynthesized` and `getLocal`. The
 * equations compute the declared name, and they prepend this file's filename and errors to the
 * tail's error list. `Prodleton` rebuilds a node from an AST with type checks, and `Factory`
 * builds one from a plain children array.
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NOriginNote;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Ppair;

/**
 * Prod:   PconsGrammar
 * ProdOf: NGrammar
 * Type:   silver:compiler:definition:core:Grammar
 */

public final class PconsGrammar extends NGrammar {
	// ---------------------------- BEGIN CHILDREN SECTION ----------------------------
	public static final int i_h = 0;
	/**
	 * Child indices used by every switch below: 0 is the File head and 1 is the Grammar tail.
	 * `childNames` and `childTypes` follow the same order.
	 */
	public static final int i_t = 1;
	public static final java.lang.String[] childNames = { "h", "t" };
	public static final java.lang.String[] childTypes = {
		"silver:compiler:definition:core:File",
		"silver:compiler:definition:core:Grammar"
	};
	/**
	 * Holds either an unevaluated child or its value. `getChild_h` writes the demanded value back
	 * here, so later reads skip the demand.
	 */
	private Object child_h;
	private Object child_t;
	// ---------------------------- END CHILDREN SECTION ----------------------------
	// ---------------------------- BEGIN ATTRIBUTES SECTION ----------------------------
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_consGrammar;;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These arrays are static, so every node of this production shares the same equations. Slots
	 * stay null until `initProductionAttributeDefinitions` fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, sized in the static block by that child's nonterminal: `NFile` inherited
	 * attributes for row 0 and `NGrammar` for row 1.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both entries are -1, the same value for each child.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// ---------------------------- BEGIN CHILD INHERITED ATTRIBUTES SECTION ----------------------------
		childInheritedAttributes[0] = new Lazy[NFile.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NGrammar.num_inh_attrs];
		// ---------------------------- END CHILD INHERITED ATTRIBUTES SECTION ----------------------------
	}

	/**
	 * Main constructor; the three below delegate to it with `false` for uniqueness and `null` for
	 * origin when those are omitted.
	 */
	public PconsGrammar(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(isUniqueInvocation);
		child_h = c_h;
		child_t = c_t;
	}
	public PconsGrammar(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}
	public PconsGrammar(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}
	public PconsGrammar(final Object c_h, final Object c_t) {
		this(null, c_h, c_t);
	}
	/**
	 * Casts the demanded value to `NFile`, so a head of another type fails here on first access,
	 * not at construction.
	 */
	public final NFile getChild_h() {
		final NFile result = (NFile) Util.demand(child_h);
		child_h = result;
		return result;
	}
	public final NGrammar getChild_t() {
		final NGrammar result = (NGrammar) Util.demand(child_t);
		child_t = result;
		return result;
	}
	@Override
	public final PconsGrammar updateAnnos(final Object[] annos) {
		// A null array returns this node unchanged. Otherwise the array must be empty because the
		// production has no annotations, and the result is a new non-unique node sharing the same
		// children as they are stored.
		assert !isUnique;
		if( annos == null )
			return this;
		assert annos.length == 0;
		return new PconsGrammar(child_h, child_t);
	}

	// ---------------------------- BEGIN NODE INTERFACE SECTION ----------------------------
	@Override
	public String getNameOfChild(final int index) {
		// Maps index 0 to "h" and 1 to "t"; any other index yields null instead of throwing.
		switch(index) {
			case i_h:
				return "h";
			case i_t:
				return "t";
			default:
				return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Both children are nonterminals, so both can be decorated; an out-of-range index gives
		// false.
		switch(index) {
			case i_h:
				return true;
			case i_t:
				return true;
			default:
				return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Forces the child through its getter, which also caches it. `getChildLazy` below returns
		// the stored object without forcing it.
		switch(index) {
			case i_h:
				return getChild_h();
			case i_t:
				return getChild_t();
			default:
				return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_h:
				return child_h;
			case i_t:
				return child_t;
			default:
				return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so this returns null for every index.
		switch(index) {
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
		// Looks up the shared equation array by attribute index; a slot without an equation
		// returns null.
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
		// Rebuilds an undecorated copy from the context's lazily undecorated children, so neither
		// child is forced here.
		return new PconsGrammar(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	@Override
	public boolean hasForward() {
		// The production defines its attributes directly, so `evalForward` is never expected to
		// run and throws if it is called.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:consGrammar erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	// ---------------------------- END NODE INTERFACE SECTION ----------------------------

	// ---------------------------- BEGIN DECORATED NODE INTERFACE SECTION ----------------------------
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
	// ---------------------------- END DECORATED NODE INTERFACE SECTION ----------------------------
	// ---------------------------- BEGIN DEBUG INTERFACE SECTION ----------------------------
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
		return "silver:compiler:definition:core:consGrammar";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Grammar");
	}

	// ---------------------------- BEGIN PROD ATTRIBUTE EQUATIONS SECTION ----------------------------
	static void initProductionAttributeDefinitions() {
		// Compares the head's and tail's `declaredName` as strings. If they match, the head's
		// value is returned; otherwise the inherited `grammarName` is used. For example, head
		// "a:b" with tail "a:b" gives "a:b", while head "a:b" with tail "a:c" gives whatever
		// `grammarName` was passed down.
		synthesizedAttributes[Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_Grammar] = new Lazy() {
			@Override
			public final java.lang.Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (((((StringCatter)context.childDecorated(0).synthesized(Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_File)).toString())).equals(((((StringCatter)context.childDecorated(1).synthesized(Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_Grammar)).toString())))) ? context.childDecorated(0).synthesized(Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_File) : (StringCatter)context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Grammar);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/GrammarParts.sv"), Integer.valueOf(60), Integer.valueOf(2), Integer.valueOf(60), Integer.valueOf(98), Integer.valueOf(2116), Integer.valueOf(2212));
			}
		};
		((CollectionAttribute)localAttributes[Init.silver_compiler_definition_core_fileErrors__ON__silver_compiler_definition_core_consGrammar]).setBase(new Lazy() {
			@Override
			public final java.lang.Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Base value of the `fileErrors` collection local is the head file's own `errors`.
				// The `addPiece` equation further down contributes the jar-name check to the same
				// collection.
				return context.childDecorated(0).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_File);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/GrammarParts.sv"), Integer.valueOf(63), Integer.valueOf(2), Integer.valueOf(63), Integer.valueOf(25), Integer.valueOf(2270), Integer.valueOf(2293));
			}
		});
		synthesizedAttributes[Init.silver_compiler_definition_core_allFileErrors__ON__silver_compiler_definition_core_Grammar] = new Lazy() {
			@Override
			public final java.lang.Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Builds a lazy list cell: its head is a pair of the head file's filename and this
				// node's `fileErrors` local, and its tail is the Grammar child's `allFileErrors`.
				// The filename sits inside a `Thunk`, so the parsed origin location and `fromJust`
				// are evaluated only when that pair element is read. The tail list is also passed
				// lazily.
				return new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NLocation)PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe)).synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location); } }), context.localAsIsLazy(Init.silver_compiler_definition_core_fileErrors__ON__silver_compiler_definition_core_consGrammar)), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_allFileErrors__ON__silver_compiler_definition_core_Grammar));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/GrammarParts.sv"), Integer.valueOf(64), Integer.valueOf(2), Integer.valueOf(64), Integer.valueOf(100), Integer.valueOf(2296), Integer.valueOf(2394));
			}
		};
		((CollectionAttribute)localAttributes[Init.silver_compiler_definition_core_fileErrors__ON__silver_compiler_definition_core_consGrammar]).addPiece(new Lazy() {
			@Override
			public final java.lang.Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Adds to `fileErrors` the result of `PwarnIfMultJarName` given the head's and
				// tail's `jarName`, both still unevaluated. The origin note comes from the head's
				// logical location, so any message it produces points at the head file.
				return PwarnIfMultJarName.invoke(new OriginContext(context.getNode(), new NOriginNote[] {(NOriginNote)((NodeFactory) Util.uncheckedCast(silver.langutil.Init.global_logicalLocationFromOrigin.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(0)}, null)}), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_File), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_Grammar));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/GrammarParts.sv"), Integer.valueOf(66), Integer.valueOf(2), Integer.valueOf(68), Integer.valueOf(6), Integer.valueOf(2398), Integer.valueOf(2505));
			}
		});
	}
	// ---------------------------- END PROD ATTRIBUTE EQUATIONS SECTION ----------------------------

	public static final RTTIManager.Prodleton<PconsGrammar> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PconsGrammar> {
		public Prodleton() {}
		@Override
		public PconsGrammar reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run before any child is reified. The result type must unify with Grammar,
			// there must be exactly 2 child ASTs, and the annotation names must equal an empty
			// array, so any annotation is rejected.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Grammar");
			if(!TypeRep.unify(resultType, givenType)) 
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:consGrammar AST.");
			if(childASTs.length != 2)
				throw new SilverError("Production silver:compiler:definition:core:consGrammar expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:core:consGrammar expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_h = null;
			Object c_t = null;
			// Each child is reified against its declared type on its own. A failure is rethrown
			// with the child's name, the child count 2 and its index, so a trace shows which child
			// failed.
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:File"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:consGrammar", "h", 2, 0, e);
			}
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Grammar"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:consGrammar", "t", 2, 1, e);
			}
			return new PconsGrammar(c_h, c_t);
		}
		@Override
		public PconsGrammar constructDirect(final Object[] children, final Object[] annos) {
			// Reads the children in declaration order: index 0 becomes `h` and index 1 becomes
			// `t`. `annos` is never read because the production has no annotations.
			int _c0 = 0;
			final Object c_h = children[_c0];
			_c0++;
			final Object c_t = children[_c0];
			_c0++;
			int _a0 = 0;
			return new PconsGrammar(c_h, c_t);
		}
		@Override
		public String getName(){
			return "silver:compiler:definition:core:consGrammar";
		}
		@Override
		public RTTIManager.Nonterminalton<NGrammar> getNonterminalton(){
			// Links this production to the shared `NGrammar` nonterminal descriptor, which is used
			// for reflection.
			return NGrammar.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Grammar ::= silver:compiler:definition:core:File silver:compiler:definition:core:Grammar)";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() { return occurs_inh; }
		public java.lang.String[] getChildNames() { return childNames; }
		public java.lang.String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PconsGrammar> getProdleton() {
		return prodleton;
	}
	// ---------------------------- END DEBUG INTERFACE SECTION ----------------------------

	// ---------------------------- BEGIN ABSTRACT PC INTERFACE SECTION ----------------------------

	public static final NodeFactory<NGrammar> factory = new Factory();

	public static final class Factory extends NodeFactory<NGrammar> {
		@Override
		public final NGrammar invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Always builds a non-unique node. `originCtx` and `annotations` are not used, and
			// `children` must have at least 2 entries in head-then-tail order.
			return new PconsGrammar(false, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type of arity 2 with no named parameters: File, then Grammar,
			// yielding Grammar. This matches the string returned by `getTypeUnparse`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:File")), new BaseTypeRep("silver:compiler:definition:core:Grammar")), new BaseTypeRep("silver:compiler:definition:core:Grammar"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:consGrammar";
		}
	}
	// ---------------------------- END ABSTRACT PC INTERFACE SECTION ----------------------------

}
