/*
 * Defines a SyntaxDcl node that pairs a parser attribute's name with action code for that
 * attribute. Static tables hold the attribute equations shared by all instances.
 * initProductionAttributeDefinitions fills synthesizedAttributes with lazy equations, and
 * decorated nodes look them up by index through getSynthesized. Children may be stored
 * unevaluated; the getters force them on first access and cache the result. Prodleton rebuilds
 * instances from a reflected AST after checking the type, arity and annotations, while Factory and
 * constructDirect build them straight from positional arrays.
 */
package silver.compiler.definition.concrete_syntax.ast;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.PsearchEnvTree;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.Ppair;

/**
 * The node never forwards, and isChildDecorable reports false for both children, so every
 * attribute value comes from the static tables filled in initProductionAttributeDefinitions.
 */
public final class PsyntaxParserAttributeAspect extends NSyntaxDcl {
	/**
	 * These child indices are used by childNames, getChild and the context.childAsIs calls in the
	 * attribute equations, so all of them must stay in step.
	 */
	public static final int i_n = 0;
	public static final int i_acode = 1;
	public static final String[] childNames = {"n", "acode", };
	public static final String[] childTypes = {null, "silver:compiler:definition:concrete_syntax:ast:ActionCode", };
	/**
	 * This count from Init sizes every per-local array below, so all of those arrays share one key
	 * space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_syntaxParserAttributeAspect;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Holds one slot per child, indexed by i_n and i_acode; getChildInheritedAttributes returns
	 * the inner array for a key unchanged.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the two children, one entry per child index.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1,};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either the value or a pending thunk until a getter forces it and
	 * overwrites the field.
	 */
	private Object child_n;
	private Object child_acode;
	/**
	 * This is the main constructor, and the other three constructors delegate to it; the
	 * uniqueness flag and both annotations go to NSyntaxDcl, while the children are kept as given,
	 * possibly still lazy.
	 */
	public PsyntaxParserAttributeAspect(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_acode, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
		this.child_n = c_n;
		this.child_acode = c_acode;
	}
	public PsyntaxParserAttributeAspect(final NOriginInfo origin, final Object c_n, final Object c_acode, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		this(origin, false, c_n, c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
	}
	public PsyntaxParserAttributeAspect(final boolean isUniqueInvocation, final Object c_n, final Object c_acode, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_n, c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
	}
	public PsyntaxParserAttributeAspect(final Object c_n, final Object c_acode, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		this(null, c_n, c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
	}
	/**
	 * Util.demand forces the stored child, and writing the result back replaces any thunk, so
	 * later calls skip evaluation; the cast throws ClassCastException if the child is not a
	 * StringCatter.
	 */
	public final StringCatter getChild_n() {
		final StringCatter undecorated = (StringCatter) Util.demand(child_n);
		child_n = undecorated;
		return undecorated;
	}
	/**
	 * Uses the same force-and-cache scheme as getChild_n, but the forced value must be an
	 * NActionCode.
	 */
	public final NActionCode getChild_acode() {
		final NActionCode undecorated = (NActionCode) Util.demand(child_acode);
		child_acode = undecorated;
		return undecorated;
	}
	/**
	 * A null array returns this node unchanged. Otherwise a new node is built with the same
	 * children, and each non-null entry replaces its annotation: index 0 is sourceGrammar and
	 * index 1 is location. For example, {null, loc} keeps the grammar and swaps only the location.
	 * The assertion allows this only on nodes that are not unique.
	 */
	public final PsyntaxParserAttributeAspect updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 2);
		return new PsyntaxParserAttributeAspect(this.child_n, this.child_acode, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : this.anno_silver_core_location);
	}
	/**
	 * Any index other than 0 or 1 yields null rather than throwing.
	 */
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0:
				return "n";
			case 1:
				return "acode";
			default:
				return null;
			}
	}
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0:
				return false;
			case 1:
				return false;
			default:
				return false;
		}
	}
	/**
	 * Forces the child through its getter; getChildLazy below returns the stored field without
	 * forcing it.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return getChild_n();
			case 1:
				return getChild_acode();
			default:
				return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return child_n;
			case 1:
				return child_acode;
			default:
				return null;
		}
	}
	/**
	 * Has no case labels, so no child has a decoration site and every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() { return 2; }
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Undecorating returns this same node object, because nothing in it depends on the decoration
	 * context.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
		}
	public boolean hasForward() {
		return false;
	}
	/**
	 * Can only be reached if a caller ignores hasForward, which returns false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:syntaxParserAttributeAspect erroneously claimed to forward");
	}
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
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
	    return "silver:compiler:definition:concrete_syntax:ast:syntaxParserAttributeAspect";
}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl");
	}
	/**
	 * Before this runs, every entry of synthesizedAttributes is null, so getSynthesized gives null
	 * for every index until the equations are installed here.
	 */
	static void initProductionAttributeDefinitions() {
		// fullName is the n child returned as-is, so the declaration is known by the attribute
		// name it names.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_n);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/Syntax.sv"), 432, 2, 432, 19, 19928, 19945);
			}
		};
		// sortKey prefixes the literal "BBB" to the name; a name "foo" yields "BBBfoo", and the
		// key then orders by the name after that shared prefix.
		synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_sortKey__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("BBB"), context.childAsIsLazy(i_n)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/Syntax.sv"), 433, 2, 433, 27, 19948, 19973);
			}
		};
		// The collection object is created only if the slot is empty, so an existing collection in
		// this shared slot keeps the contributions already registered on it.
		if(synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstDcls__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstDcls__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new CAcstDcls(Init.silver_compiler_definition_concrete_syntax_ast_cstDcls__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstDcls__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl]).setBase(new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return ConsCell.nil;
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/Syntax.sv"), 434, 2, 434, 20, 19976, 19994);
				}
			});
	if(synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl]).addPiece(new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// The lookup is wrapped in a Thunk, so the environment search runs only when
					// Pnull demands the list.
					return !Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_n), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl));
}})).booleanValue() ? ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
// The message is assembled lazily from two appends; a missing name "foo" gives "Parser attribute
// foo was referenced but this grammar was not included in this parser."
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Parser attribute "), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_n), new StringCatter(" was referenced but this grammar was not included in this parser.")}, null);
}})}, null);
}}), ConsCell.nil);
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/Syntax.sv"), 435, 2, 437, 107, 19997, 20172);
				}
			});
	if(synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstNormalize__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstNormalize__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new CAcstNormalize(Init.silver_compiler_definition_concrete_syntax_ast_cstNormalize__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstNormalize__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl]).setBase(new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new ConsCell(Thunk.transformUndecorate(context), ConsCell.nil);
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/Syntax.sv"), 439, 2, 439, 29, 20176, 20203);
				}
			});
	if(synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_parserAttributeAspectContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_parserAttributeAspectContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new CAparserAttributeAspectContribs(Init.silver_compiler_definition_concrete_syntax_ast_parserAttributeAspectContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_parserAttributeAspectContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl]).setBase(new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new ConsCell(new Ppair(false, context.childAsIsLazy(i_n), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// The cast assumes the acode child is an AacodeTrans node; any other ActionCode production would
// throw ClassCastException here.
return ((AacodeTrans) context.childAsIs(i_acode)).getAnno_silver_compiler_definition_concrete_syntax_ast_acodeTrans();
}})), ConsCell.nil);
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/Syntax.sv"), 441, 2, 441, 63, 20207, 20268);
				}
			});
	// Demanding copperElementReference raises an error through Perror instead of producing a
	// value.
	synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_copperElementReference__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("can't demand copperElementReference of an aspect"));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/Syntax.sv"), 443, 2, 443, 89, 20371, 20458);
			}
		};
	// An aspect adds no grammar elements, so this attribute is the empty list.
	synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_copperGrammarElements__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/Syntax.sv"), 444, 2, 444, 33, 20461, 20492);
			}
		};
	}
	/**
	 * A single shared Prodleton instance is returned by getProdleton for every node of this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PsyntaxParserAttributeAspect> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PsyntaxParserAttributeAspect> {
		/**
		 * The checks run in order: result type, child count, annotation names, then each child and
		 * each annotation. The first failure throws, so no node is built from a partly valid AST.
		 */
		public PsyntaxParserAttributeAspect reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final int ia_silver_compiler_definition_env_sourceGrammar = 0;
			final int ia_silver_core_location = 1;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl");
			// Unify must succeed against SyntaxDcl; a mismatch reports both the requested type and
			// the found type.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:syntaxParserAttributeAspect AST.");
			}
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:syntaxParserAttributeAspect expected " + 2 + " child(ren), but got " + childASTs.length + '.');
			}
			final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:core:location"};
			// Arrays.equals requires the exact names in this exact order, so the same two
			// annotations in reverse order are still rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:syntaxParserAttributeAspect expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + '.');
			}
			Object c_n = null;
			Object c_acode = null;
			try {
				 // A failure is rethrown as a trace exception that carries the production name,
				 // the child name, the arity 2 and the child index, so nested reify errors show
				 // their path.
				 c_n = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxParserAttributeAspect", "n", 2, 0, e);
			}
			try {
				 c_acode = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:ActionCode"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxParserAttributeAspect", "acode", 2, 1, e);
			}
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			Object a_silver_core_location = null;
			try {
				 // Annotation failures are wrapped the same way, but only the annotation name is
				 // recorded, not a position.
				 a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxParserAttributeAspect", "silver:compiler:definition:env:sourceGrammar", e);
			}
			try {
				 a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxParserAttributeAspect", "silver:core:location", e);
			}
			// Goes through the four-argument constructor, so the node has no origin and is not
			// unique.
			return new PsyntaxParserAttributeAspect(c_n, c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
		}
		/**
		 * No lengths are checked: the first two entries of each array are used and extras are
		 * ignored, and a shorter array throws ArrayIndexOutOfBoundsException. The counter is reset
		 * to 0 because children and annotations are indexed separately.
		 */
		public PsyntaxParserAttributeAspect constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_n = children[counter];
			counter++;
			final Object c_acode = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new PsyntaxParserAttributeAspect(c_n, c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
		}
		public String getName() {
		    return "silver:compiler:definition:concrete_syntax:ast:syntaxParserAttributeAspect";
}
		public RTTIManager.Nonterminalton<NSyntaxDcl> getNonterminalton() { return NSyntaxDcl.nonterminalton; }
		/**
		 * Lists the two children, then the named annotations after the semicolon, the same order
		 * that reify and constructDirect expect.
		 */
		public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:SyntaxDcl ::= String silver:compiler:definition:concrete_syntax:ast:ActionCode; sourceGrammar::String location::silver:core:Location)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 2; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PsyntaxParserAttributeAspect> getProdleton() { return prodleton; }
	/**
	 * A shared factory builds nodes from positional arrays, always with isUniqueInvocation false.
	 */
	public static final NodeFactory<NSyntaxDcl> factory = new Factory();
	public static final class Factory extends NodeFactory<NSyntaxDcl> {
		public final NSyntaxDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PsyntaxParserAttributeAspect(false, children[0], children[1], annotations[0], annotations[1]);
		}
		public final AppTypeRep getType() {
			// The argument types are applied one at a time to a two-named-parameter function type:
			// String and ActionCode for the children, then String and Location for sourceGrammar
			// and location, and finally SyntaxDcl as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"sourceGrammar", "location"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:ActionCode")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"));
		}
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:ast:syntaxParserAttributeAspect";
		}
	}
}
