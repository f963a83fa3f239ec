/*
 * Represents a grammar root whose name, timestamps, module names and dependencies all come from a
 * list of interface items (child i), together with two optional strings: a location and a jar
 * source. The constructors store the three children as possibly unevaluated values, and the typed
 * getters force and cache them on first use. Attribute equations live in static arrays shared by
 * every instance, and initProductionAttributeDefinitions must fill them before any node is
 * decorated. Each equation reads the decorated node it is evaluated on. The jar source decides
 * whether the grammar counts as cached, which dependants are marked dirty, which jars are
 * included, and whether missing modules are reported.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
import common.Thunk.Evaluable;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.CAjarName;
import silver.compiler.definition.env.CAallGrammarDependencies;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.core.Isilver_core_Alternative_List;
import silver.core.Isilver_core_Apply_List;
import silver.core.Isilver_core_Bind_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.PapplySecond;
import silver.core.Perror;
import silver.core.Pfilter;
import silver.core.Pguard;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PlookupAll;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.Ppair;
import silver.langutil.Perr;

/**
 * An instance holds only its three children; every computed value is reached through the static
 * tables below, by attribute index.
 */
public final class PinterfaceRootSpec extends NRootSpec {

  // Constructors
  public PinterfaceRootSpec(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i, final Object c_generateLocation, final Object c_jarSource) {
    // Only the uniqueness flag reaches the superclass; updateAnnos later asserts that the node was
    // not built as a unique invocation.
    super(isUniqueInvocation);
    child_i = c_i;
    child_generateLocation = c_generateLocation;
    child_jarSource = c_jarSource;
  }
  /**
   * Convenience form that marks the node as not a unique invocation.
   */
  public PinterfaceRootSpec(final NOriginInfo origin, final Object c_i, final Object c_generateLocation, final Object c_jarSource) {
    this(origin, false, c_i, c_generateLocation, c_jarSource);
  }
  /**
   * Convenience form with no origin information.
   */
  public PinterfaceRootSpec(final boolean isUniqueInvocation, final Object c_i, final Object c_generateLocation, final Object c_jarSource) {
    this(null, isUniqueInvocation, c_i, c_generateLocation, c_jarSource);
  }
  /**
   * Shortest form: no origin and not a unique invocation, reached through the two constructors
   * above.
   */
  public PinterfaceRootSpec(final Object c_i, final Object c_generateLocation, final Object c_jarSource) {
    this(null, c_i, c_generateLocation, c_jarSource);
  }

  // Children
  public static final int i_i = 0;
  /**
   * Child positions. These indices match the order used by getChild, getNameOfChild, childNames,
   * childTypes, reify, constructDirect and the factory.
   */
  public static final int i_generateLocation = 1;
  public static final int i_jarSource = 2;
  /**
   * Holds either a thunk or the already forced InterfaceItems node; getChild_i replaces the thunk
   * with its value on first access.
   */
  private Object child_i;
  public final NInterfaceItems getChild_i() {
    final NInterfaceItems tmp = (NInterfaceItems) Util.demand(child_i);
    // Writing the forced value back means later calls, and getChildLazy, see the evaluated node
    // instead of re-running the thunk.
    child_i = tmp;
    return tmp;
  }
  private Object child_generateLocation;
  /**
   * Same force-and-cache pattern as getChild_i; the value is a Maybe of a string and is never
   * decorated.
   */
  public final NMaybe getChild_generateLocation() {
    final NMaybe tmp = (NMaybe) Util.demand(child_generateLocation);
    child_generateLocation = tmp;
    return tmp;
  }
  private Object child_jarSource;
  public final NMaybe getChild_jarSource() {
    final NMaybe tmp = (NMaybe) Util.demand(child_jarSource);
    child_jarSource = tmp;
    return tmp;
  }

