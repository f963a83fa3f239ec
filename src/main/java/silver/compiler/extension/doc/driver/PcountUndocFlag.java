/*
 * Represents one flag entry in a CmdArgs list: it holds the remaining arguments as its single
 * child, rest, and forwards to that child. Any attribute it does not define itself is therefore
 * left to the forward. It defines only two synthesized attributes, the ones at the countUndoc and
 * parseDocs indices, and both are the constant true. initProductionAttributeDefinitions installs
 * them in a static table that all nodes share. The child is stored possibly unevaluated and is
 * forced on first access. The nested Prodleton rebuilds nodes from reified ASTs or a children
 * array, and Factory builds them from a generic invocation.
 */
package silver.compiler.extension.doc.driver;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.TypeRep;

import silver.core.NOriginInfo;
import silver.util.cmdargs.NCmdArgs;

public final class PcountUndocFlag extends NCmdArgs {
  /**
   * Index of the only child; getChild, getChildLazy, getNameOfChild and isChildDecorable all
   * answer for index 0 and return null or false for any other.
   */
  public static final int i_rest = 0;
  public static final String[] childNames = new String[]{"rest"};
  public static final String[] childTypes = new String[]{"silver:util:cmdargs:CmdArgs"};
  /**
   * Taken from the generated Init counts, and every per-local array below is sized by it. If it is
   * zero those arrays are empty, and any key passed to getLocal or its siblings is out of range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_driver_countUndocFlag;
  public static final String[] occurs_local = new String[PcountUndocFlag.num_local_attrs];
  /**
   * Indexed by CmdArgs synthesized-attribute numbers. Only the two slots set in
   * initProductionAttributeDefinitions become non-null, and every other slot stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NCmdArgs.num_syn_attrs];
  /**
   * One row per child; the static block below allocates row 0 for rest.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PcountUndocFlag.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PcountUndocFlag.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PcountUndocFlag.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PcountUndocFlag.num_local_attrs][];
  /**
   * Sized for every CmdArgs inherited attribute, but no entry is assigned in this class, so
   * getForwardInheritedAttributes hands out an array of nulls.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NCmdArgs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PcountUndocFlag.num_local_attrs];
  
  // Initialize Inherited Attributes for Children
  static {
    // Allocates the inherited-attribute slots for child rest. No equation is stored in them here.
    PcountUndocFlag.childInheritedAttributes[0] = new Lazy[NCmdArgs.num_inh_attrs];
  }
  
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[PcountUndocFlag.num_local_attrs];
  
  // Child Variables
  private Object child_rest; 
  
  // Constructors
  public PcountUndocFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rest) {
    super(isUniqueInvocation);
    this.child_rest = c_rest;
    
  }
  
  public PcountUndocFlag(final NOriginInfo origin, final Object c_rest) {
    this(origin, false, c_rest);
  }
  
  public PcountUndocFlag(final boolean isUniqueInvocation, final Object c_rest) {
    this(null, isUniqueInvocation, c_rest);
  }
  
  public PcountUndocFlag(final Object c_rest) {
    this(null, c_rest);
  }
  
  // Accessors for children
  public final NCmdArgs getChild_rest() {
    NCmdArgs result = (NCmdArgs) common.Util.demand(this.child_rest);
    this.child_rest = result;
    return result;
  }
  
  // Copy method
  public final PcountUndocFlag updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if(annos == null) { return this; }
    assert annos.length == 0;
    return new PcountUndocFlag(this.child_rest);
    
  }
  
  @Override
  public java.lang.String getNameOfChild(final int index) {
    switch(index) {
        case 0:  return "rest";
        default:  return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
        case 0:  return true;
        default:  return false;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    switch(index) {
        // Goes through getChild_rest, so the child is forced and cached; getChildLazy below
        // returns the field as is, without forcing it.
        case 0:  return this.getChild_rest();
        default:  return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
        case 0:  return this.child_rest;
        default:  return null;
    }
  }
  
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
        // The decoration site of child rest is this node's forward, which evalForward builds
        // around that same decorated child.
        case 0:  return new common.Lazy() { @Override
          public Object eval(final common.DecoratedNode context) {
            return context.forward();
          }};
        default:  return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  // Forwarding and Inheritance
  
  @Override
  public common.Lazy getSynthesized(final int index) {
    // Returns the shared equation, or null for any attribute this production does not define.
    return PcountUndocFlag.synthesizedAttributes[index];
  }
  
  @Override
  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return PcountUndocFlag.localInheritedAttributes[key];
  }
  
  @Override
  public common.Lazy[] getChildInheritedAttributes(int key) {
    return PcountUndocFlag.childInheritedAttributes[key];
  }
  
  @Override
  public Node evalUndecorate(final common.DecoratedNode context) {
    // Builds the undecorated copy from the context's undecorated child, not from child_rest.
    return new PcountUndocFlag(context.childUndecoratedLazy(0));
  }
  
  @Override
  public boolean hasForward() {
    return true;
  }
  
  @Override
  public Node evalForward(final common.DecoratedNode context) {
    // The forward is the decorated rest child wrapped in DecorationSiteWrapper, so lookups that
    // fall through this node reach the remaining arguments.
    return new DecorationSiteWrapper(context.childDecorated(0));
  }
  
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return PcountUndocFlag.forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(int key) {
    return PcountUndocFlag.localIsForward[key];
  }
  
  @Override
  public boolean isLocalDecorable(int key) {
    return PcountUndocFlag.localDecorable[key];
  }
  
  @Override
  public common.Lazy getLocal(int key) {
    return PcountUndocFlag.localAttributes[key];
  }
  
  @Override
  public common.Lazy getLocalDecSite(int key) {
    return PcountUndocFlag.localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return PcountUndocFlag.num_local_attrs;
  }
  
  @Override
  public final java.lang.String getNameOfLocalAttr(int index) {
    return PcountUndocFlag.occurs_local[index];
  }
  
  @Override
  public java.lang.String getName() {
    return "silver:compiler:extension:doc:driver:countUndocFlag";
  }
  
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
  }
  
  
  /**
   * Must run before a node of this production is asked for either attribute; until then both slots
   * are null. Each equation ignores the context and returns true.
   */
  static void initProductionAttributeDefinitions() {
    PcountUndocFlag.synthesizedAttributes[Init.silver_compiler_extension_doc_driver_countUndoc__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() { @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return true;
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        // Gives the position of this equation in the grammar source file.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/driver/BuildProcess.sv"), 46, 2, 46, 24, 1096, 1118);
      }
    };
    PcountUndocFlag.synthesizedAttributes[Init.silver_compiler_extension_doc_driver_parseDocs__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() { @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return true;
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/driver/BuildProcess.sv"), 47, 2, 47, 23, 1121, 1142);
      }
    };
  }
  
