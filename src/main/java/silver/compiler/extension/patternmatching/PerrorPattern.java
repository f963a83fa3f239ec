/*
 * Defines the pattern node that stands in for a pattern already known to be erroneous, carrying
 * one child, a list of messages. Instances hold only that child and an origin; all attribute
 * behaviour lives in static tables shared by every instance, filled by
 * initProductionAttributeDefinitions, which leaves them null until it runs. Those definitions make
 * the node report its messages as errors, unparse as the messages wrapped in "{-" and "-}", and
 * act as a variable pattern with no name, no bound variables and no sub-patterns. Nodes are built
 * directly through the constructors, by the Factory from an origin context, by constructDirect, or
 * by reify from an AST.
 */
package silver.compiler.extension.patternmatching;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PmessagesToString;

public final class PerrorPattern extends silver.compiler.extension.patternmatching.NPattern {

	/**
	 * Index of the only child; the child switches and the attribute definitions below read the
	 * message list through it.
	 */
	public static final int i_msg = 0;
	public static final String[] childNames = {"msg"};
	public static final String[] childTypes = {null};

	/**
	 * Count comes from Init, and every per-local table below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_errorPattern;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by Init's synthesized-attribute indices; entries are null until
	 * initProductionAttributeDefinitions fills them, and the table is shared by all instances.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * One row for the one child, never filled in here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Starts as whatever the caller passed, possibly an unevaluated thunk, and getChild_msg
	 * overwrites it with the demanded list.
	 */
	private Object msg;

