/*
 * Represents the statement "propagate <attr>;" for an equality attribute and, through its forward,
 * expands it into a case-based equation for the enclosing production. evalForward passes the
 * attribute's QName, the inh name and the attribute's own name to buildCase. buildCase reads the
 * production's signature and environment from the inherited frame and env, builds a pattern
 * variable and a comparison for each input child, and returns an attribute definition statement.
 * The helpers elem, ref, newOf and reverseList exist for buildCase, which
 * PpropagateBiequalitySynPartial also calls with a different name for the per-child comparison.
 * Both callers must keep the attribute's QName at child index 1, because buildCase reads it from
 * the context at that index.
 */
package silver.compiler.extension.autoattr;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Propagates an equality attribute on a production: it forwards to the equation comparing the tree
 * with the one given through inh, child by child.
 */
@SuppressWarnings("unused")
public final class PpropagateEquality extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * Child positions shared by the getters, getNameOfChild and Prodleton.reify. i_attr must
	 * remain 1 because buildCase reads child 1 of the context as the attribute's QName.
	 */
	public static final int i_includeShared = 0;
	public static final int i_attr = 1;
	public static final int i_inh = 2;
	public static final String[] childNames = new String[] {"includeShared", "attr", "inh"};
	public static final String[] childTypes = new String[] {null, null, null};

	/**
	 * Static tables sized from Init's count, so every node of this production shares one set of
	 * equation tables.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateEquality;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds the constructor's value, possibly a thunk, until its getter replaces it
	 * with the demanded result.
	 */
	private Object child_includeShared;
	private Object child_attr;
	private Object child_inh;
	public PpropagateEquality(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr, final Object c_inh) {
		super(origin, isUniqueInvocation);
		this.child_includeShared = c_includeShared;
		this.child_attr = c_attr;
		this.child_inh = c_inh;
	}
	public PpropagateEquality(final NOriginInfo origin, final Object c_includeShared, final Object c_attr, final Object c_inh) {
		this(origin, false, c_includeShared, c_attr, c_inh);
	}
	public PpropagateEquality(final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr, final Object c_inh) {
		this(null, isUniqueInvocation, c_includeShared, c_attr, c_inh);
	}
	public PpropagateEquality(final Object c_includeShared, final Object c_attr, final Object c_inh) {
		this((NOriginInfo)null, c_includeShared, c_attr, c_inh);
	}

	/**
	 * Demands the child and caches the result in the field, so the thunk runs at most once through
	 * this getter and getChildLazy afterwards returns the value.
	 */
	public final Boolean getChild_includeShared() {
		final Boolean result = (Boolean)Util.demand(child_includeShared);
		child_includeShared = result;
		return result;
	}

	public final DecoratedNode getChild_attr() {
		final DecoratedNode result = (DecoratedNode)Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	public final StringCatter getChild_inh() {
		final StringCatter result = (StringCatter)Util.demand(child_inh);
		child_inh = result;
		return result;
	}

	/**
	 * The production has no annotations: a null array returns this node, and otherwise the array
	 * must be empty and a non-unique copy with the same origin and children is returned.
	 */
	@Override
	public final PpropagateEquality updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PpropagateEquality(origin, child_includeShared, child_attr, child_inh);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_includeShared: return "includeShared";
		case i_attr: return "attr";
		case i_inh: return "inh";
		default: return null;
		}
	}
	/**
	 * Every child is reported undecorable: attr is already a DecoratedNode and the other two are
	 * plain values.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_includeShared: return false;
		case i_attr: return false;
		case i_inh: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_includeShared: return getChild_includeShared();
		case i_attr: return getChild_attr();
		case i_inh: return getChild_inh();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_includeShared: return child_includeShared;
		case i_attr: return child_attr;
		case i_inh: return child_inh;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * Forwards to the built equation; every other attribute of this statement comes from that
	 * forward.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// The third name passed to buildCase is the attribute's own name, so each child whose type
		// carries the attribute is compared through that same attribute. The result reads
		// top.<attr> = case top.<inh> of ....
		return ((silver.compiler.definition.core.NProductionStmt)(buildCase(context, originCtx, Thunk.transformUndecorate(context.childDecoratedLazy(i_attr), originCtx), context.childAsIs(i_inh), context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)))).duplicateForForwarding(context.getNode(), "Equality.sv:propagateEquality");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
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
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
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
	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:propagateEquality";
	}

	/**
	 * The copy's origin includes the redex when one is given and otherwise only this node, with
	 * the notes attached. isUnique is carried over.
	 */
	@Override
	public silver.compiler.definition.core.NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PpropagateEquality(oi, isUnique, child_includeShared, child_attr, child_inh);
	}
	@Override
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PpropagateEquality(oi, isUnique, child_includeShared, child_attr, child_inh);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}


	/**
	 * The statement "top.syn = case top.inh of | thisProd(a2, ...) -> cmp(a) && ... | _ -> false end;"
	 * where cmp(a) is a.childSyn when the attribute occurs on a's type, and a == a2 otherwise
	 * (through silver:core:new for a decorable type).
	 */
	static silver.compiler.definition.core.NProductionStmt buildCase(final DecoratedNode context, final OriginContext originCtx, final Object attrName, final Object inhName, final Object childSynName) {
		// Every generated token and name uses this one location instead of a source position.
		final silver.core.NLocation l = silver.core.PbogusLoc.invoke(originCtx);
		// Decorates the inherited frame with no inherited attributes to read its signature, then
		// decorates that signature the same way. sig supplies the output name, the input list and
		// the production's full name below.
		final DecoratedNode sig = ((common.Decorable)((common.Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).decorate(context, (common.Lazy[])null);
		// Environment consulted for each child type: whether the defined attribute occurs on it,
		// and whether the type is decorable.
		final Object env = context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
		// Name of the signature's output element. It becomes both the left-hand side of the
		// equation and the value scrutinised by case <top>.<inh>.
		final String top = elem(context, sig.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement).toString();
		// Input elements in signature order; an empty list means the production has no children.
		final ConsCell inputs = (ConsCell)sig.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
		// Resolves child 1 of the context, the attribute's QName in both callers, to the
		// attribute's full name. The occurs check below tests the defined attribute, even when
		// children are compared through a different name.
		final String attrFullName = ((common.Decorable)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup).toString();
		// The pattern "thisProd(a2, b2, ...)" and the comparison of each child with its match.
		Object pats = null;
		// pats and body stay null until the first element, so null after the loop means there were
		// no inputs.
		Object body = null;
		// Walks the inputs in reverse because each step prepends. For inputs a, b, c the order is
		// c, b, a; pats grows c2, then b2 then c2, then a2 then b2 then c2, and body becomes a &&
		// (b && c), so both read in signature order.
		for(ConsCell c = reverseList(inputs); !c.nil(); c = c.tail()) {
			final DecoratedNode e = elem(context, c.head());
			final String n = e.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement).toString();
			final Object ty = e.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
			// The element's type is decorated in this context to get its type name, which is what
			// the occurs lookup below takes.
			final Object tyName = ((common.Decorable)ty).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
			// The child named n is matched by a variable pattern named n followed by 2. Child e
			// gives e2, so the matched value sits beside the child under a different name.
			final Object var = new silver.compiler.extension.patternmatching.PvarPattern(originCtx.makeNewConstructionOrigin(true), false, silver.compiler.metatranslation.PmakeName.invoke(originCtx, new StringCatter(n + "2"), l));
			// The first variable found, which is the last input, starts a one-element list. Each
			// later variable is put in front with a comma token.
			pats = pats == null
				? new silver.compiler.extension.patternmatching.PpatternList_one(originCtx.makeNewConstructionOrigin(true), false, var)
				: new silver.compiler.extension.patternmatching.PpatternList_more(originCtx.makeNewConstructionOrigin(true), false, var, new silver.compiler.definition.core.TComma_t(new StringCatter(","), l), pats);
			final Object cmp;
			// Chooses the comparison for this child in three cases: the defined attribute occurs
			// on the child's type; the type is decorable; neither.
			if(!((ConsCell)silver.compiler.definition.env.PgetOccursDcl.invoke(originCtx, new StringCatter(attrFullName), tyName, env)).nil()) {
				// Builds an access of childSynName on the child itself, e.g. e.eq when
				// childSynName is eq. The child's own attribute gives the result.
				cmp = new silver.compiler.definition.core.Paccess(originCtx.makeNewConstructionOrigin(true), false, ref(originCtx, n, l), new silver.compiler.definition.core.TDot_t(new StringCatter("."), l), new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, silver.compiler.definition.core.PqName.invoke(originCtx, childSynName)));
			} else if(((Boolean)silver.compiler.definition.env.PisDecorable.invoke(originCtx, ty, env)).booleanValue()) {
				// A decorable type without the attribute is compared after wrapping both sides in
				// silver:core:new, as in new(e) == new(e2).
				cmp = new silver.compiler.definition.core.PeqOp(originCtx.makeNewConstructionOrigin(true), false, newOf(originCtx, n, l), new silver.compiler.definition.core.TEQEQ_t(new StringCatter("=="), l), newOf(originCtx, n + "2", l));
			} else {
				// Any other type is compared directly, as in e == e2.
				cmp = new silver.compiler.definition.core.PeqOp(originCtx.makeNewConstructionOrigin(true), false, ref(originCtx, n, l), new silver.compiler.definition.core.TEQEQ_t(new StringCatter("=="), l), ref(originCtx, n + "2", l));
			}
			// The newest comparison becomes the left operand of &&, giving a right-nested chain.
			// With a single input, body is just that comparison.
			body = body == null ? cmp : new silver.compiler.definition.core.Pand(originCtx.makeNewConstructionOrigin(true), false, cmp, new silver.compiler.definition.core.TAnd_t(new StringCatter("&&"), l), body);
		}
		// A production with no inputs gets an empty pattern list and body true, so the first rule
		// reads thisProd() -> true.
		if(pats == null) {
			pats = new silver.compiler.extension.patternmatching.PpatternList_nil(originCtx.makeNewConstructionOrigin(true), false);
			body = new silver.compiler.definition.core.PtrueConst(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.TTrue_kwd(new StringCatter("true"), l));
		}
		// The pattern names the production by the signature's full name, so only a value built by
		// this same production matches it.
		final Object thisProd = new silver.compiler.extension.patternmatching.PprodAppPattern(originCtx.makeNewConstructionOrigin(true), false,
			silver.compiler.definition.core.PqName.invoke(originCtx, sig.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature)),
			new silver.compiler.definition.core.TLParen_t(new StringCatter("("), l), pats, new silver.compiler.definition.core.TRParen_t(new StringCatter(")"), l));
		// Two rules: this production's pattern leads to body, and a wildcard leads to false, so a
		// value built by any other production compares unequal.
		final Object rules = new silver.compiler.extension.patternmatching.PmRuleList_cons(originCtx.makeNewConstructionOrigin(true), false,
			new silver.compiler.extension.patternmatching.PmatchRule_c(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PpatternList_one(originCtx.makeNewConstructionOrigin(true), false, thisProd), new silver.compiler.extension.patternmatching.TArrow_kwd(new StringCatter("->"), l), body),
			new silver.compiler.extension.patternmatching.TVbar_kwd(new StringCatter("|"), l),
			new silver.compiler.extension.patternmatching.PmRuleList_one(originCtx.makeNewConstructionOrigin(true), false,
				new silver.compiler.extension.patternmatching.PmatchRule_c(originCtx.makeNewConstructionOrigin(true), false,
					new silver.compiler.extension.patternmatching.PpatternList_one(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PwildcPattern(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.TUnderScore_t(new StringCatter("_"), l))),
					new silver.compiler.extension.patternmatching.TArrow_kwd(new StringCatter("->"), l),
					new silver.compiler.definition.core.PfalseConst(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.TFalse_kwd(new StringCatter("false"), l)))));
		// Scrutinises top.<inhName>; the optional leading bar token is filled in so the case reads
		// "case ... of | ... end".
		final Object caseE = new silver.compiler.extension.patternmatching.PcaseExpr_c(originCtx.makeNewConstructionOrigin(true), false,
			new silver.compiler.extension.patternmatching.TCase_kwd(new StringCatter("case"), l),
			new silver.compiler.definition.core.PexprsSingle(originCtx.makeNewConstructionOrigin(true), false,
				new silver.compiler.definition.core.Paccess(originCtx.makeNewConstructionOrigin(true), false, ref(originCtx, top, l), new silver.compiler.definition.core.TDot_t(new StringCatter("."), l), new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, silver.compiler.definition.core.PqName.invoke(originCtx, inhName)))),
			new silver.compiler.extension.patternmatching.TOf_kwd(new StringCatter("of"), l),
			new silver.compiler.extension.patternmatching.TOpt_Vbar_t(new StringCatter("|"), l),
			rules,
			new silver.compiler.definition.core.TEnd_kwd(new StringCatter("end"), l));
		// Assembles <top>.<attr> = case ... end;. attrName is the undecorated QName from the
		// caller, while top goes through PmakeName as a plain name.
		return new silver.compiler.definition.core.PattributeDef(originCtx.makeNewConstructionOrigin(true), false,
			new silver.compiler.definition.core.PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, silver.compiler.metatranslation.PmakeName.invoke(originCtx, new StringCatter(top), l))),
			new silver.compiler.definition.core.TDot_t(new StringCatter("."), l),
			new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, attrName),
			new silver.compiler.definition.core.TEqual_t(new StringCatter("="), l),
			caseE,
			new silver.compiler.definition.core.TSemi_t(new StringCatter(";"), l));
	}

	/**
	 * Decorates a signature element or similar node in the given context with no inherited
	 * attributes supplied, so only its synthesized attributes are then read.
	 */
	static DecoratedNode elem(final DecoratedNode context, final Object e) {
		return ((common.Decorable)e).decorate(context, (common.Lazy[])null);
	}

	/**
	 * Builds the expression for a bare name, such as e or e2, at location l.
	 */
	static Object ref(final OriginContext originCtx, final String n, final silver.core.NLocation l) {
		return new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, silver.compiler.metatranslation.PmakeName.invoke(originCtx, new StringCatter(n), l)));
	}

	/**
	 * Builds silver:core:new(n): an application of that fully qualified function to the single
	 * argument ref(n).
	 */
	static Object newOf(final OriginContext originCtx, final String n, final silver.core.NLocation l) {
		return new silver.compiler.definition.core.PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
			new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, silver.compiler.definition.core.PqName.invoke(originCtx, new StringCatter("silver:core:new"))),
			new silver.compiler.definition.core.TLParen_t(new StringCatter("("), l),
			new silver.compiler.definition.core.PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, ref(originCtx, n, l))),
			new silver.compiler.definition.core.TRParen_t(new StringCatter(")"), l));
	}

	/**
	 * Builds a fresh reversed list by pushing each head onto a new cons cell, leaving the input
	 * list as it was. An empty list gives the empty list. Example: a, b, c gives c, b, a.
	 */
	static ConsCell reverseList(ConsCell l) {
		ConsCell r = ConsCell.nil;
		for(; !l.nil(); l = l.tail()) { r = new ConsCell(l.head(), r); }
		return r;
	}

	/**
	 * Fills the unparse slot of the shared table once; each node evaluates it against its own
	 * context.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Produces "propagate ", the attr QName's unparse, then ";", e.g. "propagate eq;"
				// for a QName that unparses as eq.
				return new StringCatter((StringCatter)(new StringCatter("propagate ")), new StringCatter((StringCatter)(context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), (StringCatter)(new StringCatter(";"))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Equality.sv"), 22, 2, 22, 40, 792, 830);
			}
		};
	}

	public static final RTTIManager.Prodleton<PpropagateEquality> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateEquality> {
		/**
		 * Rebuilds a node from an AST after checking the result type, then exactly 3 children,
		 * then an empty annotation list. Each failed check raises a SilverError naming this
		 * production.
		 */
		@Override
		public PpropagateEquality reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateEquality AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateEquality expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateEquality expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_includeShared;
			try {
				// Each child is reified at its declared type. A failure is rethrown naming the
				// child and giving the count 3 and its index, here 0.
				c_includeShared = common.Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateEquality", "includeShared", 3, 0, e);
			}
			final Object c_attr;
			try {
				c_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateEquality", "attr", 3, 1, e);
			}
			final Object c_inh;
			try {
				c_inh = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateEquality", "inh", 3, 2, e);
			}

			// The origin marks the node as rebuilt from origAST under rules.
			return new PpropagateEquality(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_attr, c_inh);
		}
		/**
		 * Positional construction with a null origin; annos is ignored because the production
		 * takes none.
		 */
		@Override
		public PpropagateEquality constructDirect(final Object[] children, final Object[] annos) {
			return new PpropagateEquality(children[0], children[1], children[2]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:propagateEquality";
		}
		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
			return silver.compiler.definition.core.NProductionStmt.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= Boolean Decorated silver:compiler:definition:core:QName with {} String)";
		}
		@Override
		public int getChildCount() {
			return 3;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return silver.compiler.definition.core.NProductionStmt.occurs_inh;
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PpropagateEquality> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from the calling context's construction origin, and the node is never
			// unique.
			return new PpropagateEquality(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			// Curried type Boolean then Decorated QName then String to ProductionStmt, with 3
			// parameters and no annotation names, matching getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("Boolean")), new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:propagateEquality";
		}
	}
}
