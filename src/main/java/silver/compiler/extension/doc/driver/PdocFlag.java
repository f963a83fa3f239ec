/*
 * Represents one flag entry in a CmdArgs list that holds the remaining arguments as its single
 * child, rest. The node forwards to that child, so any attribute it does not define is left to the
 * forward. Only two synthesized attributes are defined here, those at the docGeneration and
 * parseDocs indices, and both are the constant true. initProductionAttributeDefinitions places
 * them in a static table shared by every node. The child may be stored unevaluated and is forced
 * on first access. The nested Prodleton rebuilds nodes from reified ASTs or a children array, and
 * Factory builds them from a generic invocation.
 */
package silver.compiler.extension.doc.driver;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.TypeRep;

import silver.core.NOriginInfo;
import silver.util.cmdargs.NCmdArgs;

public final class PdocFlag extends NCmdArgs {
  /**
   * Index of the only child. The child accessors answer for index 0 and return null or false for
   * every other index.
   */
  public static final int i_rest = 0;
  public static final String[] childNames = new String[]{"rest"};
  public static final String[] childTypes = new String[]{"silver:util:cmdargs:CmdArgs"};
  /**
   * Comes from the generated Init counts and sizes every per-local array below. If it is zero, any
   * key given to getLocal and the related lookups is out of range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_driver_docFlag;
  public static final String[] occurs_local = new String[PdocFlag.num_local_attrs];
  /**
   * Indexed by CmdArgs synthesized-attribute numbers. Only the two slots assigned in
   * initProductionAttributeDefinitions become non-null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NCmdArgs.num_syn_attrs];
  /**
   * One row per child; row 0, for rest, is allocated in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PdocFlag.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PdocFlag.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PdocFlag.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PdocFlag.num_local_attrs][];
  /**
   * No entry is assigned in this class, so getForwardInheritedAttributes returns an array whose
   * slots are all null.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NCmdArgs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PdocFlag.num_local_attrs];
  
  // Initialize Inherited Attributes for Children
  static {
    // Creates the inherited-attribute slots for child rest, without storing any equation in them.
    PdocFlag.childInheritedAttributes[0] = new Lazy[NCmdArgs.num_inh_attrs];
  }
  
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[PdocFlag.num_local_attrs];
  
  // Child Variables
  private Object child_rest; 
  
  // Constructors
  public PdocFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rest) {
    super(isUniqueInvocation);
    this.child_rest = c_rest;
    
  }
  
  public PdocFlag(final NOriginInfo origin, final Object c_rest) {
    this(origin, false, c_rest);
  }
  
  public PdocFlag(final boolean isUniqueInvocation, final Object c_rest) {
    this(null, isUniqueInvocation, c_rest);
  }
  
  public PdocFlag(final Object c_rest) {
    this(null, c_rest);
  }
  
  // Accessors for children
  public final NCmdArgs getChild_rest() {
    NCmdArgs result = (NCmdArgs) common.Util.demand(this.child_rest);
    this.child_rest = result;
    return result;
  }
  
  // Copy method
  public final PdocFlag updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if(annos == null) { return this; }
    assert annos.length == 0;
    return new PdocFlag(this.child_rest);
    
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
        // Forces and caches the child through getChild_rest, unlike getChildLazy, which returns
        // the stored field untouched.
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
        // The child rest is decorated at this node's forward, and evalForward wraps that same
        // decorated child.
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
    // Yields null for any attribute index that this production leaves undefined.
    return PdocFlag.synthesizedAttributes[index];
  }
  
  @Override
  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return PdocFlag.localInheritedAttributes[key];
  }
  
  @Override
  public common.Lazy[] getChildInheritedAttributes(int key) {
    return PdocFlag.childInheritedAttributes[key];
  }
  
  @Override
  public Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds the node from the undecorated child taken from the context, not from child_rest.
    return new PdocFlag(context.childUndecoratedLazy(0));
  }
  
  @Override
  public boolean hasForward() {
    return true;
  }
  
  @Override
  public Node evalForward(final common.DecoratedNode context) {
    // Wraps the decorated rest child in DecorationSiteWrapper to form the forward, so attributes
    // not defined here are looked up through the remaining arguments.
    return new DecorationSiteWrapper(context.childDecorated(0));
  }
  
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return PdocFlag.forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(int key) {
    return PdocFlag.localIsForward[key];
  }
  
  @Override
  public boolean isLocalDecorable(int key) {
    return PdocFlag.localDecorable[key];
  }
  
  @Override
  public common.Lazy getLocal(int key) {
    return PdocFlag.localAttributes[key];
  }
  
  @Override
  public common.Lazy getLocalDecSite(int key) {
    return PdocFlag.localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return PdocFlag.num_local_attrs;
  }
  
  @Override
  public final java.lang.String getNameOfLocalAttr(int index) {
    return PdocFlag.occurs_local[index];
  }
  
  @Override
  public java.lang.String getName() {
    return "silver:compiler:extension:doc:driver:docFlag";
  }
  
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
  }
  
  
  /**
   * Has to run before either attribute is requested on a node of this production, since both slots
   * start out null. Each installed equation ignores its context and returns true.
   */
  static void initProductionAttributeDefinitions() {
    PdocFlag.synthesizedAttributes[Init.silver_compiler_extension_doc_driver_docGeneration__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() { @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return true;
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        // Records where this equation sits in the grammar source file.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/driver/BuildProcess.sv"), 30, 2, 30, 27, 811, 836);
      }
    };
    PdocFlag.synthesizedAttributes[Init.silver_compiler_extension_doc_driver_parseDocs__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() { @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return true;
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/driver/BuildProcess.sv"), 31, 2, 31, 23, 839, 860);
      }
    };
  }
  
