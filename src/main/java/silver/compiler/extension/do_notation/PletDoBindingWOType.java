/*
 * Represents a do-notation binding of the form 'let n = e ;' with no type annotation, as a tree
 * node of nonterminal DoBinding with five children. Only the name (index 1) and the expression
 * (index 3) are decorable; the three tokens are stored as given and never decorated. The static
 * arrays are shared by every instance and hold the attribute equations, which
 * initProductionAttributeDefinitions fills in, so it has to run before any node of this production
 * is decorated. Nodes are built by the constructors, by Factory.invoke, or by Prodleton.reify,
 * which rebuilds each child from an AST after checking the result type, the child count and the
 * annotations. The transform equation turns the binding into a let expression that assigns e to n
 * at a fresh type, with the inherited transformIn as its body.
 */
package silver.compiler.extension.do_notation;

import common.BaseTypeRep;
import common.OriginsUtil;
import common.RTTIManager;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.modification.let_fix.TLet_kwd;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.PfromList;

public final class PletDoBindingWOType extends NDoBinding {

  // Constants
  public static final int i__G_4 = 0;
  /**
   * These indices match the order of childNames, of the constructor parameters and of childASTs in
   * reify; for example, i_n = 1 selects childASTs[1], child_n and getChild(1).
   */
  public static final int i_n = 1;
  public static final int i__G_2 = 2;
  public static final int i_e = 3;
  public static final int i__G_0 = 4;

