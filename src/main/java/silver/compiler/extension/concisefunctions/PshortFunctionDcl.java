/*
 * Models a concise function declaration made of the keyword, a Name, a FunctionSignature, an
 * equals token, an Expr and a semicolon, as an AGDcl node. The node computes only two synthesized
 * attributes itself: unparse and a base for moduleNames. Every other attribute comes from its
 * forward, which is a global value declaration. That declaration's type is a function type built
 * from the signature, and its value is a lambda over the signature's parameters with e as the
 * body. A single local, read from the signature's rhs attribute, supplies both the parameter types
 * and the lambda's parameters. All attribute tables are static and shared by every instance, and
 * their entries stay null until initProductionAttributeDefinitions and Init fill them.
 */
package silver.compiler.extension.concisefunctions;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.PglobalValueDclConcrete;

/**
 * Children are kept in the fields as passed, either unevaluated thunks or values, and are only
 * demanded when a getter asks for them. The shared static tables below dispatch attribute
 * evaluation by index.
 */
public final class PshortFunctionDcl extends NAGDcl {
  /**
   * Child positions 0 to 5 follow the order of the constructor parameters: fun, id, ns, equal, e,
   * semi. The _G_ slots hold the three terminal tokens.
   */
  public static final int i__G_5 = 0;
  public static final int i_id = 1;
  public static final int i_ns = 2;
  public static final int i__G_2 = 3;
  public static final int i_e = 4;
  public static final int i__G_0 = 5;
  /**
   * Null entries mark the terminal slots 0, 3 and 5. Those are the slots isChildDecorable rejects
   * and the static block leaves without inherited-attribute tables.
   */
  public static final String[] childTypes = {
    null,
    "silver:compiler:definition:core:Name",
    "silver:compiler:definition:core:FunctionSignature",
    null,
    "silver:compiler:definition:core:Expr",
    null
  };
  public static final String[] childNames = {"_G_5", "id", "ns", "_G_2", "e", "_G_0"};

  /**
   * The local-attribute count comes from Init and sizes every per-local table below. The index of
   * the single rhs local is likewise an Init constant.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_concisefunctions_shortFunctionDcl;
  public static final String[] occurs_local = new String[PshortFunctionDcl.num_local_attrs];
  /**
   * Sized by NAGDcl's synthesized count, so any AGDcl attribute index is in range. Entries this
   * production does not define remain null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];
  /**
   * One row per child (six in all). Only rows 1, 2 and 4 are allocated in the static block, so
   * rows for terminal children stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
  public static final common.Lazy[] localAttributes = new common.Lazy[PshortFunctionDcl.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PshortFunctionDcl.num_local_attrs];
  /**
   * A row is null unless allocated elsewhere. isLocalDecorable reads that null check, and the env
   * assignment in initProductionAttributeDefinitions writes into the rhs row, so that row must
   * already exist.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PshortFunctionDcl.num_local_attrs][];
  /**
   * Left empty here, so getForwardInheritedAttributes returns an array with no forward-specific
   * inherited equations filled in by this class.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PshortFunctionDcl.num_local_attrs];
  /**
   * A value of -1 for each of the six children.
   */
  public static final int[] childInhContextTypeVars = new int[]{
    -1,
    -1,
    -1,
    -1,
    -1,
    -1
  };
  public static final int[] localInhContextTypeVars = new int[PshortFunctionDcl.num_local_attrs];

