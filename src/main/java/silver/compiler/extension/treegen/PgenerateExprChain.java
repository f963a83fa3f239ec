/*
 * Builds a nested if-then-else Silver expression that picks one production generator by comparing
 * the generated variable i with consecutive integer literals. Each call wraps its arguments in a
 * node and decorates it so the genProd local can be read. It then returns either that local alone
 * or an if node whose else branch is a thunk that calls invoke again on the tail of prods with the
 * index plus one. Children are stored as possibly lazy objects; a getter forces a child and stores
 * the result back. Factory exposes the same function, with its curried type, to generic callers.
 */
package silver.compiler.extension.treegen;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PeqOp;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.PintConst;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TEQEQ_t;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TInt_t;
import silver.compiler.definition.core.TThen_kwd;
import silver.compiler.definition.env.NEnv;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pnull;
import silver.core.Ptail;

/**
 * Function node for generateExprChain(env, specEnv, nt, i, prods). It builds the generator
 * expression for the productions in prods, numbered from i: the generator of the head production
 * (the genProd local, whose equation and those of the other locals are installed by Init), and,
 * while more productions follow, "if i == <i> then <genProd> else <chain of the rest from i + 1>".
 * The "i" in the generated code is the lambda parameter that genNtLocalDecl binds to a random
 * index. prods must not be empty; genNtLocalDecl checks that before calling.
 */
