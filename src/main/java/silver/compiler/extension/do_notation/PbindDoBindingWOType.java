/*
 * Models one `n <- e ;` step of a do block as a tree node with four lazily held children: a name,
 * an arrow token, an expression and a semicolon. Children are stored as thunks and forced on first
 * access, while every attribute equation lives in static tables that are shared by all instances
 * and filled by initProductionAttributeDefinitions. The main result is transform, a call to
 * silver:core:bind on e and a local continuation lambda. That lambda binds n at a fresh type, and
 * its body is the transformIn value inherited from the parent. Prodleton rebuilds the node from a
 * reflected AST and Factory builds it from a children array; the node never forwards.
 */
package silver.compiler.extension.do_notation;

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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PmkStrFunctionInvocation;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.PfreshType;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambdap;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.util.treeset.PfromList;

/**
 * Each instance holds only its origin, uniqueness flag and four children; the attribute, local and
 * inherited tables are static and serve every instance.
 */
public final class PbindDoBindingWOType extends NDoBinding {

	/**
	 * Child slots are 0 name, 1 arrow token, 2 expression and 3 semicolon. These indices key the
	 * getChild switches, childNames, childTypes and childInheritedAttributes.
	 */
	public static final int i_n = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	/**
	 * Parallel to the slot indices above; the token slots 1 and 3 have null entries in childTypes.
	 */
	public static final String[] childNames = { "n", "_G_2", "e", "_G_0" };
	public static final String[] childTypes = { "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Expr", null };

	/**
	 * The local count comes from Init, and every per-local array below is sized by it, so local
	 * indices must stay below this value.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_bindDoBindingWOType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Four rows, one per child slot; only the decorable slots 0 and 2 get arrays in the static
	 * block, so the rows for the token slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by the inherited attribute count of that child's nonterminal, so
		// equations for the name and expression children are indexed in their own attribute
		// numbering.
		childInheritedAttributes[i_n] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each child field holds either an unevaluated thunk or the forced value; the typed getters
	 * overwrite the thunk with its result.
	 */
	private Object child_n;
	private Object child_arrow;
	private Object child_e;
	private Object child_semi;

	/**
	 * A single shared reflection descriptor, returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PbindDoBindingWOType> prodleton = new Prodleton();



	// Constructor with origin, isUnique

	public PbindDoBindingWOType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_arrow, final Object c_e, final Object c_semi) {
		super(origin, isUniqueInvocation);

		this.child_n = c_n;
		this.child_arrow = c_arrow;
		this.child_e = c_e;
		this.child_semi = c_semi;
	}

	// Constructor with origin

	public PbindDoBindingWOType(final NOriginInfo origin, final Object c_n, final Object c_arrow, final Object c_e, final Object c_semi) {
		// Uses a non-unique invocation.
		this(origin, false, c_n, c_arrow, c_e, c_semi);
	}

	// Constructor with isUnique

	public PbindDoBindingWOType(final boolean isUniqueInvocation, final Object c_n, final Object c_arrow, final Object c_e, final Object c_semi) {
		// Uses a null origin.
		this(null, isUniqueInvocation, c_n, c_arrow, c_e, c_semi);
	}

	// Constructor

	public PbindDoBindingWOType(final Object c_n, final Object c_arrow, final Object c_e, final Object c_semi) {
		// Uses both a null origin and a non-unique invocation.
		this(null, c_n, c_arrow, c_e, c_semi);
	}

	/**
	 * Util.demand forces the stored value and writing it back caches it, so a later call skips
	 * evaluation; a child of another type fails at the cast.
	 */
	public final NName getChild_n() {
		final NName result;
		result = (NName)Util.demand(child_n);
		child_n = result;
		return result;
	}

	public final TLArrow_t getChild__G_2() {
		final TLArrow_t result;
		result = (TLArrow_t)Util.demand(child_arrow);
		child_arrow = result;
		return result;
	}

	public final NExpr getChild_e() {
		final NExpr result;
		result = (NExpr)Util.demand(child_e);
		child_e = result;
		return result;
	}

	public final TSemi_t getChild__G_0() {
		final TSemi_t result;
		result = (TSemi_t)Util.demand(child_semi);
		child_semi = result;
		return result;
	}

