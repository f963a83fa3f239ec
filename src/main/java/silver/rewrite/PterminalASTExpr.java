/*
 * Represents an ASTExpr node built from a terminal name string and two ASTExpr children, `lexeme`
 * and `location`. Children are stored as given, possibly as unevaluated thunks, and the typed
 * getters force and cache them. Static tables sized from Init counts hold the attribute
 * definitions, and `initProductionAttributeDefinitions` fills two of them: a `pp` document of the
 * form terminal(name, lexeme, location), and a `value` that reifies the children's values into a
 * String and a Location to build a `PterminalAST`. The nested `Prodleton` rebuilds nodes from
 * reflected ASTs or from raw child arrays. The nested `Factory` constructs nodes from a caller's
 * origin context.
 */
package silver.rewrite;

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
import common.PatternLazy;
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

import silver.core.NAST;
import silver.core.NEither;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Pright;
import silver.core.PterminalAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;
import silver.reflect.Preify;

public final class PterminalASTExpr extends NASTExpr {
	
	
	/**
	 * Main constructor, to which every other constructor delegates. Each child may be a ready
	 * value or a lazy thunk, and it is stored untouched until a getter forces it.
	 */
	public PterminalASTExpr(final NOriginInfo origin, final boolean isUnique, final Object c_terminalName, final Object c_lexeme, final Object c_location) {
		super(origin, isUnique);
		
		this.child_terminalName = c_terminalName;
		this.child_lexeme = c_lexeme;
		this.child_location = c_location;
	}
	/**
	 * Delegates with `isUnique` set to false, keeping the given origin.
	 */
	public PterminalASTExpr(
		final NOriginInfo origin,
		final Object c_terminalName, final Object c_lexeme, final Object c_location
	) {
		this(origin, false, c_terminalName, c_lexeme, c_location);
	}
	/**
	 * Delegates with a null origin, so the node records no origin information.
	 */
	public PterminalASTExpr(
		final boolean isUnique, final Object c_terminalName, final Object c_lexeme, final Object c_location
	) {
		this(null, isUnique, c_terminalName, c_lexeme, c_location);
	}
	/**
	 * Delegates with both defaults, a null origin and `isUnique` false.
	 */
	public PterminalASTExpr(
		final Object c_terminalName, final Object c_lexeme, final Object c_location
	) {
		this(null, c_terminalName, c_lexeme, c_location);
	}

	/**
	 * <p> Child indices.
	 * </p>
	 */
	public static final int i_terminalName = 0,
		i_lexeme = 1,
		i_location = 2;

	/**
	 * <p> Child names repository. Provides access to a name for a child provided only an index.
	 * </p>
	 */
	public static final String[] childNames = new String[]{
		"terminalName",
		"lexeme",
		"location"
	};
	/**
	 * Entry 0 is null because `terminalName` is a String rather than a nonterminal, which matches
	 * `isChildDecorable` returning false for index 0.
	 */
	public static final String[] childTypes = new String[]{
	/* 0: terminalName */ null,
	/* 1: lexeme */ "silver:rewrite:ASTExpr",
	/* 2: location */ "silver:rewrite:ASTExpr"
	};

	/**
	 * Sizes every per-local table below, so all of them share one index space.
	 */
	public static final int
		num_local_attrs = Init.count_local__ON__silver_rewrite_terminalASTExpr;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * <p> Synthesized attribute vtable.
	 * @see common.Lazy
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer array holds one slot per child. Only slots 1 and 2 get inner arrays, so
	 * `getChildInheritedAttributes(0)` returns null because the String child takes no inherited
	 * attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	static {
		// Each inner array is sized by `num_inh_attrs`, so an inherited attribute's global index
		// addresses its slot directly.
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[num_inh_attrs];
	}

