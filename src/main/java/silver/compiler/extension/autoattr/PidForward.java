/*
 * Represents a child-name reference that is the forward keyword. The node holds one lazily
 * supplied Forward_kwd token as its only child, takes no annotations and never forwards. Its two
 * synthesized equations ignore the token and both yield the text forward: one as a plain unparse
 * string, the other as a freshly built Name. initProductionAttributeDefinitions installs them into
 * static tables that every instance shares. Nodes come from the constructors, from the Factory
 * (children array) or from the Prodleton, which reifies the child from an AST after checking type,
 * arity and annotations; duplicate and updateOriginInfo rebuild the node with a new origin but
 * reuse the same child object.
 */
package silver.compiler.extension.autoattr;

import common.BaseTypeRep;
import common.OriginsUtil;
import common.Reflection;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.TForward_kwd;
import silver.core.NOriginInfo;

public final class PidForward extends NChildName {
	/* Reflection information */
	public static final int i__G_0 = 0;
	public static final String[] childNames = { "_G_0" };
	public static final String[] childTypes = { null };
	/**
	 * These reflection tables belong to the production and are shared by every instance. The
	 * local-attribute arrays are all sized by the same Init count, and each synthesizedAttributes
	 * slot stays null until initProductionAttributeDefinitions assigns it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_idForward;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{ -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/* Lazy children */
	private Object child_forward;
	
	/* Constructors */
	public PidForward(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_forward) {
		super(origin, isUniqueInvocation);
		// The child is stored as given, which may be an unevaluated thunk; getChild__G_0 forces it
		// on first access.
		child_forward = c_forward;
		
	}
	/**
	 * The shorter constructors default isUniqueInvocation to false and the origin to null.
	 */
	public PidForward(final NOriginInfo origin, final Object c_forward) { this(origin, false, c_forward); }
	public PidForward(final boolean isUniqueInvocation, final Object c_forward) { this(null, isUniqueInvocation, c_forward); }
	public PidForward(final Object c_forward) { this(null, c_forward); }
	
	/* Children accessors */
	public final TForward_kwd getChild__G_0() {
		// Util.demand forces the stored child if it is still lazy. Writing the result back means
		// later calls, and getChildLazy, see the evaluated token instead of running the thunk
		// again.
		final TForward_kwd result = (TForward_kwd) common.Util.demand(child_forward);
		child_forward = result;
		return result;
	}
	
