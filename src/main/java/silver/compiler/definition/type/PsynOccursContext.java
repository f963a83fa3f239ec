/*
 * A node of the Context nonterminal with five children: a String attr, a list of Type args, and
 * three Type children atty, inhs and ntty. Children are stored as possibly-lazy objects, and the
 * getters force a child on first use and cache it. Static tables of synthesized, inherited and
 * local attribute equations are indexed by attribute ids from Init. They are shared by all
 * instances, and initProductionAttributeDefinitions must run before freeVariables is demanded,
 * since until then its slot is null. Prodleton rebuilds nodes from an AST after checking the type,
 * the child count and the annotations, and Factory builds them from argument arrays.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PsynOccursContext extends NContext {

// Attribute declarations
	public static final int i_attr = 0;
	/**
	 * Each index matches the child's position in getChild, getNameOfChild and childNames.
	 */
	public static final int i_args = 1;
	public static final int i_atty = 2;
	public static final int i_inhs = 3;
	public static final int i_ntty = 4;
	/**
	 * The count comes from Init, so every local table below is sized to it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_synOccursContext;

// Attribute occurrences
	public static final String[] occurs_local = new String[num_local_attrs];

// Production info
	public static final Lazy[] synthesizedAttributes = new Lazy[NContext.num_syn_attrs];
	/**
	 * There is one row per child, and each row holds the inherited-attribute equations given to
	 * that child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];

	static {
		// Only rows 2 to 4 are allocated, for the three Type children that isChildDecorable
		// reports as decorable; rows 0 and 1 stay null.
		childInheritedAttributes[2] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NType.num_inh_attrs];
	}
	/**
	 * These local tables are all the same length and are read by key through the getLocal*
	 * accessors.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NContext.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

// Context Type Info

	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };

	/**
	 * Left as Java's default zeros, one entry per local attribute.
	 */
	public static final int[] localInhContextTypeVars =
		new int[PsynOccursContext.num_local_attrs];

// Child access
	private Object child_attr;
	/**
	 * Each child field holds either a thunk or an already forced value, and the matching getter
	 * overwrites it with the forced value.
	 */
	private Object child_args;
	private Object child_atty;
	private Object child_inhs;
	private Object child_ntty;

	/**
	 * A single shared instance, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PsynOccursContext> prodleton =
		new PsynOccursContext.Prodleton();

	/**
	 * All the other constructors delegate to this one, which stores the children without forcing
	 * them.
	 */
	public PsynOccursContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attr, final Object c_args, final Object c_atty, final Object c_inhs, final Object c_ntty) {
		super(origin, isUniqueInvocation);

		this.child_attr = c_attr;
		this.child_args = c_args;
		this.child_atty = c_atty;
		this.child_inhs = c_inhs;
		this.child_ntty = c_ntty;
	}

	/**
	 * A node built this way is never unique.
	 */
	public PsynOccursContext(final NOriginInfo origin, final Object c_attr, final Object c_args, final Object c_atty, final Object c_inhs, final Object c_ntty) {
		this(origin, false, c_attr, c_args, c_atty, c_inhs, c_ntty);
	}

	public PsynOccursContext(final boolean isUniqueInvocation, final Object c_attr, final Object c_args, final Object c_atty, final Object c_inhs, final Object c_ntty) {
		this(null, isUniqueInvocation, c_attr, c_args, c_atty, c_inhs, c_ntty);
	}

	/**
	 * Builds a node with no origin that is not unique.
	 */
	public PsynOccursContext(final Object c_attr, final Object c_args, final Object c_atty, final Object c_inhs, final Object c_ntty) {
		this(null, c_attr, c_args, c_atty, c_inhs, c_ntty);
	}

	public final StringCatter getChild_attr() {
		// Util.demand forces a thunk or passes a plain value through, and the cast fails if the
		// child is not a StringCatter.
		final StringCatter result = (StringCatter) common.Util.demand(this.child_attr);
		// Caching the forced value means later calls skip evaluation and all see the same object.
		this.child_attr = result;
		return result;
	}

	public final ConsCell getChild_args() {
		final ConsCell result = (ConsCell) common.Util.demand(this.child_args);
		this.child_args = result;
		return result;
	}

	public final NType getChild_atty() {
		final NType result = (NType) common.Util.demand(this.child_atty);
		this.child_atty = result;
		return result;
	}

	public final NType getChild_inhs() {
		final NType result = (NType) common.Util.demand(this.child_inhs);
		this.child_inhs = result;
		return result;
	}

	public final NType getChild_ntty() {
		final NType result = (NType) common.Util.demand(this.child_ntty);
		this.child_ntty = result;
		return result;
	}

	@Override
	public final PsynOccursContext updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be copied here.
		assert !this.isUnique;
		// A null array means there are no annotation changes, so the same node is returned.
		if(annos == null) { return this; }
		// The production declares no annotations, so any non-null array must be empty.
		assert annos.length == 0;
		// The copy shares the unforced children and is built as non-unique.
		return new PsynOccursContext(this.origin, this.child_attr, this.child_args, this.child_atty, this.child_inhs, this.child_ntty);
	}

