/*
 * Models one member definition inside an instance body (a name, an equals token, an expression and
 * a semicolon) as a node of the attribute-grammar runtime. Children are stored unforced and each
 * is forced and cached on first access. Decoration reads its equations from static per-production
 * tables, which initProductionAttributeDefinitions fills once for all nodes. Those equations look
 * up the member name, derive its type scheme and a substitution against the instance type, and
 * build the env and frame the member expression is decorated with. They also produce unparse text,
 * a full name and errors. The nested Prodleton reifies a node from an AST, and Factory builds one
 * from positional children.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.FunctionTypeRep;
import common.Node;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;

import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PoccursEnv;
import silver.compiler.definition.type.PinstContext;
import silver.compiler.definition.type.PperformContextSubstitution;
import silver.compiler.definition.type.syntax.PtransitiveSuperDefs;
import silver.compiler.definition.type.syntax.PtransitiveSuperOccursDefs;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Plookup;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Production with four children and no annotations that never forwards; the equals and semicolon
 * tokens at positions 1 and 3 are carried along but never decorated.
 */
public final class PinstanceBodyItem extends NInstanceBodyItem {
	/**
	 * Child positions used by getChild, getChildLazy and the attribute tables; equations below
	 * refer to id as child 0 and e as child 2, so these constants must stay in step with the
	 * constructor's argument order.
	 */
	public static final int i_id = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	/**
	 * Names and type names indexed by child position; the two token positions have a null type
	 * entry, which matches isChildDecorable returning false for them.
	 */
	public static final String[] childNames = {"id", "_G_2", "e", "_G_0"};
	public static final String[] childTypes = {"silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:Expr", null};
	/**
	 * Size of every local-attribute table, taken from a shared count so that the local attribute
	 * indices defined in Init fit the slots allocated here.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_instanceBodyItem;
	/**
	 * Names of local attributes by index, read by getNameOfLocalAttr; nothing in this class writes
	 * into it.
	 */
	public static final String[] occurs_local = new String[PinstanceBodyItem.num_local_attrs];
	/**
	 * Static equation tables shared by every node of this production; they start empty and are
	 * filled by initProductionAttributeDefinitions, so a lookup before that runs returns null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NInstanceBodyItem.num_syn_attrs];
	/**
	 * One inner table per child position; only the decorable children id and e get an inner array
	 * in the static block, so rows 1 and 3 stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[PinstanceBodyItem.num_local_attrs];
	/**
	 * Equations for local attributes, indexed by the local attribute constants from Init and
	 * filled in initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[PinstanceBodyItem.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PinstanceBodyItem.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PinstanceBodyItem.num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NInstanceBodyItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PinstanceBodyItem.num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PinstanceBodyItem.num_local_attrs];

	static {
		// Each row is sized to its child's inherited-attribute count so that indices such as env
		// on QName or env, frame and isRoot on Expr fit; this must run before the equations write
		// into rows 0 and 2.
		childInheritedAttributes[i_id] = new common.Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[i_e] = new common.Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Each child field first holds whatever the constructor received, possibly an unevaluated
	 * thunk, and is overwritten with the forced value the first time its getter runs.
	 */
	private Object child_id;
	private Object childEqual;
	private Object child_e;
	private Object childSemi;
	/**
	 * Main constructor; the other three delegate here, with origin defaulting to null and isUnique
	 * to false. Children are stored as given and are not forced.
	 */
	public PinstanceBodyItem(final NOriginInfo origin, final boolean isUnique, final Object c_id, final Object cEqual, final Object c_e, final Object cSemi) {
		super(origin, isUnique);
		this.child_id = c_id;
		this.childEqual = cEqual;
		this.child_e = c_e;
		this.childSemi = cSemi;
	}
	/**
	 * Convenience form with no origin and isUnique false, used by constructDirect.
	 */
	public PinstanceBodyItem(final Object c_id, final Object cEqual, final Object c_e, final Object cSemi) {
		this(null, c_id, cEqual, c_e, cSemi);
	}
	/**
	 * Keeps the given origin and sets isUnique to false; updateAnnos copies nodes through this
	 * form.
	 */
	public PinstanceBodyItem(final NOriginInfo origin, final Object c_id, final Object cEqual, final Object c_e, final Object cSemi) {
	  this(origin, false, c_id, cEqual, c_e, cSemi);
	}
	/**
	 * Keeps isUnique as given and leaves the origin null.
	 */
	public PinstanceBodyItem(final boolean isUnique, final Object c_id, final Object cEqual, final Object c_e, final Object cSemi) {
		this(null, isUnique, c_id, cEqual, c_e, cSemi);
	}


	
	/**
	 * Forces the id child with Util.demand and writes the result back, so later calls and
	 * getChildLazy see the value instead of the thunk; the cast fails if the forced value is not a
	 * QName.
	 */
	public final NQName getChild_id() {
		NQName result = (NQName) common.Util.demand(child_id);
		child_id = result;
		return result;
	}
	
