/*
 * Defines the tree node for an aspect-production declaration, with five children: an aspect
 * keyword token, a production keyword token, the target name (id), the aspect signature (ns) and
 * the body. It also supplies the attribute equations for that node.
 * initProductionAttributeDefinitions fills static tables of lazy equations, and every instance
 * answers the decorator's lookups from those shared tables through getSynthesized,
 * getChildInheritedAttributes, getLocal and related overrides. Most equations start from the id's
 * name lookup: a found production supplies its signature, source grammar and production
 * attributes, and a failed lookup falls back to empty lists, a bogus signature or this
 * declaration's own grammar name. These definitions are layered into nested scopes for the body's
 * env. Children are held as possibly-lazy objects and forced on first access, and the nested
 * Prodleton and Factory classes build instances from reified ASTs or from positional arguments.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.TypeRep;

import java.util.Arrays;

import silver.compiler.definition.env.PbogusNamedSignature;
import silver.compiler.definition.env.PdefsFromPADcls;
import silver.compiler.definition.env.PgetProdAttrs;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PoccursEnv;
import silver.compiler.definition.env.PprodOccursDef;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PflatMap;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * All instances share the static equation tables declared below, so the only per-node state is the
 * five child fields and the origin data passed to the superclass.
 */
public final class PaspectProductionDcl extends NAGDcl {

  
  /**
   * Child positions, ordered as the constructor takes its children. They index
   * childInheritedAttributes and are passed to the DecoratedNode child accessors (childDecorated,
   * childDecoratedSynthesizedLazy, childUndecoratedLazy), so renumbering one means updating every
   * switch below as well.
   */
  public static final int i__G_4 = 0;
 public static final int i__G_3 = 1;
 public static final int i_id = 2;
 public static final int i_ns = 3;
 public static final int i_body = 4;
  /**
   * Parallel to the index constants. The two keyword tokens have null type entries, which matches
   * the static block below allocating inherited-attribute rows only for positions 2 to 4.
   */
  public static final String[] childNames = {"_G_4","_G_3","id","ns","body"};
  public static final String[] childTypes = {null,null,"silver:compiler:definition:core:QName","silver:compiler:definition:core:AspectProductionSignature","silver:compiler:definition:core:ProductionBody"};
  
  /**
   * The local-attribute count comes from Init. Every local table below has this length and is
   * indexed by Init's local-attribute indices for aspectProductionDcl, such as namedSig, realSig
   * and sigDefs.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_aspectProductionDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Indexed by the AGDcl synthesized-attribute indices from Init. A slot that
   * initProductionAttributeDefinitions never assigns stays null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];
  /**
   * One row per child position, five in all. Rows 0 and 1 are never allocated, so asking for the
   * inherited table of a keyword token returns null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each row is sized by that child's own nonterminal inherited-attribute count. An index such
    // as env on QName is therefore only valid in the i_id row, and mixing up rows would index past
    // or into the wrong table.
    childInheritedAttributes[i_id] = new common.Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[i_ns] = new common.Lazy[NAspectProductionSignature.num_inh_attrs];
    childInheritedAttributes[i_body] = new common.Lazy[NProductionBody.num_inh_attrs];
  }

  /**
   * Fills the static equation tables. It must run before any node of this production is decorated,
   * because the getters below return only what these assignments stored. For the defs and errors
   * collection attributes, the null checks create a collection object only when the slot is empty,
   * and otherwise keep the existing object and add a base or piece to it.
   */
  static void initProductionAttributeDefinitions() {
    
    // The unparse equation builds "aspect production " + id.unparse + "\n" + ns.unparse + "\n" +
    // body.unparse through right-nested String appends. For example, if id unparses as "foo", ns
    // as "top::E ::=" and body as "{}", the result is "aspect production foo\ntop::E ::=\n{}".
    PaspectProductionDcl.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Each append gets its right operand wrapped in a Thunk rather than a computed value. The
        // child unparse values are passed through the lazy accessor, so none is computed while the
        // chain is being built.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("aspect production "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_id, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            
              @Override
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                
                  @Override
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_ns, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectProductionSignature), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    
                      @Override
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("\n"), context.childDecoratedSynthesizedLazy(i_body, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionBody) }, null);
                      }
                    }) }, null);
                  }
                }) }, null);
              }
            }) }, null);
          }
        }) }, null);
      }
      
      @Override
      public final NLocation getSourceLocation() {
        // Points at where this equation is written in the grammar source. The getSourceLocation
        // overrides on the other equations below do the same for their own equations.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(97), Integer.valueOf(1708), Integer.valueOf(1803));
      }
    };