	/**
	 * <p> Local attribute vtable.
	 * </p>
	 * @see #localAttributes
	 * @see common.Lazy
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];


	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * <p> Forward inherited attribute vtable.
	 * @see #forwardInheritedAttributes
	 * @see common.Lazy
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	/**
	 * <p> Whether each local attribute is the forward.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Holds one entry per child, and all three are -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,
	-1,
	-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the forced value or the thunk passed to the constructor. The matching getter
	 * overwrites the field with the forced value.
	 */
	private Object child_terminalName;
	private Object child_lexeme;
	private Object child_location;

	public final StringCatter getChild_terminalName() {
		// `Util.demand` forces a thunk if one is stored, and writing the result back means later
		// calls skip evaluation. A value of another type fails at this cast.
		StringCatter result = (StringCatter)Util.demand(child_terminalName);
		child_terminalName = result;
		return result;
	}

	public final NASTExpr getChild_lexeme() {
		// Same force-and-cache pattern as `terminalName`, expecting an ASTExpr node.
		NASTExpr result = (NASTExpr)Util.demand(child_lexeme);
		child_lexeme = result;
		return result;
	}

	public final NASTExpr getChild_location() {
		// Same force-and-cache pattern, expecting an ASTExpr node for the location child.
		NASTExpr result = (NASTExpr)Util.demand(child_location);
		child_location = result;
		return result;
	}


	/**
	 * Copies the node with new annotations. This production declares none, so only a null or empty
	 * array is accepted. The copy reuses the raw child fields, so nothing is forced, and it goes
	 * through the constructor that sets `isUnique` to false.
	 */
	public final PterminalASTExpr updateAnnos(final Object[] newAnnos) {
		assert(!isUnique);

		// A null array means nothing to update, so the same instance is returned.
		if (newAnnos == null) {
			return this;
		}

		assert(newAnnos.length == 0);

		return new PterminalASTExpr(origin, child_terminalName, child_lexeme, child_location);
	}

	@Override()
	public String getNameOfChild(int index) {
		
		// Any index outside 0 to 2 falls through and returns null.
		switch (index) {
			case 0: {
				return "terminalName";
			}
			case 1: {
				return "lexeme";
			}
			case 2: {
				return "location";
			}
		}
		return null;
	}

	@Override()
	public boolean isChildDecorable(int index) {
		
		// Only the two ASTExpr children can be decorated. The String at index 0 and any
		// out-of-range index give false.
		switch (index) {
			case 0: {
				return false;
			}
			case 1: {
				return true;
			}
			case 2: {
				return true;
			}
		}
		return false;
	}
	
	@Override()
	public Object getChild(int index) {
		
		// Forces the child through its getter, unlike `getChildLazy`, which returns the stored
		// object as-is.
		switch (index) {
			case 0: {
				return getChild_terminalName();
			}
			case 1: {
				return getChild_lexeme();
			}
			case 2: {
				return getChild_location();
			}
		}
		return null;
	}

	public Object getChildLazy(int index) {
		
		switch (index) {
			case 0: {
				return child_terminalName;
			}
			case 1: {
				return child_lexeme;
			}
			case 2: {
				return child_location;
			}
		}
		return null;
	}

	public Lazy getChildDecSite(int index) {
		
		// No child has a decoration site, so every index returns null.
		switch (index) {

		}
		return null;
	}
	
	public final int getNumberOfChildren() {
		return 3;
	}
	
