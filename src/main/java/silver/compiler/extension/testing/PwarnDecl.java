/*
 * Defines a declaration node of type AGDcl built from five children: a keyword token, a string
 * literal token, a left brace, a nested AGDcls list and a right brace. The node forwards to the
 * nested list converted into a single AGDcl, so attributes it does not define come from that
 * forward. It defines only unparse and the base of the errors collection. The errors base strips
 * the first and last character from the string lexeme and asks PcontainsMessage whether the
 * forward's errors hold a message with that text; if none does, it adds a located error in front
 * of the forward's errors. The attribute tables are static, so every instance shares them, and
 * initProductionAttributeDefinitions fills them. Factory builds nodes from positional children,
 * and Prodleton builds them from reified ASTs.
 */
package silver.compiler.extension.testing;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NAGDcls;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TString_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;

public final class PwarnDecl extends NAGDcl {
	/**
	 * Child positions used by getChild, getChildLazy, isChildDecorable and the context calls such
	 * as childAsIs(1) and childDecoratedLazy(3); they must stay in step with the switch tables and
	 * the constructor argument order.
	 */
	public static final int i__G_4 = 0;
	public static final int i_s = 1;
	public static final int i__G_2 = 2;
	public static final int i_ags = 3;
	public static final int i__G_0 = 4;
	public static final String[] childNames = {"_G_4","s","_G_2","ags","_G_0"};
	/**
	 * Only the ags slot names a nonterminal type, which matches index 3 being the only child that
	 * isChildDecorable reports as true.
	 */
	public static final String[] childTypes = {null,null,null,"silver:compiler:definition:core:AGDcls",null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_testing_warnDecl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One lazy slot per synthesized attribute of the nonterminal, indexed by the Init constants;
	 * slots this class never fills stay null here.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Five rows, one per child, but only the ags row is allocated in the static block; the token
	 * rows stay null because tokens are never decorated.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every entry is -1, one per child.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child slot first holds whatever the constructor received, which may be an unevaluated
	 * thunk; the typed getters overwrite it with the demanded value so later reads skip
	 * re-evaluation.
	 */
	private Object child_warnKwd;
	private Object child_s;
	private Object child_lcurly;
	private Object child_ags;
	private Object child_rcurly;
	
	static {
		// Sized by NAGDcls.num_inh_attrs so the decorated ags child can hold one lazy equation per
		// inherited attribute of its own type.
		childInheritedAttributes[i_ags] = new common.Lazy[NAGDcls.num_inh_attrs];
	}
	
	/**
	 * Primary constructor that every other constructor, duplicate, updateOriginInfo and the
	 * factories funnel into; it stores children as given without forcing them.
	 */
	public PwarnDecl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_warnKwd, final Object c_s, final Object c_lcurly, final Object c_ags, final Object c_rcurly) {
		super(origin, isUniqueInvocation);
		child_warnKwd = c_warnKwd;
		child_s = c_s;
		child_lcurly = c_lcurly;
		child_ags = c_ags;
		child_rcurly = c_rcurly;
	}
	
	/**
	 * Convenience form that marks the node as not unique.
	 */
	public PwarnDecl(final NOriginInfo origin, final Object c_warnKwd, final Object c_s, final Object c_lcurly, final Object c_ags, final Object c_rcurly) {
		this(origin, false, c_warnKwd, c_s, c_lcurly, c_ags, c_rcurly);
	}
	
	/**
	 * Convenience form with a null origin.
	 */
	public PwarnDecl(final boolean isUniqueInvocation, final Object c_warnKwd, final Object c_s, final Object c_lcurly, final Object c_ags, final Object c_rcurly) {
		this(null, isUniqueInvocation, c_warnKwd, c_s, c_lcurly, c_ags, c_rcurly);
	}
	
	/**
	 * Convenience form with a null origin and isUnique false, used by evalUndecorate and
	 * constructDirect.
	 */
	public PwarnDecl(final Object c_warnKwd, final Object c_s, final Object c_lcurly, final Object c_ags, final Object c_rcurly) {
		this(null, c_warnKwd, c_s, c_lcurly, c_ags, c_rcurly);
	}
	
