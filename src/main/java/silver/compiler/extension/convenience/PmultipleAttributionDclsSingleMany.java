/*
 * Represents one AGDcl production node with seven children: four non-decorable token children and
 * three decorable ones (a QName, a BracketedOptTypeExprs and a QNames2). Children are stored as
 * possibly deferred objects, and the typed getters force them on first access and cache the
 * result. Attribute tables are static arrays shared by every instance and indexed by Init
 * attribute numbers, so initProductionAttributeDefinitions has to run before unparse is demanded
 * on any node. Most behaviour comes by forwarding: evalForward rebuilds the declaration through
 * PmakeOccursDcls from the decorated children. Prodleton builds nodes from reified ASTs, and
 * Factory builds them from positional child arrays.
 */
package silver.compiler.extension.convenience;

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

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings({"unused", "unchecked"})
public final class PmultipleAttributionDclsSingleMany extends NAGDcl  {
	// Positions of each child in the child arrays. The same positions are hard-coded in
	// childNames, childTypes, the switch methods and the reify indices, so reordering a child
	// means updating all of them together.
	public static final int i__G_6 = 0;
	public static final int i_a = 1;
	public static final int i_tl = 2;
	public static final int i__G_3 = 3;
	public static final int i__G_2 = 4;
	public static final int i_nts = 5;
	public static final int i__G_0 = 6;
	public static final String[] childNames = {"_G_6", "a", "tl", "_G_3", "_G_2", "nts", "_G_0"};
	// A null entry marks a non-decorable token child (positions 0, 3, 4 and 6). The decorable
	// children give the name of their nonterminal type.
	public static final String[] childTypes = {null, "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, null, "silver:compiler:extension:convenience:QNames2", null};
	// The local count comes from Init, and every per-local array below is sized by it.
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_multipleAttributionDclsSingleMany;
	public static final String[] occurs_local = new String[PmultipleAttributionDclsSingleMany.num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	// The outer index is the child position. Only the slots for decorable children get inner
	// arrays, in the static block below, so slots 0, 3, 4 and 6 stay null.
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	public static final boolean[] localDecorable = new boolean[PmultipleAttributionDclsSingleMany.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PmultipleAttributionDclsSingleMany.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PmultipleAttributionDclsSingleMany.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PmultipleAttributionDclsSingleMany.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PmultipleAttributionDclsSingleMany.num_local_attrs];
	// One entry per child, in child order, and every entry here is -1.
	public static final int[] childInhContextTypeVars = new int[] {
		-1,
		-1,
		-1,
		-1,
		-1,
		-1,
		-1};
	public static final int[] localInhContextTypeVars = new int[PmultipleAttributionDclsSingleMany.num_local_attrs];
	// Each child field holds either a forced value or a deferred one until its getter runs. The
	// field names differ from childNames: for example, attributeKw is child 0, "_G_6".
	private Object child_attributeKw;
	private Object child_a;
	private Object child_tl;
	private Object child_occursKw;
	private Object child_onKw;
	private Object child_nts;
	private Object child_semi;
	
	static {
		// Each inner array is sized by that child's inherited-attribute count, so definitions can
		// later be stored by attribute index.
		childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[NQNames2.num_inh_attrs];
	}
	
	// Primary constructor. The three overloads below fill in a null origin, a false
	// isUniqueInvocation, or both.
	public PmultipleAttributionDclsSingleMany(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attributeKw, final Object c_a, final Object c_tl, final Object c_occursKw, final Object c_onKw, final Object c_nts, final Object c_semi) {
		super(origin, isUniqueInvocation);
		
		this.child_attributeKw = c_attributeKw;
		this.child_a = c_a;
		this.child_tl = c_tl;
		this.child_occursKw = c_occursKw;
		this.child_onKw = c_onKw;
		this.child_nts = c_nts;
		this.child_semi = c_semi;
	}
	public PmultipleAttributionDclsSingleMany(final NOriginInfo origin, final Object c_attributeKw, final Object c_a, final Object c_tl, final Object c_occursKw, final Object c_onKw, final Object c_nts, final Object c_semi) {
		this(origin, false, c_attributeKw, c_a, c_tl, c_occursKw, c_onKw, c_nts, c_semi);
	}
	public PmultipleAttributionDclsSingleMany(final boolean isUniqueInvocation, final Object c_attributeKw, final Object c_a, final Object c_tl, final Object c_occursKw, final Object c_onKw, final Object c_nts, final Object c_semi) {
		this(null, isUniqueInvocation, c_attributeKw, c_a, c_tl, c_occursKw, c_onKw, c_nts, c_semi);
	}
	public PmultipleAttributionDclsSingleMany(final Object c_attributeKw, final Object c_a, final Object c_tl, final Object c_occursKw, final Object c_onKw, final Object c_nts, final Object c_semi) {
		this(null, c_attributeKw, c_a, c_tl, c_occursKw, c_onKw, c_nts, c_semi);
	}
	
	public final TAttribute_kwd getChild__G_6() {
		// Util.demand forces the stored object, and writing the result back lets later calls skip
		// the forcing. The cast throws ClassCastException if the child holds another type.
		final TAttribute_kwd result = (TAttribute_kwd) Util.demand(this.child_attributeKw);
		child_attributeKw = result;
		return result;
	}
	
	public final NQName getChild_a() {
		final NQName result = (NQName) Util.demand(this.child_a);
		child_a = result;
		return result;
	}
	
	public final NBracketedOptTypeExprs getChild_tl() {
		final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(this.child_tl);
		child_tl = result;
		return result;
	}
	
	public final TOccurs_kwd getChild__G_3() {
		final TOccurs_kwd result = (TOccurs_kwd) Util.demand(this.child_occursKw);
		child_occursKw = result;
		return result;
	}
	
	public final TOn_kwd getChild__G_2() {
		final TOn_kwd result = (TOn_kwd) Util.demand(this.child_onKw);
		child_onKw = result;
		return result;
	}
	
	public final NQNames2 getChild_nts() {
		final NQNames2 result = (NQNames2) Util.demand(this.child_nts);
		child_nts = result;
		return result;
	}
	
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) Util.demand(this.child_semi);
		child_semi = result;
		return result;
	}
	
