/*
 * Represents one signature element written as `ms id :: t`: a sharing marker, a name, the `::`
 * terminal and a type expression, held as a node of the attribute-grammar runtime. Children are
 * stored lazily and forced on first access through the typed getters, which then cache the forced
 * value in place. All instances share static tables of attribute definitions indexed by `Init`
 * constants. `initProductionAttributeDefinitions` must fill these tables before any attribute is
 * evaluated; it defines the unparse text, the input element list, the definitions list and the
 * duplicate-binding errors. `Prodleton` rebuilds nodes reflectively from ASTs or from raw child
 * arrays, and `Factory` builds them from a children array.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.Node;
import common.NodeFactory;
import common.Reflection;

import java.util.Arrays;

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PchildDef;
import silver.compiler.definition.env.PgetValueDclInScope;
import silver.compiler.definition.env.PnamedSignatureElement;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Production node with exactly four children and no annotations; it never forwards, so every
 * attribute it supports must be defined in the static tables below.
 */
public final class PdispatchRHSElem extends NDispatchRHSElem {
  /**
   * Names of the children, in child order.
   */
  public static final String[] childNames = { "ms", "id", "_G_1", "t" };

  @Override
  public String getNameOfChild(final int index) {
    // Any index outside 0..3, such as -1 or 4, yields null rather than throwing.
    return index >= 0 && index < childNames.length ? childNames[index] : null;
  }

  @Override
  public final PdispatchRHSElem updateAnnos(final Object[] annos) {
    // The production declares no annotations, so only a null or empty array is accepted, and the
    // same node is returned unchanged.
    assert (annos == null || annos.length == 0);
    return this;
  }

  /**
   * These indices follow the order of `childNames`; index 2 (`_G_1`) is the `::` terminal.
   */
  public static final int i_ms = 0;
  public static final int i_id = 1;
  public static final int i__G_1 = 2;
  public static final int i_t = 3;
  /**
   * The terminal child at index 2 has a null entry here, while `reify` and `Factory.getType`
   * describe it as `ColonColon_t`.
   */
  public static final String[] childTypes = {"silver:compiler:definition:core:MaybeShared", "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_dispatchRHSElem;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every instance and indexed by `Init` attribute constants; slots stay null until
   * `initProductionAttributeDefinitions` installs a definition.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child. Row 2 is never allocated because the terminal child is not decorable, so
   * inherited attributes are never supplied to it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A value of -1 for each child means no child takes its inherited-attribute context from a type
   * variable.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each row is sized to the inherited-attribute count of that child's nonterminal, so a slot
    // index here is the same as that nonterminal's attribute index.
    childInheritedAttributes[i_ms] = new common.Lazy[NMaybeShared.num_inh_attrs];
    childInheritedAttributes[i_id] = new common.Lazy[NName.num_inh_attrs];
    childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
    
  }
  /**
   * Each child field holds either an unevaluated thunk or an already forced value; the getters
   * overwrite the field with the forced result so later reads skip evaluation.
   */
  private Object child_ms;
  private Object child_id;
  private Object child_colonColon;
  private Object child_t;
  
