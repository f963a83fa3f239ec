/*
 * Represents a RegExpr node built from one Regex child named r, which is stored as given and may
 * still be an unevaluated thunk until first demanded. Static tables shared by all instances feed
 * the attribute evaluator through the getters, and initProductionAttributeDefinitions fills them.
 * It defines three attributes: unparse wraps the child's pretty-printed form in slashes,
 * terminalRegExprSpec yields a copy of the child's undecorated Regex, and easyName is always
 * nothing. duplicate forces and deep-copies the child, whereas updateOriginInfo and updateAnnos
 * pass child_r along without forcing it. Instances also come from the Factory and from the
 * Prodleton's reify and constructDirect.
 */
package silver.compiler.definition.concrete_syntax;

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
import common.StringCatter;
import common.Tracked;
import common.exceptions.SilverInternalError;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.regex.NRegex;

public final class PregExpr extends NRegExpr {

	


	
	/**
	 * Primary constructor; c_r is kept without forcing, so it may be a thunk or an already built
	 * NRegex.
	 */
	public PregExpr(final NOriginInfo origin,final boolean isUniqueInvocation,final Object c_r) {
		super(origin, isUniqueInvocation);

		this.child_r = c_r;

		
	}
	public PregExpr(final NOriginInfo origin,final Object c_r) {
		this(origin, false,c_r);
	}

	public PregExpr(final boolean isUniqueInvocation,final Object c_r) {
		this(null, isUniqueInvocation,c_r);
	}
	public PregExpr(final Object c_r) {
		this(null,c_r);
	}

