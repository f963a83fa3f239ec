/*
 * Represents a child-name reference written as an ordinary identifier. The node holds one lazily
 * supplied Name child, takes no annotations and never forwards. The Name child is decorable, so a
 * static block reserves an inherited-attribute table for it, evalUndecorate rebuilds the node
 * around the child's undecorated value, and duplicate deep-copies the child.
 * initProductionAttributeDefinitions installs two synthesized equations that read the decorated
 * child: unparse passes the Name's own unparse through, and id returns a copy of the undecorated
 * Name whose origin is set to this node. Construction goes through the constructors, the Factory,
 * or the Prodleton's checked reification.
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

import silver.compiler.definition.core.NName;
import silver.core.NOriginInfo;

/**
 * ChildName production wrapping a Name.
 */
public final class PidName extends NChildName {
	/* Reflection information */
	public static final int i_id = 0;
	public static final String[] childNames = { "id" };
	public static final String[] childTypes = { "silver:compiler:definition:core:Name" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_idName;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These reflection tables are shared by every instance. Each synthesizedAttributes slot is
	 * null until initProductionAttributeDefinitions assigns it, and the local-attribute arrays are
	 * all sized by the same Init count.
	 */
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
	private Object child_id;
	
	static {
		// Allocates one slot per inherited attribute of Name for child 0, so inherited equations
		// for the id child have somewhere to be stored; the slots stay null until assigned.
		childInheritedAttributes[0] = new common.Lazy[NName.num_inh_attrs];
	}
	
	/* Constructors */
	public PidName(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
		super(origin, isUniqueInvocation);
		// The child is stored as given, possibly as an unevaluated thunk that getChild_id forces
		// later.
		child_id = c_id;
		
	}
	/**
	 * The shorter constructors default isUniqueInvocation to false and the origin to null.
	 */
	public PidName(final NOriginInfo origin, final Object c_id) { this(origin, false, c_id); }
	public PidName(final boolean isUniqueInvocation, final Object c_id) { this(null, isUniqueInvocation, c_id); }
	public PidName(final Object c_id) { this(null, c_id); }
	
	/* Children accessors */
	public final NName getChild_id() {
		// Util.demand forces a lazy child. Storing the result back makes later calls, and
		// getChildLazy, return the evaluated Name without evaluating again.
		final NName result = (NName) common.Util.demand(child_id);
		child_id = result;
		return result;
	}
	
	@Override
	public final PidName updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be rebuilt. A null annos returns this node unchanged;
		// otherwise the array must be empty, and a fresh non-unique copy keeps the origin and
		// child.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PidName(origin, child_id);
	}
	
	
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0:return "id";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// The Name child takes part in decoration, since both equations below read its
			// decorated form. Every other index reports false.
			case 0:return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0:return getChild_id();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:return child_id;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// Returns null for every index, including the decorable child 0.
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
		// Rebuilds the node with the same origin and the child's undecorated value, taken through
		// childUndecoratedLazy from the decorated context.
		return new PidName(origin
			,	context.childUndecoratedLazy(0)
		);
	}

	@Override
	public boolean hasForward() {
		// idName defines its attributes itself. evalForward only throws if a caller ignores this
		// false.
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:idName erroneously claimed to forward");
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
		return "silver:compiler:extension:autoattr:idName";
	}
	
	@Override
	public NChildName duplicate(common.Node redex, common.ConsCell notes) {
		NOriginInfo oi;
		if(redex != null) {
			// With a redex, the origin records this node and the redex; otherwise only this node.
			// The notes and unique flag carry over.
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Forces the child and duplicates it with no redex and the same notes, so the copy owns a
		// distinct Name.
		final PidName core = new PidName(oi, isUnique, this.getChild_id().duplicate(null, notes));
		return core;
	}
		
	@Override
	public NChildName updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes. The child is passed as stored, so a pending thunk is not
		// forced.
		return new PidName(oi, isUnique, this.child_id);
	}
	
	@Override
	public final common.TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:autoattr:ChildName");
	}
	
	/**
	 * Must run before instances are decorated, because getSynthesized returns null for any slot
	 * not yet assigned. The indices are the Init constants for unparse and id on ChildName.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildName] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Passes through the unparse attribute of the decorated Name child, so the output
				// is exactly the Name's own text.
				return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name);
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), 254, 2, 254, 27, 9678, 9703);
			}
		};
	
	synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_id__ON__silver_compiler_extension_autoattr_ChildName] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Undecorates the child, then duplicates that Name with an origin context pointing
				// at this node. The cast to Tracked exposes duplicate, and the result is a new
				// Name rather than the child itself.
				return (NName)((common.Tracked)context.childDecorated(0).undecorate()).duplicate(new common.OriginContext(context.getNode(), null));
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), 255, 2, 255, 15, 9706, 9719);
			}
		};
	
}

	public static final common.RTTIManager.Prodleton<PidName> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PidName> {
		@Override
		public PidName reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Rejects the AST unless the expected type unifies with ChildName, there is exactly
			// one child AST and no annotation names. For example, zero child ASTs fail with
			// "expected 1 child(ren), but got 0."
			assert annotationNames.length == annotationASTs.length;
			
			// Ensure this production actually constructs something that is of a supertype of our nonterminal
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:autoattr:ChildName");
			if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:idName AST.");
	
			if(childASTs.length != 1)
				throw new SilverError("Production silver:compiler:extension:autoattr:idName expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:autoattr:idName expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	
			Object c_id = null; // set below
			try {
			// A SilverException raised while reifying the child as Name is rethrown wrapped with
			// the production name, the child name id, the count 1 and the index 0.
			c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
			
			} catch(SilverException trce) {
	
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:idName", "id", 1, 0, trce);
			
			}
			// The origin refers to the source AST and rules, tagged as set during reification.
			return new PidName(new silver.core.PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id);
		}
	
		@Override
		public PidName constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Reads only children[0] and ignores annos. The node gets a null origin and is
			// non-unique.
			final Object c_id = children[counter];
			counter++;
			
			counter = 0;
			return new PidName(c_id);
	
		}
	
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:idName";
		}
		
		@Override
		public common.RTTIManager.Nonterminalton<NChildName> getNonterminalton() { return NChildName.nonterminalton; }
	
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:autoattr:ChildName ::= silver:compiler:definition:core:Name)";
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
		public String[] getChildNames() { return PidName.childNames; }
		
		@Override
		public String[] getChildTypes() { return PidName.childTypes; }
	
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return PidName.childInheritedAttributes; }
	}

	@Override
	public common.RTTIManager.Prodleton<PidName> getProdleton() { return prodleton; }
	
	
	public static final common.NodeFactory<NChildName> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NChildName> {
		@Override
		public final NChildName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes a new construction origin from the caller's context, marks the node non-unique
			// and does not read the annotations.
			return new PidName(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Encodes Name to ChildName by applying a one-parameter FunctionTypeRep to the
			// parameter type, then to the result type.
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.FunctionTypeRep(1, new String[0]),
			new BaseTypeRep("silver:compiler:definition:core:Name")
			),
			new BaseTypeRep("silver:compiler:extension:autoattr:ChildName")
			);
		}
		@Override
		public final String toString() { return "silver:compiler:extension:autoattr:idName"; }
	}
}
