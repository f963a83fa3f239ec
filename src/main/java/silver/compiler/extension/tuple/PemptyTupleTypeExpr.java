/*
 * Defines the abstract-syntax node for the empty-tuple type expression `()`, which holds a
 * left-parenthesis and a right-parenthesis token as its two children. It reports its unparse as
 * "()" and its type representation as a tuple type with no elements. For any other attribute it
 * forwards to a freshly built nominal type expression naming silver:core:Unit. Per-production
 * attribute tables are static arrays shared by every instance and indexed by attribute ids from
 * Init. initProductionAttributeDefinitions fills the synthesized slots, and the nested Prodleton
 * and Factory build instances from reflected ASTs or from plain child arrays.
 */
package silver.compiler.extension.tuple;

import silver.compiler.definition.type.syntax.NTypeExpr;

public final class PemptyTupleTypeExpr extends NTypeExpr {
  /**
   * Child index 0 is the left parenthesis, stored under the name "_G_1", and index 1 is the right
   * parenthesis, stored under "_G_0". These constants must match the order of childNames, because
   * getNameOfChild, getChild and getChildLazy all switch on them.
   */
  public static final int i__G_1 = 0;
  public static final int i__G_0 = 1;
  public static final String childNames[] = { "_G_1", "_G_0" };

  /**
   * Holds one entry per child, so its length (2) also sets the number of rows in
   * childInheritedAttributes.
   */
  public static final String childTypes[] = { null, null };

