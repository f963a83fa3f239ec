/*
 * Models a type-application node: a type c applied to an argument type a, with both children
 * stored lazily and forced on first access. Attribute equations are not held per node but in
 * static arrays shared by every instance; the accessor methods index into them, and
 * initProductionAttributeDefinitions must run before kindrep or freeVariables can be read. The
 * kindrep equation looks at c's kindrep, following forwards until it finds an arrow kind. It
 * yields that arrow's second child, or a star kind if no arrow is found. Factory, constructDirect
 * and Prodleton.reify build instances from runtime calls, raw child arrays and reified ASTs
 * respectively.
 */
package silver.compiler.definition.type;

import common.TypeRep;
import common.Util;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PappType extends NType {
  
  /**
   * Child positions; the switch methods, childInheritedAttributes and the equations all use these
   * indices, so c must stay 0 and a must stay 1.
   */
  public static final int i_c = 0;
  public static final int i_a = 1;
  
  // Static, global things for initialization
  public static final String[] childNames = new String[]{"c", "a"};
  public static final String[] childTypes = new String[]{"silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type"};
  /**
   * Every local-attribute array below is sized by this count from Init, so a key is valid only if
   * it is below this value.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_appType;
  /**
   * Names of the local attributes, indexed by key.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized attribute equations, indexed by attribute key.
   * Filled in by initProductionAttributeDefinitions.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Inherited attributes on the production RHS. The first dimension is indexed
   * by the RHS position (starting at 0). The second dimension is indexed by key.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static {
    // Each child position gets its own inherited-attribute table sized by the inherited-attribute
    // count, allocated once in this static initializer before any equation could be stored in it.
    childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[num_inh_attrs];
  }
  /**
   * Whether each local is decorable, indexed by key.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Local attribute equations, indexed by key.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  /**
   * Decoration sites for locals, indexed by key.
   */
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  /**
   * Inherited attributes on locals. The first dimension is indexed
   * by the local's key. The second dimension is indexed by attribute key.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Inherited attributes when forwarding. This array is indexed by key.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Whether each local is the forward, indexed by key.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  // Children, kept lazy until demanded
  private Object child_c;
  /**
   * Each child field holds whatever the constructor was given, possibly an unevaluated thunk,
   * until a getter replaces it with the demanded NType.
   */
  private Object child_a;

  // Normal constructor    
  public PappType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object c_a) {
    // Records origin and uniqueness; the other three constructors fill in a null origin and/or
    // false uniqueness.
    super(origin, isUniqueInvocation);
    this.child_c = c_c;
    this.child_a = c_a;
  }

  public PappType(final NOriginInfo origin, final Object c_c, final Object c_a) {
    this(origin, false, c_c, c_a);
  }

  public PappType(final boolean isUniqueInvocation, final Object c_c, final Object c_a) {
    this(null, isUniqueInvocation, c_c, c_a);
  }

  public PappType(final Object c_c, final Object c_a) {
    this(null, c_c, c_a);
  }

  /**
   * Forces the child through Util.demand and writes the result back, so later calls and
   * getChildLazy return the evaluated node instead of re-demanding it.
   */
  public final silver.compiler.definition.type.NType getChild_c() {
    silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(this.child_c);
    this.child_c = result;
    return result;
  }

  public final silver.compiler.definition.type.NType getChild_a() {
    silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(this.child_a);
    this.child_a = result;
    return result;
  }


  @Override
  public final PappType updateAnnos(final Object[] annos) {
    // This production declares no annotations, so a null array leaves the node unchanged;
    // otherwise a copy is built through the three-argument constructor, which resets uniqueness to
    // false.
    assert !isUnique;
    if(annos == null) return this;
    assert(annos.length == 0);
    return new PappType(this.origin, this.child_c, this.child_a);
  }

  /**
   * Out-of-range indices give null rather than throwing, and the same holds for getChild and
   * getChildLazy.
   */
  public String getNameOfChild(final int index) {
    switch(index) {
      case i_c: return "c";
      case i_a: return "a";
      default: return null;
    }
  }
  
  /**
   * Both children are decorable; any other index reports false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_c: return true;
      case i_a: return true;
      default: return false;
    }
  }

  public Object getChild(final int index) {
    switch(index) {
      case i_c: return getChild_c();
      case i_a: return getChild_a();
      default: return null;
    }
  }

  /**
   * Unlike getChild this never forces evaluation, so the result is a thunk or an NType depending
   * on whether the matching getter has already run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_c: return this.child_c;
      case i_a: return this.child_a;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Indexes the shared static table directly, so an out-of-range key throws and an entry stays
   * null until initProductionAttributeDefinitions has filled it.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * The key is a child position (i_c or i_a); any other value is outside the two-row table and
   * throws.
   */
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  public common.Node evalUndecorate(common.DecoratedNode context) {
    // Rebuilds the node from the context's undecorated children, passed lazily so neither is
    // forced here; the origin is kept and uniqueness becomes false.
    return new PappType(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  
  /**
   * This production never forwards, so evalForward only signals an internal inconsistency if it is
   * called anyway.
   */
  public boolean hasForward() {
    return false;
  }
  
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:appType erroneously claimed to forward");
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
  
  public final java.lang.String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:definition:type:appType";
  }

  /**
   * The new origin points back at this node and, when a redex is given, at the redex too. Both
   * children are forced and duplicated with a null redex, so only the root of the copy records it.
   */
  public NType duplicate(common.Node redex, common.ConsCell notes) {
    final NOriginInfo oi;
  
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
  
    return new PappType(oi, isUnique, this.getChild_c().duplicate(null, notes), this.getChild_a().duplicate(null, notes));
  }

  public NType updateOriginInfo(final NOriginInfo oi) {
    // Keeps the children as stored, evaluated or not, and replaces only the origin information.
    return new PappType(oi, isUnique, this.child_c, this.child_a);
  }
  
  @Override
  public final TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:type:Type");

  }
  
  public static final class Factory extends common.NodeFactory<NType> {
    public final NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken by position (c, then a) and annotations are ignored; the origin comes
      // from the caller's context and uniqueness is false.
      return new PappType(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Curried runtime type matching getTypeUnparse: a two-argument function type applied in turn
      // to the result type and the two child types, all Type.
      return new common.AppTypeRep(
        new common.AppTypeRep(
          new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")),
          new common.BaseTypeRep("silver:compiler:definition:type:Type")),
        new common.BaseTypeRep("silver:compiler:definition:type:Type"));
    }

    public final String toString() {
      return "silver:compiler:definition:type:appType";
    }
  }
  
  /**
   * One shared factory and one shared prodleton serve all instances.
   */
  public static final common.NodeFactory<NType> factory = new Factory();

  public static final common.RTTIManager.Prodleton<PappType> prodleton = new Prodleton();

  @Override
  public common.RTTIManager.Prodleton<PappType> getProdleton() {
    return prodleton;
  }
  
  // Prodleton for PappType
  public static final class Prodleton extends common.RTTIManager.Prodleton<PappType> {

    @Override
    public PappType reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order: the requested result type must unify with Type, there must be exactly
      // two child ASTs, and the annotation list must be empty. The first failure throws
      // SilverError before any child is reified.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
      if(common.TypeRep.unify(resultType, givenType) == false)
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:appType AST.");
      if(childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:compiler:definition:type:appType expected 2 child(ren), but got " + childASTs.length + ".");
      
      final String[] expectedAnnotationNames = new String[] { };
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:appType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      Object c_c = null;
      try {
        // A failure while reifying a child is rethrown with the production name, the child's name,
        // the child count and the child's index, so the error trace shows which child failed.
        c_c = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]); 
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:appType", "c", 2, 0, e);
      }
      Object c_a = null;
      try {
        c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]); 
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:appType", "a", 2, 1, e);
      }
      // The origin records the source AST and the reification rules and is marked as coming from
      // reification.
      return new PappType(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_c, c_a);
    }

    @Override
    public PappType constructDirect(final Object[] children, final Object[] annos) {
      // Reads children[0] as c and children[1] as a, ignores annos, and builds the node with no
      // origin and uniqueness false.
      int counter = 0;
      final Object c_c = children[counter];
      counter++;
  
      final Object c_a = children[counter];
      counter++;
      
      counter = 0;
      return new PappType(c_c, c_a);
    }

    public String getName() {
      return "silver:compiler:definition:type:appType";
    }
  
    @Override
    public common.RTTIManager.Nonterminalton<NType> getNonterminalton() {
      return NType.nonterminalton;
    }
  
    public String getTypeUnparse() {
      return "(silver:compiler:definition:type:Type ::= silver:compiler:definition:type:Type silver:compiler:definition:type:Type)";
    }
    
    @Override
    public int getChildCount() {
      return 2;
    }
  
    @Override
    public int getAnnoCount() {
      return 0;
    }
  
    
    /**
     * occurs_inh is not declared in this class, so this resolves to the static field inherited
     * from NType.
     */
    public String[] getOccursInh() {
      return PappType.occurs_inh;
    }
    
    public String[] getChildNames() {
      return PappType.childNames;
    }
  
    public common.Lazy[][] getChildInheritedAttributes() {
      return PappType.childInheritedAttributes;
    }
    
    public String[] getChildTypes() {
      return PappType.childTypes;
    }
    
  }

  /**
   * Defines the kindrep and freeVariables equations of this production.
   */
  static void initProductionAttributeDefinitions() {
    // kindrep: the result kind of c's arrow kind; star if c's kind is not an arrow
    synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
      // Returns a thunk chain: matchExpr copies c's kindrep, the copy is decorated with no
      // inherited attributes, and the pattern body below inspects the decorated result.
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.Thunk<>(new common.Thunk.Evaluable<silver.compiler.definition.type.NKind>() {
          public final silver.compiler.definition.type.NKind eval() {
            final common.Thunk<silver.compiler.definition.type.NKind> matchExpr = new common.Thunk<>(new common.Thunk.Evaluable<silver.compiler.definition.type.NKind>() {
              public final silver.compiler.definition.type.NKind eval() {
                // attrAccessCopy wraps the kind read from child c in a new origin context tied to
                // this node before it is matched.
                return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NKind)context.childDecorated(i_c).synthesized(Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
              }
            });
            return new common.Thunk<>(new common.Thunk.Evaluable<silver.compiler.definition.type.NKind>() {
              public final silver.compiler.definition.type.NKind eval() {
                return (new common.PatternLazy<common.DecoratedNode, NKind>() {
                  public final silver.compiler.definition.type.NKind eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                    // The fallback case returns a fresh star kind whose origin is a new
                    // construction in this node's context.
                    final common.Thunk<silver.compiler.definition.type.NKind> matchFail = new common.Thunk<>(new common.Thunk.Evaluable<silver.compiler.definition.type.NKind>() {
                      public final silver.compiler.definition.type.NKind eval() {
                        return new common.Thunk<>(new common.Thunk.Evaluable<silver.compiler.definition.type.NKind>() {
                          public final silver.compiler.definition.type.NKind eval() {
                            new common.Thunk<>(new common.Thunk.Evaluable<silver.compiler.definition.type.NKind>() {
                              public final silver.compiler.definition.type.NKind eval() {
                                return (silver.compiler.definition.type.NKind)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:type:Type.sv:132:4\n")));
                              }
                            });
                            return new silver.compiler.definition.type.PstarKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
                          }
                        }).eval();
                      }
                    });
                    // If the scrutinee is not an arrow kind, the loop moves to its forward and
                    // tests again. Only a node with no forward falls back to matchFail, so a kind
                    // that forwards to an arrow still matches.
                    while (true) {
                      final common.DecoratedNode $scrutinee;
                      $scrutinee = scrutineeIter;
                      final common.Node $scrutineeNode = $scrutinee.getNode();
                      // Example: if c's kindrep is arrowKind(star, arrowKind(star, star)), this
                      // branch matches and kindrep evaluates to a copy of arrowKind(star, star),
                      // the arrow's second child.
                      if ($scrutineeNode instanceof ParrowKind) {
                        final common.Thunk<common.DecoratedNode> j = new common.Thunk<>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            return $scrutinee.childDecorated(0);
                          }
                        });
                        // Child 1 of the arrow is its result kind; wrapping it in a thunk means it
                        // is decorated only when the result below is evaluated.
                        final common.Thunk<common.DecoratedNode> k = new common.Thunk<>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            return $scrutinee.childDecorated(1);
                          }
                        });
                        return new common.Thunk<>(new common.Thunk.Evaluable<silver.compiler.definition.type.NKind>() {
                          public final silver.compiler.definition.type.NKind eval() {
                            final common.Thunk<silver.compiler.definition.type.NKind> matchFailInner = new common.Thunk<>(new common.Thunk.Evaluable<silver.compiler.definition.type.NKind>() {
                              public final silver.compiler.definition.type.NKind eval() {
                                return (silver.compiler.definition.type.NKind)matchFail.eval();
                              }
                            });
                            return new common.Thunk<>(new common.Thunk.Evaluable<silver.compiler.definition.type.NKind>() {
                              public final silver.compiler.definition.type.NKind eval() {
                                new common.Thunk<>(new common.Thunk.Evaluable<silver.compiler.definition.type.NKind>() {
                                  public final silver.compiler.definition.type.NKind eval() {
                                    return (silver.compiler.definition.type.NKind)matchFailInner.eval();
                                  }
                                });
                                return new common.Thunk<>(new common.Thunk.Evaluable<silver.compiler.definition.type.NKind>() {
                                  public final silver.compiler.definition.type.NKind eval() {
                                    // The matched result kind is undecorated and then duplicated
                                    // with an origin pointing at this node, so the returned kind
                                    // is a new tree rather than the arrow's own child.
                                    return (silver.compiler.definition.type.NKind)((common.Tracked)k.eval().undecorate()).duplicate(new common.OriginContext(context.getNode(), null));
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // Follows the forward chain step by step; every production in the chain is
                      // tested against ParrowKind before moving on.
                      if (scrutineeIter.getNode().hasForward())
                        { scrutineeIter = scrutineeIter.forward(); continue; }
                      else
                        return (silver.compiler.definition.type.NKind)matchFail.eval();
                    }
                  }
                }).eval(context, ((common.Decorable)matchExpr.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
              }
            }).eval();
          }
        }).eval();
      }
  
      @Override
      public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(131), Integer.valueOf(2), Integer.valueOf(135), Integer.valueOf(8), Integer.valueOf(3439), Integer.valueOf(3533)); }
    };
    // Both children's freeVariables are passed as lazies to PsetUnionTyVars, so they are computed
    // only when that function demands them.
    synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.type.PsetUnionTyVars.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_c, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(i_a, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type));
      }
      @Override
      public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(136), Integer.valueOf(2), Integer.valueOf(136), Integer.valueOf(71), Integer.valueOf(3536), Integer.valueOf(3605)); }
    };
  }
  
}
