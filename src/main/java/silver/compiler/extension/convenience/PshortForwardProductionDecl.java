/*
 * Represents a production statement with five children (forward keyword, name, equals token,
 * expression, semicolon) that computes nothing itself and forwards to a tree built from those
 * children. evalForward appends two statements: a forward production attribute declaration for the
 * name, and a value equation that assigns the expression to that same name. The children are kept
 * as possibly lazy objects; each getter forces its child and caches the result back in the field.
 * The decoration sites for the name and the expression point into the forward tree, so those two
 * children are decorated there. Prodleton rebuilds instances from an AST, and Factory builds them
 * from an array of children.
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
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The static tables below are shared by every instance and are indexed by child or local-attribute
 * number; the instance fields hold only the five children.
 */
public final class PshortForwardProductionDecl extends NProductionStmt {
	
	/**
	 * Child indices. They match the argument order of the constructors, childNames, childTypes and
	 * the switch cases below.
	 */
	public static final int i_fk = 0; 
	public static final int i_a = 1; 
	public static final int i_eq = 2; 
	public static final int i_v = 3; 
	public static final int i_sm = 4; 
	
	public static final String[] childNames = {"fk","a","eq","v","sm"};
	
	/**
	 * Entries are null for the three token children and hold a nonterminal name only for the
	 * decorable children, indices 1 and 3.
	 */
	public static final String[] childTypes = {null,"silver:compiler:definition:core:Name",null,"silver:compiler:definition:core:Expr",null};
	
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_shortForwardProductionDecl;
	
