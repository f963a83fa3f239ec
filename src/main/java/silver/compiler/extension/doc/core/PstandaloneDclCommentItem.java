/*
 * Represents a comment item whose only child is an already-decorated DclComment, and defines what
 * that item reports to the rest of the documentation pass. The child is stored lazily and resolved
 * on first access through getChild_body, which caches the decorated node back into the field. The
 * static initProductionAttributeDefinitions fills the shared synthesizedAttributes table that
 * getSynthesized reads, so it must run before any attribute is demanded. The nested Prodleton
 * rebuilds instances from reflected ASTs with type, arity and annotation checks, while Factory
 * builds them from a child array at run time.
 */
package silver.compiler.extension.doc.core;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstitute;

public final class PstandaloneDclCommentItem extends NCommentItem {
  /**
   * Index of the sole child; getNameOfChild, getChild and getChildLazy switch on it, and every
   * other index yields null.
   */
  public static final int i_body =0;
  public static final String[] childNames = {"body"};
  /**
   * One entry per child, parallel to childNames; the single entry here is null.
   */
  public static final String[] childTypes = {null};

  /**
   * The local-attribute count comes from the grammar-wide Init table, and every per-local array
   * below is sized by it, so indexes passed to getLocal, isLocalDecorable and the similar
   * accessors must be below this value.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_standaloneDclCommentItem;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by attribute slot; entries stay null until
   * initProductionAttributeDefinitions assigns them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

  /**
   * One outer slot for the single child; its inner array is left null here.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * The -1 marks that the child has no inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either a not-yet-evaluated value or, once getChild_body has run, the DecoratedNode it
   * produced.
   */
  private Object child_body;

  
  /**
   * Main constructor; the other three fill in a null origin and/or false uniqueness, so new
   * PstandaloneDclCommentItem(x) becomes (null, false, x).
   */
  public PstandaloneDclCommentItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object op_body)
  {
	  super(origin, isUniqueInvocation);
	  this.child_body = op_body;
  }
  
  public PstandaloneDclCommentItem(final NOriginInfo origin, final Object op_body) {
    this(origin, false, op_body);
  }
  
  public PstandaloneDclCommentItem(final boolean isUniqueInvocation, final Object op_body) {
    this(null, isUniqueInvocation, op_body);
  }
  
  public PstandaloneDclCommentItem(final Object op_body) {
    this(null, op_body);
  }

  /**
   * A function for evaluating (if need be) and returning the child indexed at child_body
   * @return The now-evaluated and updated child indexed at child_body
   */
  public final common.DecoratedNode getChild_body() {
    // demand forces the child if it is still deferred; writing the result back means later calls
    // and getChildLazy see the evaluated node instead of evaluating it again.
    common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_body);
    child_body = result;
    return result;
  }

  /**
   * Only a non-unique node may be rebuilt; a null array means nothing changes, and since this
   * production has no annotations any non-null array must be empty. The copy keeps origin and
   * child but goes through the two-argument constructor, so it is never marked unique.
   */
  @Override
  public final PstandaloneDclCommentItem updateAnnos(Object[] new_anno_values) {
    assert(!isUnique);
    if(new_anno_values == null) return this;
    assert(new_anno_values.length == 0);

    return new PstandaloneDclCommentItem(origin, child_body);
  }

  @Override
  public String getNameOfChild(int i) {
    switch(i) {
      case i_body: return "body";
      default: return null;
    }
  }

  /**
   * Reports false for every index, so this node never decorates its child; the child arrives
   * already decorated.
   */
  @Override
  public boolean isChildDecorable(int i) {
    switch(i) {
      case i_body: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(int i) {
    switch(i) {
      case i_body: return getChild_body();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy (int i) {
    switch(i) {
      case i_body: return child_body;
      default: return null;
    }
  }

  /**
   * Every index falls to the default and gives null: the child has no decoration site.
   */
  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren()
  {
	  return 1;
  }
  
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  /**
   * Returns the node itself; it holds no decorated state of its own to strip.
   */
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward is false, so callers must check it first; reaching this method throws an internal
   * error.
   */
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:core:standaloneDclCommentItem erroneously claimed to forward");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int index) {
    return localIsForward[index];
  }

  @Override
  public boolean isLocalDecorable(int index) {
    return localDecorable[index];
  }

  @Override
  public common.Lazy getLocal(int index) {
    return localAttributes[index];
  }

  @Override
  public common.Lazy getLocalDecSite(int index) {
    return localDecSites[index];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() { return "silver:compiler:extension:doc:core:standaloneDclCommentItem"; }

  /**
   * Copies the node with fresh origin information pointing back at this node: with a redex the
   * origin also records the redex and notes, without one only this node and the notes. Uniqueness
   * and the child value are carried over as they are, so both copies share the same child object.
   */
  @Override
  public NCommentItem duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if(redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    return new PstandaloneDclCommentItem(oi, isUnique, child_body);
  }

  /**
   * Same child and uniqueness; only the origin is replaced.
   */
  @Override
  public NCommentItem updateOriginInfo(final NOriginInfo oi) {
    return new PstandaloneDclCommentItem(oi, isUnique, child_body);
  }

  @Override
  public final common.TypeRep getType() {
   	return new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem");
  }

  /**
   * Must run before any of this production's attributes is demanded, since getSynthesized reads
   * these slots directly and would otherwise return null.
   */
  static void initProductionAttributeDefinitions() { // silver:compiler:extension:doc:core:body
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_CommentItem] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		 // Calls substitute with three arguments: the string "\n", a thunk for "\n" appended to
		 // the child's inherited indentBy, and the child's synthesized body, read lazily. For
		 // example, if indentBy is two spaces, the second argument evaluates to "\n  ". Because of
		 // the thunks, indentBy is not read until substitute needs it.
		 return Psubstitute.invoke(new common.OriginContext(context.getNode(), null),new common.StringCatter("\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		        public final Object eval() {
		        return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		        public final Object eval() {
		        return ((common.DecoratedNode) context.childAsIs(0)).inherited(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		        }
		        })}, null);
		        }
		        }), context.childAsIsSynthesizedLazy(0, silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment));
		        }
		        // Reports the grammar source span of this equation.
		        public final NLocation getSourceLocation() {
		    	// grammars/silver/compiler/extension/doc/core/CommentItem.sv(43,2)
		return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(62), Integer.valueOf(1589), Integer.valueOf(1649));
        }
        };

		 // silver:compiler:extension:doc:core:doclang:doEmit
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_CommentItem] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		 // doEmit is passed straight through from the child DclComment's own doEmit.
		 return ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		        }
		        public final NLocation getSourceLocation() {
		    	// grammars/silver/compiler/extension/doc/core/CommentItem.sv(44,2)
		return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(44), Integer.valueOf(27), Integer.valueOf(1652), Integer.valueOf(1677));
        }
        };

		 // silver:compiler:extension:doc:core:stub
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		 // This item is never a stub.
		 return Boolean.valueOf(false);
		        }
		        public final NLocation getSourceLocation() {
		    	// grammars/silver/compiler/extension/doc/core/CommentItem.sv(45,2)
		return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(45), Integer.valueOf(19), Integer.valueOf(1680), Integer.valueOf(1697));
        }
        };

		 // silver:compiler:extension:doc:core:docNames
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_docNames__ON__silver_compiler_extension_doc_core_CommentItem] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		 // Contributes no documented names; undocNames below is likewise an empty list.
		 return common.ConsCell.nil;
		        }
		        public final NLocation getSourceLocation() {
		    	// grammars/silver/compiler/extension/doc/core/CommentItem.sv(46,2)
		return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), Integer.valueOf(46), Integer.valueOf(2), Integer.valueOf(46), Integer.valueOf(20), Integer.valueOf(1700), Integer.valueOf(1718));
        }
        };

		 // silver:compiler:extension:doc:core:undocNames
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_undocNames__ON__silver_compiler_extension_doc_core_CommentItem] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		 return common.ConsCell.nil;
		        }
		        public final NLocation getSourceLocation() {
		    	// grammars/silver/compiler/extension/doc/core/CommentItem.sv(47,2)
		return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), Integer.valueOf(47), Integer.valueOf(2), Integer.valueOf(47), Integer.valueOf(22), Integer.valueOf(1721), Integer.valueOf(1741));
        }
        };

	}

  /**
   * Shared runtime type-information object for this production; getProdleton returns this same
   * instance.
   */
  public static final common.RTTIManager.Prodleton<PstandaloneDclCommentItem> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PstandaloneDclCommentItem> {
    public Prodleton() {}

    /**
     * Rebuilds a node from reflected ASTs. It rejects a result type that does not unify with
     * CommentItem, any child count other than 1, and any annotation names at all, since the
     * expected list is empty. The child is reified as a Decorated DclComment; a failure there is
     * rewrapped with the production name, child name "body", arity 1 and position 0, so the trace
     * points at this child. The new node's origin records the source AST and rules and is marked
     * as set from reification.
     */
    @Override
    public PstandaloneDclCommentItem reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
	
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:standaloneDclCommentItem AST.");

      if(childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:standaloneDclCommentItem expected 1 child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = new String[]{};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:standaloneDclCommentItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      Object op_body = null;
      try {
       op_body = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment")), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:standaloneDclCommentItem", "body", 1, 0, e);
      }
      
      return new PstandaloneDclCommentItem(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), op_body);
    }
  
  /**
   * Takes only _children[0] and ignores _annotations, building a node with a null origin.
   */
  @Override
  public PstandaloneDclCommentItem constructDirect(final Object[] _children, final Object[] _annotations) {
    int _counter = 0;
    final Object op_body =
        _children[_counter];
      _counter++;
    
    _counter = 0;
    return new PstandaloneDclCommentItem(op_body);

  }

    @Override
    public String getName() { return "silver:compiler:extension:doc:core:standaloneDclCommentItem"; }

    @Override
    public common.RTTIManager.Nonterminalton<NCommentItem> getNonterminalton() {
      return NCommentItem.nonterminalton;
    }

    /**
     * Gives the constructor signature as text, including the inherited attributes the decorated
     * child is expected to carry.
     */
    @Override
    public String getTypeUnparse() {
    	return "(silver:compiler:extension:doc:core:CommentItem ::= Decorated silver:compiler:extension:doc:core:doclang:DclComment with {silver:compiler:extension:doc:core:docEnv, silver:compiler:extension:doc:core:doclang:indentBy, :isForWhat, :offsetLocation, :paramNames, silver:compiler:extension:doc:core:downDocConfig})";
    }

    @Override
    public int getChildCount() {
      return 1;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String [] getOccursInh() {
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
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<PstandaloneDclCommentItem> getProdleton() { return prodleton; }

  public static final common.NodeFactory<NCommentItem> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NCommentItem> {
    public Factory() {}

    /**
     * Runtime construction path: the origin comes from the calling context through
     * makeNewConstructionOrigin(true), the node is not unique, and only the first child is used.
     */
    @Override
    public final NCommentItem invoke(final common.OriginContext originCtx, final Object[] _children, final Object[] _annotations) {
      return new PstandaloneDclCommentItem(originCtx.makeNewConstructionOrigin(true), false, _children[0]);
    }

    /**
     * Function type taking one Decorated DclComment argument and returning CommentItem, with no
     * named parameters.
     */
    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment"))), new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem"));
    }

    @Override
    public final String toString() { return "silver:compiler:extension:doc:core:standaloneDclCommentItem"; }
  }

}
