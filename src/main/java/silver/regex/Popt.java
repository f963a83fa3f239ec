/*
 * Models the optional regex production `silver:regex:opt`, which holds one child regex and defines
 * itself by forwarding to a `Palt` built from that child and a `Pepsilon`. The child is stored
 * lazily and forced on first access. Static tables hold the attribute definitions that every
 * instance shares, and `initProductionAttributeDefinitions` must run to fill the synthesized
 * entries. Its pretty-print attributes chain pp, altPP, seqPP and basePP, and basePP appends "?"
 * to the child's basePP. `Prodleton` rebuilds a node from an AST with shape checks, while
 * `Factory` and `constructDirect` build one from a plain children array.
 */
package silver.regex;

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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Popt extends NRegex {

	/**
	 * Index of the single child `r`, used as the row into `childInheritedAttributes`.
	 */
	public static final int i_r = 0;
	public static final String[] childNames = { "r" };
	public static final String[] childTypes = { "silver:regex:Regex" };
	/**
	 * The local-attribute count comes from `Init`, and the five local tables below are all sized
	 * by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_regex_opt;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * The slots stay null until `initProductionAttributeDefinitions` assigns the pretty-print
	 * entries, so `getSynthesized` returns null for any index it never sets.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NRegex.num_syn_attrs];
	/**
	 * Holds one row per child; the static block sizes row 0 to the nonterminal's
	 * inherited-attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegex.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * Holds -1 for the only child, meaning it has no inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		childInheritedAttributes[i_r] = new Lazy[NRegex.num_inh_attrs];
	}
	
	/**
	 * Holds either a thunk or an already evaluated `NRegex`; `getChild_r` replaces the thunk with
	 * its value.
	 */
	private Object child_r;

	/**
	 * Every other constructor and factory path ends here, with the origin defaulting to null and
	 * uniqueness to false.
	 */
	public Popt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r) {
		super(origin, isUniqueInvocation);
		
		this.child_r = c_r;
	}
	
	public Popt(final NOriginInfo origin, final Object c_r) {
		this(origin, false, c_r);
		
	}
	public Popt(final boolean isUniqueInvocation, final Object c_r) {
		this(/*origin*/null, isUniqueInvocation, c_r);
	}
	
	public Popt(final Object c_r) {
		this(/*origin*/null, c_r);
	}
	
	/**
	 * Demands the child once and stores the result back, so later calls skip re-evaluation and
	 * `getChildLazy` then returns the forced value.
	 */
	public final NRegex/*NRegex*/ getChild_r() {
		NRegex/*NRegex*/ result = (NRegex/*NRegex*/)Util.demand(child_r);
		child_r = result;
		return result;
	}
	
	public final Popt updateAnnos(final Object[] annos) {
		assert (!isUnique);
		
		// A null array leaves the node unchanged; otherwise the array must be empty, since this
		// production has no annotations.
		if (annos == null) return this;
		
		assert (annos.length == 0);
		return new silver.regex.Popt(
				/*origin*/origin,
				/*child_r*/child_r);
	}

	public String getNameOfChild(int index) {
		switch (index) {
		case 0:
		return "r";
		default:
		return null;
		}
	}
	
	/**
	 * Only index 0 exists, and it is decorable; any other index reports false instead of failing.
	 */
	public boolean isChildDecorable(int index) {
		switch (index) {
		case 0:
		return true;
		default:
		return false;
		}
	}

	public Object getChild(int index) {
		switch (index) {
		case 0:
			return getChild_r();
		default:
			return null;
		}
	}
	
	/**
	 * Returns the stored child without forcing it, unlike `getChild`.
	 */
	public Object getChildLazy(int index) {
		switch (index) {
		case 0:
			return child_r;
		default:
			return null;
		}
	}

	/**
	 * Child 0 is decorated at the forward's first child, which `evalForward` builds from
	 * `context.childDecorated(0)`, so both refer to one decoration.
	 */
	public Lazy getChildDecSite(int index) {
		switch (index) {
		case 0:
		return (/*final*/ Lazy)(final DecoratedNode context) -> {
		 return context.forward().childDecorated(0);
		};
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
	
	/** Rebuilds this production around the undecorated form of its child. */
	public Node evalUndecorate(final DecoratedNode context) {
		// Passes `childUndecoratedLazy(0)` so the child is not undecorated until something demands
		// it.
		return new silver.regex.Popt(origin,
		    context.childUndecoratedLazy(0));
	}
	
	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds `Palt(wrapped r, Pepsilon)`, marks the `Palt` as unique, and gives each new node a
	 * fresh construction origin from this node. `duplicateForForwarding` then ties the result to
	 * this node as its forward.
	 */
	public Node evalForward(final DecoratedNode context) {
		return new silver.regex.Palt(
			new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)/*origin*/,
			true/*isUnique*/,
			new Thunk(/*final*/ new Thunk.Evaluable/*<NRegex>*/() {
				// Runs only when the `Palt`'s first child is demanded, and wraps the child as
				// already decorated in this context rather than as a bare tree.
				public final Object/*NRegex*/ eval() {
					return new silver.regex.NRegex.DecorationSiteWrapper(
						new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)/*origin of DecorationSiteWrapper*/,
						context.childDecorated(0));
				}
			}),
			new silver.regex.Pepsilon(
				new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)/*origin*/,
				false/*isUnique*/))
			.duplicateForForwarding(context.getNode(), "AbstractSyntax.sv:121:14");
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
	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	/**
	 * One shared reflection descriptor for the production, returned by `getProdleton`.
	 */
	public static final RTTIManager.Prodleton<Popt> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<Popt> {

		public Popt reify(final NAST origAST, final ConsCell rules,
				final TypeRep resultType, final NAST[] childASTs,
				final String[] annotationNames,
				final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			TypeRep givenType =
			new BaseTypeRep("silver:regex:Regex");
			// Rejects a requested result type that does not unify with `silver:regex:Regex`,
			// before any child is reified.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " +
					resultType.toString() + ", but found " +
					givenType.toString() +
					" production silver:regex:opt AST.");
			// The AST must have exactly one child, so zero or two children raise `SilverError`.
			if (childASTs.length != 1)
				throw new SilverError("Production silver:regex:opt " +
						"expected 1 child(ren), but got " +
						childASTs.length + ".");

			// Only an empty annotation-name array passes, since `Arrays.equals` compares it with a
			// zero-length array.
			String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:regex:opt " +
						"expected " +
						Util.namesToString(expectedAnnotationNames,
							"no") +
						" annotation(s), but got " +
						Util.namesToString(annotationNames, "none") +
						".");

			Object c_r = null;
			try { c_r = Reflection.reify(rules,
				new BaseTypeRep("silver:regex:Regex"),
				childASTs[0]);
			} catch (SilverException e) {
				// Re-throws a child failure with the production name, child name `r`, child count
				// 1 and index 0, so the trace shows which child broke.
				throw new ChildReifyTraceException(
					"silver:regex:opt",
					"r",
					1,
					0,
					e);
			}

			// The origin records the source AST and rules and is marked as set from reification.
			return new Popt(new PoriginOriginInfo(origAST, true,
				rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
				c_r);
		}
		/**
		 * Takes the single child positionally and ignores `annos`, leaving the origin null and
		 * `isUnique` false.
		 */
		public Popt constructDirect(final Object[] children, Object[] annos) {
			int counter = 0;
			final Object c_r = children[counter++];

			counter = 0;
			return new Popt(c_r);
		}

		public String getName() { return "silver:regex:opt"; }
		public RTTIManager.Nonterminalton<NRegex> getNonterminalton() { return nonterminalton; }
		public String getTypeUnparse() { return "(silver:regex:Regex ::= silver:regex:Regex)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }

		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<Popt> getProdleton() { return prodleton;	}
	
	public static final NodeFactory<NRegex> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NRegex> {
		public Factory() {}
		
		public final NRegex/*NRegex*/ invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Passes `children[0]` unforced and never reads `annotations`.
			return new silver.regex.Popt(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		
		/**
		 * Encodes the type `Regex ::= Regex` as a one-argument function type applied first to the
		 * parameter type and then to the result type.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),new BaseTypeRep("silver:regex:Regex")),new BaseTypeRep("silver:regex:Regex"));
		}
		
		public final String toString() {
			return "silver:regex:opt";
		}
	}
	
	@Override
	public String getName() {
		return "silver:regex:opt";
	}
	
	@Override
	public NRegex duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		// With a redex the new origin records both this node and the redex, and without one it
		// records only this node; both use the same notes.
		if(redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		// Copies deeply by forcing the child and duplicating it with a null redex, so only the top
		// node carries the redex.
		return new Popt(oi, isUnique, 
			getChild_r().duplicate(null, notes));
	}
	
	@Override
	public NRegex updateOriginInfo(final NOriginInfo oi) {
		// Reuses `child_r` as stored, possibly still an unforced thunk, and changes only the
		// origin.
		return new Popt(oi, isUnique, 
			child_r);
	}
	
	public final TypeRep getType() {
	    return new BaseTypeRep("silver:regex:Regex");
	}

	/**
	 * Must run before instances are decorated, because it fills the shared `synthesizedAttributes`
	 * slots for all four pretty-print levels.
	 */
	static void initProductionAttributeDefinitions() {
	    // pp falls through to altPP, which falls through to seqPP and then basePP, so all four
	    // produce the same document for this production.
	    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_regex_Regex] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return context.synthesized(Init.silver_regex_altPP__ON__silver_regex_Regex);
            }
            public final NLocation getSourceLocation() {
                return new silver.core.Ploc(
            	    /*file*/new common.StringCatter("../grammars/silver/regex/AbstractSyntax.sv"),
            	    /*line_s*/117,
            	    /*column_s*/2,
            	    /*line_e*/117,
            	    /*column_e*/21,
            	    /*offset_s*/2489,
            	    /*offset_e*/2508);

            }
        };
	    
	    
	    // altPP defers to seqPP on the same node, not to the child.
	    synthesizedAttributes[Init.silver_regex_altPP__ON__silver_regex_Regex] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return context.synthesized(Init.silver_regex_seqPP__ON__silver_regex_Regex);
            }
            public final NLocation getSourceLocation() {
                return new silver.core.Ploc(
            	    /*file*/new common.StringCatter("../grammars/silver/regex/AbstractSyntax.sv"),
            	    /*line_s*/118,
            	    /*column_s*/2,
            	    /*line_e*/118,
            	    /*column_e*/24,
            	    /*offset_s*/2511,
            	    /*offset_e*/2533);

            }
        };
	    
	    // seqPP defers to basePP on the same node.
	    synthesizedAttributes[Init.silver_regex_seqPP__ON__silver_regex_Regex] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return context.synthesized(Init.silver_regex_basePP__ON__silver_regex_Regex);
            }
            public final NLocation getSourceLocation() {
                return new silver.core.Ploc(
            	    /*file*/new common.StringCatter("../grammars/silver/regex/AbstractSyntax.sv"),
            	    /*line_s*/119,
            	    /*column_s*/2,
            	    /*line_e*/119,
            	    /*column_e*/25,
            	    /*offset_s*/2536,
            	    /*offset_e*/2559);

            }
        };
	    
	    // Concatenates the child's basePP document with the text "?". For example, if the child's
	    // basePP renders `a`, the result renders `a?`.
	    synthesizedAttributes[Init.silver_regex_basePP__ON__silver_regex_Regex] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return new silver.langutil.pp.Pcat(
        	        false/*isUnique*/,
        	        new Thunk(/*final*/ new Thunk.Evaluable/*<Document>*/() {
        		        public final Object/*Document*/ eval() {
        			// Reads the child's basePP lazily through `childDecoratedSynthesizedLazy` and
        			// passes it to the `pp` member of the `Document` Show instance.
        			return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null)/*origin*/,
        			new /*final*/ Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_regex_basePP__ON__silver_regex_Regex) }, null);
        		        }
        	        }),
        	        new silver.langutil.pp.Ptext(
            		    false/*isUnique*/,
            		    new common.StringCatter("?")));

            }
            public final NLocation getSourceLocation() {
                return new silver.core.Ploc(
            	    /*file*/new common.StringCatter("../grammars/silver/regex/AbstractSyntax.sv"),
            	    /*line_s*/120,
            	    /*column_s*/2,
            	    /*line_e*/120,
            	    /*column_e*/32,
            	    /*offset_s*/2562,
            	    /*offset_e*/2592);

            }
        };
	}

}
