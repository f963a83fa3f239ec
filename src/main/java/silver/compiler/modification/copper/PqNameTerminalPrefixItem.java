/*
 * Represents the Silver production qNameTerminalPrefixItem, a TerminalPrefixItem node with one
 * QName child. The child is held lazily and is forced only when it is read. All attribute
 * equations live in static tables that initProductionAttributeDefinitions fills. In those
 * equations, unparse copies the child's unparse, and errors and prefixItemNames both read the
 * child's lookupType result. Nested Prodleton builds nodes by reifying an AST, checking the result
 * type, the child count and the annotations first. Nested Factory builds nodes from a plain
 * children array with a fresh construction origin.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PqNameTerminalPrefixItem extends NTerminalPrefixItem {

	/**
	 * Index of the sole child. The equations, undecorate and reify use it to reach that child.
	 */
	public static final int i_t = 0;
	
	public static final String[] childNames = new String[] { "t",  };
	
	public static final String[] childTypes = new String[] { "silver:compiler:definition:core:QName",  };
	
	/**
	 * Init supplies the local-attribute count, and every per-local table below is sized from it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_qNameTerminalPrefixItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init's synthesized-attribute ids. Slots stay null until
	 * initProductionAttributeDefinitions stores an equation in them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. The row for child 0 is allocated in the static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * A single entry for the single child, set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	
	/**
	 * Holds either an unevaluated thunk or the already-forced QName. getChild_t overwrites it with
	 * the forced value.
	 */
	private Object child_t;
	
	static {
		// The row is sized by QName's inherited-attribute count, so inherited equations for the
		// child can be stored by QName's attribute ids.
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	}
	
	public PqNameTerminalPrefixItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t) {
		super(origin, isUniqueInvocation);
		
		this.child_t = c_t;
	}
	public PqNameTerminalPrefixItem(final NOriginInfo origin, final Object c_t) {
		this(origin, false, c_t);
	}
	public PqNameTerminalPrefixItem(final boolean isUniqueInvocation, final Object c_t) {
		this(null, isUniqueInvocation, c_t);
	}
	public PqNameTerminalPrefixItem(final Object c_t) {
		this(null, c_t);
	}
	
	public final NQName getChild_t() {
		// Util.demand forces the thunk. Storing the result back means later reads, including
		// getChildLazy, skip re-evaluation.
		final NQName result = (NQName) Util.demand(child_t);
		child_t = result;
		return result;
	}
	
	@Override
	public final PqNameTerminalPrefixItem updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated.
		assert(!this.isUnique);
		// shortcircuit: if we're passing this recursively from an inner decorate, we don't need to make a new node
		if (annos == null) {
			return this;
		}
		
		// This production has no annotations, so only an empty array is accepted. The copy keeps
		// the origin and the unforced child, and gets isUnique false from the two-argument origin
		// constructor.
		assert(annos.length == 0);
		
		return new PqNameTerminalPrefixItem(this.origin, child_t);
	}
	
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "t";
		
		default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		
		default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_t();
		
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_t;
		
		default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
			
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public Lazy getSynthesized(final int index) {
		// The index is an Init synthesized id. An unset slot returns null.
		return synthesizedAttributes[index];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the child's undecorated lazy value. This keeps the original
		// origin and does not force the child.
		return new PqNameTerminalPrefixItem(origin, context.childUndecoratedLazy(i_t));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so a call here means the runtime broke that contract.
		throw new SilverInternalError("Production silver:compiler:modification:copper:qNameTerminalPrefixItem erroneously claimed to forward");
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
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:qNameTerminalPrefixItem";
	}
	
	@Override
	public NTerminalPrefixItem duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			// When a redex is given, the new origin records both this node and the redex.
			// Otherwise it records only this node.
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The child is duplicated with a null redex, so only the top node records the redex.
		// isUnique is carried over.
		return new PqNameTerminalPrefixItem(oi, isUnique, getChild_t().duplicate(null, notes));
	}
	
	@Override
	public NTerminalPrefixItem updateOriginInfo(final NOriginInfo oi) {
		// The child is passed through unforced, so changing the origin does not evaluate it.
		return new PqNameTerminalPrefixItem(oi, isUnique, child_t);
	}
	
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItem");
	}
	
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefixItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The unparse of this item is exactly the child QName's unparse string.
				return context.childDecorated(i_t).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
				
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), Integer.valueOf(135), Integer.valueOf(2), Integer.valueOf(135), Integer.valueOf(26), Integer.valueOf(5145), Integer.valueOf(5169));
			}
		};
		
		// A CAerrors is created only when the slot is empty. If one is already there, it is kept
		// and only its base is set below.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_copper_TerminalPrefixItem] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_copper_TerminalPrefixItem] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_copper_TerminalPrefixItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_copper_TerminalPrefixItem]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Takes the child's lookupType result and copies it through attrAccessCopy under
				// an OriginContext for this node. It then reads that lookup's errors as the base
				// of this node's errors collection.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(i_t).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), Integer.valueOf(136), Integer.valueOf(2), Integer.valueOf(136), Integer.valueOf(36), Integer.valueOf(5172), Integer.valueOf(5206));
			}
		});
		synthesizedAttributes[Init.silver_compiler_modification_copper_prefixItemNames__ON__silver_compiler_modification_copper_TerminalPrefixItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a one-element list. The element is a Thunk, so the type lookup and its
				// fullName are computed only when the element is demanded.
				return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(i_t).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
					}
				}),ConsCell.nil);
				
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), Integer.valueOf(137), Integer.valueOf(2), Integer.valueOf(137), Integer.valueOf(48), Integer.valueOf(5209), Integer.valueOf(5255));
			}
		};
	}
	
	public static final class Prodleton extends RTTIManager.Prodleton<PqNameTerminalPrefixItem> {
		
		
		@Override
		public PqNameTerminalPrefixItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs must pair up one-to-one before they are compared against the expected
			// list.
			assert (annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItem");
			// Fails unless the requested type unifies with TerminalPrefixItem, naming both types
			// in the error.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:qNameTerminalPrefixItem AST.");
			}
			
			// Exactly one child AST is required, for the QName.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:modification:copper:qNameTerminalPrefixItem expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name at all makes reification fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:modification:copper:qNameTerminalPrefixItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			Object c_t = null;
			try {
				// The child is reified as a QName using the same rewrite rules.
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[PqNameTerminalPrefixItem.i_t]);
			} catch (SilverException e) {
				// Wraps any child failure with the production name, child name "t" and position
				// i_t+1, which is 1.
				throw new ChildReifyTraceException("silver:compiler:modification:copper:qNameTerminalPrefixItem", "t", PqNameTerminalPrefixItem.i_t+1, 0, e);
			}
			
			// The origin records the source AST and the rules, and is marked as set from
			// reification.
			return new PqNameTerminalPrefixItem(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_t);
		}
		
		@Override
		public PqNameTerminalPrefixItem constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// children[0] is the QName. annos is not read because the production declares none.
			final Object c_t = children[counter];
			counter++;
			
			counter = 0;
			return new PqNameTerminalPrefixItem(c_t);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:qNameTerminalPrefixItem";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NTerminalPrefixItem> getNonterminalton() {
			return NTerminalPrefixItem.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:copper:TerminalPrefixItem ::= silver:compiler:definition:core:QName)";
		}
		
		@Override
		public int getChildCount() {
			return 1;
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
			return childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PqNameTerminalPrefixItem> getProdleton() {
		return prodleton;
	}
	
	public static final RTTIManager.Prodleton<PqNameTerminalPrefixItem> prodleton = new Prodleton();
	
	
	public static final NodeFactory<NTerminalPrefixItem> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NTerminalPrefixItem> {
		@Override
		public final NTerminalPrefixItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's OriginContext, and the node is built as
			// non-unique.
			return new PqNameTerminalPrefixItem(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// A one-argument function type with no named parameters, applied to QName and then to
			// the TerminalPrefixItem result, i.e. QName to TerminalPrefixItem.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItem"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:qNameTerminalPrefixItem";
		}
	}
}