  public static final class Prodleton extends common.RTTIManager.Prodleton<PcountUndocFlag> {
    public Prodleton () {}
    
    // Reification
    public PcountUndocFlag reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:driver:countUndocFlag AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:driver:countUndocFlag expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[]{};
      // The expected list is empty, so any annotation name fails. For example, names {"x"} make
      // Arrays.equals false.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:driver:countUndocFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_rest;
      try {
        c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:driver:countUndocFlag", "rest", 1, 0, e);
      }
      return new PcountUndocFlag(c_rest);
    }
    
    // Direct Construction
    public PcountUndocFlag constructDirect(final Object[] children, final Object[] annos) {
      // Only children[0] is read, and annos is ignored. An empty children array throws
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      Object c_rest = children[counter];
      counter++;
      counter = 0;
      return new PcountUndocFlag(c_rest);
    }
    
    // Metadata
    public String getName() {
      return "silver:compiler:extension:doc:driver:countUndocFlag";
    }
    
    public common.RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
      // Ties this production to the shared CmdArgs nonterminal descriptor.
      return silver.util.cmdargs.NCmdArgs.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
    }
    
    // Duplicate copy of structure stuff for access as singleton.
    public int getChildCount() {
      // Must agree with getNumberOfChildren and childNames: one child and no annotations.
      return 1;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return PcountUndocFlag.occurs_inh;
    }
    
    public String[] getChildNames() {
      return PcountUndocFlag.childNames;
    }
    
    public String[] getChildTypes() {
      return PcountUndocFlag.childTypes;
    }
    
    public common.Lazy[][] getChildInheritedAttributes() {
      return PcountUndocFlag.childInheritedAttributes;
    }
    
  }
  
  public common.RTTIManager.Prodleton<PcountUndocFlag> getProdleton() {
    return prodleton;
  }
  
  /**
   * The single Prodleton instance, returned by every node's getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PcountUndocFlag> prodleton = new Prodleton();
  
  @SuppressWarnings("unchecked")
  public static final common.NodeFactory<NCmdArgs> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NCmdArgs> {
    public Factory() {}
    
    // Invocation
    public final NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node from children[0]; originCtx and annotations are not used.
      return new PcountUndocFlag(false, children[0]);
    }
    
    // Type representation
    public final common.AppTypeRep getType() {
      // Encodes CmdArgs ::= CmdArgs as a one-argument function type applied first to the argument
      // type and then to the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep( 1, new String[]{ }), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs") ), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }
    
    // Function equivalent
    @SuppressWarnings("unchecked")
    public final String toString() {
      return "silver:compiler:extension:doc:driver:countUndocFlag";
    }
    
    
  }
  
}