	/**
	 * Same force-and-cache pattern for the equals token at position 1.
	 */
	public final TEqual_t getChild__G_2() {
		TEqual_t result = (TEqual_t) common.Util.demand(childEqual);
		childEqual = result;
		return result;
	}
	
	/**
	 * Forces and caches the member expression at position 2, the child the equations decorate with
	 * the new env and frame.
	 */
	public final NExpr getChild_e() {
		NExpr result = (NExpr) common.Util.demand(child_e);
		child_e = result;
		return result;
	}
	
	/**
	 * Forces and caches the semicolon token at position 3.
	 */
	public final TSemi_t getChild__G_0() {
		TSemi_t result = (TSemi_t) common.Util.demand(childSemi);
		childSemi = result;
		return result;
	}
	
	
	/**
	 * The production declares no annotations, so a null array returns this node unchanged and any
	 * other array must be empty. The copy goes through the constructor without isUnique, so the
	 * result always has isUnique false; the assertion requires the receiver to be non-unique as
	 * well.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public final PinstanceBodyItem updateAnnos(final Object[] annos) {
		assert !isUnique;
		
		if (annos == null) return this; // No change required
		
		assert annos.length == 0;
		return new PinstanceBodyItem(origin, this.child_id, this.childEqual, this.child_e, this.childSemi);

	}

	/**
	 * Maps child positions to the names in childNames; any index outside 0 to 3 yields null.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_id: return "id";
			case i__G_2: return "_G_2";
			case i_e: return "e";
			case i__G_0: return "_G_0";
			default: return null;
		}
	}

	/**
	 * Only the nonterminal children id and e are decorated; the two tokens are used as they are.
	 */
	@Override
	public boolean isChildDecorable(final int n) {
		switch (n) {
			case i_id: return true;
			case i__G_2: return false;
			case i_e: return true;
			case i__G_0: return false;
			default: return false;
		}
	}

	/**
	 * Returns forced children, so calling it triggers evaluation and caches the result in the
	 * field; getChildLazy below returns the stored field untouched.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_id: return getChild_id();
			case i__G_2: return getChild__G_2();
			case i_e: return getChild_e();
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}
	/**
	 * May return either a thunk or an already forced value, depending on whether the matching
	 * getter has run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_id: return child_id;
			case i__G_2: return childEqual;
			case i_e: return child_e;
			case i__G_0: return childSemi;
			default: return null;
		}
	}

	/**
	 * No child has its own decoration site, so every position, valid or not, yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int n) {
		switch (n) {
			case i_id: return null;
			case i__G_2: return null;
			case i_e: return null;
			case i__G_0: return null;
			default: return null;
		}
	}
	
	/**
	 * Fixed at four, matching childNames, getChildCount and the length check in reify.
	 */
	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * Plain lookup into the static table by attribute index; entries stay null until
	 * initProductionAttributeDefinitions has run, or when no equation exists for that index.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * Returns the row for a child position; rows 1 and 3 are null because the tokens take no
	 * inherited attributes.
	 */
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Rebuilds an undecorated copy. The decorable children come from the context's undecorated
	 * lazies, the tokens are reused as stored, and the original origin is kept.
	 */
	public Node evalUndecorate(final common.DecoratedNode context) {
		return new PinstanceBodyItem(origin, context.childUndecoratedLazy(i_id), childEqual, context.childUndecoratedLazy(i_e), childSemi);
	}
	
