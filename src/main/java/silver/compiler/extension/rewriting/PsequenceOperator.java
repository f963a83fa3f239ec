/*
 * Defines the Silver production sequenceOperator, an Expr with two Expr children s1 and s2 around
 * an undecorated Sequence_t terminal. Its only direct attribute equation is unparse; for
 * everything else the node forwards to the application silver:rewrite:sequence(s1, s2) built in
 * evalForward. Children are stored lazily and forced on first access. Static tables indexed by
 * attribute or local number describe the production to the runtime. A Prodleton rebuilds nodes
 * from reflected ASTs, and a Factory builds them from a child array.
 */
package silver.compiler.extension.rewriting;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Child slots are fixed at three, and every per-child switch below uses the i_ constants, so
 * reordering children means editing all of them together.
 */
public final class PsequenceOperator extends NExpr {
  /**
   * These indices select entries in childNames and childTypes and in each per-child switch; s1 is
   * 0, the terminal is 1 and s2 is 2.
   */
  public static final int i_s1 = 0;
  public static final int i__G_1 = 1;
  public static final int i_s2 = 2;
  public static final String[] childNames = new String[] { "s1", "_G_1", "s2" };
  /**
   * The terminal child has no nonterminal type name, so its entry is null, which matches
   * isChildDecorable returning false for index 1.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_sequenceOperator;

  /**
   * Holds the names of local attributes for getNameOfLocalAttr, sized by the count registered for
   * this production in Init.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by synthesized-attribute number; initProductionAttributeDefinitions fills only the
   * unparse slot, and getSynthesized reads it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer index is a child index; only slots 0 and 2 get arrays, so slot 1 for the terminal
   * stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static { // initialize child inherited attributes
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * The local tables below are parallel arrays keyed by local index and read by the getLocal,
   * getLocalDecSite, isLocalDecorable and getLocalIsForward lookups.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Set to -1 for all three children, meaning no child takes an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either an unevaluated value or its demanded result; the getters
   * overwrite it with the result so later reads skip the demand.
   */
  private Object child_s1;
  private Object child__G_1;
  private Object child_s2;

  /**
   * Every other constructor funnels into this one; origin may be null, and the flag is kept in
   * isUnique.
   */
  public PsequenceOperator(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c__G_1, final Object c_s2) {
    super(origin, isUniqueInvocation);
    this.child_s1 = c_s1;
    this.child__G_1 = c__G_1;
    this.child_s2 = c_s2;
  }

  /**
   * The three shorter constructors fill in a null origin and/or a false isUniqueInvocation.
   */
  public PsequenceOperator(final NOriginInfo origin, final Object c_s1, final Object c__G_1, final Object c_s2) {
    this(origin, false, c_s1, c__G_1, c_s2);
  }

  public PsequenceOperator(final boolean isUniqueInvocation, final Object c_s1, final Object c__G_1, final Object c_s2) {
    this(null, isUniqueInvocation, c_s1, c__G_1, c_s2);
  }

  public PsequenceOperator(final Object c_s1, final Object c__G_1, final Object c_s2) {
    this(null, c_s1, c__G_1, c_s2);
  }

  /**
   * Util.demand forces the stored value, and the result is written back before the cast value is
   * returned.
   */
  public final NExpr getChild_s1() {
    final NExpr result = (NExpr) Util.demand(child_s1);
    child_s1 = result;
    return result;
  }

  public final TSequence_t getChild__G_1() {
    final TSequence_t result = (TSequence_t) Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }

  public final NExpr getChild_s2() {
    final NExpr result = (NExpr) Util.demand(child_s2);
    child_s2 = result;
    return result;
  }