;
    // The id child receives the enclosing AGDcl's env unchanged, so the name is looked up in the
    // outer scope rather than in any scope this declaration adds.
    PaspectProductionDcl.childInheritedAttributes[i_id][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(29), Integer.valueOf(2), Integer.valueOf(29), Integer.valueOf(19), Integer.valueOf(1806), Integer.valueOf(1823));
      }
    };
;
    
    // Creates the defs collection only when no object is in the slot yet. If one is already
    // present, it is reused, so setBase below attaches to it instead of overwriting it.
    if (PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
      PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
    }
    ((common.CollectionAttribute)PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The base of defs is empty when the body declares no production attributes. Otherwise it
        // is a one-element list holding a single prodOccursDef, built from the grammar name, the
        // id's nameLoc, the namedSig local and the body's productionAttributes. For example, a
        // body with two production attributes still yields a list of exactly one def.
        return Pnull.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_body, silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionBody)).booleanValue() ? (common.ConsCell)common.ConsCell.nil : new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {
            // The def is wrapped in a Thunk, so prodOccursDef runs only when something reads that
            // list element, not when the emptiness test chooses the branch.
            return PprodOccursDef.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_id, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName), context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_aspectProductionDcl), context.childDecoratedSynthesizedLazy(i_body, silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionBody));
          }
        }), common.ConsCell.nil);
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(31), Integer.valueOf(2), Integer.valueOf(33), Integer.valueOf(91), Integer.valueOf(1827), Integer.valueOf(1978));
      }
    });
    
    // namedSig is the signature described by the aspect's own ns child, as written by the user. It
    // differs from realSig, which is taken from the looked-up production's declaration.
    PaspectProductionDcl.localAttributes[Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_aspectProductionDcl] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_ns).synthesized(Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_core_AspectProductionSignature);
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(60), Integer.valueOf(1982), Integer.valueOf(2040));
      }
    };
    // realSig is computed from the id's lookup. If the lookup found a declaration, the
    // declaration's named signature is read and freshened. If not, a bogus signature is used, so
    // later equations that read realSig still receive a NamedSignature instead of failing.
    PaspectProductionDcl.localAttributes[Init.silver_compiler_definition_core_realSig__ON__silver_compiler_definition_core_aspectProductionDcl] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The dcl is decorated with this node as its parent and with no inherited attributes
        // supplied (both arguments null) before its namedSignature is read. freshenNamedSignature
        // is then applied to that signature.
        return ((Boolean)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_id).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() ? ((silver.compiler.definition.env.NNamedSignature)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_id).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_freshenNamedSignature__ON__silver_compiler_definition_env_NamedSignature) : PbogusNamedSignature.invoke(new common.OriginContext(context.getNode(), null));
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(38), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(39), Integer.valueOf(2094), Integer.valueOf(2240));
      }
    };
