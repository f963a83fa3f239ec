/*
 * Represents a concise function declaration in an attribute-grammar syntax tree, made of six
 * children: a keyword token, a name, a function signature, an equals token, a body expression and
 * a semicolon. Children are held unevaluated and forced on first access. Attribute equations live
 * in static tables indexed by attribute number, so every instance shares them and reads its own
 * data only through the decoration context. The static initializer allocates one table row for
 * each of the three decorable children, and initProductionAttributeDefinitions then fills in
 * equations for unparsing, errors, definitions and inference substitutions. Prodleton and Factory
 * build instances from reflected ASTs or positional argument arrays.
 */
package silver.compiler.modification.concisefunctions;

import common.Lazy;

import silver.compiler.definition.core.NAGDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * Node class for one declaration; instances carry only children and origin, while every equation
 * below sits in shared static arrays.
 */
public final class PshortFunctionDcl extends silver.compiler.definition.core.NAGDcl {

  /**
   * Child positions 0 to 5 follow the constructor's argument order, and getNameOfChild,
   * isChildDecorable, getChild and getChildLazy all switch on them. Positions 0, 3 and 5 are
   * tokens; 1, 2 and 4 are the decorable nonterminals.
   */
  public static final int i__G_5 = 0;

  public static final int i_id = 1;

  public static final int i_ns = 2;

  public static final int i__G_2 = 3;

  public static final int i_e = 4;

  public static final int i__G_0 = 5;

  
  /**
   * Child names, parallel to the position constants, so childNames[4] is "e" for the body
   * expression; Prodleton.getChildNames returns this array.
   */
  public static final String[] childNames =
       {
         "_G_5",
         "id",
         "ns",
         "_G_2",
         "e",
         "_G_0"
       };

  /**
   * Nonterminal type names for each position, with null at the token positions 0, 3 and 5, which
   * are never decorated.
   */
  public static final String[] childTypes =
      {
        null,
        "silver:compiler:definition:core:Name",
        "silver:compiler:definition:core:FunctionSignature",
        null,
        "silver:compiler:definition:core:Expr",
        null
      };

  /**
   * Number of local attributes this production declares; it sizes every local table below, so a
   * local index must stay below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl;

  /**
   * Local attribute names indexed by local index, read by getNameOfLocalAttr.
   */
  public static final String[] occurs_local =
       new String[num_local_attrs];

  /**
   * Equations for the declaration's own synthesized attributes, indexed by the AGDcl attribute
   * numbers. A slot stays null when no equation is installed, and getSynthesized then returns
   * null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
  /**
   * One row per child position. Only rows 1, 2 and 4 are allocated in the static block, so rows 0,
   * 3 and 5 remain null, matching the token children that are not decorable.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  /**
   * Per-local tables, all indexed by local index and sized by num_local_attrs. Entries that
   * initProductionAttributeDefinitions never writes keep their Java defaults of false or null.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites= new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, all -1, so no child has an inherited context type variable.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each allocated row is sized by the inherited-attribute count of that child's nonterminal, so
    // the equations below can be stored at the child's own attribute indices. This has to happen
    // before initProductionAttributeDefinitions writes into these rows; because it runs in a
    // static block, it completes when the class is first initialized.
    childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NFunctionSignature.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }

  // Constructor
  public PshortFunctionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cFunKwd, final Object c_id, final Object c_ns, final Object cEqual, final Object c_e, final Object cSemi) {
    // Children may arrive as values or as unevaluated thunks. They are stored as given and none is
    // forced here, so building a node never triggers evaluation of its parts.
    super(origin, isUniqueInvocation);
    this.childFunKwd = cFunKwd;
    this.child_id = c_id;
    this.child_ns = c_ns;
    this.childEqual = cEqual;
    this.child_e = c_e;
    this.childSemi = cSemi;
  }

  /**
   * Convenience form that marks the node as not unique.
   */
  public PshortFunctionDcl(final NOriginInfo origin, final Object cFunKwd, final Object c_id, final Object c_ns, final Object cEqual, final Object c_e, final Object cSemi) {
    this(origin, false, cFunKwd, c_id, c_ns, cEqual, c_e, cSemi);
  }

