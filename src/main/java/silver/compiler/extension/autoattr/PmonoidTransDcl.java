/*
 * Represents the declaration record for a synthesized translation attribute whose value is built
 * from a monoid. Its five children are the attribute's full name, its bound type variables, its
 * type, an expression for the empty value and the name of an append production, and it also
 * carries sourceGrammar and sourceLocation annotations. Children start as lazy values, and the
 * getChild_ accessors demand and cache them on first read. Static Lazy tables, filled by
 * initProductionAttributeDefinitions, hold the synthesized-attribute equations that every
 * decorated instance answers. The Prodleton rebuilds instances from reflected ASTs or raw arrays,
 * and the Factory builds them from argument arrays.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.core.PtransDecoratedAccessHandler;
import silver.compiler.definition.core.PtransUndecoratedAccessErrorHandler;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PpolyType;
import silver.core.Isilver_core_Eq_a0;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * One production of the AttributeDclInfo nonterminal; every per-production table below is static
 * and shared by all instances, so only the five child fields and the inherited annotations differ
 * between nodes.
 */
public final class PmonoidTransDcl extends NAttributeDclInfo {

  /**
   * Child positions; these values must agree with the order of childNames, childTypes, the
   * constructor parameters and the switches in getNameOfChild, getChild and getChildLazy.
   */
  public static final int i_fn = 0;
  public static final int i_bound = 1;
  public static final int i_ty = 2;
  public static final int i_empty = 3;
  public static final int i_append = 4;
  public static final String[] childNames = {"fn", "bound", "ty", "empty", "append", };
  /**
   * Only ty and empty have nonterminal type names here, because they are the two decorable
   * children; the String and list children have null.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:definition:type:Type", "silver:compiler:definition:core:Expr", null, };
  /**
   * The count comes from the grammar's Init class, and every local-attribute array below is sized
   * by it, so those arrays stay empty when the count is zero.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_monoidTransDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the global attribute index from Init, not by a local position; slots with no
   * equation in initProductionAttributeDefinitions stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, five in all; rows for the undecorable children fn, bound and append are
   * left null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Only the decorable children (ty and empty) receive inherited attributes
  static {
    // Each row is sized by that child nonterminal's inherited-attribute count, so equations can be
    // stored at the attribute's own index.
    childInheritedAttributes[i_ty] = new Lazy[NType.num_inh_attrs];
    childInheritedAttributes[i_empty] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Each field first holds whatever the constructor received (possibly an unevaluated thunk), and
   * the matching getter replaces it with the demanded value.
   */
  private Object fn;
  private Object bound;
  private Object ty;
  private Object empty;
  private Object append;
  /**
   * Stores the children without evaluating them, so an error inside a child only shows up when
   * that child is first demanded.
   */
  public PmonoidTransDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fn, final Object bound, final Object ty, final Object empty, final Object append, final Object sourceGrammar, final Object sourceLocation) {
    super(isUniqueInvocation, sourceGrammar, sourceLocation);
    this.fn = fn;
    this.bound = bound;
    this.ty = ty;
    this.empty = empty;
    this.append = append;
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PmonoidTransDcl(final NOriginInfo origin, final Object fn, final Object bound, final Object ty, final Object empty, final Object append, final Object sourceGrammar, final Object sourceLocation) {
    this(origin, false, fn, bound, ty, empty, append, sourceGrammar, sourceLocation);
  }
  /**
   * Passes a null origin to the primary constructor.
   */
  public PmonoidTransDcl(final boolean isUniqueInvocation, final Object fn, final Object bound, final Object ty, final Object empty, final Object append, final Object sourceGrammar, final Object sourceLocation) {
    this(null, isUniqueInvocation, fn, bound, ty, empty, append, sourceGrammar, sourceLocation);
  }
  /**
   * Uses both defaults: null origin and isUniqueInvocation false.
   */
  public PmonoidTransDcl(final Object fn, final Object bound, final Object ty, final Object empty, final Object append, final Object sourceGrammar, final Object sourceLocation) {
    this(null, fn, bound, ty, empty, append, sourceGrammar, sourceLocation);
  }

  /**
   * Util.demand forces the thunk, and the result is written back into the field so later calls
   * skip evaluation; the cast fails at run time if the child is not a StringCatter.
   */
  public final StringCatter getChild_fn() { 
    Object undecorated = fn;
    StringCatter result = (StringCatter)Util.demand(undecorated); 
    fn = result;
    return result;
  }
  /**
   * Same demand-and-cache pattern; the bound type variables arrive as a ConsCell list.
   */
  public final ConsCell getChild_bound() { 
    Object undecorated = bound;
    ConsCell result = (ConsCell)Util.demand(undecorated); 
    bound = result;
    return result;
  }
  /**
   * Returns the undecorated Type; decorated access goes through the DecoratedNode using the
   * inherited attributes in childInheritedAttributes[i_ty].
   */
  public final NType getChild_ty() { 
    Object undecorated = ty;
    NType result = (NType)Util.demand(undecorated); 
    ty = result;
    return result;
  }
  /**
   * Returns the undecorated empty-value expression and caches it like the other getters.
   */
  public final NExpr getChild_empty() { 
    Object undecorated = empty;
    NExpr result = (NExpr)Util.demand(undecorated); 
    empty = result;
    return result;
  }
  /**
   * Demands and caches the append production name as a StringCatter.
   */
  public final StringCatter getChild_append() { 
    Object undecorated = append;
    StringCatter result = (StringCatter)Util.demand(undecorated); 
    append = result;
    return result;
  }

  /**
   * Builds a new node that shares this node's child fields (thunk or demanded value as they stand)
   * and swaps in the given annotations. A null array returns this unchanged, and a null entry
   * keeps the current value: for example, {null, loc} keeps sourceGrammar and replaces only
   * sourceLocation. The assertions require a non-unique node and exactly two annotations.
   */
  @Override public final PmonoidTransDcl updateAnnos(Object[] annos) {
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 2;

    return new PmonoidTransDcl(
      fn,
      bound,
      ty,
      empty,
      append,
      annos[0] != null ? annos[0] /* no need to demand annotations */ : anno_silver_compiler_definition_env_sourceGrammar,
      annos[1] != null ? annos[1] /* no need to demand annotations */ : anno_silver_compiler_definition_env_sourceLocation
    );
  }
  /**
   * Maps a child index to its name; the cases are listed as 0, 1, 3, 2, 4, but each result matches
   * the i_ constants. Any index outside 0 to 4 yields null.
   */
  public String getNameOfChild(final int i) {
    switch(i) {
      case 0: {
        return "fn";
      }
      case 1: {
        return "bound";
      }
      case 3: {
        return "empty";
      }
      case 2: {
        return "ty";
      }
      case 4: {
        return "append";
      }
    }
    return null;
  }
  /**
   * Only 2 (ty) and 3 (empty) are decorable, matching the rows created in the static block;
   * unknown indices report false.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: {
        return false;
      }
      case 1: {
        return false;
      }
      case 3: {
        return true;
      }
      case 2: {
        return true;
      }
      case 4: {
        return false;
      }
    }
    return false;
  }
  /**
   * Forces the child through its getter, so calling this also caches the demanded value in the
   * field.
   */
  public Object getChild(final int i) {
    switch(i) {
      case 0: {
        return this.getChild_fn();
      }
      case 1: {
        return this.getChild_bound();
      }
      case 3: {
        return this.getChild_empty();
      }
      case 2: {
        return this.getChild_ty();
      }
      case 4: {
        return this.getChild_append();
      }
    }
    return null;
  }
  /**
   * Returns the field as it stands, which is a thunk until the matching getter has run and the
   * demanded value afterwards.
   */
  public Object getChildLazy(int i) {
    switch(i) {
      case 0: {
        return fn;
      }
      case 1: {
        return bound;
      }
      case 3: {
        return empty;
      }
      case 2: {
        return ty;
      }
      case 4: {
        return append;
      }
    }
    return null;
  }
  /**
   * The switch has no cases, so this returns null for every index.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    }
    return null;
  }

  /**
   * Fixed at five, the length of childNames and the range that getChild accepts.
   */
  @Override public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * Looks up the shared table by global attribute index; the result is null for an attribute with
   * no equation here.
   */
  @Override public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  @Override public Lazy[] getLocalInheritedAttributes(final int fnDcl) {
    return localInheritedAttributes[fnDcl];
  }
  @Override public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  /**
   * Rebuilds an undecorated node from a decorated one. ty and empty are taken back in their
   * undecorated form from the decorated context, while fn, bound, append and the annotations are
   * reused from this node.
   */
  @Override public Node evalUndecorate(DecoratedNode __can) {
    return new PmonoidTransDcl(fn, bound, __can.childUndecoratedLazy(i_ty), __can.childUndecoratedLazy(i_empty), append, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * This production defines every attribute itself rather than forwarding, so evalForward throws.
   */
  @Override public boolean hasForward() {
    return false;
  }

  @Override public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:autoattr:monoidTransDcl erroneously claimed to forward");
  }

  @Override public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * The local-attribute accessors below all index the static arrays sized by num_local_attrs.
   */
  @Override public boolean getLocalIsForward(final int i) {
    return localIsForward[i]; 
  }
  @Override public boolean isLocalDecorable(final int i) {
    return localDecorable[i]; 
  }
  @Override public Lazy getLocal(final int i) {
    return localAttributes[i]; 
  }
  @Override public Lazy getLocalDecSite(final int i) {
    return localDecSites[i]; 
  }

  @Override public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override public String getName() {
    return "silver:compiler:extension:autoattr:monoidTransDcl";
  }

  /**
   * Builds a new BaseTypeRep for the nonterminal on each call.
   */
  @Override public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }

  /**
   * Fills synthesizedAttributes with one Lazy per equation; until this runs, getSynthesized
   * returns null for all of them. Each Lazy also reports the span in the grammar source file where
   * its equation was written.
   */
  static void initProductionAttributeDefinitions() {
    // The full name is child fn, returned as is without decoration.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childAsIs(i_fn);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(74), Integer.valueOf(2), Integer.valueOf(74), Integer.valueOf(20), Integer.valueOf(2645), Integer.valueOf(2663));
      }
    };
    // The key is the constant production name, so every monoidTransDcl record gets the same
    // compareKey regardless of its children.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new StringCatter("silver:compiler:extension:autoattr:monoidTransDcl");
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(75), Integer.valueOf(2), Integer.valueOf(75), Integer.valueOf(34), Integer.valueOf(2666), Integer.valueOf(2698));
      }
    };
    // Equal when compareTo is also a monoidTransDcl with the same name, type scheme, empty value and append production
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      // The result is a chain of nested thunks. The outer one reads the inherited compareTo node,
      // runs a pattern match on it, and falls back to false when the match fails.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        // compareTo is the other declaration being compared against; it must be supplied as an
        // inherited attribute before isEqual is demanded.
        final Thunk matchExpr = new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return ((DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo));
      }
    });
        return (Boolean)new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        // The final fallback: if compareTo never turns out to be a monoidTransDcl, evaluating this
        // yields false rather than raising the pattern-match error.
        final Thunk matchFail1 = new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return (Boolean)new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(),  null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:77:4\n")));
      }
    });
        return false;
      }
    }).eval();
      }
    });
        // Tries to match the scrutinee against this production. On a mismatch it follows the
        // scrutinee's forward and tries again, until either a monoidTransDcl is found or a node
        // with no forward is reached. For example, a compareTo node of another production that
        // forwards to a monoidTransDcl is compared through its forward.
        return new PatternLazy<DecoratedNode, Boolean>(){
      public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter){while(true) {
      final DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.getNode();
      if(scrutineeNode instanceof PmonoidTransDcl) {
        // Pattern variables are bound lazily from the matched node's children. The bound and ty
        // thunks are built, but the comparison below does not read them, because types are
        // compared through typeScheme instead.
        final Thunk pvFn = new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return (StringCatter)scrutinee.childAsIs(i_fn);
      }
    });
        new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return (ConsCell)scrutinee.childAsIs(i_bound);
      }
    });
        new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return scrutinee.childDecorated(i_ty);
      }
    });
        final Thunk pvEmpty = new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return scrutinee.childDecorated(i_empty);
      }
    });
        final Thunk pvAppend = new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return (StringCatter)scrutinee.childAsIs(i_append);
      }
    });
        return (Boolean)new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        // matchFail2 to matchFail5 each delegate to the previous one, so every failure path ends
        // at matchFail1 and yields false.
        final Thunk matchFail2 = new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return (Boolean)matchFail1.eval();
      }
    });
        return (Boolean)new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        final Thunk matchFail3 = new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return (Boolean)matchFail2.eval();
      }
    });
        return (Boolean)new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        final Thunk matchFail4 = new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return (Boolean)matchFail3.eval();
      }
    });
        return (Boolean)new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        final Thunk matchFail5 = new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return (Boolean)matchFail4.eval();
      }
    });
        return (Boolean)new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return (Boolean)matchFail5.eval();
      }
    });
        return (Boolean)new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        // appendVal, emptyVal and fnVal rebind the pattern variables under the names used in the
        // comparison; each one forces the corresponding child of the matched node only when it is
        // read.
        final Thunk appendVal = new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return (StringCatter)pvAppend.eval();
      }
    });
        return (Boolean)new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        final Thunk emptyVal = new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return ((DecoratedNode)pvEmpty.eval());
      }
    });
        return (Boolean)new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        final Thunk fnVal = new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return (StringCatter)pvFn.eval();
      }
    });
        // Four conditions joined with short-circuit &&: equal full names as strings, equal type
        // schemes through the PolyType Eq instance, equal empty expressions compared by their
        // unparsed text, and equal append production names. For example, two records with the same
        // name and type whose empty values unparse as "0" and "1" are unequal, and the append
        // names are then never compared.
        return ((StringCatter)context.childAsIs(i_fn)).toString().equals(((StringCatter)fnVal.eval()).toString()) && ((Boolean)((NodeFactory<Object>)(Object)Util.uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_PolyType, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_PolyType).getMember_eq())).invoke(new OriginContext(context.getNode(),  null), new Object[] {context.contextSynthesizedLazy(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        // The other node's typeScheme is read from the decorated compareTo and passed through
        // attrAccessCopy before the Eq comparison.
        return new OriginContext(context.getNode(),  null).attrAccessCopy((NPolyType)((DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo));
      }
    })}, null)) && (((StringCatter)context.childDecorated(i_empty).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)).toString().equals(((StringCatter)((DecoratedNode)emptyVal.eval()).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)).toString())) && (((StringCatter)context.childAsIs(i_append)).toString().equals(((StringCatter)appendVal.eval()).toString()));
      }
    }).eval();
      }
    }).eval();
      }
    }).eval();
      }
    }).eval();
      }
    }).eval();
      }
    }).eval();
      }
    }).eval();
      }
    }).eval();
      }
      // No match on this node and nothing to forward to, so the match fails and the result comes
      // from matchFail1.
      if(!scrutineeIter.getNode().hasForward()) {
        return (Boolean)matchFail1.eval();
      }
      // Steps to the forwarded tree and loops, so a chain of forwards is walked until a match or a
      // node without a forward.
      scrutineeIter = scrutineeIter.forward();}
    }}.eval(context, ((DecoratedNode)matchExpr.eval()));
      }
    }).eval();
      }
    }).eval();
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(76), Integer.valueOf(2), Integer.valueOf(81), Integer.valueOf(8), Integer.valueOf(2701), Integer.valueOf(2936));
      }
    };
    // The type scheme quantifies the bound type variables over the undecorated ty. Both are passed
    // as lazy values, so neither child is forced until the PolyType is inspected.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PpolyType(new OriginContext(context.getNode(),  null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_bound), Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new OriginContext(context.getNode(),  null)));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(83), Integer.valueOf(2), Integer.valueOf(83), Integer.valueOf(40), Integer.valueOf(2942), Integer.valueOf(2980));
      }
    };
    // Always true for this production, marking the attribute as synthesized.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return true;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(84), Integer.valueOf(2), Integer.valueOf(84), Integer.valueOf(27), Integer.valueOf(2983), Integer.valueOf(3008));
      }
    };
    // Always true, marking it as a translation attribute; this fits the translation access
    // handlers assigned below.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return true;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(85), Integer.valueOf(2), Integer.valueOf(85), Integer.valueOf(27), Integer.valueOf(3011), Integer.valueOf(3036));
      }
    };
    // Undecorates the decorated empty expression and returns the result of calling duplicate on
    // it, with an origin context that points at this node.
    synthesizedAttributes[Init.silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((NExpr)((Tracked)context.childDecorated(i_empty).undecorate()).duplicate(new OriginContext(context.getNode(),  null)));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(86), Integer.valueOf(2), Integer.valueOf(86), Integer.valueOf(24), Integer.valueOf(3039), Integer.valueOf(3061));
      }
    };
    // Child append returned as is, as a string name rather than a decorated value.
    synthesizedAttributes[Init.silver_compiler_extension_autoattr_appendProdName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childAsIs(i_append);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(87), Integer.valueOf(2), Integer.valueOf(87), Integer.valueOf(30), Integer.valueOf(3064), Integer.valueOf(3092));
      }
    };
    // Decorated accesses of the attribute use the translation handler.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PtransDecoratedAccessHandler.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(89), Integer.valueOf(2), Integer.valueOf(89), Integer.valueOf(59), Integer.valueOf(3096), Integer.valueOf(3153));
      }
    };
    // Undecorated access is routed to an error-reporting handler factory.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PtransUndecoratedAccessErrorHandler.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(90), Integer.valueOf(2), Integer.valueOf(90), Integer.valueOf(68), Integer.valueOf(3156), Integer.valueOf(3222));
      }
    };
    // Data access uses the same error handler factory as undecorated access.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PtransUndecoratedAccessErrorHandler.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(91), Integer.valueOf(2), Integer.valueOf(91), Integer.valueOf(61), Integer.valueOf(3225), Integer.valueOf(3284));
      }
    };
    // Equations for this attribute are handled as synthesized attribute definitions.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PsynthesizedAttributeDef.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(92), Integer.valueOf(2), Integer.valueOf(92), Integer.valueOf(50), Integer.valueOf(3287), Integer.valueOf(3335));
      }
    };
    // Occurrence declarations go through the default attribution handler.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PdefaultAttributionDcl.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(93), Integer.valueOf(2), Integer.valueOf(93), Integer.valueOf(52), Integer.valueOf(3368), Integer.valueOf(3418));
      }
    };
    // Propagation of this attribute is delegated to the PpropagateMonoidTrans production.
    synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PpropagateMonoidTrans.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(94), Integer.valueOf(2), Integer.valueOf(94), Integer.valueOf(49), Integer.valueOf(3421), Integer.valueOf(3468));
      }
    };
  }
  /**
   * Single shared instance used for runtime type information and reflection over this production.
   */
  public static final RTTIManager.Prodleton<PmonoidTransDcl> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PmonoidTransDcl> {
    /**
     * Rebuilds a node from reflected ASTs. It first checks that the requested result type unifies
     * with AttributeDclInfo, that there are exactly five children, and that the annotation names
     * match, and only then reifies each child against its declared type. A failure in any child is
     * rethrown with the child's name, the child count and the index, for example "bound" at index
     * 1 of 5.
     */
    public PmonoidTransDcl reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final int sourceGrammarIdx = 0;
      final int sourceLocationIdx = 1;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:monoidTransDcl AST.");
      }
      if(childASTs.length != 5) {
        throw new SilverError("Production silver:compiler:extension:autoattr:monoidTransDcl expected " + 5 + " child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {
        "silver:compiler:definition:env:sourceGrammar",
        "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals checks order as well as names, so an AST that lists sourceLocation before
      // sourceGrammar is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:monoidTransDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object fn = null;
      try {
        // Children are reified in index order against the types in getTypeUnparse: String, list of
        // TyVar, Type, Expr, String.
        fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch(SilverException trace) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidTransDcl", "fn", 5, 0, trace);
      }
      Object bound = null;
      try {
        bound = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
      } catch(SilverException trace) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidTransDcl", "bound", 5, 1, trace);
      }
      Object ty = null;
      try {
        ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
      } catch(SilverException trace) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidTransDcl", "ty", 5, 2, trace);
      }
      Object empty = null;
      try {
        empty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
      } catch(SilverException trace) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidTransDcl", "empty", 5, 3, trace);
      }
      Object append = null;
      try {
        append = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[4]);
      } catch(SilverException trace) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidTransDcl", "append", 5, 4, trace);
      }Object sourceGrammar = null;
      // The annotations are read by the fixed positions sourceGrammarIdx and sourceLocationIdx
      // would name, which is valid only because the earlier name check fixed their order.
      try {
        sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch(SilverException trace) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:monoidTransDcl", "silver:compiler:definition:env:sourceGrammar", trace);
      }Object sourceLocation = null;
      try {
        sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch(SilverException trace) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:monoidTransDcl", "silver:compiler:definition:env:sourceLocation", trace);
      }

      return new PmonoidTransDcl(fn, bound, ty, empty, append, sourceGrammar, sourceLocation);
    }
    /**
     * Reads five children in order and then two annotations, without checking lengths; shorter
     * arrays throw ArrayIndexOutOfBoundsException.
     */
    public PmonoidTransDcl constructDirect(Object[] children, Object[] annos) {
      {
        int i = 0;
        {
          Object fn = children[i];
          i++;
          Object bound = children[i];
          i++;
          Object ty = children[i];
          i++;
          Object empty = children[i];
          i++;
          Object append = children[i];
          i++;
          // Resets the cursor so the annotation array is read from position 0.
          i = 0;
          Object sourceGrammar = annos[i];
          i++;
          Object sourceLocation = annos[i];
          i++;

          return new PmonoidTransDcl(fn, bound, ty, empty, append, sourceGrammar, sourceLocation);}}
    }

    public String getName() {
      return "silver:compiler:extension:autoattr:monoidTransDcl";
    }
    public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
      return NAttributeDclInfo.nonterminalton;
    }
    /**
     * Production signature text: the result nonterminal, then the five child types, then the
     * annotations with their types after the semicolon.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:definition:env:AttributeDclInfo ::= String [silver:compiler:definition:type:TyVar] silver:compiler:definition:type:Type silver:compiler:definition:core:Expr String; sourceGrammar::String sourceLocation::silver:core:Location)";
    }

    /**
     * Must agree with getNumberOfChildren and the five entries in childNames.
     */
    public int getChildCount() {
      return 5;
    }
    public int getAnnoCount() {
      return 2;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PmonoidTransDcl> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NAttributeDclInfo> {
    /**
     * Always builds a non-unique node from positional children 0 to 4 and annotations 0 and 1;
     * originCtx is not passed on to the node.
     */
    public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PmonoidTransDcl(false, children[0], children[1], children[2], children[3], children[4], annotations[0], annotations[1]);
    }
    public final AppTypeRep getType() {
      // Curried function type: a FunctionTypeRep of arity five with the two annotation names,
      // applied in turn to String, list of TyVar, Type, Expr, String, then the annotation types
      // String and Location, and finally the AttributeDclInfo result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
    }
    public final String toString() {
      return "silver:compiler:extension:autoattr:monoidTransDcl";
    }
  }

}
