/*
 * Implements the include-grammar declaration, a node with five children: an Include_t token, a
 * QName naming the grammar, the two curly tokens and a TransformStmts block. It looks the grammar
 * up among the compiled grammars and forwards to the declarations that grammar's root builds from
 * the statements. Children live in fields that are forced on first access. Attribute equations are
 * installed once into static tables by initProductionAttributeDefinitions and read back by index
 * through the getters. The local match list feeds both the statements' environment and the
 * forward; when it is empty, the forward is an error declaration. The Prodleton rebuilds nodes
 * from ASTs, and the Factory builds them from child arrays.
 */
package silver.compiler.extension.nanopass;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;

/**
 * An AGDcl production whose equations are shared by all instances through static tables, while
 * each instance holds only its origin and five children.
 */
public final class PincludeGrammar extends NAGDcl {

  /**
   * Child indices; they must stay in step with childNames, childTypes, the constructor parameter
   * order and every switch below, so any reordering has to touch all of them together.
   */
  public static final int i__G_4 = 0;
  public static final int i_m = 1;
  public static final int i__G_2 = 2;
  public static final int i_t = 3;
  public static final int i__G_0 = 4;
  /**
   * Name reported for each child by reflection; the array index is the child index.
   */
  public static final String[] childNames = {"_G_4", "m", "_G_2", "t", "_G_0"};
  /**
   * Token children have a null type entry; only the QName and TransformStmts children, the two
   * that get decorated, carry a nonterminal type.
   */
  public static final String[] childTypes = {
      null,
      "silver:compiler:definition:core:QName",
      null,
      "silver:compiler:extension:nanopass:TransformStmts",
      null};
  /**
   * Count of local attributes on this production; every local table below is sized by it and
   * indexed by the local's index from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_includeGrammar;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Equation per synthesized AGDcl attribute, indexed by attribute index; a slot stays null unless
   * initProductionAttributeDefinitions fills it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];
  /**
   * One inherited-equation table per child; only slots 1 and 3 are allocated, in the static block,
   * because only those children are decorable, so the other slots stay null.
   */
  public static final common.Lazy[][]   childInheritedAttributes = new common.Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * -1 for each of the five children.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field first holds whatever the caller passed, possibly an unforced thunk, and is
   * overwritten with the forced value the first time its getter runs.
   */
  private Object childInclude;
  private Object childName;
  private Object childLcurly;
  private Object childStmts;
  private Object childRcurly;

  static {
    // Sized by each child's own inherited-attribute count, so a child attribute index from Init
    // can be used directly as the slot.
    childInheritedAttributes[1] = new common.Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[3] = new common.Lazy[NTransformStmts.num_inh_attrs];
  }

  /**
   * Shared instances used for reflection and for building nodes from child arrays; both are
   * stateless.
   */
  public static final common.RTTIManager.Prodleton<PincludeGrammar> prodleton = new Prodleton();
  public static final common.NodeFactory<NAGDcl> factory = new Factory();

  /**
   * Primary constructor; the shorter overloads default origin to null and isUniqueInvocation to
   * false.
   */
  public PincludeGrammar(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object  c_include, final Object  c_name, final Object  c_lcurly, final Object  c_stmts, final Object  c_rcurly) {
    super(origin, isUniqueInvocation);
    childInclude = c_include;
    childName = c_name;
    childLcurly = c_lcurly;
    childStmts = c_stmts;
    childRcurly = c_rcurly;
  }
  public PincludeGrammar(final silver.core.NOriginInfo origin, final Object  c_include, final Object  c_name, final Object  c_lcurly, final Object  c_stmts, final Object  c_rcurly) {
    this(origin, false, c_include, c_name, c_lcurly, c_stmts, c_rcurly);
  }
  /**
   * Same as the origin-taking overload, but with a null origin.
   */
  public PincludeGrammar(final boolean isUniqueInvocation, final Object  c_include, final Object  c_name, final Object  c_lcurly, final Object  c_stmts, final Object  c_rcurly)  { this(null, isUniqueInvocation, c_include, c_name, c_lcurly, c_stmts, c_rcurly); }
  public PincludeGrammar(final Object  c_include, final Object  c_name, final Object  c_lcurly, final Object  c_stmts, final Object  c_rcurly)  { this(null, c_include, c_name, c_lcurly, c_stmts, c_rcurly); }