  public static final class Prodleton extends common.RTTIManager.Prodleton<PdocFlag> {
    public Prodleton () {}
    
    // Reification
    public PdocFlag reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:driver:docFlag AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:driver:docFlag expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[]{};
      // With an empty expected list, any annotation name fails the comparison. For example, {"x"}
      // is not equal to {}.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:driver:docFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_rest;
      try {
        c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:driver:docFlag", "rest", 1, 0, e);
      }
      return new PdocFlag(c_rest);
    }
    
    // Direct Construction
    public PdocFlag constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Reads only children[0] and ignores annos. An empty array throws
      // ArrayIndexOutOfBoundsException.
      Object c_rest = children[counter];
      counter++;
      counter = 0;
      return new PdocFlag(c_rest);
    }
    
    // Metadata
    public String getName() {
      return "silver:compiler:extension:doc:driver:docFlag";
    }
    
    public common.RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
      // Links this production to the shared CmdArgs nonterminal descriptor.
      return silver.util.cmdargs.NCmdArgs.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
    }
    
    // Duplicate copy of structure stuff for access as singleton.
    public int getChildCount() {
      // Must stay in step with getNumberOfChildren and childNames: one child and zero annotations.
      return 1;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return PdocFlag.occurs_inh;
    }
    
    public String[] getChildNames() {
      return PdocFlag.childNames;
    }
    
    public String[] getChildTypes() {
      return PdocFlag.childTypes;
    }
    
    public common.Lazy[][] getChildInheritedAttributes() {
      return PdocFlag.childInheritedAttributes;
    }
    
  }
  
  public common.RTTIManager.Prodleton<PdocFlag> getProdleton() {
    return prodleton;
  }
  
  /**
   * The one Prodleton that every node's getProdleton returns.
   */
  public static final common.RTTIManager.Prodleton<PdocFlag> prodleton = new Prodleton();
  
  @SuppressWarnings("unchecked")
  public static final common.NodeFactory<NCmdArgs> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NCmdArgs> {
    public Factory() {}
    
    // Invocation
    public final NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Creates a non-unique node from children[0]; originCtx and annotations are ignored.
      return new PdocFlag(false, children[0]);
    }
    
    // Type representation
    public final common.AppTypeRep getType() {
      // Builds the type CmdArgs ::= CmdArgs as a one-argument function type applied to the
      // argument type, then to the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep( 1, new String[]{ }), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs") ), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }
    
    // Function equivalent
    @SuppressWarnings("unchecked")
    public final String toString() {
      return "silver:compiler:extension:doc:driver:docFlag";
    }
    
    
  }
  
}
