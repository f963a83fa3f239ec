/*
 * Represents a lexer class declaration in the environment as a ValueDclInfo node that holds a name
 * string (fn) and a list of super class name strings, with annotations for source grammar and
 * location. Constructors may store children as unevaluated thunks, and the accessors force and
 * cache them. A static table filled by initProductionAttributeDefinitions, and shared by every
 * instance, answers the synthesized attributes. fullName is the fn child, superClasses takes the
 * child list as its collection base, typeScheme is a list of terminal ids, and isEqual compares
 * name and super classes. The dispatchers send references to PlexerClassReference and definitions
 * to error productions. Prodleton rebuilds nodes from ASTs or raw arrays, and Factory builds them
 * from call arguments.
 */
package silver.compiler.modification.copper;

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
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PerrorDefLHS;
import silver.compiler.definition.core.PerrorTransAttrDefLHS;
import silver.compiler.definition.core.PerrorValueDef;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.PmonoType;
import silver.compiler.definition.type.PterminalIdType;
import silver.compiler.modification.list.PlistType;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * A non-forwarding production of ValueDclInfo with two plain-value children. All attribute
 * definitions live in the static arrays below and are shared by every instance; per-node state is
 * only the two child slots plus the annotations passed to the superclass.
 */
public final class PlexerClassDcl extends NValueDclInfo {
  /**
   * Child indices: getChild, getChildLazy and the isEqual pattern all read fn at 0 and
   * superClasses at 1.
   */
  public static final int i_fn = 0;
  public static final int i_superClasses = 1;

  /**
   * Names in index order, matching getNameOfChild; childTypes holds null for both children.
   */
  public static final String[] childNames = {"fn", "superClasses", };
  
  public static final String[] childTypes = {null, null, };
  
