/*
 * Describes the declaration of a threaded inherited attribute as an AttributeDclInfo node with six
 * children: the inh and syn name strings, the bound type variables, the type, an optional
 * collection operation and the rev flag, plus sourceGrammar and sourceLocation annotations.
 * Instances can be built three ways: from positional arrays by Factory, from reflected ASTs by
 * Prodleton.reify, or from arrays by Prodleton.constructDirect. Each instance holds its children
 * as possibly unevaluated objects, and the getters force them on first use. Behaviour lives in
 * static tables shared by every instance. initProductionAttributeDefinitions fills the
 * synthesized-attribute table with equations for the name, type scheme, equality, collection
 * status and the handler and dispatcher factories, so it must run before any instance is
 * decorated.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DispatchNodeFactory;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PsynDataAccessHandler;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PpolyType;
import silver.compiler.modification.collection.PcollectionErrorRegularAttributeDef;
import silver.compiler.modification.collection.PnonCollectionErrorAppendAttributeDef;
import silver.compiler.modification.collection.PnonCollectionErrorBaseAttributeDef;
import silver.compiler.modification.collection.PsynAppendColAttributeDef;
import silver.compiler.modification.collection.PsynBaseColAttributeDef;
import silver.core.Isilver_core_Eq_a0;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * An attribute declaration for a threaded inherited attribute. syn names the paired synthesized
 * attribute and inh is this attribute's full name. bound and ty form its type scheme, o is the
 * optional collection operation, and rev is the direction flag.
 */
public final class PthreadedInhDcl extends NAttributeDclInfo {
	/**
	 * Child positions, used as switch keys and as offsets into children arrays. The order inh,
	 * syn, bound, ty, o, rev must match constructor arguments, reify's child ASTs and
	 * Factory.invoke's arrays.
	 */
	public static final int i_inh = 0;
	public static final int i_syn = 1;
	public static final int i_bound = 2;
	public static final int i_ty = 3;
	public static final int i_o = 4;
	public static final int i_rev = 5;
	/**
	 * Parallel to the i_ constants, so childNames[i_ty] is "ty"; getNameOfChild returns the same
	 * strings.
	 */
	public static final String[] childNames = { "inh", "syn", "bound", "ty", "o",
			"rev" };
	/**
	 * Only index 3 (ty) carries a nonterminal type name, since ty is the only child that is
	 * decorated; the other entries are null.
	 */
	public static final String[] childTypes = { null, null, null,
			"silver:compiler:definition:type:Type", null, null };
	/**
	 * Table sizes come from the grammar-wide count of locals on this production, so every
	 * local-attribute array below has that same length and the same indexing.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_threadedInhDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by the synthesized-attribute numbers of
	 * AttributeDclInfo. Entries stay null until initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child, in i_ order. Only slot 3 gets an array, sized to Type's inherited
	 * attributes, because ty is the only decorable child; looking up any other slot returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	static {
		// Runs at class load, before any instance can be decorated, so slot 3 is never null when
		// getChildInheritedAttributes(3) is called.
		childInheritedAttributes[3] = new Lazy[NType.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Kept only to satisfy the base class: hasForward is false, so there is no forward to give
	 * these inherited attributes to.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * A -1 entry for each of the six children, so none of them takes its inherited-attribute
	 * context from a type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field starts as whatever the builder passed, which may be a thunk. The matching
	 * getChild_ method overwrites it with the forced value.
	 */
	private Object inh;
	private Object syn;
	private Object bound;
	private Object ty;
	private Object o;
	private Object rev;
	/**
	 * The single runtime-type-information record for this production, returned by getProdleton and
	 * used by reflection to rebuild or inspect instances.
	 */
	public static final RTTIManager.Prodleton<PthreadedInhDcl> prodleton = new Prodleton();

