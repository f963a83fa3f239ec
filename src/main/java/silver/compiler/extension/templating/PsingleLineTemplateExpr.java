/*
 * Models a single-line template expression as a tree node with two children, a keyword token and a
 * template string, and gives it meaning only by forwarding. When the node is decorated,
 * evalForward reads the template child's stringTemplate synthesized attribute and folds its pieces
 * with foldr1 over the stringAppendCall factory. The result becomes the forward tree. Children are
 * held as possibly-unevaluated objects and forced on first access, and each getter stores the
 * forced value back in place of the thunk. The nested Prodleton rebuilds a node from an AST during
 * reification, while Factory builds one from a child array, and the static arrays are attribute
 * tables shared by every instance.
 */
package silver.compiler.extension.templating;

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
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.extension.templating.syntax.NSingleLineTemplateString;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pfoldr1;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PsingleLineTemplateExpr extends NExpr  {
	/**
	 * Child indices; the switch statements, reification error traces and childInheritedAttributes
	 * all use these positions, so they must match the constructor argument order.
	 */
	public static final int i__G_1 = 0;
	public static final int i_t = 1;

	public static final String[] childNames = {"_G_1", "t"};

	/**
	 * The keyword child has a null type entry, while the template child names its nonterminal
	 * type.
	 */
	public static final String[] childTypes = {
		null,
		"silver:compiler:extension:templating:syntax:SingleLineTemplateString"
	};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_singleLineTemplateExpr;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only slot 1, the template child, gets an inherited-attribute array in the static block; slot
	 * 0 stays null, matching isChildDecorable returning false for the keyword.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	static {
		childInheritedAttributes[1] = new Lazy[NSingleLineTemplateString.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Both entries are -1, so neither child carries an inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either a thunk or an already forced value; getChildLazy hands out
	 * whichever is currently stored.
	 */
	private Object childKeyword;
	private Object childTemplate;

	public PsingleLineTemplateExpr(final NOriginInfo __origin, final boolean __isUnique, final Object keyword, final Object template) {
		super(__origin, __isUnique);
		this.childKeyword = keyword;
		this.childTemplate = template;
	}
	public PsingleLineTemplateExpr(final NOriginInfo __origin, final Object keyword, final Object template) {
		this(__origin, false, keyword, template);
	}
	public PsingleLineTemplateExpr(final boolean __isUnique, final Object keyword, final Object template) {
		this(null, __isUnique, keyword, template);
	}
	public PsingleLineTemplateExpr(final Object keyword, final Object template) {
		this(null, keyword, template);
	}

	public final TSLTemplate_kwd getChild__G_1() {
		// Util.demand forces the stored object, and writing the result back means later calls skip
		// re-evaluation.
		final TSLTemplate_kwd result = (TSLTemplate_kwd) Util.demand(childKeyword);
		childKeyword = result;
		return result;
	}

	public final NSingleLineTemplateString getChild_t() {
		final NSingleLineTemplateString result = (NSingleLineTemplateString) Util.demand(childTemplate);
		childTemplate = result;
		return result;
	}

	@Override
	public final PsingleLineTemplateExpr updateAnnos(final Object[] newAnnoRefs) {
		// Copying with new annotations is only expected on shared nodes; since this production has
		// no annotations, a non-null array must be empty.
		assert !isUnique;
		if(newAnnoRefs == null) return this;
		assert newAnnoRefs.length == 0;

		// The three-argument constructor sets isUnique to false, and the children are passed still
		// unforced.
		return new PsingleLineTemplateExpr(origin, childKeyword, childTemplate);
	}

	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
		case i__G_1: return "_G_1";
		case i_t: return "t";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case i__G_1: return false;
		// Only the template child is decorable, so it alone receives inherited attributes.
		case i_t: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
		case i__G_1: return getChild__G_1();
		case i_t: return getChild_t();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case i__G_1: return childKeyword;
		case i_t: return childTemplate;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		// Neither child has a decoration site, so all indices yield null.
		switch(i) {
		case i__G_1: return null;
		case i_t: return null;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	public static final NodeFactory<NExpr> factory = new Factory();

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The keyword is reused as stored, but the template is taken in its undecorated form from
		// the decorated context, so attribute state from decoration is not copied into the result.
		return new PsingleLineTemplateExpr(this.origin, childKeyword, context.childUndecoratedLazy(i_t));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	// Forwards to the template's pieces joined by a right fold of string appends.
	@Override
	public Node evalForward(final DecoratedNode context) {
		// foldr1 receives the string-append factory as a thunk and the template's pieces lazily.
		// For pieces a, b, c the result is stringAppendCall(a, stringAppendCall(b, c)); a single
		// piece forwards to itself. The tree is then duplicated for forwarding with this node as
		// its source, tagged with the source location string.
		return (Node) Util.<NExpr>uncheckedCast(Pfoldr1.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
			return PstringAppendCall.factory;
		}}), context.childDecoratedSynthesizedLazy(PsingleLineTemplateExpr.i_t, Init.silver_compiler_extension_templating_stringTemplate__ON__silver_compiler_extension_templating_syntax_SingleLineTemplateString))).duplicateForForwarding(context.getNode(), "StringTemplating.sv:32:14");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PsingleLineTemplateExpr> {
		@Override
		public PsingleLineTemplateExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!TypeRep.unify(resultType, givenType))
			{
				throw new SilverError("reify is constructing "+resultType.toString() +", but found "+ givenType.toString() +" production silver:compiler:extension:templating:singleLineTemplateExpr AST.");
			}

			if(childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:templating:singleLineTemplateExpr expected 2 child(ren), but got "+childASTs.length+".");
			}

			final String[] expectedAnnotationNames = new String[0];
			// The expected annotation list is empty, so any supplied annotation name makes the
			// arrays unequal and is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:templating:singleLineTemplateExpr expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
			}

			Object keyword = null;
			Object template = null;

			// A failure while reifying a child is rethrown with the production name, child name,
			// child count and index, here 0 for the keyword.
			try {keyword = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:SLTemplate_kwd"), childASTs[0]);
			} catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:templating:singleLineTemplateExpr", "_G_1", 2, 0, e); }

			try {template = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateString"), childASTs[1]);
			} catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:templating:singleLineTemplateExpr", "t", 2, 1, e); }

			// The rebuilt node's origin records the source AST and rules, marked as set from
			// reification.
			return new PsingleLineTemplateExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), keyword, template);
		}

		@Override
		public PsingleLineTemplateExpr constructDirect(final Object[] children, final Object[] annotations) {
			// Children are read positionally, keyword first, then template; the annotations array
			// is not consulted and the node gets a null origin.
			int counter = 0;

			final Object keyword = children[counter];
			++counter;

			final Object template = children[counter];
			++counter;

			counter = 0;

			return new PsingleLineTemplateExpr(keyword, template);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:templating:singleLineTemplateExpr";
		}

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:templating:SLTemplate_kwd silver:compiler:extension:templating:syntax:SingleLineTemplateString)";
		}

		@Override
		public int getChildCount() {
			return 2;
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PsingleLineTemplateExpr> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PsingleLineTemplateExpr> prodleton = new Prodleton();

	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is made from the caller's context, and the node is never unique when
			// built through the factory.
			return new PsingleLineTemplateExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// The type is built curried: a two-argument function type applied to the keyword type,
			// then the template type, then the Expr result.
			return 
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(
								2, new String[0]
							),
							new BaseTypeRep("silver:compiler:extension:templating:SLTemplate_kwd")
						),
						new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateString")
					),
					new BaseTypeRep("silver:compiler:definition:core:Expr")
				);
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:templating:singleLineTemplateExpr";
		}
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	@Override
	public NExpr duplicate(final Node redex, final ConsCell transformedNodes) {
		final NOriginInfo originInfo;
		if ( redex != null ) {
			originInfo = new PoriginAndRedexOriginInfo(this, redex, transformedNodes, Boolean.valueOf(true), transformedNodes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			originInfo = new PoriginOriginInfo(this, Boolean.valueOf(true), transformedNodes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PsingleLineTemplateExpr(originInfo, isUnique, childKeyword, getChild_t().duplicate(null, transformedNodes));
	}

	@Override
	public NExpr updateOriginInfo(final NOriginInfo originInfo) {
		// Uniqueness and both children, forced or not, carry over unchanged; only the origin is
		// replaced.
		return new PsingleLineTemplateExpr(originInfo, isUnique, this.childKeyword, this.childTemplate);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:templating:singleLineTemplateExpr";
	}

	/**
	 * The body is empty, so this production installs no entries into its attribute tables at
	 * initialization.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
