/*
 * Represents a production statement made of a forward keyword, production keyword, attribute
 * keyword, name, equals sign, expression and semicolon, and gives it meaning only by forwarding.
 * The seven children are stored as possibly-lazy objects and forced by typed getters; only the
 * name and the expression are decorable. evalForward builds an append of a forward production
 * attribute declaration and a value equation that reuses the token children and wraps the
 * decorated name and expression. The nested Prodleton rebuilds nodes from reflected ASTs with type
 * and arity checks, and Factory builds them from an argument array.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PforwardProductionAttributeDcl;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PvalueEq;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TForward_kwd;
import silver.compiler.definition.core.TProduction_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Forwards to a forward production attribute declaration followed by a value equation for it.
 * 
 * 
top::ProductionStmt ::= fk::Forward_kwd pk::Production_kwd ak::Attribute_kwd a::Name eq::Equal_t v::Expr  sm::Semi_t
 */
public final class PshortForwardProductionDeclwKwds extends NProductionStmt {
	/**
	 * Child indices in source order; getChild, getChildLazy, getNameOfChild, isChildDecorable and
	 * the reify child order all rely on these seven positions.
	 */
	public static final int i_fk = 0;
	public static final int i_pk = 1;
	public static final int i_ak = 2;
	public static final int i_a = 3;
	public static final int i_eq = 4;
	public static final int i_v = 5;
	public static final int i_sm = 6;
	/**
	 * Parallel to childTypes: entry i names the child at index i.
	 */
	public static final String[] childNames = {"fk", "pk", "ak", "a", "eq", "v", "sm"};
	/**
	 * Only the two decorable children, a and v, carry a nonterminal type name; the token children
	 * have null here.
	 */
	public static final String[] childTypes = {null, null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Expr", null};
	/**
	 * The array sizes below depend on this count, so it must be set before these static arrays are
	 * created.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_shortForwardProductionDeclwKwds;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static tables shared by every instance; this class puts no equations into them itself,
	 * because initProductionAttributeDefinitions is empty.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
/**
 * One row per child, but only rows i_a and i_v are allocated in the static block, so
 * getChildInheritedAttributes returns null for any token child.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by the nonterminal's inherited attribute count, since the forward tree is also a
	 * ProductionStmt.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child in index order, the same value for all seven.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	

	
	
	/**
	 * Each child field first holds whatever the caller passed, possibly an unevaluated thunk; the
	 * matching getter replaces it with the forced value.
	 */
	private Object child_fk;
	
	private Object child_pk;
	
	private Object child_ak;
	
	private Object child_a;
	
	private Object child_eq;
	
	private Object child_v;
	
	private Object child_sm;
	
	
	
	/**
	 * Singletons shared by every instance, created in the static block after the inherited
	 * attribute rows exist.
	 */
	public static final RTTIManager.Prodleton<PshortForwardProductionDeclwKwds> prodleton;
	public static final NodeFactory<NProductionStmt> factory;

	static {
		// Only the decorable children (a and v) carry inherited attributes
		childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_v] = new Lazy[NExpr.num_inh_attrs];
		prodleton = new PshortForwardProductionDeclwKwds.Prodleton();
		factory = new Factory();
	}

