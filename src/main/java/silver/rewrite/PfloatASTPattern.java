/*
 * Defines a pattern node that matches an AST only when that AST, or some node on its forward
 * chain, is a float AST whose value equals this pattern's own float child. The single child may be
 * held unevaluated and is cached once demanded. Static attribute tables are shared by every
 * instance and filled by initProductionAttributeDefinitions. That method defines a pretty-printed
 * form showing the float as text, and a substitution attribute that decorates the inherited
 * matchWith AST and walks its forwards looking for a float node. Prodleton rebuilds nodes from
 * reified ASTs or raw child arrays, and Factory builds them from an origin context.
 */
package silver.rewrite;

import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginsUtil;
import common.PatternLazy;
import common.StringCatter;

import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Ptext;

public final class PfloatASTPattern extends NASTPattern {

	public static final int i_f = 0;
	public static final String[] childNames = { "f" };
	public static final String[] childTypes = { null/*Float*/ };
	/**
	 * Every local table below is sized by this count, so each local index is valid across all of
	 * them at once.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_floatASTPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes    = new Lazy[NASTPattern.num_syn_attrs];
	/**
	 * One row for the single child; it is indexed by child position, so only index 0 is
	 * meaningful.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable        = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes    = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites    = new Lazy[num_local_attrs]; 
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTPattern.num_inh_attrs];
	public static final boolean[] localIsForward       = new boolean[num_local_attrs];
	/**
	 * The child's entry is -1, and the child is also reported as not decorable.
	 */
	public static final int[] childInhContextTypeVars  = { -1 };
	public static final int[] localInhContextTypeVars       = new int[num_local_attrs];

	/**
	 * Holds either a pending value or an already computed Float; getChild_f overwrites it with the
	 * demanded result.
	 */
	private Object childF;

	public PfloatASTPattern(final NOriginInfo __origin, boolean performSubstitution, final Object childF) {
		super(__origin, performSubstitution);
		this.childF = childF;
	}

	public PfloatASTPattern(final NOriginInfo __origin, final Object childF) {
		this(__origin, false, childF);
	}
	public PfloatASTPattern(boolean performSubstitution, final Object childF) {
		this(null, performSubstitution, childF);
	}
	public PfloatASTPattern(final Object childF) {
		this(null, childF);
	}

	public final Float getChild_f() {
		// Demanding forces any pending value, and storing it back means later reads skip
		// re-evaluation.
		Float undecChildF = (Float)common.Util.demand(childF);
		childF = undecChildF;
		return undecChildF;
	}

	@Override
	public final PfloatASTPattern updateAnnos(final Object[] newAnnotationValues) {
		assert !isUnique;
		// A null array means the annotations are unchanged, so the same instance is returned
		// rather than a copy.
		if(newAnnotationValues == null)
			return this;
		// No annotations exist on this node, so only an empty array is accepted. The copy keeps
		// the origin and child but goes through the constructor that sets performSubstitution to
		// false.
		assert newAnnotationValues.length == 0;
		return new PfloatASTPattern(this.origin, this.childF);
	}

	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
			case 0 : return "f";
			default : return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0 : return false/*Float*/;
			default : return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			// Forces the child through getChild_f, unlike getChildLazy, which hands back the
			// stored value as is, possibly still unevaluated.
			case 0: return (Float)getChild_f();

			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return childF;

