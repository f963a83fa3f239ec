/*
 * Represents the one-or-more repetition node of a Regex tree, with a single child r. Its attribute
 * equations live in static tables indexed by ids from Init and are shared by every instance;
 * initProductionAttributeDefinitions fills the synthesized ones. The node forwards: hasForward
 * returns true, and evalForward builds seq(r, star(r)), reusing this node's decorated r as the
 * first operand. Its own pretty-print equations chain pp to altPP to seqPP to basePP, and basePP
 * prints the child's basePP followed by "+". Prodleton builds instances from reified ASTs or raw
 * child arrays, and Factory builds them from an origin context and children.
 */
package silver.regex;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class Pplus extends NRegex {

		/**
		 * Index of the only child; getChild, getChildLazy, getChildDecSite and the forward
		 * equation all address r through it.
		 */
		public static final int i_r = 0;
		public static final String [] childNames = new String[]{"r"};
		public static final String [] childTypes = new String[]{"silver:regex:Regex"};
	
	/**
	 * Every per-local table below is sized by this count from Init, so a key passed to getLocal
	 * and the other local lookups must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_regex_plus;
	public static final String [] occurs_local = new String [num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child: row i_r holds the inherited-attribute equations supplied to r, sized by
	 * num_inh_attrs.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[i_r] = new Lazy[num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];



	/**
	 * May hold an unevaluated value; getChild_r forces it with Util.demand and writes the result
	 * back, so later calls skip evaluation.
	 */
	private Object child_r;

	/**
	 * Primary constructor; the other three only default the origin to null and/or
	 * isUniqueInvocation to false.
	 */
	public Pplus(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r) {
		super(origin, isUniqueInvocation);
		child_r = c_r;
	}
	public Pplus(final NOriginInfo origin, final Object c_r) {
		this(origin, false, c_r);
	}
	public Pplus(final boolean isUniqueInvocation, final Object c_r) {
		this(null, isUniqueInvocation, c_r);
	}
	public Pplus(final Object c_r) {
		this(null, c_r);
	}

	public final NRegex getChild_r() { final NRegex undec = (NRegex)Util.demand(child_r); child_r = undec; return undec; }

	@Override
	public final Pplus updateAnnos(final Object[] annos) {
		// Null annotations return this node unchanged; since the production declares no
		// annotations, only an empty array is accepted, and the copy is built through the
		// non-unique constructor.
		assert !isUnique;
		if(annos == null)
			return this;
		assert(annos.length == 0);

		return new Pplus(origin, child_r);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case i_r: return "r";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			// Forces r, whereas getChildLazy returns the stored value without demanding it.
			case i_r: return getChild_r();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_r: return child_r;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			// The decoration site reads child i_r of the forwarded node rather than of this node,
			// so r is decorated where the forward places it.
			case i_r: return new Lazy() {
				public Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(i_r);
				}
			};
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds a plus node over the child's undecorated (lazy) form while keeping this node's
		// origin.
		return (Node) (new Pplus(origin, (Object) context.childUndecoratedLazy(i_r)));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	// r+ forwards to seq(r, star(r))
	@SuppressWarnings("deprecation")
	@Override
	public Node evalForward(final DecoratedNode context) {
		// For a+ this yields seq(a, star(a)); the first operand wraps this node's already
		// decorated r in a DecorationSiteWrapper and the seq is built as a unique invocation,
		// while star is non-unique and gets r undecorated through Thunk.transformUndecorate; each
		// new node gets a construction origin from this node, and duplicateForForwarding tags the
		// result with this node and a source position.
		return (Node) ((new Pseq(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, (Object) new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				return new NRegex.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_r));
			}
		}), (Object) new Pstar(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (Object) Thunk.transformUndecorate(context.childDecoratedLazy(i_r), new common.OriginContext(context.getNode(), null)))))).duplicateForForwarding(context.getNode(), "AbstractSyntax.sv:111:14");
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

	public String getName() {
		return "silver:regex:plus";
	}

	/**
	 * Singleton used for reflection: reification, direct construction and type and child metadata.
	 */
	public static final RTTIManager.Prodleton<Pplus> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pplus> {

		public Pplus reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks that the requested type unifies with Regex, that there is exactly one child
			// AST and that no annotations were given; each failure raises a SilverError naming the
			// production.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:regex:Regex");
			if (!TypeRep.unify(resultType,givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:plus AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:regex:plus expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = { };
			if (!Arrays.equals(annotationNames,expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:regex:plus expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_r = null;
			try {
				c_r = common.Reflection.reify(rules, new BaseTypeRep("silver:regex:Regex"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:regex:plus", "r", 1, 0, e);
			}
			
			// The origin records the source AST and the rules, marked as set from reification.
			return new Pplus(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_r);
		}

		public Pplus constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] as r and ignores annos; the node is built with a null origin.
			int counter = 0;
			final Object c_r = children[counter];
			counter++;
			counter = 0;
			return new Pplus(c_r);
		}

		@Override
		public String getName() {
			return "silver:regex:plus";
		}
		@Override
		public RTTIManager.Nonterminalton<NRegex> getNonterminalton() {
			return NRegex.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:regex:Regex ::= silver:regex:Regex)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override public RTTIManager.Prodleton<Pplus> getProdleton() { return prodleton; }

	public final TypeRep getType() {
		return new BaseTypeRep("silver:regex:Regex");
	}

	@Override
	public NRegex duplicate(common.Node redex, common.ConsCell notes) {
		NOriginInfo oi;
		// With a redex the new origin records both this node and the redex; otherwise only this
		// node.
		if(redex != null) {
		    oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
		    oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	    }

		// The child is duplicated with a null redex, so the redex is recorded only on the top
		// copy.
		return new Pplus(oi, this.isUnique,(Object) this.getChild_r().duplicate(null, notes));
	}

	@Override
	public NRegex updateOriginInfo(final NOriginInfo oi) {
	    // Keeps child_r as stored, without forcing it.
	    return new Pplus(oi, this.isUnique, this.child_r);
	}

    public final static NodeFactory<NRegex> factory = new Factory();

	// Factory for 'plus', forwards to the 'regular' constructor
	public static final class Factory extends NodeFactory<NRegex> {
		public Factory() { super(); }
		public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Creates a non-unique node with a fresh construction origin from children[0];
			// annotations are ignored.
			return new Pplus(originCtx.makeNewConstructionOrigin(true), false,(Object) children[0]);
		}
		public final AppTypeRep getType() {
			// Describes the type Regex ::= Regex as a one-argument function type applied to its
			// argument and result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:regex:Regex")), new BaseTypeRep("silver:regex:Regex"));
		}
		public final java.lang.String toString() { return "silver:regex:plus"; }
	}

	/**
	 * Until this runs every entry of synthesizedAttributes is null, so getSynthesized returns null
	 * for these ids.
	 */
	static void initProductionAttributeDefinitions() {
		// pp defers to altPP, altPP to seqPP and seqPP to basePP, so every precedence level prints
		// the same text as basePP.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_regex_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				 return context.synthesized(Init.silver_regex_altPP__ON__silver_regex_Regex);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/AbstractSyntax.sv"), Integer.valueOf(107), Integer.valueOf(2), Integer.valueOf(107), Integer.valueOf(21), Integer.valueOf(2297), Integer.valueOf(2316));
			}
		};
		synthesizedAttributes[Init.silver_regex_altPP__ON__silver_regex_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				 return context.synthesized(Init.silver_regex_seqPP__ON__silver_regex_Regex);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/AbstractSyntax.sv"), Integer.valueOf(108), Integer.valueOf(2), Integer.valueOf(108), Integer.valueOf(24), Integer.valueOf(2319), Integer.valueOf(2341));
			}
		};
		synthesizedAttributes[Init.silver_regex_seqPP__ON__silver_regex_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				 return context.synthesized(Init.silver_regex_basePP__ON__silver_regex_Regex);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/AbstractSyntax.sv"), Integer.valueOf(109), Integer.valueOf(2), Integer.valueOf(109), Integer.valueOf(25), Integer.valueOf(2344), Integer.valueOf(2367));
			}
		};
		synthesizedAttributes[Init.silver_regex_basePP__ON__silver_regex_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				 // Concatenates the child's basePP, rendered through the Document Show instance's
				 // pp inside a deferred Thunk, with the text "+"; if the child's basePP prints
				 // "(ab)" the result is "(ab)+".
				 return (Object) ((new Pcat(false, (Object) new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return ((Object) (new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp()).invoke(new OriginContext(context.getNode(), null), new Object[] {(Object) context.childDecoratedSynthesizedLazy(i_r, Init.silver_regex_basePP__ON__silver_regex_Regex)}, null));
					}
				}), (Object) new Ptext(false, (Object) new StringCatter("+")))));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/AbstractSyntax.sv"), Integer.valueOf(110), Integer.valueOf(2), Integer.valueOf(110), Integer.valueOf(32), Integer.valueOf(2370), Integer.valueOf(2400));
			}
		};
	}
}
