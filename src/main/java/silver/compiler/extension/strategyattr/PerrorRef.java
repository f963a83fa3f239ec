/*
 * Defines the errorRef case of StrategyExpr: a node that holds a list of messages and a decorated
 * QName, and stands for a strategy reference that could not be resolved. The node's attribute
 * equations live in static arrays that `initProductionAttributeDefinitions` fills once for the
 * whole class, indexed by slots from `Init`. When a tree is decorated, the runtime reads these
 * arrays through `getSynthesized`, `getLocal` and the related getters. `Prodleton` rebuilds the
 * node from an AST through reflection, and `Factory` builds it from an origin context with
 * positional children and annotations. The copying methods (`updateAnnos`, `duplicate`,
 * `updateOriginInfo`) all carry the two child objects over as they are, evaluated or not.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.Isilver_core_Monoid_silver_compiler_definition_core_ProductionStmt;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PfalseConst;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TFalse_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * One of these nodes has two children, `msg` (a list of messages) and `id` (a decorated QName),
 * plus the `genName` annotation, which the superclass stores. It never forwards. It has no
 * decorable children, so equations reach the id child only through `childAsIs` and its
 * already-computed attributes.
 */
public final class PerrorRef extends NStrategyExpr  {
	/**
	 * Child slot indexes. `getChild`, `getChildLazy` and `getNameOfChild` switch on these values,
	 * and `reify` uses the same order for `childASTs`.
	 */
	public static final int i_msg = 0;
	public static final int i_id = 1;
	/**
	 * The order matches `i_msg` and `i_id`. `Prodleton.getChildNames` hands this array out.
	 */
	public static final String[] childNames = { "msg", "id" };
	/**
	 * Both entries are null, and `Prodleton.getChildTypes` returns this array unchanged.
	 */
	public static final String[] childTypes = { null, null };
	/**
	 * The size of every per-local array below comes from a count held in `Init`. The code here
	 * never writes to those arrays, so their entries keep the Java defaults: null, false or 0.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_errorRef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance of this class. Each entry is indexed by an `Init` attribute slot
	 * and filled by `initProductionAttributeDefinitions`. Until that method runs, `getSynthesized`
	 * returns null for every slot.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. No rows are assigned here, so `getChildInheritedAttributes(key)` returns
	 * null for keys 0 and 1 unless other code fills them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Returned by `getForwardInheritedAttributes` even though the production does not forward.
	 * With no forward to decorate, its entries go unused here.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the two children, one entry per child index.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or the value it yielded. The typed getters overwrite the
	 * field with the demanded value, so each thunk is evaluated at most once.
	 */
	private Object child_msg;
	private Object child_id;

