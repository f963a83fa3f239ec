/*
 * Implements the pluckTermDcl production of ValueDclInfo: a declaration node with one String
 * child, fn, and two annotations, sourceGrammar and sourceLocation. The attribute tables are
 * static, so every instance shares them, and initProductionAttributeDefinitions fills them;
 * instance accessors only index into them. The equations make fullName the fn string and isEqual a
 * match of the inherited compareTo node against another pluckTermDcl with the same fn. They also
 * set typeScheme to a terminal-id monotype and route references to PpluckTerminalReference and
 * definitions to the error factories. Factory and Prodleton build instances from raw child and
 * annotation arrays or from reified ASTs, taking the child first and the annotations in
 * grammar-then-location order.
 */
package silver.compiler.modification.copper;

public final class PpluckTermDcl extends silver.compiler.definition.env.NValueDclInfo {

  /**
   * Position of fn among the children; the equations and reify use it with childAsIs and
   * childASTs, so it must stay 0 to agree with the index switches below.
   */
  public static final int i_fn = 0;

  /**
   * Returned by getForwardInheritedAttributes; its length follows the inherited-attribute count of
   * ValueDclInfo.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.env.NValueDclInfo.num_inh_attrs];

  public static final String[] childNames = new String[] { "fn" };
  public static final String[] childTypes = new String[] { null };
  /**
   * Every per-local table below is sized by this count, and the get*Local* accessors index them
   * directly with the key they receive.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_pluckTermDcl;
  public static final String[] occurs_local = new String[num_local_attrs];

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * One entry per child, in the same order as childNames.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * One row per child, indexed by i_fn; rows not assigned stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  /**
   * Indexed by the ValueDclInfo attribute indices from Init; only the slots assigned in
   * initProductionAttributeDefinitions hold equations, and any other index returns null from
   * getSynthesized.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.env.NValueDclInfo.num_syn_attrs];

  /**
   * Holds either an unevaluated lazy value or, once getChild_fn has run, the demanded StringCatter
   * itself.
   */
  private Object fn;

