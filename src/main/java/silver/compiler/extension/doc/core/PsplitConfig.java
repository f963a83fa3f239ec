/*
 * Defines one kind of configuration-setting tree node whose only child, named v, is a Boolean that
 * may be held unevaluated. The child is stored as a plain Object and forced and cached on first
 * access through getChild_v, while getChildLazy hands out whatever is currently stored. The static
 * attribute tables are sized from a shared local-attribute count and are read through index-based
 * accessors for runtime reflection. Instances come from the public constructors, from the Factory
 * when invoked with an argument array, or from Prodleton.reify, which rebuilds a node from an AST
 * after checking its type, child count and annotations.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PsplitConfig extends NDocConfigSetting {
	public static final int i_v = 0;
	
	public static final String[] childNames = {
		"v"
	};
	
	public static final String[] childTypes = {
		null
	};
	
	/**
	 * Every per-local array below is sized by this one count, so a local index valid for one table
	 * is valid for all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_splitConfig;
	public static final String[] occurs_local = new String[PsplitConfig.num_local_attrs];
	
	public static final Lazy[] synthesizedAttributes = new Lazy[NDocConfigSetting.num_syn_attrs];
	
	/**
	 * One row per child; the single row is left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[PsplitConfig.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PsplitConfig.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PsplitConfig.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PsplitConfig.num_local_attrs][];
	
	/**
	 * The single entry, -1, lines up with child index i_v.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[PsplitConfig.num_local_attrs];
	
	/**
	 * Holds either the Boolean itself or a deferred computation until getChild_v first forces it.
	 */
	private Object child_v;
	
	/**
	 * Of the arguments, only c_v is kept by this constructor; the other overloads all funnel into
	 * it.
	 */
	public PsplitConfig(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_v) {
		super();
		this.child_v = c_v;
	}
	public PsplitConfig(final NOriginInfo origin, final Object c_v) {
		this(origin, false, c_v);
	}
	public PsplitConfig(final boolean isUniqueInvocation, final Object c_v) {
		this(null, isUniqueInvocation, c_v);
	}
	public PsplitConfig(final Object c_v) {
		this(null, c_v);
	}
	
	/**
	 * Util.demand evaluates a pending computation, and writing the result back means later calls
	 * return the stored Boolean without re-evaluating; a thunk yielding true is replaced by that
	 * Boolean after the first call.
	 */
	public final Boolean getChild_v() {
		Boolean result = Util.<Boolean>demand(child_v);
		child_v = result;
		return result;
	}
	
	@Override
	public final PsplitConfig updateAnnos(final Object[] annos) {
		assert !isUnique;
		// A null array means no annotation change, so the same instance is returned.
		if (annos == null) {
			return this;
		}
		// This production has no annotations, so only an empty array is expected, and the copy
		// shares the current child_v, whether forced or not.
		assert annos.length == 0;
		return new PsplitConfig(this.child_v);
	}
	
	public String getNameOfChild(int index) {
		switch(index) {
			case i_v: return "v";
			default: return null;
		}
	}
	public boolean isChildDecorable(int index) {
		switch(index) {
			case i_v: return false;
			default: return false;
		}
	}
	/**
	 * Unlike getChildLazy, this forces the child, so it may trigger evaluation; out-of-range
	 * indices give null.
	 */
	public Object getChild(int index) {
		switch(index) {
			case i_v: return getChild_v();
			default: return null;
		}
	}
	public Object getChildLazy(int index) {
		switch(index) {
			case i_v: return child_v;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PsplitConfig.num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return PsplitConfig.occurs_local[index];
	}
	
	public String getName() { return "silver:compiler:extension:doc:core:splitConfig"; }
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"); }
	
	/**
	 * Nothing is registered here, so the attribute tables keep their freshly allocated empty
	 * slots.
	 */
	static void initProductionAttributeDefinitions() {
		
	}
	
	public static final RTTIManager.Prodleton<PsplitConfig> prodleton = new PsplitConfig.Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PsplitConfig> {
		public Prodleton() {}
		
		@Override
		public PsplitConfig reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
			// unify fails when the caller expects a type other than DocConfigSetting, and the
			// error reports both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing "+ resultType.toString() +", but found "+ givenType.toString() +" production silver:compiler:extension:doc:core:splitConfig AST.");
			}
			
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:doc:core:splitConfig expected 1 child(ren), but got "+ childASTs.length +".");
			}
			
			final String[] expectedAnnotationNames = new String[] {};
			// Only an empty name array passes, so any annotation at all is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:splitConfig expected "+ Util.namesToString(expectedAnnotationNames, "no") +" annotation(s), but got "+ Util.namesToString(annotationNames, "none") +".");
			}
			
			Object c_v = null;
			try {
				c_v = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
			} catch (SilverException e) {
				// The child failure is rethrown with the production name, child name v, child
				// count 1 and position 0 for tracing.
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:splitConfig", "v", 1, 0, e);
			}
			
			return new PsplitConfig(c_v);
		}
		/**
		 * Only children[0] is read; the counter reset and the annos argument do not affect the
		 * result.
		 */
		public PsplitConfig constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_v = children[counter];
			counter++;
			counter = 0;
			return new PsplitConfig(c_v);
		}
		
		@Override
		public String getName() { return "silver:compiler:extension:doc:core:splitConfig"; }
		@Override
		public RTTIManager.Nonterminalton<NDocConfigSetting> getNonterminalton() { return NDocConfigSetting.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:extension:doc:core:DocConfigSetting ::= Boolean)"; }
		
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 0; }
		
		public String[] getOccursInh() { return PsplitConfig.occurs_inh; }
		@Override
		public String[] getChildNames() { return PsplitConfig.childNames; }
		@Override
		public String[] getChildTypes() { return PsplitConfig.childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PsplitConfig.childInheritedAttributes; }
	}
	
	public RTTIManager.Prodleton<PsplitConfig> getProdleton() { return PsplitConfig.prodleton; }
	
	public static final NodeFactory<NDocConfigSetting> factory = new PsplitConfig.Factory();
	public static final class Factory extends NodeFactory<NDocConfigSetting> {
		public Factory() {}
		
		@Override
		public final NDocConfigSetting invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The node is built as a non-unique invocation; originCtx and annotations are not
			// used.
			return new PsplitConfig(false, children[0]);
		}
		public final AppTypeRep getType() {
			// Encodes a one-argument function from Boolean to DocConfigSetting, with no named
			// parameters, matching the unparsed type in Prodleton.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"));
		}
		
		public final String toString() { return "silver:compiler:extension:doc:core:splitConfig"; }
	}
}
