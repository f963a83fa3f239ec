/*
 * A tree node of type AST_c that holds one String_t terminal, s, and answers attribute requests
 * from static tables shared by every instance. initProductionAttributeDefinitions fills those
 * tables. unparse gives back the terminal's lexeme unchanged. ast wraps the unescaped inner text
 * of the lexeme in a stringAST node. errors starts from an empty list. The instance lookups index
 * straight into the static arrays, so before that method runs they return null entries. Nodes are
 * built three ways: directly through the constructors, through Factory from raw children, and
 * through Prodleton, which rebuilds one from a reflected AST after checking its type, child count
 * and annotations.
 */
package silver.langutil.reflect.concretesyntax;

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

import silver.core.Isilver_core_Length_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;
import silver.core.Psubstring;
import silver.core.PunescapeString;
import silver.langutil.CAerrors;

public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0 extends NAST_c {
	/**
	 * Index of the only child, s; it matches case 0 in every child switch below.
	 */
	public static final int i_s = 0;
	public static final String[] childNames = new String[]{
	"s"
	};
	public static final String[] childTypes = new String[]{
	null
	};
	/**
	 * Sizes every per-local array below, so any key passed to getLocal, isLocalDecorable and the
	 * related lookups must be below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0;
	public static final String[] occurs_local = new String[Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAST_c.num_syn_attrs];
	/**
	 * One slot per child, but this class never fills slot 0, so getChildInheritedAttributes(0)
	 * yields null from the code here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.num_local_attrs];
	
public static final int[] childInhContextTypeVars = new int[] { -1 };
public static final int[] localInhContextTypeVars = new int[Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.num_local_attrs];
	/**
	 * Holds either an unevaluated thunk or the already demanded TString_t. getChild_s overwrites
	 * it with the demanded value so later reads skip evaluation, while getChildLazy returns
	 * whichever form is currently stored.
	 */
	private Object s;
	/**
	 * Every other constructor ends up here, filling in a null origin and a false uniqueness flag
	 * where the caller gives none.
	 */
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object Ss) {
		super(origin, isUniqueInvocation);
		this.s = Ss;
	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(final NOriginInfo origin, final Object Ss) {
		this(origin, false, Ss);
	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(final boolean isUniqueInvocation, final Object Ss) {
		this(null, isUniqueInvocation, Ss);
	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(final Object Ss) {
		this(null, Ss);
	}
	/**
	 * Forces the child and caches the result in the field; if the stored value does not evaluate
	 * to a TString_t, the cast throws ClassCastException.
	 */
	public final TString_t getChild_s()  {
		final TString_t res = (TString_t) Util.demand(s);
		this.s = res;
		return res;
	}
	@Override
	public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0 updateAnnos(final Object[] _annotationValues) {
		assert(!isUnique);
		if(_annotationValues == null) {
		return this;
		}
		assert(_annotationValues.length == 0);
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(this.origin, this.s);
	}
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0:
		return "s";
		}
		return null;
	}
	/**
	 * The single child is a terminal and is never decorable; the case and the fall-through both
	 * give false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0:
		return false;
		}
		return false;
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild_s();
		}
		return null;
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return this.s;
		}
		return null;
	}
	/**
	 * The switch has no cases, so every index returns null: no child has a decoration site.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * The index is an attribute slot from Init, such as the unparse or ast slot. Slots that
	 * initProductionAttributeDefinitions did not set return null.
	 */
	public Lazy getSynthesized(final int index) {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.childInheritedAttributes[key];
	}
	/**
	 * The node carries no decoration-specific state, so undecorating returns the node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this; 
	}
	public boolean hasForward() { 
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward returning false; it fails loudly rather than
	 * produce a forward.
	 */
	public Node evalForward(final DecoratedNode context) { 
		throw new SilverInternalError("Production " + "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0" + " erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.occurs_local[index];
	}
	public String getName() {
		return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0";
	}
	@Override
      public NAST_c duplicate(final Node redex, final ConsCell notes) {
      	final NOriginInfo oi;
		 if(redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(oi, this.isUnique, this.s);
	}
	@Override
      public NAST_c updateOriginInfo(final NOriginInfo oi) {
      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(oi, this.isUnique, this.s);
	}
	@Override
    public final TypeRep getType() { return new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
}
	/**
	 * Installs the three synthesized attribute definitions into the shared array. It must run
	 * before any instance is decorated.
	 */
	static void initProductionAttributeDefinitions() {
	// unparse returns the lexeme verbatim, including its first and last characters, so it keeps
	// the delimiters that ast strips.
	Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			
					return ((TString_t)context.childAsIs(0)).lexeme;
			
		}
		public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"),87,4,87,27,2913,2936);
	}
		};
	// Drops the first and last character of the lexeme and unescapes the rest.
	Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			
					// Each step sits in a Thunk, so the substring and the unescaping run only when
					// the stringAST's child is demanded. The end index is the lexeme's length
					// minus one. For the four-character lexeme "ab" with its quotes, the call is
					// substring(1, 3), which gives ab, and that text is passed to unescapeString.
					return new PstringAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,  new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PunescapeString.invoke(new OriginContext(context.getNode(), null),  new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return Psubstring.invoke(new OriginContext(context.getNode(), null), Integer.valueOf(1),  new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {return ((Integer)new Isilver_core_Length_String().getMember_length().invoke(new OriginContext(context.getNode(), null), new Object [] {((TString_t)context.childAsIs(0)).lexeme}, null)).intValue() -1 ;}}),((TString_t)context.childAsIs(0)).lexeme);}}));}}));
			
		}
		public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"),88,4,88,86,2941,3023);
	}
		};
	 // The collection object is created only while the slot is still null, so a repeated call
	 // keeps the existing object; setBase then installs this production's base value on it.
	 if (Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] == null){ Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c); }
  ((CollectionAttribute)Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c]).setBase(new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The base value is the empty list, so this production adds no errors of its own.
			return ConsCell.nil;
		}
		public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"),89,4,89,21,3028,3045);
				}
			});
		}
	/**
	 * One shared instance supplies the runtime type information and the reification entry point
	 * for this production.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0> {
	 /**
	  * Rejects the input in a fixed order: a result type that does not unify with AST_c, then any
	  * child count other than one, then any annotations. Only after those checks does it reify the
	  * child as String_t, and a failure there is rethrown as ChildReifyTraceException naming child
	  * s at position 0 of 1.
	  */
	 public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0 reify(NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	assert(annotationNames.length == annotationASTs.length);
		{final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
	if(!TypeRep.unify(resultType, givenType)) {
		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0 AST.");
	}
	}
	if(childASTs.length != 1) {
		throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0 expected 1 child(ren), but got " + childASTs.length + ".");
	}
	// The expected list is empty, so Arrays.equals passes only when annotationNames is also an
	// empty array.
	final String[] expectedAnnotationNames = new String[] {
	};
	if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
		throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	}
	Object s = null;