	public final TWarnCode_kwd getChild__G_4() {
		// demand forces a thunk if the slot still holds one; the cast fails with
		// ClassCastException if the child has another type.
		final TWarnCode_kwd result = (TWarnCode_kwd)common.Util.demand(child_warnKwd);
		child_warnKwd = result;
		return result;
	}
	
	public final TString_t getChild_s() {
		final TString_t result = (TString_t)common.Util.demand(child_s);
		child_s = result;
		return result;
	}
	
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t)common.Util.demand(child_lcurly);
		child_lcurly = result;
		return result;
	}
	
	public final NAGDcls getChild_ags() {
		final NAGDcls result = (NAGDcls)common.Util.demand(child_ags);
		child_ags = result;
		return result;
	}
	
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t)common.Util.demand(child_rcurly);
		child_rcurly = result;
		return result;
	}
	
	/**
	 * Returns this when no annotations are supplied; since the production has none, any non-null
	 * array must be empty, and a copy keeping origin and lazy children is returned with isUnique
	 * false.
	 */
	@Override
	public final PwarnDecl updateAnnos(final Object[] annos) {
		assert !isUnique;
		
		if (annos == null) return this;
		
		assert annos.length == 0;
		return new PwarnDecl(origin, child_warnKwd, child_s, child_lcurly, child_ags, child_rcurly);
		
	}
	
	@Override
	public String getNameOfChild(int index) {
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
	 * Only index 3 can be decorated; the keyword, string and brace children are terminals.
	 */
	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return true;
		case 4: return false;
		default: return false;
		}
	}
	
	/**
	 * Forces and caches the child through its typed getter; out-of-range indexes yield null rather
	 * than throwing.
	 */
	@Override
	public Object getChild(int index) {
		switch(index) {
			case 0: return getChild__G_4();
			case 1: return getChild_s();
			case 2: return getChild__G_2();
			case 3: return getChild_ags();
			case 4: return getChild__G_0();
			default: return null;
		}
	}
	
	/**
	 * Returns the raw slot without forcing it, so it may hand back an unevaluated thunk.
	 */
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			case 0: return child_warnKwd;
			case 1: return child_s;
			case 2: return child_lcurly;
			case 3: return child_ags;
			case 4: return child_rcurly;
			default: return null;
		}
	}
	
	/**
	 * Has no case but default, so every index yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 5;
	}
	
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Rebuilds the node with the undecorated form of the ags child taken from the context; the
	 * terminal children are reused as stored.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PwarnDecl(origin, child_warnKwd, child_s, child_lcurly, context.childUndecoratedLazy(3), child_rcurly);
	}
	
	@Override
	public boolean hasForward() {
		return true;
	}
	
	/**
	 * Takes the decorated ags child, converts it back to an undecorated node within this node's
	 * origin context, wraps it with PmakeAppendAGDclOfAGDcls, and duplicates the result so its
	 * origin records this node as the forwarding source.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
	{
		return (common.Node)silver.compiler.definition.core.PmakeAppendAGDclOfAGDcls.invoke(new common.OriginContext(context.getNode(), null), common.Thunk.transformUndecorate(context.childDecoratedLazy(3), new common.OriginContext(context.getNode(), null))).duplicateForForwarding(context.getNode(), "WrongCode.sv:45:14");
		}
	}
	
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	
	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return PwarnDecl.factory.toString();
	}
	
	/**
	 * Builds origin info that includes the redex only when one is given, then copies the node.
	 * Only the ags child is duplicated deeply, with a null redex and the same notes; the token
	 * children are shared, and getChild_ags forces the list first.
	 */
	public NAGDcl duplicate(common.Node redex, common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null)
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new silver.core.PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PwarnDecl(oi, this.isUnique, 
			this.child_warnKwd
			, this.child_s
			, this.child_lcurly
			, this.getChild_ags().duplicate(null, notes)
			, this.child_rcurly
		);
	}
	
	/**
	 * Swaps in the given origin info while keeping every child slot as stored, so no child is
	 * forced.
	 */
	public NAGDcl updateOriginInfo(NOriginInfo oi)
	{
		return new PwarnDecl(oi, this.isUnique, 
			this.child_warnKwd
			, this.child_s
			, this.child_lcurly
			, this.child_ags
			, this.child_rcurly
		);
	}
	
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AGDcl"); }
	
	/**
	 * Must run before any instance is decorated, because the static tables read by getSynthesized
	 * are empty until these assignments happen.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse concatenates the pieces with no separators, each later piece deferred in a
		// thunk. For example, a lexeme "x" with quotes and a list unparsing to A gives
		// warnCode"x"{A}.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new StringCatter("warnCode"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{((TString_t)context.childAsIs(1)).lexeme, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new StringCatter("{"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										// The nested list's own unparse is fetched lazily from the
										// decorated child 3.
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcls), new StringCatter("}")}, null);
									}
								})}, null);
							}
						})}, null);
					}
				})}, null);
			}
			// Fixed source span reported for this equation, independent of the node being
			// decorated.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), 36, 2, 36, 68, 1430, 1496);
			}
		};
		// Creates the errors collection only when the slot is empty, so an existing collection
		// object and its contributions are kept; setBase below needs this slot to be non-null.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null){
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		
		// Reports an error unless the forwarded errors contain a warning with the quoted text.
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			// Yields an empty list when a matching message is found, and otherwise one new error
			// followed by all of the forward's errors.
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return !PcontainsMessage.invoke(
					new common.OriginContext(context.getNode(), null), 
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							// Drops the first and last character of the lexeme. For a
							// five-character lexeme "abc" with its quotes, the length is 5 and the
							// call is substring(1, 4), giving abc.
							return silver.core.Psubstring.invoke(
								new common.OriginContext(context.getNode(), null), 
								1, 
								new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return ((Integer)new silver.core.Isilver_core_Length_String().getMember_length().invoke(
											new common.OriginContext(context.getNode(), null), 
											new Object[]{((TString_t)context.childAsIs(1)).lexeme}, 
											null)).intValue()-1;
									}
								}), 
							((TString_t)context.childAsIs(1)).lexeme);
						}
					}), 
				1, 
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The forward's errors are computed on demand, so the forward is decorated
						// only when PcontainsMessage reads this thunk.
						return context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
					}
				})).booleanValue() ? ((common.NodeFactory<common.ConsCell>)common.Util.<common.NodeFactory<common.ConsCell>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												// The error is located from this node's origin
												// through the decoration context.
												return silver.langutil.PerrFromOrigin.invoke(
													new common.OriginContext(context.getNode(), null), 
													context, 
													new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														public final Object eval() {
															return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new StringCatter("Warn code did not raise a warning containing "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														public final Object eval() {
															return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{((TString_t)context.childAsIs(1)).lexeme, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														public final Object eval() {
														return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new StringCatter(". Bubbling up errors from lines "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														public final Object eval() {
														return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														public final Object eval() {
														// Line number of the left brace token's location,
														// converted to text.
														return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[]{((Integer) ((silver.core.NLocation) ((TLCurly_t)context.childAsIs(2)).location).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location))}, null);
														}
														}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														public final Object eval() {
														return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new StringCatter(" to "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														public final Object eval() {
														// Line number of the right brace token's location,
														// converted to text.
														return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[]{((Integer) ((silver.core.NLocation) ((TRCurly_t)context.childAsIs(4)).location).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location))}, null);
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
													})
												);
											}
										}), common.ConsCell.nil), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Evaluates the forward's errors a second time in a separate
									// thunk from the one used for the check.
									return context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
								}
							})}, null): common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), 40, 2, 43, 12, 1689, 2004);
			}
		});
	}
	
	/**
	 * Positional constructor used where the production is invoked as a function value; children[0]
	 * to children[4] must follow the constructor order.
	 */
	public static final class Factory extends common.NodeFactory<NAGDcl> {
		public Factory() { super(); }
		
		@Override
		public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, isUnique is false and annotations are
			// ignored.
			return new PwarnDecl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried type: five arrows from the five child types in order, ending in AGDcl.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:compiler:extension:testing:WarnCode_kwd")), new BaseTypeRep("silver:compiler:definition:core:String_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcls")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		
		@Override
		public final String toString() {
			// Qualified production name; getName in both this class and Prodleton returns it.
			return "silver:compiler:extension:testing:warnDecl";
		}
	}
	
	public static final NodeFactory<NAGDcl> factory = new Factory();
	
	public static final RTTIManager.Prodleton<PwarnDecl> prodleton = new Prodleton();
	
	public static final class Prodleton extends common.RTTIManager.Prodleton<PwarnDecl> {
		public Prodleton() { super(); }
		
		/**
		 * Rebuilds a node from an AST. It first checks that the requested type unifies with AGDcl,
		 * that exactly five children are given and that no annotations are present. It then
		 * reifies each child against its expected type.
		 */
		public PwarnDecl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:testing:warnDecl" + " AST.");
			}
			
			if (childASTs.length != 5) {
				throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:testing:warnDecl" + " expected " + 5 + " child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name makes this comparison fail and
			// raises a SilverError.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:testing:warnDecl" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_warnKwd;
			{
				Object reified = null;
				try {
					reified = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:testing:WarnCode_kwd"), childASTs[0]);
				} catch(common.exceptions.SilverException e) {
					// Wraps the failure with the production name, child name, child count and the
					// index of the failing child, so the error points at the child that could not
					// be rebuilt.
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:testing:warnDecl", "_G_4", 5, 0, e);
				}
				c_warnKwd = reified;
			}
			final Object c_s;
			{
				Object reified = null;
				try {
					reified = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:String_t"), childASTs[1]);
				} catch(common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:testing:warnDecl", "s", 5, 1, e);
				}
				c_s = reified;
			}
			final Object c_lcurly;
			{
				Object reified = null;
				try {
					reified = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[2]);
				} catch(common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:testing:warnDecl", "_G_2", 5, 2, e);
				}
				c_lcurly = reified;
			}
			final Object c_ags;
			{
				Object reified = null;
				try {
					reified = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:AGDcls"), childASTs[3]);
				} catch(common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:testing:warnDecl", "ags", 5, 3, e);
				}
				c_ags = reified;
			}
			final Object c_rcurly;
			{
				Object reified = null;
				try {
					reified = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[4]);
				} catch(common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:testing:warnDecl", "_G_0", 5, 4, e);
				}
				c_rcurly = reified;
			}
			
			// Origin info records the source AST and rules with the reification marker.
			return new PwarnDecl(new silver.core.PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_warnKwd, c_s, c_lcurly, c_ags, c_rcurly);
		}
		
		/**
		 * Reads the five children in constructor order and ignores annos; the node gets a null
		 * origin and isUnique false.
		 */
		public PwarnDecl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_warnKwd = children[counter];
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
			
			return new PwarnDecl(c_warnKwd, c_s, c_lcurly, c_ags, c_rcurly);
		}
		
		public String getName() {
			return PwarnDecl.factory.toString();
		}
		
		public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
			}
		
		public String getTypeUnparse() {
			// Text form of the production signature, matching the type built by Factory.getType.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:testing:WarnCode_kwd silver:compiler:definition:core:String_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:AGDcls silver:compiler:definition:core:RCurly_t)";
		}
		
		public int getChildCount() {
			return 5;
		}
		
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return PwarnDecl.occurs_inh;
		}
		
		public String[] getChildNames() {
			return PwarnDecl.childNames;
		}
		
		public String[] getChildTypes() {
			return PwarnDecl.childTypes;
		}
		
		public common.Lazy[][] getChildInheritedAttributes() {
			return PwarnDecl.childInheritedAttributes;
		}
	}
	
	@Override
	public common.RTTIManager.Prodleton<PwarnDecl> getProdleton() {
		return PwarnDecl.prodleton;
	}
	
}