  /**
   * Forces the stored child with demand, casts it and stores the result back, so later calls skip
   * evaluation; a child of the wrong type fails here with a ClassCastException rather than at
   * construction.
   */
  public final TInclude_t getChild__G_4()  { final TInclude_t result = (TInclude_t) common.Util.demand(childInclude); childInclude = result; return result; }
  public final NQName getChild_m()  { final NQName result = (NQName) common.Util.demand(childName); childName = result; return result; }
  public final TLCurly_t getChild__G_2()  { final TLCurly_t result = (TLCurly_t) common.Util.demand(childLcurly); childLcurly = result; return result; }
  public final NTransformStmts getChild_t()  { final NTransformStmts result = (NTransformStmts) common.Util.demand(childStmts); childStmts = result; return result; }
  public final TRCurly_t getChild__G_0()  { final TRCurly_t result = (TRCurly_t) common.Util.demand(childRcurly); childRcurly = result; return result; }

  @Override
  public final PincludeGrammar updateAnnos(final Object[]  newAnnoVals) {
    // Only valid on nodes not marked unique, which is checked by assertion only.
    assert(!isUnique);
    // The production has no annotations, so a null array returns this node itself and any other
    // array must be empty.
    if(newAnnoVals == null) return this;
    assert(newAnnoVals.length == 0);
    // The copy shares the same child objects, forced or not, and keeps the origin.
    return new PincludeGrammar(origin,  childInclude,  childName,  childLcurly,  childStmts,  childRcurly)
;
  }

