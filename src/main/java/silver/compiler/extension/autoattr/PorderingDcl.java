/*
 * Builds the environment entry for an attribute declaration from three name strings (inh, keySyn
 * and syn) plus a source grammar and a source location. Nodes come from the constructors, the
 * Factory, or the Prodleton's reify and constructDirect; children stay lazy until a getChild
 * accessor forces and caches them. All behaviour lives in the static synthesizedAttributes table,
 * which every instance shares and which initProductionAttributeDefinitions fills. That call must
 * happen before any decorated node reads an equation, or getSynthesized hands back null. The
 * equations describe a synthesized, Int-typed attribute named by syn, whose equality compares all
 * three strings and whose propagation uses inh and keySyn.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DispatchNodeFactory;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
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

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.type.PintType;
import silver.compiler.definition.type.PmonoType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * An AttributeDclInfo production that never forwards and whose three children are plain strings,
 * so no child is decorable and none has a decoration site.
 */
public final class  PorderingDcl extends silver.compiler.definition.env.NAttributeDclInfo {
  /**
   * Child positions must agree with childNames, getNameOfChild, getChild, getChildLazy, the
   * constructor argument order and the reify checks, so changing one means changing all of them.
   */
  public static final int i_inh = 0;
  public static final int i_keySyn = 1;
  public static final int i_syn = 2;
  public static final String[] childNames = {"inh", "keySyn", "syn"};
  public static final String[] childTypes = {null, null, null};
  
  /**
   * The local attribute count comes from the package Init class, and it sizes every per-local
   * array below.
   */
  public static final int num_local_attrs = silver.compiler.extension.autoattr.Init.count_local__ON__silver_compiler_extension_autoattr_orderingDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Indexed by the global synthesized attribute numbers from the Init classes rather than by a
   * per-production position; slots this production defines no equation for stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child, but the inner arrays are not allocated in this class.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Each field holds either the value or an unevaluated thunk until the matching getChild accessor
   * overwrites it with the forced StringCatter.
   */
  private Object inh;
  private Object keySyn;
  private Object syn;
  
