/*
 * Implements the propagate statement for inherited attributes as a production-statement node that
 * holds a Boolean flag and a decorated attribute name, and defines nothing itself but forwards to
 * ordinary attribute definitions. The local attrFullName resolves the attribute's full name
 * through the name's lookup. The local inputsWithAttr uses that name to keep the signature inputs
 * whose type is decorable and carries the attribute. evalForward maps each kept input to a
 * copy-down definition and folds the results into one statement. The nested Prodleton and Factory
 * let reflection and generic code build instances.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PemptyProductionStmt;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfilter;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Has exactly two children: index 0 is a plain Boolean and index 1 is a decorated QName. Every
 * attribute table below is static, so all instances share it, and the tables are filled by the
 * static block and by initProductionAttributeDefinitions.
 */
public final class PpropagateInh extends NProductionStmt {
  /**
   * These indices match the cases in getNameOfChild, getChild and getChildLazy, and the positions
   * used by childAsIs and childDecorated in the attribute equations.
   */
  public static final int i_includeShared = 0;
  public static final int i_attr = 1;
  public static final String[] childNames = { "includeShared", "attr" };
  public static final String[] childTypes = { null, null };
  /**
   * Sized from Init; the two locals defined in initProductionAttributeDefinitions index into every
   * per-local array below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateInh;
  public static final String[] occurs_local = new String [num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * Only slot 1 is allocated, in the static block; slot 0 stays null because the Boolean child is
   * never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each field holds either an unevaluated thunk or an already demanded value; the typed getters
   * overwrite the thunk with its result on first use.
   */
  private Object child_includeShared;
  private Object child_attr;
  /**
   * Main constructor; the other three fill in a null origin and/or a non-unique invocation and
   * delegate here.
   */
  public PpropagateInh(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr) {
    super(origin, isUniqueInvocation);
    child_includeShared = c_includeShared;
    child_attr = c_attr;
  }
  public PpropagateInh(final NOriginInfo origin, final Object c_includeShared, final Object c_attr) {
    this(origin, false, c_includeShared, c_attr);
  }
  public PpropagateInh(final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr) {
    this(null, isUniqueInvocation, c_includeShared, c_attr);
  }
  public PpropagateInh(final Object c_includeShared, final Object c_attr) {
    this(null, c_includeShared, c_attr);
  }
  /**
   * Util.demand forces the stored thunk, and the result is written back so later calls skip
   * evaluation; the cast fails if the child is not a Boolean.
   */
  public final Boolean getChild_includeShared() {
    final Boolean result = (Boolean) Util.demand(child_includeShared);
    child_includeShared = result;
    return result;
  }
  /**
   * Same demand-and-cache pattern as the flag getter; the child must already be a DecoratedNode,
   * since the production expects a decorated QName.
   */
  public final DecoratedNode getChild_attr() {
    final DecoratedNode result = (DecoratedNode) Util.demand(child_attr);
    child_attr = result;
    return result;
  }
  /**
   * The production declares no annotations, so the only expected inputs are null, which returns
   * this node unchanged, or an empty array, which returns a fresh non-unique copy sharing the
   * same, possibly still lazy, children.
   */
  public final PpropagateInh updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new PpropagateInh(origin, child_includeShared, child_attr);
  }
  public final String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "includeShared";
      case 1: return "attr";
      default: return null;
    }
  }
  /**
   * Only the attr child is decorable; the flag and any out-of-range index report false.
   */
  public final boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return true;
      default: return false;
    }
  }
  /**
   * Unlike getChildLazy, this forces the child through its getter, so the field holds the
   * evaluated value afterwards.
   */
  public final Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_includeShared();
      case 1: return getChild_attr();
      default: return null;
    }
  }
  public final Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_includeShared;
      case 1: return child_attr;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public final Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public final Lazy[] getChildInheritedAttributes(final int child) {
    return childInheritedAttributes[child];
  }
  /**
   * Undecorating this node yields the undecorated form of the forward parent taken from the
   * context.
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }
  /**
   * Always true, so the framework uses evalForward for any attribute this production does not
   * define itself.
   */
  public final boolean hasForward() {
    return true;
  }
  // Forwards to one "child.attr = top.attr;" definition per selected input, joined with productionStmtAppend.
  public final Node evalForward(final DecoratedNode context) {
    // Folds right with productionStmtAppend, starting from an empty statement: inputs [a, b] give
    // append(a-def, append(b-def, empty)), and an empty input list forwards to the empty statement
    // alone. The finished tree is then copied with duplicateForForwarding so its origin points
    // back at this node.
    return ((NProductionStmt)((NProductionStmt)Pfoldr.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
      @Override
      public final Object eval() {
        return PproductionStmtAppend.factory;
      }
    }
  ), new PemptyProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable() {
    @Override
    public final Object eval() {
      // Maps the lambda below over the inputsWithAttr local, producing one ProductionStmt per kept
      // signature element.
      return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NProductionStmt>() {
        @Override
        public final NProductionStmt invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
          // Builds an attribute definition whose left side is the input element's name followed by
          // the attribute, and whose right side reads the same attribute from the output element.
          return new PattributeDef(originCtx.makeNewConstructionOrigin(true), false, new PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return PqName.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                @Override
                public final Object eval() {
                  // The signature element passed as the lambda argument is decorated in this
                  // context only to read its elementName.
                  return ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                }
              }
              ));
            }
          }
          )), new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              // Each generated token takes the parsed origin location when one exists; fromMaybe
              // falls back to a bogus location otherwise. The same pattern repeats for the '=',
              // second '.' and ';' tokens.
              return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                @Override
                public final Object eval() {
                  return PbogusLoc.invoke(originCtx);
                }
              }
              ), new Thunk(new Thunk.Evaluable() {
                @Override
                public final Object eval() {
                  return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                }
              }
              ))));
            }
          }
          ), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(1), originCtx)), new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                @Override
                public final Object eval() {
                  return PbogusLoc.invoke(originCtx);
                }
              }
              ), new Thunk(new Thunk.Evaluable() {
                @Override
                public final Object eval() {
                  return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                }
              }
              ))));
            }
          }
          ), new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return PqName.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                @Override
                public final Object eval() {
                  // The right-hand side's base name comes from the output element of the signature
                  // that the inherited frame exposes, so the value is copied from the enclosing
                  // production's result.
                  return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                }
              }
              ));
            }
          }
          )), new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                @Override
                public final Object eval() {
                  return PbogusLoc.invoke(originCtx);
                }
              }
              ), new Thunk(new Thunk.Evaluable() {
                @Override
                public final Object eval() {
                  return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                }
              }
              ))));
            }
          }
          ), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(1), originCtx))), new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                @Override
                public final Object eval() {
                  return PbogusLoc.invoke(originCtx);
                }
              }
              ), new Thunk(new Thunk.Evaluable() {
                @Override
                public final Object eval() {
                  return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                }
              }
              ))));
            }
          }
          ));
        }
        @Override
        public final TypeRep getType() {
          // Describes the lambda as a one-argument function from NamedSignatureElement to
          // ProductionStmt.
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
        }
        @Override
        public final String toString() {
          // The label gives the grammar source position of the lambda, for debugging output.
          return "lambda at silver:compiler:extension:autoattr:Inherited.sv:22:8";
        }
      }
      , context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Inherited_sv_9_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateInh) }, null);
    }
  }
  ))).duplicateForForwarding(context.getNode(), "Inherited.sv:18:4"));
  }
  /**
   * The table is allocated with one slot per inherited attribute of ProductionStmt, and this class
   * leaves every slot empty.
   */
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public final String getName() {
    return "silver:compiler:extension:autoattr:propagateInh";
  }
  /**
   * With a redex the copy records both this node and the redex in its origin; without one it
   * records only this node. Both paths keep the children unevaluated and keep the uniqueness flag.
   */
  public final NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PpropagateInh(oi, isUnique, child_includeShared, child_attr);
  }
  /**
   * Keeps the same children and uniqueness flag and only swaps the origin information.
   */
  public final NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PpropagateInh(oi, isUnique, child_includeShared, child_attr);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }
  static {
    // Allocates the inherited-attribute slots for the decorated QName child, sized to QName's
    // inherited attribute count.
    childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
  }
  /**
   * Runtime-reflection support: rebuilds a node from an AST and reports the production's shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PpropagateInh> {
    public Prodleton() { }
    public final PpropagateInh reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and ASTs are parallel arrays, so their lengths must match.
      assert(annotationNames.length == annotationASTs.length);
      TypeRep t;
      String[] expectedAnnotationNames;
      Object c_includeShared = null;
      Object c_attr;
      t = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // The requested result type must unify with ProductionStmt, otherwise reification stops with
      // an error naming both types.
      if (!TypeRep.unify(resultType, t)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + t.toString() + " production silver:compiler:extension:autoattr:propagateInh AST.");
      }
      // Exactly two child ASTs are required, in the order flag then attribute name.
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateInh expected 2 child(ren), but got " + childASTs.length + ".");
      }
      expectedAnnotationNames = new String[] {  };
      // The production has no annotations, so any supplied annotation name is an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateInh expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      try {
        // A failure here is rethrown with the child's name and index (0 of 2), so the error shows
        // which child could not be reified.
        c_includeShared = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
        c_attr = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateInh", "includeShared", 2, 0, e);
      }
      try {
        // The attribute child is reified as a decorated QName; failures are reported as index 1 of
        // 2.
        c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateInh", "attr", 2, 1, e);
      }
      // The origin records the source AST and the rules and marks the node as coming from
      // reification.
      return new PpropagateInh(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_attr);
    }
    /**
     * Reads the two children positionally and ignores annos; the node gets a null origin and is
     * not a unique invocation.
     */
    public final PpropagateInh constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_includeShared = children[counter];
      counter++;
      Object c_attr = children[counter];
      counter++;
      counter = 0;
      return new PpropagateInh(c_includeShared, c_attr);
    }
    public final String getName() {
      return "silver:compiler:extension:autoattr:propagateInh";
    }
    public final RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    public final String getTypeUnparse() {
      // Human-readable signature: a Boolean and a decorated QName with no inherited attributes
      // give a ProductionStmt.
      return "(silver:compiler:definition:core:ProductionStmt ::= Boolean Decorated silver:compiler:definition:core:QName with {})";
    }
    public final int getChildCount() {
      return 2;
    }
    public final int getAnnoCount() {
      return 0;
    }
    /**
     * Returns the inherited-occurrence names reached through this class; this file does not
     * declare them itself.
     */
    public final String[] getOccursInh() {
      return PpropagateInh.occurs_inh;
    }
    public final String[] getChildNames() {
      return PpropagateInh.childNames;
    }
    public final String[] getChildTypes() {
      return PpropagateInh.childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return PpropagateInh.childInheritedAttributes;
    }
  }
  public final RTTIManager.Prodleton<PpropagateInh> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<PpropagateInh> prodleton = new Prodleton();
  /**
   * Shared factory instance for building the production through the generic NodeFactory interface.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();
  public static final class Factory extends NodeFactory<NProductionStmt> {
    public Factory() { }
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike constructDirect, this marks the node as a unique invocation and gives it a fresh
      // construction origin from the caller's context.
      return new PpropagateInh(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Curried type: a function of two arguments, Boolean and decorated QName, returning
      // ProductionStmt.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("Boolean")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    public final String toString() {
      return "silver:compiler:extension:autoattr:propagateInh";
    }
  }
  /**
   * Fills the static equation tables; until this runs, the unparse slot and both local slots read
   * by getSynthesized and getLocal stay null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Joins "propagate ", an optional "@" when the flag is true, the attribute name's unparse,
        // and ";" — for example, flag true and name env unparse to "propagate @env;", and flag
        // false to "propagate env;".
        return new StringCatter(new StringCatter("propagate "), new StringCatter(((Boolean) ((Boolean) context.childAsIs(0)) ? new StringCatter("@") : new StringCatter("")), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter(";"))));
      }
      @Override
      public final NLocation getSourceLocation() {
        // Points to the grammar span that defines this equation, for error reporting.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Inherited.sv"), 6, 2, 6, 82, 163, 243);
      }
    };
    // attrFullName is a local holding the attribute's fully qualified name.
    PpropagateInh.localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Inherited_sv_8_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateInh] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Copies the name's lookupAttribute result, takes its dcl, decorates it and reads
        // fullName; inputsWithAttr reads this local when it checks where the attribute occurs.
        return ((Decorable)(new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Inherited.sv"), 8, 2, 8, 65, 249, 312);
      }
    };
    // inputsWithAttr keeps each input element that passes three tests, all of which must hold: its
    // declared type is decorable in the statement's env, the attribute occurs on its type name,
    // and either the flag is true or the element is not shared. With the flag false, a shared
    // input is left out even when the attribute occurs on it.
    PpropagateInh.localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Inherited_sv_9_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateInh] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
          @Override
          public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
            // First test: isDecorable on the element's declared type, checked against the env
            // inherited by this statement.
            return PisDecorable.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                return originCtx.attrAccessCopy((NType)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement));
              }
            }
          ), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt)) && !Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                // Second test: getOccursDcl looks up attrFullName on the element's type name in
                // the same env, and the element is kept only when that lookup returns a non-empty
                // list.
                return PgetOccursDcl.invoke(originCtx, context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Inherited_sv_8_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateInh), new Thunk(new Thunk.Evaluable() {
                  @Override
                  public final Object eval() {
                    return ((Decorable)(originCtx.attrAccessCopy((NType)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                  }
                }
                ), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
              }
            }
            )) && ((Boolean) ((Boolean) context.childAsIs(0)) ? true : !((Boolean) ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement)));
          }
          @Override
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("Boolean"));
          }
          @Override
          public final String toString() {
            return "lambda at silver:compiler:extension:autoattr:Inherited.sv:11:6";
          }
        }
        , new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            // The list being filtered is the inputElements of the signature that the inherited
            // frame exposes, so the kept elements stay in signature order.
            return ((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
          }
        }
        ));
      }
      @Override
      public final NLocation getSourceLocation() {
        // Points to the grammar span of the local's definition, which covers several source lines.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Inherited.sv"), 9, 2, 15, 41, 315, 637);
      }
    };
  }
}
