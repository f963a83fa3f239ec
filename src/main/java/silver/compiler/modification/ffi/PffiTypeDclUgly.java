/*
 * Holds one foreign type declaration in the tree as seven positional children: a Type_t token, a
 * Name, a bracketed type-variable list, an FFI keyword token, an equals token, a string-literal
 * token and a semicolon token. Nodes come from the constructors, from Factory (a positional array)
 * or from Prodleton (reify from an AST, or constructDirect), and children may arrive as unforced
 * thunks that each getter forces once and caches. All attribute equations live in static tables
 * shared by every node. initProductionAttributeDefinitions fills those tables: two locals, fName
 * (the grammar-qualified name) and the unquoted string, feed the defs entry, a typeAliasDef of a
 * foreignType, and the errors checks. The tables must be filled before any node is decorated,
 * because getSynthesized, getLocal and getChildInheritedAttributes only read them.
 */
package silver.compiler.modification.ffi;

import common.BaseTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.Reflection;
import common.StringCatter;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.core.TType_t;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PgetTypeDclAll;
import silver.compiler.definition.env.PtypeAliasDef;
import silver.compiler.definition.flow.env.CAflowDefs;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Length_String;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PisLower;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstring;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * An AGDcl production with no forward and no annotations. Its equations are not stored per
 * instance; every node reads the same static arrays, which are indexed by attribute numbers taken
 * from the Init classes.
 */
public final class PffiTypeDclUgly extends NAGDcl {
  /**
   * Child positions. These indices must stay in step with the constructor parameter order,
   * childNames, childTypes, the switch statements below, and the order in which reify reads
   * childASTs.
   */
  public static final int i__G_6 = 0;
  public static final int i_id = 1;
  public static final int i_tl = 2;
  public static final int i__G_3 = 3;
  public static final int i__G_2 = 4;
  public static final int i_trans = 5;
  public static final int i__G_0 = 6;
  /**
   * Indexed by the i_ constants above, so entry 5 is "trans". getNameOfChild repeats the same
   * mapping in its switch, so both must change together.
   */
  public static final String[] childNames = {
    "_G_6",
    "id",
    "tl",
    "_G_3",
    "_G_2",
    "trans",
    "_G_0",
  };
  /**
   * Only the two nonterminal children, id and tl, carry a type name. The five token slots hold
   * null, matching isChildDecorable, which returns true only for those two.
   */
  public static final String[] childTypes = {
    null,
    "silver:compiler:definition:core:Name",
    "silver:compiler:definition:type:syntax:BracketedOptTypeExprs",
    null,
    null,
    null,
    null,
  };
  /**
   * Local-attribute count from Init. It sizes every local table below, so any index used for
   * localAttributes must fall below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_ffi_ffiTypeDclUgly;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute, indexed by Init constants. Slots stay null until
   * initProductionAttributeDefinitions fills them or creates the collection attributes.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One outer entry per child. The static block below allocates inner arrays only for entries 1
   * (id) and 2 (tl), so the token entries stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
  static {
    // Each inner array is sized by that child's own inherited-attribute count. The indices used
    // later must therefore be the Name and BracketedOptTypeExprs constants from their Init
    // classes, not the AGDcl ones.
    childInheritedAttributes[1] = new common.Lazy[NName.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized for AGDcl's inherited attributes but not filled in this class, since hasForward returns
   * false.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1,-1, -1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child slot starts as whatever the caller passed, possibly a thunk. The matching getter
   * replaces the slot with the forced value.
   */
  private Object childType;
  private Object child_id;
  private Object child_tl;
  private Object childKwd;
  private Object childEqual;
  private Object child_trans;
  private Object childSemi;
  /**
   * Stores the children without forcing any of them. The origin may be null, because the two
   * origin-less constructors pass null, and the uniqueness flag goes to NAGDcl.
   */
  public PffiTypeDclUgly(final NOriginInfo origin, final boolean isUniqueInvocation,
      final Object cType, final Object c_id, final Object c_tl, final Object cKwd, final Object cEqual, final Object c_trans, final Object cSemi) {
    super(origin, isUniqueInvocation);
    this.childType = cType;
    this.child_id = c_id;
    this.child_tl = c_tl;
    this.childKwd = cKwd;
    this.childEqual = cEqual;
    this.child_trans = c_trans;
    this.childSemi = cSemi;
  }
  
