/*
 * Represents the do-notation body case made of a final expression and its terminating semicolon,
 * as a tree node with two children. The children are stored as objects that may be unevaluated,
 * are forced on first access and the forced value is cached. All attribute equations live in
 * static tables shared by every instance. initProductionAttributeDefinitions fills the synthesized
 * table, so getSynthesized returns null for a slot until that method has run. Nodes are built by
 * the constructors, by the nested Factory from a child array, or by the Prodleton, which rebuilds
 * a node from an AST after checking its type, its child count and its annotations.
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
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TSemi_t;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.Isilver_core_Monoid_silver_util_treeset_Set_a0;

/**
 * 
 * Concrete Type: PfinalExprDoBody
 * Annotations:
 * Occurs      : (silver:compiler:extension:do_notation:DoBody ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)
 *
 */
public final class PfinalExprDoBody extends NDoBody  {
	/**
	 * Child index constants used by the Factory and by the per-index switches below: index 0
	 * selects the expression and index 1 selects the semicolon token.
	 */
	public static final int i_e = 0;
	public static final int i__G_0 = 1;
	public static final String[] childNames = new String[]{"e", "_G_0"};
	/**
	 * Only the expression child has a nonterminal type name here; the token slot is null, which
	 * matches isChildDecorable returning false for index 1.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:Expr", null};
	/**
	 * Sizes every per-local table below; all of them are static and shared across instances, so
	 * they describe the production rather than one node.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_finalExprDoBody;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Init attribute constants for DoBody; each slot holds the equation installed
	 * by initProductionAttributeDefinitions, and an unset slot stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDoBody.num_syn_attrs];
	/**
	 * Two rows, one per child; the static block allocates only the expression row, so the token
	 * row remains null because a terminal takes no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDoBody.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	
	public static final int[] childInhContextTypeVars = new int[] {-1,-1};
	

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Held as Object so each field can contain either a pending computation or an evaluated value;
	 * the getters write the demanded value back into the field.
	 */
	private Object child_e;
	private Object child_semi;
	