  /**
   * This count sizes every local-attribute array below, so an index passed to the local accessors
   * must be below it or the lookup throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_emptyTupleTypeExpr;
  public static final String occurs_local[] = new String[num_local_attrs];
  /**
   * Holds one slot per synthesized attribute of TypeExpr and is shared by all instances. Only the
   * slots assigned in initProductionAttributeDefinitions are filled; getSynthesized returns null
   * for the rest.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_syn_attrs];
  /**
   * Has one row per child; the inner arrays are not allocated here, so a row stays null until
   * something else assigns it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[childTypes.length][];
  public static final boolean localDecorable[] = new boolean[num_local_attrs];
  public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
  public static final common.Lazy localDecSites[] = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Is sized by TypeExpr's inherited-attribute count and is returned as-is by
   * getForwardInheritedAttributes, so every instance shares it.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry per child; both are -1.
   */
  public static final int childInhContextTypeVars[] = { -1, -1 };
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];

  /**
   * Each child field holds either an unevaluated value or the already demanded token. The getters
   * overwrite it with the demanded result, so later reads see the evaluated object.
   */
  private Object lParen;
  private Object rParen;

  /**
   * This is the only constructor that stores state; the other three delegate here, defaulting the
   * origin to null and isUniqueInvocation to false.
   */
  public PemptyTupleTypeExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object alParen, Object arParen) {
    super(origin, isUniqueInvocation);

    lParen = alParen;
    rParen = arParen;
  }

  public PemptyTupleTypeExpr(final silver.core.NOriginInfo origin, Object alParen, Object arParen) {
    this(origin, false, alParen, arParen);
  }

  public PemptyTupleTypeExpr(final boolean isUniqueInvocation, Object alParen, Object arParen) {
    this(null, isUniqueInvocation, alParen, arParen);
  }

  public PemptyTupleTypeExpr(Object alParen, Object arParen) {
    this((silver.core.NOriginInfo)null, alParen, arParen);
  }

  public final silver.compiler.definition.core.TLParen_t getChild__G_1() {
    // demand forces a lazy child, and writing the result back caches it so the evaluation runs at
    // most once. The cast throws if the child is not a left-parenthesis token.
    final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t) common.Util.demand(lParen);
    lParen = result;
    return result;
  }

  public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
    final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t) common.Util.demand(rParen);
    rParen = result;
    return result;
  }

  @Override
  public final silver.compiler.extension.tuple.PemptyTupleTypeExpr updateAnnos(final Object[] rawAnnos) {
    // The node must not be a unique invocation. Like the length check below, this assert only runs
    // when assertions are enabled.
    assert !isUnique;
    // A null array means there are no annotation updates, so the same node is returned. Otherwise
    // the production declares zero annotations, so only an empty array is expected, and the copy
    // keeps this node's origin and child fields.
    if (rawAnnos == null) {
      return this;
    } else {
      assert rawAnnos.length == 0;
      return new silver.compiler.extension.tuple.PemptyTupleTypeExpr(origin, lParen, rParen);
    }
  }

  @Override
  public String getNameOfChild(final int index) {
    // Out-of-range indexes yield null rather than throwing.
    switch (index) {
    case i__G_1: return "_G_1";
    case i__G_0: return "_G_0";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Both children are terminal tokens, so every index, including ones out of range, reports
    // false.
    switch(index) {
    case i__G_1: return false;
    case i__G_0: return false;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case i__G_1: return getChild__G_1();
    case i__G_0: return getChild__G_0();
    default: return null;
    }
  }

  /**
   * Unlike getChild, this returns the stored field without forcing it. It may be a pending value
   * or the cached token, depending on whether getChild was called first.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i__G_1: return this.lParen;
    case i__G_0: return this.rParen;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Derived from childNames, so it returns 2.
    return childNames.length;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    // Reads the shared static table; an index at or beyond TypeExpr's synthesized count throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int prodOccurringId) {
    return localInheritedAttributes[prodOccurringId];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  // Forwards to the nominal type silver:core:Unit.
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Builds the tree qualified-name "silver" ":" ("core" ":" "Unit") inside a nominal type
    // expression, giving each constructed node a new construction origin that points back at the
    // context node. Each token is built lazily inside a thunk. The whole tree is then passed
    // through duplicateForForwarding with the tag "Type.sv:85:14", so it is recorded as this
    // node's forward.
    return new silver.compiler.definition.type.syntax.PnominalTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
      false,
      new silver.compiler.definition.core.PqNameTypeCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
        false,
        new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
          false,
          new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The location comes from fromMaybe. It uses the parsed origin location of the ambient
            // origin when that yields one, and otherwise the fixed default Ploc. Here the default
            // spans columns 32 to 38 and offsets 2624 to 2630, which is 6 characters, the length
            // of "silver".
            return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"),
              (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Type.sv"), 85, 32, 85, 38, 2624, 2630), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            })))
            );
          }
        })),
        new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The colon token uses the same fallback. Its default span is columns 38 to 39
            // (offsets 2630 to 2631), one character, directly after "silver".
            return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"),
              (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Type.sv"), 85, 38, 85, 39, 2630, 2631), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            })))
            );
          }
        }),
        new silver.compiler.definition.core.PqNameTypeCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
          false,
          new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            false,
            new common.Thunk(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The default span for "core" runs from column 39 to 43 (offsets 2631 to 2635), four
              // characters following the first colon.
              return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"),
                (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Type.sv"), 85, 39, 85, 43, 2631, 2635), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
              })))
              );
            }
          })),
          new common.Thunk(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The second colon's default span is column 43 to 44 (offsets 2635 to 2636).
              return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"),
                (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Type.sv"), 85, 43, 85, 44, 2635, 2636), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
              })))
              );
            }
          }),
          new silver.compiler.definition.core.PqNameTypeId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            false,
            new common.Thunk(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // "Unit" is built as an upper-case identifier token and ends the qualified name. Its
              // default span is columns 44 to 48 (offsets 2636 to 2640), four characters.
              return new silver.compiler.definition.core.TIdUpper_t(new common.StringCatter("Unit"),
                (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Type.sv"), 85, 44, 85, 48, 2636, 2640), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
              })))
              );
            }
          }))
        )
      )
    ).duplicateForForwarding(context.getNode(), "Type.sv:85:14");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    // This is the shared static array, not a per-node copy.
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int index) {
    // All four local accessors index arrays of length num_local_attrs, so any index must lie in
    // [0, num_local_attrs).
    return localIsForward[index];
  }

  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  @Override
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    // Entries of occurs_local are null unless assigned elsewhere, since the array is only
    // allocated here.
    return occurs_local[index];
  }

  @Override
  public String getName() {
    // This full production name also appears in Prodleton.getName, Factory.toString and the reify
    // error messages, so all of them must be changed together.
    return "silver:compiler:extension:tuple:emptyTupleTypeExpr";
  }

  @Override
  public silver.compiler.definition.type.syntax.NTypeExpr duplicate(final common.Node redex, final common.ConsCell forwardAfterNotes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, forwardAfterNotes, Boolean.valueOf(true), forwardAfterNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), forwardAfterNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new silver.compiler.extension.tuple.PemptyTupleTypeExpr(oi, isUnique, lParen, rParen);
  }

  @Override
  public silver.compiler.definition.type.syntax.NTypeExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Rebuilds the node with the given origin info while keeping the same child fields and
    // uniqueness.
    return new silver.compiler.extension.tuple.PemptyTupleTypeExpr(oi, isUnique, lParen, rParen);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
  }

  /**
   * Populates the shared synthesized table. It must run before any instance is asked for unparse
   * or typerep, or getSynthesized returns null for those slots.
   */
  static void initProductionAttributeDefinitions() {
    PemptyTupleTypeExpr.synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
         final common.OriginContext originCtx = context.originCtx;
         // The result is the constant "()", whatever text or location the child tokens carry.
         return new common.StringCatter("()");
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Type.sv"), 83, 2, 83, 21, 2541, 2560);
      }
    };
    PemptyTupleTypeExpr.synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
         final common.OriginContext originCtx = context.originCtx;
         // The type is a tuple type whose element list is empty, so `()` means a zero-element
         // tuple.
         return new silver.compiler.extension.tuple.PtupleType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
           false,
           common.ConsCell.nil
          );
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Type.sv"), 84, 2, 84, 30, 2563, 2591);
      }
    };
  }

  /**
   * Holds the single Prodleton instance used by getProdleton and by reflection.
   */
  public static final common.RTTIManager.Prodleton<silver.compiler.extension.tuple.PemptyTupleTypeExpr> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.tuple.PemptyTupleTypeExpr> {
    @Override
    public silver.compiler.extension.tuple.PemptyTupleTypeExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Reification checks, in order, that the requested result type unifies with TypeExpr, that
      // exactly 2 child ASTs are present and that no annotations are supplied. Only then does it
      // reify the children, so shape errors are reported before any child work.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:emptyTupleTypeExpr AST.");
      }
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:emptyTupleTypeExpr expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      }
      // The expected list is empty, so Arrays.equals fails for any non-empty annotationNames and
      // the error names the annotations that were given.
      final String[] expectedAnnotationNames = new String[] {
  };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:emptyTupleTypeExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      final Object alParen;
      try {
        // A failure reifying child 0 is wrapped with the production name, the child name "_G_1",
        // the child count 2 and the index 0, so the trace points at the exact child.
        alParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:emptyTupleTypeExpr", "_G_1", 2, 0, e);
      }
      final Object arParen;
      try {
        arParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:emptyTupleTypeExpr", "_G_0", 2, 1, e);
      }
      // The node's origin records that it came from reification of origAST under the given rules.
      return new silver.compiler.extension.tuple.PemptyTupleTypeExpr(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), alParen, arParen);
    }
    @Override
    public silver.compiler.extension.tuple.PemptyTupleTypeExpr constructDirect(final Object[] child, final Object[] anno) {
      // Children are read positionally, index 0 as the left parenthesis and index 1 as the right.
      // The anno array is not read, because the production has no annotations.
      int counter = 0;
      final Object alParen = child[counter++];
      final Object arParen = child[counter++];
      counter = 0;
      return new silver.compiler.extension.tuple.PemptyTupleTypeExpr(alParen, arParen);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:tuple:emptyTupleTypeExpr";
    }
    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NTypeExpr> getNonterminalton() {
      return silver.compiler.definition.type.syntax.NTypeExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:core:LParen_t silver:compiler:definition:core:RParen_t)";
    }
    @Override
    public int getChildCount() {
      // This count and the zero annotation count must agree with childNames and with the checks in
      // reify.
      return 2;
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
      return childNames;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public common.RTTIManager.Prodleton<silver.compiler.extension.tuple.PemptyTupleTypeExpr> getProdleton() { return prodleton; }

  public static final common.NodeFactory<NTypeExpr> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NTypeExpr> {
    public final NTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] becomes the left parenthesis and children[1] the right; annotations are
      // ignored. The node gets a fresh construction origin from originCtx and is never marked
      // unique.
      return new PemptyTupleTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Builds a two-argument function type by applying it to LParen_t, then RParen_t, then the
      // result type TypeExpr. This matches the signature string returned by getTypeUnparse.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
    }

    public final String toString() {
      return "silver:compiler:extension:tuple:emptyTupleTypeExpr";
    }
  }
}
