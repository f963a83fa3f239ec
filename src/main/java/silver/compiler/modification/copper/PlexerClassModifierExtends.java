/*
 * Defines one production of the LexerClassModifier nonterminal: a node with a keyword child and a
 * LexerClasses child, along with the equations that compute its attributes. Each instance holds
 * its two children as possibly unevaluated values, and forces and caches them on first access. The
 * attribute and local tables are static and shared by every instance; the index-based accessors
 * read from them, and initProductionAttributeDefinitions fills them in. Nodes come from the
 * constructors, from Factory (given an origin context), from Prodleton.constructDirect, or from
 * Prodleton.reify, which rebuilds a node from an AST after checking its shape.
 */
package silver.compiler.modification.copper;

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

import silver.compiler.definition.concrete_syntax.ast.PlexerClassExtends;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PgetParsedOriginLocationOrFallback;

public final class PlexerClassModifierExtends extends NLexerClassModifier {

	/**
	 * Child positions: getChild, getChildLazy, getNameOfChild and isChildDecorable all switch on
	 * these same indices, and childNames and childTypes are ordered to match.
	 */
	public static final int i__G_1 = 0;
	public static final int i_cls = 1;
	public static final String[] childNames = {"_G_1","cls"};
	/**
	 * Only child 1 has a type name recorded here; the entry for child 0 is null.
	 */
	public static final String[] childTypes = {null,"silver:compiler:modification:copper:LexerClasses"};
	/**
	 * Every per-local array below is sized by this count, so the local indices that Init assigns
	 * must stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassModifierExtends;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute index. The slots start null and stay that way until
	 * initProductionAttributeDefinitions stores equations in them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. Only row 1 is allocated, in the static block, so row 0 stays null; this
	 * matches child 0 being reported as not decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for both children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each field holds either an unevaluated value or, after the matching getChild_ call, the
	 * forced result that replaced it.
	 */
	private Object extendsKwd;
	private Object cls;
	
	static {
		// Sized by how many inherited attributes LexerClasses has, so child 1 has one slot per
		// inherited attribute.
		childInheritedAttributes[1] = new Lazy[NLexerClasses.num_inh_attrs];
	}
	
	/**
	 * Every other constructor delegates here. isUnique defaults to false and origin defaults to
	 * null.
	 */
	public PlexerClassModifierExtends(final NOriginInfo origin, final boolean isUnique, final Object extendsKwd, final Object cls) {
		super(origin, isUnique);
		this.extendsKwd = extendsKwd;
		this.cls = cls;
	}
	
	public PlexerClassModifierExtends(final NOriginInfo origin, final Object extendsKwd, final Object cls) {
		this(origin, false, extendsKwd, cls);
	}
	
	public PlexerClassModifierExtends(final boolean isUnique, final Object extendsKwd, final Object cls) {
		this(null, isUnique, extendsKwd, cls);
	}
	
	public PlexerClassModifierExtends(final Object extendsKwd, final Object cls) {
		this(null, extendsKwd, cls);
	}
	
	/**
	 * Util.demand forces the stored value, and writing the result back means later calls skip the
	 * evaluation. The cast fails if the forced value is not a TExtends_kwd.
	 */
	public final TExtends_kwd getChild__G_1() {
		final TExtends_kwd result = (TExtends_kwd) Util.demand(this.extendsKwd);
		this.extendsKwd = result;
		return result;
	}
	
	public final NLexerClasses getChild_cls() {
		final NLexerClasses result = (NLexerClasses) Util.demand(this.cls);
		this.cls = result;
		return result;
	}
	
	/**
	 * Since the production declares no annotations, the only non-null input allowed is an empty
	 * array. The copy goes through the three-argument constructor, so isUnique is false on the
	 * result.
	 */
	public final PlexerClassModifierExtends updateAnnos(Object[] newAnnos) {
		assert(!this.isUnique);
		if(newAnnos == null) {
		   return this;
		}
		assert(newAnnos.length == 0);
		return new PlexerClassModifierExtends(this.origin, this.extendsKwd, this.cls);
	}
	
	public String getNameOfChild(int i) {
		switch(i) {
			case 0: return "_G_1";
			case 1: return "cls";
			default: return null;
		}
	}
	
	public boolean isChildDecorable(int i) {
		switch(i) {
			case 0: return false;
			case 1: return true;
			default: return false;
		}
	}
	
