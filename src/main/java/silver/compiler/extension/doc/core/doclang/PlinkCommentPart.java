/*
 * Represents one link part of a declaration doc comment, built from four token children: the link
 * marker, an open bracket, an identifier and a close bracket. Children may be stored unevaluated
 * and are forced on first access by the getters, which cache what they get. The static equations
 * look up the identifier's lexeme in the inherited doc environment. They then derive the body text
 * and a warning from how many declarations that lookup returns. The shared static attribute tables
 * stay empty until initProductionAttributeDefinitions runs. Instances come from the Prodleton
 * (reify from an AST, or constructDirect from arrays), from the Factory, or from copies made by
 * duplicate, updateOriginInfo and updateAnnos.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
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

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.AsourceLocation;
import silver.compiler.extension.doc.core.NDocDclInfo;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PchildParserLoc;
import silver.core.Perror;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.Pwrn;
import silver.util.treemap.Plookup;

/**
 * No forwarding is done (hasForward is false), so every attribute this part supplies must come
 * from the static tables filled in initProductionAttributeDefinitions.
 */
public final class PlinkCommentPart extends NDclCommentPart {

/**
 * Holds either the value passed to the constructor, which may be unevaluated, or the already
 * forced token once getChild__G_3 has run.
 */
private Object child_link;
public final TLink_t getChild__G_3() {
  // Demands the stored value and writes it back, so later calls return the same token without
  // demanding again; getChildLazy then sees the forced value too.
  TLink_t result = (TLink_t)Util.demand(child_link);
  child_link = result;
  return result;
}

private Object child_openBracket;
/**
 * Accessor for the open-bracket child at index 1; it uses the same demand-and-cache step as the
 * link getter.
 */
public final TOpenBracket_t getChild__G_2() {
  TOpenBracket_t result = (TOpenBracket_t)Util.demand(child_openBracket);
  child_openBracket = result;
  return result;
}

private Object child_id;
/**
 * Accessor for the identifier token at index 2, whose lexeme is the key for the doc-environment
 * lookup and part of every body text and warning.
 */
public final TId_t getChild_id() {
  TId_t result = (TId_t)Util.demand(child_id);
  child_id = result;
  return result;
}

private Object child_closeBracket;
/**
 * Accessor for the close-bracket child at index 3, cached the same way.
 */
public final TCloseBracket_t getChild__G_0() {
  TCloseBracket_t result = (TCloseBracket_t)Util.demand(child_closeBracket);
  child_closeBracket = result;
  return result;
}


/**
 * Every other constructor delegates here; origin may be null, and isUnique is passed unchanged to
 * the superclass.
 */
public PlinkCommentPart(final NOriginInfo origin, final boolean isUnique, final Object c_link, final Object c_openBracket, final Object c_id, final Object c_closeBracket) {
  super(origin, isUnique);
  child_link = c_link;
  child_openBracket = c_openBracket;
  child_id = c_id;
  child_closeBracket = c_closeBracket;
} // end of full constructor

/**
 * Non-unique construction with origin information.
 */
public PlinkCommentPart(final NOriginInfo origin, final Object c_link, final Object c_openBracket, final Object c_id, final Object c_closeBracket) {
  this(origin, false, c_link, c_openBracket, c_id, c_closeBracket);
} // end of constructor for normal origins

/**
 * Unique construction with no origin information.
 */
public PlinkCommentPart(final boolean isUnique, final Object c_link, final Object c_openBracket, final Object c_id, final Object c_closeBracket) {
  this(null, isUnique, c_link, c_openBracket, c_id, c_closeBracket);
} // end of constructor for uniques

/**
 * Plain construction: null origin and isUnique false, through the origin-only constructor.
 */
public PlinkCommentPart(final Object c_link, final Object c_openBracket, final Object c_id, final Object c_closeBracket) {
  this(null, c_link, c_openBracket, c_id, c_closeBracket);
} // end of constructor for normal origins with no origin information