;
    
    // Same on-demand creation as for defs. The piece added below joins any other pieces already
    // held by the errors collection.
    if (PaspectProductionDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      PaspectProductionDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)PaspectProductionDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The only error contributed here is the id lookup's own errors list, for example the
        // error list produced when the named production is not found.
        return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_id).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(44), Integer.valueOf(38), Integer.valueOf(2326), Integer.valueOf(2362));
      }
    });
    
    ((CollectionAttribute)PaspectProductionDcl.localAttributes[Init.silver_compiler_definition_core_sigDefs__ON__silver_compiler_definition_core_aspectProductionDcl]).setBase(new common.Lazy() {
      // The base of the sigDefs local collection is the ns child's defs. The cast above requires
      // the localAttributes slot to already hold a CollectionAttribute, because unlike defs and
      // errors no null check creates one here.
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_ns).synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectProductionSignature);
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(47), Integer.valueOf(2), Integer.valueOf(47), Integer.valueOf(21), Integer.valueOf(2415), Integer.valueOf(2434));
      }
    });
    
    PaspectProductionDcl.childInheritedAttributes[i_ns][Init.silver_compiler_definition_core_signatureName__ON__silver_compiler_definition_core_AspectProductionSignature] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The signature is told the full name the id resolved to, not the name as written in the
        // source.
        return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_id).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(49), Integer.valueOf(2), Integer.valueOf(49), Integer.valueOf(45), Integer.valueOf(2438), Integer.valueOf(2481));
      }
    };
;
    PaspectProductionDcl.childInheritedAttributes[i_ns][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AspectProductionSignature] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The ns child sees the outer env with a new scope holding sigDefs layered over it. That
        // scope is what lets the signature's own names be found inside the signature.
        return new PnewScopeEnv(false, context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_sigDefs__ON__silver_compiler_definition_core_aspectProductionDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(41), Integer.valueOf(2484), Integer.valueOf(2523));
      }
    };
;
    // The realSignature passed to ns is empty when the lookup returned no declarations. Otherwise
    // it is realSig's output element followed by its input elements. For example, a production
    // with two inputs gives a three-element list with the output first.
    PaspectProductionDcl.childInheritedAttributes[i_ns][Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectProductionSignature] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Pnull here tests the lookup's dcls list, not the found flag used by realSig. Both
        // branches read the same lookup, though.
        return Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {
            return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_id).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
          }
        })).booleanValue() ? common.ConsCell.nil : (common.ConsCell)((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {
            return ((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_realSig__ON__silver_compiler_definition_core_aspectProductionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature);
          }
        }), common.ConsCell.nil), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {
            return ((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_realSig__ON__silver_compiler_definition_core_aspectProductionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
          }
        }) }, null);
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(51), Integer.valueOf(2), Integer.valueOf(51), Integer.valueOf(112), Integer.valueOf(2528), Integer.valueOf(2638));
      }
    };
;
    // prodAtts holds the definitions of production attributes already declared for the target
    // production. They are fetched by full name from the outer env with getProdAttrs and turned
    // into defs against the aspect's namedSig. When the lookup fails, prodAtts is the empty list.
    PaspectProductionDcl.localAttributes[Init.silver_compiler_definition_core_AspectDcl_sv_53_18_prodAtts__ON__silver_compiler_definition_core_aspectProductionDcl] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((Boolean)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_id).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() ? PdefsFromPADcls.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {
            return PgetProdAttrs.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            
              @Override
              public final Object eval() {
                return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_id).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
              }
            }), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
          }
        }), context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_aspectProductionDcl)) : (common.ConsCell)common.ConsCell.nil;
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(21), Integer.valueOf(2679), Integer.valueOf(2826));
      }
    };
;
    // contextSigDefs flat-maps over realSig's type contexts and concatenates each context's
    // definitions using the list Monoid. An empty contexts list yields an empty result, and so
    // does a failed lookup, because the bogus signature is used in that case.
    PaspectProductionDcl.localAttributes[Init.silver_compiler_definition_core_AspectDcl_sv_58_8_contextSigDefs__ON__silver_compiler_definition_core_aspectProductionDcl] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.Util.<common.ConsCell>uncheckedCast(PflatMap.invoke(new common.OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
          public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotes) {
            // Each context is decorated with this node as its parent. Its contextSigDefs attribute
            // is a function, which is then called with realSig, the grammar name and the id's
            // nameLoc, so every context's defs are built against the same signature and location.
            return (common.ConsCell)((common.NodeFactory)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_contextSigDefs__ON__silver_compiler_definition_type_Context)).invoke(originCtx, new Object[] { context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_realSig__ON__silver_compiler_definition_core_aspectProductionDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_id, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName) }, null);
          }
          
          @Override
          public final TypeRep getType() {
            // The lambda's runtime type is a function from Context to a list of Def, matching what
            // the flatMap above expects each element to return.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def")));
          }
          
          @Override
          public final String toString() {
            return "lambda at silver:compiler:definition:core:AspectDcl.sv:60:6";
          }
        }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {
            return ((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_realSig__ON__silver_compiler_definition_core_aspectProductionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
          }
        })));
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(58), Integer.valueOf(2), Integer.valueOf(61), Integer.valueOf(24), Integer.valueOf(2830), Integer.valueOf(2975));
      }
    };
