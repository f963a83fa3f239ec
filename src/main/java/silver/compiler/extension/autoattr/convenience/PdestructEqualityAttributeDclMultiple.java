/*
 * Models a declaration of the form equality keyword, attribute keyword, two names split by a
 * comma, then occurs on, a list of qualified names and a semicolon, as one AGDcl node with nine
 * children. The children are held as possibly unevaluated values and handed out by index to the
 * runtime. Meaning comes from forwarding to an append of two declarations built from these
 * children, and the forward tree is also where the three nonterminal children get decorated. The
 * node's only own equation is the unparse string. The nested Prodleton and Factory build instances
 * from reflected ASTs or child arrays.
 */
package silver.compiler.extension.autoattr.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.TypeRep;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.extension.autoattr.TDestruct_kwd;
import silver.compiler.extension.autoattr.TEquality_kwd;
import silver.compiler.extension.convenience.NQNames;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PdestructEqualityAttributeDclMultiple extends NAGDcl {
	/**
	 * Child index constants, in the order the children appear in the syntax; every switch below
	 * and the reify loop use these same positions, so reordering one without the others would
	 * misalign children.
	 */
	public static final int i__G_8 = 0;
	public static final int i__G_7 = 1;
	public static final int i_inh = 2;
	public static final int i__G_5 = 3;
	public static final int i_syn = 4;
	public static final int i__G_3 = 5;
	public static final int i__G_2 = 6;
	public static final int i_qs = 7;
	public static final int i__G_0 = 8;
	/**
	 * Parallel to getNameOfChild; a null in childTypes marks a terminal child, and only indices 2,
	 * 4 and 7 name nonterminal types.
	 */
	public static final String[] childNames = new String[] { "_G_8", "_G_7", "inh", "_G_5", "syn", "_G_3", "_G_2", "qs", "_G_0" };
	public static final String[] childTypes = new String[] { null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", null, null, "silver:compiler:extension:convenience:QNames", null };
	/**
	 * Local attribute count comes from the grammar-wide Init table, and every per-local array
	 * below is sized by it, so index keys passed to the local getters must stay below this value.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_destructEqualityAttributeDclMultiple;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Filled by initProductionAttributeDefinitions; slots for synthesized attributes with no
	 * equation here stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child, but only the decorable children receive an inherited-attribute array in
	 * the static block; terminal slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[9][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * All nine entries are -1, as no child takes its inherited context from a type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by each child's own nonterminal, so the Name children and the QNames child get
		// arrays matching their own inherited-attribute counts.
		childInheritedAttributes[i_inh] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_syn] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_qs] = new Lazy[NQNames.num_inh_attrs];
	}
	/**
	 * Each child field starts as whatever the caller passed, possibly a thunk, and is replaced by
	 * the demanded value the first time its getter runs.
	 */
	private Object child_equality;
	private Object child_attribute;
	private Object child_inh;
	private Object child_comma;
	private Object child_syn;
	private Object child_occurs;
	private Object child_on;
	private Object child_qs;
	private Object child_semi;
	/**
	 * Main constructor that the other three delegate to; the shorter forms default origin to null
	 * and isUnique to false.
	 */
	public PdestructEqualityAttributeDclMultiple(final NOriginInfo origin, final boolean isUnique, final Object c_equality, final Object c_attribute, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		super(origin, isUnique);
		this.child_equality = c_equality;
		this.child_attribute = c_attribute;
		this.child_inh = c_inh;
		this.child_comma = c_comma;
		this.child_syn = c_syn;
		this.child_occurs = c_occurs;
		this.child_on = c_on;
		this.child_qs = c_qs;
		this.child_semi = c_semi;
	}
	public PdestructEqualityAttributeDclMultiple(final NOriginInfo origin, final Object c_equality, final Object c_attribute, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		this(origin, false, c_equality, c_attribute, c_inh, c_comma, c_syn, c_occurs, c_on, c_qs, c_semi);
	}
	public PdestructEqualityAttributeDclMultiple(final boolean isUnique, final Object c_equality, final Object c_attribute, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		this(null, isUnique, c_equality, c_attribute, c_inh, c_comma, c_syn, c_occurs, c_on, c_qs, c_semi);
	}
	public PdestructEqualityAttributeDclMultiple(final Object c_equality, final Object c_attribute, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		this(null, c_equality, c_attribute, c_inh, c_comma, c_syn, c_occurs, c_on, c_qs, c_semi);
	}
	/**
	 * Demands the stored child, casts it to the terminal type, and writes the result back so later
	 * calls skip evaluation; the same pattern holds for every getter below.
	 */
	public final TEquality_kwd getChild__G_8() {
		final TEquality_kwd result = (TEquality_kwd)common.Util.<TEquality_kwd>demand(child_equality);
		child_equality = result;
		return result;
	}
	public final TAttribute_kwd getChild__G_7() {
		final TAttribute_kwd result = (TAttribute_kwd)common.Util.<TAttribute_kwd>demand(child_attribute);
		child_attribute = result;
		return result;
	}
	/**
	 * Returns the undecorated name node; its decorated form is reached through the forward, as
	 * getChildDecSite shows.
	 */
	public final NName getChild_inh() {
		final NName result = (NName)common.Util.<NName>demand(child_inh);
		child_inh = result;
		return result;
	}
	public final TComma_t getChild__G_5() {
		final TComma_t result = (TComma_t)common.Util.<TComma_t>demand(child_comma);
		child_comma = result;
		return result;
	}
	public final NName getChild_syn() {
		final NName result = (NName)common.Util.<NName>demand(child_syn);
		child_syn = result;
		return result;
	}
	public final TOccurs_kwd getChild__G_3() {
		final TOccurs_kwd result = (TOccurs_kwd)common.Util.<TOccurs_kwd>demand(child_occurs);
		child_occurs = result;
		return result;
	}
	public final TOn_kwd getChild__G_2() {
		final TOn_kwd result = (TOn_kwd)common.Util.<TOn_kwd>demand(child_on);
		child_on = result;
		return result;
	}
	public final NQNames getChild_qs() {
		final NQNames result = (NQNames)common.Util.<NQNames>demand(child_qs);
		child_qs = result;
		return result;
	}
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t)common.Util.<TSemi_t>demand(child_semi);
		child_semi = result;
		return result;
	}
	/**
	 * Only a non-unique node may be rebuilt; with no annotations declared, the array must be
	 * empty, and a null array returns this node unchanged.
	 */
	@Override public final PdestructEqualityAttributeDclMultiple updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		// The copy passes no isUnique flag, so it is non-unique, and the children are shared as
		// stored, thunks included.
		return new PdestructEqualityAttributeDclMultiple(origin, child_equality, child_attribute, child_inh, child_comma, child_syn, child_occurs, child_on, child_qs, child_semi);
	}
	@Override public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "_G_8";
		case 1: return "_G_7";
		case 2: return "inh";
		case 3: return "_G_5";
		case 4: return "syn";
		case 5: return "_G_3";
		case 6: return "_G_2";
		case 7: return "qs";
		case 8: return "_G_0";
		default: return null;
		}
	}
	/**
	 * Only the two Name children and the QNames child are decorable, matching the three non-null
	 * entries of childTypes.
	 */
	@Override public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return false;
		case 2: return true;
		case 3: return false;
		case 4: return true;
		case 5: return false;
		case 6: return false;
		case 7: return true;
		case 8: return false;
		default: return false;
		}
	}
	/**
	 * Goes through the caching getters, so asking for a child forces its evaluation; getChildLazy
	 * below returns the stored value without forcing it.
	 */
	@Override public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild__G_8();
		case 1: return getChild__G_7();
		case 2: return getChild_inh();
		case 3: return getChild__G_5();
		case 4: return getChild_syn();
		case 5: return getChild__G_3();
		case 6: return getChild__G_2();
		case 7: return getChild_qs();
		case 8: return getChild__G_0();
		default: return null;
		}
	}
	/**
	 * Can return an unevaluated thunk; callers that need the node itself should use getChild.
	 */
	@Override public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_equality;
		case 1: return child_attribute;
		case 2: return child_inh;
		case 3: return child_comma;
		case 4: return child_syn;
		case 5: return child_occurs;
		case 6: return child_on;
		case 7: return child_qs;
		case 8: return child_semi;
		default: return null;
		}
	}
	/**
	 * Tells the runtime where each decorable child is decorated, namely inside the forward tree
	 * rather than on this node, so it is decorated once and shared.
	 */
	@Override public Lazy getChildDecSite(final int index) {
		switch (index) {
		case 2: return new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				// Forward child 0 is the destruct declaration; its children run keyword 0,
				// attribute 1, name 2, occurs 3, on 4, names 5, semicolon 6, so the inh name sits
				// at 2.
				return context.forward().childDecorated(0).childDecorated(2);
			}
		};
		case 4: return new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				// Forward child 1 is the equality declaration, whose index 2 holds the syn name
				// after its two keywords.
				return context.forward().childDecorated(1).childDecorated(2);
			}
		};
		case 7: return new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				// The qualified-name list is decorated as index 5 of the destruct declaration, so
				// the equality declaration only receives an undecorated copy of it.
				return context.forward().childDecorated(0).childDecorated(5);
			}
		};
		default: return null;
		}
	}
	@Override public final int getNumberOfChildren() {
		return 9;
	}
	@Override public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds the node with the undecorated forms of the three decorable children taken from the
	 * context; terminal children are reused as stored.
	 */
	@Override public Node evalUndecorate(final DecoratedNode context) {
		return new PdestructEqualityAttributeDclMultiple(origin, child_equality, child_attribute, context.childUndecoratedLazy(i_inh), child_comma, context.childUndecoratedLazy(i_syn), child_occurs, child_on, context.childUndecoratedLazy(i_qs), child_semi);
	}
	/**
	 * Always true, since every meaning of this node comes from evalForward.
	 */
	@Override public boolean hasForward() {
		return true;
	}
	// Forwards to a destruct attribute declaration for inh followed by an equality attribute declaration for syn.
	@Override public Node evalForward(final DecoratedNode context) {
		// Children of the destruct part, in order: a freshly built destruct token, the attribute
		// keyword, inh wrapped as a decoration site, occurs, on, qs wrapped as a decoration site,
		// semicolon. The equality part gets equality, attribute, syn wrapped, a fresh with token,
		// a qualified name made from inh undecorated, occurs, on, qs undecorated, semicolon. The
		// comma token is not used in either.
		return new PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PdestructAttributeDclMultiple(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override public final Object eval() {
				// The synthesized token's location is the parsed origin location when there is
				// one, and a bogus location otherwise, through fromMaybe with the bogus value as
				// default.
				return (new TDestruct_kwd(new common.StringCatter("destruct"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
					}
				}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				})))));
			}
		}), context.childAsIsLazy(i__G_7), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			// Wrapping the decorated inh child lets the destruct declaration use this node's own
			// decoration of inh instead of decorating a second copy.
			@Override public final Object eval() {
				return (new NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_inh)));
			}
		}), context.childAsIsLazy(i__G_3), context.childAsIsLazy(i__G_2), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override public final Object eval() {
				return (new NQNames.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_qs)));
			}
		}), context.childAsIsLazy(i__G_0)), new PequalityAttributeDclMultiple(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(i__G_8), context.childAsIsLazy(i__G_7), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override public final Object eval() {
				return (new NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_syn)));
			}
		}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override public final Object eval() {
				// The with token is built the same way as the destruct token, taking its location
				// from the parsed origin or from the bogus fallback.
				return (new TWith_kwd(new common.StringCatter("with"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
					}
				}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				})))));
			}
		}), new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.<Object>transformUndecorate(context.childDecoratedLazy(i_inh), new common.OriginContext(context.getNode(), null))), context.childAsIsLazy(i__G_3), context.childAsIsLazy(i__G_2), common.Thunk.<Object>transformUndecorate(context.childDecoratedLazy(i_qs), new common.OriginContext(context.getNode(), null)), context.childAsIsLazy(i__G_0))).duplicateForForwarding(context.getNode(), "Convenience.sv:99:4");
	}
	/**
	 * Shared static array; no entries are set in this class, so inherited attributes reach the
	 * forward only through whatever the runtime supplies by default.
	 */
	@Override public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * Keys index the num_local_attrs arrays and must be below that count.
	 */
	@Override public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override public String getName() {
		return "silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple";
	}
	/**
	 * With a redex the origin records both this node and the redex with the notes; without one it
	 * records only this node.
	 */
	@Override public NAGDcl duplicate(final Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only the three nonterminal children are deeply duplicated, which forces them through
		// their getters; the terminal tokens are shared as stored.
		return new PdestructEqualityAttributeDclMultiple(oi, isUnique, child_equality, child_attribute, getChild_inh().duplicate(null, notes), child_comma, getChild_syn().duplicate(null, notes), child_occurs, child_on, getChild_qs().duplicate(null, notes), child_semi);
	}
	/**
	 * Keeps the isUnique flag and every child as stored, swapping only origin info.
	 */
	@Override public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PdestructEqualityAttributeDclMultiple(oi, isUnique, child_equality, child_attribute, child_inh, child_comma, child_syn, child_occurs, child_on, child_qs, child_semi);
	}
	/**
	 * The result type is the AGDcl nonterminal and takes no type arguments.
	 */
	@Override public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	/**
	 * Must run after the Init index constants are set, since it writes into synthesizedAttributes
	 * at the unparse slot for AGDcl.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[((silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl))] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Builds the string by nested right-leaning appends, so each later piece is a
				// thunk evaluated only when the string is demanded. With inh unparsing as a, syn
				// named b and qs unparsing as Expr, the result is "equality attribute a, b occurs
				// on Expr;".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
					new common.StringCatter("equality attribute "),
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override public final Object eval() {
							return (new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
								context.childDecoratedSynthesizedLazy(i_inh, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
								new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									@Override public final Object eval() {
										return (new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
											new common.StringCatter(", "),
											new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												@Override public final Object eval() {
													// For syn this reads the name attribute, while inh
													// and qs read unparse.
													return (new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
														context.childDecoratedSynthesizedLazy(i_syn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),
														new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															@Override public final Object eval() {
																return (new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
																	new common.StringCatter(" occurs on "),
																	new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		@Override public final Object eval() {
																			return (new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
																				context.childDecoratedSynthesizedLazy(i_qs, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames),
																				new common.StringCatter(";") }, null));
																		}
																	}) }, null));
															}
														}) }, null));
												}
											}) }, null));
									}
								}) }, null));
						}
					}) }, null);
			}
			// Points error reports for this equation at its source span in the grammar file.
			@Override public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), Integer.valueOf(97), Integer.valueOf(2), Integer.valueOf(97), Integer.valueOf(111), Integer.valueOf(4215), Integer.valueOf(4324));
			}
		};
	}
	/**
	 * Runtime type information used to rebuild this production from a reflected AST.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PdestructEqualityAttributeDclMultiple> {
		@Override public PdestructEqualityAttributeDclMultiple reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// Fails with a SilverError when the requested type cannot unify with AGDcl, before any
			// child is touched.
			if(!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple AST.");
			// Checks the child count and that the annotation list is empty before reifying any
			// child, so index errors cannot occur below.
			if(childASTs.length != 9) throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple expected 9 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_equality = null;
			try {
				// Each child is reified with its expected type in syntax order; a failure is
				// rethrown with the child's name, the total of 9 and its index, so the trace
				// pinpoints the bad child.
				c_equality = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Equality_kwd"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple", "_G_8", 9, 0, e);
			}
			Object c_attribute = null;
			try {
				c_attribute = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple", "_G_7", 9, 1, e);
			}
			Object c_inh = null;
			try {
				c_inh = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple", "inh", 9, 2, e);
			}
			Object c_comma = null;
			try {
				c_comma = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple", "_G_5", 9, 3, e);
			}
			Object c_syn = null;
			try {
				c_syn = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple", "syn", 9, 4, e);
			}
			Object c_occurs = null;
			try {
				c_occurs = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[5]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple", "_G_3", 9, 5, e);
			}
			Object c_on = null;
			try {
				c_on = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[6]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple", "_G_2", 9, 6, e);
			}
			Object c_qs = null;
			try {
				c_qs = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[7]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple", "qs", 9, 7, e);
			}
			Object c_semi = null;
			try {
				c_semi = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[8]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple", "_G_0", 9, 8, e);
			}
			// The origin marks the node as made by reification, carrying the AST and the rewrite
			// rules.
			return new PdestructEqualityAttributeDclMultiple(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_equality, c_attribute, c_inh, c_comma, c_syn, c_occurs, c_on, c_qs, c_semi);
		}
		/**
		 * Reads children 0 to 8 in syntax order and ignores annos; the node is built with a null
		 * origin and as non-unique.
		 */
		@Override public PdestructEqualityAttributeDclMultiple constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_equality = children[counter];
			counter = counter + 1;
			final Object c_attribute = children[counter];
			counter = counter + 1;
			final Object c_inh = children[counter];
			counter = counter + 1;
			final Object c_comma = children[counter];
			counter = counter + 1;
			final Object c_syn = children[counter];
			counter = counter + 1;
			final Object c_occurs = children[counter];
			counter = counter + 1;
			final Object c_on = children[counter];
			counter = counter + 1;
			final Object c_qs = children[counter];
			counter = counter + 1;
			final Object c_semi = children[counter];
			counter = counter + 1;
			// The counter reset has no effect on the returned node.
			counter = 0;
			return new PdestructEqualityAttributeDclMultiple(c_equality, c_attribute, c_inh, c_comma, c_syn, c_occurs, c_on, c_qs, c_semi);
		}
		@Override public String getName() {
			return "silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple";
		}
		@Override public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		/**
		 * The function type of the production as text: nine child types in order, then AGDcl as
		 * the result.
		 */
		@Override public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Equality_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
		}
		@Override public int getChildCount() {
			return 9;
		}
		@Override public int getAnnoCount() {
			return 0;
		}
		/**
		 * Returns the inherited occurs_inh table, not a copy.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override public String[] getChildNames() {
			return childNames;
		}
		@Override public String[] getChildTypes() {
			return childTypes;
		}
		@Override public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override public common.RTTIManager.Prodleton<PdestructEqualityAttributeDclMultiple> getProdleton() {
		return prodleton;
	}
	/**
	 * One shared Prodleton per production, returned by getProdleton for every instance.
	 */
	public static final common.RTTIManager.Prodleton<PdestructEqualityAttributeDclMultiple> prodleton = new Prodleton();
	public static final NodeFactory<NAGDcl> factory = new Factory();
	/**
	 * Lets the production be called as a function value taking the nine children in syntax order.
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {
		/**
		 * Origin comes from the calling context and the node is non-unique; annotations are
		 * ignored since the production has none.
		 */
		@Override public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdestructEqualityAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
		}
		@Override public final AppTypeRep getType() {
			// Curried type built inside out: a nine-argument function type applied to each child
			// type in order, then to AGDcl as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(9, new String[]{}), new BaseTypeRep("silver:compiler:extension:autoattr:Equality_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override public final String toString() {
			return "silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDclMultiple";
		}
	}
}