  static {
    // Each row is sized by the child nonterminal's own inherited-attribute count, so equations can
    // be stored by that nonterminal's indices.
    childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NFunctionSignature.num_inh_attrs];
    childInheritedAttributes[4] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }

  /**
   * Each field starts as whatever the caller passed. The matching getter overwrites it with the
   * demanded value, so later reads skip evaluation.
   */
  private Object child_fun;
  private Object child_id;
  private Object child_ns;
  private Object child_equal;
  private Object child_e;
  private Object child_semi;

  /**
   * Nothing is demanded here. Children are forced only when a getter or getChild asks for them.
   */
  public PshortFunctionDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fun, final Object c_id, final Object c_ns, final Object c_equal, final Object c_e, final Object c_semi) {
    super(origin, isUniqueInvocation);
    this.child_fun = c_fun;
    this.child_id = c_id;
    this.child_ns = c_ns;
    this.child_equal = c_equal;
    this.child_e = c_e;
    this.child_semi = c_semi;
  }

  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PshortFunctionDcl(final silver.core.NOriginInfo origin, final Object c_fun, final Object c_id, final Object c_ns, final Object c_equal, final Object c_e, final Object c_semi) {
    this(origin, false, c_fun, c_id, c_ns, c_equal, c_e, c_semi);
  }

  /**
   * Delegates with a null origin.
   */
  public PshortFunctionDcl(final boolean isUniqueInvocation, final Object c_fun, final Object c_id, final Object c_ns, final Object c_equal, final Object c_e, final Object c_semi) {
    this(null, isUniqueInvocation, c_fun, c_id, c_ns, c_equal, c_e, c_semi);
  }

  /**
   * Null origin, and isUniqueInvocation false through the two-step delegation.
   */
  public PshortFunctionDcl(final Object c_fun, final Object c_id, final Object c_ns, final Object c_equal, final Object c_e, final Object c_semi) {
    this(null, c_fun, c_id, c_ns, c_equal, c_e, c_semi);
  }

  public final silver.compiler.extension.concisefunctions.TFun_kwd getChild__G_5() {
    // Demands the stored thunk or value, casts it to the token type, then caches it back into the
    // field. A wrong child type fails here with a ClassCastException.
    final silver.compiler.extension.concisefunctions.TFun_kwd result = (silver.compiler.extension.concisefunctions.TFun_kwd) common.Util.demand(this.child_fun);
    this.child_fun = result;
    return result;
  }

  public final silver.compiler.definition.core.NName getChild_id() {
    // Same demand-then-cache pattern; the cast fails if child 1 is not an NName.
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_id);
    this.child_id = result;
    return result;
  }

  public final silver.compiler.definition.core.NFunctionSignature getChild_ns() {
    // Caches the demanded signature. Both the forward and the rhs local read this child through
    // the decorated node, not through this getter.
    final silver.compiler.definition.core.NFunctionSignature result = (silver.compiler.definition.core.NFunctionSignature) common.Util.demand(this.child_ns);
    this.child_ns = result;
    return result;
  }

  public final silver.compiler.definition.core.TEqual_t getChild__G_2() {
    final silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t) common.Util.demand(this.child_equal);
    this.child_equal = result;
    return result;
  }

  public final silver.compiler.definition.core.NExpr getChild_e() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }

  public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
    final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.child_semi);
    this.child_semi = result;
    return result;
  }

  @Override
  public String getNameOfChild(final int index) {
    // An index outside 0 to 5 yields null instead of throwing.
    return index >= 0 && index < childNames.length ? childNames[index] : null;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // True only for 1, 2 and 4, the nonterminal children. These match the non-null childTypes
    // entries and the allocated childInheritedAttributes rows.
    return index == i_id || index == i_ns || index == i_e;
  }

  @Override
  public PshortFunctionDcl updateAnnos(final Object[] annos) {
    // No annotations: only an empty array is accepted, and the copy keeps origin and children.
    assert(!isUnique);
    // A null array means no annotation change, so the same node is returned rather than a copy.
    if (annos == null) {
      return this;
    }
    assert(annos.length == 0);
    // The copy passes raw child fields, so children that have not been demanded stay lazy in the
    // new node.
    return new PshortFunctionDcl(origin, child_fun, child_id, child_ns, child_equal, child_e, child_semi);
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    // The decorable locals are the ones given an inherited-attribute array (by Init).
    return localInheritedAttributes[key] != null;
  }

  @Override
  public Object getChild(final int index) {
    // Goes through the getters, so the selected child is demanded and cached. An unknown index
    // returns null.
    switch(index) {
    case PshortFunctionDcl.i__G_5:
      return this.getChild__G_5();
    case PshortFunctionDcl.i_id:
      return this.getChild_id();
    case PshortFunctionDcl.i_ns:
      return this.getChild_ns();
    case PshortFunctionDcl.i__G_2:
      return this.getChild__G_2();
    case PshortFunctionDcl.i_e:
      return this.getChild_e();
    case PshortFunctionDcl.i__G_0:
      return this.getChild__G_0();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field without demanding it. The result may be a thunk or an already
    // evaluated value, depending on earlier getter calls.
    switch(index) {
    case PshortFunctionDcl.i__G_5:
      return this.child_fun;
    case PshortFunctionDcl.i_id:
      return this.child_id;
    case PshortFunctionDcl.i_ns:
      return this.child_ns;
    case PshortFunctionDcl.i__G_2:
      return this.child_equal;
    case PshortFunctionDcl.i_e:
      return this.child_e;
    case PshortFunctionDcl.i__G_0:
      return this.child_semi;
    default:
      return null;
    }
  }

  // The children id and e are decorated where they appear inside the forward.
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    case PshortFunctionDcl.i_id:
      // Child 1 of the forward is the Name wrapper. Counting the forward's children from zero
      // gives the global keyword, Name, "::", cl, "=>", type, "=", lambda, ";". Index 1 is
      // therefore the wrapped id.
      return new common.Lazy(){
        @Override
        public final Object eval(final common.DecoratedNode context) {
          return context.forward().childDecorated(1);
        }
      };
    case PshortFunctionDcl.i_e:
      return new common.Lazy(){
        @Override
        public final Object eval(final common.DecoratedNode context) {
          // Index 7 of the forward is the lambda. Inside it, the children are the backslash token,
          // LambdaRHS, "->" and the body, so index 3 is the wrapped e. Changing the forward's
          // shape requires updating these indices.
          return context.forward().childDecorated(7).childDecorated(3);
        }
      };
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Matches the six child fields and the six entries in childNames and childTypes.
    return 6;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    // Returns null for any AGDcl synthesized attribute this production neither defines nor has
    // been given, leaving it to the forward.
    return PshortFunctionDcl.synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PshortFunctionDcl.localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PshortFunctionDcl.childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Terminal tokens are reused as stored. The three decorable children are replaced by
    // undecorated lazy versions taken from the decorated context.
    return new PshortFunctionDcl(this.origin, this.child_fun, context.childUndecoratedLazy(PshortFunctionDcl.i_id), context.childUndecoratedLazy(PshortFunctionDcl.i_ns), this.child_equal, context.childUndecoratedLazy(PshortFunctionDcl.i_e), this.child_semi);
  }

  @Override
  public boolean hasForward() {
    // Always true, so attributes not found in the local tables are taken from evalForward's
    // result.
    return true;
  }

  // Forwards to a global declaration whose value is a lambda over the signature's parameters with body e.
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Builds a PglobalValueDclConcrete whose children are the global keyword, the Name, "::", the
    // signature's cl attribute, "=>", a function type, "=", a lambda and ";". Each piece is
    // wrapped in a thunk, so nothing is built until it is demanded.
    return (common.Node) new PglobalValueDclConcrete(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Each synthesized token takes its location from the parsed location of the ambient
        // origin. When that Maybe is empty, PfromMaybe returns the PbogusLoc result instead. The
        // same pattern repeats for every token in the forward.
        return new silver.compiler.definition.core.TGlobal_kwd(new common.StringCatter("global"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Wraps the decoration of child id created here, instead of a copy. This matches
        // getChildDecSite, which locates id at index 1 of the forward.
        return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.createDecoratedChild(PshortFunctionDcl.i_id));
      }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), context.childDecoratedSynthesizedLazy(PshortFunctionDcl.i_ns, silver.compiler.extension.concisefunctions.Init.silver_compiler_extension_concisefunctions_cl__ON__silver_compiler_definition_core_FunctionSignature), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new silver.compiler.definition.core.TCtxArrow_t(new common.StringCatter("=>"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new silver.compiler.definition.type.syntax.PfunTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new silver.compiler.definition.type.syntax.Ppsignature(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.syntax.PpresentSignatureLhs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The function's return type comes from decorating the signature's lhs attribute, with
        // this node as parent and no inherited attributes, then reading its tyExpr.
        return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.syntax.NTypeExpr) ((common.Decorable) new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NFunctionLHS) context.childDecorated(2).synthesized(silver.compiler.extension.concisefunctions.Init.silver_compiler_extension_concisefunctions_lhs__ON__silver_compiler_definition_core_FunctionSignature))).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.extension.concisefunctions.Init.silver_compiler_extension_concisefunctions_tyExpr__ON__silver_compiler_definition_core_FunctionLHS));
      }
    })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new silver.compiler.definition.core.TCCEQ_t(new common.StringCatter("::="), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The parameter types come from the tyExprs attribute of the decorated rhs local. The
        // lambda's parameters come from that same local, so both stay consistent with one
        // signature.
        return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.syntax.NTypeExprs) context.localDecorated(silver.compiler.extension.concisefunctions.Init.silver_compiler_extension_concisefunctions_Syntax_sv_18_8_rhs__ON__silver_compiler_extension_concisefunctions_shortFunctionDcl).synthesized(silver.compiler.extension.concisefunctions.Init.silver_compiler_extension_concisefunctions_tyExprs__ON__silver_compiler_definition_core_ProductionRHS));
      }
    })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // This "=" token is rebuilt with its own location, while child_equal is not used in the
        // forward.
        return new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new silver.compiler.modification.lambda_fn.Plambda_c(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new silver.compiler.modification.lambda_fn.TLambda_kwd(new common.StringCatter("\\"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The lambda's parameter list is the rhs local's toLamRHS, which ties the lambda's
        // parameters to the signature's parameters.
        return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.modification.lambda_fn.NLambdaRHS) context.localDecorated(silver.compiler.extension.concisefunctions.Init.silver_compiler_extension_concisefunctions_Syntax_sv_18_8_rhs__ON__silver_compiler_extension_concisefunctions_shortFunctionDcl).synthesized(silver.compiler.extension.concisefunctions.Init.silver_compiler_extension_concisefunctions_toLamRHS__ON__silver_compiler_definition_core_ProductionRHS));
      }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new silver.compiler.modification.lambda_fn.TArrow_t(new common.StringCatter("->"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The lambda body wraps the decoration of child e created here. That is the site
        // getChildDecSite reaches through indices 7 and 3.
        return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.createDecoratedChild(PshortFunctionDcl.i_e));
      }
    })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // After the semicolon, the whole declaration goes through duplicateForForwarding with this
        // node, which gives the forward tree origins that point back to this node.
        return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })).duplicateForForwarding(context.getNode(), "Syntax.sv:22:4");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    // Returns the shared array left unfilled in this class.
    return PshortFunctionDcl.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    // Indexed by local key. There is no bounds check beyond Java's own, so the key must be below
    // num_local_attrs.
    return PshortFunctionDcl.localIsForward[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    // Returns the rhs local's definition once initProductionAttributeDefinitions has set it, and
    // null before that.
    return PshortFunctionDcl.localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    // localDecSites is never written in this class, so this returns whatever Init or other code
    // stored, or null.
    return PshortFunctionDcl.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PshortFunctionDcl.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    // Names come from occurs_local, which this class allocates but does not fill.
    return PshortFunctionDcl.occurs_local[index];
  }

  @Override
  public String getName() {
    // The same fully qualified production name is used by Factory.toString and Prodleton.getName.
    return "silver:compiler:extension:concisefunctions:shortFunctionDcl";
  }

  @Override
  public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
    // With a redex, the origin info records both this node and the redex. Without one, it records
    // only this node. In both cases the notes are kept and the same SET_AT_NEW_OIT kind is used.
    final silver.core.NOriginInfo oi;
    if(redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // The three nonterminal children are demanded and deep-duplicated with no redex, so only the
    // top node carries the redex. Terminal tokens are shared as stored.
    return new PshortFunctionDcl(oi, this.child_fun, this.getChild_id().duplicate(null, notes), this.getChild_ns().duplicate(null, notes), this.child_equal, this.getChild_e().duplicate(null, notes), this.child_semi);
  }

  @Override
  public silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Only the origin changes. Child fields, demanded or not, are shared with the new node.
    return new PshortFunctionDcl(oi, this.child_fun, this.child_id, this.child_ns, this.child_equal, this.child_e, this.child_semi);
  }

  @Override
  public final common.TypeRep getType() {
    // Reports the nonterminal type AGDcl, not the production, so unification sees every
    // shortFunctionDcl as an AGDcl.
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  public static final class Factory extends common.NodeFactory<NAGDcl> {
    @Override
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes exactly children[0] to [5] in declaration order and ignores the annotations array. A
      // shorter array throws ArrayIndexOutOfBoundsException.
      return new PshortFunctionDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // A six-argument function type applied in turn to Fun_kwd, Name, FunctionSignature, Equal_t,
      // Expr and Semi_t, then to the result type AGDcl.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[0]), new common.BaseTypeRep("silver:compiler:extension:concisefunctions:Fun_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:FunctionSignature")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:concisefunctions:shortFunctionDcl";
    }
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PshortFunctionDcl> {
    @Override
    public PshortFunctionDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Three checks come before any child is rebuilt: the requested type must unify with AGDcl,
      // there must be exactly six child ASTs, and the annotation names must equal an empty list. A
      // mismatch throws a SilverError describing it.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:concisefunctions:shortFunctionDcl AST.");
      }
      if(childASTs.length != 6) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:concisefunctions:shortFunctionDcl expected 6 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:concisefunctions:shortFunctionDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_fun = null;
      try {
        // Each child is reified against its expected type. A failure is rethrown as
        // ChildReifyTraceException carrying the production name, the child's name, the child count
        // 6 and the child's index, so the error points at the failing child.
        c_fun = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:concisefunctions:Fun_kwd"), childASTs[0]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:concisefunctions:shortFunctionDcl", "_G_5", 6, 0, e);
      }
      Object c_id = null;
      try {
        c_id = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:concisefunctions:shortFunctionDcl", "id", 6, 1, e);
      }
      Object c_ns = null;
      try {
        c_ns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:FunctionSignature"), childASTs[2]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:concisefunctions:shortFunctionDcl", "ns", 6, 2, e);
      }
      Object c_equal = null;
      try {
        c_equal = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[3]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:concisefunctions:shortFunctionDcl", "_G_2", 6, 3, e);
      }
      Object c_e = null;
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:concisefunctions:shortFunctionDcl", "e", 6, 4, e);
      }
      Object c_semi = null;
      try {
        c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:concisefunctions:shortFunctionDcl", "_G_0", 6, 5, e);
      }
      // The rebuilt node's origin records the source AST and the reification rules, marked
      // SET_FROM_REIFICATION_OIT.
      return new PshortFunctionDcl(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_fun, c_id, c_ns, c_equal, c_e, c_semi);
    }

    @Override
    public PshortFunctionDcl constructDirect(final Object[] children, final Object[] annos) {
      // Reads six children in order. The annotations are not used, and the node is built with a
      // null origin and isUniqueInvocation false.
      int counter = 0;
      final Object c_fun = children[counter++];
      final Object c_id = children[counter++];
      final Object c_ns = children[counter++];
      final Object c_equal = children[counter++];
      final Object c_e = children[counter++];
      final Object c_semi = children[counter++];
      counter = 0;
      return new PshortFunctionDcl(c_fun, c_id, c_ns, c_equal, c_e, c_semi);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:concisefunctions:shortFunctionDcl";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // A readable form of the signature: the AGDcl left side and the named, typed children, with
      // terminals shown in quotes.
      return "top::AGDcl ::= 'fun' id::Name ns::FunctionSignature '=' e::Expr ';' ";
    }

    @Override
    public int getChildCount() {
      // Matches getNumberOfChildren and the length of childNames.
      return 6;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PshortFunctionDcl.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PshortFunctionDcl.childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PshortFunctionDcl.childInheritedAttributes;
    }
  }

  /**
   * One shared Prodleton, returned by every instance's getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PshortFunctionDcl> prodleton = new Prodleton();

  @Override
  public common.RTTIManager.Prodleton<PshortFunctionDcl> getProdleton() {
    return PshortFunctionDcl.prodleton;
  }

  static void initProductionAttributeDefinitions() {
    // The moduleNames collection attribute is created only if no entry exists, so an existing one
    // is kept. setBase runs every time this method is called.
    if (PshortFunctionDcl.synthesizedAttributes [silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) PshortFunctionDcl.synthesizedAttributes [silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    ((common.CollectionAttribute)PshortFunctionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      // The base value is mempty from the List Plus monoid, so this production adds no module
      // names of its own.
      common.OriginContext originCtx = context.originCtx;
      
    /*const*/ return common.Util.<Object>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
  }});
    // Concatenates the parts with String append, nesting lazily from left to right.
    PshortFunctionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      
    // The pieces are "fun ", the id's unparse, the ns unparse with no space in between, " = ", the
    // e unparse, then ";". For example, unparses "f", "S" and "E" give "fun fS = E;".
    return /*Define.*/new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object [] { new common.StringCatter("fun "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object [] { /*Child*/context.childDecoratedSynthesizedLazy(PshortFunctionDcl.i_id, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object [] { /*Child*/context.childDecoratedSynthesizedLazy(PshortFunctionDcl.i_ns, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_FunctionSignature), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object [] { new common.StringCatter(" = "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object [] { /*Child*/context.childDecoratedSynthesizedLazy(PshortFunctionDcl.i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(";") }, null);
                  }
                }) }, null);
              }
            }) }, null);
          }
        }) }, null);
      }
    }) }, null);
  }};
    // The rhs local is a copy of the ProductionRHS held in the signature's rhs attribute. The
    // forward reads its tyExprs and toLamRHS.
    PshortFunctionDcl.localAttributes [silver.compiler.extension.concisefunctions.Init.silver_compiler_extension_concisefunctions_Syntax_sv_18_8_rhs__ON__silver_compiler_extension_concisefunctions_shortFunctionDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      
    return /*Define.*/new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NProductionRHS) context.childDecorated(PshortFunctionDcl.i_ns).synthesized(silver.compiler.extension.concisefunctions.Init.silver_compiler_extension_concisefunctions_rhs__ON__silver_compiler_definition_core_FunctionSignature));
  }};
    // Decorates the rhs local with the same env this AGDcl inherits. The row for this local must
    // already be allocated, or this assignment throws NullPointerException.
    PshortFunctionDcl.localInheritedAttributes [silver.compiler.extension.concisefunctions.Init.silver_compiler_extension_concisefunctions_Syntax_sv_18_8_rhs__ON__silver_compiler_extension_concisefunctions_shortFunctionDcl][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionRHS] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    
  return /*Inh.*/context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
}};
  }

  /**
   * A shared factory that builds nodes from a child array, using the origin context it is given.
   */
  public static final common.NodeFactory<NAGDcl> factory = new Factory();
}
