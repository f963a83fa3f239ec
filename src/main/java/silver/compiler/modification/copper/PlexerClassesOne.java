/*
 * Represents a lexer-classes node holding a single QName. It forwards to a PlexerClasses over a
 * one-element list: a PlexerClassListMain whose head wraps the decorated name and whose tail is a
 * PlexerClassListNull. The static tables are shared by every instance, are indexed by child or
 * local number, and are read by the runtime through the accessors. Nodes come from the
 * constructors, the Prodleton's reify or constructDirect, or the Factory. The name child may stay
 * deferred until getChild_n forces and caches it.
 */
package silver.compiler.modification.copper;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PlexerClassesOne extends NLexerClasses {

	// Child reference constants:
	public static final int i_n = 0;

	// Child name array:
	public static final String [] childNames = new String[] { "n" };

	// TypeRep array:
	public static final String [] childTypes = new String[] { "silver:compiler:definition:core:QName" };

	// Locals declarations
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassesOne;
	public static final String [] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * A single row, for child n, which the static block fills in.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean [num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean [num_local_attrs];
	/**
	 * One entry for the single child, set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by NQName's inherited-attribute count, so slot indexes match that nonterminal's
		// inherited attributes.
		childInheritedAttributes[i_n] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
	}

	// Children.  They may be stored undecorated or decorated, Lazy or strict
	private Object child_n;

	/**
	 * Constructs a <code>PlexerClassesOne</code> node.
	 *
	 * @param c_n The initial value for the <code>n</code> child.
	 */
	public PlexerClassesOne(final NOriginInfo origin, boolean isTree, final Object c_n) {
		super(origin, isTree);
		this.child_n = c_n;
	}
	public PlexerClassesOne(final NOriginInfo origin, final Object c_n) { this(origin, false, c_n); }
	public PlexerClassesOne(boolean isTree, final Object c_n) { this(null, isTree, c_n); }
	public PlexerClassesOne(final Object c_n) { this(null, c_n); }

	public static final RTTIManager.Prodleton<PlexerClassesOne> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassesOne> {
		@Override
		public PlexerClassesOne reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length; // make sure our assumption is valid
			final TypeRep givenType = new BaseTypeRep((String) "silver:compiler:modification:copper:LexerClasses");
			// Fails unless the requested type unifies with LexerClasses. This check runs before
			// the child count or annotations are examined.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClassesOne AST.");
			// Exactly one child AST is accepted; zero or two both raise a SilverError.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:modification:copper:lexerClassesOne expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// No annotations are allowed, so any annotation name in the AST is rejected.
			if(!Arrays.equals(annotationNames, (String[]) new String[] { /* none */ }))
				throw new SilverError("Production silver:compiler:modification:copper:lexerClassesOne expected " + Util.namesToString((String[]) new String[] { /* none */ }, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_n = null;
			try {
				// The child is reified as a QName. A failure is rethrown with the production name,
				// child name n, child count 1 and position 0.
				c_n = Reflection.reify(rules, new BaseTypeRep((String) "silver:compiler:definition:core:QName"), childASTs[0]);
			}
			catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassesOne", "n", 1, 0, e);
			}
			// The origin records the source AST and the rules and is tagged as set from
			// reification.
			return new PlexerClassesOne(new PoriginOriginInfo(origAST, (Boolean) true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_n);
		}
		@Override
		public PlexerClassesOne constructDirect(final Object[] children, final Object[] annotations) {
			// Only children[0] is read, so an empty array throws ArrayIndexOutOfBoundsException.
			// Annotations are ignored and no origin is set.
			int countJ = 0;
			Object c_n = children[countJ];
			countJ++;
			countJ = 0;
			return new PlexerClassesOne(c_n);
		}
		@Override
		public String getName() { return "silver:compiler:modification:copper:lexerClassesOne"; }
		@Override
		public RTTIManager.Nonterminalton<NLexerClasses> getNonterminalton() {
			return silver.compiler.modification.copper.NLexerClasses.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:copper:LexerClasses ::= silver:compiler:definition:core:QName)";
		}
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PlexerClassesOne.occurs_inh; }
		@Override
		public String[] getChildNames() {
			return PlexerClassesOne.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PlexerClassesOne.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PlexerClassesOne.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PlexerClassesOne> getProdleton() {
		return prodleton;
	}

	public final NQName getChild_n(){
	  // Util.demand forces a deferred name, and storing the result back caches it for later calls.
	  child_n = Util.<silver.compiler.definition.core.NQName>demand(child_n);
	  return (NQName) child_n; }

	public final PlexerClassesOne updateAnnos(Object[] annos) {
		assert !isUnique;
		// A null array returns this node. Otherwise a copy with the same origin and child is
		// built, as there are no annotations to apply.
		if(annos == null) return this;
		assert annos.length == 0;
		return new PlexerClassesOne(origin, child_n);
	}
	
	public String getNameOfChild(int index) {
		switch(index) {
		case 0:
			return "n";
		default:
			return null;
		}
	}
	
	/**
	 * The single name child is decorable; any other index answers false.
	 */
	public boolean isChildDecorable(int index) {
		switch(index) {
		case 0:
			return true;
		default:
			return false;
		}
	}
	
	/**
	 * Forces n through getChild_n; any index other than 0 yields null.
	 */
	@Override
	public Object getChild(int index) {
		switch(index) {
		case 0:
			return this.getChild_n();
		default:
			return null;
		}
	}
	
	/**
	 * Returns the stored field without forcing it, so the caller may receive a deferred value.
	 */
	public Object getChildLazy(int index) {
		switch(index) {
		case 0:
			return child_n;
		default:
			return null;
		}
	}
	
	public Lazy getChildDecSite(int index) {
		switch(index) {
		case 0:
			// n is decorated two levels into the forward. Child 0 of the decorated forward is the
			// PlexerClassListMain, and its child 0 wraps this node's decorated n.
			return new Lazy() {public Object eval(final DecoratedNode context) {return context.forward().childDecorated(0).childDecorated(0);}};
		default:
			return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	
	public Lazy getSynthesized(final int index) { 
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) { 
		return localInheritedAttributes[key];
	}	

	public Lazy[] getChildInheritedAttributes(final int key) { 
		return childInheritedAttributes[key];
	}	

	public Node evalUndecorate(final DecoratedNode context) { 
		// Keeps the origin but rebuilds the node around the undecorated form of n taken from the
		// context.
		return new silver.compiler.modification.copper.PlexerClassesOne(origin, context.childUndecoratedLazy(0));
	}	

	public boolean hasForward() {
		return true;
	}

	public Node evalForward(final DecoratedNode context) { 
		// Builds the one-element list directly. The PlexerClassListMain is built with isTree true
		// and has a thunk head wrapping the decorated n. The empty PlexerClassListNull tail is
		// built with isTree false. Every new node gets its own construction origin from the
		// current node before duplicateForForwarding ties the result to it.
		return (Node) (new silver.compiler.modification.copper.PlexerClasses(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.modification.copper.PlexerClassListMain(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0)); }}), new silver.compiler.modification.copper.PlexerClassListNull(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)))).duplicateForForwarding(context.getNode(), "TerminalDcl.sv:133:14");
	}

	public Lazy[] getForwardInheritedAttributes() { 
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) { 
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) { 
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) { 
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) { 
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) { 
		return occurs_local[index];
	}
	
	public String getName() {
		return "silver:compiler:modification:copper:lexerClassesOne";
	}
	
	public NLexerClasses duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		// With a redex, the origin records both this node and the redex; otherwise only this node.
		// The notes are passed either way.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, (Boolean)true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, (Boolean)true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The name is forced and deep-copied with no redex, and isUnique carries over to the copy.
		return new PlexerClassesOne(oi, isUnique, 
			getChild_n().duplicate(null, notes)
		
		);
	}
	
	public NLexerClasses updateOriginInfo(NOriginInfo oi) {
		// Only the origin changes; the stored child, deferred or not, is reused as is.
		return new PlexerClassesOne(oi, isUnique, 
			child_n
		
		);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:LexerClasses");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final NodeFactory<NLexerClasses> factory = new Factory();

	public static final class Factory extends NodeFactory<NLexerClasses> {
		
		public final NLexerClasses invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children[0] as n, sets isTree to false and draws the origin from originCtx.
			// Annotations are ignored.
			return new PlexerClassesOne(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		
		public final AppTypeRep getType() {
			// A one-argument function type applied to QName, then to the LexerClasses result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:modification:copper:LexerClasses"));
		}
		
		public final String toString() {
			return "silver:compiler:modification:copper:lexerClassesOne";
		}
	}


}
