/*
 * Models an implicit inherited attribute declaration as a tree node with eight children: three
 * keyword tokens, a name, a type-parameter list, a '::' token, a type expression and a semicolon.
 * Children are held possibly unevaluated and are forced and cached on first access. The attribute
 * equations live in static tables shared by every instance and stay null until
 * initProductionAttributeDefinitions fills them. Those equations build the unparse text, pass
 * grammarName, flowEnv and env down to the three decorable children, gather errors, and define a
 * full name plus a forward tree. Decoration then forwards to that tree, a defsAGDcl wrapping one
 * PimplicitInhDef result.
 */
package silver.compiler.extension.implicit_monads;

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
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TInherited_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.compiler.definition.type.PprettyType;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * An AGDcl node whose per-instance state is only its eight child slots plus the origin and
 * uniqueness flag from the superclass; everything about attribute evaluation is read from the
 * static tables below, so two instances differ only in their children.
 */
public final class PattributeDclInh_Implicit extends NAGDcl {
   /**
    * Child index constants; each value must agree with getNameOfChild, isChildDecorable, getChild,
    * getChildLazy, the childNames and childTypes arrays and the reify order, so changing one
    * position means changing all of them together.
    */
   public static final int i__G_7 = 0;
   public static final int i__G_6 = 1;
   public static final int i__G_5 = 2;
   public static final int i_a = 3;
   public static final int i_tl = 4;
   public static final int i__G_2 = 5;
   public static final int i_te = 6;
   public static final int i__G_0 = 7;
   /**
    * Parallel to the index constants: childNames[i] is the name returned by getNameOfChild(i) for
    * i from 0 to 7.
    */
   public static final String[] childNames = {"_G_7", "_G_6", "_G_5", "a", "tl", "_G_2", "te", "_G_0"};
   /**
    * Token children (indexes 0, 1, 2, 5 and 7) have a null type name here; only the three
    * decorable children carry their nonterminal type, matching isChildDecorable.
    */
   public static final String[] childTypes = {null, null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null};
   /**
    * Every local-attribute array below is sized by this count, and local keys such as the fName
    * and forward slots index into them, so a key must stay below num_local_attrs.
    */
   public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Implicit;
   /**
    * Indexed by local key and read by getNameOfLocalAttr; no code here writes it.
    */
   public static final String[] occurs_local = new String[num_local_attrs];
   /**
    * Indexed by AGDcl synthesized-attribute number; getSynthesized returns whatever is stored, so
    * a slot that initProductionAttributeDefinitions never set comes back as null.
    */
   public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
   /**
    * One row per child; the static block allocates only rows 3, 4 and 6, so rows for token
    * children stay null and getChildInheritedAttributes returns null for them.
    */
   public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
   public static final boolean[] localDecorable = new boolean[num_local_attrs];
   public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
   public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
   public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
   /**
    * Returned by getForwardInheritedAttributes and indexed by AGDcl inherited-attribute number.
    */
   public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
   public static final boolean[] localIsForward = new boolean[num_local_attrs];
   /**
    * One entry per child, all -1, for all eight children.
    */
   public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1};
   public static final int[] localInhContextTypeVars = new int[num_local_attrs];
   /**
    * Each child field starts as whatever the constructor received, possibly a thunk, and is
    * overwritten with the forced value by its getter.
    */
   private Object implicit_kwd;
   private Object inherited_kwd;
   private Object attribute_kwd;
   private Object a;
   private Object tl;
   private Object colon_colon;
   private Object te;
   private Object semi;
   /**
    * Both are assigned once in the static block, after the child inherited-attribute rows are
    * allocated.
    */
   public static final RTTIManager.Prodleton<PattributeDclInh_Implicit> prodleton;
   public static final NodeFactory<NAGDcl> factory;

   /**
    * Stores the children exactly as passed without forcing them, so building a node never
    * evaluates any child; the order here follows the child index constants.
    */
   public PattributeDclInh_Implicit(final NOriginInfo origin, final boolean isUniqueInvocation, final Object implicit_kwd, final Object inherited_kwd, final Object attribute_kwd, final Object a, final Object tl, final Object colon_colon, final Object te, final Object semi) {
      super(origin, isUniqueInvocation);
      this.implicit_kwd = implicit_kwd;
      this.inherited_kwd = inherited_kwd;
      this.attribute_kwd = attribute_kwd;
      this.a = a;
      this.tl = tl;
      this.colon_colon = colon_colon;
      this.te = te;
      this.semi = semi;
   }

   /**
    * Same as the full constructor with isUniqueInvocation false.
    */
   public PattributeDclInh_Implicit(final NOriginInfo origin, final Object implicit_kwd, final Object inherited_kwd, final Object attribute_kwd, final Object a, final Object tl, final Object colon_colon, final Object te, final Object semi) {
      this(origin, false, implicit_kwd, inherited_kwd, attribute_kwd, a, tl, colon_colon, te, semi);
   }

   /**
    * Same as the full constructor with a null origin.
    */
   public PattributeDclInh_Implicit(final boolean isUniqueInvocation, final Object implicit_kwd, final Object inherited_kwd, final Object attribute_kwd, final Object a, final Object tl, final Object colon_colon, final Object te, final Object semi) {
      this(null, isUniqueInvocation, implicit_kwd, inherited_kwd, attribute_kwd, a, tl, colon_colon, te, semi);
   }

   /**
    * Null origin and isUniqueInvocation false; constructDirect uses this form.
    */
   public PattributeDclInh_Implicit(final Object implicit_kwd, final Object inherited_kwd, final Object attribute_kwd, final Object a, final Object tl, final Object colon_colon, final Object te, final Object semi) {
      this(null, implicit_kwd, inherited_kwd, attribute_kwd, a, tl, colon_colon, te, semi);
   }

   /**
    * Forces the stored child with Util.demand, casts it to the token type and writes the result
    * back so later calls skip the forcing step; the other seven getters follow the same pattern,
    * and a child of the wrong type fails at the cast.
    */
   public final TImplicit_kwd getChild__G_7() {
      TImplicit_kwd result = (TImplicit_kwd)Util.demand(this.implicit_kwd);
      this.implicit_kwd = result;
      return result;
   }

   public final TInherited_kwd getChild__G_6() {
      TInherited_kwd result = (TInherited_kwd)Util.demand(this.inherited_kwd);
      this.inherited_kwd = result;
      return result;
   }

   public final TAttribute_kwd getChild__G_5() {
      TAttribute_kwd result = (TAttribute_kwd)Util.demand(this.attribute_kwd);
      this.attribute_kwd = result;
      return result;
   }

   public final NName getChild_a() {
      NName result = (NName)Util.demand(this.a);
      this.a = result;
      return result;
   }

   public final NBracketedOptTypeExprs getChild_tl() {
      NBracketedOptTypeExprs result = (NBracketedOptTypeExprs)Util.demand(this.tl);
      this.tl = result;
      return result;
   }

   public final TColonColon_t getChild__G_2() {
      TColonColon_t result = (TColonColon_t)Util.demand(this.colon_colon);
      this.colon_colon = result;
      return result;
   }

   public final NTypeExpr getChild_te() {
      NTypeExpr result = (NTypeExpr)Util.demand(this.te);
      this.te = result;
      return result;
   }

   public final TSemi_t getChild__G_0() {
      TSemi_t result = (TSemi_t)Util.demand(this.semi);
      this.semi = result;
      return result;
   }

   /**
    * Asserts the node is not unique; a null array returns this node unchanged, while a non-null
    * one must be empty and yields a copy with the same origin and children but isUnique reset to
    * false by the constructor chain.
    */
   public final PattributeDclInh_Implicit updateAnnos(final Object[] annos) {
      assert !this.isUnique;

      if (annos == null) {
         return this;
      } else {
         assert annos.length == 0;

         return new PattributeDclInh_Implicit(this.origin, this.implicit_kwd, this.inherited_kwd, this.attribute_kwd, this.a, this.tl, this.colon_colon, this.te, this.semi);
      }
   }

   /**
    * Same names as childNames for indexes 0 to 7; any other index yields null rather than
    * throwing.
    */
   public String getNameOfChild(final int index) {
      switch (index) {
         case 0:
            return "_G_7";
         case 1:
            return "_G_6";
         case 2:
            return "_G_5";
         case 3:
            return "a";
         case 4:
            return "tl";
         case 5:
            return "_G_2";
         case 6:
            return "te";
         case 7:
            return "_G_0";
         default:
            return null;
      }
   }

   /**
    * True only for a, tl and te (indexes 3, 4, 6), the children that have inherited-attribute
    * rows; tokens and out-of-range indexes give false.
    */
   public boolean isChildDecorable(final int index) {
      switch (index) {
         case 0:
            return false;
         case 1:
            return false;
         case 2:
            return false;
         case 3:
            return true;
         case 4:
            return true;
         case 5:
            return false;
         case 6:
            return true;
         case 7:
            return false;
         default:
            return false;
      }
   }

   /**
    * Forces and caches the child through its typed getter, so after this call getChildLazy for the
    * same index returns the evaluated value.
    */
   public Object getChild(final int index) {
      switch (index) {
         case 0:
            return this.getChild__G_7();
         case 1:
            return this.getChild__G_6();
         case 2:
            return this.getChild__G_5();
         case 3:
            return this.getChild_a();
         case 4:
            return this.getChild_tl();
         case 5:
            return this.getChild__G_2();
         case 6:
            return this.getChild_te();
         case 7:
            return this.getChild__G_0();
         default:
            return null;
      }
   }

   /**
    * Returns the raw field, which may still be an unevaluated thunk if its getter has not run;
    * unlike getChild it forces nothing.
    */
   public Object getChildLazy(final int index) {
      switch (index) {
         case 0:
            return this.implicit_kwd;
         case 1:
            return this.inherited_kwd;
         case 2:
            return this.attribute_kwd;
         case 3:
            return this.a;
         case 4:
            return this.tl;
         case 5:
            return this.colon_colon;
         case 6:
            return this.te;
         case 7:
            return this.semi;
         default:
            return null;
      }
   }

   /**
    * Every index gets null here.
    */
   public Lazy getChildDecSite(final int index) {
      return null;
   }

   public final int getNumberOfChildren() {
      return 8;
   }

   /**
    * Direct table lookup; the index must lie within NAGDcl.num_syn_attrs or the array access
    * throws.
    */
   public Lazy getSynthesized(final int index) {
      return synthesizedAttributes[index];
   }

   public Lazy[] getLocalInheritedAttributes(final int key) {
      return localInheritedAttributes[key];
   }

   public Lazy[] getChildInheritedAttributes(final int key) {
      return childInheritedAttributes[key];
   }

   /**
    * Builds a fresh node that reuses this node's token children but takes the name, type list and
    * type from the context's undecorated children at indexes 3, 4 and 6, keeping the original
    * origin.
    */
   public Node evalUndecorate(final DecoratedNode context) {
      return new PattributeDclInh_Implicit(this.origin, this.implicit_kwd, this.inherited_kwd, this.attribute_kwd, context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), this.colon_colon, context.childUndecoratedLazy(6), this.semi);
   }

   /**
    * Always true; attributes without an equation here are answered by the forward built from the
    * fwd local.
    */
   public boolean hasForward() {
      return true;
   }

   // Forwards to the generated defsAGDcl held in the forward local.
   public Node evalForward(final DecoratedNode context) {
      // The string argument records where the forward is written in the grammar source; the
      // forward tree is duplicated with this node as its redex.
      return (Node)((NAGDcl)context.localAsIs(Init.silver_compiler_extension_implicit_monads_AttributeDefs_sv_94_21_fwd__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Implicit)).duplicateForForwarding(context.getNode(), "AttributeDefs.sv:97:14");
   }

   public Lazy[] getForwardInheritedAttributes() {
      return forwardInheritedAttributes;
   }

   public boolean getLocalIsForward(final int key) {
      return localIsForward[key];
   }

   public boolean isLocalDecorable(final int key) {
      return localDecorable[key];
   }

   public Lazy getLocal(final int key) {
      return localAttributes[key];
   }

   public Lazy getLocalDecSite(final int key) {
      return localDecSites[key];
   }

   public final int getNumberOfLocalAttrs() {
      return num_local_attrs;
   }

   public final String getNameOfLocalAttr(final int index) {
      return occurs_local[index];
   }

   public String getName() {
      return "silver:compiler:extension:implicit_monads:attributeDclInh_Implicit";
   }

   /**
    * With a redex the copy's origin records both this node and the redex, otherwise only this
    * node; the three decorable children are duplicated recursively with a null redex and the same
    * notes, while token children are shared, and the uniqueness flag is carried over.
    */
   public NAGDcl duplicate(final Node redex, final ConsCell notes) {
      NOriginInfo oi;
      if (redex != null) {
         oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
      } else {
         oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
      }

      return new PattributeDclInh_Implicit(oi, this.isUnique, this.implicit_kwd, this.inherited_kwd, this.attribute_kwd, this.getChild_a().duplicate(null, notes), this.getChild_tl().duplicate(null, notes), this.colon_colon, this.getChild_te().duplicate(null, notes), this.semi);
   }

   /**
    * Same children, not forced, and same uniqueness flag; only the origin is replaced.
    */
   public NAGDcl updateOriginInfo(final NOriginInfo oi) {
      return new PattributeDclInh_Implicit(oi, this.isUnique, this.implicit_kwd, this.inherited_kwd, this.attribute_kwd, this.a, this.tl, this.colon_colon, this.te, this.semi);
   }

   public final TypeRep getType() {
      return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
   }

   /**
    * Fills the static tables with this node's equations. Collection slots (moduleNames, errors)
    * are created only when still null, then errors gets its base and two added pieces, so the list
    * is the monadic check, then the duplicate check, then tl's errorsTyVars. Equations read
    * children and locals lazily through the context, so defining them in this order does not fix
    * evaluation order.
    */
   static void initProductionAttributeDefinitions() {
      // unparse is built by right-nested string appends: for name unparse N, type-list unparse L
      // and type unparse T the result is "implicit inherited attribute " + N + L + " :: " + T +
      // ";", with no space between N and L.
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            // Each tail of the append is wrapped in a Thunk, so a child's unparse is only demanded
            // when the append reaches it.
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("implicit inherited attribute "), new Thunk(new Thunk.Evaluable<Object>() {
               public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable<Object>() {
                     public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk(new Thunk.Evaluable<Object>() {
                           public final Object eval() {
                              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" :: "), new Thunk(new Thunk.Evaluable<Object>() {
                                 public final Object eval() {
                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(6, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(";")}, null);
                                 }
                              })}, null);
                           }
                        })}, null);
                     }
                  })}, null);
               }
            })}, null);
         }

         // Points to the equation's location in the grammar source file for runtime error
         // reporting; every getSourceLocation below does the same for its own equation.
         public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 71, 2, 71, 106, 1960, 2064);
         }
      };
      // The name child receives the declaration's own grammarName unchanged; the next two
      // equations pass the same value to tl and te.
      childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
         }

         public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 72, 2, 72, 33, 2067, 2098);
         }
      };
      childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
         }

         public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 72, 2, 72, 33, 2067, 2098);
         }
      };
      childInheritedAttributes[6][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
         }

         public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 72, 2, 72, 33, 2067, 2098);
         }
      };
      // flowEnv is passed down unchanged to tl here and to te in the next equation; the name child
      // is given none.
      childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
         }

         public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 72, 2, 72, 33, 2067, 2098);
         }
      };
      childInheritedAttributes[6][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
         }

         public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 72, 2, 72, 33, 2067, 2098);
         }
      };
      // moduleNames is a collection attribute; its base for this node is the empty list and
      // nothing is added, so this declaration contributes no module names.
      if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
         synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
      }

      ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return ConsCell.nil;
         }

         public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 74, 2, 74, 24, 2102, 2124);
         }
      });
      // tl's initialEnv is the surrounding AGDcl env, which is the input tl receives from outside.
      childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
         }

         public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 76, 2, 76, 26, 2128, 2152);
         }
      };
      // tl's env is read back from tl's own envBindingTyVars, so that synthesized attribute must
      // not depend on tl's env or decoration would loop; initialEnv above is the separate input it
      // can use instead.
      childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
         }

         public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 77, 2, 77, 31, 2155, 2184);
         }
      };
      // te is given the same env as tl, the one extended with tl's bound type variables, so type
      // variables named in the parameter list are in scope inside the type expression.
      childInheritedAttributes[6][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
         }

         public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 78, 2, 78, 31, 2187, 2216);
         }
      };
      // Created only if no errors collection exists yet; the two identical guards below make each
      // addition independent of which runs first.
      if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
         synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
      }

      // The declared type must be monadic.
      ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
         // Asks PisMonad whether te's typerep is a monad under the AGDcl env; true yields an empty
         // error list, false a single error at this whole node. For a type that prettyType renders
         // as P the message reads "Implicit attributes must have a monadic type; P is not
         // monadic".
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            Boolean isMonadic = PisMonad.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(6, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
            if (!isMonadic.booleanValue()) {
               return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                     return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                           return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Implicit attributes must have a monadic type; "), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                 return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                       return PprettyType.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(6, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
                                    }
                                 }), new StringCatter(" is not monadic")}, null);
                              }
                           })}, null);
                        }
                     }));
                  }
               }), ConsCell.nil);
            } else {
               return ConsCell.nil;
            }
         }

         public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 80, 2, 83, 86, 2220, 2469);
         }
      });
      if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
         synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
      }

      // More than one declaration under the full name means a duplicate.
      ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
         // Counts all declarations getAttrDclAll finds for the full name fName in the env; a count
         // of 0 or 1 gives no error, 2 or more gives one error placed on the name child rather
         // than the whole node. With fName "g:x" the message is "Attribute 'g:x' is already
         // bound.".
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
               public final Object eval() {
                  return PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Implicit), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
               }
            })}, null)).intValue() > 1 ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
               public final Object eval() {
                  return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(3), new Thunk(new Thunk.Evaluable<Object>() {
                     public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Attribute '"), new Thunk(new Thunk.Evaluable<Object>() {
                           public final Object eval() {
                              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Implicit), new StringCatter("' is already bound.")}, null);
                           }
                        })}, null);
                     }
                  }));
               }
            }), ConsCell.nil) : ConsCell.nil;
         }

         public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 84, 2, 87, 12, 2472, 2624);
         }
      });
      if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
         synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
      }

      ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
         // Last piece of the errors list: tl's errorsTyVars, added as-is after the two checks
         // above.
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
         }

         public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 89, 2, 89, 32, 2628, 2658);
         }
      });
      // fName joins grammarName, a colon and the name child's name: grammar "a:b" and name "foo"
      // give "a:b:foo". Both the duplicate check and the forward tree read this local.
      localAttributes[Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Implicit] = new Lazy() {
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk(new Thunk.Evaluable<Object>() {
               public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(":"), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
               }
            })}, null);
         }

         public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 92, 2, 92, 43, 2702, 2743);
         }
      };
      // The forward local: a defsAGDcl holding a one-element list whose only entry is
      // PimplicitInhDef applied to grammarName, the name's location, fName, tl's freeVariables and
      // te's typerep. evalForward takes this value as-is and duplicates it for forwarding.
      localAttributes[Init.silver_compiler_extension_implicit_monads_AttributeDefs_sv_94_21_fwd__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Implicit] = new Lazy() {
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return new PdefsAGDcl((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
               public final Object eval() {
                  return PimplicitInhDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Implicit), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), context.childDecoratedSynthesizedLazy(6, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
               }
            }), ConsCell.nil));
         }

         public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 94, 2, 95, 97, 2747, 2876);
         }
      };
   }

   /**
    * Returns the shared reflection helper created in the static block.
    */
   public RTTIManager.Prodleton<PattributeDclInh_Implicit> getProdleton() {
      return prodleton;
   }

   static {
      // Only the decorable children (a, tl, te) get inherited attribute slots.
      childInheritedAttributes[3] = new Lazy[NName.num_inh_attrs];
      childInheritedAttributes[4] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
      childInheritedAttributes[6] = new Lazy[NTypeExpr.num_inh_attrs];
      // Created after the row arrays so that the helper returns fully set-up tables.
      prodleton = new Prodleton();
      factory = new Factory();
   }

   /**
    * Reflection support: rebuilds this node from a generic AST or from a raw child array, and
    * reports the child names, types and counts for runtime inspection.
    */
   public static final class Prodleton extends RTTIManager.Prodleton<PattributeDclInh_Implicit> {
      /**
       * Rejects the AST unless the requested type unifies with AGDcl, there are exactly 8 child
       * ASTs and no annotations, in that order of checks; then reifies each child against its
       * expected type in index order, and any child failure is rethrown with the production name,
       * child name, child count and index.
       */
      public PattributeDclInh_Implicit reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
         // Names and ASTs of annotations must pair one to one before any other check runs.
         assert annotationNames.length == annotationASTs.length;

         TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
         if (!TypeRep.unify(resultType, givenType)) {
            throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:attributeDclInh_Implicit AST.");
         } else if (childASTs.length != 8) {
            throw new SilverError("Production silver:compiler:extension:implicit_monads:attributeDclInh_Implicit expected 8 child(ren), but got " + childASTs.length + ".");
         } else {
            // This production takes no annotations, so any non-empty annotationNames array fails
            // the comparison.
            String[] expectedAnnotationNames = new String[0];
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
               throw new SilverError("Production silver:compiler:extension:implicit_monads:attributeDclInh_Implicit expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            } else {
               Object child0 = null;

               try {
                  // Index 0 must reify as an Implicit_kwd; the remaining children follow the types
                  // listed in getTypeUnparse in the same order.
                  child0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:implicit_monads:Implicit_kwd"), childASTs[0]);
               } catch (SilverException e) {
                  throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Implicit", "_G_7", 8, 0, e);
               }

               Object child1 = null;

               try {
                  child1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Inherited_kwd"), childASTs[1]);
               } catch (SilverException e) {
                  throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Implicit", "_G_6", 8, 1, e);
               }

               Object child2 = null;

               try {
                  child2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]);
               } catch (SilverException e) {
                  throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Implicit", "_G_5", 8, 2, e);
               }

               Object child3 = null;

               try {
                  child3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[3]);
               } catch (SilverException e) {
                  throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Implicit", "a", 8, 3, e);
               }

               Object child4 = null;

               try {
                  child4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[4]);
               } catch (SilverException e) {
                  throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Implicit", "tl", 8, 4, e);
               }

               Object child5 = null;

               try {
                  child5 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[5]);
               } catch (SilverException e) {
                  throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Implicit", "_G_2", 8, 5, e);
               }

               Object child6 = null;

               try {
                  child6 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[6]);
               } catch (SilverException e) {
                  throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Implicit", "te", 8, 6, e);
               }

               Object child7 = null;

               try {
                  child7 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
               } catch (SilverException e) {
                  throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Implicit", "_G_0", 8, 7, e);
               }

               // The origin records the source AST and the rules and is marked as set from
               // reification; the new node is not unique.
               return new PattributeDclInh_Implicit(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child0, child1, child2, child3, child4, child5, child6, child7);
            }
         }
      }

      /**
       * Takes children positionally from indexes 0 to 7 and ignores annos; an array shorter than
       * eight throws on access, and the node gets a null origin and isUnique false.
       */
      public PattributeDclInh_Implicit constructDirect(final Object[] children, final Object[] annos) {
         int counter = 0;
         Object implicit_kwd = children[counter];
         ++counter;
         Object inherited_kwd = children[counter];
         ++counter;
         Object attribute_kwd = children[counter];
         ++counter;
         Object a = children[counter];
         ++counter;
         Object tl = children[counter];
         ++counter;
         Object colon_colon = children[counter];
         ++counter;
         Object te = children[counter];
         ++counter;
         Object semi = children[counter];
         ++counter;
         counter = 0;
         return new PattributeDclInh_Implicit(implicit_kwd, inherited_kwd, attribute_kwd, a, tl, colon_colon, te, semi);
      }

      public String getName() {
         return "silver:compiler:extension:implicit_monads:attributeDclInh_Implicit";
      }

      /**
       * Shares the AGDcl nonterminal's reflection helper, since this production builds AGDcl
       * values.
       */
      public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
         return NAGDcl.nonterminalton;
      }

      /**
       * The signature lists the eight child types in index order followed by the AGDcl result; it
       * must stay in step with getType in Factory.
       */
      public String getTypeUnparse() {
         return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:implicit_monads:Implicit_kwd silver:compiler:definition:core:Inherited_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)";
      }

      public int getChildCount() {
         return 8;
      }

      public int getAnnoCount() {
         return 0;
      }

      public String[] getOccursInh() {
         return PattributeDclInh_Implicit.occurs_inh;
      }

      public String[] getChildNames() {
         return PattributeDclInh_Implicit.childNames;
      }

      public String[] getChildTypes() {
         return PattributeDclInh_Implicit.childTypes;
      }

      public Lazy[][] getChildInheritedAttributes() {
         return PattributeDclInh_Implicit.childInheritedAttributes;
      }
   }

   /**
    * Lets the production be called as a function value with a children array.
    */
   public static final class Factory extends NodeFactory<NAGDcl> {
      public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
         // Origin is a new construction origin derived from the caller's context, uniqueness is
         // false, and annotations are ignored; children are passed through unforced.
         return new PattributeDclInh_Implicit(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
      }

      public final AppTypeRep getType() {
         // A curried type: an 8-argument function type with no named parameters, applied first to
         // Implicit_kwd (the innermost application) and then to each remaining child type in index
         // order, with AGDcl applied last as the result.
         return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[0]), new BaseTypeRep("silver:compiler:extension:implicit_monads:Implicit_kwd")), new BaseTypeRep("silver:compiler:definition:core:Inherited_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
      }

      /**
       * Gives the full production name, the same string getName returns.
       */
      public final String toString() {
         return "silver:compiler:extension:implicit_monads:attributeDclInh_Implicit";
      }
   }
}
