/*
 * Represents one node of the terminal modifier production terminalModifierDominates, which holds a
 * Dominates_t token and a TermPrecs list. Children are stored as possibly unevaluated objects, and
 * the typed getters force them and cache the result on first access. Attribute equations are not
 * kept per instance: initProductionAttributeDefinitions fills static tables of Lazy values,
 * indexed by attribute numbers from Init, and the runtime reads them through getSynthesized and
 * the related overrides, so those slots hold null until it has run. The equations unparse the node
 * as a dominates block, pass env down to the terms, take errors from them, and add one
 * termDominates entry to terminalModifiers. Nodes are built by the constructors, by Factory, or
 * from an AST by the Prodleton's reify.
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

import silver.compiler.definition.concrete_syntax.CAterminalModifiers;
import silver.compiler.definition.concrete_syntax.NTerminalModifier;
import silver.compiler.definition.concrete_syntax.ast.PtermDominates;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PterminalModifierDominates extends silver.compiler.definition.concrete_syntax.NTerminalModifier  {

	/**
	 * Main constructor that the other three delegate to; each child may be a thunk or an already
	 * computed value, and origin may be null.
	 */
	public PterminalModifierDominates(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dominates, final Object c_terms) {
		super(origin, isUniqueInvocation);
		this.child_dominates = c_dominates;
		this.child_terms = c_terms;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PterminalModifierDominates(final NOriginInfo origin, final Object c_dominates, final Object c_terms) {
		this(origin, false, c_dominates, c_terms);
	}

	/**
	 * Builds a node with no origin information.
	 */
	public PterminalModifierDominates(final boolean isUniqueInvocation, final Object c_dominates, final Object c_terms) {
		this(null, isUniqueInvocation, c_dominates, c_terms);
	}

	/**
	 * Shortest form, used by constructDirect: no origin and isUniqueInvocation false.
	 */
	public PterminalModifierDominates(final Object c_dominates, final Object c_terms) {
		this(null, c_dominates, c_terms);
	}

	public static final int i__G_1 = 0;
	public final silver.compiler.modification.copper.TDominates_t getChild__G_1() {
		// Util.demand forces a deferred child; writing the result back into the field means later
		// calls skip the forcing and return the cached object.
		final silver.compiler.modification.copper.TDominates_t result = (silver.compiler.modification.copper.TDominates_t) Util.demand(child_dominates);
		child_dominates = result;
		return result;
	}
	private Object child_dominates;

	public static final int i_terms = 1;
	public final silver.compiler.modification.copper.NTermPrecs getChild_terms() {
		// Same force-and-cache pattern as getChild__G_1, for the decorable TermPrecs child.
		final silver.compiler.modification.copper.NTermPrecs result = (silver.compiler.modification.copper.NTermPrecs) Util.demand(child_terms);
		child_terms = result;
		return result;
	}
	private Object child_terms;

	@SuppressWarnings("unchecked")
	public final PterminalModifierDominates updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PterminalModifierDominates(this.origin, this.child_dominates, this.child_terms);
	}

	/**
	 * Child names in index order, so position 0 matches i__G_1 and position 1 matches i_terms;
	 * getNameOfChild below returns the same names.
	 */
	public static final String[] childNames = {
		"_G_1",
		"terms"
	};

	@Override
	public String getNameOfChild(int index) {
		switch(index) {
		case 0:
			return "_G_1";
		case 1:
			return "terms";
		default:
			return null;
		}
	}

	/**
	 * Only child 1 has a nonterminal type name; the token child has null here, matching
	 * isChildDecorable reporting it as not decorable.
	 */
	public static final String[] childTypes = {
		null,
		"silver:compiler:modification:copper:TermPrecs"
	};

	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
		case 0:
			return false;
		case 1:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i__G_1: // _G_1
			return getChild__G_1();
		case i_terms: // terms
			return getChild_terms();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i__G_1: // _G_1
			return child_dominates;
		case i_terms: // terms
			return child_terms;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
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
		return new PterminalModifierDominates(this.origin, this.child_dominates, context.childUndecoratedLazy(1));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:copper:terminalModifierDominates erroneously claimed to forward");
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
		return this.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:copper:terminalModifierDominates";
	}

	@Override
	@SuppressWarnings("unchecked")
	public NTerminalModifier duplicate(final Node redex, final ConsCell annos) {
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, annos, true, annos, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, annos, OriginsUtil.SET_AT_NEW_OIT);
		return new PterminalModifierDominates(oi, this.isUnique, this.child_dominates, this.getChild_terms().duplicate(null, annos));
	}
	@Override
	public silver.compiler.definition.concrete_syntax.NTerminalModifier updateOriginInfo(final NOriginInfo oi) {
		return new PterminalModifierDominates(oi, this.isUnique, this.child_dominates, this.child_terms);
	}

	public final TypeRep getType() {
		// The node's runtime type is the TerminalModifier nonterminal, not a production-specific
		// type.
		return new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier");
	}

	/**
	 * Single shared Prodleton used for runtime type information and reflection on this production.
	 */
	public static final RTTIManager.Prodleton<PterminalModifierDominates> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PterminalModifierDominates> {
		public Prodleton() {}
		/**
		 * Checks run in order before any child is built: the requested result type must unify with
		 * TerminalModifier, exactly 2 child ASTs must be given, and no annotations may be present,
		 * each failure raising SilverError.
		 */
		public PterminalModifierDominates reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:terminalModifierDominates AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production silver:compiler:modification:copper:terminalModifierDominates expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:modification:copper:terminalModifierDominates expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_dominates = null;
			Object c_terms;
			try {
				// A failure while reifying a child is wrapped with the production name, child
				// name, child count 2 and the child's index (0 here, 1 below) so the error trace
				// names the failing position.
				c_dominates = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:Dominates_t"), childASTs[0]);
				c_terms = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:terminalModifierDominates", "_G_1", 2, 0, e);
			}
			try {
				c_terms = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:TermPrecs"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:terminalModifierDominates", "terms", 2, 1, e);
			}
			// The new node's origin points back to the source AST and is marked as set from
			// reification.
			return new PterminalModifierDominates(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dominates, c_terms);
		}
		public PterminalModifierDominates constructDirect(final Object[] children, final Object[] annos) {
			// Reads children positionally, token first then terms; annotations are ignored because
			// the production has none.
			int counter = 0;
			final Object c_dominates = children[counter];
			counter++;
			final Object c_terms = children[counter];
			counter++;
			counter = 0;
			return new PterminalModifierDominates(c_dominates, c_terms);
		}
		@Override public String getName() {
			return "silver:compiler:modification:copper:terminalModifierDominates";
		}
		@Override public RTTIManager.Nonterminalton<NTerminalModifier> getNonterminalton() {
			return NTerminalModifier.nonterminalton;
		}
		@Override public String getTypeUnparse() {
			// Curried type form: a Dominates_t and a TermPrecs produce a TerminalModifier.
			return "(silver:compiler:definition:concrete_syntax:TerminalModifier ::= silver:compiler:modification:copper:Dominates_t silver:compiler:modification:copper:TermPrecs)";
		}
		@Override public int getChildCount() {
			return 2;
		}
		@Override public int getAnnoCount() {
			return 0;
		}
		@Override public String[] getChildNames() {
			return PterminalModifierDominates.childNames;
		}
		@Override public String[] getChildTypes() {
			return PterminalModifierDominates.childTypes;
		}
		public String[] getOccursInh() {
			return PterminalModifierDominates.occurs_inh;
		}
		@Override public common.Lazy[][] getChildInheritedAttributes() {
			return PterminalModifierDominates.childInheritedAttributes;
		}
	}

	/**
	 * Local attribute count comes from Init, and every local table below is sized from it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_terminalModifierDominates;
	public static final String[] occurs_local = new String[num_local_attrs];
	public RTTIManager.Prodleton<PterminalModifierDominates> getProdleton() {
		return prodleton;
	}

	/**
	 * Static attribute tables shared by all instances; they start empty and are filled by the
	 * static block and initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTerminalModifier.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerminalModifier.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only the decorable terms child gets an inherited-attribute array; slot 0 for the token
		// stays null.
		childInheritedAttributes[i_terms] = new Lazy[NTermPrecs.num_inh_attrs];
	}

	static void initProductionAttributeDefinitions() {
		// Unparse builds append("dominates { ", append(terms.unparse, " } ")), with the inner
		// append deferred in a Thunk; for example, terms unparsing to "a, b" yields "dominates {
		// a, b } ".
		synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("dominates { "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, silver.compiler.modification.copper.Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TermPrecs), new StringCatter(" } ") }, null);
				}
			}) }, null);
			}
			public final NLocation getSourceLocation() {
				// Ploc carrying the grammar source span of this equation, so errors raised while
				// evaluating it can point back to the grammar.
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/TerminalDcl.sv"), 14, 2, 14, 57, 506, 561);
			}
		};
		// The terms child receives this node's own inherited env unchanged.
		childInheritedAttributes[i_terms][silver.compiler.modification.copper.Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_TermPrecs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/TerminalDcl.sv"), 15, 2, 15, 24, 564, 586);
			}
		};
		// The errors collection slot is created only when empty, so a collection attribute already
		// present in the shared table is kept and only its base is set here.
		if (synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] == null) {
			synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new CAerrors(silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
		}
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Base value of errors is exactly the errors of the terms child, forcing its
				// decoration.
				return context.childDecorated(1).synthesized(silver.compiler.modification.copper.Init.silver_langutil_errors__ON__silver_compiler_modification_copper_TermPrecs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/TerminalDcl.sv"), 15, 2, 15, 24, 564, 586);
			}
		});
		// Same create-if-empty step for the terminalModifiers collection attribute.
		if (synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] == null) {
			synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new CAterminalModifiers(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
		}
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Base value is a one-element list holding a termDominates entry built with false
				// and the terms child's precTermList, left lazy until the entry needs it.
				return new ConsCell(new PtermDominates(false, context.childDecoratedSynthesizedLazy(1, silver.compiler.modification.copper.Init.silver_compiler_modification_copper_precTermList__ON__silver_compiler_modification_copper_TermPrecs)), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/TerminalDcl.sv"), 17, 2, 17, 63, 590, 651);
			}
		});
	}

	public static final class Factory extends NodeFactory<silver.compiler.definition.concrete_syntax.NTerminalModifier> {
		@Override
		public final silver.compiler.definition.concrete_syntax.NTerminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored; the origin comes from the calling context, and isUnique is
			// always false for nodes built here.
			return new silver.compiler.modification.copper.PterminalModifierDominates(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Function type with 2 parameters and no named annotations, applied in turn to
			// Dominates_t and TermPrecs, with TerminalModifier as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:modification:copper:Dominates_t")), new BaseTypeRep("silver:compiler:modification:copper:TermPrecs")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:terminalModifierDominates";
		}
	}
	/**
	 * Shared factory instance through which this production is invoked as a first-class function
	 * value.
	 */
	public static final common.NodeFactory<silver.compiler.definition.concrete_syntax.NTerminalModifier> factory = new Factory();

}