  /**
   * Every other constructor ends here: the two annotations go to the superclass and the three
   * children are stored as given, without forcing them.
   */
  public PorderingDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object inh, final Object keySyn, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
    super(isUniqueInvocation, sourceGrammar, sourceLocation);
    
  
    this.inh = inh;
    this.keySyn = keySyn;
    this.syn = syn;
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PorderingDcl(final NOriginInfo origin, final Object inh, final Object keySyn, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
    this(origin, false, inh, keySyn, syn, sourceGrammar, sourceLocation);
  }
  /**
   * Supplies a null origin.
   */
  public PorderingDcl(final boolean isUniqueInvocation, final Object inh, final Object keySyn, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
    this(null, isUniqueInvocation, inh, keySyn, syn, sourceGrammar, sourceLocation);
  }
  /**
   * Supplies a null origin and isUniqueInvocation false; updateAnnos, reify and constructDirect
   * all build through this form.
   */
  public PorderingDcl(final Object inh, final Object keySyn, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
    this(null, inh, keySyn, syn, sourceGrammar, sourceLocation);
  }
  /**
   * Util.demand forces the stored child, and writing the result back means later calls and
   * getChildLazy see the evaluated string instead of running a thunk again. A ClassCastException
   * surfaces here if the child is not a StringCatter.
   */
  public final StringCatter getChild_inh() {
    final StringCatter result = (StringCatter) Util.demand(inh);
    inh = result;
    return result;
  }
  public final StringCatter getChild_keySyn() {
    final StringCatter result = (StringCatter) Util.demand(keySyn);
    keySyn = result;
    return result;
  }
  public final StringCatter getChild_syn() {
    final StringCatter result = (StringCatter) Util.demand(syn);
    syn = result;
    return result;
  }
  /**
   * Returns a copy with new annotations, where annos[0] is sourceGrammar and annos[1] is
   * sourceLocation. A null entry keeps this node's current value, so {null, loc} changes only the
   * location, and a null array returns this node itself. The copy is built through the
   * five-argument constructor, so it carries a null origin and isUniqueInvocation false.
   */
  public final PorderingDcl updateAnnos(Object[] annos) {
    assert !isUnique;
    if (annos == null) { return this; }
    
    assert annos.length == 2;
    
    return new PorderingDcl(inh, keySyn, syn, ((annos[0] != null) ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar), ((annos[1] != null) ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation));
  }
  /**
   * Out-of-range indexes give null rather than throwing.
   */
  public String getNameOfChild(final int i) {
    switch(i) {
      case 0: return "inh";
      case 1: return "keySyn";
      case 2: return "syn";
      default: return null;
    }
  }
  /**
   * Every branch, including the default, answers false because all three children are strings.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      default: return false;
    }
  }
  /**
   * Goes through the typed accessors, so reading a child here also caches its evaluated value;
   * indexes outside 0 to 2 give null.
   */
  public Object getChild(final int i) {
    switch(i) {
      case 0: return getChild_inh();
      case 1: return getChild_keySyn();
      case 2: return getChild_syn();
      default: return null;
    }
  }
  /**
   * Returns the stored object unforced: a thunk, a raw value, or the cached string once a getChild
   * call has run.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return inh;
      case 1: return keySyn;
      case 2: return syn;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }
  /**
   * Must agree with childNames, the Prodleton's getChildCount and the reify child check, which all
   * count three.
   */
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * Reads the shared static table; a slot with no registered equation yields null, and an index
   * past num_syn_attrs throws.
   */
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  /**
   * Nothing below this node is decorated, so undecorating yields the node itself.
   */
  public Node evalUndecorate(final DecoratedNode context) { return this; }
  /**
   * Pattern-matching loops such as the one in isEqual call hasForward before forward, so this
   * false is what keeps evalForward, which throws, from ever being reached.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:orderingDcl erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  /**
   * Sized from the Init constant, so it agrees with the lengths of occurs_local and the local
   * arrays.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  /**
   * The same full production name appears in compareKey, Prodleton.getName and Factory.toString.
   */
  public final String getName() {
    return "silver:compiler:extension:autoattr:orderingDcl";
  }
  /**
   * The type is always the AttributeDclInfo nonterminal, and a fresh TypeRep is built on each
   * call.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }
  
  /**
   * Stores one Lazy per synthesized attribute that this production defines, keyed by attribute
   * numbers from the Init classes. Each Lazy evaluates against the DecoratedNode it is handed, and
   * its getSourceLocation gives the span of its equation in DclInfo.sv for error traces. A second
   * call just replaces the entries with equivalent ones.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        // fullName is the syn child taken as is, undecorated, so the declared attribute is named
        // by its third string.
        return context.childAsIs(2);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 153, 2, 153, 21, 5475, 5494);
      }
    };
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        // compareKey is the constant production name, so every declaration from this production
        // shares one key, and two of them are told apart only through isEqual.
        return new StringCatter("silver:compiler:extension:autoattr:orderingDcl");
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 154, 2, 154, 32, 5497, 5527);
      }
    };
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        // isEqual takes the inherited compareTo node as its scrutinee and runs the match inside a
        // Thunk that is forced at once, so the result is a plain Boolean. An orderingDcl scrutinee
        // is compared child by child, and anything else falls through to the forward walk below.
        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
          final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
            return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
          }});
          // Any other production compares unequal; the error thunk is never forced
          final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
            new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
              return (Boolean)Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:154:2\n")));
            }});
            return false;
          }});
          return new PatternLazy<DecoratedNode, Boolean>(){
            public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
              // Each pass tests the current tree against the orderingDcl pattern. If it does not
              // match and forwards, the loop retries on its forward tree, and only when no forward
              // is left does matchFail give false.
              while(true) {
                final DecoratedNode scrutinee = scrutineeIter;
                { Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof silver.compiler.extension.autoattr.PorderingDcl) { final Thunk<StringCatter> patInh = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                    
                    // The scrutinee's children are read as is and forced only when the equality
                    // test reaches them.
                    return (StringCatter)scrutinee.childAsIs(0);
                  }});
                  final Thunk<StringCatter> patKeySyn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                    
                    return (StringCatter)scrutinee.childAsIs(1);
                  }});
                  final Thunk<StringCatter> patSyn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                    
                    return (StringCatter)scrutinee.childAsIs(2);
                  }});
                  
                  final Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                    return (Boolean)matchFail.eval();
                  }});
                  
                  final Thunk<Boolean> matchFail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                    return (Boolean)matchFail2.eval();
                  }});
                  
                  new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                    return (Boolean)matchFail3.eval();
                  }});
                  
                  // Pattern variables bind to the scrutinee's children, still lazily, so a child
                  // that is never compared is never evaluated.
                  final Thunk<StringCatter> bindSyn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                    return (StringCatter)patSyn.eval();
                  }});
                  
                  final Thunk<StringCatter> bindKeySyn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                    return (StringCatter)patKeySyn.eval();
                  }});
                  
                  final Thunk<StringCatter> bindInh = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                    return (StringCatter)patInh.eval();
                  }});
                  
                  // Compares this node's children (childAsIsLazy, unforced) with the bound ones
                  // using String eq: inh with inh, keySyn with keySyn, syn with syn. For example
                  // ("a","k","s") against ("a","k","t") passes two tests and fails the third,
                  // giving false. && stops at the first mismatch, so later children on both sides
                  // stay unforced.
                  return (Boolean)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), bindInh}, null) && (Boolean)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(1), bindKeySyn}, null) && (Boolean)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(2), bindSyn}, null);
                } }
                
                
                if (!scrutineeIter.getNode().hasForward()) {
                  return (Boolean)matchFail.eval();
                }
                // Moves to the forwarded tree and tries the orderingDcl pattern again on it.
                scrutineeIter = scrutineeIter.forward();
              }
            }
          }.eval(context, matchExpr.eval());
        }}).eval();
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 154, 2, 154, 32, 5497, 5527);
      }
    };
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        // typeScheme is a monoType wrapping intType, so the attribute's type is Int with no type
        // parameters, and each evaluation builds new type nodes with fresh construction origins.
        return new PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PintType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 156, 2, 156, 39, 5531, 5568);
      }
    };
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        // Always true, which matches the synthesized-access and synthesized-definition handlers
        // chosen below.
        return true;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 157, 2, 157, 27, 5571, 5596);
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        // Access on a decorated tree uses the shared synDecoratedAccessHandler factory directly.
        return silver.compiler.definition.core.PsynDecoratedAccessHandler.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 159, 2, 159, 57, 5602, 5657);
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        // For an undecorated tree, accessBounceDecorate is applied through DispatchNodeFactory to
        // synDecoratedAccessHandler, so the undecorated case is built on the same decorated
        // handler rather than a separate one.
        return new DispatchNodeFactory<>(PaccessBounceDecorate.factory, 2).invoke(new common.OriginContext(context.getNode(), null), new Object[] {silver.compiler.definition.core.PsynDecoratedAccessHandler.factory}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 160, 2, 160, 81, 5660, 5739);
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        // Access on data values uses the synDataAccessHandler factory.
        return silver.compiler.definition.core.PsynDataAccessHandler.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 161, 2, 161, 47, 5742, 5787);
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        // Attribute equations for this declaration are dispatched to synthesizedAttributeDef,
        // consistent with isSynthesized being true.
        return silver.compiler.definition.core.PsynthesizedAttributeDef.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 162, 2, 162, 50, 5790, 5838);
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        // Returns the defaultAttributionDcl factory itself, unapplied.
        return silver.compiler.definition.core.PdefaultAttributionDcl.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 163, 2, 163, 52, 5871, 5921);
      }
    };
    synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        // propagateOrdering receives this node's inh and keySyn children, lazily and in that
        // order, as its two leading arguments; syn is not passed, so propagation depends only on
        // the first two names.
        return new DispatchNodeFactory<>(PpropagateOrdering.factory, 2).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), context.childAsIsLazy(1)}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 164, 2, 164, 59, 5924, 5981);
      }
    };
  }
  
  /**
   * A single shared instance that carries runtime type information for reification and direct
   * construction.
   */
  public static final RTTIManager.Prodleton<PorderingDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PorderingDcl> {
    public Prodleton() {}
    /**
     * Rebuilds a node from an AST. It first checks that the requested type unifies with
     * AttributeDclInfo, that there are exactly three children, and that the annotations are
     * exactly sourceGrammar then sourceLocation. It then reifies each child as a String,
     * sourceGrammar as a String and sourceLocation as a Location. A failed check throws
     * SilverError; a failure inside one item is rethrown with the production and item names, plus
     * the child count and index for children.
     */
    public final PorderingDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      // These positions follow the order that is checked against expectedAnnotationNames below.
      int iaSourceGrammar = 0;
      int iaSourceLocation = 1;
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      // A mismatch stops here, before any child or annotation AST is read.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:orderingDcl AST.");
      }
      
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:extension:autoattr:orderingDcl expected 3 child(ren), but got " + childASTs.length + ".");
      
