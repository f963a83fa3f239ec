/*
 * Builds a childless, annotation-free, non-forwarding node of the TerminalPrefixItems nonterminal
 * whose three synthesized attributes are constants: unparse yields "all_marking", prefixItemNames
 * yields the empty list, and isAllMarking yields true. The attribute tables are static arrays
 * shared by every instance, and initProductionAttributeDefinitions fills the three synthesized
 * slots; until it runs, getSynthesized returns null for them. Instances come from the
 * constructors, from the factory during evaluation, or from the prodleton's reify and
 * constructDirect. duplicate and updateOriginInfo produce new instances that differ only in origin
 * information.
 */
package silver.compiler.modification.copper;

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
import common.StringCatter;
import common.TypeRep;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Instances carry no per-node state beyond the origin and uniqueness flag handled by the
 * superclass, so every lookup below goes through the static tables.
 */
public final class PallMarkingTerminalPrefixItems extends NTerminalPrefixItems {
    public static final String[] childNames = new String[0];
    public static final String[] childTypes = new String[0];
    /**
     * Sizes every per-local array below, so all of them share one index range.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_allMarkingTerminalPrefixItems;
    /**
     * Nothing in this file writes to the local tables, so their entries stay at Java defaults:
     * null for references and false for booleans.
     */
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Indexed by the Init attribute indices for TerminalPrefixItems; only the three slots set in
     * initProductionAttributeDefinitions are non-null.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NTerminalPrefixItems.num_syn_attrs];
    public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    /**
     * Kept for the interface even though hasForward is false.
     */
    public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerminalPrefixItems.num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];
    
    public static final int[] childInhContextTypeVars = new int[0];
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    /**
     * Every other constructor delegates here; a missing origin is passed as null and a missing
     * flag as false.
     */
    public PallMarkingTerminalPrefixItems(NOriginInfo origin, boolean isUnique) {
      super(origin, isUnique);
    }
    public PallMarkingTerminalPrefixItems(NOriginInfo origin) {
      this(origin, false);
    }
    public PallMarkingTerminalPrefixItems(boolean isUnique) {
      this(null, isUnique);
    }
    public PallMarkingTerminalPrefixItems() {
      this(null);
    }

    /**
     * With null annotations the same node is returned; otherwise the array must be empty, and the
     * copy keeps the origin but is built through the one-argument constructor, so its isUnique is
     * false.
     */
    public final PallMarkingTerminalPrefixItems updateAnnos(Object[] annos) {
      assert !isUnique;
      if (annos == null) {
        return this;
      }
      assert annos.length == 0;
      return new PallMarkingTerminalPrefixItems(origin);
    }


    /**
     * With no children, every index reaches the default branch, so the child accessors below
     * return null or false rather than throwing.
     */
    public String getNameOfChild(int childIndex) {
      switch (childIndex) {
      
      default:
        return null;
      }
    }
    public boolean isChildDecorable(int childIndex) {
      switch (childIndex) {
      
      default:
        return false;
      }
    }

    public Object getChild(int childIndex) {
      switch (childIndex) {
      
      default:
        return null;
      }
    }

    public Object getChildLazy(int childIndex) {
      switch (childIndex) {
      
      default:
        return null;
      }
    }

    public Lazy getChildDecSite(int childIndex) {
      switch (childIndex) {
      
      default:
        return null;
      }
    }

    public final int getNumberOfChildren() {
      return 0;
    }

    /**
     * A key beyond num_syn_attrs throws ArrayIndexOutOfBoundsException, and a key whose slot was
     * never filled returns null.
     */
    public Lazy getSynthesized(int key) {
      return synthesizedAttributes[key];
    }

    public Lazy[] getLocalInheritedAttributes(int key) {
      return localInheritedAttributes[key];
    }

    public Lazy[] getChildInheritedAttributes(int key) {
      return childInheritedAttributes[key];
    }

    /**
     * With no children there is nothing to undecorate, so the node itself is the undecorated form.
     */
    public Node evalUndecorate(DecoratedNode context) {
      return this;
    }

    public boolean hasForward() {
      return false;
    }

    /**
     * Reachable only if a caller ignores hasForward, which always returns false here.
     */
    public Node evalForward(DecoratedNode context) {
      throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
    }

    public Lazy[] getForwardInheritedAttributes() {
      return forwardInheritedAttributes;
    }

    public boolean getLocalIsForward(int key) {
      return localIsForward[key];
    }

    public boolean isLocalDecorable(int key) {
      return localDecorable[key];
    }

    public Lazy getLocal(int key) {
      return localAttributes[key];
    }

    public Lazy getLocalDecSite(int key) {
      return localDecSites[key];
    }

    public final int getNumberOfLocalAttrs() {
      return num_local_attrs;
    }

    public final String getNameOfLocalAttr(int index) {
      return occurs_local[index];
    }

    public String getName() {
      return "silver:compiler:modification:copper:allMarkingTerminalPrefixItems";
    }

    /**
     * With a forward, the new origin records both this node and the forward as redex, using
     * ephemeral for both rule lists; without one, only this node is recorded. The isUnique flag is
     * carried over in both cases.
     */
    public NTerminalPrefixItems duplicate(Node forward, ConsCell ephemeral) {
      final NOriginInfo oi;
      if (forward != null) {
        oi = new PoriginAndRedexOriginInfo(this, forward, ephemeral, true, ephemeral, OriginsUtil.SET_AT_NEW_OIT);
      } else {
        oi = new PoriginOriginInfo(this, true, ephemeral, OriginsUtil.SET_AT_NEW_OIT);
      }
      return new PallMarkingTerminalPrefixItems(oi, isUnique);
    }

    /**
     * Builds a new node instead of mutating this one, so the original keeps its old origin.
     */
    public NTerminalPrefixItems updateOriginInfo(final NOriginInfo newOrigin) {
      return new PallMarkingTerminalPrefixItems(newOrigin, isUnique);
    }

    /**
     * A fresh BaseTypeRep is allocated on each call.
     */
    public final TypeRep getType() {
      return new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItems");
    }

    /**
     * Each Lazy returns its constant without reading any attribute of the context, so evaluation
     * order among them does not matter.
     */
    static void initProductionAttributeDefinitions() {
      synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefixItems] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              // Wrapping the literal in StringCatter gives the string value the runtime expects
              // for unparse.
              return new StringCatter("all_marking");
          }
          // Builds a new Ploc on every call instead of caching one.
          public final NLocation getSourceLocation() {
              return new Ploc(
                  new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"),
                  Integer.valueOf(124),
                  Integer.valueOf(2),
                  Integer.valueOf(124),
                  Integer.valueOf(30),
                  Integer.valueOf(4696),
                  Integer.valueOf(4724)
              );
          }

        };
      synthesizedAttributes[Init.silver_compiler_modification_copper_prefixItemNames__ON__silver_compiler_modification_copper_TerminalPrefixItems] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              // ConsCell.nil is the shared empty list, so this production contributes no prefix
              // item names.
              return ConsCell.nil;
          }
          public final NLocation getSourceLocation() {
              return new Ploc(
                  new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"),
                  Integer.valueOf(125),
                  Integer.valueOf(2),
                  Integer.valueOf(125),
                  Integer.valueOf(27),
                  Integer.valueOf(4761),
                  Integer.valueOf(4786)
              );
          }

        };
      synthesizedAttributes[Init.silver_compiler_modification_copper_isAllMarking__ON__silver_compiler_modification_copper_TerminalPrefixItems] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              // Boolean.valueOf(true) returns the cached Boolean.TRUE instance.
              return Boolean.valueOf(true);
            }
          public final NLocation getSourceLocation() {
              return new Ploc(
                  new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"),
                  Integer.valueOf(126),
                  Integer.valueOf(2),
                  Integer.valueOf(126),
                  Integer.valueOf(26),
                  Integer.valueOf(4789),
                  Integer.valueOf(4813)
              );
          }

        };
    }
    /**
     * Single shared instance, also returned by getProdleton.
     */
    public static final RTTIManager.Prodleton<PallMarkingTerminalPrefixItems> prodleton = new Prodleton();
    public static final class Prodleton extends RTTIManager.Prodleton<PallMarkingTerminalPrefixItems> {
      public Prodleton() {
      }

      @Override
      public PallMarkingTerminalPrefixItems reify(final NAST origAST, final ConsCell rules, final TypeRep _resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        // Enforced only when Java assertions are enabled.
        assert annotationNames.length == annotationASTs.length;
        final TypeRep _givenType = new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItems");
        if (!TypeRep.unify(_resultType, _givenType)) {
          throw new common.exceptions.SilverError("reify is constructing " + _resultType.toString() + ", but found " + _givenType.toString() + " production silver:compiler:modification:copper:allMarkingTerminalPrefixItems AST.");
        }
        if (childASTs.length != 0) {
          throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:allMarkingTerminalPrefixItems expected " + 0 + " child(ren), but got " + childASTs.length + ".");
        }
        final String[] expectedAnnotationNames = new String[0];
        // Arrays.equals against an empty array is true only when annotationNames is also empty, so
        // any named annotation fails here.
        if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
           throw new common.exceptions.SilverError(
              "Production silver:compiler:modification:copper:allMarkingTerminalPrefixItems expected " + common.Util.namesToString(expectedAnnotationNames, "no") +
              " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."
           );
        }
        // The origin records origAST and the given rules and is marked as coming from reification.
        return new PallMarkingTerminalPrefixItems(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
  
      }

      @Override
      public PallMarkingTerminalPrefixItems constructDirect(final Object[] _children, final Object[] _anno_values) {
        int _count_children = 0;

        _count_children = 0;
        return new PallMarkingTerminalPrefixItems();
      }

      @Override
      public String getName() {
        return "silver:compiler:modification:copper:allMarkingTerminalPrefixItems";
      }
      @Override
      public RTTIManager.Nonterminalton<NTerminalPrefixItems> getNonterminalton() {
        return NTerminalPrefixItems.nonterminalton;
      }
      @Override
      public String getTypeUnparse() {
        // The empty right-hand side of the signature reflects the zero children.
        return "(silver:compiler:modification:copper:TerminalPrefixItems ::= )";
      }
      @Override
      public int getChildCount() {
        return 0;
      }
      @Override
      public int getAnnoCount() {
        return 0;
      }

      public String[] getOccursInh() {
        return PallMarkingTerminalPrefixItems.occurs_inh;
      }
      @Override
      public String[] getChildNames() {
        return PallMarkingTerminalPrefixItems.childNames;
      }
      @Override
      public String[] getChildTypes() {
        return PallMarkingTerminalPrefixItems.childTypes;
      }
      @Override
      public Lazy[][] getChildInheritedAttributes() {
        return PallMarkingTerminalPrefixItems.childInheritedAttributes;
      }
      
    }
    public RTTIManager.Prodleton<PallMarkingTerminalPrefixItems> getProdleton() {
      return prodleton;
    }
    
  /**
   * Shared factory through which evaluation creates new instances.
   */
  public static final NodeFactory<NTerminalPrefixItems> factory = new Factory();

  public static final class Factory extends NodeFactory<NTerminalPrefixItems> {
  	public Factory() {}

    @Override
    public final NTerminalPrefixItems invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PallMarkingTerminalPrefixItems(originCtx.makeNewConstructionOrigin(true), false);
    }
    
    @Override
    public final AppTypeRep getType() {
      // A function type with zero parameters whose result is TerminalPrefixItems, matching the
      // childless production.
      return new AppTypeRep(new FunctionTypeRep(0, new String[] {
        }), new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItems"));
    }
    
    @Override
    public final String toString() {
      // Gives the same full production name as getName.
      return "silver:compiler:modification:copper:allMarkingTerminalPrefixItems";
    }
  }
  }