  /**
   * There are no annotations: a null array returns this unchanged, and anything else must be empty
   * and yields a copy with the same lazy children and origin.
   */
  @Override
  public final PsequenceOperator updateAnnos(final Object[] annos) {
    assert(!isUnique);

    if (annos == null) {
      return this;
    } else {
      assert(annos.length == 0);
      return new PsequenceOperator(origin, child_s1, child__G_1, child_s2);
    }
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case i_s1: return "s1";
      case i__G_1: return "_G_1";
      case i_s2: return "s2";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i_s1: return true;
      case i__G_1: return false;
      case i_s2: return true;
      default: return false;
    }
  }

  /**
   * Forces the child through its getter; getChildLazy returns the stored field without forcing it,
   * so it may still be unevaluated.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_s1: return getChild_s1();
      case i__G_1: return getChild__G_1();
      case i_s2: return getChild_s2();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_s1: return child_s1;
      case i__G_1: return child__G_1;
      case i_s2: return child_s2;
      default: return null;
    }
  }

  /**
   * The decorated children live inside the forward tree, so each lambda walks there by child
   * position. For s1 it goes forward, then child 2 (the PsnocAppExprs argument list), then child 0
   * (PoneAppExprs), then child 0 (PpresentAppExpr), and then child 0, the wrapper. For s2 it goes
   * forward, then child 2, then child 2 (the second PpresentAppExpr), then child 0. The i_s1 and
   * i_s2 constants serve here only as the numbers 0 and 2.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      case i_s1: return (context) -> context.forward().childDecorated(i_s2).childDecorated(0).childDecorated(0).childDecorated(i_s1);
      case i_s2: return (context) -> context.forward().childDecorated(i_s2).childDecorated(i_s2).childDecorated(0);
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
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

  /**
   * Rebuilds the node from the undecorated forms of children 0 and 2, reusing the terminal as
   * stored, with the same origin.
   */
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    return new PsequenceOperator(origin, context.childUndecoratedLazy(0), child__G_1, context.childUndecoratedLazy(2));
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds the forward tree silver:rewrite:sequence(s1, s2). The function part is a qualified name
   * made of nested PqNameCons nodes for silver and rewrite ending in PqNameId for sequence, and
   * the arguments are a snoc list holding s1 and then s2. Each token is a lazy thunk whose
   * location comes from fromMaybe: the parsed location of the ambient origin if there is one,
   * otherwise a fixed location in Rewriting.sv. The whole tree is passed through
   * duplicateForForwarding with this node and the tag Rewriting.sv:33:14.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
		// Nesting order of the name: PbaseExpr wraps PqNameCons("silver", ":",
		// PqNameCons("rewrite", ":", PqNameId("sequence"))).
		return new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(33), Integer.valueOf(28), Integer.valueOf(33), Integer.valueOf(34), Integer.valueOf(1305), Integer.valueOf(1311)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		})), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(33), Integer.valueOf(34), Integer.valueOf(33), Integer.valueOf(35), Integer.valueOf(1311), Integer.valueOf(1312)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new TIdLower_t(new StringCatter("rewrite"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(33), Integer.valueOf(35), Integer.valueOf(33), Integer.valueOf(42), Integer.valueOf(1312), Integer.valueOf(1319)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		})), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(33), Integer.valueOf(42), Integer.valueOf(33), Integer.valueOf(43), Integer.valueOf(1319), Integer.valueOf(1320)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new TIdLower_t(new StringCatter("sequence"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(33), Integer.valueOf(43), Integer.valueOf(33), Integer.valueOf(51), Integer.valueOf(1320), Integer.valueOf(1328)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		})))))), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(33), Integer.valueOf(51), Integer.valueOf(33), Integer.valueOf(52), Integer.valueOf(1328), Integer.valueOf(1329)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Passes s1 in its decorated form from this node's context, so the argument is the
				// child decorated here and is not rebuilt from its undecorated tree.
				return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_s1));
			}
		}))), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(33), Integer.valueOf(62), Integer.valueOf(33), Integer.valueOf(63), Integer.valueOf(1339), Integer.valueOf(1340)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Same as the first argument but for s2, taken from child index 2 of this node.
				return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_s2));
			}
		}))), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(33), Integer.valueOf(74), Integer.valueOf(33), Integer.valueOf(75), Integer.valueOf(1351), Integer.valueOf(1352)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		})).duplicateForForwarding(context.getNode(), "Rewriting.sv:33:14");
  }

  /**
   * Returns the shared static table; this production fills no entries in it.
   */
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  /**
   * Local lookups index static arrays of length num_local_attrs, so a key outside that range
   * throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(int key) {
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
    return "silver:compiler:extension:rewriting:sequenceOperator";
  }

  /**
   * The new origin records this node, plus the redex when one is given, and is marked with
   * SET_AT_NEW_OIT. The two Expr children are forced and duplicated with a null redex, while the
   * terminal is reused as stored.
   */
  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PsequenceOperator(oi, this.isUnique, (getChild_s1()).duplicate(null, notes), child__G_1, (getChild_s2()).duplicate(null, notes));
  }

  /**
   * Swaps only the origin; the children are carried over without being forced.
   */
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PsequenceOperator(oi, this.isUnique, child_s1, child__G_1, child_s2);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Registers the unparse equation. It wraps both children's unparse strings in parentheses with "
   * <* " between them; for example, children unparsing to "a" and "b" give "(a <* b)".
   */
  static void initProductionAttributeDefinitions()
  {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { // The body of an attribute occurrence with πunparse⟨⟩.
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (StringCatter)((new StringCatter(new StringCatter("("), new StringCatter(((StringCatter)(context.childDecorated(i_s1)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter(new StringCatter(" <* "), new StringCatter(((StringCatter)(context.childDecorated(i_s2)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter(")")))))));
      }

      @Override
      public final NLocation getSourceLocation() {
        // Reports a fixed location in Rewriting.sv for this equation, independent of the node
        // being evaluated.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(32), Integer.valueOf(2), Integer.valueOf(32), Integer.valueOf(52), Integer.valueOf(1226), Integer.valueOf(1276));
      }
    };
  }

  /**
   * A single shared Prodleton instance; getProdleton returns it for every node of this production.
   */
  public static final RTTIManager.Prodleton<PsequenceOperator> prodleton = new Prodleton(); @Override public RTTIManager.Prodleton<PsequenceOperator> getProdleton() { return prodleton; }
  public static final class Prodleton extends RTTIManager.Prodleton<PsequenceOperator> {
    /**
     * Validates the AST before building anything. The result type must unify with Expr, there must
     * be exactly three children, and there must be no annotations; then each child is reified in
     * order with its declared type.
     */
    @Override public PsequenceOperator reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // The empty branch means success; on a failed unify the error names both the requested type
      // and Expr.
      if (TypeRep.unify(resultType, givenType)) {
      } else {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:sequenceOperator AST.");
      }

      // For example, two child ASTs give "expected 3 child(ren), but got 2.".
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:extension:rewriting:sequenceOperator expected 3 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[0];
      // Any annotation name at all fails here, since the expected list is empty.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:rewriting:sequenceOperator expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // Assigning the next variable inside each try lets Java see every variable as definitely
      // assigned after the blocks, since each catch rethrows; the null placeholders are
      // overwritten by the later reifications.
      Object c_s1 = null;
      Object c__G_1;
      try {
        c_s1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
        c__G_1 = null;
      }
      catch (SilverException e) {
        // The wrapped failure carries the child name, the child count 3 and the failing position,
        // here 0.
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:sequenceOperator", "s1", 3, 0, e);
      }

      Object c_s2;
      try {
        // The middle child is reified as a Sequence_t terminal, not as an Expr.
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:rewriting:Sequence_t"), childASTs[1]);
        c_s2 = null;
      }
      catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:sequenceOperator", "_G_1", 3, 1, e);
      }

      try {
        c_s2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      }
      catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:sequenceOperator", "s2", 3, 2, e);
      }

      // The origin points at the source AST with the rewrite rules and is marked as coming from
      // reification.
      return new PsequenceOperator(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c__G_1, c_s2);
    }

	@Override
	public PsequenceOperator constructDirect(final Object[] children, final Object[] annos) {
	  int counter = 0;
	  final Object c_s1 = children[counter]; counter++;
	  final Object c__G_1 = children[counter]; counter++;
	  final Object c_s2 = children[counter]; counter++;

	  counter = 0;
	  return new PsequenceOperator(c_s1, c__G_1, c_s2);
	}

    @Override
    public String getName() {
      return "silver:compiler:extension:rewriting:sequenceOperator";
    }

    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    /**
     * Shows the signature as the result type followed by the argument types in child order.
     */
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:extension:rewriting:Sequence_t silver:compiler:definition:core:Expr)";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    /**
     * Exposes the occurs_inh table to reflection.
     */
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
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * Takes children by position, derives the origin from originCtx and sets uniqueness to false;
     * annotations are ignored.
     */
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PsequenceOperator(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // The type is built as a curried application: a three-argument function type applied in turn
      // to Expr, Sequence_t and Expr for the arguments, and finally to Expr for the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:extension:rewriting:Sequence_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override
    public final String toString()
    {
      return "silver:compiler:extension:rewriting:sequenceOperator";
    }
  }
}
