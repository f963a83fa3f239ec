/*
 * Models one document setting of the DocConfigSetting kind that carries a single String child
 * named v, which is held as given and only forced on first typed read. A node comes from three
 * paths: the constructors directly, the Factory when the production is applied as a one-argument
 * function, and the Prodleton, which rebuilds a node from an AST after checking its type, child
 * count and annotations. getChild_v forces the stored value and writes it back over the field, so
 * later reads through getChild or getChildLazy see the forced String. The static tables are shared
 * by every instance, and this class writes no entries into them.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PgrammarTitleConfig extends NDocConfigSetting  {

        /**
         * Index of the sole child v, matching case 0 in every child lookup below.
         */
        public static final int i_v = 0;
      public static final String[] childNames = {"v"};
      public static final String[] childTypes = {null};
         /**
          * The local-attribute count comes from Init and sizes each per-local table that follows;
          * when it is zero those tables are empty and any key lookup throws
          * ArrayIndexOutOfBoundsException.
          */
         public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_grammarTitleConfig;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by all instances and sized by the inherited num_syn_attrs; getSynthesized indexes it
   * directly, so a slot never filled returns null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot, for child v; its inner array is not created in this class.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

    public static final int[] childInhContextTypeVars = {-1};
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the child as passed in, which may still need forcing by Util.demand, or, once getChild_v
   * has run, the forced StringCatter itself.
   */
  private Object child_v;

    /**
     * Every other constructor funnels here, passing a null origin or a false uniqueness flag when
     * they are omitted.
     */
    public PgrammarTitleConfig(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_v) {
this.child_v = c_v;
  }
  public PgrammarTitleConfig(final NOriginInfo origin, final Object c_v) {
    this(origin, false, c_v);
  }
  public PgrammarTitleConfig(final boolean isUniqueInvocation, final Object c_v) {
    this(null, isUniqueInvocation, c_v);
  }
  public PgrammarTitleConfig(final Object c_v) {
    this(null, c_v);
  }

/**
 * Forces the child with Util.demand, casts it to StringCatter and stores the result back, so the
 * forcing work happens at most once; a value of another type fails here with ClassCastException.
 */
public final StringCatter getChild_v() {
  final StringCatter result = (StringCatter)Util.demand(child_v);
  child_v = result;
  return result;
}

@Override
public final PgrammarTitleConfig updateAnnos(final Object[] annos) {
  assert !isUnique; // new AST is used, can't use unique trees
  // A null array means no annotation change, so the same node is returned; otherwise the array
  // must be empty, because this production has no annotations, and a fresh node wraps the same,
  // possibly still unforced, child.
  if(annos == null) {
    return this;
  }
  assert annos.length == 0;
  return new PgrammarTitleConfig(child_v);
}

    @Override
  public String getNameOfChild(final int index) {
    // Only index 0 has a name; any other index yields null rather than an exception.
    switch(index) {
            case 0: {
        return "v";
      }
      default:
        return null;
    }
  }

    @Override
  public boolean isChildDecorable(final int index) {
    // v is a plain String value, so every index reports not decorable.
    switch(index) {
                  case 0:
                        return false;
                  default:
        return false;
    }
  }

    @Override
  public Object getChild(final int index) {
    // Unlike getChildLazy, index 0 here forces the child through getChild_v.
    switch(index) {
        case 0:
                            return getChild_v();
    default:
      return null;
  }
  }

    @Override
    public Object getChildLazy(final int index) {
    switch(index) {
        case 0:
                            // Returns the field as stored, which is the forced value only if
                            // getChild_v already ran.
                            return child_v;
    default:
      return null;
  }
  }

    @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch(index) {
      default:
        return null;
    }
  }

    @Override
  public final int getNumberOfChildren() {
    return 1;
  }

    @Override
  public Lazy getSynthesized(final int index) {
    // No bounds check: an index at or above num_syn_attrs throws ArrayIndexOutOfBoundsException.
    return (Lazy)synthesizedAttributes[index];
  }

    @Override
    public Lazy[] getLocalInheritedAttributes(final int key) {
        return localInheritedAttributes[key];
    }

    @Override
    public Lazy[] getChildInheritedAttributes(final int key) {
        // Only key 0 is in range, since the table has one slot.
        return childInheritedAttributes[key];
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

    @Override public String getName() { return "silver:compiler:extension:doc:core:grammarTitleConfig"; }
    @Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"); }

    @SuppressWarnings("unchecked")
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PgrammarTitleConfig> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PgrammarTitleConfig> {

    public Prodleton() {
      super();

    }
    @Override
        public PgrammarTitleConfig reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in a fixed order, result type, then child count, then annotation names, and
      // each failure throws SilverError naming the production before any child is reified.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:grammarTitleConfig AST.");
      }
    	      if(childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:extension:doc:core:grammarTitleConfig expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // Compared against an empty array, so any annotation name at all is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:doc:core:grammarTitleConfig expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_v = null;
      // The child is reified as a String; a SilverException is rethrown as
      // ChildReifyTraceException with the production and child names, so the failing child can be
      // traced.
      try { c_v = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:doc:core:grammarTitleConfig", "v", 1, 0, e); }

      return new PgrammarTitleConfig(c_v);

    }
    @Override
        public PgrammarTitleConfig constructDirect(final Object[] children, final Object[] anno) {
      // children[0] is taken as v without forcing; anno is never read, since the production has no
      // annotations.
      int counter = 0;
      final Object c_v = children[counter];
      counter++;

      counter = 0;
      return new PgrammarTitleConfig(c_v);

    }
    @Override
        public String getName() {
      return "silver:compiler:extension:doc:core:grammarTitleConfig";
    }
    @Override
    public RTTIManager.Nonterminalton<NDocConfigSetting> getNonterminalton() {
        return NDocConfigSetting.nonterminalton;
    }
    @Override
            public String getTypeUnparse() {
      return "(silver:compiler:extension:doc:core:DocConfigSetting ::= String)";
    }
        @Override
    public int getChildCount() {
      return 1;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }

      public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
        public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }
      @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
    @Override
  public RTTIManager.Prodleton<PgrammarTitleConfig> getProdleton() { return prodleton; }

    public static final NodeFactory<NDocConfigSetting> factory = new Factory();

    public static final class Factory extends NodeFactory<NDocConfigSetting> {
      public Factory() { super(); }
      @Override
            public final NDocConfigSetting invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
        // Applies the production to one argument: children[0] becomes v, the node is built as not
        // unique, and originCtx and annotations are not used.
        return new PgrammarTitleConfig(false, children[0]);
      }
    @Override
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting")); }
    @Override
    public final String toString() { return "silver:compiler:extension:doc:core:grammarTitleConfig"; }
    }}