;
    // This has the same shape as contextSigDefs, but each context's contextSigOccursDefs function
    // yields OccursDclInfo entries. Those entries feed the occurs env for the body rather than its
    // scope defs.
    PaspectProductionDcl.localAttributes[Init.silver_compiler_definition_core_AspectDcl_sv_62_8_contextSigOccursDefs__ON__silver_compiler_definition_core_aspectProductionDcl] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.Util.<common.ConsCell>uncheckedCast(PflatMap.invoke(new common.OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
          public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotes) {
            return (common.ConsCell)((common.NodeFactory)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_contextSigOccursDefs__ON__silver_compiler_definition_type_Context)).invoke(originCtx, new Object[] { context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_realSig__ON__silver_compiler_definition_core_aspectProductionDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_id, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName) }, null);
          }
          
          @Override
          public final TypeRep getType() {
            // The lambda's runtime type is a function from Context to a list of OccursDclInfo.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")));
          }
          
          @Override
          public final String toString() {
            return "lambda at silver:compiler:definition:core:AspectDcl.sv:64:6";
          }
        }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {
            return ((silver.compiler.definition.env.NNamedSignature)context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_realSig__ON__silver_compiler_definition_core_aspectProductionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
          }
        })));
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(62), Integer.valueOf(2), Integer.valueOf(65), Integer.valueOf(24), Integer.valueOf(2978), Integer.valueOf(3145));
      }
    };
;
    // sourceGrammar is the grammar that declared the target production when the lookup succeeds.
    // On failure it falls back to the grammarName inherited by this declaration.
    PaspectProductionDcl.localAttributes[Init.silver_compiler_definition_core_AspectDcl_sv_66_8_sourceGrammar__ON__silver_compiler_definition_core_aspectProductionDcl] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The found flag picks the branch before dcl is read, so the sourceGrammar annotation is
        // only requested from a declaration the lookup actually returned.
        return ((Boolean)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_id).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() ? ((silver.compiler.definition.env.AsourceGrammar)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_id).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).getAnno_silver_compiler_definition_env_sourceGrammar() : (common.StringCatter)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(66), Integer.valueOf(2), Integer.valueOf(70), Integer.valueOf(25), Integer.valueOf(3148), Integer.valueOf(3361));
      }
    };
;
    // The body env is built as three nested layers. The innermost scope holds the body's own defs,
    // then sigDefs, then contextSigDefs. Below it is a scope of prodAtts over the outer env. The
    // occurs env from contextSigOccursDefs wraps the whole stack.
    PaspectProductionDcl.childInheritedAttributes[i_body][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionBody] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // A name is looked for first among the body, signature and context defs, then among the
        // target production's existing production attributes, and finally in the enclosing env.
        // The body's own defs appear in the env it receives, which works only because each part is
        // passed lazily.
        return new PoccursEnv(false, context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_AspectDcl_sv_62_8_contextSigOccursDefs__ON__silver_compiler_definition_core_aspectProductionDcl), new PnewScopeEnv(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {
            // The two appends make body.defs ++ (sigDefs ++ contextSigDefs). That order puts the
            // body's defs first in the innermost scope list.
            return ((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_body, silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionBody), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            
              @Override
              public final Object eval() {
                return ((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_sigDefs__ON__silver_compiler_definition_core_aspectProductionDcl), context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_AspectDcl_sv_58_8_contextSigDefs__ON__silver_compiler_definition_core_aspectProductionDcl) }, null);
              }
            }) }, null);
          }
        }), new PnewScopeEnv(false, context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_AspectDcl_sv_53_18_prodAtts__ON__silver_compiler_definition_core_aspectProductionDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl))));
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(72), Integer.valueOf(2), Integer.valueOf(75), Integer.valueOf(41), Integer.valueOf(3365), Integer.valueOf(3511));
      }
    };