	/**
	 * Reflective entry points for the production, used to rebuild instances from AST values or raw
	 * arrays and to report the production's shape.
	 */
	public static final class Prodleton
			extends RTTIManager.Prodleton<PthreadedInhDcl> {
		/**
		 * Checks the AST against this production's shape, then converts each child and annotation
		 * to its declared type. The checks come first, so a wrong arity or annotation set fails
		 * before any child is converted.
		 */
		@Override
		public PthreadedInhDcl reify(final NAST origAST, final ConsCell rules, TypeRep resultType,
				NAST[] childASTs, String[] annotationNames,
				NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			// Positions of the two annotations in annotationASTs. They follow the fixed order
			// enforced by the expectedAnnotationNames check below.
			final int iaSourceGrammar = 0;
			final int iaSourceLocation = 1;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			// Unification against AttributeDclInfo can bind type variables in resultType. A caller
			// asking for an unrelated type gets a SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:threadedInhDcl AST.");
			}
			// For example, an AST with 5 children is rejected here with "expected 6 child(ren),
			// but got 5." before any child is touched.
			if (childASTs.length != 6) throw new SilverError("Production silver:compiler:extension:autoattr:threadedInhDcl expected 6 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation", }; 
			// Arrays.equals compares element by element, so both names must be present and in the
			// order sourceGrammar, sourceLocation; the reversed order is rejected just like a
			// missing name.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:autoattr:threadedInhDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object inh = null,
				syn = null,
				bound = null,
				ty = null,
				o = null,
				rev = null,
				sourceGrammar = null,
				sourceLocation = null;
			// Each child is converted with its declared type. A failure is wrapped with the
			// child's name, the arity 6 and its index, so the error trace names the child that
			// failed.
			try { inh = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]); } catch (final SilverException ex) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "inh", 6, 0, ex); }
			try { syn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]); } catch (final SilverException ex) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "syn", 6, 1, ex); }
			// bound is a list of TyVar, written as the type application of the list constructor
			// "[]" to TyVar.
			try { bound = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[2]); } catch (final SilverException ex) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "bound", 6, 2, ex); }
			try { ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]); } catch (final SilverException ex) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "ty", 6, 3, ex); }
			// o is Maybe of a collection Operation; Nothing marks a threaded attribute that is not
			// a collection.
			try { o = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:modification:collection:Operation")), childASTs[4]); } catch (final SilverException ex) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "o", 6, 4, ex); }
			try { rev = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[5]); } catch (final SilverException ex) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "rev", 6, 5, ex); }
			try { sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]); } catch (final SilverException ex) { throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "silver:compiler:definition:env:sourceGrammar", ex); }
			try { sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]); } catch (final SilverException ex) { throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "silver:compiler:definition:env:sourceLocation", ex); }
			return new PthreadedInhDcl(inh, syn, bound, ty, o, rev, sourceGrammar, sourceLocation);
		}
		/**
		 * Builds an instance from ready values with no type checks. children must hold at least
		 * six entries in i_ order, and annos two entries in the order sourceGrammar,
		 * sourceLocation; shorter arrays throw ArrayIndexOutOfBoundsException.
		 */
		@Override
		public PthreadedInhDcl constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object inh = children[counter]; counter++;
			Object syn = children[counter]; counter++;
			Object bound = children[counter]; counter++;
			Object ty = children[counter]; counter++;
			Object o = children[counter]; counter++;
			Object rev = children[counter]; counter++;
			// The counter is reset because annotations are indexed from zero in their own array.
			counter = 0;
			Object sourceGrammar = annos[counter]; counter++;
			Object sourceLocation = annos[counter]; counter++;
			return new PthreadedInhDcl(inh, syn, bound, ty, o, rev, sourceGrammar, sourceLocation);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:threadedInhDcl";
		}
		@Override
		public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
			return NAttributeDclInfo.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Unparsed production signature, matching the reify checks: six children, then the two
			// named annotations.
			return "(silver:compiler:definition:env:AttributeDclInfo ::= String String [silver:compiler:definition:type:TyVar] silver:compiler:definition:type:Type silver:core:Maybe<silver:compiler:modification:collection:Operation> Boolean; sourceGrammar::String sourceLocation::silver:core:Location)";
		}
		@Override
		public int getChildCount() {
			return 6;
		}
		@Override
		public int getAnnoCount() {
			return 2;
		}
		/**
		 * Returns the inherited-attribute names inherited from the nonterminal's static field,
		 * with no per-production filtering.
		 */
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
	public RTTIManager.Prodleton<PthreadedInhDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * Main constructor; every other constructor delegates here. isUniqueInvocation goes to the
	 * base class, and updateAnnos asserts that it is false. Children are stored as given and not
	 * forced.
	 */
	public PthreadedInhDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object inh, final Object syn, final Object bound, final Object ty, final Object o, final Object rev, final Object sourceGrammar, final Object sourceLocation) {
		super(isUniqueInvocation, sourceGrammar, sourceLocation);
		this.inh = inh;
		this.syn = syn;
		this.bound = bound;
		this.ty = ty;
		this.o = o;
		this.rev = rev;
	}

	/**
	 * Shorthand for a non-unique node.
	 */
	public PthreadedInhDcl(final NOriginInfo origin, final Object inh, final Object syn, final Object bound, final Object ty, final Object o, final Object rev, final Object sourceGrammar, final Object sourceLocation) {
		this(origin, false, inh, syn, bound, ty, o, rev, sourceGrammar, sourceLocation);
	}

	/**
	 * Builds with a null origin.
	 */
	public PthreadedInhDcl(final boolean isUniqueInvocation, final Object inh, final Object syn, final Object bound, final Object ty, final Object o, final Object rev, final Object sourceGrammar, final Object sourceLocation) {
		this(null, isUniqueInvocation, inh, syn, bound, ty, o, rev, sourceGrammar, sourceLocation);
	}

	/**
	 * Builds a non-unique node with a null origin. Factory and constructDirect reach the base
	 * constructor through this path or the boolean one.
	 */
	public PthreadedInhDcl(final Object inh, final Object syn, final Object bound, final Object ty, final Object o, final Object rev, final Object sourceGrammar, final Object sourceLocation) {
		this(null, inh, syn, bound, ty, o, rev, sourceGrammar, sourceLocation);
	}

	// Each child getter forces the child and caches the forced value in its field.
	public final StringCatter getChild_inh() {
		// Util.demand turns a thunk into its value and leaves an already-computed value as it is.
		// Writing the result back means later calls, and getChildLazy, see the value without
		// forcing it again.
		StringCatter result = (StringCatter)Util.demand(inh);
		inh = result;
		return result;
	}

	public final StringCatter getChild_syn() {
		StringCatter result = (StringCatter)Util.demand(syn);
		syn = result;
		return result;
	}

	/**
	 * bound is a cons-list of type variables; an empty list is still a ConsCell and needs no
	 * special case here.
	 */
	public final ConsCell getChild_bound() {
		ConsCell result = (ConsCell)Util.demand(bound);
		bound = result;
		return result;
	}

	public final NType getChild_ty() {
		NType result = (NType)Util.demand(ty);
		ty = result;
		return result;
	}

	public final NMaybe getChild_o() {
		NMaybe result = (NMaybe)Util.demand(o);
		o = result;
		return result;
	}

	public final Boolean getChild_rev() {
		Boolean result = (Boolean)Util.demand(rev);
		rev = result;
		return result;
	}

	/**
	 * Returns a copy carrying new annotations and sharing this node's child objects, which may
	 * still be unforced.
	 */
	@Override
	public final PthreadedInhDcl updateAnnos(Object[] annos) {
		assert (!this.isUnique);
		// A null array means no change, so the same node comes back without allocating.
		if (annos == null) return this;
		assert (annos.length == 2);
		// Each annotation is replaced only when its slot is non-null. For example, annos {null,
		// loc} keeps the old sourceGrammar and takes loc as sourceLocation. The array must have
		// exactly two slots.
		return new PthreadedInhDcl(this.inh, this.syn, this.bound, this.ty, this.o, this.rev, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Maps a child index to its name; indexes outside 0..5 give null, not an exception.
	 */
	@Override
	public String getNameOfChild(int index) {
		switch (index) {
		case i_inh:
			return "inh";
		case i_syn:
			return "syn";
		case i_bound:
			return "bound";
		case i_ty:
			return "ty";
		case i_o:
			return "o";
		case i_rev:
			return "rev";
		default:
			return null;
		}
	}

	/**
	 * Only ty (index 3) is decorable, which matches the single non-null entry in
	 * childInheritedAttributes and the Type entry in childTypes.
	 */
	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
		case i_inh:
			return false;
		case i_syn:
			return false;
		case i_bound:
			return false;
		case i_ty:
			return true;
		case i_o:
			return false;
		case i_rev:
			return false;
		default:
			return false;
		}
	}

	/**
	 * Forces the requested child through its getter, so the field caches the value as a side
	 * effect; an unknown index gives null.
	 */
	@Override
	public Object getChild(int index) {
		switch (index) {
		case i_inh:
			return this.getChild_inh();
		case i_syn:
			return this.getChild_syn();
		case i_bound:
			return this.getChild_bound();
		case i_ty:
			return this.getChild_ty();
		case i_o:
			return this.getChild_o();
		case i_rev:
			return this.getChild_rev();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored field without forcing it. The result is a thunk until the matching getter
	 * has run, and the forced value after that.
	 */
	@Override
	public Object getChildLazy(int index) {
		switch (index) {
		case i_inh:
			return this.inh;
		case i_syn:
			return this.syn;
		case i_bound:
			return this.bound;
		case i_ty:
			return this.ty;
		case i_o:
			return this.o;
		case i_rev:
			return this.rev;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index, valid or not, yields null.
	 */
	@Override
	public Lazy getChildDecSite(int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * Reads the shared static table; an index whose equation was never assigned gives null.
	 */
	@Override
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the undecorated form from a decorated context. ty is the only decorable child, so
	 * only its slot is taken from context.childUndecoratedLazy; the other children and both
	 * annotations are reused as stored.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PthreadedInhDcl(
			this.inh, 
			this.syn, 
			this.bound, 
			context.childUndecoratedLazy(i_ty), 
			this.o, 
			this.rev, 
			this.anno_silver_compiler_definition_env_sourceGrammar, 
			this.anno_silver_compiler_definition_env_sourceLocation
		);
	}

	/**
	 * This production never forwards, so the decoration machinery should not call evalForward.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:extension:autoattr:threadedInhDcl erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:threadedInhDcl";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}

	/**
	 * Fills synthesizedAttributes with one Lazy per equation. Each eval reads this node's children
	 * through the DecoratedNode context, not through fields, and each getSourceLocation reports
	 * the span of the equation in the grammar source. Must run once before decoration; until then
	 * getSynthesized returns null for these indexes.
	 */
	static void initProductionAttributeDefinitions() {
		// The full name is the inh child. syn names the companion synthesized attribute.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// childAsIs returns the inh string without decorating it, so fullName is exactly
				// the inh child.
				return context.childAsIs(i_inh);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(240), Integer.valueOf(2), Integer.valueOf(240), Integer.valueOf(21), Integer.valueOf(8720), Integer.valueOf(8739));
			}
		};
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// A constant per production: two declarations of this kind share the key, and a
				// declaration of another kind gets a different one.
				return new StringCatter("silver:compiler:extension:autoattr:threadedInhDcl");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(241), Integer.valueOf(2), Integer.valueOf(241), Integer.valueOf(23), Integer.valueOf(8742), Integer.valueOf(8763));
			}
		};
		// Equal when compareTo is also a threadedInhDcl with the same inh, syn, type scheme and rev.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			// The value is computed inside nested thunks that are evaluated right away, so it is a
			// Boolean by the time eval returns. The compareTo declaration is read from the
			// inherited attribute and then matched against threadedInhDcl.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Thunk<>(new Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
						final Thunk<DecoratedNode> matchExpr = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								// compareTo must be supplied as an inherited attribute before
								// isEqual is demanded; it is the other declaration to compare
								// with.
								return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
							}
						});
						return (Boolean)new Thunk<>(new Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								// This failure continuation is only evaluated when no
								// threadedInhDcl is found. It calls error, so a mismatched
								// compareTo surfaces as a runtime error rather than a quiet false.
								final Thunk<Boolean> matchFailOuter = new Thunk<>(new Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										return (Boolean)new Thunk<>(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												new Thunk<>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														return Util.<Boolean>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:243:4\n")));
													}
												});
												return false;
											}
										}).eval();
									}
								});
								return new PatternLazy<DecoratedNode, Boolean>() {
									// scrutineeIter starts at the compareTo node and changes only
									// at the end of each pass, when the loop steps to its forward.
									public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										// Walks the forwarding chain of the scrutinee: a node that
										// forwards to a threadedInhDcl still matches, and the loop
										// ends when a node with no forward has been tested.
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											// On a match, each child of the other declaration is
											// wrapped in its own thunk, so it is read only if the
											// comparison below reaches it.
											if (scrutineeNode instanceof PthreadedInhDcl) {
												final Thunk<StringCatter> inhValue = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
													public final StringCatter eval() {
														return (StringCatter)scrutinee.childAsIs(0);
													}
												});
												final Thunk<StringCatter> synValue = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
													public final StringCatter eval() {
														return (StringCatter)scrutinee.childAsIs(1);
													}
												});
												new Thunk<>(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return (ConsCell)scrutinee.childAsIs(2);
													}
												});
												new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return scrutinee.childDecorated(3);
													}
												});
												new Thunk<>(new Thunk.Evaluable<NMaybe>() {
													public final NMaybe eval() {
														return (NMaybe)scrutinee.childAsIs(4);
													}
												});
												final Thunk<Boolean> revValue = new Thunk<>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														return (Boolean)scrutinee.childAsIs(5);
													}
												});
												// The chain of nested thunks hands the fail
												// continuation inward unchanged, so the innermost
												// code still ends in matchFailOuter if it needs it.
												return (Boolean)new Thunk<>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														final Thunk<Boolean> matchFailInner1 = new Thunk<>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																return matchFailOuter.eval();
															}
														});
														return (Boolean)new Thunk<>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																final Thunk<Boolean> matchFailInner2 = new Thunk<>(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		return matchFailInner1.eval();
																	}
																});
																return (Boolean)new Thunk<>(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		final Thunk<Boolean> matchFailInner3 = new Thunk<>(new Thunk.Evaluable<Boolean>() {
																			public final Boolean eval() {
																				return matchFailInner2.eval();
																			}
																		});
																		return (Boolean)new Thunk<>(new Thunk.Evaluable<Boolean>() {
																			public final Boolean eval() {
																				final Thunk<Boolean> matchFailInner4 = new Thunk<>(new Thunk.Evaluable<Boolean>() {
																					public final Boolean eval() {
																						return matchFailInner3.eval();
																					}
																				});
																				return (Boolean)new Thunk<>(new Thunk.Evaluable<Boolean>() {
																					public final Boolean eval() {
																						final Thunk<Boolean> matchFailInner5 = new Thunk<>(new Thunk.Evaluable<Boolean>() {
																							public final Boolean eval() {
																								return matchFailInner4.eval();
																							}
																						});
																						return (Boolean)new Thunk<>(new Thunk.Evaluable<Boolean>() {
																							public final Boolean eval() {
																								new Thunk<>(new Thunk.Evaluable<Boolean>() {
																									public final Boolean eval() {
																										return matchFailInner5.eval();
																									}
																								});
																								return (Boolean)new Thunk<>(new Thunk.Evaluable<Boolean>() {
																									public final Boolean eval() {
																										// revCopy, synCopy and inhCopy just defer to the
																										// thunks built above, so each child of the other
																										// node is read at most through those thunks.
																										final Thunk<Boolean> revCopy = new Thunk<>(new Thunk.Evaluable<Boolean>() {
																											public final Boolean eval() {
																												return revValue.eval();
																											}
																										});
																										return (Boolean)new Thunk<>(new Thunk.Evaluable<Boolean>() {
																											public final Boolean eval() {
																												final Thunk<StringCatter> synCopy = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
																													public final StringCatter eval() {
																														return synValue.eval();
																													}
																												});
																												return (Boolean)new Thunk<>(new Thunk.Evaluable<Boolean>() {
																													public final Boolean eval() {
																														final Thunk<StringCatter> inhCopy = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
																															public final StringCatter eval() {
																																return inhValue.eval();
																															}
																														});
																														// The four tests run in order with &&: inh text, syn
																														// text, type schemes compared through the PolyType
																														// Eq instance's eq, and rev flags. For example, if
																														// the inh names differ, neither type scheme is
																														// built. The other node's typeScheme goes through
																														// attrAccessCopy before it is passed to eq.
																														return ((StringCatter)context.childAsIs(i_inh)).toString().equals(inhCopy.eval().toString()) && ((StringCatter)context.childAsIs(i_syn)).toString().equals(synCopy.eval().toString()) && Util.<Boolean>uncheckedCast(((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_PolyType, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_PolyType).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextSynthesizedLazy(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo), new Thunk<>(new Thunk.Evaluable<Object>() {
																															public final Object eval() {
																																return (new OriginContext(context.getNode(), null)).attrAccessCopy((NPolyType)((DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo));
																															}
																														})}, null)) && ((Boolean)context.childAsIs(i_rev)).booleanValue() == ((Boolean)revCopy.eval()).booleanValue();
																													}
																												}).eval();
																											}
																										}).eval();
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																		}).eval();
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
											// With no match on this node, a node that cannot
											// forward ends the search through the fail
											// continuation; otherwise the loop tests the node it
											// forwards to.
											if (!scrutineeIter.getNode().hasForward()) {
												return matchFailOuter.eval();
											}
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(242), Integer.valueOf(2), Integer.valueOf(247), Integer.valueOf(8), Integer.valueOf(8766), Integer.valueOf(8976));
			}
		};
		// Builds the polymorphic type from the bound list and ty. ty is undecorated first, so the
		// PolyType holds a plain Type. Both arguments are passed lazily, so neither child is
		// forced until the scheme is taken apart.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PpolyType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_bound), Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new OriginContext(context.getNode(), null)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(249), Integer.valueOf(2), Integer.valueOf(249), Integer.valueOf(40), Integer.valueOf(8980), Integer.valueOf(9018));
			}
		};
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Always true: a threaded inherited attribute counts as inherited for every check
				// that reads isInherited.
				return Boolean.valueOf(true);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(250), Integer.valueOf(2), Integer.valueOf(250), Integer.valueOf(27), Integer.valueOf(9021), Integer.valueOf(9046));
			}
		};
		synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// True exactly when o is Just, so isCollection follows the presence of a
				// collection operation.
				return ((NMaybe)context.childAsIs(i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(251), Integer.valueOf(2), Integer.valueOf(251), Integer.valueOf(30), Integer.valueOf(9049), Integer.valueOf(9077));
			}
		};
		synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Reads the operation held in o through Maybe's fromJust attribute. It is
				// meaningful only where isCollection is true.
				return ((NMaybe)context.childAsIs(i_o)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(252), Integer.valueOf(2), Integer.valueOf(252), Integer.valueOf(29), Integer.valueOf(9080), Integer.valueOf(9107));
			}
		};
		// Accesses on a decorated value use the ordinary inherited-attribute handler.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.core.PinhDecoratedAccessHandler.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(254), Integer.valueOf(2), Integer.valueOf(254), Integer.valueOf(57), Integer.valueOf(9113), Integer.valueOf(9168));
			}
		};
		// Undecorated accesses get the error handler for inherited attributes.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.core.PinhUndecoratedAccessErrorHandler.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(255), Integer.valueOf(2), Integer.valueOf(255), Integer.valueOf(81), Integer.valueOf(9171), Integer.valueOf(9250));
			}
		};
		// Data accesses use the same error handler as undecorated accesses.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.core.PinhUndecoratedAccessErrorHandler.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(256), Integer.valueOf(2), Integer.valueOf(256), Integer.valueOf(47), Integer.valueOf(9253), Integer.valueOf(9298));
			}
		};
		// A collection threaded attribute routes plain definitions (":=") to the collection error
		// production. Otherwise it gets the ordinary inherited definition.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			// Same isJust test as isCollection. For example, with o = Just(op) a plain definition
			// gets PcollectionErrorRegularAttributeDef; with Nothing it gets
			// PinheritedAttributeDef.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (((Boolean)((NMaybe)context.childAsIs(i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? PcollectionErrorRegularAttributeDef.factory : silver.compiler.definition.core.PinheritedAttributeDef.factory);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(257), Integer.valueOf(2), Integer.valueOf(260), Integer.valueOf(33), Integer.valueOf(9301), Integer.valueOf(9418));
			}
		};
		// Base (":=" style) definitions are accepted through PinhBaseColAttributeDef only when o
		// is Just; a non-collection attribute gets PnonCollectionErrorBaseAttributeDef.
		synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (((Boolean)((NMaybe)context.childAsIs(i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? silver.compiler.modification.collection.PinhBaseColAttributeDef.factory : PnonCollectionErrorBaseAttributeDef.factory);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(261), Integer.valueOf(2), Integer.valueOf(264), Integer.valueOf(44), Integer.valueOf(9451), Integer.valueOf(9607));
			}
		};
		// Mirrors the base dispatcher for append ("<-" style) definitions:
		// PinhAppendColAttributeDef for a collection, PnonCollectionErrorAppendAttributeDef
		// otherwise.
		synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (((Boolean)((NMaybe)context.childAsIs(i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? silver.compiler.modification.collection.PinhAppendColAttributeDef.factory : PnonCollectionErrorAppendAttributeDef.factory);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(265), Integer.valueOf(2), Integer.valueOf(268), Integer.valueOf(46), Integer.valueOf(9610), Integer.valueOf(9775));
			}
		};
		// Occurs-on declarations for this attribute use the default attribution handling.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return PdefaultAttributionDcl.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(269), Integer.valueOf(2), Integer.valueOf(269), Integer.valueOf(52), Integer.valueOf(9778), Integer.valueOf(9828));
			}
		};
		// Supplies PpropagateThreadedInh with, in order, the collection flag, rev and the syn
		// name; the order must match that production's leading parameters. The flag is wrapped in
		// a thunk, so o is not inspected until the flag is needed.
		synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new DispatchNodeFactory<>(PpropagateThreadedInh.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((NMaybe)context.childAsIs(i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
					}
				}), context.childAsIsLazy(i_rev), context.childAsIsLazy(i_syn) }, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(270), Integer.valueOf(2), Integer.valueOf(270), Integer.valueOf(69), Integer.valueOf(9831), Integer.valueOf(9898));
			}
		};
	}

	/**
	 * The factory shared by code that builds this production from argument arrays.
	 */
	public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NAttributeDclInfo> {
		/**
		 * Children arrive positionally in i_ order and annotations as sourceGrammar,
		 * sourceLocation. Nodes are built as non-unique; no argument is forced here.
		 */
		public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PthreadedInhDcl(false, children[0], children[1], children[2], children[3], children[4], children[5], annotations[0], annotations[1]);
		}
		public final AppTypeRep getType() {
			// The curried type nests an application for each of the six child types and the two
			// annotation types around a six-argument function type naming the annotations, with
			// AttributeDclInfo as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:modification:collection:Operation"))), new BaseTypeRep("Boolean")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}
		public final String toString() {
			return "silver:compiler:extension:autoattr:threadedInhDcl";
		}
	}

}
