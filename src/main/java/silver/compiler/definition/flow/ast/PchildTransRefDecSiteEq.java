/*
 * Defines a six-child FlowDef production and the attribute equations it supplies. Children are
 * stored unevaluated. Each typed getter forces its child once and caches the result. The equations
 * all live in static tables shared by every instance, and initProductionAttributeDefinitions must
 * fill those tables before any attribute is demanded. The equations combine the children into four
 * results: a graph contribution, flow edges from each name in attrs to the decoration site's
 * inherited vertex, a possible-decoration-site pair keyed by prod, sigName and transAttr, and that
 * same pair only when alwaysDec is true. The Prodleton rebuilds nodes from ASTs or plain child
 * arrays, and Factory builds them from positional arguments.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Ppair;

/**
 * A FlowDef production node whose six children are held as plain Objects, each either a thunk or
 * an already forced value, until a getter demands it.
 */
public final class PchildTransRefDecSiteEq extends NFlowDef {
	/**
	 * Maps indices 0 to 5 to child names in the same order as the i_ constants and the constructor
	 * parameters; any other index yields null.
	 */
	public String getNameOfChild(final int index) { return index >= 0 && index < 6 ? new String[] {"prod", "sigName", "transAttr", "alwaysDec", "decSite", "attrs"}[index] : null; }
	/**
	 * No child is decorable, which is why getChildDecSite has no case for any index.
	 */
	public boolean isChildDecorable(final int index) { return false; }

	/** No annotations, so the node itself stands for any update. */
	public final PchildTransRefDecSiteEq updateAnnos(final Object[] annos) { return this; }

  /**
   * Child indices used by getChild, getChildLazy, reify error reporting and the attribute
   * equations, which read children positionally through context.childAsIs.
   */
  public static final int i_prod = 0;
  public static final int i_sigName = 1;
  public static final int i_transAttr = 2;
  public static final int i_alwaysDec = 3;
  public static final int i_decSite = 4;
  public static final int i_attrs = 5;
  /**
   * Only index 4 (decSite) carries a nonterminal type name; the other five children are a String,
   * a Boolean or a list, so their entries are null.
   */
  public static final String[] childTypes = {null,null,null,null,"silver:compiler:definition:flow:ast:VertexType",null};

  /**
   * Each field starts as whatever the constructor received and is overwritten with the forced
   * value the first time its getter runs.
   */
  private Object child_prod;
  private Object child_sigName;
  private Object child_transAttr;
  private Object child_alwaysDec;
  private Object child_decSite;
  private Object child_attrs;