	static {
		// The expression child's row is sized to the inherited-attribute count of Expr, so any
		// Expr inherited attribute index can be assigned into it.
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];

	}
	public static final RTTIManager.Prodleton<PfinalExprDoBody> prodleton = new Prodleton();
	

	/**
	 * Primary constructor; the three shorter overloads delegate here with a null origin and/or
	 * isUnique set to false.
	 */
	public PfinalExprDoBody(NOriginInfo origin, boolean isUnique, Object c_e, Object c_semi) {
		super(origin, isUnique);
		child_e = c_e;
		child_semi = c_semi;

	}
	public PfinalExprDoBody(NOriginInfo origin, Object c_e, Object c_semi) {
		this(origin, false, c_e, c_semi);
	}
	public PfinalExprDoBody(boolean isUnique, Object c_e, Object c_semi) {
		this(null, isUnique, c_e, c_semi);
	}
	public PfinalExprDoBody(Object c_e, Object c_semi) {
		this(null, c_e, c_semi);
	}
	
	/**
	 * Forces the stored child and replaces the field with the result, so later calls skip
	 * re-evaluation; the cast fails if the forced value is not an NExpr.
	 */
	public final NExpr getChild_e() {
		NExpr undecd = (NExpr) Util.demand(child_e);
		child_e = undecd;
		return undecd;
	}
	
	public final TSemi_t getChild__G_0() {
		TSemi_t undecd = (TSemi_t) Util.demand(child_semi);
		child_semi = undecd;
		return undecd;
	}
	
	/**
	 * Requires a non-unique node; a null annotation array returns this same node, otherwise the
	 * array must be empty and a copy is made that keeps the origin, shares both child objects and
	 * is non-unique through the three-argument constructor.
	 */
	@Override
	public final PfinalExprDoBody updateAnnos(final Object[] anns) {
		assert(!isUnique);
		if (anns == null) {
			return this;
		}
		assert(anns.length == 0);
		return new PfinalExprDoBody(origin, this.child_e, this.child_semi);
	}
	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
			case 0: return "e";
			case 1: return "_G_0";
			default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return true;
			case 1: return false;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_e();
			case 1: return getChild__G_0();
			default: return null;
		}
	}
	
	/**
	 * Unlike getChild, returns the stored field without forcing it, so the caller may receive a
	 * value that has not yet been evaluated.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_e;
			case 1: return child_semi;
			default: return null;
		}
	}
	
	/**
	 * No child of this production has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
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
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	/**
	 * Rebuilds the node from the decorated one, taking child 0 in its undecorated lazy form while
	 * reusing the semicolon object unchanged.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode thisDecNode) {

	    return new PfinalExprDoBody(origin, thisDecNode.childUndecoratedLazy(0), this.child_semi);
	}
	/**
	 * This production never forwards, so evalForward is not meant to be reached and throws an
	 * internal error if called.
	 */
	@Override
	public boolean hasForward() {
		return false;

	}
	@Override
	public Node evalForward(final DecoratedNode thisDecNode) {
		throw new SilverInternalError("Production silver:compiler:extension:do_notation:finalExprDoBody erroneously claimed to forward");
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
		return PfinalExprDoBody.num_local_attrs;
	}
	
	
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:do_notation:finalExprDoBody";
	}
	/**
	 * Builds origin info that names this node as the origin, plus the redex when one is given,
	 * then recursively duplicates the expression child with a null redex and the same ConsCell;
	 * the semicolon object is shared rather than copied.
	 */
	@Override
	public NDoBody duplicate(final Node redex, final ConsCell e) {
		
		NOriginInfo _oi;
		if (redex != null) {
			_oi = new PoriginAndRedexOriginInfo(this, redex, e, Boolean.valueOf(true), e, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			_oi = new PoriginOriginInfo(this, Boolean.valueOf(true), e, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PfinalExprDoBody(_oi, this.isUnique, this.getChild_e().duplicate( null, e ), this.child_semi
		);

	}
	/**
	 * Returns a copy carrying the given origin, with the same uniqueness flag and the same child
	 * objects, still unforced if they were unforced.
	 */
	@Override
	public NDoBody updateOriginInfo(final NOriginInfo _oi_) {

		return new PfinalExprDoBody(_oi_, this.isUnique, this.child_e, this.child_semi);
	}
	


	@Override
	public final TypeRep getType() {
		return new BaseTypeRep( "silver:compiler:extension:do_notation:DoBody" );
	}
	
	/**
	 * Installs one equation per synthesized DoBody attribute; each evaluates lazily against the
	 * decorated node passed as context, and getSourceLocation reports the span of the equation in
	 * the grammar source.
	 */
	static void initProductionAttributeDefinitions() {
		
		// Concatenates the expression's own unparse with a semicolon, so an expression that
		// unparses to "x" gives "x;".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(
						  (StringCatter)context.childDecorated(i_e).synthesized( silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr ),
						new StringCatter(";")
					);
			}
			public final NLocation getSourceLocation() {
			    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(202), Integer.valueOf(2), Integer.valueOf(202), Integer.valueOf(33), Integer.valueOf(6925), Integer.valueOf(6956));
			}
		};
		
		// A lone final expression binds no variables, so the result is the empty set taken from
		// the tree-set Monoid instance built with string ordering.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast( (new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String())).getMember_mempty() );
			}
			public final NLocation getSourceLocation() {
			    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(203), Integer.valueOf(2), Integer.valueOf(203), Integer.valueOf(31), Integer.valueOf(6959), Integer.valueOf(6988));
			}
		};
		
		// Reports false, which tells callers that the applicative attributes below are not usable
		// for this body.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
			    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(204), Integer.valueOf(2), Integer.valueOf(204), Integer.valueOf(28), Integer.valueOf(6991), Integer.valueOf(7017));
			}
		};
		
		// Produces the result of Perror.invoke with the message "Not applicative", matching
		// isApplicative being false; it is evaluated only if a caller demands it.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast( (Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Not applicative"))) );
			}
			public final NLocation getSourceLocation() {
			    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(205), Integer.valueOf(2), Integer.valueOf(205), Integer.valueOf(45), Integer.valueOf(7020), Integer.valueOf(7063));
			}
		};
		
		// Same as appBindings: demanding the applicative expression list yields the "Not
		// applicative" error call.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast( (Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Not applicative"))) );
			}
			public final NLocation getSourceLocation() {
			    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(206), Integer.valueOf(2), Integer.valueOf(206), Integer.valueOf(42), Integer.valueOf(7066), Integer.valueOf(7106));
			}
		};
		
		// Same as the other applicative attributes: the applicative result is the "Not
		// applicative" error call.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast( (Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Not applicative"))) );
			}
			public final NLocation getSourceLocation() {
			    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(207), Integer.valueOf(2), Integer.valueOf(207), Integer.valueOf(43), Integer.valueOf(7109), Integer.valueOf(7150));
			}
		};
		
		// The translation of a final expression is the expression itself: the decorated child is
		// undecorated and then duplicated under this node's origin context.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (NExpr) ((Tracked) context.childDecorated(i_e).undecorate()).duplicate(new OriginContext(context.getNode(), null));
			}
			public final NLocation getSourceLocation() {
			    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(208), Integer.valueOf(2), Integer.valueOf(208), Integer.valueOf(21), Integer.valueOf(7153), Integer.valueOf(7172));
			}
		};
		
		// No recursive bindings arise from a final expression, so the list is empty.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
			    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(209), Integer.valueOf(2), Integer.valueOf(209), Integer.valueOf(23), Integer.valueOf(7175), Integer.valueOf(7196));
			}
		};
		
		// Returns a copy of the inherited recRes body obtained through attrAccessCopy, so the
		// recursive body is whatever the parent supplied.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new OriginContext(context.getNode(), null)).attrAccessCopy( (NDoBody) context.inherited(Init.silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody) );
			}
			public final NLocation getSourceLocation() {
			    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(210), Integer.valueOf(2), Integer.valueOf(210), Integer.valueOf(27), Integer.valueOf(7199), Integer.valueOf(7224));
			}
		};
		
		// The mdo translation leaves this body unchanged: the whole node is undecorated and
		// duplicated under its own origin context.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (NDoBody) ((Tracked) context.undecorate()).duplicate(new OriginContext(context.getNode(), null));
			}
			public final NLocation getSourceLocation() {
			    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(211), Integer.valueOf(2), Integer.valueOf(211), Integer.valueOf(26), Integer.valueOf(7227), Integer.valueOf(7251));
			}
		};
	
	
	}

	/**
	 * Reification checks, in order, that the requested type unifies with DoBody, that exactly two
	 * child ASTs are present and that no annotations are given, then reifies each child and wraps
	 * any failure with the child's name and index.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PfinalExprDoBody> {
		public PfinalExprDoBody reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
			// For example a request for Expr does not unify with DoBody, so the method throws
			// before it looks at any child.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", " + "but found " + givenType.toString() + " production silver:compiler:extension:do_notation:finalExprDoBody AST.");
			}

			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:do_notation:finalExprDoBody expected 2 child(ren), but got " + childASTs.length + ".");
			}

			String[] expectedAnnotationNames = new String[]{};
			// The expected annotation array is empty, so any supplied annotation name makes the
			// comparison fail and the method throws.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:do_notation:finalExprDoBody expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_e = null;
			
			Object c_semi;
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
				c_semi = null;
			} catch (SilverException e) {
				// The arguments identify the production, the failing child's name, the total child
				// count of 2 and the failing index, here 0 for the expression.
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:finalExprDoBody", "e", 2, 0, e);
			}
			
			try {
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:finalExprDoBody", "_G_0", 2, 1, e);
			}
			

			// Origin info records the source AST and the rules with the reification marker, so the
			// node's origin traces back to the reified AST.
			return new PfinalExprDoBody(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_semi);
		}
		/**
		 * Takes children positionally, the expression first and the semicolon second; the
		 * annotations argument is not read and the node gets no origin.
		 */
		public PfinalExprDoBody constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			Object c_e = (Object) children[counter++];
			Object c_semi = (Object) children[counter++];

			counter = 0;
			return new PfinalExprDoBody(c_e, c_semi);
		}
		public String getName() {
			return "silver:compiler:extension:do_notation:finalExprDoBody";
		}
		public  RTTIManager.Nonterminalton<NDoBody> getNonterminalton() {
			return NDoBody.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:extension:do_notation:DoBody ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PfinalExprDoBody.occurs_inh;
		}
		public String[] getChildNames() {
			return PfinalExprDoBody.childNames;
		}
		public String[] getChildTypes() {
			return PfinalExprDoBody.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PfinalExprDoBody.childInheritedAttributes;
		}
	}	
	@Override
	public RTTIManager.Prodleton<PfinalExprDoBody> getProdleton() { return prodleton; }
	
	
	/**
	 * Shared factory used to construct this production from a child array inside an origin
	 * context.
	 */
	public static final NodeFactory<NDoBody> factory = new Factory();

	public static final class Factory extends NodeFactory<NDoBody> {
		public final NDoBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from originCtx as a new construction origin; the node is never unique,
			// children are picked by the index constants and annotations are not read.
			return new PfinalExprDoBody(originCtx.makeNewConstructionOrigin(true), false, children[PfinalExprDoBody.i_e], children[PfinalExprDoBody.i__G_0]);
		}
		/**
		 * Curried function type of arity 2: applying it to an Expr and then to a Semi_t gives a
		 * DoBody, with no named parameters listed.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{
				  }), 
				  new BaseTypeRep("silver:compiler:definition:core:Expr")), 
				  new BaseTypeRep("silver:compiler:definition:core:Semi_t")), 
				  new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"));
		}
		public final String toString() {
			return "silver:compiler:extension:do_notation:finalExprDoBody";
		}
	}
}