	/**
	 * Only the name and expression children are decorable, which matches the rows allocated in
	 * childInheritedAttributes; indices outside 0–3 give false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0: return true;
		case 1: return false;
		case 2: return true;
		case 3: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Forces the child through its typed getter; an index outside 0–3 returns null instead of
		// throwing.
		switch(i) {
		case 0: return this.getChild_n(); 
		case 1: return this.getChild__G_2(); 
		case 2: return this.getChild_e(); 
		case 3: return this.getChild__G_0(); 
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Unlike getChild, returns the stored field as is, which may still be an unforced thunk.
		switch(i) {
		case 0: return child_n; 
		case 1: return child_arrow; 
		case 2: return child_e; 
		case 3: return child_semi; 
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index gives null.
		switch(i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	// Accessor for synthesized attributes (no evaluation)

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	// Accessor for inherited attributes (no evaluation)

	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	// Builds an undecorated copy of this production from its undecorated children.

	public Node evalUndecorate(final DecoratedNode context) {
		return new PbindDoBindingWOType(origin, context.childUndecoratedLazy(0), child_arrow, context.childUndecoratedLazy(2), child_semi);
	}

	// This node has no forward
	public boolean hasForward() {
		// Because this returns false, evalForward is not expected to be reached; if it is, it
		// throws an internal error.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:do_notation:bindDoBindingWOType erroneously claimed to forward");
	}

	// Access forward inherited attributes
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	// Accessor for locals (no evaluation)

	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:do_notation:bindDoBindingWOType";
	}

	// Copy with new origin information
	@Override
	public NDoBinding duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// getChild_n and getChild_e force those children here, while child_arrow and child_semi
		// are passed through unforced.
		return new PbindDoBindingWOType(oi, this.isUnique, this.getChild_n().duplicate(null, notes), this.child_arrow, this.getChild_e().duplicate(null, notes), this.child_semi);
	}

	// Copy with the given origin information
	@Override
	public NDoBinding updateOriginInfo(final NOriginInfo oi) {
		// A shallow copy: the children, even unforced thunks, are passed along untouched, and only
		// the origin changes.
		return new PbindDoBindingWOType(oi, this.isUnique, this.child_n, this.child_arrow, this.child_e, this.child_semi);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
	}

	// Initializer for attributes
	static void initProductionAttributeDefinitions() {
		// Define synthesized attributes
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() {
			// Joins the name's unparse, " <- ", the expression's unparse and ";". For example,
			// name x and expression f(y) give "x <- f(y);".
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter((StringCatter)context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)
					, (StringCatter)new StringCatter((StringCatter)new StringCatter(" <- ")
					, (StringCatter)new StringCatter((StringCatter)context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
					, (StringCatter)new StringCatter(";"))));
			}

			// Returns the location recorded for this equation so that evaluation errors can point
			// at its source.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), (Integer.valueOf(232)), (Integer.valueOf(16)), (Integer.valueOf(232)), (Integer.valueOf(48)), (Integer.valueOf(7750)), (Integer.valueOf(7782)));
			}
		};

		// The collection object is created only if absent, and this production's piece is then
		// appended to it with addPiece.
		if (synthesizedAttributes[Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAboundVars(Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding]).addPiece(new Lazy() {
			// Builds a one-element string-ordered tree set from the name child's name attribute,
			// so a binding of x contributes {x}.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell( context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), ConsCell.nil ));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), (Integer.valueOf(233)), (Integer.valueOf(19)), (Integer.valueOf(233)), (Integer.valueOf(40)), (Integer.valueOf(7803)), (Integer.valueOf(7824)));
			}
		});

		// A constant true for every binding of this form, whatever its children.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return true;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), (Integer.valueOf(234)), (Integer.valueOf(22)), (Integer.valueOf(234)), (Integer.valueOf(26)), (Integer.valueOf(7848)), (Integer.valueOf(7852)));
			}
		};

		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Builds a one-element list holding one lambda parameter element: the undecorated
				// name, a "::" token, and a type expression over a fresh type variable created per
				// evaluation.
				return new ConsCell(new PlambdaRHSElemIdTy(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.<NName>transformUndecorate(context.childDecoratedLazy(i_n), new OriginContext(context.getNode(), null))
					, new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The token's location is the parsed origin location of the ambient
							// origin if one exists, else a bogus location; each is wrapped in a
							// thunk, so only the chosen branch needs to be computed.
							return new TColonColon_t(new StringCatter("::"), (NLocation)Util.<common.Node>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<common.Node>(new Thunk.Evaluable<common.Node>() {
								public final common.Node eval() {
									return (common.Node)PbogusLoc.invoke(new OriginContext(context.getNode(), null));
								}
							}), new Thunk<common.Node>(new Thunk.Evaluable<common.Node>() {
								public final common.Node eval() {
									return (common.Node)PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}), new PtyperepTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<common.Node>(new Thunk.Evaluable<common.Node>() {
						public final common.Node eval() {
							return (common.Node)PfreshType.invoke(new OriginContext(context.getNode(), null));
						}
					})))
					, ConsCell.nil );
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), (Integer.valueOf(235)), (Integer.valueOf(20)), (Integer.valueOf(235)), (Integer.valueOf(103)), (Integer.valueOf(7874)), (Integer.valueOf(7957)));
			}
		};

		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// A one-element list holding the expression child in undecorated form.
				return new ConsCell(Thunk.<NExpr>transformUndecorate(context.childDecoratedLazy(i_e), new OriginContext(context.getNode(), null))
					, ConsCell.nil );
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), (Integer.valueOf(236)), (Integer.valueOf(17)), (Integer.valueOf(236)), (Integer.valueOf(21)), (Integer.valueOf(7976)), (Integer.valueOf(7980)));
			}
		};

		synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Builds a call to silver:core:bind with two arguments: the undecorated
				// expression, then the continuation local taken as is. For example, "x <- m;" with
				// inherited body B becomes bind(m, \x::fresh -> B).
				return PmkStrFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:core:bind"), new ConsCell(Thunk.<NExpr>transformUndecorate(context.childDecoratedLazy(i_e), new OriginContext(context.getNode(), null))
					, new ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_238_21_cont__ON__silver_compiler_extension_do_notation_bindDoBindingWOType)
					, ConsCell.nil )));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), (Integer.valueOf(244)), (Integer.valueOf(18)), (Integer.valueOf(244)), (Integer.valueOf(73)), (Integer.valueOf(8211)), (Integer.valueOf(8266)));
			}
		};

		synthesizedAttributes[Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// A one-element list of pairs, each pairing the bound name string with a fresh
				// type expression, so n gets its own unconstrained type.
				return new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new PtyperepTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<common.Node>(new Thunk.Evaluable<common.Node>() {
					public final common.Node eval() {
						return (common.Node)PfreshType.invoke(new OriginContext(context.getNode(), null));
					}
				}))
					), ConsCell.nil );
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), (Integer.valueOf(246)), (Integer.valueOf(20)), (Integer.valueOf(246)), (Integer.valueOf(60)), (Integer.valueOf(8289)), (Integer.valueOf(8329)));
			}
		};

		// Define local attributes

		// The continuation lambda passed to bind, taking the bound name
		localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_238_21_cont__ON__silver_compiler_extension_do_notation_bindDoBindingWOType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Plambdap(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PlambdaRHSCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PlambdaRHSElemIdTy(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.<NName>transformUndecorate(context.childDecoratedLazy(i_n), new OriginContext(context.getNode(), null))
					, new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new TColonColon_t(new StringCatter("::"), (NLocation)Util.<common.Node>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<common.Node>(new Thunk.Evaluable<common.Node>() {
								public final common.Node eval() {
									return (common.Node)PbogusLoc.invoke(new OriginContext(context.getNode(), null));
								}
							}), new Thunk<common.Node>(new Thunk.Evaluable<common.Node>() {
								public final common.Node eval() {
									return (common.Node)PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}), new PtyperepTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<common.Node>(new Thunk.Evaluable<common.Node>() {
						public final common.Node eval() {
							return (common.Node)PfreshType.invoke(new OriginContext(context.getNode(), null));
						}
					}))), new PlambdaRHSNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)),
					context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding));
			}

			public final NLocation getSourceLocation() {
				// This equation's recorded location covers more than one source line, unlike the
				// single-line spans of the synthesized equations.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), (Integer.valueOf(239)), (Integer.valueOf(4)), (Integer.valueOf(243)), (Integer.valueOf(22)), (Integer.valueOf(8023)), (Integer.valueOf(8191)));
			}
		};
	}

	/**
	 * Reflection descriptor that checks and rebuilds this production from AST data and reports its
	 * shape.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<PbindDoBindingWOType> {
		/**
		 * Fails with SilverError if resultType does not unify with DoBinding, if there are not
		 * exactly four child ASTs, or if any annotation is present, since the expected annotation
		 * list is empty.
		 */
		public PbindDoBindingWOType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:bindDoBindingWOType AST.");
			}

			if(childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:do_notation:bindDoBindingWOType expected 4 child(ren), but got " + childASTs.length + ".");
			}

			String[] expectedAnnotationNames = {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:do_notation:bindDoBindingWOType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Reify children
			Object c_n = null;
			// Each child is reified in its own try, so a failure is wrapped in a
			// ChildReifyTraceException that names the child and its slot out of four.
			Object c_arrow;
			Object c_e;
			Object c_semi;
			try {
				c_n = Reflection.reify(rules,new BaseTypeRep("silver:compiler:definition:core:Name"),childASTs[0]);
				c_arrow = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBindingWOType", "n", 4, 0, e);
			}
			try {
				c_arrow = Reflection.reify(rules,new BaseTypeRep("silver:compiler:extension:do_notation:LArrow_t"),childASTs[1]);
				c_e = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBindingWOType", "_G_2", 4, 1, e);
			}
			try {
				c_e = Reflection.reify(rules,new BaseTypeRep("silver:compiler:definition:core:Expr"),childASTs[2]);
				c_semi = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBindingWOType", "e", 4, 2, e);
			}
			try {
				c_semi = Reflection.reify(rules,new BaseTypeRep("silver:compiler:definition:core:Semi_t"),childASTs[3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBindingWOType", "_G_0", 4, 3, e);
			}

			// The origin records the source AST and rules, marked as set from reification.
			return new PbindDoBindingWOType(new PoriginOriginInfo(origAST,Boolean.valueOf(true),rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_n, c_arrow, c_e, c_semi);
		}

		/**
		 * Reads the four children positionally in slot order and ignores annos; the node gets a
		 * null origin and a non-unique invocation.
		 */
		public PbindDoBindingWOType constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_n = children[counter];
			counter++;
			Object c_arrow = children[counter];
			counter++;
			Object c_e = children[counter];
			counter++;
			Object c_semi = children[counter];
			counter++;
			
			counter = 0;
			
			return new PbindDoBindingWOType(c_n, c_arrow, c_e, c_semi);
		}

		public String getName() {
			return "silver:compiler:extension:do_notation:bindDoBindingWOType";
		}

		public RTTIManager.Nonterminalton<NDoBinding> getNonterminalton() {
			return NDoBinding.nonterminalton;
		}

		public String getTypeUnparse() {
			// The production's signature, shown when the production is described reflectively.
			return "top::DoBinding ::= n::Name '<-' e::Expr ';' ";
		}

		public int getChildCount() {
			return 4;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			// occurs_inh is not declared in this class.
			return PbindDoBindingWOType.occurs_inh;
		}

		public String[] getChildNames() {
			return PbindDoBindingWOType.childNames;
		}

		public String[] getChildTypes() {
			return PbindDoBindingWOType.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PbindDoBindingWOType.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PbindDoBindingWOType> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NDoBinding> factory = new Factory();

	/**
	 * Builder used when the production is called as a function value from other code.
	 */
	public static final class Factory extends NodeFactory<NDoBinding> {
		public final NDoBinding invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is a new construction origin taken from the caller's context, and the
			// invocation is marked non-unique; children must come in slot order 0–3.
			return new PbindDoBindingWOType(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		public final AppTypeRep getType() {
			// A curried function type Name -> LArrow_t -> Expr -> Semi_t -> DoBinding, built as
			// nested applications onto a four-parameter function type with no named parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:extension:do_notation:LArrow_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"));
		}

		public final String toString() {
			return "silver:compiler:extension:do_notation:bindDoBindingWOType";
		}
	}
}
