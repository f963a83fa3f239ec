/*
 * Represents one typed binding step of do-notation, written `n :: t <- e;`, as a tree node with
 * three nonterminal children (a name, a type expression, an expression) and three token children.
 * Children arrive possibly unevaluated and are forced and cached the first time a getter reads
 * them. The static tables are shared by every instance and hold this production's attribute
 * equations, which initProductionAttributeDefinitions fills in; each equation is evaluated against
 * a DecoratedNode. The `transform` equation turns the binding into a call to silver:core:bind
 * whose second argument is a one-parameter lambda (local `cont`) whose body is the inherited
 * `transformIn`. Prodleton rebuilds the node from an AST after checking its type, child count and
 * annotations, and Factory builds it from a positional child array.
 */
package silver.compiler.extension.do_notation;

import common.NodeFactory;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PbindDoBindingTy extends NDoBinding {

	/**
	 * Child indices. They follow the constructor's argument order, the cases in getChild and
	 * getChildLazy, and the positions in childNames and childTypes.
	 */
	public static final int i_n = 0;
	public static final int i__G_4 = 1;
	public static final int i_t = 2;
	public static final int i__G_2 = 3;
	public static final int i_e = 4;
	public static final int i__G_0 = 5;
	/**
	 * Both arrays are indexed by the i_ constants above. childTypes is null at positions 1, 3 and
	 * 5, the token children, and names a nonterminal type at positions 0, 2 and 4.
	 */
	public static final String[] childNames = {"n", "_G_4", "t", "_G_2", "e", "_G_0"};
	public static final String[] childTypes = {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null};
	/**
	 * Number of local attributes on this production. It sizes every per-local table below, and
	 * their keys are the Init constants for those locals.
	 */
	public static final int num_local_attrs = silver.compiler.extension.do_notation.Init.count_local__ON__silver_compiler_extension_do_notation_bindDoBindingTy;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDoBinding.num_syn_attrs];
	/**
	 * One row per child, but the static block allocates rows only for children 0, 2 and 4. The
	 * rows for the token children stay null.
	 */
	public static final common.Lazy[/*child*/][/*inh*/] childInheritedAttributes = new common.Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[/*local*/][/*inh*/] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDoBinding.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the six children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either the value passed to the constructor, which may still be lazy,
	 * or the forced value once its getter has run. getChildLazy returns the field exactly as it is
	 * at that moment.
	 */
	private Object child_n;
	private Object child_doubleColon;
	private Object child_t;
	private Object child_arrow;
	private Object child_e;
	private Object child_semi;

	static {
		// Each row is sized by the inherited-attribute count of that child's nonterminal, so the
		// attribute keys of Name, TypeExpr and Expr index their own rows directly.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[4] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Main constructor; the other three delegate to it. Leaving out origin passes null, and
	 * leaving out isUniqueInvocation passes false.
	 */
	public PbindDoBindingTy(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_doubleColon, final Object c_t, final Object c_arrow, final Object c_e, final Object c_semi) {
		super(origin, isUniqueInvocation);
		this.child_n = c_n;
		this.child_doubleColon = c_doubleColon;
		this.child_t = c_t;
		this.child_arrow = c_arrow;
		this.child_e = c_e;
		this.child_semi = c_semi;
	}

	public PbindDoBindingTy(final NOriginInfo origin, final Object c_n, final Object c_doubleColon, final Object c_t, final Object c_arrow, final Object c_e, final Object c_semi) {
		this(origin, false, c_n, c_doubleColon, c_t, c_arrow, c_e, c_semi);
	}
	
	public PbindDoBindingTy(final boolean isUniqueInvocation, final Object c_n, final Object c_doubleColon, final Object c_t, final Object c_arrow, final Object c_e, final Object c_semi) {
		this(null, isUniqueInvocation, c_n, c_doubleColon, c_t, c_arrow, c_e, c_semi);
	}
	
	public PbindDoBindingTy(final Object c_n, final Object c_doubleColon, final Object c_t, final Object c_arrow, final Object c_e, final Object c_semi) {
		this(null, c_n, c_doubleColon, c_t, c_arrow, c_e, c_semi);
	}
	
	/**
	 * common.Util.demand forces a possibly lazy child, and the result is cast and written back
	 * into the field, so later calls skip the forcing. A child of the wrong type fails here with a
	 * ClassCastException.
	 */
	public final silver.compiler.definition.core.NName getChild_n() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(child_n);
		child_n = result; return result;
	}
	
	public final silver.compiler.extension.do_notation.TDoDoubleColon_t getChild__G_4() {
		final silver.compiler.extension.do_notation.TDoDoubleColon_t result = (silver.compiler.extension.do_notation.TDoDoubleColon_t) common.Util.demand(child_doubleColon);
		child_doubleColon = result; return result;
	}
	
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(child_t);
		child_t = result; return result;
	}
	
	public final silver.compiler.extension.do_notation.TLArrow_t getChild__G_2() {
		final silver.compiler.extension.do_notation.TLArrow_t result = (silver.compiler.extension.do_notation.TLArrow_t) common.Util.demand(child_arrow);
		child_arrow = result; return result;
	}
	
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e);
		child_e = result; return result;
	}
	
	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(child_semi);
		child_semi = result; return result;
	}
	
	/**
	 * Expects a non-unique node. A null annotation array returns this node unchanged; otherwise
	 * the array must be empty, since the production has no annotations. The copy keeps the origin
	 * and the raw child fields and is built with isUniqueInvocation false.
	 */
	public final PbindDoBindingTy updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PbindDoBindingTy(this.origin, this.child_n, this.child_doubleColon, this.child_t, this.child_arrow, this.child_e, this.child_semi);
	}

	/**
	 * Names follow the same indices as childNames; any index outside 0..5 gives null.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "n";
		case 1: return "_G_4";
		case 2: return "t";
		case 3: return "_G_2";
		case 4: return "e";
		case 5: return "_G_0";
		default: return null;
		}
	}
	
	/**
	 * Only the nonterminal children (0 name, 2 type, 4 expression) can be decorated. The token
	 * children and any out-of-range index give false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		case 1: return false;
		case 2: return true;
		case 3: return false;
		case 4: return true;
		case 5: return false;
		default: return false;
		}
	}
	
	/**
	 * Forces the child through its typed getter, so calling this also caches the forced value in
	 * the field; any index outside 0..5 gives null.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_n();
		case 1: return getChild__G_4();
		case 2: return getChild_t();
		case 3: return getChild__G_2();
		case 4: return getChild_e();
		case 5: return getChild__G_0();
		default: return null;
		}
	}
	
	/**
	 * Returns the stored field without forcing it, so the result may still be a thunk if no getter
	 * has run yet.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_n;
		case 1: return child_doubleColon;
		case 2: return child_t;
		case 3: return child_arrow;
		case 4: return child_e;
		case 5: return child_semi;
		default: return null;
		}
	}
	
	/**
	 * No child of this production has a decoration site, so every index gives null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * These lookups read the static tables, so every instance shares the same equations and keys
	 * must be valid indices into those tables.
	 */
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	
	/**
	 * Rebuilds an undecorated copy. The three nonterminal children are taken lazily in undecorated
	 * form from the decorated context, and the token fields are reused as they stand.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PbindDoBindingTy(this.origin, context.childUndecoratedLazy(0), this.child_doubleColon, context.childUndecoratedLazy(2), this.child_arrow, context.childUndecoratedLazy(4), this.child_semi);
	}
	/**
	 * hasForward returning false means callers should not reach evalForward; if one does, it
	 * throws SilverInternalError.
	 */
	public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:do_notation:bindDoBindingTy erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "silver:compiler:extension:do_notation:bindDoBindingTy";
	}
	
	/**
	 * With a redex, the copy's origin records both this node and the redex; without one, only this
	 * node. The three nonterminal children are duplicated recursively with no redex, which forces
	 * them. The token children are shared, and the unique flag is kept.
	 */
	public NDoBinding duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PbindDoBindingTy(oi, this.isUnique, this.getChild_n().duplicate(null, notes), this.child_doubleColon, this.getChild_t().duplicate(null, notes), this.child_arrow, this.getChild_e().duplicate(null, notes), this.child_semi);
	}
	
	@Override
	public NDoBinding updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes. Children are passed as stored fields, without forcing, and the
		// unique flag is kept.
		return new PbindDoBindingTy(oi, this.isUnique, this.child_n, this.child_doubleColon, this.child_t, this.child_arrow, this.child_e, this.child_semi);
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
	}
	
	/**
	 * Fills the static equation tables for this production. Each Lazy computes one attribute from
	 * a DecoratedNode context, and its getSourceLocation reports the span of the grammar source
	 * that defines that equation.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Joins the unparse of the name, "::", the unparse of the type, " <- ", the
				// unparse of the expression, and ";". For example, name x, type Integer and
				// expression f() give "x::Integer <- f();", with no spaces around the double
				// colon.
				return new common.StringCatter((common.StringCatter)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new common.StringCatter(new common.StringCatter("::"), new common.StringCatter((common.StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new common.StringCatter(new common.StringCatter(" <- "), new common.StringCatter((common.StringCatter)context.childDecorated(4).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(";"))))));
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 299, 2, 299, 63, 9643, 9704);
			}
		};
		
		// boundVars is a collection attribute. The CAboundVars container is created only if the
		// slot is still empty, and this production then adds its own piece, so pieces added to the
		// same container by other code are kept rather than replaced.
		if (synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] == null) {
			synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAboundVars(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding]).addPiece(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// This production's piece is a tree set of strings, ordered by the String Ord
				// instance, built from a one-element list that holds child 0's name attribute. For
				// a binding of x, the piece is the set {x}.
				return silver.util.treeset.PfromList.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new common.ConsCell(context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), common.ConsCell.nil));
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 300, 2, 300, 41, 9707, 9746);
			}
		});
		
		synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// This binding always reports that it can take part in applicative translation.
				return true;
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 301, 2, 301, 27, 9749, 9774);
			}
		};
		
		synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// A one-element list holding a lambda parameter `n :: t` built from the
				// undecorated name and type. Its "::" token takes its location from the parsed
				// origin location of the ambient origin when there is one; otherwise PfromMaybe
				// falls back to the bogus location given as its first argument.
				return new common.ConsCell(new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0), new common.OriginContext(context.getNode(), null)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
							}
						}), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null))), common.ConsCell.nil);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 302, 2, 302, 78, 9777, 9853);
			}
		};
		
		synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// A one-element list holding the undecorated expression e. It lines up by position
				// with the single parameter produced by appBindings.
				return new common.ConsCell(common.Thunk.transformUndecorate(context.childDecoratedLazy(4), new common.OriginContext(context.getNode(), null)), common.ConsCell.nil);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 303, 2, 303, 22, 9856, 9876);
			}
		};
		
		// Local `cont`: a lambda with exactly one parameter, `n :: t` (a cons cell ending in
		// PlambdaRHSNil), whose body is the inherited transformIn, read lazily from the context.
		// So the rest of the do-block, as supplied by the parent, becomes the lambda body.
		localAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_Syntax_sv_305_21_cont__ON__silver_compiler_extension_do_notation_bindDoBindingTy] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.compiler.modification.lambda_fn.Plambdap(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.modification.lambda_fn.PlambdaRHSCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0), new common.OriginContext(context.getNode(), null)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
							}
						}), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null))), new silver.compiler.modification.lambda_fn.PlambdaRHSNil(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), (common.Lazy)context.contextInheritedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding));
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 305, 2, 310, 23, 9880, 10061);
			}
		};
		
		synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Builds the call silver:core:bind(e, cont). For `x :: Integer <- f(); rest`, this
				// is bind(f(), \x::Integer -> rest translated). The local is passed as-is through
				// localAsIsLazy, and e is passed undecorated.
				return silver.compiler.definition.core.PmkStrFunctionInvocation.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("silver:core:bind"), new common.ConsCell(common.Thunk.transformUndecorate(context.childDecoratedLazy(4), new common.OriginContext(context.getNode(), null)), new common.ConsCell((common.Lazy)context.localAsIsLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_Syntax_sv_305_21_cont__ON__silver_compiler_extension_do_notation_bindDoBindingTy), common.ConsCell.nil)));
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 311, 2, 311, 74, 10064, 10136);
			}
		};
		
		synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// A one-element list holding the pair (name string of child 0, undecorated type
				// expression).
				return new common.ConsCell(new silver.core.Ppair(false, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null))), common.ConsCell.nil);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 313, 2, 313, 35, 10140, 10173);
			}
		};
		
	}

	/**
	 * Runtime type information for this production, used to reify it from an AST and to construct
	 * it directly from child arrays.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PbindDoBindingTy> {

		public Prodleton() {
		}

		@Override
		public PbindDoBindingTy reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and annotation ASTs are expected to come in matching pairs.
			assert annotationNames.length == annotationASTs.length;
			
			// The requested result type must unify with DoBinding; if it does not, a SilverError
			// reports both types.
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:bindDoBindingTy AST.");
			
			// Exactly six child ASTs are required, one for each entry in childNames.
			if (childASTs.length != 6)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:bindDoBindingTy expected 6 child(ren), but got " + childASTs.length + ".");
			
			// The production declares no annotations, so any annotation name at all makes the
			// arrays unequal and throws.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:bindDoBindingTy expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			
			// Each child is reified against its expected type. A failure is wrapped in
			// ChildReifyTraceException together with the production name, the child name, the
			// child count 6 and the child index, so the error trace names the child that failed.
			Object c_n = null;
			try {
				c_n = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBindingTy", "n", 6, 0, e);
			}
			Object c_doubleColon = null;
			try {
				c_doubleColon = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:do_notation:DoDoubleColon_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBindingTy", "_G_4", 6, 1, e);
			}
			Object c_t = null;
			try {
				c_t = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBindingTy", "t", 6, 2, e);
			}
			Object c_arrow = null;
			try {
				c_arrow = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:do_notation:LArrow_t"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBindingTy", "_G_2", 6, 3, e);
			}
			Object c_e = null;
			try {
				c_e = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBindingTy", "e", 6, 4, e);
			}
			Object c_semi = null;
			try {
				c_semi = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBindingTy", "_G_0", 6, 5, e);
			}
			
			// The origin records the source AST and the rules, marked as set during reification.
			return new PbindDoBindingTy(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_n, c_doubleColon, c_t, c_arrow, c_e, c_semi);
		}
		
		@Override
		public PbindDoBindingTy constructDirect(final Object[] children, final Object[] annos) {
			// Takes the children in constructor order from positions 0 to 5. An array shorter than
			// six throws ArrayIndexOutOfBoundsException, and annos is never read.
			int c = 0;
			
			final Object c_n = children[c++];
			final Object c_doubleColon = children[c++];
			final Object c_t = children[c++];
			final Object c_arrow = children[c++];
			final Object c_e = children[c++];
			final Object c_semi = children[c++];
			// this production takes no annotations
			c = 0;
			
			return new PbindDoBindingTy(c_n, c_doubleColon, c_t, c_arrow, c_e, c_semi);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:do_notation:bindDoBindingTy";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NDoBinding> getNonterminalton() {
			return NDoBinding.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:do_notation:DoBinding ::= silver:compiler:definition:core:Name silver:compiler:extension:do_notation:DoDoubleColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:extension:do_notation:LArrow_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			return 6;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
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
		public common.Lazy[/*child*/][/*inh*/] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public common.RTTIManager.Prodleton<PbindDoBindingTy> getProdleton() { return prodleton; }
	/**
	 * A single Prodleton instance shared by every node of this production and returned by
	 * getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PbindDoBindingTy> prodleton = new Prodleton();

	/**
	 * Builds nodes for function-style invocation of the production. Its type is a curried function
	 * over the six child types.
	 */
	public static final class Factory extends common.NodeFactory<NDoBinding> {

		public final NDoBinding invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken by position 0 to 5 and annotations are ignored. The origin is a
			// fresh construction origin from the caller's context, and isUniqueInvocation is
			// false.
			return new PbindDoBindingTy(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		public final common.AppTypeRep getType() {
			// FunctionTypeRep(6, no named parameters) is applied in order to the Name,
			// DoDoubleColon_t, TypeExpr, LArrow_t, Expr and Semi_t types, and finally to the
			// DoBinding result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:extension:do_notation:DoDoubleColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:extension:do_notation:LArrow_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:do_notation:bindDoBindingTy";
		}
	}

	/**
	 * Shared Factory instance, typed as a NodeFactory producing DoBinding nodes.
	 */
	public static final NodeFactory<NDoBinding> factory = new Factory();

}
