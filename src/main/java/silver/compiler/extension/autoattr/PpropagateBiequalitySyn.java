/*
 * Defines the syntax-tree production for a `propagate` statement that takes a flag, a decorated
 * attribute name and two attribute-name strings, and expands into an ordinary attribute equation
 * by forwarding. When decorated, `evalForward` builds `out.syn = out.synPartial ||
 * out.inh.synPartial;`, where `out` is the name of the enclosing production's output element, read
 * through the inherited `frame` attribute. The only synthesized equation defined here is
 * `unparse`, installed into the shared `synthesizedAttributes` table by
 * `initProductionAttributeDefinitions`, which must run before any instance is unparsed. The nested
 * `Prodleton` rebuilds instances from reflected ASTs, and `Factory` builds them from a plain child
 * array.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;

import java.util.Arrays;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.env.NNamedSignature;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Children are held as `Object` so each can be either an unevaluated thunk or an already computed
 * value; all per-production tables are static and shared by every instance.
 */
public  final class PpropagateBiequalitySyn extends silver.compiler.definition.core.NProductionStmt {
  /**
   * Main constructor; the other three delegate here, defaulting the origin to null and
   * `isUniqueInvocation` to false.
   */
  public PpropagateBiequalitySyn(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_includeShared, final Object c_syn, final Object c_inh, final Object c_synPartial) {
    super(origin, isUniqueInvocation);
    child_includeShared = c_includeShared;
    child_syn = c_syn;
    child_inh = c_inh;
    child_synPartial = c_synPartial;
  }
  public PpropagateBiequalitySyn(final NOriginInfo origin, final Object c_includeShared, final Object c_syn, final Object c_inh, final Object c_synPartial) {
    this(origin, false, c_includeShared, c_syn, c_inh, c_synPartial);
  }
  public PpropagateBiequalitySyn(final boolean isUniqueInvocation, final Object c_includeShared, final Object c_syn, final Object c_inh, final Object c_synPartial) {
    this(null, isUniqueInvocation, c_includeShared, c_syn, c_inh, c_synPartial);
  }
  public PpropagateBiequalitySyn(final Object c_includeShared, final Object c_syn, final Object c_inh, final Object c_synPartial) {
    this(null, c_includeShared, c_syn, c_inh, c_synPartial);
  }
  public static final int i_includeShared = 0;
  private Object child_includeShared;
  /**
   * Forces the child through `common.Util.demand` and stores the forced value back into the field,
   * so any later call skips re-evaluation.
   */
  public final Boolean getChild_includeShared() {
    Boolean result = (Boolean) common.Util.demand(child_includeShared);
    child_includeShared = result;
    return result;
  }
  public static final int i_syn = 1;
  private Object child_syn;
  /**
   * Same demand-and-cache pattern as the flag child; the value is expected to be an already
   * decorated QName, which is why `isChildDecorable` reports true for this index.
   */
  public final common.DecoratedNode getChild_syn() {
    common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_syn);
    child_syn = result;
    return result;
  }
  public static final int i_inh = 2;
  private Object child_inh;
  /**
   * Holds the name of the inherited attribute as a string; the forward turns it into a qualified
   * name with `PmakeQName` rather than decorating it.
   */
  public final common.StringCatter getChild_inh() {
    common.StringCatter result = (common.StringCatter) common.Util.demand(child_inh);
    child_inh = result;
    return result;
  }
  public static final int i_synPartial = 3;
  private Object child_synPartial;
  /**
   * Holds the name of the partial synthesized attribute; the forward uses it twice, once on the
   * output directly and once through the inherited attribute.
   */
  public final common.StringCatter getChild_synPartial() {
    common.StringCatter result = (common.StringCatter) common.Util.demand(child_synPartial);
    child_synPartial = result;
    return result;
  }
  /**
   * Rebuilds the node with new annotations; the production declares none, so a non-null array must
   * be empty and the copy carries over the origin and the raw, possibly unforced children but not
   * the unique flag.
   */
  public final PpropagateBiequalitySyn updateAnnos(final Object[] annos) {
    // Updating annotations on a node built through a unique invocation is rejected by assertion,
    // since such nodes may be shared as decorated children.
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PpropagateBiequalitySyn(origin, child_includeShared, child_syn, child_inh, child_synPartial);
  }
  /**
   * Indexed by the `i_*` constants, so the order here must match them and the constructor's
   * argument order.
   */
  public static final String[] childNames = new String[] { "includeShared", "syn", "inh", "synPartial" };
  /**
   * All four entries are null and this array is returned as is by the prodleton's `getChildTypes`.
   */
  public static final String[] childTypes = new String[] { null, null, null, null };
  public final String getNameOfChild(final int index) {
    switch (index) {
      case i_includeShared: return "includeShared";
      case i_syn: return "syn";
      case i_inh: return "inh";
      case i_synPartial: return "synPartial";
      default: return null;
    }
  }
  /**
   * Only the decorated QName child is decorable; the boolean and string children are plain values.
   */
  public final boolean isChildDecorable(final int index) {
    switch (index) {
      case i_includeShared: return false;
      case i_syn: return true;
      case i_inh: return false;
      case i_synPartial: return false;
      default: return false;
    }
  }
  @SuppressWarnings("unchecked")
  public final Object getChild(final int index) {
    switch (index) {
      case i_includeShared: return getChild_includeShared();
      case i_syn: return getChild_syn();
      case i_inh: return getChild_inh();
      case i_synPartial: return getChild_synPartial();
      default: return null;
    }
  }
  /**
   * Lazy access: returns the raw stored field, which may still be an unevaluated thunk, without
   * forcing or caching it.
   */
  public final Object getChildLazy(final int index) {
    switch (index) {
      case i_includeShared: return child_includeShared;
      case i_syn: return child_syn;
      case i_inh: return child_inh;
      case i_synPartial: return child_synPartial;
      default: return null;
    }
  }
  /**
   * Only the `syn` slot gets an array, sized to QName's inherited attribute count; the other three
   * slots stay null because those children are never decorated here.
   */
  @SuppressWarnings("rawtypes")
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  static {
    // Only the decorated QName child receives inherited attributes
    childInheritedAttributes[i_syn] = new common.Lazy[NQName.num_inh_attrs];
  }
  /**
   * No child has its own decoration site, so every index, valid or not, yields null.
   */
  @SuppressWarnings("rawtypes")
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      case i_includeShared: return null;
      case i_syn: return null;
      case i_inh: return null;
      case i_synPartial: return null;
      default: return null;
    }
  }
  /**
   * Fixed at four, matching `childNames`, the reification check and the factory's child array.
   */
  public final int getNumberOfChildren() {
    return 4;
  }
  // Accessing synthesized attributes
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Indexes the shared static table, so a slot left empty by `initProductionAttributeDefinitions`
   * yields null; an index at or beyond `num_syn_attrs` throws.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  /**
   * Sized by the generated local count for this production; it is filled elsewhere and read
   * through `getLocalInheritedAttributes`.
   */
  @SuppressWarnings("rawtypes")
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Init.count_local__ON__silver_compiler_extension_autoattr_propagateBiequalitySyn][];
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  /**
   * Each child is marked -1, so none takes its inherited-attribute context from a type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[Init.count_local__ON__silver_compiler_extension_autoattr_propagateBiequalitySyn];
  /**
   * Returns null for every key except `i_syn`, since only that slot was allocated in the static
   * block.
   */
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Undecorating this node gives the undecorated form of the node that forwards to it rather than
   * this production.
   */
  public common.Node evalUndecorate(common.DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }
  // Forwarding
  public final boolean hasForward() {
    return true;
  }
  /**
   * Builds `out.syn = out.synPartial || out.inh.synPartial;` as a concrete attribute definition;
   * each sub-node gets a fresh construction origin tied to this node, and every piece that needs
   * the environment sits in a thunk, so nothing is computed until the forward tree asks for it.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    // The left-hand side is a concrete definition whose name part is the output element's name and
    // whose attribute part is the undecorated `syn` child.
    return new silver.compiler.definition.core.PattributeDef(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PconcreteDefLHS(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Turns the output element name into a Name node, giving it a fixed source location.
        return silver.compiler.metatranslation.PmakeName.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Looks up the inherited `frame`, decorates it with no inherited attributes, takes its
            // `signature`, then that signature's `outputElement`, decorates it and reads
            // `elementName`; this requires the enclosing context to supply `frame`.
            return ((common.Decorable) ((NNamedSignature) ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[]) (common.Lazy[]) (((null))), (common.Lazy) (((null))) ).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) (common.Lazy[]) (((null))), (common.Lazy) (((null))) ).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
          }
        }), new Ploc(false, new common.StringCatter("BiEquality.sv"), 81, 6, 81, 58, 3202, 3254));
      }
    }))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The dot token takes its location from the parsed origin of the ambient origin when that
        // exists, and falls back to the fixed location passed to `fromMaybe`.
        return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ), new Ploc(false, new common.StringCatter("BiEquality.sv"), 81, 58, 81, 59, 3254, 3255), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Reads the location of the surrounding origin; when it yields nothing, the default
            // location in the enclosing call is used instead.
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new silver.compiler.definition.core.PqNameAttrOccur(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_syn), new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The equals token follows the same location rule as the dot tokens: parsed origin
        // location first, fixed position otherwise.
        return new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ), new Ploc(false, new common.StringCatter("BiEquality.sv"), 81, 72, 81, 73, 3268, 3269), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new silver.compiler.definition.core.Por(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.Paccess(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      // First operand of the `||`, `out.synPartial`: a base expression naming the output element,
      // accessed with the partial attribute.
      public final Object eval() {
        return silver.compiler.metatranslation.PmakeName.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Repeats the same `frame` to `signature` to `outputElement` to `elementName` chain,
            // evaluated separately for this operand.
            return ((common.Decorable) ((NNamedSignature) ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[]) (common.Lazy[]) (((null))), (common.Lazy) (((null))) ).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) (common.Lazy[]) (((null))), (common.Lazy) (((null))) ).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
          }
        }), new Ploc(false, new common.StringCatter("BiEquality.sv"), 82, 8, 82, 60, 3278, 3330));
      }
    }))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Dot token between the output name and `synPartial` in the first operand.
        return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ), new Ploc(false, new common.StringCatter("BiEquality.sv"), 82, 60, 82, 61, 3330, 3331), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new silver.compiler.definition.core.PqNameAttrOccur(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Wraps the raw `synPartial` string as a qualified name; `childAsIsLazy` passes the child
        // without forcing it first.
        return silver.compiler.metatranslation.PmakeQName.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ), context.childAsIsLazy(i_synPartial), new Ploc(false, new common.StringCatter("BiEquality.sv"), 82, 61, 82, 79, 3331, 3349));
      }
    }))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The `||` token joins the partial attribute on the output with the same attribute read
        // through the inherited one.
        return new silver.compiler.definition.core.TOr_t(new common.StringCatter("||"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ), new Ploc(false, new common.StringCatter("BiEquality.sv"), 82, 80, 82, 82, 3350, 3352), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new silver.compiler.definition.core.Paccess(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.Paccess(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      // Second operand, `out.inh.synPartial`: a nested access where the inner access reads `inh`
      // from the output and the outer one reads `synPartial` from that result.
      public final Object eval() {
        return silver.compiler.metatranslation.PmakeName.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Third evaluation of the output element name chain, for the base of the nested
            // access.
            return ((common.Decorable) ((NNamedSignature) ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[]) (common.Lazy[]) (((null))), (common.Lazy) (((null))) ).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) (common.Lazy[]) (((null))), (common.Lazy) (((null))) ).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
          }
        }), new Ploc(false, new common.StringCatter("BiEquality.sv"), 83, 8, 83, 60, 3361, 3413));
      }
    }))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Dot between the output name and the inherited attribute in the second operand.
        return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ), new Ploc(false, new common.StringCatter("BiEquality.sv"), 83, 60, 83, 61, 3413, 3414), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new silver.compiler.definition.core.PqNameAttrOccur(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Turns the `inh` string into the qualified name of the inner access.
        return silver.compiler.metatranslation.PmakeQName.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ), context.childAsIsLazy(i_inh), new Ploc(false, new common.StringCatter("BiEquality.sv"), 83, 61, 83, 72, 3414, 3425));
      }
    }))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Dot between the inherited attribute and `synPartial` in the second operand.
        return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ), new Ploc(false, new common.StringCatter("BiEquality.sv"), 83, 72, 83, 73, 3425, 3426), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new silver.compiler.definition.core.PqNameAttrOccur(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Reuses the `synPartial` string as the outermost attribute of the nested access, so both
        // operands name the same attribute.
        return silver.compiler.metatranslation.PmakeQName.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ), context.childAsIsLazy(i_synPartial), new Ploc(false, new common.StringCatter("BiEquality.sv"), 83, 73, 83, 91, 3426, 3444));
      }
    })))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The terminating semicolon closes the definition; the finished tree is then duplicated
        // for forwarding with this node as its redex, tagged with the source position of the
        // `propagate` statement.
        return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ), new Ploc(false, new common.StringCatter("BiEquality.sv"), 83, 91, 83, 92, 3444, 3445), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), (common.OriginContext) (((null))) ).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })).duplicateForForwarding(context.getNode(), "BiEquality.sv:80:4");
  }
  /**
   * Empty and sized to ProductionStmt's inherited count, so the forward gets no extra inherited
   * equations from this production.
   */
  @SuppressWarnings("rawtypes")
  public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionStmt.num_inh_attrs];
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * The four local-attribute tables below share the generated local count as their size and are
   * indexed by local key.
   */
  public final static boolean[] localIsForward = new boolean[Init.count_local__ON__silver_compiler_extension_autoattr_propagateBiequalitySyn];
  public final static boolean[] localDecorable = new boolean[Init.count_local__ON__silver_compiler_extension_autoattr_propagateBiequalitySyn];
  public final static common.Lazy[] localAttributes = new common.Lazy[Init.count_local__ON__silver_compiler_extension_autoattr_propagateBiequalitySyn];
  public final static common.Lazy[] localDecSites = new common.Lazy[Init.count_local__ON__silver_compiler_extension_autoattr_propagateBiequalitySyn];
  /**
   * Reads the shared static table; a key outside the local count throws.
   */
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
  public final static String[] occurs_local = new String[Init.count_local__ON__silver_compiler_extension_autoattr_propagateBiequalitySyn];
  /**
   * Backed by the same generated count that sizes the local tables, so it agrees with their
   * length.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateBiequalitySyn;
  public String getName() { return "silver:compiler:extension:autoattr:propagateBiequalitySyn"; }
  /**
   * Copies the node with origin info that records this node as origin; when a redex is given it is
   * recorded too, and the children, forced or not, are passed over unchanged along with the unique
   * flag.
   */
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PpropagateBiequalitySyn(oi, this.isUnique, this.child_includeShared, this.child_syn, this.child_inh, this.child_synPartial);
  }
  /**
   * Same copy as `duplicate` but with caller-supplied origin info instead of building it.
   */
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PpropagateBiequalitySyn(oi, this.isUnique, this.child_includeShared, this.child_syn, this.child_inh, this.child_synPartial);
  }
  /**
   * Every instance reports the base ProductionStmt type, since the production has no type
   * parameters.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Installs the `unparse` equation into the static synthesized table; this is done once for the
   * production rather than per instance.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
                  
                  // Builds `propagate <name>;` from the decorated `syn` child's own unparse; for a
                  // child unparsing as `eq` the result is `propagate eq;`, and the other three
                  // children do not appear in it.
                  public final Object eval(final DecoratedNode context) {
                    OriginContext originCtx = context.originCtx;
                    return new common.StringCatter(new common.StringCatter("propagate "), new common.StringCatter(((common.StringCatter) (common.StringCatter) context.childDecorated(i_syn).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new common.StringCatter(";")));
                  }
                  // Gives the source position of this equation, used when reporting where the
                  // attribute was defined.
                  public final NLocation getSourceLocation() {
                    return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(77), Integer.valueOf(2), Integer.valueOf(77), Integer.valueOf(45), Integer.valueOf(3107), Integer.valueOf(3150));
                  }
                
    };
  }

  /**
   * Returns the shared singleton that describes this production to the runtime type system.
   */
  public common.RTTIManager.Prodleton<PpropagateBiequalitySyn> getProdleton() { return prodleton; }
  public static final common.RTTIManager.Prodleton<PpropagateBiequalitySyn> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PpropagateBiequalitySyn> {
    /**
     * Rebuilds an instance from a reflected AST after three checks, all failing with
     * `SilverError`: the requested type must unify with ProductionStmt, there must be exactly four
     * children, and the annotation list must be empty.
     */
    public final PpropagateBiequalitySyn reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // Unification can fail, for example when the caller asks for an Expr; the message names both
      // the requested and the actual type.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateBiequalitySyn AST.");
      }
      if (childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateBiequalitySyn expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {  };
      // The expected list is empty, so any annotation at all, even one, makes this check fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateBiequalitySyn expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified against its declared type in order; a failure is rethrown with the
      // production name, child name, child count and index, so the error points to the offending
      // child.
      Object c_includeShared = null;
      Object c_syn = null;
      Object c_inh = null;
      Object c_synPartial = null;
      try {
        c_includeShared = common.Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySyn", "includeShared", 4, 0, e);
      }
      try {
        // The second child must reify as a decorated QName, matching `getChild_syn`'s cast and the
        // factory's type.
        c_syn = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySyn", "syn", 4, 1, e);
      }
      try {
        c_inh = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySyn", "inh", 4, 2, e);
      }
      try {
        c_synPartial = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySyn", "synPartial", 4, 3, e);
      }
      // The result's origin records the source AST and the rules and is marked as set by
      // reification.
      return new PpropagateBiequalitySyn(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_syn, c_inh, c_synPartial);
    }
    // Direct construction (no reification)
    public PpropagateBiequalitySyn constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_includeShared = children[counter]; ++counter;
      final Object c_syn = children[counter]; ++counter;
      final Object c_inh = children[counter]; ++counter;
      final Object c_synPartial = children[counter]; ++counter;
      // Resetting the counter has no effect on the result, since it is not read again.
      counter = 0;
      return new PpropagateBiequalitySyn(c_includeShared, c_syn, c_inh, c_synPartial);
    }
    public final String getName() {
      return "silver:compiler:extension:autoattr:propagateBiequalitySyn";
    }
    public final RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
    /**
     * The type signature as text, with the QName child shown decorated with an empty inherited
     * set.
     */
    public final String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= Boolean Decorated silver:compiler:definition:core:QName with {} String String)"; }
    public final int getChildCount() { return 4; }
    public final int getAnnoCount() { return 0; }
    /**
     * Returns the `occurs_inh` table, which is not defined in this class and so must come from the
     * superclass.
     */
    public final String[] getOccursInh() { return PpropagateBiequalitySyn.occurs_inh; }
    public final String[] getChildNames() { return childNames; }
    public final String[] getChildTypes() { return childTypes; }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    
  }
  /**
   * The single factory used to build this production from a generic child array.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();

  public static final class Factory extends NodeFactory<NProductionStmt> {
    /**
     * Unlike the direct constructors, nodes built here are marked as unique invocations and get a
     * new construction origin from the caller's context; the annotations array is ignored.
     */
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PpropagateBiequalitySyn(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2], children[3]);
    }
    /**
     * The nested applications build the function type that takes Boolean, decorated QName, String
     * and String and returns ProductionStmt, with no named annotations.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {  }), new BaseTypeRep("Boolean")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:autoattr:propagateBiequalitySyn"; }
  }
  
}
