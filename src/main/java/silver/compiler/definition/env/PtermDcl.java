/*
 * Represents a terminal declaration as a TypeDclInfo node with four children (a String name, a
 * Regex, a Maybe<String> and a Maybe<Float>) and two annotations, sourceGrammar and
 * sourceLocation, which are handed to NTypeDclInfo. Children are kept in fields that may hold
 * unevaluated values until a getChild_ accessor forces one and caches the result back in the
 * field. Per-production attribute equations live in static tables indexed by numbers from Init.
 * initProductionAttributeDefinitions fills the synthesized entries for fullName, typeScheme and
 * isType, so it must run before those slots are read. The nested Prodleton rebuilds a node from
 * reified ASTs or raw arrays, and Factory builds one from positional arguments.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.PmonoType;
import silver.compiler.definition.type.PterminalType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.regex.NRegex;

public final class PtermDcl extends NTypeDclInfo {
  /**
   * These indices are used by childAsIs, childUndecoratedLazy, the switch methods and the
   * per-child arrays. Their order must match childNames, childTypes and the constructor's argument
   * order, or children would be read from the wrong slot.
   */
  public static final int i_fn = 0;
  public static final int i_regex = 1;
  public static final int i_easyName = 2;
  public static final int i_genRepeatProb = 3;
  public static final String[] childNames = new String[] { "fn", "regex", "easyName", "genRepeatProb" };
  /**
   * Only the regex entry names a type here; the String and Maybe children carry null.
   */
  public static final String[] childTypes = new String[] { null, "silver:regex:Regex", null, null };
  /**
   * Every local-attribute array below is sized by this count from Init, so each is indexed by the
   * same local keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_termDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer array has one slot per child. Only the regex slot gets an inner array, in the static
   * block, so getChildInheritedAttributes returns null for keys 0, 2 and 3.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * All four children use -1 here.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The regex child is the only one isChildDecorable reports as decorable, so it alone needs a
    // table sized to Regex's inherited attributes.
    childInheritedAttributes[i_regex] = new Lazy[NRegex.num_inh_attrs];
  }
  /**
   * Each child field holds either a ready value or something Util.demand must force. The getChild_
   * accessors replace it with the forced value.
   */
  private Object child_fn;
  private Object child_regex;
  private Object child_easyName;
  private Object child_genRepeatProb;
  /**
   * The four children are stored exactly as passed, without forcing. The uniqueness flag and both
   * annotations go to the NTypeDclInfo constructor.
   */
  public PtermDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_fn, final Object a_regex, final Object a_easyName, final Object a_genRepeatProb, final Object a_sourceGrammar, final Object a_sourceLocation) {
    super(isUniqueInvocation, a_sourceGrammar, a_sourceLocation);
    this.child_fn = a_fn;
    this.child_regex = a_regex;
    this.child_easyName = a_easyName;
    this.child_genRepeatProb = a_genRepeatProb;
    
    
  }
  /**
   * The shorter overloads chain down to the full constructor, filling isUniqueInvocation with
   * false and origin with null where they are omitted.
   */
  public PtermDcl(final NOriginInfo origin, final Object a_fn, final Object a_regex, final Object a_easyName, final Object a_genRepeatProb, final Object a_sourceGrammar, final Object a_sourceLocation) {
    this(origin, false, a_fn, a_regex, a_easyName, a_genRepeatProb, a_sourceGrammar, a_sourceLocation);
  }
  public PtermDcl(final boolean isUniqueInvocation, final Object a_fn, final Object a_regex, final Object a_easyName, final Object a_genRepeatProb, final Object a_sourceGrammar, final Object a_sourceLocation) {
    this(null, isUniqueInvocation, a_fn, a_regex, a_easyName, a_genRepeatProb, a_sourceGrammar, a_sourceLocation);
  }
  public PtermDcl(final Object a_fn, final Object a_regex, final Object a_easyName, final Object a_genRepeatProb, final Object a_sourceGrammar, final Object a_sourceLocation) {
    this(null, a_fn, a_regex, a_easyName, a_genRepeatProb, a_sourceGrammar, a_sourceLocation);
  }
  
  /**
   * Util.demand forces the stored value, and writing it back means later calls, and getChildLazy,
   * see the forced object rather than forcing again. A value of another type fails the cast with
   * ClassCastException.
   */
  public final StringCatter getChild_fn() {
    final StringCatter result;
    result = (StringCatter)Util.demand(this.child_fn);
    this.child_fn = result;
    return result;
  }
  public final NRegex getChild_regex() {
    final NRegex result;
    result = (NRegex)Util.demand(this.child_regex);
    this.child_regex = result;
    return result;
  }
  public final NMaybe getChild_easyName() {
    final NMaybe result;
    result = (NMaybe)Util.demand(this.child_easyName);
    this.child_easyName = result;
    return result;
  }
  public final NMaybe getChild_genRepeatProb() {
    final NMaybe result;
    result = (NMaybe)Util.demand(this.child_genRepeatProb);
    this.child_genRepeatProb = result;
    return result;
  }
  
  @Override
  public final PtermDcl updateAnnos(final Object[] annos) {
    // Re-annotation is only allowed on nodes that were not made as unique invocations.
    assert(!isUnique);
    // A null array means there is nothing to override, so the same node is returned rather than a
    // copy.
    if (annos == null)
      return this;
    assert(annos.length == 2);
    // Each annotation is replaced only where its slot is non-null. For annos = {null, loc}, the
    // current sourceGrammar is kept and sourceLocation becomes loc. The children are passed on
    // unforced, and the new node is non-unique.
    return new PtermDcl(this.child_fn, this.child_regex, this.child_easyName, this.child_genRepeatProb, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "fn";
      case 1: return "regex";
      case 2: return "easyName";
      case 3: return "genRepeatProb";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0:
      return false;
    case 1:
      return true;
    case 2:
      return false;
    case 3:
      return false;
    default: return false;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_fn();
      case 1: return this.getChild_regex();
      case 2: return this.getChild_easyName();
      case 3: return this.getChild_genRepeatProb();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_fn;
      case 1: return this.child_regex;
      case 2: return this.child_easyName;
      case 3: return this.child_genRepeatProb;
      default: return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      case 0:
      case 1:
      case 2:
      case 3:
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }
  
  @Override
  public Lazy getSynthesized(final int index) {
    return PtermDcl.synthesizedAttributes[index];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PtermDcl.localInheritedAttributes[key];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PtermDcl.childInheritedAttributes[key];
  }
  
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PtermDcl(this.child_fn, context.childUndecoratedLazy(i_regex), this.child_easyName, this.child_genRepeatProb, this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:env:termDcl erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PtermDcl.forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int key) {
    return PtermDcl.localIsForward[key];
  }
  
  @Override
  public boolean isLocalDecorable(final int key) {
    return PtermDcl.localDecorable[key];
  }
  
  @Override
  public Lazy getLocal(final int key) {
    return PtermDcl.localAttributes[key];
  }
  
  @Override
  public Lazy getLocalDecSite(final int key) {
    return PtermDcl.localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return PtermDcl.num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PtermDcl.occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:definition:env:termDcl";
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
  }
  
  static void initProductionAttributeDefinitions() {
    // fullName is the fn child returned as-is, without wrapping.
    PtermDcl.synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childAsIs(i_fn);
      }
      
      @Override
      public final NLocation getSourceLocation() {
        // The file name and numbers identify where this equation is defined, for use in error
        // reporting.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(227), Integer.valueOf(2), Integer.valueOf(227), Integer.valueOf(20), Integer.valueOf(7337), Integer.valueOf(7355));
      }
    };
    // typeScheme wraps a terminalType built from fn in a monoType. fn is passed lazily, so
    // building the scheme does not force the name. Each wrapper gets its own construction origin
    // tied to the current node.
    PtermDcl.synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PterminalType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_fn)));
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(229), Integer.valueOf(2), Integer.valueOf(229), Integer.valueOf(46), Integer.valueOf(7359), Integer.valueOf(7403));
      }
    };
    // isType is the constant true for every termDcl.
    PtermDcl.synthesizedAttributes[Init.silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return true;
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(230), Integer.valueOf(2), Integer.valueOf(230), Integer.valueOf(20), Integer.valueOf(7406), Integer.valueOf(7424));
      }
    };
  }
  /**
   * Lets runtime reflection build termDcl nodes, either from AST children by reify or from plain
   * arrays by constructDirect.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PtermDcl> {
    
    @Override
    public PtermDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      final int ia_silver_compiler_definition_env_sourceLocation = 1;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
      // The requested result type must unify with TypeDclInfo, or reification stops with a
      // SilverError before any child is examined.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:termDcl AST.");
      // Both the child count and the annotation names must match exactly. Arrays.equals compares
      // by position, so names given in the order sourceLocation, sourceGrammar also fail.
      if (childASTs.length != 4)
        throw new SilverError("Production silver:compiler:definition:env:termDcl expected 4 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:env:termDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object a_fn = null;
      Object a_regex;
      // Children are reified one at a time in declaration order against their expected types. The
      // first failure is wrapped in ChildReifyTraceException with the child's name, the count 4
      // and its index, and no later child is reified.
      try {
        a_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
        a_regex = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:termDcl", "fn", 4, i_fn, e);
      }
      Object a_easyName;
      try {
        a_regex = Reflection.reify(rules, new BaseTypeRep("silver:regex:Regex"), childASTs[1]);
        a_easyName = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:termDcl", "regex", 4, i_regex, e);
      }
      Object a_genRepeatProb;
      try {
        a_easyName = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")), childASTs[2]);
        a_genRepeatProb = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:termDcl", "easyName", 4, i_easyName, e);
      }
      Object a_sourceGrammar;
      try {
        a_genRepeatProb = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Float")), childASTs[3]);
        a_sourceGrammar = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:termDcl", "genRepeatProb", 4, i_genRepeatProb, e);
      }
      Object a_sourceLocation;
      try {
        // Annotations are reified after all children, by the fixed positions 0 and 1 checked
        // above. A failure is reported through AnnotationReifyTraceException naming the
        // annotation.
        a_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
        a_sourceLocation = null;
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:termDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
        a_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:termDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      return new PtermDcl(a_fn, a_regex, a_easyName, a_genRepeatProb, a_sourceGrammar, a_sourceLocation);
    }
    
    @Override
    public PtermDcl constructDirect(final Object[] children, final Object[] annos) {
      // The counter walks children positionally and is reset to 0 for annotations. children needs
      // at least 4 entries and annos at least 2, or an ArrayIndexOutOfBoundsException is thrown.
      // Values are passed on unforced.
      int counter = 0;
      final Object a_fn = children[counter];
      ++counter;
      final Object a_regex = children[counter];
      ++counter;
      final Object a_easyName = children[counter];
      ++counter;
      final Object a_genRepeatProb = children[counter];
      ++counter;
      counter = 0;
      final Object a_sourceGrammar = annos[counter];
      ++counter;
      final Object a_sourceLocation = annos[counter];
      ++counter;
      return new PtermDcl(a_fn, a_regex, a_easyName, a_genRepeatProb, a_sourceGrammar, a_sourceLocation);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:definition:env:termDcl";
    }
    
    @Override
    public RTTIManager.Nonterminalton<NTypeDclInfo> getNonterminalton() {
      return NTypeDclInfo.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      // Gives the signature as text: four children in order, then the two named annotations and
      // their types.
      return "(silver:compiler:definition:env:TypeDclInfo ::= String silver:regex:Regex silver:core:Maybe<String> silver:core:Maybe<Float>; sourceGrammar::String sourceLocation::silver:core:Location)";
    }
    
    @Override
    public int getChildCount() {
      return 4;
    }
    
    @Override
    public int getAnnoCount() {
      return 2;
    }
    
    public String[] getOccursInh() {
      return PtermDcl.occurs_inh;
    }
    
    @Override
    public String[] getChildNames() {
      return PtermDcl.childNames;
    }
    
    @Override
    public String[] getChildTypes() {
      return PtermDcl.childTypes;
    }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PtermDcl.childInheritedAttributes;
    }
    
  }
  
  @Override
  public RTTIManager.Prodleton<PtermDcl> getProdleton() {
    return prodleton;
  }
  
  /**
   * One shared Prodleton and one shared Factory serve every termDcl node.
   */
  public static final RTTIManager.Prodleton<PtermDcl> prodleton = new Prodleton();
  public static final NodeFactory<NTypeDclInfo> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NTypeDclInfo> {
    @Override
    public final NTypeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      
      // Always builds a non-unique node. children[0..3] map to fn, regex, easyName and
      // genRepeatProb, and annotations[0] and [1] map to sourceGrammar and sourceLocation.
      return new PtermDcl(false, children[0], children[1], children[2], children[3], annotations[0], annotations[1]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // The type is curried. A 4-ary function type with named parameters sourceGrammar and
      // sourceLocation is applied in turn to String, Regex, Maybe<String>, Maybe<Float>, String
      // and Location, with TypeDclInfo as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new BaseTypeRep("silver:regex:Regex")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Float"))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:definition:env:termDcl";
    }
  }
}