public final class PgenerateExprChain extends FunctionNode {
/**
 * Positions of the five children, matching the constructor order, getNameOfChild, getChild and the
 * Factory's children array.
 */
public static final int i_env = 0;
public static final int i_specEnv = 1;
public static final int i_nt = 2;
public static final int i_i = 3;
public static final int i_prods = 4;
/**
 * The number of locals comes from Init; all per-local arrays below are sized by it, indexed by
 * local number and shared by every instance.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_generateExprChain;
@SuppressWarnings("unchecked")
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
public static final String[] occurs_local = new String[num_local_attrs];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
@SuppressWarnings("unchecked")
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];


	public PgenerateExprChain(final Object c_env, final Object c_specEnv, final Object c_nt, final Object c_i, final Object c_prods) {
		this.child_env = c_env;
		this.child_specEnv = c_specEnv;
		this.child_nt = c_nt;
		this.child_i = c_i;
		this.child_prods = c_prods;
	}

	private Object child_env;
	public final NEnv getChild_env() {
		// Forces the child if it is still a thunk and caches the value in the field, so later
		// reads, including getChildLazy, see the forced value.
		NEnv result = (NEnv) Util.demand(child_env);
		child_env = result;
		return result;
	}
	private Object child_specEnv;
	public final NEnv getChild_specEnv() {
		NEnv result = (NEnv) Util.demand(child_specEnv);
		child_specEnv = result;
		return result;
	}
	private Object child_nt;
	public final StringCatter getChild_nt() {
		StringCatter result = (StringCatter) Util.demand(child_nt);
		child_nt = result;
		return result;
	}
	private Object child_i;
	public final Integer getChild_i() {
		// The number written into the generated literal that tests for the head production.
		Integer result = (Integer) Util.demand(child_i);
		child_i = result;
		return result;
	}
	private Object child_prods;
	/**
	 * A Silver list of ValueDclInfo, one per production, consumed one cell per recursion level.
	 */
	public final ConsCell getChild_prods() {
		ConsCell result = (ConsCell) Util.demand(child_prods);
		child_prods = result;
		return result;
	}
	public String getNameOfChild(int childIndex) {
		switch(childIndex) {
		case 0: return "env";
		case 1: return "specEnv";
		case 2: return "nt";
		case 3: return "i";
		case 4: return "prods";
		default: return null;
		}
	}
	public boolean isChildDecorable(int childIndex) {
		// No child is decorated by this node, which is why getChildDecSite has no site to return
		// for any index.
		return false;
	}
	public Object getChild(int childIndex) {
		switch(childIndex) {
		case 0: return getChild_env();
		case 1: return getChild_specEnv();
		case 2: return getChild_nt();
		case 3: return getChild_i();
		case 4: return getChild_prods();
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(int index) {
		switch(index) {
		default: return null;
		}
	}
	public Object getChildLazy(int childIndex) {
		switch(childIndex) {
		// Returns the field as stored, a thunk or an already forced value, without demanding it.
		case 0: return child_env;
		case 1: return child_specEnv;
		case 2: return child_nt;
		case 3: return child_i;
		case 4: return child_prods;
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 5;
	}
	public common.Lazy[] getLocalInheritedAttributes(final int localAttrIndex) {
		return localInheritedAttributes[localAttrIndex];
	}
	public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}
	public boolean isLocalDecorable(final int localAttrIndex) {
		return localDecorable[localAttrIndex];
	}
	public common.Lazy getLocal(final int localAttrIndex) {
		return localAttributes[localAttrIndex];
	}
	public common.Lazy getLocalDecSite(final int localAttrIndex) {
		return localDecSites[localAttrIndex];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int localAttrIndex) {
		return occurs_local[localAttrIndex];
	}
	public String getName() {
		return "silver:compiler:extension:treegen:generateExprChain";
	}

	/**
	 * Location of a generated token: the ambient origin's parsed location when there is one, else
	 * the bogus location.
	 */
	private static NLocation tokenLocation(final OriginContext originCtx) {
		// PfromMaybe takes the default first and the Maybe second; both are passed as thunks, so
		// neither is computed until PfromMaybe demands it.
		return (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PbogusLoc.invoke(originCtx);
			}
		}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Each call makes a new construction origin, so every token's location is looked
				// up separately.
				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
			}
		})));
	}

	public static NExpr invoke(final OriginContext originCtx, final Object c_env, final Object c_specEnv, final Object c_nt, final Object c_i, final Object c_prods) {
		try {
			final DecoratedNode context;
			// Decoration is needed to read the genProd local, whose value depends on the head of
			// prods.
			context = (new PgenerateExprChain(c_env, c_specEnv, c_nt, c_i, c_prods)).decorate(originCtx);
			// The last production needs no test: every index not matched before lands here.
			if (Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return Ptail.invoke(originCtx, context.childAsIsLazy(PgenerateExprChain.i_prods));
				}
			})).booleanValue()) {
				return (NExpr) context.localAsIs(Init.silver_compiler_extension_treegen_Arbitrary_sv_305_21_genProd__ON__silver_compiler_extension_treegen_generateExprChain);
			}
			// Read once and used both as the literal's text via String.valueOf (2 becomes "2") and
			// as index + 1 for the next level.
			final int index = ((Integer) context.childAsIs(PgenerateExprChain.i_i)).intValue();
			// if i == index then genProd else the chain of the remaining productions from index + 1
			return new PifThenElse(originCtx.makeNewConstructionOrigin(true), false,
				new TIf_kwd(new StringCatter("if"), tokenLocation(originCtx)),
				new PeqOp(originCtx.makeNewConstructionOrigin(true), false,
					new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
						new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
							new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new TIdLower_t(new StringCatter("i"), tokenLocation(originCtx))))),
					new TEQEQ_t(new StringCatter("=="), tokenLocation(originCtx)),
					new PintConst(originCtx.makeNewConstructionOrigin(true), false, new TInt_t(new StringCatter(String.valueOf(index)), tokenLocation(originCtx)))),
				new TThen_kwd(new StringCatter("then"), tokenLocation(originCtx)),
				context.localAsIsLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_305_21_genProd__ON__silver_compiler_extension_treegen_generateExprChain),
				new TElse_kwd(new StringCatter("else"), tokenLocation(originCtx)),
				new Thunk<Object>(new Thunk.Evaluable<Object>() {
					// Because the else branch is a thunk, the next level, with its decoration and
					// further recursion, is built only when that part of the tree is demanded; a
					// chain over n productions yields n - 1 nested if nodes.
					public final Object eval() {
						// env, specEnv and nt are passed on unchanged and still lazy; only the
						// index and the list advance.
						return PgenerateExprChain.invoke(originCtx, context.childAsIsLazy(PgenerateExprChain.i_env), context.childAsIsLazy(PgenerateExprChain.i_specEnv), context.childAsIsLazy(PgenerateExprChain.i_nt), Integer.valueOf(index + 1), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return Ptail.invoke(originCtx, context.childAsIsLazy(PgenerateExprChain.i_prods));
							}
						}));
					}
				}));
		} catch (final Throwable t) {
			// Failures while building this level are wrapped with the function name; the else
			// thunk runs later inside its own invoke call, which wraps its own failures.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:treegen:generateExprChain", t);
		}
	}

	/**
	 * A shared factory instance for callers that apply the function by reference.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() {}
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children map by position to env, specEnv, nt, i and prods; annotations are not used.
			return PgenerateExprChain.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}

		public final AppTypeRep getType() {
			// Env -> Env -> String -> Integer -> [ValueDclInfo] -> Expr
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("String")), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			// The same full name as getName and the error message in invoke.
			return "silver:compiler:extension:treegen:generateExprChain";
		}
	}

}
