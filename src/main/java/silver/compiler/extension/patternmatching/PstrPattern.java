/*
 * Represents a pattern that matches one string-literal token, held as its only child and never
 * decorated. Nodes come from the constructors, from the Factory (with an origin taken from a
 * calling context) or from the Prodleton (by reifying an AST), and every path stores the child as
 * a lazy value that getChild_str forces at most once. initProductionAttributeDefinitions fills the
 * class-wide synthesizedAttributes table that getSynthesized reads by index; until it has run,
 * those lookups return null. The token's lexeme serves as both the printed form and the sort key,
 * and the pattern binds no names and has no sub-patterns.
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
 * A pattern matching one String literal.
 */
@SuppressWarnings("unused")
public final class PstrPattern extends NPattern {
	/**
	 * Index of the single child, used by every child-indexed switch and array below; it must stay
	 * 0 while the production has one child.
	 */
	public static final int i_str = 0;
	public static final String[] childNames = new String[] {"str"};
	public static final String[] childTypes = new String[] {null};

	/**
	 * The local-attribute count comes from Init and sizes each per-local array that follows, so a
	 * key valid for one of those arrays is valid for all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_strPattern;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NPattern.num_syn_attrs];
	/**
	 * One slot per child. The token child's slot is left null because that child is never
	 * decorated and so is given no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPattern.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or, after getChild_str has run, the forced token.
	 * getChildLazy returns whichever of the two is stored at the time.
	 */
	private Object child_str;
	/**
	 * Main constructor; the other three delegate here, passing a null origin, false for
	 * isUniqueInvocation, or both.
	 */
	public PstrPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_str) {
		super(origin, isUniqueInvocation);
		this.child_str = c_str;
	}
	public PstrPattern(final NOriginInfo origin, final Object c_str) {
		this(origin, false, c_str);
	}
	public PstrPattern(final boolean isUniqueInvocation, final Object c_str) {
		this(null, isUniqueInvocation, c_str);
	}
	public PstrPattern(final Object c_str) {
		this((NOriginInfo)null, c_str);
	}

	/**
	 * Forces the stored child with Util.demand and writes the result back. Later calls, and
	 * getChildLazy, then see the evaluated token instead of running the thunk again.
	 */
	public final silver.compiler.definition.core.TString_t getChild_str() {
		final silver.compiler.definition.core.TString_t result = (silver.compiler.definition.core.TString_t)Util.demand(child_str);
		child_str = result;
		return result;
	}

	/**
	 * Rebuilds the node with new annotations. This production declares none, so a null array
	 * returns this same node and any other array must be empty. The copy is built through the
	 * two-argument constructor, so it is never unique, which matches the assertion that this node
	 * is not unique.
	 */
	@Override
	public final PstrPattern updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PstrPattern(origin, child_str);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_str: return "str";
		default: return null;
		}
	}
	/**
	 * The token child is a terminal that is never decorated, so both branches answer false;
	 * getChildDecSite likewise has no case for it.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_str: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_str: return getChild_str();
		default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, unlike getChild, which goes through
	 * getChild_str.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_str: return child_str;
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
	 * Reads the shared equation table. The result is null for an attribute this production leaves
	 * undefined, and for every index before initProductionAttributeDefinitions has run.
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
	 * With no decorated child there is nothing to strip, so the node is its own undecorated form.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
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
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:strPattern erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:strPattern";
	}

	/**
	 * Copies the node with an origin that records this node as the source, together with the redex
	 * when one is given, and the notes. The token child is passed through unchanged rather than
	 * duplicated, and the unique flag is kept.
	 */
	@Override
	public NPattern duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PstrPattern(oi, isUnique, child_str);
	}
	/**
	 * Same node under a replaced origin; the child stays lazy and the unique flag is carried over.
	 */
	@Override
	public NPattern updateOriginInfo(final NOriginInfo oi) {
		return new PstrPattern(oi, isUnique, child_str);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}

	/**
	 * Installs one Lazy per synthesized attribute into the shared table. Each eval computes its
	 * value from the decorated node it is handed, and getSourceLocation reports where the defining
	 * equation lives, for diagnostics.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is the token's raw lexeme, read through childAsIs because the child is stored
		// undecorated.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((silver.compiler.definition.core.TString_t)context.childAsIs(i_str)).lexeme;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 118, 2, 118, 40, 4248, 4286);
			}
		};
		// A literal binds no names, so it contributes an empty variable list.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 120, 2, 120, 40, 4320, 4358);
			}
		};
		// Neither a variable nor named, so the flag is false and the name below is nothing.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 122, 2, 122, 40, 4392, 4430);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVariableName__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.core.Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 124, 2, 124, 40, 4464, 4502);
			}
		};
		// A literal has no sub-patterns, positional or named, so both lists are empty.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 126, 2, 126, 40, 4536, 4574);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternNamedSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 128, 2, 128, 40, 4608, 4646);
			}
		};
		// The sort key reuses the lexeme, so two string patterns with identical literal text get
		// equal keys. PvarPattern uses a fixed key instead.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((silver.compiler.definition.core.TString_t)context.childAsIs(i_str)).lexeme;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 130, 2, 130, 40, 4680, 4718);
			}
		};
		// Marked primitive, unlike variable patterns; the bool and list flags below stay false.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 132, 2, 132, 40, 4752, 4790);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 134, 2, 134, 40, 4824, 4862);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 136, 2, 136, 40, 4896, 4934);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternTypeName__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 138, 2, 138, 40, 4968, 5006);
			}
		};
		// errors is a collection attribute. Its holder is created only if the slot is empty, so a
		// repeated call reuses the existing object instead of replacing it; this production then
		// sets only the base value.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 140, 2, 140, 40, 5040, 5078);
			}
		});
	}

	/**
	 * Runtime-reflection singleton for this production, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PstrPattern> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PstrPattern> {
		@Override
		public PstrPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:strPattern AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:strPattern expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:strPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_str;
			// A failure while reifying the child is rewrapped with the production name, the child
			// name and the child's position, so the trace shows which child could not be rebuilt.
			try {
				c_str = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:String_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:strPattern", "str", 1, 0, e);
			}

			// The origin marks the node as produced by reification from origAST under the given
			// rules.
			return new PstrPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_str);
		}
		@Override
		public PstrPattern constructDirect(final Object[] children, final Object[] annos) {
			return new PstrPattern(children[0]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:strPattern";
		}
		@Override
		public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
			return NPattern.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:definition:core:String_t)";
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
	public RTTIManager.Prodleton<PstrPattern> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<NPattern> {
		@Override
		public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each call records a fresh construction origin from the caller's context, and the
			// resulting node is never unique.
			return new PstrPattern(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// Function type from one String_t argument, with no named parameters, to Pattern.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:String_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:strPattern";
		}
	}
}
