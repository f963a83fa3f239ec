/*
 * Defines the tuple-list node that joins a leading expression to the rest of a comma-separated
 * list: its children are an Expr, the comma token and another TupleList. Static tables indexed by
 * attribute number hold the lazy attribute equations; initProductionAttributeDefinitions fills
 * them once, and getSynthesized and getChildInheritedAttributes read them back. Two synthesized
 * attributes are defined. unparse joins the first expression's text and the rest with ", ".
 * translation rebuilds the list as nested silver:core:pair(fst=..., snd=...) applications, and
 * each child's decoration site points to the spot in that tree where the child is placed.
 * Prodleton rebuilds nodes from reflected ASTs, and Factory builds them from a positional argument
 * array.
 */
package silver.compiler.extension.tuple;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PannoExpr;
import silver.compiler.definition.core.PapplicationAnno;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAnnoAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAnnoAppExprs;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Each instance is one cons step of a TupleList. The snd child is itself a TupleList, so a list of
 * n expressions is a chain of these nodes that ends in some other TupleList production.
 */
public final class PtupleList_nElements extends NTupleList {

	/**
	 * Child positions used by every index-based accessor below. Index 1 is the comma token, which
	 * has no attributes and is never decorated.
	 */
	public static final int i_fst = 0;
	public static final int i__G_1 = 1;
	public static final int i_snd = 2;
	/**
	 * Names and types are kept in the same order as the index constants. The comma's type entry is
	 * null, while reify and the Factory type still treat it as Comma_t.
	 */
	public static final String[] childNames = {
		"fst",
		"_G_1",
		"snd"
	};
	public static final String[] childTypes = {
		"silver:compiler:definition:core:Expr",
		null,
		"silver:compiler:extension:tuple:TupleList"
	};
	/**
	 * Sized by the shared local-attribute count in Init. The per-local arrays below all use this
	 * length, so a key is valid for each of them only if it is below this count.
	 */
	public static final int num_local_attrs = 
		Init.count_local__ON__silver_compiler_extension_tuple_tupleList_nElements;
	public static final String[] occurs_local = new String[
		PtupleList_nElements.num_local_attrs
	];

	/**
	 * Slots stay null until initProductionAttributeDefinitions stores the unparse and translation
	 * equations. An attribute with no equation here keeps a null entry.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTupleList.num_syn_attrs];
	/**
	 * The outer array has one slot per child. Slot 1 (the comma) is never allocated, so
	 * getChildInheritedAttributes(1) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	static {
		// Inner arrays are sized by each child's nonterminal, so an inherited-attribute index is
		// only valid against the array of the matching child.
		childInheritedAttributes[i_fst] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[i_snd] = new Lazy[NTupleList.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[PtupleList_nElements.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PtupleList_nElements.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PtupleList_nElements.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PtupleList_nElements.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTupleList.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PtupleList_nElements.num_local_attrs];
	/**
	 * Every entry is -1, meaning no child here takes its inherited context from a type variable.
	 */
	public static final int[] childInhContextTypeVars = {
		-1,
		-1,
		-1
	};

	public static final int[] localInhContextTypeVars =
		new int[PtupleList_nElements.num_local_attrs];

	
	/**
	 * Children are stored as given and may be thunks. They are only forced by the getChild_*
	 * accessors, so building a node costs nothing for children that are never used.
	 */
	public PtupleList_nElements(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fst, final Object c_comma, final Object c_snd) {
		super(origin, isUniqueInvocation);
		this.child_fst = c_fst;
		this.child_comma = c_comma;
		this.child_snd = c_snd;
	}
	/**
	 * The shorter constructors default isUniqueInvocation to false and the origin to null, in that
	 * order of fallback.
	 */
	public PtupleList_nElements(final NOriginInfo origin, final Object c_fst, final Object c_comma, final Object c_snd) {
		this(origin, false, c_fst, c_comma, c_snd);
	}
	public PtupleList_nElements(final boolean isUniqueInvocation, final Object c_fst, final Object c_comma, final Object c_snd) {
		this(null, isUniqueInvocation, c_fst, c_comma, c_snd);
	}
	public PtupleList_nElements(final Object c_fst, final Object c_comma, final Object c_snd) {
		this(null, c_fst, c_comma, c_snd);
	}
	/**
	 * Holds either an unevaluated value or, after the first getChild_fst call, the forced Expr.
	 */
	private Object child_fst;
	/**
	 * Forces the stored child through Util.demand, casts it, and writes the result back over the
	 * field, so later calls and getChildLazy see the forced node instead of the thunk.
	 */
	public final silver.compiler.definition.core.NExpr getChild_fst() {
		final silver.compiler.definition.core.NExpr undecChild = (silver.compiler.definition.core.NExpr) Util.demand(child_fst);
		child_fst = undecChild;
		return undecChild;
	}
	