	/**
	 * Same contract as the assertion-guarded annotation update on other productions, but the copy
	 * reuses child_r as it stands, without forcing it.
	 */
	@Override
	public final PregExpr updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0; // Match with annotations declared in Silver
		return new PregExpr(origin,this.child_r);
	}
	
	public static final String[] childNames = new String[]{"r"};

	/**
	 * Holds the child as passed in; after the first getChild_r call it holds the NRegex itself.
	 */
	private Object child_r;
	public static final int i_r = 0;
	/**
	 * Throws ClassCastException if the demanded value is not an NRegex.
	 */
	public final NRegex getChild_r() {
		final NRegex result = (NRegex) common.Util.demand(child_r);
		// Cache the demanded value in place of the thunk
		child_r = result;
		return result;
	}
	public static final String[] childTypes = new String[]{"silver:regex:Regex"};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_regExpr;
		
		public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NRegExpr.num_syn_attrs];
		/**
		 * One row per child; the static block gives row i_r one slot per inherited attribute of
		 * Regex.
		 */
		public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	static {
		childInheritedAttributes[i_r] = new Lazy[NRegex.num_inh_attrs];
	}

	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	

	
	public String getNameOfChild(final int index){
		switch(index) {
			case i_r: return "r";
			default: return null;
		}
	}
	/**
	 * r is decorable, so the evaluator may supply it with the inherited attributes held in
	 * childInheritedAttributes[i_r].
	 */
	public boolean isChildDecorable(final int index){
		switch(index) {
			case i_r: return true;
			default: return false;
		}
	}
	public Object getChild(final int index){
		switch(index) {
			case i_r: return this.getChild_r();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns the stored field without forcing or caching it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_r: return this.child_r;
			default: return null;
		}
	}
	/**
	 * No decoration site is recorded for r, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public Lazy getSynthesized(int attrKey) {
		return synthesizedAttributes[attrKey];
	}
	public Lazy[] getLocalInheritedAttributes(int attrKey) {
		return localInheritedAttributes[attrKey];
	}
	public Lazy[] getChildInheritedAttributes(int attrKey) {
		return childInheritedAttributes[attrKey];
	}
	/**
	 * Rebuilds the node with the same origin; child index 0 is i_r, taken lazily from the
	 * decorated context.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PregExpr(this.origin,context.childUndecoratedLazy(0));
	}
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:regExpr erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int localKey) {
		return localIsForward[localKey];
	}
	public boolean isLocalDecorable(int localKey) {
		return localDecorable[localKey];
	}
	public Lazy getLocal(int localKey) {
		return localAttributes[localKey];
	}
	public Lazy getLocalDecSite(int localKey) {
		return localDecSites[localKey];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:regExpr";
	}

	
	/**
	 * Forces the child and duplicates it with no redex and the same notes, so the copy gets its
	 * own child tree. The origin is chosen by whether a redex was passed, and the uniqueness flag
	 * carries over.
	 */
	@Override
	public NRegExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this,redex,notes,true,notes,OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this,true,notes,OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PregExpr(oi, this.isUnique, this.getChild_r().duplicate(null, notes));
	}
	/**
	 * Shares child_r with this node rather than copying it.
	 */
	@Override
	public NRegExpr updateOriginInfo(final NOriginInfo oi) {
		return new PregExpr(oi,this.isUnique,this.child_r);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr");
	}
	
	
	
	static void initProductionAttributeDefinitions() {
		
		
		{
			
			// Computes append("/", append(show(80, pp of child 0), "/")). The inner operands are
			// thunks, so the child's pretty print is only rendered when append demands it. For
			// example, a child that shows as abc yields /abc/.
			synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_RegExpr] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
						new common.StringCatter("/"),
						(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
									(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										public final Object eval() {
											return ((NodeFactory) common.Util.uncheckedCast(new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).
													invoke(new OriginContext(context.getNode(), null), new Object[] {
												80,
												context.childDecoratedSynthesizedLazy(0, silver.regex.Init.silver_langutil_pp__ON__silver_regex_Regex)
												}, null);
										}
									})),
									new common.StringCatter("/")
									}, null);
							}
						}))
						}, null);
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), 91, 2, 91, 45, 3360, 3403);
				}
			};
		}
		
		{
			
			// Decorates child 0, strips it back to its undecorated Regex, and duplicates that
			// under an origin context pointing at this node. The result is a fresh Regex rather
			// than the stored child.
			synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalRegExprSpec__ON__silver_compiler_definition_concrete_syntax_RegExpr] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((NRegex) ((Tracked) context.childDecorated(0).undecorate()).duplicate( new OriginContext(context.getNode(), null)));
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), 92, 2, 92, 31, 3406, 3435);
				}
			};
		}
		
		{
			
			// Yields nothing for every child, so a name can never be derived from a regular
			// expression here.
			synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_easyName__ON__silver_compiler_definition_concrete_syntax_RegExpr] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return Pnothing.singleton;
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), 93, 2, 93, 27, 3438, 3463);
				}
			};
		}
		
	}
	
	public static final RTTIManager.Prodleton<PregExpr> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PregExpr> {
		/**
		 * After checking that the result type unifies with RegExpr, that there is exactly one
		 * child AST and that there are no annotation names, it reifies childASTs[0] as a
		 * silver:regex:Regex. A failure there is rewrapped in a ChildReifyTraceException that
		 * names the production, child r, the child count of 1 and index 0.
		 */
		public PregExpr reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " +
						givenType.toString() + " production silver:compiler:definition:concrete_syntax:regExpr AST.");
			}

			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:regExpr " +
					"expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:regExpr " +
					"expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_r = null;
		try {
			c_r = common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:Regex"), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:regExpr", "r", 1, 0, e);
		}
			
		
			return new PregExpr(new PoriginOriginInfo(origAST,
				true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),c_r);
		}
		/**
		 * Takes children[0] as r without forcing it and ignores annos; the result has a null
		 * origin and is not unique.
		 */
		public PregExpr constructDirect(final Object[] children, final Object[] annos) {
			
			int counter = 0;
				final Object c_r = children[counter];
					counter++;
				
				
			counter = 0;
			
			return new PregExpr(c_r);
		}
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:regExpr";
		}
		public RTTIManager.Nonterminalton<NRegExpr> getNonterminalton() {
			return NRegExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:concrete_syntax:RegExpr ::= silver:regex:Regex)";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return PregExpr.childNames;
		}
		public String[] getChildTypes() {
			return PregExpr.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PregExpr.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PregExpr> getProdleton() { return prodleton; }
	
	public static final NodeFactory<NRegExpr> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NRegExpr> {
		/**
		 * Requires at least one element in children, else ArrayIndexOutOfBoundsException; the node
		 * is never unique and takes its origin from the calling context.
		 */
		public final NRegExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PregExpr(originCtx.makeNewConstructionOrigin(true), false,children[0]);
		}
		/**
		 * Describes a one-argument function from Regex to RegExpr, built as nested type
		 * applications.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep((new FunctionTypeRep(1, new String[] {})), new BaseTypeRep("silver:regex:Regex")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr"));
		}
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:regExpr";
		}
	}
	
}
