/*
 * A tree node that pairs a plain string name (child n) with an AST pattern (child v). Both
 * children are stored as possibly-unevaluated values, and the getters force them. The static
 * attribute tables are shared by every instance and are filled by
 * initProductionAttributeDefinitions. Those equations print the node as the name, "=" and v's
 * printout, and hand v a matchWith value found by looking the name up in this node's own inherited
 * matchWith. They also copy v's substitution upward. Nodes come from the constructors, from
 * Factory (with a construction origin), or from Prodleton when reifying an AST or building
 * directly from an argument array.
 */
package silver.rewrite;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.Ploc;
import silver.core.Plookup;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * Production silver:rewrite:namedASTPattern, of type (silver:rewrite:NamedASTPattern ::= String silver:rewrite:ASTPattern)
 */
public final class PnamedASTPattern extends NNamedASTPattern {
	
	/**
	 * These indices are shared by the child switches and the attribute equations, so they must
	 * match the order of the constructor arguments: n is 0 and v is 1.
	 */
	public static final int i_n = 0;
	public static final int i_v = 1;
	
	public static final String[] childNames = new String[] {
		"n",
		"v"
	};
	
	/**
	 * The string child has no nonterminal type name, so its entry is null; only v names a
	 * nonterminal type.
	 */
	public static final String[] childTypes = new String[] {
		null,
		"silver:rewrite:ASTPattern"
	};	
	
	// Constructors.
	public PnamedASTPattern(final NOriginInfo origin, final boolean isUnique, final Object c_n, final Object c_v) {
		// The superclass keeps the origin and the uniqueness flag; updateAnnos asserts on that
		// flag.
		super(origin, isUnique);
		
		this.child_n = c_n;
		this.child_v = c_v;
		
	}
	
	public PnamedASTPattern(final NOriginInfo origin, final Object c_n, final Object c_v) {
		this(origin, false, c_n, c_v);
	}
	
	public PnamedASTPattern(final boolean isUnique, final Object c_n, final Object c_v) {
		this(null, isUnique, c_n, c_v);
	}
	
	public PnamedASTPattern(final Object c_n, final Object c_v) {
		this(null, c_n, c_v);
	}
	
	
	/**
	 * These tables are static, so every instance shares one set of equations, sized from counts
	 * held in Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_namedASTPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only slot 1 (child v) gets an inherited-attribute table, in the static block below; slot 0
	 * stays null because the string child is not decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = new int[] {
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	
	static {
		// Setup inherited attributes.
		childInheritedAttributes[1] = new Lazy[NASTPattern.num_inh_attrs];
	}
	
	
	/**
	 * Holds either the string itself or a value still to be forced, until getChild_n first runs.
	 */
	private Object child_n;
	/** Access the child 'n'. 
	*/
	public final StringCatter getChild_n() {
		// Util.demand forces the stored value, and writing the result back means later calls skip
		// the forcing.
		StringCatter undecorated = (StringCatter) Util.demand(child_n);
		child_n = undecorated;
		return undecorated;
	}

	private Object child_v;
	/** Access the child 'v'. 
	*/
	public final NASTPattern getChild_v() {
		// The same force-and-cache step as getChild_n, giving the undecorated pattern child.
		NASTPattern undecorated = (NASTPattern) Util.demand(child_v);
		child_v = undecorated;
		return undecorated;
	}
	



	@Override
	public final PnamedASTPattern updateAnnos(final Object[] newAnnos) {
		// If this node is marked unique, we *cannot* change the annotations on it.
		assert(!isUnique);

		// No annotations given: nothing to update.
		if(newAnnos == null) return this;
	
		// The production declares no annotations, so only an empty array is accepted. The copy
		// keeps the origin and children but uses the constructor that sets isUnique to false.
		assert(newAnnos.length == 0);
		return new PnamedASTPattern(origin, child_n, child_v);
	}

