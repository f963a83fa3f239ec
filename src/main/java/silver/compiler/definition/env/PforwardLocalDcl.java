/*
 * Represents one value declaration for a forward local as a tree node with two children, a name
 * string fn and a decorable Type ty, plus sourceGrammar and sourceLocation annotations. Static
 * per-production tables of synthesized, local and inherited attribute slots are shared by every
 * instance. They are filled by initProductionAttributeDefinitions, which must run before any
 * decorated node reads them through getSynthesized, or it gets null slots. When decorated, the
 * node yields fullName from fn, typeScheme as a monomorphic wrap of ty, and substitutedDclInfo as
 * a fresh node of this production whose ty is renamed by the inherited givenSubstitution.
 * Prodleton rebuilds instances from ASTs or raw arrays, and Factory builds them from positional
 * children and annotations.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.compiler.definition.type.PperformRenaming;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;

public final class PforwardLocalDcl extends NValueDclInfo
{
  public static final int i_fn = 0;
  public static final int i_ty = 1;
  public static final String[] childNames = { "fn", "ty" };
  /**
   * fn has no type entry, matching isChildDecorable reporting child 0 as not decorable; only ty
   * names a nonterminal.
   */
  public static final String[] childTypes = { null, "silver:compiler:definition:type:Type" };
  /**
   * The local-attribute count comes from Init, and every local table below is sized to it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_forwardLocalDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One lazy slot per synthesized attribute of ValueDclInfo, indexed by Init constants; slots not
   * set in initProductionAttributeDefinitions stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];
  /**
   * Two rows, one per child; only row 1 is allocated, in the static block below, because only ty
   * is decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static { childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs]; } /* child 1 (ty) is a decorable Type */

  /**
   * Each child field holds whatever the caller passed, possibly an unevaluated thunk, until its
   * getter forces it and stores the result back.
   */
  private Object fn;
  private Object ty;

  /**
   * The shorter overloads below default origin to null and isUniqueInvocation to false.
   */
  public PforwardLocalDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fn, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
    super(isUniqueInvocation, sourceGrammar, sourceLocation);

    this.fn = fn;
    this.ty = ty;

  }
  public PforwardLocalDcl(final NOriginInfo origin, final Object fn, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
    this(origin, false, fn, ty, sourceGrammar, sourceLocation);
  }
  public PforwardLocalDcl(final boolean isUniqueInvocation, final Object fn, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
    this(null, isUniqueInvocation, fn, ty, sourceGrammar, sourceLocation);
  }
  public PforwardLocalDcl(final Object fn, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
    this(null, fn, ty, sourceGrammar, sourceLocation);
  }
  public final StringCatter getChild_fn() {
    // Util.demand forces a thunk; writing the result back into fn means later calls, and
    // getChildLazy, see the evaluated string without evaluating again.
    StringCatter result = (StringCatter) Util.demand(fn);
    fn = result;
    return result;
  }
  public final NType getChild_ty() {
    NType result = (NType) Util.demand(ty);
    ty = result;
    return result;
  }
  @Override
  public final PforwardLocalDcl updateAnnos(final Object[] annos) {
// Only non-unique nodes may be re-annotated. A null array returns this node itself; otherwise each
// null entry keeps the current annotation, so {null, loc} yields a copy with the same
// sourceGrammar and sourceLocation loc, built with isUniqueInvocation false.
assert !isUnique;
    if (annos == null) return this;
    assert annos.length == 2;
    return new PforwardLocalDcl(this.fn, this.ty, (annos[0] != null) ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, (annos[1] != null) ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "fn";
      case 1: return "ty";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      // ty is the only decorable child, so it is the only one given an inherited-attribute table.
      case 1: return true;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_fn();
      case 1: return getChild_ty();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return fn;
      case 1: return ty;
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
    return 2;
  }
  @Override
  public Lazy getSynthesized(final int index) {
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
    // Rebuilds a plain copy of this node: fn is kept as stored, ty is taken back in undecorated
    // form from the decorated context, and both annotations are reused.
    return new PforwardLocalDcl(fn, context.childUndecoratedLazy(1), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  @Override
  public boolean hasForward() {
    // The node never forwards, so evalForward is not meant to be reached; if it is called anyway
    // it throws.
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:env:forwardLocalDcl erroneously claimed to forward");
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
    return "silver:compiler:definition:env:forwardLocalDcl";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
  }
    

  /**
   * Runtime reflection support: turns an AST, or raw arrays of children and annotations, back into
   * a node of this production.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PforwardLocalDcl>
  {
    @Override
    public PforwardLocalDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
    {
      // Checks run in a fixed order before anything is reified: result type, then child count,
      // then annotation names.
      assert(annotationNames.length == annotationASTs.length);
      int iaSourceGrammar = 0;
      int iaSourceLocation = 1;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
      // The requested result type must unify with ValueDclInfo; a mismatch throws before any child
      // is touched.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:forwardLocalDcl AST.");
      }
      // Exactly two child ASTs are accepted; for example three children throw with "expected 2
      // child(ren), but got 3".
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:env:forwardLocalDcl expected 2 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals compares element by element in order, so the annotations must arrive exactly
      // as sourceGrammar then sourceLocation; a reordered or partial list is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:env:forwardLocalDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object fn = null;
      Object ty;
      Object sourceGrammar;
      Object sourceLocation;

      // Each child and annotation is reified in its own try, so a failure is rethrown naming the
      // part that failed; a bad Type AST, for instance, reports child "ty" at index 1 of 2.
      try {
        fn = (Object) common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
        ty = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:forwardLocalDcl", "fn", 2, 0, e);
      }
      try {
        ty = (Object) common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
        sourceGrammar = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:forwardLocalDcl", "ty", 2, 1, e);
      }
      try {
        sourceGrammar = (Object) common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
        sourceLocation = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:forwardLocalDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
        sourceLocation = (Object) common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:forwardLocalDcl", "silver:compiler:definition:env:sourceLocation", e);
      }

      return new PforwardLocalDcl(fn, ty, sourceGrammar, sourceLocation);
    }

    @Override
    public PforwardLocalDcl constructDirect(final Object[] children, final Object[] annos)
    {
      // Reads the children positionally, then resets counter to 0 to read the annotations; each
      // array must hold at least two entries in the order fn, ty and sourceGrammar,
      // sourceLocation.
      int counter = 0;
      Object fn = children[counter];
      counter++;
      Object ty = children[counter];
      counter++;
      counter = 0;
      Object sourceGrammar = annos[counter];
      counter++;
      Object sourceLocation = annos[counter];
      counter++;
      return new PforwardLocalDcl(fn, ty, sourceGrammar, sourceLocation);
    }
    @Override
    public String getName()
    {
      return "silver:compiler:definition:env:forwardLocalDcl";
    }
    @Override
    public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton()
    {
      return NValueDclInfo.nonterminalton;
    }
    @Override
    public String getTypeUnparse()
    {
      return "(silver:compiler:definition:env:ValueDclInfo ::= String silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)";
    }
    @Override
    public int getChildCount()
    {
      return 2;
    }
    @Override
    public int getAnnoCount()
    {
      return 2;
    }
    public String[] getOccursInh() {return occurs_inh;}
    @Override
    public String[] getChildNames() {return childNames;}
    @Override
    public String[] getChildTypes() {return childTypes;}
    @Override
    public Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}
  }
  public static final RTTIManager.Prodleton<PforwardLocalDcl> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PforwardLocalDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Installs four synthesized-attribute equations into the shared table; each Lazy computes its
   * value on demand from the decorated context and reports the position of its defining equation
   * through getSourceLocation.
   */
  static void initProductionAttributeDefinitions() {
            synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // fullName is the fn child itself, returned as stored without decoration.
            return context.childAsIs(0);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(113), Integer.valueOf(2), Integer.valueOf(113), Integer.valueOf(20), Integer.valueOf(3814), Integer.valueOf(3832));
          }
        };
        synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // ty is read through its decorated form and then lazily undecorated, so the monoType
            // wraps the plain Type term rather than a decorated node.
            return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.<NType>transformUndecorate(context.<NType>childDecoratedLazy(1), new OriginContext(context.getNode(), null)));
          }
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(115), Integer.valueOf(2), Integer.valueOf(115), Integer.valueOf(33), Integer.valueOf(3838), Integer.valueOf(3869));
          }
        };
        synthesizedAttributes[Init.silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // The hasForward attribute evaluates to true for every node of this production,
            // independent of the hasForward() method above.
            return true;
          }
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(117), Integer.valueOf(2), Integer.valueOf(117), Integer.valueOf(24), Integer.valueOf(3875), Integer.valueOf(3897));
          }
        };
        synthesizedAttributes[Init.silver_compiler_definition_env_substitutedDclInfo__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // Builds a new node of this production: fn is reused lazily, ty is renamed by
            // performRenaming with the inherited givenSubstitution, and both annotations are
            // copied from the term that was decorated. All three are thunks, so renaming runs only
            // when the new node's ty is demanded.
            return new PforwardLocalDcl(false, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
            return PperformRenaming.invoke(new OriginContext(context.getNode(), null), Thunk.<NType>transformUndecorate(context.<NType>childDecoratedLazy(1), new OriginContext(context.getNode(), null)), context.contextInheritedLazy(Init.silver_compiler_definition_env_givenSubstitution__ON__silver_compiler_definition_env_ValueDclInfo));
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
            // The cast expects the decorated term to carry the sourceGrammar annotation, which
            // every node of this production has.
            return ((AsourceGrammar)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_compiler_definition_env_sourceGrammar();
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
            return ((AsourceLocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_compiler_definition_env_sourceLocation();
              }
            }));
          }
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(118), Integer.valueOf(2), Integer.valueOf(118), Integer.valueOf(161), Integer.valueOf(3900), Integer.valueOf(4059));
          }
        };
  }
  /**
   * Shared factory used where the production is applied as a function value.
   */
  public static final NodeFactory<NValueDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NValueDclInfo>
  {
    @Override
    public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
    {
      // Maps children[0] to fn, children[1] to ty, annotations[0] to sourceGrammar and
      // annotations[1] to sourceLocation.
      return new PforwardLocalDcl(false, children[0], children[1], annotations[0], annotations[1]);
    }
    @Override
    public final AppTypeRep getType()
    {
      // Curried type of the production: String then Type as positional arguments, sourceGrammar
      // and sourceLocation as named annotations, producing ValueDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")),new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
    }
    @Override
    public final String toString()
    {
      return "silver:compiler:definition:env:forwardLocalDcl";
    }
  }
}
