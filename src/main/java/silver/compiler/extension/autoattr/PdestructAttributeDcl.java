/*
 * Defines the abstract-syntax node for a declaration written as "destruct attribute <name>;", with
 * four children: two keyword tokens, a Name and a semicolon. Children are stored as given,
 * possibly as thunks, and replaced by their value the first time a getter demands them.
 * initProductionAttributeDefinitions fills static tables shared by all instances with its
 * attribute equations: unparse, an empty moduleNames base, a local full name built from the
 * grammar name, and an errors piece. Decoration reads these tables, and evalForward rewrites the
 * declaration into a defsAGDcl that adds one destructDcl environment item. The nested Prodleton
 * rebuilds nodes from ASTs or child arrays, and Factory builds them from an origin context.
 */
package silver.compiler.extension.autoattr;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

@SuppressWarnings({"unused", "unchecked"})
public final class PdestructAttributeDcl extends NAGDcl {
  // Child positions 0 to 3 give the order used by getChild, getChildLazy, reify and every
  // constructor; i_inh is 2, the Name child and the only one with a named type in childTypes.
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_inh = 2;
  public static final int i__G_0 = 3;
  // Both arrays are indexed by child position; the null entries in childTypes sit at positions 0,
  // 1 and 3, the three token children.
  public static final String[] childNames = {"_G_3", "_G_2", "inh", "_G_0"};
  public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Name", null};
  // Every per-local array below is sized by this Init count and indexed by the same local keys,
  // such as the inhFName key set in initProductionAttributeDefinitions.
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_destructAttributeDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  // Static and shared by all instances, one slot per AGDcl synthesized attribute index; a slot
  // that initProductionAttributeDefinitions does not set stays null.
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];
  // One row per child, but only row 2 gets an array, in the static block below, because only the
  // Name child is decorable.
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by NName's inherited-attribute count so inherited equations for the Name child can be
    // stored by that nonterminal's attribute index.
    childInheritedAttributes[2] = new common.Lazy[NName.num_inh_attrs];
  }
  
  
  // Each child field first holds whatever the constructor received, which may be unevaluated, and
  // is overwritten with the demanded value by its getter.
  private Object childDestruct;
  private Object childAttribute;
  private Object childInh;
  private Object childSemi;
  
  // Primary constructor; the other three delegate here with a null origin and isUniqueInvocation
  // false when those are left out.
  public PdestructAttributeDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_destruct, final Object c_attribute, final Object c_inh, final Object c_semi) {
    super(origin, isUniqueInvocation);
    this.childDestruct = c_destruct;
    this.childAttribute = c_attribute;
    this.childInh = c_inh;
    this.childSemi = c_semi;
  }
  public PdestructAttributeDcl(final NOriginInfo origin, final Object c_destruct, final Object c_attribute, final Object c_inh, final Object c_semi) {
    this(origin, false, c_destruct, c_attribute, c_inh, c_semi);
  }
  public PdestructAttributeDcl(final boolean isUniqueInvocation, final Object c_destruct, final Object c_attribute, final Object c_inh, final Object c_semi) {
    this(null, isUniqueInvocation, c_destruct, c_attribute, c_inh, c_semi);
  }
  public PdestructAttributeDcl(final Object c_destruct, final Object c_attribute, final Object c_inh, final Object c_semi) {
    this(null, c_destruct, c_attribute, c_inh, c_semi);
  }
  // Demands the stored child and writes the result back, so later calls skip evaluation; the three
  // getters below follow the same pattern.
  public final TDestruct_kwd getChild__G_3() {
    final TDestruct_kwd result = (TDestruct_kwd)common.Util.demand(this.childDestruct);
    this.childDestruct = result;
    return result;
  }
  public final TAttribute_kwd getChild__G_2() {
    final TAttribute_kwd result = (TAttribute_kwd)common.Util.demand(this.childAttribute);
    this.childAttribute = result;
    return result;
  }
  public final NName getChild_inh() {
    final NName result = (NName)common.Util.demand(this.childInh);
    this.childInh = result;
    return result;
  }
  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t)common.Util.demand(this.childSemi);
    this.childSemi = result;
    return result;
  }
  
  
  
  // The production has no annotations, so a null array returns this node unchanged and a non-null
  // array must be empty; the copy keeps the origin and all four child fields as stored, still
  // unevaluated if they were lazy.
  @Override
  public final PdestructAttributeDcl updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null)
      return this;
    assert annos.length == 0;
    return new PdestructAttributeDcl(this.origin, this.childDestruct, this.childAttribute, this.childInh, this.childSemi);
  }
  
  // Gives the same names as childNames; an index outside 0 to 3 yields null instead of throwing.
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0:
        return "_G_3";
      case 1:
        return "_G_2";
      case 2:
        return "inh";
      case 3:
        return "_G_0";
      default:
        return null;
    }
  }
  // Only index 2, the Name child, is decorable; the tokens and any invalid index give false.
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:
        return false;
      case 1:
        return false;
      case 2:
        return true;
      case 3:
        return false;
      default:
        return false;
    }
  }
  // Goes through the caching getters and so forces the child; getChildLazy below returns the raw
  // field instead, which may still be a thunk.
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild__G_3();
      case 1:
        return this.getChild__G_2();
      case 2:
        return this.getChild_inh();
      case 3:
        return this.getChild__G_0();
      default:
        return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.childDestruct;
      case 1:
        return this.childAttribute;
      case 2:
        return this.childInh;
      case 3:
        return this.childSemi;
      default:
        return null;
    }
  }
  // No child has a decoration site, so every index yields null.
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }
  
  // Reads the shared static table directly; an index with no equation yields null.
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  // Rebuilds the node with the Name child taken back undecorated from the context, while the token
  // children are reused as stored.
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PdestructAttributeDcl(this.origin, this.childDestruct, this.childAttribute, context.childUndecoratedLazy(2), this.childSemi);
  }
  
  @Override
  public boolean hasForward() {
    return true;
  }
  // The forward is a defsAGDcl holding a one-element list with one attrDef, whose item is a
  // defaultEnvItem over a destructDcl made from the local inhFName, the inherited grammarName and
  // the Name child's nameLoc. The item sits in a thunk, so none of these values is demanded until
  // the definition is read. The tree is then duplicated for forwarding against the current node,
  // with a source-position tag.
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    return ((common.Node)(new PdefsAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.ConsCell(new PattrDef(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// The three Init handles give defaultEnvItem the fullName, compareTo and isEqual members for
// AttributeDclInfo; the destructDcl arguments are passed as lazies, not values.
return PdefaultEnvItem.invoke(new common.OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PdestructDcl(false, context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_destructAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)));
}})), common.ConsCell.nil)))).duplicateForForwarding(context.getNode(), "Destruct.sv:18:4");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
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
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public common.Lazy getLocalDecSite(final int key) {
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
    return "silver:compiler:extension:autoattr:destructAttributeDcl";
  }
  // With a redex, the new origin records both this node and the redex; without one, only this
  // node. Only the Name child is forced and duplicated, with no redex and the same notes, and the
  // token children are shared as stored.
  @Override
  public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    return new PdestructAttributeDcl(oi, this.isUnique, this.childDestruct, this.childAttribute, this.getChild_inh().duplicate(null, notes), this.childSemi);
  }
  // Keeps uniqueness and all child fields, replacing only the origin.
  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PdestructAttributeDcl(oi, this.isUnique, this.childDestruct, this.childAttribute, this.childInh, this.childSemi);
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  
  // Fills the static tables that getSynthesized, getLocal and the collection attributes read;
  // until it runs, the slots it sets are null. For moduleNames and errors, the holder is created
  // only if the slot is still empty, so contributions already made to that shared slot survive.
  static void initProductionAttributeDefinitions() {
    // unparse joins "destruct attribute ", the Name child's unparse and ";", so a name that
    // unparses as foo yields "destruct attribute foo;".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return new common.StringCatter(new common.StringCatter("destruct attribute "), new common.StringCatter((common.StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new common.StringCatter(";")));
}
// Reports where this equation is written in the grammar file, as a Ploc, so traces and errors can
// point at it; the other equations' getSourceLocation methods do the same.
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Destruct.sv"), Integer.valueOf(6), Integer.valueOf(2), Integer.valueOf(6), Integer.valueOf(54), Integer.valueOf(142), Integer.valueOf(194));
}
};
// Creates the moduleNames collection holder only if the slot is empty; setBase then gives this
// production an empty list as its base value.
if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return common.ConsCell.nil;
}
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Destruct.sv"), Integer.valueOf(7), Integer.valueOf(2), Integer.valueOf(7), Integer.valueOf(24), Integer.valueOf(197), Integer.valueOf(219));
}
});
// inhFName is grammarName followed by ":" and the Name child's name, joined with the String
// semigroup append; grammar "a:b" and name "x" give "a:b:x". The inner append sits in a thunk, so
// the name is read only when that part is demanded.
localAttributes[Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_destructAttributeDcl] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(":"), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
}
})}, null);
}
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Destruct.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(48), Integer.valueOf(266), Integer.valueOf(312));
}
};
// Same create-if-absent step for errors, after which addPiece adds this production's list to the
// collection.
if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// Counts every attribute declaration found under inhFName in the inherited env. A count above 1
// gives a one-element list holding an error on the Name child; 0 or 1 gives an empty list, so two
// matches produce one error and one match produces none.
return ((Integer)((common.NodeFactory)common.Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetAttrDclAll.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_destructAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
}
})}, null)).intValue() > 1 ?
new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// The error is attached to the decorated Name child at index 2, and its message is "Attribute '"
// plus the full name plus "' is already bound.".
return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(2), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("Attribute '"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_destructAttributeDcl), new common.StringCatter("' is already bound.")}, null);
}
})}, null);
}
}));
}
}), common.ConsCell.nil) :
common.ConsCell.nil;
}
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Destruct.sv"), Integer.valueOf(12), Integer.valueOf(2), Integer.valueOf(15), Integer.valueOf(12), Integer.valueOf(318), Integer.valueOf(478));
}
});
}
  
  
  // Runtime type information for this production: rebuilds a node from an AST with reify, or from
  // a plain array with constructDirect.
  public static final class Prodleton extends common.RTTIManager.Prodleton<PdestructAttributeDcl> {
    /**
     * Checks, in order, that the requested type unifies with AGDcl, that there are exactly 4 child
     * ASTs and that there are no annotations. It then reifies each child against its expected type
     * and rethrows any failure naming that child and its position out of 4. The origin records the
     * source AST and the rules.
     */
    public PdestructAttributeDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:destructAttributeDcl AST.");
      if (childASTs.length != 4)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:destructAttributeDcl expected 4 child(ren), but got " + childASTs.length + ".");
      // The expected list is empty, so any supplied annotation name makes Arrays.equals fail and
      // raises the error.
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:destructAttributeDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_destruct = null;
      try {
        c_destruct = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Destruct_kwd"), childASTs[0]);
      } catch (final common.exceptions.SilverException e_3) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributeDcl", "_G_3", 4, 0, e_3);
      }
      Object c_attribute = null;
      try {
        c_attribute = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
      } catch (final common.exceptions.SilverException e_2) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributeDcl", "_G_2", 4, 1, e_2);
      }
      Object c_inh = null;
      try {
        c_inh = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
      } catch (final common.exceptions.SilverException e_1) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributeDcl", "inh", 4, 2, e_1);
      }
      Object c_semi = null;
      try {
        c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
      } catch (final common.exceptions.SilverException e_0) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributeDcl", "_G_0", 4, 3, e_0);
      }
      return new PdestructAttributeDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_destruct, c_attribute, c_inh, c_semi);
    }
    
    /**
     * Takes children by position 0 to 3 and ignores annos; the node gets a null origin and is not
     * unique. An array shorter than 4 throws ArrayIndexOutOfBoundsException.
     */
    public PdestructAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      counter = 0;
      final Object c_destruct = children[counter];
      counter++;
      final Object c_attribute = children[counter];
      counter++;
      final Object c_inh = children[counter];
      counter++;
      final Object c_semi = children[counter];
      counter++;
      counter = 0;
      return new PdestructAttributeDcl(c_destruct, c_attribute, c_inh, c_semi);
    }
    
    public String getName() {
      return "silver:compiler:extension:autoattr:destructAttributeDcl";
    }
    public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    /**
     * Signature text: AGDcl built from Destruct_kwd, Attribute_kwd, Name and Semi_t, in the same
     * order as child indices 0 to 3.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Destruct_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Semi_t)";
    }
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PdestructAttributeDcl.occurs_inh;
    }
    public String[] getChildNames() {
      return PdestructAttributeDcl.childNames;
    }
    public String[] getChildTypes() {
      return PdestructAttributeDcl.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return PdestructAttributeDcl.childInheritedAttributes;
    }
  }
  // One shared Prodleton, returned by getProdleton for every instance.
  public static final common.RTTIManager.Prodleton<PdestructAttributeDcl> prodleton = new Prodleton();
  @Override
  public common.RTTIManager.Prodleton<PdestructAttributeDcl> getProdleton() {
    return prodleton;
  }
  
  
  
  // Factory singleton object for this production
  public static final common.NodeFactory<NAGDcl> factory = new Factory();
  
  // Factory class definition for this production
  public static final class Factory extends common.NodeFactory<NAGDcl> {
    /**
     * Builds a non-unique node whose origin is a fresh construction origin from originCtx;
     * children are taken by position and annotations are ignored.
     */
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdestructAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    /**
     * Curried type: a 4-argument function type with no annotation names, applied in turn to the
     * four child types and then to the AGDcl result.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:autoattr:Destruct_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:destructAttributeDcl";
    }
  }
}