	/**
	 * The main constructor. The other three constructors delegate here, passing null for the
	 * origin or false for uniqueness when those are left out.
	 */
	public PerrorRef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_msg, final Object c_id, final Object a_silver_compiler_extension_strategyattr_genName) {
		super(origin, isUniqueInvocation,  a_silver_compiler_extension_strategyattr_genName);
		this.child_msg = c_msg;
		this.child_id = c_id;
	}
	/**
	 * Delegates with `isUniqueInvocation` set to false. `updateAnnos` and `constructDirect` reach
	 * the main constructor through this path.
	 */
	public PerrorRef(final NOriginInfo origin,final Object c_msg, final Object c_id, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(origin, false, c_msg, c_id, a_silver_compiler_extension_strategyattr_genName);
	}
	public PerrorRef(final boolean isUniqueInvocation,final Object c_msg, final Object c_id, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(null, isUniqueInvocation, c_msg, c_id, a_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * The cast to `NOriginInfo` picks the four-argument origin overload over the boolean one, so
	 * the node ends up with a null origin and is not unique.
	 */
	public PerrorRef(final Object c_msg, final Object c_id, final Object a_silver_compiler_extension_strategyattr_genName) {
		this((NOriginInfo)null, c_msg, c_id, a_silver_compiler_extension_strategyattr_genName);
	}


	/**
	 * Forces the `msg` child and caches the result back in the field. A later call, or
	 * `getChildLazy`, then sees the `ConsCell` instead of the thunk. The cast fails if the child
	 * evaluates to anything other than a `ConsCell`.
	 */
	public final ConsCell getChild_msg() { 
		final ConsCell result = (ConsCell) Util.demand(child_msg);
		child_msg = result;
		return result; 
	}
	/**
	 * Works like `getChild_msg`, except that the child must evaluate to a `DecoratedNode`, meaning
	 * a QName that was decorated somewhere else.
	 */
	public final DecoratedNode getChild_id() { 
		final DecoratedNode result = (DecoratedNode) Util.demand(child_id);
		child_id = result;
		return result; 
	}

	/**
	 * Returns a copy with the given annotation values. A null array returns this very node. In a
	 * non-null array, slot 0 is `genName`, and a null entry keeps the current `genName`. The copy
	 * goes through the four-argument constructor, so it is never unique and keeps this node's
	 * origin.
	 */
	public final PerrorRef updateAnnos(final Object[] annos) {
		assert !isUnique;
		// A null array means no annotations change, so the node is reused instead of copied.
		if(null == annos)
			return this;
		// Exactly one annotation, `genName`, exists on this production. The check only runs when
		// assertions are enabled.
		assert(annos.length == 1);
		// The child fields are passed as they stand, so an unevaluated child is shared with the
		// copy. If the copy demands it first, this node still holds the thunk and may evaluate it
		// again.
		return new PerrorRef(this.origin, this.child_msg, this.child_id, (annos[0] != null) ? annos[0] : this.anno_silver_compiler_extension_strategyattr_genName
		);
	}

	/**
	 * Maps `i_msg` to "msg" and `i_id` to "id". Any other index gives null rather than an
	 * exception.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_msg: return "msg";
			case i_id: return "id";
			default: return null;
		}
	}

	/**
	 * Every index, valid or not, gives false: neither child is decorated by this node itself.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_msg: return false;
			case i_id: return false;
			default: return false;
		}
	}

	/**
	 * Unlike `getChildLazy`, this forces the child and caches the result. An index outside 0 and 1
	 * gives null.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case i_msg: return getChild_msg();
			case i_id: return getChild_id();
			default: return null;
		}
	}

	/**
	 * Returns the raw field without forcing it: a thunk before the first demand, the cached value
	 * after.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_msg: return child_msg;
			case i_id: return child_id;
			default: return null;
		}
	}

        /**
         * Has only a default branch, so every index gives null.
         */
        public Lazy getChildDecSite(final int index) {
                switch (index) {
                        default: return null;
                }
        }

        @Override
        public final int getNumberOfChildren() {
                return 2;
        }
                
        /**
         * Reads the shared static table. A slot that `initProductionAttributeDefinitions` never
         * set gives null. For example, `unparse` is set for this production, but any attribute
         * slot not assigned there stays empty.
         */
        public Lazy getSynthesized(final int index) {
                return synthesizedAttributes[index];
        }
        public Lazy[] getLocalInheritedAttributes(final int key) {
                return localInheritedAttributes[key];
        }
        public Lazy[] getChildInheritedAttributes(final int key) {
                return childInheritedAttributes[key];
        }

	/**
	 * Returns this node itself, not a rebuilt copy. The context argument is unused.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		
		return this;
	}

        /**
         * False tells callers not to ask for a forward. `evalForward` throws if they ask anyway.
         */
        public boolean hasForward() {
                return false;
        }
	/**
	 * Reaching this means a caller ignored `hasForward()`. The error carries the production's full
	 * name.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:errorRef erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

        public Lazy getLocal(int key) {
                return localAttributes[key];
        }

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
                return "silver:compiler:extension:strategyattr:errorRef";
        }
        /**
         * Copies the node with a new origin that records this node as its source. When a redex is
         * given, the redex and notes are recorded too. The children and `genName` move over
         * unchanged, and the copy keeps this node's uniqueness flag.
         */
        @Override
        public NStrategyExpr duplicate(Node redex, ConsCell notes) {
                NOriginInfo oi = null;
                // With a redex, the origin records both the node it came from and the rewrite that
                // produced it. Without one, only the source node is recorded.
                if (redex != null) {
                        oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
                } else {
                        oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
                }
                return new PerrorRef(oi, this.isUnique, this.child_msg, this.child_id, this.anno_silver_compiler_extension_strategyattr_genName);
        }
        @Override
        public NStrategyExpr updateOriginInfo(NOriginInfo oi) {
                // Same copy as `duplicate`, but the caller supplies the origin directly, and no
                // link back to this node is added.
                return new PerrorRef(oi, this.isUnique, this.child_msg, this.child_id, this.anno_silver_compiler_extension_strategyattr_genName);
        }
        @Override
        public final TypeRep getType() {
                // Always the base type StrategyExpr, with no type arguments, matching
                // `Prodleton.getNonterminalton`.
                return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
        }

	/**
	 * Fills the shared `synthesizedAttributes` table with this production's equations. Plain
	 * attributes get a `Lazy` directly. Collection attributes get a collection object first and
	 * then a base value or a contributed piece. Each `Lazy` computes its value from the decorated
	 * node passed to `eval` and reports a fixed source span through `getSourceLocation`.
	 */
	static void initProductionAttributeDefinitions() {
            // `unparse` of this node is the `unparse` synthesized on the decorated QName at child
            // index 1, so the text printed is just the referenced name.
            synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
	// ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:1234:2:1234:27
                        new Lazy(){
                                public final Object eval(final DecoratedNode context){
                                        // The local `originCtx` in this and the later equations is
                                        // never read.
                                        final OriginContext originCtx = context.originCtx;
                                        return ((DecoratedNode)((Object)context.childAsIs (1))).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);}
                                public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),1234,2,1234,27,48808,48833);}
                        };
	
            // Creates the collection-attribute object only if the slot is empty. This keeps any
            // object already stored there, so the `setBase` call that follows always has a target.
            if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
                  synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
                        new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)
                           ;
            }
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase
		(
	// ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:1236:2:1236:29
                        new Lazy(){
                                public final Object eval(final DecoratedNode context){
                                        final OriginContext originCtx = context.originCtx;
                                        // The base for `liftedStrategies` is `mempty` of the list
                                        // monoid, an empty list, because a failed reference lifts
                                        // no strategies.
                                        return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());}
                                public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),1236,2,1236,29,48839,48866);}
                        }
		);

            // `attrRefName` is `just` the `name` of the QName child. It is read lazily through
            // `childAsIsSynthesizedLazy`, so the name is only computed when the `Maybe` is
            // inspected.
            synthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
	// ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:1237:2:1237:34
                        new Lazy(){
                                public final Object eval(final DecoratedNode context){
                                        final OriginContext originCtx = context.originCtx;
                                        // Index 1 is the `id` child, the same index as `i_id`.
                                        return new Pjust(false,context.childAsIsSynthesizedLazy (1,silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));}
                                public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),1237,2,1237,34,48869,48901);}
                        };
	
            // Ensures an errors collection exists before a piece is added to it. If another object
            // already sits in the slot, it is reused, and whatever it holds stays in place.
            if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
                  synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
                        new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr)
                           ;
            }
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece
		(
	// ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:1239:2:1239:20
                        new Lazy(){
                                public final Object eval(final DecoratedNode context){
                                        final OriginContext originCtx = context.originCtx;
                                        // The piece added to `errors` is the `msg` child (index 0)
                                        // as it stands. The stored messages therefore reach the
                                        // errors collection with nothing added or filtered.
                                        return context.childAsIs (0);}
                                public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),1239,2,1239,20,48907,48925);}
                        }
		);

            // Creates the `liftedProdStmts` collection only when the slot is empty, for the same
            // reason as `liftedStrategies` above.
            if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
                  synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
                        new CAliftedProdStmts(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr)
                           ;
            }
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase
		(
	// ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:1240:2:1240:28
                        new Lazy(){
                                public final Object eval(final DecoratedNode context){
                                        final OriginContext originCtx = context.originCtx;
                                        // The base is the empty value from the ProductionStmt
                                        // monoid, so by itself this production lifts no production
                                        // statements.
                                        return new Isilver_core_Monoid_silver_compiler_definition_core_ProductionStmt().getMember_mempty();}
                                public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),1240,2,1240,28,48928,48954);}
                        }
		);

            // `isSuccessTranslation` is a newly built `false` constant expression. Its origin
            // points at the current node.
            synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
	// ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:1241:2:1241:51
                        new Lazy(){
                                public final Object eval(final DecoratedNode context){
                                        final OriginContext originCtx = context.originCtx;
                                        // Each node built inside these equations gets an origin
                                        // made from `context.getNode()`, which ties the new syntax
                                        // back to the node that produced it.
                                        return new PfalseConst(
                                                                new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),
                                                                false,
                                                                new Thunk(
                                                                  new Thunk.Evaluable<Object>(){
                                                                    public final Object eval(){
                                                                    	// The keyword token takes the parsed location of the
                                                                    	// ambient origin when one exists. Otherwise
                                                                    	// `fromMaybe` falls back to the fixed `Ploc` given
                                                                    	// first. The fallback is wrapped in a thunk, so the
                                                                    	// lookup happens only if the location is demanded.
                                                                    	return new TFalse_kwd(
                                                                                  new StringCatter("false"),
                                                                                  (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 1241, 43, 1241, 48, 48998, 49003), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false));}})))
                                                                  );
                                                                  }
                                                                }
                                                )
                                                );}
                                public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),1241,2,1241,51,48957,49006);}
                        };
	
            // `partialTranslation` is a zero-argument application of the qualified name built from
            // the tokens "silver", "core" and "nothing", written with colons between the parts. In
            // other words, the translation is that name followed by "(" and ")".
            synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
	// ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:1242:2:1242:65
                        new Lazy(){
                                public final Object eval(final DecoratedNode context){
                                        final OriginContext originCtx = context.originCtx;
                                        // The qualified name nests right to left:
                                        // `qNameCons(silver, :, qNameCons(core, :,
                                        // qNameId(nothing)))`. The innermost `qNameId` ends the
                                        // chain, and each `qNameCons` adds one leading part and
                                        // its colon.
                                        return new PapplicationEmpty(
                                                                     new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),
                                                                     false,
                                                                     new PbaseExpr(
                                                                                   new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),
                                                                                   false,
                                                                                   new PqNameCons(
                                                                                                  new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),
                                                                                                  false,
                                                                                                  new PnameIdLower(
                                                                                                                   new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),
                                                                                                                   false,
                                                                                                                   new Thunk(
                                                                                                                     new Thunk.Evaluable<Object>(){
                                                                                                                       public final Object eval(){
                                                                                                                       	// Like every token below, this identifier takes its
                                                                                                                       	// location from the ambient parsed origin when one
                                                                                                                       	// exists, and otherwise from the fixed default span.
                                                                                                                       	return new TIdLower_t(
                                                                                                                                     new StringCatter("silver"),
                                                                                                                                     (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 1242, 41, 1242, 47, 49048, 49054), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false));}})))
                                                                                                                     );
                                                                                                                     }
                                                                                                                   }
                                                                                                   )),
                                                                                                   new Thunk(
                                                                                                     new Thunk.Evaluable<Object>(){
                                                                                                       public final Object eval(){
                                                                                                       	// The colon tokens sit between the name parts.
                                                                                                       	// Without them, the `qNameCons` constructor would
                                                                                                       	// lack its separator child.
                                                                                                       	return new TColon_t(
                                                                                                                    new StringCatter(":"),
                                                                                                                    (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 1242, 47, 1242, 48, 49054, 49055), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false));}})))
                                                                                                                    );
                                                                                                                    }
                                                                                                                  }
                                                                                                  ),
                                                                                                  new PqNameCons(
                                                                                                                 new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),
                                                                                                                 false,
                                                                                                                 new PnameIdLower(
                                                                                                                                  new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),
                                                                                                                                  false,
                                                                                                                                  new Thunk(
                                                                                                                                    new Thunk.Evaluable<Object>(){
                                                                                                                                      public final Object eval(){
                                                                                                                                      	return new TIdLower_t(
                                                                                                                                                    new StringCatter("core"),
                                                                                                                                                    (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 1242, 48, 1242, 52, 49055, 49059), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false));}})))
                                                                                                                                    );
                                                                                                                                    }
                                                                                                                                  }
                                                                                                                  )),
                                                                                                                  new Thunk(
                                                                                                                    new Thunk.Evaluable<Object>(){
                                                                                                                      public final Object eval(){
                                                                                                                      	return new TColon_t(
                                                                                                                                   new StringCatter(":"),
                                                                                                                                   (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 1242, 52, 1242, 53, 49059, 49060), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false));}})))
                                                                                                                                   );
                                                                                                                                   }
                                                                                                                                 }
                                                                                                                 ),
                                                                                                                 new PqNameId(
                                                                                                                              new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),
                                                                                                                              false,
                                                                                                                              new PnameIdLower(
                                                                                                                                               new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),
                                                                                                                                               false,
                                                                                                                                               new Thunk(
                                                                                                                                                 new Thunk.Evaluable<Object>(){
                                                                                                                                                   public final Object eval(){
                                                                                                                                                   	// The last name part is built with `qNameId` rather
                                                                                                                                                   	// than `qNameCons`, because no further part follows
                                                                                                                                                   	// it.
                                                                                                                                                   	return new TIdLower_t(
                                                                                                                                                                 new StringCatter("nothing"),
                                                                                                                                                                 (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 1242, 53, 1242, 60, 49060, 49067), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false));}})))
                                                                                                                                                                 );
                                                                                                                                                                 }
                                                                                                                                               }
                                                                                                                               )
                                                                                                                               )
                                                                                                  )))),
                                                                                   new Thunk(
                                                                                     new Thunk.Evaluable<Object>(){
                                                                                       public final Object eval(){
                                                                                       	// The parenthesis tokens complete the
                                                                                       	// `applicationEmpty` form. It takes the function
                                                                                       	// expression and the two parentheses, and no
                                                                                       	// argument list.
                                                                                       	return new TLParen_t(
                                                                                                    new StringCatter("("),
                                                                                                    (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 1242, 60, 1242, 61, 49067, 49068), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false));}})))
                                                                                                    );
                                                                                                    }
                                                                                                  }
                                                                                  ),
                                                                                  new Thunk(
                                                                                    new Thunk.Evaluable<Object>(){
                                                                                      public final Object eval(){
                                                                                      	return new TRParen_t(
                                                                                                   new StringCatter(")"),
                                                                                                   (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 1242, 61, 1242, 62, 49068, 49069), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false));}})))
                                                                                                   );
                                                                                                   }
                                                                                                 }
                                                                                 )
                                                                                 );}
                                public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),1242,2,1242,65,49009,49072);}
                        };
	}

	/**
	 * A single shared instance that the runtime uses for reflection: rebuilding from an AST,
	 * direct construction, and looking up the production's names and types.
	 */
	public static final RTTIManager.Prodleton<PerrorRef> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PerrorRef> {
        	public Prodleton() {}

                /**
                 * Rebuilds the node from an AST. It first checks, in order, that the requested
                 * type unifies with StrategyExpr, that there are exactly 2 child ASTs, and that
                 * the annotation names are exactly `genName`. Then it reifies each child and the
                 * annotation against its declared type. A failure there is rethrown with the
                 * production name and the position of the failing piece.
                 */
                public PerrorRef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
                        assert annotationNames.length == annotationASTs.length;
                        int ia_silver_compiler_extension_strategyattr_genName = 0;

                	final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
                	// The unification runs before any child is touched, so a type mismatch reports
                	// the type rather than a child error.
                	if (!TypeRep.unify (resultType, givenType)) {
                		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:errorRef AST.");
                	}
                	// For example, a call with 3 child ASTs fails here with "expected 2
                	// child(ren), but got 3", before any reification.
                	if (childASTs.length != 2) {
                        	throw new SilverError("Production silver:compiler:extension:strategyattr:errorRef expected 2 child(ren), but got " + childASTs.length + ".");
                	}
                	{
                        	final String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
                        	// `Arrays.equals` compares length and order. An empty name array
                        	// fails, and so does one with `genName` listed twice. The error lists
                        	// the expected names, or "no", and the names received, or "none".
                        	if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                                	throw new SilverError("Production silver:compiler:extension:strategyattr:errorRef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
                        	}
                	}

                	// Declared before the try blocks so that each reified value stays visible when
                	// the node is built at the end.
                	Object c_msg = null;
                	Object c_id = null;
                	Object a_silver_compiler_extension_strategyattr_genName = null;

                	try {
                       		// The `msg` child must reify as a list of Message. On failure, the
                       		// exception names child "msg" at index 0 of 2.
                       		c_msg = Reflection.reify(rules, (TypeRep) (new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))), childASTs[0]);
                	} catch (SilverException e) {
                        	throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:errorRef", "msg", 2, 0, e);
                	}
                	try {
                        	// The `id` child must reify as a decorated QName, which matches the
                        	// `DecoratedNode` cast in `getChild_id`.
                        	c_id = Reflection.reify(rules, (TypeRep) (new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), childASTs[1]);
                	} catch (SilverException e) {
                        	throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:errorRef", "id", 2, 1, e);
                	}
                	try {
                        	// The `genName` annotation must reify as a String. Its failure uses
                        	// the annotation-specific trace exception.
                        	a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, (TypeRep) (new BaseTypeRep("String")), annotationASTs[0]);
                	} catch (SilverException e) {
                        	throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:errorRef", "silver:compiler:extension:strategyattr:genName", e);
                	}

                		// The origin records the source AST and the rules, marked as coming from
                		// reification. The new node is not unique.
                		return new PerrorRef(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_msg, c_id, a_silver_compiler_extension_strategyattr_genName);
                }

		/**
		 * Reads the children positionally: 0 is `msg`, 1 is `id`. The node gets no origin and is
		 * not unique. Arrays that are too short throw `ArrayIndexOutOfBoundsException`.
		 */
		public PerrorRef constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_msg = children[counter++];
			final Object c_id = children[counter++];
			// The counter is reset because annotations are indexed from 0 in their own array,
			// separate from the children.
			counter = 0;
			final Object a_silver_compiler_extension_strategyattr_genName = annos[counter++];
			return new PerrorRef(c_msg, c_id, a_silver_compiler_extension_strategyattr_genName);
		}
		public String getName() {
			return "silver:compiler:extension:strategyattr:errorRef";
		}
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			// The production's full type as text: the message list and the decorated QName, plus
			// the named `genName` of type String, yielding a StrategyExpr.
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= [silver:langutil:Message] Decorated silver:compiler:definition:core:QName with {silver:compiler:definition:env:env}; genName::String)";
		}
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PerrorRef> getProdleton() { return prodleton; }

	public static final NodeFactory<NStrategyExpr> factory = new Factory();
	/**
	 * Builds the production as a function value. The constructor argument array holds only the
	 * positional children, and the named annotation arrives in a separate array.
	 */
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		public Factory() { }
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's construction context. The node is never marked
			// unique on this path, and `children[0]` and `children[1]` are used without forcing
			// them.
			return new PerrorRef(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]);
		}
		public final AppTypeRep getType() {
			// The function type has 2 positional parameters plus one named parameter, `genName`.
			// The arguments are applied in order: the message list, the decorated QName, the
			// String annotation, then the StrategyExpr result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "genName"  }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		public final String toString() {
			return "silver:compiler:extension:strategyattr:errorRef";
		}
	}
}
