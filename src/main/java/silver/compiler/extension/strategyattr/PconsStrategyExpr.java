/*
 * Builds one cell of a list of strategy expressions, with head child h and tail child t, and
 * defines how that cell's attributes are computed. All attribute evaluators live in static Lazy
 * tables indexed by Init constants, so every instance shares them.
 * initProductionAttributeDefinitions fills those tables, and the decorated-node runtime reads them
 * back through getSynthesized, getLocal and getChildInheritedAttributes. The locals hType, attr
 * and attrMatch pair the head expression with the first entry of givenInputElements and feed
 * attrRefNames, errors and allTotal, while the tail receives the remaining entries. Prodleton
 * rebuilds a node from an AST by reification, and Factory builds one from runtime call arguments.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PprettyType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PfromMaybe;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Phead;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.core.Ptail;
import silver.langutil.CAerrors;
import silver.langutil.PwrnFromOrigin;

public final class PconsStrategyExpr extends NStrategyExprs {
	/**
	 * Index of the head child; it matches case 0 in the child switches and row 0 of
	 * childInheritedAttributes.
	 */
	public static final int i_h = 0;
	/**
	 * Index of the tail child; it matches case 1 in the child switches and row 1 of
	 * childInheritedAttributes.
	 */
	public static final int i_t = 1;
	public static final String[] childNames = {"h", "t", };
	public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr", "silver:compiler:extension:strategyattr:StrategyExprs", };
	/**
	 * Number of local attributes on this production; it sizes every per-local table below, so each
	 * Init local index must stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_consStrategyExpr;
	public static final String[] occurs_local = new String[PconsStrategyExpr.num_local_attrs];
	
	/**
	 * Shared by all instances and sized for every synthesized attribute of the list nonterminal;
	 * slots this production does not define stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExprs.num_syn_attrs];
	/**
	 * One row per child, each sized by that child's own nonterminal: the head row uses the
	 * single-expression inherited count, the tail row uses the list count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
	childInheritedAttributes[0] = new Lazy[NStrategyExpr.num_inh_attrs];
	childInheritedAttributes[1] = new Lazy[NStrategyExprs.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[PconsStrategyExpr.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PconsStrategyExpr.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PconsStrategyExpr.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PconsStrategyExpr.num_local_attrs][];
	
	/**
	 * Nothing in this class fills this table, which fits hasForward returning false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExprs.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[PconsStrategyExpr.num_local_attrs];
	
	// Variables for tracking polymorphic type information
	public static final int[] childInhContextTypeVars = {
		-1,
		-1,
	};
	
	/**
	 * Left at the Java default of zero for every local.
	 */
	public static final int[] localInhContextTypeVars = new int[PconsStrategyExpr.num_local_attrs];
	
	/**
	 * Holds either a ready value or a deferred thunk until the getter forces it.
	 */
	private Object child_h;
	private Object child_t;
	// Child Access
	public final NStrategyExpr getChild_h() {
		// The forced result is written back into the field, so later calls reuse it instead of
		// evaluating the thunk again.
		child_h = Util.demand(child_h);
		return (NStrategyExpr) child_h;
	}
	
	
	public final NStrategyExprs getChild_t() {
		// Same force-and-cache step as the head getter, applied to the tail.
		child_t = Util.demand(child_t);
		return (NStrategyExprs) child_t;
	}
	
	
	// Constructors
	public PconsStrategyExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		// Children are stored exactly as passed, possibly unevaluated; nothing is forced during
		// construction.
		super(origin, isUniqueInvocation);
		child_h = c_h;
		child_t = c_t;
	}
	
	public PconsStrategyExpr(final NOriginInfo origin, final Object c_h, final Object c_t) {
		// Callers that give no uniqueness flag get a non-unique node.
		this(origin, false, c_h, c_t);
	}
	
	public PconsStrategyExpr(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		// A null origin means the node carries no origin information.
		this(null, isUniqueInvocation, c_h, c_t);
	}
	
	public PconsStrategyExpr(final Object c_h, final Object c_t) {
		this(null, c_h, c_t);
	}
	
	
	@Override
	public final PconsStrategyExpr updateAnnos(final Object[] annos) {
	    // Annotations may only be replaced on non-unique nodes, and the production declares no
	    // annotations, so the only accepted input is null, which returns this node, or an empty
	    // array, which copies it.
	    assert !(this.isUnique);
	    if (annos == null)
	    	return this;
	    assert annos.length == 0;
	    // The raw child fields are passed along, so the copy shares the children without forcing
	    // them and keeps the same origin.
	    return new PconsStrategyExpr(this.origin, child_h, child_t);
	}
	
	
	
	
	
	
	
	
	
	@Override
	public String getNameOfChild(final int index) {
		// Names here must match the childNames array and the index constants.
		switch (index) {
		case 0 : return "h";
		case 1 : return "t";
		default : return null;
		}
	}
	
	
	@Override
	public boolean isChildDecorable(final int index) {
		// Both children are nonterminals and therefore decorable; any other index is not a child.
		switch (index) {
		case 0 : return true;
		case 1 : return true;
		default : return false;
		}
	}
	
	
	// Child Access
	@Override
	public Object getChild(final int index) {
		// Unlike getChildLazy, this forces the child through its getter.
		switch (index) {
		case 0 : return this.getChild_h();
		case 1 : return this.getChild_t();
		default : return null;
		}
	}
	
	
	// LazyChild Access
	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored field as it is, thunk or value, without forcing it.
		switch (index) {
		case 0 : return child_h;
		case 1 : return child_t;
		default : return null;
		}
	}
	
	
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child of this production has a decoration site, so every index yields null.
		switch (index) {
		default : return null;
		}
	}
	
	
	@Override
	public final int getNumberOfChildren() { return 2; }
	
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	
	
	
	
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
	  // Rebuilds the node from the context's undecorated children while keeping this node's
	  // origin; the children are taken lazily so nothing is forced.
	  return new PconsStrategyExpr(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	  	}
	
	
	/**
	 * The production defines all its attributes directly, so evalForward is never expected to run.
	 */
	@Override
	public boolean hasForward() { return false; }
	
	
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reaching this point means a caller ignored hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:consStrategyExpr erroneously claimed to forward");
	}
	
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	
	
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
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	
	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:consStrategyExpr";
	}
	
	
	
	@Override
	public NStrategyExprs duplicate(final Node valueWeDuplicateFor, final ConsCell forwardsTo) {
		
		// When a redex value is supplied, the origin records both this node and that redex;
		// otherwise it records only this node. In both cases it notes the forwardsTo chain.
		final NOriginInfo oi;
		if (valueWeDuplicateFor != null)
			oi = new PoriginAndRedexOriginInfo(this, valueWeDuplicateFor, forwardsTo, true, forwardsTo, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, forwardsTo, OriginsUtil.SET_AT_NEW_OIT);
		
		// Both children are forced and duplicated with a null redex, so only the top cell records
		// valueWeDuplicateFor. The uniqueness flag is carried over.
		return new PconsStrategyExpr(oi, this.isUnique, this.getChild_h().duplicate(null, forwardsTo), this.getChild_t().duplicate(null, forwardsTo));
	}
	
	
	@Override
	public NStrategyExprs updateOriginInfo(final NOriginInfo origin) {
		// Only the origin changes; the children are shared unforced and the uniqueness flag is
		// kept.
		return new PconsStrategyExpr(origin, this.isUnique, this.child_h, this.child_t);
	}
	
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs");
	}
	
	// Initialize attribute definitions
	static void initProductionAttributeDefinitions() {
		// unparse joins the head's unparse and the tail's unparse with a comma and a space; for a
		// head "a" and a tail "b" the result is "a, b".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new Lazy() { // unparse
			@Override
		public final Object eval(final DecoratedNode context) {
			// langutil:unparse
			final OriginContext originCtx = context.originCtx;
			return new StringCatter(((StringCatter)context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)), new StringCatter(new StringCatter(", "), ((StringCatter)context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs))));
		}
	@Override
	public final NLocation getSourceLocation() { return new Ploc(
		new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
		Integer.valueOf(906), Integer.valueOf(2), Integer.valueOf(906), Integer.valueOf(46), Integer.valueOf(36774), Integer.valueOf(36818)
	);
	}
	};
		// liftedStrategies is a collection attribute that other productions of the same
		// nonterminal may also register, so it is created only if its slot is still empty.
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs] == null) {
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs]
		 = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs);
	}((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs]).setBase(new Lazy() {
		@Override
	public final Object eval(final DecoratedNode context) {
		// base value for silver:compiler:extension:strategyattr:liftedStrategies
		final OriginContext originCtx = context.originCtx;
		// The base value appends two lists: an optional entry for the head, then the tail's
		// liftedStrategies. The result is the head's contribution followed by everything lifted
		// further down the list.
		return ((NodeFactory<Object>)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
			
			@Override
			public final Object eval() {
				// The head contributes a pair of its genName and its decorated node only when it
				// names no attribute, so attrRefName is nothing, and it is not the identity
				// strategy; otherwise it contributes an empty list.
				return (!((Boolean)(((NMaybe)context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)))) && (!((Boolean)context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isId__ON__silver_compiler_extension_strategyattr_StrategyExpr))) ? new ConsCell(new Ppair(false,new Thunk(new Thunk.Evaluable() {
					
					@Override
					public final Object eval() {
						// Reads the genName annotation from the undecorated term behind the
						// decorated head.
						return ((AgenName)(PgetTermThatWasDecorated.<AgenName>invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_compiler_extension_strategyattr_genName();
					}
				}), context.childDecoratedLazy(0)), ConsCell.nil) : ConsCell.nil;
			}
		}), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs)}, null);
	}
	@Override
	public final NLocation getSourceLocation() { return new Ploc(
		new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
		Integer.valueOf(908), Integer.valueOf(2), Integer.valueOf(914), Integer.valueOf(23), Integer.valueOf(36822), Integer.valueOf(37142)
	);
	}
	});
	// hType is the type of the first element of the inherited givenInputElements, found by
	// decorating that element and reading its typerep. Phead needs a non-empty list, so every
	// reader of hType checks for an empty list first.
	localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_916_21_hType__ON__silver_compiler_extension_strategyattr_consStrategyExpr] = new Lazy() { // hType
		@Override
		public final Object eval(final DecoratedNode context) {
			// hType
			final OriginContext originCtx = context.originCtx;
			// Decorating with a null inherited array and a null decoration site supplies no
			// inherited attributes, so the element's typerep must be computable without any.
			return (new OriginContext(context.getNode(), null)).attrAccessCopy(((NType)(((Decorable)(Phead.<Decorable>invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs)))).decorate(context, (Lazy[])null, (Lazy)null)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)));
		}
	@Override
	public final NLocation getSourceLocation() { return new Ploc(
		new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
		Integer.valueOf(916), Integer.valueOf(2), Integer.valueOf(916), Integer.valueOf(72), Integer.valueOf(37148), Integer.valueOf(37218)
	);
	}
	};
	// attr is the head's attrRefName when that value is just, and otherwise falls back to the
	// head's genName annotation, which is only demanded in that case.
	localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_917_8_attr__ON__silver_compiler_extension_strategyattr_consStrategyExpr] = new Lazy() { // attr
		@Override
		public final Object eval(final DecoratedNode context) {
			// attr
			final OriginContext originCtx = context.originCtx;
			return (PfromMaybe.<Object>invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
				
				@Override
				public final Object eval() {
					return ((AgenName)(PgetTermThatWasDecorated.<AgenName>invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_compiler_extension_strategyattr_genName();
				}
			}), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
		}
	@Override
	public final NLocation getSourceLocation() { return new Ploc(
		new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
		Integer.valueOf(917), Integer.valueOf(2), Integer.valueOf(917), Integer.valueOf(59), Integer.valueOf(37221), Integer.valueOf(37278)
	);
	}
	};
	// attrMatch asks PattrMatchesFrame whether attr applies to hType under the inherited env.
	// Because it reads hType, it is only safe to demand when givenInputElements is non-empty.
	localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_918_8_attrMatch__ON__silver_compiler_extension_strategyattr_consStrategyExpr] = new Lazy() { // attrMatch
		@Override
		public final Object eval(final DecoratedNode context) {
			// attrMatch
			final OriginContext originCtx = context.originCtx;
			// The env and both locals are passed lazily, so nothing is evaluated unless
			// PattrMatchesFrame demands it.
			return (PattrMatchesFrame.<Boolean>invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExprs), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_917_8_attr__ON__silver_compiler_extension_strategyattr_consStrategyExpr), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_916_21_hType__ON__silver_compiler_extension_strategyattr_consStrategyExpr)));
		}
	@Override
	public final NLocation getSourceLocation() { return new Ploc(
		new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
		Integer.valueOf(918), Integer.valueOf(2), Integer.valueOf(918), Integer.valueOf(68), Integer.valueOf(37281), Integer.valueOf(37347)
	);
	}
	};
	// attrRefNames adds exactly one entry per list cell in front of the tail's list, so its length
	// follows the length of the expression list.
	synthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new Lazy() { // attrRefNames
		@Override
		public final Object eval(final DecoratedNode context) {
			// attrRefNames
			final OriginContext originCtx = context.originCtx;
			return new ConsCell(new Thunk(new Thunk.Evaluable() {
				
				@Override
				public final Object eval() {
					// The emptiness test comes first so that short-circuiting keeps attrMatch, and
					// through it hType, from being demanded on an empty input list. The entry is
					// just(attr) when the input is non-empty, the attribute matches and the head
					// is not identity; otherwise it is nothing.
					return ((!(Pnull.<Boolean>invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs)))) && (((Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_918_8_attrMatch__ON__silver_compiler_extension_strategyattr_consStrategyExpr))) && (!((Boolean)context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isId__ON__silver_compiler_extension_strategyattr_StrategyExpr)))) ? new Pjust(false,context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_917_8_attr__ON__silver_compiler_extension_strategyattr_consStrategyExpr)) : Pnothing.singleton;
				}
			}), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs));
		}
	@Override
	public final NLocation getSourceLocation() { return new Ploc(
		new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
		Integer.valueOf(919), Integer.valueOf(2), Integer.valueOf(922), Integer.valueOf(38), Integer.valueOf(37350), Integer.valueOf(37488)
	);
	}
	};
	// errors is a collection attribute shared with other productions, so this production only adds
	// a piece and creates the collection if no one else has.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExprs] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExprs]
		 = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExprs);
	}((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExprs]).addPiece(new Lazy() {
		@Override
	public final Object eval(final DecoratedNode context) {
		// errors piece for silver:langutil:errors
		final OriginContext originCtx = context.originCtx;
		// A warning is produced only when the input list is non-empty, attrMatch is false and the
		// head is not identity; the ordering of the conjuncts again keeps hType from being
		// demanded on an empty list.
		return ((!(Pnull.<Boolean>invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs)))) && (!((Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_918_8_attrMatch__ON__silver_compiler_extension_strategyattr_consStrategyExpr))) && (!((Boolean)context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isId__ON__silver_compiler_extension_strategyattr_StrategyExpr)))) ? new ConsCell(new Thunk(new Thunk.Evaluable() {
					
					@Override
					public final Object eval() {
						// The warning is attached to the head expression's origin rather than to
						// this list cell.
						return (PwrnFromOrigin.<Object>invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable() {
					
					@Override
					public final Object eval() {
						// The message names the type using PprettyType on hType, which is safe
						// here because the enclosing condition already proved the input list
						// non-empty.
						return new StringCatter(new StringCatter("This (non-identity) strategy attribute does not occur on "), new StringCatter(PprettyType.<StringCatter>invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_916_21_hType__ON__silver_compiler_extension_strategyattr_consStrategyExpr)), new StringCatter(" and will be treated as identity")));
					}
				})));
					}
				})
				, ConsCell.nil) : ConsCell.nil;
	}
	@Override
	public final NLocation getSourceLocation() { return new Ploc(
		new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
		Integer.valueOf(923), Integer.valueOf(2), Integer.valueOf(926), Integer.valueOf(12), Integer.valueOf(37491), Integer.valueOf(37721)
	);
	}
	});if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsFail__ON__silver_compiler_extension_strategyattr_StrategyExprs] == null) {
		// containsFail is also a collection attribute; this production's piece is just the head's
		// isFail, and CAcontainsFail combines the pieces.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsFail__ON__silver_compiler_extension_strategyattr_StrategyExprs]
		 = new CAcontainsFail(Init.silver_compiler_extension_strategyattr_containsFail__ON__silver_compiler_extension_strategyattr_StrategyExprs);
	}((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsFail__ON__silver_compiler_extension_strategyattr_StrategyExprs]).addPiece(new Lazy() {
		@Override
	public final Object eval(final DecoratedNode context) {
		// containsFail piece for silver:compiler:extension:strategyattr:containsFail
		final OriginContext originCtx = context.originCtx;
		// Only the head is inspected here; the tail handles its own elements.
		return context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isFail__ON__silver_compiler_extension_strategyattr_StrategyExpr);
	}
	@Override
	public final NLocation getSourceLocation() { return new Ploc(
		new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
		Integer.valueOf(928), Integer.valueOf(2), Integer.valueOf(928), Integer.valueOf(31), Integer.valueOf(37727), Integer.valueOf(37756)
	);
	}
	});if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_allId__ON__silver_compiler_extension_strategyattr_StrategyExprs] == null) {
		// allId collects each cell's isId through CAallId, which is registered here only if
		// absent.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_allId__ON__silver_compiler_extension_strategyattr_StrategyExprs]
		 = new CAallId(Init.silver_compiler_extension_strategyattr_allId__ON__silver_compiler_extension_strategyattr_StrategyExprs);
	}((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_allId__ON__silver_compiler_extension_strategyattr_StrategyExprs]).addPiece(new Lazy() {
		@Override
	public final Object eval(final DecoratedNode context) {
		// allId piece for silver:compiler:extension:strategyattr:allId
		final OriginContext originCtx = context.originCtx;
		// The piece is the head's isId flag.
		return context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isId__ON__silver_compiler_extension_strategyattr_StrategyExpr);
	}
	@Override
	public final NLocation getSourceLocation() { return new Ploc(
		new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
		Integer.valueOf(929), Integer.valueOf(2), Integer.valueOf(929), Integer.valueOf(22), Integer.valueOf(37759), Integer.valueOf(37779)
	);
	}
	});if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_allTotal__ON__silver_compiler_extension_strategyattr_StrategyExprs] == null) {
		// allTotal collects a per-cell totality flag through CAallTotal, which is registered here
		// only if absent.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_allTotal__ON__silver_compiler_extension_strategyattr_StrategyExprs]
		 = new CAallTotal(Init.silver_compiler_extension_strategyattr_allTotal__ON__silver_compiler_extension_strategyattr_StrategyExprs);
	}((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_allTotal__ON__silver_compiler_extension_strategyattr_StrategyExprs]).addPiece(new Lazy() {
		@Override
	public final Object eval(final DecoratedNode context) {
		// allTotal piece for silver:compiler:extension:strategyattr:allTotal
		final OriginContext originCtx = context.originCtx;
		// A cell counts as total only when an input element exists for it, the head is identity or
		// its attribute matches that element's type, and the head is total. With an empty
		// givenInputElements the piece is false no matter what the head is, and hType is never
		// demanded.
		return (!(Pnull.<Boolean>invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs)))) && ((((Boolean)context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isId__ON__silver_compiler_extension_strategyattr_StrategyExpr)) || (((Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_918_8_attrMatch__ON__silver_compiler_extension_strategyattr_consStrategyExpr)))) && (((Boolean)context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr))));
	}
	@Override
	public final NLocation getSourceLocation() { return new Ploc(
		new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
		Integer.valueOf(930), Integer.valueOf(2), Integer.valueOf(930), Integer.valueOf(86), Integer.valueOf(37782), Integer.valueOf(37866)
	);
	}
	});childInheritedAttributes[0][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr]  = new Lazy() { // isOutermost
		@Override
		public final Object eval(final DecoratedNode context) {
			// isOutermost
			final OriginContext originCtx = context.originCtx;
			// The head of a list cell is never the outermost strategy expression, so it always
			// receives false.
			return (false);
		}
	@Override
	public final NLocation getSourceLocation() { return new Ploc(
		new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
		Integer.valueOf(932), Integer.valueOf(2), Integer.valueOf(932), Integer.valueOf(24), Integer.valueOf(37872), Integer.valueOf(37894)
	);
	}
	};
	// The tail receives the rest of the input list, which pairs list cells with input elements by
	// position. For inputs [A, B, C] this head is checked against A and the tail receives [B, C].
	childInheritedAttributes[1][Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs]  = new Lazy() { // givenInputElements
		@Override
		public final Object eval(final DecoratedNode context) {
			// givenInputElements
			final OriginContext originCtx = context.originCtx;
			// An empty input list passes an empty list on instead of calling Ptail, which needs a
			// non-empty list; later cells then see empty inputs as well.
			return (!(Pnull.<Boolean>invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs)))) ? Ptail.<ConsCell>invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs)) : ConsCell.nil;
		}
	@Override
	public final NLocation getSourceLocation() { return new Ploc(
		new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
		Integer.valueOf(933), Integer.valueOf(2), Integer.valueOf(934), Integer.valueOf(79), Integer.valueOf(37897), Integer.valueOf(37999)
	);
	}
	};
}
	
	/**
	 * Runtime type information for this production, used to rebuild nodes from an AST and to
	 * describe the production's shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PconsStrategyExpr> {
		public Prodleton() {
	}
		@Override
		public PconsStrategyExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The annotation name and value arrays must line up one to one.
			assert(annotationNames.length == annotationASTs.length);
	      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs");
	      // The requested result type must unify with the list nonterminal, or reification fails
	      // before any child is examined.
	      if(!TypeRep.unify(resultType, givenType))
	        throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:extension:strategyattr:consStrategyExpr AST.");
			// Check Child Count
			if(childASTs.length != 2)
		        throw new SilverError("Production silver:compiler:extension:strategyattr:consStrategyExpr expected 2 child(ren), but got " + childASTs.length + ".");
			// Check Annotation Names
			final String[] expectedAnnotationNames = new String[] {};
			// The production has no annotations, so any non-empty annotationNames array is
			// rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
		        throw new SilverError("Production silver:compiler:extension:strategyattr:consStrategyExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_h;
			try {
				// Each child is reified against its declared type; a failure is rethrown with the
				// production name, the child name, the child count and the index, so the error
				// shows which child failed.
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:consStrategyExpr", "h", 2, 0, e);
			}
			final Object c_t;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:consStrategyExpr", "t", 2, 1, e);
			}
			// The rebuilt node's origin records the source AST and the rules and marks it as
			// coming from reification.
			return new PconsStrategyExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
		}
		
		@Override
		public PconsStrategyExpr constructDirect(final Object[] children, final Object[] annos) {
			// Children are read positionally, so the array must hold at least two entries; annos
			// are ignored and the node gets no origin.
			int counter = 0;
			final Object c_h = children[counter]; counter++;
			final Object c_t = children[counter]; counter++;
			counter = 0;
			return new PconsStrategyExpr(c_h, c_t);
		}
		
		@Override
		public String getName() { return "silver:compiler:extension:strategyattr:consStrategyExpr"; }
		
		@Override
		public RTTIManager.Nonterminalton<NStrategyExprs> getNonterminalton() { return NStrategyExprs.nonterminalton; }
		
		@Override
		public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExprs ::= silver:compiler:extension:strategyattr:StrategyExpr silver:compiler:extension:strategyattr:StrategyExprs)"; }
		
		@Override
		public int getChildCount() { return 2; }
		
		@Override
		public int getAnnoCount() { return 0; }
		
		/**
		 * Not marked as an override, unlike the neighbouring accessors.
		 */
		public String[] getOccursInh() { return PconsStrategyExpr.occurs_inh; }
		@Override
		public String[] getChildNames() { return PconsStrategyExpr.childNames; }
		@Override
		public String[] getChildTypes() { return PconsStrategyExpr.childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PconsStrategyExpr.childInheritedAttributes; }
	}
	
	/**
	 * One shared Prodleton instance, returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<PconsStrategyExpr> prodleton = new PconsStrategyExpr.Prodleton();
	@Override
	public RTTIManager.Prodleton<PconsStrategyExpr> getProdleton() { return prodleton; }
	
	/**
	 * Shared factory used when the production is called as a function value.
	 */
	public static final NodeFactory<NStrategyExprs> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NStrategyExprs> {
		public Factory() {}
		
		@Override
		public final NStrategyExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, and nodes built this way are never
			// unique; annotations are ignored and children are passed through without forcing.
			return new PconsStrategyExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Describes a two-argument function type, taking a StrategyExpr and then a
			// StrategyExprs and returning a StrategyExprs, built by applying the function type
			// constructor to each type in turn.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs"));
		}
		
		@Override
		public final String toString() { return "silver:compiler:extension:strategyattr:consStrategyExpr"; }
	}
}