  /**
   * Returns a copy with the given annotations applied. This production has none, so only null or
   * an empty array is accepted.
   */
  public final PinterfaceRootSpec updateAnnos(final Object[] annos) {
    assert !isUnique;
    // A null array means there is nothing to change, so the same node is returned rather than a
    // copy.
    if (annos == null) return this;
    assert (annos.length == 0);

    // The copy shares the children in their current state, forced or not, and takes the defaults
    // for origin and uniqueness.
    return new PinterfaceRootSpec(child_i,child_generateLocation,child_jarSource);
  }
  public static final String[] childNames = new String[] {"i","generateLocation","jarSource",};

  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "i";
      case 1: return "generateLocation";
      case 2: return "jarSource";
    }
    return null;
  }
  /**
   * Only the interface items child is a nonterminal that gets decorated; the two Maybe children
   * are read as plain values through childAsIs.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return true;
      case 1: return false;
      case 2: return false;
    }
    return false;
  }
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_i();
      case 1: return this.getChild_generateLocation();
      case 2: return this.getChild_jarSource();
    }
    return null;
  }
  /**
   * Unlike getChild, returns the stored field without forcing it, so the result may still be a
   * thunk.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_i;
      case 1: return child_generateLocation;
      case 2: return child_jarSource;
    }
    return null;
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    }
    return null;
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * Only the decorable child carries a nonterminal type name; the Maybe children have null here,
   * in line with isChildDecorable.
   */
  public static final String[] childTypes = {"silver:compiler:driver:util:InterfaceItems",null,null,};


  // Attributes
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_interfaceRootSpec;
  /**
   * The local tables are sized by the count Init assigns to this production; the one local set
   * below is missingModuleNames.
   */
  public static final String[] occurs_local    = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One inherited-attribute table per child. Only slot 0 is allocated, in the static block,
   * because the other two children are never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites   = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Sized to the inherited attribute count of InterfaceItems, so equations for child i can be
    // stored under that nonterminal's indices.
    childInheritedAttributes[0] = new Lazy[NInterfaceItems.num_inh_attrs];
  }

  // Prodleton for this production
  public RTTIManager.Prodleton<PinterfaceRootSpec> getProdleton() {return prodleton;}
  /**
   * Single shared runtime description of this production, which carries its name, child layout and
   * type text and also serves reify and constructDirect.
   */
  public static final RTTIManager.Prodleton<PinterfaceRootSpec> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PinterfaceRootSpec> {
    public String[] getChildNames() { return childNames;}
    public String[] getChildTypes() { return childTypes;}
    public int getChildCount() {return 3;}
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes;}
    public String[] getOccursInh() { return occurs_inh; }
    public int getAnnoCount() { return 0;}
    public String getName() {return "silver:compiler:driver:util:interfaceRootSpec";}
    public RTTIManager.Nonterminalton<NRootSpec> getNonterminalton() {return NRootSpec.nonterminalton;}
    public String getTypeUnparse() {return "(silver:compiler:driver:util:RootSpec ::= silver:compiler:driver:util:InterfaceItems silver:core:Maybe<String> silver:core:Maybe<String>)";}
    /**
     * Rebuilds the node from an AST. It checks the requested type, the child count and the
     * annotation list, then reifies each child against its declared type.
     */
    public PinterfaceRootSpec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:RootSpec");
      // Example: a request for RootSpec unifies and continues; a request for any other nonterminal
      // throws a SilverError that names both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:interfaceRootSpec AST.");
      }
      // Exactly three child ASTs are required. Two or four fail before any child is reified.
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:driver:util:interfaceRootSpec expected 3 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] { };
      // The expected name list is empty, so any annotation at all is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:driver:util:interfaceRootSpec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_i = null;
      // Each child is reified separately, so a failure can be wrapped with the production name,
      // the child's name, the child count and its position, giving a trace through nested
      // reification.
      try {c_i = Reflection.reify(rules, new BaseTypeRep("silver:compiler:driver:util:InterfaceItems"), childASTs[0]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:driver:util:interfaceRootSpec", "i", 3, 0, e); }
      Object c_generateLocation = null;
      try {c_generateLocation = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")), childASTs[1]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:driver:util:interfaceRootSpec", "generateLocation", 3, 1, e); }
      Object c_jarSource = null;
      try {c_jarSource = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")), childASTs[2]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:driver:util:interfaceRootSpec", "jarSource", 3, 2, e); }

      return new PinterfaceRootSpec(c_i, c_generateLocation, c_jarSource);
    }
    /**
     * Builds the node from a child array in declaration order: i, generateLocation, jarSource. The
     * array needs at least three entries.
     */
    public PinterfaceRootSpec constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_i = children[counter++];
      Object c_generateLocation = children[counter++];
      Object c_jarSource = children[counter++];
      counter = 0;
      return new PinterfaceRootSpec(c_i, c_generateLocation, c_jarSource);
    }
  }

  /**
   * All attribute lookups index the static tables by number, so every instance shares the same
   * equation objects.
   */
  public Lazy getSynthesized(final int index) {return synthesizedAttributes[index];}
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Only child 0 is undecorated, since it is the only decorated child; the two Maybe children are
   * reused exactly as stored.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PinterfaceRootSpec(context.childUndecoratedLazy(0),child_generateLocation,child_jarSource);
  }
  /**
   * Every equation is defined directly on this production, so it never forwards and evalForward
   * can only be reached in error.
   */
  public boolean hasForward() { return false;}
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError ("Production silver:compiler:driver:util:interfaceRootSpec erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int index) {return localIsForward[index];}
  public boolean isLocalDecorable(final int key) {return localDecorable[key];}
  public Lazy getLocal(final int key) {return localAttributes[key];}
  public Lazy getLocalDecSite(final int key) {return localDecSites[key];}
  public final int getNumberOfLocalAttrs() {return num_local_attrs;}
  public final String getNameOfLocalAttr(final int index) {return occurs_local[index];}


  public String getName() {return "silver:compiler:driver:util:interfaceRootSpec";}

  /**
   * Each call builds a fresh type representation for RootSpec.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:driver:util:RootSpec");
  }

  // Factory
  public static final NodeFactory<NRootSpec> factory = new Factory();  public static final class Factory extends NodeFactory<NRootSpec> {
    public Factory() {}
    /**
     * Children are taken by position, the origin context and annotations are not used, and the
     * node is not a unique invocation.
     */
    public final NRootSpec invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PinterfaceRootSpec(false, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Curried type of the production: a three-argument function from InterfaceItems and two
      // Maybe<String> values to RootSpec.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:driver:util:InterfaceItems")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:driver:util:RootSpec"));
    }
    public final String toString() {return "silver:compiler:driver:util:interfaceRootSpec";}
  }

   /**
    * Installs every equation into the static tables and must run before decoration, since until
    * then the slots are null. Each Lazy computes its value from the DecoratedNode it is evaluated
    * on.
    */
   static void initProductionAttributeDefinitions() {{
synthesizedAttributes[Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// grammarSource, grammarTime and interfaceTime each unwrap a Maybe-valued attribute of child i
// with fromJust, so they rely on the interface items carrying that value.
return ((NMaybe)context.childDecorated(0).synthesized(Init.silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItems)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),184,2,184,52,7229,7279);}
};
synthesizedAttributes[Init.silver_compiler_driver_util_grammarTime__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return ((NMaybe)context.childDecorated(0).synthesized(Init.silver_compiler_driver_util_maybeGrammarTime__ON__silver_compiler_driver_util_InterfaceItems)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),185,2,185,48,7282,7328);}
};
synthesizedAttributes[Init.silver_compiler_driver_util_interfaceTime__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return ((NMaybe)context.childDecorated(0).synthesized(Init.silver_compiler_driver_util_maybeInterfaceTime__ON__silver_compiler_driver_util_InterfaceItems)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),186,2,186,52,7331,7381);}
};
synthesizedAttributes[Init.silver_compiler_driver_util_generateLocation__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Passed through as it is; the result is whatever Maybe the node was built with.
return context.childAsIs(1);
}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),187,2,187,42,7384,7424);}
};
// A collection attribute may already have an object in its slot. Reusing that object keeps any
// pieces added earlier, and only the base value is set here.
if (synthesizedAttributes[Init.silver_compiler_driver_util_cachedGrammars__ON__silver_compiler_driver_util_RootSpec] == null) {
synthesizedAttributes[Init.silver_compiler_driver_util_cachedGrammars__ON__silver_compiler_driver_util_RootSpec] = new CAcachedGrammars(Init.silver_compiler_driver_util_cachedGrammars__ON__silver_compiler_driver_util_RootSpec);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_cachedGrammars__ON__silver_compiler_driver_util_RootSpec]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Base of cachedGrammars. It is empty when a jar source is present, otherwise a one-element list
// holding this root's declaredName; for jarSource nothing and declaredName g, the base is [g].
return ((((Boolean)((NMaybe)context.childAsIs(2)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe))).booleanValue())?(((Object)(Object)(common.ConsCell.nil))):(new common.ConsCell(((Object)(Object)(context.contextSynthesizedLazy(Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec))),((Object)(Object)(common.ConsCell.nil))));
}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),189,2,189,76,7428,7502);}
});
// Same reuse-or-create step for dirtyGrammars, whose base is computed in list-monad style below.
if (synthesizedAttributes[Init.silver_compiler_driver_util_dirtyGrammars__ON__silver_compiler_driver_util_RootSpec] == null) {
synthesizedAttributes[Init.silver_compiler_driver_util_dirtyGrammars__ON__silver_compiler_driver_util_RootSpec] = new CAdirtyGrammars(Init.silver_compiler_driver_util_dirtyGrammars__ON__silver_compiler_driver_util_RootSpec);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_dirtyGrammars__ON__silver_compiler_driver_util_RootSpec]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// applySecond over a guard acts as an if. The guard yields one unit when jarSource is just, which
// returns the list built by the bind below once, and yields an empty list otherwise, which makes
// the whole base empty.
return PapplySecond.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Apply_List(), new Thunk(new Evaluable() {
public final Object eval() {
return Pguard.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Alternative_List(), new Thunk(new Evaluable() {
public final Object eval() {
return ((NMaybe)context.childAsIs(2)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
}
}));
}
}),new Thunk(new Evaluable() {
public final Object eval() {
// Outer bind: the entries that lookupAll yields for this root's declaredName within
// ifcDependentGrammars are each mapped to a list of names, and the lists are concatenated.
return new Isilver_core_Bind_List().getMember_bind().invoke(new OriginContext(context.getNode(), null),new Object[] {new Thunk(new Evaluable() {
public final Object eval() {
return PlookupAll.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.contextSynthesizedLazy(Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec), context.contextInheritedLazy(Init.silver_compiler_driver_util_ifcDependentGrammars__ON__silver_compiler_driver_util_RootSpec));
}
}),new NodeFactory<common.ConsCell>() {

public final common.ConsCell invoke(final OriginContext originCtx, final Object[] lambda_102241_args, final Object[] namedArgs) {
return (common.ConsCell)(new Isilver_core_Bind_List().getMember_bind().invoke(originCtx,new Object[] {new Thunk(new Evaluable() {
public final Object eval() {
// Inner bind: for the outer name, searchEnvTree over compiledGrammars gives decorated roots, and
// each root contributes the list that the guard below allows.
return PsearchEnvTree.invoke(originCtx, new Thunk(new Evaluable() {
public final Object eval() {
return Util.demandIndex(lambda_102241_args,0);
}
}), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_RootSpec));
}
}),new NodeFactory<common.ConsCell>() {

public final common.ConsCell invoke(final OriginContext originCtx, final Object[] lambda_102242_args, final Object[] namedArgs) {
// The guard yields one unit or none, and mapping over it turns that into the outer name once or
// not at all.
return (common.ConsCell)(new Isilver_core_Functor_List().getMember_map().invoke(originCtx,new Object[] {new NodeFactory<common.StringCatter>() {


public final common.StringCatter invoke(final OriginContext originCtx, final Object[] lambda_102243_args, final Object[] namedArgs) {
// The mapped lambda ignores its unit argument and returns the grammar name from the outer bind.
return (common.StringCatter)Util.demandIndex(lambda_102241_args,0);
}

public final common.TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("String"));
}

public final String toString() {return "lambda at silver:compiler:driver:util:RootSpec.sv:197:4";}
},new Thunk(new Evaluable() {
public final Object eval() {
return Pguard.invoke(originCtx, new Isilver_core_Alternative_List(), new Thunk(new Evaluable() {
public final Object eval() {
// A found root passes only if it has no jar source of its own and this node's interfaceTime is
// strictly greater than the root's. Example: this node 200, found root 150 with jarSource nothing,
// adds the name; equal times, or a just jarSource on the found root, add nothing.
return !((Boolean)((NMaybe)((DecoratedNode)Util.demandIndex(lambda_102242_args,0)).synthesized(Init.silver_compiler_driver_util_jarSource__ON__silver_compiler_driver_util_RootSpec)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() && ((Integer)context.synthesized(Init.silver_compiler_driver_util_interfaceTime__ON__silver_compiler_driver_util_RootSpec)).intValue() > ((Integer)((DecoratedNode)Util.demandIndex(lambda_102242_args,0)).synthesized(Init.silver_compiler_driver_util_interfaceTime__ON__silver_compiler_driver_util_RootSpec)).intValue();
}
}));
}
})} ,null));
}

public final common.TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
}

public final String toString() {return "lambda at silver:compiler:driver:util:RootSpec.sv:196:4";}
}} ,null));
}

public final common.TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
}

public final String toString() {return "lambda at silver:compiler:driver:util:RootSpec.sv:195:4";}
}} ,null);
}
}));
}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),193,2,199,4,7649,7938);}
});
if (synthesizedAttributes[Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_RootSpec] == null) {
synthesizedAttributes[Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_RootSpec] = new CArecompiledGrammars(Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_RootSpec);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_RootSpec]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Base of recompiledGrammars is empty for this production.
return ((Object)(Object)(common.ConsCell.nil));
}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),208,2,208,31,8405,8434);}
});
synthesizedAttributes[Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// declaredName unwraps child i's maybeDeclaredName in the same way as the times above;
// cachedGrammars and dirtyGrammars read it back through the context.
return ((NMaybe)context.childDecorated(0).synthesized(Init.silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItems)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),210,2,210,50,8438,8486);}
};
if (synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec] == null) {
synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec] = new CAmoduleNames(Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Base of moduleNames is child i's moduleNames unchanged.
return ((Object)(Object)(context.childDecorated(0).synthesized(Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_InterfaceItems)));
}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),211,2,211,48,8489,8535);}
});
if (synthesizedAttributes[Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_RootSpec] == null) {
synthesizedAttributes[Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_RootSpec] = new CAallGrammarDependencies(Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_RootSpec);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_RootSpec]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Base of allGrammarDependencies is child i's list unchanged.
return ((Object)(Object)(context.childDecorated(0).synthesized(Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItems)));
}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),211,2,211,48,8489,8535);}
});
synthesizedAttributes[Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// This production reports no grammar errors of its own.
return ((Object)(Object)(common.ConsCell.nil));
}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),212,2,212,25,8538,8561);}
};
localAttributes[Init.silver_compiler_driver_util_RootSpec_sv_214_8_missingModuleNames__ON__silver_compiler_driver_util_interfaceRootSpec] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// missingModuleNames keeps each module name of child i for which searchEnvTree over
// compiledGrammars yields an empty list. Example: modules [a, b] with only a compiled gives [b],
// and order follows child i's list.
return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {


public final Boolean invoke(final OriginContext originCtx, final Object[] lambda_102246_args, final Object[] namedArgs) {
return Pnull.invoke(originCtx, new Thunk(new Evaluable() {
public final Object eval() {
return PsearchEnvTree.invoke(originCtx, new Thunk(new Evaluable() {
public final Object eval() {
return Util.demandIndex(lambda_102246_args,0);
}
}), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_RootSpec));
}
}));
}