	/**
	 * Stores the children without forcing them, so construction never evaluates a child.
	 */
	public PshortForwardProductionDeclwKwds(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fk, final Object c_pk, final Object c_ak, final Object c_a, final Object c_eq, final Object c_v, final Object c_sm) {
		super(origin, isUniqueInvocation);
		
		
		
		
		
		
		
		
		
		this.child_fk = c_fk;
		
		this.child_pk = c_pk;
		
		this.child_ak = c_ak;
		
		this.child_a = c_a;
		
		this.child_eq = c_eq;
		
		this.child_v = c_v;
		
		this.child_sm = c_sm;
	}
	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public PshortForwardProductionDeclwKwds(final NOriginInfo origin, final Object c_fk, final Object c_pk, final Object c_ak, final Object c_a, final Object c_eq, final Object c_v, final Object c_sm) {
		this(origin, false, c_fk, c_pk, c_ak, c_a, c_eq, c_v, c_sm);
	}
	/**
	 * Delegates with a null origin.
	 */
	public PshortForwardProductionDeclwKwds(final boolean isUniqueInvocation, final Object c_fk, final Object c_pk, final Object c_ak, final Object c_a, final Object c_eq, final Object c_v, final Object c_sm) {
		this(null, isUniqueInvocation, c_fk, c_pk, c_ak, c_a, c_eq, c_v, c_sm);
	}
	/**
	 * Null origin and non-unique, by way of the two constructors above.
	 */
	public PshortForwardProductionDeclwKwds(final Object c_fk, final Object c_pk, final Object c_ak, final Object c_a, final Object c_eq, final Object c_v, final Object c_sm) {
		this(null, c_fk, c_pk, c_ak, c_a, c_eq, c_v, c_sm);
	}
	
	
	/**
	 * Forces the stored child through Util.demand and writes the result back, so later calls and
	 * getChildLazy see the forced value rather than re-demanding it.
	 */
	public final TForward_kwd getChild_fk() {
		TForward_kwd result = (TForward_kwd) Util.demand(child_fk);
		
		
		
		
		
		
		
		
		this.child_fk = result;
		
		
		return result;
	}
	
	
	/**
	 * Same force-and-store pattern as getChild_fk.
	 */
	public final TProduction_kwd getChild_pk() {
		TProduction_kwd result = (TProduction_kwd) Util.demand(child_pk);
		
		
		
		
		
		
		
		
		this.child_pk = result;
		
		
		return result;
	}
	
	
	public final TAttribute_kwd getChild_ak() {
		TAttribute_kwd result = (TAttribute_kwd) Util.demand(child_ak);
		
		
		
		
		
		
		
		
		this.child_ak = result;
		
		
		return result;
	}
	
	
	/**
	 * Forces the name child; duplicate calls this before copying the name.
	 */
	public final NName getChild_a() {
		NName result = (NName) Util.demand(child_a);
		
		
		
		
		
		
		
		
		this.child_a = result;
		
		
		return result;
	}
	
	
	public final TEqual_t getChild_eq() {
		TEqual_t result = (TEqual_t) Util.demand(child_eq);
		
		
		
		
		
		
		
		
		this.child_eq = result;
		
		
		return result;
	}
	
	
	/**
	 * Forces the expression child; duplicate calls this before copying the expression.
	 */
	public final NExpr getChild_v() {
		NExpr result = (NExpr) Util.demand(child_v);
		
		
		
		
		
		
		
		
		this.child_v = result;
		
		
		return result;
	}
	
	
	public final TSemi_t getChild_sm() {
		TSemi_t result = (TSemi_t) Util.demand(child_sm);
		
		
		
		
		
		
		
		
		this.child_sm = result;
		
		
		return result;
	}
	
	
	
	/**
	 * This production declares no annotations, so a non-null array must be empty. The copy is
	 * built with the origin-only constructor, which resets isUniqueInvocation to false.
	 */
	@Override
	public final PshortForwardProductionDeclwKwds updateAnnos(final Object[] annos) {
		assert !isUnique; // We can only annotate non-unique ASTs. If this fails, something's gone wrong elsewhere.
		if (annos == null)
			return this;
		assert annos.length == 0;
		return new PshortForwardProductionDeclwKwds(origin, child_fk, child_pk, child_ak, child_a, child_eq, child_v, child_sm);
	}
	
	
	
