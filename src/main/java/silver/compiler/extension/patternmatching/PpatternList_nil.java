/*
 * Represents the empty pattern list as a leaf tree node with no children, no annotations and no
 * forward, and supplies the fixed answers its attribute-evaluation runtime asks of every
 * production. Static tables of Lazy thunks, indexed by attribute slot, are shared by all
 * instances, and initProductionAttributeDefinitions must fill them before any decorated instance
 * reads them. That method gives the node an empty unparse string, a count of 0 and two empty
 * lists. Instances come from the constructors, from the Factory given an OriginContext, or from
 * the Prodleton's reify after it checks an AST's type, children and annotations.
 */
package silver.compiler.extension.patternmatching;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PpatternList_nil extends NPatternList {
	/**
	 * Every other constructor delegates here, defaulting the origin to null and the uniqueness
	 * flag to false.
	 */
	public PpatternList_nil(final NOriginInfo origin, final boolean isUnique) { super(origin, isUnique); }
	public PpatternList_nil(final NOriginInfo origin) { this(origin, false); }
	public PpatternList_nil(final boolean isUnique) { this(null, isUnique); }
	public PpatternList_nil() { this(null); }

	@Override
	public final PpatternList_nil updateAnnos(final Object[] annotations) {
		assert !isUnique; // Only includes annotations, if they exist.
		if(annotations == null) return this;
		assert annotations.length == 0;
		return new PpatternList_nil(origin);
	}

	/**
	 * Sizes every per-local table below; with zero locals they are all empty arrays.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_patternList_nil;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Entries stay null until initProductionAttributeDefinitions assigns them, and only four slots
	 * are ever set here, so getSynthesized returns null for any other index.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int i) {	return occurs_local[i]; }
	@Override
	public final Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override
	public final boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	@Override
	public final boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	@Override
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
  public final int getNumberOfChildren() { return 0; }
	public static final String[] childTypes = new String[0];
	public static final String[] childNames = new String[0];
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

  @Override
  public Object getChild(final int index) {
    switch(index) {
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      default: return null;
    }
  }
  @Override
  public final boolean isChildDecorable(final int i) {
    switch(i) {
      default: return false;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

  @Override
	public String getNameOfChild(final int i) {
    switch(i) {
      default: return null;
    }
  }

  @Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward"); }

	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	@Override
	public String getName() { return "silver:compiler:extension:patternmatching:patternList_nil"; }
	@Override
	public NPatternList duplicate(final Node redex, final ConsCell contexts) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, contexts, true, contexts, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, contexts, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PpatternList_nil(oi, isUnique);
	}

	@Override
	public NPatternList updateOriginInfo(final NOriginInfo oi) {
		// Like duplicate, returns a new node rather than changing this one, so nodes can be shared
		// as values.
		return new PpatternList_nil(oi, isUnique);
	}

	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"); }

	// For being able to be reified
	public static final class Prodleton extends RTTIManager.Prodleton<PpatternList_nil> {
		@Override
		public final PpatternList_nil reify(final NAST origAST, final ConsCell rules, 
							final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The two annotation arrays are parallel, one name per AST.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList");
			// Two purposes: solve the type variables, and fail if incorrect production.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:patternList_nil AST.");
			if(childASTs.length != 0) throw new SilverError("Production silver:compiler:extension:patternmatching:patternList_nil expected 0 child(ren), but got " + childASTs.length + ".");
			// Check that the annotation names match exactly:
			final String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:patternmatching:patternList_nil expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			// The origin points back to the source AST and the rules used, marked as set by
			// reification.
			return new PpatternList_nil(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		@Override
    public PpatternList_nil constructDirect(Object[] children, Object[] annotations) {
      int counter = 0;
      
      counter = 0;
      
      return new PpatternList_nil();
    }
		@Override
		public final String getName() { return "silver:compiler:extension:patternmatching:patternList_nil"; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:extension:patternmatching:PatternList ::= )"; }

    @Override
    public int getChildCount() { return 0; }
    @Override
    public int getAnnoCount() { return 0; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public RTTIManager.Nonterminalton<NPatternList> getNonterminalton() { return NPatternList.nonterminalton; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * One Prodleton shared by all instances and returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PpatternList_nil> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PpatternList_nil> getProdleton() { return prodleton; }
	
	public static final NodeFactory<NPatternList> factory = new Factory();
	public static final class Factory extends NodeFactory<NPatternList> {
		/**
		 * Ignores the children and annotations; the only input used is the context, which supplies
		 * the origin for the new node.
		 */
		public final NPatternList invoke(final OriginContext c, final Object[] children, final Object[] annotations) {
			return new PpatternList_nil(c.makeNewConstructionOrigin(true));
		}
		@Override
		public final AppTypeRep getType() { 
			// Matches the signature in getTypeUnparse: no parameters, producing a PatternList.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"));
		}
		public final String toString() { return "silver:compiler:extension:patternmatching:patternList_nil"; }
	}

  // Initialize our attribute definitions
	static void initProductionAttributeDefinitions() {	
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() { 
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The empty list unparses to nothing, so it adds no text when joined with other unparsed
        // output.
        return new common.StringCatter("");
      }
      @Override
      public final NLocation getSourceLocation() {
        // Points diagnostics for this attribute at its defining equation in the pattern-matching
        // grammar source.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1165, 2, 1165, 19, 48150, 48167);
      }
    };
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_count__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() { 
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Autoboxed to an Integer, since eval returns Object; an empty list has zero patterns.
        return 0;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1166, 2, 1166, 16, 48170, 48184);
      }
    };
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() { 
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The shared empty cons list, so an empty pattern list binds no pattern variables.
        return ConsCell.nil;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1168, 2, 1168, 23, 48188, 48209);
      }
    };
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() { 
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Also the shared empty list: an empty pattern list yields no patterns.
        return ConsCell.nil;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1169, 2, 1169, 23, 48212, 48233);
      }
    };
	}
}