// Access methods

	@Override
	public String getNameOfChild(final int index) {
		// Indices outside 0 to 4 give null rather than throwing.
		switch(index) {
		case 0:
			return "attr";
		case 1:
			return "args";
		case 2:
			return "atty";
		case 3:
			return "inhs";
		case 4:
			return "ntty";
		default:
			return null;
		}
	}
	// 5 = this.getNumberOfChildren()

	@Override
	public boolean isChildDecorable(final int index) {
		// Only the Type children 2, 3 and 4 can be decorated; attr and args cannot.
		switch(index) {
		case 2:
			return true;
		case 3:
			return true;
		case 4:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Unlike getChildLazy, this forces the child and caches the result.
		switch(index) {
		case 0:
			return this.getChild_attr();
		case 1:
			return this.getChild_args();
		case 2:
			return this.getChild_atty();
		case 3:
			return this.getChild_inhs();
		case 4:
			return this.getChild_ntty();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored object as it is, possibly an unevaluated thunk, without forcing it.
		switch(index) {
		case 0:
			return this.child_attr;
		case 1:
			return this.child_args;
		case 2:
			return this.child_atty;
		case 3:
			return this.child_inhs;
		case 4:
			return this.child_ntty;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must agree with childNames, childTypes and the prodleton's getChildCount.
		return 5;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Indexes the shared static table, so a slot stays null until
		// initProductionAttributeDefinitions has filled it.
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
		// attr and args are kept as stored, while the three decorable children are replaced by
		// their undecorated forms taken from the decorated context.
		return new PsynOccursContext(this.origin, this.child_attr, this.child_args, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), context.childUndecoratedLazy(4));
	}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public Node evalForward(final DecoratedNode context) {
		// This is reached only if something ignores hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:synOccursContext erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// The shared array is returned even though this production never forwards.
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
		return PsynOccursContext.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PsynOccursContext.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:synOccursContext";
	}

	@Override
	public NContext duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			// With a redex, the new origin records both this node and the redex; otherwise it
			// records only this node. Either way the notes are attached.
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// attr and args are shared unchanged, while each Type child is forced and duplicated with
		// the same notes.
		return new PsynOccursContext(oi, this.isUnique, this.child_attr, this.child_args, this.getChild_atty().duplicate(null, notes), this.getChild_inhs().duplicate(null, notes), this.getChild_ntty().duplicate(null, notes));
	}

	@Override
	public NContext updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes, and the children are passed on without being forced.
		return new PsynOccursContext(oi, this.isUnique, this.child_attr, this.child_args, this.child_atty, this.child_inhs, this.child_ntty);
	}

	@Override
	public final TypeRep getType() {
		// A new type representation is built on every call.
		return new BaseTypeRep("silver:compiler:definition:type:Context");
	}