public final common.TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
}

public final String toString() {return "lambda at silver:compiler:driver:util:RootSpec.sv:215:11";}
}, context.childDecoratedSynthesizedLazy(0,Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_InterfaceItems));
}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),214,2,215,87,8639,8765);}
};
// parsingErrors pattern-matches on jarSource, and only a just value can produce messages.
synthesizedAttributes[Init.silver_compiler_driver_util_parsingErrors__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Thunk(new Evaluable() {
public final Object eval() {
// The scrutinee is held in a thunk, so jarSource is read only when the match code runs.
final Thunk<NMaybe> __SV_LOCAL_12875___match_expr_12876 = new Thunk(new Evaluable() {
public final Object eval() {
return ((NMaybe)context.childAsIs(2));
}
});return new Thunk(new Evaluable() {
public final Object eval() {
// The failure branch is kept lazy and raises an error only if it is evaluated.
final Thunk<ConsCell> __SV_LOCAL_12879___match_fail_12880 = new Thunk(new Evaluable() {
public final Object eval() {
return Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:218:4\n"));
}
});return new PatternLazy<NMaybe, ConsCell>() {
public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
final NMaybe scrutineeNode = scrutineeIter;
// With a jar source, each missing module becomes a pair of the jar path and a list holding one
// error message.
if (scrutineeNode instanceof Pjust) {
final Thunk<StringCatter> __SV_LOCAL___pv12881___sv_pv_12882_jarFile = new Thunk(new Evaluable() {
public final Object eval() {
return ((Pjust)scrutineeNode).getChild__G_0();
}
});
return (ConsCell)new Thunk(new Evaluable() {
public final Object eval() {
new Thunk(new Evaluable() {
public final Object eval() {
return __SV_LOCAL_12879___match_fail_12880.eval();
}
});
return new Thunk(new Evaluable() {
public final Object eval() {
final Thunk<StringCatter> __SV_LOCAL_12885_jarFile = new Thunk(new Evaluable() {
public final Object eval() {
return __SV_LOCAL___pv12881___sv_pv_12882_jarFile.eval();
}
});return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null),new Object[] {new NodeFactory<NPair>() {


public final NPair invoke(final OriginContext originCtx, final Object[] lambda_102247_args, final Object[] namedArgs) {
// The error's location uses the jar path as its file name and -1 for every numeric field; a fresh
// construction origin is made for each message.
return new Ppair(false, __SV_LOCAL_12885_jarFile, new ConsCell(new Perr(originCtx.makeNewConstructionOrigin(true), false, new Ploc(false, __SV_LOCAL_12885_jarFile, -1, -1, -1, -1, -1, -1), new Thunk(new Evaluable() {
public final Object eval() {
// The message text is "Missing transitive dependency ", then the module name, then the advice
// about included dependencies.
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("Missing transitive dependency "), new Thunk(new Evaluable() {
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Evaluable() {
public final Object eval() {
return Util.demandIndex(lambda_102247_args,0);
}
}), new common.StringCatter(" for this library; check that its dependencies are included.")}, null);
}
})}, null);
}
})), common.ConsCell.nil));
}

public final common.TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))));
}

public final String toString() {return "lambda at silver:compiler:driver:util:RootSpec.sv:218:4";}
},context.localAsIsLazy(Init.silver_compiler_driver_util_RootSpec_sv_214_8_missingModuleNames__ON__silver_compiler_driver_util_interfaceRootSpec)}, null);
}
}).eval();
}
}).eval();
} if (scrutineeNode instanceof Pnothing) {
// Without a jar source, no messages are produced even when modules are missing.
return common.ConsCell.nil;
}
// Reached only if jarSource is neither just nor nothing, and it raises the pattern-match failure
// error.
return __SV_LOCAL_12879___match_fail_12880.eval();        } }.eval(context, __SV_LOCAL_12875___match_expr_12876.eval());
}
}).eval();
}
}).eval();
}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),217,2,223,8,8866,9186);}
};
synthesizedAttributes[Init.silver_compiler_definition_core_allFileErrors__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// This production reports no file errors.
return ((Object)(Object)(common.ConsCell.nil));
}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),224,2,224,25,9189,9212);}
};
if (synthesizedAttributes[Init.silver_compiler_definition_core_jarName__ON__silver_compiler_driver_util_RootSpec] == null) {
synthesizedAttributes[Init.silver_compiler_definition_core_jarName__ON__silver_compiler_driver_util_RootSpec] = new CAjarName(Init.silver_compiler_definition_core_jarName__ON__silver_compiler_driver_util_RootSpec);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_jarName__ON__silver_compiler_driver_util_RootSpec]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Base of jarName is nothing for this production.
return ((Object)(Object)(Pnothing.singleton));
}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),226,2,226,27,9216,9241);}
});
synthesizedAttributes[Init.silver_compiler_driver_util_jarSource__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// jarSource is child 2 as given. dirtyGrammars reads this attribute on other roots to skip those
// that come from jars.
return context.childAsIs(2);
}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),227,2,227,28,9244,9270);}
};
// Unlike the other collections here, includedJars gets a piece added rather than a base, so the
// CollectionAttribute combines it with whatever else the slot holds.
if (synthesizedAttributes[Init.silver_compiler_driver_util_includedJars__ON__silver_compiler_driver_util_RootSpec] == null) {
synthesizedAttributes[Init.silver_compiler_driver_util_includedJars__ON__silver_compiler_driver_util_RootSpec] = new CAincludedJars(Init.silver_compiler_driver_util_includedJars__ON__silver_compiler_driver_util_RootSpec);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_includedJars__ON__silver_compiler_driver_util_RootSpec]).addPiece(new Lazy() {
// The piece matches jarSource the same way parsingErrors does.
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Thunk(new Evaluable() {
public final Object eval() {
final Thunk<NMaybe> __SV_LOCAL_12904___match_expr_12905 = new Thunk(new Evaluable() {
public final Object eval() {
return ((NMaybe)context.childAsIs(2));
}
});return new Thunk(new Evaluable() {
public final Object eval() {
final Thunk<ConsCell> __SV_LOCAL_12908___match_fail_12909 = new Thunk(new Evaluable() {
public final Object eval() {
return Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:228:22\n"));
}
});return new PatternLazy<NMaybe, ConsCell>() {
public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
final NMaybe scrutineeNode = scrutineeIter;
// just j contributes the one-element list [j].
if (scrutineeNode instanceof Pjust) {
final Thunk<StringCatter> __SV_LOCAL___pv12910___sv_pv_12911_j = new Thunk(new Evaluable() {
public final Object eval() {
return ((Pjust)scrutineeNode).getChild__G_0();
}
});
return (ConsCell)new Thunk(new Evaluable() {
public final Object eval() {
new Thunk(new Evaluable() {
public final Object eval() {
return __SV_LOCAL_12908___match_fail_12909.eval();
}
});
return new Thunk(new Evaluable() {
public final Object eval() {
final Thunk<common.StringCatter> __SV_LOCAL_12914_j = new Thunk(new Evaluable() {
public final Object eval() {
return __SV_LOCAL___pv12910___sv_pv_12911_j.eval();
}
});return new common.ConsCell(__SV_LOCAL_12914_j, common.ConsCell.nil);
}
}).eval();
}
}).eval();
} if (scrutineeNode instanceof Pnothing) {
// nothing contributes an empty list, so no jar is added.
return common.ConsCell.nil;
}
// Reached only for a Maybe that is neither just nor nothing, and it raises the pattern-match
// failure error.
return __SV_LOCAL_12908___match_fail_12909.eval();        } }.eval(context, __SV_LOCAL_12904___match_expr_12905.eval());
}
}).eval();
}
}).eval();
}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),228,2,228,77,9273,9348);}
});
// serInterface is nothing for this production.
synthesizedAttributes[Init.silver_compiler_driver_util_serInterface__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return ((Object)(Object)(Pnothing.singleton));
}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),229,2,229,31,9351,9380);}
};
}}
}