  /**
   * Stores the children exactly as given, without evaluating them; the other three constructors
   * funnel into this one.
   */
  public PchildTransRefDecSiteEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_sigName, final Object c_transAttr, final Object c_alwaysDec, final Object c_decSite, final Object c_attrs) {
	super();
	this.child_prod = c_prod;
	this.child_sigName = c_sigName;
	this.child_transAttr = c_transAttr;
	this.child_alwaysDec = c_alwaysDec;
	this.child_decSite = c_decSite;
	this.child_attrs = c_attrs;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PchildTransRefDecSiteEq(final NOriginInfo origin, final Object c_prod, final Object c_sigName, final Object c_transAttr, final Object c_alwaysDec, final Object c_decSite, final Object c_attrs) {
	this(origin, false, c_prod, c_sigName, c_transAttr, c_alwaysDec, c_decSite, c_attrs);
  }

  /**
   * Defaults the origin to null.
   */
  public PchildTransRefDecSiteEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_sigName, final Object c_transAttr, final Object c_alwaysDec, final Object c_decSite, final Object c_attrs) {
	this(null, isUniqueInvocation, c_prod, c_sigName, c_transAttr, c_alwaysDec, c_decSite, c_attrs);
  }

  /**
   * Defaults both the origin (null) and isUniqueInvocation (false) through the chain above.
   */
  public PchildTransRefDecSiteEq(final Object c_prod, final Object c_sigName, final Object c_transAttr, final Object c_alwaysDec, final Object c_decSite, final Object c_attrs) {
	this(null, c_prod, c_sigName, c_transAttr, c_alwaysDec, c_decSite, c_attrs);
  }

  /**
   * Util.demand forces a thunk or returns a plain value, and the result is written back so later
   * calls skip evaluation; a child of the wrong runtime type fails here with a ClassCastException.
   */
  public final StringCatter getChild_prod() {
	StringCatter result = (StringCatter) Util.demand(this.child_prod);
	this.child_prod = result;
	return result;
  }
  public final StringCatter getChild_sigName() {
	StringCatter result = (StringCatter) Util.demand(this.child_sigName);
	this.child_sigName = result;
	return result;
  }
  public final StringCatter getChild_transAttr() {
	StringCatter result = (StringCatter) Util.demand(this.child_transAttr);
	this.child_transAttr = result;
	return result;
  }
  public final java.lang.Boolean getChild_alwaysDec() {
	java.lang.Boolean result = (java.lang.Boolean) Util.demand(this.child_alwaysDec);
	this.child_alwaysDec = result;
	return result;
  }
  public final NVertexType getChild_decSite() {
	NVertexType result = (NVertexType) Util.demand(this.child_decSite);
	this.child_decSite = result;
	return result;
  }
  public final ConsCell getChild_attrs() {
	ConsCell result = (ConsCell) Util.demand(this.child_attrs);
	this.child_attrs = result;
	return result;
  }

  /**
   * Forces the requested child through its getter, so it also caches the result; indices outside 0
   * to 5 return null.
   */
  @Override public Object getChild(final int index) {
	switch(index) {
		case i_prod: return getChild_prod();
		case i_sigName: return getChild_sigName();
		case i_transAttr: return getChild_transAttr();
		case i_alwaysDec: return getChild_alwaysDec();
		case i_decSite: return getChild_decSite();
		case i_attrs: return getChild_attrs();
		default: return null;
    }
  }

  /**
   * Returns the stored object without forcing it, so the caller may receive either a thunk or a
   * value.
   */
  @Override public Object getChildLazy(final int index) {
	switch(index) {
		case i_prod: return this.child_prod;
		case i_sigName: return this.child_sigName;
		case i_transAttr: return this.child_transAttr;
		case i_alwaysDec: return this.child_alwaysDec;
		case i_decSite: return this.child_decSite;
		case i_attrs: return this.child_attrs;
		default: return null;
    }
  }

  /**
   * Returns null for every index because no child is decorable.
   */
  @Override public Lazy getChildDecSite(final int index) {
    switch(index) {
	  default: return null;
    }
  }

  @Override public final int getNumberOfChildren() { return 6; }

  /**
   * Reads the static table, so the same equation object serves every instance of this production.
   */
  @Override public Lazy getSynthesized(final int index) { return this.synthesizedAttributes[index]; }

  @Override public Lazy[] getLocalInheritedAttributes(final int key) { return this.localInheritedAttributes[key]; }
  @Override public Lazy[] getChildInheritedAttributes(final int key) { return this.childInheritedAttributes[key]; }
  @Override public Lazy getLocal(final int key) { return this.localAttributes[key]; }
  @Override public Lazy getLocalDecSite(final int key) { return this.localDecSites[key]; }

  /**
   * The count comes from Init, so occurs_local and the local tables are sized before any local
   * name or equation is stored in them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_childTransRefDecSiteEq;

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public static final String[] occurs_local = new String[num_local_attrs];

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  /**
   * The synthesized table is sized by the FlowDef nonterminal's attribute count, and
   * childInheritedAttributes has one row per child.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Every child gets -1.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  @Override
  public String getName() { return "silver:compiler:definition:flow:ast:childTransRefDecSiteEq"; }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }

  /** Create attribute definitions for anything forwarding to this production, or occuring on it. */
  static void initProductionAttributeDefinitions() {
    
    // A collection attribute object is created only when the slot is empty, so an existing object
    // in the slot is kept and only its base value is set below.
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
	  synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
	}
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(
      
      new Lazy() { public final Object eval(final DecoratedNode context) {
	
	// The base is a one-element list holding a pair of child 0 (unevaluated) and this node
	// undecorated.
	return Pcons.invoke(new OriginContext(context.getNode(), null),
	new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return new silver.core.Ppair(false, context.childAsIsLazy(0), ((NFlowDef)context.undecorate()));
	}}), ConsCell.nil); }
    });
    
    
    // Plain assignment rather than a collection, so this equation replaces whatever the slot held.
    // It maps the lambda over child 5 (attrs): with transAttr "t" and attrs ["a"], the result is
    // one pair of rhsInhVertex(sigName, "t.a") and the decSite's inhVertex for "a".
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = 
      
      new Lazy() { public final Object eval(final DecoratedNode context) {
   		return
      new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null),      	new Object[]{new NodeFactory<NPair>() { public final NPair invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotes) {
        
        	return
        new Ppair(false,
        	new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
         		     	
             	return
             new PrhsInhVertex(false, context.childAsIsLazy(1),
             	new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
              		     	
                  	// Builds transAttr + "." + the current attribute name by nesting
                  	// StringCatters, which concatenate lazily.
                  	return new StringCatter((StringCatter)context.childAsIs(2),
                                new StringCatter(new StringCatter("."), (StringCatter)Util.demandIndex(lambdaArgs, 0)));
                  }}));
             }}),
        	new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
         		     	
             	// The decSite child's inhVertex attribute is itself a NodeFactory, so it is
             	// invoked with the attribute name, which stays wrapped in a thunk, to produce the
             	// second vertex of the pair.
             	return
             	((NodeFactory)
             	((NVertexType)context.childAsIs(4)).synthesized(Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx,new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
              	return Util.demandIndex(lambdaArgs, 0);
              }})},null);
             }}));
      }
      // Reports the lambda's type as a one-argument function from String to Pair<FlowVertex,
      // FlowVertex>.
      @Override public final TypeRep getType() {
	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")));
      }
      @Override
    	public final String toString() { return "lambda at silver:compiler:definition:flow:ast:Flow.sv:465:22"; }
    }, context.childAsIsLazy(5)},null);
       }
     };
    
    // Same create-if-empty pattern as above, for refPossibleDecSiteContribs.
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
	  synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CArefPossibleDecSiteContribs(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
	}
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(
      
      new Lazy() { public final Object eval(final DecoratedNode context) {
	
	// The base is a one-element list pairing a key string with the decSite child, left
	// unevaluated.
	return Pcons.invoke(new OriginContext(context.getNode(), null),
	new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
     		     	
         	return
         new Ppair(false,
         	new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          		     	
              	// Builds prod + ":" + sigName + "." + transAttr; for example, prod "p", sigName
              	// "c" and transAttr "t" give "p:c.t".
              	return new StringCatter((StringCatter)context.childAsIs(0),
             									new StringCatter(new StringCatter(":"),
             									new StringCatter((StringCatter)context.childAsIs(1),
             									new StringCatter(new StringCatter("."),
             									(StringCatter)context.childAsIs(2)))));
              }}),context.childAsIsLazy(4));
          }}), ConsCell.nil); }
    });
    
    
    // Same create-if-empty pattern, for refDecSiteContribs.
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
	  synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CArefDecSiteContribs(Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
	}
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(
      new Lazy() { public final Object eval(final DecoratedNode context) {
        
        // When alwaysDec (child 3) is true, the base reuses refPossibleDecSiteContribs read from
        // the undecorated node; when it is false, the base is the empty list. The cast fails if
        // child 3 is not a Boolean.
        return ((java.lang.Boolean)context.childAsIs(3)).booleanValue() ? ((NFlowDef)context.undecorate()).synthesized(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef):ConsCell.nil;
      }
    });
	
}

  /**
   * Singleton that answers runtime type questions about this production and rebuilds nodes through
   * reflection.
   */
  public static final RTTIManager.Prodleton<PchildTransRefDecSiteEq> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PchildTransRefDecSiteEq> {
		public String[] getChildNames() { return new String[] {"prod","sigName","transAttr","alwaysDec","decSite","attrs"}; }

     /**
      * Checks in order that the requested type unifies with FlowDef, that there are exactly six
      * child ASTs, and that there are no annotations. Only then does it reify each child against
      * its declared type.
      */
     public PchildTransRefDecSiteEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
       // Only checked when assertions are enabled; otherwise, mismatched lengths pass through to
       // the annotation-name comparison.
       assert (annotationNames.length == annotationASTs.length);
       final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
       // Unification may bind type variables in resultType, and the check rejects requests for any
       // type incompatible with FlowDef.
       if (!TypeRep.unify(resultType, givenType)) {
         throw new SilverError("reify is constructing " + resultType.toString() +
          ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:childTransRefDecSiteEq AST.");
       }

       if (childASTs.length != 6) {
         throw new SilverError("Production silver:compiler:definition:flow:ast:childTransRefDecSiteEq expected 6 child(ren), but got " + childASTs.length + ".");
       }

       final String[] expectedAnnotationNames = new String[0];
       // Any annotation name at all is an error, because the expected list is empty.
       if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
         throw new SilverError(
           "Production silver:compiler:definition:flow:ast:childTransRefDecSiteEq expected " + Util.namesToString(expectedAnnotationNames, "no") +
           " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
       }

       Object c_prod = null;
       try {
         // Each child is reified in its own try block, so a failure is rethrown as a
         // ChildReifyTraceException that names that child and its index.
         c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
       } catch (final common.exceptions.SilverException e) {
         throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:childTransRefDecSiteEq", "prod", 6, i_prod, e);
       }


       Object c_sigName = null;
       try {
         c_sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
       } catch (final common.exceptions.SilverException e) {
         throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:childTransRefDecSiteEq", "sigName", 6, i_sigName, e);
       }


       Object c_transAttr = null;
       try {
         c_transAttr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
       } catch (final common.exceptions.SilverException e) {
         throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:childTransRefDecSiteEq", "transAttr", 6, i_transAttr, e);
       }


       Object c_alwaysDec = null;
       try {
         c_alwaysDec = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[3]);
       } catch (final common.exceptions.SilverException e) {
         throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:childTransRefDecSiteEq", "alwaysDec", 6, i_alwaysDec, e);
       }


       Object c_decSite = null;
       try {
         c_decSite = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[4]);
       } catch (final common.exceptions.SilverException e) {
         throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:childTransRefDecSiteEq", "decSite", 6, i_decSite, e);
       }


       Object c_attrs = null;
       try {
         // The attrs AST must reify as a list of String, matching the list the flowEdges lambda
         // maps over.
         c_attrs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[5]);
       } catch (final common.exceptions.SilverException e) {
         throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:childTransRefDecSiteEq", "attrs", 6, i_attrs, e);
       }


       // Uses the constructor without an origin, so the rebuilt node gets a null origin and
       // isUniqueInvocation false.
       return new PchildTransRefDecSiteEq(c_prod, c_sigName, c_transAttr, c_alwaysDec, c_decSite, c_attrs);
     }

     /**
      * Takes the first six entries of children in order, unevaluated, and ignores annos; an array
      * shorter than six throws ArrayIndexOutOfBoundsException.
      */
     public PchildTransRefDecSiteEq constructDirect(final Object[] children, final Object[] annos) {
       int counter = 0;

       Object c_prod = children[counter];
       counter++;

       Object c_sigName = children[counter];
       counter++;

       Object c_transAttr = children[counter];
       counter++;

       Object c_alwaysDec = children[counter];
       counter++;

       Object c_decSite = children[counter];
       counter++;

       Object c_attrs = children[counter];
       counter++;

       counter = 0;

       return new PchildTransRefDecSiteEq(c_prod, c_sigName, c_transAttr, c_alwaysDec, c_decSite, c_attrs);
     }

     public final String getName() { return "silver:compiler:definition:flow:ast:childTransRefDecSiteEq"; }

     /**
      * Links this production to the FlowDef nonterminal's runtime descriptor.
      */
     public final RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() { return NFlowDef.nonterminalton; }

     /**
      * Human-readable signature listing the six child names and types in index order.
      */
     public final String getTypeUnparse() { return "top::FlowDef ::= prod::String sigName::String transAttr::String alwaysDec::Boolean decSite::VertexType attrs::[String] "; }

     /**
      * Six children and no annotations, matching the checks in reify.
      */
     public final int getChildCount() { return 6; }

     public final int getAnnoCount() { return 0; }

     public String[] getOccursInh() { return PchildTransRefDecSiteEq.occurs_inh; }

     public String[] getChildTypes() { return PchildTransRefDecSiteEq.childTypes; }

     /**
      * Exposes the same static per-child inherited-attribute table that instances read.
      */
     public final Lazy[][] getChildInheritedAttributes() { return PchildTransRefDecSiteEq.childInheritedAttributes; }

  }

  /**
   * Each instance returns the one shared Prodleton.
   */
  @Override
  public final RTTIManager.Prodleton<PchildTransRefDecSiteEq> getProdleton() { return prodleton; }

  /**
   * Builds a node from six positional arguments; the origin context and annotations are ignored.
   */
  public static final NodeFactory<NFlowDef> factory = new Factory();
  public static final class Factory extends NodeFactory<NFlowDef> {
    
    public final NFlowDef invoke(OriginContext context, Object[] children, Object[] annotations) {
      return new PchildTransRefDecSiteEq(children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    @Override
    public final AppTypeRep getType() {
      // The curried function type String, String, String, Boolean, VertexType, [String] to
      // FlowDef, in constructor order.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }
    @Override
    public final String toString() { return "silver:compiler:definition:flow:ast:childTransRefDecSiteEq"; }
  }

}
