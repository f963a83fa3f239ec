/*
 * Implements the Silver production consGeneratorComponent, which builds a GeneratorComponents node
 * from one GeneratorComponent head (c1) and a GeneratorComponents tail (c2). The children may be
 * stored as unevaluated thunks; getChild_c1 and getChild_c2 force them on first access and cache
 * the result. Attribute equations sit in static tables shared by all instances, and
 * initProductionAttributeDefinitions installs the unparse equation, which appends the two
 * children's unparse strings. The nested Prodleton rebuilds a node from an AST during reification,
 * checking type, arity and annotations. Factory builds nodes at run time with a construction
 * origin. The production never forwards.
 */
package silver.compiler.extension.treegen;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PconsGeneratorComponent extends NGeneratorComponents {

	// ----------------------------------------------------------------
	// constants for children
	// ----------------------------------------------------------------
	public static final int i_c1 = 0;
	/**
	 * The indices 0 and 1 line up with the constructor's argument order, the switch cases in the
	 * child methods, childNames, childTypes and the rows of childInheritedAttributes.
	 */
	public static final int i_c2 = 1;
	public static final String[] childNames = {"c1","c2"};
	public static final String[] childTypes = {"silver:compiler:extension:treegen:GeneratorComponent","silver:compiler:extension:treegen:GeneratorComponents"};
	
	// ----------------------------------------------------------------
	// constants for locals
	// ----------------------------------------------------------------
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_consGeneratorComponent;
	/**
	 * The local-attribute arrays below are all sized from the Init count and are indexed by local
	 * index.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	
	// ----------------------------------------------------------------
	// definitions storage
	// ----------------------------------------------------------------
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one row per child, and each row is sized in the static block below by that child's own
	 * nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes even though hasForward is false for this
	 * production.
	 */
	public static final Lazy [] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	// ----------------------------------------------------------------
	// contexts for inherited attributes
	// ----------------------------------------------------------------
	public static final int[] childInhContextTypeVars = {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The head row takes GeneratorComponent's inherited count and the tail row takes
		// GeneratorComponents' count, because the two children are of different nonterminals.
		childInheritedAttributes[i_c1] = new Lazy[NGeneratorComponent.num_inh_attrs];
		childInheritedAttributes[i_c2] = new Lazy[NGeneratorComponents.num_inh_attrs];
	}
	
	// ----------------------------------------------------------------
	// child accessors
	// ----------------------------------------------------------------
	private Object child_c1;
	public final NGeneratorComponent getChild_c1() {
		// Util.demand evaluates a thunk or returns an already-evaluated value; the cast throws
		// ClassCastException if the value is of the wrong nonterminal.
		NGeneratorComponent result = (NGeneratorComponent) Util.demand(child_c1);
		// Writing the forced value back means later calls skip evaluation, and getChildLazy then
		// also returns the evaluated node.
		child_c1 = result;
		return result;
	}
	private Object child_c2;
	public final NGeneratorComponents getChild_c2() {
		NGeneratorComponents result = (NGeneratorComponents) Util.demand(child_c2);
		child_c2 = result;
		return result;
	}
	
	// ----------------------------------------------------------------
	// constructors / related methods
	// ----------------------------------------------------------------
	@SuppressWarnings("unchecked")
	public PconsGeneratorComponent(final NOriginInfo origin, final boolean isUnique, final Object c_c1, final Object c_c2) {
		// Children are stored exactly as given and are not forced here.
		super(origin, isUnique);
		child_c1 = c_c1;
		child_c2 = c_c2;
	}
	
	/**
	 * The convenience constructors default isUnique to false and origin to null.
	 */
	public PconsGeneratorComponent(final NOriginInfo origin, final Object c_c1, final Object c_c2) { this(origin, false, c_c1, c_c2); }
	
	public PconsGeneratorComponent(final boolean isUnique, final Object c_c1, final Object c_c2) { this(null, isUnique, c_c1, c_c2); }
	
	public PconsGeneratorComponent(final Object c_c1, final Object c_c2) { this(null, c_c1, c_c2); }
	
	@Override public final PconsGeneratorComponent updateAnnos(final Object[] annos) {
		// Only a null or empty annotation array is accepted; a non-null array yields a non-unique
		// copy that keeps the same origin and the stored, possibly unforced, children.
		assert !isUnique; // annotation mutation is prohibited for a unique node.
		if (annos == null) return this;
		assert annos.length == 0;
		return new PconsGeneratorComponent(origin, child_c1, child_c2);
	}
	
	// ----------------------------------------------------------------
	// child methods
	// ----------------------------------------------------------------
	@Override public String getNameOfChild(int index) {
		// Any index other than 0 or 1 gives null here, false from isChildDecorable, and null from
		// getChild and getChildLazy.
		switch (index) {
			case 0: return "c1";
			case 1: return "c2";
			default: return null;
		}
	}
	@Override public boolean isChildDecorable(int index) {
		switch (index) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}
	@Override public Object getChild(int index) {
		switch (index) {
			case 0: return getChild_c1();
			case 1: return getChild_c2();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns the raw stored value, which is a thunk unless the child has
	 * already been forced.
	 */
	@Override public Object getChildLazy(int index) {
		switch (index) {
			case 0: return this.child_c1;
			case 1: return this.child_c2;
			default: return null;
		}
	}
	@Override public Lazy getChildDecSite(int index) {
		switch (index) {
			// No child has a decoration site, so every index gives null.
			default: return null;
		}
	}
	@Override public final int getNumberOfChildren() { return 2; }
	
	// ----------------------------------------------------------------
	// evaluation methods
	// ----------------------------------------------------------------
	@Override public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
	@Override public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
	/**
	 * Builds a fresh node from the context's lazily undecorated children and keeps this node's
	 * origin.
	 */
	@Override public Node evalUndecorate(final DecoratedNode context) { return new PconsGeneratorComponent(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1)); }
	@Override public boolean hasForward() { return false; }
	/**
	 * This is consistent with hasForward returning false; decoration should never call it.
	 */
	@Override public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:treegen:consGeneratorComponent erroneously claimed to forward");
	}
	@Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override public boolean getLocalIsForward(int key) { return localIsForward[key]; }
	@Override public boolean isLocalDecorable(int key) { return localDecorable[key]; }
	/**
	 * Local lookups index the shared static arrays, so keys must lie below num_local_attrs.
	 */
	@Override public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	@Override public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
	
	// ----------------------------------------------------------------
	// miscellaneous methods
	// ----------------------------------------------------------------
	@Override public String getName() { return "silver:compiler:extension:treegen:consGeneratorComponent"; }
	@Override @SuppressWarnings("unchecked")
	public NGeneratorComponents duplicate(final Node redex, final ConsCell origins) {
		NOriginInfo oi;
		// With a redex, the copy's origin records both this node and the redex; without one, it
		// records only this node.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, origins, true, origins, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, origins, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Both children are forced and duplicated recursively with a null redex, so only the top
		// copy carries redex info, and all copies share the same origins list.
		return new silver.compiler.extension.treegen.PconsGeneratorComponent(oi, isUnique, getChild_c1().duplicate(null, origins), getChild_c2().duplicate(null, origins));
	}
	/**
	 * Keeps the children unforced and preserves isUnique; only the origin info is replaced.
	 */
	@Override public NGeneratorComponents updateOriginInfo(final NOriginInfo oi) { return new silver.compiler.extension.treegen.PconsGeneratorComponent(oi, isUnique, this.child_c1, this.child_c2); }
	@Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponents"); }
	/**
	 * Fills the unparse slot of the shared table, and until this runs getSynthesized returns null
	 * for that index.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponents] = new Lazy() {
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Appends c1's unparse to c2's unparse using the String semigroup, so children
				// unparsing to "a" and "b, c" give "ab, c"; both operands are passed as lazy
				// references to the decorated children's attributes.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponent), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponents)}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				// Reports where this equation sits in the grammar source file, for use in error
				// traces.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), 100, 2, 100, 41, 4071, 4110);
			}

		};
	}
	
	// ----------------------------------------------------------------
	// prodleton definition
	// ----------------------------------------------------------------
	public final static RTTIManager.Prodleton<PconsGeneratorComponent> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PconsGeneratorComponent> {
		
		@SuppressWarnings("unchecked")
		@Override public PconsGeneratorComponent reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Each annotation name must pair with one annotation AST.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponents");
			// Checks that the requested result type unifies with GeneratorComponents; a request
			// for any other nonterminal fails before any child is reified.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:treegen:consGeneratorComponent AST.");
			}
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:treegen:consGeneratorComponent expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			// This production takes no annotations, so any annotation name at all is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:treegen:consGeneratorComponent expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_c1;
			{
				Object thunk_c1 = null;
				try {
					// Each child is reified at its declared type; a failure is wrapped with the
					// production name, child name, arity 2 and child index, so the error points to
					// the failing child.
					thunk_c1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponent"), childASTs[0]);
				} catch (SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:treegen:consGeneratorComponent", "c1", 2, 0, e);
				}
				c_c1 = thunk_c1;
			}
			final Object c_c2;
			{
				Object thunk_c2 = null;
				try {
					thunk_c2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponents"), childASTs[1]);
				} catch (SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:treegen:consGeneratorComponent", "c2", 2, 1, e);
				}
				c_c2 = thunk_c2;
			}
			// The origin marks the node as created by reification from origAST.
			return new PconsGeneratorComponent(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_c1, c_c2);
		}
		
		@SuppressWarnings("unchecked")
		@Override public PconsGeneratorComponent constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Children are taken in positional order c1 then c2; annos is never read, and the node
			// gets a null origin and is not unique.
			final Object c_c1 = children[counter];
			counter++;
			final Object c_c2 = children[counter];
			counter++;
			counter = 0;
			return new PconsGeneratorComponent(c_c1, c_c2);
		}
		
		@Override public String getName() { return "silver:compiler:extension:treegen:consGeneratorComponent"; }

		@Override public RTTIManager.Nonterminalton<NGeneratorComponents> getNonterminalton() { return NGeneratorComponents.nonterminalton; }
		
		@Override public String getTypeUnparse() {
			return "(silver:compiler:extension:treegen:GeneratorComponents ::= silver:compiler:extension:treegen:GeneratorComponent silver:compiler:extension:treegen:GeneratorComponents)";
		}
		
		@Override public int getChildCount() { return 2; }
		
		@Override public int getAnnoCount() { return 0; }
		
		/**
		 * Returns the inherited-attribute names shared by the whole nonterminal, because
		 * occurs_inh is inherited from NGeneratorComponents.
		 */
		public String[] getOccursInh() { return PconsGeneratorComponent.occurs_inh; }
		
		@Override public String[] getChildNames() { return PconsGeneratorComponent.childNames; }
		
		@Override public String[] getChildTypes() { return PconsGeneratorComponent.childTypes; }

		@Override public Lazy[][] getChildInheritedAttributes() { return PconsGeneratorComponent.childInheritedAttributes; }
	}
	
	@Override
	public RTTIManager.Prodleton<PconsGeneratorComponent> getProdleton() { return prodleton; }
	
	// ----------------------------------------------------------------
	// factory
	// ----------------------------------------------------------------
	public final static NodeFactory<NGeneratorComponents> factory = new Factory();

	public final static class Factory extends NodeFactory<NGeneratorComponents> {

		@SuppressWarnings("unchecked") @Override public final NGeneratorComponents invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each call gets a new construction origin from the caller's context and is never
			// unique; the annotations argument is ignored.
			return new PconsGeneratorComponent(originCtx.makeNewConstructionOrigin(true), false, (Object)children[0], (Object)children[1]);
		}
		
		@Override public final AppTypeRep getType() {
			// Encodes GeneratorComponent and GeneratorComponents to GeneratorComponents by
			// applying a two-argument function type first to each argument type and then to the
			// result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponent")), new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponents")), new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponents"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:treegen:consGeneratorComponent";
		}
	}
}
