/*
 * Represents the empty NtNames list: a leaf with no children, no annotations and no forward. Its
 * unparse is the empty string and its names list is nil. Static attribute tables are sized from
 * Init counts. initProductionAttributeDefinitions must run before getSynthesized can return
 * definitions for unparse and names. The Prodleton checks an AST against this shape before
 * building a node. The Factory always returns the shared singleton.
 */
package silver.compiler.extension.nanopass;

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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * AST node for production silver:compiler:extension:nanopass:nilNtName
 */
public final class PnilNtName extends NNtNames {
  public static final String[] childNames = new String[0];
  public static final String[] childTypes = new String[0];
  /**
   * This count sizes every local-attribute table, so each local key must be smaller than it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_nilNtName;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Slots are addressed by the NtNames synthesized indices in Init. Only unparse and names are
   * filled, and the other slots remain null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NNtNames.num_syn_attrs];
  /**
   * No children, so there are no rows. getChildInheritedAttributes with any key throws an index
   * error.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Present for the runtime interface only, because this production never forwards.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NNtNames.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  public PnilNtName(final NOriginInfo origin, final boolean isUniqueInvocation) {super(isUniqueInvocation);}
  public PnilNtName(final NOriginInfo origin) { this(origin, false); }
  public PnilNtName(final boolean isUniqueInvocation) { this((NOriginInfo)null, isUniqueInvocation); }
  public PnilNtName() { this((NOriginInfo)null); }
  /**
   * Shared non-unique instance returned by the Factory.
   */
  public static final PnilNtName singleton = new PnilNtName();
  @Override
  public final PnilNtName updateAnnos(final Object[] annos) {
    // Re-annotating is allowed only on a non-unique node.
    assert !this.isUnique;
    // Null means no change, so the node returns itself. Otherwise the array must be empty, and a
    // new node is created.
    if (annos == null) return this;
    assert annos.length == 0;
    return new PnilNtName();
  }
  @Override
  public String getNameOfChild(int index) {
    // No children exist, so each index reaches the default and yields null or false.
    switch (index) {
    default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(int index) {
    switch (index) {
    default: return false;
    }
  }
  @Override
  public Object getChild(int index) {
    switch (index) {
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(int index) {
    switch (index) {
    default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(int index) {
    switch (index) {
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() { return 0; }
  @Override
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  @Override
  public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
  @Override
  public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production silver:compiler:extension:nanopass:nilNtName erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override
  public boolean getLocalIsForward(int key) { return localIsForward[key]; }
  @Override
  public boolean isLocalDecorable(int key) { return localDecorable[key]; }
  @Override
  public Lazy getLocal(int key) { return localAttributes[key]; }
  @Override
  public Lazy getLocalDecSite(int key) { return localDecSites[key]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:extension:nanopass:nilNtName"; }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:nanopass:NtNames");
  }

  // Static init for syn/inh
  static void initProductionAttributeDefinitions() {
    // The unparse of an empty list is the empty string.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_NtNames] = 
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          return new StringCatter("");
        }
        @Override
        public final NLocation getSourceLocation() {
          // Source position of this definition, used when evaluation errors are traced.
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(139), Integer.valueOf(2), Integer.valueOf(139), Integer.valueOf(19), Integer.valueOf(4854), Integer.valueOf(4871));
        }
      };
    // The names attribute is the empty list, so an empty NtNames contributes no names.
    synthesizedAttributes[Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_NtNames] = 
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          return ConsCell.nil;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(140), Integer.valueOf(2), Integer.valueOf(140), Integer.valueOf(17), Integer.valueOf(4874), Integer.valueOf(4889));
        }
      };
  }

  public static final RTTIManager.Prodleton<PnilNtName> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PnilNtName> {
    @Override
    public PnilNtName reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and annotation ASTs must be paired one to one.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:nanopass:NtNames");
      // The requested result type must unify with NtNames. A request for AttrNames, for instance,
      // fails here.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:nilNtName AST.");
      }

      // An AST with any child is rejected, for example two children gives "expected 0 child(ren),
      // but got 2".
      if (childASTs.length != 0) throw new SilverError("Production silver:compiler:extension:nanopass:nilNtName expected 0 child(ren), but got " + childASTs.length + ".");
      
      final String[] expectedAnnotationNames = new String[0];
      // No annotations are expected, so any supplied annotation name raises the error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:nanopass:nilNtName expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      // Builds a fresh node rather than reusing the singleton.
      return new PnilNtName();
    }
    @Override
    public PnilNtName constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;

      return new PnilNtName();
    }
    @Override
    public String getName() { return "silver:compiler:extension:nanopass:nilNtName"; }
    @Override
    public RTTIManager.Nonterminalton<NNtNames> getNonterminalton() { return NNtNames.nonterminalton; }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:nanopass:NtNames ::= )";
    }

    @Override
    public int getChildCount() { return 0; }
    @Override
    public int getAnnoCount() { return 0; }
    /**
     * Makes occurs_inh available through the prodleton for runtime type queries.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override public String[] getChildNames() { return childNames; }
    @Override public String[] getChildTypes() { return childTypes; }
    @Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<PnilNtName> getProdleton() { return prodleton; }

  //--------------- factory
  public static final NodeFactory<NNtNames> factory = new Factory();
  public static final class Factory extends NodeFactory<NNtNames> {
    public Factory() { }
    @Override
    public final NNtNames invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Arguments are ignored, and each call receives the same shared object.
      return PnilNtName.singleton;
    }
    @Override
    public final AppTypeRep getType() {
      // A function type with zero parameters that yields NtNames.
      return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:extension:nanopass:NtNames"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:nanopass:nilNtName"; }
  }
}