	@Override
	public String getNameOfChild(final int childIndex) {
		switch(childIndex) {
		case i_n: return "n";
		case i_v: return "v";
		default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int childIndex) {
		switch(childIndex) {
		case i_n: return false;
		case i_v: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index)  {
		// Unlike getChildLazy, this forces the child and caches the result in the field.
		case i_n: return getChild_n();
		case i_v: return getChild_v();
		default: return null; // Should never happen.
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Returns the raw stored value without forcing it, so any deferred computation stays
		// pending.
		case i_n: return child_n;
		case i_v: return child_v;
		default: return null; // Should never happen.
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index)  {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	
	
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode ctx) {
		// Keeps the name as stored, and takes the undecorated form of v from the decorated context
		// as a lazy value.
		return new PnamedASTPattern(origin, child_n, ctx.childUndecoratedLazy(i_v));
	}


	// This production does NOT forward to something.
	@Override
	public boolean hasForward() {
		// Because this is false, evalForward is not expected to be reached; it throws if it is.
		return false;
	}


	@Override
	public Node evalForward(final DecoratedNode ctx) {
		// But evalForward shouldn't be called, anyways...
		throw new SilverInternalError("Production silver:rewrite:namedASTPattern erroneously claimed to forward");
	}


	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// Returns the shared static table, whose slots initProductionAttributeDefinitions never
		// fills.
		return forwardInheritedAttributes;
	}


	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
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
		return "silver:rewrite:namedASTPattern";
	}

	/**
	 * Builds new origin info that records this node as the origin. When forwardCall is non-null it
	 * also records that call as the redex. The pattern child is duplicated recursively with no
	 * forward call, while the name value is shared as is.
	 */
	@Override
	public NNamedASTPattern duplicate(final Node forwardCall, final ConsCell oldOrigins) {
		final NOriginInfo oi;

		if(forwardCall != null)
			oi = new PoriginAndRedexOriginInfo(this, forwardCall, oldOrigins, Boolean.valueOf(true), oldOrigins, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), oldOrigins, OriginsUtil.SET_AT_NEW_OIT);
		
