/*
 * Defines an expression node with two children, an expression e and an attribute reference q, that
 * never forwards and whose attribute equations describe an erroneous attribute access. Its unparse
 * is e's unparse, then ".", then q's unparse. Its type is q's typerep viewed as a decorated type,
 * and it adds one error saying that q's attribute, a translation attribute, cannot be accessed
 * from an undecorated type. The synthesized, inherited and local equation tables are static and
 * shared by every instance: initProductionAttributeDefinitions fills the synthesized slots, and
 * instances only read them through the getters. Children are stored as given and replaced by their
 * demanded DecoratedNode on first access. The nested Prodleton rebuilds instances from an AST
 * during reification, and the nested Factory builds them when the production is invoked as a
 * function value.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PtransUndecoratedAccessErrorHandler extends NExpr {
	
	
	

	/**
	 * Child positions used by getChild, getChildLazy and the inherited-attribute tables: e is slot
	 * 0 and q is slot 1, in the same order as childNames.
	 */
	public static final int i_e = 0;
	public static final int i_q = 1;
	public static final String[] childNames = {"e", "q",};
	public static final String[] childTypes = { null, null, };
	
	/**
	 * Length of every per-local table below (occurs_local, localDecorable, localAttributes,
	 * localDecSites, localInheritedAttributes, localIsForward, localInhContextTypeVars), so one
	 * local key indexes all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_transUndecoratedAccessErrorHandler;
	public static final String[] occurs_local = new String[PtransUndecoratedAccessErrorHandler.num_local_attrs];
	
	/**
	 * Indexed by the Init synthesized-attribute keys of Expr; a slot stays null until
	 * initProductionAttributeDefinitions assigns it, and getSynthesized returns the slot as is.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	
	/**
	 * One inherited-attribute table per child, sized in the static block below by the child's
	 * nonterminal: Expr's count for e and QNameAttrOccur's count for q.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	
	public static final boolean[] localDecorable = new boolean[PtransUndecoratedAccessErrorHandler.num_local_attrs];
	
	public static final Lazy[] localAttributes = new Lazy[PtransUndecoratedAccessErrorHandler.num_local_attrs];
	
	public static final Lazy[] localDecSites = new Lazy[PtransUndecoratedAccessErrorHandler.num_local_attrs];
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[PtransUndecoratedAccessErrorHandler.num_local_attrs][];
	
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[PtransUndecoratedAccessErrorHandler.num_local_attrs];
	
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, };
	
	public static final int[] localInhContextTypeVars = new int[PtransUndecoratedAccessErrorHandler.num_local_attrs];
	
	
	static {
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
	}
	

	
	
	
	/**
	 * Main constructor, to which every other constructor delegates; those fill a missing origin
	 * with null and a missing uniqueness flag with false. A child may be passed unevaluated,
	 * because it is demanded only through getChild_e or getChild_q.
	 */
	public PtransUndecoratedAccessErrorHandler(final NOriginInfo origin, final boolean isUnique, final Object childe, final Object childq) {
		super(origin, isUnique);
		
		this.child_e = childe;
		this.child_q = childq;
		
	}
	
	public PtransUndecoratedAccessErrorHandler(final NOriginInfo origin, final Object childe, final Object childq) {
		this(origin, false, childe, childq);
	}
	
	public PtransUndecoratedAccessErrorHandler(final boolean isUnique, final Object childe, final Object childq) {
		this(null, isUnique, childe, childq);
	}
	
	public PtransUndecoratedAccessErrorHandler(final Object childe, final Object childq) {
		this(null, childe, childq);
	}
	
	
	
	/**
	 * Demands the stored child and writes the result back into the field, so later calls skip
	 * evaluation; the cast requires the demanded value to be a DecoratedNode, matching the
	 * production's Decorated child types.
	 */
	public final DecoratedNode getChild_e() {
		DecoratedNode result = (DecoratedNode)(Util.demand(child_e));
		this.child_e = result;
		return result;
	}
	
	public final DecoratedNode getChild_q() {
		DecoratedNode result = (DecoratedNode)(Util.demand(child_q));
		this.child_q = result;
		return result;
	}
	
	

	@Override
	public final PtransUndecoratedAccessErrorHandler updateAnnos(final Object[] annos) {
		// With null annotations the node itself is returned. Otherwise only an empty array is
		// accepted, since the production has no annotations, and a copy with the same origin and
		// children is built through the constructor that sets isUnique to false.
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PtransUndecoratedAccessErrorHandler(origin, child_e, child_q);
	}
	
	
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "e";
			case 1: return "q";
			default: return null;
		}
	}
	
	
	
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// Both children report decorable; any other index reports false.
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}
	
	
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_e();
			case 1: return getChild_q();
			default: return null;
		}
	}
	
	
	
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_e;
			case 1: return child_q;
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

	
	
	/**
	 * Instead of rebuilding from its own children, the undecorated form is whatever the forward
	 * parent of the given context undecorates to.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}
	@Override
	public boolean hasForward() {
		// Because this is false, evalForward is not expected to run; if it is reached anyway it
		// throws an internal error.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:transUndecoratedAccessErrorHandler erroneously claimed to forward");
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
		return PtransUndecoratedAccessErrorHandler.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PtransUndecoratedAccessErrorHandler.occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:definition:core:transUndecoratedAccessErrorHandler";
	}

	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtransUndecoratedAccessErrorHandler(oi, isUnique, child_e, child_q);
	}

	@Override
	public NExpr updateOriginInfo(final silver.core.NOriginInfo _newOI) {
		// Same children and uniqueness; only the origin information is replaced.
		return new PtransUndecoratedAccessErrorHandler(_newOI, isUnique, child_e, child_q);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	

    /**
     * Fills the shared synthesized table. It must run before any instance evaluates unparse,
     * typerep or errors, because getSynthesized reads the slots directly and an unfilled slot is
     * null.
     */
    static void initProductionAttributeDefinitions() {
		
		
		
		


// unparse equation: e's unparse is appended, through the String semigroup, to a thunk that appends
// "." to q's unparse. For example, e unparsing to "x" and q to "a" gives "x.a". The inner append
// runs only when its thunk is demanded.
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
	
	
	@Override
	public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(697), Integer.valueOf(2), Integer.valueOf(697), Integer.valueOf(46), Integer.valueOf(23937), Integer.valueOf(23981));
	}
	
	@Override
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("."),context.childDecoratedSynthesizedLazy(i_q, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)}, null);
			}
		})}, null);
	}
};



