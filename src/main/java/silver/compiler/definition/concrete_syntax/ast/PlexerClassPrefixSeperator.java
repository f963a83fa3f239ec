/*
 * Defines one production of a tree grammar: a lexer-class modifier node holding a single string
 * child, sep, plus the sourceGrammar and location annotations. Attribute definitions live in
 * static tables that every instance shares. initProductionAttributeDefinitions fills two
 * synthesized slots: the cstErrors base is the empty list and the prefixSeperator base is
 * just(sep). Nodes are built by the constructors, by Factory.invoke, by Prodleton.constructDirect
 * from plain arrays, or by Prodleton.reify from an AST after checks. The sep child is stored
 * unevaluated and forced only when getChild_sep is called, which then caches the result in the
 * field.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;

@SuppressWarnings("unused")
public final class PlexerClassPrefixSeperator extends NSyntaxLexerClassModifier {
	/**
	 * Index of sep in every per-child table and in the getChild switches; it must stay 0 because
	 * this production has exactly one child.
	 */
	public static final int i_sep = 0;

	public static final String[] childNames = {
		/*0*/ "sep",
	};

	public static final String[] childTypes = {
		/*0*/ null,
	};

	/**
	 * Sizes every per-local table below, so all of them share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassPrefixSeperator;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by synthesized attribute index and shared by all instances; entries stay null until
	 * initProductionAttributeDefinitions stores a definition.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * One row per child, so this outer length must match getNumberOfChildren.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child, kept parallel to childNames and childTypes.
	 */
	public static final int[] childInhContextTypeVars = { -1
	};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either a not-yet-demanded value or the StringCatter that getChild_sep produced, which
	 * is why it is typed Object.
	 */
	private Object sep;

	public PlexerClassPrefixSeperator(final NOriginInfo origin, final boolean isUniqueInvocation, final Object sep,
			final Object sourceGrammar, final Object location) {
		// Only isUniqueInvocation and the two annotations reach the superclass; sep is kept
		// locally.
		super(isUniqueInvocation, sourceGrammar, location);
		this.sep = sep;
	}

	public PlexerClassPrefixSeperator(final NOriginInfo origin, final Object sep, final Object sourceGrammar,
			final Object location) {
		this(origin, false, sep, sourceGrammar, location);
	}

	public PlexerClassPrefixSeperator(final boolean isUniqueInvocation, final Object sep, final Object sourceGrammar,
			final Object location) {
		this(null, isUniqueInvocation, sep, sourceGrammar, location);
	}

	public PlexerClassPrefixSeperator(final Object sep, final Object sourceGrammar, final Object location) {
		this(null, sep, sourceGrammar, location);
	}

	public final StringCatter getChild_sep() {
		// Forces the stored value and casts it; the cast throws ClassCastException if it yields
		// anything other than a StringCatter.
		final StringCatter result = (StringCatter)Util.demand(this.sep);
		// Writing the forced result back means later calls reuse it instead of demanding again.
		this.sep = result;
		return result;
	}

	@Override
	public final PlexerClassPrefixSeperator updateAnnos(final Object[] annos) {
		// Copying with new annotations is only permitted on nodes not created as unique.
		assert !this.isUnique;

		// A null array means no annotation changes, so the same node is returned rather than a
		// copy.
		if (annos == null) {
			return this;
		}
		// Slot 0 is sourceGrammar and slot 1 is location; a null entry keeps the current value.
		// For example, {null, loc2} yields a new node with the same sep and sourceGrammar but
		// location loc2.
		assert annos.length == 2;
		// Uses the three-argument constructor, so the copy is always non-unique and has no origin.
		return new PlexerClassPrefixSeperator(this.sep,
			(annos[0] != null) ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar,
			(annos[1] != null) ? annos[1] : this.anno_silver_core_location);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case PlexerClassPrefixSeperator.i_sep:
			return "sep";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case PlexerClassPrefixSeperator.i_sep:
			// sep is a String, so it is never decorated.
			return false;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case PlexerClassPrefixSeperator.i_sep:
			return this.getChild_sep();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case PlexerClassPrefixSeperator.i_sep:
			// Unlike getChild, this returns the field as stored, without forcing it.
			return this.sep;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must agree with childNames, childInheritedAttributes and Prodleton.getChildCount.
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return PlexerClassPrefixSeperator.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PlexerClassPrefixSeperator.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PlexerClassPrefixSeperator.childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The undecorated form of this node is the node itself.
		return this;
	}

	@Override
	public boolean hasForward() {
		// Because this is false, evalForward should never be reached; it throws if it is.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PlexerClassPrefixSeperator.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return PlexerClassPrefixSeperator.localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return PlexerClassPrefixSeperator.localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PlexerClassPrefixSeperator.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return PlexerClassPrefixSeperator.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PlexerClassPrefixSeperator.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PlexerClassPrefixSeperator.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier");
	}

	static void initProductionAttributeDefinitions() {
		// The slot is created only when empty, so an attribute object already placed there is kept
		// and only its base is set below.
		if (PlexerClassPrefixSeperator.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] == null) {
			PlexerClassPrefixSeperator.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] = new CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);
		}
		((CollectionAttribute)PlexerClassPrefixSeperator.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier]).
		setBase(new Lazy() {
			// silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator.cstErrors
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// This production contributes no errors of its own: its base value is the empty
				// list.
				return ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				// Reports the source span of the definition that this Lazy implements.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), Integer.valueOf(150), Integer.valueOf(2), Integer.valueOf(150), Integer.valueOf(22), Integer.valueOf(5854), Integer.valueOf(5874));
			}
		});
		if (PlexerClassPrefixSeperator.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] == null) {
			PlexerClassPrefixSeperator.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] = new CAprefixSeperator(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);
		}
		((CollectionAttribute)PlexerClassPrefixSeperator.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier]).
				setBase(new Lazy() {
			// silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator.prefixSeperator
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// childAsIsLazy hands the child over without forcing it, so the result is
				// just(sep) with sep still unevaluated until the consumer uses it.
				return new Pjust(false, context.childAsIsLazy(PlexerClassPrefixSeperator.i_sep)); /*{just(child sep)}*/
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), Integer.valueOf(151), Integer.valueOf(2), Integer.valueOf(151), Integer.valueOf(35), Integer.valueOf(5877), Integer.valueOf(5910));
			}
		});
	}

	/**
	 * Single shared instance, also returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PlexerClassPrefixSeperator> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassPrefixSeperator> {
		@Override
		public PlexerClassPrefixSeperator reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Each annotation name must have a matching AST at the same index.
			assert annotationNames.length == annotationASTs.length;

			final int sourceGrammarIndex = 0,
				locationIndex = 1;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier");
			// Fails when the requested result type cannot be unified with
			// SyntaxLexerClassModifier.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator AST.");
			}
			// For example, two child ASTs give the message "expected 1 child(ren), but got 2."
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar","silver:core:location"};
			// Arrays.equals compares length and order, so annotations given as location then
			// sourceGrammar are rejected even though both are present.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object sep = null;
			try {
				sep = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]); /*sep*/
			} catch (final SilverException e) {
				// Wraps the failure so the error trace names this production and the sep child.
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator", "sep", 1, 0, e);
			}
			Object sourceGrammar = null;
			try {
				// sourceGrammarIndex is usable only because the name check above fixed the
				// annotation order.
				sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object location = null;
			try {
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator", "silver:core:location", e);
			}

			// The three-argument constructor gives a non-unique node with no origin.
			return new PlexerClassPrefixSeperator(sep, sourceGrammar, location);
		}

		@Override
		public PlexerClassPrefixSeperator constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			counter = 0;
			// Nothing checks the array lengths; arrays that are too short throw
			// ArrayIndexOutOfBoundsException.
			final Object sep = children[counter];
			counter += 1;
			// Reset because annotations are indexed from 0 in their own array, separate from the
			// children.
			counter = 0;
			final Object sourceGrammar = annos[counter];
			counter += 1;
			final Object location = annos[counter];
			counter += 1;
			return new PlexerClassPrefixSeperator(sep, sourceGrammar, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator";
		}

		@Override
		public RTTIManager.Nonterminalton<NSyntaxLexerClassModifier> getNonterminalton() {
			return NSyntaxLexerClassModifier.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier ::= String; sourceGrammar::String location::silver:core:Location)";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 2;
		}

		public String[] getOccursInh() {
			return PlexerClassPrefixSeperator.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PlexerClassPrefixSeperator.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PlexerClassPrefixSeperator.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PlexerClassPrefixSeperator.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PlexerClassPrefixSeperator> getProdleton() {
		return PlexerClassPrefixSeperator.prodleton;
	}

	public static final NodeFactory<NSyntaxLexerClassModifier> factory = new Factory();

	public static final class Factory extends NodeFactory<NSyntaxLexerClassModifier> {
		@Override
		public final NSyntaxLexerClassModifier invoke(
				final OriginContext originCtx,
				final Object[] children,
				final Object[] annotations) {
			// Always creates a non-unique node; children[0] is sep, annotations[0] is
			// sourceGrammar and annotations[1] is location.
			return new PlexerClassPrefixSeperator(false, children[0], annotations[0], annotations[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// The nesting applies the function type to String (the child), then String and
			// Location (the annotations in declared order), then the result type; this matches
			// getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"sourceGrammar", "location"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator";
		}
	}
}