  /**
   * Convenience form with a null origin.
   */
  public PshortFunctionDcl(final boolean isUniqueInvocation, final Object cFunKwd, final Object c_id, final Object c_ns, final Object cEqual, final Object c_e, final Object cSemi) {
    this(null, isUniqueInvocation, cFunKwd, c_id, c_ns, cEqual, c_e, cSemi);
  }

  /**
   * Convenience form with a null origin and no uniqueness flag.
   */
  public PshortFunctionDcl(final Object cFunKwd, final Object c_id, final Object c_ns, final Object cEqual, final Object c_e, final Object cSemi) {
    this(null, cFunKwd, c_id, c_ns, cEqual, c_e, cSemi);
  }


  // Children are stored unevaluated and demanded on access.
  private Object childFunKwd;
  /**
   * Forces the stored keyword child with demand and writes the result back into the field, so
   * later calls skip re-evaluation. If the stored value is not a TFun_kwd, the cast throws
   * ClassCastException.
   */
  public final silver.compiler.modification.concisefunctions.TFun_kwd getChild__G_5() {
    final silver.compiler.modification.concisefunctions.TFun_kwd result = (silver.compiler.modification.concisefunctions.TFun_kwd) common.Util.demand(this.childFunKwd);
    this.childFunKwd = result;
    return result;
  }