			default:
				return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// The child is not decorable, so there is no decoration site, and every index yields null.
		switch (index) {

			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

	@Override
	public Node evalUndecorate(DecoratedNode __decorated__) {
		 // No decorated children exist to strip, so the node itself is its undecorated form.
		 return this; 
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(DecoratedNode __decorated__) {
		// Reached only if a caller ignores hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:floatASTPattern erroneously claimed to forward");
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
		return this.localDecorable[index];
	}

	@Override
	public Lazy getLocal(final int index) {
		return this.localAttributes[index];
	}

	@Override
	public Lazy getLocalDecSite(final int index) {
		return this.localDecSites[index];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:rewrite:floatASTPattern";
	}

	@Override
	public NASTPattern duplicate(common.Node invokingRedex, common.ConsCell invokedInheritedRedexes) {
		NOriginInfo ntOI;
		// With an invoking redex, the new origin info records both this node and that redex;
		// otherwise it records only this node as origin.
		if(invokingRedex != null) {
			ntOI = new PoriginAndRedexOriginInfo(this, invokingRedex, invokedInheritedRedexes, java.lang.Boolean.valueOf(true), invokedInheritedRedexes, OriginsUtil.SET_AT_NEW_OIT);
		} else
			ntOI = new PoriginOriginInfo(this, java.lang.Boolean.valueOf(true), invokedInheritedRedexes, OriginsUtil.SET_AT_NEW_OIT);
		// isUnique is passed into the performSubstitution slot, and the child value is shared with
		// the copy.
		return new PfloatASTPattern(ntOI, this.isUnique, this.childF);
	}

	@Override
	public NASTPattern updateOriginInfo(final NOriginInfo ntOI) {
		return new PfloatASTPattern(ntOI, this.isUnique, this.childF);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:ASTPattern");
	}

	/**
	 * Must run before either attribute is demanded, since the lookups index into these static
	 * table slots.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] =
 new common.Lazy() { @Override public final Object eval(final DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		// Converts the float to a string, wraps it in a text document, and renders that through
		// Show. The child is passed via childAsIsLazy(0), so it is not forced until the text's
		// contents are needed.
		return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
		new Ptext(
		false,
		/* contents */		new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
		new Isilver_core_ConvertiblePrim_Float().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
		/* x */		context.childAsIsLazy(0)
		}, null)
				;
		}
		}))
		}, null);
 } @Override public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"),java.lang.Integer.valueOf(91),java.lang.Integer.valueOf(2),java.lang.Integer.valueOf(91),java.lang.Integer.valueOf(36),java.lang.Integer.valueOf(2722),java.lang.Integer.valueOf(2756));}};
		synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] =
 new common.Lazy() { @Override public final Object eval(final DecoratedNode context) {
		// The substitution result is a Maybe: just an empty list on a match, nothing on a failed
		// match.
		common.OriginContext originCtx = context.originCtx;
		return new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {

		// The AST to match against comes from the inherited matchWith attribute. It is copied on
		// access and stays lazy until the pattern loop below needs it.
		final common.Thunk<NAST> matchExpr = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { return
		new common.OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern))
		; }});

		return new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {

		// Shared failure result for both a value mismatch and a non-float node with no further
		// forward; either way it evaluates to nothing.
		final common.Thunk<NMaybe> matchFail = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return
		new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
		// The error thunk is never forced: a failed match yields nothing.
		new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return
(NMaybe )common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:93:4\n")))
					;
		 }});
		return Pnothing.singleton;
		 }}).eval(); }});

		// Loops over the scrutinee and its forwards. For example, with pattern f = 1.5 and
		// matchWith a float AST of 1.5, the first pass sees a float node and returns just the
		// empty list. With f = 2.0 the values differ and the result is nothing. A non-float node
		// is retried through its forward until one has none.
		return new PatternLazy<DecoratedNode, NMaybe>() {
			@Override
			public NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
				while(true) { final DecoratedNode scrutinee = scrutineeIter;
					Node scrutineeNode = scrutinee.getNode();
					if(scrutineeNode instanceof PfloatAST) {
						 // Reads the scrutinee's float child lazily, only when the comparison
						 // below asks for it.
						 final common.Thunk<Float> scrutineeF =
								new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() { public final Float eval() { return
								(Float)(scrutinee.childAsIs(0))
							 ; }});

						return new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						final common.Thunk<NMaybe> innerMatchFail = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return
								matchFail.eval()
								; }});
						return ((boolean)
								new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
								final common.Thunk<Float> f1 = new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() { public final Float eval() { return 
							 scrutineeF.eval(); }});
								// Compares with primitive float equality, so NaN never matches any
								// value, including NaN, while 0.0 and -0.0 match each other.
								return ((Float)context.childAsIs(0)).floatValue() == f1.eval().floatValue(); }}).eval())
								? new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() { public final Float eval() { return 
						
						scrutineeF.eval()
						 ; }});
						// A successful match yields just an empty list, so a float pattern
						// contributes no entries to the substitution.
						return new Pjust(false, ConsCell.nil)
								 ; }}).eval() : innerMatchFail.eval()
							; }}).eval();
					}
					// A non-float node that cannot forward ends the search with failure; otherwise
					// the loop continues on its forward.
					if (!scrutineeIter.getNode().hasForward())
						return matchFail.eval();
					scrutineeIter = scrutineeIter.forward();
				} // while true
			} // eval

		}.eval(context, ((Decorable)matchExpr.eval()).decorate(context, /* Dummy parameter */ (Lazy[])null, /* Dummy parameter */ (Lazy)null) );
		 }}).eval();
		 }}).eval();
} @Override public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"),java.lang.Integer.valueOf(92),java.lang.Integer.valueOf(2),java.lang.Integer.valueOf(96),java.lang.Integer.valueOf(8),java.lang.Integer.valueOf(2759),java.lang.Integer.valueOf(2877));}};
	}

	/**
	 * Shared runtime type descriptor for this production, returned by getProdleton.
	 */
	public final static common.RTTIManager.Prodleton<PfloatASTPattern> prodleton = new Prodleton();

	public final static class Prodleton extends common.RTTIManager.Prodleton<PfloatASTPattern> {

		@Override
		public PfloatASTPattern reify(final NAST originalTree, final common.ConsCell rules, final common.TypeRep resultType,
										final NAST[] childAST, final String[] annotationNames, final NAST[] annotationAST) {
			assert annotationNames.length == annotationAST.length;

			// The requested result type must unify with ASTPattern, or reification throws before
			// any child is examined.
			common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTPattern");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() +
					  ", but found " + givenType.toString() + " production silver:rewrite:floatASTPattern AST.");
			}

			// Exactly one child AST is required; any other count, including zero, throws.
			if (childAST.length != 1) {
				throw new common.exceptions.SilverError("Production silver:rewrite:floatASTPattern expected 1 child(ren), but got " + childAST.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] {};
			// The expected name list is empty, so any supplied annotation name causes this error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:rewrite:floatASTPattern expected " +
						common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
						common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object f = null;
			try {
				// The child is reified as a Float. A failure is rethrown with the production name,
				// the child name "f", the child count and the index so the trace locates the bad
				// child.
				f = common.Reflection.reify(rules, new common.BaseTypeRep("Float"), childAST[0]);
			} catch(common.exceptions.SilverException trace) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:floatASTPattern", "f", 1, 0, trace);
			}

			// The origin records the original tree and rewrite rules and marks the node as coming
			// from reification.
			return new PfloatASTPattern(
				new PoriginOriginInfo(originalTree, java.lang.Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
				f
			);
		}

		@Override
		public PfloatASTPattern constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;

			Object f = null;
				// Only children[0] is read, and the annotations array is ignored, since the
				// production has none.
				f = (children[counter]);
			counter++;

			counter = 0;

			return new PfloatASTPattern(f);
		}


		@Override
		public String getName() { return "silver:rewrite:floatASTPattern"; }

		@Override
		public common.RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() { return nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:rewrite:ASTPattern ::= Float)"; }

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
	public common.RTTIManager.Prodleton<PfloatASTPattern> getProdleton() {
		return prodleton;
	}

	public final static common.NodeFactory<NASTPattern> factory = new Factory();

	public final static class Factory extends common.NodeFactory<NASTPattern> {


		@Override
		public final NASTPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the origin from the caller's context, sets performSubstitution to false and
			// stores the child unevaluated.
			return new PfloatASTPattern(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes a one-parameter function from Float to ASTPattern, with no named
			// parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.BaseTypeRep("Float")), new common.BaseTypeRep("silver:rewrite:ASTPattern"));
		}

		@Override
		public final String toString() { return "silver:rewrite:floatASTPattern"; }
	}

}
