/*
 * Represents one `let name = expr;` binding inside a do block as a tree node with five children:
 * the let keyword, the name, the equals token, the expression and the semicolon. Each child field
 * holds either a ready value or a deferred one, and the getChild accessors force it on first
 * access and cache the result. Attribute equations sit in static arrays shared by all instances,
 * filled by initProductionAttributeDefinitions, and the instance methods answer attribute lookups
 * from those arrays. The Prodleton rebuilds a node from an AST with type, arity and annotation
 * checks, and the Factory builds one from an argument array. The transform equation turns the
 * binding into a let expression wrapped around the inherited transformIn value.
 */
package silver.compiler.extension.do_notation;

public final class PletDoBinding extends silver.compiler.extension.do_notation.NDoBinding {

	/**
	 * Child positions 0 to 4 follow the order of the syntax. The same indices are used by
	 * getChild, getChildLazy, getNameOfChild, childNames, childInheritedAttributes and the child
	 * order in reify and constructDirect, so they must stay in step.
	 */
	public static final int i__G_4 = 0;
	public static final int i_n = 1;
	public static final int i__G_2 = 2;
	public static final int i_e = 3;
	public static final int i__G_0 = 4;

	/**
	 * Indexed by the i_ constants above. getNameOfChild returns the same strings through its own
	 * switch, so a rename must be made in both places.
	 */
	public static final String[] childNames = {
		"_G_4",
		"n",
		"_G_2",
		"e",
		"_G_0"
	};

	/**
	 * A null entry marks a token child (keyword, equals, semicolon). Only the Name and Expr
	 * children carry a nonterminal type name.
	 */
	public static final String[] childTypes = {
		null,"silver:compiler:definition:core:Name",null,"silver:compiler:definition:core:Expr",null
	};

	/**
	 * Sizes every local-attribute table below, so all of them share one index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_letDoBinding;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * One slot per DoBinding synthesized attribute, shared by every instance. Slots for which
	 * initProductionAttributeDefinitions installs no equation stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.do_notation.NDoBinding.num_syn_attrs];

	/**
	 * One outer slot per child. Only the Name (1) and Expr (3) slots get inner arrays sized by
	 * their nonterminals' inherited-attribute counts, so the three token slots remain null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	static {
		childInheritedAttributes[i_n] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	/**
	 * Kept for the interface, since hasForward returns false and no forward is ever built from
	 * this node.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.do_notation.NDoBinding.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Holds -1 for each of the five children.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1,-1,-1,-1,-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each of these five fields holds either the child value itself or an unevaluated form of it.
	 * The matching getChild accessor overwrites the field with the forced value.
	 */
	private Object childLetKwd;
	private Object childName;
	private Object childEqual;
	private Object childExpr;
	private Object childSemi;

	/**
	 * Stores the five children without forcing or checking them. The isUniqueInvocation flag is
	 * passed on to the parent constructor.
	 */
	@SuppressWarnings("unchecked")
	public PletDoBinding(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_letKwd, final Object c_name, final Object c_equal, final Object c_expr, final Object c_semi) {
		super(origin, isUniqueInvocation);

		this.childLetKwd = c_letKwd;
		this.childName = c_name;
		this.childEqual = c_equal;
		this.childExpr = c_expr;
		this.childSemi = c_semi;
	}
	/**
	 * Shorter overloads default isUniqueInvocation to false and origin to null. The no-origin,
	 * no-flag form chains through both.
	 */
	public PletDoBinding(final silver.core.NOriginInfo origin, final Object c_letKwd, final Object c_name, final Object c_equal, final Object c_expr, final Object c_semi) {
		this(origin, false, c_letKwd, c_name, c_equal, c_expr, c_semi);
	}
	public PletDoBinding(final boolean isUniqueInvocation, final Object c_letKwd, final Object c_name, final Object c_equal, final Object c_expr, final Object c_semi) {
		this(null, isUniqueInvocation, c_letKwd, c_name, c_equal, c_expr, c_semi);
	}
	public PletDoBinding(final Object c_letKwd, final Object c_name, final Object c_equal, final Object c_expr, final Object c_semi) {
		this(null, c_letKwd, c_name, c_equal, c_expr, c_semi);
	}