try {
   s = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:String_t"), childASTs[0] );
} catch(SilverException e) {
    throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0", "s", 1, 0, e);
}
	// The origin records the source AST and the rules, marked as coming from reification.
	return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s);
	} 
	 /**
	  * Takes the first element of children as s and ignores annos; the node gets a null origin and
	  * is not unique.
	  */
	 public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0 constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
final Object s = children[counter++];
counter = 0;
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(s);
}
	public String getName() {
		return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0";
	}
	public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() {
		return NAST_c.nonterminalton;
	}
	public String getTypeUnparse() {
		return "(silver:langutil:reflect:concretesyntax:AST_c ::= silver:langutil:reflect:concretesyntax:String_t)";
	}
	public int getChildCount() { return 1; }
	public int getAnnoCount() { return 0; }
	public String[] getOccursInh() { return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.occurs_inh; }
	public String[] getChildNames() { return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.childNames; }
	public String[] getChildTypes() { return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.childTypes; }
	public Lazy[][] getChildInheritedAttributes() { return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0> getProdleton() { return prodleton; }
	public static final NodeFactory<NAST_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NAST_c> {
	@Override
		public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Passes children[0] through unevaluated, ignores annotations, and derives the origin from
		// the caller's context.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
		}), new BaseTypeRep("silver:langutil:reflect:concretesyntax:String_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"));
}
		@Override
		public final String toString() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0"; }
	}
}