	/**
	 * This production never forwards, so evalForward is not expected to run; it throws if called
	 * anyway.
	 */
	public boolean hasForward() {
		return false;
	}
	
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:instanceBodyItem erroneously claimed to forward");
	}
	
	/**
	 * Returns the shared table as is; nothing in this class writes into it, since there is no
	 * forward.
	 */
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	/**
	 * The local lookups below index the static tables directly, so each key must be one of the
	 * local attribute indices this production defines.
	 */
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
	
	/**
	 * Number of local attributes, the same count used to size every local table.
	 */
	public final int getNumberOfLocalAttrs() {
		return PinstanceBodyItem.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return PinstanceBodyItem.occurs_local[i];
	}

	/**
	 * Fully qualified production name, the same string used in Prodleton.getName and
	 * Factory.toString.
	 */
	@Override
	public String getName() {
		return "silver:compiler:definition:core:instanceBodyItem";
	}

	/**
	 * Deep copy used for origin tracking. The origin info records this node and, when a redex is
	 * supplied, the redex too, with fnNotes in both cases. The id and e children are forced and
	 * duplicated recursively with no redex, while the equals and semicolon tokens are shared by
	 * reference and isUnique is carried over.
	 */
	@SuppressWarnings("unchecked")
	public NInstanceBodyItem duplicate(final common.Node redex, final common.ConsCell fnNotes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, fnNotes, true, fnNotes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, fnNotes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PinstanceBodyItem(oi, this.isUnique, ((NQName) this.getChild_id()).duplicate(null, fnNotes), this.childEqual, ((NExpr) this.getChild_e()).duplicate(null, fnNotes), this.childSemi);
		
	}

	/**
	 * Shallow copy that only swaps in new origin info; the children are passed as stored fields,
	 * so nothing is forced.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public NInstanceBodyItem updateOriginInfo(final NOriginInfo oi) {
		return new PinstanceBodyItem(oi, this.isUnique, this.child_id, this.childEqual, this.child_e, this.childSemi);
	}
	
	/**
	 * Builds a fresh BaseTypeRep naming this node's nonterminal on each call.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem");
	}

	/**
	 * Runtime type information for this production: reification from an AST, positional
	 * construction, and metadata such as child names, child count and the type signature.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PinstanceBodyItem> {
		/**
		 * Validates before building anything: the requested result type must unify with
		 * InstanceBodyItem, exactly four child ASTs must be present, and the annotation name list
		 * must be empty. Each child is then reified against its expected type in position order,
		 * and the first failure stops the process.
		 */
		@Override
		public PinstanceBodyItem reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and AST arrays are paired by index, so their lengths must agree.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem");

			if(!TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:instanceBodyItem AST."); }
			// For example, three child ASTs raise an error saying 4 children were expected but 3
			// were found.
			if(childASTs.length != 4) { throw new common.exceptions.SilverError("Production silver:compiler:definition:core:instanceBodyItem expected " + 4 + " child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[0];
			// Any non-empty annotationNames array fails this comparison, because the expected
			// array has length zero.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:definition:core:instanceBodyItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") +  "."); }

			Object c_id = null;
			Object cEqual;
			try {
				// The expected types follow the production signature; Equal_t and Semi_t are the
				// token types for positions 1 and 3.
				c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
				cEqual = null;
			} catch (common.exceptions.SilverException e) {
				// A failure is rethrown with the production name, the child's name, the child
				// count and the child's position, so an error in id is reported as position 0 of
				// 4.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:instanceBodyItem", "id", 4, 0, e);
			}
			Object c_e;
			try {
				cEqual = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[1]);
				c_e = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:instanceBodyItem", "_G_2", 4, 1, e);
			}
			Object cSemi;
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
				cSemi = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:instanceBodyItem", "e", 4, 2, e);
			}
			try {
				cSemi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:instanceBodyItem", "_G_0", 4, 3, e);
			}

			// The origin records the source AST and the rules list with the reification marker,
			// which sets these nodes apart from ones built by Factory.
			return new PinstanceBodyItem(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id, cEqual, c_e, cSemi);
		}

		/**
		 * Takes the four children positionally in id, equals, expression, semicolon order; the
		 * annos argument is ignored and the node gets a null origin.
		 */
		@Override
		public PinstanceBodyItem constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_id = children[counter];
			counter++;
			Object cEqual = children[counter];
			counter++;
			Object c_e = children[counter];
			counter++;
			Object cSemi = children[counter];
			counter++;
			counter = 0;
			
			return new PinstanceBodyItem(c_id, cEqual, c_e, cSemi);
		}

		/**
		 * Same production name as the node's getName.
		 */
		@Override
		public String getName() {
			return "silver:compiler:definition:core:instanceBodyItem";
		}

		/**
		 * Four children and no annotations, consistent with the checks in reify.
		 */
		@Override
		public int getChildCount() {
			return 4;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Signature string in nonterminal ::= children form, listing the token types that
		 * childTypes leaves null.
		 */
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:InstanceBodyItem ::= silver:compiler:definition:core:QName silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
		}

		/**
		 * Links the production to its nonterminal's shared runtime type information.
		 */
		@Override
		public RTTIManager.Nonterminalton<NInstanceBodyItem> getNonterminalton() {
			return NInstanceBodyItem.nonterminalton;
		}

		@Override
		public String[] getChildNames() {
			return PinstanceBodyItem.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PinstanceBodyItem.childTypes;
		}

		public String[] getOccursInh() {
			return PinstanceBodyItem.occurs_inh;
		}

		/**
		 * Returns the live static table rather than a copy, so callers see any equations installed
		 * later.
		 */
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PinstanceBodyItem.childInheritedAttributes;
		}
	}
	
	/**
	 * Every node returns the same static Prodleton instance.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public RTTIManager.Prodleton<PinstanceBodyItem> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PinstanceBodyItem> prodleton = new Prodleton();
	
	/**
	 * Installs every attribute equation for this production into the static tables. It must run
	 * once before any node is decorated. Locals read one another through localDecorated or
	 * localAsIsLazy, so evaluation follows demand and not the order in which the equations are
	 * installed here.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparses as the member name, then " = ", the expression's unparse, then a semicolon; a
		// QName named show with an expression that unparses to showInt yields show = showInt;.
		PinstanceBodyItem.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBodyItem] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new StringCatter(((StringCatter)context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)),new StringCatter(new StringCatter(" = "),new StringCatter(((StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)),new StringCatter(";"))));
			}
			// Reports where this equation is defined in InstanceDcl.sv; each equation below
			// carries a method of the same kind.
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(127), Integer.valueOf(2), Integer.valueOf(127), Integer.valueOf(46), Integer.valueOf(5255), Integer.valueOf(5299));
			}
		};
		// The member's type scheme comes from looking up the id child's name: the lookupValue
		// result is copied for attribute access and asked for typeScheme, a PolyType that the
		// later equations query for boundVars, contexts and typerep.
		PinstanceBodyItem.localAttributes[Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_instanceBodyItem] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NPolyType)(new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))));
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(129), Integer.valueOf(2), Integer.valueOf(129), Integer.valueOf(62), Integer.valueOf(5303), Integer.valueOf(5363));
			}
		};
		// Fresh type variables built by freshTyVars from the type scheme's bound variables. The
		// list is wrapped in a thunk, so the scheme is forced only when freshTyVars demands it.
		PinstanceBodyItem.localAttributes[Init.silver_compiler_definition_core_memberSkolemVars__ON__silver_compiler_definition_core_instanceBodyItem] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.type.PfreshTyVars.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_instanceBodyItem).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
					}
				}));
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(130), Integer.valueOf(2), Integer.valueOf(130), Integer.valueOf(75), Integer.valueOf(5366), Integer.valueOf(5439));
			}
		};
		// Builds the substitution that specialises the class member's type scheme to this
		// instance. Only the head of the scheme's context list is examined; the tail is bound but
		// never read. When the list is empty, or the head never reaches an instance context of the
		// named class, the result is the empty substitution.
		PinstanceBodyItem.localAttributes[Init.silver_compiler_definition_core_instSubst__ON__silver_compiler_definition_core_instanceBodyItem] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Unifies the first context's type with the instance type when that context names this class
				return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The context list is read lazily from the decorated typeScheme local, so
						// typeScheme is decorated only once this local is demanded.
						final common.Thunk<common.ConsCell> contextList_1 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
							public final common.ConsCell eval() {
								return (common.ConsCell)context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_instanceBodyItem).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType);
							}
						});
						return new Object() {
							public final Object eval() {
								// Shared fallback for every failed match below; it yields
								// emptySubst.
								final common.Thunk<Object> noContextFail_0 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:InstanceDcl.sv:132:4\n")));
													}
												});
												return silver.compiler.definition.type.PemptySubst.invoke(new common.OriginContext(context.getNode(), null));
											}
										}).eval();
									}
								});
								// Matches on the list shape: a non-empty list binds its head and
								// tail and goes on to inspect the head, while nil drops through to
								// noContextFail_0.
								return new common.PatternLazy<common.ConsCell, Object>() {
									@SuppressWarnings("unchecked")
									public final Object eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter_1) {
										{
											final common.ConsCell scrutinee = scrutineeIter_1;
											if (!scrutineeIter_1.nil()) {
												final common.Thunk<Object> headContext_2 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return scrutinee.head();
													}
												});
												final common.Thunk<common.ConsCell> tailContexts_3 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														return scrutinee.tail();
													}
												});
												return new Object() {
													public final Object eval() {
														// The fail thunks chain outward, from unifyFail_4
														// through classMismatchFail_3, instContextFail_2 and
														// contextFail_1 to noContextFail_0, so a mismatch at
														// any depth ends in the same empty substitution.
														final common.Thunk<Object> contextFail_1 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																return noContextFail_0.eval();
															}
														});
														return new common.PatternLazy<common.DecoratedNode, Object>() {
															public final Object eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter_2) {
																// Walks the decorated head context through its
																// forwards until a PinstContext appears; a node with
																// no forward ends the loop. For example, a context
																// that forwards once to an instance context matches
																// on the second pass.
																while (true) {
																	{
																		final common.DecoratedNode scrutinee = scrutineeIter_2;
																		final common.Node scrutineeNode_4 = scrutinee.getNode();

																		if (scrutineeNode_4 instanceof PinstContext) {
																			// Child 0 of the instance context is the class name
																			// and is used as is; child 1 is its type and is used
																			// decorated.
																			final common.Thunk<Object> contextClass_5 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return (Object) scrutinee.childAsIs(0);
																				}
																			});

																			final common.Thunk<Object> contextType_6 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return (Object) scrutinee.childDecorated(1);
																				}
																			});

																			return new Object() {
																				public final Object eval() {
																					final common.Thunk<Object> instContextFail_2 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return contextFail_1.eval();
																						}
																					});
																					return new Object() {
																						public final Object eval() {
																							final common.Thunk<Object> classMismatchFail_3 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																								public final Object eval() {
																									return instContextFail_2.eval();
																								}
																							});
																							return new Object() {
																								public final Object eval() {
																									final common.Thunk<Object> unifyFail_4 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																										public final Object eval() {
																											return classMismatchFail_3.eval();
																										}
																									});
																									return ((Boolean)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																										public final Object eval() {
																											new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																												public final Object eval() {
																													return contextType_6.eval();
																												}
																											});
																											return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																												public final Object eval() {
																													final common.Thunk<Object> classNameValue_5 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																														public final Object eval() {
																															return contextClass_5.eval();
																														}
																													});
																													// The context matches only when its class name
																													// string equals the className inherited from the
																													// enclosing instance; otherwise control takes
																													// unifyFail_4 and so the empty substitution.
																													return classNameValue_5.eval().toString().equals(((StringCatter)context.inherited(Init.silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBodyItem)).toString());
																												}
																											}).eval();
																										}
																									}).eval()).booleanValue() ? new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																									public final Object eval() {
																											// The context's decorated type is undecorated again
																											// further down before being passed to unify.
																											final common.Thunk<common.DecoratedNode> tyValue_5 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																												public final common.DecoratedNode eval() {
																													return (common.DecoratedNode) contextType_6.eval();
																												}
																											});
																											return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																												public final Object eval() {
																													new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																														public final Object eval() {
																															return contextClass_5.eval();
																														}
																													});
																													// On a match the result composes two substitutions:
																													// one from unifying the context's undecorated type
																													// with the inherited instanceType, and one that
																													// zipVarsIntoSkolemizedSubstitution builds from the
																													// scheme's bound variables and memberSkolemVars.
																													return silver.compiler.definition.type.PcomposeSubst.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																														public final Object eval() {
																															return silver.compiler.definition.type.Punify.invoke(new common.OriginContext(context.getNode(), null), common.Thunk.transformUndecorate(tyValue_5, new common.OriginContext(context.getNode(), null)), context.contextInheritedLazy(Init.silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBodyItem));
																														}
																													}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																														public final Object eval() {
																															return silver.compiler.definition.type.PzipVarsIntoSkolemizedSubstitution.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																public final Object eval() {
																																	return (Object)context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_instanceBodyItem).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
																																}
																															}), context.localAsIsLazy(Init.silver_compiler_definition_core_memberSkolemVars__ON__silver_compiler_definition_core_instanceBodyItem));
																														}
																													}));
																												}
																											}).eval();
																										}
																									}).eval() : unifyFail_4.eval();
																								}
																							}.eval();
																						}
																					}.eval();
																				}
																			}.eval();
																		} else {
																			// Not an instance context: follow the forward if
																			// there is one, otherwise stop searching.
																			if (!(((common.Node)scrutineeIter_2.getNode()).hasForward())) {
																				break;
																			} else {
																				scrutineeIter_2 = ((common.DecoratedNode)scrutineeIter_2.forward());
																			}
																		}
																	}
																}
																// Reached only after the break, when the chain of
																// forwards ends without an instance context.
																return contextFail_1.eval();
															}
														}.eval(context, ((common.Decorable)headContext_2.eval()).decorate(context, null, null));
													}
												}.eval();
											}
										}
										// Reached when the scheme has no contexts at all.
										return noContextFail_0.eval();
									}
								}.eval(context, ((common.ConsCell)contextList_1.eval()));
							}
						}.eval();
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(131), Integer.valueOf(2), Integer.valueOf(140), Integer.valueOf(8), Integer.valueOf(5442), Integer.valueOf(5949));
			}
		};
		// Drops the first context of the type scheme and maps performContextSubstitution with
		// instSubst over the rest. For contexts [C1, C2, C3] the result is [C2, C3] with instSubst
		// applied; an empty context list yields the empty list.
		PinstanceBodyItem.localAttributes[Init.silver_compiler_definition_core_memberContexts__ON__silver_compiler_definition_core_instanceBodyItem] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						final common.Thunk<common.ConsCell> contextList_1 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
							public final common.ConsCell eval() {
								return (common.ConsCell)context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_instanceBodyItem).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType);
							}
						});
						return new Object() {
							public final common.ConsCell eval() {
								final common.Thunk<common.ConsCell> emptyFail_0 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
									public final common.ConsCell eval() {
										return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:InstanceDcl.sv:142:4\n")));
													}
												});
												return common.ConsCell.nil;
											}
										}).eval();
									}
								});
								return new common.PatternLazy<common.ConsCell, common.ConsCell>() {
									@SuppressWarnings("unchecked")
									public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter_1) {
										{
											final common.ConsCell scrutinee = scrutineeIter_1;
											if (!scrutineeIter_1.nil()) {
												final common.Thunk<Object> headContext_2 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return scrutinee.head();
													}
												});
												final common.Thunk<common.ConsCell> tailContexts_3 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														return scrutinee.tail();
													}
												});
												// The head itself is bound but unused on this path;
												// only the tail feeds the map.
												return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														final common.Thunk<common.ConsCell> headFail_1 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
															public final common.ConsCell eval() {
																return emptyFail_0.eval();
															}
														});
														return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
															public final common.ConsCell eval() {
																new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																	public final common.ConsCell eval() {
																		return headFail_1.eval();
																	}
																});
																return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																	public final common.ConsCell eval() {
																		final common.Thunk<common.ConsCell> contexts_2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																			public final common.ConsCell eval() {
																				return tailContexts_3.eval();
																			}
																		});
																		return (common.ConsCell) new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				// invokePartial fixes position 1 to instSubst, so
																				// map supplies each remaining context for the other
																				// position.
																				return PperformContextSubstitution.factory.invokePartial(new int[]{1}, new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_core_instSubst__ON__silver_compiler_definition_core_instanceBodyItem)});
																			}
																		}), contexts_2}, null);
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
										}
										return emptyFail_0.eval();
									}
								}.eval(context, ((common.ConsCell)contextList_1.eval()));
							}
						}.eval();
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(141), Integer.valueOf(2), Integer.valueOf(145), Integer.valueOf(8), Integer.valueOf(5952), Integer.valueOf(6112));
			}
		};
		// Type variables treated as bound while checking the member: the free variables of the
		// inherited instance type, read by decorating that type, followed by memberSkolemVars,
		// joined with the list append.
		PinstanceBodyItem.localAttributes[Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceBodyItem] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory)(common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()))).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((common.Decorable)(new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)(context.inherited(Init.silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBodyItem))))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
					}
				}), context.localAsIsLazy(Init.silver_compiler_definition_core_memberSkolemVars__ON__silver_compiler_definition_core_instanceBodyItem)}, null);
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(146), Integer.valueOf(2), Integer.valueOf(146), Integer.valueOf(85), Integer.valueOf(6115), Integer.valueOf(6198));
			}
		};
		// errors is a collection attribute: the first contributor creates the CAerrors slot and
		// each later one only adds a piece, so the null check keeps earlier pieces from being
		// dropped.
		if(PinstanceBodyItem.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem] == null) {
			PinstanceBodyItem.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem);
		}
		((CollectionAttribute)PinstanceBodyItem.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem]).addPiece(new common.Lazy() {
			// First piece: the errors produced by looking up the member's name.
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(148), Integer.valueOf(2), Integer.valueOf(148), Integer.valueOf(38), Integer.valueOf(6202), Integer.valueOf(6238));
			}
		});
		// By this point the slot already exists, so this guard leaves it as is and the next piece
		// is appended.
		if(PinstanceBodyItem.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem] == null) {
			PinstanceBodyItem.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem);
		}
		((CollectionAttribute)PinstanceBodyItem.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem]).addPiece(new common.Lazy() {
			// Reports an unexpected member when the name resolves but its fullName is absent from
			// expectedClassMembers. For example, a found name foo whose lookup there is not a Just
			// gives one error at the id child, Unexpected instance member foo for class Bar, with
			// Bar taken from className. An unresolved name adds nothing in this piece.
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (((Boolean)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && !((Boolean)Plookup.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Eq_String(), context.contextSynthesizedLazy(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_InstanceBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBodyItem)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()) ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return (Object)PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return (new StringCatter(new StringCatter("Unexpected instance member "),new StringCatter(((StringCatter)context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)),new StringCatter(new StringCatter(" for class "),((StringCatter)context.inherited(Init.silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBodyItem))))));
							}
						}));
					}
				}), common.ConsCell.nil) : common.ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(149), Integer.valueOf(2), Integer.valueOf(151), Integer.valueOf(98), Integer.valueOf(6241), Integer.valueOf(6447));
			}
		});
		// The member's full name is the fullName of its name lookup; the unexpected-member check
		// and the expression frame both read it.
		PinstanceBodyItem.synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_InstanceBodyItem] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(153), Integer.valueOf(2), Integer.valueOf(153), Integer.valueOf(41), Integer.valueOf(6452), Integer.valueOf(6491));
			}
		};
		// The id child is decorated in the instance item's own env, unchanged.
		PinstanceBodyItem.childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem);
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(155), Integer.valueOf(2), Integer.valueOf(155), Integer.valueOf(19), Integer.valueOf(6495), Integer.valueOf(6512));
			}
		};
		// Definitions contributed by the member's contexts. Each context in memberContexts is
		// decorated, and its contextMemberDefs function is called with boundVars, the grammar name
		// and the id child's nameLoc; flatMap over the list monoid concatenates the per-context
		// lists.
		PinstanceBodyItem.localAttributes[Init.silver_compiler_definition_core_InstanceDcl_sv_157_8_cmDefs__ON__silver_compiler_definition_core_instanceBodyItem] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.Util.uncheckedCast(silver.core.PflatMap.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
					public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						return (common.ConsCell)((common.NodeFactory)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_contextMemberDefs__ON__silver_compiler_definition_type_Context)).invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_InstanceBodyItem), (context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName))}, null);
					}
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def")));
					}
					public final String toString() {
						return "lambda at silver:compiler:definition:core:InstanceDcl.sv:159:6";
					}
				}, context.localAsIsLazy(Init.silver_compiler_definition_core_memberContexts__ON__silver_compiler_definition_core_instanceBodyItem)));
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(157), Integer.valueOf(2), Integer.valueOf(160), Integer.valueOf(22), Integer.valueOf(6516), Integer.valueOf(6656));
			}
		};
		// Same traversal as cmDefs, but it collects each context's contextMemberOccursDefs, giving
		// occurs declarations instead of definitions.
		PinstanceBodyItem.localAttributes[Init.silver_compiler_definition_core_InstanceDcl_sv_161_8_cmOccursDefs__ON__silver_compiler_definition_core_instanceBodyItem] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.Util.uncheckedCast(silver.core.PflatMap.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
					public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						return (common.ConsCell)((common.NodeFactory)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_contextMemberOccursDefs__ON__silver_compiler_definition_type_Context)).invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_InstanceBodyItem), (context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName))}, null);
					}
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")));
					}
					public final String toString() {
						return "lambda at silver:compiler:definition:core:InstanceDcl.sv:163:6";
					}
				}, context.localAsIsLazy(Init.silver_compiler_definition_core_memberContexts__ON__silver_compiler_definition_core_instanceBodyItem)));
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(161), Integer.valueOf(2), Integer.valueOf(164), Integer.valueOf(22), Integer.valueOf(6659), Integer.valueOf(6821));
			}
		};
		// The member expression sees a new scope over the inherited env. Its definitions are
		// cmDefs followed by transitiveSuperDefs applied to each instance declaration found in
		// cmDefs. Its occurs declarations are cmOccursDefs followed by transitiveSuperOccursDefs
		// over that same list of instance declarations.
		PinstanceBodyItem.childInheritedAttributes[2][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new PnewScopeEnv(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((common.NodeFactory)(common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()))).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_157_8_cmDefs__ON__silver_compiler_definition_core_instanceBodyItem), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return common.Util.uncheckedCast(silver.core.PflatMap.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										// Positions 0 to 2 are fixed to env, instanceType and an
										// empty list, leaving the last argument for each instance
										// declaration that flatMap passes in.
										return PtransitiveSuperDefs.factory.invokePartial(new int[]{0, 1, 2}, new Object[]{context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBodyItem), common.ConsCell.nil});
									}
								}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return common.Util.uncheckedCast(silver.core.PflatMap.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
											public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
												// Collects the instance declarations carried by each
												// Def in cmDefs through its instList attribute.
												return (common.ConsCell)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def);
											}
											public final TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:Def")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo")));
											}
											public final String toString() {
												return "lambda at silver:compiler:definition:core:InstanceDcl.sv:167:87";
											}
										}, context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_157_8_cmDefs__ON__silver_compiler_definition_core_instanceBodyItem)));
									}
								})));
							}
						})}, null);
					}
				}), new PoccursEnv(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((common.NodeFactory)(common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()))).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_161_8_cmOccursDefs__ON__silver_compiler_definition_core_instanceBodyItem), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return common.Util.uncheckedCast(silver.core.PflatMap.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return PtransitiveSuperOccursDefs.factory.invokePartial(new int[]{0, 1, 2}, new Object[]{context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBodyItem), common.ConsCell.nil});
									}
								}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return common.Util.uncheckedCast(silver.core.PflatMap.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
											public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
												// The occurs side draws its instance declarations
												// from cmDefs as well, not from cmOccursDefs.
												return (common.ConsCell)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def);
											}
											public final TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:Def")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo")));
											}
											public final String toString() {
												return "lambda at silver:compiler:definition:core:InstanceDcl.sv:169:101";
											}
										}, context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_157_8_cmDefs__ON__silver_compiler_definition_core_instanceBodyItem)));
									}
								})));
							}
						})}, null);
					}
				}), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem)));
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(165), Integer.valueOf(2), Integer.valueOf(170), Integer.valueOf(18), Integer.valueOf(6824), Integer.valueOf(7118));
			}
		};
		// The member expression starts with an empty origin rules list.
		PinstanceBodyItem.childInheritedAttributes[2][Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(171), Integer.valueOf(2), Integer.valueOf(171), Integer.valueOf(21), Integer.valueOf(7121), Integer.valueOf(7140));
			}
		};
		// The member expression is decorated as a root expression.
		PinstanceBodyItem.childInheritedAttributes[2][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return true;
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(172), Integer.valueOf(2), Integer.valueOf(172), Integer.valueOf(18), Integer.valueOf(7143), Integer.valueOf(7159));
			}
		};
		// Searches the compiled grammars for this grammar's name and reads grammarFlowTypes from
		// the first match; only the head of the search result is used, so the search has to find
		// the grammar.
		PinstanceBodyItem.localAttributes[Init.silver_compiler_definition_core_InstanceDcl_sv_175_8_myFlow__ON__silver_compiler_definition_core_instanceBodyItem] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.DecoratedNode)common.Util.uncheckedCast(silver.core.Phead.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.compiler.definition.env.PsearchEnvTree.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_InstanceBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_InstanceBodyItem));
					}
				})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(175), Integer.valueOf(2), Integer.valueOf(175), Integer.valueOf(114), Integer.valueOf(7181), Integer.valueOf(7293));
			}
		};
		// Same search as myFlow, reading productionFlowGraphs from the first match instead.
		PinstanceBodyItem.localAttributes[Init.silver_compiler_definition_core_InstanceDcl_sv_176_8_myProds__ON__silver_compiler_definition_core_instanceBodyItem] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.DecoratedNode)common.Util.uncheckedCast(silver.core.Phead.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.compiler.definition.env.PsearchEnvTree.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_InstanceBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_InstanceBodyItem));
					}
				})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(176), Integer.valueOf(2), Integer.valueOf(176), Integer.valueOf(126), Integer.valueOf(7296), Integer.valueOf(7420));
			}
		};
		// Flow graph for the member expression, built by constructAnonymousGraph from the
		// expression's flowDefs, the env, and the production graphs and flow types found above;
		// every argument is passed lazily.
		PinstanceBodyItem.localAttributes[Init.silver_compiler_definition_core_InstanceDcl_sv_178_8_myFlowGraph__ON__silver_compiler_definition_core_instanceBodyItem] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.flow.driver.PconstructAnonymousGraph.invoke(new common.OriginContext(context.getNode(), null), (context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr)), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem), context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_176_8_myProds__ON__silver_compiler_definition_core_instanceBodyItem), context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_175_8_myFlow__ON__silver_compiler_definition_core_instanceBodyItem));
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(178), Integer.valueOf(2), Integer.valueOf(178), Integer.valueOf(103), Integer.valueOf(7424), Integer.valueOf(7525));
			}
		};
		// Frame for the member expression: a global expression context holding the member's
		// fullName, the inherited frameContexts folded by foldContexts, the type scheme's typerep,
		// the anonymous flow graph and the grammar name, each passed lazily.
		PinstanceBodyItem.childInheritedAttributes[2][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new PglobalExprContext(false, context.contextSynthesizedLazy(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_InstanceBodyItem), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((common.NodeFactory)(common.Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval()))).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_InstanceBodyItem)}, null);
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NType)(context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_instanceBodyItem).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType))));
					}
				}), context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_178_8_myFlowGraph__ON__silver_compiler_definition_core_instanceBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_InstanceBodyItem));
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(180), Integer.valueOf(2), Integer.valueOf(180), Integer.valueOf(141), Integer.valueOf(7529), Integer.valueOf(7668));
			}
		};
	}

	/**
	 * Shared factory used to build nodes from positional children at runtime.
	 */
	public final static common.NodeFactory<NInstanceBodyItem> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NInstanceBodyItem> {
		/**
		 * Builds a node with a fresh construction origin from originCtx and isUnique false;
		 * children are taken in id, equals, expression, semicolon order and annotations are
		 * ignored.
		 */
		public final NInstanceBodyItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PinstanceBodyItem(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
	
		/**
		 * Curried function type: the four child types are applied in order, with InstanceBodyItem
		 * as the result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem"));
		}
		
		public final String toString() {
			return "silver:compiler:definition:core:instanceBodyItem";
		}
	}

}