  /**
   * Child names follow the same index order; the three token children keep their generated names
   * _G_4, _G_2 and _G_0.
   */
  public static final String[] childNames = new String[] {"_G_4", "n", "_G_2", "e", "_G_0"};
  /**
   * A null entry marks a token child with no nonterminal type; only Name at index 1 and Expr at
   * index 3 name a type.
   */
  public static final String[] childTypes = new String[] {null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Expr", null};

  /**
   * This count comes from Init, and every local-attribute array below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_letDoBindingWOType;

  // Attributes
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the Init constants for attributes that occur on DoBinding; slots stay null until
   * initProductionAttributeDefinitions stores their equations.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * There is one slot per child (five), but the static block fills only slots 1 and 3, so the
   * token slots stay null because those children are not decorable.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];

  // Inherited attribute arrays for the decorable children
  static {

    // Sized by the count of inherited attributes on Name, so any inherited attribute index of Name
    // can be stored here.
    childInheritedAttributes[1] = new common.Lazy[NName.num_inh_attrs];
    childInheritedAttributes[3] = new common.Lazy[NExpr.num_inh_attrs];
  }

  // Local attribute translation
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Local attribute tables are allocated to the Init count; this file stores no entries into them.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  /**
   * Decoration sites for locals are indexed the same way as localAttributes.
   */
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  /**
   * Per-local inherited-attribute arrays; no inner arrays are allocated in this file.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  // Forward translation
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  /**
   * Stays all false here; hasForward returns false, so no local acts as a forward.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  // Type var arrays for context inheritance
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
  /**
   * Every child entry in childInhContextTypeVars is -1; this array has the same length as the
   * locals and is not written in this file.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Child variables
  private Object child_letKwd;
  /**
   * Each child field holds either a ready value or something common.Util.demand can force; the
   * getChild_ methods overwrite the field with the forced value, so later reads skip the forcing.
   */
  private Object child_n;
  private Object child_eq;
  private Object child_e;
  private Object child_semi;

  // Prodleton
  public static final RTTIManager.Prodleton<PletDoBindingWOType> prodleton = new Prodleton();
  /**
   * Runtime type information for this production, used to rebuild nodes from ASTs and to describe
   * the production by name, signature and children.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PletDoBindingWOType> {
    /**
     * Checks happen in order: annotation array lengths, result type, child count of exactly 5, and
     * then that there are no annotations; any mismatch throws a SilverError before any child is
     * reified.
     */
    public PletDoBindingWOType reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Just make sure this is satisfied
      assert (annotationNames.length == annotationASTs.length);
      // The production always produces DoBinding; unify fails when the requested resultType cannot
      // match it, for example a request for Expr.
      common.TypeRep givenType = new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");



      // If unification fails, the error message reports both the requested and the found type.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:letDoBindingWOType AST.");
      }      if (  childASTs.length != 5
        ) { throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:letDoBindingWOType expected 5 child(ren), but got " + childASTs.length + "."); }
      // The production declares no annotations, so any non-empty annotationNames array fails the
      // Arrays.equals check.
      String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:letDoBindingWOType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
      // Regular children
      Object c_letKwd = null;
      // Each child is reified at its expected type; a failure is rewrapped with the production
      // name, child name, child count and index (for example "n", 5, 1), so the trace shows which
      // child failed.
      try {
        c_letKwd = common.Reflection.reify(rules,new BaseTypeRep("silver:compiler:modification:let_fix:Let_kwd"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBindingWOType", "_G_4", 5, 0, e);
      }
      Object c_n = null;
      try {
        c_n = common.Reflection.reify(rules,new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBindingWOType", "n", 5, 1, e);
      }
      Object c_eq = null;
      try {
        c_eq = common.Reflection.reify(rules,new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBindingWOType", "_G_2", 5, 2, e);
      }
      Object c_e = null;
      try {
        c_e = common.Reflection.reify(rules,new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBindingWOType", "e", 5, 3, e);
      }
      Object c_semi = null;
      try {
        c_semi = common.Reflection.reify(rules,new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBindingWOType", "_G_0", 5, 4, e);
      }

      // Default construction
      return (PletDoBindingWOType) new PletDoBindingWOType(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),  c_letKwd , c_n , c_eq , c_e , c_semi );
    }
    /**
     * Reads exactly five children in declaration order and ignores annos; the node gets no origin
     * because the five-argument constructor passes a null NOriginInfo.
     */
    public PletDoBindingWOType constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
  Object  c_letKwd  = (Object) children[counter];	counter++;
  Object  c_n  = (Object) children[counter];	counter++;
  Object  c_eq  = (Object) children[counter];	counter++;
  Object  c_e  = (Object) children[counter];	counter++;
  Object  c_semi  = (Object) children[counter];	counter++;
      counter = 0;
      return new PletDoBindingWOType( c_letKwd , c_n , c_eq , c_e , c_semi ); 
    }
    public String getName() { return "silver:compiler:extension:do_notation:letDoBindingWOType"; }
    public RTTIManager.Nonterminalton<NDoBinding> getNonterminalton() { return NDoBinding.nonterminalton; }
    /**
     * The unparsed signature shows the child order: keyword, name, '=', expression, ';'.
     */
    public String getTypeUnparse() { return "top::DoBinding ::= 'let' n::Name '=' e::Expr ';' "; }

    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    /**
     * Must agree with childNames, the array lengths and getNumberOfChildren, which all use 5.
     */
    public int getChildCount() { return 5; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
  }

  /**
   * Every instance returns the same static prodleton.
   */
  public RTTIManager.Prodleton<PletDoBindingWOType> getProdleton() { return prodleton; }
  /**
   * One shared factory builds new nodes of this production from an argument array, typed as a
   * five-argument function.
   */
  public static final common.NodeFactory<NDoBinding> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NDoBinding> {
    /**
     * The origin comes from the calling context, created with the flag true; children[0..4] must
     * follow the i_ index order.
     */
    public final NDoBinding invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PletDoBindingWOType(originCtx.makeNewConstructionOrigin(true),  children[0] ,  children[1] ,  children[2] ,  children[3] ,  children[4] ); 
    }
    /**
     * The type is built as a curried application: a five-parameter function type is applied to
     * Let_kwd, Name, Equal_t, Expr and Semi_t in turn, and finally to the DoBinding result.
     */
    public final common.AppTypeRep getType() {
      return
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.AppTypeRep(
                new common.AppTypeRep(
                  new common.AppTypeRep(
                    new common.FunctionTypeRep(5, new String[]{}),
                    new BaseTypeRep("silver:compiler:modification:let_fix:Let_kwd")
                  ),
                  new BaseTypeRep("silver:compiler:definition:core:Name")
                ),
                new BaseTypeRep("silver:compiler:definition:core:Equal_t")
              ),
              new BaseTypeRep("silver:compiler:definition:core:Expr")
            ),
            new BaseTypeRep("silver:compiler:definition:core:Semi_t")
          ),
          new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding")
        )
;
    }

    /**
     * Prints the full production name, the same as getName.
     */
    public final String toString() { return "silver:compiler:extension:do_notation:letDoBindingWOType"; }
  }
  /**
   * This production defines all of its attributes itself; evalForward below throws if it is ever
   * asked to forward.
   */
  public boolean hasForward() { return false; }

