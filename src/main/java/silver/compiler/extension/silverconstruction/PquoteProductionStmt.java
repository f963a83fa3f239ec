/*
 * Represents an expression node that quotes one production statement written between braces after
 * a keyword token. The node keeps its four children possibly unevaluated and forces them on first
 * access. When evaluated, it forwards to an expression built by reflecting the decorated statement
 * into an AST value and then translating that value. Its unparse output is the keyword text
 * followed by the braced statement, with newlines turned into spaces. Static tables indexed by
 * child, local or attribute number are shared by every instance, and
 * `initProductionAttributeDefinitions` must fill the unparse slot before that attribute is
 * demanded. `Prodleton` rebuilds nodes from reflected ASTs or raw child arrays, while `Factory`
 * builds them from an origin context.
 */
package silver.compiler.extension.silverconstruction;

import java.util.Arrays;

import silver.compiler.definition.core.NProductionStmt;

/**
 * Production defined at silver/compiler/extension/silverconstruction/Syntax.sv:21:2
 *
 *
 * The type of this node is:
 * silver:compiler:definition:core:Expr ::= silver:compiler:extension:silverconstruction:SilverProductionStmt_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:ProductionStmt silver:compiler:definition:core:RCurly_t
 *
 * @see silver.compiler.definition.core.NExpr
 */
public final class PquoteProductionStmt extends silver.compiler.definition.core.NExpr {

	/**
	 * Child indices follow the constructor's argument order and the positions in `childNames` and
	 * `childTypes`; for example, index 2 is `ast` everywhere, including in `reify`'s
	 * `childASTs[2]`.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_ast = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = {"_G_3", "_G_2", "ast", "_G_0"}; 
	/**
	 * Only the `ast` child has a nonterminal type; the null entries belong to the three token
	 * children.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:ProductionStmt", null}; 
	/**
	 * This count sizes every per-local table below, so all of them share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_quoteProductionStmt;

	public static final String[] occurs_local = new String[PquoteProductionStmt.num_local_attrs]; 
	/**
	 * This table is shared by all instances and indexed by the `Expr` attribute number. Slots that
	 * `initProductionAttributeDefinitions` does not fill stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * There is one row per child, but only row 2 (`ast`) is allocated in the static block. For the
	 * token children, `getChildInheritedAttributes` returns null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[PquoteProductionStmt.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PquoteProductionStmt.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PquoteProductionStmt.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PquoteProductionStmt.num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PquoteProductionStmt.num_local_attrs];
	/**
	 * Each of the four children has the entry -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1}; 

	public static final int[] localInhContextTypeVars = new int[PquoteProductionStmt.num_local_attrs]; 

	static {
			// inherited attribute slots for the decorable child "ast"
		childInheritedAttributes[2] = new common.Lazy[NProductionStmt.num_inh_attrs];
	}

	/**
	 * Each child field holds either a pending value or its forced result; the typed getters
	 * overwrite it with the forced result.
	 */
	private Object keyword;
	private Object lcurly;
	private Object ast;
	private Object rcurly;

	/**
	 * This is the full constructor. The shorter ones delegate to it, defaulting `isUnique` to
	 * false and `origin` to null.
	 */
	public PquoteProductionStmt(silver.core.NOriginInfo origin, boolean isUnique, Object c_keyword, Object c_lcurly, Object c_ast, Object c_rcurly) {
		super(origin, isUnique);
		this.keyword = c_keyword;
		this.lcurly = c_lcurly;
		this.ast = c_ast;
		this.rcurly = c_rcurly;

	}

	public PquoteProductionStmt(silver.core.NOriginInfo origin, Object c_keyword, Object c_lcurly, Object c_ast, Object c_rcurly) {
		this(origin, false, c_keyword, c_lcurly, c_ast, c_rcurly);
	}

	public PquoteProductionStmt(boolean isUnique, Object c_keyword, Object c_lcurly, Object c_ast, Object c_rcurly) {
		this(null, isUnique, c_keyword, c_lcurly, c_ast, c_rcurly);
	}

	public PquoteProductionStmt(Object c_keyword, Object c_lcurly, Object c_ast, Object c_rcurly) {
		this(null, c_keyword, c_lcurly, c_ast, c_rcurly);
	}

	/**
	 * `demand` forces the stored value and the cast checks its type; storing the result back means
	 * later calls skip forcing.
	 */
	public final silver.compiler.extension.silverconstruction.TSilverProductionStmt_t getChild__G_3() {
		silver.compiler.extension.silverconstruction.TSilverProductionStmt_t result = (silver.compiler.extension.silverconstruction.TSilverProductionStmt_t)common.Util.demand(this.keyword);
		this.keyword = result;
		return result;
	}

