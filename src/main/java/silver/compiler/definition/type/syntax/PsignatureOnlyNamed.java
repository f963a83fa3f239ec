/*
 * Implements one production of the Silver Signature nonterminal as a runtime node with four
 * children: a SignatureLHS, a CCEQ_t token, a Semi_t token and a NamedTypeExprs list. Nodes come
 * from the constructors, from the Factory for function-style construction, or from
 * Prodleton.reify, which rebuilds one from an AST. Children are stored as plain objects or thunks,
 * and the getChild_ accessors force and cache them. initProductionAttributeDefinitions fills the
 * static equation tables that getSynthesized and getLocal read, and those getters return null for
 * a slot until it has run. Its typerep equation uses the local names list, built by sorting the
 * names in namedList's namedTypes, and reads only children 0 and 3.
 */
package silver.compiler.definition.type.syntax;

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

import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PfunctionType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Plookup;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psort;
import silver.langutil.CAerrors;

public final class PsignatureOnlyNamed extends NSignature {

  /**
   * Child slot indices in declaration order: l is 0, _G_2 (the CCEQ_t token) is 1, _G_1 (the
   * Semi_t token) is 2 and namedList is 3. childNames, getNameOfChild, getChild and getChildLazy
   * all use this same order.
   */
  public static final int i_l = 0;
  public static final int i__G_2 = i_l + 1;
  public static final int i__G_1 = i__G_2 + 1;
  public static final int i_namedList = i__G_1 + 1;
  public static final String[] childNames = {"l", "_G_2", "_G_1", "namedList"};
  /**
   * The null entries are the two token slots, which have no nonterminal type name recorded here.
   */
  public static final String[] childTypes = {"silver:compiler:definition:type:syntax:SignatureLHS", null, null, "silver:compiler:definition:type:syntax:NamedTypeExprs"};
  /**
   * The number of local attributes comes from Init. The occurs_local, localAttributes,
   * localDecorable, localDecSites, localIsForward and context-type-var arrays are all sized by it
   * and indexed by the same local keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_signatureOnlyNamed;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NSignature.num_syn_attrs];
  /**
   * Holds one row of inherited-attribute equations per child. The static block allocates only rows
   * 0 and 3, matching isChildDecorable, so rows 1 and 2 for the tokens stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSignature.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new Lazy[NSignatureLHS.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NNamedTypeExprs.num_inh_attrs];
  };


  /**
   * Each child field may hold an unevaluated thunk or a forced value. The getChild_ accessors
   * overwrite the field with the forced result, so later reads see the value directly.
   */
  private Object child_l;
  private Object child_eqToken;
  private Object child_semiToken;
  private Object child_namedList;


  /**
   * This primary constructor stores the children exactly as given without forcing them. The other
   * constructors default origin to null and isUnique to false.
   */
  public PsignatureOnlyNamed(final NOriginInfo origin, final boolean isUnique, final Object c_l, final Object c_eqToken, final Object c_semiToken, final Object c_namedList) {
    super(origin, isUnique);

    this.child_l = c_l;
    this.child_eqToken = c_eqToken;
    this.child_semiToken = c_semiToken;
    this.child_namedList = c_namedList;
  }

  public PsignatureOnlyNamed(final NOriginInfo origin, final Object c_l, final Object c_eqToken, final Object c_semiToken, final Object c_namedList) {
    this(origin, false, c_l, c_eqToken, c_semiToken, c_namedList);
  }

  public PsignatureOnlyNamed(final boolean isUnique, final Object c_l, final Object c_eqToken, final Object c_semiToken, final Object c_namedList) {
    this(null, isUnique, c_l, c_eqToken, c_semiToken, c_namedList);
  }

  public PsignatureOnlyNamed(final Object c_l, final Object c_eqToken, final Object c_semiToken, final Object c_namedList) {
    this(null, c_l, c_eqToken, c_semiToken, c_namedList);
  }

