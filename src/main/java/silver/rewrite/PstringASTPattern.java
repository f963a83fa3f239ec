/*
 * Defines the pattern node that matches a string literal inside an AST. It holds one String child
 * `s`, which is kept lazy until it is first read, and defines two synthesized attributes: a
 * pretty-print and a substitution. The substitution decorates the inherited `matchWith` AST and
 * follows its forwards until it reaches a string AST node. It yields just an empty list when that
 * node's string equals `s`, and nothing otherwise. The static tables sized from `Init` are shared
 * by all instances, and `getSynthesized` returns null for both attribute slots until
 * `initProductionAttributeDefinitions` has filled them. The Prodleton builds instances from
 * reified ASTs and the Factory builds them from direct calls.
 */
package silver.rewrite;

import common.Lazy;
import common.OriginContext;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;

public final class PstringASTPattern extends NASTPattern {

	/**
	 * Index of the only child. It is used for the per-child table slots and as the argument to
	 * `childAsIs` and `childAsIsLazy`.
	 */
	public static final int i_s = 0;

	public static final String[] childNames = { 
		"s", 
	};

	public static final String[] childTypes = { 
		null, 
	};

	/**
	 * Every local-attribute array below takes this length, so a given local index refers to the
	 * same attribute in all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_stringASTPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer length is 1, one slot for child `s`. The inner arrays stay null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1 /* i_s */][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { 
		-1, 
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * All other constructors delegate here, filling in a null origin, false uniqueness, or both.
	 * The child is stored exactly as passed, possibly unevaluated, and is forced only by
	 * `getChild_s`.
	 */
	public PstringASTPattern(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_s) {
		super(origin, isUniqueInvocation);
		this.child_s = c_s;
	}

	

	public PstringASTPattern(final NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
	}

	private Object child_s;

	public PstringASTPattern(boolean isUniqueInvocation, final Object c_s) {
		this(null, isUniqueInvocation, c_s);
	}

	public PstringASTPattern(final Object c_s) {
		this(null, c_s);
	}

	public final common.StringCatter getChild_s() {
		// `demand` forces a lazy child. Writing the result back replaces the thunk, so later
		// calls, and `getChildLazy`, see the forced `StringCatter`.
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_s);
		child_s = result; // memoize result
		return result;
	}

	/**
	 * May only be called on a non-unique node. A null array means no change and returns this node.
	 * Otherwise the array must be empty, because the production has no annotations, and a
	 * non-unique copy is built with the same origin and the child slot as it stands.
	 */
	public final PstringASTPattern updateAnnos(Object[] newAnnos) {
		assert !isUnique;
		if (newAnnos == null) return this;
		assert newAnnos.length == 0;
		return new PstringASTPattern(origin, child_s);
	}

	public String getNameOfChild(int i) {
		switch(i) {
			case 0:
				return "s";
			default:
				return null;
		}
	}

	/**
	 * Both branches give false because the string child is never decorated. For the same reason
	 * `getChildDecSite` has no case that returns a site.
	 */
	public boolean isChildDecorable(int i) {
		switch(i) {
			case 0:
				return false;
			default:
				return false;
		}
	}

	public Object getChild(int i) {
		switch(i) {
			case 0:
				return getChild_s();
			default:
				return null;
		}
	}

	/**
	 * Returns the raw slot. This is an unevaluated value until `getChild_s` has run, and the
	 * forced `StringCatter` after that.
	 */
	public Object getChildLazy(int i) {
		switch(i) {
			case 0:
				return child_s;
			default:
				return null;
		}
	}

	public common.Lazy getChildDecSite(int i) {
		switch(i) {
			default:
				return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	

	public common.Lazy getSynthesized(int i) {
		return synthesizedAttributes[i];
	}

	public common.Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}

	public common.Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}

	public common.Node evalUndecorate(common.DecoratedNode context) {
		return this;
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * `hasForward` always reports false, so reaching this method means a caller ignored that
	 * answer.
	 */
	public common.Node evalForward(common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:stringASTPattern erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}

	public boolean isLocalDecorable(int i) {
		return localDecorable[i];
	}

	

	public common.Lazy getLocal(int i) {
		return localAttributes[i];
	}

	public common.Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "silver:rewrite:stringASTPattern";
	}

	/**
	 * The new origin records this node as the source. It also records `redex` and `notes` when a
	 * redex is given. The child slot is shared as it is, and uniqueness is kept.
	 */
	public NASTPattern duplicate(common.Node redex, common.ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PstringASTPattern(oi, isUnique, this.child_s);
	}

	public NASTPattern updateOriginInfo(NOriginInfo oi) {
		return new PstringASTPattern(oi, isUnique, this.child_s);
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:ASTPattern");
	}

	static void initProductionAttributeDefinitions() {
		// Pretty-print: escapes the child string, wraps it in a text document and shows it through
		// the `pp` member. The child is handed over lazily, so escaping happens only when the
		// document is built.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new silver.langutil.pp.Ptext(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PescapeString.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(i_s)); }})) }, null);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(69), Integer.valueOf(2), Integer.valueOf(69), Integer.valueOf(40), Integer.valueOf(2255), Integer.valueOf(2293));
			}
		};
		// Substitution: tests whether the AST given by the inherited `matchWith` attribute is the
		// same string literal as this pattern.
		synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Reads the inherited `matchWith` AST as a copy. It is decorated with no inherited
				// attributes just before the match loop starts.
				return (new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() { final common.Thunk<NAST> matchExpr = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { return (new common.OriginContext(context.getNode(), (common.ConsCell)null)).<NAST>attrAccessCopy((NAST)context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern)); }});