	/**
	 * Forces the child through its getter. getChildLazy, by contrast, returns the stored value as
	 * it is, which may still be unevaluated.
	 */
	public Object getChild(int i) {
		switch(i) {
			case 0: return this.getChild__G_1();
			case 1: return this.getChild_cls();
			default: return null;
		}
	}
	
	public Object getChildLazy(int i) {
		switch(i) {
			case 0: return this.extendsKwd;
			case 1: return this.cls;
			default: return null;
		}
	}
	
	/**
	 * Returns null for every index, including the two valid child positions.
	 */
	public Lazy getChildDecSite(int i) {
		switch(i) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 2;
	}
	
	public Lazy getSynthesized(int i) {
		return synthesizedAttributes[i];
	}
	
	public Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}
	
	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}
	
	/**
	 * Reuses the keyword value unchanged, but takes child 1 from the decorated context in
	 * undecorated, lazy form.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new PlexerClassModifierExtends(this.origin, this.extendsKwd, context.childUndecoratedLazy(1));
	}
	
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * Unreachable while hasForward returns false; if it is called anyway, it throws instead of
	 * building a node.
	 */
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:copper:lexerClassModifierExtends erroneously claimed to forward");
	}
	
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}
	
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	
	public Lazy getLocal(int i) {
		return localAttributes[i];
	}
	
	public Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	public String getName() {
		return "silver:compiler:modification:copper:lexerClassModifierExtends";
	}
	
	/**
	 * With a redex, the new origin records both this node and the redex; without one, it records
	 * only this node. Child cls is forced and duplicated with a null redex, while the keyword
	 * value is passed along as is, shared and not copied.
	 */
	public NLexerClassModifier duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null)
		                     ? new PoriginAndRedexOriginInfo(this, redex, notes,
		                                                     Boolean.valueOf(true), notes,
		                                                     OriginsUtil.SET_AT_NEW_OIT)
		                     : new PoriginOriginInfo(this, Boolean.valueOf(true), notes,
		                                             OriginsUtil.SET_AT_NEW_OIT);
		return new PlexerClassModifierExtends(oi, this.isUnique, this.extendsKwd, this.getChild_cls().duplicate(null, notes));
	}
	
	/**
	 * Keeps both children in whatever state they are in, so nothing is forced.
	 */
	public NLexerClassModifier updateOriginInfo(final NOriginInfo oi) {
		return new PlexerClassModifierExtends(oi, this.isUnique, this.extendsKwd, this.cls);
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier");
	}
	
	public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassModifierExtends> {
		/**
		 * Checks run in this order: the result type must unify with LexerClassModifier, there must
		 * be exactly two child ASTs, and the annotation names must be empty. Only after all three
		 * pass are the children reified, and a failure in either child is rethrown with its name
		 * and position (of 2).
		 */
		public PlexerClassModifierExtends reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST childASTs[], final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError(
						"reify is constructing " + resultType.toString() +
						", but found " + givenType.toString() +
						" production silver:compiler:modification:copper:lexerClassModifierExtends AST.");
			}
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:modification:copper:lexerClassModifierExtends expected 2 child(ren), but got " +
						childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
						"Production silver:compiler:modification:copper:lexerClassModifierExtends expected " +
						Util.namesToString(expectedAnnotationNames, "no") +
						" annotation(s), but got " +
						Util.namesToString(annotationNames, "none") + ".");
			}
			Object extendsKwd = null, cls = null;
			try {
				extendsKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:Extends_kwd"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:modification:copper:lexerClassModifierExtends", "_G_1", 2, 0, e);
			}
			try {
				cls = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:LexerClasses"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:modification:copper:lexerClassModifierExtends", "cls", 2, 1, e);
			}
			// The origin records the source AST and the rewrite rules, and is marked as coming
			// from reification.
			return new PlexerClassModifierExtends(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), extendsKwd, cls);
		}
		
		/**
		 * Children are read from positions 0 and 1 in order. The annotations array is never read,
		 * and the node gets a null origin and isUnique false.
		 */
		public PlexerClassModifierExtends constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object extendsKwd = children[counter];
			counter++;
			final Object cls = children[counter];
			counter++;
			counter = 0;
			return new PlexerClassModifierExtends(extendsKwd, cls);
		}
		
		public String getName() {
			return "silver:compiler:modification:copper:lexerClassModifierExtends";
		}
		
		public RTTIManager.Nonterminalton<NLexerClassModifier> getNonterminalton() {
			return NLexerClassModifier.nonterminalton;
		}
		
		public String getTypeUnparse() {
			return "(silver:compiler:modification:copper:LexerClassModifier ::= silver:compiler:modification:copper:Extends_kwd silver:compiler:modification:copper:LexerClasses)";
		}
		
		public int getChildCount() {
			return 2;
		}
		
		public int getAnnoCount() {
			return 0;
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
	}
	
	public RTTIManager.Prodleton<PlexerClassModifierExtends> getProdleton() {
		return prodleton;
	}
	
	public static final RTTIManager.Prodleton<PlexerClassModifierExtends> prodleton = new Prodleton();
	
	public static final class Factory extends NodeFactory<NLexerClassModifier> {
		/**
		 * The origin comes from the caller's construction context, and isUnique is fixed to false.
		 */
		public final NLexerClassModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlexerClassModifierExtends(
					originCtx.makeNewConstructionOrigin(true),
					false,
					
					children[0],
					
					children[1]
					
			);
		}
		
		/**
		 * The function type of two parameters is applied first to Extends_kwd, then to
		 * LexerClasses, and then to the LexerClassModifier result, which gives the production's
		 * full signature.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
					new AppTypeRep(
					new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:modification:copper:Extends_kwd")), new BaseTypeRep("silver:compiler:modification:copper:LexerClasses")), new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier"));
		}
		
		public final String toString() {
			return "silver:compiler:modification:copper:lexerClassModifierExtends";
		}
	}
	
	public static final NodeFactory<NLexerClassModifier> factory = new Factory();

	/**
	 * Stores this production's equations in the shared static table. An attribute demanded before
	 * its slot is filled finds null there.
	 */
	static void initProductionAttributeDefinitions() {
		// Concatenates the literal "extends " with the unparse of child 1, using the String
		// semigroup's append. For example, if child 1 unparses to "Foo", the result is "extends
		// Foo".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifier] = new Lazy() {/*silver:langutil:unparse*/
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
					new StringCatter("extends "),
					context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClasses)
				}, null);
			}
			// Points to the span of the grammar source that defines this equation: lines, columns
			// and character offsets.
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), Integer.valueOf(76), Integer.valueOf(2), Integer.valueOf(76), Integer.valueOf(42), Integer.valueOf(2678), Integer.valueOf(2718)); }
		};
		// Creates the collection attribute only when the slot is empty, so one already installed
		// is kept. setBase below then runs in either case.
		if(synthesizedAttributes[Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier] == null) {/*silver:compiler:modification:copper:lexerClassModifiers*/
			synthesizedAttributes[Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier] = new CAlexerClassModifiers(Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier]).setBase(new Lazy() {/*silver:compiler:modification:copper:lexerClassModifiers*/
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base value is a one-element list holding a PlexerClassExtends. It is built
				// from child 1's lexerClasses (lazy), the inherited grammarName (lazy), and a
				// location inside a Thunk, so the location lookup runs only if that value is
				// demanded.
				return new ConsCell(new PlexerClassExtends(false, context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClasses), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_LexerClassModifier), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PgetParsedOriginLocationOrFallback.invoke(new OriginContext(context.getNode(), null), context);
					}
				})), ConsCell.nil);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), Integer.valueOf(78), Integer.valueOf(2), Integer.valueOf(81), Integer.valueOf(6), Integer.valueOf(2722), Integer.valueOf(2885)); }
		});
		// Applies the same create-if-absent step as for lexerClassModifiers, this time for
		// superClasses.
		if(synthesizedAttributes[Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_modification_copper_LexerClassModifier] == null) {/*silver:compiler:modification:copper:superClasses*/
			synthesizedAttributes[Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_modification_copper_LexerClassModifier] = new CAsuperClasses(Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_modification_copper_LexerClassModifier);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_modification_copper_LexerClassModifier]).setBase(new Lazy() {/*silver:compiler:modification:copper:superClasses*/
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Unlike the lexerClassModifiers base, this equation decorates child 1 when it is
				// evaluated and returns that child's lexerClasses value directly, rather than
				// wrapping it.
				return context.childDecorated(1).synthesized(Init.silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClasses);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), Integer.valueOf(82), Integer.valueOf(2), Integer.valueOf(82), Integer.valueOf(39), Integer.valueOf(2888), Integer.valueOf(2925)); }
		});
	}
}
