/*
 * Implements a node of the Name syntax that wraps an expression between an antiquote token and
 * curly braces. Its four children are held lazily and forced on first access, with each getter
 * caching the forced value in place. Per-production attribute tables are static and shared by all
 * instances. initProductionAttributeDefinitions fills the only synthesized equation, the unparse,
 * which prints the inner expression inside "$Name{" and "}". Every other attribute is answered
 * through the forward, a plain name built from the literal "err". The nested Prodleton rebuilds
 * nodes from reflected ASTs or raw value arrays, and Factory builds them from a child array with
 * an origin taken from the calling context.
 */
package silver.compiler.extension.silverconstruction;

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

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PantiquoteName extends NName {

	/**
	 * Child positions; they must match the constructor argument order, childNames, the getChild
	 * switches, and the position numbers passed to ChildReifyTraceException in reify.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	
	public static final String[] childNames = new String[]
		{
		"_G_3",
		"_G_2",
		"e",
		"_G_0",
		};
	/**
	 * Only the expression child has a nonterminal type name here; the three token children are
	 * given as null.
	 */
	public static final String[] childTypes = new String[]
		{
		null,
		null,
		"silver:compiler:definition:core:Expr",
		null,
		};
	
	/**
	 * Sizes every local-attribute table below, so all of them share this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteName;
	public static final String[] occurs_local = new String[PantiquoteName.num_local_attrs];
	
	/**
	 * Indexed by the Name synthesized-attribute index; in this file only the unparse slot is
	 * filled, and any other slot stays null until assigned.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NName.num_syn_attrs];

	/**
	 * One row per child, but only the row for e is allocated, since e is the only decorable child;
	 * the token rows stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static
	  {
	  	childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
	  }
	
	public static final boolean[] localDecorable = new boolean[PantiquoteName.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PantiquoteName.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PantiquoteName.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PantiquoteName.num_local_attrs][];
	
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NName.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PantiquoteName.num_local_attrs];

	/**
	 * A -1 entry for each of the four children.
	 */
	public static final int[] childInhContextTypeVars = new int[]
	{
		-1,
		-1,
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[PantiquoteName.num_local_attrs];
	
	/**
	 * Each child field holds either an unevaluated thunk or an already forced value; the getters
	 * below overwrite it with the forced value.
	 */
	private Object childAntiquote;
	private Object childLCurly;
	private Object child_e;
	private Object childRCurly;
	
	/**
	 * Stores the children as given without evaluating them, so construction never forces a thunk.
	 */
	public PantiquoteName(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_antiquote, final Object c_lCurly, final Object c__e, final Object c_rCurly)	{
	  super(origin, isUniqueInvocation);
	  
	  this.childAntiquote = c_antiquote;
	  this.childLCurly = c_lCurly;
	  this.child_e = c__e;
	  this.childRCurly = c_rCurly;
	  
	
	}
	
	/**
	 * Shorthand that uses isUnique = false.
	 */
	public PantiquoteName(final NOriginInfo origin, final Object c_antiquote, final Object c_lCurly, final Object c__e, final Object c_rCurly)	{
		this(origin, false, c_antiquote, c_lCurly, c__e, c_rCurly);
	}
	
	/**
	 * Shorthand with a null origin.
	 */
	public PantiquoteName(final boolean isUnique, final Object c_antiquote, final Object c_lCurly, final Object c__e, final Object c_rCurly) {
		this(null, isUnique, c_antiquote, c_lCurly, c__e, c_rCurly);
	}
	
	/**
	 * Shorthand with a null origin and isUnique = false.
	 */
	public PantiquoteName(final Object c_antiquote, final Object c_lCurly, final Object c__e, final Object c_rCurly) {
		this(null, c_antiquote, c_lCurly, c__e, c_rCurly);
	}
	
	/**
	 * Util.demand forces the stored object, and writing the result back means later calls skip
	 * evaluation; a value of another type fails at the cast.
	 */
	public final TAntiquoteName_t getChild__G_3()	{
		final TAntiquoteName_t result;
		result = (TAntiquoteName_t) Util.demand(this.childAntiquote);
		this.childAntiquote = result;
		return result;
	}
	
	public final TLCurly_t getChild__G_2()	{
		final TLCurly_t result;
		result = (TLCurly_t) Util.demand(this.childLCurly);
		this.childLCurly = result;
		return result;
	}
	
	public final NExpr getChild_e()	{
		final NExpr result;
		result = (NExpr) Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}
	
	public final TRCurly_t getChild__G_0()	{
		final TRCurly_t result;
		result = (TRCurly_t) Util.demand(this.childRCurly);
		this.childRCurly = result;
		return result;
	}
	
	
	
	/**
	 * Takes no annotations: a null array returns this node unchanged, and otherwise the array must
	 * be empty. The copy passes the child fields through unforced.
	 */
	@Override
	public final PantiquoteName updateAnnos(final Object[] newAnnotationVals) {
		assert(!this.isUnique);
		if (newAnnotationVals == null)
		{
			return this;
		}
		assert(newAnnotationVals.length == 0);
		return new PantiquoteName(this.origin, this.childAntiquote, this.childLCurly, this.child_e, this.childRCurly);
	}
	
	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
			case i__G_3: return "_G_3";
			case i__G_2: return "_G_2";
			case i_e: return "e";
			case i__G_0: return "_G_0";
			default: return null;
		}
	}
	
	/**
	 * Only e is decorable, which matches the single allocated row in childInheritedAttributes.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i__G_3: return false;
			case i__G_2: return false;
			case i_e: return true;
			case i__G_0: return false;
			default: return false;
		}
	}
	
	
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case i__G_3: return this.getChild__G_3();
			case i__G_2: return this.getChild__G_2();
			case i_e: return this.getChild_e();
			case i__G_0: return this.getChild__G_0();
			default: return null;
		}
	}
	
	/**
	 * Unlike getChild, this returns the stored object as is, so a thunk comes back unforced.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case i__G_3: return this.childAntiquote;
			case i__G_2: return this.childLCurly;
			case i_e: return this.child_e;
			case i__G_0: return this.childRCurly;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}
	

	

	@Override
	public final int getNumberOfChildren()	{
		return 4;
	}
	
	
	
	
	@Override
	public Lazy getSynthesized(final int index) {
		return PantiquoteName.synthesizedAttributes[index];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return PantiquoteName.localInheritedAttributes[index];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return PantiquoteName.childInheritedAttributes[index];
	}
	
	/**
	 * Rebuilds the node with e taken from the decorated context's undecorated lazy child; the
	 * token children are reused unchanged.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context)
	{
	  return new PantiquoteName(this.origin, this.childAntiquote, this.childLCurly, context.childUndecoratedLazy(i_e), this.childRCurly);
	}
	
	
	
	
	/**
	 * Always forwards, so any attribute without an equation in this production is looked up on the
	 * node built by evalForward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	
	/**
	 * Builds a Name from the literal "err" in an origin context for this node, then marks the copy
	 * as a forward of the context's node, tagged with a source position string.
	 */
	@Override
	public Node evalForward(final DecoratedNode context)	{ return ((Node)Pname.invoke(new OriginContext(context.getNode(), null),new StringCatter("err"))).duplicateForForwarding(context.getNode(),"Syntax.sv:155:14"); }
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PantiquoteName.forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(int i)
	{
		return PantiquoteName.localIsForward[i];
	}
	
	@Override
	public boolean isLocalDecorable(int i)
	{
		return PantiquoteName.localDecorable[i];
	}
	
	@Override
	public Lazy getLocal(int i)
	{
		return PantiquoteName.localAttributes[i];
	}
	
	@Override
	public Lazy getLocalDecSite(int i)
	{
		return PantiquoteName.localDecSites[i];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return PantiquoteName.num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(int i) {
		return PantiquoteName.occurs_local[i];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:antiquoteName";
	}
	
	/**
	 * Picks an origin record that also names the redex when one is given. The expression child is
	 * forced and duplicated with the same annotations, while the token children are shared.
	 */
	@Override
	public NName duplicate(final Node redex, final ConsCell annos)
	{
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, annos, (boolean) true, annos, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, (boolean) true, annos, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PantiquoteName(oi, this.isUnique, this.childAntiquote, this.childLCurly, this.getChild_e().duplicate(null, annos), this.childRCurly);
	}
	
	/**
	 * Swaps only the origin info; children and uniqueness carry over unforced.
	 */
	@Override
	public NName updateOriginInfo(final NOriginInfo oi) {
		return new PantiquoteName(oi, this.isUnique, this.childAntiquote, this.childLCurly, this.child_e, this.childRCurly);
	}
	
	@Override
	public final TypeRep getType()	{
		return new BaseTypeRep("silver:compiler:definition:core:Name");
	}
	
	/**
	 * Must run before any unparse is demanded; until then the synthesized slot is null and
	 * getSynthesized returns null for it.
	 */
	static void initProductionAttributeDefinitions()	{
		PantiquoteName.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Decorates e, reads its unparse, and concatenates; for example, an inner unparse of "x"
		// yields "$Name{x}".
		return new StringCatter(new StringCatter("$Name{")
,new StringCatter((StringCatter)context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
,new StringCatter("}")));
	}
	
	@Override
	public final NLocation getSourceLocation()	{
		// Fixed source span reported for this equation: file path, start line and column, end line
		// and column, then start and end offsets.
		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv")
		,
		(Integer) 153
		,
		(Integer) 2
		,
		(Integer) 153
		,
		(Integer) 40
		,
		(Integer) 4426
		,
		(Integer) 4464
		);
	  }
		
		};
		
		
	}
	
	/**
	 * Runtime type information for this production, used to rebuild nodes from ASTs or raw values.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteName> {
		@Override
		public PantiquoteName reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			assert annoNames.length == annoASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Name");
			// TypeRep.unify can bind type variables inside resultType, so a polymorphic request
			// resolves to Name here.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquoteName AST.");
			}
	
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteName expected 4 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[]  expectedAnnoNames = new String[] { 
			};
			// The expected list is empty, so only an empty annotation-name array passes.
			if (!Arrays.equals(annoNames, expectedAnnoNames)) {
				throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteName expected " + Util.namesToString(expectedAnnoNames,"no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			}
	
			Object child_antiquote;
			Object child_lCurly;
			Object child__e;
			Object child_rCurly;
			child_antiquote = null;
			try { 
				// A failure is rethrown with the production name, the child name, the child count
				// (4) and the child's position (0 to 3), so the error points at the failing child.
				child_antiquote = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteName_t"), childASTs[i__G_3]);
			} catch (final SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteName", "_G_3", 4, 0, e);}
			child_lCurly = null;
			try { 
				child_lCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[i__G_2]);
			} catch (final SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteName", "_G_2", 4, 1, e);}
			child__e = null;
			try { 
				child__e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
			} catch (final SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteName", "e", 4, 2, e);}
			child_rCurly = null;
			try { 
				child_rCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[i__G_0]);
			} catch (final SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteName", "_G_0", 4, 3, e);}
	
			// The origin records the source AST and the rewrite rules, flagged as coming from
			// reification.
			return new PantiquoteName(new PoriginOriginInfo(origAST, (boolean) true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_antiquote, child_lCurly, child__e, child_rCurly);
		}
		
		/**
		 * Reads four child values in order and ignores annoVals. An array shorter than four throws
		 * ArrayIndexOutOfBoundsException, and the node gets a null origin.
		 */
		@Override
		public PantiquoteName constructDirect(final Object[] childVals, final Object[] annoVals)
		{
			int index = 0;
			final Object child_antiquote = childVals[index];
			index++;
			final Object child_lCurly = childVals[index];
			index++;
			final Object child__e = childVals[index];
			index++;
			final Object child_rCurly = childVals[index];
			index++;
			index = 0;
			return new PantiquoteName(child_antiquote, child_lCurly, child__e, child_rCurly);
		}
		
		@Override
		public String getName()	{
			return "silver:compiler:extension:silverconstruction:antiquoteName";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NName> getNonterminalton()	{
			return NName.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse()	{
			return "(silver:compiler:definition:core:Name ::= silver:compiler:extension:silverconstruction:AntiquoteName_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
		}
		
		@Override
		public int getChildCount()	{
			return 4;
		}
		
		@Override
		public int getAnnoCount()	{
			return 0;
		}
		
		/**
		 * Returns the inherited-attribute occurrence names the production class exposes.
		 */
		public String[] getOccursInh() {
			return PantiquoteName.occurs_inh;
		}
		
		@Override
		public String[] getChildNames() {
			return PantiquoteName.childNames;
		}
		
		@Override
		public String[] getChildTypes() {
			return PantiquoteName.childTypes;
		}
		
		@Override
		public Lazy[][] getChildInheritedAttributes()	{
			return PantiquoteName.childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PantiquoteName> getProdleton() {
		return PantiquoteName.prodleton;
	}
	
	/**
	 * Shared instance returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PantiquoteName> prodleton = new PantiquoteName.Prodleton();	
	
	public static final NodeFactory<NName> factory = new Factory();

	/**
	 * Builds nodes from positional child arrays; only indices 0 to 3 are read, annotations are
	 * ignored, and isUnique is false.
	 */
	public static final class Factory extends NodeFactory<NName>	{
		@Override
		public final NName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)	{
			// The origin comes from the caller's OriginContext, so the new node records where it
			// was constructed.
			return new PantiquoteName(originCtx.makeNewConstructionOrigin((boolean) true), (boolean) false, children[0], children[1], children[2], children[3]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried function type: a four-argument function applied in turn to the four child
			// types, with Name as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteName_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Name"));
		}
		
		@Override
		public final String toString()	{
			return "silver:compiler:extension:silverconstruction:antiquoteName";
		}
		
	}
}