	@Override
	public final PmultipleAttributionDclsSingleMany updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated. A null annos returns the same node. Otherwise
		// the array must be empty, because this production has no annotations, and the copy keeps
		// the same children and origin through the constructor that sets isUniqueInvocation to
		// false.
		assert !isUnique;
		if (annos == null)
			return this;
		assert annos.length == 0;
		return new PmultipleAttributionDclsSingleMany(origin, child_attributeKw, child_a, child_tl, child_occursKw, child_onKw, child_nts, child_semi);
	}
	
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "_G_6";
			case 1: return "a";
			case 2: return "tl";
			case 3: return "_G_3";
			case 4: return "_G_2";
			case 5: return "nts";
			case 6: return "_G_0";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			case 1: return true;
			case 2: return true;
			case 3: return false;
			case 4: return false;
			case 5: return true;
			case 6: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_6();
			case 1: return getChild_a();
			case 2: return getChild_tl();
			case 3: return getChild__G_3();
			case 4: return getChild__G_2();
			case 5: return getChild_nts();
			case 6: return getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_attributeKw;
			case 1: return this.child_a;
			case 2: return this.child_tl;
			case 3: return this.child_occursKw;
			case 4: return this.child_onKw;
			case 5: return this.child_nts;
			case 6: return this.child_semi;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		// Must match the seven child index constants and the seven-child check in reify.
		return 7;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		// Definitions live in static tables shared by all instances. An index outside the AGDcl
		// synthesized range throws ArrayIndexOutOfBoundsException.
		return PmultipleAttributionDclsSingleMany.synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PmultipleAttributionDclsSingleMany.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PmultipleAttributionDclsSingleMany.childInheritedAttributes[key];
	}
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Token children are reused as stored. Decorable children 1, 2 and 5 are replaced by the
		// context's undecorated lazies, so the copy reflects the children actually used in the
		// decorated tree.
		return new PmultipleAttributionDclsSingleMany(this.origin, this.child_attributeKw, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.child_occursKw, this.child_onKw, context.childUndecoratedLazy(5), this.child_semi);
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Wraps undecorated children a and tl in a PqNameWithTL (fresh construction origin, not
		// unique) and puts it in a one-element ConsCell list. It passes that list, together with
		// child 5's lazy qnames attribute, to PmakeOccursDcls.invoke. duplicateForForwarding then
		// tags the result with this node and a fixed location string. None of the token children
		// reach the forward.
		return (Node) PmakeOccursDcls.invoke(
			new OriginContext(context.getNode(), null),
			new ConsCell(new PqNameWithTL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
				Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null)),
				Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null))),
			ConsCell.nil),
			context.childDecoratedSynthesizedLazy(5, Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames2)).duplicateForForwarding(context.getNode(),
				"Convenience.sv:21:14");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PmultipleAttributionDclsSingleMany.forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		// Every per-local lookup below indexes a static array by key, so a key must lie below
		// num_local_attrs.
		return PmultipleAttributionDclsSingleMany.localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return PmultipleAttributionDclsSingleMany.localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return PmultipleAttributionDclsSingleMany.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return PmultipleAttributionDclsSingleMany.localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return PmultipleAttributionDclsSingleMany.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:convenience:multipleAttributionDclsSingleMany";
	}
	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		// The new origin records this node, and also the redex when one is given. Both branches
		// pass the notes through.
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Decorable children are forced and duplicated with a null redex so that their origins
		// point back to themselves. Token children are shared as stored, without forcing.
		return new PmultipleAttributionDclsSingleMany(oi, isUnique, this.child_attributeKw, this.getChild_a().duplicate(null, notes), this.getChild_tl().duplicate(null, notes), this.child_occursKw, this.child_onKw, this.getChild_nts().duplicate(null, notes), this.child_semi);
	}
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Keeps the children as stored (unforced) and keeps the uniqueness flag; only the origin
		// changes.
		return new PmultipleAttributionDclsSingleMany(oi, isUnique, this.child_attributeKw, this.child_a, this.child_tl, this.child_occursKw, this.child_onKw, this.child_nts, this.child_semi);
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	
	// A single shared prodleton, returned by getProdleton for every node of this production.
	public static final RTTIManager.Prodleton<PmultipleAttributionDclsSingleMany> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PmultipleAttributionDclsSingleMany> {
		public Prodleton() {
			super();
		}
		@Override
		public PmultipleAttributionDclsSingleMany reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The annotation names and ASTs are parallel arrays and must have the same length.
			assert annotationNames.length == annotationASTs.length;
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// Fails early if the requested result type cannot unify with AGDcl.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:multipleAttributionDclsSingleMany AST.");
			// Rejects any AST whose child count differs from seven.
			if (childASTs.length != 7)
				throw new SilverError("Production silver:compiler:extension:convenience:multipleAttributionDclsSingleMany expected 7 child(ren), but got " + childASTs.length + ".");
			// The list is empty because the production declares no annotations, so any supplied
			// name fails the Arrays.equals check. For example, ["x"] compared with [] raises the
			// error.
			final String[] expectedAnnotationNames = new String[] {
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:convenience:multipleAttributionDclsSingleMany expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			Object c_attributeKw;
			// Each child is reified against its declared type. A failure is wrapped with the
			// production name, the child name, the child count 7 and the child index, so the trace
			// shows which child failed.
			try {
				c_attributeKw = null;
				c_attributeKw = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsSingleMany", "_G_6", 7, 0, e);
			}
			
			Object c_a;
			try {
				c_a = null;
				c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsSingleMany", "a", 7, 1, e);
			}
			
			Object c_tl;
			try {
				c_tl = null;
				c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsSingleMany", "tl", 7, 2, e);
			}
			
			Object c_occursKw;
			try {
				c_occursKw = null;
				c_occursKw = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsSingleMany", "_G_3", 7, 3, e);
			}
			
			Object c_onKw;
			try {
				c_onKw = null;
				c_onKw = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsSingleMany", "_G_2", 7, 4, e);
			}
			
			Object c_nts;
			try {
				c_nts = null;
				c_nts = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames2"), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsSingleMany", "nts", 7, 5, e);
			}
			
			Object c_semi;
			try {
				c_semi = null;
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsSingleMany", "_G_0", 7, 6, e);
			}
			
			// The origin marks the node as coming from reification of origAST under the given
			// rules.
			return new PmultipleAttributionDclsSingleMany(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_attributeKw, c_a, c_tl, c_occursKw, c_onKw, c_nts, c_semi);
		}
		@Override
		public PmultipleAttributionDclsSingleMany constructDirect(final Object[] children, final Object[] annos) {
			// Reads children positionally from 0 to 6 and ignores annos, since the production has
			// none. An array shorter than seven throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c_attributeKw = children[counter];
			counter++;
			final Object c_a = children[counter];
			counter++;
			final Object c_tl = children[counter];
			counter++;
			final Object c_occursKw = children[counter];
			counter++;
			final Object c_onKw = children[counter];
			counter++;
			final Object c_nts = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;
			
			counter = 0;
			
			// Uses the overload with a null origin and a false isUniqueInvocation.
			return new PmultipleAttributionDclsSingleMany(c_attributeKw, c_a, c_tl, c_occursKw, c_onKw, c_nts, c_semi);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:convenience:multipleAttributionDclsSingleMany";
		}
		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// The textual signature lists the seven child types in child order, followed by the
			// AGDcl result.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames2 silver:compiler:definition:core:Semi_t)";
		}
		@Override
		public int getChildCount() {
			return 7;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PmultipleAttributionDclsSingleMany.occurs_inh;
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
			return childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PmultipleAttributionDclsSingleMany> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NAGDcl> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NAGDcl> {
		public Factory() { super(); }
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the origin from the context's new-construction origin and sets
			// isUniqueInvocation to false. Children are passed unforced.
			return new PmultipleAttributionDclsSingleMany(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds a curried type: a seven-argument FunctionTypeRep with no named annotations,
			// applied to the seven child types in order and then to the AGDcl result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {
			}), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames2")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:convenience:multipleAttributionDclsSingleMany";
		}
	}
	
	// Must run before unparse is demanded on any node; otherwise that static slot stays null.
	static void initProductionAttributeDefinitions() {
		// Installs the unparse definition at the AGDcl unparse index, shared by every node of this
		// production.
		PmultipleAttributionDclsSingleMany.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@SuppressWarnings("unused")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Nested Semigroup appends, with each inner part deferred in a Thunk, concatenate
				// "attribute ", the unparse of child a, " occurs on ", the unparse of child nts
				// and " ;". For example, "x" and "A, B" give "attribute x occurs on A, B ;".
				return (Object) new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
					new StringCatter("attribute "),
					new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@SuppressWarnings("unused")
						@Override
						public final Object eval() {
							return (Object) new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
								context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
								new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@SuppressWarnings("unused")
									@Override
									public final Object eval() {
										return (Object) new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
											new StringCatter(" occurs on "),
											new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@SuppressWarnings("unused")
												@Override
												public final Object eval() {
													return (Object) new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
														context.childDecoratedSynthesizedLazy(5, Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames2),
														new StringCatter(" ;")
													}, null);
												}
											})
										}, null);
									}
								})
							}, null);
						}
					})
				}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				// Reports a fixed source location for this definition.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenience/Convenience.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(83), Integer.valueOf(775), Integer.valueOf(856));
			}
		};
	}
}