;
    PaspectProductionDcl.childInheritedAttributes[i_body][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionBody] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The frame is an aspectProductionContext built from namedSig (the aspect's own signature,
        // not realSig), the myFlowGraph local and the sourceGrammar local. All three are passed
        // lazily.
        return new PaspectProductionContext(false, context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_aspectProductionDcl), context.localAsIsLazy(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_myFlowGraph__ON__silver_compiler_definition_core_aspectProductionDcl), context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_AspectDcl_sv_66_8_sourceGrammar__ON__silver_compiler_definition_core_aspectProductionDcl));
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(76), Integer.valueOf(2), Integer.valueOf(76), Integer.valueOf(91), Integer.valueOf(3514), Integer.valueOf(3603));
      }
    };
;
  }
  
  /**
   * Each child field holds either a value or an unevaluated thunk until its getter runs, after
   * which it holds the forced value.
   */
  private Object child__G_4;
  private Object child__G_3;
  private Object child_id;
  private Object child_ns;
  private Object child_body;
  
  /**
   * This is the full constructor; the others delegate to it. Children are stored exactly as given,
   * so they may be thunks, and nothing is forced at construction.
   */
  public PaspectProductionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_4, final Object c__G_3, final Object c_id, final Object c_ns, final Object c_body) {
    super(origin, isUniqueInvocation);
    this.child__G_4 = c__G_4;
    this.child__G_3 = c__G_3;
    this.child_id = c_id;
    this.child_ns = c_ns;
    this.child_body = c_body;
  }
  
  /**
   * The isUniqueInvocation flag defaults to false.
   */
  public PaspectProductionDcl(final NOriginInfo origin, final Object c__G_4, final Object c__G_3, final Object c_id, final Object c_ns, final Object c_body) {
    this(origin, false, c__G_4, c__G_3, c_id, c_ns, c_body);
  }
  
  /**
   * The origin is passed as null.
   */
  public PaspectProductionDcl(final boolean isUniqueInvocation, final Object c__G_4, final Object c__G_3, final Object c_id, final Object c_ns, final Object c_body) {
    this(null, isUniqueInvocation, c__G_4, c__G_3, c_id, c_ns, c_body);
  }
  
  /**
   * Both the origin and the unique flag take their defaults: a null origin and false.
   */
  public PaspectProductionDcl(final Object c__G_4, final Object c__G_3, final Object c_id, final Object c_ns, final Object c_body) {
    this(null, c__G_4, c__G_3, c_id, c_ns, c_body);
  }
  
  public final TAspect_kwd getChild__G_4() {
    // The getter demands the stored child and writes the result back into the field. Repeated
    // calls therefore reuse the forced value instead of re-evaluating a thunk, and getChildLazy
    // returns that forced value from then on.
    final TAspect_kwd result = (TAspect_kwd)common.Util.demand(this.child__G_4);
    this.child__G_4 = result;
    return result;
  }
  
  public final TProduction_kwd getChild__G_3() {
    final TProduction_kwd result = (TProduction_kwd)common.Util.demand(this.child__G_3);
    this.child__G_3 = result;
    return result;
  }
  
  public final NQName getChild_id() {
    final NQName result = (NQName)common.Util.demand(this.child_id);
    this.child_id = result;
    return result;
  }
  
  public final NAspectProductionSignature getChild_ns() {
    final NAspectProductionSignature result = (NAspectProductionSignature)common.Util.demand(this.child_ns);
    this.child_ns = result;
    return result;
  }
  
  public final NProductionBody getChild_body() {
    final NProductionBody result = (NProductionBody)common.Util.demand(this.child_body);
    this.child_body = result;
    return result;
  }
  
  @Override
  public final PaspectProductionDcl updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new PaspectProductionDcl(this.origin, this.child__G_4, this.child__G_3, this.child_id, this.child_ns, this.child_body);
  }
  
  @Override
  public String getNameOfChild(final int index) {
    // The names match childNames by position. Any index outside 0 to 4 returns null instead of
    // throwing.
    switch (index) {
      case 0: return "_G_4";
      case 1: return "_G_3";
      case 2: return "id";
      case 3: return "ns";
      case 4: return "body";
      default: return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(final int index) {
    // Only id, ns and body are decorable, which matches the three rows allocated in
    // childInheritedAttributes. The two keyword tokens and any out-of-range index report false.
    switch (index) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return true;
      case 4: return true;
      default: return false;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    // getChild forces and caches the child through its getter, while getChildLazy returns the
    // stored field, which may still be an unevaluated thunk.
    switch (index) {
      case 0: return this.getChild__G_4();
      case 1: return this.getChild__G_3();
      case 2: return this.getChild_id();
      case 3: return this.getChild_ns();
      case 4: return this.getChild_body();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child__G_4;
      case 1: return this.child__G_3;
      case 2: return this.child_id;
      case 3: return this.child_ns;
      case 4: return this.child_body;
      default: return null;
    }
  }
  
  @Override
  public common.Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index returns null.
    switch (index) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 5;
  }
  
  @Override
  public common.Lazy getSynthesized(final int index) {
    // Returns the shared equation for the given synthesized-attribute index. This is null for
    // attributes that initProductionAttributeDefinitions did not assign.
    return PaspectProductionDcl.synthesizedAttributes[index];
  }
  
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PaspectProductionDcl.localInheritedAttributes[key];
  }
  
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    // Returns the per-child inherited table. For key 0 or 1 this is null, because those rows are
    // never allocated.
    return PaspectProductionDcl.childInheritedAttributes[key];
  }
  
  @Override
  public common.Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node with the same origin. The keyword tokens are reused as stored, while id,
    // ns and body are replaced by the decorated context's undecorated versions of those children.
    return new PaspectProductionDcl(this.origin, this.child__G_4, this.child__G_3, context.childUndecoratedLazy(i_id), context.childUndecoratedLazy(i_ns), context.childUndecoratedLazy(i_body));
  }
  
  @Override
  public boolean hasForward() {
    // This production never forwards. hasForward always answers false, and evalForward throws if
    // it is called anyway.
    return false;
  }
  
  @Override
  public common.Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:aspectProductionDcl erroneously claimed to forward");
  }
  
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return PaspectProductionDcl.forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int key) {
    return PaspectProductionDcl.localIsForward[key];
  }
  
  @Override
  public boolean isLocalDecorable(final int key) {
    return PaspectProductionDcl.localDecorable[key];
  }
  
  @Override
  public common.Lazy getLocal(final int key) {
    return PaspectProductionDcl.localAttributes[key];
  }
  
  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return PaspectProductionDcl.localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    // The index is used directly on occurs_local, so it must be in the range 0 to num_local_attrs
    // - 1.
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:definition:core:aspectProductionDcl";
  }
  
  @Override
  public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
    // When a redex is given, the new origin records both this node and the redex; otherwise it
    // records only this node. In both cases the notes are attached and the origin is marked as set
    // at a new origin.
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // The keyword tokens are shared with the copy. id, ns and body are forced and duplicated with
    // a null redex and the same notes, so only the top node records the redex.
    return new PaspectProductionDcl(oi, this.isUnique, this.child__G_4, this.child__G_3, this.getChild_id().duplicate(null, notes), this.getChild_ns().duplicate(null, notes), this.getChild_body().duplicate(null, notes));
  }
  
  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    // Keeps the unique flag and the stored children, which may still be unforced, and swaps only
    // the origin info.
    return new PaspectProductionDcl(oi, this.isUnique, this.child__G_4, this.child__G_3, this.child_id, this.child_ns, this.child_body);
  }
  
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  
  /**
   * Runtime type information for this production, used to check and rebuild nodes of this
   * production from AST values.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PaspectProductionDcl> {
    
    @Override
    public PaspectProductionDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This is the annotation-name and annotation-AST arrays' length check; the requested result
      // type, the five-child count and the empty annotation list are then checked in that order.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:aspectProductionDcl AST.");
      }
      if (childASTs.length != 5) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:aspectProductionDcl expected 5 child(ren), but got " + childASTs.length  + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:aspectProductionDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c__G_4 = null;
      try {
        // Each child is reified against its declared type from getTypeUnparse. A failure is
        // rethrown as a ChildReifyTraceException naming the production, the child name, the child
        // count of 5 and the failing index, so the trace shows which child was bad.
        c__G_4 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Aspect_kwd"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectProductionDcl", "_G_4", 5, 0, e);
      }
      Object c__G_3 = null;
      try {
        c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Production_kwd"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectProductionDcl", "_G_3", 5, 1, e);
      }
      Object c_id = null;
      try {
        c_id = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectProductionDcl", "id", 5, 2, e);
      }
      Object c_ns = null;
      try {
        c_ns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:AspectProductionSignature"), childASTs[3]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectProductionDcl", "ns", 5, 3, e);
      }
      Object c_body = null;
      try {
        c_body = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ProductionBody"), childASTs[4]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectProductionDcl", "body", 5, 4, e);
      }
      // The reified node's origin points at the original AST and is marked as coming from
      // reification, with the rewrite rules recorded as its notes.
      return new PaspectProductionDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_4, c__G_3, c_id, c_ns, c_body);
    }
    
    @Override
    public PaspectProductionDcl constructDirect(final Object[] children, final Object[] annotations) {
      // Children are read by position in constructor order. The annotations array is not read, and
      // the node is built with a null origin and a false unique flag.
      int counter = 0;
      final Object c__G_4 = children[counter];
      counter++;
      final Object c__G_3 = children[counter];
      counter++;
      final Object c_id = children[counter];
      counter++;
      final Object c_ns = children[counter];
      counter++;
      final Object c_body = children[counter];
      counter++;
      counter = 0;
      return new PaspectProductionDcl(c__G_4, c__G_3, c_id, c_ns, c_body);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:definition:core:aspectProductionDcl";
    }
    
    @Override
    public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Aspect_kwd silver:compiler:definition:core:Production_kwd silver:compiler:definition:core:QName silver:compiler:definition:core:AspectProductionSignature silver:compiler:definition:core:ProductionBody)";
    }
    
    @Override
    public int getChildCount() {
      return 5;
    }
    
    @Override
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return PaspectProductionDcl.occurs_inh;
    }
    
    @Override
    public String[] getChildNames() {
      return PaspectProductionDcl.childNames;
    }
    
    @Override
    public String[] getChildTypes() {
      return PaspectProductionDcl.childTypes;
    }
    
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PaspectProductionDcl.childInheritedAttributes;
    }
  }
  /**
   * A single Prodleton instance is shared by all nodes and returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PaspectProductionDcl> prodleton = new Prodleton();
  
  @Override
  public common.RTTIManager.Prodleton<PaspectProductionDcl> getProdleton() {
    return prodleton;
  }
  
  public static final class Factory extends common.NodeFactory<NAGDcl> {
    
    @Override
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotes) {
      // Invoke builds a node from five positional arguments in constructor order, with an origin
      // made from the calling origin context and a false unique flag. namedNotes is not read.
      return new PaspectProductionDcl(originCtx.makeNewConstructionOrigin(true), false, args[0], args[1], args[2], args[3], args[4]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // The factory's type is the curried function type taking Aspect_kwd, Production_kwd, QName,
      // AspectProductionSignature and ProductionBody and returning AGDcl.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:core:Aspect_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Production_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:AspectProductionSignature")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionBody")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:aspectProductionDcl";
    }
  }
  /**
   * A shared factory instance is exposed as a function value that builds this production from
   * positional arguments.
   */
  public static final common.NodeFactory<NAGDcl> factory = new Factory();
  
}