  // Constructors
  public PletDoBindingWOType(final NOriginInfo origin_value, boolean unified_uniue_invocation, final Object c_letKwd, final Object c_n, final Object c_eq, final Object c_e, final Object c_semi) {
    // The origin and the unified_uniue_invocation flag are handled by NDoBinding; the children are
    // stored unforced.
    super(origin_value, unified_uniue_invocation);
    this.child_letKwd = c_letKwd;
    this.child_n = c_n;
    this.child_eq = c_eq;
    this.child_e = c_e;
    this.child_semi = c_semi;
  }
  /**
   * Uses false for unified_uniue_invocation.
   */
  public PletDoBindingWOType(final NOriginInfo origin_value, final Object c_letKwd, final Object c_n, final Object c_eq, final Object c_e, final Object c_semi) {
    this(origin_value, false, c_letKwd, c_n, c_eq, c_e, c_semi);
  }
  /**
   * Builds a node with no origin information.
   */
  public PletDoBindingWOType(boolean unified_uniue_invocation, final Object c_letKwd, final Object c_n, final Object c_eq, final Object c_e, final Object c_semi) {
    this((NOriginInfo) null, unified_uniue_invocation, c_letKwd, c_n, c_eq, c_e, c_semi);
  }
  /**
   * No origin and false for the flag; constructDirect uses this form.
   */
  public PletDoBindingWOType(final Object c_letKwd, final Object c_n, final Object c_eq, final Object c_e, final Object c_semi) {
    this((NOriginInfo) null, c_letKwd, c_n, c_eq, c_e, c_semi);
  }

  // Child access by lazy evaluation
  public final TLet_kwd getChild__G_4() { final TLet_kwd o = (TLet_kwd) common.Util.demand(child_letKwd); child_letKwd = o; return o; }
  /**
   * The cast assumes child_n forces to an NName; after the first call the field holds the NName
   * itself.
   */
  public final NName getChild_n() { final NName o = (NName) common.Util.demand(child_n); child_n = o; return o; }
  public final TEqual_t getChild__G_2() { final TEqual_t o = (TEqual_t) common.Util.demand(child_eq); child_eq = o; return o; }
  public final NExpr getChild_e() { final NExpr o = (NExpr) common.Util.demand(child_e); child_e = o; return o; }
  public final TSemi_t getChild__G_0() { final TSemi_t o = (TSemi_t) common.Util.demand(child_semi); child_semi = o; return o; }