	public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
		silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t)common.Util.demand(this.lcurly);
		this.lcurly = result;
		return result;
	}

	public final silver.compiler.definition.core.NProductionStmt getChild_ast() {
		silver.compiler.definition.core.NProductionStmt result = (silver.compiler.definition.core.NProductionStmt)common.Util.demand(this.ast);
		this.ast = result;
		return result;
	}

	public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
		silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t)common.Util.demand(this.rcurly);
		this.rcurly = result;
		return result;
	}

 @Override
	public final PquoteProductionStmt updateAnnos(Object[] annos) {
		// A unique node must not be copied here. Since this production has no annotations, a null
		// array returns the node itself and anything else must be empty, giving a non-unique copy.
		assert(!isUnique);
		if(annos == null) return this;
		assert(annos.length == 0);
		return new PquoteProductionStmt(this.origin, this.keyword, this.lcurly, this.ast, this.rcurly);
	}
 @Override
	public String getNameOfChild(int index) {
		// Names match `childNames`, and any index outside 0 to 3 yields null.
		switch(index) {
			case i__G_3: return "_G_3";
			case i__G_2: return "_G_2";
			case i_ast: return "ast";
			case i__G_0: return "_G_0";
		}
		return null;
	}

 @Override
	public boolean isChildDecorable(int index) {
		// Only `ast` can be decorated; the token children and out-of-range indices give false.
		switch(index) {
			case i__G_3: return false;
			case i__G_2: return false;
			case i_ast: return true;
			case i__G_0: return false;
		}
		return false;
	}

 @Override
	public Object getChild(int index) {
		// Unlike `getChildLazy`, this forces the child and caches the result in its field.
		switch(index) {
			case i__G_3: return this.getChild__G_3();
			case i__G_2: return this.getChild__G_2();
			case i_ast: return this.getChild_ast();
			case i__G_0: return this.getChild__G_0();
		}
		return null;
	}

 @Override
	public Object getChildLazy(int index) {
		// This returns the stored value as is, which may still be unforced.
		switch(index) {
			case i__G_3: return this.keyword;
			case i__G_2: return this.lcurly;
			case i_ast: return this.ast;
			case i__G_0: return this.rcurly;
		}
		return null;
	}

 @Override
	public common.Lazy getChildDecSite(int index) {
		// With no cases, every index yields null, so no child has a decoration site here.
		switch(index) {
		}
		return null;
	}

 @Override
	public final int getNumberOfChildren() { return 4; }

 /**
  * `index` must be a valid `Expr` synthesized-attribute number; an undefined slot returns null.
  */
 @Override
	public common.Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }

 @Override
	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

 @Override
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	 @Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Only `ast` is taken back from the decorated context in undecorated form; the token
		// fields are reused unchanged.
		return new PquoteProductionStmt(origin, this.keyword, this.lcurly, context.childUndecoratedLazy(i_ast), this.rcurly);
	}

 @Override
	public boolean hasForward() { return true; }

	 @Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// `reflect` turns the undecorated `ast` into an AST value, and `translate` turns that into
		// the node this one forwards to. The thunk delays reflection until `translate` demands it.
		// `duplicateForForwarding` ties the result to this node under the given location label.
		return (common.Node)silver.compiler.metatranslation.Ptranslate.invoke(new common.OriginContext(context.getNode(), null),
			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
				@Override public final Object eval(){
		return silver.reflect.Preflect.invoke(new common.OriginContext(context.getNode(), null),
			common.Thunk.transformUndecorate(
				context.childDecoratedLazy(i_ast), new common.OriginContext(context.getNode(), null)));
				}
			})).duplicateForForwarding(context.getNode(), "Syntax.sv:22:14");
	}

 @Override
	public common.Lazy[] getForwardInheritedAttributes(){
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
	public common.Lazy getLocal(int key) {
		return localAttributes[key];
	}

 @Override
	public common.Lazy getLocalDecSite(int key) {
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
	public String getName() { return "silver:compiler:extension:silverconstruction:quoteProductionStmt"; }

 @Override
	public silver.compiler.definition.core.NExpr duplicate(common.Node redex, common.ConsCell notes) {
		// The new origin records this node, plus the redex when one is given.
		silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// `ast` is duplicated with a null redex, so only this top node carries the redex. The
		// token children are shared, not copied.
		return new PquoteProductionStmt(oi, this.isUnique, this.keyword, this.lcurly, this.getChild_ast().duplicate(null, notes), this.rcurly);
	}

 @Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(silver.core.NOriginInfo oi) {
		// Children are passed as stored, so unforced values stay unforced in the copy.
		return new PquoteProductionStmt(oi, this.isUnique, this.keyword, this.lcurly, this.ast, this.rcurly);
	}

 @Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * This must run before any node's unparse is demanded; otherwise the lookup at that slot finds
	 * null.
	 */
	static void initProductionAttributeDefinitions(){
			/** Implementation of silver:langutil:unparse. */
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr]
			= new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		// Suppose `ast` unparses to "a = 1;\nb". It is wrapped as "{a = 1;\nb}", the newline
		// becomes a space to give "{a = 1; b}", and this is appended with no separator to produce
		// "Silver_ProductionStmt{a = 1; b}".
		return new silver.core.Isilver_core_Semigroup_String()
			.getMember_append()
				.invoke(new common.OriginContext(context.getNode(), null), new Object[] {
					new common.StringCatter("Silver_ProductionStmt"),
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										@Override public final Object eval() {
						// The call replaces each "\n" with " " in the braced text, so the result
						// stays on one line.
						return silver.core.Psubstitute.invoke(new common.OriginContext(context.getNode(), null),
							new common.StringCatter("\n"),
							new common.StringCatter(" "),
									new common.StringCatter(new common.StringCatter("{"), new common.StringCatter((common.StringCatter)context.childDecorated(PquoteProductionStmt.i_ast).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt), new common.StringCatter("}")))
										);
					}})
										},
										null);	}
				@Override 
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 
							java.lang.Integer.valueOf(21), // start row
							java.lang.Integer.valueOf(2), // start col
							java.lang.Integer.valueOf(21), // end row
							java.lang.Integer.valueOf(85), // end col
							java.lang.Integer.valueOf(620), // start char
							java.lang.Integer.valueOf(703)); // end char
				}
			};
	}

	/**
	 * `Prodleton` provides runtime type information and two construction routes, one from
	 * reflected ASTs and one from raw child arrays.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PquoteProductionStmt> {
		@Override
		public PquoteProductionStmt reify(final silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:quoteProductionStmt AST.");
			}
			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:quoteProductionStmt expected 4 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {};
			// Because the expected list is empty, any annotation name at all causes rejection.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:quoteProductionStmt expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_keyword = null;
			try {
			 	c_keyword = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:silverconstruction:SilverProductionStmt_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				// A failure is rethrown with the production name, the child's name, the child
				// count 4 and the index, so the error shows which child broke.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteProductionStmt", "_G_3", 4, 0, e);
			}
			Object c_lcurly = null;
			try {
			 	c_lcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteProductionStmt", "_G_2", 4, 1, e);
			}
			Object c_ast = null;
			try {
			 	c_ast = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteProductionStmt", "ast", 4, 2, e);
			}
			Object c_rcurly = null;
			try {
			 	c_rcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteProductionStmt", "_G_0", 4, 3, e);
			}
			// The origin marks the node as coming from reification of `origAST`.
			return new PquoteProductionStmt(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), 
				c_keyword, 
				c_lcurly, 
				c_ast, 
				c_rcurly
			);
		}
		@Override
		public PquoteProductionStmt constructDirect(Object[] children, Object[] annos) {
			// This reads the first four entries in order and ignores `annos`. Entries beyond the
			// fourth are unused, while fewer than four throw `ArrayIndexOutOfBoundsException`.
			int counter = 0;
			Object c_keyword = children[counter];
			counter++;
			Object c_lcurly = children[counter];
			counter++;
			Object c_ast = children[counter];
			counter++;
			Object c_rcurly = children[counter];
			counter++;
			counter = 0;
			// The result has no origin and is not unique.
			return new PquoteProductionStmt(c_keyword, c_lcurly, c_ast, c_rcurly);
		}
		@Override
		public String getName() { return "silver:compiler:extension:silverconstruction:quoteProductionStmt"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:silverconstruction:SilverProductionStmt_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:ProductionStmt silver:compiler:definition:core:RCurly_t)";
		}
		@Override
		public int getChildCount() { return 4; }
		@Override
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PquoteProductionStmt.occurs_inh; }
		@Override
		public String[] getChildNames() { return PquoteProductionStmt.childNames; }
		@Override
		public String[] getChildTypes() { return PquoteProductionStmt.childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return PquoteProductionStmt.childInheritedAttributes; }
	}
	/**
	 * This single instance is shared by all nodes through `getProdleton`.
	 */
	public static final common.RTTIManager.Prodleton<PquoteProductionStmt> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PquoteProductionStmt> getProdleton() { return prodleton; }

	/**
	 * `Factory` lets callers build this production as a function value of four arguments.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, and the node is always non-unique.
			// Annotations are ignored, and `children` needs at least four entries.
			return new PquoteProductionStmt(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The type is curried: a four-argument function type applied in turn to the keyword,
			// `{`, statement and `}` types, with `Expr` as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:extension:silverconstruction:SilverProductionStmt_t")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		/**
		 * This string matches `getName` on both the node and `Prodleton`.
		 */
		@Override public final String toString() { return "silver:compiler:extension:silverconstruction:quoteProductionStmt"; }
	}
	/**
	 * This shared factory instance is used for every construction made through `Factory`.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
}