// On evaluation, `matchFail` yields nothing. The error thunk inside it is created but not
// evaluated, so a failed match returns nothing rather than raising.
return ((silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() { final common.Thunk<silver.core.NMaybe> matchFail = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() { return ((silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() { new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() { return ((silver.core.NMaybe) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), (common.ConsCell)null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:71:4\n")))); }});
return silver.core.Pnothing.singleton; }}).eval()); }});
return new common.PatternLazy<common.DecoratedNode, silver.core.NMaybe>() { public final silver.core.NMaybe eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
// Walks the forward chain. A node that is a string AST at any forward level is compared, and a
// node with no forward ends the walk with nothing. For example, if the scrutinee forwards once to
// a string AST holding "a" and `s` is "a", the second pass through the loop matches.
while(true) {
final common.DecoratedNode scrutinee = scrutineeIter;
common.Node scrutineeNode = scrutinee.getNode();
if(scrutineeNode instanceof PstringAST) {
final common.Thunk<common.StringCatter> patternValue = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() { return (common.StringCatter) scrutinee.childAsIs(0); }});
return ((silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() { final common.Thunk<silver.core.NMaybe> innerMatchFail = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() { return (silver.core.NMaybe) matchFail.eval(); }});
return ((Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { final common.Thunk<common.StringCatter> patternCopy = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() { return (common.StringCatter) patternValue.eval(); }});
// Compares this pattern's child with the scrutinee's child by their `toString` contents, not by
// identity. Equal strings give `Pjust` of an empty list. Unequal strings fall to `innerMatchFail`,
// which gives nothing without looking at any further forwards.
return ((common.StringCatter)context.childAsIs(0)).toString().equals(patternCopy.eval().toString()); }}).eval()).booleanValue() ? (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe> () { public final silver.core.NMaybe eval() { new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() { return (common.StringCatter) patternValue.eval(); }});
return new silver.core.Pjust(false, common.ConsCell.nil); }}).eval() : innerMatchFail.eval();
}}).eval());
}
if(!scrutineeIter.getNode().hasForward()) {
return ((silver.core.NMaybe) matchFail.eval());
}
// Moves on to the forwarded node and retries the type test.
scrutineeIter = scrutineeIter.forward();

}
}}.eval(context, (((common.Decorable)matchExpr.eval()).decorate (context , (common.Lazy[]) null , (common.Lazy) null ))); }}).eval()); }}).eval());
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(70), Integer.valueOf(2), Integer.valueOf(74), Integer.valueOf(8), Integer.valueOf(2296), Integer.valueOf(2415));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PstringASTPattern> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PstringASTPattern> {

		/**
		 * Rejects the AST unless the requested type unifies with `ASTPattern`, there is exactly
		 * one child, and the annotation-name array is empty. Each check throws a `SilverError`
		 * that names this production.
		 */
		public PstringASTPattern reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTPattern");
			if(!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:stringASTPattern AST.");
			if(childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:rewrite:stringASTPattern expected 1 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[] {};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:rewrite:stringASTPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_s = null;
			try {
				// Reifies the single child as a String. Any failure is wrapped so the trace names
				// child `s`, at index 0 of 1.
				c_s = common.Reflection.<common.StringCatter>reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:stringASTPattern", "s", 1, 0, e);
			}
			// The origin marks the node as produced by reifying `origAST` under `rules`.
			return new PstringASTPattern((new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT)), c_s);
		}

		/**
		 * Reads only `children[0]`, so the array needs at least one entry. Annotations are ignored
		 * because the production declares none.
		 */
		public PstringASTPattern constructDirect(Object[] children, Object[] annotations) {
			int counter = 0;
			final Object c_s = children[counter];
			counter++;
			counter = 0;
			return new PstringASTPattern(c_s);
		}

		public String getName() {
			return "silver:rewrite:stringASTPattern";
		}

		public common.RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() {
			return NASTPattern.nonterminalton;
		}
		
		public String getTypeUnparse() {
			return "(silver:rewrite:ASTPattern ::= String)";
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
			return childNames;
		}
	
		public String[] getChildTypes() {
			return childTypes;
		}
	
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	public common.RTTIManager.Prodleton<PstringASTPattern> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NASTPattern> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NASTPattern> {
		public final NASTPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] anno_names) {
			// Builds a non-unique node whose origin comes from the calling context. Only
			// `children[0]` is used, and the annotation names are ignored.
			return new PstringASTPattern(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		public final common.AppTypeRep getType() {
			// Describes a function from one String to `ASTPattern`, with no named parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1 , new String[] { }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:rewrite:ASTPattern"));
		}
		public final String toString() {
			return "silver:rewrite:stringASTPattern";
		}
	}
}
