/*
 * Represents one documentation-comment block made of a forward keyword token, a whitespace token
 * and a list of comment lines, and renders it as documentation markup. Children are stored as
 * given, possibly unevaluated, and each getter demands its child once and writes the demanded
 * value back into the field. initProductionAttributeDefinitions fills the shared static
 * synthesizedAttributes table that getSynthesized indexes into: body wraps the content's body in a
 * warning hint block, otherBlocks publishes that body under the key "forward", and paramBlocks and
 * configArgs are empty lists. Prodleton rebuilds a node from AST children with type and arity
 * checks, while Factory builds one from a plain argument array.
 */
package silver.compiler.extension.doc.core.doclang;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

public final class PforwardBlock extends NDclCommentBlock {
  /**
   * Child slot indices in constructor order; they select entries of childNames, childTypes and
   * childInheritedAttributes and the cases of the index switches below.
   */
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i_content = 2;
  public static final String[] childNames = { "_G_2", "_G_1", "content" };
  /**
   * The two token children carry null here; only content names a nonterminal type.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:extension:doc:core:doclang:DclCommentLines" };
  /**
   * The local-attribute count comes from Init, and every local table below is sized from it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_forwardBlock;
  public static final String occurs_local[] = new String [num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, but only row 2 is allocated in the static block, so rows 0 and 1 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  static {
    // Only content is decorable, so only it gets an inherited-attribute array, sized to the
    // DclCommentLines inherited-attribute count.
    childInheritedAttributes[2] = new Lazy[NDclCommentLines.num_inh_attrs];

  }
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Constructor and child storage
  private Object child__G_2;
  private Object child__G_1;
  private Object child_content;
  /**
   * Children may arrive as thunks or as values; the getters below force them on demand.
   */
  public PforwardBlock(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_2, final Object c__G_1, final Object c_content) {
    super(origin, isUniqueInvocation);
    this.child__G_2 = c__G_2;
    this.child__G_1 = c__G_1;
    this.child_content = c_content;
  }
  /**
   * The shorter constructors default isUniqueInvocation to false and origin to null.
   */
  public PforwardBlock(final NOriginInfo origin, final Object c__G_2, final Object c__G_1, final Object c_content) {
    this(origin, false, c__G_2, c__G_1, c_content);
  }
  public PforwardBlock(final boolean isUniqueInvocation, final Object c__G_2, final Object c__G_1, final Object c_content) {
    this(null, isUniqueInvocation, c__G_2, c__G_1, c_content);
  }
  public PforwardBlock(final Object c__G_2, final Object c__G_1, final Object c_content) {
    this(null, c__G_2, c__G_1, c_content);
  }

  // Child access
  public final TForward_t getChild__G_2() {
    // Util.demand evaluates the child if needed; storing the result back means later calls skip
    // evaluation. The cast throws ClassCastException if the child is not a TForward_t.
    final TForward_t result = (TForward_t)Util.demand(this.child__G_2);
    this.child__G_2 = result;
    return result;
  }
  public final TWhitespace_t getChild__G_1() {
    final TWhitespace_t result = (TWhitespace_t)Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }
  public final NDclCommentLines getChild_content() {
    final NDclCommentLines result = (NDclCommentLines)Util.demand(this.child_content);
    this.child_content = result;
    return result;
  }

  @Override
  public final PforwardBlock updateAnnos(final Object[] newAnnoChildren) {
    // A node marked unique must not be copied here. A null array means no change, and since this
    // production has no annotations a non-null array must be empty.
    assert !isUnique;
    if (newAnnoChildren == null) { return this; }
    assert newAnnoChildren.length == 0;

    // The copy goes through the four-argument constructor, so it is never unique even though it
    // shares origin and children.
    return new PforwardBlock(this.origin, this.child__G_2, this.child__G_1, this.child_content);
  }

  // Children array access
  @Override
  public final String getNameOfChild(final int index) {
    switch (index) {
    case PforwardBlock.i__G_2:
      return PforwardBlock.childNames[PforwardBlock.i__G_2];
    case PforwardBlock.i__G_1:
      return PforwardBlock.childNames[PforwardBlock.i__G_1];
    case PforwardBlock.i_content:
      return PforwardBlock.childNames[PforwardBlock.i_content];
    default:
      // Out-of-range indices yield null rather than throwing, here and in the other index
      // switches.
      return null;
    }
  }