	public static final String[] occurs_local = new String[PshortForwardProductionDecl.num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * Only slots 1 and 3 get arrays, because only the name and expression children are decorable;
	 * slots 0, 2 and 4 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	

	static {
		childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[PshortForwardProductionDecl.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PshortForwardProductionDecl.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PshortForwardProductionDecl.num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[PshortForwardProductionDecl.num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];

	public static final boolean[] localIsForward   = new boolean[PshortForwardProductionDecl.num_local_attrs];

	/**
	 * A value of -1 in every slot, one per child, in the same index order as childNames.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[PshortForwardProductionDecl.num_local_attrs];
	
	/**
	 * Each child field holds either a value already forced or a lazy value that the matching
	 * getChild_ method forces on first use.
	 */
	private Object child_fk;
	private Object child_a;
	private Object child_eq;
	private Object child_v;
	private Object child_sm;
	
	public static final RTTIManager.Prodleton<PshortForwardProductionDecl> prodleton = new Prodleton();

	public static final NodeFactory<NProductionStmt> factory = new Factory();
	
	/**
	 * Every other constructor funnels into this one; a missing origin becomes null and a missing
	 * isUnique becomes false.
	 */
	public PshortForwardProductionDecl(final NOriginInfo origin, final boolean isUnique, final Object c_fk, final Object c_a, final Object c_eq, final Object c_v, final Object c_sm) {
		super(origin, isUnique);
		
		this.child_fk = c_fk;
		this.child_a = c_a;
		this.child_eq = c_eq;
		this.child_v = c_v;
		this.child_sm = c_sm;
	}
	public PshortForwardProductionDecl(final NOriginInfo origin, final Object c_fk, final Object c_a, final Object c_eq, final Object c_v, final Object c_sm) {
		this(origin, false, c_fk, c_a, c_eq, c_v, c_sm);
	}
	public PshortForwardProductionDecl(final boolean isUnique, final Object c_fk, final Object c_a, final Object c_eq, final Object c_v, final Object c_sm) {
		this(null, isUnique, c_fk, c_a, c_eq, c_v, c_sm);
	}
	public PshortForwardProductionDecl(final Object c_fk, final Object c_a, final Object c_eq, final Object c_v, final Object c_sm) {
		this(null, c_fk, c_a, c_eq, c_v, c_sm);
	}
	
	/**
	 * Util.demand forces the stored object, and the result overwrites the field so later calls
	 * skip the forcing; the other four getters follow the same pattern.
	 */
	final public TForward_kwd getChild_fk() {
		
		final TForward_kwd result = (TForward_kwd)Util.<TForward_kwd>demand(child_fk);
		child_fk = result;
		return result;
		
	}
	
	final public NName getChild_a() {
		
		final NName result = (NName)Util.<NName>demand(child_a);
		child_a = result;
		return result;
		
	}
	
	final public TEqual_t getChild_eq() {
		
		final TEqual_t result = (TEqual_t)Util.<TEqual_t>demand(child_eq);
		child_eq = result;
		return result;
		
	}
	
	final public NExpr getChild_v() {
		
		final NExpr result = (NExpr)Util.<NExpr>demand(child_v);
		child_v = result;
		return result;
		
	}
	
	final public TSemi_t getChild_sm() {
		
		final TSemi_t result = (TSemi_t)Util.<TSemi_t>demand(child_sm);
		child_sm = result;
		return result;
		
	}
	
	/**
	 * With no annotations the node is returned unchanged. Otherwise the node is rebuilt from the
	 * raw, possibly unforced children, and the copy is created as not unique.
	 */
	@Override
	public final PshortForwardProductionDecl updateAnnos(Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		
		// The production declares no annotations, so any non-null array must be empty.
		assert annos.length == 0;
		
		return new PshortForwardProductionDecl(this.origin, this.child_fk, this.child_a, this.child_eq, this.child_v, this.child_sm);
	}
	
	@Override
	public String getNameOfChild(int i) {
		switch(i) { 	
			case 0: return "fk";
			case 1: return "a";
			case 2: return "eq";
			case 3: return "v";
			case 4: return "sm";
			default: return null;
		}
	}
	
	/**
	 * Only the name and expression children are decorable, which agrees with the null entries in
	 * childTypes for the tokens.
	 */
	@Override
	public boolean isChildDecorable(int i) {
		switch(i) { 	
			case 0: return false;
			case 1: return true;
			case 2: return false;
			case 3: return true;
			case 4: return false;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(int i) {
		switch(i) { 	
			case 0: return this.getChild_fk();
			case 1: return this.getChild_a();
			case 2: return this.getChild_eq();
			case 3: return this.getChild_v();
			case 4: return this.getChild_sm();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns the stored objects without forcing them, so a child that has
	 * not yet been evaluated comes back lazy.
	 */
	@Override	
	public Object getChildLazy(int i) {
		switch(i) {
			case 0: return child_fk;
			case 1: return child_a;
			case 2: return child_eq;
			case 3: return child_v;
			case 4: return child_sm;
			default: return null;
		}
	}
	/**
	 * Children 1 and 3 are not decorated under this node but at their place in the forward tree;
	 * the tokens have no decoration site.
	 */
	@Override
	public Lazy getChildDecSite(int i) {
		switch(i) { 	
			case 0: return null;
			case 1: return new Lazy() {
					@Override
					public Object eval(final DecoratedNode context) {
						// The forward's child 0 is the forward production attribute declaration,
						// and its child 3 is the position where evalForward places the
						// DecorationSiteWrapper around a.
						return context.forward().childDecorated(0).childDecorated(3);
					}
				};
			case 2: return null;
			case 3: return new Lazy() {
					@Override
					public Object eval(final DecoratedNode context) {
						// The forward's child 1 is the value equation, and its child 2 is the
						// position where evalForward places the DecorationSiteWrapper around v.
						return context.forward().childDecorated(1).childDecorated(2);
					}
				};
			case 4: return null;
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 5;
	}
	public Lazy getSynthesized(final int index) {
		return  synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return  localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return  childInheritedAttributes[key];
	}
	/**
	 * The decorable children are replaced by their undecorated forms from the context. The three
	 * tokens are reused as stored.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PshortForwardProductionDecl(this.origin, this.child_fk, context.childUndecoratedLazy(1), this.child_eq, context.childUndecoratedLazy(3), this.child_sm);
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * Builds an append of two statements. The first declares a forward production attribute from
	 * fk, newly made production and attribute keywords, the wrapped name and sm. The second is a
	 * value equation that sets that name to the wrapped expression, using eq and sm. The semicolon
	 * child is passed into both statements.
	 */
	public Node evalForward(final DecoratedNode context) {
		// Each keyword token is built inside its own Thunk, so its location is worked out only
		// when the token is demanded.
		return ((Node)(new PproductionStmtAppend(new OriginContext(context.getNode(), null).makeNewConstructionOrigin( true ), true, new PforwardProductionAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin( true ), true, context.childAsIsLazy(i_fk), new Thunk((new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The location is the parsed origin location of the ambient origin when fromMaybe
				// finds one, and otherwise a bogus location, which is the first and lazy argument.
				return new TProduction_kwd(new StringCatter("production"), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin( true ), false));
					}
				}))));
			}
		})), new Thunk((new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new TAttribute_kwd(new StringCatter("attribute"), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin( true ), false));
					}
				}))));
			}
		})), new Thunk((new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The name is wrapped rather than copied, so the declaration reuses the decoration
				// of child a made in this context, and getChildDecSite looks for it at this
				// position.
				return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin( true ), context.childDecorated(i_a));
			}
		})), context.childAsIsLazy(i_sm)), new PvalueEq(new OriginContext(context.getNode(), null).makeNewConstructionOrigin( true ), true, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin( true ), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_a), new OriginContext(context.getNode(), null))), context.childAsIsLazy(i_eq), new Thunk((new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The expression is wrapped the same way as the name, and getChildDecSite for
				// child 3 resolves to this wrapper's position in the equation.
				return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin( true ), context.childDecorated(i_v));
			}
		})), context.childAsIsLazy(i_sm))))).duplicateForForwarding(context.getNode(), "ShortLocalProdAttrDeclDef.sv:98:4");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return  forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(int index) {
		return  localIsForward[index];
	}
	@Override
	public boolean isLocalDecorable(int i) {
		return  localDecorable[i];
	}
	@Override
	public Lazy getLocal(int index) {
		return 
  localAttributes[index];
	}
	@Override
	public Lazy getLocalDecSite(int i) {
		return  localDecSites[i];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return PshortForwardProductionDecl.num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:convenience:shortForwardProductionDecl";
	}
	/**
	 * The origin records this node and, when a redex is given, that redex as well. Decorable
	 * children are deep-duplicated with no redex, while the token children are shared as stored.
	 */
	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(null != redex) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PshortForwardProductionDecl(oi, this.isUnique, this.child_fk, this.getChild_a().duplicate(null, notes), this.child_eq, this.getChild_v().duplicate(null, notes), this.child_sm);
	}
	/**
	 * Keeps the children exactly as stored, without forcing them, and changes only the origin
	 * information.
	 */
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PshortForwardProductionDecl(oi, this.isUnique, this.child_fk, this.child_a, this.child_eq, this.child_v, this.child_sm);
	}
	
	public final TypeRep getType() {
		
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
		
	}
	
	static void initProductionAttributeDefinitions() {
	}
	/**
	 * Handles reflection for this production: it checks an AST against the expected shape and
	 * turns it back into a node.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PshortForwardProductionDecl> {
	
		public PshortForwardProductionDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	
			// The two annotation arrays are parallel, with names in one and values in the other.
			assert(annotationNames.length == annotationASTs.length);
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	
			// Fails if the requested result type cannot be unified with ProductionStmt, before any
			// child is looked at.
			if (!TypeRep.unify(resultType, givenType)) {
			
	          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:convenience:shortForwardProductionDecl" + " AST.");
	 
			}
	
			if(childASTs.length != this.getChildCount()) {
			
	          throw new SilverError("Production " + "silver:compiler:extension:convenience:shortForwardProductionDecl" + " expected " + this.getChildCount() + " child(ren), but got " + childASTs.length + ".");
	 
			}
	
			final String[] expectedAnnotationNames = new String[0];
			// The production declares no annotations, so any annotation name in the AST is
			// rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
	          throw new SilverError("Production " + "silver:compiler:extension:convenience:shortForwardProductionDecl" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	 
			}
	
			// Each child is reified in index order against its declared type. A failure is
			// rethrown with the production name, the child name, the child count and the failing
			// index, so the first bad child stops the whole reification.
			Object c_fk = null;
			try {
				c_fk = (Object)Reflection.reify (rules, new BaseTypeRep("silver:compiler:definition:core:Forward_kwd"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDecl", "fk", this.getChildCount(), (0), e);
			}
			Object c_a = null;
			try {
				c_a = (Object)Reflection.reify (rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDecl", "a", this.getChildCount(), (1), e);
			}
			Object c_eq = null;
			try {
				c_eq = (Object)Reflection.reify (rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDecl", "eq", this.getChildCount(), (2), e);
			}
			Object c_v = null;
			try {
				c_v = (Object)Reflection.reify (rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDecl", "v", this.getChildCount(), (3), e);
			}
			Object c_sm = null;
			try {
				c_sm = (Object)Reflection.reify (rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDecl", "sm", this.getChildCount(), (4), e);
			}
	
			// The origin is recorded as coming from reification of origAST under the given rules.
			return new PshortForwardProductionDecl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_fk, c_a, c_eq, c_v, c_sm);
		}
		@Override
		public PshortForwardProductionDecl constructDirect(final Object[] children, final Object[] annotations) {
			int c = 0;
			final Object c_fk = children[c];
			++c;
			final Object c_a = children[c];
			++c;
			final Object c_eq = children[c];
			++c;
			final Object c_v = children[c];
			++c;
			final Object c_sm = children[c];
			++c;
			c= 0;
			return new PshortForwardProductionDecl(c_fk, c_a, c_eq, c_v, c_sm);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:convenience:shortForwardProductionDecl"; 
		}
		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(" + "silver:compiler:definition:core:ProductionStmt" + " ::= " + "silver:compiler:definition:core:Forward_kwd" + " " + "silver:compiler:definition:core:Name" + " " + "silver:compiler:definition:core:Equal_t" + " " + "silver:compiler:definition:core:Expr" + " " + "silver:compiler:definition:core:Semi_t" + ")";
		}
		@Override
		public int getChildCount() {
			return 5; 
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PshortForwardProductionDecl.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PshortForwardProductionDecl.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PshortForwardProductionDecl.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PshortForwardProductionDecl.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PshortForwardProductionDecl> getProdleton() {
		return prodleton;
	}
	
	public static final class Factory extends NodeFactory<NProductionStmt> {
		
		/**
		 * The origin comes from the caller's OriginContext, the node is never unique, and the
		 * array must hold at least five children in index order.
		 */
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			
			return new PshortForwardProductionDecl(originCtx.makeNewConstructionOrigin( true ), false, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried function type built inside-out: a five-argument function applied to
			// Forward_kwd, Name, Equal_t, Expr and Semi_t in turn, and finally to its
			// ProductionStmt result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5,new String[0]) 
			, new BaseTypeRep("silver:compiler:definition:core:Forward_kwd")) 
			, new BaseTypeRep("silver:compiler:definition:core:Name")) 
			, new BaseTypeRep("silver:compiler:definition:core:Equal_t")) 
			, new BaseTypeRep("silver:compiler:definition:core:Expr")) 
			, new BaseTypeRep("silver:compiler:definition:core:Semi_t")) 
			, new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"))
			;
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:convenience:shortForwardProductionDecl"; 
		}
	}
}