		return new PnamedASTPattern(oi, this.isUnique, this.child_n, this.getChild_v().duplicate(null, oldOrigins));
	}

	@Override
	public NNamedASTPattern updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; both children are passed through unforced.
		return new PnamedASTPattern(oi, this.isUnique, this.child_n, this.child_v);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:NamedASTPattern");
	}

	public static final Prodleton prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnamedASTPattern> {
	

		/**
		 * Checks run in this order: the requested type must unify with NamedASTPattern, there must
		 * be exactly two child ASTs, and there must be no annotations. For example, three child
		 * ASTs give "expected 2 child(ren), but got 3." Each child is then reified against its own
		 * type, and any failure is wrapped with the child's name and index.
		 */
		@Override
		public PnamedASTPattern reify(final NAST originAST, final ConsCell sourceGrammar, final TypeRep resultType,
			final NAST[] reified, final String[] annoNames, final NAST[] annoASTs) {
			assert(annoNames.length == annoASTs.length);
			
			final TypeRep nt_lhs = new BaseTypeRep("silver:rewrite:NamedASTPattern");
			if (!TypeRep.unify(resultType, nt_lhs)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + nt_lhs.toString() + " production silver:rewrite:namedASTPattern AST.");
			}
			if (reified.length != 2) {
				throw new SilverError("Production silver:rewrite:namedASTPattern expected 2 child(ren), but got " + reified.length + ".");
			}
			
			final String[] expectedAnnoNames = new String[] {};
			// The expected list is empty, so any annotation name at all fails this comparison.
			if(!Arrays.equals(annoNames, expectedAnnoNames)) {
				throw new SilverError("Production silver:rewrite:namedASTPattern expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			}
			
			final Object c_n;
			try {
				 c_n = Reflection.reify(sourceGrammar, new BaseTypeRep("String"), reified [0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:namedASTPattern", "n", reified.length, 0, e);
			}
			final Object c_v;
			try {
				 c_v = Reflection.reify(sourceGrammar, new BaseTypeRep("silver:rewrite:ASTPattern"), reified [1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:namedASTPattern", "v", reified.length, 1, e);
			}
			
			
			
			// The origin records the source AST and the grammar, and marks the node as made by
			// reification.
			return new PnamedASTPattern(new PoriginOriginInfo(originAST, Boolean.valueOf(true), sourceGrammar, OriginsUtil.SET_FROM_REIFICATION_OIT),c_n, c_v);
	
		}

		/**
		 * Reads args[0] as n and args[1] as v, ignores annotations, and builds a node with no
		 * origin info.
		 */
		@Override
		public PnamedASTPattern constructDirect(final Object[] args, final Object[] annotations) {
			int index = 0;
			final Object c_n = args[index];
			index++;
			final Object c_v = args[index];
			index++;
		
			index = 0;
			return new PnamedASTPattern(c_n, c_v);
		}


		@Override
		public RTTIManager.Nonterminalton<NNamedASTPattern> getNonterminalton() {
			return NNamedASTPattern.nonterminalton;
		}

		@Override
		public String getName() {
			return "silver:rewrite:namedASTPattern";
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:rewrite:NamedASTPattern ::= String silver:rewrite:ASTPattern)";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}
		
		public String[] getOccursInh() {
			return occurs_inh;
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
	public RTTIManager.Prodleton<PnamedASTPattern> getProdleton() {
		return prodleton;
	}
	
	
	/**
	 * Writes the attribute equations into the static tables. The child-1 table it fills is the one
	 * allocated by the static block.
	 */
	static void initProductionAttributeDefinitions() {
		// The pretty-print equation nests cat(pp(text(n)), cat(text("="), pp(v.pp))). A name "x"
		// and a pattern printing "_" therefore give "x=_". Both pp calls are wrapped in thunks, so
		// they run only when the document is demanded.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_NamedASTPattern] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pcat(Boolean.valueOf(false), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new Ptext(Boolean.valueOf(false), context.childAsIsLazy(PnamedASTPattern.i_n)) }, null);
					}
				}), new Pcat(Boolean.valueOf(false), new Ptext(Boolean.valueOf(false), new StringCatter("=")), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(PnamedASTPattern.i_v, Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern) }, null);
					}
				})));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(202), Integer.valueOf(2), Integer.valueOf(202), Integer.valueOf(34), Integer.valueOf(5602), Integer.valueOf(5634));
			}
		};
		// The matchWith given to v is lookup(n, this node's inherited matchWith), and fromMaybe
		// falls back to an error thunk. The error is raised only when the lookup finds nothing.
		// For example, a name "loc" missing from the list fails with "Unexpected annotation loc".
		childInheritedAttributes[1][Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("Unexpected annotation "), context.childAsIsLazy(PnamedASTPattern.i_n) }, null);
							}
						})));
					}
				}), new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return Plookup.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childAsIsLazy(PnamedASTPattern.i_n), context.contextInheritedLazy(Init.silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPattern));
					}
				})));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(204), Integer.valueOf(2), Integer.valueOf(207), Integer.valueOf(32), Integer.valueOf(5640), Integer.valueOf(5745));
			}
		};
		// Substitution is passed straight up from the decorated pattern child, which is decorated
		// here with this node's child inherited attributes.
		synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_NamedASTPattern] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(PnamedASTPattern.i_v).synthesized(Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(208), Integer.valueOf(2), Integer.valueOf(208), Integer.valueOf(36), Integer.valueOf(5748), Integer.valueOf(5782));
			}
		};
	}

	public static final NodeFactory<NNamedASTPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<NNamedASTPattern> {
	
		@Override
		public final NNamedASTPattern invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
			// Each call gets a fresh construction origin from the caller's context and builds a
			// non-unique node from args[0] and args[1]; annotations are ignored.
			return new PnamedASTPattern(originCtx.makeNewConstructionOrigin(true), false, args [0], args [1]);
		}
	
		@Override
		public final AppTypeRep getType() {
			// The type is a two-parameter function with no named annotations, applied to String
			// and ASTPattern and returning NamedASTPattern. It is built by nesting AppTypeRep,
			// with the innermost application supplying the first parameter.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
			}), new BaseTypeRep("String")), new BaseTypeRep("silver:rewrite:ASTPattern")), new BaseTypeRep("silver:rewrite:NamedASTPattern"));
		}
	
		@Override
		public final String toString() {
			return "silver:rewrite:namedASTPattern";
		}
	
	
	}
}
