/*
 * Represents one case of the Direction nonterminal, built from three keyword tokens (right, to,
 * left), whose synthesized attributes give the unparse text "right to left" and a reversed flag of
 * true. Children are held as possibly-unforced objects and are forced on first access, with the
 * forced value written back. Attribute definitions live in static arrays shared by every instance;
 * they stay null until initProductionAttributeDefinitions fills them. Nodes are built by the
 * constructors, by Factory from an origin context, or by Prodleton when reifying an AST. duplicate
 * and updateOriginInfo rebuild the node with new origin info but the same child objects.
 */
package silver.compiler.extension.autoattr;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.concrete_syntax.TLeft_kwd;
import silver.compiler.definition.concrete_syntax.TRight_kwd;
import silver.compiler.definition.core.TTo_kwd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0 extends NDirection {

	/**
	 * Child indices in constructor order: _G_2 (index 0) is the right keyword, _G_1 (1) is to, and
	 * _G_0 (2) is left, so the name suffixes count down while the positions count up.
	 */
	public static final int i__G_2 = 0;
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;

	// Children
	private Object right;
	/**
	 * Each child field holds whatever the constructor received until its getter runs, and from
	 * then on the forced token.
	 */
	private Object to;
	private Object left;
	public static final String childNames[] = { "_G_2", "_G_1", "_G_0" };
	/**
	 * One entry per child, in the same index order as childNames.
	 */
	public static final String childTypes[] = { null, null, null };
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };

	/**
	 * Primary constructor, which the other three constructors call; they default origin to null
	 * and unique to false.
	 */
	public Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0(final NOriginInfo origin, final boolean unique, final Object child_right, final Object child_to, final Object child_left) {
		super(origin, unique);
		// Store children.
		this.right = child_right;
		this.to = child_to;
		this.left = child_left;
	}

public Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0(final NOriginInfo origin, final Object child_right, final Object child_to, final Object child_left) {
		this(origin, false, child_right, child_to, child_left);
	}
	
	public Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0(final boolean unique, final Object child_right, final Object child_to, final Object child_left) {
		this(null, unique, child_right, child_to, child_left);
	}
	
	public Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0(final Object child_right, final Object child_to, final Object child_left) {
		this(null, child_right, child_to, child_left);
	}
	// Access methods
	public final TRight_kwd getChild__G_2() {
		// Util.demand forces the stored value, and storing the result back lets later calls skip
		// forcing. The cast throws ClassCastException if the forced value is not a TRight_kwd.
		TRight_kwd result = (TRight_kwd) (common.Util.demand(right));
		right = result;
		return result;
	}

	public final TTo_kwd getChild__G_1() {
		TTo_kwd result = (TTo_kwd) (common.Util.demand(to));
		to = result;
		return result;
	}

	public final TLeft_kwd getChild__G_0() {
		TLeft_kwd result = (TLeft_kwd) (common.Util.demand(left));
		left = result;
		return result;
	}


	/**
	 * The production declares no annotations, so only null or an empty array is expected. Null
	 * returns this node unchanged. Any other array returns a fresh copy with the same origin and
	 * children, and because the four-argument constructor is used, isUnique is false on the copy.
	 */
	public final Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0 updateAnnos(final Object[] new_annos) {
		assert(!isUnique);
		if (new_annos == null)
			return this;
		assert(new_annos.length == 0);
		return new Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0(origin, right, to, left);
	}

	/**
	 * An index outside 0..2 falls through the switch and gives null rather than an exception.
	 */
	public String getNameOfChild(final int n) {
		switch(n) {
			case i__G_2: return "_G_2";
			case i__G_1: return "_G_1";
			case i__G_0: return "_G_0";
		}
		return null;
	}

	public boolean isChildDecorable(final int n) {
		// None of the children are decorable
		return false;
	}

	/**
	 * Forces the child through its typed getter, unlike getChildLazy below, which returns the
	 * stored object as is, whether forced or not.
	 */
	public Object getChild(final int n) {
		switch(n) {
			case i__G_2: return getChild__G_2();
			case i__G_1: return getChild__G_1();
			case i__G_0: return getChild__G_0();
		}
		return null;
	}

	public Object getChildLazy(final int n) {
		switch(n) {
			case i__G_2: return right;
			case i__G_1: return to;
			case i__G_0: return left;
		}
		return null;
	}

	/**
	 * The switch has no cases, so the result is null for every index, matching isChildDecorable.
	 */
	public Lazy getChildDecSite(int n) {
		switch(n) {
			
		}
		return null;
	}

	public final int getNumberOfChildren() {
		return 3;
	}

    // Attribute access
    public Lazy getSynthesized(final int attrID) {
	    // Looks up the shared static table by attribute id. An id the production never defined
	    // gives null, and an id at or past num_syn_attrs throws ArrayIndexOutOfBoundsException.
	    return synthesizedAttributes[attrID];
    }
    public Lazy[] getLocalInheritedAttributes(final int attrID) {
	    return localInheritedAttributes[attrID];
    }
    public Lazy[] getChildInheritedAttributes(final int attrID) {
	    return childInheritedAttributes[attrID];
    }

	/**
	 * This node is already the undecorated form, so it is returned directly.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		 return this; 
	}

	public boolean hasForward() { return false; }

	/**
	 * hasForward returns false, so this is reached only if a caller ignores that answer, and it
	 * then fails with an internal error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_95_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	// Local access
	public boolean getLocalIsForward(final int attrID) {
	    return localIsForward[attrID];
	}
			
	public boolean isLocalDecorable(final int attrID) {
		return localDecorable[attrID];
	}
	public Lazy getLocal(final int attrID) {
		return localAttributes[attrID];
	}
	public Lazy getLocalDecSite(final int attrID) {
	    return localDecSites[attrID];
	}
	
	/**
	 * Taken from the generated Init counts; it sizes every per-local array below, so all of them
	 * share the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_95_0;

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * All arrays are static, so every instance of this production sees the same attribute
     * definitions. childInheritedAttributes has one row per child, and each row stays null until
     * assigned.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
    public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public final String getNameOfLocalAttr(final int attrID) {
		return occurs_local[attrID];
	}

	public String getName() { return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_95_0"; }

	// Makes a copy of this node whose origin records this node (and the redex, if any).
	public NDirection duplicate(Node start, ConsCell benefactor) {
		// With a non-null start, the new origin records both this node and start as the redex.
		// Otherwise it records only this node. In both cases benefactor is recorded, and the copy
		// keeps isUnique and the same child objects.
		NOriginInfo new_origin;
		if(start != null) {
			new_origin = new PoriginAndRedexOriginInfo(this, start, benefactor, true, benefactor, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			new_origin = new PoriginOriginInfo(this, true, benefactor, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0(new_origin, isUnique, right, to, left);
	}

    public NDirection updateOriginInfo(NOriginInfo new_ois) {
        return new Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0(new_ois, isUnique, right, to, left);
    }

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:autoattr:Direction");
	}

	/**
	 * Each block defines a Lazy for one synthesized attribute and stores it at that attribute's
	 * Init index. These entries must be in place before getSynthesized can return them.
	 */
	static void initProductionAttributeDefinitions() {
	{
	final class PSilverLangutilUnparseSilverCompilerExtensionAutoattrDirection implements Lazy {
	public PSilverLangutilUnparseSilverCompilerExtensionAutoattrDirection() {
		super();
	}

	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// The unparse text is a constant, independent of the children or context.
		return new StringCatter("right to left");
	}

	public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), 96, 4, 96, 34, 3976, 4006);}
	}

	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_Direction] = new PSilverLangutilUnparseSilverCompilerExtensionAutoattrDirection();}
	{
	final class PSilverCompilerExtensionAutoattrReversedSilverCompilerExtensionAutoattrDirection implements Lazy {
	public PSilverCompilerExtensionAutoattrReversedSilverCompilerExtensionAutoattrDirection() {
		super();
	}

	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// The reversed attribute is constant true and is returned as a boxed Boolean.
		return true;
	}

	public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), 97, 4, 97, 24, 4011, 4031);}
	}

	synthesizedAttributes[Init.silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_Direction] = new PSilverCompilerExtensionAutoattrReversedSilverCompilerExtensionAutoattrDirection();}
	}

	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0> {
		public Prodleton() { }

		/**
		 * Checks run in order: the result type must unify with Direction, exactly three child ASTs
		 * must be given, and the annotation list must be empty. Each child is then reified against
		 * its keyword type. For example, a failure on children[1] is rethrown as
		 * ChildReifyTraceException naming "_G_1" with count 3 and index 1.
		 */
		public Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] children, final String[] annotations, final NAST[] annoASTs) {
			// Evaluated only when Java assertions are enabled.
			assert(annotations.length == annoASTs.length);
			
			TypeRep expectedType = new BaseTypeRep("silver:compiler:extension:autoattr:Direction");
			if(!TypeRep.unify(resultType, expectedType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + expectedType.toString() + " production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_95_0 AST.");
			}
			
			if (children.length != 3) {
				throw new SilverError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_95_0 expected 3 child(ren), but got " + children.length + ".");
			}
			
			final String[] expectedAnnoNames = new String[0];
			// Comparing against a zero-length array passes only when annotations has no entries.
			if (!Arrays.equals(annotations, expectedAnnoNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_95_0 expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annotations, "none") + ".");
			}
			
			final Object right;
			final Object to;
			final Object left;
			try {
				right = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:Right_kwd"), children[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_95_0", "_G_2", 3, 0, e);
			}
			try {
				to = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:To_kwd"), children[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_95_0", "_G_1", 3, 1, e);
			}
			try {
				left = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:Left_kwd"), children[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_95_0", "_G_0", 3, 2, e);
			}
			
			// The origin records the source AST and rules, marked as set from reification. The
			// four-argument constructor leaves isUnique false.
			return new Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), right, to, left);
		}
	
		/**
		 * Reads the children by position 0, 1 and 2 and ignores annotations. Extra elements are
		 * ignored, and fewer than three throws ArrayIndexOutOfBoundsException. No origin is
		 * attached.
		 */
		public Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0 constructDirect(final Object[] children, final Object[] annotations) {
			int c = 0;
			final Object right = children[c++];
			final Object to = children[c++];
			final Object left = children[c++];
			c = 0;
			
			return new Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0(right, to, left);
		}
		public String getName() { return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_95_0"; }
		public RTTIManager.Nonterminalton<NDirection> getNonterminalton() { return NDirection.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:extension:autoattr:Direction ::= silver:compiler:definition:concrete_syntax:Right_kwd silver:compiler:definition:core:To_kwd silver:compiler:definition:concrete_syntax:Left_kwd)"; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0.occurs_inh; }
		public String[] getChildNames() { return Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0.childNames; }
		public String[] getChildTypes() { return Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0.childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0> getProdleton() { return prodleton; }
	public static final NodeFactory<NDirection> factory = new Factory();

	public static final class Factory extends NodeFactory<NDirection> {
		public Factory() { }
		/**
		 * The origin comes from the caller's context, isUnique is fixed to false, and annotations
		 * are ignored.
		 */
		public final NDirection invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// The production type is a curried three-argument function applied in turn to
			// Right_kwd, To_kwd and Left_kwd, giving Direction.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:concrete_syntax:Right_kwd")), new BaseTypeRep("silver:compiler:definition:core:To_kwd")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:Left_kwd")), new BaseTypeRep("silver:compiler:extension:autoattr:Direction"));
		}
		public final String toString() { return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_95_0"; }
	}
}