   @Override
  public final RTTIManager.Prodleton<PsignatureOnlyNamed> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<PsignatureOnlyNamed> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsignatureOnlyNamed> {
    /**
     * Rebuilds this production from reflected ASTs. It checks that the requested result type
     * unifies with Signature, that exactly four child ASTs and no annotations were supplied, and
     * then reifies each child against its expected type in order. A failure in child i is rethrown
     * as a ChildReifyTraceException that names the child and gives its index out of 4, so the
     * first bad child stops the remaining ones.
     */
    public PsignatureOnlyNamed reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:signatureOnlyNamed AST.");

      if(childASTs.length != 4)
        throw new SilverError("Production silver:compiler:definition:type:syntax:signatureOnlyNamed expected 4 child(ren), but got " + childASTs.length + ".");

      // No annotations are declared, so only an empty annotationNames array passes this
      // comparison.
      String[] expectedAnnotationNames = new String[0];
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:syntax:signatureOnlyNamed expected " + (Util.namesToString(expectedAnnotationNames, "no")) + " annotation(s), but got " + (Util.namesToString(annotationNames, "none")) + ".");

      Object c_l = null;
      Object c_eqToken = null;
      Object c_semiToken = null;
      Object c_namedList = null;

      try {
        c_l = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureOnlyNamed", childNames[0], 4, 0, e);
      }

      try {
        c_eqToken = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureOnlyNamed", childNames[1], 4, 1, e);
      }

      try {
        c_semiToken = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureOnlyNamed", childNames[2], 4, 2, e);
      }

      try {
        c_namedList = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs"), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureOnlyNamed", childNames[3], 4, 3, e);
      }