// Prodleton
	public static final class Prodleton extends RTTIManager.Prodleton<PsynOccursContext> {
		@Override
		public PsynOccursContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The names and the ASTs are parallel arrays.
			assert annotationNames.length == annotationASTs.length;

		// Unify our type with the resultType type.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Context");
			// Unification fails when the caller expects a nonterminal other than Context.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:synOccursContext AST.");
			}

		// Check number of children
			if(childASTs.length != 5) {
				// The count is checked before any childASTs index is read below.
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:synOccursContext expected 5 child(ren), but got " + childASTs.length + ".");
			}

		// Validate annotations
			final String[] expectedAnnotationNames = new String[] {
			};
			// The expected list is empty, so any annotation name at all is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:synOccursContext expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

		// Reify each child
			Object c_attr = null;
			try {
				// Each child is reified against its declared type. A failure is wrapped with the
				// child's name and position, so a bad third AST is reported as "atty", index 2 of
				// 5.
				c_attr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:synOccursContext", "attr", 5, 0, e);
			}
			Object c_args = null;
			try {
				c_args = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type")), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:synOccursContext", "args", 5, 1, e);
			}
			Object c_atty = null;
			try {
				c_atty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:synOccursContext", "atty", 5, 2, e);
			}
			Object c_inhs = null;
			try {
				c_inhs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:synOccursContext", "inhs", 5, 3, e);
			}
			Object c_ntty = null;
			try {
				c_ntty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[4]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:synOccursContext", "ntty", 5, 4, e);
			}

			// The origin marks this node as coming from reification of origAST under the given
			// rules.
			return new PsynOccursContext(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_attr, c_args, c_atty, c_inhs, c_ntty);
		}

		@Override
		public final PsynOccursContext constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Children are read in declaration order, and the array needs at least five entries.
			// annos is not read.
			final Object c_attr = children[counter++];
			final Object c_args = children[counter++];
			final Object c_atty = children[counter++];
			final Object c_inhs = children[counter++];
			final Object c_ntty = children[counter++];
			counter = 0;
			return new PsynOccursContext(c_attr, c_args, c_atty, c_inhs, c_ntty);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:type:synOccursContext";
		}

		@Override
		public RTTIManager.Nonterminalton<NContext> getNonterminalton() {
			return NContext.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:Context ::= String [silver:compiler:definition:type:Type] silver:compiler:definition:type:Type silver:compiler:definition:type:Type silver:compiler:definition:type:Type)";
		}

		@Override
		public int getChildCount() {
			return 5;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PsynOccursContext.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			// Names follow child index order, and the same order is used by getNameOfChild.
			return PsynOccursContext.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PsynOccursContext.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PsynOccursContext.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PsynOccursContext> getProdleton() {
		return PsynOccursContext.prodleton;
	}

// Child type names
	public static final String[] childNames = new String[] {
		"attr",
		"args",
		"atty",
		"inhs",
		"ntty"
	};

	/**
	 * The entry is null for attr and args because they are not decorable; the others name the Type
	 * nonterminal.
	 */
	public static final String[] childTypes = new String[] {
		null,
		null,
		"silver:compiler:definition:type:Type",
		"silver:compiler:definition:type:Type",
		"silver:compiler:definition:type:Type"
	};

// Node Factory
	public static final NodeFactory<NContext> factory = new Factory();

	public static final class Factory extends NodeFactory<NContext> {
		@Override
		public final NContext invoke(final common.OriginContext originCtx, final Object[] ch, final Object[] an) {
			// Arguments are taken by position, ch[0] to ch[4] in child order, and an is not read;
			// each new node gets a fresh construction origin and is not unique.
			return new PsynOccursContext(originCtx.makeNewConstructionOrigin(true), /*isUnique=*/false, ch[0], ch[1], ch[2], ch[3], ch[4]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried function type: five successive applications give String, [Type] and three
			// Types, and the result is Context.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Context"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:synOccursContext";
		}
	}

// Attribute definitions
	static void initProductionAttributeDefinitions() {
		// The freeVariables equation for this production draws on args, inhs and ntty; atty does
		// not take part in it.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				@SuppressWarnings("unused") final common.OriginContext originCtx =
					context.originCtx;

// Definition
				return silver.compiler.definition.type.PsetUnionTyVarsAll.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						// Builds a list of lists. The mapped list has one freeVariables list per
						// element of args, and the two-element list from inhs and ntty is appended
						// to it. For args of [a, b] this gives four lists, fv(a), fv(b), fv(inhs)
						// and fv(ntty), which are then passed to setUnionTyVarsAll.
						return ((NodeFactory<Object>)(Object)new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return (new silver.core.Isilver_core_Functor_List()).getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] { (NodeFactory<ConsCell>)(Object)new NodeFactory<ConsCell>() {
									public final ConsCell invoke(final common.OriginContext originCtx, final Object[] once_args, final Object[] twice_args) {
										// Each list element is forced and decorated with this
										// node's context as parent and no inherited attributes,
										// and only its freeVariables is read.
										return (ConsCell)((Decorable)(common.Util.demandIndex(once_args, 0))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
									}

									public final TypeRep getType() {
										// Reports the lambda's type as Type to [TyVar].
										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")));
									}

									public final String toString() {
										// This label names the lambda's source position in the
										// grammar.
										return "lambda at silver:compiler:definition:type:Type.sv:70:44";
									}
								}, context.childAsIsLazy(1) }, null);
							}
						}), new ConsCell(context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), new ConsCell(context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), ConsCell.nil)) }, null);
					}
				}));

			}
			public final NLocation getSourceLocation() {
				// Points at the span in Type.sv where this equation is defined, given as lines,
				// columns and character offsets.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), 70, 2, 70, 113, 2084, 2195);
			}
		};
	}
}
