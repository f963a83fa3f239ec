/*
 * Builds an instance-declaration node with a type child `ty`, a named-signature child `ns`, and
 * the annotations sourceGrammar and sourceLocation. Children are stored unevaluated and are forced
 * and cached on first access through the `getChild_*` accessors.
 * initProductionAttributeDefinitions fills a shared static table with two synthesized attributes.
 * fullName is the constant "typeable", and typeScheme wraps the undecorated `ty` child in a
 * PmonoType. Nodes come from the constructors, the Factory, or the Prodleton, which can reify one
 * from an AST after checking it or build one directly from arrays. The node never forwards.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PtypeableSigConstraintDcl extends NInstDclInfo {

	/**
	 * Child positions used by every index-based accessor below; `ty` is 0 and `ns` is 1, matching
	 * the order of childNames and childTypes.
	 */
	public static final int i_ty = 0;
	public static final int i_ns = 1;
	public static final String[] childNames = { "ty", "ns" };
	public static final String[] childTypes = {
			"silver:compiler:definition:type:Type", "silver:compiler:definition:env:NamedSignature" };
	public static final int num_local_attrs =
			Init.count_local__ON__silver_compiler_definition_env_typeableSigConstraintDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Per-child inherited-attribute tables, indexed by child position; only the `ty` slot is
	 * allocated in the static block, so the `ns` slot stays null, which matches `ns` being
	 * non-decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children carry -1, so neither child is tied to a context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
			-1, /* context var for ty */ -1, /* context var for ns */ };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated thunk or the demanded NType; getChild_ty replaces the thunk with
	 * its value on first use.
	 */
	private Object ty;
	private Object ns;
	public static final RTTIManager.Prodleton<PtypeableSigConstraintDcl> prodleton = new Prodleton();
	public static final NodeFactory<NInstDclInfo> factory = new Factory();

	static {
		childInheritedAttributes[i_ty] = new Lazy[NType.num_inh_attrs];
	}

	// Constructor that leaves forwards and locals uninitialized.
	public PtypeableSigConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ty,
			final Object ns,
			final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		this.ty = ty;
		this.ns = ns;
	}

	// Constructor that leaves forwards and locals uninitialized.
	public PtypeableSigConstraintDcl(final NOriginInfo origin, final Object ty, final Object ns,
			final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, ty, ns, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	// Constructor that leaves forwards and locals uninitialized.
	public PtypeableSigConstraintDcl(final boolean isUniqueInvocation, final Object ty, final Object ns,
			final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, ty, ns, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	// Constructor that leaves forwards and locals uninitialized.
	public PtypeableSigConstraintDcl(final Object ty, final Object ns,
			final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(null, ty, ns, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Forces the stored value and writes it back into the field, so later calls skip
	 * re-evaluation; the cast throws ClassCastException if the demanded value is not an NType.
	 */
	public final NType getChild_ty() {
		final NType result = (NType) Util.demand(ty);
		ty = result;
		return result;
	}

	public final NNamedSignature getChild_ns() {
		final NNamedSignature result = (NNamedSignature) Util.demand(ns);
		ns = result;
		return result;
	}

	@Override
	public final PtypeableSigConstraintDcl updateAnnos(final Object[] annos) {
		// Annotation updates rebuild the node, so a unique node must not reach here; a null array
		// means no change and returns this same object.
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 2);
		// Each non-null entry replaces its annotation and each null entry keeps the old one; for
		// example {null, loc} keeps sourceGrammar and swaps in loc. The children are passed
		// through as stored, still possibly unevaluated, and the copy is never unique.
		return new PtypeableSigConstraintDcl(ty,
			ns,
			annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar,
			annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case i_ty:
				return "ty";
			case i_ns:
				return "ns";
		}
		// Any index other than 0 or 1 yields null rather than an exception.
		return null;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only `ty` is decorated with inherited attributes; `ns` is used as a plain value, and
		// unknown indices are reported as non-decorable.
		switch(index) {
			case i_ty:
				return true;
			case i_ns:
				return false;
		}
		return false;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_ty:
				return getChild_ty();
			case i_ns:
				return getChild_ns();
		}
		return null;
	}

	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this returns the stored field without forcing it, so a caller may
		// receive a thunk.
		switch(index) {
			case i_ty:
				return ty;
			case i_ns:
				return ns;
		}
		return null;
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch(index) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Entries are filled by initProductionAttributeDefinitions; indices it does not set stay
		// null, and an out-of-range index throws.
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
		// `ty` is decorable, so its undecorated form is taken from the decorated context; `ns` was
		// never decorated and is reused as-is. The rebuilt node has no origin and is not unique.
		return new PtypeableSigConstraintDcl(context.childUndecoratedLazy(i_ty),
			ns,
			anno_silver_compiler_definition_env_sourceGrammar,
			anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Callers must check hasForward first; because it is always false, reaching this method is
		// an internal error.
		throw new SilverInternalError("Production silver:compiler:definition:env:typeableSigConstraintDcl erroneously claimed to forward");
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
		return "silver:compiler:definition:env:typeableSigConstraintDcl";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
	}

	/**
	 * Must run before getSynthesized is asked for fullName or typeScheme, otherwise those slots
	 * are null; the table is static and shared by every instance.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The result does not depend on either child.
				return new StringCatter("typeable");
			}

			@Override
			public final NLocation getSourceLocation() {
				// Reports where this attribute's equation is defined, as a Ploc of a grammar file
				// path and integer positions.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(559), Integer.valueOf(2), Integer.valueOf(559), Integer.valueOf(28), Integer.valueOf(17343), Integer.valueOf(17369));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Takes the decorated `ty` child, undecorates it lazily under an origin context
				// built from this node, and wraps it in a PmonoType whose origin marks a new
				// construction.
				return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new OriginContext(context.getNode(), null)));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(561), Integer.valueOf(2), Integer.valueOf(561), Integer.valueOf(33), Integer.valueOf(17375), Integer.valueOf(17406));
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PtypeableSigConstraintDcl> {
		@Override
		public PtypeableSigConstraintDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			int ia_sourceGrammar = 0;
			int ia_sourceLocation = 1;
			{
				final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
				// Fails when the requested result type cannot be unified with InstDclInfo, such as
				// when the caller expects an unrelated nonterminal.
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:typeableSigConstraintDcl AST.");
				}
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:env:typeableSigConstraintDcl expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals compares by position, so the two annotation names must appear exactly
			// in this order; a reversed pair is rejected even though the set matches.
			if (!Arrays.equals(annotationNames, new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" })) {
				throw new SilverError("Production silver:compiler:definition:env:typeableSigConstraintDcl expected " + Util.namesToString(new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" }, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object ty = null;
			Object ns = null;
			Object anno_silver_compiler_definition_env_sourceGrammar = null;
			Object anno_silver_compiler_definition_env_sourceLocation = null;
			try {
				ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
			} catch (final SilverException e) {
				// The trace records the child name, the total child count 2 and this child's
				// position 0, so nested failures can be located.
				throw new ChildReifyTraceException("silver:compiler:definition:env:typeableSigConstraintDcl", "ty", 2, 0, e);
			}
			try {
				ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:typeableSigConstraintDcl", "ns", 2, 1, e);
			}
			try {
				anno_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:typeableSigConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			try {
				anno_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:typeableSigConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
			}

			// The reified node uses the four-argument constructor, so it has no origin and is not
			// unique.
			return new PtypeableSigConstraintDcl(
				ty,
				ns,
				anno_silver_compiler_definition_env_sourceGrammar,
				anno_silver_compiler_definition_env_sourceLocation);
		}

		@Override
		public PtypeableSigConstraintDcl constructDirect(final Object[] children, final Object[] annos) {
			// Reads exactly two children and then restarts the counter at 0 for the annotations;
			// extra entries are ignored, and shorter arrays throw ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object ty = children[counter];
			counter++;
			final Object ns = children[counter];
			counter++;
			counter = 0;
			final Object anno_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			final Object anno_silver_compiler_definition_env_sourceLocation = annos[counter];
			counter++;
			return new PtypeableSigConstraintDcl(
				ty,
				ns,
				anno_silver_compiler_definition_env_sourceGrammar,
				anno_silver_compiler_definition_env_sourceLocation);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:env:typeableSigConstraintDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() {
			return NInstDclInfo.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:InstDclInfo ::= silver:compiler:definition:type:Type silver:compiler:definition:env:NamedSignature; sourceGrammar::String sourceLocation::silver:core:Location)";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 2;
		}

		public String[] getOccursInh() {
			// Returns the occurs_inh array visible through NInstDclInfo, since this class declares
			// none of its own.
			return PtypeableSigConstraintDcl.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PtypeableSigConstraintDcl.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PtypeableSigConstraintDcl.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PtypeableSigConstraintDcl.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PtypeableSigConstraintDcl> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NInstDclInfo> {
		@Override
		public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The supplied origin context is not used, and the node is always built as non-unique,
			// taking children and annotations by position.
			return new PtypeableSigConstraintDcl(false, children[0], children[1], annotations[0], annotations[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds a nested AppTypeRep that applies a FunctionTypeRep, given 2 and the two
			// annotation names, to Type and NamedSignature, then String and Location, and finally
			// the InstDclInfo result. This matches the argument order of invoke.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:typeableSigConstraintDcl";
		}
	}

}
