/*
 * Runtime node for the flagSpec production, which has no children and carries four annotations: a
 * flag parser, a help string, a name and an optional parameter string. Nodes come from the public
 * constructors, from Factory.invoke with positional annotation arrays, from
 * Prodleton.constructDirect, or from Prodleton.reify. Before building a node, reify checks an AST
 * against the expected type, child count and annotation names, and then reifies each annotation.
 * updateAnnos makes a copy in which only the supplied annotations change. Every child accessor
 * reports nothing, and attribute lookups index static tables that all instances share.
 */
package silver.util.cmdargs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PflagSpec extends NFlagSpec {
  public static final String[] childNames = new String[]{};
  public static final String[] childTypes = new String[]{};
  /**
   * Every local-attribute table below is sized from this count, so lkey values passed to the local
   * getters must lie in [0, num_local_attrs).
   */
  public static final int num_local_attrs = silver.util.cmdargs.Init.count_local__ON__silver_util_cmdargs_flagSpec;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by num_syn_attrs. Because the table is static, every PflagSpec instance sees the same
   * entries.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Has zero length because the production has no children, so getChildInheritedAttributes throws
   * ArrayIndexOutOfBoundsException for any key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[0];
  /**
   * Slots in an follow the order flagParser, help, name, paramString. A null slot keeps this
   * node's value, and a null array returns this node unchanged. For example, {null, "h", null,
   * null} yields a new node that differs only in help.
   */
  @Override public final PflagSpec updateAnnos(Object[] an) {
    assert(!isUnique);

    if (an == null) return this;
    assert(an.length == 4);
    return new PflagSpec(
      an[0] != null ? an[0] : this.anno_silver_util_cmdargs_flagParser,
      an[1] != null ? an[1] : this.anno_silver_util_cmdargs_help,
      an[2] != null ? an[2] : this.anno_silver_util_cmdargs_name,
      an[3] != null ? an[3] : this.anno_silver_util_cmdargs_paramString);
  }

  /**
   * Only the four annotations reach the superclass; origin and isUnique__SG are accepted but not
   * forwarded.
   */
  public PflagSpec(final NOriginInfo origin, final boolean isUnique__SG, final Object anno_flagParser, final Object anno_help, final Object anno_name, final Object anno_paramString) {
    super(anno_flagParser, anno_help, anno_name, anno_paramString);
  }
  /**
   * The shorter constructors chain down to the full one, filling in false for uniqueness or null
   * for origin when either is not given.
   */
  public PflagSpec(final NOriginInfo origin, final Object anno_flagParser, final Object anno_help, final Object anno_name, final Object anno_paramString) {
    this(origin, false, anno_flagParser, anno_help, anno_name, anno_paramString);
  }
  public PflagSpec(final boolean isUnique__SG, final Object anno_flagParser, final Object anno_help, final Object anno_name, final Object anno_paramString) {
    this((NOriginInfo)null, isUnique__SG, anno_flagParser, anno_help, anno_name, anno_paramString);
  }
  public PflagSpec(final Object anno_flagParser, final Object anno_help, final Object anno_name, final Object anno_paramString) {
    this((NOriginInfo)null, anno_flagParser, anno_help, anno_name, anno_paramString);
  }
  /**
   * The switch has no cases, so every index falls through to null.
   */
  public String getNameOfChild(final int index) {
    switch(index) {
    }
    return null;
  }
  /**
   * Returns false for every index because there is no child to decorate.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    }
    return false;
  }
  public Object getChild(final int index) {
    switch(index) {
    }
    return null;
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    }
    return null;
  }
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    }
    return null;
  }
  public final int getNumberOfChildren() { return 0; }
  /**
   * Indexes the shared static table, so an out-of-range index throws instead of returning null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override public Lazy[] getLocalInheritedAttributes(final int lkey) {
    return localInheritedAttributes[lkey];
  }
  @Override public Lazy[] getChildInheritedAttributes(final int ckey) {
    return childInheritedAttributes[ckey];
  }
  @Override public boolean isLocalDecorable(final int lkey) {
    return localDecorable[lkey];
  }
  @Override public Lazy getLocal(final int lkey) {
    return localAttributes[lkey];
  }
  @Override public Lazy getLocalDecSite(final int lkey) {
    return localDecSites[lkey];
  }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName()
  {
    return "silver:util:cmdargs:flagSpec";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:util:cmdargs:FlagSpec");
  }
  static void initProductionAttributeDefinitions() {
  }
  /**
   * A single shared instance that exposes reflection and construction services for this
   * production.
   */
  public static final RTTIManager.Prodleton<PflagSpec> prodleton = new PflagSpec.Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PflagSpec> {
    @Override
    public PflagSpec reify(final NAST origAST, final ConsCell rules, final TypeRep originType, final NAST[] cs, final String[] annoNames, final NAST[] annoASTs) {
      // This check runs only when JVM assertions are enabled.
      assert(annoNames.length == annoASTs.length);
      int i_flagParser = 0;
      int i_help = 1;
      int i_name = 2;
      int i_paramString = 3;

      final TypeRep currType = new BaseTypeRep("silver:util:cmdargs:FlagSpec");
      // Unification must succeed before anything is built, so a caller expecting some other
      // nonterminal gets a SilverError that names both types.
      if (!TypeRep.unify(originType, currType)) {
        throw new SilverError("reify is constructing " + originType.toString() + ", but found " + currType.toString() + " production silver:util:cmdargs:flagSpec AST.");
      }
      if (cs.length != 0) {
        throw new SilverError("Production silver:util:cmdargs:flagSpec expected 0 child(ren), but got " + cs.length + ".");
      }

      // Arrays.equals compares position by position, so the same four names in a different order
      // are rejected, and so is any missing or extra name.
      String[] expectedAnnoNames = new String[]{"silver:util:cmdargs:flagParser", "silver:util:cmdargs:help", "silver:util:cmdargs:name", "silver:util:cmdargs:paramString"};
      if(!Arrays.equals(annoNames, expectedAnnoNames)){
        throw new SilverError("Production silver:util:cmdargs:flagSpec expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      }
      Object anno_flagParser = null;
      try {
        // Each annotation is reified against its declared type. A failure is rewrapped with the
        // production and annotation name, so the trace shows which annotation could not be built.
        anno_flagParser = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:Flag"), annoASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:util:cmdargs:flagSpec", "silver:util:cmdargs:flagParser", e);
      }
      Object anno_help = null;
      try {
        anno_help = Reflection.reify(rules, new BaseTypeRep("String"), annoASTs[1]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:util:cmdargs:flagSpec", "silver:util:cmdargs:help", e);
      }
      Object anno_name = null;
      try {
        anno_name = Reflection.reify(rules, new BaseTypeRep("String"), annoASTs[2]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:util:cmdargs:flagSpec", "silver:util:cmdargs:name", e);
      }
      Object anno_paramString = null;
      try {
        // The declared type is Maybe applied to String, written as an AppTypeRep of the two base
        // types.
        anno_paramString = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),new BaseTypeRep("String")), annoASTs[3]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:util:cmdargs:flagSpec", "silver:util:cmdargs:paramString", e);
      }
      // Built through the four-argument constructor, so the node has no origin and is not unique.
      return new PflagSpec(anno_flagParser, anno_help, anno_name, anno_paramString);
    }
    @Override
    public PflagSpec constructDirect(final Object[] a_children, final Object[] a_annotations) {
      // counter walks a_annotations in declaration order and ends at 4. a_children is never read,
      // and a_annotations needs at least four entries or indexing throws.
      int counter = 0;
      counter = 0;
      final Object anno_flagParser;
      anno_flagParser = a_annotations[counter];
      counter++;
      final Object anno_help;
      anno_help = a_annotations[counter];
      counter++;
      final Object anno_name;
      anno_name = a_annotations[counter];
      counter++;
      final Object anno_paramString;
      anno_paramString = a_annotations[counter];
      counter++;
      return new PflagSpec(anno_flagParser, anno_help, anno_name, anno_paramString);
    }
    @Override
    public String getName()
    {
      return "silver:util:cmdargs:flagSpec";
    }
    @Override
    public RTTIManager.Nonterminalton<NFlagSpec> getNonterminalton() {
      return NFlagSpec.nonterminalton;
    }
    @Override
    public String getTypeUnparse()
    {
      // A readable signature: no children before the semicolon, followed by the four named
      // annotations and their types.
      return "(silver:util:cmdargs:FlagSpec ::= ; flagParser::silver:util:cmdargs:Flag help::String name::String paramString::silver:core:Maybe<String>)";
    }
    @Override
    public int getChildCount() { return 0; }
    /**
     * Matches the four expected annotation names checked in reify and the four slots read in
     * constructDirect.
     */
    @Override
    public int getAnnoCount() { return 4; }
    public String[] getOccursInh()
    {
      // occurs_inh is not declared here; the field visible in this class's scope is returned.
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
  @Override
  public RTTIManager.Prodleton<PflagSpec> getProdleton() { return prodleton; }
  public static final NodeFactory<NFlagSpec> factory = new Factory();

  public static final class Factory extends NodeFactory<NFlagSpec> {
    public final NFlagSpec invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context and the children array are ignored. Annotations are taken positionally,
      // and the node is always created as not unique.
      return new PflagSpec(false, annotations[0], annotations[1], annotations[2], annotations[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // Built from the inside out: FunctionTypeRep with 0 and the four annotation names, then
      // applied in turn to Flag, String, String and Maybe String, and finally to the FlagSpec
      // result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[]{"flagParser", "help", "name", "paramString"}), new BaseTypeRep("silver:util:cmdargs:Flag")), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),new BaseTypeRep("String"))), new BaseTypeRep("silver:util:cmdargs:FlagSpec"));
    }
    @Override
    public final String toString() { return "silver:util:cmdargs:flagSpec"; }
  }
}