	@Override
	public final PidForward updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be rebuilt. A null annos array means nothing changes, so the
		// same node is returned; otherwise the array must be empty, since idForward has no
		// annotations, and a fresh non-unique copy with the same origin and child is made.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PidForward(origin, child_forward);
	}
	
	
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0:return "_G_0";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// The keyword token is never decorated, so index 0 and every other index report false;
			// getChildDecSite below likewise returns null for all indices.
			case 0:return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0:return getChild__G_0();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns the raw stored child, which is evaluated only if getChild__G_0 has already
			// run.
			case 0:return child_forward;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// With no decorable child there is nothing to strip, so the node itself serves as its
		// undecorated form.
		return this;
	}

	@Override
	public boolean hasForward() {
		// idForward defines its attributes directly. evalForward is only a guard that throws if a
		// caller ignores this false.
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:idForward erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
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
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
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
		return "silver:compiler:extension:autoattr:idForward";
	}
	
	@Override
	public NChildName duplicate(common.Node redex, common.ConsCell notes) {
		NOriginInfo oi;
		if(redex != null) {
			// With a redex, the new origin records both this node and the redex; without one it
			// records only this node. Either way the notes and the unique flag carry over, and the
			// token child is shared rather than copied.
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		final PidForward core = new PidForward(oi, isUnique, this.child_forward);
		return core;
	}
		
	@Override
	public NChildName updateOriginInfo(final NOriginInfo oi) {
		// Keeps the same content with a replaced origin. The child is passed as stored, so a
		// pending thunk stays unevaluated.
		return new PidForward(oi, isUnique, this.child_forward);
	}
	
	@Override
	public final common.TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:autoattr:ChildName");
	}
	
	/**
	 * Must run before any instance is decorated, because getSynthesized reads these static slots
	 * and gets null for any slot not yet assigned. The slot indices are the Init constants for the
	 * unparse and id attributes on ChildName.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildName] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The keyword child is never consulted: unparse is always the literal string
				// forward.
				return new common.StringCatter("forward");
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				// Reports the span in Threaded.sv where this equation is written.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), 261, 2, 261, 26, 9786, 9810);
			}
		};
	
	synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_id__ON__silver_compiler_extension_autoattr_ChildName] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Builds a new Name whose text is forward. Pname receives an origin context
				// pointing at the current node, so the new Name's origin traces back here.
				return silver.compiler.definition.core.Pname.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("forward"));
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), 262, 2, 262, 27, 9813, 9838);
			}
		};
	
}

	public static final common.RTTIManager.Prodleton<PidForward> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PidForward> {
		@Override
		public PidForward reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Rejects the AST unless the expected type unifies with ChildName, there is exactly
			// one child AST and the annotation-name list is empty. For example, two child ASTs
			// fail with "expected 1 child(ren), but got 2."
			assert annotationNames.length == annotationASTs.length;
			
			// Ensure this production actually constructs something that is of a supertype of our nonterminal
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:autoattr:ChildName");
			if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:idForward AST.");
	
			if(childASTs.length != 1)
				throw new SilverError("Production silver:compiler:extension:autoattr:idForward expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:autoattr:idForward expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	
			Object c_forward = null; // set below
			try {
			// Any SilverException raised while reifying the child as Forward_kwd is rethrown
			// wrapped with the production name, the child name _G_0, the child count 1 and the
			// index 0, so the trace shows which child failed.
			c_forward = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Forward_kwd"), childASTs[0]);
			
			} catch(SilverException trce) {
	
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:idForward", "_G_0", 1, 0, trce);
			
			}
			// The origin points at the source AST and the rules, tagged as set during reification.
			return new PidForward(new silver.core.PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_forward);
		}
	
		@Override
		public PidForward constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Only children[0] is read. annos is ignored because the production declares none, and
			// the resulting node has a null origin and is non-unique.
			final Object c_forward = children[counter];
			counter++;
			
			counter = 0;
			return new PidForward(c_forward);
	
		}
	
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:idForward";
		}
		
		@Override
		public common.RTTIManager.Nonterminalton<NChildName> getNonterminalton() { return NChildName.nonterminalton; }
	
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:autoattr:ChildName ::= silver:compiler:definition:core:Forward_kwd)";
		}
	
		@Override
		public int getChildCount() {
			return 1;
		}
	
		@Override
		public int getAnnoCount() {
			return 0;
		}
	
		public String[] getOccursInh() { return occurs_inh; }
	
		@Override
		public String[] getChildNames() { return PidForward.childNames; }
		
		@Override
		public String[] getChildTypes() { return PidForward.childTypes; }
	
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return PidForward.childInheritedAttributes; }
	}

	@Override
	public common.RTTIManager.Prodleton<PidForward> getProdleton() { return prodleton; }
	
	
	public static final common.NodeFactory<NChildName> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NChildName> {
		@Override
		public final NChildName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The construction origin comes from the caller's context. The node is marked
			// non-unique, and the annotations array is not read.
			return new PidForward(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Encodes the function type Forward_kwd to ChildName by applying a one-parameter
			// FunctionTypeRep first to the parameter type and then to the result type.
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.FunctionTypeRep(1, new String[0]),
			new BaseTypeRep("silver:compiler:definition:core:Forward_kwd")
			),
			new BaseTypeRep("silver:compiler:extension:autoattr:ChildName")
			);
		}
		@Override
		public final String toString() { return "silver:compiler:extension:autoattr:idForward"; }
	}
}