  @Override
  public String getNameOfChild(final int c) {
    switch(c) {
      case 0: return "_G_4";
      case 1: return "m";
      case 2: return "_G_2";
      case 3: return "t";
      case 4: return "_G_0";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int c) {
    switch(c) {
      case 0: return false;
      case 1: return true;
      case 2: return false;
      case 3: return true;
      case 4: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int c) {
    switch(c) {
      case 0: return getChild__G_4();
      case 1: return getChild_m();
      case 2: return getChild__G_2();
      case 3: return getChild_t();
      case 4: return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int c) {
    switch(c) {
      case 0: return childInclude;
      case 1: return childName;
      case 2: return childLcurly;
      case 3: return childStmts;
      case 4: return childRcurly;
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int c) {
    // No child has a separate decoration site, so every index yields null.
    switch(c) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren()  { return 5; }

  @Override
  public common.Lazy getSynthesized(final int key) {
    // Returns null for any attribute with no equation on this production, which leaves that
    // attribute to the forward.
    return synthesizedAttributes[key];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int index) {
    // Null for the token children 0, 2 and 4, since only slots 1 and 3 were allocated.
    return childInheritedAttributes[index];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
// Rebuilds the node with the two decorated children replaced by their undecorated forms from the
// context; the tokens and origin are kept as they are.
return new PincludeGrammar(origin, childInclude, context.childUndecoratedLazy(1), childLcurly, context.childUndecoratedLazy(3), childRcurly);
  }

        @Override
        public boolean hasForward() {
          // Always true, so every attribute without an equation here is answered by the tree that
          // evalForward builds.
          return true;
        }
      

        @Override
        public common.Node evalForward(final common.DecoratedNode context) {
          return ((NAGDcl)new common.Thunk<NAGDcl>(new common.Thunk.Evaluable<NAGDcl>() { public final NAGDcl eval() {

final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
                 // Taken with localAsIs, so the match list computed once for the local is shared
                 // with the statements' environment equation.
                 return ((common.ConsCell)context.localAsIs(Init.silver_compiler_extension_nanopass_Include_sv_23_8_rs__ON__silver_compiler_extension_nanopass_includeGrammar));
                }});
                
return new common.Thunk<NAGDcl>(new common.Thunk.Evaluable<NAGDcl>() { public final NAGDcl eval() {
  final common.Thunk<NAGDcl> matchFail = 
                          new common.Thunk<NAGDcl>(new common.Thunk.Evaluable<NAGDcl>() { public final NAGDcl eval() {
return new common.Thunk<NAGDcl>(new common.Thunk.Evaluable<NAGDcl>() { public final NAGDcl eval() {
new common.Thunk<NAGDcl>(new common.Thunk.Evaluable<NAGDcl>() { public final NAGDcl eval() {
return common.Util.<NAGDcl>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:nanopass:Include.sv:33:4\n")));
}});
// Error branch: a one-element message list built with errFromOrigin on the QName child, so the
// message points at the grammar name.
return new silver.compiler.definition.core.PerrorAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// The message is formed from the name attribute; a name foo gives "Grammar foo not found".
return new common.StringCatter(new common.StringCatter("Grammar "), new common.StringCatter((common.StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.StringCatter(" not found")));
}}));
}}), common.ConsCell.nil));
}}).eval();
}});

  // Matches on the forced list: nil takes matchFail, while a cons binds its head lazily as the
  // grammar root and ignores the tail.
  return new common.PatternLazy<common.ConsCell, NAGDcl>() { public NAGDcl eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
    final common.ConsCell scrutinee = scrutineeIter;
    if(scrutineeIter.nil()) 
      return matchFail.eval();
    else {
      final common.Thunk<common.DecoratedNode> head = 
          new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
return ((common.DecoratedNode)scrutinee.head());
}});

new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
return scrutinee.tail();
}});
return new common.Thunk<NAGDcl>(new common.Thunk.Evaluable<NAGDcl>() { public final NAGDcl eval() {
  final common.Thunk<NAGDcl> matchFailInner = 
                          
                                matchFail;
                          

return new common.Thunk<NAGDcl>(new common.Thunk.Evaluable<NAGDcl>() { public final NAGDcl eval() {
new common.Thunk<NAGDcl>(new common.Thunk.Evaluable<NAGDcl>() { public final NAGDcl eval() {
return matchFailInner.eval();
}});
return new common.Thunk<NAGDcl>(new common.Thunk.Evaluable<NAGDcl>() { public final NAGDcl eval() {
final common.Thunk<common.DecoratedNode> root = 
                                  
                                    new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
return head.eval();
}});


// foldr with appendAGDcl over the list from the root, seeded with emptyAGDcl, so a root that
// returns no declarations forwards to an empty declaration rather than failing.
return common.Util.<NAGDcl>uncheckedCast(silver.core.Pfoldr.invoke(new common.OriginContext(context.getNode(), null), silver.compiler.definition.core.PappendAGDcl.factory, new silver.compiler.definition.core.PemptyAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// includeTransDcls is a function-valued attribute of the RootSpec; it is invoked with one child,
// the decorated statements child, and no annotations.
return ((common.NodeFactory)root.eval().synthesized(Init.silver_compiler_extension_nanopass_includeTransDcls__ON__silver_compiler_driver_util_RootSpec)).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(3)}, null);
}})));
}}).eval();
}}).eval();
}}).eval();
    }
  }}.eval(context, matchExpr.eval());
}}).eval();
}}).eval()).duplicateForForwarding(context.getNode(), "Include.sv:33:4");
        }
      
        @Override
        public common.Lazy[] getForwardInheritedAttributes()  {
          // Inherited equations handed to the forward tree, indexed by AGDcl inherited-attribute
          // index.
          return forwardInheritedAttributes;
        }
      
  @Override
  public boolean getLocalIsForward(final int key) {
    // Each of these local lookups reads the static tables by the local's Init index, with no
    // bounds check beyond the array's own.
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
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs()  { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

  @Override
  public  String  getName()  { return "silver:compiler:extension:nanopass:includeGrammar"; }

  @Override
  public NAGDcl duplicate(final common.Node redex, final common.ConsCell forwardlikeTrace) {
    final silver.core.NOriginInfo oi;
    if (redex != null) 
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, forwardlikeTrace, true, forwardlikeTrace, common.OriginsUtil.SET_AT_NEW_OIT);
    else 
      oi = new silver.core.PoriginOriginInfo(this, true, forwardlikeTrace, common.OriginsUtil.SET_AT_NEW_OIT);

    // Only the name child is duplicated, and it is forced to do so; the other children are passed
    // through as stored, and the unique flag is kept.
    return new PincludeGrammar(oi, isUnique, childInclude, getChild_m().duplicate(null, forwardlikeTrace), childLcurly, childStmts, childRcurly);
  }

  @Override
  public NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Copy that differs only in origin info; the children are shared and not forced.
    return new PincludeGrammar(oi, isUnique, childInclude, childName, childLcurly, childStmts, childRcurly);
  }

  @Override
  public final common.TypeRep getType()  { return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

  /**
   * Installs every equation of this production into the static tables. Until it runs,
   * getSynthesized and the child tables return null for these attributes.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] =
      new common.Lazy() { public Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;


// unparse joins "include ", the name's unparse, " {", the statements' unparse and "}" through
// nested String appends whose right operands are thunks. A name foo with statements unparsing to x
// gives "include foo {x}".
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("include "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" {"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmts), new common.StringCatter("}")}, null);
}})}, null);
}})}, null);
}})}, null);
}
        // Source span reported for this equation in error traces.
        public silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(
              ((common.StringCatter)new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv")),
              Integer.valueOf(15), Integer.valueOf(2), Integer.valueOf(15), Integer.valueOf(68), Integer.valueOf(593), Integer.valueOf(659));
        }};

    {
      // The name child inherits the same grammarName the declaration itself inherits.
      childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] =
        new common.Lazy() { public Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;


return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
}
          public silver.core.NLocation getSourceLocation() {
            return new silver.core.Ploc(
                ((common.StringCatter)new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv")),
                Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(24), Integer.valueOf(662), Integer.valueOf(684));
          }};

          }
    {
      // The statements likewise inherit the declaration's grammarName.
      childInheritedAttributes[3][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_TransformStmts] =
        new common.Lazy() { public Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;


return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
}
          public silver.core.NLocation getSourceLocation() {
            return new silver.core.Ploc(
                ((common.StringCatter)new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv")),
                Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(24), Integer.valueOf(662), Integer.valueOf(684));
          }};

          }
    // The collection object is created only when the slot is empty, so the base set here and any
    // pieces added elsewhere attach to one shared collection.
    if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(
      new common.Lazy() { public Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;


// Base value: a one-element list holding the QName child's name, with the name itself left
// unforced.
return new common.ConsCell(context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), common.ConsCell.nil);
}
        public silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(
              ((common.StringCatter)new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv")),
              Integer.valueOf(17), Integer.valueOf(2), Integer.valueOf(17), Integer.valueOf(30), Integer.valueOf(687), Integer.valueOf(715));
        }
      });
    // Same create-if-empty step for includedGrammars, followed by setting its base.
    if(synthesizedAttributes[Init.silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_definition_core_AGDcl] = new CAincludedGrammars(Init.silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_definition_core_AGDcl);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_definition_core_AGDcl]).setBase(
      new common.Lazy() { public Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;


// The included grammar's name as a one-element list, the same value the moduleNames base uses.
return new common.ConsCell(context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), common.ConsCell.nil);
}
        public silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(
              ((common.StringCatter)new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv")),
              Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(35), Integer.valueOf(718), Integer.valueOf(751));
        }
      });

    {
      // Tells the statements which grammar they are included from, using the name child's name
      // attribute.
      childInheritedAttributes[3][Init.silver_compiler_extension_nanopass_includedGrammarName__ON__silver_compiler_extension_nanopass_TransformStmts] =
        new common.Lazy() { public Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;


return context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
}
          public silver.core.NLocation getSourceLocation() {
            return new silver.core.Ploc(
                ((common.StringCatter)new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv")),
                Integer.valueOf(21), Integer.valueOf(2), Integer.valueOf(21), Integer.valueOf(33), Integer.valueOf(848), Integer.valueOf(879));
          }};

          }
    {
      // The local match list: searchEnvTree over the inherited compiledGrammars, keyed by the
      // grammar name. It is read both by the statements' env equation and by evalForward.
      localAttributes[Init.silver_compiler_extension_nanopass_Include_sv_23_8_rs__ON__silver_compiler_extension_nanopass_includeGrammar] =
        new common.Lazy() { public Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;


return silver.compiler.definition.env.PsearchEnvTree.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
}
          public silver.core.NLocation getSourceLocation() {
            return new silver.core.Ploc(
                ((common.StringCatter)new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv")),
                Integer.valueOf(23), Integer.valueOf(2), Integer.valueOf(23), Integer.valueOf(79), Integer.valueOf(883), Integer.valueOf(960));
          }};

          }
    {
      childInheritedAttributes[3][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_TransformStmts] =
        new common.Lazy() { public Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;


// The statements' environment is built by toEnv from the defs and the occursDefs of every RootSpec
// in the match list, each flattened with flatMap over the List monoid. Unlike the forward, all
// matches contribute here, not just the first.
return silver.compiler.definition.env.PtoEnv.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return common.Util.uncheckedCast(silver.core.PflatMap.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
                  public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final java.lang.Object[] annotations) {
                    // Lambda body: demands its single argument as a decorated RootSpec and returns
                    // that root's defs list.
                    return ((common.ConsCell)(((common.DecoratedNode)common.Util.demandIndex(children, 0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_RootSpec)));
                  }
                  public final common.TypeRep getType() {
                    // Type reported for the lambda: a decorated RootSpec mapped to a list of Def.
                    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[]{}), new common.DecoratedTypeRep(new  common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def")));
                  }
                  public final java.lang.String toString() {
                    return "lambda at silver:compiler:extension:nanopass:Include.sv:26:24";
                  }
                }, context.localAsIsLazy(Init.silver_compiler_extension_nanopass_Include_sv_23_8_rs__ON__silver_compiler_extension_nanopass_includeGrammar)));
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return common.Util.uncheckedCast(silver.core.PflatMap.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
                  public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final java.lang.Object[] annotations) {
                    // The second lambda does the same for occursDefs, giving the occurs
                    // information passed as the second argument of toEnv.
                    return ((common.ConsCell)(((common.DecoratedNode)common.Util.demandIndex(children, 0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_RootSpec)));
                  }
                  public final common.TypeRep getType() {
                    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[]{}), new common.DecoratedTypeRep(new  common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")));
                  }
                  public final java.lang.String toString() {
                    return "lambda at silver:compiler:extension:nanopass:Include.sv:26:46";
                  }
                }, context.localAsIsLazy(Init.silver_compiler_extension_nanopass_Include_sv_23_8_rs__ON__silver_compiler_extension_nanopass_includeGrammar)));
}}));
}
          public silver.core.NLocation getSourceLocation() {
            return new silver.core.Ploc(
                ((common.StringCatter)new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv")),
                Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(66), Integer.valueOf(1016), Integer.valueOf(1080));
          }};

          }
    // Same create-if-empty step for the errors collection.
    if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
      new common.Lazy() { public Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;


// Contributed with addPiece rather than setBase, so it adds to the errors collection; the piece is
// the statements' own errors.
return context.childDecorated(3).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmts);
}
        public silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(
              ((common.StringCatter)new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv")),
              Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(25), Integer.valueOf(1084), Integer.valueOf(1107));
        }
      });
  }

  /**
   * Reflection support: rebuilds this production from an AST and exposes its static metadata to
   * the runtime.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PincludeGrammar> {

  public Prodleton() { super(); }

  public PincludeGrammar reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep expected, final silver.core.NAST[] subtrees, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
    // Checks in order that the expected type unifies with AGDcl, that there are exactly five
    // subtrees and that there are no annotation names; each failure throws a SilverError naming
    // this production.
    assert(annotationNames.length == annotationASTs.length);
    final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
    if (!common.TypeRep.unify(expected, givenType)) 
      throw new common.exceptions.SilverError("reify is constructing " + expected.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:includeGrammar AST.");
    if (subtrees.length != 5) 
      throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:includeGrammar expected 5 child(ren), but got " + subtrees.length + ".");
    final String[] expectedAnnotationNames = new String[0];
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:includeGrammar expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

    /* 0 */
    Object c_include = null;
    // Each child is reified against its declared type; a failure is rethrown with the production
    // name, child name, child count and index, so the trace shows which child could not be
    // rebuilt.
    try { c_include = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:nanopass:Include_t"), subtrees[0]);
    } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:includeGrammar", "_G_4", 5, 0, e); }

    /* 1 */
    Object c_name = null;
    try { c_name = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), subtrees[1]);
    } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:includeGrammar", "m", 5, 1, e); }

    /* 2 */
    Object c_lcurly = null;
    try { c_lcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), subtrees[2]);
    } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:includeGrammar", "_G_2", 5, 2, e); }

    /* 3 */
    Object c_stmts = null;
    try { c_stmts = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmts"), subtrees[3]);
    } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:includeGrammar", "t", 5, 3, e); }

    /* 4 */
    Object c_rcurly = null;
    try { c_rcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), subtrees[4]);
    } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:includeGrammar", "_G_0", 5, 4, e); }


    // The origin marks the node as built by reification of origAST under the given rules.
    return new PincludeGrammar(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_include, c_name, c_lcurly, c_stmts, c_rcurly);
  }

  public PincludeGrammar constructDirect(final Object[] subtrees, final Object[] annotations) {
    // Takes the five children positionally from subtrees in child order; annotations are ignored
    // since the production has none, and the node gets a null origin.
    int currentAnnoSub = 0;
    final Object c_include = subtrees[currentAnnoSub];
    currentAnnoSub++;
    final Object c_name = subtrees[currentAnnoSub];
    currentAnnoSub++;
    final Object c_lcurly = subtrees[currentAnnoSub];
    currentAnnoSub++;
    final Object c_stmts = subtrees[currentAnnoSub];
    currentAnnoSub++;
    final Object c_rcurly = subtrees[currentAnnoSub];
    currentAnnoSub++;

    currentAnnoSub = 0;

    return new PincludeGrammar(c_include, c_name, c_lcurly, c_stmts, c_rcurly);
  }

  public String getName() {
    return "silver:compiler:extension:nanopass:includeGrammar";
  }

  public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
    return NAGDcl.nonterminalton;
  }

  public String getTypeUnparse() {
    // Signature reported for the production: an AGDcl built from the five child types in child
    // order.
    return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:nanopass:Include_t silver:compiler:definition:core:QName silver:compiler:definition:core:LCurly_t silver:compiler:extension:nanopass:TransformStmts silver:compiler:definition:core:RCurly_t)";
  }

  public int getChildCount() {
    // Child and annotation counts agree with the checks in reify: five children and no
    // annotations.
    return 5;
  }

  public int getAnnoCount() {
    return 0;
  }

  public String[] getOccursInh() {
    return occurs_inh;
  }

  public String[] getChildNames() {
    return childNames;
  }

  public String[] getChildTypes() {
    return childTypes;
  }

  /**
   * Exposes the same static tables that instances use, so reflective callers see the equations
   * installed by initProductionAttributeDefinitions.
   */
  public common.Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }

}

  @Override
  public common.RTTIManager.Prodleton<PincludeGrammar> getProdleton() { return prodleton; }

  /**
   * Builds nodes from a positional child array, with a new construction origin from the caller's
   * context and isUniqueInvocation false; c must hold at least five entries in child order, and a
   * is ignored.
   */
  public static final class Factory extends common.NodeFactory<NAGDcl> {
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] c, final Object[] a) { return new PincludeGrammar(originCtx.makeNewConstructionOrigin(true), false, c[0], c[1], c[2], c[3], c[4]); }
    /**
     * A curried function type of five arguments, one per child in order, returning AGDcl.
     */
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new java.lang.String[]{}), new common.BaseTypeRep("silver:compiler:extension:nanopass:Include_t")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmts")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl")); }
    public final String toString() { return "silver:compiler:extension:nanopass:includeGrammar"; }
  }
}
