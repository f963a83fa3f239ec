/*
 * Represents one cons step of a comma-separated list of production names: child n is a QName,
 * child _G_1 is a Comma_t and child ns is the ProdNames tail. Children are stored as possibly lazy
 * objects that the getters demand and then cache. Attribute equations live in static Lazy tables
 * indexed by Init attribute indices and shared by every instance.
 * initProductionAttributeDefinitions fills in the unparse, names and errors equations, so it must
 * run before any decorated node of this production asks for them. The Prodleton rebuilds nodes
 * from reflected ASTs, and the Factory builds them from a child array.
 */
package silver.compiler.extension.nanopass;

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
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.langutil.CAerrors;

// getChildNames, getChildTypes, and getChildInheritedAttributes are in the Prodleton
public final class PconsProdName extends NProdNames {
  /**
   * Child indices shared by getChild, getChildLazy, getNameOfChild, isChildDecorable and the
   * childInheritedAttributes table.
   */
  public static final int i_n = 0;
  public static final int i__G_1 = 1;
  public static final int i_ns = 2;
  

  /**
   * Each field holds either a finished value or a deferred one; the matching getter replaces it
   * with the demanded result.
   */
  private Object child_n;
  private Object child__G_1;
  private Object child_ns;

  /**
   * Singleton describing this production to the runtime type machinery; getProdleton returns it.
   */
  public static final RTTIManager.Prodleton<PconsProdName> prodleton =
    new PconsProdName.Prodleton();
  
  // The object representing this class' functions.
  public static final NodeFactory<NProdNames> factory = new PconsProdName.Factory();

  /**
   * The shorter constructors below delegate here, filling in false for isUniqueInvocation and null
   * for origin.
   */
  public PconsProdName(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c__G_1, final Object c_ns) {
    super(isUniqueInvocation);
    
    this.child_n = c_n;
    this.child__G_1 = c__G_1;
    this.child_ns = c_ns;
  }
  
  public PconsProdName(final NOriginInfo origin, final Object c_n, final Object c__G_1, final Object c_ns) {
    this(origin, false, c_n, c__G_1, c_ns);
  }
  
  public PconsProdName(final boolean isUniqueInvocation, final Object c_n, final Object c__G_1, final Object c_ns) {
    this(null, isUniqueInvocation, c_n, c__G_1, c_ns);
  }
  
  public PconsProdName(final Object c_n, final Object c__G_1, final Object c_ns) {
    this(null, c_n, c__G_1, c_ns);
  }
  
  public final silver.compiler.definition.core.NQName getChild_n() {
    // Util.demand forces the child if it is still lazy, and the cast assumes n holds a QName;
    // writing the result back means later calls skip the forcing.
    silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(child_n);
    child_n = result;
    return result;
  }
  
  public final silver.compiler.definition.core.TComma_t getChild__G_1() {
    silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }
  
  public final silver.compiler.extension.nanopass.NProdNames getChild_ns() {
    silver.compiler.extension.nanopass.NProdNames result = (silver.compiler.extension.nanopass.NProdNames) Util.demand(child_ns);
    child_ns = result;
    return result;
  }
  
  // Duplicate this object while replacing its annotation data (but not children or forward!)
  // This production has no annotations, thus is a no-op with appropriate arguments, and we warn otherwise.
  @SuppressWarnings("unused")
  public final PconsProdName updateAnnos(Object[] annos) {
    // A node flagged unique must not be duplicated; this is only checked when assertions are
    // enabled.
    assert !this.isUnique;
    
    // A null array means no annotation change was requested, so the same instance is returned
    // instead of a copy.
    if (annos == null) {
      return this;
    }
    
    // The copy shares the same child objects, which may still be lazy, and the three-argument
    // constructor leaves it non-unique.
    assert annos.length == 0;
    return new PconsProdName(
      this.child_n,
      this.child__G_1,
      this.child_ns
    );
  }