  /**
   * Every local-attribute table below is sized by this count and indexed by local index. getLocal,
   * isLocalDecorable and the related accessors read straight from these tables, so an index at or
   * past num_local_attrs throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassDcl;

  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute slot. Entries stay null until
   * initProductionAttributeDefinitions assigns them, so getSynthesized returns null for a slot
   * read before that runs or never set there.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the rows start null and this class never fills them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child slot holds either a value or an unevaluated thunk; the getChild_ accessors replace
   * it with the forced value on first use.
   */
  private Object child_fn;
  private Object child_superClasses;
  /**
   * Passes the uniqueness flag and both annotations to NValueDclInfo and keeps the children
   * exactly as given, unevaluated if they are thunks.
   */
  public PlexerClassDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fn, final Object superClasses, final Object aa_sourceGrammar, final Object aa_sourceLocation) {
    super(isUniqueInvocation, aa_sourceGrammar, aa_sourceLocation);
    child_fn = fn;
    child_superClasses = superClasses;
  }

  /**
   * The shorter constructors default isUniqueInvocation to false and origin to null, and all of
   * them end in the full constructor.
   */
  public PlexerClassDcl(final NOriginInfo origin, final Object fn, final Object superClasses, final Object aa_sourceGrammar, final Object aa_sourceLocation) {
    this(origin, false, fn, superClasses, aa_sourceGrammar, aa_sourceLocation);
  }

  public PlexerClassDcl(final boolean isUniqueInvocation, final Object fn, final Object superClasses, final Object aa_sourceGrammar, final Object aa_sourceLocation) {
    this(null, isUniqueInvocation, fn, superClasses, aa_sourceGrammar, aa_sourceLocation);
  }

  public PlexerClassDcl(final Object fn, final Object superClasses, final Object aa_sourceGrammar, final Object aa_sourceLocation) {
    this(null, fn, superClasses, aa_sourceGrammar, aa_sourceLocation);
  }

  /**
   * Forces the stored child through Util.demand and writes the result back, so a thunk is
   * evaluated at most once per node and later calls return the cached StringCatter. A value of any
   * other type fails the cast with ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public final StringCatter getChild_fn() {
    StringCatter result = (StringCatter)Util.demand(child_fn); child_fn = result; return result;
  }

  /**
   * Same force-and-cache step as getChild_fn, yielding the list of super class names.
   */
  @SuppressWarnings("unchecked")
  public final ConsCell getChild_superClasses() {
    ConsCell result = (ConsCell)Util.demand(child_superClasses); child_superClasses = result; return result;
  }

  /**
   * Rebuilds the node with new annotations while keeping the child slots as they are, thunks
   * included. A null array means nothing changes, and this node is returned. Otherwise index 0
   * replaces sourceGrammar and index 1 replaces sourceLocation, each only when non-null; for
   * example {null, loc} keeps the grammar and swaps in loc. The copy is made through the
   * four-argument constructor, so it is never a unique invocation.
   */
  @Override
  public final PlexerClassDcl updateAnnos(final Object[] forwardAnnoAccesses) {
    // Only shared nodes may be copied this way; with assertions enabled, a unique node fails here.
    assert(!isUnique);
    if(forwardAnnoAccesses == null) { return this; }
    assert(forwardAnnoAccesses.length == 2);
    return new PlexerClassDcl(child_fn, child_superClasses, forwardAnnoAccesses[0] != null ? forwardAnnoAccesses[0] : anno_silver_compiler_definition_env_sourceGrammar, forwardAnnoAccesses[1] != null ? forwardAnnoAccesses[1] : anno_silver_compiler_definition_env_sourceLocation);
  }

  @Override
  public String getNameOfChild(final int i) {
    switch(i) {
    case 0: return "fn";
    case 1: return "superClasses";
    default: return null;
    }
  }

  /**
   * Both children are plain values, a string and a list of strings, that take no inherited
   * attributes, so no index is decorable.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case 0: return false;
    case 1: return false;
    default: return false;
    }
  }

  /**
   * Goes through the caching accessors, so reading a child here also forces and stores it.
   */
  @Override
  public Object getChild(final int i) {
    switch(i) {
    case 0: return getChild_fn();
    case 1: return getChild_superClasses();
    default: return null;
    }
  }

  /**
   * Returns the slot as stored: a thunk if no accessor has run yet, or the cached value
   * afterwards.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0: return child_fn;
    case 1: return child_superClasses;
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
  public final int getNumberOfChildren() { return 2; }

  /**
   * A plain table lookup into the shared static array, with no per-node state involved.
   */
  @Override
  public Lazy getSynthesized(final int index)
  {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int index)
  {
    return localInheritedAttributes[index];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int index)
  {
    return childInheritedAttributes[index];
  }

  /**
   * A node of this production is its own undecorated form, because it has no decorated children to
   * strip.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  /**
   * No forward exists; the isEqual pattern relies on this when it stops walking forwards.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward, which returns false for this production.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:copper:lexerClassDcl erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int localIndex) {
    return localIsForward[localIndex];
  }

  @Override
  public boolean isLocalDecorable(final int localIndex) {
    return localDecorable[localIndex];
  }

  @Override
  public Lazy getLocal(final int localIndex)
  {
    return localAttributes[localIndex];
  }

  @Override
  public Lazy getLocalDecSite(final int localIndex)
  {
    return localDecSites[localIndex];
  }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:modification:copper:lexerClassDcl"; }

  /**
   * Every instance reports the bare nonterminal type, since the production takes no type
   * parameters.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"); }

  /**
   * Fills the static synthesized-attribute table. It must run before any node of this production
   * is asked for fullName, isEqual, superClasses, typeScheme or a dispatcher, because those slots
   * are null until then. Each entry is a Lazy evaluated against the decorated node passed in as
   * context, and its getSourceLocation reports where in DclInfo.sv the equation is written.
   */
  static
  void initProductionAttributeDefinitions()
  {
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx;
        originCtx = context.originCtx;
        {
          // fullName is the fn child returned unchanged, so a declaration built with the name
          // "a:b" reports "a:b" as its full name.
          return context.childAsIs(0);
        }
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
              new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"),
              Integer.valueOf(53),
              Integer.valueOf(  2),
              Integer.valueOf(53),
              Integer.valueOf( 20),
              Integer.valueOf(1371),
              Integer.valueOf(1389)
          );
      }
    };
    // \ Defined at silver:compiler:modification:copper:DclInfo:54:2-54:20
    // | 
    // V 
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx;
        originCtx = context.originCtx;
        {
          // Equal when compareTo is also a lexer class with the same name and super classes
          final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>()
          {
            @Override
            public final DecoratedNode eval()
            {
              // compareTo is an inherited attribute, so whoever decorates this node must supply
              // it; it is read only when the pattern below forces matchExpr.
              return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
            }
          });
          return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>()
          {
            @Override
            public final Boolean eval()
            {
              // The fallback result used when the scrutinee never reaches a lexer class node;
              // evaluating it yields false.
              final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>()
              {
                @Override
                public final Boolean eval()
                {
                  return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>()
                  {
                    @Override
                    public final Boolean eval()
                    {
                      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>()
                      {
                        @Override
                        public final Boolean eval()
                        {
                          return (Boolean) Util.<Boolean> uncheckedCast(Perror.invoke((new OriginContext(context.getNode(), (NOriginInfo) null)), new StringCatter("Error: pattern match failed at silver:compiler:modification:copper:DclInfo.sv:54:2\n")));
                        }
                      });
                      return false;
                    }
                  })).eval();
                }
              });
              return new PatternLazy<DecoratedNode, Boolean>()
                  {
                    @Override
                    public final Boolean eval(final DecoratedNode context, DecoratedNode scrutinee)
                    {
                      // Walks the forward chain of compareTo. Each pass tests the current node,
                      // and a non-matching node that forwards is replaced by its forward and
                      // tested again, so a production that forwards to a lexer class declaration
                      // is still compared by its fields.
                      while(true)
                      {
                        final DecoratedNode scrutinee2 = scrutinee;
                        final Node scrutineeNode = scrutinee2.getNode();
                        if(scrutineeNode instanceof PlexerClassDcl) {
                          // The other node's children are read lazily, so they are pulled only
                          // when the comparison below needs them.
                          final Thunk<StringCatter> fn__val = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>()
                          {
                            @Override
                            public final StringCatter eval()
                            {
                              return (StringCatter)scrutinee2.childAsIs(0);
                            }
                          });
                          final Thunk<ConsCell> superClasses__val = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>()
                          {
                            @Override
                            public final ConsCell eval()
                            {
                              return (ConsCell)scrutinee2.childAsIs(1);
                            }
                          });
                          return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>()
                          {
                            @Override
                            public final Boolean eval()
                            {
                              final Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>()
                              {
                                @Override
                                public final Boolean eval()
                                {
                                  return (Boolean) matchFail.eval();
                                }
                              });
                              return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>()
                              {
                                @Override
                                public final Boolean eval()
                                {
                                  new Thunk<Boolean>(new Thunk.Evaluable<Boolean>()
                                  {
                                    @Override
                                    public final Boolean eval()
                                    {
                                      return (Boolean)matchFail2.eval();
                                    }
                                  });
                                  return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>()
                                  {
                                    @Override
                                    public final Boolean eval()
                                    {
                                      final Thunk<ConsCell> superClasses3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>()
                                      {
                                        @Override
                                        public final ConsCell eval()
                                        {
                                          return (ConsCell)superClasses__val.eval();
                                        }
                                      });
                                      return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>()
                                      {
                                        @Override
                                        public final Boolean eval()
                                        {
                                          final Thunk<StringCatter> fn3 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>()
                                          {
                                            @Override
                                            public final StringCatter eval()
                                            {
                                              return (StringCatter)fn__val.eval();
                                            }
                                          });
                                          // Compares this node's name with the other's using
                                          // string equality, then the super class lists element by
                                          // element using list equality over strings. The && skips
                                          // the list comparison when the names differ. For
                                          // example, name "a" with super classes ["x"] against
                                          // name "a" with ["x","y"] gives true && false, which is
                                          // false.
                                          return (Boolean) ((new Isilver_core_Eq_String()).getMember_eq().invoke((new OriginContext((context.getNode()), (NOriginInfo)null)), new Object[] {context.childAsIsLazy(0), fn3}, null)) && (Boolean)(((NodeFactory<Boolean>)Util.<NodeFactory<Boolean>>uncheckedCast((new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String())).getMember_eq())).invoke((new OriginContext((context.getNode()), (NOriginInfo)null)), new Object[] {context.childAsIsLazy(1), superClasses3}, null));
                                        }
                                      })).eval();
                                    }
                                  })).eval();
                                }
                              })).eval();
                            }
                          })).eval();
                        }
                        // A node that is neither a lexer class declaration nor forwarding ends the
                        // loop with matchFail's false.
                        if(scrutinee.getNode().hasForward())scrutinee = scrutinee.forward();
                        else return (Boolean)matchFail.eval();
                      }
                    }
                  }
                  .eval(context, (DecoratedNode)matchExpr.eval());
            }
          })).eval();
        }
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
              new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"),
              Integer.valueOf(54),
              Integer.valueOf(  2),
              Integer.valueOf(54),
              Integer.valueOf( 20),
              Integer.valueOf(1392),
              Integer.valueOf(1410)
          );
      }
    };
    // \ Defined at silver:compiler:modification:copper:DclInfo:55:2-55:35
    // | 
    // V 
    if(synthesizedAttributes[Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_definition_env_ValueDclInfo]==null) {
      synthesizedAttributes[Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_definition_env_ValueDclInfo] = new CAsuperClasses(Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_definition_env_ValueDclInfo);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_definition_env_ValueDclInfo]).setBase(
    new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx;
        originCtx = context.originCtx;
        {
          // The base value is the superClasses child list itself, before any contributions the
          // collection adds.
          return context.childAsIs(1);
        }
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
              new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"),
              Integer.valueOf(55),
              Integer.valueOf(  2),
              Integer.valueOf(55),
              Integer.valueOf( 35),
              Integer.valueOf(1413),
              Integer.valueOf(1446)
          );
      }
    });
    // \ Defined at silver:compiler:modification:copper:DclInfo:60:2-60:56
    // | 
    // V 
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx;
        originCtx = context.originCtx;
        {
          // Builds the type [TerminalId] wrapped as a monomorphic scheme. Each constructed type
          // node gets its own construction origin tied to this declaration node.
          return new PmonoType(new OriginContext(context.getNode(), (NOriginInfo) null).makeNewConstructionOrigin(true), false,
                new PlistType(new OriginContext(context.getNode(), (NOriginInfo) null).makeNewConstructionOrigin(true), false,
                      new PterminalIdType(new OriginContext(context.getNode(), (NOriginInfo) null).makeNewConstructionOrigin(true), false)));
        }
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
              new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"),
              Integer.valueOf(60),
              Integer.valueOf(  2),
              Integer.valueOf(60),
              Integer.valueOf( 56),
              Integer.valueOf(1698),
              Integer.valueOf(1752)
          );
      }
    };
    // \ Defined at silver:compiler:modification:copper:DclInfo:61:2-61:42
    // | 
    // V 
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx;
        originCtx = context.originCtx;
        {
          // A reference to this name in an expression is handled by the lexerClassReference
          // production's factory.
          return PlexerClassReference.factory;
        }
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
              new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"),
              Integer.valueOf(61),
              Integer.valueOf(  2),
              Integer.valueOf(61),
              Integer.valueOf( 42),
              Integer.valueOf(1755),
              Integer.valueOf(1795)
          );
      }
    };
    // \ Defined at silver:compiler:modification:copper:DclInfo:62:2-62:36
    // | 
    // V 
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx;
        originCtx = context.originCtx;
        {
          // Using the name as the target of a value definition is routed to an error production.
          return PerrorValueDef.factory;
        }
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
              new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"),
              Integer.valueOf(62),
              Integer.valueOf(  2),
              Integer.valueOf(62),
              Integer.valueOf( 36),
              Integer.valueOf(1798),
              Integer.valueOf(1832)
          );
      }
    };
    // \ Defined at silver:compiler:modification:copper:DclInfo:63:2-63:37
    // | 
    // V 
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx;
        originCtx = context.originCtx;
        {
          // Using the name as a definition's left-hand side is likewise routed to an error
          // production.
          return PerrorDefLHS.factory;
        }
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
              new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"),
              Integer.valueOf(63),
              Integer.valueOf(  2),
              Integer.valueOf(63),
              Integer.valueOf( 37),
              Integer.valueOf(1835),
              Integer.valueOf(1870)
          );
      }
    };
    // \ Defined at silver:compiler:modification:copper:DclInfo:64:2-64:51
    // | 
    // V 
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx;
        originCtx = context.originCtx;
        {
          // Translation-attribute left-hand sides get the matching error production as well.
          return PerrorTransAttrDefLHS.factory;
        }
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
              new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"),
              Integer.valueOf(64),
              Integer.valueOf(  2),
              Integer.valueOf(64),
              Integer.valueOf( 51),
              Integer.valueOf(1873),
              Integer.valueOf(1922)
          );
      }
    };

  }
  /**
   * The single shared Prodleton for this production, used for reflection: reifying from an AST and
   * constructing directly from arrays.
   */
  public static final RTTIManager.Prodleton<PlexerClassDcl> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassDcl>
  {
    /**
     * Rebuilds a node from an AST after three checks: the requested result type must unify with
     * ValueDclInfo, there must be exactly two child ASTs, and the annotation names must equal the
     * expected array in that exact order. Arrays.equals is order-sensitive, so an AST that lists
     * sourceLocation before sourceGrammar is rejected.
     */
    @Override
    public PlexerClassDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
          final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are paired by position, so the two arrays must have the same length.
      assert(annotationNames.length == annotationASTs.length);
      // Fixed positions of the annotations in annotationASTs; they are valid only because the name
      // check below pins their order.
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      final int ia_silver_compiler_definition_env_sourceLocation = 1;
      {
        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
        if(!TypeRep.unify(resultType, givenType))
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClassDcl AST.");
      }
      if(childASTs.length != 2)
        throw new SilverError("Production silver:compiler:modification:copper:lexerClassDcl expected 2 child(ren), but got " + childASTs.length + ".");
      {
        final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
        if(!Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new SilverError("Production silver:compiler:modification:copper:lexerClassDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object child_fn = null;
      try {
      // fn is reified at type String. Any failure is rethrown with the production name, the child
      // name, the child count 2 and index 0, so the error shows which child broke.
      child_fn = (Object)Reflection.reify(rules, new BaseTypeRep("String"), childASTs[ 0 ]);
      } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassDcl", "fn", 2, 0, e); }
      Object child_superClasses = null;
      try {
      // superClasses is reified at type [String], written as the list constructor applied to
      // String.
      child_superClasses = (Object)Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[ 1 ]);
      } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassDcl", "superClasses", 2, 1, e); }
      Object annotation_silver_compiler_definition_env_sourceGrammar = null;
      try {
      annotation_silver_compiler_definition_env_sourceGrammar = (Object)Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ ia_silver_compiler_definition_env_sourceGrammar ]);
      } catch(SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:modification:copper:lexerClassDcl", "silver:compiler:definition:env:sourceGrammar", e); }
      Object annotation_silver_compiler_definition_env_sourceLocation = null;
      try {
      // The sourceLocation annotation must reify to a silver:core:Location value.
      annotation_silver_compiler_definition_env_sourceLocation = (Object)Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ ia_silver_compiler_definition_env_sourceLocation ]);
      } catch(SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:modification:copper:lexerClassDcl", "silver:compiler:definition:env:sourceLocation", e); }
      return new PlexerClassDcl(
        child_fn,
        child_superClasses,
        annotation_silver_compiler_definition_env_sourceGrammar, 
        annotation_silver_compiler_definition_env_sourceLocation
      );
    }
    @Override
    public PlexerClassDcl constructDirect(Object[] children, Object[] annotations) {
      int childCounter = 0, annoCounter = 0;
      Object child_fn = children[childCounter++];
      Object child_superClasses = children[childCounter++];
      childCounter = 0;
      Object annotation_silver_compiler_definition_env_sourceGrammar = annotations[annoCounter++];
      Object annotation_silver_compiler_definition_env_sourceLocation = annotations[annoCounter++];
      annoCounter = 0;
      return new PlexerClassDcl(
        child_fn,
        child_superClasses,
        annotation_silver_compiler_definition_env_sourceGrammar, 
        annotation_silver_compiler_definition_env_sourceLocation
      );
    }
    @Override
    public String getName() { return "silver:compiler:modification:copper:lexerClassDcl"; }
    @Override
    public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() { return NValueDclInfo.nonterminalton; }
    /**
     * The unparsed signature: the two positional children, then the two named annotations with
     * their types.
     */
    @Override
    public String getTypeUnparse() { return "(silver:compiler:definition:env:ValueDclInfo ::= String [String]; sourceGrammar::String sourceLocation::silver:core:Location)"; }
    @Override
    public int getChildCount() { return 2; }
    @Override
    public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PlexerClassDcl> getProdleton() { return prodleton; }

  /**
   * Entry point used when the production is called as a function; it hands out shared, non-unique
   * nodes.
   */
  public static final NodeFactory<NValueDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NValueDclInfo> {
    @Override
    public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
      // Arguments map by position, in the same order as in constructDirect.
      return new PlexerClassDcl(false, args[0], args[1], annotations[0], annotations[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried from the inside out: a function type with 2 positional parameters and the
      // annotation names, applied in turn to String, [String], the String and Location annotation
      // types, and finally the ValueDclInfo result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"sourceGrammar","sourceLocation",}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
    }

    @Override
    public final String toString() { return "silver:compiler:modification:copper:lexerClassDcl"; }
  }

}