  /**
   * The origin argument is accepted but not stored on this node.
   */
  public PdispatchRHSElem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ms, final Object c_id, final Object c_colonColon, final Object c_t) {
    super(isUniqueInvocation);
    this.child_ms = c_ms;
    this.child_id = c_id;
    this.child_colonColon = c_colonColon;
    this.child_t = c_t;
    
  }
  public PdispatchRHSElem(final NOriginInfo origin, final Object c_ms, final Object c_id, final Object c_colonColon, final Object c_t) {
    this(origin, false, c_ms, c_id, c_colonColon, c_t);
  }
  public PdispatchRHSElem(final boolean isUniqueInvocation, final Object c_ms, final Object c_id, final Object c_colonColon, final Object c_t) {
    this(null, isUniqueInvocation, c_ms, c_id, c_colonColon, c_t);
  }
  public PdispatchRHSElem(final Object c_ms, final Object c_id, final Object c_colonColon, final Object c_t) {
    this(null, c_ms, c_id, c_colonColon, c_t);
  }
  /**
   * The first call forces the stored thunk and caches the result in the field; later calls return
   * the cached node. A forced value of any other type fails at the cast.
   */
  public final NMaybeShared getChild_ms() {
    NMaybeShared result = (NMaybeShared) common.Util.demand(this.child_ms);
    this.child_ms = result;
    return result;
  }
  
  public final NName getChild_id() {
    NName result = (NName) common.Util.demand(this.child_id);
    this.child_id = result;
    return result;
  }
  
  public final TColonColon_t getChild__G_1() {
    TColonColon_t result = (TColonColon_t) common.Util.demand(this.child_colonColon);
    this.child_colonColon = result;
    return result;
  }
  
  public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
    silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(this.child_t);
    this.child_t = result;
    return result;
  }
  
  /**
   * Only the three nonterminal children (0, 1, 3) can be decorated; the terminal at 2 and any
   * out-of-range index give false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0:  {
        return true;
      }
      case 1:  {
        return true;
      }
      case 2:  {
        return false;
      }
      case 3:  {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Forces the child through its getter, unlike `getChildLazy`, which returns whatever the field
   * holds without evaluating it.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_ms:  {
        return getChild_ms();
      }
      case i_id:  {
        return getChild_id();
      }
      case i__G_1:  {
        return getChild__G_1();
      }
      case i_t:  {
        return getChild_t();
      }
    }
    return null;
  }
  
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_ms:  {
        return this.child_ms;
      }
      case i_id:  {
        return this.child_id;
      }
      case i__G_1:  {
        return this.child_colonColon;
      }
      case i_t:  {
        return this.child_t;
      }
    }
    return null;
  }
  
  /**
   * No child has a decoration site, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    }
    return null;
  }
  
  public final int getNumberOfChildren() {
    return 4;
  }
  
  /**
   * Reads the shared static table; an index beyond `num_syn_attrs` throws, and an attribute this
   * production does not define gives null.
   */
  public common.Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }
  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds the node from the undecorated forms of children 0, 1 and 3 taken from the context,
   * while reusing this node's own terminal, which has no decorated form.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PdispatchRHSElem(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.child_colonColon, context.childUndecoratedLazy(3));
  }
  
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Reached only if a caller ignores `hasForward()` returning false.
   */
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:dispatchRHSElem erroneously claimed to forward");
  }
  
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:definition:core:dispatchRHSElem";
  }
  
  /**
   * A fresh type representation is built on every call; it names the nonterminal, not this
   * production.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:DispatchRHSElem");
  }
  
  /**
   * Runtime type information for this production: it lets generic code construct nodes from ASTs
   * or child arrays and read child names, types and inherited tables.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PdispatchRHSElem> {
    @Override
    public String[] getChildNames() {
      return childNames;
    }


    public Prodleton() {
      
    }
    
    /**
     * Reification checks the requested type first, then the child count, then the annotations, and
     * only after that reifies each child AST against its declared type.
     */
    public PdispatchRHSElem reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:DispatchRHSElem");
      // `resultType` may hold type variables; unifying it with `DispatchRHSElem` either binds them
      // or, when the types conflict, aborts with an error that names both types.
      if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:core:dispatchRHSElem AST."); }
      if (childASTs.length != 4) { throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:core:dispatchRHSElem expected " + Integer.toString(4) + " child(ren), but got " + Integer.toString(childASTs.length) + "."); }
      // The expected list is empty, so any supplied annotation name makes `Arrays.equals` false
      // and raises an error.
      String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:core:dispatchRHSElem" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
      
      common.TypeRep _t_ms = new BaseTypeRep("silver:compiler:definition:core:MaybeShared");
      common.TypeRep _t_id = new BaseTypeRep("silver:compiler:definition:core:Name");
      common.TypeRep _t__G_1 = new BaseTypeRep("silver:compiler:definition:core:ColonColon_t");
      common.TypeRep _t_t = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
      
      Object c_ms = null;
      Object c_id = null;
      Object c_colonColon = null;
      Object c_t = null;
      
      // Each child is reified in its own try block so that a failure is re-thrown with the child's
      // name and position, for example "_G_1" at index 2 of 4.
      try {
        c_ms = Reflection.reify(rules, _t_ms, childASTs[0]);
      } catch (common.exceptions.SilverException s) { 
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:dispatchRHSElem", "ms", 4, 0, s);
      }
      try {
        c_id = Reflection.reify(rules, _t_id, childASTs[1]);
      } catch (common.exceptions.SilverException s) { 
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:dispatchRHSElem", "id", 4, 1, s);
      }
      try {
        c_colonColon = Reflection.reify(rules, _t__G_1, childASTs[2]);
      } catch (common.exceptions.SilverException s) { 
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:dispatchRHSElem", "_G_1", 4, 2, s);
      }
      try {
        c_t = Reflection.reify(rules, _t_t, childASTs[3]);
      } catch (common.exceptions.SilverException s) { 
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:dispatchRHSElem", "t", 4, 3, s);
      }
      
      return new PdispatchRHSElem(c_ms, c_id, c_colonColon, c_t);
    }
    
    /**
     * Takes the first four entries of `children` in child order and ignores `annos`; an array
     * shorter than four throws when the missing entry is read.
     */
    public PdispatchRHSElem constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_ms = children[counter];
      counter++;
      Object c_id = children[counter];
      counter++;
      Object c_colonColon = children[counter];
      counter++;
      Object c_t = children[counter];
      counter++;
      counter = 0;
      return new PdispatchRHSElem(c_ms, c_id, c_colonColon, c_t);
    }
    
    public String getName() {
      return "silver:compiler:definition:core:dispatchRHSElem";
    }
    
    public common.RTTIManager.Nonterminalton<NDispatchRHSElem> getNonterminalton() {
      return NDispatchRHSElem.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Textual signature of the production, showing the child names and types in the same order
      // as `childNames`.
      return "top::DispatchRHSElem ::= ms::MaybeShared id::Name '::' t::TypeExpr ";
    }
    
    public int getChildCount() {
      return 4;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return PdispatchRHSElem.occurs_inh;
    }
    
    public String[] getChildTypes() {
      return PdispatchRHSElem.childTypes;
    }
    
    public common.Lazy[][] getChildInheritedAttributes() {
      return PdispatchRHSElem.childInheritedAttributes;
    }
    
  }
  
  public common.RTTIManager.Prodleton<PdispatchRHSElem> getProdleton() {
    return prodleton;
  }
  
  public static final Prodleton prodleton = new Prodleton();
  
  /**
   * Must run once during grammar initialization, before any decorated node of this production
   * evaluates an attribute; until then the table slots are null.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse appends the unparses of `ms`, `id`, the literal "::" and `t`, nested right to left
    // with no spaces added. If `ms` unparses to "", `id` to "x" and `t` to "Integer", the result
    // is "x::Integer".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DispatchRHSElem] = new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_MaybeShared), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("::"), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
                }
              })}, null);
            }
          })}, null);
        }
      };
    // Yields a one-element list holding a `PnamedSignatureElement` built from false, the name of
    // `id`, the type of `t` and the sharing flag of `ms`.
    synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_DispatchRHSElem] = new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return new common.ConsCell(new PnamedSignatureElement(false, context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_core_MaybeShared)), common.ConsCell.nil);
        }
      };
    // `defs` is a collection attribute that several productions may add pieces to, so it is
    // created only if no earlier initializer has created it; otherwise its existing pieces would
    // be lost.
    if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_DispatchRHSElem] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_DispatchRHSElem] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_DispatchRHSElem);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_DispatchRHSElem]).addPiece(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PchildDef.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DispatchRHSElem), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_core_MaybeShared));
          }
        }), common.ConsCell.nil);
      }
    });
    // Uses the same create-if-absent step for the `errors` collection before adding this
    // production's piece.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DispatchRHSElem] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DispatchRHSElem] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DispatchRHSElem);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DispatchRHSElem]).addPiece(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return (((Boolean)new Isilver_core_Ord_Integer().getMember_gt().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((common.NodeFactory<Object>)common.Util.<common.NodeFactory<Object>>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetValueDclInScope.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DispatchRHSElem));
              }
            })}, null);
          }
        }), (Integer)1}, null)).booleanValue() ?
          new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The error is attached to the origin of the decorated `id` child, so it points at
              // the name rather than at the whole element.
              return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("Value '"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new common.StringCatter("' is already bound.")}, null);
                    }
                  })}, null);
                }
              }));
            }
          }), common.ConsCell.nil) :
          common.ConsCell.nil);
      }
    });
    
  }
  
  /**
   * Builds nodes from a children array in child order; the origin context and the annotations are
   * not used.
   */
  public static final class Factory extends common.NodeFactory<NDispatchRHSElem> {
    public Factory() { super(); }
    public final NDispatchRHSElem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdispatchRHSElem(children[0], children[1], children[2], children[3]);
    }
    /**
     * Describes the production as a curried function: it takes `MaybeShared`, `Name`,
     * `ColonColon_t` and `TypeExpr` in turn and returns `DispatchRHSElem`.
     */
    public final common.AppTypeRep getType() {
      common.TypeRep[] argTypes = {new common.BaseTypeRep("silver:compiler:definition:core:MaybeShared"), new common.BaseTypeRep("silver:compiler:definition:core:Name"), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")};
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), argTypes[0]), argTypes[1]), argTypes[2]), argTypes[3]), new common.BaseTypeRep("silver:compiler:definition:core:DispatchRHSElem"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:dispatchRHSElem";
    }
  }
  /**
   * A single shared factory instance; it holds no state, so one instance serves every caller.
   */
  public static final NodeFactory<NDispatchRHSElem> factory = new Factory();
}