  /**
   * Only the Name (1) and Expr (3) children are decorable; this matches which slots of
   * childInheritedAttributes are allocated.
   */
  public boolean isChildDecorable(int i) {
    switch(i) {
      case 0: return false;
      case 1: return true;
      case 2: return false;
      case 3: return true;
      case 4: return false;
      default: return false;
    }
  }
  /**
   * Forces the child at the index; any index outside 0..4 gives null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild__G_4();
    case 1: return getChild_n();
    case 2: return getChild__G_2();
    case 3: return getChild_e();
    case 4: return getChild__G_0();
    default: return null;
    }
  }
  /**
   * Returns the stored field without forcing it, so the result may still be unevaluated.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_letKwd;
    case 1: return child_n;
    case 2: return child_eq;
    case 3: return child_e;
    case 4: return child_semi;
    default: return null;
    }
  }
  /**
   * No child has its own decoration site; null is returned for every index.
   */
  public common.Lazy getChildDecSite(int index) {
    switch(index) {
    default: return null;
    }
  }
  /**
   * Fixed at five, matching getChildCount.
   */
  public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * Direct array lookup; an index that is not a DoBinding attribute index throws
   * ArrayIndexOutOfBoundsException, and an index with no equation gives null.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  /**
   * Both lookups are direct array indexing by key, with no bounds handling.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Rebuilds the undecorated node: the token fields are reused as stored, while n and e are taken
   * from the decorated context as undecorated lazies, and the original origin is kept.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PletDoBindingWOType(this.origin, child_letKwd, context.childUndecoratedLazy(i_n), child_eq, context.childUndecoratedLazy(i_e), child_semi);
  }
  /**
   * Reached only if some caller ignores hasForward returning false.
   */
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:do_notation:letDoBindingWOType erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  /**
   * Reads the same Init count that sized the local arrays.
   */
  public final int getNumberOfLocalAttrs() {
    return Init.count_local__ON__silver_compiler_extension_do_notation_letDoBindingWOType;
  }
  /**
   * Names come from occurs_local, which this file allocates but does not fill.
   */
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  public String getName() { return "silver:compiler:extension:do_notation:letDoBindingWOType"; }
  /**
   * With a redex, the new origin records both this node and the redex; without one, it records
   * only this node. Tokens are shared, while n and e are forced and duplicated with a null redex
   * and the same notes.
   */
  public NDoBinding duplicate(final common.Node redex, common.ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    else oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PletDoBindingWOType(oi, isUnique, this.child_letKwd, (NName) this.getChild_n().duplicate(null, notes), this.child_eq, (NExpr) this.getChild_e().duplicate(null, notes), this.child_semi);
  }
  /**
   * Keeps all five child fields as they are, including unforced ones, and changes only the origin.
   */
  public NDoBinding updateOriginInfo(final NOriginInfo oi) {
    return new PletDoBindingWOType(oi, isUnique, this.child_letKwd, this.child_n, this.child_eq, this.child_e, this.child_semi);
  }
  @SuppressWarnings("unchecked")
  public final common.TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
  }




  /**
   * Fills the shared synthesizedAttributes slots for DoBinding; the boundVars collection is
   * created only if its slot is still null and then gets this production's piece added.
   */
  static void initProductionAttributeDefinitions() {
    // unparse concatenates "let ", the Name's unparse, " = ", the Expr's unparse and ";"; for
    // example, name x and expression f(y) give "let x = f(y);".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.StringCatter(new common.StringCatter("let "), new common.StringCatter((common.StringCatter)((context.childDecorated(i_n)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), new common.StringCatter(new common.StringCatter(" = "), new common.StringCatter((common.StringCatter)((context.childDecorated(i_e)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new common.StringCatter(";")))));
      }
      // Points at the defining source span, used when this equation is reported.
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 265, 16, 265, 51, 8768, 8803);
      }
    };
    // Initialize aspect/collection attributes
    if (null == (synthesizedAttributes[Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding])) {
      // Creating the collection attribute only when the slot is empty means a collection already
      // installed keeps its existing pieces.
      synthesizedAttributes[Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAboundVars(Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding);
    }
    ((common.CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding])).addPiece(
      new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
        // The piece is a string-ordered tree set made from a one-element list holding the Name's
        // name attribute, so a binding of x contributes the set {x}.
        common.OriginContext originCtx = context.originCtx;
        return(
          (PfromList.invoke(
            new common.OriginContext(context.getNode(), null),
            new Isilver_core_Ord_String(), 
            new common.ConsCell(
              context.childDecoratedSynthesizedLazy(
                  i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name
              )
              ,
              common.ConsCell.nil
            )
  ))
        );
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 266, 19, 266, 40, 8824, 8845);
      }
    });
    // This production always reports false for isApplicative.
    synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return
          (false)
        ;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 267, 22, 267, 27, 8869, 8874);
      }
    };
    // Demanding appBindings calls error with "Not applicative"; uncheckedCast only adjusts the
    // static type, so the error is raised when the value is evaluated.
    synthesizedAttributes[Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return
          ((Object)
            (common.Util.uncheckedCast(
              (silver.core.Perror.invoke(
                new common.OriginContext(context.getNode(), null),
                new common.StringCatter("Not applicative")
              ))
            ))
          )
        ;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 268, 20, 268, 44, 8896, 8920);
      }
    };
    // appExprs behaves the same as appBindings: evaluating it raises "Not applicative".
    synthesizedAttributes[Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return
          ((Object)
            (common.Util.uncheckedCast(
              (silver.core.Perror.invoke(
                new common.OriginContext(context.getNode(), null),
                new common.StringCatter("Not applicative")
              ))
            ))
          )
        ;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 269, 17, 269, 41, 8939, 8963);
      }
    };
    // Builds a let expression whose single assignment binds the undecorated n, at a type
    // expression holding a fresh type, to the undecorated e; the body is the inherited
    // transformIn, passed lazily. The '::' and '=' tokens are created only when demanded.
    synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return
          ((Object)
            (new silver.compiler.modification.let_fix.Pletp(
              new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
              false,
              (new silver.compiler.modification.let_fix.PassignExpr(
                new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                false,
                (common.Thunk.transformUndecorate(
                  context.childDecoratedLazy(i_n),
                  new common.OriginContext(context.getNode(), null)
                )),
                new common.Thunk(new common.Thunk.Evaluable<Object>() { 
                  // The '::' token's location is the parsed origin location of the ambient origin
                  // when fromMaybe finds one, and otherwise bogusLoc.
                  public final Object eval() {
                    return
                      new silver.compiler.definition.core.TColonColon_t(
                        new common.StringCatter("::"),
                        ((NLocation)
                          common.Util.<NLocation>uncheckedCast(
                            (silver.core.PfromMaybe.invoke(
                              new common.OriginContext(context.getNode(), null),
                              new common.Thunk<>(new common.Thunk.Evaluable<Object>() { 
                                // This fallback is evaluated only when getParsedOriginLocation
                                // yields no location.
                                public final Object eval() {
                                  return
                                    (silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)))
                                  ;
                                }
                              }),
                              new common.Thunk<>(new common.Thunk.Evaluable<Object>() { 
                                // A new ambient origin is built on each evaluation, and its parsed
                                // location, if any, becomes the token's location.
                                public final Object eval() {
                                  return
                                    (silver.core.PgetParsedOriginLocation.invoke(
                                      new common.OriginContext(context.getNode(), null),
                                      new silver.core.PambientOrigin(
                                        new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                        false
                                      )
                                    ))
                                  ;
                                }
                              })
                            ))
                          )
                        )
                      )
;
                  }
                }),
                new silver.compiler.definition.type.syntax.PtyperepTypeExpr(
                  new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false,
                  new common.Thunk(new common.Thunk.Evaluable<Object>() { 
                    // A fresh type is created when the thunk is forced, so the assignment's type
                    // is left to inference instead of being written by the user.
                    public final Object eval() {
                      return
                        (silver.compiler.definition.type.PfreshType.invoke(new common.OriginContext(context.getNode(), null)))
                      ;
                    }
                  })
                ),
                new common.Thunk(new common.Thunk.Evaluable<Object>() { 
                  // The '=' token gets its location the same way as the '::' token: the parsed
                  // origin location if there is one, and bogusLoc otherwise.
                  public final Object eval() {
                    return
                      new silver.compiler.definition.core.TEqual_t(
                        new common.StringCatter("="),
                        ((NLocation)
                          common.Util.<NLocation>uncheckedCast(
                            (silver.core.PfromMaybe.invoke(
                              new common.OriginContext(context.getNode(), null),
                              new common.Thunk<>(new common.Thunk.Evaluable<Object>() { 
                                public final Object eval() {
                                  return
                                    (silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)))
                                  ;
                                }
                              }),
                              new common.Thunk<>(new common.Thunk.Evaluable<Object>() { 
                                public final Object eval() {
                                  return
                                    (silver.core.PgetParsedOriginLocation.invoke(
                                      new common.OriginContext(context.getNode(), null),
                                      new silver.core.PambientOrigin(
                                        new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                        false
                                      )
                                    ))
                                  ;
                                }
                              })
                            ))
                          )
                        )
                      )
;
                  }
                }),
                (common.Thunk.transformUndecorate(
                  context.childDecoratedLazy(i_e),
                  new common.OriginContext(context.getNode(), null)
                ))
              )),
              context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding)
            ))
          )
        ;
      }
      public final NLocation getSourceLocation() {
        // This span covers the whole transform equation, across several source lines.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 272, 4, 274, 22, 8988, 9107);
      }
    };
    // Returns a one-element list holding a pair of the Name's name and a type expression over a
    // fresh type, so a binding of x gives one entry for x at an as-yet-unknown type.
    synthesizedAttributes[Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return
          (new common.ConsCell( 
              new silver.core.Ppair(
                false,
                context.childDecoratedSynthesizedLazy(
                    i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name
                ),
                new silver.compiler.definition.type.syntax.PtyperepTypeExpr(
                  new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false,
                  new common.Thunk(new common.Thunk.Evaluable<Object>() { 
                    public final Object eval() {
                      return
                        (silver.compiler.definition.type.PfreshType.invoke(new common.OriginContext(context.getNode(), null)))
                      ;
                    }
                  })
                )
              )
              , 
              common.ConsCell.nil
            )
          )
        ;
      }
      public final NLocation getSourceLocation() {
        // Source span of the recBindings equation.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 276, 20, 276, 60, 9130, 9170);
      }
    };
  }


}
