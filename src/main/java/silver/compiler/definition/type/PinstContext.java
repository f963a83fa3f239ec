/*
 * Represents one instContext node of the Context nonterminal: a String child cls held as plain
 * data and a decorable Type child t. Per-production attribute tables are static arrays shared by
 * all instances and indexed by Init numbers. initProductionAttributeDefinitions fills the
 * freeVariables slot, which passes t's freeVariables through unchanged. Only t takes part in
 * decoration: it alone gets an inherited-attribute array, is undecorated from the context and is
 * deep-copied, while cls is carried along as stored. Nodes come from the constructors,
 * Factory.invoke or Prodleton.reify, and the copying methods return new nodes, except updateAnnos
 * given null, which returns this one.
 */
package silver.compiler.definition.type;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PinstContext extends NContext  {
	/**
	 * Child indexes used by every index-based switch below: cls is 0 and t is 1.
	 */
	public static final int i_cls = 0;
	public static final int i_t = 1;
	public static final String[] childNames = {
		"cls",
		"t"
	};
	/**
	 * The cls entry is null because that child is a String, not a nonterminal; only t names the
	 * Type nonterminal.
	 */
	public static final String[] childTypes = {
		null,
		"silver:compiler:definition:type:Type"
	};
	/**
	 * Sizes the per-local tables below. They start with Java defaults, and the getters index them
	 * directly, so an out-of-range key throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_instContext;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NContext.num_syn_attrs];
	/**
	 * Only slot 1, for t, gets an array in the static block. Slot 0 stays null, so
	 * getChildInheritedAttributes(0) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NContext.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static { childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs]; }

	/**
	 * Holds either a thunk or a StringCatter; getChild_cls replaces it with the forced value.
	 */
	private Object child_cls;
	private Object child_t;

	public PinstContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_cls, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_cls = c_cls;
		this.child_t = c_t;
	}

	public PinstContext(final NOriginInfo origin, final Object c_cls, final Object c_t) {
		this(origin, false, c_cls, c_t);
	}

	public PinstContext(final boolean isUniqueInvocation, final Object c_cls, final Object c_t) {
		this(null, isUniqueInvocation, c_cls, c_t);
	}

	public PinstContext(final Object c_cls, final Object c_t) {
		this(null, c_cls, c_t);
	}

	/**
	 * Get the value of the cls child.
	 * @return The value of the cls child.
	 */
	public final StringCatter getChild_cls() {
		Object demandedVal;

		demandedVal = Util.demand(child_cls);

		// Caching the forced value lets later calls and getChildLazy skip re-evaluation.
		child_cls = demandedVal;

		// The cast throws ClassCastException if the demanded value is not a StringCatter.
		return (StringCatter) demandedVal;
	}

	/**
	 * Get the value of the t child.
	 * @return The value of the t child.
	 */
	public final NType getChild_t() {
		Object demandedVal;

		demandedVal = Util.demand(child_t);

		// Cached for the same reason as child_cls.
		child_t = demandedVal;

		return (NType) demandedVal;
	}

	/**
	 * With no annotations on this production, null returns this node unchanged, and any other
	 * array must be empty. A fresh node is then built with the same origin and stored children,
	 * and with its unique flag reset to false.
	 */
	@Override
	public final PinstContext updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
return new PinstContext(origin, this.child_cls, this.child_t);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_cls: return "cls";
			case i_t: return "t";
			default: return null;
		}
	}

	/**
	 * A String child is never decorated, so only index 1 reports true; out-of-range indexes also
	 * give false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_cls: return false;
			case i_t: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through the typed getter, whereas getChildLazy returns whatever is stored.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_cls: return getChild_cls();
			case i_t: return getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_cls: return this.child_cls;
			case i_t: return this.child_t;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
			return 2;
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

	/**
	 * cls is reused exactly as stored, because a String has no decorated form; only t is taken
	 * undecorated, lazily, from the context.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PinstContext(this.origin, this.child_cls, context.childUndecoratedLazy(i_t));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reachable only if a caller ignores hasForward returning false; it always throws.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:instContext erroneously claimed to forward");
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
		return "silver:compiler:definition:type:instContext";
	}

	/**
	 * The origin gets a redex link to limit only when limit is non-null. cls is passed as stored,
	 * possibly still a thunk, while t is forced and duplicated with a null limit and the same
	 * notes. isUnique is carried over.
	 */
	@Override
	public NContext duplicate(Node limit, ConsCell notes) {
		NOriginInfo oi;
		if (limit != null) {
			oi = new PoriginAndRedexOriginInfo(this, limit, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
return new PinstContext(oi, isUnique, this.child_cls, ((NType) this.getChild_t()).duplicate((Node) null, notes));
	}
	/**
	 * Shallow copy: both stored children, evaluated or not, are shared with the new node.
	 */
	@Override
	public NContext updateOriginInfo(NOriginInfo oi) {
		return new PinstContext(oi, isUnique, child_cls, child_t);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Context");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PinstContext> {
		@Override
		public PinstContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Context");

			// A type that cannot unify with Context is rejected before either child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:instContext AST.");
			}

			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:instContext expected 2 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[0];
			// Passes only when annotationNames is empty.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:instContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_cls = null;
			Object c_t = null;

			// cls is reified against String and t against Type. A failure in either is rewrapped
			// with the child name, the count 2 and its index (0 for cls, 1 for t).
			try {
				c_cls = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:instContext", "cls", 2, 0, e);
			}

			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:instContext", "t", 2, 1, e);
			}

			// The origin records the source AST and the rules, marked as set by reification.
			return new PinstContext(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_cls, c_t);
		}

		@Override
		public PinstContext constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
  		final Object c_cls = children[counter];
  		counter++;
  		final Object c_t = children[counter];
  		counter++;
  		counter = 0;
			return new PinstContext(c_cls, c_t);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:type:instContext";
		}

		@Override
		public RTTIManager.Nonterminalton<NContext> getNonterminalton() {
			return NContext.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:Context ::= String silver:compiler:definition:type:Type)";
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

	/**
	 * One descriptor shared by all instances.
	 */
	public static final common.RTTIManager.Prodleton<PinstContext> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PinstContext> getProdleton() {
		return prodleton;
	}

	/**
	 * freeVariables here is t's own freeVariables, read directly from the decorated t child when
	 * this thunk is evaluated; cls contributes nothing.
	 */
	static void initProductionAttributeDefinitions() {
		PinstContext.synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
return context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(58), Integer.valueOf(2), Integer.valueOf(58), Integer.valueOf(38), Integer.valueOf(1726), Integer.valueOf(1762));
			}
		};
	}

	/**
	 * invoke maps children[0] to cls and children[1] to t, asks the caller's OriginContext for a
	 * new construction origin, and always passes false for unique.
	 */
	public static final class Factory extends common.NodeFactory<NContext> {
		public Factory() {}

		@Override
		public final NContext invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PinstContext(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		/**
		 * The curried form of (Context ::= String Type): a two-parameter function type with no
		 * named parameters, applied to String, then Type, then Context.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {    }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Context"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:instContext";
		}
	}

	public static final NodeFactory<NContext> factory = new Factory();

}
