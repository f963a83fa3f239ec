/*
 * Defines the Direction production that reads a left keyword, a to keyword and a right keyword and
 * stands for a left-to-right direction. The three children are held as possibly unevaluated
 * objects; each typed getter forces its child on first use and stores the result back into the
 * field. Attribute equations go into static tables when initProductionAttributeDefinitions runs,
 * and the instance getters read from those shared tables by index. Nodes are built in three ways:
 * by reifying an AST through the nested Prodleton, by constructDirect, or by the nested Factory,
 * and all of them end in the same constructor.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.compiler.definition.concrete_syntax.TLeft_kwd;
import silver.compiler.definition.concrete_syntax.TRight_kwd;
import silver.compiler.definition.core.TTo_kwd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A Direction node with no forward and no annotations; its unparse attribute yields "left to
 * right" and its reversed attribute yields false.
 */
public final class Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0 extends NDirection
 {
	
		// Children
		public static final int i__G_2 = 0;
		/**
		 * The child indices run from 0 to 2 in declaration order, so _G_2 (left keyword) is 0 and
		 * _G_0 (right keyword) is 2; the switch statements and the childNames array depend on this
		 * order.
		 */
		public static final int i__G_1 = 1;
		public static final int i__G_0 = 2;
	
	
	
	/**
	 * Listed in index order, so childNames[i__G_1] is "_G_1"; the Prodleton returns this array
	 * unchanged.
	 */
	public static final String[] childNames = {
		"_G_2",
		"_G_1",
		"_G_0"};
	/**
	 * Each entry is null, one per child; the Prodleton hands this array out as the production's
	 * child types.
	 */
	public static final String[] childTypes = {
		null,
		null,
		null};
	
	/**
	 * The local-attribute count is taken from Init, and every per-local array below is sized by
	 * it, so a key passed to the local getters must lie in 0 to num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_92_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, three in all; the rows start out null and no code here fills them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds one -1 per child, in the same order as the child indices.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1,-1,-1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	
	/**
	 * Each field may hold either an unevaluated child or its forced value; the typed getters
	 * replace the unevaluated form with the value.
	 */
	private Object leftKwd;
	private Object toKwd;
	private Object rightKwd;
	
	
	/**
	 * All other constructors and the copy methods end here; isUniqueInvocation is passed to the
	 * superclass, and the children are stored exactly as given, without being forced.
	 */
	public Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cLeftKwd, final Object cToKwd, final Object cRightKwd) {
		super(origin, isUniqueInvocation);
		this.leftKwd = cLeftKwd;
				this.toKwd = cToKwd;
				this.rightKwd = cRightKwd;
			}
	
	/**
	 * Builds a node that is not unique, keeping the given origin.
	 */
	public Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(final NOriginInfo origin, final Object cLeftKwd, final Object cToKwd, final Object cRightKwd) {
		this(origin, false, cLeftKwd, cToKwd, cRightKwd);
	}
	
	/**
	 * Builds a node with a null origin and the given uniqueness.
	 */
	public Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(final boolean isUniqueInvocation, final Object cLeftKwd, final Object cToKwd, final Object cRightKwd) {
		this(null, isUniqueInvocation, cLeftKwd, cToKwd, cRightKwd);
	}
	
	/**
	 * Builds a node with a null origin that is not unique; constructDirect uses this one.
	 */
	public Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(final Object cLeftKwd, final Object cToKwd, final Object cRightKwd) {
		this(null, cLeftKwd, cToKwd, cRightKwd);
	}
	
	
	/**
	 * The cast to TLeft_kwd runs after demanding the value, so a child of the wrong type throws
	 * ClassCastException here and not at construction; caching the result means the demand happens
	 * only on the first call.
	 */
	public final TLeft_kwd getChild__G_2() {
		TLeft_kwd result = (TLeft_kwd) Util.demand(leftKwd);
		this.leftKwd = result;
		return result;
	}
	
	
	
	public final TTo_kwd getChild__G_1() {
		TTo_kwd result = (TTo_kwd) Util.demand(toKwd);
		this.toKwd = result;
		return result;
	}
	
	
	
	public final TRight_kwd getChild__G_0() {
		TRight_kwd result = (TRight_kwd) Util.demand(rightKwd);
		this.rightKwd = result;
		return result;
	}
	
	
	
	
	
	/**
	 * A null annos array returns this same node; otherwise the node is rebuilt with its children
	 * still in their stored (possibly unforced) form.
	 */
	public final Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0 updateAnnos(final Object[] annos) {
		assert(!isUnique); // don't use this on unique tree nodes.
		
		if(annos == null)
			return this;
		
		
		
		// Any non-empty array breaks this assertion when assertions are on, because the production
		// declares no annotations.
		assert(annos.length == 0); // this production has no annotations
		return new Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(origin, leftKwd, toKwd, rightKwd);
	}
	
	/**
	 * Indices outside 0 to 2 return null and do not throw.
	 */
	public String getNameOfChild(final int i) {
		switch(i) {
		case i__G_2: {
										return "_G_2";
								}
		case i__G_1: {
										return "_G_1";
								}
		case i__G_0: {
										return "_G_0";
								}
		
		default:
			return null;
		}
	}
	
	/**
	 * No child is decorable, and every index, including one out of range, returns false.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case i__G_2: {
										return false;
								}
		case i__G_1: {
										return false;
								}
		case i__G_0: {
										return false;
								}
		
		default:
			return false;
		}
	}
	
	public Object getChild(final int i) {
		switch(i) {
		case i__G_2: {
										return this.getChild__G_2();
								}
		case i__G_1: {
										return this.getChild__G_1();
								}
		case i__G_0: {
										return this.getChild__G_0();
								}
		
		default:
			return null;
		}
	}
	
	/**
	 * Returns the stored child without forcing it, unlike getChild, which demands the child and
	 * caches the result.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case i__G_2: {
										return this.leftKwd;
								}
		case i__G_1: {
										return this.toKwd;
								}
		case i__G_0: {
										return this.rightKwd;
								}
		
		default:
			return null;
		}
	}
	
	/**
	 * The switch has no cases, so every index gets a null decoration site.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		
		default:
			return null;
		}
	}
	
	/**
	 * Must agree with the three children, the three switch cases and the childASTs length that
	 * reify checks.
	 */
	public final int getNumberOfChildren() {
		return 3;
	}
	
	public Lazy getSynthesized(final int attrRef) {
		return synthesizedAttributes[attrRef];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	
	/**
	 * Returns this node itself, since it has no forward and no changes to undo.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * hasForward returns false, so reaching this method means a caller broke that contract, and
	 * the node reports it as an internal error.
	 */
	public Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0 erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	public boolean isLocalDecorable(final int attrRef) {
		return localDecorable[attrRef];
	}
	
	public Lazy getLocal(final int localRef) {
		return localAttributes[localRef];
	}
	
	public Lazy getLocalDecSite(final int localRef) {
		return localDecSites[localRef];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	public String getName() {
		return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0";
	}
	
	/**
	 * Wraps the origin in a new origin info record and keeps the uniqueness flag and the stored
	 * children.
	 */
	public NDirection duplicate(final common.Node redex, final common.ConsCell rfgOfProd) {
		final NOriginInfo oi;
		// A non-null redex goes into the origin-and-redex variant; otherwise only this node and
		// rfgOfProd are recorded.
		if(redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, rfgOfProd, Boolean.valueOf(true), rfgOfProd, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), rfgOfProd, OriginsUtil.SET_AT_NEW_OIT);
		return new Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(oi, isUnique, leftKwd, toKwd, rightKwd);
	}
	
	/**
	 * Same node data with a replaced origin; it is a fresh object, so the original is left as it
	 * was.
	 */
	public NDirection updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(oi, isUnique, leftKwd, toKwd, rightKwd);
	}
	
	/**
	 * A new BaseTypeRep on each call, naming the Direction nonterminal.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:autoattr:Direction");
	}
	
	/**
	 * Fills shared static slots, so it must run before any instance reads a synthesized attribute,
	 * or getSynthesized returns null for these two slots.
	 */
	static void initProductionAttributeDefinitions() {
		
		
		// The equation ignores context and always yields the constant text; getSourceLocation
		// gives its place in Threaded.sv.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_Direction] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new StringCatter("left to right");}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(93), Integer.valueOf(4), Integer.valueOf(93), Integer.valueOf(34), Integer.valueOf(3891), Integer.valueOf(3921)); 
			}
		};
	
		// Constant false, which marks this direction as not reversed.
		synthesizedAttributes[Init.silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_Direction] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(94), Integer.valueOf(4), Integer.valueOf(94), Integer.valueOf(25), Integer.valueOf(3926), Integer.valueOf(3947)); 
			}
		};
	
		
	}
	
	// ProductionTypeRep stuff
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0> prodleton = new Prodleton();
	/**
	 * Runtime type entry for this production, used to rebuild nodes from ASTs or from plain child
	 * arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0>
	{
		/**
		 * The checks run in order: annotation arrays of equal length, result type, child count,
		 * annotation names; then each child is reified with its own expected terminal type.
		 */
		public Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			{
				final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:autoattr:Direction");
				// Unification must succeed against Direction, or reify throws a SilverError naming
				// both types.
				if(!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0 AST.");
				}
			}
			// For example, a call with two child ASTs fails here with "expected 3 child(ren), but
			// got 2."
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			{
				final String[] expectedAnnotationNames = new String[] {
				};
				// Only an empty names array passes, since the expected list is empty.
				if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}
			
			
			// Each child has its own try block, so a failure is wrapped with that child's name and
			// position, and later children are not reified.
			Object cLeftKwd = null;
			Object cToKwd;
			Object cRightKwd;
			try {
				cLeftKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:Left_kwd"), childASTs[0]);
				cToKwd = null;
				cRightKwd = null;
			} catch(final SilverException eee) {
				// The wrapped exception keeps the original SilverException as its cause, so the
				// trace shows which child of which production failed.
				final ChildReifyTraceException ee = new ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0", "_G_2", 3, 0, eee);
				throw ee;
			}
			try {
				cToKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:To_kwd"), childASTs[1]);
				cRightKwd = null;
			} catch(final SilverException eee) {
				final ChildReifyTraceException ee = new ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0", "_G_1", 3, 1, eee);
				throw ee;
			}
			try {
				cRightKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:Right_kwd"), childASTs[2]);
			} catch(final SilverException eee) {
				final ChildReifyTraceException ee = new ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0", "_G_0", 3, 2, eee);
				throw ee;
			}
			
			
			// The origin records the source AST and the rules, and is marked as coming from
			// reification.
			return new Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cLeftKwd, cToKwd, cRightKwd);
		}
		/**
		 * Reads the children in order 0, 1, 2, so the array needs at least three entries; annos is
		 * ignored and the node gets a null origin.
		 */
		public Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object cLeftKwd = children[counter];
			counter++;
			final Object cToKwd = children[counter];
			counter++;
			final Object cRightKwd = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(cLeftKwd, cToKwd, cRightKwd);}
		public String getName() {return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0";}
		public RTTIManager.Nonterminalton<NDirection> getNonterminalton() {return NDirection.nonterminalton;}
		public String getTypeUnparse() {return "(silver:compiler:extension:autoattr:Direction ::= silver:compiler:definition:concrete_syntax:Left_kwd silver:compiler:definition:core:To_kwd silver:compiler:definition:concrete_syntax:Right_kwd)";}
		public int getChildCount() {return 3;}
		public int getAnnoCount() {return 0;}
		public String[] getOccursInh() {return occurs_inh;}
		public String[] getChildNames() {return childNames;}
		public String[] getChildTypes() {return childTypes;}
		public Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}
		
	}
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0> getProdleton() {return prodleton;}
	
	// Factory stuff
	public static final NodeFactory<NDirection> factory = new Factory();
	/**
	 * Call-site factory that builds this production from an origin context and an array of
	 * children.
	 */
	public static final class Factory extends NodeFactory<NDirection>
	{
		/**
		 * The origin comes from originCtx; the node is never unique, and annotations are ignored.
		 */
		public final NDirection invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		/**
		 * Curried function type: a three-argument function applied in turn to Left_kwd, To_kwd and
		 * Right_kwd, with Direction as the final type argument.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3 , 
			new String[] {
			}), new BaseTypeRep("silver:compiler:definition:concrete_syntax:Left_kwd")), new BaseTypeRep("silver:compiler:definition:core:To_kwd")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:Right_kwd")), new BaseTypeRep("silver:compiler:extension:autoattr:Direction"));
		}
		public final String toString() {
			return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0";
		}
	}
	
	
}
