/*
 * Represents one entry of a named type list: a name, a double-colon token, a type expression and
 * the rest of the list. The children are kept as possibly lazy objects; each getter resolves its
 * child once and caches the result. The static tables of attribute equations are shared by every
 * instance and are indexed by attribute numbers. They are filled in by
 * initProductionAttributeDefinitions, which defines unparse, namedTypes and freeVariables from the
 * children's attributes. The nested Prodleton rebuilds nodes from reflected ASTs, and the nested
 * Factory builds nodes from child arrays.
 */
package silver.compiler.definition.type.syntax;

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

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TColonColon_t;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

/**
 * A cons cell of the named type list, whose tail is the child at index 3. No forward is involved:
 * every attribute comes from this production's own equations or from its children.
 */
public final class  PnamedTypeListCons extends NNamedTypeExprs {
	/**
	 * Child positions used by the switch methods and by childDecoratedSynthesizedLazy in the
	 * equations; they must match the order of the constructor parameters.
	 */
	public static final int i_n = 0;
	public static final int i__G_2 = 1;
	public static final int i_t = 2;
	public static final int i_list = 3;
	public static final String[] childNames = {"n","_G_2","t","list"};
	/**
	 * The entry at index 1 is null because the double-colon token is a terminal rather than a
	 * nonterminal.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:Name",null,"silver:compiler:definition:type:syntax:TypeExpr","silver:compiler:definition:type:syntax:NamedTypeExprs"};
	public static final int num_local_attrs = silver.compiler.definition.type.syntax.Init.count_local__ON__silver_compiler_definition_type_syntax_namedTypeListCons;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NNamedTypeExprs.num_syn_attrs];
	/**
	 * One row per child, sized by that child's number of inherited attributes; row 1 is left null
	 * because the terminal child is not decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes =  new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedTypeExprs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars =  { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars =  new int[num_local_attrs];
	/**
	 * Each child field holds either a resolved node or a value that Util.demand resolves, and is
	 * overwritten by the resolved value on first access.
	 */
	private  Object child_n;
	private  Object child__G_2;
	private  Object child_t;
	private  Object child_list;
	static {
		childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[num_inh_attrs];
	}
	
	
	
	/**
	 * Root constructor, to which the other three constructors delegate; an omitted origin becomes
	 * null and an omitted uniqueness flag becomes false.
	 */
	public  PnamedTypeListCons(NOriginInfo _origin, boolean isUnique, final Object c_n, final Object c__G_2, final Object c_t, final Object c_list) {
		super(_origin, isUnique);
		this.child_n = c_n;
		this.child__G_2 = c__G_2;
		this.child_t = c_t;
		this.child_list = c_list;
	}
	public  PnamedTypeListCons(NOriginInfo _origin, final Object c_n, final Object c__G_2, final Object c_t, final Object c_list) {
		this(_origin, false, c_n, c__G_2, c_t, c_list);
	}
	public  PnamedTypeListCons(boolean isUnique, final Object c_n, final Object c__G_2, final Object c_t, final Object c_list) {
		this(null, isUnique, c_n, c__G_2, c_t, c_list);
	}
	public  PnamedTypeListCons(final Object c_n, final Object c__G_2, final Object c_t, final Object c_list) {
		this(null, c_n, c__G_2, c_t, c_list);
	}
	
	 public final NName getChild_n() {
		// Whatever Util.demand yields replaces the stored child, so later calls return the same
		// object without resolving it again.
		silver.compiler.definition.core.NName tmp = (silver.compiler.definition.core.NName) Util.demand(child_n);
		child_n = tmp;
		return tmp;
	}
	 public final silver.compiler.definition.core.TColonColon_t getChild__G_2() {
		silver.compiler.definition.core.TColonColon_t tmp = (silver.compiler.definition.core.TColonColon_t) Util.demand(child__G_2);
		child__G_2 = tmp;
		return tmp;
	}
	 public final NTypeExpr getChild_t() {
		NTypeExpr tmp = (NTypeExpr) Util.demand(child_t);
		child_t = tmp;
		return tmp;
	}
	 public final NNamedTypeExprs getChild_list() {
		NNamedTypeExprs tmp = (NNamedTypeExprs) Util.demand(child_list);
		child_list = tmp;
		return tmp;
	}
	
