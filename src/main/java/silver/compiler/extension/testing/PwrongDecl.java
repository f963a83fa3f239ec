/*
 * Defines the wrongDecl production of AGDcl. Its node holds a WrongCode_kwd token, a String_t s,
 * the two curly-brace tokens and a nested AGDcls. The node forwards to an emptyAGDcl, so any
 * attribute not given an equation here is answered by that empty declaration. The errors equation
 * looks in the nested declarations' errors for a message containing s without its quotes. When
 * such a message is found, those errors are dropped; otherwise a new error naming the braces' line
 * span is put in front of them. Equations live in static tables shared by every instance and
 * filled by initProductionAttributeDefinitions; children are stored lazily and cached on first
 * demand.
 */
package silver.compiler.extension.testing;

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
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NAGDcls;
import silver.compiler.definition.core.PemptyAGDcl;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PoccursEnv;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Length_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstring;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Node class for one wrongDecl application. Only the ags child (index 3) is a decorable
 * nonterminal; the other four children are terminals. Decoration looks up equations through the
 * static tables declared below rather than through per-instance state.
 */
public final class PwrongDecl extends NAGDcl
     {
  /**
   * Positional indices of the five children, matching the constructor argument order and the
   * childNames entries. The i_s, i__G_2, i__G_0 and i_ags constants are also used inside the
   * equations to reach the string token, the two braces and the nested declarations.
   */
  public final static int i__G_4 = 0;
  public final static int i_s = 1;
  public final static int i__G_2 = 2;
  public final static int i_ags = 3;
  public final static int i__G_0 = 4;
  /**
   * Names indexed by the child constants above; getNameOfChild returns the same strings through
   * its switch.
   */
  public final static String[] childNames = {"_G_4", "s", "_G_2", "ags", "_G_0"};
  /**
   * Only the ags entry carries a nonterminal type name; the terminal children have null here.
   */
  public final static String[] childTypes = {null, null, null, "silver:compiler:definition:core:AGDcls", null};
  /**
   * Count of local attributes, taken from the grammar's Init class; every local table below is
   * sized by it.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_testing_wrongDecl;
  /**
   * The array of local attribute names that are defined on this node.
   */
  public final static String[] occurs_local = new String[num_local_attrs];

  /**
   * The synthesized attribute equations of this production, indexed by attribute.
   */
  public final static Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];

  /**
   * The inherited attribute equations for each child, indexed by child and then by attribute.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[5][];

  static {
    // Only ags gets an inherited-equation array, sized by the inherited attribute count of AGDcls.
    // Entries for the terminal children stay null, so getChildInheritedAttributes returns null for
    // indices 0, 1, 2 and 4.
    childInheritedAttributes[i_ags] = new Lazy[NAGDcls.num_inh_attrs];
  }

  /**
   * Whether each local of this production is decorable.
   */
  public final static boolean[] localDecorable = new boolean[num_local_attrs];

  /**
   * The equations defining the locals of this production.
   */
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];

  /**
   * The decoration sites of the locals of this production.
   */
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];

  /**
   * The inherited attribute equations for each local, indexed by local and then by attribute.
   */
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * The inherited attribute equations for the forward, indexed by attribute.
   */
  public final static Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];

  /**
   * Whether each local of this production is a forward.
   */
  public final static boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, each set to -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};

  /**
   * Sized like the other local tables and left at Java's default value of zero for each entry.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field first holds whatever the caller passed, which may be an unevaluated thunk.
   * The matching getter replaces it with the demanded value, so later reads skip evaluation.
   */
  private Object childWrongCode;
  private Object child_s;
  private Object childLCurly;
  private Object child_ags;
  private Object childRCurly;