  /**
   * Any index outside 0 to 2 yields null rather than throwing.
   */
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "n";
      case 1: return "_G_1";
      case 2: return "ns";
      default: return null;
    }
  }
  /**
   * Only n and ns get decorated; _G_1 does not, which is why its slot in childInheritedAttributes
   * is never allocated.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return true;
      case 1: return false;
      case 2: return true;
      default: return false;
    }
  }
  
  /**
   * getChild forces the child through its getter, while getChildLazy below returns the stored
   * object unforced.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_n();
      case 1: return this.getChild__G_1();
      case 2: return this.getChild_ns();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_n;
      case 1: return this.child__G_1;
      case 2: return this.child_ns;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * One slot per ProdNames synthesized attribute, shared by all instances; slots stay null until
   * initProductionAttributeDefinitions fills them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NProdNames.num_syn_attrs];
  /**
   * One row per child; row 1 stays null because _G_1 is not decorable, so
   * getChildInheritedAttributes(1) returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NProdNames.num_inh_attrs];
  }
  /**
   * Indexing is direct, so an attribute index outside the table throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int attr) {
    return synthesizedAttributes[attr];
  }
  public Lazy[] getLocalInheritedAttributes(final int attr) {
    return localInheritedAttributes[attr];
  }
  public Lazy[] getChildInheritedAttributes(final int child) {
    return childInheritedAttributes[child];
  }

  /**
   * Children 0 and 2 are taken from the context's undecorated versions, while _G_1 is reused as
   * stored because it is never decorated.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PconsProdName(
      context.childUndecoratedLazy(0),
      this.child__G_1,
      context.childUndecoratedLazy(2)
    );
  }
  

  /**
   * Because this returns false, evalForward is not expected to run, and it throws
   * SilverInternalError if it does.
   */
  public boolean hasForward() {
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:nanopass:consProdName" +
        " erroneously claimed to forward");
  }
  
  /**
   * Sized by the ProdNames inherited attribute count, even though hasForward reports false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProdNames.num_inh_attrs];
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Every local table below is sized by this one count, so an index valid for one is valid for all
   * of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_consProdName;
  public static final String[] occurs_local = new String[num_local_attrs];
  public boolean getLocalIsForward(final int fnct) {
    return localIsForward[fnct];
  }
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public boolean isLocalDecorable(final int fnct) {
    return localDecorable[fnct];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public Lazy getLocal(final int index) {
    return this.localAttributes[index];
  }
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public Lazy getLocalDecSite(final int index) {
    return this.localDecSites[index];
  }
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int attrIndex) {
    return occurs_local[attrIndex];
  }
  
  public String getName() {
    return "silver:compiler:extension:nanopass:consProdName";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:nanopass:ProdNames");
  }

  /**
   * Installs this production's equations into the static tables; until it runs, getSynthesized
   * returns null for unparse and names.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_ProdNames] = 
      new Lazy() {
        // unparse is n's unparse appended, via the String semigroup, to ", " plus ns's unparse;
        // for example n giving "a" and ns giving "b, c" yields "a, b, c".
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;

          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), 
          (new Object[] { 
          context.childDecoratedSynthesizedLazy(
              0,
              silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), 
            (new Object[] { 
            new StringCatter(", "), context.childDecoratedSynthesizedLazy(
                2,
                silver.compiler.extension.nanopass.Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_ProdNames) }), null);
            }
        }) }), null);
        }
        // Reports where in the grammar source this equation is defined, for traces and error
        // messages.
        public final silver.core.NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(149), Integer.valueOf(2), Integer.valueOf(149), Integer.valueOf(48), Integer.valueOf(5069), Integer.valueOf(5115));
        }
      };

      
    synthesizedAttributes[Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_ProdNames] = 
        new Lazy() {
          // names is a cons list whose head is the full name found by looking up n and whose tail
          // is ns's names, so the order of the names follows the order of the source list.
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // The head is a Thunk, so the lookup on n runs only when the first element is
            // inspected.
            return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                  return new OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup) (context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))))
                      .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
              }
            }), context.childDecoratedSynthesizedLazy(
                2,
                silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_ProdNames));
          }
          public final silver.core.NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(150), Integer.valueOf(2), Integer.valueOf(150), Integer.valueOf(49), Integer.valueOf(5118), Integer.valueOf(5165));
          }
        };

    // errors is a collection attribute: a CAerrors container is created only when the slot is
    // empty, so an existing container keeps its earlier pieces and gains this one instead of being
    // replaced.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames] == null)
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames] = new 
        CAerrors (Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames]).addPiece(
      new Lazy() {
        // This piece yields the errors reported by n's lookupValue, taken through an
        // attribute-access copy tied to this node.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup) (context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))))
            .synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
        }
        public final silver.core.NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(151), Integer.valueOf(2), Integer.valueOf(151), Integer.valueOf(37), Integer.valueOf(5168), Integer.valueOf(5203));
        }
      });
    
     }
  
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  public static final class Prodleton extends RTTIManager.Prodleton<PconsProdName> {
    /**
     * Rebuilds a node from a reflected AST after checking that the requested type unifies with
     * ProdNames, that there are exactly 3 child ASTs, and that no annotations are supplied.
     */
    public PconsProdName reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:nanopass:ProdNames");
      // Unification can fail, for example when the caller asks for a different nonterminal, and
      // this is reported as a SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:consProdName AST.");

      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:extension:nanopass:consProdName expected 3 child(ren)" +
            ", but got " + childASTs.length + ".");
      // The expected list is empty, so any supplied annotation name makes Arrays.equals false.
      final String[] expectedAnnotationNames = new String[] {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:nanopass:consProdName expected " + Util.namesToString(expectedAnnotationNames, "no") +
            " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object c_n = null;
      Object c__G_1;
      Object c_ns;
      
      // Each child is reified in its own try block so that a failure is wrapped with that child's
      // name and index out of 3, such as "ns" at index 2.
      try {
        c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
        c__G_1 = null;
      } catch (SilverException silver__cxh$e) {
        throw new ChildReifyTraceException("silver:compiler:extension:nanopass:consProdName", "n", 3, 0, silver__cxh$e);
      }
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
        c_ns = null;
      } catch (SilverException silver__cxh$e) {
        throw new ChildReifyTraceException("silver:compiler:extension:nanopass:consProdName", "_G_1", 3, 1, silver__cxh$e);
      }
      try {
        c_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:ProdNames"), childASTs[2]);
      } catch (SilverException silver__cxh$e) {
        throw new ChildReifyTraceException("silver:compiler:extension:nanopass:consProdName", "ns", 3, 2, silver__cxh$e);
      }
      
      return new PconsProdName(
        c_n,
        c__G_1,
        c_ns
      );
    }
    /**
     * The first three entries of children are read in order, and fewer than three throws
     * ArrayIndexOutOfBoundsException; the production has no annotations, so that array is not
     * read.
     */
    public PconsProdName constructDirect(final Object[] children, final Object[] annotations) {
      int c = 0;
      final Object c_n = children[c];
      c++;
      final Object c__G_1 = children[c];
      c++;
      final Object c_ns = children[c];
      c++;
      c = 0;
      return new PconsProdName(
        c_n, c__G_1, c_ns
      );
    }
    public String getName() {
      return "silver:compiler:extension:nanopass:consProdName";
    }
    public RTTIManager.Nonterminalton<NProdNames> getNonterminalton() {
      return NProdNames.nonterminalton;
    }
    /**
     * The production's signature as text: the ProdNames result, followed by the three child types
     * in child order.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:extension:nanopass:ProdNames ::= silver:compiler:definition:core:QName silver:compiler:definition:core:Comma_t silver:compiler:extension:nanopass:ProdNames)";
    }

    public int getChildCount() {
      return 3;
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
    public int getAnnoCount() {
      return 0;
    }
  }

  // getChildNames, getChildTypes, and getChildInheritedAttributes must match the Prodleton
  public static final String[] childNames;
  public static final String[] childTypes;
  
  static {
    // Row order matches the child indices; childTypes[1] is null for _G_1, in line with it being
    // the non-decorable child.
    childNames = new String[3];
    childTypes = new String[3];
    
    childNames[0] = "n";
    childTypes[0] = "silver:compiler:definition:core:QName";
    childNames[1] = "_G_1";
    childTypes[1] = null;
    childNames[2] = "ns";
    childTypes[2] = "silver:compiler:extension:nanopass:ProdNames";
}
  
  public RTTIManager.Prodleton<PconsProdName> getProdleton() {
    return PconsProdName.prodleton;
  }
  
  public static final class Factory extends NodeFactory<NProdNames> {
    /**
     * Always creates a non-unique node from children 0 to 2; originCtx and annotations play no
     * part.
     */
    public final NProdNames invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PconsProdName(false, children[0], children[1], children[2]);
    }
    /**
     * Curried type: a three-argument function type applied to QName, Comma_t and ProdNames in
     * turn, then to the ProdNames result.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {  }), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:nanopass:ProdNames")), new BaseTypeRep("silver:compiler:extension:nanopass:ProdNames")); }
    public final String toString() { return "silver:compiler:extension:nanopass:consProdName"; }
  }
}
