/*
 * Represents a no-warn code block in the abstract syntax: a keyword, a string token, a left curly,
 * a nested list of declarations (ags) and a right curly. Children are held as possibly-lazy values
 * and forced on first access by the typed getters. Decoration forwards to a declaration built from
 * the undecorated ags, so most attributes come from that forward. The production adds two
 * attribute definitions, an unparse string and an errors base. The errors base copies the
 * forward's errors and adds one error when containsMessage, given the trimmed string token and
 * those errors, returns true. The Prodleton and Factory build instances from reified ASTs or from
 * raw child arrays, and both keep the same five-child order.
 */
package silver.compiler.extension.testing;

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

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NAGDcls;
import silver.compiler.definition.core.PmakeAppendAGDclOfAGDcls;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TString_t;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Length_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstring;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * The static tables below are shared by every instance and filled by
 * initProductionAttributeDefinitions, so per-node state is only the five child slots plus the
 * origin and uniqueness passed to the superclass.
 */
public final class PnoWarnDecl extends NAGDcl {
	/**
	 * These child indices match the constructor's argument order and the switch cases in getChild
	 * and getChildLazy; the attribute code reads children only through them.
	 */
	public static final int i__G_4 = 0;
	public static final int i_s = 1;
	public static final int i__G_2 = 2;
	public static final int i_ags = 3;
	public static final int i__G_0 = 4;
	/**
	 * Names are in index order, so childNames[i_ags] is "ags"; getNameOfChild returns the same
	 * strings.
	 */
	public static final String[] childNames = new String[]{"_G_4", "s", "_G_2", "ags", "_G_0"};
	/**
	 * Only ags has a recorded nonterminal type; the four token children are null here because they
	 * are terminals.
	 */
	public static final String[] childTypes = new String[]{null, null, null, "silver:compiler:definition:core:AGDcls", null};
	/**
	 * The size of every local-attribute table below comes from this count, so those arrays all
	 * share one length.
	 */
	public static final int num_local_attrs = silver.compiler.extension.testing.Init.count_local__ON__silver_compiler_extension_testing_noWarnDecl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * One slot per child, but only the ags slot is allocated (in the static block), since ags is
	 * the only decorable child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for every child marks that no child takes its inherited-attribute context from a type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// The ags child gets an array sized to AGDcls' inherited attributes so equations for it
		// can be stored by attribute index.
		PnoWarnDecl.childInheritedAttributes[3] = new Lazy[NAGDcls.num_inh_attrs];
	}
	
	/**
	 * Each slot starts as whatever the caller passed, which may be a thunk, and is overwritten
	 * with the forced value by its getter.
	 */
	private Object child_kwd;
	private Object child_s;
	private Object child_lcurly;
	private Object child_ags;
	private Object child_rcurly;
	
	/**
	 * The canonical constructor; the other three fill in a null origin and/or isUnique=false and
	 * delegate here.
	 */
	public PnoWarnDecl(final NOriginInfo origin, final boolean isUnique, final Object c_kwd, final Object c_s, final Object c_lcurly, final Object c_ags, final Object c_rcurly) {
		super(origin, isUnique);
		this.child_kwd = c_kwd;
		this.child_s = c_s;
		this.child_lcurly = c_lcurly;
		this.child_ags = c_ags;
		this.child_rcurly = c_rcurly;
	}
	
	public PnoWarnDecl(final NOriginInfo origin, final Object c_kwd, final Object c_s, final Object c_lcurly, final Object c_ags, final Object c_rcurly) {
		this(origin, false, c_kwd, c_s, c_lcurly, c_ags, c_rcurly);
	}
	
	public PnoWarnDecl(final boolean isUnique, final Object c_kwd, final Object c_s, final Object c_lcurly, final Object c_ags, final Object c_rcurly) {
		this(null, isUnique, c_kwd, c_s, c_lcurly, c_ags, c_rcurly);
	}
	
	public PnoWarnDecl(final Object c_kwd, final Object c_s, final Object c_lcurly, final Object c_ags, final Object c_rcurly) {
		this(null, c_kwd, c_s, c_lcurly, c_ags, c_rcurly);
	}
	
	/**
	 * Util.demand forces the stored value, and writing it back means later calls skip the forcing;
	 * the cast fails if the child is not a NoWarnCode_kwd token. The next four getters work the
	 * same way for their own child.
	 */
	public final TNoWarnCode_kwd getChild__G_4() {
		final TNoWarnCode_kwd result = (TNoWarnCode_kwd) Util.demand(this.child_kwd);
		this.child_kwd = result;
		return result;
	}
	
	public final TString_t getChild_s() {
		final TString_t result = (TString_t) Util.demand(this.child_s);
		this.child_s = result;
		return result;
	}
	
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t) Util.demand(this.child_lcurly);
		this.child_lcurly = result;
		return result;
	}
	
	public final NAGDcls getChild_ags() {
		final NAGDcls result = (NAGDcls) Util.demand(this.child_ags);
		this.child_ags = result;
		return result;
	}
	
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t) Util.demand(this.child_rcurly);
		this.child_rcurly = result;
		return result;
	}
	
	/**
	 * Rebuilds the node with the same origin and children; a null array means no change, and this
	 * production takes no annotations.
	 */
	@Override
	public final PnoWarnDecl updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		// Any non-empty array would break the assertion, since the production declares zero
		// annotations.
		assert annos.length == 0;
		return new PnoWarnDecl(origin, this.child_kwd, this.child_s, this.child_lcurly, this.child_ags, this.child_rcurly);
	}
	
	@Override()
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "_G_4";
			case 1: return "s";
			case 2: return "_G_2";
			case 3: return "ags";
			case 4: return "_G_0";
			default: return null;
		}
	}
	
	/**
	 * Only ags (index 3) is a nonterminal that can be decorated; tokens and out-of-range indices
	 * report false.
	 */
	@Override()
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return true;
			case 4: return false;
			default: return false;
		}
	}
	
	@Override()
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild__G_4();
			case 1: return this.getChild_s();
			case 2: return this.getChild__G_2();
			case 3: return this.getChild_ags();
			case 4: return this.getChild__G_0();
			default: return null;
		}
	}
	
	/**
	 * Unlike getChild, this returns the raw slots without forcing them, so a thunk is handed back
	 * as is.
	 */
	@Override()
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_kwd;
			case 1: return this.child_s;
			case 2: return this.child_lcurly;
			case 3: return this.child_ags;
			case 4: return this.child_rcurly;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	@Override()
	public final int getNumberOfChildren() {
		return 5;
	}
	
	@Override
	public Lazy getSynthesized(final int index) {
		return PnoWarnDecl.synthesizedAttributes[index];
	}
	
	@Override()
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PnoWarnDecl.localInheritedAttributes[key];
	}
	
	@Override()
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PnoWarnDecl.childInheritedAttributes[key];
	}
	
	/**
	 * Rebuilds the node with ags taken from the decorated context in undecorated form, while the
	 * token children are reused as stored.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PnoWarnDecl(origin, this.child_kwd, this.child_s, this.child_lcurly, context.childUndecoratedLazy(3), this.child_rcurly);
	}
	
	@Override
	public boolean hasForward() {
		return true;
	}
	
	/**
	 * The forward is makeAppendAGDclOfAGDcls applied to the undecorated ags, then duplicated for
	 * forwarding against this node, so the braces and keyword vanish from the forwarded tree.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		return ((Node) PmakeAppendAGDclOfAGDcls.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(3), new OriginContext(context.getNode(), null)))).duplicateForForwarding(context.getNode(), "WrongCode.sv:75:14");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PnoWarnDecl.forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int key) {
		return PnoWarnDecl.localIsForward[key];
	}
	
	@Override
	public boolean isLocalDecorable(final int key) {
		return PnoWarnDecl.localDecorable[key];
	}
	
	@Override
	public Lazy getLocal(final int key) {
		return PnoWarnDecl.localAttributes[key];
	}
	
	@Override
	public Lazy getLocalDecSite(final int key) {
		return PnoWarnDecl.localDecSites[key];
	}
	
	@Override()
	public final int getNumberOfLocalAttrs() {
		return (int) num_local_attrs;
	}
	
	@Override()
	public final String getNameOfLocalAttr(final int index) {
		return PnoWarnDecl.occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:testing:noWarnDecl";
	}
	
	/**
	 * With a redex the new origin records both this node and the redex; without one it records
	 * only this node, both tagged with notes and marked as set at construction.
	 */
	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only ags is deep-duplicated, which forces it; the token children are shared unforced
		// with the copy.
		return new silver.compiler.extension.testing.PnoWarnDecl(oi, this.isUnique, this.child_kwd, this.child_s, this.child_lcurly, this.getChild_ags().duplicate(null, notes), this.child_rcurly);
	}
	
	/**
	 * Makes a copy that differs only in origin info; children are shared and no child is forced.
	 */
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new silver.compiler.extension.testing.PnoWarnDecl(oi, this.isUnique, this.child_kwd, this.child_s, this.child_lcurly, this.child_ags, this.child_rcurly);
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	
	/**
	 * Must run before any instance is decorated, since the synthesized-attribute table is empty
	 * until it fills the unparse and errors slots.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse builds the string by nesting appends: "noWarnCode " + lexeme + " {" + ags'
		// unparse + "}". For lexeme "\"x\"" and ags unparsing to "D", the result is noWarnCode "x"
		// {D}.
		PnoWarnDecl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override()
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Each right operand is a thunk, so the inner pieces, including the ags unparse,
				// are computed only when the string is demanded.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("noWarnCode "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{((TString_t) context.childAsIs(silver.compiler.extension.testing.PnoWarnDecl.i_s)).lexeme, new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" {"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(silver.compiler.extension.testing.PnoWarnDecl.i_ags, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcls), new StringCatter("}")}, null);
									}
								})}, null);
							}
						})}, null);
					}
				})}, null);
			}
			
			// Points at the source span of the unparse equation, used when reporting failures from
			// it.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), (int) 60, (int) 2, (int) 60, (int) 72, (int) 2647, (int) 2717);
			}
		};
		// The slot is created only if empty, so an errors collection already placed here is kept
		// and only its base is set below.
		if (PnoWarnDecl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			PnoWarnDecl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		};
		((CollectionAttribute) PnoWarnDecl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			@Override()
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The List semigroup's append is used, so the forward's errors always come first
				// and the possible no-warn error last.
				return ((NodeFactory<ConsCell>) new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// containsMessage gets the trimmed token text, the number 1 and the
						// forward's errors; a true result selects the one-element list, false
						// selects nil.
						return PcontainsMessage.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// substring(1, length-1, lexeme) drops the first and last
								// character of the token; for "\"abc\"" (length 5) it takes
								// indices 1 to 4, giving abc.
								return Psubstring.invoke(new OriginContext(context.getNode(), null), (int) 1, new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// The length is measured on the raw lexeme, with its
										// delimiters, before the trim.
										return (int) ((Integer) new Isilver_core_Length_String().getMember_length().invoke(new OriginContext(context.getNode(), null), new Object[]{((TString_t) context.childAsIs(silver.compiler.extension.testing.PnoWarnDecl.i_s)).lexeme}, null)) - (int) 1;
									}
								}), ((TString_t) context.childAsIs(silver.compiler.extension.testing.PnoWarnDecl.i_s)).lexeme);
							}
						}), (int) 1, new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
							}
						})) ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// errFromOrigin ties the error to this decorated node; the message
								// uses the untrimmed lexeme and the start and end lines of the
								// braces.
								return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("No-warn code raised a warning containing "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{((TString_t) context.childAsIs(silver.compiler.extension.testing.PnoWarnDecl.i_s)).lexeme, new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(". Bubbling up errors from lines "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{((Integer) ((silver.core.NLocation) ((TLCurly_t) context.childAsIs(silver.compiler.extension.testing.PnoWarnDecl.i__G_2)).location).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location))}, null);
																	}
																}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" to "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				// The right curly's location gives the ending line,
																				// joined to the start by " to ".
																				return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{((Integer) ((silver.core.NLocation) ((TRCurly_t) context.childAsIs(silver.compiler.extension.testing.PnoWarnDecl.i__G_0)).location).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location))}, null);
																			}
																		})}, null);
																	}
																})}, null);
															}
														})}, null);
													}
												})}, null);
											}
										})}, null);
									}
								}));
							}
						}), ConsCell.nil) : ConsCell.nil;
					}
				})}, null);
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), (int) 69, (int) 2, (int) 73, (int) 12, (int) 3059, (int) 3372);
			}
		});
	}
	
	/**
	 * Lets runtime reflection rebuild this production from an AST, checking the result type, child
	 * count and annotations before reifying each child.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PnoWarnDecl> {
		@Override()
		public PnoWarnDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// The requested type must unify with AGDcl, else construction stops with an error
			// naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:testing:noWarnDecl AST.");
			}
			// Exactly five child ASTs are required, one per constructor argument.
			if (childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:extension:testing:noWarnDecl expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			// The expected annotation list is empty, so any annotation on the AST causes an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:testing:noWarnDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_kwd = null;
			// Each child is reified against its declared type; a failure is rethrown with the
			// production name, child name, child count 5 and that child's index, so traces show
			// which child broke.
			try {
				c_kwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:testing:NoWarnCode_kwd"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:testing:noWarnDecl", "_G_4", (int) 5, (int) 0, e);
			}
			Object c_s = null;
			try {
				c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:String_t"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:testing:noWarnDecl", "s", (int) 5, (int) 1, e);
			}
			Object c_lcurly = null;
			try {
				c_lcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:testing:noWarnDecl", "_G_2", (int) 5, (int) 2, e);
			}
			Object c_ags = null;
			try {
				c_ags = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AGDcls"), childASTs[3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:testing:noWarnDecl", "ags", (int) 5, (int) 3, e);
			}
			Object c_rcurly = null;
			try {
				c_rcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[4]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:testing:noWarnDecl", "_G_0", (int) 5, (int) 4, e);
			}
			// The origin marks the node as set from reification and keeps the source AST and
			// rules.
			return new PnoWarnDecl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwd, c_s, c_lcurly, c_ags, c_rcurly);
		}
		
		@Override()
		public PnoWarnDecl constructDirect(final Object[] children, final Object[] annos) {
			// Children are read in constructor order from positions 0 to 4; annos are ignored and
			// the node gets no origin.
			int counter = 0;
			final Object c_kwd = children[counter];
			counter++;
			final Object c_s = children[counter];
			counter++;
			final Object c_lcurly = children[counter];
			counter++;
			final Object c_ags = children[counter];
			counter++;
			final Object c_rcurly = children[counter];
			counter++;
			counter = 0;
			return new PnoWarnDecl(c_kwd, c_s, c_lcurly, c_ags, c_rcurly);
		}
		
		@Override()
		public String getName() {
			return "silver:compiler:extension:testing:noWarnDecl";
		}
		
		@Override()
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		
		@Override()
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:testing:NoWarnCode_kwd silver:compiler:definition:core:String_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:AGDcls silver:compiler:definition:core:RCurly_t)";
		}
		
		@Override()
		public int getChildCount() {
			return 5;
		}
		
		@Override()
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return occurs_inh;
		}
		
		@Override()
		public String[] getChildNames() {
			return PnoWarnDecl.childNames;
		}
		
		@Override()
		public String[] getChildTypes() {
			return PnoWarnDecl.childTypes;
		}
		
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PnoWarnDecl.childInheritedAttributes;
		}
	}
	
	/**
	 * A single shared Prodleton instance that getProdleton returns for every node.
	 */
	public static final RTTIManager.Prodleton<PnoWarnDecl> prodleton = new Prodleton();
	
	@Override()
	public RTTIManager.Prodleton<PnoWarnDecl> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NAGDcl> factory = new Factory();
	
	/**
	 * Lets the production be called as a function value, taking the five children positionally.
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {
		public Factory() {
			super();
		}
		
		@Override()
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context's construction origin, and the node is
			// always built non-unique.
			return new PnoWarnDecl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}
		
		@Override()
		public final AppTypeRep getType() {
			// The curried type reads as a five-argument function, applied in order to the keyword,
			// string, left curly, AGDcls and right curly types, with AGDcl as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep((int) 5, new String[]{}), new BaseTypeRep("silver:compiler:extension:testing:NoWarnCode_kwd")), new BaseTypeRep("silver:compiler:definition:core:String_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcls")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		
		@Override()
		public final String toString() {
			return "silver:compiler:extension:testing:noWarnDecl";
		}
	}
}