// Constructor
  public PwrongDecl(final NOriginInfo origin, final boolean isUniqueDecorated, final Object cWrongCode, final Object c_s, final Object cLCurly, final Object c_ags, final Object cRCurly) {
    // The superclass keeps the origin and the uniqueness flag; updateAnnos and duplicate later
    // read them back as origin and isUnique.
    super(origin, isUniqueDecorated);
    this.childWrongCode = cWrongCode;
    this.child_s = c_s;
    this.childLCurly = cLCurly;
    this.child_ags = c_ags;
    this.childRCurly = cRCurly;
   }

  /**
   * Convenience constructor for a node that is not uniquely decorated.
   */
  public PwrongDecl(final NOriginInfo origin, final Object cWrongCode, final Object c_s, final Object cLCurly, final Object c_ags, final Object cRCurly) {
    this(origin, false, cWrongCode, c_s, cLCurly, c_ags, cRCurly);
  }
  /**
   * Builds a node with no origin information.
   */
  public PwrongDecl(final boolean isUniqueDecorated, final Object cWrongCode, final Object c_s, final Object cLCurly, final Object c_ags, final Object cRCurly) {
    this(null, isUniqueDecorated, cWrongCode, c_s, cLCurly, c_ags, cRCurly);
  }
  /**
   * Builds a node with no origin and not uniquely decorated, which is the form used by
   * Prodleton.constructDirect.
   */
  public PwrongDecl(final Object cWrongCode, final Object c_s, final Object cLCurly, final Object c_ags, final Object cRCurly) {
    this(null, cWrongCode, c_s, cLCurly, c_ags, cRCurly);
  }

  // Child Access accessor

  public final TWrongCode_kwd getChild__G_4() {
    // Util.demand forces the stored value if it is still lazy. Writing the result back into the
    // field caches it, so repeated getChild calls evaluate the token only once.
    TWrongCode_kwd result = (TWrongCode_kwd)Util.demand(childWrongCode);
    childWrongCode = result;
    return result;
  }

  public final TString_t getChild_s() {
    TString_t result = (TString_t)Util.demand(child_s);
    child_s = result;
    return result;
  }

  public final TLCurly_t getChild__G_2() {
    TLCurly_t result = (TLCurly_t)Util.demand(childLCurly);
    childLCurly = result;
    return result;
  }

  public final NAGDcls getChild_ags() {
    // The cast to NAGDcls will fail if the supplied or demanded child is not an AGDcls node.
    NAGDcls result = (NAGDcls)Util.demand(child_ags);
    child_ags = result;
    return result;
  }

  public final TRCurly_t getChild__G_0() {
    TRCurly_t result = (TRCurly_t)Util.demand(childRCurly);
    childRCurly = result;
    return result;
  }

  public final PwrongDecl updateAnnos(final Object[] newAnnos){
    // Annotation updates are only allowed on non-unique nodes. A null array means no change, so
    // the same instance is returned.
    assert !isUnique;
    if (newAnnos == null) return this;
    // wrongDecl has no annotations, so the only accepted non-null array is empty. The copy keeps
    // the origin and the (possibly still lazy) children, but drops the unique flag.
    assert newAnnos.length == 0;
    return new PwrongDecl(this.origin, this.childWrongCode, this.child_s, this.childLCurly, this.child_ags, this.childRCurly);
  }

  public String getNameOfChild(final int index){
     // Must stay in step with childNames and the index constants; any out-of-range index yields
     // null.
     switch(index){
       case 0: return "_G_4";
       case 1: return "s";
       case 2: return "_G_2";
       case 3: return "ags";
       case 4: return "_G_0";
       default: return null;
     }
   }

  public boolean isChildDecorable(final int index){
     // Only the AGDcls child is decorated with inherited attributes; the tokens are used as-is.
     switch(index){
       case 0: return false; // Default Case
       case 1: return false; // Default Case
       case 2: return false; // Default Case
       case 3: return true; // Decorable
       case 4: return false; // Default Case
       default: return false;
     }
   }

  public Object getChild(final int index){
     // Forces and caches the child through its typed getter, unlike getChildLazy, which returns
     // the stored field untouched.
     switch(index){
       case 0: return getChild__G_4();
       case 1: return getChild_s();
       case 2: return getChild__G_2();
       case 3: return getChild_ags();
       case 4: return getChild__G_0();
       default: return null;
     }
   }

  /**
   * Returns the raw field, which is a thunk until the matching getter has run once.
   */
  public Object getChildLazy(final int index){
     switch(index){
       case 0: return childWrongCode;
       case 1: return child_s;
       case 2: return childLCurly;
       case 3: return child_ags;
       case 4: return childRCurly;
       default: return null;
     }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index){
     switch(index){
       default: return null;
     }
  }