  /**
   * Each of the remaining child fields follows the same force-then-cache pattern as the keyword
   * child; getChildLazy reads the fields directly and returns whatever they currently hold, thunk
   * or value.
   */
  private Object child_id;
  /**
   * Forces the name child, caches it, and returns it undecorated.
   */
  public final silver.compiler.definition.core.NName getChild_id() {
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_id);
    this.child_id = result;
    return result;
  }

  private Object child_ns;
  /**
   * Forces the signature child and caches the result in place of any thunk.
   */
  public final silver.compiler.definition.core.NFunctionSignature getChild_ns() {
    final silver.compiler.definition.core.NFunctionSignature result = (silver.compiler.definition.core.NFunctionSignature) common.Util.demand(this.child_ns);
    this.child_ns = result;
    return result;
  }

  private Object childEqual;
  /**
   * The equals token; it is not decorable, so no attribute equations target it.
   */
  public final silver.compiler.definition.core.TEqual_t getChild__G_2() {
    final silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t) common.Util.demand(this.childEqual);
    this.childEqual = result;
    return result;
  }

  private Object child_e;
  /**
   * Forces the body expression child; the equations further down decorate it at position 4.
   */
  public final silver.compiler.definition.core.NExpr getChild_e() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }

  private Object childSemi;
  /**
   * The semicolon token, which is kept only so the node can be rebuilt and reified.
   */
  public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
    final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.childSemi);
    this.childSemi = result;
    return result;
  }

  @Override
  public final PshortFunctionDcl updateAnnos(final Object[] annos) {
    // Unique nodes must not be re-annotated. A null array means there is nothing to update and
    // returns this node unchanged. Otherwise the array must be empty because the production has no
    // annotations, and the copy shares the same lazy children but goes through the constructor
    // that sets uniqueness to false.
    assert(!this.isUnique);
    if (annos == null) {
      return this;
    } else {
      assert(annos.length == 0);
      return new PshortFunctionDcl(
                                   this.origin, 
                                   this.childFunKwd, 
                                   this.child_id, 
                                   this.child_ns, 
                                   this.childEqual, 
                                   this.child_e, 
                                   this.childSemi
                                   );
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public String getNameOfChild(int i) {
    // An index outside 0 to 5 returns null rather than throwing an exception.
    switch(i) {
      case i__G_5: return "_G_5";
      case i_id: return "id";
      case i_ns: return "ns";
      case i__G_2: return "_G_2";
      case i_e: return "e";
      case i__G_0: return "_G_0";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(int i) {
    // Only the name, signature and expression positions report true, which matches the three
    // allocated rows of childInheritedAttributes. Out-of-range indices report false.
    switch(i) {
      case i__G_5: return false;
      case i_id: return true;
      case i_ns: return true;
      case i__G_2: return false;
      case i_e: return true;
      case i__G_0: return false;
      default: return false;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object getChild(int index) {
     // Unlike getChildLazy, this forces the child through its getter, so the field afterwards
     // holds the evaluated value.
     switch(index) {
     case 0:
       return this.getChild__G_5();
     case 1:
       return this.getChild_id();
     case 2:
       return this.getChild_ns();
     case 3:
       return this.getChild__G_2();
     case 4:
       return this.getChild_e();
     case 5:
       return this.getChild__G_0();
     default:
       return null;
    }
  }

  @Override
  public Object getChildLazy(int index){
    // Returns the raw field without forcing it, so the caller may receive a thunk. Copying methods
    // pass these through to keep children lazy.
    switch(index) {
    case 0:
      return this.childFunKwd;
    case 1:
      return this.child_id;
    case 2:
      return this.child_ns;
    case 3:
      return this.childEqual;
    case 4:
      return this.child_e;
    case 5:
      return this.childSemi;
    default:
      return null;
   }
 } 

  @Override
  public Lazy getChildDecSite(int index) {
    // Every index, valid or not, yields null, so no child has a decoration site.
    switch(index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 6;
  }

  @Override
  public Lazy getSynthesized(int index) {
    // No bounds check is made, so an index at or above num_syn_attrs throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int localIndex) {
    return localInheritedAttributes[localIndex];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  @Override
  public common.Node evalUndecorate(common.DecoratedNode context) {
    // Rebuilds the node with its tokens and origin reused as they are. The three decorable
    // children are swapped for the undecorated forms supplied by the decoration context at
    // positions 1, 2 and 4.
    return new PshortFunctionDcl(this.origin, this.childFunKwd, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.childEqual, context.childUndecoratedLazy(4), this.childSemi);
  }

  @Override
  public boolean hasForward() {
    // hasForward returns false, so the runtime has no forward for this production and evalForward
    // is reached only if that contract is broken.
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Reaching this means a caller asked for a forward despite hasForward returning false, so it
    // fails with an internal error.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:concisefunctions:shortFunctionDcl erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes(){
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int localIndex) {
    return localIsForward[localIndex];
  }

  @Override
  public boolean isLocalDecorable(int localIndex) {
    return localDecorable[localIndex];
  }

  @Override
  public Lazy getLocal(int localIndex) {
    return localAttributes[localIndex];
  }
  @Override
  public Lazy getLocalDecSite(int localIndex) {
    return localDecSites[localIndex];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:modification:concisefunctions:shortFunctionDcl";
  }

  /**
   * Builds a copy whose origin points back at this node, and also at the redex when one is given.
   * The name, signature and expression children are forced and duplicated recursively with a null
   * redex and the same notes. The three tokens are shared as is, and the isUnique flag carries
   * over to the copy.
   */
  @Override
  public NAGDcl duplicate(
      final common.Node redex,
      final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      // With a redex, the origin records both this node and the redex; without one, it records
      // only this node.
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PshortFunctionDcl(
        oi,
        isUnique,
        this.childFunKwd, 
        this.getChild_id().duplicate(null, notes),
        this.getChild_ns().duplicate(null, notes),
        this.childEqual, 
        this.getChild_e().duplicate(null, notes),
        this.childSemi);
  }

  /**
   * Replaces only the origin. Children are passed through unforced and the isUnique flag is kept.
   */
  @Override
  public NAGDcl updateOriginInfo(
      final NOriginInfo origin) {
    return new PshortFunctionDcl(
        origin,
        isUnique,
        this.childFunKwd, 
        this.child_id,
        this.child_ns,
        this.childEqual, 
        this.child_e,
        this.childSemi);
  }

  @Override
  public final common.TypeRep getType() {
    // Every instance reports the plain AGDcl type, because the production has no type parameters.
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  
  /**
   * Runtime type information for the production. It rebuilds nodes from reflected ASTs, constructs
   * them from positional arrays, and describes the child and annotation layout.
   */
  public final static class Prodleton extends common.RTTIManager.Prodleton<PshortFunctionDcl> {

    @Override
    public PshortFunctionDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and their ASTs must be parallel arrays of equal length.
      assert(annotationNames.length == annotationASTs.length);
      final common.BaseTypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // The requested result type must unify with AGDcl; for example, asking for an Expr here
      // fails immediately with a SilverError before any child is reified.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:concisefunctions:shortFunctionDcl AST.");
      }
      // Exactly six child ASTs are required, one per production child, including the three tokens.
      if (childASTs.length != 6) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:concisefunctions:shortFunctionDcl expected 6 child(ren), but got " + childASTs.length + ".");
      }
      // The production declares no annotations, so any non-empty annotationNames fails this
      // equality check and throws.
      final String[] expectedAnnotationNames = { };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:concisefunctions:shortFunctionDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Children are reified in position order. The first failure is wrapped with the production
      // name, the child's name, the child count 6 and its index; a bad body expression, for
      // instance, is reported as child "e" at index 4.
      Object cFunKwd = null, c_id = null, c_ns = null, cEqual = null, c_e = null, cSemi = null;
      try {
        cFunKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:concisefunctions:Fun_kwd"), childASTs[0]);
      } catch (common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunctionDcl", "_G_5", 6, 0, s);
      }
      try {
        c_id = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
      } catch (common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunctionDcl", "id", 6, 1, s);
      }
      try {
        c_ns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:FunctionSignature"), childASTs[2]);
      } catch (common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunctionDcl", "ns", 6, 2, s);
      }
      try {
        cEqual = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[3]);
      } catch (common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunctionDcl", "_G_2", 6, 3, s);
      }
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
      } catch (common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunctionDcl", "e", 6, 4, s);
      }
      try {
        cSemi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
      } catch (common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunctionDcl", "_G_0", 6, 5, s);
      }
      // The origin records the source AST and the rewrite rules, and is marked as coming from
      // reification.
      final NOriginInfo oi =  new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT);
      return new PshortFunctionDcl(oi, cFunKwd, c_id, c_ns, cEqual, c_e, cSemi);
    }

    @Override
    public PshortFunctionDcl constructDirect(final Object[] children, final Object[] annos) {
      // Reads the six children in order from the front of the array and ignores annos; an array
      // shorter than six throws ArrayIndexOutOfBoundsException. The resulting node has a null
      // origin and is not unique.
      int counter = 0;
      final Object cFunKwd = children[counter]; counter++;
      final Object c_id = children[counter]; counter++;
      final Object c_ns = children[counter]; counter++;
      final Object cEqual = children[counter]; counter++;
      final Object c_e = children[counter]; counter++;
      final Object cSemi = children[counter]; counter++;
      counter = 0;
      return new PshortFunctionDcl(cFunKwd, c_id, c_ns, cEqual, c_e, cSemi);
    }

    @Override
    public String getName() {
      return "silver:compiler:modification:concisefunctions:shortFunctionDcl";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      // Links the production to the AGDcl nonterminal's shared runtime descriptor.
      return NAGDcl.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Production type written as result ::= children, listing the six child types in position
      // order.
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:modification:concisefunctions:Fun_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:FunctionSignature silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
    }

    @Override
    public int getChildCount() {
      return 6;
    }

    @Override
    public int getAnnoCount() {
      // Zero, which matches the empty expected annotation list that reify checks.
      return 0;
    }

    @SuppressWarnings("unchecked")
    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }
    
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
  }

  @Override
  public common.RTTIManager.Prodleton<PshortFunctionDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Single shared descriptor instance, returned by getProdleton from every node.
   */
  public static final common.RTTIManager.Prodleton<PshortFunctionDcl> prodleton = new Prodleton();
  /**
   * Shared factory used to invoke the production as a function on positional arguments.
   */
  public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

  /**
   * Callable form of the production. invoke takes children by position 0 to 5 and ignores the
   * annotations array.
   */
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
    @Override
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context as a new construction, and the node is created
      // as not unique.
      return new PshortFunctionDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    /**
     * The type is built as a curried application: an arity-6 function type is applied to the six
     * child types in order, and then to the AGDcl result type as the outermost argument.
     */
    @Override
    public final common.AppTypeRep getType() {
      /* silver:compiler:definition:core:AGDcl ::= silver:compiler:modification:concisefunctions:Fun_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:FunctionSignature silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t */        return (new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(6, new String[]{})), (new common.BaseTypeRep("silver:compiler:modification:concisefunctions:Fun_kwd")))), (new common.BaseTypeRep("silver:compiler:definition:core:Name")))), (new common.BaseTypeRep("silver:compiler:definition:core:FunctionSignature")))), (new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")))), (new common.BaseTypeRep("silver:compiler:definition:core:Expr")))), (new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")))), (new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"))));
 }
    @Override
    public final String toString() {
      // Prints the production's qualified name.
      return "silver:compiler:modification:concisefunctions:shortFunctionDcl";
    }
  }

  /**
   * Installs every equation into the static tables, each in its own brace block. It must run
   * before any instance is decorated, because until then the tables hold null and attribute
   * lookups find no equation. The collection attributes for errors and defs are created on first
   * use, so the blocks can run in any order relative to one another.
   */
  static void initProductionAttributeDefinitions() { {
    // The unparse text is "fun " followed by the name's unparse, the signature's unparse, " = ",
    // the body's unparse and ";", joined by nested string appends. Each inner part is a thunk, so
    // a child's unparse is demanded only when the append reaches it. With name "f", signature text
    // "S" and body "E", the result is "fun fS = E;"; no space is inserted between name and
    // signature.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("fun "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

      public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

      public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_FunctionSignature), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

      public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" = "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

      public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(";")}, null);
        }})}, null);
        }})}, null);
        }})}, null);
        }})}, null);
  }

      // Each equation object reports the span in the grammar source where its equation is defined.
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(80), Integer.valueOf(514), Integer.valueOf(592));
      }
    };

  } {
    // The name child inherits the declaration's grammarName unchanged.
    childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
  }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(58), Integer.valueOf(596), Integer.valueOf(652));
      }
    };

    // The signature child receives the same grammarName as the declaration itself.
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_FunctionSignature] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
  }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(58), Integer.valueOf(596), Integer.valueOf(652));
      }
    };

    // The body expression also receives the declaration's grammarName.
    childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
  }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(58), Integer.valueOf(596), Integer.valueOf(652));
      }
    };

    // Only the body expression receives compiledGrammars; the name and signature children get no
    // equation for it here.
    childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
  }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(58), Integer.valueOf(596), Integer.valueOf(652));
      }
    };

    // config is passed down unchanged to the name, the signature and, in the next two blocks, the
    // body expression.
    childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
  }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(58), Integer.valueOf(596), Integer.valueOf(652));
      }
    };

    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_FunctionSignature] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
  }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(58), Integer.valueOf(596), Integer.valueOf(652));
      }
    };

    childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
  }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(58), Integer.valueOf(596), Integer.valueOf(652));
      }
    };

    // Creates the errors collection if no earlier block has done so, then sets its base. The base
    // is the signature's errors followed by the body's errors, joined with list append; errors
    // from the name child are not included. The pieces added later are appended to this base.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); }((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
    return ((common.NodeFactory<Object>)common.Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_FunctionSignature), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr)}, null);
  }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(58), Integer.valueOf(596), Integer.valueOf(652));
      }
    }
    );

    // The fully qualified function name is the inherited grammarName, then ":", then the name
    // child's name. For grammar "a:b" and name "f", this gives "a:b:f".
    localAttributes[Init.silver_compiler_modification_concisefunctions_fName__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

      public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(":"), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
  }})}, null);
  }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(65), Integer.valueOf(658), Integer.valueOf(721));
      }
    };

    // namedSig is taken directly from the signature child's namedSignature. Later equations use it
    // for the result type, the definition entry and the body's frame.
    localAttributes[Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
    return context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_core_FunctionSignature);
  }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(21), Integer.valueOf(2), Integer.valueOf(21), Integer.valueOf(60), Integer.valueOf(724), Integer.valueOf(782));
      }
    };

    // The declaration contributes exactly one definition: a list holding a single shortFunDef
    // thunk, built from the grammarName, the name's location and namedSig. It is evaluated only
    // when the list element is forced.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl); }((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
    return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

      public final Object eval() {return PshortFunDef.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl));
  }}), common.ConsCell.nil);
  }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(23), Integer.valueOf(2), Integer.valueOf(23), Integer.valueOf(67), Integer.valueOf(786), Integer.valueOf(851));
      }
    });

    // Type check that compares the body's inferred type, on the left, with the signature's
    // declared output type, on the right. It is decorated later through the downSubst and
    // finalSubst equations on this local.
    localAttributes[Init.silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
    return new silver.compiler.analysis.typechecking.core.Pcheck(false, context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() {

      // The signature's output element is decorated against this context with no inherited
      // attributes, just to read its typerep, and attrAccessCopy wraps the value that is read.
      public final Object eval() {return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NType)((common.Decorable)((silver.compiler.definition.env.NNamedSignature)context.localAsIs(Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)));
  }}));
  }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(25), Integer.valueOf(2), Integer.valueOf(25), Integer.valueOf(82), Integer.valueOf(855), Integer.valueOf(935));
      }
    };

    // Adds at most one error. When the check reports typeerror, an error is attached to the body
    // expression; for an expected type Integer and a body of type String, it reads "Expected
    // result type is Integer, but the expression has type String.", using rightpp for the expected
    // type and leftpp for the actual one. Otherwise the piece is an empty list.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); }((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
  return (((Boolean)context.localDecorated(Init.silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck))).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

      public final Object eval() {return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(4), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

        public final Object eval() {return new common.StringCatter(new common.StringCatter("Expected result type is "), new common.StringCatter(((common.StringCatter)context.localDecorated(Init.silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck)), new common.StringCatter(new common.StringCatter(", but the expression has type "), new common.StringCatter(((common.StringCatter)context.localDecorated(Init.silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck)), new common.StringCatter(".")))));
    }}));
  }}), common.ConsCell.nil) : common.ConsCell.nil;
    }

    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(29), Integer.valueOf(12), Integer.valueOf(938), Integer.valueOf(1118));
    }
  }
  );

    // Type inference for the body starts from an empty substitution, so nothing inferred elsewhere
    // in the tree leaks into this function.
    childInheritedAttributes[4][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
  return silver.compiler.definition.type.PemptySubst.invoke(new common.OriginContext(context.getNode(), null));
}

    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(31), Integer.valueOf(2), Integer.valueOf(31), Integer.valueOf(29), Integer.valueOf(1122), Integer.valueOf(1149));
    }
  }
  ;

    // The check receives the substitution produced by the body's first inference pass, so it
    // unifies the two types with the body's variables already resolved.
    localInheritedAttributes[Init.silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
  return context.childDecorated(4).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
}

    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(32), Integer.valueOf(2), Integer.valueOf(32), Integer.valueOf(34), Integer.valueOf(1152), Integer.valueOf(1184));
    }
  }
  ;

    // The body's second pass starts from the check's output substitution, so unifying against the
    // declared result type can refine the body's types. The order is empty substitution, then the
    // body, then the check, then the body again.
    childInheritedAttributes[4][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
  return context.localDecorated(Init.silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
}

    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(33), Integer.valueOf(2), Integer.valueOf(33), Integer.valueOf(35), Integer.valueOf(1187), Integer.valueOf(1220));
    }
  }
  ;

    // The body's final substitution is its own upSubst2, which is the output of that second pass.
    childInheritedAttributes[4][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
  return context.childDecorated(4).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
}

    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(34), Integer.valueOf(2), Integer.valueOf(34), Integer.valueOf(28), Integer.valueOf(1223), Integer.valueOf(1249));
    }
  }
  ;

    // The check receives the same final substitution that the body inherits, read back from child
    // 4, so both print types under one substitution.
    localInheritedAttributes[Init.silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
  return context.childDecorated(4).inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
}

    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(38), Integer.valueOf(1252), Integer.valueOf(1288));
    }
  }
  ;

    // Looks up fName in the inherited environment and counts every value declaration found. A
    // count of 0 or 1 adds no error. A count of 2 or more adds one error at the name child, for
    // example "Value 'a:b:f' is already bound.".
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); }((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
  return ((Integer)((common.NodeFactory<Object>)common.Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

      public final Object eval() {return silver.compiler.definition.env.PgetValueDclAll.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_modification_concisefunctions_fName__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
  }})}, null)).intValue() > 1 ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

      public final Object eval() {return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

        public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("Value \'"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

        public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_modification_concisefunctions_fName__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl), new common.StringCatter("\' is already bound.")}, null);
  }})}, null);
    }}));
  }}), common.ConsCell.nil) : common.ConsCell.nil;
}

    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(37), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(12), Integer.valueOf(1292), Integer.valueOf(1442));
    }
  }
  );

    ((common.CollectionAttribute)localAttributes[Init.silver_compiler_modification_concisefunctions_sigDefs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl]).setBase(new common.Lazy() {

    // Sets the base of the sigDefs collection to the signature's shortFunctionDefs. The local slot
    // is cast to a collection with no null check, so it must already hold one when this runs.
    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
  return context.childDecorated(2).synthesized(Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_FunctionSignature);
}

    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(34), Integer.valueOf(1495), Integer.valueOf(1527));
    }
  }
  );

    // Collects the signature's lexical type variable names and removes duplicates using string
    // equality; a list of "a", "b", "a" yields two distinct names.
    localAttributes[Init.silver_compiler_modification_concisefunctions_allLexicalTyVars__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
  return silver.core.Pnub.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_core_FunctionSignature));
}

    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(46), Integer.valueOf(2), Integer.valueOf(46), Integer.valueOf(50), Integer.valueOf(1584), Integer.valueOf(1632));
    }
  }
  ;

    ((common.CollectionAttribute)localAttributes[Init.silver_compiler_modification_concisefunctions_sigDefs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl]).addPiece(new common.Lazy() {

    // Adds definitions for the deduplicated lexical type variables to sigDefs, built by
    // addNewLexicalTyVars from the grammarName, the signature's kind information and
    // allLexicalTyVars.
    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
  return silver.compiler.definition.type.syntax.PaddNewLexicalTyVars.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_core_FunctionSignature), context.localAsIsLazy(Init.silver_compiler_modification_concisefunctions_allLexicalTyVars__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl));
  }

    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(47), Integer.valueOf(2), Integer.valueOf(47), Integer.valueOf(90), Integer.valueOf(1635), Integer.valueOf(1723));
    }
  }
  );

    // The signature is told that its owner's name is the qualified fName, for example "a:b:f".
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_signatureName__ON__silver_compiler_definition_core_FunctionSignature] = new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
  return context.localAsIs(Init.silver_compiler_modification_concisefunctions_fName__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl);
}

    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(49), Integer.valueOf(2), Integer.valueOf(49), Integer.valueOf(27), Integer.valueOf(1727), Integer.valueOf(1752));
    }
  }
  ;

    // The signature sees a new scope holding sigDefs, layered over the declaration's inherited
    // environment.
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_FunctionSignature] = new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
  return new silver.compiler.definition.env.PnewScopeEnv(false, context.localAsIsLazy(Init.silver_compiler_modification_concisefunctions_sigDefs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
}

    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(41), Integer.valueOf(1755), Integer.valueOf(1794));
    }
  }
  ;

    // The body's environment has three layers. The outermost adds the signature's occurs
    // definitions. Inside it, a new scope holds sigDefs followed by the signature's constraint
    // definitions. The inherited environment sits underneath both. Unlike the signature, the body
    // therefore also sees the constraint and occurs definitions.
    childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
  return new silver.compiler.definition.env.PoccursEnv(false, context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_modification_concisefunctions_shortFunctionOccursDefs__ON__silver_compiler_definition_core_FunctionSignature), new silver.compiler.definition.env.PnewScopeEnv(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {

      public final Object eval() {return ((common.NodeFactory<Object>)common.Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_modification_concisefunctions_sigDefs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_modification_concisefunctions_shortFunctionConstraintDefs__ON__silver_compiler_definition_core_FunctionSignature)}, null);
  }}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)));
}

    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(52), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(113), Integer.valueOf(1798), Integer.valueOf(1909));
    }
  }
  ;

    // The body is checked inside a function frame built from namedSig, the production's flow graph
    // local and the grammarName.
    childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
  return new silver.compiler.definition.core.PfunctionContext(false, context.localAsIsLazy(Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl), context.localAsIsLazy(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_myFlowGraph__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
}

    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(82), Integer.valueOf(1913), Integer.valueOf(1993));
    }
  }
  ;

    // The body starts with an empty list of origin rules.
    childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
  return common.ConsCell.nil;
}

    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(21), Integer.valueOf(1996), Integer.valueOf(2015));
    }
  }
  ;

    // The body expression is marked as a root expression.
    childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
  return Boolean.valueOf(true);
}

    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(18), Integer.valueOf(2018), Integer.valueOf(2034));
    }
  }
  ;

  } }

}