	/**
	 * common.Util.demand forces the stored child, and the cast fails with ClassCastException if it
	 * is not a let keyword token. Writing the result back means later calls skip the forcing step.
	 * The four accessors below follow the same pattern.
	 */
	public final silver.compiler.modification.let_fix.TLet_kwd getChild__G_4() {
		final silver.compiler.modification.let_fix.TLet_kwd c = (silver.compiler.modification.let_fix.TLet_kwd) common.Util.demand(this.childLetKwd);
		this.childLetKwd = c;
		return c;
	}
	public final silver.compiler.definition.core.NName getChild_n() {
		final silver.compiler.definition.core.NName c = (silver.compiler.definition.core.NName) common.Util.demand(this.childName);
		this.childName = c;
		return c;
	}
	public final silver.compiler.definition.core.TEqual_t getChild__G_2() {
		final silver.compiler.definition.core.TEqual_t c = (silver.compiler.definition.core.TEqual_t) common.Util.demand(this.childEqual);
		this.childEqual = c;
		return c;
	}
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr c = (silver.compiler.definition.core.NExpr) common.Util.demand(this.childExpr);
		this.childExpr = c;
		return c;
	}
	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final silver.compiler.definition.core.TSemi_t c = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.childSemi);
		this.childSemi = c;
		return c;
	}

	/**
	 * A null annotation array returns this node unchanged. Otherwise the array must be empty,
	 * since this production has no annotations. The copy is built through the constructor that
	 * sets isUniqueInvocation to false, and it passes the children in their current, possibly
	 * unforced, form.
	 */
	@Override
	public final PletDoBinding updateAnnos(final Object[] theseAnnos) {
		assert(!this.isUnique);

		if(theseAnnos == null)
			return this;
		assert(theseAnnos.length == 0);

		return new PletDoBinding(this.origin, this.childLetKwd, this.childName, this.childEqual, this.childExpr, this.childSemi);
	}

	/**
	 * Any index outside 0 to 4 yields null rather than an exception.
	 */
	@Override
	public String getNameOfChild(final int i) {
		switch(i){
			case i__G_4: return "_G_4";
			case i_n: return "n";
			case i__G_2: return "_G_2";
			case i_e: return "e";
			case i__G_0: return "_G_0";
			default: return null;
		}
	}

	/**
	 * Only the Name and Expr children can be decorated. Tokens and out-of-range indices give
	 * false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i){
			case i__G_4: return false;
			case i_n: return true;
			case i__G_2: return false;
			case i_e: return true;
			case i__G_0: return false;
			default: return false;
		}
	}

	/**
	 * Forces the requested child through its accessor, caching it in the field. getChildLazy below
	 * returns the field as it stands, which may still be unevaluated.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i){
			case i__G_4: return this.getChild__G_4();
			case i_n: return this.getChild_n();
			case i__G_2: return this.getChild__G_2();
			case i_e: return this.getChild_e();
			case i__G_0: return this.getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i){
			case i__G_4: return this.childLetKwd;
			case i_n: return this.childName;
			case i__G_2: return this.childEqual;
			case i_e: return this.childExpr;
			case i__G_0: return this.childSemi;
			default: return null;
		}
	}

	/**
	 * There is no case label, so every index yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch(i){
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * A plain array lookup. It returns null for an attribute with no equation here, and throws
	 * ArrayIndexOutOfBoundsException for an index at or above NDoBinding.num_syn_attrs.
	 */
	@Override
	public common.Lazy getSynthesized(final int attr) {
		return synthesizedAttributes[attr];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int dcl) { return localInheritedAttributes[dcl]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int cl) { return childInheritedAttributes[cl]; }

	/**
	 * The token children are reused as stored. The Name (1) and Expr (3) children are taken from
	 * the decorated context's undecorated views, so the rebuilt node reflects those children as
	 * they stand in that context. The origin is kept.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PletDoBinding(this.origin, this.childLetKwd, context.childUndecoratedLazy(1), this.childEqual, context.childUndecoratedLazy(3), this.childSemi);
	}

	/**
	 * Paired with evalForward, which throws, so callers must check this flag first.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:do_notation:letDoBinding erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(final int dcl) { return localIsForward[dcl]; }

	@Override
	public boolean isLocalDecorable(final int dcl) { return localDecorable[dcl]; }

	/**
	 * The local tables are all sized by num_local_attrs, so an index outside that range throws.
	 */
	@Override
	public common.Lazy getLocal(final int dcl) {
		return localAttributes[dcl];
	}

	@Override
	public common.Lazy getLocalDecSite(final int dcl) {
		return localDecSites[dcl];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	/**
	 * A single shared instance that describes this production's shape for reflection and
	 * reification.
	 */
	public static final common.RTTIManager.Prodleton<PletDoBinding> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PletDoBinding> {
		public Prodleton() {}
		
		/**
		 * Three checks run in order. First, the requested type must unify with DoBinding. Second,
		 * there must be exactly five child ASTs. Third, there must be no annotation names. Each
		 * child is then reified against its expected type. A failure is rewrapped with the child
		 * name, the child count and the index, so a bad expression child reports "e", 5 and 3.
		 */
		@Override public PletDoBinding reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep ty, final silver.core.NAST[] nonterminalASTs,
			final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			final common.TypeRep theTy = new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
			if(!common.TypeRep.unify(ty, theTy)){
				throw new common.exceptions.SilverError("reify is constructing " + ty.toString() + ", but found " + theTy.toString() + " production silver:compiler:extension:do_notation:letDoBinding AST.");
			}

			if(nonterminalASTs.length != 5){
				throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:letDoBinding expected 5 child(ren), but got " + nonterminalASTs.length + ".");
			}

			// Because the expected list is empty, any supplied annotation name makes Arrays.equals
			// fail and triggers the error.
			final String[] expectedAnnotationNames = new String[] {};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)){
				throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:letDoBinding expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			final Object c_letKwd;
			try{
				c_letKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:let_fix:Let_kwd"), nonterminalASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBinding", "_G_4", 5, 0, e);
			}
			final Object c_name;
			try{
				c_name = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), nonterminalASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBinding", "n", 5, 1, e);
			}
			final Object c_equal;
			try{
				c_equal = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), nonterminalASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBinding", "_G_2", 5, 2, e);
			}
			final Object c_expr;
			try{
				c_expr = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), nonterminalASTs[3]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBinding", "e", 5, 3, e);
			}
			final Object c_semi;
			try{
				c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), nonterminalASTs[4]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBinding", "_G_0", 5, 4, e);
			}


			// The origin records the source AST and the rules, tagged as set from reification, and
			// is marked true like the other origins built here.
			return new PletDoBinding(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_letKwd, c_name, c_equal, c_expr, c_semi);
		}

		@Override
		public PletDoBinding constructDirect(final Object[] children, final Object[] annotations) {
			int inNum = 0;
			final Object c_letKwd = children[inNum]; inNum++;
			final Object c_name = children[inNum]; inNum++;
			final Object c_equal = children[inNum]; inNum++;
			final Object c_expr = children[inNum]; inNum++;
			final Object c_semi = children[inNum]; inNum++;

			inNum = 0;

			return new PletDoBinding(c_letKwd, c_name, c_equal, c_expr, c_semi);
		}

		@Override public String getName() { return "silver:compiler:extension:do_notation:letDoBinding"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.extension.do_notation.NDoBinding> getNonterminalton() { return silver.compiler.extension.do_notation.NDoBinding.nonterminalton; }

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:do_notation:DoBinding ::= silver:compiler:modification:let_fix:Let_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
		}

		/**
		 * These counts match childNames and the empty annotation list checked in reify.
		 */
		@Override public int getChildCount() { return 5; }
		@Override public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public common.RTTIManager.Prodleton<PletDoBinding> getProdleton() { return prodleton; }

	/**
	 * A shared factory used to build this production as a function value.
	 */
	public static final common.NodeFactory<silver.compiler.extension.do_notation.NDoBinding> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.extension.do_notation.NDoBinding> {
		public Factory() {}
		@Override
		public final silver.compiler.extension.do_notation.NDoBinding invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PletDoBinding(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] { }), new common.BaseTypeRep("silver:compiler:modification:let_fix:Let_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:do_notation:letDoBinding";
		}
	}

	/**
	 * With a forward, the new origin records both this node and the forward. Without one, it
	 * records only this node. The Name and Expr children are forced and duplicated under the same
	 * origin list, while the three tokens are shared as they are.
	 */
	@Override
	public silver.compiler.extension.do_notation.NDoBinding duplicate(final common.Node forward, final common.ConsCell _origin_) {
		final silver.core.NOriginInfo oi;
		if(forward != null)
			oi = new silver.core.PoriginAndRedexOriginInfo(this, forward, _origin_, true, _origin_, common.OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new silver.core.PoriginOriginInfo(this, true, _origin_, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PletDoBinding(oi, this.isUnique, this.childLetKwd, this.getChild_n().duplicate(null, _origin_), this.childEqual, this.getChild_e().duplicate(null, _origin_), this.childSemi);
	}

	/**
	 * Returns a copy that differs only in origin info. The children are passed unforced, and the
	 * isUnique flag is kept.
	 */
	@Override
	public silver.compiler.extension.do_notation.NDoBinding updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PletDoBinding(oi, this.isUnique, this.childLetKwd, this.childName, this.childEqual, this.childExpr, this.childSemi);
	}

	@Override
	public String getName() { return "silver:compiler:extension:do_notation:letDoBinding"; }

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"); }

	/**
	 * Installs this production's equations into the shared static synthesizedAttributes array.
	 * Every instance reads from that array, so any attribute lookup before this runs finds null.
	 */
	static void initProductionAttributeDefinitions() {
		// Evaluate productions' core elements
		{
			// silver:langutil:unparse
			synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new common.StringCatter(new common.StringCatter("let "), new common.StringCatter((common.StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new common.StringCatter(new common.StringCatter(" = "), new common.StringCatter((common.StringCatter)context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(";")))));
				}
				@Override
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 245, 2, 245, 52, 8065, 8115);
				}
			};


			// silver:compiler:extension:do_notation:boundVars
			if(synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] == null) {
				synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAboundVars(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding);
			}
			((common.CollectionAttribute)synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding]).addPiece(new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// Builds a tree set, ordered by the String Ord instance, from a one-element
					// list holding the Name child's name. A binding of x contributes the set {x}.
					return silver.util.treeset.PfromList.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new common.ConsCell(context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), common.ConsCell.nil));
				}
				@Override
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 246, 2, 246, 41, 8118, 8157);
				}
			});
			// silver:compiler:extension:do_notation:isApplicative
			synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return false;
				}
				@Override
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 247, 2, 247, 28, 8160, 8186);
				}
			};


			// silver:compiler:extension:do_notation:appBindings
			synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Not applicative")));
				}
				@Override
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 248, 2, 248, 45, 8189, 8232);
				}
			};
			// silver:compiler:extension:do_notation:appExprs
			synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Not applicative")));
				}
				@Override
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 249, 2, 249, 42, 8235, 8275);
				}
			};
			// silver:compiler:extension:do_notation:transform
			synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new silver.compiler.modification.let_fix.Pletp(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.modification.let_fix.PassignExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(1), new common.OriginContext(context.getNode(),null)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){ return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), ((silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){ return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){ return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}}), new silver.compiler.definition.type.syntax.PtyperepTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){ return silver.compiler.definition.type.PfreshType.invoke(new common.OriginContext(context.getNode(), null));}})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){ return new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), ((silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){ return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){ return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}}), common.Thunk.transformUndecorate(context.childDecoratedLazy(3), new common.OriginContext(context.getNode(),null))), context.contextInheritedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding));
				}
				@Override
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 251, 2, 254, 23, 8279, 8419);
				}
			};
			// silver:compiler:extension:do_notation:recBindings
			synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new common.ConsCell(new silver.core.Ppair(false, context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new silver.compiler.definition.type.syntax.PtyperepTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){ return silver.compiler.definition.type.PfreshType.invoke(new common.OriginContext(context.getNode(), null));}}))), common.ConsCell.nil);
				}
				@Override
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 256, 2, 256, 61, 8423, 8482);
				}
			};
		}
	}
}
