/*
 * Represents the empty copper TermList: a leaf with no children that does not forward and instead
 * defines its own equations, an empty unparse string and an empty base for defs. Its static tables
 * follow the same layout as the cons production but are sized for zero children, and all instances
 * share them. initProductionAttributeDefinitions fills the synthesized table, so it has to run
 * before those attributes are read from a node, or getSynthesized returns null. Prodleton reifies
 * it from an AST with no children and no annotations, and Factory builds it from an origin context
 * alone.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAdefs;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtermListNull extends NTermList  {
  /**
   * With no children every child table is empty, and the child accessors below fall through their
   * empty switches to null or false.
   */
  public static final String[] childNames = new String[0];
  public static final String[] childTypes = new String[0];
  /**
   * Local tables stay parallel because each is sized by this Init count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_termListNull;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NTermList.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTermList.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Only the origin and uniqueness are stored; the shorter constructors default isUniqueInvocation
   * to false and origin to null.
   */
  public PtermListNull(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }
  public PtermListNull(final NOriginInfo origin) {
    this(origin, false);
  }
  public PtermListNull(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PtermListNull() {
    this(null);
  }
  @Override
  public final PtermListNull updateAnnos(final Object[] annos)  {
    // No annotations exist: null returns this node, and any other array must be empty and yields a
    // copy with the same origin.
    assert(!isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new PtermListNull(this.origin);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    }
    return null;
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    }
    return false;
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
    }
    return null;
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    }
    return null;
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    }
    return null;
  }
  @Override
  public final int getNumberOfChildren() {
    return 0;
  }
  @Override
  public Lazy getSynthesized(final int key) {
    return synthesizedAttributes[key];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public Node evalUndecorate(final DecoratedNode context) {
    // A leaf has nothing decorated beneath it, so the node itself serves as its undecorated form.
    return this;
  }
  @Override
  public boolean hasForward() {
    // Paired with evalForward, which only throws SilverInternalError; this production answers its
    // attributes from the equations set in initProductionAttributeDefinitions.
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:termListNull erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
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
  @Override
  public String getName() {
    return "silver:compiler:modification:copper:termListNull";
  }
  @Override
  public NTermList duplicate(final Node redex, final ConsCell notes) {
    // With a redex the origin records both this node and the redex; with none it records only this
    // node. There are no children, so the copy needs only the new origin and isUnique.
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }return new PtermListNull(oi, this.isUnique);
  }
  @Override
  public NTermList updateOriginInfo(final NOriginInfo oi) {
    // Like duplicate without building origin tracking: the given origin replaces the old one and
    // isUnique carries over.
    return new PtermListNull(oi, this.isUnique);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:modification:copper:TermList");
  }
  static void initProductionAttributeDefinitions() {
    {
        // unparse of the empty list is the empty string; getSourceLocation returns the Ploc of
        // this equation in the grammar file.
        synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TermList] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return new StringCatter("");
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/TermList.sv"), Integer.valueOf(60), Integer.valueOf(2), Integer.valueOf(60), Integer.valueOf(19), Integer.valueOf(1981), Integer.valueOf(1998));
          }
        };

      }
    {
        // The CAdefs slot is created only when empty, so an existing collection attribute in that
        // slot is reused rather than replaced, and this code then sets only its base.
        if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_copper_TermList] == null) {
          synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_copper_TermList] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_copper_TermList);
        }
        ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_copper_TermList]).setBase(new Lazy() {
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            // The base value of defs for the empty list is the empty list.
            return ConsCell.nil;
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/TermList.sv"), Integer.valueOf(61), Integer.valueOf(2), Integer.valueOf(61), Integer.valueOf(17), Integer.valueOf(2001), Integer.valueOf(2016));
          }
        });
      }
  }
  public static final RTTIManager.Prodleton<PtermListNull> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtermListNull> {
    public Prodleton() { }
    /**
     * Rejects a requested type that does not unify with TermList, any child AST and any
     * annotation, throwing SilverError at the first mismatch; otherwise builds a node whose origin
     * records the source AST and rules.
     */
    public PtermListNull reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TermList");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:termListNull AST.");
      }

      if (childASTs.length != 0) {
        throw new SilverError("Production silver:compiler:modification:copper:termListNull expected 0 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[] {
        };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:modification:copper:termListNull expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      return new PtermListNull(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
    }

    /**
     * Both arrays are ignored since there are no children or annotations to take.
     */
    public PtermListNull constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      counter = 0;
      return new PtermListNull();
    }

    public String getName() {
      return "silver:compiler:modification:copper:termListNull";
    }
    public RTTIManager.Nonterminalton<NTermList> getNonterminalton() {
      return NTermList.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:modification:copper:TermList ::= )";
    }
    public int getChildCount() {
      return 0;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }


  }
  public RTTIManager.Prodleton<PtermListNull> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NTermList> factory = new Factory();
  public static final class Factory extends NodeFactory<NTermList> {
    public final NTermList invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
      // Children and annotations are ignored; only the origin comes from originCtx.
      return new PtermListNull(originCtx.makeNewConstructionOrigin(true));
    }
    public final AppTypeRep getType() {
      // A zero-argument function type with no named parameters, applied to its TermList result.
      return new AppTypeRep(new FunctionTypeRep(0, new String[] {

          }), new BaseTypeRep("silver:compiler:modification:copper:TermList"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:modification:copper:termListNull";
    }
  }
}