  /**
   * The origin argument is neither passed to super nor stored; only the uniqueness flag and the
   * two annotations reach the superclass.
   */
  public PpluckTermDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object fn, final Object old_sourceGrammar, final Object old_sourceLocation) {
    super(isUniqueInvocation, old_sourceGrammar, old_sourceLocation);

    this.fn = fn;
  }
  /**
   * The shorter overloads fill in isUniqueInvocation = false and origin = null, then delegate to
   * the full constructor.
   */
  public PpluckTermDcl(final silver.core.NOriginInfo origin, final Object fn, final Object old_sourceGrammar, final Object old_sourceLocation) { this(origin, false, fn, old_sourceGrammar, old_sourceLocation); }
  public PpluckTermDcl(final boolean isUniqueInvocation, final Object fn, final Object old_sourceGrammar, final Object old_sourceLocation) { this(null, isUniqueInvocation, fn, old_sourceGrammar, old_sourceLocation); }
  public PpluckTermDcl(final Object fn, final Object old_sourceGrammar, final Object old_sourceLocation) { this(null, fn, old_sourceGrammar, old_sourceLocation); }

	public final common.StringCatter getChild_fn() {
		// The cast throws ClassCastException if the demanded value is not a StringCatter.
		final common.StringCatter result = (common.StringCatter)common.Util.demand(fn);
		// Overwrites the field with the forced value so later calls and getChildLazy return the
		// evaluated string without demanding again.
		fn = result;
		return result;
	}

  /**
   * Rebuilds the node with a new pair of annotations in the order sourceGrammar then
   * sourceLocation; a null entry keeps the current value. For example, {null, loc} keeps the
   * grammar and replaces only the location. A null array returns this node unchanged. The new node
   * shares fn as stored, which may still be lazy.
   */
  public final PpluckTermDcl updateAnnos(final Object[] annos) {
    assert (!isUnique);
    if (annos == null) return this;
    assert (annos.length == 2);
    return new silver.compiler.modification.copper.PpluckTermDcl(
      fn,
      ((annos[0] != null) ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar),
      ((annos[1] != null) ? annos[1] : anno_silver_compiler_definition_env_sourceLocation)
     );
  }

  public String getNameOfChild(final int index) {
    switch(index) {
    case 0: return "fn";
    default: return null;
    }
  }
  /**
   * fn is a plain String, so it is reported as not decorable at every index.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return false;
    default: return false;
    }
  }
  /**
   * Forces fn through getChild_fn, while getChildLazy below returns the stored value as it is,
   * possibly unevaluated.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_fn();
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return fn;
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
    return 1;
  }

  public final common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public final common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public final common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Undecorating returns this node itself, because it keeps no state beyond its child and
   * annotations.
   */
  public final common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
  public final boolean hasForward() { return false; }
  /**
   * hasForward is false, so a caller that checks it first never reaches this throw.
   */
  public final common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:pluckTermDcl erroneously claimed to forward"); }
  public final common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public final common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public final common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() {
    return "silver:compiler:modification:copper:pluckTermDcl";
  }
  /**
   * Builds a new BaseTypeRep on each call rather than caching one.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
  }

  public static final common.RTTIManager.Prodleton<PpluckTermDcl> prodleton = new Prodleton();

  /**
   * Installs this production's equations into the shared static table. Each equation reads its
   * node through the DecoratedNode context passed to eval, not through instance fields, so one
   * Lazy serves every instance.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy()  {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // childAsIs returns fn without decorating it, so fullName is exactly the fn string.
        return context.childAsIs(i_fn);
      }
      public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(798), java.lang.Integer.valueOf(816));}
    };
    // Equal when the compared declaration is also a pluckTermDcl with the same fn
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy()  {
      // Demands the inherited compareTo node lazily and runs a pattern match on it. The loop below
      // steps through that node and its forwards until one is a PpluckTermDcl, then compares fn
      // strings; if the chain ends without a match, matchFail decides the result.
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
          public final Boolean eval() {
            final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                return (common.DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
              }
            });
            return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
              public final Boolean eval() {
                // matchFail yields false: it builds a thunk around the error call but does not
                // evaluate it, so a compareTo of another production compares unequal instead of
                // raising.
                final common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
                    return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            return (Boolean)common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:copper:DclInfo.sv:35:2\n")));
                          }
                        });
                        return false;
                      }
                    }).eval();
                  }
                });
                return new common.PatternLazy<common.DecoratedNode, Boolean>() {
                  public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                    // Example: if compareTo is a node that forwards to a pluckTermDcl, the first
                    // pass fails the instanceof test, hasForward is true, the loop moves to the
                    // forward, and the second pass matches.
                    while(true) {
                    final common.DecoratedNode scrutinee = scrutineeIter;
                    final common.Node scrutineeNode = scrutinee.getNode();
                    // The test is on the undecorated node, so only this production matches, not
                    // other ValueDclInfo productions.
                    if (scrutineeNode instanceof PpluckTermDcl) {
                      final common.Thunk<common.StringCatter> fnValue = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                        public final common.StringCatter eval() {
                          // Reads child 0 (fn) of the matched node, only when the comparison
                          // demands it.
                          return (common.StringCatter)scrutinee.childAsIs(0);
                        }
                      });
                      return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                        public final Boolean eval() {
                          new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              return (Boolean)matchFail.eval();
                            }
                          });
                          return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              final common.Thunk<common.StringCatter> fn2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                public final common.StringCatter eval() {
                                  return (common.StringCatter)fnValue.eval();
                                }
                              });
                              // Compares this node's fn, still lazy, with the matched node's fn
                              // through the String Eq instance; for example "x" against "x" gives
                              // true and "x" against "y" gives false.
                              return ((Boolean)(new silver.core.Isilver_core_Eq_String()).getMember_eq().invoke(
                              new common.OriginContext(context.getNode(), null),
                              new Object[] {context.childAsIsLazy(PpluckTermDcl.i_fn),fn2}
                              , null)).booleanValue();
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                    // The end of the forward chain is reached without finding a pluckTermDcl, so
                    // the match falls back to matchFail.
                    if(!scrutineeIter.getNode().hasForward()){
                      return (Boolean)matchFail.eval();
                    }
                    scrutineeIter = (common.DecoratedNode)scrutineeIter.forward();
                    }
                  }
                }.eval(context, (common.DecoratedNode)matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }
      public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(819), java.lang.Integer.valueOf(837));}
    };
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy()  {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The type scheme is a monotype with no bound type variables, wrapping the terminal-id
        // type.
        return new silver.compiler.definition.type.PmonoType(
          (new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), 
          false, new silver.compiler.definition.type.PterminalIdType(
          (new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), 
          false));
      }
      public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(950), java.lang.Integer.valueOf(994));}
    };
    // Name references that resolve to this declaration are built by PpluckTerminalReference's
    // factory.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return PpluckTerminalReference.factory;
      }
      public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(45), java.lang.Integer.valueOf(1000), java.lang.Integer.valueOf(1043));}
    };
    // Value definitions for this name go to PerrorValueDef, and the two LHS dispatchers below go
    // to PerrorDefLHS and PerrorTransAttrDefLHS.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.core.PerrorValueDef.factory;
      }
      public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(36), java.lang.Integer.valueOf(1046), java.lang.Integer.valueOf(1080));}
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.core.PerrorDefLHS.factory;
      }
      public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), java.lang.Integer.valueOf(43), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(43), java.lang.Integer.valueOf(37), java.lang.Integer.valueOf(1083), java.lang.Integer.valueOf(1118));}
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.core.PerrorTransAttrDefLHS.factory;
      }
      public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), java.lang.Integer.valueOf(44), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(44), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(1121), java.lang.Integer.valueOf(1170));}
    };
  }

  /**
   * Shared NodeFactory that builds this production from positional arrays.
   */
  public static final common.NodeFactory<silver.compiler.definition.env.NValueDclInfo> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NValueDclInfo> {
    /**
     * Expects children[0] = fn, annotations[0] = sourceGrammar and annotations[1] =
     * sourceLocation. The node is never unique, and originCtx is not used.
     */
    public final silver.compiler.definition.env.NValueDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new silver.compiler.modification.copper.PpluckTermDcl(false, children[0], annotations[0], annotations[1]);
    }
    /**
     * Describes a one-child function String -> ValueDclInfo with named annotations
     * sourceGrammar::String and sourceLocation::Location, the type arguments nested in that order.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(
        new common.FunctionTypeRep(1, new String[] {"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")),
        new common.BaseTypeRep("String")),
        new common.BaseTypeRep("silver:core:Location")),
        new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
    }
    public final String toString() {
      return "silver:compiler:modification:copper:pluckTermDcl";
    }
  }

  public common.RTTIManager.Prodleton<PpluckTermDcl> getProdleton() {
    return prodleton;
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PpluckTermDcl> {

    /**
     * Checks the shape before building anything: the requested type must unify with ValueDclInfo,
     * there must be exactly one child AST, and the annotation names must match exactly. Each part
     * is then reified, and a failure in any one is wrapped in a trace exception naming the child
     * or annotation that failed.
     */
    public final PpluckTermDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] old_annotationNames, final silver.core.NAST[] old_annotationASTs) {
      {
        assert old_annotationNames.length == old_annotationASTs.length;
        // Fixed positions are safe here because the Arrays.equals check below has already
        // confirmed the name order.
        int i_sourceGrammar = 0;
        int i_sourceLocation = 1;
        final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
        if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:pluckTermDcl AST.");
        if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:pluckTermDcl expected 1 child(ren), but got " + childASTs.length + ".");
        final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
        // Arrays.equals depends on order, so the same two annotations supplied as location then
        // grammar are rejected.
        if (!java.util.Arrays.equals(old_annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:pluckTermDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(old_annotationNames, "none") + ".");
        final Object fn;
        try {
        // The child AST must reify to a String; a failure reports child index 0 out of 1.
        fn = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[PpluckTermDcl.i_fn]);
        } catch(common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:pluckTermDcl", "fn", 1, 0, e);
        }
        final Object sourceGrammar;
        try {
        sourceGrammar = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("String"), old_annotationASTs[i_sourceGrammar]);
        } catch(common.exceptions.SilverException e) {
          throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:pluckTermDcl", "silver:compiler:definition:env:sourceGrammar", e);
        }
        final Object sourceLocation;
        try {
        sourceLocation = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), old_annotationASTs[i_sourceLocation]);
        } catch(common.exceptions.SilverException e) {
          throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:pluckTermDcl", "silver:compiler:definition:env:sourceLocation", e);
        }
        return new silver.compiler.modification.copper.PpluckTermDcl(fn, sourceGrammar, sourceLocation);
      }
    }

    /**
     * Unlike reify, this does no type or count checks: it reads children[0] and then anns[0] and
     * anns[1], resetting the counter between the two arrays.
     */
    public final PpluckTermDcl constructDirect(final Object[] children, final Object[] anns) {
      int counter = 0;
      final Object fn = children[counter];
      counter++;

      counter = 0;

      final Object sourceGrammar = anns[counter];
      counter++;

      final Object sourceLocation = anns[counter];
      counter++;
      return new silver.compiler.modification.copper.PpluckTermDcl(fn, sourceGrammar, sourceLocation);
    }

    public final String getTypeUnparse() {
      return "(silver:compiler:definition:env:ValueDclInfo ::= String; sourceGrammar::String sourceLocation::silver:core:Location)";
    }

    public final common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NValueDclInfo> getNonterminalton() {
      return silver.compiler.definition.env.NValueDclInfo.nonterminalton;
    }

    public final String getName() {
      return "silver:compiler:modification:copper:pluckTermDcl";
    }
    public final int getChildCount() {
      return 1;
    }
    public final int getAnnoCount() {
      return 2;
    }

    public final String[] getChildNames() {
      return PpluckTermDcl.childNames;
    }
    public final String[] getChildTypes() {
      return PpluckTermDcl.childTypes;
    }
    public final common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

    public final String[] getOccursInh() {
      return occurs_inh;
    }
  }
}