      final String[] expectedAnnotationNames = new String[] {
        "silver:compiler:definition:env:sourceGrammar", 
        "silver:compiler:definition:env:sourceLocation", 
      };
      // Arrays.equals checks both length and order, so the same two names swapped, or a third
      // annotation, are rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:autoattr:orderingDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      final Object inh;
      try {
        inh = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "inh", 3, 0, e);
      }
      
      final Object keySyn;
      try {
        keySyn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "keySyn", 3, 1, e);
      }
      
      final Object syn;
      try {
        syn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "syn", 3, 2, e);
      }
      
      final Object sourceGrammar;
      try {
        sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[iaSourceGrammar]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      
      final Object sourceLocation;
      try {
        sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[iaSourceLocation]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      
      // Goes through the five-argument constructor, so the result has no origin and is not a
      // unique invocation.
      return new PorderingDcl(inh, keySyn, syn, sourceGrammar, sourceLocation);
    }
    /**
     * Reads purely by position, with no length or type checks: children[0..2] become inh, keySyn
     * and syn, then c is reset so annos[0] is sourceGrammar and annos[1] is sourceLocation. Arrays
     * that are too short throw ArrayIndexOutOfBoundsException.
     */
    public final PorderingDcl constructDirect(final Object[] children, final Object[] annos) {
      int c = 0;
      
      final Object inh = children[c];
      c++;
      
      final Object keySyn = children[c];
      c++;
      
      final Object syn = children[c];
      c++;
      
      c = 0;
      final Object sourceGrammar = annos[c];
      c++;
      
      final Object sourceLocation = annos[c];
      c++;
      
      return new PorderingDcl(inh, keySyn, syn, sourceGrammar, sourceLocation);
      
    }
    public final String getName() {
      return "silver:compiler:extension:autoattr:orderingDcl";
    }
    public final RTTIManager.Nonterminalton<silver.compiler.definition.env.NAttributeDclInfo> getNonterminalton() {
      return silver.compiler.definition.env.NAttributeDclInfo.nonterminalton;
    }
    public final String getTypeUnparse() {
      // A readable form of the signature that Factory.getType builds as nested type applications.
      return "(silver:compiler:definition:env:AttributeDclInfo ::= String String String; sourceGrammar::String sourceLocation::silver:core:Location)";
    }
    public final int getChildCount() {
      return 3;
    }
    public final int getAnnoCount() {
      return 2;
    }
    public final String[] getOccursInh() { return occurs_inh; }
    public final String[] getChildNames() { return childNames; }
    public final String[] getChildTypes() { return childTypes; }
    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public final RTTIManager.Prodleton<PorderingDcl> getProdleton() { return prodleton; }
  
  public static final NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> factory = new Factory();
  public static final class Factory extends NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> {
    /**
     * Builds a non-unique node from positional arrays (children 0 to 2, annotations 0 and 1) and
     * stores the values unforced, so they may still be thunks.
     */
    public final silver.compiler.definition.env.NAttributeDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PorderingDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
    }
    public final AppTypeRep getType() {
      // The function type for three children is applied in turn to the three String children, then
      // to the String and Location annotation types, and last to the AttributeDclInfo result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "sourceGrammar", "sourceLocation", }), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
    }
    public final String toString() {
      return "silver:compiler:extension:autoattr:orderingDcl";
    }
  }
}