	/**
	 * Returns null for any index outside 0 to 6, e.g. 7.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_fk: return "fk";
			case i_pk: return "pk";
			case i_ak: return "ak";
			case i_a: return "a";
			case i_eq: return "eq";
			case i_v: return "v";
			case i_sm: return "sm";
			default: return null;
		}
	}
	
	
	/**
	 * True only for a (index 3) and v (index 5); any other index, including out-of-range ones,
	 * gives false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_fk: return false;
			case i_pk: return false;
			case i_ak: return false;
			case i_a: return true;
			case i_eq: return false;
			case i_v: return true;
			case i_sm: return false;
			default: return false;
		}
	}
	

	
	

	/**
	 * Forces the requested child through its typed getter; null for an unknown index.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_fk: return getChild_fk();
			case i_pk: return getChild_pk();
			case i_ak: return getChild_ak();
			case i_a: return getChild_a();
			case i_eq: return getChild_eq();
			case i_v: return getChild_v();
			case i_sm: return getChild_sm();
			default: return null;
		}
	}
	
	/**
	 * Returns the raw stored value without forcing it, which may be a thunk or, after a getter
	 * ran, the forced child.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_fk: return child_fk;
			case i_pk: return child_pk;
			case i_ak: return child_ak;
			case i_a: return child_a;
			case i_eq: return child_eq;
			case i_v: return child_v;
			case i_sm: return child_sm;
			default: return null;
		}
	}
	/**
	 * The decoration sites point into the forward tree. For a, forward child 0 is the declaration
	 * and its child 3 is the wrapped name. For v, the indices are 1 then 2, the value equation and
	 * its wrapped expression.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			case i_a: return (Lazy) context -> context.forward().childDecorated(0).childDecorated(3);
			case i_v: return (Lazy) context -> context.forward().childDecorated(i_pk).childDecorated(i_ak);
			default: return null;
		}
	}

	
	/**
	 * Must equal the number of child fields and the childNames length.
	 */
	public final int getNumberOfChildren() {
		return 7;
	}

	
	/**
	 * Reads the shared static table; an index beyond num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node with the token children as stored and the two decorable children replaced
	 * by lazy undecorated forms from the given decoration context. The origin is kept.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return new PshortForwardProductionDeclwKwds(origin,
			child_fk,
			child_pk,
			child_ak,
			context.childUndecoratedLazy(i_a),
			child_eq,
			context.childUndecoratedLazy(i_v),
			child_sm
			);
	}

	
	/**
	 * Always true: this production defines its meaning only through evalForward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	
	
	/**
	 * Each new node takes a fresh construction origin from the context's node. The name is used
	 * twice: wrapped as decorated in the declaration, and undecorated lazily inside the qualified
	 * name of the equation. The semicolon child is shared by both statements. The finished tree is
	 * duplicated for forwarding against the current node.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		return new PproductionStmtAppend(new OriginContext(context.getNode(), (ConsCell)null).makeNewConstructionOrigin(true), true, new PforwardProductionAttributeDcl(new OriginContext(context.getNode(), (ConsCell)null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(i_fk), context.childAsIsLazy(i_pk), context.childAsIsLazy(i_ak), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), (ConsCell)null).makeNewConstructionOrigin(true), context.childDecorated(i_a));}}), context.childAsIsLazy(i_sm)), new PvalueEq(new OriginContext(context.getNode(), (ConsCell)null).makeNewConstructionOrigin(true), true, new PqNameId(new OriginContext(context.getNode(), (ConsCell)null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_a), new OriginContext(context.getNode(), (ConsCell)null))), context.childAsIsLazy(i_eq), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), (ConsCell)null).makeNewConstructionOrigin(true), context.childDecorated(i_v));}}), context.childAsIsLazy(i_sm))).duplicateForForwarding(context.getNode(), "ShortLocalProdAttrDeclDef.sv:108:4");
	}
	/**
	 * Shared static table of inherited equations given to the forward.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * Index by local attribute key; num_local_attrs bounds every local table below.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	
	/**
	 * Reads the shared static flag for the given local key.
	 */
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}


	/**
	 * Returns the shared static entry; no local equations are set by this class.
	 */
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	/**
	 * Decoration site for a local, read from the shared static table.
	 */
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	
	/**
	 * Fixed at class load from the Init count.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	/**
	 * Reads occurs_local, which this class allocates but does not fill.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	
	
	/**
	 * Same full name as Prodleton.getName and Factory.toString.
	 */
	public String getName() {
		return "silver:compiler:extension:convenience:shortForwardProductionDeclwKwds";
	}

	/**
	 * With a redex, the new origin records both this node and the redex; without one, only this
	 * node. In both cases notes are attached and the unique flag is kept.
	 */
	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Token children are reused as stored, while the name and expression are forced and
		// duplicated with a null redex and the same notes.
		return new PshortForwardProductionDeclwKwds(oi, this.isUnique, child_fk, child_pk, child_ak, ((NName)getChild_a()).duplicate(null, notes), child_eq, ((NExpr)getChild_v()).duplicate(null, notes), child_sm);
	}

	/**
	 * Same children and unique flag as this node, with only the origin replaced.
	 */
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PshortForwardProductionDeclwKwds(oi, this.isUnique, child_fk, child_pk, child_ak, child_a, child_eq, child_v, child_sm);
	}

	/**
	 * A fresh BaseTypeRep on each call.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}


	static void initProductionAttributeDefinitions() {
	}



	/**
	 * Reflection entry point for the production, used to reify ASTs and to construct nodes
	 * directly.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PshortForwardProductionDeclwKwds> {
		public Prodleton() {}
		@SuppressWarnings("unchecked")
		@Override
		public PshortForwardProductionDeclwKwds reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The two annotation arrays must pair up by position.
			assert annotationNames.length == annotationASTs.length;
			
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Fails if the requested result type cannot unify with ProductionStmt.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + (resultType.toString()) + ", but found " + (givenType.toString()) + " production silver:compiler:extension:convenience:shortForwardProductionDeclwKwds AST.");
			// Exactly seven child ASTs are required, matching the constructor.
			if (childASTs.length != 7)
				throw new SilverError("Production silver:compiler:extension:convenience:shortForwardProductionDeclwKwds expected 7 child(ren), but got " + (childASTs.length) + ".");
			// An empty expected list means any supplied annotation name makes Arrays.equals fail.
			String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:convenience:shortForwardProductionDeclwKwds expected " + (Util.namesToString(expectedAnnotationNames, "no")) + " annotation(s), but got " + (Util.namesToString(annotationNames, "none")) + ".");
			
			// Each child is reified against its declared type in index order. A failure is wrapped
			// with the production name, child name, total 7 and that child's index, so the first
			// bad child stops the rest.
			Object c_fk = null;
			try {
				c_fk = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Forward_kwd"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDeclwKwds", "fk", 7, 0, e);
			}
			Object c_pk = null;
			try {
				c_pk = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Production_kwd"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDeclwKwds", "pk", 7, 1, e);
			}
			Object c_ak = null;
			try {
				c_ak = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDeclwKwds", "ak", 7, 2, e);
			}
			Object c_a = null;
			try {
				c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDeclwKwds", "a", 7, 3, e);
			}
			Object c_eq = null;
			try {
				c_eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDeclwKwds", "eq", 7, 4, e);
			}
			Object c_v = null;
			try {
				c_v = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDeclwKwds", "v", 7, 5, e);
			}
			Object c_sm = null;
			try {
				c_sm = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDeclwKwds", "sm", 7, 6, e);
			}
			
			// The new node's origin records the source AST and the rules, marked as coming from
			// reification.
			return new PshortForwardProductionDeclwKwds(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_fk, c_pk, c_ak, c_a, c_eq, c_v, c_sm);
		}

		/**
		 * Reads children[0] through children[6] in order and ignores annos; the node gets a null
		 * origin and is not unique.
		 */
		public PshortForwardProductionDeclwKwds constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_fk = children[counter];
			counter++;
			final Object c_pk = children[counter];
			counter++;
			final Object c_ak = children[counter];
			counter++;
			final Object c_a = children[counter];
			counter++;
			final Object c_eq = children[counter];
			counter++;
			final Object c_v = children[counter];
			counter++;
			final Object c_sm = children[counter];
			counter++;
			// The counter is reset after the seventh read and plays no further part.
			counter = 0;
			return new PshortForwardProductionDeclwKwds(c_fk, c_pk, c_ak, c_a, c_eq, c_v, c_sm);
		}

		public String getName() {
			return "silver:compiler:extension:convenience:shortForwardProductionDeclwKwds";
		}

		/**
		 * Shared nonterminal descriptor for ProductionStmt.
		 */
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		/**
		 * Must list the child types in the same order as childTypes and the reify checks.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Forward_kwd silver:compiler:definition:core:Production_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
		}
		/**
		 * Seven children and no annotations, consistent with reify.
		 */
		public int getChildCount() {return 7;}
		public int getAnnoCount() {return 0;}
		
		/**
		 * occurs_inh is not declared in this class.
		 */
		public String[] getOccursInh() {return occurs_inh;}
		public String[] getChildNames() {return childNames;}
		public String[] getChildTypes() {return childTypes;}
		/**
		 * Returns the same shared table used by instance lookups, rows null for tokens.
		 */
		public Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}
	}

	/**
	 * Every instance returns the one static Prodleton.
	 */
	@Override
	public RTTIManager.Prodleton<PshortForwardProductionDeclwKwds> getProdleton() {
		return prodleton;
	}

	/**
	 * Generic construction path: children must arrive as a seven-element array in child-index
	 * order.
	 */
	public static final class Factory extends NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored, the origin comes from the context, and the node is not
			// unique.
			return new PshortForwardProductionDeclwKwds(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		/**
		 * The function type of arity 7 is applied to the child types innermost first, Forward_kwd
		 * first through Semi_t, with the ProductionStmt result applied last.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Forward_kwd")), new BaseTypeRep("silver:compiler:definition:core:Production_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		/**
		 * Reports the production's full name.
		 */
		public final String toString() {
			return "silver:compiler:extension:convenience:shortForwardProductionDeclwKwds";
		}
	}

}