// The number of children in this node.
  public final int getNumberOfChildren(){
    // Fixed count; it agrees with childNames.length and the Prodleton checks in reify.
    return 5;
  }

  public Lazy getSynthesized(final int index){
    // Reads the shared static table through the instance. The entries stay null until
    // initProductionAttributeDefinitions has run.
    return this.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key){
    // Returns null for every key until some equation fills a slot of localInheritedAttributes.
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key){
    // Non-null only for i_ags, because the static block allocates no other child's row.
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node with the ags child replaced by its undecorated form from the decoration
    // context. The token children are reused unchanged.
    return new PwrongDecl(this.origin, this.childWrongCode, this.child_s, this.childLCurly, context.childUndecoratedLazy(3), this.childRCurly);
  }

  public boolean hasForward() {
    // Always true, so decoration may evaluate evalForward for any attribute that this production
    // has no equation for.
    return true;
  }

  public Node evalForward(final DecoratedNode context) {
    // The forward is a fresh emptyAGDcl whose construction origin points back at this node.
    // duplicateForForwarding then records the forward's origin using this node and the given
    // source-position string.
    return (Node)new PemptyAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false).duplicateForForwarding(context.getNode(), "WrongCode.sv:30:14");
  }

  public Lazy[] getForwardInheritedAttributes() {
    // Shared static table. No forward inherited equations are assigned in this file.
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key){
    return localIsForward[key];
  }
  public boolean isLocalDecorable(final int key){
    return localDecorable[key];
  }

  public Lazy getLocal(final int key){
      return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key){
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs(){
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index){
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:testing:wrongDecl";
  }

  public NAGDcl duplicate(final Node redex, final ConsCell forwardInheritanceNotes){
    NOriginInfo oi;
    // With a redex, the new origin records both this node and the redex; without one, it records
    // only this node. Both variants carry the forward inheritance notes.
    if(redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, forwardInheritanceNotes, true, forwardInheritanceNotes, OriginsUtil.SET_AT_NEW_OIT);
    else oi = new PoriginOriginInfo(this, true, forwardInheritanceNotes, OriginsUtil.SET_AT_NEW_OIT);
    // Only ags is deep-duplicated, and it receives a null redex. The token children are shared
    // with the original, and the unique flag is kept.
    return new PwrongDecl(oi, this.isUnique, this.childWrongCode, this.child_s, this.childLCurly, this.getChild_ags().duplicate(null, forwardInheritanceNotes), this.childRCurly);
  }

  public NAGDcl updateOriginInfo(final NOriginInfo givenOriginInfo){
    // Copy that changes only the origin information; the children and the unique flag are shared
    // as they are.
    return new PwrongDecl(givenOriginInfo, this.isUnique, this.childWrongCode, this.child_s, this.childLCurly, this.child_ags, this.childRCurly);
  }

  public final TypeRep getType() {
    // The production's result type, AGDcl, with no type parameters.
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  public static final class Factory extends NodeFactory<NAGDcl> {
    /**
     * Builds a node from a positional array of five children, in the order WrongCode_kwd,
     * String_t, LCurly, AGDcls, RCurly. The annotations array is not read, since the production
     * has none.
     */
    public final NAGDcl invoke(final OriginContext __context, final Object[] children, final Object[] annotations) {
      return new PwrongDecl(__context.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
    }

    public final AppTypeRep getType() {
      // Encodes the signature as a five-argument function type applied in turn to each child type
      // and then to the AGDcl result. This nesting matches the order used in getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:compiler:extension:testing:WrongCode_kwd")), new BaseTypeRep("silver:compiler:definition:core:String_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcls")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    public final String toString() {
      return "silver:compiler:extension:testing:wrongDecl";
    }
  }

  /**
   * Single shared factory used wherever the production is invoked as a function value.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();

  /**
   * This object contains all the runtime type representation information that this class
   * needs to function.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PwrongDecl> {
    /**
     * Rebuilds a node from an AST. It checks the requested type, the child count and the
     * annotations first, then reifies each child against its declared type.
     */
    public PwrongDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Unification fails when the caller expects a type other than AGDcl, such as a different
      // nonterminal. In that case a SilverError naming both types is thrown.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:testing:wrongDecl AST.");
      }

      // Example: an AST with four children is rejected here with "expected 5 child(ren), but got
      // 4."
      if (childASTs.length != 5) {
        throw new SilverError("Production silver:compiler:extension:testing:wrongDecl expected 5 child(ren), but got " + childASTs.length + ".");
      }

      String[] expectedAnnotationNames = new String[0];
      // The expected list is empty, so any AST carrying an annotation fails this check.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:testing:wrongDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Placeholders, so that each try block can assign its child while the final constructor call
      // can still see all five.
      Object cWrongCode = null;
      Object c_s = null;
      Object cLCurly = null;
      Object c_ags = null;
      Object cRCurly = null;
      try {
        // Each child is reified separately so that a failure can be wrapped with the child's name
        // and position. Here that is "_G_4" at index 0 of 5.
        cWrongCode = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:testing:WrongCode_kwd"), childASTs[0]);
      } catch (SilverException e) {
        // The trace exception keeps the inner SilverException and adds the production name, the
        // child name, the child count and the failing index.
        throw  new ChildReifyTraceException("silver:compiler:extension:testing:wrongDecl", "_G_4", 5, 0, e);
      }

      try {
        c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:String_t"), childASTs[1]);
      } catch (SilverException e) {
        throw  new ChildReifyTraceException("silver:compiler:extension:testing:wrongDecl", "s", 5, 1, e);
      }

      try {
        cLCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[2]);
      } catch (SilverException e) {
        throw  new ChildReifyTraceException("silver:compiler:extension:testing:wrongDecl", "_G_2", 5, 2, e);
      }

      try {
        c_ags = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AGDcls"), childASTs[3]);
      } catch (SilverException e) {
        throw  new ChildReifyTraceException("silver:compiler:extension:testing:wrongDecl", "ags", 5, 3, e);
      }

      try {
        cRCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[4]);
      } catch (SilverException e) {
        throw  new ChildReifyTraceException("silver:compiler:extension:testing:wrongDecl", "_G_0", 5, 4, e);
      }

      // The resulting origin points at the source AST and is marked as set by reification, with
      // the rewrite rules attached.
      return new PwrongDecl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),  cWrongCode, c_s, cLCurly, c_ags, cRCurly);
    }

    public PwrongDecl constructDirect(final Object[] children, final Object[] annos) {
      // Reads the five children positionally from the front of the array; the annos array is
      // ignored.
      int i = 0;
      Object cWrongCode = children[i];
      i++;
      Object c_s = children[i];
      i++;
      Object cLCurly = children[i];
      i++;
      Object c_ags = children[i];
      i++;
      Object cRCurly = children[i];
      i++;
      i=0;
      // Uses the origin-less, non-unique constructor.
      return new PwrongDecl(cWrongCode, c_s, cLCurly, c_ags, cRCurly);
    }

    public String getName() {
      return "silver:compiler:extension:testing:wrongDecl";
    }

    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      // Links the production to the shared AGDcl nonterminal runtime type information.
      return NAGDcl.nonterminalton;
    }

    public String getTypeUnparse() {
      // Human-readable signature: the AGDcl result first, then the five child types in constructor
      // order.
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:testing:WrongCode_kwd silver:compiler:definition:core:String_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:AGDcls silver:compiler:definition:core:RCurly_t)";
    }

    public int getChildCount() {
      return 5;
    }

    public int getAnnoCount() {
      return 0;
    }

    public final String[] getOccursInh() {
      // Returns the occurs_inh array that the class inherits rather than declares.
      return occurs_inh;
    }

    public final String[] getChildNames() {
      return childNames;
    }

    public final String[] getChildTypes() {
      return childTypes;
    }

    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }
  /**
   * One shared Prodleton instance, returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<PwrongDecl> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PwrongDecl> getProdleton() {
    return prodleton;
  }

	// --------------- Attribute Definitions in This File ---------------

  static void initProductionAttributeDefinitions()
  {
  // Synthesized definition for silver:langutil:unparse
  // in production silver:compiler:extension:testing:wrongDecl
  // top::silver:compiler:definition:core:AGDcl ::= 'wrongCode' s::String_t '{' ags::AGDcls '}'
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] =
      new Lazy()
      {
        // The unparse equation. It concatenates "wrongCode", the raw lexeme of s (quotes
        // included), "{", the unparse of ags and "}", with no spaces added.
        public final Object eval(final DecoratedNode context)
        {
          OriginContext originCtx = context.originCtx;
          // Each append gets a Thunk as its right operand, so the rest of the string is built only
          // when the append needs it. Example: with lexeme "\"x\"" and an empty ags unparse, the
          // result is wrongCode"x"{}.
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),
                                                                                                 null),
                                                                               new Object[] {
                                                                                 new StringCatter("wrongCode"),
                                                                                 new Thunk<Object>(
                                                                                                   new Thunk.Evaluable<Object>()
                                                                                {
                                                                                  
                                                                                  // Deferred tail of the string starting at the lexeme
                                                                                  // of s; it reads the token directly from the context
                                                                                  // without decoration.
                                                                                  public final Object eval()
{
                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),
                                                                                                 null),
                                                                               new Object[] {
                                                                                 ((TString_t)(context.childAsIs(i_s))).lexeme,
                                                                                 new Thunk<Object>(
                                                                                                   new Thunk.Evaluable<Object>()
                                                                                {
                                                                                  
                                                                                  public final Object eval()
{
                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),
                                                                                                 null),
                                                                               new Object[] {
                                                                                 new StringCatter("{"),
                                                                                 new Thunk<Object>(
                                                                                                   new Thunk.Evaluable<Object>()
                                                                                {
                                                                                  
                                                                                  public final Object eval()
{
                                            // Innermost step. It joins the lazily obtained unparse
                                            // of the decorated ags child with the closing "}".
                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),
                                                                                                 null),
                                                                               new Object[] {
                                                                                 context.childDecoratedSynthesizedLazy(i_ags, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcls),
                                                                                 new StringCatter("}")
                                                                               },
                                                                               null);
                                          }
                                        })
                                          },
                                          null);
                        }
                      })
                                          },
                                          null);
                        }
                      })
                                          },
                                          null);
        }

        // Reports this equation's span in the grammar source for diagnostics.
        public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), Integer.valueOf(19), Integer.valueOf(2), Integer.valueOf(19), Integer.valueOf(69), Integer.valueOf(724), Integer.valueOf(791));}
      };

  // Inherited equation definition for silver:compiler:definition:core:grammarName
  // in production silver:compiler:extension:testing:wrongDecl
  // top::silver:compiler:definition:core:AGDcl ::= 'wrongCode' s::String_t '{' ags::AGDcls '}'
    childInheritedAttributes[i_ags][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcls] = 
      new Lazy()
      {
        // Passes the node's grammarName unchanged down to ags. The next four equations copy
        // grammarDependencies, compiledGrammars, config and flowEnv in the same way.
        public final Object eval(final DecoratedNode context)
        {
          OriginContext originCtx = context.originCtx;
          // Reads the value from the node's own inherited attributes, which requires the node's
          // parent to have supplied it.
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
        }

        public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(80), Integer.valueOf(794), Integer.valueOf(872));}
      };

    // Copies grammarDependencies from this node to ags unchanged.
    childInheritedAttributes[i_ags][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_AGDcls] = 
      new Lazy()
      {
        public final Object eval(final DecoratedNode context)
        {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_AGDcl);
        }

        public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(80), Integer.valueOf(794), Integer.valueOf(872));}
      };
  
  // Inherited equation definition for silver:compiler:definition:env:compiledGrammars
  // in production silver:compiler:extension:testing:wrongDecl
  // top::silver:compiler:definition:core:AGDcl ::= 'wrongCode' s::String_t '{' ags::AGDcls '}'
    childInheritedAttributes[i_ags][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcls] = 
      new Lazy()
      {
        public final Object eval(final DecoratedNode context)
        {
          OriginContext originCtx = context.originCtx;
          // Copies compiledGrammars from this node to ags unchanged.
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
        }

        public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(80), Integer.valueOf(794), Integer.valueOf(872));}
      };
  
  // Inherited equation definition for silver:compiler:definition:env:config
  // in production silver:compiler:extension:testing:wrongDecl
  // top::silver:compiler:definition:core:AGDcl ::= 'wrongCode' s::String_t '{' ags::AGDcls '}'
    childInheritedAttributes[i_ags][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcls] = 
      new Lazy()
      {
        public final Object eval(final DecoratedNode context)
        {
          OriginContext originCtx = context.originCtx;
          // Copies config from this node to ags unchanged.
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
        }

        public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(80), Integer.valueOf(794), Integer.valueOf(872));}
      };
  
  // Inherited equation definition for silver:compiler:definition:flow:env:flowEnv
  // in production silver:compiler:extension:testing:wrongDecl
  // top::silver:compiler:definition:core:AGDcl ::= 'wrongCode' s::String_t '{' ags::AGDcls '}'
    childInheritedAttributes[i_ags][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcls] = 
      new Lazy()
      {
        public final Object eval(final DecoratedNode context)
        {
          OriginContext originCtx = context.originCtx;
          // Copies flowEnv from this node to ags unchanged.
          return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
        }

        public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(80), Integer.valueOf(794), Integer.valueOf(872));}
      };
  
  // Synthesized definition for silver:langutil:errors
  // in production silver:compiler:extension:testing:wrongDecl
  // top::silver:compiler:definition:core:AGDcl ::= 'wrongCode' s::String_t '{' ags::AGDcls '}'
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
    {
      // The errors attribute is a collection. Its holder is created only when the slot is still
      // empty, so an existing holder is reused, and setBase then installs this production's base
      // value.
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(
      new Lazy()
      {
        // Yields either an empty list or a list of errors for this node, depending on whether the
        // nested errors contain the expected message.
        public final Object eval(final DecoratedNode context)
        {
          // PcontainsMessage receives the unquoted text, the value 2 and the errors of ags. When
          // no message matches, the result is one new error followed by all of ags's errors. When
          // a match is found, the result is empty, so the expected errors do not propagate
          // further.
          OriginContext originCtx = context.originCtx;
          // s without its surrounding quotes
          return !PcontainsMessage.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Substring from index 1 up to length minus one. Example: the lexeme "\"oops\""
                // has length 6, so the substring covers positions 1 to 5 and gives oops. A lexeme
                // shorter than two characters would give a negative or inverted range.
                return Psubstring.invoke(new OriginContext(context.getNode(), null), 1, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // The length is computed through the String Length instance and unboxed to
                      // int so the end index can be adjusted.
                      return ((Integer)(new Isilver_core_Length_String().getMember_length().invoke(new OriginContext(context.getNode(), null),
                                                                                                   new Object[] {
                                                                                                     ((TString_t)(context.childAsIs(i_s))).lexeme
                                                                                                   },
                                                                                                   null))).intValue() - 1;
                    }
                  }), ((TString_t)(context.childAsIs(i_s))).lexeme);
              }
            }), Integer.valueOf(2), context.childDecoratedSynthesizedLazy(i_ags, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcls)).booleanValue()
            ? ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null),
                new Object[] {
                  new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // The error is attached at this node's origin. Its message quotes the full
                        // lexeme of s, including the quotes, and not the stripped text used in the
                        // search.
                        return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
                                  new Object[] {
                                    new StringCatter("Wrong code did not raise an error containing "),
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
                                              new Object[] {
                                                ((TString_t)(context.childAsIs(i_s))).lexeme,
                                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
                                                          new Object[] {
                                                            new StringCatter(". Bubbling up errors from lines "),
                                                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
                                                                      new Object[] {
                                                                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              // Start line of the span, taken from the location of
                                                                              // the left-curly token and converted to a string.
                                                                              return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null),
                                                                                  new Object[] {
                                                                                    ((Integer) ((silver.core.NLocation) ((TLCurly_t)(context.childAsIs(i__G_2))).location).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location))
                                                                                  },
                                                                                  null);
                                                                            }
                                                                          }),
                                                                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
                                                                                  new Object[] {
                                                                                    new StringCatter(" to "),
                                                                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                        public final Object eval() {
                                                                                          return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null),
                                                                                              new Object[] {
                                                                                                ((Integer) ((silver.core.NLocation) ((TRCurly_t)(context.childAsIs(i__G_0))).location).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location))
                                                                                              },
                                                                                              null);
                                                                                        }
                                                                                      })
                                                                                  },
                                                                                  null);
                                                                            }
                                                                          })
                                                                      },
                                                                      null);
                                                                }
                                                              })
                                                          },
                                                          null);
                                                    }
                                                  })
                                              },
                                              null);
                                        }
                                      })
                                  },
                                  null);
                            }
                          }));
                      }
                    }), ConsCell.nil),
                  context.childDecoratedSynthesizedLazy(i_ags, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcls)
                },
                null)
            : ConsCell.nil;
        }

        // Reports the span of the errors equation in the grammar source.
        public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), Integer.valueOf(22), Integer.valueOf(2), Integer.valueOf(25), Integer.valueOf(12), Integer.valueOf(878), Integer.valueOf(1185));}
      }
    );
  
  // Inherited equation definition for silver:compiler:definition:env:env
  // in production silver:compiler:extension:testing:wrongDecl
  // top::silver:compiler:definition:core:AGDcl ::= 'wrongCode' s::String_t '{' ags::AGDcls '}'
    childInheritedAttributes[i_ags][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcls] = 
      new Lazy()
      {
        // Builds the environment seen by ags from ags's own definitions, so declarations inside
        // the braces can refer to one another.
        public final Object eval(final DecoratedNode context)
        {
          OriginContext originCtx = context.originCtx;
          // The defs of ags open a new scope on top of this node's env, and the occursDefs of ags
          // are layered over that. The synthesized values are passed lazily, so ags's env
          // depending on ags's own defs is resolved on demand.
          return new PoccursEnv(false, context.childDecoratedSynthesizedLazy(i_ags, silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcls), new PnewScopeEnv(false, context.childDecoratedSynthesizedLazy(i_ags, silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcls), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)));
        }

        // Reports the span of the env equation in the grammar source.
        public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(70), Integer.valueOf(1236), Integer.valueOf(1304));}
      };
  }

}