	/**
	 * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation
	 * to false.
	 */
	public PerrorPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object msg) {
		super(origin, isUniqueInvocation);
		this.msg = msg;

	}
	public PerrorPattern(final NOriginInfo origin, final Object msg) {
		this(origin, false, msg);
	}
	public PerrorPattern(final boolean isUniqueInvocation, final Object msg) {
		this(null, isUniqueInvocation, msg);
	}
	public PerrorPattern(final Object msg) {
		this(null, msg);
	}

	/**
	 * Forces the child and stores the result back into msg, so later calls and copies reuse the
	 * evaluated list instead of evaluating it again; the cast matches the [Message] child type
	 * declared in the Factory.
	 */
	public final common.ConsCell getChild_msg() {
		common.ConsCell ret_temp = (common.ConsCell) common.Util.demand(msg);
		msg = ret_temp;
		return ret_temp;
	}

	@Override
	public final PerrorPattern updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated; a null array returns this node unchanged, and
		// otherwise only an empty array is accepted, giving a copy with the same origin and child.
		assert(!isUnique);
		if(annos == null) {
			return this;
		} else {
			assert(annos.length == 0);
			return new PerrorPattern(origin, msg);
		}
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_msg:
			return "msg";
		default:
			return null;
		}
	}

	/**
	 * Both branches answer false, so no child of this production is ever decorated.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_msg:
			return false;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_msg:
			return getChild_msg();
		default:
			return null;
		}
	}

	/**
	 * Unlike getChild, returns the stored child without forcing it, so a pending thunk stays
	 * pending.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_msg:
			return msg;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * The node has no forward, so undecorating gives back the node itself.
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
	 * Reached only if a caller ignores hasForward, which always answers false here.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:errorPattern erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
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
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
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
		return "silver:compiler:extension:patternmatching:errorPattern";
	}

	/**
	 * Records this node as the origin of the copy, adding the redex and notes when a redex is
	 * given; uniqueness and the child, evaluated or not, are carried over.
	 */
	@Override
	public NPattern duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PerrorPattern(oi, isUnique, msg);
	}

	/**
	 * Same child and uniqueness, only the origin replaced.
	 */
	@Override
	public NPattern updateOriginInfo(final NOriginInfo oi) {
		return new PerrorPattern(oi, isUnique, msg);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}

	/**
	 * Must run once before any attribute of these nodes is demanded, since every table entry it
	 * writes starts as null.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse renders the messages as text between "{-" and "-}"; if messagesToString gave
		// "bad", the result would read "{-bad-}", with the child passed lazily.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new common.StringCatter(new common.StringCatter("{-"), new common.StringCatter(PmessagesToString.invoke( new common.OriginContext(context.getNode(), null), context.childAsIsLazy(i_msg)), new common.StringCatter("-}")));
				}public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 176, 2, 176, 48, 5911, 5957);
				}};
		// The errors attribute is a collection, so it is created only when missing, keeping pieces
		// contributed from elsewhere, and this production adds its own message list as one piece.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern);
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return context.childAsIs(i_msg);
				}public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 177, 2, 177, 20, 5960, 5978);
				}});
		// No variables are bound by an error pattern.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return common.ConsCell.nil;
				}public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 179, 2, 179, 23, 5982, 6003);
				}};
		// Marked as a variable pattern but with no variable name, so it binds nothing while not
		// being treated as a constructor pattern.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return true;
				}public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 180, 2, 180, 31, 6006, 6035);
				}};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVariableName__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return Pnothing.singleton;
				}public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 181, 2, 181, 38, 6038, 6074);
				}};
		// No sub-patterns, matching the empty variable list above.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return common.ConsCell.nil;
				}public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 182, 2, 182, 33, 6077, 6108);
				}};
		// All error patterns share the sort key "error".
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new common.StringCatter("error");
				}public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 183, 2, 183, 31, 6111, 6140);
				}};
		// This and the next two definitions make the pattern neither primitive, boolean nor list.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return false;
				}public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 185, 2, 185, 33, 6144, 6175);
				}};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return false;
				}public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 186, 2, 186, 28, 6178, 6204);
				}};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return false;
				}public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 187, 2, 187, 28, 6207, 6233);
				}};
		}

	public static final common.RTTIManager.Prodleton<PerrorPattern> prodleton = new Prodleton();
	/**
	 * Runtime type information for the production, used to rebuild nodes from ASTs and from child
	 * arrays.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PerrorPattern> {
		public Prodleton() {}

		@Override
		public PerrorPattern reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and their ASTs are parallel arrays.
			assert(annotationNames.length == annotationASTs.length);

			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			// The requested result type must unify with Pattern, or reification stops with an
			// error naming both types.
			if(!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:errorPattern AST.");

			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:errorPattern expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			// The expected list is empty, so any annotation at all is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:errorPattern expected " +
						common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
						common.Util.namesToString(annotationNames, "none") + ".");
			}

			final Object msg;
			// The single child is reified at type [Message]; any failure is rethrown with the
			// production and child name attached.
			try {
				msg = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message")), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:errorPattern", "msg", 1, 0, e);
			}

			// The origin marks the node as produced by reification of origAST under the given
			// rules.
			final PerrorPattern rhs = new PerrorPattern(
					new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
					msg);
			return rhs;
		}

		@Override
		public PerrorPattern constructDirect(final Object[] children, final Object[] annos) {
			// Only children[0] is read; annos is ignored because the production has no
			// annotations.
			int i_c = 0;

			final Object msg = children[i_c++];

			i_c = 0;

			return new PerrorPattern(msg);
		}

		@Override
		public String getName() { return "silver:compiler:extension:patternmatching:errorPattern"; }

		@Override
		public common.RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
			return NPattern.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:Pattern ::= [silver:langutil:Message])";
		}

		@Override
		public int getChildCount()   { return 1; }

		@Override
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }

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

	@Override public common.RTTIManager.Prodleton<PerrorPattern> getProdleton() { return prodleton; }

	public static final common.NodeFactory<NPattern> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NPattern> {
		public Factory() {}

		@Override
		public final NPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node with a fresh construction origin, passing the first child
			// through unevaluated.
			return new PerrorPattern(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		/**
		 * Function type from [Message] to Pattern, the same signature getTypeUnparse spells out.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message"))), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")); }

		@Override
		public final String toString() { return "silver:compiler:extension:patternmatching:errorPattern"; }
	}
}