	private Object child_comma;
	public final silver.compiler.definition.core.TComma_t getChild__G_1() {
		final silver.compiler.definition.core.TComma_t undecChild = (silver.compiler.definition.core.TComma_t) Util.demand(child_comma);
		child_comma = undecChild;
		return undecChild;
	}
	
	private Object child_snd;
	public final silver.compiler.extension.tuple.NTupleList getChild_snd() {
		final silver.compiler.extension.tuple.NTupleList undecChild = (silver.compiler.extension.tuple.NTupleList) Util.demand(child_snd);
		child_snd = undecChild;
		return undecChild;
	}
	

	/**
	 * Returns this when annos is null. Otherwise the production has no annotations, so only an
	 * empty array is accepted, and the copy keeps the origin and the unforced children. The assert
	 * forbids this on unique nodes.
	 */
	@Override
	public final PtupleList_nElements updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PtupleList_nElements(this.origin, this.child_fst, this.child_comma, this.child_snd);
	}

	/**
	 * Maps a child index to the same names as childNames. Any index other than 0, 1 or 2 gives
	 * null.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_fst: return "fst";
		case i__G_1: return "_G_1";
		case i_snd: return "snd";
		default:
			break;
		}
		return null;
	}

	/**
	 * Only the Expr and TupleList children can be decorated. The comma token, and any out-of-range
	 * index, report false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_fst: return true;
		case i__G_1: return false;
		case i_snd: return true;
		default:
			break;
		}
		return false;
	}

	/**
	 * Goes through the forcing accessors, so asking for a child here evaluates and caches it.
	 * Out-of-range indices give null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_fst: return this.getChild_fst();
		case i__G_1: return this.getChild__G_1();
		case i_snd: return this.getChild_snd();
		default:
			break;
		}
		return null;
	}

	/**
	 * Returns the raw field without forcing it, so the result may still be a thunk. It is the
	 * forced node only if a getChild_* call already ran.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_fst: return child_fst;
		case i__G_1: return child_comma;
		case i_snd: return child_snd;
		default:
			break;
		}
		return null;
	}

	/**
	 * Only fst (index 0) has a decoration site here. For snd the site is supplied as an inherited
	 * attribute instead, and the comma has none, so both return null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		// Follows the translation tree down to the wrapper around fst: child 2 of the application
		// is the argument list, 0 its first element, 0 the fst= argument, 2 its value, and 0 the
		// wrapped node. Changing the shape of translation needs the same change here.
		case i_fst: return ((Lazy)(context) -> context.translation(Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList, Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList_inhs, Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList_dec_site).childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(2).childDecorated(0));
		default:
			break;
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return PtupleList_nElements.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PtupleList_nElements.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Rebuilds the node from the undecorated forms of both decorated children. The comma is reused
	 * as is, since it was never decorated.
	 */
	@Override
	public common.Node evalUndecorate(DecoratedNode context) {
		return new silver.compiler.extension.tuple.PtupleList_nElements(this.origin, context.childUndecoratedLazy(0), child_comma, context.childUndecoratedLazy(2));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward is false, so reaching this means the runtime asked a non-forwarding node for its
	 * forward. The code treats that as an internal error rather than returning a value.
	 */
	@Override
	public common.Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:tuple:tupleList_nElements erroneously claimed to forward");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int i) {
		return ((boolean)(PtupleList_nElements.localIsForward[i]));
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return PtupleList_nElements.localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PtupleList_nElements.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return PtupleList_nElements.localDecSites[key];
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
		return "silver:compiler:extension:tuple:tupleList_nElements";
	}
	
	/**
	 * Records where the copy came from. With a redex the origin also names the redex, and without
	 * one it names only this node. Both variants pass consAnnos and SET_AT_NEW_OIT.
	 */
	@Override
	public silver.compiler.extension.tuple.NTupleList duplicate(final Node redex, final common.ConsCell consAnnos) {
	NOriginInfo oi = redex != null
	? new PoriginAndRedexOriginInfo(this, redex, consAnnos, Boolean.valueOf(true), consAnnos, OriginsUtil.SET_AT_NEW_OIT)
	: new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), consAnnos, OriginsUtil.SET_AT_NEW_OIT);
	// Both decorable children are duplicated recursively with a null redex, so nested list cells
	// get plain origins. The comma token is shared with the original.
	return new PtupleList_nElements(oi, isUnique, this.getChild_fst().duplicate(null, consAnnos), this.child_comma, this.getChild_snd().duplicate(null, consAnnos));
	}
	
	/**
	 * Copies the node under a new origin, keeping the children exactly as stored, forced or not,
	 * and keeping the uniqueness flag.
	 */
	@Override
	public silver.compiler.extension.tuple.NTupleList updateOriginInfo(final NOriginInfo oi) {
		return new PtupleList_nElements(oi, isUnique, child_fst, child_comma, child_snd);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:tuple:TupleList");
	}

	/**
	 * Must run before any attribute of this production is demanded. Until then the
	 * synthesizedAttributes and snd dec-site slots are null and lookups return null.
	 */
	static void initProductionAttributeDefinitions() {
		// The unparse equation evaluates first ++ (", " ++ rest), with the rest in a thunk. For
		// example, if fst unparses to "x" and snd to "y, z", the result is "x, y, z".
		PtupleList_nElements.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_TupleList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The Semigroup String instance supplies append, and both child unparse values are
				// passed lazily through childDecoratedSynthesizedLazy, so neither child is
				// unparsed before append needs it.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(", "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_TupleList)}, null);
					}
				})}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), Integer.valueOf(98), Integer.valueOf(2), Integer.valueOf(98), Integer.valueOf(51), Integer.valueOf(3130), Integer.valueOf(3179));
			}
		};
		// Gives snd its translation decoration site. Starting at this node's translation, child 2
		// is the argument list, then child 2 the snd= argument, then 2 its value, then 0 the
		// wrapped snd translation. It must match the tree built just below.
		PtupleList_nElements.childInheritedAttributes[2][Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList_dec_site] = ((Lazy)(context) -> context.translation(Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList, Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList_inhs, Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList_dec_site).childDecorated(2).childDecorated(2).childDecorated(2).childDecorated(0));
		// The translation equation builds the Expr AST for silver:core:pair(fst=<fst>,
		// snd=<translation of snd>). So "a, b, c" becomes pair(fst=a, snd=pair(fst=b, snd=...)),
		// nesting one level per list cell.
		PtupleList_nElements.synthesizedAttributes[Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The qualified name is built as nested qNameCons cells, silver then core, ending
				// in a qNameId for pair. Each name piece and punctuation token is a thunk, so its
				// location is only computed if something reads it.
				return new PapplicationAnno(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Each token's location comes from fromMaybe: it uses the location of the
						// ambient parsed origin when getParsedOriginLocation finds one, and
						// otherwise falls back to the fixed Tuple.sv location written next to it.
						return new TIdLower_t(new StringCatter("silver"), (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(99), Integer.valueOf(34), Integer.valueOf(99), Integer.valueOf(40), Integer.valueOf(3214), Integer.valueOf(3220)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						})))));
					}
				})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TColon_t(new StringCatter(":"), (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(99), Integer.valueOf(40), Integer.valueOf(99), Integer.valueOf(41), Integer.valueOf(3220), Integer.valueOf(3221)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						})))));
					}
				}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TIdLower_t(new StringCatter("core"), (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(99), Integer.valueOf(41), Integer.valueOf(99), Integer.valueOf(45), Integer.valueOf(3221), Integer.valueOf(3225)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						})))));
					}
				})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TColon_t(new StringCatter(":"), (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(99), Integer.valueOf(45), Integer.valueOf(99), Integer.valueOf(46), Integer.valueOf(3225), Integer.valueOf(3226)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						})))));
					}
				}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TIdLower_t(new StringCatter("pair"), (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(99), Integer.valueOf(46), Integer.valueOf(99), Integer.valueOf(50), Integer.valueOf(3226), Integer.valueOf(3230)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						})))));
					}
				})))))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TLParen_t(new StringCatter("("), (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(99), Integer.valueOf(50), Integer.valueOf(99), Integer.valueOf(51), Integer.valueOf(3230), Integer.valueOf(3231)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						})))));
					}
				}), new PsnocAnnoAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PoneAnnoAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PannoExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TIdLower_t(new StringCatter("fst"), (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(99), Integer.valueOf(51), Integer.valueOf(99), Integer.valueOf(54), Integer.valueOf(3231), Integer.valueOf(3234)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						})))));
					}
				}))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TEqual_t(new StringCatter("="), (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(99), Integer.valueOf(54), Integer.valueOf(99), Integer.valueOf(55), Integer.valueOf(3234), Integer.valueOf(3235)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						})))));
					}
				}), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The fst argument wraps this node's own decorated child 0, not a fresh
						// copy. This is why getChildDecSite(0) can point at this wrapper.
						return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
					}
				})))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TComma_t(new StringCatter(","), (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(99), Integer.valueOf(66), Integer.valueOf(99), Integer.valueOf(67), Integer.valueOf(3246), Integer.valueOf(3247)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						})))));
					}
				}), new PannoExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TIdLower_t(new StringCatter("snd"), (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(99), Integer.valueOf(68), Integer.valueOf(99), Integer.valueOf(71), Integer.valueOf(3248), Integer.valueOf(3251)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						})))));
					}
				}))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TEqual_t(new StringCatter("="), (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(99), Integer.valueOf(71), Integer.valueOf(99), Integer.valueOf(72), Integer.valueOf(3251), Integer.valueOf(3252)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						})))));
					}
				}), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The snd argument wraps the translation of decorated child 2, passing the
						// translation attribute indices with their inhs and dec_site indices. That
						// recursion produces the nested pair for the rest of the list.
						return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2).translation(Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList, Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList_inhs, Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList_dec_site));
					}
				})))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TRParen_t(new StringCatter(")"), (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(99), Integer.valueOf(95), Integer.valueOf(99), Integer.valueOf(96), Integer.valueOf(3275), Integer.valueOf(3276)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						})))));
					}
				}));
			}
			// Reports the source span of this translation equation, used when an error has to
			// point at where the equation was defined.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), Integer.valueOf(99), Integer.valueOf(2), Integer.valueOf(99), Integer.valueOf(99), Integer.valueOf(3182), Integer.valueOf(3279));
			}
		};
	}

	
	/**
	 * Describes the production to the runtime type-information manager: its name, child names and
	 * types, arity, and how to rebuild a node from a reflected AST.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtupleList_nElements> {
		public Prodleton() {}

		@Override
		public PtupleList_nElements reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:tuple:TupleList");
			// Unification can fail when the caller expects a different nonterminal than TupleList.
			// The message then shows both type representations.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:tupleList_nElements AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:tuple:tupleList_nElements expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// The production declares no annotations, so any non-empty annotationNames array fails
			// Arrays.equals and is rejected.
			String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:tuple:tupleList_nElements expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_fst = null;
			Object c_comma = null;
			Object c_snd = null;
			// Each child is reified against its declared type. A failure is rethrown as
			// ChildReifyTraceException carrying the child name, the arity 3 and the child index,
			// so nested errors show the path through the tree.
			try {
				c_fst = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleList_nElements", "fst", 3, 0, e);
			}

			try {
				c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleList_nElements", "_G_1", 3, 1, e);
			}

			try {
				c_snd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:tuple:TupleList"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleList_nElements", "snd", 3, 2, e);
			}

			// Reified nodes get an origin marked SET_FROM_REIFICATION_OIT that points back to the
			// source AST and the rules used.
			return new PtupleList_nElements(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_fst, c_comma, c_snd);
		}

		@Override
		public PtupleList_nElements constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_fst = children[counter];
			counter++;
			final Object c_comma = children[counter];
			counter++;
			final Object c_snd = children[counter];
			counter++;
			counter = 0;
			return new PtupleList_nElements(c_fst, c_comma, c_snd);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:tuple:tupleList_nElements";
		}

		@Override
		public RTTIManager.Nonterminalton<NTupleList> getNonterminalton() {
			return NTupleList.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:tuple:TupleList ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Comma_t silver:compiler:extension:tuple:TupleList)";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Returns occurs_inh, which this class uses without declaring it.
		 */
		public String[] getOccursInh() {
			return PtupleList_nElements.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PtupleList_nElements.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PtupleList_nElements.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PtupleList_nElements.childInheritedAttributes;
		}
	}
	/**
	 * One shared Prodleton instance. getProdleton returns it for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PtupleList_nElements> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PtupleList_nElements> getProdleton() { return prodleton; }
	public static final NodeFactory<NTupleList> factory = new Factory();

	/**
	 * Builds nodes from positional arguments, used when the production is applied as a function
	 * value.
	 */
	public static final class Factory extends NodeFactory<NTupleList> {
		public Factory() {}

		@Override
		public final NTupleList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children 0 to 2 as fst, comma and snd without checking them, marks the node as
			// not unique, and derives its origin from originCtx. Annotations are ignored.
			return new PtupleList_nElements(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// Encodes the curried type Expr -> Comma_t -> TupleList -> TupleList.
			// FunctionTypeRep(3, no names) takes three positional parameters, and the outermost
			// AppTypeRep supplies the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:tuple:TupleList")), new BaseTypeRep("silver:compiler:extension:tuple:TupleList"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:tuple:tupleList_nElements";
		}
	}
}