// typerep equation: q's typerep is copied with attrAccessCopy, decorated with this node as parent
// and no inherited attributes, and its asDecoratedType is read; that result is copied again to
// become this node's type.
synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
	
	
	@Override
	public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(699), Integer.valueOf(2), Integer.valueOf(699), Integer.valueOf(42), Integer.valueOf(23987), Integer.valueOf(24027));
	}
	
	@Override
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy(((NType)(context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur))))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type));
	}
};



	// errors is a collection attribute: the slot is created as a CAerrors only if no other code
	// has already put one there, and this production then adds its own piece, so contributions
	// from several places combine instead of overwriting each other.
	if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
		
		
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(701), Integer.valueOf(2), Integer.valueOf(701), Integer.valueOf(124), Integer.valueOf(24031), Integer.valueOf(24153));
		}
		
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// The piece is a one-element list whose single error is built lazily by
			// PerrFromOrigin, using this node's context as the error's origin.
			return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					
					return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							
							// The message embeds the fullName of q's attrDcl, decorated with no
							// inherited attributes. For a fullName "a:b" it reads "Cannot access
							// translation attribute a:b from an undecorated type".
							return new StringCatter(new StringCatter("Cannot access translation attribute "), new StringCatter(((StringCatter)((Decorable)(context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo)), new StringCatter(" from an undecorated type")));
						}
					}));
				}
			}), ConsCell.nil);
		}
	});

	
	
	

    }
    

	

	
	

    /**
     * Each field holds the child exactly as passed to the constructor until its getter first runs,
     * and holds the demanded DecoratedNode afterwards.
     */
    private Object child_e;
    private Object child_q;
    /**
     * Single shared instance exposing this production's name, type, child and annotation metadata
     * for reflection and reification.
     */
    public static final RTTIManager.Prodleton<PtransUndecoratedAccessErrorHandler> prodleton = new Prodleton();

    public static final class Prodleton extends RTTIManager.Prodleton<PtransUndecoratedAccessErrorHandler> {


	@Override
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:transUndecoratedAccessErrorHandler"; }
	@Override
	public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {})"; }
	@Override
	public int getChildCount() { return 2; }
	@Override
	public int getAnnoCount() { return 0; }
	public String[] getOccursInh() { return PtransUndecoratedAccessErrorHandler.occurs_inh; }
	@Override
	public String[] getChildNames() { return PtransUndecoratedAccessErrorHandler.childNames; }
	@Override
	public String[] getChildTypes() { return PtransUndecoratedAccessErrorHandler.childTypes; }
	@Override
	public Lazy[][] getChildInheritedAttributes() { return PtransUndecoratedAccessErrorHandler.childInheritedAttributes; }

	@Override
	public PtransUndecoratedAccessErrorHandler reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
	
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
				givenType.toString() + " production silver:compiler:definition:core:transUndecoratedAccessErrorHandler AST.");
		
		if (childASTs.length != 2)
			throw new SilverError("Production silver:compiler:definition:core:transUndecoratedAccessErrorHandler expected 2 child(ren), but got " + childASTs.length + ".");
		
		final String[] expectedAnnotationNames = { };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:transUndecoratedAccessErrorHandler expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		
		Object c_e = null;
		try {
		c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:transUndecoratedAccessErrorHandler", "e", 2, 0, e);
		}
		Object c_q = null;
		try {
		c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:transUndecoratedAccessErrorHandler", "q", 2, 1, e);
		}
		
		return new PtransUndecoratedAccessErrorHandler(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q);
	}
	@Override
	public PtransUndecoratedAccessErrorHandler constructDirect(final Object[] children, final Object[] annotations) {
		int counter = 0;
		final Object child0 = children[counter++];
		final Object child1 = children[counter++];
		counter = 0;
		return new PtransUndecoratedAccessErrorHandler(child0, child1);
	}
    }
    
	@Override
	public RTTIManager.Prodleton<PtransUndecoratedAccessErrorHandler> getProdleton() { return prodleton; }
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
	
		




@Override
public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	// Gets its origin from the calling context and marks the node unique; children are taken
	// positionally from slots 0 and 1, and any further entries are ignored.
	return new PtransUndecoratedAccessErrorHandler(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
}

@Override
public final AppTypeRep getType() {
	// Curried function type Decorated Expr -> Decorated QNameAttrOccur -> Expr, built as nested
	// applications of a two-argument function type constructor to both parameter types and then to
	// the result type.
	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
}

	

		

/**
 * Reports the production's full name, the same string returned by getName.
 */
@Override
public final String toString() { return "silver:compiler:definition:core:transUndecoratedAccessErrorHandler"; }

	}
}
