/*
 * Models an expression that refers to a lexer class member through one decorated QName child, and
 * holds the attribute equations for that expression. Equations live in static tables shared by
 * every instance; initProductionAttributeDefinitions fills the synthesized table, and
 * getSynthesized returns null for a key until that method has run. The equations unparse to the
 * name, give the type list of terminal ids, report an error unless the enclosing block permits
 * actions, and translate to a Copper name built from the name's full looked-up name. Nodes come
 * from Factory.invoke, Prodleton.reify or constructDirect, while duplicate, updateOriginInfo and
 * updateAnnos rebuild a node around the same child object. The node never forwards.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.compiler.definition.concrete_syntax.ast.PmakeCopperName;
import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.type.PterminalIdType;
import silver.compiler.modification.list.PlistType;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.util.treeset.PfromList;

public final class PlexerClassReference extends NExpr {
  /**
   * Index of the only child; every equation reaches the decorated QName through
   * childDecorated(i_q) or childDecoratedSynthesizedLazy(i_q, ...).
   */
  public static final int i_q = 0;
  public static final String[] childNames = { "q" };
  public static final String[] childTypes = { null };
  /**
   * The local-attribute count comes from Init, and every local table below is sized by it, so they
   * all share the same key range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassReference;
  public static final String[] occurs_local = new String[PlexerClassReference.num_local_attrs];
  /**
   * Indexed by NExpr synthesized-attribute keys and shared by all instances; entries stay null
   * until initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child; the static block sizes row 0 by QName's inherited-attribute count so
   * equations for child q can be stored under QName keys.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
  childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[PlexerClassReference.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PlexerClassReference.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PlexerClassReference.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PlexerClassReference.num_local_attrs][];
  /**
   * Sized by Expr's inherited-attribute count even though hasForward returns false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PlexerClassReference.num_local_attrs];

  public static final int[] childInhContextTypeVars = { -1 };

  public static final int[] localInhContextTypeVars = new int[PlexerClassReference.num_local_attrs];

  /**
   * Holds either an undemanded value or, after getChild_q has run, the DecoratedNode it produced.
   */
  private Object child_q;

  public static final RTTIManager.Prodleton<PlexerClassReference> prodleton = new PlexerClassReference.Prodleton();
  /**
   * Forces the child with Util.demand and writes the result back into child_q, so later calls
   * return the cached node without evaluating again.
   */
  public final DecoratedNode getChild_q() {
    final DecoratedNode result = (DecoratedNode)Util.demand(child_q);
    child_q = result;
    return result;
  }
  
  public static final NodeFactory<NExpr> factory = new Factory();
  
  /**
   * The isUniqueInvocation flag goes to the superclass, and the child is stored unforced.
   */
  public PlexerClassReference(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
    super(origin, isUniqueInvocation);
    
    this.child_q = c_q;
  }
  
  public PlexerClassReference(final NOriginInfo origin, final Object c_q) {
    this(origin, false, c_q);
  }
  
  /**
   * Rebuilds the node with new annotation values; the assertion means this is only expected on a
   * node that is not unique.
   */
  @Override
  public final PlexerClassReference updateAnnos(final Object[] annotationValues) {
    assert(!isUnique);
    // A null array means nothing to update, so the same instance is returned.
    if (annotationValues == null) {
      return this;
    }
    // This production declares no annotations, so any non-null array must be empty; the result is
    // a non-unique copy with the same origin and child.
    assert(annotationValues.length == 0);
    return new PlexerClassReference(origin, child_q);
  }
  
  
  
  /**
   * Builds a non-unique node with no origin information.
   */
  public PlexerClassReference(final Object c_q) {
    this(null, c_q);
  }
  
  /**
   * The cast picks the three-argument constructor, passing a null origin with the given uniqueness
   * flag.
   */
  public PlexerClassReference(final boolean isUniqueInvocation, final Object c_q) {
    this((NOriginInfo)null, isUniqueInvocation, c_q);
  }

  @Override
  public String getNameOfChild(final int index) {
    // Only index 0 names a child; any other index yields null rather than an exception.
    switch(index) {
    case 0: return "q";
    default: return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(final int index) {
    // The single child is a decorable QName, so index 0 reports true.
    switch(index) {
    case 0: return true;
    default: return false;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    switch(index) {
    // Returns the forced child; getChildLazy below returns the stored value without forcing it.
    case 0: return getChild_q();
    default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_q;
    default: return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site here, so every index returns null.
    switch(index) {
    default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  @Override
  public Lazy getSynthesized(final int key) {
    // The key must be a valid Expr synthesized key; an out-of-range key throws, and an unset slot
    // yields null.
    return synthesizedAttributes[key];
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
    // Connect to the undecorated parent.
    return context.getForwardParent().undecorate();
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so reaching this method breaks the contract and is reported as an
    // internal error.
    throw new SilverInternalError("Production silver:compiler:modification:copper:lexerClassReference erroneously claimed to forward");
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
    return PlexerClassReference.num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PlexerClassReference.occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:modification:copper:lexerClassReference";
  }
  
  /**
   * Copies the node with new origin information: with a redex it records both this node and the
   * redex, otherwise only this node; either way the same child object is reused.
   */
  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    
    return new PlexerClassReference(oi, isUnique, child_q);
  }
  
  @Override
  public NExpr updateOriginInfo(final NOriginInfo originInfo) {
    // Keeps the uniqueness flag and child, replacing only the origin information.
    return new PlexerClassReference(originInfo, this.isUnique, child_q);
  }
  
  @Override
  public final TypeRep getType() {
    // Every instance has the plain type Expr, matching the type Prodleton.reify unifies against.
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }  
  
  /**
   * Assigns each synthesized equation once into the shared table; until this runs, getSynthesized
   * returns null for these keys.
   */
  static void initProductionAttributeDefinitions() {
    // The unparse of this expression is the unparse of its QName child, so a reference written as
    // a bare name prints back the same way.
    PlexerClassReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_q)
                   .synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
      }
      
      // Reports where this equation is defined in the grammar source, so runtime errors in it can
      // be traced back.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(80), Integer.valueOf(2), Integer.valueOf(80), Integer.valueOf(26), Integer.valueOf(2619), Integer.valueOf(2643));
      } 	
    };
    
    // freeVars is a collection attribute: the slot is created only if still empty, and then its
    // base value is set, so contributions added elsewhere combine with that base.
    if(PlexerClassReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
      PlexerClassReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute)PlexerClassReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The base is a string set built from a one-element list holding the child's name, ordered
        // by the Ord String instance; for a name q the set is {q}.
        return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(i_q, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(81), Integer.valueOf(2), Integer.valueOf(81), Integer.valueOf(40), Integer.valueOf(2646), Integer.valueOf(2684));
      } 	
    });
    
    // errors is also a collection attribute, created on first use before its base is set below.
    if(PlexerClassReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
      PlexerClassReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute)PlexerClassReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Decorates the inherited frame with this node as parent and reads permitActions from it;
        // the frame must be supplied by the parent, since inherited throws if it is absent.
        final DecoratedNode context0 = (DecoratedNode)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)).decorate(context, (Lazy[])null, (Lazy)null);
        // If actions are permitted the base is the empty list; otherwise it is a one-element list
        // whose error is built only when the list element is forced.
        return (Boolean)context0.synthesized(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext) ?
                ConsCell.nil : new ConsCell(
                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      // The error is attached to this node, so its location comes
                                      // from this node's origin.
                                      return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("References to lexer class members can only be made in action blocks"));
                                    }
                                  }), ConsCell.nil);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(83), Integer.valueOf(2), Integer.valueOf(85), Integer.valueOf(24), Integer.valueOf(2688), Integer.valueOf(2868));
      } 	
    });
    
    // The type is a list of terminal ids, that is [TerminalId], whatever the name refers to; each
    // part gets a fresh construction origin.
    PlexerClassReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PlistType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PterminalIdType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(88), Integer.valueOf(2), Integer.valueOf(88), Integer.valueOf(43), Integer.valueOf(2937), Integer.valueOf(2978));
      } 	
    };
    
    PlexerClassReference.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Wraps the full name in a thunk so the name lookup runs only if makeCopperName forces its
        // argument.
        return PmakeCopperName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                              @Override
                                              public final Object eval() {
                                                // Reads lookupValue from the decorated child, copies
                                                // it for attribute access, and takes its fullName,
                                                // which is the text given to makeCopperName.
                                                return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)((DecoratedNode)context.childDecorated(i_q)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                                              }
                                            }));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(90), Integer.valueOf(2), Integer.valueOf(90), Integer.valueOf(59), Integer.valueOf(2984), Integer.valueOf(3041));
      } 	
    };
    // The lazy translation reuses the strict translation unchanged, so both produce the same Java
    // text.
    PlexerClassReference.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(91), Integer.valueOf(2), Integer.valueOf(91), Integer.valueOf(40), Integer.valueOf(3044), Integer.valueOf(3082));
      } 	
    };
    
    // No unification is done here, so the substitution passed down comes back up unchanged.
    PlexerClassReference.synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(93), Integer.valueOf(2), Integer.valueOf(93), Integer.valueOf(30), Integer.valueOf(3108), Integer.valueOf(3136));
      } 	
    };
    // The second substitution chain is threaded through the same way, returning downSubst2 as
    // upSubst2.
    PlexerClassReference.synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(93), Integer.valueOf(2), Integer.valueOf(93), Integer.valueOf(30), Integer.valueOf(3108), Integer.valueOf(3136));
      } 	
    };
  }
  
  /**
   * Runtime type information for this production, used to rebuild nodes from AST values and to
   * describe the production's shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassReference> {
    /**
     * Checks the expected type, the child count and the annotation names before reifying the
     * child; each check raises a SilverError describing the mismatch.
     */
    public PlexerClassReference reify(final NAST origAST, final ConsCell _rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      
      // Type unification of this production's type with the expected type
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Unification may bind type variables in resultType; if resultType is a different type,
      // reification stops here.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClassReference AST.");
      }
      
      // Confirm number of children is correct
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:modification:copper:lexerClassReference expected 1 child(ren), but got " + childASTs.length + ".");
      }
      
      // Confirm annotation names are correct
      final String[] expectedAnnotationNames = { };
      // The expected list is empty, so any supplied annotation name makes the arrays unequal and
      // is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:modification:copper:lexerClassReference expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_q = null;
      // Child q of type Decorated silver:compiler:definition:core:QName
      try {
        // The child is reified as Decorated QName; a failure is wrapped with the production name,
        // the child name "q", the child count 1 and index 0 so the trace shows which child failed.
        c_q = Reflection.reify(_rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
      } catch (SilverException e) {
        // Wrap and throw if there was an error reifying.
        throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassReference", "q", 1, 0, e);
      }
      
      
      // The origin records the source AST and rules, marked as coming from reification.
      return new PlexerClassReference(new PoriginOriginInfo(origAST, true, _rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
    }
    
    /**
     * Takes the first entry of _children as child q and ignores _annotations; the node is
     * non-unique and has no origin information.
     */
    public PlexerClassReference constructDirect(final Object[] _children, final Object[] _annotations) {
      int _childI = 0;
      final Object c_q = _children[_childI++];
      
      int _annoI = 0;
      
      
      return new PlexerClassReference(c_q);
    }
    
    public String getName() {
      return "silver:compiler:modification:copper:lexerClassReference";
    }
    
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Readable signature matching Factory.getType: one Decorated QName with no inherited
      // attributes, producing Expr.
      return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})";
    }
    
    public int getChildCount() {
      return 1;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      // Lists the inherited attributes that occur on this production's type, as read from the
      // shared table.
      return PlexerClassReference.occurs_inh;
    }
    
    public java.lang.String[] getChildNames() {
      return PlexerClassReference.childNames;
    }
    
    public java.lang.String[] getChildTypes() {
      return PlexerClassReference.childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return PlexerClassReference.childInheritedAttributes;
    }
    
  }
  
  @Override
  public RTTIManager.Prodleton<PlexerClassReference> getProdleton() {
    return prodleton;
  }
  
  /**
   * Constructs nodes from positional children; invoke expects children to hold at least one
   * element.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Nodes made here are unique and take a fresh construction origin from the caller's context.
      return new PlexerClassReference(originCtx.makeNewConstructionOrigin(true), true, children[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // A one-parameter function type from Decorated QName to Expr, with no named parameters.
      return new AppTypeRep(
        new AppTypeRep(
          new FunctionTypeRep(1, new String[0]),
          new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))
      ), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:modification:copper:lexerClassReference";
    }
  }
}