  @Override
  public final PlinkCommentPart updateAnnos(Object[] annos) {
    // A unique node must not be rebuilt with annotations; a null array means nothing changes, so
    // the same instance is returned.
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    // This part declares no annotations, so any non-null array must be empty; the copy keeps the
    // origin and the raw child fields, and comes out non-unique.
    assert annos.length == 0;

    return new PlinkCommentPart(origin, child_link, child_openBracket, child_id, child_closeBracket);
  }
  
//Production members
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_id = 2;
  public static final int i__G_0 = 3;
  /**
   * Position i of childNames gives the same name that getNameOfChild(i) returns.
   */
  public static final String[] childNames = new String[]{"_G_3", "_G_2", "id", "_G_0"};
  /**
   * Every child type entry is left null.
   */
  public static final String[] childTypes = new String[]{null, null, null, null};
  /**
   * Indices outside 0 to 3 yield null rather than an exception.
   */
  public String getNameOfChild(final int i) {
    switch (i) {
      case 0: return "_G_3";
      case 1: return "_G_2";
      case 2: return "id";
      case 3: return "_G_0";
      default: return null;
    }
  }
  /**
   * All four children are tokens, so every index, including out-of-range ones, reports not
   * decorable.
   */
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      case 3: return false;
    default: return false;
    }
  }
  /**
   * Forces the child through its getter; compare getChildLazy, which skips forcing.
   */
  public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild__G_3();
      case 1: return getChild__G_2();
      case 2: return getChild_id();
      case 3: return getChild__G_0();
    default: return null;
    }
  }
  /**
   * Returns the raw field, which is unevaluated until the matching getter has cached a value.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return child_link;
      case 1: return child_openBracket;
      case 2: return child_id;
      case 3: return child_closeBracket;
    default: return null;
    }
  }
  // If isChildDecorable(i) is true, this can return non null
  public Lazy getChildDecSite(final int i) {
    // No child is decorable, so every index gives null here.
    switch (i) {
    default: return null;
    }
  }
  /**
   * Matches the four child fields, childInheritedAttributes rows and the Prodleton child count.
   */
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Static and shared by every instance, indexed by the nonterminal's synthesized-attribute
   * numbering; slots with no equation here stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDclCommentPart.num_syn_attrs];
  public final Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  /**
   * One row per child; the rows stay null in this class, which matches all children being
   * non-decorable tokens.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  // Local attributes
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_linkCommentPart;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Local equations are indexed by the Init constants, as is the lookup-result local in
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final Lazy getLocal(final int i) { return localAttributes[i]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final boolean isLocalDecorable(final int i) { return localDecorable[i]; }
  public final Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  /**
   * Only filled for decorable locals; left as an array of null rows here.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public final Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
  /**
   * Sized by the nonterminal's inherited count but never filled, since this part does not forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDclCommentPart.num_inh_attrs];
  public final Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public final boolean getLocalIsForward(final int i) { return localIsForward[i]; }
  /**
   * Every local defaults to false, consistent with hasForward returning false.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * The value -1 is stored for each of the four children.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
  /**
   * Every local defaults to 0 through Java array initialisation.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Undecorating yields this same node, with children in whatever forced state they are in.
   */
  public Node evalUndecorate(DecoratedNode thisDecorated) { return this; }
  public final boolean hasForward() { return false; }
  /**
   * Only reachable if hasForward were true, so any call is reported as an internal error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:linkCommentPart erroneously claimed to forward");
  }

  /**
   * The new origin records this node as the origin; when n is non-null it also records n as the
   * redex with the same annotations. Children are shared and isUnique is kept.
   */
  public NDclCommentPart duplicate(final Node n, final ConsCell annotations) {
    final NOriginInfo oi;
    if (n != null) {
      oi = new PoriginAndRedexOriginInfo(this, n, annotations, Boolean.valueOf(true), annotations, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), annotations, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PlinkCommentPart(oi, isUnique, child_link, child_openBracket, child_id, child_closeBracket);
  }
  /**
   * Swaps only the origin information; children and isUnique carry over.
   */
  public NDclCommentPart updateOriginInfo(NOriginInfo oi) {
    return new PlinkCommentPart(oi, isUnique, child_link, child_openBracket, child_id, child_closeBracket);
  }
  public final String getName() { return "silver:compiler:extension:doc:core:doclang:linkCommentPart"; }
  /**
   * Builds a fresh type value on each call; the name must match the givenType check in reify.
   */
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart"); }
  
  /**
   * Single shared runtime-type descriptor for this production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PlinkCommentPart> prodleton = new Prodleton();
  
  @Override
  public final RTTIManager.Prodleton<PlinkCommentPart> getProdleton() { return prodleton; }
  
  public static final class Prodleton extends RTTIManager.Prodleton<PlinkCommentPart> {

    /**
     * Rebuilds a node from an AST after checking, in order: result type, child count, annotation
     * names, then each child. The first failure throws.
     */
    @Override
    public PlinkCommentPart reify(
       final NAST origAST, 
       final common.ConsCell rules, 
       final TypeRep resultType,
       final NAST[] childASTs,
       final String[] annotationNames,
       final NAST[] annotationASTs
    ) {
      // Callers must pass names and ASTs in parallel, with one AST per name.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart");
      // Unification fails when the requested type is not DclCommentPart, and the error message
      // names both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:linkCommentPart AST.");
      }
    
      // Example: three child ASTs give the error "expected 4 child(ren), but got 3.".
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:linkCommentPart expected 4 child(ren), but got " + childASTs.length + ".");
      }
    
      final String[] expectedAnnotationNames = new String[] {  };
      // The expected list is empty, so any annotation name at all causes a rejection.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:linkCommentPart expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      final Object c_link;
      try {
        // Each child is reified against its token type; a failure is rethrown with the production
        // name, the child name, the count 4 and the failing index, here 0.
        c_link = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Link_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:linkCommentPart", "_G_3", 4, 0, e);
      }
      
      final Object c_openBracket;
      try {
        c_openBracket = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:OpenBracket_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:linkCommentPart", "_G_2", 4, 1, e);
      }
      
      final Object c_id;
      try {
        c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Id_t"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:linkCommentPart", "id", 4, 2, e);
      }
      
      final Object c_closeBracket;
      try {
        c_closeBracket = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:CloseBracket_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:linkCommentPart", "_G_0", 4, 3, e);
      }
      // The origin records the source AST and the rules, marked as set from reification.
      return new PlinkCommentPart(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_link, c_openBracket, c_id, c_closeBracket);
    }

    @Override
    public PlinkCommentPart constructDirect(final java.lang.Object[] childNodes, final java.lang.Object[] annoNodes) {
      int counter = 0;
      final Object c_link = childNodes[counter];
      counter = counter + 1;
      final Object c_openBracket = childNodes[counter];
      counter = counter + 1;
      final Object c_id = childNodes[counter];
      counter = counter + 1;
      final Object c_closeBracket = childNodes[counter];
      counter = counter + 1;
      
      counter = 0;
      
      return new PlinkCommentPart(c_link, c_openBracket, c_id, c_closeBracket);
    }
    
    /**
     * Returns the inherited-attribute names declared for this class or its superclass.
     */
    public String[] getOccursInh() {return PlinkCommentPart.occurs_inh;} 
    
    @Override
    public String[] getChildNames() {return childNames;}
    
    @Override
    public String[] getChildTypes() {return childTypes;}
    
    @Override
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:linkCommentPart";
    }
  
    @Override
    public RTTIManager.Nonterminalton<NDclCommentPart> getNonterminalton() {
      return NDclCommentPart.nonterminalton;
    }
  
    @Override
    public String getTypeUnparse() {
      // Lists the production's type in full: the result nonterminal, then the four child token
      // types in the same order as the indices.
      return "(silver:compiler:extension:doc:core:doclang:DclCommentPart ::= silver:compiler:extension:doc:core:doclang:Link_t silver:compiler:extension:doc:core:doclang:OpenBracket_t silver:compiler:extension:doc:core:doclang:Id_t silver:compiler:extension:doc:core:doclang:CloseBracket_t)";
    }
  
    @Override
    public int getChildCount() {
      return 4;
    }
  
    /**
     * Zero annotations, matching the empty expectedAnnotationNames in reify.
     */
    @Override
    public int getAnnoCount() {
      return 0;
    }
    
    /**
     * Hands out the same static rows the instances use.
     */
    @Override
    public Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}
  
  }
  /**
   * Fills the shared static tables with three equations: the lookup local, the body synthesized
   * attribute and one piece of the errors collection. Both the body and the errors equations
   * depend on the local.
   */
  static void initProductionAttributeDefinitions() {
    // equation silver:compiler:extension:doc:core:doclang:linkCommentPart.silver:compiler:extension:doc:core:doclang:DclComment.sv:396:10
    localAttributes[Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_396_10_res__ON__silver_compiler_extension_doc_core_doclang_linkCommentPart] = new Lazy() { public final Object eval(DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // Looks up the identifier lexeme (child 2) in the inherited docEnv tree map, giving a list of
    // declaration infos that may be empty or hold several entries.
    return Plookup.invoke(new OriginContext(context.getNode(), null), ((TId_t) (context.childAsIs(2))).lexeme, context.contextInheritedLazy(Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart));
  }
  // Reports the fixed span of this equation within the DclComment.sv grammar file.
  public final NLocation getSourceLocation() { 
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 396, 4, 396, 63, 14913, 14972)
  ;
 }};
    // equation silver:compiler:extension:doc:core:doclang:linkCommentPart.silver:compiler:extension:doc:core:doclang:DclComment.sv:397:4
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] = new Lazy() { public final Object eval(DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // Matches on the lookup list: exactly one declaration gives a located link text, and an empty
    // list or one with two or more entries falls through to matchFail.
    return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
      public final StringCatter eval() {
        final Thunk<common.ConsCell> matchExpr = new Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            // The same local is read by the errors equation, so body and warning always agree on
            // whether the link resolved.
            return (common.ConsCell) context.localAsIs(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_396_10_res__ON__silver_compiler_extension_doc_core_doclang_linkCommentPart);
          }
        });
        return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
          public final StringCatter eval() {
            // used when the lookup does not give exactly one declaration
            final Thunk<StringCatter> matchFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
              public final StringCatter eval() {
                return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                  public final StringCatter eval() {
                    new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        return (StringCatter) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:doclang:DclComment.sv:397:15\n")));
                      }
                    });
                    // Example: identifier "foo" with no match, or with two matches, yields the
                    // body "foo (**BROKEN LINK**)".
                    return new StringCatter(((TId_t) (context.childAsIs(2))).lexeme, new StringCatter(" (**BROKEN LINK**)"));
                  }
                }).eval();
              }
            });
            return new PatternLazy<common.ConsCell, StringCatter>() {
              public final StringCatter eval(final DecoratedNode context, final common.ConsCell scrutineeIter) {
        final common.ConsCell scrutinee = scrutineeIter;
        
                  // A non-empty list binds its head to pvDcl and its tail to pvTmp, both lazily,
                  // and the inner match then decides single versus multiple.
                  if (!scrutineeIter.nil()) {
        
                      final Thunk<NDocDclInfo> pvDcl = new Thunk<NDocDclInfo>(new Thunk.Evaluable<NDocDclInfo>() {
                        public final NDocDclInfo eval() {
                          return ((NDocDclInfo)(scrutinee.head()));
                        }
                      });
        
                      final Thunk<common.ConsCell> pvTmp = new Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {
                        public final common.ConsCell eval() {
                          return scrutinee.tail();
                        }
                      });
        
        return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
          public final StringCatter eval() {
            return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
              public final StringCatter eval() {
                return new PatternLazy<common.ConsCell, StringCatter>() {
                  public final StringCatter eval(final DecoratedNode context, final common.ConsCell scrutineeIter) {
            final common.ConsCell scrutinee = scrutineeIter;
            
                      // An empty tail means the lookup found exactly one declaration.
                      if (scrutinee.nil()) {
        
        return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
          public final StringCatter eval() {
            final Thunk<NDocDclInfo> dcl = new Thunk<NDocDclInfo>(new Thunk.Evaluable<NDocDclInfo>() {
              public final NDocDclInfo eval() {
                return ((NDocDclInfo) (pvDcl.eval()));
              }
            });
            return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{((TId_t) (context.childAsIs(2))).lexeme, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" at "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // The same declaration value is cast to AsourceGrammar here and to
                        // AsourceLocation below to read its two annotations.
                        return ((AsourceGrammar)(dcl.eval())).getAnno_silver_compiler_definition_env_sourceGrammar();
                      }
                    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("/"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // Takes the filename attribute of the declaration's source
                                // Location.
                                return ((AsourceLocation)(dcl.eval())).getAnno_silver_compiler_definition_env_sourceLocation().synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location);
                              }
                            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("#"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    // The line attribute is an integer, so it is converted through
                                    // the Integer ConvertiblePrim instance before appending.
                                    return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return ((AsourceLocation)(dcl.eval())).getAnno_silver_compiler_definition_env_sourceLocation().synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location);
                                      }
                                    })}, null);
                                  }
                                })}, null);
                              }
                            })}, null);
                          }
                        })}, null);
                      }
                    })}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        }).eval();
        
                      } else {
        // Two or more declarations match, so the link is ambiguous and gets the broken-link text.
        return (StringCatter) matchFail.eval();
                      }
                      
            }
          }.eval(context, (common.ConsCell) pvTmp.eval());
        
              }
            }).eval();
          }
        }).eval();
        
                  } else {
        
        // No declaration matches the identifier.
        return (StringCatter) matchFail.eval();
        
                  }
                  
            }
          }.eval(context, (common.ConsCell) matchExpr.eval());
        
          }
        }).eval();
      }
    }).eval();
  }
  // Reports the fixed span of the body equation in the grammar file.
  public final NLocation getSourceLocation() { 
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 397, 4, 400, 19, 14977, 15224)
  ;
 }};
    // errors is a collection attribute: the collection is created only when the slot is still
    // empty, and this equation then adds one piece to it.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] = (Lazy)new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart);
    }
    // equation silver:compiler:extension:doc:core:doclang:linkCommentPart.errors.silver:compiler:extension:doc:core:doclang:DclComment.sv:401:4
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart]).addPiece(new Lazy() { public final Object eval(DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // Uses the same two-level match as the body equation: exactly one declaration gives the empty
    // list, and anything else gives a single warning.
    return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
        final Thunk<common.ConsCell> matchExpr = new Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            // Reads the lookup local shared with the body equation.
            return (common.ConsCell) context.localAsIs(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_396_10_res__ON__silver_compiler_extension_doc_core_doclang_linkCommentPart);
          }
        });
        return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // warns when the lookup does not give exactly one declaration
            final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:doclang:DclComment.sv:401:18\n")));
                      }
                    });
                    // Builds one warning whose location comes from childParserLoc applied to the
                    // inherited offsetLocation and this node's parsed origin location, with the
                    // four trailing offsets all 0.
                    return new ConsCell(new Pwrn(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PchildParserLoc.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), context).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
                          }
                        }), 0, 0, 0, 0);
                      }
                    }), new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // Example: identifier "foo" gives the message "Broken doc link to `foo`".
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Broken doc link to `"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{((TId_t) (context.childAsIs(2))).lexeme, new StringCatter("`")}, null);
                          }
                        })}, null);
                      }
                    })), ConsCell.nil
                      );
                  }
                }).eval();
              }
            });
            return new PatternLazy<common.ConsCell, ConsCell>() {
              public final ConsCell eval(final DecoratedNode context, final common.ConsCell scrutineeIter) {
        final common.ConsCell scrutinee = scrutineeIter;
        
                  // Checks for a non-empty list first, then requires the tail to be empty.
                  if (!scrutineeIter.nil()) {
        
                      new Thunk<NDocDclInfo>(new Thunk.Evaluable<NDocDclInfo>() {
                        public final NDocDclInfo eval() {
                          return ((NDocDclInfo)(scrutinee.head()));
                        }
                      });
        
                      final Thunk<common.ConsCell> pvTmp = new Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {
                        public final common.ConsCell eval() {
                          return scrutinee.tail();
                        }
                      });
        
        return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                return new PatternLazy<common.ConsCell, ConsCell>() {
                  public final ConsCell eval(final DecoratedNode context, final common.ConsCell scrutineeIter) {
            final common.ConsCell scrutinee = scrutineeIter;
            
                      if (scrutinee.nil()) {
        
        // Exactly one declaration resolves the link, so this piece adds no warnings.
        return ConsCell.nil
          ;
        
                      } else {
        // Two or more matches produce the warning.
        return (ConsCell) matchFail.eval();
                      }
                      
            }
          }.eval(context, (common.ConsCell) pvTmp.eval());
        
              }
            }).eval();
          }
        }).eval();
        
                  } else {
        
        // An empty lookup result produces the warning.
        return (ConsCell) matchFail.eval();
        
                  }
                  
            }
          }.eval(context, (common.ConsCell) matchExpr.eval());
        
          }
        }).eval();
      }
    }).eval();
  }
  // Reports the fixed span of the errors equation in the grammar file.
  public final NLocation getSourceLocation() { 
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 401, 4, 405, 22, 15229, 15493)
  ;
 }});
  }


  /**
   * Builds nodes from a runtime call: the origin comes from the caller's context, isUnique is
   * false and the annotations argument is ignored.
   */
  public static final class Factory extends NodeFactory<NDclCommentPart> {
    @Override
    public final NDclCommentPart invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The children array must hold at least four entries, in index order.
      return new PlinkCommentPart(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // The type is built curried: a four-argument function type applied in turn to Link_t,
      // OpenBracket_t, Id_t and CloseBracket_t, then to the DclCommentPart result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]),
        new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Link_t")),
        new BaseTypeRep("silver:compiler:extension:doc:core:doclang:OpenBracket_t")),
        new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Id_t")),
        new BaseTypeRep("silver:compiler:extension:doc:core:doclang:CloseBracket_t")),
        new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:doc:core:doclang:linkCommentPart";
    }
  }

  /**
   * Single shared factory instance for constructing this production.
   */
  public static final NodeFactory<NDclCommentPart> factory = new Factory();
}
