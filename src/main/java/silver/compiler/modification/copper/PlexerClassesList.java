/*
 * Represents a lexer-classes node made of a left curly token, a LexerClassList child and a right
 * curly token. It gets its meaning by forwarding to a PlexerClasses node that wraps the decorated
 * list. The static tables are shared by every instance, are indexed by child or local-attribute
 * number, and are read by the runtime through the accessor methods below. Nodes come from the
 * constructors, from the Prodleton's reify (from an AST) or constructDirect, or from the Factory's
 * invoke. A child may be stored deferred until its typed getter forces it and caches the forced
 * value back in the field.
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

import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PlexerClassesList extends NLexerClasses {

	// Child reference constants:
	public static final int i__G_2 = 0;
	/**
	 * Index 1 is the only child with inherited-attribute slots and a decoration site; the token
	 * children at 0 and 2 are never decorated.
	 */
	public static final int i_cls = 1;
	public static final int i__G_0 = 2;

	// Child name array:
	public static final String [] childNames = new String[] { "_G_2", "cls", "_G_0" };

	// TypeRep array:
	public static final String [] childTypes = new String[] { null, "silver:compiler:modification:copper:LexerClassList", null };

	// Locals declarations
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassesList;
	public static final String [] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. Only the row for i_cls is allocated in the static block, so rows 0 and 2
	 * stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean [num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean [num_local_attrs];
	/**
	 * One entry per child, each set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by NLexerClassList's inherited-attribute count, so each slot lines up with that
		// nonterminal's inherited-attribute index.
		childInheritedAttributes[i_cls] = new Lazy[silver.compiler.modification.copper.NLexerClassList.num_inh_attrs];
	}

	// Children.  They may be stored undecorated or decorated, Lazy or strict
	private Object child_lCurly;
	/**
	 * Each child field may hold a plain value or a deferred one. The getChild_ methods overwrite
	 * it with the demanded value, so later reads see the forced result.
	 */
	private Object child_cls;
	private Object child_rCurly;

	/**
	 * Constructs a <code>PlexerClassesList</code> node.
	 *
	 * @param c_lCurly The initial value for the <code>_G_2</code> child.
	 * @param c_cls The initial value for the <code>cls</code> child.
	 * @param c_rCurly The initial value for the <code>_G_0</code> child.
	 */
	public PlexerClassesList(final NOriginInfo origin, boolean isTree, final Object c_lCurly, final Object c_cls, final Object c_rCurly) {
		super(origin, isTree);
		this.child_lCurly = c_lCurly;
		this.child_cls = c_cls;
		this.child_rCurly = c_rCurly;
	}
	public PlexerClassesList(final NOriginInfo origin, final Object c_lCurly, final Object c_cls, final Object c_rCurly) { this(origin, false, c_lCurly, c_cls, c_rCurly); }
	public PlexerClassesList(boolean isTree, final Object c_lCurly, final Object c_cls, final Object c_rCurly) { this(null, isTree, c_lCurly, c_cls, c_rCurly); }
	public PlexerClassesList(final Object c_lCurly, final Object c_cls, final Object c_rCurly) { this(null, c_lCurly, c_cls, c_rCurly); }

	public static final RTTIManager.Prodleton<PlexerClassesList> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassesList> {
		@Override
		public PlexerClassesList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length; // make sure our assumption is valid
			final TypeRep givenType = new BaseTypeRep((String) "silver:compiler:modification:copper:LexerClasses");
			// Fails unless the requested result type unifies with LexerClasses. Reifying this
			// production's AST as any other type therefore raises a SilverError before any child
			// is touched.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClassesList AST.");
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:modification:copper:lexerClassesList expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// The production takes no annotations, so even a single annotation name in the AST is
			// rejected.
			if(!Arrays.equals(annotationNames, (String[]) new String[] { /* none */ }))
				throw new SilverError("Production silver:compiler:modification:copper:lexerClassesList expected " + Util.namesToString((String[]) new String[] { /* none */ }, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_lCurly = null;
			try {
				// Each child is reified against its declared type. A failure is rethrown wrapped
				// with the production name, the child's name, the child count 3 and the child's
				// position, here 0.
				c_lCurly = Reflection.reify(rules, new BaseTypeRep((String) "silver:compiler:definition:core:LCurly_t"), childASTs[0]);
			}
			catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassesList", "_G_2", 3, 0, e);
			}
			Object c_cls = null;
			try {
				c_cls = Reflection.reify(rules, new BaseTypeRep((String) "silver:compiler:modification:copper:LexerClassList"), childASTs[1]);
			}
			catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassesList", "cls", 3, 1, e);
			}
			Object c_rCurly = null;
			try {
				c_rCurly = Reflection.reify(rules, new BaseTypeRep((String) "silver:compiler:definition:core:RCurly_t"), childASTs[2]);
			}
			catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassesList", "_G_0", 3, 2, e);
			}
			// The origin records the source AST and the rewrite rules and is tagged as set from
			// reification.
			return new PlexerClassesList(new PoriginOriginInfo(origAST, (Boolean) true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_lCurly, c_cls, c_rCurly);
		}
		@Override
		public PlexerClassesList constructDirect(final Object[] children, final Object[] annotations) {
			// Reads children 0, 1 and 2 in that order, so the array must hold at least three
			// entries. Annotations are ignored and no origin is attached.
			int countJ = 0;
			Object c_lCurly = children[countJ];
			countJ++;
			Object c_cls = children[countJ];
			countJ++;
			Object c_rCurly = children[countJ];
			countJ++;
			countJ = 0;
			return new PlexerClassesList(c_lCurly, c_cls, c_rCurly);
		}
		@Override
		public String getName() { return "silver:compiler:modification:copper:lexerClassesList"; }
		@Override
		public RTTIManager.Nonterminalton<NLexerClasses> getNonterminalton() {
			return silver.compiler.modification.copper.NLexerClasses.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:copper:LexerClasses ::= silver:compiler:definition:core:LCurly_t silver:compiler:modification:copper:LexerClassList silver:compiler:definition:core:RCurly_t)";
		}
		@Override
		public int getChildCount() { return 3; }
		@Override
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PlexerClassesList.occurs_inh; }
		@Override
		public String[] getChildNames() {
			return PlexerClassesList.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PlexerClassesList.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PlexerClassesList.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PlexerClassesList> getProdleton() {
		return prodleton;
	}

	public final TLCurly_t getChild__G_2(){
	  // Util.demand forces a deferred child. Writing the result back means later calls return the
	  // cached value without evaluating it again.
	  child_lCurly = Util.<silver.compiler.definition.core.TLCurly_t>demand(child_lCurly);
	  return (TLCurly_t) child_lCurly; }
	public final NLexerClassList getChild_cls(){
	  child_cls = Util.<silver.compiler.modification.copper.NLexerClassList>demand(child_cls);
	  return (NLexerClassList) child_cls; }
	public final TRCurly_t getChild__G_0(){
	  child_rCurly = Util.<silver.compiler.definition.core.TRCurly_t>demand(child_rCurly);
	  return (TRCurly_t) child_rCurly; }

	public final PlexerClassesList updateAnnos(Object[] annos) {
		// A null array returns this node unchanged. Otherwise a fresh node is built with the same
		// origin and children, since this production has no annotations to replace.
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new PlexerClassesList(origin, child_lCurly, child_cls, child_rCurly);
	}
	
	public String getNameOfChild(int index) {
		switch(index) {
		case 0:
			return "_G_2";
		case 1:
			return "cls";
		case 2:
			return "_G_0";
		default:
			return null;
		}
	}
	
	/**
	 * Only cls at index 1 is decorable; the tokens and any out-of-range index answer false.
	 */
	public boolean isChildDecorable(int index) {
		switch(index) {
		case 0:
			return false;
		case 1:
			return true;
		case 2:
			return false;
		default:
			return false;
		}
	}
	
	/**
	 * Forces the child through its typed getter. An index outside 0..2 yields null rather than
	 * throwing.
	 */
	@Override
	public Object getChild(int index) {
		switch(index) {
		case 0:
			return this.getChild__G_2();
		case 1:
			return this.getChild_cls();
		case 2:
			return this.getChild__G_0();
		default:
			return null;
		}
	}
	
	/**
	 * Unlike getChild, this returns the stored field as is, possibly still deferred, without
	 * forcing it.
	 */
	public Object getChildLazy(int index) {
		switch(index) {
		case 0:
			return child_lCurly;
		case 1:
			return child_cls;
		case 2:
			return child_rCurly;
		default:
			return null;
		}
	}
	
	public Lazy getChildDecSite(int index) {
		switch(index) {
		case 0:
			return null;
		case 1:
			// cls is decorated at the forward rather than here. The forward is a PlexerClasses
			// whose child 0 wraps this node's decorated cls, so the decoration site is child 0 of
			// the decorated forward.
			return new Lazy() {public Object eval(final DecoratedNode context) {return context.forward().childDecorated(0);}};
		case 2:
			return null;
		default:
			return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 3;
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
		// Keeps the origin and both token children as stored, but replaces cls with its
		// undecorated form taken from the decorated context.
		return new silver.compiler.modification.copper.PlexerClassesList(origin, child_lCurly, context.childUndecoratedLazy(1), child_rCurly);
	}	

	public boolean hasForward() {
		return true;
	}

	public Node evalForward(final DecoratedNode context) { 
		// The forward is a PlexerClasses whose only child is a thunk wrapping this node's
		// decorated cls in a DecorationSiteWrapper. Both get construction origins from the current
		// node. duplicateForForwarding then ties the copy to context's node under a
		// source-position label.
		return (Node) (new silver.compiler.modification.copper.PlexerClasses(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.modification.copper.NLexerClassList.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1)); }}))).duplicateForForwarding(context.getNode(), "TerminalDcl.sv:141:15");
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
		return "silver:compiler:modification:copper:lexerClassesList";
	}
	
	public NLexerClasses duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; otherwise it records
		// only this node. The notes go into either form.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, (Boolean)true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, (Boolean)true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only cls is deep-copied, which forces it first. The token children are shared with the
		// new node as stored, and isUnique carries over.
		return new PlexerClassesList(oi, isUnique, 
			child_lCurly, getChild_cls().duplicate(null, notes), child_rCurly
		
		);
	}
	
	public NLexerClasses updateOriginInfo(NOriginInfo oi) {
		// Keeps the same children and isUnique and changes only the origin; no child is forced.
		return new PlexerClassesList(oi, isUnique, 
			child_lCurly, child_cls, child_rCurly
		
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
			// Children are taken by position 0..2. The new node is built with isTree false and an
			// origin made from originCtx, and annotations are ignored.
			return new PlexerClassesList(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		
		public final AppTypeRep getType() {
			// Curried form: a three-argument function type applied in turn to LCurly_t,
			// LexerClassList and RCurly_t, with LexerClasses applied last as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:modification:copper:LexerClassList")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:modification:copper:LexerClasses"));
		}
		
		public final String toString() {
			return "silver:compiler:modification:copper:lexerClassesList";
		}
	}


}
