/*
 * Represents a pattern that binds the matched value to a name, held as its one decorated Name
 * child. As with the string pattern, nodes come from the constructors, the Factory or the
 * Prodleton, the child is stored lazily until getChild_v forces it, and
 * initProductionAttributeDefinitions fills the shared synthesizedAttributes table that
 * getSynthesized reads. The equations expose the child's name as the single bound variable and as
 * the variable name, and they report a duplicate-declaration error when that name already occurs
 * in the inherited patternVarEnv. Because the child is decorated, undecoration and duplication
 * rebuild the child rather than reusing this node as it stands.
 */
package silver.compiler.extension.patternmatching;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A pattern binding the matched value to a variable.
 */
@SuppressWarnings("unused")
public final class PvarPattern extends NPattern {
	/**
	 * Index of the single child, shared by every child-indexed switch and array below; it must
	 * stay 0 while the production has one child.
	 */
	public static final int i_v = 0;
	public static final String[] childNames = new String[] {"v"};
	public static final String[] childTypes = new String[] {null};

	/**
	 * The local-attribute count from Init sizes each per-local array below, so a key valid for one
	 * of them is valid for all.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_varPattern;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NPattern.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPattern.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_v] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
	}

	/**
	 * Holds an unevaluated thunk until getChild_v stores the forced Name in its place;
	 * getChildLazy returns whichever of the two is current.
	 */
	private Object child_v;
	/**
	 * Main constructor; the other three delegate here, passing a null origin, false for
	 * isUniqueInvocation, or both.
	 */
	public PvarPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_v) {
		super(origin, isUniqueInvocation);
		this.child_v = c_v;
	}
	public PvarPattern(final NOriginInfo origin, final Object c_v) {
		this(origin, false, c_v);
	}
	public PvarPattern(final boolean isUniqueInvocation, final Object c_v) {
		this(null, isUniqueInvocation, c_v);
	}
	public PvarPattern(final Object c_v) {
		this((NOriginInfo)null, c_v);
	}

	/**
	 * Forces the child with Util.demand and caches the result in the field, so duplicate and later
	 * callers do not evaluate the thunk again.
	 */
	public final silver.compiler.definition.core.NName getChild_v() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)Util.demand(child_v);
		child_v = result;
		return result;
	}

	/**
	 * This production has no annotations, so a null array returns this node and any other array
	 * must be empty. The rebuilt copy always has the unique flag off.
	 */
	@Override
	public final PvarPattern updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PvarPattern(origin, child_v);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_v: return "v";
		default: return null;
		}
	}
	/**
	 * True here, unlike the string pattern's token child. Decoration is what lets the equations
	 * below read the child's name and unparse through childDecorated.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_v: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_v: return getChild_v();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_v: return child_v;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Reads the shared equation table. The result is null for attributes with no equation here,
	 * and for every index before initProductionAttributeDefinitions has run.
	 */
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
	/**
	 * Rebuilds the node around the child's undecorated form, keeping the origin, so a decorated
	 * tree turns back into a plain one. The unique flag is not carried over, because the
	 * two-argument constructor sets it to false.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PvarPattern(this.origin, context.childUndecoratedLazy(i_v));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Only reachable if a caller ignores hasForward returning false, which the runtime treats as
	 * an internal error.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:varPattern erroneously claimed to forward");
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
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:patternmatching:varPattern";
	}

	/**
	 * The origin records this node, plus the redex when one is given, and the notes. The Name
	 * child is forced and duplicated with no redex but the same notes, so the copy does not share
	 * a child node with the original.
	 */
	@Override
	public NPattern duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PvarPattern(oi, isUnique, getChild_v().duplicate(null, notes));
	}
	/**
	 * Replaces only the origin; the child stays lazy and the unique flag is kept.
	 */
	@Override
	public NPattern updateOriginInfo(final NOriginInfo oi) {
		return new PvarPattern(oi, isUnique, child_v);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}

	/**
	 * Installs this production's equations into the shared table. Equations that need the name
	 * read it lazily from the decorated Name child, so the name is evaluated only when one of them
	 * is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse delegates to the Name child's own unparse.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_v).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 22, 2, 22, 40, 792, 830);
			}
		};
		// Exactly one bound variable: a one-element list whose head is the child's name, still
		// lazy. For a pattern written x, the list holds just x.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ConsCell(context.childDecoratedSynthesizedLazy(i_v, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 24, 2, 24, 40, 864, 902);
			}
		};
		// The flag is true and the name below is just the child's name, where the string pattern
		// gives false and nothing.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 26, 2, 26, 40, 936, 974);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVariableName__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new silver.core.Pjust(false, context.childDecoratedSynthesizedLazy(i_v, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 28, 2, 28, 40, 1008, 1046);
			}
		};
		// A variable has no sub-patterns, positional or named, so both lists are empty.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 30, 2, 30, 40, 1080, 1118);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternNamedSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 32, 2, 32, 40, 1152, 1190);
			}
		};
		// Every variable pattern gets the same constant sort key whatever name it binds, so
		// variable patterns never sort apart from each other.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("~var");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 34, 2, 34, 40, 1224, 1262);
			}
		};
		// Not primitive, and neither a bool nor a list pattern, so all three flags are false.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 36, 2, 36, 40, 1296, 1334);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 38, 2, 38, 40, 1368, 1406);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 40, 2, 40, 40, 1440, 1478);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternTypeName__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 42, 2, 42, 40, 1512, 1550);
			}
		};
		// errors is a collection attribute. The holder is created only when the slot is empty, so
		// a repeated call keeps the existing object; this production supplies only the base.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Asks containsBy whether the inherited patternVarEnv already holds the child's
				// name, comparing the two strings by their text. For example, with name x and an
				// env holding x, the result is a one-element list whose error sits on the Name
				// child's origin and reads "Duplicate declaration of x in pattern"; with an env
				// holding only y, the result is the empty list. The error and its message are
				// thunks, so they are built only when read.
				return silver.core.PcontainsBy.invoke(new OriginContext(context.getNode(), null), new common.NodeFactory<Boolean>() { public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return ((StringCatter)Util.demandIndex(args, 0)).toString().equals(((StringCatter)Util.demandIndex(args, 1)).toString()); } public final common.TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean")); } }, context.childDecoratedSynthesizedLazy(i_v, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.contextInheritedLazy(Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecorated(i_v), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new StringCatter((StringCatter)(new StringCatter("Duplicate declaration of ")), new StringCatter((StringCatter)(context.childDecorated(i_v).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)), (StringCatter)(new StringCatter(" in pattern")))); } })); } }), ConsCell.nil) : ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 44, 2, 44, 40, 1584, 1622);
			}
		});
	}

	/**
	 * Runtime-reflection singleton for this production, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PvarPattern> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PvarPattern> {
		@Override
		public PvarPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:varPattern AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:varPattern expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:varPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_v;
			// The child is reified as a Name. A failure is rewrapped with the production name, the
			// child name v and its position, so the trace points at the child that failed.
			try {
				c_v = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:varPattern", "v", 1, 0, e);
			}

			// The origin marks the node as produced by reification from origAST under the given
			// rules.
			return new PvarPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_v);
		}
		@Override
		public PvarPattern constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are ignored because none are declared; the node gets a null origin and
			// is not unique.
			return new PvarPattern(children[0]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:varPattern";
		}
		@Override
		public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
			return NPattern.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:definition:core:Name)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return NPattern.occurs_inh;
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PvarPattern> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<NPattern> {
		@Override
		public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each call records a fresh construction origin from the caller's context, and the
			// resulting node is never unique.
			return new PvarPattern(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// Function type from one Name argument, with no named parameters, to Pattern.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:varPattern";
		}
	}
}
