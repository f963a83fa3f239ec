/*
 * Defines one node kind of the concrete-syntax AST: a lexer-class modifier with a single
 * list-of-strings child and sourceGrammar and location annotations. The per-production attribute
 * tables are static arrays that every instance shares. initProductionAttributeDefinitions fills in
 * the superRefs local and the base of the superClassContribs collection attribute, and the runtime
 * reads them back through the getter overrides. superRefs looks up the child's strings in the
 * inherited cstEnv, and superClassContribs hands the inherited className, together with the full
 * names of the found declarations, to PzipFst. Nodes come from the constructors, from Factory, or
 * from Prodleton, which can also rebuild one from an AST by reflection.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PzipFst;

public final class PlexerClassExtends extends NSyntaxLexerClassModifier {
	
	/**
	 * Index of the only child; the switch cases below and the superRefs lookup (through
	 * childAsIsLazy) all read the child at this index.
	 */
	public static final int i_super = 0;
	
	public static final String[] childNames = {"super", };
	public static final String[] childTypes = {null};
	/**
	 * Init supplies the local-attribute count for this production, and it sizes every local table
	 * below, so each Init local index used here must be below it.
	 */
	public static final int num_local_attrs = silver.compiler.definition.concrete_syntax.ast.Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassExtends;
	public static final String[] occurs_local = new String[PlexerClassExtends.num_local_attrs];
	
	/**
	 * Holds one slot per synthesized attribute of the nonterminal and is shared by every instance;
	 * a slot this production never defines stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NSyntaxLexerClassModifier.num_syn_attrs];
	
	//Child Inherited Attributes
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
	//Local Decoration Vars
	public static final boolean[] localDecorable = new boolean[PlexerClassExtends.num_local_attrs];
	/**
	 * Indexed by Init's local constants; initProductionAttributeDefinitions puts the superRefs
	 * definition here.
	 */
	public static final Lazy[] localAttributes = new Lazy[PlexerClassExtends.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PlexerClassExtends.num_local_attrs];
	
	//Local Inherited Attributes
	public static final Lazy[][] localInheritedAttributes = new Lazy[PlexerClassExtends.num_local_attrs][];
	//Forward Inherited Attributes
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxLexerClassModifier.num_inh_attrs];
	//Forwarding Related
	public static final boolean[] localIsForward = new boolean[PlexerClassExtends.num_local_attrs];
	
	//Type Vars Related
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[PlexerClassExtends.num_local_attrs];
	
	/**
	 * Passes uniqueness and both annotations to the superclass and stores the child exactly as
	 * given, which may be an unevaluated thunk until getChild_super forces it.
	 */
	public PlexerClassExtends(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_super, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
		child_super = c_super;
	}
	public PlexerClassExtends(final NOriginInfo origin, final Object c_super, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		this(origin, false, c_super, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
	}
	public PlexerClassExtends(final boolean isUniqueInvocation, final Object c_super, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_super, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
	}
	public PlexerClassExtends(final Object c_super, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		this(null, c_super, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
	}
	
	/**
	 * Holds either the unforced child or, after getChild_super has run, the evaluated ConsCell.
	 */
	private Object child_super;
	public final ConsCell getChild_super() {
		// Forces the child and writes the result back into the field, so later calls skip
		// re-evaluation and getChildLazy then returns the evaluated list.
		ConsCell result = (ConsCell)Util.demand(child_super);
		child_super = result;
		return result;
	}
	
	
	@Override
	public final PlexerClassExtends updateAnnos(Object[] newAnnos) {
		// Builds a copy instead of changing this node; the assertion limits this to nodes not
		// created as unique invocations.
		assert !isUnique;
		
		// A null array means no annotation changes, so the same node is returned.
		if (newAnnos == null)
			return this;
		
		assert newAnnos.length == 2;
		
		// A null entry keeps the current value: with newAnnos = {null, loc2} the copy keeps this
		// sourceGrammar and takes loc2 as its location. The copy shares child_super and is built
		// as non-unique.
		return new PlexerClassExtends(child_super, (newAnnos[0] != null ? newAnnos[0] : anno_silver_compiler_definition_env_sourceGrammar), (newAnnos[1] != null ? newAnnos[1] : anno_silver_core_location));
	}
	
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case i_super: return "super";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// Both branches return false, so the [String] child is never decorated.
			case i_super: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_super: return getChild_super();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns the raw field, which is a thunk or the forced list depending on whether
			// getChild has run.
			case i_super: return child_super;
			default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			// No child has a decoration site, so every index yields null.
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	@Override
	public boolean hasForward() {
		// This production never forwards, and evalForward throws, so callers must check this
		// first.
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassExtends erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:ast:lexerClassExtends";
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier");
	}
	
	
	/**
	 * Fills the shared static tables; it has to run before any instance's superRefs or
	 * superClassContribs is evaluated, or those slots are still null.
	 */
	static void initProductionAttributeDefinitions() {
		PlexerClassExtends.localAttributes[silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_superRefs__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassExtends] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Applies the concat member of the Monoid instance built over the list Plus
				// instance to the lookupStrings result, wrapped in a Thunk so that the lookup runs
				// only when concat demands it.
				return  ( (NodeFactory) Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_concat()))
					.invoke(
						new OriginContext(context.getNode(), null)
						, new Object[]{ new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Hands the child over lazily and undecorated, together with the
								// lazily read inherited cstEnv.
								return  PlookupStrings.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(PlexerClassExtends.i_super), context.contextInheritedLazy(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier));
							}
						})}
						, null
					);
			}
			
			@Override
			public final NLocation getSourceLocation() {
				// Reports where this definition sits in the grammar source, as a file name plus
				// numeric positions.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), Integer.valueOf(67), Integer.valueOf(2), Integer.valueOf(67), Integer.valueOf(91), Integer.valueOf(2382), Integer.valueOf(2471));
			}
		};
		// Creates the collection object only if the slot is empty, so any other definition already
		// placed in this shared slot keeps the same object; setBase then installs this
		// production's base value.
		if(PlexerClassExtends.synthesizedAttributes[silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_superClassContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] == null) {
			PlexerClassExtends.synthesizedAttributes[silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_superClassContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] = new CAsuperClassContribs(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_superClassContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);
		}
		((CollectionAttribute)PlexerClassExtends.synthesizedAttributes[silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_superClassContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Passes PzipFst the inherited className (lazily) and a thunk for the mapped list
				// of full names.
				return  PzipFst.invoke(
					new OriginContext(context.getNode(), null)
					, context.contextInheritedLazy(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_className__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier)
					, new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// map each referenced SyntaxDcl to its full name
							return  ( new Isilver_core_Functor_List().getMember_map() )
							.invoke(
								new OriginContext(context.getNode(), null)
								, new Object[]{ new NodeFactory<StringCatter>() {
									@Override
									public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
										// Each element of superRefs is treated as a decorated
										// SyntaxDcl, and its fullName synthesized attribute gives
										// the String.
										return  (StringCatter) ((DecoratedNode) Util.demandIndex(children, 0)).synthesized(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);
									}
									@Override
									public final TypeRep getType() {
										// Type of the lambda: a one-argument function from
										// Decorated SyntaxDcl to String.
										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}) , new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))), new BaseTypeRep("String"));
									}
									
									@Override
									public final String toString() {
										return "lambda at silver:compiler:definition:concrete_syntax:ast:LexerClassModifiers.sv:69:54";
									}
								}, context.localAsIsLazy(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_superRefs__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassExtends)}
								, null
							);
						}
					})
					)
				;
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), Integer.valueOf(69), Integer.valueOf(2), Integer.valueOf(69), Integer.valueOf(79), Integer.valueOf(2475), Integer.valueOf(2552));
			}
		});
		
	}
	
	public static final RTTIManager.Prodleton<PlexerClassExtends> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassExtends> {
		public Prodleton() {
		}
		public PlexerClassExtends reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Each annotation name must have a matching AST at the same position.
			assert(annotationNames.length == annotationASTs.length);
			
			final int annotationIndex_sourceGrammar = 0;
			final int annotationIndex_location = 1;
			
			final TypeRep resultTypeExpected = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier");
			// The requested result type has to unify with SyntaxLexerClassModifier, otherwise
			// reification stops with a SilverError.
			if (!TypeRep.unify(resultType, resultTypeExpected)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + resultTypeExpected.toString() + " production silver:compiler:definition:concrete_syntax:ast:lexerClassExtends AST.");
			}
			
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassExtends expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:core:location"};
			// The comparison is order-sensitive: {"silver:core:location",
			// "silver:compiler:definition:env:sourceGrammar"} is rejected even though both names
			// are present.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassExtends expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_super = null;
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			Object a_silver_core_location = null;
			
			try {
			// The child is rebuilt as a list of strings, matching the [String] child type.
			c_super = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[0]);
			} catch (SilverException ex) {
				// Wraps the failure so that the trace names this production and its super child.
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassExtends", "super", 1, 0, ex);
			}
			
			try {
			a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[annotationIndex_sourceGrammar]);
			} catch (SilverException ex) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassExtends", "silver:compiler:definition:env:sourceGrammar", ex);
			}
			
			try {
			a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[annotationIndex_location]);
			} catch (SilverException ex) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassExtends", "silver:core:location", ex);
			}
			
			return new PlexerClassExtends(c_super, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
		}
		
		@Override
		public PlexerClassExtends constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_super = children[counter];
			counter++;
			// The counter restarts at 0 because annotations are read from their own array:
			// annos[0] is sourceGrammar and annos[1] is location.
			counter = 0;
			Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			Object a_silver_core_location = annos[counter];
			counter++;
			return new PlexerClassExtends(c_super, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:ast:lexerClassExtends";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NSyntaxLexerClassModifier> getNonterminalton() {
			return NSyntaxLexerClassModifier.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier ::= [String]; sourceGrammar::String location::silver:core:Location)";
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
			return PlexerClassExtends.occurs_inh;
		}
		
		@Override
		public String[] getChildNames() {
			return PlexerClassExtends.childNames;
		}
		
		@Override
		public String[] getChildTypes() {
			return PlexerClassExtends.childTypes;
		}
		
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PlexerClassExtends.childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PlexerClassExtends> getProdleton() { return prodleton; }
	
	public static final NodeFactory<NSyntaxLexerClassModifier> factory = new Factory();
	public static final class Factory extends NodeFactory<NSyntaxLexerClassModifier> {
		public Factory() {}
		@Override
		public final NSyntaxLexerClassModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads children[0] as the child, then annotations[0] and annotations[1] as
			// sourceGrammar and location; the node is always non-unique, and originCtx is not
			// used.
			return new PlexerClassExtends(false, children[0], annotations[0], annotations[1]);
		}
		public final AppTypeRep getType() {
			// Curried type: a [String] child, then the sourceGrammar String, then the Location,
			// giving a SyntaxLexerClassModifier; the two names label the annotation arguments.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"sourceGrammar", "location"}) , new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier"));
		}
		public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:lexerClassExtends"; }
	}
}