	public Lazy getSynthesized(int index) {
		// The index is not checked here, so a value outside the table's size throws
		// `ArrayIndexOutOfBoundsException`.
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(int index) {
		return localInheritedAttributes[index];
	}

	public Lazy[] getChildInheritedAttributes(int index) {
		return childInheritedAttributes[index];
	}

	@Override()
	public Node evalUndecorate(DecoratedNode context) {
		// Keeps the name as stored and takes the undecorated forms of children 1 and 2 lazily from
		// the decorated context. The origin is carried over unchanged.
		return new PterminalASTExpr(origin, child_terminalName, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
	}
	
	@Override()
	public boolean hasForward() {
		// Because this returns false, `evalForward` is not expected to be reached, and it throws
		// if it is.
		return false;
	}
	
	@Override()
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:terminalASTExpr erroneously claimed to forward");
	}
	
	@Override()
	public Lazy[] getForwardInheritedAttributes() {
		return PterminalASTExpr.forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(int index) {
		return PterminalASTExpr.localIsForward[index];
	}

	public boolean isLocalDecorable(int index) {
		return localDecorable[index];
	}
	
	public Lazy getLocal(int index) {
		return localAttributes[index];
	}
	
	public Lazy getLocalDecSite(int index) {
		return localDecSites[index];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "silver:rewrite:terminalASTExpr";
	}
	
	public final TypeRep getType() {
		// Builds a new `BaseTypeRep` on every call rather than caching one.
		return new BaseTypeRep("silver:rewrite:ASTExpr");
	}
	
	/**
	 * Makes a deep copy whose origin info points at this node. When a redex is given, the origin
	 * also records the redex and its notes. Both ASTExpr children are forced and duplicated
	 * recursively with a null redex, so only the top copy names the redex. The name string is
	 * shared, not copied.
	 */
	@Override()
	public NASTExpr duplicate(Node redex, ConsCell redexNotes) {

		NOriginInfo oi = (redex != null?
			new PoriginAndRedexOriginInfo(this, redex, redexNotes, true, redexNotes,
				OriginsUtil.SET_AT_NEW_OIT) : 
			new PoriginOriginInfo(this, true, redexNotes, OriginsUtil.SET_AT_NEW_OIT));

		return new PterminalASTExpr(oi, this.isUnique, this.child_terminalName, (NASTExpr)this.getChild_lexeme().duplicate(null,redexNotes), (NASTExpr)this.getChild_location().duplicate(null,redexNotes));
	}
	
	@Override()
	public NASTExpr updateOriginInfo(NOriginInfo newOriginInfo) {
		// Swaps only the origin info. The children are passed unforced and `isUnique` is kept.
		return new PterminalASTExpr(newOriginInfo, this.isUnique, this.child_terminalName, this.child_lexeme, this.child_location);
	}

	public static final RTTIManager.Prodleton<PterminalASTExpr> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PterminalASTExpr> getProdleton() { return prodleton; }
	
	/**
	 * Runtime type information for this production, used by reflection to rebuild nodes and to
	 * report the production's names, types and child counts.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PterminalASTExpr> {
		
		@Override()
		public PterminalASTExpr reify(final NAST origAST, final ConsCell refs, final TypeRep _rTy, final NAST[] _childASTs, final String[] _annoNames, final NAST[] _annoASTs) {
			assert(_annoNames.length == _annoASTs.length);
			Object c_terminalName = null;
			Object c_lexeme = null;
			Object c_location = null;

			TypeRep _ty = new BaseTypeRep("silver:rewrite:ASTExpr");
			
			// Fails when the requested type `_rTy` cannot unify with ASTExpr.
			if (!TypeRep.unify(_rTy, _ty))
				throw new SilverError("reify is constructing " + _rTy.toString() + ", but found " + _ty.toString() + " production silver:rewrite:terminalASTExpr AST.");
			
			if (_childASTs.length != 3)
				throw new SilverError("Production silver:rewrite:terminalASTExpr expected 3 child(ren), but got " + _childASTs.length + ".");

			String[] _expectedAnnoNames = new String[]{};
			
			// The expected list is empty, so an AST carrying any annotation name is rejected.
			if (!Arrays.equals(_annoNames, _expectedAnnoNames))
				throw new SilverError("Production silver:rewrite:terminalASTExpr expected " + common.Util.namesToString(_expectedAnnoNames, "no") + " annotation(s), but got " +  common.Util.namesToString(_annoNames, "none") + ".");
			

			
			// A failure in a child is rethrown with the production name, the child name, the total
			// of 3 children and the failing index, so the error shows which child broke.
			try {
	// The name child is rebuilt as a plain String, not as a node.
	c_terminalName = Reflection.reify(refs, new BaseTypeRep("String"), _childASTs[0]);
			} catch (SilverException silver_e) {
				throw new ChildReifyTraceException("silver:rewrite:terminalASTExpr", "terminalName", 3, 0, silver_e);
			}
			try {
	c_lexeme = Reflection.reify(refs, new BaseTypeRep("silver:rewrite:ASTExpr"), _childASTs[1]);
			} catch (SilverException silver_e) {
				throw new ChildReifyTraceException("silver:rewrite:terminalASTExpr", "lexeme", 3, 1, silver_e);
			}
			try {
	c_location = Reflection.reify(refs, new BaseTypeRep("silver:rewrite:ASTExpr"), _childASTs[2]);
			} catch (SilverException silver_e) {
				throw new ChildReifyTraceException("silver:rewrite:terminalASTExpr", "location", 3, 2, silver_e);
			}

			// The new node's origin points at the source AST and is marked as coming from
			// reification.
			return new PterminalASTExpr(new PoriginOriginInfo(origAST, true, refs, OriginsUtil.SET_FROM_REIFICATION_OIT),  c_terminalName, c_lexeme, c_location);
		}
		
		@Override()
		public PterminalASTExpr constructDirect(Object[] cs, Object[] annos)
		{
			// Reads the first three entries of `cs` in child order, and a shorter array throws.
			// `annos` is ignored because there are no annotations. The node gets no origin and
			// `isUnique` is false.
			int _i = 0;
			Object c_terminalName = cs[_i]; _i++;
			Object c_lexeme = cs[_i]; _i++;
			Object c_location = cs[_i]; _i++;
			_i = 0;
			return new PterminalASTExpr(c_terminalName, c_lexeme, c_location);
		}

		@Override()
		public String getName() {
			return "silver:rewrite:terminalASTExpr";
		}

		@Override()
		public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}

		@Override()
		public String getTypeUnparse() {
			// Lists the child types in order, String then ASTExpr then ASTExpr, followed by the
			// ASTExpr result. This matches `childTypes` and `Factory.getType`.
			return "(silver:rewrite:ASTExpr ::= String silver:rewrite:ASTExpr silver:rewrite:ASTExpr)";
		}

		@Override()
		public int getChildCount() {
			return 3;
		}

		@Override()
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() { return occurs_inh; }

		@Override()
		public String[] getChildNames() { return childNames; }
		@Override()
		public String[] getChildTypes() { return childTypes; }

		@Override()
		public Lazy[][] getChildInheritedAttributes() {
			return PterminalASTExpr.childInheritedAttributes;
		}

		
	}
	

	/**
	 * Stores the two synthesized equations in their shared table slots. This must run before
	 * either attribute is demanded on a decorated node of this production, or the slots are still
	 * null.
	 */
	static void initProductionAttributeDefinitions() {
		
		// Builds the document as nested `Pcat`s: "terminal(", the name, ", ", the lexeme child's
		// pp, ", ", the location child's pp, and ")". Each inner part is a thunk, so a child's pp
		// is computed only when the document is used.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy(){
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("terminal(")), new Thunk(new Thunk.Evaluable<Object>(){
					@Override
					public final Object eval(){
						// The raw name string is taken unforced as child 0, wrapped in a text
						// document and passed through the Show instance's `pp` for Document.
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{new Ptext(false, context.childAsIsLazy(0))}, null);
					}
				})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(", ")), new Thunk(new Thunk.Evaluable<Object>(){
					@Override
					public final Object eval(){
						// Demands `pp` from decorated child 1 lazily and shows it the same way as
						// the name.
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
					}
				})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(", ")), new Thunk(new Thunk.Evaluable<Object>(){
					@Override
					public final Object eval(){
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
					}
				})), new Ptext(false, new StringCatter(")")))));
			}

			@Override
			public final NLocation getSourceLocation() {
				// Gives a fixed source span for this equation, used when reporting where the
				// attribute was defined.
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"),Integer.valueOf(82), Integer.valueOf(2), Integer.valueOf(82), Integer.valueOf(77), Integer.valueOf(1932), Integer.valueOf(2007));
			}
		};

		

		
		// Reifies the lexeme child's `value` as a String and the location child's `value` as a
		// Location. When both come back as Right, it builds a `PterminalAST` from the name, the
		// string and the location. Otherwise the result is an error with the message "Invalid
		// values to terminal constructor".
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy(){
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
					@Override
					public final NAST eval(){
						// reified lexeme, expected to be a String
						final Thunk<NEither> __SV_LOCAL_775___match_expr_770 = new Thunk<NEither>(
							new Thunk.Evaluable<NEither>(){
								@Override
								public final NEither eval(){
									// Reification returns an Either, which is Right on success. It
									// is wrapped in a thunk and forced only when the outer match
									// runs.
									return Preify.invoke(new OriginContext(context.getNode(), null), new BaseTypeRep("String"), context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
								}
							});
						return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
							@Override
							public final NAST eval(){
								// reified location, expected to be a Location
								final Thunk<NEither> __SV_LOCAL_773___match_expr_774 = new Thunk<NEither>(
									new Thunk.Evaluable<NEither>(){
										@Override
										public final NEither eval(){
											// Same reification for the location child against
											// `silver:core:Location`. It is forced only if the
											// lexeme match succeeds first.
											return Preify.invoke(new OriginContext(context.getNode(), null), new BaseTypeRep("silver:core:Location"), context.childDecoratedSynthesizedLazy(2, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
										}
									});
								return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
									@Override
									public final NAST eval(){
										// The outer match's failure path. When evaluated, it
										// raises an error with the message "Invalid values to
										// terminal constructor". Inner failures chain back to this
										// thunk, so both kinds of mismatch report the same
										// message.
										final Thunk<NAST> __SV_LOCAL_771___match_fail_772 = new Thunk<NAST>(
											new Thunk.Evaluable<NAST>(){
												@Override
												public final NAST eval(){
													return new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
														@Override
														public final NAST eval(){
															final Thunk<NAST> __SV_LOCAL_783___match_fail_784 = new Thunk<NAST>(
																new Thunk.Evaluable<NAST>(){
																	@Override
																	public final NAST eval(){
																		return (NAST)Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:84:4\n"));
																	}
																});
															return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
																@Override
																public final NAST eval(){
																	final Thunk<NAST> __SV_LOCAL_786___match_fail_785 = new Thunk<NAST>(
																		new Thunk.Evaluable<NAST>(){
																			@Override
																			public final NAST eval(){
																				return __SV_LOCAL_783___match_fail_784.eval();
																			}
																		});
																	return (NAST)Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Invalid values to terminal constructor"));
																}
															}).eval();
														}
													}).eval();
												}
											});
										// Runs the outer match on the reified lexeme. The
										// scrutinee thunk is forced here, at the end of this
										// expression.
										return new PatternLazy<NEither, NAST>(){
											@Override
											public final NAST eval(final DecoratedNode context, final NEither scrutineeIter){
												NEither scrutineeNode = scrutineeIter;
												// Only a Right continues. Any other result goes to
												// the failure at the bottom of this method.
												if ((scrutineeNode instanceof Pright)) {
													
													final Thunk<StringCatter> __SV_LOCAL___pv787___sv_pv_788_l = new Thunk<StringCatter>(
														new Thunk.Evaluable<StringCatter>(){
															@Override
															public final StringCatter eval(){
																// The Right's payload is cast to `StringCatter`
																// lazily, only when the new node's lexeme is read.
																return (StringCatter)((Pright)scrutineeNode).getChild_value();
															}
														});
													
													return new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
														@Override
														public final NAST eval(){
															final Thunk<NAST> __SV_LOCAL_790___match_fail_789 = new Thunk<NAST>(
																new Thunk.Evaluable<NAST>(){
																	@Override
																	public final NAST eval(){
																		return __SV_LOCAL_771___match_fail_772.eval();
																	}
																});
															return new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
																@Override
																public final NAST eval(){
																	final Thunk<NAST> __SV_LOCAL_791___match_fail_792 = new Thunk<NAST>(
																		new Thunk.Evaluable<NAST>(){
																			@Override
																			public final NAST eval(){
																				return __SV_LOCAL_790___match_fail_789.eval();
																			}
																		});
																	// The inner match on the reified location, reached
																	// only after the lexeme matched.
																	return new PatternLazy<NEither, NAST>(){
																		@Override
																		public final NAST eval(final DecoratedNode context, final NEither scrutineeIter){
																			NEither scrutineeNode = scrutineeIter;
																			if ((scrutineeNode instanceof Pright)) {
																				
																				final Thunk<NLocation> __SV_LOCAL___pv793___sv_pv_794_l1 = new Thunk<NLocation>(
																					new Thunk.Evaluable<NLocation>(){
																						@Override
																						public final NLocation eval(){
																							// The Right's payload is cast to `NLocation` lazily,
																							// only when the new node's location is read.
																							return (NLocation)((Pright)scrutineeNode).getChild_value();
																						}
																					});
																				
																				return new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
																					@Override
																					public final NAST eval(){
																						new Thunk<NAST>(
																							new Thunk.Evaluable<NAST>(){
																								@Override
																								public final NAST eval(){
																									return __SV_LOCAL_791___match_fail_792.eval();
																								}
																							});
																						return new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
																							@Override
																							public final NAST eval(){
																								final Thunk<NLocation> __SV_LOCAL_797_l1 = new Thunk<NLocation>(
																									new Thunk.Evaluable<NLocation>(){
																										@Override
																										public final NLocation eval(){
																											return __SV_LOCAL___pv793___sv_pv_794_l1.eval();
																										}
																									});
																								return new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
																									@Override
																									public final NAST eval(){
																										final Thunk<StringCatter> __SV_LOCAL_798_l = new Thunk<StringCatter>(
																											new Thunk.Evaluable<StringCatter>(){
																												@Override
																												public final StringCatter eval(){
																													return __SV_LOCAL___pv787___sv_pv_788_l.eval();
																												}
																											});
																										// Creates a new construction origin tied to this
																										// node. The name is passed as the raw child 0, still
																										// unforced, and the lexeme and location go in as
																										// thunks.
																										return (NAST)new PterminalAST(
																											new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																											false, context.childAsIsLazy(0), __SV_LOCAL_798_l, __SV_LOCAL_797_l1
																											);
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																			// A failed location match passes through 791 and 790
																			// to the shared failure in 771.
																			return __SV_LOCAL_791___match_fail_792.eval();
																		}
																	}.eval(context, __SV_LOCAL_773___match_expr_774.eval());
																}
															}).eval();
														}
													}).eval();
												}
												// A lexeme that did not reify to Right ends here
												// with the shared failure.
												return __SV_LOCAL_771___match_fail_772.eval();
											}
										}.eval(context, __SV_LOCAL_775___match_expr_770.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"),Integer.valueOf(83), Integer.valueOf(2), Integer.valueOf(87), Integer.valueOf(8), Integer.valueOf(2010), Integer.valueOf(2209));
			}
		};

		
	}

	
	/**
	 * A single shared factory instance. It holds no state, so sharing it is fine.
	 */
	public static final NodeFactory<NASTExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NASTExpr> {
		public Factory() {}

		@Override()
		public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads children by index 0 to 2 and ignores `annotations`. The origin is made from
			// the caller's context, and `isUnique` is false.
			return new PterminalASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override()
		public final AppTypeRep getType() {
			// Curried form of the production's type: a 3-argument function with no named
			// parameters, taking a String and two ASTExprs and returning an ASTExpr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
		}

		@Override()
		public final String toString() {
			return "silver:rewrite:terminalASTExpr";
		}
	}

	

}
