/*
 * Represents one parameter block of a declaration comment as a tree node with five children: a
 * Param_t token, a Whitespace_t token, an Id_t token, another Whitespace_t token and a
 * DclCommentLines subtree. Children are stored unevaluated and forced on first access through the
 * getChild methods, which write the forced value back into the field. The static attribute tables
 * are shared by every instance, and initProductionAttributeDefinitions fills the synthesized ones.
 * Those definitions render the body text, build a one-element paramBlocks list pairing the
 * identifier's lexeme with that body, and give empty otherBlocks and configArgs lists. Prodleton
 * rebuilds instances from ASTs after type, arity and annotation checks, and Factory builds them
 * from an origin context.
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

// Production
public final class PparamBlock extends silver.compiler.extension.doc.core.doclang.NDclCommentBlock {

	/**
	 * Child positions 0 to 4. getChild, getChildLazy, getNameOfChild, isChildDecorable, reify,
	 * constructDirect and the attribute definitions all assume this same order, so any reordering
	 * has to be made in all of them at once.
	 */
	public static final int i__G_4 = 0;
	public static final int i__G_3 = 1;
	public static final int i_id = 2;
	public static final int i__G_1 = 3;
	public static final int i_content = 4;
	/**
	 * Indexed by the i_ constants above. The names differ from the Java field names: _G_4 is
	 * stored in child_param, _G_3 in child_space1 and _G_1 in child_space2.
	 */
	public static final String[] childNames = {
		"_G_4",
		"_G_3",
		"id",
		"_G_1",
		"content"
	};
	/**
	 * Only slot 4 names a nonterminal type; the four token-typed children have null here.
	 */
	public static final String[] childTypes = {
		null,
		null,
		null,
		null,
		"silver:compiler:extension:doc:core:doclang:DclCommentLines"
	};
	  // # of local attrs to allocate for this production
	  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_paramBlock;
	  
	  // names of the local attributes of this production.  One String for each local occurrence.
	  public static final String[] occurs_local = new String[num_local_attrs];
	  
	  // synthesized attributes for this production
	  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	  
	  // inherited attributes for the children
	  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	  static { childInheritedAttributes[4] = new Lazy[silver.compiler.extension.doc.core.doclang.NDclCommentLines.num_inh_attrs]; }
	  
	  // whether each local attribute is decorable by this node
	  public static final boolean localDecorable[] = new boolean[num_local_attrs];
	  
	  // local attributes for this production
	  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	  // decoration sites of the local attributes
	  public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
	  
	  // inherited attributes supplied to each local attribute
	  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	
		// inherited attributes supplied to the forward (this production does not forward)
	  	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	  

	  // whether or not a local attribute is forward
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  
public static final int childInhContextTypeVars[] = new int[] {-1,-1,-1,-1,-1};
	  public static final int localInhContextTypeVars[] = new int[num_local_attrs];
	
	  
	/**
	 * Each field first holds whatever the constructor was given, possibly an unevaluated value.
	 * After its getter runs, it holds the forced result. getChildLazy returns whichever of the two
	 * is currently stored.
	 */
	private Object child_param;
	private Object child_space1;
	private Object child_id;
	private Object child_space2;
	private Object child_content;
  
	// Constructor for decorable trees 
	public PparamBlock(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_param, Object c_space1, Object c_id, Object c_space2, Object c_content) {
		super(origin, isUniqueInvocation);
		
		// Children are only stored here, never forced, so building a node does not evaluate any
		// child.
		this.child_param = c_param;
		this.child_space1 = c_space1;
		this.child_id = c_id;
		this.child_space2 = c_space2;
		this.child_content = c_content;
		
	}
  
	// Constructor for undecorated trees 
	public PparamBlock(final NOriginInfo origin, Object c_param, Object c_space1, Object c_id, Object c_space2, Object c_content) {
		// Undecorated trees always pass false for isUniqueInvocation.
		this(origin, false, c_param, c_space1, c_id, c_space2, c_content);
	}
	// Constructor without explicit origin info, for decorable trees
	public PparamBlock(final boolean isUniqueInvocation, Object c_param, Object c_space1, Object c_id, Object c_space2, Object c_content) {
		// A null origin is passed through when no origin info is given.
		this(null, isUniqueInvocation, c_param, c_space1, c_id, c_space2, c_content);
	}
	
	// Constructor without explicit origin info, for undecorated trees
	public PparamBlock(Object c_param, Object c_space1, Object c_id, Object c_space2, Object c_content) {
		this(null, c_param, c_space1, c_id, c_space2, c_content);
	}
	

	// Demand Evaluators
    public final silver.compiler.extension.doc.core.doclang.TParam_t getChild__G_4() { 
  		// Util.demand forces the stored child, and the cast fails with ClassCastException if the
  		// value is not a TParam_t. Writing the result back means later calls return the forced
  		// value without evaluating again.
  		final silver.compiler.extension.doc.core.doclang.TParam_t result = 
		(silver.compiler.extension.doc.core.doclang.TParam_t)Util.demand(child_param);
		child_param = result;
  		return result;
  		
}
    public final silver.compiler.extension.doc.core.doclang.TWhitespace_t getChild__G_3() { 
  		final silver.compiler.extension.doc.core.doclang.TWhitespace_t result = 
		(silver.compiler.extension.doc.core.doclang.TWhitespace_t)Util.demand(child_space1);
		child_space1 = result;
  		return result;
  		
}
    public final silver.compiler.extension.doc.core.doclang.TId_t getChild_id() { 
  		final silver.compiler.extension.doc.core.doclang.TId_t result = 
		(silver.compiler.extension.doc.core.doclang.TId_t)Util.demand(child_id);
		child_id = result;
  		return result;
  		
}
    public final silver.compiler.extension.doc.core.doclang.TWhitespace_t getChild__G_1() { 
  		final silver.compiler.extension.doc.core.doclang.TWhitespace_t result = 
		(silver.compiler.extension.doc.core.doclang.TWhitespace_t)Util.demand(child_space2);
		child_space2 = result;
  		return result;
  		
}
    public final silver.compiler.extension.doc.core.doclang.NDclCommentLines getChild_content() { 
  		// Same force-and-cache pattern; this is the only child that is a nonterminal, so it is the
  		// one that gets decorated.
  		final silver.compiler.extension.doc.core.doclang.NDclCommentLines result = 
		(silver.compiler.extension.doc.core.doclang.NDclCommentLines)Util.demand(child_content);
		child_content = result;
  		return result;
  		
}


	// AST construction helpers 
	@Override
  	public final PparamBlock updateAnnos(final Object[] newAnnos) {
	    // The copy passes the raw child fields, so children that are not yet forced stay unforced.
	    // This production has no annotations, so a non-null array must be empty. The copy goes
	    // through the undecorated constructor, which makes it non-unique.
	    assert(!isUnique);
	    if (newAnnos == null) return this;
	    assert (newAnnos.length == 0);
	    return new PparamBlock(origin, child_param, child_space1, child_id, child_space2, child_content);
	}


	// CHILD ACCESS METHODS 
	// Name to child associativity
	@Override
  	public String getNameOfChild(int childIndex) {
	    switch (childIndex) {
	      // Returns null for any index outside 0 to 4 instead of throwing.
	      case 0: return "_G_4";	      case 1: return "_G_3";	      case 2: return "id";	      case 3: return "_G_1";	      case 4: return "content";
	      default: return null;
	    }
	}
	// Decoratablitiy
	@Override
  	public boolean isChildDecorable(int childIndex) {
	    // Only index 4 is decorable, which matches childInheritedAttributes having an array
	    // allocated only at slot 4.
	    switch (childIndex) {
	      case 0: return false;
	      case 1: return false;
	      case 2: return false;
	      case 3: return false;
	      case 4: return true;
	      default: return false;
	    }
	}
	// Forcable child access externally
	@Override
  	public Object getChild(int childIndex) {
	   switch (childIndex) {
	      // Forces the child, unlike getChildLazy below, which returns the stored value as is.
	      case 0: return getChild__G_4();
	      case 1: return getChild__G_3();
	      case 2: return getChild_id();
	      case 3: return getChild__G_1();
	      case 4: return getChild_content();
	      default: return null;
	    }
	}
	
	@Override
	public Object getChildLazy(int childIndex) {
	   switch (childIndex) {
	      case 0: return child_param;
	      case 1: return child_space1;
	      case 2: return child_id;
	      case 3: return child_space2;
	      case 4: return child_content;
	      default: return null;
	    }
	}
	
	@Override
  	public Lazy getChildDecSite(int childIndex) {
	    // No child has a decoration site, so every index gives null.
	    switch (childIndex) {
	      
	      default: return null;
	    }
	}
	
	@Override
  	public final int getNumberOfChildren() {
	    return 5;
	}
	
	// ACCESSOR METHODS FOR ATTRIBUTES 
	// synthesize attributes
	@Override
  	public Lazy getSynthesized(int index) {
	    // Indexed by the Init attribute constants. Slots not assigned in
	    // initProductionAttributeDefinitions stay null.
	    return synthesizedAttributes[index];
	}

  	@Override
  	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
  	
  	@Override
  	public Lazy[] getChildInheritedAttributes(final int index) {
  		return childInheritedAttributes[index];
  	}

	// Undecorate the Node.
	@Override
  	public Node evalUndecorate(final DecoratedNode context) {
	    // Token children are reused as stored. Only content is replaced, by the context's
	    // undecorated lazy view of child 4, because it is the only decorated child.
	    return new PparamBlock(origin, child_param, child_space1, child_id, child_space2, context.childUndecoratedLazy(i_content));
	}

  	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
  	public Node evalForward(final DecoratedNode context) {
	    // Cannot be reached while hasForward returns false; it throws if a caller invokes it
	    // anyway.
	    throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:paramBlock erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	
	@Override
	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }
	
	@Override
  	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	
	@Override
  	public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override
  	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	
	@Override
  	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
  	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	
	
	@Override
	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:paramBlock";
	}

	@Override
  	public NDclCommentBlock duplicate(final Node exprRedex, final ConsCell dupLocList) {
	    // With a redex the new origin records both this node and exprRedex; otherwise it records
	    // only this node. In both cases the given dupLocList is kept.
	    final NOriginInfo updated;
	    if (exprRedex != null) {
	    	updated = new PoriginAndRedexOriginInfo(this, exprRedex, dupLocList, Boolean.valueOf(true), dupLocList, OriginsUtil.SET_AT_NEW_OIT);
	    } else updated = new PoriginOriginInfo(this, Boolean.valueOf(true), dupLocList, OriginsUtil.SET_AT_NEW_OIT);

	    // Token children are shared with the copy. Content is forced and duplicated with a null
	    // redex and the same dupLocList, and the copy keeps this node's isUnique flag.
	    return new PparamBlock(updated, isUnique, child_param, child_space1, child_id, child_space2, getChild_content().duplicate(null, dupLocList));
	  } 

	@Override
  	public NDclCommentBlock updateOriginInfo(final NOriginInfo updatedOriginInfo) {
	    // Everything except the origin is carried over unchanged, including unforced children.
	    return new PparamBlock(updatedOriginInfo, isUnique, child_param, child_space1, child_id, child_space2, child_content);
	 }

	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"); }


	// These initialize the synthesized attribute definitions of this production
	static void initProductionAttributeDefinitions() {
		//  silver:compiler:extension:doc:core:body
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] =
		new Lazy() {
 			
			 	// Builds the body as a chain of right-nested String appends: opening text,
			 	// identifier lexeme, separator, content body, closing text. Each tail is wrapped
			 	// in a Thunk, so it is evaluated only when append demands it. Example: id x with
			 	// content body B gives "{{< hint info >}}\n**Parameter `x`**\\\n B\n{{< /hint
			 	// >}}", where the \\\n is a backslash followed by a newline.
			 	public final Object eval(final DecoratedNode context) {
					  final OriginContext originCtx = context.originCtx;
					  
					   return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("{{< hint info >}}\n**Parameter `"),new Thunk(new Thunk.Evaluable() {
@Override
public final Object eval() {
	  // childAsIs returns the identifier token undecorated, and lexeme is its matched text.
	  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {((TId_t)context.childAsIs(PparamBlock.i_id)).lexeme,new Thunk(new Thunk.Evaluable() {
@Override
public final Object eval() {
	  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("`**\\\n "),new Thunk(new Thunk.Evaluable() {
@Override
public final Object eval() {
	  // The content's body is read through the decorated child, so the content subtree receives
	  // the inherited attributes configured at childInheritedAttributes[4].
	  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_content, Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines),new StringCatter("\n{{< /hint >}}")}
, null);
	} }
)}, null);
	} }
)}, null);
	} }
)}, null);
			 	}

 		
			 	// Reports where this attribute equation sits in the grammar source, for error
			 	// messages.
			 	public final NLocation getSourceLocation() {
			 		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(264), Integer.valueOf(4), Integer.valueOf(264), Integer.valueOf(110), Integer.valueOf(11016), Integer.valueOf(11122));
			 	}
		};
		//  silver:compiler:extension:doc:core:doclang:otherBlocks
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] =
		new Lazy() {
 			
			 	public final Object eval(final DecoratedNode context) {
					  final OriginContext originCtx = context.originCtx;
					  
					   // A parameter block contributes nothing to otherBlocks.
					   return ConsCell.nil;
			 	}

 		
			 	public final NLocation getSourceLocation() {
			 		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(265), Integer.valueOf(4), Integer.valueOf(265), Integer.valueOf(25), Integer.valueOf(11127), Integer.valueOf(11148));
			 	}
		};
		//  silver:compiler:extension:doc:core:doclang:paramBlocks
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] =
		new Lazy() {
 			
			 	public final Object eval(final DecoratedNode context) {
					  final OriginContext originCtx = context.originCtx;
					  
					   // Yields one pair of the identifier lexeme and this node's own body. The
					   // body is taken through contextSynthesizedLazy, so its text is built only
					   // if the pair's second component is demanded.
					   return new ConsCell(new Ppair(false, ((TId_t)context.childAsIs(PparamBlock.i_id)).lexeme, context.contextSynthesizedLazy(Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock)), ConsCell.nil);
			 	}

 		
			 	public final NLocation getSourceLocation() {
			 		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(266), Integer.valueOf(4), Integer.valueOf(266), Integer.valueOf(46), Integer.valueOf(11153), Integer.valueOf(11195));
			 	}
		};
		//  silver:compiler:extension:doc:core:doclang:configArgs
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] =
		new Lazy() {
 			
			 	public final Object eval(final DecoratedNode context) {
					  final OriginContext originCtx = context.originCtx;
					  
					   // A parameter block contributes nothing to configArgs.
					   return ConsCell.nil;
			 	}

 		
			 	public final NLocation getSourceLocation() {
			 		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(267), Integer.valueOf(4), Integer.valueOf(267), Integer.valueOf(24), Integer.valueOf(11200), Integer.valueOf(11220));
			 	}
		};
	}

	/**
	 * One Prodleton instance is shared by all nodes of this production and returned by
	 * getProdleton.
	 */
	public static final RTTIManager.Prodleton<PparamBlock> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PparamBlock> {

		@Override
		public final RTTIManager.Nonterminalton<NDclCommentBlock> getNonterminalton() {
			return silver.compiler.extension.doc.core.doclang.NDclCommentBlock.nonterminalton;
		}

		@Override
		public final PparamBlock reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Each annotation name must have a matching AST, checked only when assertions are
			// enabled.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
			// The requested result type must unify with DclCommentBlock; a mismatch is reported as
			// a SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:paramBlock AST.");
			}
			// Arity is checked before any child is touched, so a wrong-length array fails before
			// reification starts.
			if (childASTs.length != 5) {
			  throw new SilverError("Production silver:compiler:extension:doc:core:doclang:paramBlock expected 5 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so supplying any annotation at all raises an error.
			final String[] expectedAnnotationNames = new String[] {	};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:paramBlock expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "." );
			}
			// evaluate children
			Object c_param = null;
			Object c_space1 = null;
			// Each child is reified in its own try block, so a failure is rethrown as a
			// ChildReifyTraceException. That exception carries the child's name, the child count 5
			// and the failing index, for example index 2 for id.
			try {
			c_param = Reflection.<silver.compiler.extension.doc.core.doclang.TParam_t>reify(
				rules,
				new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Param_t"),
				childASTs[0]
				);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:paramBlock","_G_4",5,0,e);
			}
			try {
			c_space1 = Reflection.<silver.compiler.extension.doc.core.doclang.TWhitespace_t>reify(
				rules,
				new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"),
				childASTs[1]
				);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:paramBlock","_G_3",5,1,e);
			}
			Object c_id = null;
			try {
			c_id = Reflection.<silver.compiler.extension.doc.core.doclang.TId_t>reify(
				rules,
				new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Id_t"),
				childASTs[2]
				);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:paramBlock","id",5,2,e);
			}
			Object c_space2 = null;
			try {
			c_space2 = Reflection.<silver.compiler.extension.doc.core.doclang.TWhitespace_t>reify(
				rules,
				new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"),
				childASTs[3]
				);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:paramBlock","_G_1",5,3,e);
			}
			Object c_content = null;
			try {
			c_content = Reflection.<silver.compiler.extension.doc.core.doclang.NDclCommentLines>reify(
				rules,
				new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines"),
				childASTs[4]
				);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:paramBlock","content",5,4,e);
			}
			

			// The origin records the source AST and rules and marks the node as produced by
			// reification.
			return new PparamBlock(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT)
			, c_param, c_space1, c_id, c_space2, c_content);
		}

		@Override
		public final PparamBlock constructDirect(final Object[] children, final Object[] annotations) {
			// Reads the five children in index order and ignores annotations. There is no length
			// check, so an array shorter than five throws ArrayIndexOutOfBoundsException.
			int i = 0;
			final Object c_param = children[i++];
			final Object c_space1 = children[i++];
			final Object c_id = children[i++];
			final Object c_space2 = children[i++];
			final Object c_content = children[i++];
			i = 0;
			// Uses the constructor without origin, so the node has a null origin and is
			// non-unique.
			return new PparamBlock(c_param, c_space1, c_id, c_space2, c_content);
		}

		@Override
		public final String getName() { return "silver:compiler:extension:doc:core:doclang:paramBlock"; }

		/**
		 * Child types are listed in index order, with the nonterminal being built on the left of
		 * ::=.
		 */
		@Override
		public final String getTypeUnparse() { return "(silver:compiler:extension:doc:core:doclang:DclCommentBlock ::= silver:compiler:extension:doc:core:doclang:Param_t silver:compiler:extension:doc:core:doclang:Whitespace_t silver:compiler:extension:doc:core:doclang:Id_t silver:compiler:extension:doc:core:doclang:Whitespace_t silver:compiler:extension:doc:core:doclang:DclCommentLines)"; } 

		@Override
		public final int getChildCount() { return 5; }

		@Override
		public final int getAnnoCount() { return 0; }
		
		@Override
		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		
		@Override
		public final String[] getChildNames() { return childNames; }
		
		@Override
		public final String[] getChildTypes() { return childTypes; }
	
		/**
		 * occurs_inh is inherited from NDclCommentBlock and not declared in this class.
		 */
		public final String[] getOccursInh() { return occurs_inh; }

	}

	@Override
	public RTTIManager.Prodleton<PparamBlock> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NDclCommentBlock> factory = new Factory();

	public static final class Factory extends NodeFactory<NDclCommentBlock> {
		@Override
		public final NDclCommentBlock invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context through makeNewConstructionOrigin(true).
			// Children are taken positionally from the array, with no length check, and the node
			// is never unique.
			return new PparamBlock(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final String toString() { return "silver:compiler:extension:doc:core:doclang:paramBlock"; }

		@Override
		public final AppTypeRep getType() {
			// A five-argument function type is applied in turn to Param_t, Whitespace_t, Id_t,
			// Whitespace_t and DclCommentLines, then to the result type DclCommentBlock, in the
			// same order as the children.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Param_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Id_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"));
		}
	}
}
