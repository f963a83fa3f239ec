/*
 * Holds the environment record for a monoid attribute declaration: a name string, a list of bound
 * type variables, a type, an empty-value expression and an append operation, plus sourceGrammar
 * and sourceLocation annotations. Children are kept unevaluated until a getter forces them, and
 * each getter caches the forced value back into its field. Attribute equations live in static
 * tables that initProductionAttributeDefinitions fills and that every instance shares through
 * getSynthesized, getChildInheritedAttributes and the local accessors. The equations give the
 * declaration's full name, its type scheme, its empty value and operation, its handler factories,
 * and an equality test against a second declaration supplied through compareTo. The nested
 * Prodleton rebuilds instances for runtime reflection, either from ASTs or from plain value
 * arrays.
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
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.PpolyType;
import silver.compiler.modification.collection.NOperation;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgenericShow;
import silver.core.Ploc;

public final class PmonoidDcl extends NAttributeDclInfo {
	/**
	 * Child positions 0 to 4. The same order is used by the constructor arguments, childNames,
	 * childTypes, every getChild switch, evalUndecorate and the childASTs indexes in reify, so
	 * changing one position means changing all of them together.
	 */
	public static final int i_fn = 0;
	public static final int i_bound = 1;
	public static final int i_ty = 2;
	public static final int i_empty = 3;
	public static final int i_append = 4;
	public static final String[] childNames = {"fn", "bound", "ty", "empty", "append"};
	/**
	 * Null entries for fn and bound mark children that are a String and a list rather than
	 * nonterminals; this matches isChildDecorable returning false for indices 0 and 1.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:type:Type", "silver:compiler:definition:core:Expr", "silver:compiler:modification:collection:Operation"};
	/**
	 * Number of local attributes on this production; it sizes every per-local table declared
	 * below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_monoidDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute numbers of AttributeDclInfo. A slot stays null unless
	 * initProductionAttributeDefinitions stores an equation in it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];
	/**
	 * One row per child. Only rows 2 to 4 get arrays, in the static block, because only ty, empty
	 * and append are decorated; rows 0 and 1 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributeDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, all -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Each row is sized to the inherited-attribute count of that child's nonterminal, so
		// equations can be stored under that nonterminal's own indexes. For example, row 4 later
		// receives the Operation compareTo equation.
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[silver.compiler.modification.collection.NOperation.num_inh_attrs];
	}
	
	// Child values
	private Object child_fn;
	/**
	 * Like child_fn, each child field holds whatever the constructor received, which may be an
	 * unevaluated thunk, until its getter replaces it with the forced value. child_bound becomes
	 * the type-variable list of the type scheme.
	 */
	private Object child_bound;
	/**
	 * The declared type; the typeScheme equation undecorates it and places it in a polyType.
	 */
	private Object child_ty;
	private Object child_empty;
	private Object child_append;
	
	// Constructors
	public PmonoidDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fn, final Object bound, final Object ty, final Object empty, final Object append, final Object sourceGrammar, final Object sourceLocation) {
		// Annotations go to the superclass. Children are stored without being forced, so building
		// a node never evaluates its arguments.
		super(isUniqueInvocation, sourceGrammar, sourceLocation);
		
		this.child_fn = fn;
		this.child_bound = bound;
		this.child_ty = ty;
		this.child_empty = empty;
		this.child_append = append;
	}
	/**
	 * The shorter constructors fill in isUniqueInvocation as false and origin as null, then
	 * delegate to the full constructor.
	 */
	public PmonoidDcl(final NOriginInfo origin, final Object fn, final Object bound, final Object ty, final Object empty, final Object append, final Object sourceGrammar, final Object sourceLocation) {
		this(origin, false, fn, bound, ty, empty, append, sourceGrammar, sourceLocation);
	}
	public PmonoidDcl(final boolean isUniqueInvocation, final Object fn, final Object bound, final Object ty, final Object empty, final Object append, final Object sourceGrammar, final Object sourceLocation) {
		this(null, isUniqueInvocation, fn, bound, ty, empty, append, sourceGrammar, sourceLocation);
	}
	public PmonoidDcl(final Object fn, final Object bound, final Object ty, final Object empty, final Object append, final Object sourceGrammar, final Object sourceLocation) {
		this(null, fn, bound, ty, empty, append, sourceGrammar, sourceLocation);
	}
	
	// Lazy child accessors
	public final StringCatter getChild_fn() {
		// Util.demand forces a possibly lazy value, and writing it back means later calls skip
		// that work. If the stored value is not a StringCatter, the cast throws
		// ClassCastException. The other four getters follow the same pattern.
		final StringCatter result = (StringCatter) Util.demand(this.child_fn);
		this.child_fn = result;
		return result;
	}
	public final ConsCell getChild_bound() {
		final ConsCell result = (ConsCell) Util.demand(this.child_bound);
		this.child_bound = result;
		return result;
	}
	public final silver.compiler.definition.type.NType getChild_ty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(this.child_ty);
		this.child_ty = result;
		return result;
	}
	public final silver.compiler.definition.core.NExpr getChild_empty() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(this.child_empty);
		this.child_empty = result;
		return result;
	}
	public final silver.compiler.modification.collection.NOperation getChild_append() {
		final silver.compiler.modification.collection.NOperation result = (silver.compiler.modification.collection.NOperation) Util.demand(this.child_append);
		this.child_append = result;
		return result;
	}
	
	// Copy/update component accessors
	@Override
	public final PmonoidDcl updateAnnos(final Object[] newAnnotationVals) {
		// Unique nodes must not be copied this way. A null array returns this node unchanged.
		// Otherwise each non-null entry replaces its annotation and each null entry keeps the old
		// one: {null, loc} keeps sourceGrammar and swaps in loc as sourceLocation. The child
		// fields are passed on as they are, still lazy if they were not yet forced.
		assert(!isUnique);
		
		if (newAnnotationVals == null) {
			return this;
		} else {
			assert(newAnnotationVals.length == 2);
			return new PmonoidDcl(this.child_fn, this.child_bound, this.child_ty, this.child_empty, this.child_append, (newAnnotationVals[0] != null) ? newAnnotationVals[0] : this.anno_silver_compiler_definition_env_sourceGrammar, (newAnnotationVals[1] != null) ? newAnnotationVals[1] : this.anno_silver_compiler_definition_env_sourceLocation);
		}
	}
	
	// Specific child accessors
	public String getNameOfChild(final int index) {
		// Returns null for any index outside 0 to 4.
		switch (index) {
			case i_fn:
				return "fn";
			case i_bound:
				return "bound";
			case i_ty:
				return "ty";
			case i_empty:
				return "empty";
			case i_append:
				return "append";
			default:
				return null;
		}
	}
	/**
	 * Only ty, empty and append are decorated. fn and bound, and any out-of-range index, report
	 * false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_fn:
				return false;
			case i_bound:
				return false;
			case i_ty:
				return true;
			case i_empty:
				return true;
			case i_append:
				return true;
			default:
				return false;
		}
	}
	/**
	 * Forces the child through its typed getter. getChildLazy below returns the raw field, which
	 * may still be a thunk.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case i_fn:
				return this.getChild_fn();
			case i_bound:
				return this.getChild_bound();
			case i_ty:
				return this.getChild_ty();
			case i_empty:
				return this.getChild_empty();
			case i_append:
				return this.getChild_append();
			default:
				return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_fn:
				return this.child_fn;
			case i_bound:
				return this.child_bound;
			case i_ty:
				return this.child_ty;
			case i_empty:
				return this.child_empty;
			case i_append:
				return this.child_append;
			default:
				return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 5;
	}
	
	// Accessing synthesized/inherited attributes
	public Lazy getSynthesized(final int attrIndex) {
		// Returns null for an attribute this production defines no equation for.
		return PmonoidDcl.synthesizedAttributes[attrIndex];
	}
	/**
	 * Rows come straight from the shared static tables, so a row is the same array for every
	 * instance.
	 */
	public Lazy[] getLocalInheritedAttributes(final int prodIndex) {
		return PmonoidDcl.localInheritedAttributes[prodIndex];
	}
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return PmonoidDcl.childInheritedAttributes[childIndex];
	}
	
	// Forward related operations
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		// Builds a fresh node. fn and bound are reused from this node; ty, empty and append are
		// taken in undecorated, lazy form from the decorated context. Both annotations are kept.
		return new PmonoidDcl(this.child_fn, this.child_bound, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if something ignores hasForward returning false; it always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:autoattr:monoidDcl erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return PmonoidDcl.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int index) {
		return PmonoidDcl.localIsForward[index];
	}
	public boolean isLocalDecorable(final int index) {
		return PmonoidDcl.localDecorable[index];
	}
	public Lazy getLocal(final int index) {
		return PmonoidDcl.localAttributes[index];
	}
	public Lazy getLocalDecSite(final int index) {
		return PmonoidDcl.localDecSites[index];
	}
	
	// Get general production attributes like number of local attributes, name, type
	public final int getNumberOfLocalAttrs() {
		// The next four accessors read the local-attribute tables, which are sized by
		// num_local_attrs.
		return PmonoidDcl.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return PmonoidDcl.occurs_local[i];
	}
	public String getName() {
		return "silver:compiler:extension:autoattr:monoidDcl";
	}
	/**
	 * A new BaseTypeRep is built on each call.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}
	
	/**
	 * Builds nodes from positional arrays. children must hold fn, bound, ty, empty and append at 0
	 * to 4, and annotations must hold sourceGrammar and sourceLocation at 0 and 1. The origin
	 * argument is not passed on, and isUniqueInvocation is always false.
	 */
	public static final class Factory extends NodeFactory<NAttributeDclInfo> {
		public final NAttributeDclInfo invoke(OriginContext origin, Object[] children, Object[] annotations) {
			
			return new PmonoidDcl(false, children[0], children[1], children[2], children[3], children[4], annotations[0], annotations[1]);
		}
		// Getting the regular function type
		public final AppTypeRep getType() {
			// Curried application spelling out the production type: a function of five positional
			// arguments, with two named annotations, applied in order to String, [TyVar], Type,
			// Expr and Operation, then to the annotation types String and Location, giving
			// AttributeDclInfo. It matches the text in Prodleton.getTypeUnparse.
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(
									new AppTypeRep(
											new AppTypeRep(
													new AppTypeRep(
															new AppTypeRep(
																	new AppTypeRep(
																			new FunctionTypeRep(5,
																					new String[] { "sourceGrammar", "sourceLocation" }),
																			new BaseTypeRep("String")),
																	new AppTypeRep(new BaseTypeRep("[]"),
																			new BaseTypeRep("silver:compiler:definition:type:TyVar"))),
															new BaseTypeRep("silver:compiler:definition:type:Type")),
													new BaseTypeRep("silver:compiler:definition:core:Expr")),
											new BaseTypeRep("silver:compiler:modification:collection:Operation")),
									new BaseTypeRep("String")),
							new BaseTypeRep("silver:core:Location")),
					new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}
		public final String toString() {
			return "silver:compiler:extension:autoattr:monoidDcl";
		}
	}
	/**
	 * One shared factory for all callers.
	 */
	public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

	// Initialize attribute equations
	static void initProductionAttributeDefinitions() {
		// fullName is simply the fn child, taken as-is without decoration.
		PmonoidDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// childAsIs(0) is the fn string.
				return context.childAsIs(0);}
				
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 47, 2, 47, 20, 1650, 1668);
			}
		};
		
		// Supplies compareTo to the append child. It reads the compareTo node given to this
		// declaration and, if that node is, or forwards to, a monoidDcl, passes on that node's
		// decorated append child. The Operation's own isEqual can then compare the two appends. If
		// no monoidDcl is found, the result is an error.
		PmonoidDcl.childInheritedAttributes[4][silver.compiler.modification.collection.Init.silver_core_compareTo__ON__silver_compiler_modification_collection_Operation] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The answer is wrapped in a Thunk, so matching and any error happen only when the
				// append child actually demands compareTo.
				return new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				// Lazily fetches the compareTo node inherited by this declaration; it is the
				// scrutinee of the match below.
				final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
				}
				});
				return (DecoratedNode) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				// Failure continuation: when forced, it reports through Perror a message naming
				// the attribute, the child, this production and the shown unmatched value.
				final Thunk<DecoratedNode> matchFail = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				return (DecoratedNode) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				return (DecoratedNode) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:48:2\n")));
				}
				});
				return (DecoratedNode) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				// The unmatched value goes through genericShow only when the message text is
				// forced.
				final Thunk<DecoratedNode> matchedValue = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				return (DecoratedNode) matchExpr.eval();
				}
				});
				// Reports the unmatched value as "Destruct attribute compareTo demanded on child append of production ... when given value ... does not match."
				return (DecoratedNode) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>(){
				public final Object eval() {
				// The message is a right-nested chain of String semigroup appends. Each right
				// operand is a Thunk, so the text is assembled only when Perror forces it.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Destruct attribute "), new Thunk<Object>(new Thunk.Evaluable<Object>(){
				public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("compareTo"), new Thunk<Object>(new Thunk.Evaluable<Object>(){
				public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" demanded on child "), new Thunk<Object>(new Thunk.Evaluable<Object>(){
				public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("append"), new Thunk<Object>(new Thunk.Evaluable<Object>(){
				public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" of production "), new Thunk<Object>(new Thunk.Evaluable<Object>(){
				public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("silver:compiler:extension:autoattr:monoidDcl"), new Thunk<Object>(new Thunk.Evaluable<Object>(){
				public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" when given value "), new Thunk<Object>(new Thunk.Evaluable<Object>(){
				public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){
				public final Object eval() {
				return PgenericShow.invoke(new OriginContext(context.getNode(), null), matchedValue);
				}
				}), new StringCatter(" does not match.")}, null);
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
				})}, null);
				}
				})}, null);
				}
				})));
				}
				}).eval();
				}
				}).eval();
				}
				});
				// Walks the forwarding chain of the scrutinee. Each pass tests whether the current
				// node is a monoidDcl. If not, and the node forwards, it moves to the forward and
				// tries again; otherwise it fails. Example: a node whose production forwards to a
				// monoidDcl fails the first test, has a forward, and matches on the second pass.
				return new PatternLazy<DecoratedNode, DecoratedNode>(){
				public final DecoratedNode eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
				while (true) {
				final DecoratedNode scrutinee = scrutineeIter;
				final Node scrutineeNode = scrutinee.getNode();
				if (scrutineeNode instanceof PmonoidDcl) {
				new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
				public final StringCatter eval() {
				return (StringCatter) scrutinee.childAsIs(0);
				}
				});
				new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){
				public final ConsCell eval() {
				return (ConsCell) scrutinee.childAsIs(1);
				}
				});
				new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				return scrutinee.childDecorated(2);
				}
				});
				new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				return scrutinee.childDecorated(3);
				}
				});
				// The other declaration's decorated append; this is the value the match returns.
				final Thunk<DecoratedNode> otherAppend = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				return scrutinee.childDecorated(4);
				}
				});
				return (DecoratedNode) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				// Each matchFail thunk here delegates to the one before it, so forcing any of them
				// ends in matchFail and its error.
				final Thunk<DecoratedNode> matchFail1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				return (DecoratedNode) matchFail.eval();
				}
				});
				return (DecoratedNode) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				final Thunk<DecoratedNode> matchFail2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				return (DecoratedNode) matchFail1.eval();
				}
				});
				return (DecoratedNode) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				final Thunk<DecoratedNode> matchFail3 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				return (DecoratedNode) matchFail2.eval();
				}
				});
				return (DecoratedNode) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				final Thunk<DecoratedNode> matchFail4 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				return (DecoratedNode) matchFail3.eval();
				}
				});
				return (DecoratedNode) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				return (DecoratedNode) matchFail4.eval();
				}
				});
				return (DecoratedNode) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				// The final result is the other node's append child, taken through otherAppend.
				final Thunk<DecoratedNode> result = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				return (DecoratedNode) otherAppend.eval();
				}
				});
				return result.eval();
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
				// The end of a forwarding chain with no monoidDcl found means the match failed.
				if (!scrutineeIter.getNode().hasForward()) {
				return (DecoratedNode) matchFail.eval();
				}
				// Retries the loop with the forwarded node, keeping the same failure continuation.
				scrutineeIter = scrutineeIter.forward();
				}
				}
				}.eval(context, (DecoratedNode)matchExpr.eval());
				}
				}).eval();
				}
				}).eval();
			}
				
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 48, 2, 48, 34, 1671, 1703);
			}
		};
		
		// A constant equal to getName(), so every monoidDcl yields the same key.
		PmonoidDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("silver:compiler:extension:autoattr:monoidDcl");}
				
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 48, 2, 48, 34, 1671, 1703);
			}
		};
		
		// isEqual matches compareTo as above. If no monoidDcl is found along the forwarding chain,
		// matchFail returns false rather than raising an error.
		PmonoidDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
				public final Boolean eval() {
				final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
				}
				});
				return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
				public final Boolean eval() {
				final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
				public final Boolean eval() {
				return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
				public final Boolean eval() {
				new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
				public final Boolean eval() {
				return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:50:4\n")));
				}
				});
				return false;
				}
				}).eval();
				}
				});
				return new PatternLazy<DecoratedNode, Boolean>(){
				public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
				while (true) {
				final DecoratedNode scrutinee = scrutineeIter;
				final Node scrutineeNode = scrutinee.getNode();
				if (scrutineeNode instanceof PmonoidDcl) {
				// Lazy handles on the other declaration's fn, empty and append children. They are
				// forced only if the comparison below reaches them.
				final Thunk<StringCatter> otherFn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
				public final StringCatter eval() {
				return (StringCatter) scrutinee.childAsIs(0);
				}
				});
				new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){
				public final ConsCell eval() {
				return (ConsCell) scrutinee.childAsIs(1);
				}
				});
				new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				return scrutinee.childDecorated(2);
				}
				});
				final Thunk<DecoratedNode> otherEmpty = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				return scrutinee.childDecorated(3);
				}
				});
				final Thunk<DecoratedNode> otherAppend = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				return scrutinee.childDecorated(4);
				}
				});
				return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
				public final Boolean eval() {
				final Thunk<Boolean> matchFail1 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
				public final Boolean eval() {
				return (Boolean) matchFail.eval();
				}
				});
				return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
				public final Boolean eval() {
				final Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
				public final Boolean eval() {
				return (Boolean) matchFail1.eval();
				}
				});
				return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
				public final Boolean eval() {
				final Thunk<Boolean> matchFail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
				public final Boolean eval() {
				return (Boolean) matchFail2.eval();
				}
				});
				return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
				public final Boolean eval() {
				final Thunk<Boolean> matchFail4 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
				public final Boolean eval() {
				return (Boolean) matchFail3.eval();
				}
				});
				return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
				public final Boolean eval() {
				new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
				public final Boolean eval() {
				return (Boolean) matchFail4.eval();
				}
				});
				return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
				public final Boolean eval() {
				new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				return (DecoratedNode) otherAppend.eval();
				}
				});
				return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
				public final Boolean eval() {
				final Thunk<DecoratedNode> empty2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
				public final DecoratedNode eval() {
				return (DecoratedNode) otherEmpty.eval();
				}
				});
				return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
				public final Boolean eval() {
				final Thunk<StringCatter> fn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
				public final StringCatter eval() {
				return (StringCatter) otherFn.eval();
				}
				});
				// Short-circuit conjunction. It checks equal fn strings, then equal type schemes
				// under a PolyType Eq instance built from PolyType's compareTo and isEqual
				// attributes, then equal unparsed empty expressions, then the append child's
				// isEqual, which uses the compareTo set at the top of this method. Example: same
				// name and type but empty unparsing to 0 versus 1 gives false at the third test,
				// and the appends are never compared.
				return ((StringCatter) context.childAsIs(0)).toString().equals(fn2.eval().toString())
						&& (Boolean) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_PolyType, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_PolyType).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextSynthesizedLazy(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo), new Thunk<Object>(new Thunk.Evaluable<Object>(){
				public final Object eval() {
				// The right-hand operand of the type comparison is the compareTo node's own
				// typeScheme, read through attrAccessCopy.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType) ((DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo));
				}
				})}, null)
						&& ((StringCatter) context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)).toString().equals(((StringCatter) ((DecoratedNode) empty2.eval()).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)).toString())
						&& (Boolean) context.childDecorated(4).synthesized(silver.compiler.modification.collection.Init.silver_core_isEqual__ON__silver_compiler_modification_collection_Operation);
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
				// Same forwarding walk as in the compareTo equation; a chain with no monoidDcl
				// ends in matchFail, which yields false.
				if (!scrutineeIter.getNode().hasForward()) {
				return (Boolean) matchFail.eval();
				}
				scrutineeIter = scrutineeIter.forward();
				}
				}
				}.eval(context, (DecoratedNode)matchExpr.eval());
				}
				}).eval();
				}
				}).eval();
			}
				
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 49, 2, 54, 8, 1706, 1933);
			}
		};
		
		// The type scheme is a polyType over the bound variables, taken as-is, and the ty child,
		// undecorated back to a Type. It is built with a new construction origin pointing at this
		// node.
		PmonoidDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PpolyType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(1), Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null)));}
				
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 56, 2, 56, 40, 1937, 1975);
			}
		};
		
		// Monoid attributes declared through this record always report as synthesized.
		PmonoidDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;}
				
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 57, 2, 57, 27, 1978, 2003);
			}
		};
		
		// emptyVal undecorates the empty child and passes it through Tracked.duplicate, with an
		// origin context naming this node, before returning it as an Expr.
		PmonoidDcl.synthesizedAttributes[Init.silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (NExpr) ((Tracked) context.childDecorated(3).undecorate()).duplicate(new OriginContext(context.getNode(), null));}
				
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 58, 2, 58, 24, 2006, 2028);
			}
		};
		
		// The operation is the undecorated append child, returned without the duplicate step used
		// for emptyVal.
		PmonoidDcl.synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (NOperation) context.childDecorated(4).undecorate();}
				
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 59, 2, 59, 26, 2031, 2055);
			}
		};
		
		// Access on a decorated tree is handled like any synthesized attribute access.
		PmonoidDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.core.PsynDecoratedAccessHandler.factory;}
				
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 61, 2, 61, 57, 2061, 2116);
			}
		};
		
		PmonoidDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Access on an undecorated tree uses DispatchNodeFactory over
				// accessBounceDecorate, given synDecoratedAccessHandler as its single argument, so
				// the access ends up in the same handler as decorated access.
				return new DispatchNodeFactory<>(silver.compiler.definition.core.PaccessBounceDecorate.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] {silver.compiler.definition.core.PsynDecoratedAccessHandler.factory}, null);}
				
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 62, 2, 62, 81, 2119, 2198);
			}
		};
		
		// Access on a data value uses the synthesized data-access handler.
		PmonoidDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.core.PsynDataAccessHandler.factory;}
				
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 63, 2, 63, 47, 2201, 2246);
			}
		};
		
		// Ordinary attribute definitions are routed to monoidErrorRegularAttributeDef. Collection
		// base and append definitions, set just below, go to the synthesized collection
		// productions.
		PmonoidDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PmonoidErrorRegularAttributeDef.factory;}
				
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 64, 2, 64, 57, 2249, 2304);
			}
		};
		
		PmonoidDcl.synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.compiler.modification.collection.PsynBaseColAttributeDef.factory;}
				
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 65, 2, 65, 53, 2307, 2358);
			}
		};
		
		PmonoidDcl.synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.compiler.modification.collection.PsynAppendColAttributeDef.factory;}
				
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 66, 2, 66, 57, 2361, 2416);
			}
		};
		
		// Occurrence declarations use the default attribution production.
		PmonoidDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.core.PdefaultAttributionDcl.factory;}
				
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 67, 2, 67, 52, 2419, 2469);
			}
		};
		
		// Propagation of this attribute is handled by propagateMonoid.
		PmonoidDcl.synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PpropagateMonoid.factory;}
				
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 68, 2, 68, 44, 2472, 2514);
			}
		};
		
	}
	
	/**
	 * Reflection support: it rebuilds PmonoidDcl values from ASTs, or directly from value arrays,
	 * and reports the production's name, type and child layout.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PmonoidDcl> {
		public PmonoidDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// annotationNames and annotationASTs are parallel arrays.
			assert(annotationNames.length == annotationASTs.length);
			
			final int sourceGrammarIndex = 0;
			final int sourceLocationIndex = 1;
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			// Fails unless the requested result type unifies with AttributeDclInfo, for example
			// when reify is asked for a different nonterminal.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:monoidDcl AST.");
			}
			
			// Assert, we have correct counts for stuff (this is a problem with the production most likely)
			if (childASTs.length != 5) throw new SilverError("Production silver:compiler:extension:autoattr:monoidDcl expected 5 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// Names must match exactly and in order, so sourceGrammar must come first; this check
			// is what makes the fixed indexes 0 and 1 used below valid.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:autoattr:monoidDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			// Each child is reified against its declared type. A failure is rethrown with the
			// production name, child name, child count 5 and child index, so the trace points to
			// the faulty position.
			Object reified_fn = null;
			Object reified_bound = null;
			Object reified_ty = null;
			Object reified_empty = null;
			Object reified_append = null;
			Object reified_sourceGrammar = null;
			Object reified_sourceLocation = null;
			
			// Reify the children from their ASTs
			try {
				reified_fn = Reflection.<Object>reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidDcl", "fn", 5, 0, e);
			}
			
			try {
				reified_bound = Reflection.<Object>reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidDcl", "bound", 5, 1, e);
			}
			
			try {
				reified_ty = Reflection.<Object>reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidDcl", "ty", 5, 2, e);
			}
			
			try {
				reified_empty = Reflection.<Object>reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidDcl", "empty", 5, 3, e);
			}
			
			try {
				reified_append = Reflection.<Object>reify(rules, new BaseTypeRep("silver:compiler:modification:collection:Operation"), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidDcl", "append", 5, 4, e);
			}
			
			
			// Reify the annotations from their ASTs
			
			try {
				// Annotation indexes rely on the order checked above: sourceGrammar at 0,
				// sourceLocation at 1.
				reified_sourceGrammar = Reflection.<Object>reify(rules, new BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:monoidDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			try {
				reified_sourceLocation = Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:monoidDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			
			// Builds through the constructor that takes no origin, with all values already
			// reified.
			return new PmonoidDcl(reified_fn, reified_bound, reified_ty, reified_empty, reified_append, reified_sourceGrammar, reified_sourceLocation);
		}
		
		/**
		 * Reads five child values and then, after resetting the index, two annotation values, both
		 * in constructor order. Shorter arrays throw ArrayIndexOutOfBoundsException.
		 */
		public PmonoidDcl constructDirect(final Object[] originalChildValues, final Object[] originalAnnoValues) {
			int currentIndex = 0;
			
			final Object reified_fn = originalChildValues[currentIndex];
			currentIndex = currentIndex + 1;
			final Object reified_bound = originalChildValues[currentIndex];
			currentIndex = currentIndex + 1;
			final Object reified_ty = originalChildValues[currentIndex];
			currentIndex = currentIndex + 1;
			final Object reified_empty = originalChildValues[currentIndex];
			currentIndex = currentIndex + 1;
			final Object reified_append = originalChildValues[currentIndex];
			currentIndex = currentIndex + 1;
			
			currentIndex = 0;
			
			final Object reified_sourceGrammar = originalAnnoValues[currentIndex];
			currentIndex = currentIndex + 1;
			final Object reified_sourceLocation = originalAnnoValues[currentIndex];
			currentIndex = currentIndex + 1;
			
			return new PmonoidDcl(reified_fn, reified_bound, reified_ty, reified_empty, reified_append, reified_sourceGrammar, reified_sourceLocation);
		}
		
		public String getName() {
			return "silver:compiler:extension:autoattr:monoidDcl";
		}
		public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
			return NAttributeDclInfo.nonterminalton;
		}
		public String getTypeUnparse() {
			// Textual form of the same type that Factory.getType builds.
			return "(silver:compiler:definition:env:AttributeDclInfo ::= String [silver:compiler:definition:type:TyVar] silver:compiler:definition:type:Type silver:compiler:definition:core:Expr silver:compiler:modification:collection:Operation; sourceGrammar::String sourceLocation::silver:core:Location)";
		}
		
		/**
		 * These counts, 5 children and 2 annotations, must agree with the checks in reify.
		 */
		public int getChildCount() {
			return 5;
		}
		public int getAnnoCount() {
			return 2;
		}
		public String[] getOccursInh() {
			return PmonoidDcl.occurs_inh;
		}
		public String[] getChildNames() {
			return PmonoidDcl.childNames;
		}
		public String[] getChildTypes() {
			return PmonoidDcl.childTypes;
		}
		/**
		 * Exposes the shared static table itself, not a per-instance array.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return PmonoidDcl.childInheritedAttributes;
		}
	}
	
	/**
	 * One Prodleton is shared by all instances; getProdleton always returns it.
	 */
	public static final RTTIManager.Prodleton<PmonoidDcl> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PmonoidDcl> getProdleton() { return prodleton; }
	
}
