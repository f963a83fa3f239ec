/*
 * Represents one boolean-literal arm of a primitive match, with three children: the literal's
 * text, an arrow token and the arm's body expression. The attribute equations compute the arm's
 * unparse text, two type checks that feed its errors, the threading of the type substitution
 * through those checks and the body, and a Java if-statement translation.
 * initProductionAttributeDefinitions installs every equation into static tables shared by all
 * instances. A decorated node reads those tables through the index-based getters, which return
 * null entries until that method has run. The nested Prodleton rebuilds nodes from ASTs for
 * reflection, and Factory builds them from a child array.
 */
package silver.compiler.modification.primitivepattern;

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

import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.type.PboolType;
import silver.compiler.definition.type.PperformSubstitution;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Each instance is one occurrence of the pattern and only stores its children; equations are kept
 * in the static tables below, so they are never duplicated per node.
 */
@SuppressWarnings("unused")
public final class PbooleanPattern extends NPrimPattern {
	/**
	 * Child positions used by getChild, getChildLazy, isChildDecorable and the child-inherited
	 * table; position 2 (the expression) is the only decorable child.
	 */
	public static final int i_i = 0;
	public static final int i__G_1 = 1;
	public static final int i_e = 2;
	/**
	 * Kept parallel to the index constants; in childTypes only the expression child has a type
	 * name, and the literal and arrow entries are null.
	 */
	public static final String[] childNames = {"i", "_G_1", "e"};
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr"};
	/**
	 * Sizes every per-local table below, so the Init count must cover the errCheck1 and errCheck2
	 * keys written during initialization.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_booleanPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only slot 2 gets an inner table, sized by the expression's inherited-attribute count; slots
	 * 0 and 1 stay null because those children are never decorated, so
	 * getChildInheritedAttributes(0) or (1) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];static {
	childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];}

	/**
	 * Per-local tables indexed by a local's Init key: localAttributes holds the equations that
	 * build errCheck1 and errCheck2, and localInheritedAttributes is indexed by local key and then
	 * by the TypeCheck attribute key.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * No entry is written in this code, and hasForward returns false, so this table is only handed
	 * back by getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds the value passed to the constructor, possibly an unevaluated thunk, until
	 * its getter demands it and stores the result back.
	 */
	private Object child_i;
	private Object child__G_1;
	private Object child_e;

	/**
	 * Children are stored exactly as given, without being evaluated; isUniqueInvocation goes to
	 * the superclass, which exposes it as isUnique.
	 */
	public PbooleanPattern(final NOriginInfo origin, boolean isUniqueInvocation, Object c_i, Object c__G_1, Object c_e) {
		super(origin, isUniqueInvocation);

		this.child_i = c_i;
		this.child__G_1 = c__G_1;
		this.child_e = c_e;
	}

	/**
	 * Non-unique construction with an explicit origin.
	 */
	public PbooleanPattern(final NOriginInfo origin, Object c_i, Object c__G_1, Object c_e) {
		this(origin, false, c_i, c__G_1, c_e);
	}

	/**
	 * Construction with no origin info.
	 */
	public PbooleanPattern(boolean isUniqueInvocation, Object c_i, Object c__G_1, Object c_e) {
		this(null, isUniqueInvocation, c_i, c__G_1, c_e);
	}

	/**
	 * Neither origin nor uniqueness: the plain case.
	 */
	public PbooleanPattern(Object c_i, Object c__G_1, Object c_e) {
		this(null, c_i, c__G_1, c_e);
	}

	/**
	 * Forces the stored child with Util.demand, casts it and writes it back, so later calls return
	 * the cached StringCatter without evaluating again; a value of another runtime type fails here
	 * with ClassCastException.
	 */
	public final StringCatter getChild_i() {
		StringCatter result = (StringCatter)Util.demand(this.child_i);
		this.child_i = result;
		return result;
	}

	/**
	 * Same demand-and-cache step for the arrow token child.
	 */
	public final TArrow_kwd getChild__G_1() {
		TArrow_kwd result = (TArrow_kwd)Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	/**
	 * Same demand-and-cache step for the body expression, which stays undecorated here.
	 */
	public final NExpr getChild_e() {
		NExpr result = (NExpr)Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	/**
	 * The production takes no annotations, so a null array returns this node unchanged and any
	 * other array must be empty. The copy keeps the origin and the still-lazy children but drops
	 * uniqueness, and the first assert forbids calling this on a unique node.
	 */
	@Override
	public final PbooleanPattern updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		if(annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PbooleanPattern(this.origin, this.child_i, this.child__G_1, this.child_e);

	}

	/**
	 * Indices outside 0 to 2 yield null rather than throwing.
	 */
	@Override
	public String getNameOfChild(int index) {
		switch(index) {
			case 0: return "i";
			case 1: return "_G_1";
			case 2: return "e";
			default: return null;
		}
	}

	/**
	 * Only the expression is decorated; the literal text and the arrow token are used as plain
	 * values.
	 */
	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			default: return false;
		}
	}