  /**
   * Non-unique variant, used by updateAnnos.
   */
  public PffiTypeDclUgly(final NOriginInfo origin,
      final Object cType, final Object c_id, final Object c_tl, final Object cKwd, final Object cEqual, final Object c_trans, final Object cSemi) {
    this(origin, false, cType, c_id, c_tl, cKwd, cEqual, c_trans, cSemi);
  }
  
  
  /**
   * Variant with no origin, which passes null for it.
   */
  public PffiTypeDclUgly(final boolean isUniqueInvocation, Object cType, Object c_id, Object c_tl, Object cKwd, Object cEqual, Object c_trans, Object cSemi) {
    this(null, isUniqueInvocation, cType, c_id, c_tl, cKwd, cEqual, c_trans, cSemi);
  }
  
  /**
   * Variant with no origin and no uniqueness flag, used by Prodleton.constructDirect.
   */
  public PffiTypeDclUgly(Object cType, Object c_id, Object c_tl, Object cKwd, Object cEqual, Object c_trans, Object cSemi) {
    this(null, cType, c_id, c_tl, cKwd, cEqual, c_trans, cSemi);
  }
  
  /**
   * common.Util.demand forces the stored value. Writing the result back means later calls, and
   * getChildLazy, see the forced child instead of re-evaluating a thunk. The cast fails with
   * ClassCastException if the child is not a TType_t.
   */
  public final TType_t getChild__G_6() {
    TType_t result = (TType_t) common.Util.demand(childType);
    childType = result;
    return result;
  }
  
  /**
   * Same force-and-cache pattern. id is one of the two children that attribute equations decorate,
   * reached there as decorated child 1.
   */
  public final NName getChild_id() {
    NName result = (NName) common.Util.demand(child_id);
    child_id = result;
    return result;
  }
  
