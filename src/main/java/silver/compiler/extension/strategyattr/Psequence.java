/*
 * Represents the sequence form of a strategy expression: two StrategyExpr children, s1 and s2,
 * plus a String genName annotation, unparsed as (s1 <* s2). Its attribute equations are Lazy
 * objects kept in static tables that every instance shares, and initProductionAttributeDefinitions
 * fills them in. They run against a DecoratedNode context. From genName and s2's attrRefName the
 * equations derive two attribute names, s1Name and s2Name. From s2Name and s1's own flags they
 * decide totality. They then build Silver syntax trees: a lifted forward declaration named s1Name,
 * and success, partial and total translations that access s2Name on s1Name. The nested Prodleton
 * and Factory classes construct nodes from reified ASTs and from plain argument arrays.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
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

import silver.compiler.definition.core.Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.Pand;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PemptyProductionStmt;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PtrueConst;
import silver.compiler.definition.core.TAnd_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TForward_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TThen_kwd;
import silver.compiler.definition.core.TTrue_kwd;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.type.NType;
import silver.compiler.extension.convenience.PshortForwardProductionDecl;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

/**
 * The constructor passes the genName annotation to NStrategyExpr. This class adds only the two
 * child slots as instance state. All attribute behaviour comes from the static Lazy tables, so
 * changing an equation changes it for every sequence node at once.
 */