	/**
	 * Goes through the getters, so asking for a child here also caches its evaluated value in the
	 * field.
	 */
	@Override
	public Object getChild(int index) {
		switch(index) {
			case 0: return this.getChild_i();
			case 1: return this.getChild__G_1();
			case 2: return this.getChild_e();
			default: return null;
		}
	}

	/**
	 * Returns the field as stored without forcing it, so the result may still be a thunk.
	 */
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			case 0: return this.child_i;
			case 1: return this.child__G_1;
			case 2: return this.child_e;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Indexes the shared static table; an attribute with no equation in this production gives
	 * null, and an index of num_syn_attrs or more throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	/**
	 * Returns the inherited equations installed for one local, such as errCheck1's finalSubst and
	 * downSubst.
	 */
	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * Only key 2 has a table; keys 0 and 1 give null.
	 */
	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node from the decorated one: the literal and arrow are taken as stored, and
	 * only the expression at position 2 is fetched back in undecorated form from the context.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return new PbooleanPattern(this.origin, this.child_i, this.child__G_1, context.childUndecoratedLazy(2));
	}

	/**
	 * No forward exists, so the runtime must never call evalForward for this production.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if hasForward were to return true, so it fails loudly instead of producing a
	 * node.
	 */
	@Override
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:primitivepattern:booleanPattern erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}

	/**
	 * Looks up errCheck1 or errCheck2's defining equation by its Init key; other keys give null.
	 */
	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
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
	public String getName() {
		return "silver:compiler:modification:primitivepattern:booleanPattern";
	}

	/**
	 * Origin info points back at this node and also records the redex when one is given, with the
	 * same notes in both slots. The expression is duplicated recursively with a null redex, while
	 * the literal and arrow are shared as stored. Calling getChild_e forces the expression child
	 * first.
	 */
	@Override
	public NPrimPattern duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PbooleanPattern(oi, this.isUnique, this.child_i, this.child__G_1, this.getChild_e().duplicate(null, notes));
	}

	/**
	 * Copies the node with a new origin, keeping uniqueness; no child is forced.
	 */
	@Override
	public NPrimPattern updateOriginInfo(final NOriginInfo oi) {
		return new PbooleanPattern(oi, this.isUnique, this.child_i, this.child__G_1, this.child_e);
	}

	/**
	 * Every node of this production has the fixed PrimPattern type.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
	}

	/**
	 * Each Lazy reads its inputs from the DecoratedNode it is evaluated against, so one installed
	 * equation serves every instance. The errors attribute collects pieces, which is why both
	 * error equations append to it instead of assigning it.
	 */
	static void initProductionAttributeDefinitions() {
		{
			// unparse: the boolean literal, " -> ", then the expression's unparse
			synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {
			// Appends through the String semigroup, with the tail in a Thunk, so the expression's
			// unparse is requested only when the append needs it; literal text true and body
			// unparse 1 give true -> 1.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
				((StringCatter)context.childAsIs(0)),
				new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
					new StringCatter(" -> "),
					context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
				}, null);
				}})
			}, null);
			}
			// Points diagnostics for this equation at its place in the grammar source file; the
			// other getSourceLocation methods below do the same for their own equations.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(482),Integer.valueOf(2),Integer.valueOf(407),Integer.valueOf(48),Integer.valueOf(18400),Integer.valueOf(18446));
			}
			};
		}
		{
			// errCheck1.finalSubst is the pattern's finalSubst
			localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_484_18_errCheck1__ON__silver_compiler_modification_primitivepattern_booleanPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Reads the node's own inherited finalSubst, so both checks print their types
					// under the same final substitution that the translation uses.
					return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
				}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(484),Integer.valueOf(42),Integer.valueOf(409),Integer.valueOf(80),Integer.valueOf(18492),Integer.valueOf(18530));
			}
			};
			// errCheck2.finalSubst is the pattern's finalSubst
			localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_485_18_errCheck2__ON__silver_compiler_modification_primitivepattern_booleanPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
				}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(485),Integer.valueOf(42),Integer.valueOf(410),Integer.valueOf(80),Integer.valueOf(18573),Integer.valueOf(18611));
			}
			};
			// errCheck1 checks Boolean against the scrutinee type
			localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_484_18_errCheck1__ON__silver_compiler_modification_primitivepattern_booleanPattern] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Compares a freshly built Boolean type with the scrutinee type, which is
					// passed lazily and read only when the check node is decorated; Boolean is the
					// left side, so leftpp prints it and rightpp prints the scrutinee type.
					return new Pcheck(false, new PboolType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
				}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(487),Integer.valueOf(2),Integer.valueOf(412),Integer.valueOf(50),Integer.valueOf(18617),Integer.valueOf(18665));
			}
			};
			// errors: report a scrutinee type mismatch from errCheck1
			if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
				synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}
			((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
			// Contributes a one-element list when errCheck1 reports a type error and the empty
			// list otherwise, with this node as the error's origin. With literal true, left
			// printout L and right printout R, the message reads true is a L but we're trying to
			// match against R; every part is a Thunk, so the printouts are built only when the
			// message is needed.
			return ((Boolean)context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_484_18_errCheck1__ON__silver_compiler_modification_primitivepattern_booleanPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
			return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
				((StringCatter)context.childAsIs(0)),
				new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
					new StringCatter(" is a "),
					new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
						new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
						return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_484_18_errCheck1__ON__silver_compiler_modification_primitivepattern_booleanPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
						}}),
						new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
							new StringCatter(" but we're trying to match against "),
							new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
							return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_484_18_errCheck1__ON__silver_compiler_modification_primitivepattern_booleanPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
							}})
						}, null);
						}})
					}, null);
					}})
				}, null);
				}})
			}, null);
			}}));
			}}), ConsCell.nil) : ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(488),Integer.valueOf(2),Integer.valueOf(415),Integer.valueOf(24),Integer.valueOf(18668),Integer.valueOf(18876));
			}
			});
			// errCheck2 checks the expression's type against the return type
			localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_485_18_errCheck2__ON__silver_compiler_modification_primitivepattern_booleanPattern] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Here the body's type is the left side and the inherited return type the
					// right side, so the message below prints rightpp as the expected type and
					// leftpp as the actual one.
					return new Pcheck(false, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
				}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(492),Integer.valueOf(2),Integer.valueOf(417),Integer.valueOf(47),Integer.valueOf(18882),Integer.valueOf(18927));
			}
			};
			// errors: report a return type mismatch from errCheck2
			if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
				synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}
			((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
			return ((Boolean)context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_485_18_errCheck2__ON__silver_compiler_modification_primitivepattern_booleanPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
			// Reported against the decorated expression child rather than this node, so the error
			// points at the arm's body; with expected R and actual L it reads pattern expression
			// should have type R instead it has type L.
			return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2), new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
				new StringCatter("pattern expression should have type "),
				new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
					new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
					return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_485_18_errCheck2__ON__silver_compiler_modification_primitivepattern_booleanPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
					}}),
					new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
						new StringCatter(" instead it has type "),
						new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
						return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_485_18_errCheck2__ON__silver_compiler_modification_primitivepattern_booleanPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
						}})
					}, null);
					}})
				}, null);
				}})
			}, null);
			}}));
			}}), ConsCell.nil) : ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(493),Integer.valueOf(2),Integer.valueOf(420),Integer.valueOf(24),Integer.valueOf(18930),Integer.valueOf(19139));
			}
			});
			// substitution threading: top.downSubst -> errCheck1 -> e -> errCheck2 -> top.upSubst
			localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_484_18_errCheck1__ON__silver_compiler_modification_primitivepattern_booleanPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// errCheck1 starts from the substitution handed to this node, so the
					// Boolean-versus-scrutinee unification is the first step of the chain.
					return context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
				}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(497),Integer.valueOf(2),Integer.valueOf(422),Integer.valueOf(65),Integer.valueOf(19143),Integer.valueOf(19206));
			}
			};
			// The body sees errCheck1's output, so whatever unifying Boolean with the scrutinee
			// type learned is already in force while the body is typed.
			childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_484_18_errCheck1__ON__silver_compiler_modification_primitivepattern_booleanPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
				}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(497),Integer.valueOf(2),Integer.valueOf(422),Integer.valueOf(65),Integer.valueOf(19143),Integer.valueOf(19206));
			}
			};
			// errCheck2 starts only after the body has been typed, so its comparison with the
			// return type includes every variable the body bound.
			localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_485_18_errCheck2__ON__silver_compiler_modification_primitivepattern_booleanPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.childDecorated(2).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
				}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(497),Integer.valueOf(2),Integer.valueOf(422),Integer.valueOf(65),Integer.valueOf(19143),Integer.valueOf(19206));
			}
			};
			// The node's outgoing substitution is errCheck2's, which closes the chain; taking it
			// from an earlier link would drop the later unifications from what consumers of
			// upSubst see.
			synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_485_18_errCheck2__ON__silver_compiler_modification_primitivepattern_booleanPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
				}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(497),Integer.valueOf(2),Integer.valueOf(422),Integer.valueOf(65),Integer.valueOf(19143),Integer.valueOf(19206));
			}
			};
			// e.isRoot = false
			childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return false;
				}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(499),Integer.valueOf(2),Integer.valueOf(424),Integer.valueOf(19),Integer.valueOf(19210),Integer.valueOf(19227));
			}
			};
			// translation: an if-statement comparing the scrutinee to the boolean literal
			synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {
			// With literal true, transType T and body translation X the text is if(scrutinee ==
			// true) { return (T)X; }, so the emitted Java needs a variable named scrutinee in
			// scope and the literal text must itself be a valid Java boolean.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
				new StringCatter("if(scrutinee == "),
				new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
					((StringCatter)context.childAsIs(0)),
					new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
						new StringCatter(") { return ("),
						new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
							new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
							// performSubstitution resolves type variables in the return type under
							// finalSubst, and the result is decorated against this context with no
							// inherited attributes only to read its transType.
							return PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern)).decorate(context, (Lazy[])(null), (Lazy)(null)).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type);
							}}),
							new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
								new StringCatter(")"),
								new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
									context.childDecoratedSynthesizedLazy(2, silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr),
									new StringCatter("; }")
								}, null);
								}})
							}, null);
							}})
						}, null);
						}})
					}, null);
					}})
				}, null);
				}})
			}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(501),Integer.valueOf(2),Integer.valueOf(427),Integer.valueOf(48),Integer.valueOf(19231),Integer.valueOf(19421));
			}
			};
		}
	}

	/**
	 * Reflection hooks: checks an AST's shape, reifies each child in order and reports which child
	 * failed.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PbooleanPattern> {
		@Override
		public PbooleanPattern reify(NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:booleanPattern AST.");
			}
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:modification:primitivepattern:booleanPattern expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// Empty, because the production accepts no annotations; Arrays.equals then passes only
			// for an empty annotationNames array.
			final String[] expectedAnnotationNames = new String[] {
			};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:primitivepattern:booleanPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_i = null;Object c__G_1;
			// Children are reified in index order as String, Arrow_kwd and Expr; a failure is
			// rethrown with the child's name, the child count 3 and its index, so for a bad body
			// the trace names e at index 2.
			try {
				c_i = (Object)Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
				c__G_1 = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:booleanPattern", "i", 3, 0, e);
			}Object c_e;
			try {
				c__G_1 = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd"), childASTs[1]);
				c_e = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:booleanPattern", "_G_1", 3, 1, e);
			}try {
				c_e = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:booleanPattern", "e", 3, 2, e);
			}return new PbooleanPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_i, c__G_1, c_e);
		}
		@Override
		public PbooleanPattern constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_i = children[counter];
			counter++;
			final Object c__G_1 = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			counter = 0;
			return new PbooleanPattern(c_i, c__G_1, c_e);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:primitivepattern:booleanPattern";
		}

		@Override
		public RTTIManager.Nonterminalton<NPrimPattern> getNonterminalton() {
			return NPrimPattern.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:primitivepattern:PrimPattern ::= String silver:compiler:extension:patternmatching:Arrow_kwd silver:compiler:definition:core:Expr)";
		}
		@Override
		public int getChildCount() {
			return 3;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PbooleanPattern.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PbooleanPattern.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PbooleanPattern.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PbooleanPattern.childInheritedAttributes;
		}
	}

	/**
	 * Every node of this production returns the same static Prodleton.
	 */
	@Override
	public RTTIManager.Prodleton<PbooleanPattern> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PbooleanPattern> prodleton = new Prodleton();
	public static final NodeFactory<NPrimPattern> factory = new Factory();
	/**
	 * Builds nodes from a three-element child array, taking a new construction origin from the
	 * caller's context; the children are passed on unevaluated and the node is never unique.
	 */
	public static final class Factory extends NodeFactory<NPrimPattern> {
		@Override
		public final NPrimPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PbooleanPattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes the constructor as a three-argument function applied in turn to String,
			// Arrow_kwd and Expr, with PrimPattern as the last argument of the nested
			// applications.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {
			}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:booleanPattern";
		}
	}
}