      // The new node's origin points at origAST and is tagged as set from reification. It keeps
      // the rules list.
      return new PsignatureOnlyNamed(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_l, c_eqToken, c_semiToken, c_namedList);
    }

    /**
     * Reads the four children positionally from index 0 to 3 and ignores annotations. The node is
     * built with a null origin and isUnique false.
     */
    public PsignatureOnlyNamed constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      Object c_l = children[counter];
      counter += 1;
      Object c_eqToken = children[counter];
      counter += 1;
      Object c_semiToken = children[counter];
      counter += 1;
      Object c_namedList = children[counter];
      counter += 1;


      counter = 0;

      return new PsignatureOnlyNamed(c_l, c_eqToken, c_semiToken, c_namedList);
    }

    public String getName() {
      return "silver:compiler:definition:type:syntax:signatureOnlyNamed";
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public RTTIManager.Nonterminalton<NSignature> getNonterminalton() { return NSignature.nonterminalton; }

    public String getTypeUnparse() {
      return "(silver:compiler:definition:type:syntax:Signature ::= silver:compiler:definition:type:syntax:SignatureLHS silver:compiler:definition:core:CCEQ_t silver:compiler:definition:core:Semi_t silver:compiler:definition:type:syntax:NamedTypeExprs)";
    }

    public int getChildCount() {
      return 4;
    }

    public int getAnnoCount() {
      return 0;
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

  @SuppressWarnings("unchecked") 
  public final NSignatureLHS getChild_l() {
    // Util.demand forces a thunk if the field holds one. Writing the result back means repeat
    // calls skip evaluation and return the same object.
    NSignatureLHS result = (NSignatureLHS)(Util.demand(child_l));
    child_l = result;
    return result;
  }

  @SuppressWarnings("unchecked") 
  public final TCCEQ_t getChild__G_2() {
    // Slot 1, named _G_2, is stored in child_eqToken and is forced and cached the same way as
    // getChild_l.
    TCCEQ_t result = (TCCEQ_t)(Util.demand(child_eqToken));
    child_eqToken = result;
    return result;
  }

  @SuppressWarnings("unchecked") 
  public final TSemi_t getChild__G_1() {
    // Slot 2, named _G_1, is stored in child_semiToken.
    TSemi_t result = (TSemi_t)(Util.demand(child_semiToken));
    child_semiToken = result;
    return result;
  }

  @SuppressWarnings("unchecked") 
  public final NNamedTypeExprs getChild_namedList() {
    NNamedTypeExprs result = (NNamedTypeExprs)(Util.demand(child_namedList));
    child_namedList = result;
    return result;
  }

  @Override
  public final PsignatureOnlyNamed updateAnnos(final Object[] annotations) {
    // Only non-unique nodes may be rebuilt here. A null array returns this same node. Otherwise
    // the array must be empty, and the copy keeps this origin and the unforced children but is
    // built with isUnique false.
    assert !this.isUnique;

    if(annotations == null) { return this; }

    assert (annotations.length == 0);

    return new PsignatureOnlyNamed(this.origin, this.child_l, this.child_eqToken, this.child_semiToken, this.child_namedList);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "l";
      case 1: return "_G_2";
      case 2: return "_G_1";
      case 3: return "namedList";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Only the nonterminal children 0 and 3 are decorable. The token slots and any out-of-range
    // index report false.
    switch(index) {
      case 0: return true;
      case 1: return false;
      case 2: return false;
      case 3: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Forces and caches the child, unlike getChildLazy, which returns the raw field that may still
    // be a thunk. Both return null for an index outside 0 to 3.
    switch(index) {
      case 0: return this.getChild_l();
      case 1: return this.getChild__G_2();
      case 2: return this.getChild__G_1();
      case 3: return this.getChild_namedList();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_l;
      case 1: return this.child_eqToken;
      case 2: return this.child_semiToken;
      case 3: return this.child_namedList;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Indexes the static table, so the slot is null until initProductionAttributeDefinitions has
    // assigned it. Slots with no equation in this production stay null.
    return synthesizedAttributes[index];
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
    // Builds an undecorated copy. The decorable children 0 and 3 are taken from the context's
    // undecorated views, and the token children are reused as they are.
    return new PsignatureOnlyNamed((NOriginInfo)(this.origin), context.childUndecoratedLazy(0), this.child_eqToken, this.child_semiToken, context.childUndecoratedLazy(3));
  }

  @Override
  public boolean hasForward() {
      // With no forward, evalForward is never meant to run, and it throws if it is called.
      return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // note: this code should be unreachable, as hasForward() is false.
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:signatureOnlyNamed erroneously claimed to forward");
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
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:type:syntax:signatureOnlyNamed";
  }

  @Override
  public NSignature duplicate(final Node redex, final ConsCell redeces) {
    // When a redex is given, the new origin records both this node and the redex. Otherwise it
    // records this node alone. Both variants carry the redeces list.
    NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, redeces, true, redeces, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, redeces, OriginsUtil.SET_AT_NEW_OIT);
    }

    // This forces children 0 and 3 and duplicates each one recursively with a null redex and the
    // same redeces. The two token objects are shared between this node and the copy.
    return new PsignatureOnlyNamed(oi, this.isUnique, this.getChild_l().duplicate(null, redeces), this.child_eqToken, this.child_semiToken, this.getChild_namedList().duplicate(null, redeces));
  }

  @Override
  public NSignature updateOriginInfo(final NOriginInfo origin) {
    // Replaces only the origin. Children are passed through unforced and uniqueness is kept.
    return new PsignatureOnlyNamed(origin, this.isUnique, this.child_l, this.child_eqToken, this.child_semiToken, this.child_namedList);
  }

  public final static NodeFactory<NSignature> factory = new Factory();

  // Factory for functional remote construction
  public static final class Factory extends NodeFactory<NSignature> {
    public Factory() {
    }

    @Override
    public final NSignature invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken positionally and annotations are ignored. The origin comes from the
      // calling OriginContext, and the node is never unique.
      return new PsignatureOnlyNamed(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a curried four-argument function that takes SignatureLHS, CCEQ_t, Semi_t and
      // NamedTypeExprs, in that order, and returns Signature.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS")), new BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs")), new BaseTypeRep("silver:compiler:definition:type:syntax:Signature"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:type:syntax:signatureOnlyNamed";
    }
  }

  @Override
  public final TypeRep getType() {
    // Every node of this production reports the plain Signature type, whatever its children hold.
    return new BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
  }

  // Initialize all attribute definitions for this production
  static void initProductionAttributeDefinitions() {
    // Computes unparse as l's unparse followed by " ::= ; " and then namedList's unparse, using
    // String append. The right-hand part is passed as a Thunk. For example, children unparsing to
    // "a" and "b" give "a ::= ; b".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Signature] = new Lazy() {
      @Override 
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_SignatureLHS), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override 
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" ::= ; "), context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)}, null);
          }
        })}, null);
      }
      
      @Override
      public final NLocation getSourceLocation() {
        // Reports the span in TypeExpr.sv where this equation is defined. Each equation below
        // carries its own span in the same way.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 397, 2, 397, 60, 15042, 15100);
      }
    };
    // Computes the local names as sort(map(fst, namedList.namedTypes)) under String ordering. For
    // example, namedTypes listing y before x gives ["x", "y"]. typerep uses this one sorted list
    // both for the function type and as the key order for lookups, so argument types line up with
    // their names.
    localAttributes[Init.silver_compiler_definition_type_syntax_TypeExpr_sv_399_8_names__ON__silver_compiler_definition_type_syntax_signatureOnlyNamed] = new Lazy() {
      @Override 
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Psort.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override 
          public final Object eval() {
            return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{silver.core.Init.global_fst, context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)}, null);
          }
        }));
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 399, 2, 399, 63, 15104, 15165);
      }
    };
    // Computes typerep by applying appTypes to a PfunctionType, built with 0 and the sorted names,
    // and to a list of argument types. That list holds each name's type from namedTypes in sorted
    // order, followed by l's type when maybeType has one. With x::String, y::Integer and maybeType
    // just(Bool), the list is [String, Integer, Bool]. With nothing, it is [String, Integer].
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_Signature] = new Lazy() {
      @Override 
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke(new OriginContext(context.getNode(), null), new Object[]{new PfunctionType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 0, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_399_8_names__ON__silver_compiler_definition_type_syntax_signatureOnlyNamed)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override 
          public final Object eval() {
            // List append with the per-name types first and the optional type from l second. This
            // order puts l's type last in the argument list.
            return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override 
              public final Object eval() {
                return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NType>() {
                  // Anonymous NodeFactory class for function ref'd as 'lambda at silver:compiler:definition:type:syntax:TypeExpr.sv:403:10'
                  @Override
                  public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
                    // Applies fromJust to each lookup result. Every name in the local was taken
                    // from namedTypes itself, so looking it up there finds an entry.
                    return originCtx.attrAccessCopy((NType)(((NMaybe)(Util.demandIndex(children, 0))).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe)));
                  }
                  
                  @Override
                  public final TypeRep getType() {
                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:definition:type:Type"));
                  }
                  
                  @Override
                  public final String toString() {
                    return "lambda at silver:compiler:definition:type:syntax:TypeExpr.sv:403:10";
                  }
                }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override 
                  public final Object eval() {
                    return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      @Override 
                      public final Object eval() {
                        // Partially applies lookup with namedTypes bound at argument position 1,
                        // leaving a function of the name alone. Mapping it over the sorted names
                        // yields one Maybe Type per name.
                        return Plookup.getFactory(new Isilver_core_Eq_String()).invokePartial(new int[] {1}, new Object[]{context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)});
                      }
                    }), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_399_8_names__ON__silver_compiler_definition_type_syntax_signatureOnlyNamed)}, null);
                  }
                })}, null);
              }
            }), new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              @Override 
              public final ConsCell eval() {
                // The scrutinee is l's maybeType. It is wrapped in a thunk and forced only when
                // the match below runs.
                final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                  @Override 
                  public final NMaybe eval() {
                    return (NMaybe)(context.childDecorated(0).synthesized(Init.silver_compiler_definition_type_syntax_maybeType__ON__silver_compiler_definition_type_syntax_SignatureLHS));
                  }
                });

                return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  @Override 
                  public final ConsCell eval() {
                    // If the scrutinee is neither just nor nothing, the match calls error with the
                    // pattern-failure message instead of returning a list.
                    final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      @Override 
                      public final ConsCell eval() {
                        return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:TypeExpr.sv:404:6\n")));
                      }
                    });
                    return new PatternLazy<NMaybe, ConsCell>(){
                      public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                        NMaybe scrutineeNode = scrutineeIter;
                        // A just result contributes a one-element list holding the wrapped Type,
                        // and the child is read lazily through pjustChild.
                        if(scrutineeNode instanceof Pjust) {
                          final Thunk<NType> pjustChild = new Thunk<NType>(new Thunk.Evaluable<NType>() {
                            @Override 
                            public final NType eval() {
                              return (NType)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                            }
                          });
                          return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                            @Override 
                            public final ConsCell eval() {
                              new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                @Override 
                                public final ConsCell eval() {
                                  return (ConsCell)matchFail.eval();
                                }
                              });
                              return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                @Override 
                                public final ConsCell eval() {
                                  final Thunk<NType> elemType = new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                    @Override 
                                    public final NType eval() {
                                      return pjustChild.eval();
                                    }
                                  });
                                  return new ConsCell(elemType, ConsCell.nil);
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                        // A nothing result contributes an empty list, so the argument types end
                        // with the last named type.
                        if(scrutineeNode instanceof Pnothing) {
                          return ConsCell.nil;
                        }
                        return (ConsCell)matchFail.eval();
                      }
                    }.eval(context, (NMaybe)(matchExpr.eval()));
                  }
                }).eval();
              }
            })}, null);
          }
        })}, null);
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 400, 2, 404, 64, 15168, 15361);
      }
    };
    // The errors attribute is a collection. It is created only if the slot is still empty, so
    // pieces already added are kept, and then this production's piece is appended.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature]).addPiece(new Lazy() {
      @Override 
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // This production's only error piece is namedList's errorsKindStar. Child 0 contributes no
        // errors here.
        return context.childDecorated(3).synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_NamedTypeExprs);
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 406, 2, 406, 41, 15365, 15404);
      }
    });
  }
}