public final class Psequence extends NStrategyExpr {
	/**
	 * Child index constants. getChild, getChildLazy, getNameOfChild, isChildDecorable and the rows
	 * of childInheritedAttributes all use 0 for s1 and 1 for s2, so these must stay in step with
	 * that order.
	 */
	public static final int i_s1 = 0;
	public static final int i_s2 = 1;
	/**
	 * childNames and childTypes are parallel to the index constants above. Entry 0 describes s1
	 * and entry 1 describes s2, and both children have the StrategyExpr nonterminal type.
	 */
	public static final String[] childNames = new String[] {"s1", "s2"};
	public static final String[] childTypes = new String[] {"silver:compiler:extension:strategyattr:StrategyExpr", "silver:compiler:extension:strategyattr:StrategyExpr"};
	/**
	 * The count of locals comes from Init and sizes every per-local array below. Local slots are
	 * addressed by Init constants: s1Name, s2Name, s2AttrTotal and totalTrans for this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_sequence;
	public static final String[] occurs_local= new String[Psequence.num_local_attrs];
	/**
	 * Holds one slot per synthesized attribute of StrategyExpr, indexed by Init constants.
	 * initProductionAttributeDefinitions fills it. A slot that was never assigned stays null, and
	 * getSynthesized returns that null unchanged.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * The first dimension has one row per child. The static block allocates both rows, each sized
	 * to the inherited-attribute count of StrategyExpr, before initProductionAttributeDefinitions
	 * writes the frame and isOutermost equations into them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[i_s1] = new Lazy[NStrategyExpr.num_inh_attrs];
		childInheritedAttributes[i_s2] = new Lazy[NStrategyExpr.num_inh_attrs];
	}
	/**
	 * The per-local arrays below are all sized by num_local_attrs and indexed by the same Init
	 * local constants. The accessor methods further down read them directly, without bounds
	 * handling of their own.
	 */
	public static final boolean[] localDecorable = new boolean[Psequence.num_local_attrs];
	/**
	 * Only localAttributes receives entries in this class: s1Name, s2Name, s2AttrTotal and
	 * totalTrans. The flag and decoration-site arrays keep their default false and null values in
	 * the code shown.
	 */
	public static final Lazy[] localAttributes = new Lazy[Psequence.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Psequence.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes= new Lazy[Psequence.num_local_attrs][];
	/**
	 * Sized for all inherited attributes of StrategyExpr, but nothing in this class writes to it,
	 * which matches hasForward returning false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward= new boolean[Psequence.num_local_attrs];
	/**
	 * Both entries are -1, one for s1 and one for s2, in the same index order as the child
	 * constants.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[Psequence.num_local_attrs];
	/**
	 * Each child slot holds either an unevaluated value or the demanded NStrategyExpr. The getters
	 * overwrite the slot with the demanded result, so a slot moves from lazy to forced at most
	 * once per getter call path.
	 */
	private Object child_s1;
	private Object child_s2;
	/**
	 * The main constructor. a0 and a1 are stored as given, possibly as thunks, and are forced only
	 * when a getter asks. a2 is the genName annotation, which the superclass stores and later code
	 * reads back as anno_silver_compiler_extension_strategyattr_genName.
	 */
	public Psequence(final NOriginInfo origin, final boolean isUnique, final Object a0, final Object a1, final Object a2) {
		super(origin, isUnique, a2);
		child_s1 = a0;
		child_s2 = a1;
	}
	/**
	 * The shorter constructors fill in defaults. A missing isUnique becomes false and a missing
	 * origin becomes null, so new Psequence(a, b, g) has no origin info and is not unique.
	 */
	public Psequence(final NOriginInfo origin, final Object a0, final Object a1, final Object a2) { this(origin, false, a0, a1, a2); }
	public Psequence(final boolean isUnique, final Object a0, final Object a1, final Object a2) { this(null, isUnique, a0, a1, a2); }
	public Psequence(final Object a0, final Object a1, final Object a2) { this(null, a0, a1, a2); }
	/**
	 * Util.demand forces the stored value. The result is cast to NStrategyExpr and written back,
	 * so a second call returns the cached node without evaluating again. A stored value of another
	 * type fails at the cast.
	 */
	public final NStrategyExpr getChild_s1() {
		final NStrategyExpr undecorated = (NStrategyExpr) Util.demand(child_s1);
		child_s1 = undecorated;
		return undecorated;
	}
	/**
	 * Same as getChild_s1, but for slot child_s2 at index 1.
	 */
	public final NStrategyExpr getChild_s2() {
		final NStrategyExpr undecorated = (NStrategyExpr) Util.demand(child_s2);
		child_s2 = undecorated;
		return undecorated;
	}
	/**
	 * Rebuilds the node with replacement annotations. The assertion rejects nodes flagged unique.
	 * A null array returns this node unchanged. Otherwise exactly one entry is expected, matching
	 * the single genName annotation.
	 */
	public final Psequence updateAnnos(final Object[] newAnnos) {
		assert !isUnique;
		if(newAnnos == null) { return this; }
		assert newAnnos.length == 1;
		// A null entry keeps the current genName: passing {null} yields a copy that still carries
		// the old name, while {"h"} yields a copy annotated "h". The child slots are passed as
		// they stand, whether forced or not.
		return new Psequence(origin, child_s1, child_s2, (newAnnos[0] != null) ? newAnnos[0] : anno_silver_compiler_extension_strategyattr_genName );
	}
	/**
	 * Maps index 0 to "s1" and index 1 to "s2". Any other index, including negative ones, gives
	 * null rather than an exception.
	 */
	public final String getNameOfChild(final int childIndex) {
		return childIndex == 0 ? "s1" :
			   childIndex == 1 ? "s2" :
			   null;
	}
	/**
	 * Both children are decorable. Any index other than 0 or 1 answers false.
	 */
	public final boolean isChildDecorable(final int childIndex) {
		return childIndex == 0 ? true :
			   childIndex == 1 ? true :
			   false;
	}
	/**
	 * getChild forces the child through the typed getter, so calling it caches the demanded node.
	 * Indexes outside 0 and 1 return null.
	 */
	public final Object getChild(final int childIndex) {
		return childIndex == 0 ? getChild_s1() :
			   childIndex == 1 ? getChild_s2() :
			   null;
	}
	/**
	 * Returns the raw slot contents without forcing them. This may be a thunk, or the node if a
	 * getter already ran. Out-of-range indexes give null.
	 */
	public final Object getChildLazy(final int childIndex) {
		return childIndex == 0 ? child_s1 :
			   childIndex == 1 ? child_s2 :
			   null;
	}
	/**
	 * Every index, valid or not, yields null, so neither child has a decoration site recorded
	 * here.
	 */
	public final Lazy getChildDecSite(final int childIndex) {
		return childIndex == 0 ? null:
			   childIndex == 1 ? null:
			   null;
	}
	public final int getNumberOfChildren() { return 2; }
	/**
	 * Looks up the shared static table. It returns null for an attribute slot that
	 * initProductionAttributeDefinitions never set, and throws for an index beyond the table
	 * length.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	/**
	 * The parameter is used as an index into the per-local inherited-attribute table, even though
	 * it is named prod.
	 */
	public final Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}
	/**
	 * Returns the shared row for the child: the array that holds the frame and isOutermost
	 * equations for index 0 or 1.
	 */
	public final Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}
	/**
	 * Rebuilds an undecorated copy. Each child comes lazily from the decorated context's
	 * undecorated children 0 and 1, while the origin and genName annotation are taken from this
	 * node.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return new Psequence(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_compiler_extension_strategyattr_genName );
	}
	/**
	 * This production never forwards. evalForward therefore throws an internal error if anything
	 * calls it, and callers are expected to check hasForward first.
	 */
	public final boolean hasForward() { return false; }
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:sequence erroneously claimed to forward");
	}
	/**
	 * These local accessors pass the index straight into the static arrays, so the bounds are
	 * those of num_local_attrs.
	 */
	public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public final boolean getLocalIsForward(final int i) {return localIsForward[i];}
	public final boolean isLocalDecorable(final int i) {return localDecorable[i];}
	public final Lazy getLocal(final int i) {return localAttributes[i];}
	public final Lazy getLocalDecSite(final int i) {return localDecSites[i];}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	/**
	 * The fully qualified production name. The error text in evalForward and the Prodleton and
	 * Factory name methods repeat the same string.
	 */
	public final String getName() { return "silver:compiler:extension:strategyattr:sequence"; }
	/**
	 * Copies this subtree with fresh origin information. With a redex the root records both this
	 * node and the redex, and without one it records only this node. In both cases the transform
	 * notes are attached and the origin is set at a new origin-info type constant.
	 */
	public final NStrategyExpr duplicate(final Node redex, final ConsCell transformNotes) {
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this,redex,transformNotes,Boolean.valueOf(true),transformNotes,OriginsUtil.SET_AT_NEW_OIT);
		else	oi = new PoriginOriginInfo(this,Boolean.valueOf(true),transformNotes,OriginsUtil.SET_AT_NEW_OIT);
		// The children are duplicated with a null redex, so only the root of the copy carries the
		// redex. Both getters are called here, which forces and caches the children of this node
		// as a side effect.
		return new Psequence(oi, isUnique, getChild_s1().duplicate(null, transformNotes), getChild_s2().duplicate(null, transformNotes), anno_silver_compiler_extension_strategyattr_genName );

	}
	/**
	 * Creates a shallow copy that differs only in origin. The child slots are passed as stored, so
	 * unevaluated children stay unevaluated in the copy, and isUnique and genName carry over.
	 */
	@Override
	public final NStrategyExpr updateOriginInfo( final NOriginInfo no )
		{ return new Psequence( no, isUnique, child_s1, child_s2, anno_silver_compiler_extension_strategyattr_genName ); }
	/**
	 * The result is always the plain StrategyExpr base type. This production has no type
	 * parameters.
	 */
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"); }
	/**
	 * Installs every attribute equation of this production into the static tables. Until it runs,
	 * the slots it writes stay null, so getSynthesized and the child and local lookups return null
	 * for them. The collection-attribute blocks create their container only when the slot is still
	 * null.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse wraps both children's unparse strings around the " <* " separator. For example,
		// if s1 unparses as "a" and s2 as "b", the result is "(a <* b)". Both children are
		// decorated and demanded when this is read.
		Psequence.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("("),
					new StringCatter((StringCatter)context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr),
						new StringCatter(new StringCatter(" <* "),
							new StringCatter((StringCatter)context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr),
								new StringCatter(")")))));
			}
			// Each equation's getSourceLocation returns a fixed Ploc built from the grammar file
			// path and constant position numbers. Nothing here computes it from the node.
			public final NLocation getSourceLocation() {
				return new Ploc(
				new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 253, 2, 253, 52, 11984, 12034);
			}
		}
		;
		// s1 receives the same frame this node was given, unchanged, so both children see the
		// enclosing production's block context.
		Psequence.childInheritedAttributes[0][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
				new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 255, 2, 255, 23, 12038, 12059);
			}
		}
		;
		// The same frame pass-through for s2. The totalTranslation equation below also reads frame
		// directly from this node's inherited attributes.
		Psequence.childInheritedAttributes[1][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
				new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 256, 2, 256, 23, 12062, 12083);
			}
		}
		;
		// s1Name is the genName annotation of the term that was decorated, with "_fst" appended
		// through the String semigroup. A node annotated "g" yields "g_fst".
		// getTermThatWasDecorated returns the undecorated term, which is cast to AgenName to read
		// the annotation.
		Psequence.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_258_8_s1Name__ON__silver_compiler_extension_strategyattr_sequence] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
					}
				}), new StringCatter("_fst") }, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
				new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 258, 2, 258, 47, 12146, 12191);
			}
		}
		;
		// Reuse the attribute name s2 already refers to, otherwise a fresh generated name
		Psequence.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_259_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// fromMaybe takes the default first and the Maybe second. The default thunk builds
				// genName with "_snd" appended, and it is forced only when s2's attrRefName is
				// nothing. If s2.attrRefName is just("x") the name is "x". If it is nothing and
				// genName is "g", the name is "g_snd".
				return Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
							}
						}), new StringCatter("_snd") }, null);
					}
				}), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
				new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 259, 2, 259, 74, 12194, 12266);
			}
		}
		;
		// s2AttrTotal asks attrIsTotal whether the attribute named s2Name is total in this node's
		// env. Both arguments are passed lazily, so neither env nor s2Name is demanded until
		// attrIsTotal needs it. isTotal, isTotalInProd, both translations and totalTranslation all
		// branch on this flag.
		Psequence.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_260_8_s2AttrTotal__ON__silver_compiler_extension_strategyattr_sequence] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PattrIsTotal.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_259_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
				new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 260, 2, 260, 60, 12269, 12327);
			}
		}
		;
		// The collection container is created only when the slot is empty. If the slot already
		// holds an object, it is kept, and only its base equation is replaced by setBase below.
		if ( Psequence.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null)
		{
			Psequence.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)Psequence.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base value appends two lists with the List semigroup. First comes s1's
				// liftedStrategies, taken lazily. Then comes a list of zero or one pair for s2. So
				// s1's lifted entries always precede any entry this node adds.
				return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// If s2 already names an attribute (attrRefName isJust), nothing is added
						// for s2. Otherwise the list holds one pair of s2Name and the decorated s2
						// child. For example, with genName "g" and no attrRefName, the pair is
						// ("g_snd", s2).
						return ((Boolean)((NMaybe)context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? ConsCell.nil : new ConsCell((Object)new Ppair(false,  context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_259_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence)
						, context.childDecoratedLazy(1)), (Object)ConsCell.nil);
					}
				}) }, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
				new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 261, 2, 265, 24, 12388, 12504);
			}
		}
		);
		// isTotalInf holds only when both children report it. The Java && short-circuits, so s2's
		// isTotalInf is demanded only when s1's value is true.
		Psequence.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Boolean)((Boolean)context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() && (Boolean)((Boolean)context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
				new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 266, 2, 266, 50, 12507, 12555);
			}
		}
		;
		// isTotal combines s1's isTotal with s2AttrTotal rather than with s2's own isTotal. If
		// s1.isTotal is false, s2AttrTotal is never demanded. For example, true && false gives
		// false.
		Psequence.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Boolean)((Boolean)context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() && (Boolean)((Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_260_8_s2AttrTotal__ON__silver_compiler_extension_strategyattr_sequence)).booleanValue();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
				new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 267, 2, 267, 42, 12558, 12598);
			}
		}
		;
		// isTotalInProd has the same shape as isTotal: s1's isTotalInProd, and, short-circuited,
		// s2AttrTotal.
		Psequence.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Boolean)((Boolean)context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() && (Boolean)((Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_260_8_s2AttrTotal__ON__silver_compiler_extension_strategyattr_sequence)).booleanValue();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
				new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 268, 2, 268, 54, 12601, 12653);
			}
		}
		;
		// Both children get isOutermost false, whatever value this node itself received.
		Psequence.childInheritedAttributes[0][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Boolean)false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
				new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 270, 2, 270, 25, 12659, 12682);
			}
		}
		;
		// The same constant false for s2, at index 1 of childInheritedAttributes.
		Psequence.childInheritedAttributes[1][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Boolean)false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
				new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 271, 2, 271, 25, 12685, 12708);
			}
		}
		;
		// The same guard as liftedStrategies: the container is created only when the slot is null,
		// and setBase then supplies this production's base value.
		if ( Psequence.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null)
		{
			Psequence.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedProdStmts(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		// Emits a forward production for s1's generated name unless one is already declared
		((CollectionAttribute)Psequence.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Appends, with the ProductionStmt semigroup, s1's liftedProdStmts and one
				// statement chosen below. s1's statements therefore come first, and the added
				// statement is either a forward declaration or an empty statement.
				return new Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// null over the result of getValueDcl for s1Name in env is true when no
						// value declaration with that name is found. Only then is the forward
						// built. Otherwise an empty production statement is appended, so the name
						// is declared at most once through this path.
						return Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return PgetValueDcl.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_258_8_s1Name__ON__silver_compiler_extension_strategyattr_sequence), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr));
							}
						})).booleanValue() ? new PshortForwardProductionDecl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// Each keyword or punctuation token takes its location from
								// fromMaybe. The parsed location of the ambient origin is used
								// when there is one, and otherwise the fixed Ploc given here. The
								// same pattern builds every token below.
								return new TForward_kwd(
								new StringCatter("forward"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
								new StringCatter("StrategyExpr.sv"), 281, 6, 281, 13, 13272, 13279), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The declared name is the s1Name string, for example "g_fst",
								// turned into a Name node by makeName at a fixed location.
								return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_258_8_s1Name__ON__silver_compiler_extension_strategyattr_sequence), new Ploc(false, 
								new StringCatter("StrategyExpr.sv"), 281, 14, 281, 27, 13280, 13293));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new TEqual_t(
								new StringCatter("="), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
								new StringCatter("StrategyExpr.sv"), 281, 28, 281, 29, 13294, 13295), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new TSemi_t(
								new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
								new StringCatter("StrategyExpr.sv"), 281, 56, 281, 57, 13322, 13323), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})) : new PemptyProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
					}
				}) }, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
				new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 273, 2, 283, 31, 12714, 13361);
			}
		}
		);
		// isSuccessTranslation chooses an Expr by the pair (s1.isTotalInProd, s2AttrTotal).
		// (false,false) gives s1's success test && s1Name.s2Name.silver:core:isJust. (false,true)
		// gives s1's success test alone. (true,false) gives s1Name.s2Name.silver:core:isJust.
		// (true,true) gives true.
		Psequence.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The nested thunks are evaluated as soon as they are built. They only set up
				// scoping for the scrutinee thunks and the failure handler, and the outer result
				// is the NExpr chosen by the pattern match.
				return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
					public final NExpr eval() {
						// The first scrutinee is s1's isTotalInProd, wrapped in a thunk so it is
						// forced only when the match begins.
						final Thunk<Boolean> matchExprTotalInProd = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								return (Boolean)context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr);
							}
						});
						return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
							public final NExpr eval() {
								// The second scrutinee, s2AttrTotal, is forced only inside an
								// inner match, which runs after the outer branch on s1's
								// isTotalInProd has been picked.
								final Thunk<Boolean> matchExprS2Total = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										return (Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_260_8_s2AttrTotal__ON__silver_compiler_extension_strategyattr_sequence);
									}
								});
								return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
									public final NExpr eval() {
										// matchFail calls error with a pattern-match-failure
										// message. It is evaluated only when no case applies. The
										// inner fallback thunks delegate to it.
										final Thunk<NExpr> matchFail = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
											public final NExpr eval() {
												return (NExpr)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:285:4\n")));
											}
										});
										return new PatternLazy<Boolean, NExpr>() {
											public final NExpr eval(final DecoratedNode context, final Boolean scrutineeIter) {
												final Object scrutinee = scrutineeIter;
												// The outer branch for s1.isTotalInProd false. The
												// inner match below then decides on s2AttrTotal.
												if(!(Boolean)scrutinee) {
													return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
														public final NExpr eval() {
															final Thunk<NExpr> matchFailInner = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
																public final NExpr eval() {
																	return (NExpr)matchFail.eval();
																}
															});
															return new PatternLazy<Boolean, NExpr>() {
																public final NExpr eval(final DecoratedNode context, final Boolean scrutineeIter) {
																	final Object scrutinee = scrutineeIter;
																	if(!(Boolean)scrutinee) {
																		// Case (false,false): the result is an &&
																		// expression. Its left side is s1's
																		// isSuccessTranslation, passed lazily, and its right
																		// side tests whether s2Name on s1Name holds a value.
																		return new Pand(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new TAnd_t(
																				new StringCatter("&&"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 291, 39, 291, 41, 13685, 13687), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																					}
																				}))));
																			}
																		}), new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_258_8_s1Name__ON__silver_compiler_extension_strategyattr_sequence), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 291, 42, 291, 55, 13688, 13701));
																			}
																		}))), new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new TDot_t(
																				new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 291, 55, 291, 56, 13701, 13702), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																					}
																				}))));
																			}
																		}), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_259_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 291, 56, 291, 69, 13702, 13715));
																			}
																		})))), new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new TDot_t(
																				new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 291, 69, 291, 70, 13715, 13716), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																					}
																				}))));
																			}
																		}), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new TIdLower_t(
																				new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 291, 70, 291, 76, 13716, 13722), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																					}
																				}))));
																			}
																		})), new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new TColon_t(
																				new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 291, 76, 291, 77, 13722, 13723), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																					}
																				}))));
																			}
																		}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new TIdLower_t(
																				new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 291, 77, 291, 81, 13723, 13727), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																					}
																				}))));
																			}
																		})), new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new TColon_t(
																				new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 291, 81, 291, 82, 13727, 13728), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																					}
																				}))));
																			}
																		}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new TIdLower_t(
																				new StringCatter("isJust"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 291, 82, 291, 88, 13728, 13734), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																					}
																				}))));
																			}
																		}))))))));
																	} else {
																		// Case (false,true): s1's isSuccessTranslation is
																		// returned on its own, passed through attrAccessCopy
																		// rather than handed back as the child's tree.
																		if((Boolean)scrutinee) {
																			return new OriginContext(context.getNode(), null).attrAccessCopy((NExpr)context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
																		} else {
																			return (NExpr)matchFailInner.eval();
																		}
																	}
																}
															}.eval(context, (Boolean)matchExprS2Total.eval());
														}
													}).eval();
												} else {
													// The outer branch for s1.isTotalInProd true. s1 is
													// then treated as always succeeding, so only s2's
													// part remains to test.
													if((Boolean)scrutinee) {
														return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
															public final NExpr eval() {
																final Thunk<NExpr> matchFailInner2 = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
																	public final NExpr eval() {
																		return (NExpr)matchFail.eval();
																	}
																});
																return new PatternLazy<Boolean, NExpr>() {
																	public final NExpr eval(final DecoratedNode context, final Boolean scrutineeIter) {
																		final Object scrutinee = scrutineeIter;
																		if(!(Boolean)scrutinee) {
																			// Case (true,false): the result is just
																			// s1Name.s2Name.silver:core:isJust, with no
																			// conjunction with s1's success test.
																			return new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_258_8_s1Name__ON__silver_compiler_extension_strategyattr_sequence), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 287, 35, 287, 48, 13510, 13523));
																				}
																			}))), new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TDot_t(
																					new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 287, 48, 287, 49, 13523, 13524), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			}), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_259_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 287, 49, 287, 62, 13524, 13537));
																				}
																			})))), new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TDot_t(
																					new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 287, 62, 287, 63, 13537, 13538), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			}), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TIdLower_t(
																					new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 287, 63, 287, 69, 13538, 13544), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			})), new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TColon_t(
																					new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 287, 69, 287, 70, 13544, 13545), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TIdLower_t(
																					new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 287, 70, 287, 74, 13545, 13549), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			})), new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TColon_t(
																					new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 287, 74, 287, 75, 13549, 13550), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TIdLower_t(
																					new StringCatter("isJust"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 287, 75, 287, 81, 13550, 13556), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			})))))));
																		} else {
																			// Case (true,true): both parts are total, so the
																			// translation is the literal true, with its token
																			// located through the usual fromMaybe pattern.
																			if((Boolean)scrutinee) {
																				return new PtrueConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new TTrue_kwd(
																						new StringCatter("true"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																						new StringCatter("StrategyExpr.sv"), 286, 34, 286, 38, 13468, 13472), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																							}
																						}))));
																					}
																				}));
																			} else {
																				return (NExpr)matchFailInner2.eval();
																			}
																		}
																	}
																}.eval(context, (Boolean)matchExprS2Total.eval());
															}
														}).eval();
													} else {
														// The outer fallback, reached only when the first
														// scrutinee is neither false nor true.
														return (NExpr)matchFail.eval();
													}
												}
											}
										}.eval(context, (Boolean)matchExprTotalInProd.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
				new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 284, 2, 293, 8, 13364, 13751);
			}
		}
		;
		// partialTranslation chooses by (s1.isTotalInProd, s2AttrTotal). (false,false) gives if s1
		// succeeds then s1Name.s2Name else silver:core:nothing(). (false,true) gives the same test
		// with just(s1Name.s2Name). (true,false) gives s1Name.s2Name. (true,true) gives
		// silver:core:just(s1Name.s2Name).
		Psequence.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
					public final NExpr eval() {
						// As in isSuccessTranslation, the first scrutinee is s1's isTotalInProd,
						// forced lazily inside a thunk.
						final Thunk<Boolean> matchExprTotalInProd = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								return (Boolean)context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr);
							}
						});
						return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
							public final NExpr eval() {
								final Thunk<Boolean> matchExprS2Total = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										return (Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_260_8_s2AttrTotal__ON__silver_compiler_extension_strategyattr_sequence);
									}
								});
								return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
									public final NExpr eval() {
										// This failure handler names the partialTranslation match
										// in its message. Otherwise it behaves like the one in
										// isSuccessTranslation.
										final Thunk<NExpr> matchFail = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
											public final NExpr eval() {
												return (NExpr)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:297:4\n")));
											}
										});
										return new PatternLazy<Boolean, NExpr>() {
											public final NExpr eval(final DecoratedNode context, final Boolean scrutineeIter) {
												final Object scrutinee = scrutineeIter;
												// Outer branch for s1 not total in the production.
												// Both inner cases guard on s1's success test.
												if(!(Boolean)scrutinee) {
													return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
														public final NExpr eval() {
															final Thunk<NExpr> matchFailInner = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
																public final NExpr eval() {
																	return (NExpr)matchFail.eval();
																}
															});
															return new PatternLazy<Boolean, NExpr>() {
																public final NExpr eval(final DecoratedNode context, final Boolean scrutineeIter) {
																	final Object scrutinee = scrutineeIter;
																	if(!(Boolean)scrutinee) {
																		// Case (false,false): an if-then-else whose
																		// condition is s1's isSuccessTranslation, passed
																		// lazily. It yields s1Name.s2Name when s1 succeeds
																		// and the zero-argument application
																		// silver:core:nothing() otherwise.
																		return new PifThenElse(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new TIf_kwd(
																				new StringCatter("if"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 314, 8, 314, 10, 14356, 14358), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																					}
																				}))));
																			}
																		}), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new TThen_kwd(
																				new StringCatter("then"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 315, 8, 315, 12, 14398, 14402), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																					}
																				}))));
																			}
																		}), new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_258_8_s1Name__ON__silver_compiler_extension_strategyattr_sequence), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 315, 13, 315, 26, 14403, 14416));
																			}
																		}))), new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new TDot_t(
																				new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 315, 26, 315, 27, 14416, 14417), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																					}
																				}))));
																			}
																		}), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_259_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 315, 27, 315, 40, 14417, 14430));
																			}
																		})))), new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new TElse_kwd(
																				new StringCatter("else"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 316, 8, 316, 12, 14439, 14443), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																					}
																				}))));
																			}
																		}), new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new TIdLower_t(
																				new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 316, 13, 316, 19, 14444, 14450), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																					}
																				}))));
																			}
																		})), new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new TColon_t(
																				new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 316, 19, 316, 20, 14450, 14451), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																					}
																				}))));
																			}
																		}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new TIdLower_t(
																				new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 316, 20, 316, 24, 14451, 14455), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																					}
																				}))));
																			}
																		})), new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new TColon_t(
																				new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 316, 24, 316, 25, 14455, 14456), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																					}
																				}))));
																			}
																		}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new TIdLower_t(
																				new StringCatter("nothing"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 316, 25, 316, 32, 14456, 14463), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																					}
																				}))));
																			}
																		})))))), new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new TLParen_t(
																				new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 316, 32, 316, 33, 14463, 14464), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																					}
																				}))));
																			}
																		}), new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new TRParen_t(
																				new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																				new StringCatter("StrategyExpr.sv"), 316, 33, 316, 34, 14464, 14465), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																					}
																				}))));
																			}
																		})));
																	} else {
																		if((Boolean)scrutinee) {
																			// Case (false,true): the same if-then-else shape,
																			// but the then branch wraps the access in
																			// silver:core:just(...). With s1Name "g_fst" and
																			// s2Name "x" it reads if <s1 succeeds> then
																			// silver:core:just(g_fst.x) else
																			// silver:core:nothing().
																			return new PifThenElse(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TIf_kwd(
																					new StringCatter("if"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 308, 8, 308, 10, 14170, 14172), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			}), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TThen_kwd(
																					new StringCatter("then"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 309, 8, 309, 12, 14212, 14216), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			}), new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TIdLower_t(
																					new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 309, 13, 309, 19, 14217, 14223), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			})), new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TColon_t(
																					new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 309, 19, 309, 20, 14223, 14224), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TIdLower_t(
																					new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 309, 20, 309, 24, 14224, 14228), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			})), new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TColon_t(
																					new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 309, 24, 309, 25, 14228, 14229), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TIdLower_t(
																					new StringCatter("just"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 309, 25, 309, 29, 14229, 14233), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			})))))), new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TLParen_t(
																					new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 309, 29, 309, 30, 14233, 14234), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			}), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_258_8_s1Name__ON__silver_compiler_extension_strategyattr_sequence), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 309, 30, 309, 43, 14234, 14247));
																				}
																			}))), new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TDot_t(
																					new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 309, 43, 309, 44, 14247, 14248), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			}), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_259_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 309, 44, 309, 57, 14248, 14261));
																				}
																			})))))), new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TRParen_t(
																					new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 309, 57, 309, 58, 14261, 14262), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			})), new Thunk(new Thunk.Evaluable<Object>() {
																				// The else branch matches the (false,false) case:
																				// silver:core:nothing() with its own tokens and
																				// locations.
																				public final Object eval() {
																					return new TElse_kwd(
																					new StringCatter("else"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 310, 8, 310, 12, 14271, 14275), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			}), new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TIdLower_t(
																					new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 310, 13, 310, 19, 14276, 14282), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			})), new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TColon_t(
																					new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 310, 19, 310, 20, 14282, 14283), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TIdLower_t(
																					new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 310, 20, 310, 24, 14283, 14287), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			})), new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TColon_t(
																					new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 310, 24, 310, 25, 14287, 14288), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TIdLower_t(
																					new StringCatter("nothing"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 310, 25, 310, 32, 14288, 14295), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			})))))), new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TLParen_t(
																					new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 310, 32, 310, 33, 14295, 14296), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			}), new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TRParen_t(
																					new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 310, 33, 310, 34, 14296, 14297), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			})));
																		} else {
																			// The inner fallback delegates to matchFail and is
																			// reached only if s2AttrTotal is neither false nor
																			// true.
																			return (NExpr)matchFailInner.eval();
																		}
																	}
																}
															}.eval(context, (Boolean)matchExprS2Total.eval());
														}
													}).eval();
												} else {
													// Outer branch for s1 total in the production. No
													// success test on s1 is emitted in either inner
													// case.
													if((Boolean)scrutinee) {
														return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
															public final NExpr eval() {
																final Thunk<NExpr> matchFailInner2 = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
																	public final NExpr eval() {
																		return (NExpr)matchFail.eval();
																	}
																});
																return new PatternLazy<Boolean, NExpr>() {
																	public final NExpr eval(final DecoratedNode context, final Boolean scrutineeIter) {
																		final Object scrutinee = scrutineeIter;
																		if(!(Boolean)scrutinee) {
																			// Case (true,false): the bare access s1Name.s2Name,
																			// for example g_fst.x, with no if and no just
																			// wrapper.
																			return new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_258_8_s1Name__ON__silver_compiler_extension_strategyattr_sequence), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 304, 8, 304, 21, 14085, 14098));
																				}
																			}))), new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new TDot_t(
																					new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 304, 21, 304, 22, 14098, 14099), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																						}
																					}))));
																				}
																			}), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_259_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence), new Ploc(false, 
																					new StringCatter("StrategyExpr.sv"), 304, 22, 304, 35, 14099, 14112));
																				}
																			}))));
																		} else {
																			if((Boolean)scrutinee) {
																				// Case (true,true): silver:core:just(s1Name.s2Name),
																				// the same application shape as in the (false,true)
																				// then branch, but unconditional.
																				return new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new TIdLower_t(
																						new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																						new StringCatter("StrategyExpr.sv"), 300, 8, 300, 14, 13982, 13988), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																							}
																						}))));
																					}
																				})), new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new TColon_t(
																						new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																						new StringCatter("StrategyExpr.sv"), 300, 14, 300, 15, 13988, 13989), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																							}
																						}))));
																					}
																				}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new TIdLower_t(
																						new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																						new StringCatter("StrategyExpr.sv"), 300, 15, 300, 19, 13989, 13993), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																							}
																						}))));
																					}
																				})), new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new TColon_t(
																						new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																						new StringCatter("StrategyExpr.sv"), 300, 19, 300, 20, 13993, 13994), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																							}
																						}))));
																					}
																				}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new TIdLower_t(
																						new StringCatter("just"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																						new StringCatter("StrategyExpr.sv"), 300, 20, 300, 24, 13994, 13998), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																							}
																						}))));
																					}
																				})))))), new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new TLParen_t(
																						new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																						new StringCatter("StrategyExpr.sv"), 300, 24, 300, 25, 13998, 13999), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																							}
																						}))));
																					}
																				}), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_258_8_s1Name__ON__silver_compiler_extension_strategyattr_sequence), new Ploc(false, 
																						new StringCatter("StrategyExpr.sv"), 300, 25, 300, 38, 13999, 14012));
																					}
																				}))), new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new TDot_t(
																						new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																						new StringCatter("StrategyExpr.sv"), 300, 38, 300, 39, 14012, 14013), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																							}
																						}))));
																					}
																				}), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_259_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence), new Ploc(false, 
																						new StringCatter("StrategyExpr.sv"), 300, 39, 300, 52, 14013, 14026));
																					}
																				})))))), new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new TRParen_t(
																						new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
																						new StringCatter("StrategyExpr.sv"), 300, 52, 300, 53, 14026, 14027), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																							}
																						}))));
																					}
																				}));
																			} else {
																				return (NExpr)matchFailInner2.eval();
																			}
																		}
																	}
																}.eval(context, (Boolean)matchExprS2Total.eval());
															}
														}).eval();
													} else {
														return (NExpr)matchFail.eval();
													}
												}
											}
										}.eval(context, (Boolean)matchExprTotalInProd.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
				new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 294, 2, 318, 8, 13754, 14482);
			}
		}
		;
		// totalTrans is the access of s2Name on s1Name, for example g_fst.x. totalTranslation
		// reads it whether or not s2's attribute is total.
		Psequence.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_319_21_totalTrans__ON__silver_compiler_extension_strategyattr_sequence] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_258_8_s1Name__ON__silver_compiler_extension_strategyattr_sequence), new Ploc(false, 
						new StringCatter("StrategyExpr.sv"), 319, 54, 319, 67, 14537, 14550));
					}
				}))), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TDot_t(
						new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, 
						new StringCatter("StrategyExpr.sv"), 319, 67, 319, 68, 14550, 14551), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_259_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence), new Ploc(false, 
						new StringCatter("StrategyExpr.sv"), 319, 68, 319, 81, 14551, 14564));
					}
				}))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
				new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 319, 2, 319, 84, 14485, 14567);
			}
		}
		;
		// If s2AttrTotal is true, totalTranslation is totalTrans as it stands. Otherwise asTotal
		// receives a type and totalTrans, both lazily. Only the true branch avoids demanding
		// frame.
		Psequence.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Boolean)((Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_260_8_s2AttrTotal__ON__silver_compiler_extension_strategyattr_sequence)).booleanValue() ? context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_319_21_totalTrans__ON__silver_compiler_extension_strategyattr_sequence) : PasTotal.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The type is found by decorating the inherited frame, taking its
						// signature's outputElement, decorating that, and reading its typerep.
						// This is the output type of the enclosing production's signature, and it
						// is computed only if asTotal demands the thunk.
						return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, null, null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
					}
				}), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_319_21_totalTrans__ON__silver_compiler_extension_strategyattr_sequence));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
				new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 320, 2, 320, 124, 14570, 14692);
			}
		}
		;
	}
	/**
	 * Runtime type support for reflection. It rebuilds sequence nodes from AST values and reports
	 * the production's name, arity, annotations and child metadata from the static arrays of the
	 * enclosing class.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Psequence> {
		/**
		 * Checks run in a fixed order before any child is reified: result type, child count,
		 * annotation names. The first mismatch throws a SilverError describing what was expected
		 * and what was found.
		 */
		public final Psequence reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int genNameIndex = 0;
			{
				final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
				// The requested result type must unify with StrategyExpr. A request for any other
				// type fails here, before any child AST is touched.
				if(!TypeRep.unify(resultType, givenType))
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:sequence AST.");
			}
			final Object s1;
			// Exactly two child ASTs are required. For three, the message reports "expected 2
			// child(ren), but got 3."
			if(childASTs.length != 2)
				throw new SilverError("Production silver:compiler:extension:strategyattr:sequence expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:extension:strategyattr:genName"};
			// Annotation names must equal the expected array exactly, element by element and in
			// order. An empty array fails, as does a list containing extra names.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:strategyattr:sequence expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			try {
				// s1 is reified as a StrategyExpr from child AST 0. Any SilverException is wrapped
				// with the production name, the child name, the child count 2 and the index 0.
				s1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:sequence", "s1", 2, 0, e);
			}
			final Object s2;
			try {
				// s2 is reified the same way from child AST 1, and failures are reported with
				// index 1.
				s2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:sequence", "s2", 2, 1, e);
			}
			final Object genName;
			try {
				// genName is reified as a String from the first annotation AST, and failures are
				// reported with the annotation's full name.
				genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:sequence", "silver:compiler:extension:strategyattr:genName", e);
			}
			// The new node records the original AST and the rules as its origin, using the
			// reification origin-info constant. It is built with the non-unique constructor.
			return new Psequence(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s1, s2, genName);
		}
		/**
		 * Builds a node straight from arrays with no checks. children[0] becomes s1, children[1]
		 * becomes s2, and annotations[0] becomes genName. Shorter arrays throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public final Psequence constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			final Object s1 = children[i];
			i++;
			final Object s2 = children[i];
			i++;
			// The counter restarts at zero because annotations are indexed from their own array.
			i = 0;
			final Object genName = annotations[i];
			i++;
			// This constructor gives the node a null origin and isUnique false, unlike
			// Factory.invoke, which builds a construction origin.
			return new Psequence(s1, s2, genName);
		}
		public final String getName() { return "silver:compiler:extension:strategyattr:sequence"; }
		/**
		 * The nonterminal descriptor shared with other StrategyExpr productions comes from
		 * NStrategyExpr.
		 */
		public final RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}
		/**
		 * The type signature text: two StrategyExpr children and a String genName annotation,
		 * producing StrategyExpr.
		 */
		public final String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
		}
		/**
		 * These counts, 2 children and 1 annotation, must match the checks in reify and the
		 * indexes in constructDirect.
		 */
		public final int getChildCount() { return 2; }
		public final int getAnnoCount() { return 1; }
		/**
		 * These metadata getters return the shared static arrays themselves, not copies, so writes
		 * by a caller would affect every sequence node.
		 */
		public final String[] getOccursInh() { return Psequence.occurs_inh; }
		public final String[] getChildNames() { return Psequence.childNames; }
		public final String[] getChildTypes() { return Psequence.childTypes; }
		public final Lazy[][] getChildInheritedAttributes() { return Psequence.childInheritedAttributes; }
	}
	/**
	 * Each instance returns the single static prodleton.
	 */
	public final RTTIManager.Prodleton<Psequence> getProdleton() { return Psequence.prodleton; }
	public static final RTTIManager.Prodleton<Psequence> prodleton = new Prodleton();
	/**
	 * The factory used to build sequence nodes through NodeFactory.invoke.
	 */
	public static final NodeFactory<NStrategyExpr> factory = new Factory();
	/**
	 * Builds nodes for callers that hold a NodeFactory. Arguments arrive as arrays in the order
	 * s1, s2, and then the genName annotation.
	 */
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is a new construction origin taken from the caller's OriginContext, and
			// the node is not unique. There is no length check, so missing entries throw
			// ArrayIndexOutOfBoundsException.
			return new Psequence(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]);
		}
		public final AppTypeRep getType() {
			// The function type has two positional parameters and one named parameter, genName. It
			// is applied in order to StrategyExpr, StrategyExpr and String, with the final
			// StrategyExpr as the result.
			return (new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")));
		}
		/**
		 * Prints the production's full name, the same text that getName returns in the node and
		 * the Prodleton.
		 */
		public final String toString() { return "silver:compiler:extension:strategyattr:sequence"; }
	}
}