  @Override
  public final boolean isChildDecorable(final int index) {
    switch (index) {
    case PforwardBlock.i__G_2:
      return false;
    case PforwardBlock.i__G_1:
      return false;
    case PforwardBlock.i_content:
      // Only content is decorable, matching the single allocated row of childInheritedAttributes.
      return true;
    default:
      return false;
    }
  }

  @Override
  public final Object getChild(final int index) {
    switch (index) {
    case PforwardBlock.i__G_2:
      return this.getChild__G_2();
    case PforwardBlock.i__G_1:
      return this.getChild__G_1();
    case PforwardBlock.i_content:
      return this.getChild_content();
    default:
      return null;
    }
  }

  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
    case PforwardBlock.i__G_2:
      // Returns the stored object without forcing it, so the caller may get a thunk or a value
      // already cached by a getter.
      return this.child__G_2;
    case PforwardBlock.i__G_1:
      return this.child__G_1;
    case PforwardBlock.i_content:
      return this.child_content;
    default:
      return null;
    }
  }

  @Override
  public final Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }


  @Override
  public final Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }

  @Override
  public final Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }

  @Override
  public final Node evalUndecorate(DecoratedNode context) {
    // The token children are reused as stored, while content is replaced by its undecorated form,
    // taken lazily from the decorated context.
    return new PforwardBlock(this.origin, this.child__G_2, this.child__G_1, context.childUndecoratedLazy(2));
  }
  @Override  public final boolean hasForward() {
    // Returning false tells callers not to request a forward; evalForward throws if it is called
    // anyway.
    return false;
  }
  @Override public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:forwardBlock erroneously claimed to forward");
  }

  public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public final boolean getLocalIsForward(int key) { return localIsForward[key]; }
  public final boolean isLocalDecorable(int key) { return localDecorable[key]; }
  public final Lazy getLocal(int key) { return localAttributes[key]; }
  public final Lazy getLocalDecSite(int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public final String getName() {
    return "silver:compiler:extension:doc:core:doclang:forwardBlock";
  }
  @Override
  public final NDclCommentBlock duplicate(Node forwardee, final ConsCell forwardNotes) {
    // The copy's origin points back at this node and, when a forwardee is given, also records it
    // as the redex together with the notes.
    final NOriginInfo oi;
    if (forwardee != null) {
      oi = new PoriginAndRedexOriginInfo(this, forwardee, forwardNotes, Boolean.valueOf(true), forwardNotes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardNotes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Content is forced and deep-copied with no forwardee; the token children are shared and
    // isUnique is carried over.
    return new PforwardBlock(oi, this.isUnique, this.child__G_2, this.child__G_1, getChild_content().duplicate(null, forwardNotes));
  }
  @Override
  public final NDclCommentBlock updateOriginInfo(final NOriginInfo origin) {
    // Only the origin changes; children and uniqueness are kept as stored.
    return new PforwardBlock(origin, this.isUnique, this.child__G_2, this.child__G_1, this.child_content);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
  }

  static void initProductionAttributeDefinitions() {
    // body is the opening hint text followed by a thunk that appends content's body and then a
    // newline with the closing hint tag, so content "x" renders as the opening text, then "x",
    // then the closing tag.
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[]{new StringCatter("{{< hint warning >}}\n**Forward**\\\n "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
                  public final Object eval() {
                          // Content's body is requested lazily from the decorated child, so it is
                          // evaluated only when the outer append forces this thunk.
                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[]{context.childDecoratedSynthesizedLazy(PforwardBlock.i_content,Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines),new StringCatter("\n{{< /hint >}}")}, null);
          }
        })}, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        // Points to the grammar source span of this equation for error and trace reports.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"),Integer.valueOf(291),Integer.valueOf(4),Integer.valueOf(291),Integer.valueOf(93),Integer.valueOf(11991),Integer.valueOf(12080));
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
                // A one-element list holding a pair whose components are "forward" and this node's
                // own body, read lazily from the same context. getBlocksNamed with key "forward"
                // would return that body.
                return new ConsCell(new Ppair(Boolean.valueOf(false),new StringCatter("forward"),context.contextSynthesizedLazy(Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock)), common.ConsCell.nil);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"),Integer.valueOf(292),Integer.valueOf(4),Integer.valueOf(292),Integer.valueOf(46),Integer.valueOf(12085),Integer.valueOf(12127));
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
                // A forward block contributes no parameter blocks.
                return common.ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"),Integer.valueOf(293),Integer.valueOf(4),Integer.valueOf(293),Integer.valueOf(25),Integer.valueOf(12132),Integer.valueOf(12153));
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
                // A forward block contributes no configuration arguments.
                return common.ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"),Integer.valueOf(294),Integer.valueOf(4),Integer.valueOf(294),Integer.valueOf(24),Integer.valueOf(12158),Integer.valueOf(12178));
      }
    };
  }

  /**
   * Runtime type information for this production: reflective reconstruction from an AST, direct
   * construction from arrays, and name, type and arity queries.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PforwardBlock> {
    @Override
    public final PforwardBlock reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
      // The requested result type must unify with DclCommentBlock; any other expected type fails
      // before children are examined.
      if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:forwardBlock AST.");
        }
      // Exactly three child ASTs are required.
      if(childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:forwardBlock expected 3 child(ren), but got " + childASTs.length + ".");
      
      }
      final String[] expectedAnnotationNames = new String[0];
      // The expected names are an empty array, so any annotation at all causes an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:forwardBlock expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified in its own try block, so a failure is rethrown with that child's
      // name, the child count and its position 0, 1 or 2.
      Object c__G_2 = null;
        Object c__G_1;
        try {
          c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Forward_t"), childASTs[PforwardBlock.i__G_2]);
          c__G_1 = null;
        } catch (final SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:forwardBlock", childNames[PforwardBlock.i__G_2], childNames.length, 0, e);
        }
        Object c_content;
        try {
          c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"), childASTs[PforwardBlock.i__G_1]);
          c_content = null;
        } catch (final SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:forwardBlock", childNames[PforwardBlock.i__G_1], childNames.length, 1, e);
        }
        try {
          c_content = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines"), childASTs[PforwardBlock.i_content]);
        } catch (final SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:forwardBlock", childNames[PforwardBlock.i_content], childNames.length, 2, e);
        }
        // The origin records the source AST and rules and is marked as coming from reification.
        return new PforwardBlock(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_2, c__G_1, c_content);
    
    }

    @Override

    public final PforwardBlock constructDirect(final Object[] args, final Object[] namedAnnotations) {
      int counter = 0;
      // Arguments are read by child index and namedAnnotations is ignored; the node is built with
      // a null origin and is not unique.
      final Object c__G_2 = args[PforwardBlock.i__G_2];
      counter = counter + 1;
      final Object c__G_1 = args[PforwardBlock.i__G_1];
      counter = counter + 1;
      final Object c_content = args[PforwardBlock.i_content];
      counter = counter + 1;
      counter = 0;

      return new PforwardBlock(c__G_2, c__G_1, c_content);
    }

    @Override
    public final java.lang.String getName() {
      return "silver:compiler:extension:doc:core:doclang:forwardBlock";
    }

    @Override
    public final RTTIManager.Nonterminalton<NDclCommentBlock> getNonterminalton() {
      return NDclCommentBlock.nonterminalton;
    }

    @Override
    public final java.lang.String getTypeUnparse() {
      return "(silver:compiler:extension:doc:core:doclang:DclCommentBlock ::= silver:compiler:extension:doc:core:doclang:Forward_t silver:compiler:extension:doc:core:doclang:Whitespace_t silver:compiler:extension:doc:core:doclang:DclCommentLines)";
    }

    @Override
    public final int getChildCount() {
      return 3;
    }

    @Override
    public final int getAnnoCount() {
      return 0;
    }

    public final String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public final String[] getChildNames() {
      return childNames;
    }

    @Override
    public final String[] getChildTypes() {
      return childTypes;
    }


    @Override
    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  /**
   * A single shared instance, returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PforwardBlock> prodleton = new PforwardBlock.Prodleton();
  @Override
  public final RTTIManager.Prodleton<PforwardBlock> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NDclCommentBlock> factory = new Factory();


  public static final class Factory extends NodeFactory<NDclCommentBlock> {
    @Override
    public final NDclCommentBlock invoke(final OriginContext _origin, final Object[] children, final Object[] annotations) {
      // The origin is derived from the caller's context; the node itself is not unique and the
      // children are stored unevaluated as given.
      return new PforwardBlock(_origin.makeNewConstructionOrigin(true), false, children[0],children[1],children[2]);



    }

    @Override
    public final AppTypeRep getType() {
      // Curried shape of the production: Forward_t, then Whitespace_t, then DclCommentLines,
      // yielding DclCommentBlock, with arity 3.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Forward_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"));



    }

    @Override
    public final java.lang.String toString() {
      return "silver:compiler:extension:doc:core:doclang:forwardBlock";
    }
  }
}