  /**
   * Same pattern for tl, which equations decorate as child 2 and from which they read errors,
   * freeVariables, types and envBindingTyVars.
   */
  public final NBracketedOptTypeExprs getChild_tl() {
    NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) common.Util.demand(child_tl);
    child_tl = result;
    return result;
  }
  
  /**
   * Same pattern for the keyword token stored at index i__G_3. No attribute equation reads it.
   */
  public final TFFI_kwd getChild__G_3() {
    TFFI_kwd result = (TFFI_kwd) common.Util.demand(childKwd);
    childKwd = result;
    return result;
  }
  
  public final TEqual_t getChild__G_2() {
    TEqual_t result = (TEqual_t) common.Util.demand(childEqual);
    childEqual = result;
    return result;
  }
  
  /**
   * The quoted string token. Equations read its lexeme through childAsIs(5) rather than through
   * this getter, so the lexeme keeps its surrounding quote characters.
   */
  public final TString_t getChild_trans() {
    TString_t result = (TString_t) common.Util.demand(child_trans);
    child_trans = result;
    return result;
  }
  
  public final TSemi_t getChild__G_0() {
    TSemi_t result = (TSemi_t) common.Util.demand(childSemi);
    childSemi = result;
    return result;
  }
  
  @Override
  public final PffiTypeDclUgly updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null)
      return this;
    assert annos.length == 0;
    return new PffiTypeDclUgly(origin,
childType, child_id, child_tl, childKwd, childEqual, child_trans, childSemi);
  }
  
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case i__G_6 : return "_G_6";
    case i_id : return "id";
    case i_tl : return "tl";
    case i__G_3 : return "_G_3";
    case i__G_2 : return "_G_2";
    case i_trans : return "trans";
    case i__G_0 : return "_G_0";
    default: return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case i__G_6 : return false;
    case i_id : return true;
    case i_tl : return true;
    case i__G_3 : return false;
    case i__G_2 : return false;
    case i_trans : return false;
    case i__G_0 : return false;
    default: return false;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case i__G_6 : return getChild__G_6();
    case i_id : return getChild_id();
    case i_tl : return getChild_tl();
    case i__G_3 : return getChild__G_3();
    case i__G_2 : return getChild__G_2();
    case i_trans : return getChild_trans();
    case i__G_0 : return getChild__G_0();
    default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i__G_6 : return childType;
    case i_id : return child_id;
    case i_tl : return child_tl;
    case i__G_3 : return childKwd;
    case i__G_2 : return childEqual;
    case i_trans : return child_trans;
    case i__G_0 : return childSemi;
    default: return null;
    }
  }
  
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    // Must match the number of i_ constants, the length of childNames, the 7 checked in reify and
    // Prodleton.getChildCount.
    return 7;
  }
  
  @Override
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PffiTypeDclUgly(origin, 
      childType, 
      context.childUndecoratedLazy(i_id),
      context.childUndecoratedLazy(i_tl),
      childKwd,
      childEqual,
      child_trans,
      childSemi
    );
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:ffi:ffiTypeDclUgly erroneously claimed to forward");
  }
  
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  
  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  
  @Override
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  
  @Override
  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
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
    return "silver:compiler:modification:ffi:ffiTypeDclUgly";
  }
  
  @Override
  public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PffiTypeDclUgly(oi, isUnique,
      childType, getChild_id().duplicate(null, notes), getChild_tl().duplicate(null, notes), childKwd, childEqual, child_trans, childSemi
    );
  }
  
  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PffiTypeDclUgly(oi, isUnique,
      childType, child_id, child_tl, childKwd, childEqual, child_trans, childSemi
    );
  }
  
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  
  /**
   * Fills the shared static tables and must run before any node of this class is decorated. Each
   * collection attribute (defs, errors, flowDefs) is created on first use if its slot is null, so
   * the setBase and addPiece casts that follow always find an object. Error pieces are registered
   * in the order written here.
   */
  static void initProductionAttributeDefinitions() {
    
    // Equation for unparse. It reads id and tl as decorated children 1 and 2, and the string token
    // as-is at index 5.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        StringCatter result;
        common.OriginContext originCtx = context.originCtx;
        // Joins the literals and the child texts, with no extra separator between the name and the
        // list. Example: id unparse Foo, tl unparse <a> and a lexeme "Bar" (quotes included) give
        // type Foo<a> foreign = "Bar"; — the quotes stay because the raw lexeme is used here, not
        // transType.
        result = new StringCatter(new StringCatter("type "), new StringCatter((StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new StringCatter((StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new StringCatter(new StringCatter(" foreign = "), new StringCatter(((TString_t)context.childAsIs(5)).lexeme, new StringCatter(";"))))));
        return result;
      }
    
      @Override
      public final NLocation getSourceLocation() {
        // Source span attached to this equation, used to locate it in diagnostics.
        return /*../grammars/silver/compiler/modification/ffi/TypeDcl.sv:36:2*/ new Ploc(new StringCatter("../grammars/silver/compiler/modification/ffi/TypeDcl.sv"), Integer.valueOf(36), Integer.valueOf(2), Integer.valueOf(36), Integer.valueOf(78), Integer.valueOf(1361), Integer.valueOf(1437));
      }
    };

    /* Call the initializers for the attributes of the local equations at the production definition level */
    localAttributes[Init.silver_compiler_modification_ffi_fName__ON__silver_compiler_modification_ffi_ffiTypeDclUgly] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode _context) {
        Object result;
        common.OriginContext originCtx = _context.originCtx;
        
        // Local fName is grammarName appended with ':' and id's name. Example: grammarName a:b and
        // name Foo give a:b:Foo. defs and both duplicate-check expressions read this one local, so
        // they all see the same qualified name.
        result = new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(_context.getNode(), null), new Object[]{_context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
                          // The inner append is wrapped in a thunk, so id's name is demanded only
                          // when the outer append needs its second argument.
                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(_context.getNode(), null), new Object[]{new StringCatter(":"), _context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
                        }
        })}, null);
        return result;
      }
    
      @Override
      public final NLocation getSourceLocation() {
        return /*../grammars/silver/compiler/modification/ffi/TypeDcl.sv:39:2*/ new Ploc(new StringCatter("../grammars/silver/compiler/modification/ffi/TypeDcl.sv"), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(44), Integer.valueOf(1483), Integer.valueOf(1525));
      }
    };
    
    // Local transType holds the string token's lexeme without its first and last characters. It is
    // read only by the foreignType built for defs.
    localAttributes[Init.silver_compiler_modification_ffi_TypeDcl_sv_42_8_transType__ON__silver_compiler_modification_ffi_ffiTypeDclUgly] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode _context) {
        Object result;
        common.OriginContext originCtx = _context.originCtx;
        
        // Strip the surrounding quotes from the string literal
        result = Psubstring.invoke(new common.OriginContext(_context.getNode(), null), 1, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
                          // The end index is the length minus one, so substring keeps characters 1
                          // through length-2. Example: the lexeme "Bar" with its quotes has 5
                          // characters, the end is 4, and the result is Bar.
                          return ((Integer)new Isilver_core_Length_String().getMember_length().invoke(new common.OriginContext(_context.getNode(), null), new Object[]{((TString_t)_context.childAsIs(5)).lexeme}, null)).intValue() - 1;
                        }
        }), ((TString_t)_context.childAsIs(5)).lexeme);
        return result;
      }
    
      @Override
      public final NLocation getSourceLocation() {
        return /*../grammars/silver/compiler/modification/ffi/TypeDcl.sv:42:2*/ new Ploc(new StringCatter("../grammars/silver/compiler/modification/ffi/TypeDcl.sv"), Integer.valueOf(42), Integer.valueOf(2), Integer.valueOf(42), Integer.valueOf(83), Integer.valueOf(1549), Integer.valueOf(1630));
      }
    };
    // Creates the defs collection only if no equation has created it yet. The setBase call that
    // follows casts this slot and needs it to be non-null.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
    }
    
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(
            new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode _context) {
        common.ConsCell result;
        common.OriginContext originCtx = _context.originCtx;
        
        // The base is a one-element list whose single definition is built inside a thunk, so
        // nothing is computed until the list's head is demanded.
        result = new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
                          // typeAliasDef receives the grammarName, id's nameLoc, fName, an empty
                          // list, tl's freeVariables, and a foreignType made from fName, transType
                          // and tl's types. The foreignType is built as a new, non-unique
                          // construction whose origin comes from this node.
                          return PtypeAliasDef.invoke(new common.OriginContext(_context.getNode(), null), _context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), _context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), _context.localAsIsLazy(Init.silver_compiler_modification_ffi_fName__ON__silver_compiler_modification_ffi_ffiTypeDclUgly), common.ConsCell.nil, _context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new PforeignType(new common.OriginContext(_context.getNode(), null).makeNewConstructionOrigin(true), false, _context.localAsIsLazy(Init.silver_compiler_modification_ffi_fName__ON__silver_compiler_modification_ffi_ffiTypeDclUgly), _context.localAsIsLazy(Init.silver_compiler_modification_ffi_TypeDcl_sv_42_8_transType__ON__silver_compiler_modification_ffi_ffiTypeDclUgly), _context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)));
                        }
        }), common.ConsCell.nil);
        return result;
      }
    
      @Override
      public final NLocation getSourceLocation() {
        return /*../grammars/silver/compiler/modification/ffi/TypeDcl.sv:44:2*/ new Ploc(new StringCatter("../grammars/silver/compiler/modification/ffi/TypeDcl.sv"), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(44), Integer.valueOf(128), Integer.valueOf(1634), Integer.valueOf(1760));
      }
    });
    
    // id's grammarName is copied unchanged from the grammarName this AGDcl inherits.
    childInheritedAttributes[i_id][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode _context) {
        Object result;
        common.OriginContext originCtx = _context.originCtx;
        result = _context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
        return result;
      }
    
      @Override
      public final NLocation getSourceLocation() {
        return /*../grammars/silver/compiler/modification/ffi/TypeDcl.sv:46:2*/ new Ploc(new StringCatter("../grammars/silver/compiler/modification/ffi/TypeDcl.sv"), Integer.valueOf(46), Integer.valueOf(2), Integer.valueOf(46), Integer.valueOf(51), Integer.valueOf(1764), Integer.valueOf(1813));
      }
    };
    
    // tl receives the same grammarName copy, through the BracketedOptTypeExprs index for that
    // attribute.
    childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode _context) {
        Object result;
        common.OriginContext originCtx = _context.originCtx;
        result = _context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
        return result;
      }
    
      @Override
      public final NLocation getSourceLocation() {
        return /*../grammars/silver/compiler/modification/ffi/TypeDcl.sv:46:2*/ new Ploc(new StringCatter("../grammars/silver/compiler/modification/ffi/TypeDcl.sv"), Integer.valueOf(46), Integer.valueOf(2), Integer.valueOf(46), Integer.valueOf(51), Integer.valueOf(1764), Integer.valueOf(1813));
      }
    };
    
    // The errors base is tl's own errors. The three pieces added further down are combined with
    // this base by the collection.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(
            new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode _context) {
        Object result;
        common.OriginContext originCtx = _context.originCtx;
        result = _context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
        return result;
      }
    
      @Override
      public final NLocation getSourceLocation() {
        return /*../grammars/silver/compiler/modification/ffi/TypeDcl.sv:46:2*/ new Ploc(new StringCatter("../grammars/silver/compiler/modification/ffi/TypeDcl.sv"), Integer.valueOf(46), Integer.valueOf(2), Integer.valueOf(46), Integer.valueOf(51), Integer.valueOf(1764), Integer.valueOf(1813));
      }
    });
    
    if (synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_AGDcl] = new CAflowDefs(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_AGDcl);
    }
    
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(
            new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode _context) {
        Object result;
        common.OriginContext originCtx = _context.originCtx;
        // This production contributes no flow definitions: the base is mempty of the list monoid,
        // an empty list.
        result = common.Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
        return result;
      }
    
      @Override
      public final NLocation getSourceLocation() {
        return /*../grammars/silver/compiler/modification/ffi/TypeDcl.sv:46:2*/ new Ploc(new StringCatter("../grammars/silver/compiler/modification/ffi/TypeDcl.sv"), Integer.valueOf(46), Integer.valueOf(2), Integer.valueOf(46), Integer.valueOf(51), Integer.valueOf(1764), Integer.valueOf(1813));
      }
    });
    
    // tl's flowEnv is passed down unchanged from the AGDcl's flowEnv.
    childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode _context) {
        Object result;
        common.OriginContext originCtx = _context.originCtx;
        result = _context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
        return result;
      }
    
      @Override
      public final NLocation getSourceLocation() {
        return /*../grammars/silver/compiler/modification/ffi/TypeDcl.sv:46:2*/ new Ploc(new StringCatter("../grammars/silver/compiler/modification/ffi/TypeDcl.sv"), Integer.valueOf(46), Integer.valueOf(2), Integer.valueOf(46), Integer.valueOf(51), Integer.valueOf(1764), Integer.valueOf(1813));
      }
    };
    
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
            new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode _context) {
        Object result;
        common.OriginContext originCtx = _context.originCtx;
        // Adds tl's errorsTyVars as a further error piece after tl's errors.
        result = _context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
        return result;
      }
    
      @Override
      public final NLocation getSourceLocation() {
        return /*../grammars/silver/compiler/modification/ffi/TypeDcl.sv:47:2*/ new Ploc(new StringCatter("../grammars/silver/compiler/modification/ffi/TypeDcl.sv"), Integer.valueOf(47), Integer.valueOf(2), Integer.valueOf(47), Integer.valueOf(32), Integer.valueOf(1816), Integer.valueOf(1846));
      }
    });
    
    // tl's initialEnv is the env this AGDcl receives, passed unchanged.
    childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode _context) {
        Object result;
        common.OriginContext originCtx = _context.originCtx;
        result = _context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
        return result;
      }
    
      @Override
      public final NLocation getSourceLocation() {
        return /*../grammars/silver/compiler/modification/ffi/TypeDcl.sv:50:2*/ new Ploc(new StringCatter("../grammars/silver/compiler/modification/ffi/TypeDcl.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(26), Integer.valueOf(1951), Integer.valueOf(1975));
      }
    };
    
    childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode _context) {
        Object result;
        common.OriginContext originCtx = _context.originCtx;
        // tl's env is read back from tl's own synthesized envBindingTyVars. Because attributes are
        // evaluated on demand, this works only as long as computing envBindingTyVars does not
        // itself demand tl's env; otherwise evaluation would loop.
        result = _context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
        return result;
      }
    
      @Override
      public final NLocation getSourceLocation() {
        return /*../grammars/silver/compiler/modification/ffi/TypeDcl.sv:51:2*/ new Ploc(new StringCatter("../grammars/silver/compiler/modification/ffi/TypeDcl.sv"), Integer.valueOf(51), Integer.valueOf(2), Integer.valueOf(51), Integer.valueOf(31), Integer.valueOf(1978), Integer.valueOf(2007));
      }
    };
    
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
            new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode _context) {
        common.ConsCell result;
        common.OriginContext originCtx = _context.originCtx;
        // Looks up every type declaration under fName in the AGDcl's env and takes the list
        // length. Only a count above one yields an error, so a single match passes. Example: two
        // matches for a:b:Foo give one error, "Type 'a:b:Foo' is already bound."; zero or one
        // match gives nil.
        result = ((Integer)((common.NodeFactory)common.Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(_context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
                          return PgetTypeDclAll.invoke(new common.OriginContext(_context.getNode(), null), _context.localAsIsLazy(Init.silver_compiler_modification_ffi_fName__ON__silver_compiler_modification_ffi_ffiTypeDclUgly), _context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
                        }
        })}, null)).intValue() > 1 ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
                          // errFromOrigin receives the decorated id child, so the error is tied to
                          // the name rather than to the whole declaration.
                          return PerrFromOrigin.invoke(new common.OriginContext(_context.getNode(), null), _context.childDecoratedLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
                                  // The message is built from nested appends inside thunks, so
                                  // fName and the text are computed only when the message itself
                                  // is demanded.
                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(_context.getNode(), null), new Object[]{new StringCatter("Type '"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
                                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(_context.getNode(), null), new Object[]{_context.localAsIsLazy(Init.silver_compiler_modification_ffi_fName__ON__silver_compiler_modification_ffi_ffiTypeDclUgly), new StringCatter("' is already bound.")}, null);
                                        }
        })}, null);
                                }
                              }));
                        }
        }), common.ConsCell.nil) : common.ConsCell.nil;
        return result;
      }
    
      @Override
      public final NLocation getSourceLocation() {
        return /*../grammars/silver/compiler/modification/ffi/TypeDcl.sv:54:2*/ new Ploc(new StringCatter("../grammars/silver/compiler/modification/ffi/TypeDcl.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(12), Integer.valueOf(2049), Integer.valueOf(2199));
      }
    });
    
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
            new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode _context) {
        common.ConsCell result;
        common.OriginContext originCtx = _context.originCtx;
        // Takes the first character of id's name (substring from 0 to 1) and tests it with
        // isLower. A lowercase start yields exactly one error, and any other start yields nil.
        // Example: the name foo gives "Types must be capitalized. Invalid foreign type name foo";
        // the name Foo gives no error.
        result = ((Boolean)PisLower.invoke(new common.OriginContext(_context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
                          return Psubstring.invoke(new common.OriginContext(_context.getNode(), null), 0, 1, _context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name));
                        }
        }))).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
                          // As in the duplicate check, the error is attached to the decorated id
                          // child.
                          return PerrFromOrigin.invoke(new common.OriginContext(_context.getNode(), null), _context.childDecoratedLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(_context.getNode(), null), new Object[]{new StringCatter("Types must be capitalized. Invalid foreign type name "), _context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
                                }
                              }));
                        }
        }), common.ConsCell.nil) : common.ConsCell.nil;
        return result;
      }
    
      @Override
      public final NLocation getSourceLocation() {
        return /*../grammars/silver/compiler/modification/ffi/TypeDcl.sv:59:2*/ new Ploc(new StringCatter("../grammars/silver/compiler/modification/ffi/TypeDcl.sv"), Integer.valueOf(59), Integer.valueOf(2), Integer.valueOf(62), Integer.valueOf(12), Integer.valueOf(2203), Integer.valueOf(2367));
      }
    });
  }
  /**
   * Runtime type manager for this production. It rebuilds nodes from ASTs or from plain arrays and
   * reports the production's name, child names, child types and counts.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PffiTypeDclUgly> {
    /**
     * Checks, in this order, that the requested type unifies with AGDcl, that exactly 7 child ASTs
     * are given and that no annotation names are given; each mismatch throws SilverError. Children
     * are then reified one by one against their expected types. The new node's origin marks it as
     * built by reification from origAST with the given rules.
     */
    @Override public PffiTypeDclUgly reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:ffi:ffiTypeDclUgly AST.");
      if(childASTs.length != 7)
        throw new common.exceptions.SilverError("Production silver:compiler:modification:ffi:ffiTypeDclUgly expected 7 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[0];
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:ffi:ffiTypeDclUgly expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object child_type = null;
      try {
        // Child 0 is reified as Type_t. A failure is rethrown wrapped with the production name,
        // the child name _G_6, the count 7 and index 0, so the trace shows which child broke. The
        // later children follow the same pattern with their own names and indices.
        child_type = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Type_t"), childASTs[0]);
      } catch (common.exceptions.SilverException __wrapped) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclUgly", "_G_6", 7, 0, __wrapped);
      }
      Object child_id = null;
      try {
        child_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
      } catch (common.exceptions.SilverException __wrapped) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclUgly", "id", 7, 1, __wrapped);
      }
      Object child_tl = null;
      try {
        child_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[2]);
      } catch (common.exceptions.SilverException __wrapped) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclUgly", "tl", 7, 2, __wrapped);
      }
      Object child_kwd = null;
      try {
        child_kwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:ffi:FFI_kwd"), childASTs[3]);
      } catch (common.exceptions.SilverException __wrapped) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclUgly", "_G_3", 7, 3, __wrapped);
      }
      Object child_equal = null;
      try {
        child_equal = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[4]);
      } catch (common.exceptions.SilverException __wrapped) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclUgly", "_G_2", 7, 4, __wrapped);
      }
      Object child_trans = null;
      try {
        child_trans = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:String_t"), childASTs[5]);
      } catch (common.exceptions.SilverException __wrapped) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclUgly", "trans", 7, 5, __wrapped);
      }
      Object child_semi = null;
      try {
        child_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
      } catch (common.exceptions.SilverException __wrapped) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclUgly", "_G_0", 7, 6, __wrapped);
      }
      // The reified children are passed to the constructor unforced, in the same positional order
      // as the i_ constants.
      return new PffiTypeDclUgly(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_type, child_id, child_tl, child_kwd, child_equal, child_trans, child_semi);
    }
    @Override
    public PffiTypeDclUgly constructDirect(Object[] children, Object[] annotations) {
      int counter = 0;
      Object child_type = children[counter];
      counter += 1;
      
      Object child_id = children[counter];
      counter += 1;
      
      Object child_tl = children[counter];
      counter += 1;
      
      Object child_kwd = children[counter];
      counter += 1;
      
      Object child_equal = children[counter];
      counter += 1;
      
      Object child_trans = children[counter];
      counter += 1;
      
      Object child_semi = children[counter];
      counter += 1;
      
      counter = 0;
      return new PffiTypeDclUgly(child_type, child_id, child_tl, child_kwd, child_equal, child_trans, child_semi);
    }
    @Override public String getName() { return "silver:compiler:modification:ffi:ffiTypeDclUgly"; }
    @Override public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }
    /**
     * Type signature text: the seven child types in positional order, then AGDcl as the result. It
     * must agree with childTypes and with Factory.getType.
     */
    @Override public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Type_t silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:modification:ffi:FFI_kwd silver:compiler:definition:core:Equal_t silver:compiler:definition:core:String_t silver:compiler:definition:core:Semi_t)"; }
    @Override public int getChildCount() { return 7; }
    @Override public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PffiTypeDclUgly.occurs_inh; }
    @Override public String[] getChildNames() { return PffiTypeDclUgly.childNames; }
    @Override public String[] getChildTypes() { return PffiTypeDclUgly.childTypes; }
    /**
     * Exposes the same static table that the equations fill, so it holds the entries only after
     * initProductionAttributeDefinitions has run.
     */
    @Override public common.Lazy[][] getChildInheritedAttributes() { return PffiTypeDclUgly.childInheritedAttributes; }
  }
  @Override
  public common.RTTIManager.Prodleton<PffiTypeDclUgly> getProdleton() { return prodleton; }
  /**
   * Single shared Prodleton instance, returned by getProdleton for every node.
   */
  public static final common.RTTIManager.Prodleton<PffiTypeDclUgly> prodleton = new Prodleton();
  /**
   * Single shared factory for building this production from positional children.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();
  public static final class Factory extends NodeFactory<NAGDcl> {
    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PffiTypeDclUgly(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(
               new common.AppTypeRep(
               new common.AppTypeRep(
               new common.AppTypeRep(
               new common.AppTypeRep(
               new common.AppTypeRep(
               new common.AppTypeRep(
               new common.AppTypeRep(
               new common.FunctionTypeRep(7, new String[]{
               }),
               new common.BaseTypeRep("silver:compiler:definition:core:Type_t")),
               new common.BaseTypeRep("silver:compiler:definition:core:Name")),
               new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")),
               new common.BaseTypeRep("silver:compiler:modification:ffi:FFI_kwd")),
               new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")),
               new common.BaseTypeRep("silver:compiler:definition:core:String_t")),
               new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")),
               new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    
    @Override
    public final String toString() { return "silver:compiler:modification:ffi:ffiTypeDclUgly"; }
  
  }
  
}
