/*
 * Models one do-notation binding statement, "name <- expression;", as a node with four children: a
 * Name, an arrow token, an Expr and a semicolon token. Children arrive as lazy values and are
 * forced and cached by their getters, while all attribute equations sit in static tables shared by
 * every instance. initProductionAttributeDefinitions must fill those tables before any instance is
 * decorated, since getSynthesized and getLocal only read them. The central equation, transform,
 * rewrites the binding into a call of silver:core:bind on the expression and a one-parameter
 * lambda over the bound name whose body is the inherited transformIn. Prodleton rebuilds the node
 * from an AST after checking type, arity and annotations, and Factory builds it from a child
 * array.
 */
package silver.compiler.extension.do_notation;

@SuppressWarnings("unused")
public final class PbindDoBinding extends silver.compiler.extension.do_notation.NDoBinding {
	/**
	 * Child positions, in the same order as childNames, childTypes and the constructor arguments;
	 * indices 1 and 3 are the arrow and semicolon tokens.
	 */
	public static final int i_n = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = {"n","_G_2","e","_G_0"};
	/**
	 * Entries for the two token children are null, matching isChildDecorable returning false at
	 * indices 1 and 3.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:Name",null,"silver:compiler:definition:core:Expr",null};
	/**
	 * Sizes every local-attribute table below, so all of them share one index space keyed by the
	 * Init constants.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_bindDoBinding;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.do_notation.NDoBinding.num_syn_attrs];
	/**
	 * Four slots, one per child, but only the decorable children 0 and 2 get an array in the
	 * static block; slots 1 and 3 stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.do_notation.NDoBinding.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, each -1.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		
		// Sized by the child's own nonterminal inherited-attribute count, so the index used must
		// be a Name or Expr inherited-attribute index.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}
	/**
	 * Each child field holds either a not-yet-forced value or the forced one; the getters
	 * overwrite it with the forced result.
	 */
	private Object child_n;
	private Object child_arrow;
	private Object child_e;
	private Object child_semi;
	@SuppressWarnings("unused")
	public PbindDoBinding(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_n, Object c_arrow, Object c_e, Object c_semi) {
		super(origin, isUniqueInvocation);
		this.child_n = c_n;
		this.child_arrow = c_arrow;
		this.child_e = c_e;
		this.child_semi = c_semi;
	}
	/**
	 * Overloads fill in defaults: isUniqueInvocation false, and a null origin when none is passed.
	 */
	public PbindDoBinding(final silver.core.NOriginInfo origin, Object c_n, Object c_arrow, Object c_e, Object c_semi) {
		this(origin, false, c_n, c_arrow, c_e, c_semi);
	}
	public PbindDoBinding(final boolean isUniqueInvocation, Object c_n, Object c_arrow, Object c_e, Object c_semi) {
		this(null, isUniqueInvocation, c_n, c_arrow, c_e, c_semi);
	}
	public PbindDoBinding(Object c_n, Object c_arrow, Object c_e, Object c_semi) {
		this(null, c_n, c_arrow, c_e, c_semi);
	}
	/**
	 * Forces the child with Util.demand and writes the result back, so later calls return the
	 * stored value directly; the cast fails if the forced value is not a Name.
	 */
	public final silver.compiler.definition.core.NName getChild_n() {
		final Object tmp_n = common.Util.demand(child_n);
		child_n = tmp_n;
		return (silver.compiler.definition.core.NName) tmp_n;
	}
	public final silver.compiler.extension.do_notation.TLArrow_t getChild__G_2() {
		final Object tmp_arrow = common.Util.demand(child_arrow);
		child_arrow = tmp_arrow;
		return (silver.compiler.extension.do_notation.TLArrow_t) tmp_arrow;
	}
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final Object tmp_e = common.Util.demand(child_e);
		child_e = tmp_e;
		return (silver.compiler.definition.core.NExpr) tmp_e;
	}
	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final Object tmp_semi = common.Util.demand(child_semi);
		child_semi = tmp_semi;
		return (silver.compiler.definition.core.TSemi_t) tmp_semi;
	}
	/**
	 * The production declares no annotations, so a null array returns this unchanged and any other
	 * array must be empty; the copy keeps the origin but is rebuilt through the constructor that
	 * sets isUniqueInvocation to false.
	 */
	public final PbindDoBinding updateAnnos(Object[] annos) {
		assert !isUnique;
		
		if (annos == null) {
		  return this;
		} else {
		  assert annos.length == 0;
		  return new PbindDoBinding(origin, child_n, child_arrow, child_e, child_semi);
		}
	}
	/**
	 * Any index outside 0..3 yields null rather than throwing.
	 */
	public String getNameOfChild(int index) {
		switch(index) {
		case 0 : return "n";
		case 1 : return "_G_2";
		case 2 : return "e";
		case 3 : return "_G_0";
		default : return null;
		}
	}
	/**
	 * Only the Name and Expr children are decorable; the tokens and out-of-range indices give
	 * false.
	 */
	public boolean isChildDecorable(int index) {
		switch(index) {
		case 0 : return true;
		case 1 : return false;
		case 2 : return true;
		case 3 : return false;
		default : return false;
		}
	}
	/**
	 * Forces the child through its getter, unlike getChildLazy, which hands back the stored field
	 * as it is.
	 */
	public Object getChild(int index) {
		switch(index) {
		case 0 : return this.getChild_n();
		case 1 : return this.getChild__G_2();
		case 2 : return this.getChild_e();
		case 3 : return this.getChild__G_0();
		default : return null;
		}
	}
	public Object getChildLazy(int index) {
		switch(index) {
		case 0 : return this.child_n;
		case 1 : return this.child_arrow;
		case 2 : return this.child_e;
		case 3 : return this.child_semi;
		default : return null;
		}
	}
	/**
	 * No child has a decoration site here, so every index gives null.
	 */
	public common.Lazy getChildDecSite(int index) {
		switch(index) {
		default : return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * Reads the shared static table, so the entry is null until initProductionAttributeDefinitions
	 * has set it, and index must be below NDoBinding.num_syn_attrs.
	 */
	@Override
	public common.Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Replaces the two decorable children with their undecorated lazy forms from the context,
	 * while the token children are reused directly.
	 */
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return new PbindDoBinding(origin, context.childUndecoratedLazy(0), child_arrow, context.childUndecoratedLazy(2), child_semi);
	}
	/**
	 * Always false, so evalForward is not expected to be reached; it throws if it is.
	 */
	@SuppressWarnings("unused")
	public boolean hasForward() {
		return false;
	}
	@SuppressWarnings("unused")
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:do_notation:bindDoBinding erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	public common.Lazy getLocal(int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:do_notation:bindDoBinding";
	}
	/**
	 * Records this node as the origin, adding the redex when one is given; the Name and Expr
	 * children are deep-copied with duplicate(null, notes), while the token children are shared
	 * with the new node.
	 */
	public NDoBinding duplicate(common.Node redex, common.ConsCell notes) {
		
		final silver.core.NOriginInfo oi;
		if(redex != null) {
		  oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
		  oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		
		return new PbindDoBinding(oi, isUnique, this.getChild_n().duplicate(null, notes), child_arrow, this.getChild_e().duplicate(null, notes), child_semi);
	}
	/**
	 * Shallow copy: same children and uniqueness flag, only the origin information replaced.
	 */
	public NDoBinding updateOriginInfo(silver.core.NOriginInfo oi) {
		return new PbindDoBinding(oi, isUnique, child_n, child_arrow, child_e, child_semi);
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
	}
	/**
	 * Installs every equation into the static tables shared by all instances; decoration reads
	 * these slots, so this must run before any PbindDoBinding is decorated.
	 */
	static void initProductionAttributeDefinitions() {
		// Concatenates the Name's unparse, " <- ", the Expr's unparse and ";"; for a name x and an
		// expression that unparses as f(y), the result is "x <- f(y);".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
				@Override
				public final java.lang.Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return (new common.StringCatter((common.StringCatter)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), (new common.StringCatter(new common.StringCatter(" <- "), new common.StringCatter((common.StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(";"))))));
				}
				@Override
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 279, 2, 279, 49, 9057, 9104);
				}
			};
		
		// boundVars is a collection attribute, so an existing collection object is kept and this
		// production only adds a piece to it.
		if (synthesizedAttributes[Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] == null)
			synthesizedAttributes[Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAboundVars(Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding);
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding])
			.addPiece(new common.Lazy() {
					@Override
					public final java.lang.Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						// The piece is a tree set, ordered by the String Ord instance, built from
						// a one-element list holding the Name child's name attribute.
						return (silver.util.treeset.PfromList.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new common.ConsCell(context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), common.ConsCell.nil)));
					}
					@Override
					public final silver.core.NLocation getSourceLocation() {
						return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 280, 2, 280, 41, 9107, 9146);
					}
				});
		// A plain bind binding always reports true here.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
				@Override
				public final java.lang.Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return true;
				}
				@Override
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 281, 2, 281, 27, 9149, 9174);
				}
			};
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
				@Override
				public final java.lang.Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// One-element list: a lambda parameter element built from the undecorated Name
					// child.
					return (new common.ConsCell(new silver.compiler.modification.lambda_fn.PlambdaRHSElemId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0), new common.OriginContext(context.getNode(), null))), common.ConsCell.nil));
				}
				@Override
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 282, 2, 282, 42, 9177, 9217);
				}
			};
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
				@Override
				public final java.lang.Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// One-element list holding the undecorated Expr child.
					return (new common.ConsCell(common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null)), common.ConsCell.nil));
				}
				@Override
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 283, 2, 283, 22, 9220, 9240);
				}
			};
		// Local cont is a lambda with a single parameter, the bound name, whose body is the
		// inherited transformIn expression taken lazily from the context.
		localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_285_21_cont__ON__silver_compiler_extension_do_notation_bindDoBinding] = new common.Lazy() {
				@Override
				public final java.lang.Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new silver.compiler.modification.lambda_fn.Plambdap(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.modification.lambda_fn.PlambdaRHSCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.modification.lambda_fn.PlambdaRHSElemId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0), new common.OriginContext(context.getNode(), null))), new silver.compiler.modification.lambda_fn.PlambdaRHSNil(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding));
				}
				@Override
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 285, 2, 290, 23, 9244, 9389);
				}
			};
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
				@Override
				public final java.lang.Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// Builds silver:core:bind(e, cont); with expression m, name x and inherited
					// transformIn R, the result is bind(m, \x -> R), where cont is taken as-is
					// from the local table.
					return silver.compiler.definition.core.PmkStrFunctionInvocation.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("silver:core:bind"), new common.ConsCell(common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null)), new common.ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_285_21_cont__ON__silver_compiler_extension_do_notation_bindDoBinding), common.ConsCell.nil)));
				}
				@Override
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 291, 2, 291, 74, 9392, 9464);
				}
			};
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
				@Override
				public final java.lang.Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// One-element list pairing the bound name with a type expression whose type
					// comes from PfreshType.
					return (new common.ConsCell(new silver.core.Ppair(false, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new silver.compiler.definition.type.syntax.PtyperepTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
						@Override
						public final java.lang.Object eval() {
							// Wrapped in a Thunk, so the fresh type is created only when the type
							// expression's value is demanded.
							return silver.compiler.definition.type.PfreshType.invoke(new common.OriginContext(context.getNode(), null));
						}
	
					}))), common.ConsCell.nil));
				}
				@Override
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 293, 2, 293, 61, 9468, 9527);
				}
			};
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<PbindDoBinding> {
		/**
		 * Checks run in order: result type must unify with DoBinding, there must be exactly four
		 * child ASTs, and there must be no annotations; each failure throws SilverError before any
		 * child is reified.
		 */
		public PbindDoBinding reify(final silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
	
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:bindDoBinding AST.");
			}
			if(childASTs.length != 4) throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:bindDoBinding expected 4 child(ren), but got " + childASTs.length + ".");
	
			// assert the annotation names are exactly as expected (as Strings, no :: involved)
			String[] expectedAnnotationNames = {};
			// The expected list is empty, so any annotation name at all makes this check fail.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:bindDoBinding expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	
			Object c_n = null;
			// Each child is reified against its declared type; a failure is rethrown with the
			// production name, child name, child count and position so the trace shows which child
			// broke.
			try { c_n = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]); }
			catch (final common.exceptions.SilverException sve) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "n", 4, 0, sve); }
	
			Object c_arrow = null;
			try { c_arrow = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:do_notation:LArrow_t"), childASTs[1]); }
			catch (final common.exceptions.SilverException sve) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "_G_2", 4, 1, sve); }
	
			Object c_e = null;
			try { c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]); }
			catch (final common.exceptions.SilverException sve) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "e", 4, 2, sve); }
	
			Object c_semi = null;
			try { c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]); }
			catch (final common.exceptions.SilverException sve) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "_G_0", 4, 3, sve); }
	
			// The new node's origin records the source AST and the rules, marked as coming from
			// reification.
			return new PbindDoBinding(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_n, c_arrow, c_e, c_semi);
		}
		@SuppressWarnings("unused")
		public PbindDoBinding constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			final Object c_n = children[counter];
			counter++;
			final Object c_arrow = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;
	
			counter = 0;
			return new PbindDoBinding(c_n, c_arrow, c_e, c_semi);
		}
		public String getName() {
			return "silver:compiler:extension:do_notation:bindDoBinding";
		}
		public common.RTTIManager.Nonterminalton<silver.compiler.extension.do_notation.NDoBinding> getNonterminalton() {
			return silver.compiler.extension.do_notation.NDoBinding.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:extension:do_notation:DoBinding ::= silver:compiler:definition:core:Name silver:compiler:extension:do_notation:LArrow_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
		}
		public int getChildCount() {
			return 4;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}
	/**
	 * Returns the single shared Prodleton instance created below.
	 */
	public common.RTTIManager.Prodleton<PbindDoBinding> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PbindDoBinding> prodleton = new Prodleton();
	/**
	 * Shared factory instance used to build this production from a child array.
	 */
	public static final common.NodeFactory<silver.compiler.extension.do_notation.NDoBinding> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.extension.do_notation.NDoBinding> {
		/**
		 * Uses the context to make a fresh construction origin and reads children[0] through
		 * children[3]; annotations are ignored.
		 */
		public final PbindDoBinding invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PbindDoBinding(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		public final common.AppTypeRep getType() {
			// Curried function type taking Name, LArrow_t, Expr and Semi_t in child order and
			// yielding DoBinding.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:extension:do_notation:LArrow_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"));
		}
		public final String toString() {
			return "silver:compiler:extension:do_notation:bindDoBinding";
		}
	}
}