	@Override
	public final PnamedTypeListCons updateAnnos(final Object[] newAnnos) {
		// Only shared (non-unique) nodes may be copied here. Passing null means there is nothing
		// to change, and the same node is returned.
		assert(!isUnique);
		if (newAnnos == null) { 
			return this; 
		}
		// The production declares no annotations, so only an empty array is accepted. The copy
		// keeps the origin and children but is always non-unique.
		assert(newAnnos.length == 0);
		return new PnamedTypeListCons(this.origin, this.child_n, this.child__G_2, this.child_t, this.child_list);
	}

	@Override
	public String getNameOfChild(final int c) {
		// Any index outside 0..3 yields null rather than an exception.
		switch(c) {
			case 0: return "n";
			case 1: return "_G_2";
			case 2: return "t";
			case 3: return "list";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int c) {
		// The double-colon terminal (index 1) cannot be decorated, and neither can any
		// out-of-range index; the three nonterminal children can.
		switch(c) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			case 3: return true;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int c) {
		// Goes through the getters, so a lazy child is resolved and cached before it is returned.
		switch(c) {
			case 0: return this.getChild_n();
			case 1: return this.getChild__G_2();
			case 2: return this.getChild_t();
			case 3: return this.getChild_list();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int c) {
		// Returns the stored value as it is, without resolving it; unlike getChild, this does not
		// force a lazy child.
		switch(c) {
			case 0: return this.child_n;
			case 1: return this.child__G_2;
			case 2: return this.child_t;
			case 3: return this.child_list;
			default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int c) {
		// No child has a decoration site, so every index gives null.
		switch(c) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	
	@Override
	public Lazy getSynthesized(final int index) {
		// Looks up the shared table filled by initProductionAttributeDefinitions; a slot without
		// an equation stays null.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int prodleton) {
		return localInheritedAttributes[prodleton];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the context's undecorated children. The terminal is reused
		// directly because it is never decorated.
		return new silver.compiler.definition.type.syntax.PnamedTypeListCons(this.origin, context.childUndecoratedLazy(i_n), this.child__G_2, context.childUndecoratedLazy(i_t), context.childUndecoratedLazy(i_list));
	}
	
	@Override
	public boolean hasForward() {
		// Reporting false means evalForward should never be reached; if it is, it fails loudly
		// instead of returning a node.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:syntax:namedTypeListCons erroneously claimed to forward");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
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
		return "silver:compiler:definition:type:syntax:namedTypeListCons";
	}
	
	@Override
	public NNamedTypeExprs duplicate(final Node realRedex, final ConsCell annoNotes) {
		// Record the redex in the origin info when one is given
		NOriginInfo oi = realRedex != null ?
				new PoriginAndRedexOriginInfo(this, realRedex, annoNotes, true, annoNotes, OriginsUtil.SET_AT_NEW_OIT) :
				new PoriginOriginInfo(this, true, annoNotes, OriginsUtil.SET_AT_NEW_OIT);
				
		// Decorable children are duplicated; the terminal child is shared
		return new PnamedTypeListCons(oi, this.isUnique, this.getChild_n().duplicate(null, annoNotes), this.child__G_2, this.getChild_t().duplicate(null, annoNotes), this.getChild_list().duplicate(null, annoNotes));
	}
	@Override
	public NNamedTypeExprs updateOriginInfo(NOriginInfo neworigin) {
		// Same children, new origin info
		return new PnamedTypeListCons(neworigin, this.isUnique, this.child_n, this.child__G_2, this.child_t, this.child_list);
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs");
	}
	
	

	/**
	 * The single shared reflection descriptor for this production, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PnamedTypeListCons> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PnamedTypeListCons> {
		@Override
		public PnamedTypeListCons reify(final NAST origAST, final ConsCell rules,
				final TypeRep resultType, final NAST[] childASTs,
				final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			// The required result type is first unified with NamedTypeExprs, so a request for any
			// other nonterminal fails before any child is touched.
			TypeRep ty_attempt = new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs");
			if (!TypeRep.unify(resultType, ty_attempt)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + ty_attempt.toString() + " production silver:compiler:definition:type:syntax:namedTypeListCons AST.");
			}

			// The checks run in a fixed order: type, then child count (exactly 4), then
			// annotations (none allowed). The first mismatch throws a SilverError that names the
			// production.
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:namedTypeListCons expected 4 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotations = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotations)) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:namedTypeListCons expected " + Util.namesToString(expectedAnnotations, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Each child is reified against its declared type. A failure is rethrown as a
			// ChildReifyTraceException that carries the child's name, the total child count 4 and
			// the child's index, so the error points to the failing position.
			Object c_n = null;
			try {
				c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:namedTypeListCons", "n", 4, 0, e);
			}

			Object c__G_2 = null;
			try {
				c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:namedTypeListCons", "_G_2", 4, 1, e);
			}

			Object c_t = null;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:namedTypeListCons", "t", 4, 2, e);
			}

			Object c_list = null;
			try {
				c_list = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:namedTypeListCons", "list", 4, 3, e);
			}

			// The origin records the source AST and the rules, and is marked as set from
			// reification.
			return new PnamedTypeListCons(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_n, c__G_2, c_t, c_list);
		}
		
		@Override
		public  PnamedTypeListCons constructDirect(final Object[] args, final Object[] annos) {
			// The arguments are read positionally in constructor order (n, the token, t, list).
			// The annotations are not used because the production has none, and the node gets no
			// origin.
			int i = 0;
			Object c_n = args[i]; i++;
			Object c__G_2 = args[i]; i++;
			Object c_t = args[i]; i++;
			Object c_list = args[i]; i++;
			i = 0;
			return new PnamedTypeListCons(c_n, c__G_2, c_t, c_list);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:namedTypeListCons";
		}

		@Override
		public RTTIManager.Nonterminalton<NNamedTypeExprs> getNonterminalton()	{
			return NNamedTypeExprs.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:syntax:NamedTypeExprs ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:type:syntax:NamedTypeExprs)";
		}

		@Override
		public int getChildCount() {
			return 4;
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
			return PnamedTypeListCons.childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PnamedTypeListCons> getProdleton() {
		return prodleton;
	}
	
	
	public static final NodeFactory<NNamedTypeExprs> factory = new Factory();

	/**
	 * Builds nodes when the production is applied as a function; an origin is obtained from the
	 * calling context.
	 */
	public static final class Factory extends NodeFactory<NNamedTypeExprs> {
		public  Factory() {}
		@Override
		public final NNamedTypeExprs invoke(final OriginContext _context, final Object[] children, final Object[] annotations) {
			// The children are taken by position and annotations are ignored; the new node is
			// always non-unique.
			return new PnamedTypeListCons(_context.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried function type of four arguments (Name, ColonColon_t, TypeExpr,
			// NamedTypeExprs), applied one argument at a time, that returns NamedTypeExprs and has
			// no annotation names.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs")), new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:namedTypeListCons";
		}
	}

	/**
	 * Registers this production's equations in the shared synthesized table, using slot numbers
	 * from Init; until this runs, getSynthesized returns null for these attributes.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = 
			new Lazy() /*Default Equation*/ {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					
					// unparse is built as n.unparse ++ ("::" ++ (t.unparse ++ (" " ++
					// list.unparse))), with each right operand wrapped in a Thunk so its append
					// call is deferred until evaluated. For example, with n unparsing to "x" and t
					// to "Integer", the result is "x::Integer " followed by the tail's unparse.
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval(){
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("::"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval(){
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval(){
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" "), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)}, null);
							}})}, null);
						}})}, null);
					}})}, null);
				}
				@Override
				public final NLocation getSourceLocation() {
					// Reports the span in the grammar source file where this equation is written.
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(580), Integer.valueOf(2), Integer.valueOf(580), Integer.valueOf(70), Integer.valueOf(19844), Integer.valueOf(19912));
				}
			};
		synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = 
			new Lazy() /*Default Equation*/ {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					
					// Prepends a pair of the name child's name and the type child's typerep onto
					// the tail's namedTypes. The order of entries therefore follows source order,
					// with this entry first.
					return new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs));
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(581), Integer.valueOf(2), Integer.valueOf(581), Integer.valueOf(58), Integer.valueOf(19915), Integer.valueOf(19971));
				}
			};
		synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = 
			new Lazy() /*Default Equation*/ {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					
					// Uses the list Semigroup append to concatenate the type child's free
					// variables with the tail's free variables. The name child contributes
					// nothing, and duplicates between the two lists are not removed here.
					return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)}, null);
				}
				@Override
				public final NLocation getSourceLocation() {
					// Source span of the freeVariables equation, in the same grammar file as the
					// two equations above.
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(582), Integer.valueOf(2), Integer.valueOf(582), Integer.valueOf(60), Integer.valueOf(19974), Integer.valueOf(20032));
				}
			};
	}
}
