/*
 * Represents a production statement that declares a forward production attribute by name, as a
 * tree node with five children: three keyword tokens, a name and a semicolon token. Children are
 * stored either as thunks or as forced values, and each typed getter forces its child once and
 * caches the result in the same field. Static tables indexed by attribute numbers from Init hold
 * the equations, and initProductionAttributeDefinitions fills them with unparse text, a local
 * fName, a productionAttributes entry and two error checks. Prodleton rebuilds nodes from an AST
 * or from a plain child array, Factory builds them from call arguments, and the node never
 * forwards.
 */
package silver.compiler.definition.core;

import common.CollectionAttribute;
import common.Lazy;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PforwardProductionAttributeDcl extends NProductionStmt {
  
  /**
   * Child index constants in constructor order; getChild, getChildLazy, getNameOfChild and
   * isChildDecorable all switch on these, and childNames and childTypes are indexed by them.
   */
  public static final int i__G_4 = 0;
  public static final int i__G_3 = 1;
  public static final int i__G_2 = 2;
  public static final int i_a = 3;
  public static final int i__G_0 = 4;
  /**
   * Indexed by the child constants above; reify uses it to name the child whose reification failed
   * in the trace exception.
   */
  public static final String[] childNames = {
    "_G_4",
    "_G_3",
    "_G_2",
    "a",
    "_G_0" 
  };
  /**
   * Only the name child at index i_a carries a type name here; the three keyword tokens and the
   * semicolon have null.
   */
  public static final String[] childTypes = {
    null,
    null,
    null,
    "silver:compiler:definition:core:Name",
    null 
  };
  /**
   * Sizes every local table below; fName is the only local that this class writes an equation for.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_forwardProductionAttributeDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized attribute numbers; entries stay null until
   * initProductionAttributeDefinitions installs them, and attributes without an equation here stay
   * null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionStmt.num_syn_attrs];
  /**
   * One row per child, but the static block allocates only the i_a row, so
   * getChildInheritedAttributes returns null for the token children.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 for all five children, meaning no child has an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Initialize child inherited attribute info
    childInheritedAttributes[i_a] = new common.Lazy[NName.num_inh_attrs];
  }

  /**
   * Each child field holds either an unforced value or the forced result that a typed getter wrote
   * back.
   */
  private Object forwardKwd;
  private Object productionKwd;
  private Object attributeKwd;
  private Object child_a;
  private Object semi;

  /**
   * Primary constructor; the other three delegate here, defaulting origin to null and
   * isUniqueInvocation to false when omitted.
   */
  public PforwardProductionAttributeDcl(final NOriginInfo origin, boolean isUniqueInvocation, final Object p_forwardKwd, final Object p_productionKwd, final Object p_attributeKwd, final Object p_a, final Object p_semi) {
    super(origin, isUniqueInvocation);
    this.forwardKwd = p_forwardKwd;
    this.productionKwd = p_productionKwd;
    this.attributeKwd = p_attributeKwd;
    this.child_a = p_a;
    this.semi = p_semi;
  }

  public PforwardProductionAttributeDcl(final NOriginInfo origin, final Object p_forwardKwd, final Object p_productionKwd, final Object p_attributeKwd, final Object p_a, final Object p_semi) {
    this(origin, false, p_forwardKwd, p_productionKwd, p_attributeKwd, p_a, p_semi);
  }

  public PforwardProductionAttributeDcl(boolean isUniqueInvocation, final Object p_forwardKwd, final Object p_productionKwd, final Object p_attributeKwd, final Object p_a, final Object p_semi) {
    this(null, isUniqueInvocation, p_forwardKwd, p_productionKwd, p_attributeKwd, p_a, p_semi);
  }

  public PforwardProductionAttributeDcl(final Object p_forwardKwd, final Object p_productionKwd, final Object p_attributeKwd, final Object p_a, final Object p_semi) {
    this(null, p_forwardKwd, p_productionKwd, p_attributeKwd, p_a, p_semi);
  }

  /**
   * Forces the stored child with common.Util.demand, casts it to the keyword token type and writes
   * it back so later calls skip forcing; the getters that follow use the same pattern.
   */
  public final TForward_kwd getChild__G_4() {
    TForward_kwd result = (TForward_kwd) common.Util.demand(forwardKwd);
    forwardKwd = result;
    return result;
  }

  public final TProduction_kwd getChild__G_3() {
    TProduction_kwd result = (TProduction_kwd) common.Util.demand(productionKwd);
    productionKwd = result;
    return result;
  }

  public final TAttribute_kwd getChild__G_2() {
    TAttribute_kwd result = (TAttribute_kwd) common.Util.demand(attributeKwd);
    attributeKwd = result;
    return result;
  }

  /**
   * Returns the only decorable child; equations reach it through the decorated context via i_a
   * rather than through this getter.
   */
  public final NName getChild_a() {
    NName result = (NName) common.Util.demand(child_a);
    child_a = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    TSemi_t result = (TSemi_t) common.Util.demand(semi);
    semi = result;
    return result;
  }

  /**
   * Accepts only a non-unique node, which the assertion checks. This production has no
   * annotations, so null returns this and any other array must be empty. The copy reuses the child
   * fields as they are, forced or not, and is always non-unique.
   */
  @Override
  public final PforwardProductionAttributeDcl updateAnnos(Object[] ns) {
    assert !isUnique;
    if (ns == null) {
      return this;
    }
    assert ns.length == 0;
    return new PforwardProductionAttributeDcl(origin, forwardKwd, productionKwd, attributeKwd, child_a, semi);
  }

  @Override
  public String getNameOfChild(int i) {
    switch (i) {
    case i__G_4:
      return "_G_4";
    case i__G_3:
      return "_G_3";
    case i__G_2:
      return "_G_2";
    case i_a:
      return "a";
    case i__G_0:
      return "_G_0";
    default:
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(int i) {
    switch (i) {
    case i__G_4:
      return false;
    case i__G_3:
      return false;
    case i__G_2:
      return false;
    case i_a:
      return true;
    case i__G_0:
      return false;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(int i) {
    switch (i) {
    case i__G_4:
      return getChild__G_4();
    case i__G_3:
      return getChild__G_3();
    case i__G_2:
      return getChild__G_2();
    case i_a:
      return getChild_a();
    case i__G_0:
      return getChild__G_0();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(int i) {
    switch (i) {
    case i__G_4:
      return this.forwardKwd;
    case i__G_3:
      return this.productionKwd;
    case i__G_2:
      return this.attributeKwd;
    case i_a:
      return this.child_a;
    case i__G_0:
      return this.semi;
    default:
      return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(int i) {
    switch (i) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * May return null for any synthesized attribute that has no equation on this production.
   */
  public common.Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int attributeHeader) {
    return localInheritedAttributes[attributeHeader];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  @Override
  public common.Node evalUndecorate(common.DecoratedNode context) {
    return new PforwardProductionAttributeDcl(origin, forwardKwd, productionKwd, attributeKwd, context.childUndecoratedLazy(i_a), semi);
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public common.Node evalForward(common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:forwardProductionAttributeDcl erroneously claimed to forward");
  }

  /**
   * Shared static array sized by the nonterminal's inherited count; this class never fills it.
   */
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int localAttributeNumber) {
    return localIsForward[localAttributeNumber];
  }

  @Override
  public boolean isLocalDecorable(int localAttributeNumber) {
    return localDecorable[localAttributeNumber];
  }

  @Override
  public common.Lazy getLocal(int localAttributeNumber) {
    return localAttributes[localAttributeNumber];
  }

  @Override
  public common.Lazy getLocalDecSite(int localAttributeNumber) {
    return localDecSites[localAttributeNumber];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int attrNum) {
    return occurs_local[attrNum];
  }

  public String getName() {
    return "silver:compiler:definition:core:forwardProductionAttributeDcl";
  }

  /**
   * Copies this node with fresh origin info that records this node as its origin. With a redex it
   * builds PoriginAndRedexOriginInfo, and without one PoriginOriginInfo. The name child is forced
   * and duplicated recursively with a null redex, while the token children are shared.
   */
  public NProductionStmt duplicate(common.Node redex, common.ConsCell annotationValues) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, annotationValues, Boolean.valueOf(true), annotationValues, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), annotationValues, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PforwardProductionAttributeDcl(oi, isUnique, forwardKwd, productionKwd, attributeKwd, this.getChild_a().duplicate(null, annotationValues), semi);
  }

  public NProductionStmt updateOriginInfo(NOriginInfo oi) {
    // Swaps only the origin info, keeping isUnique and the child fields unforced.
    return new PforwardProductionAttributeDcl(oi, isUnique, forwardKwd, productionKwd, attributeKwd, child_a, semi);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Runtime type information for this production, used to reify it from an AST and to construct it
   * from a plain child array.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PforwardProductionAttributeDcl> {

    /**
     * Checks in order that the requested result type unifies with ProductionStmt, that there are
     * exactly five children and that there are no annotations, then reifies each child against its
     * declared type. For example, four children fail with the message "expected 5 child(ren), but
     * got 4."
     */
    public PforwardProductionAttributeDcl reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] children, java.lang.String[] annoNames, NAST[] annos) {
      assert annoNames.length == annos.length;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() +
                ", but found " + givenType.toString() + " production " +
                getName() + " AST.");
      }
      if (children.length != 5) {
        throw new common.exceptions.SilverError("Production " + getName() +
                " expected 5 child(ren), but got " + children.length + ".");
      }
      // The expected annotation list is empty, so any annotation name fails; namesToString
      // receives "no" and "none" as the wording for empty lists.
      String[] expectedAnnos = new String[] {};
      if (!java.util.Arrays.equals(annoNames, expectedAnnos)) {
        throw new common.exceptions.SilverError("Production " + getName() +
                " expected " + common.Util.namesToString(expectedAnnos, "no") +
                " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
      }
      Object p_forwardKwd = null;
      // A failure in a child is wrapped with the production name, that child's name and its index,
      // so a bad semicolon child is reported as "_G_0" at index 4.
      try {
        p_forwardKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Forward_kwd"), children[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(getName(), childNames[0], children.length, 0, e);
      }
      Object p_productionKwd = null;
      try {
        p_productionKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Production_kwd"), children[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(getName(), childNames[1], children.length, 1, e);
      }
      Object p_attributeKwd = null;
      try {
        p_attributeKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), children[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(getName(), childNames[2], children.length, 2, e);
      }
      Object p_a = null;
      try {
        p_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), children[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(getName(), childNames[3], children.length, 3, e);
      }
      Object p_semi = null;
      try {
        p_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), children[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(getName(), childNames[4], children.length, 4, e);
      }
      // The origin records the source AST and the rules with the reification marker, whereas the
      // Factory records a construction origin.
      return new PforwardProductionAttributeDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), p_forwardKwd, p_productionKwd, p_attributeKwd, p_a, p_semi);
    }

    /**
     * Reads the first five entries of children in constructor order; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public PforwardProductionAttributeDcl constructDirect(final Object[] children, final Object[] annotations) {
      int childCounter = 0;
      final Object p_forwardKwd = children[childCounter++];
      final Object p_productionKwd = children[childCounter++];
      final Object p_attributeKwd = children[childCounter++];
      final Object p_a = children[childCounter++];
      final Object p_semi = children[childCounter++];
      int annoCounter = 0;
      return new PforwardProductionAttributeDcl(p_forwardKwd, p_productionKwd, p_attributeKwd, p_a, p_semi);
    }

    public String getName() {
      return "silver:compiler:definition:core:forwardProductionAttributeDcl";
    }

    /**
     * Links this production to the shared ProductionStmt nonterminal metadata.
     */
    public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    public String getTypeUnparse() {
      // Same signature that Factory.getType builds as nested AppTypeRep values.
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Forward_kwd silver:compiler:definition:core:Production_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Semi_t)";
    }

    public int getChildCount() {
      return 5;
    }

    public int getAnnoCount() {
      return 0;
    }

    public java.lang.String[] getOccursInh() {
      return occurs_inh;
    }

    public java.lang.String[] getChildNames() {
      return childNames;
    }

    public java.lang.String[] getChildTypes() {
      return childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  /**
   * Every instance returns the one static Prodleton below.
   */
  public common.RTTIManager.Prodleton<PforwardProductionAttributeDcl> getProdleton() {
    return prodleton;
  }

  public static final common.RTTIManager.Prodleton<PforwardProductionAttributeDcl> prodleton = new Prodleton();

  /**
   * Installs all equations into the static tables and must run before any decoration reads them.
   * Collection attributes are created only when their slot is null, so a collection already
   * present is extended rather than replaced.
   */
  static void initProductionAttributeDefinitions() {
    common.Lazy equation;
    // Initialize synthesized attribute definitions
    // unparse
    equation = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
          new common.StringCatter("\tforward production attribute "),
          new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
                context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
                new common.StringCatter(";")
              }, null);
            }
          })
        }, null);
      }

      public final silver.core.NLocation getSourceLocation() {
        // Reports where this equation is defined in the grammar source, as a Ploc; the other
        // equations below do the same for their own definitions.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(255), Integer.valueOf(2), Integer.valueOf(255), Integer.valueOf(70), Integer.valueOf(9286), Integer.valueOf(9354));
      }

    };
    // Slot index comes from Init's unparse number for ProductionStmt.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = equation;

    // fName prod
    equation = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
          new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The inherited frame is decorated with no inherited attributes just to read its
              // fullName synthesized attribute.
              return ((common.Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
            }
          }),
          new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
                new common.StringCatter(":local:"),
                new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
                      context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt),
                      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
                            new common.StringCatter(":"),
                            context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)
                          }, null);
                        }
                      })
                    }, null);
                  }
                })
              }, null);
            }
          })
        }, null);
      }

      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(258), Integer.valueOf(2), Integer.valueOf(258), Integer.valueOf(78), Integer.valueOf(9398), Integer.valueOf(9474));
      }

    };
    // Stored under fName's local number; the productionAttributes and errors equations read it
    // back with localAsIsLazy.
    localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_forwardProductionAttributeDcl] = equation;

    // productionAttributes
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null)
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new CAproductionAttributes(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.compiler.definition.env.PforwardLocalDef.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_forwardProductionAttributeDcl), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The type comes from decorating the frame, taking its signature's outputElement,
                // decorating that and reading its typerep, which is then passed through
                // attrAccessCopy.
                return new common.OriginContext(context.getNode(), null).attrAccessCopy((((silver.compiler.definition.type.NType)((common.Decorable)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))));
              }
            }));
          }
        }),
        common.ConsCell.nil);
      }

      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(260), Integer.valueOf(2), Integer.valueOf(260), Integer.valueOf(126), Integer.valueOf(9478), Integer.valueOf(9602));
      }

    });

    // errors
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null)
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((java.lang.Integer)((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{
          new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return silver.compiler.definition.env.PgetValueDclAll.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_forwardProductionAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
            }
          })
        }, null)).intValue() > 1 ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_a), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
                  new common.StringCatter("Value \'"),
                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
                        context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_forwardProductionAttributeDcl),
                        new common.StringCatter("\' is already bound.")
                      }, null);
                    }
                  })
                }, null);
              }
            }));
          }
        }),
        common.ConsCell.nil) :
          common.ConsCell.nil;
      }

      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(262), Integer.valueOf(2), Integer.valueOf(265), Integer.valueOf(16), Integer.valueOf(9606), Integer.valueOf(9768));
      }

    });

    // Second error piece, added to the same errors collection as the first.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null)
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Decorates the frame and reads permitForwardProductionAttributes; when it is false, one
        // error is attached to this statement itself rather than to the name child.
        return !((java.lang.Boolean)((common.Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_permitForwardProductionAttributes__ON__silver_compiler_definition_core_BlockContext)).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("Forward production attributes are not valid in this context."));
          }
        }),
        common.ConsCell.nil) : common.ConsCell.nil;
      }

      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(267), Integer.valueOf(2), Integer.valueOf(269), Integer.valueOf(24), Integer.valueOf(9772), Integer.valueOf(9964));
      }

    });
  }

  /**
   * Shared static factory used to construct this production from call arguments.
   */
  public static final common.NodeFactory<NProductionStmt> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotForwardNodes) {
      return new PforwardProductionAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Curried function type: a five-argument FunctionTypeRep applied in turn to the four keyword
      // and name types, then Semi_t, then the ProductionStmt result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, (String[]) new String[]{}),
      new common.BaseTypeRep("silver:compiler:definition:core:Forward_kwd")),
      new common.BaseTypeRep("silver:compiler:definition:core:Production_kwd")),
      new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")),
      new common.BaseTypeRep("silver:compiler:definition:core:Name")),
      new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")),
      new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    /**
     * Prints the production's full name, the same string as getName.
     */
    public final String toString() {
      return "silver:compiler:definition:core:forwardProductionAttributeDcl";
    }
  }
}
