/*
 * Builds, from a nonterminal's full name, the syntax tree of a local declaration that reads as
 * `local gen_<name> :: (silver:core:RandomGen<Type> ::= Integer) = \depth::Integer -> <body>;`.
 * `invoke` first decorates a node holding the three children. Lazy thunks in the tree then read
 * that node: the name child gives the local's name and the type argument, and a local attribute of
 * the node gives the lambda body. Every token is a lazily built terminal whose location is the
 * parsed origin location when there is one, or else a fixed location. `Factory` lets the runtime
 * call the same function with positional children.
 */
package silver.compiler.extension.treegen;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameType;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameTypeCons;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TLocal_kwd;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PfunTypeExpr;
import silver.compiler.definition.type.syntax.PintegerTypeExpr;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PpresentSignatureLhs;
import silver.compiler.definition.type.syntax.Ppsignature;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.compiler.definition.type.syntax.TInteger_tkwd;
import silver.compiler.extension.convenience.PshortLocalDecl;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambda_c;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.compiler.modification.lambda_fn.TLambda_kwd;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.Ploc;

/**
 * Function node whose children are two environments and a nonterminal name. The static arrays
 * below are shared by every instance and are indexed by child index or local attribute index, so
 * the instance accessors are plain array lookups.
 */
public final class PgenNtLocalDecl extends FunctionNode {
/**
 * Child indices used by `getChild`, `getNameOfChild` and `childAsIsLazy`; they must match the
 * argument order of the constructor and `Factory.invoke`.
 */
public static final int i_env = 0;
public static final int i_specEnv = 1;
public static final int i_nt = 2;
/**
 * Every array indexed by local attribute below is sized from this count, so an index at or above
 * it throws `ArrayIndexOutOfBoundsException`.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_genNtLocalDecl;
/**
 * One slot per child, three in all, matching `getNumberOfChildren`; `getChildInheritedAttributes`
 * returns the slot as stored.
 */
@SuppressWarnings("unchecked")
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
/**
 * Names of local attributes by index, returned by `getNameOfLocalAttr`.
 */
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Per-local flags read by `isLocalDecorable`; they default to false until set.
 */
public static final boolean[] localDecorable = new boolean[num_local_attrs];
/**
 * One entry per child; each holds -1.
 */
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Equations for local attributes by index; `getLocal` returns the entry directly, and
 * `context.localAsIsLazy` in `invoke` reads one of them to get the lambda body.
 */
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
/**
 * Decoration sites of locals by index, returned by `getLocalDecSite`.
 */
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
@SuppressWarnings("unchecked")
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];


	/**
	 * Stores the children as given, which may be thunks or values; nothing is evaluated here, so
	 * building the node costs nothing until a child is asked for.
	 */
	public PgenNtLocalDecl(final Object c_env, final Object c_specEnv, final Object c_nt) {
		this.child_env = c_env;
		this.child_specEnv = c_specEnv;
		this.child_nt = c_nt;
	}

	/**
	 * Holds either the unevaluated child or, after the first `getChild_env` call, its forced
	 * value.
	 */
	private Object child_env;
	/**
	 * Forces the child with `Util.demand`, casts it to `NEnv` and writes the result back into the
	 * field, so a thunk is evaluated at most once and later calls return the cached value.
	 */
	public final NEnv getChild_env() {
		NEnv result = (NEnv) Util.demand(child_env);
		child_env = result;
		return result;
	}
	/**
	 * Same demand-and-cache scheme as `child_env`; the forced value must be an `NEnv` or the cast
	 * fails.
	 */
	private Object child_specEnv;
	public final NEnv getChild_specEnv() {
		NEnv result = (NEnv) Util.demand(child_specEnv);
		child_specEnv = result;
		return result;
	}
	private Object child_nt;
	/**
	 * Forces the nonterminal name and caches it as a `StringCatter`; `invoke` reads the same child
	 * through the decorated context instead.
	 */
	public final StringCatter getChild_nt() {
		StringCatter result = (StringCatter) Util.demand(child_nt);
		child_nt = result;
		return result;
	}
	/**
	 * Maps child index to its name; indices outside 0 to 2 give null rather than an exception.
	 */
	public String getNameOfChild(int childIndex) {
		switch(childIndex) {
		case 0: return "env";
		case 1: return "specEnv";
		case 2: return "nt";
		default: return null;
		}
	}
	/**
	 * None of the three children is decorable, so every index, valid or not, gives false.
	 */
	public boolean isChildDecorable(int childIndex) {
		switch(childIndex) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		default: return false;
		}
	}
	/**
	 * Returns the forced child through the caching getters, so calling it evaluates a pending
	 * thunk; out-of-range indices give null.
	 */
	public Object getChild(int childIndex) {
		switch(childIndex) {
		case 0: return getChild_env();
		case 1: return getChild_specEnv();
		case 2: return getChild_nt();
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public common.Lazy getChildDecSite(int index) {
		switch(index) {
		default: return null;
		}
	}
	/**
	 * Unlike `getChild`, this returns the field as it stands, a thunk if not yet demanded or the
	 * cached value if it was, and never forces evaluation.
	 */
	public Object getChildLazy(int childIndex) {
		switch(childIndex) {
		case 0: return child_env;
		case 1: return child_specEnv;
		case 2: return child_nt;
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Returns the stored array slot for the local; the index must be below `num_local_attrs`.
	 */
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
	/**
	 * Looks the name up in `occurs_local`; an index at or past `num_local_attrs` throws.
	 */
	public final String getNameOfLocalAttr(final int localAttrIndex) {
		return occurs_local[localAttrIndex];
	}
	/**
	 * Fully qualified function name, the same string used in the error message of `invoke` and in
	 * `Factory.toString`.
	 */
	public String getName() {
		return "silver:compiler:extension:treegen:genNtLocalDecl";
	}

	
	/**
	 * Returns the declaration as an `NProductionStmt` built by `PshortLocalDecl`, whose arguments
	 * are, in order: the local keyword, the name, `::`, the type, `=`, the lambda and `;`. Most
	 * parts are thunks, so each subtree is built only when something demands it.
	 */
	public static NProductionStmt invoke(final OriginContext originCtx, final Object c_env, final Object c_specEnv, final Object c_nt) {
		try {
			final DecoratedNode context;
			// The node must be decorated before the tree is built, because the thunks below
			// capture `context` and read the name child and a local attribute from it.
			context = (new PgenNtLocalDecl(c_env, c_specEnv, c_nt)).decorate(originCtx);
			// Every construction-origin argument below comes from
			// `originCtx.makeNewConstructionOrigin(true)`, so each new node records the current
			// origin context.
			return new PshortLocalDecl(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
	
				public final Object eval() {
					// Builds the `local` keyword token. `fromMaybe` takes the fixed `Ploc` as the
					// default and the thunk below as the `Maybe`, so a parsed origin location wins
					// when one exists.
					return new TLocal_kwd((StringCatter) (new StringCatter("local")), (NLocation) (silver.core.PfromMaybe.invoke(originCtx, (new Ploc(false, (StringCatter) (new StringCatter("Arbitrary.sv")), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(6)), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(11)), (Integer) (Integer.valueOf(9237)), (Integer) (Integer.valueOf(9242)))), (Thunk<Object>) (new Thunk(new Thunk.Evaluable<Object>() {
	
						public final Object eval() {
							// Asks the ambient origin for its parsed location; when it has none,
							// the enclosing `fromMaybe` falls back to the fixed location.
							return silver.core.PgetParsedOriginLocation.invoke(originCtx, (new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
						}
					
					})))));
				}
			
			}), new Thunk(new Thunk.Evaluable<Object>() {
	
				public final Object eval() {
					// Name of the local: `makeName` turns the joined string into a name node
					// placed at the fixed location given as its second argument.
					return PmakeName.invoke(originCtx, (new Thunk(new Thunk.Evaluable<Object>() {
	
						public final Object eval() {
							// Joins "gen_" and the cleaned name with the String semigroup
							// `append`; for example the name "a:b:Expr" gives "gen_a_b_Expr".
							return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, (new Object[] { (new StringCatter("gen_")), (new Thunk(new Thunk.Evaluable<Object>() {
	
								public final Object eval() {
									// Replaces each ":" in the nonterminal name with "_", so a
									// qualified name becomes a single identifier; a name with no
									// ":" passes through unchanged.
									return silver.core.Psubstitute.invoke(originCtx, (new StringCatter(":")), (new StringCatter("_")), context.childAsIsLazy(PgenNtLocalDecl.i_nt));
								}
							
							})) }), null);
						}
					
					})), (new Ploc(false, (StringCatter) (new StringCatter("Arbitrary.sv")), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(12)), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(53)), (Integer) (Integer.valueOf(9243)), (Integer) (Integer.valueOf(9284)))));
				}
			
			}), new Thunk(new Thunk.Evaluable<Object>() {
	
				public final Object eval() {
					// Separator token between the local's name and its type, with the same
					// location fallback as every other token.
					return new TColonColon_t((StringCatter) (new StringCatter("::")), (NLocation) (silver.core.PfromMaybe.invoke(originCtx, (new Ploc(false, (StringCatter) (new StringCatter("Arbitrary.sv")), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(53)), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(55)), (Integer) (Integer.valueOf(9284)), (Integer) (Integer.valueOf(9286)))), (Thunk<Object>) (new Thunk(new Thunk.Evaluable<Object>() {
	
						public final Object eval() {
							return silver.core.PgetParsedOriginLocation.invoke(originCtx, (new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
						}
					
					})))));
				}
			
			}), new PfunTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
	
				// The type is a function type in parentheses. This opens it, and the signature
				// inside has `silver:core:RandomGen<Type>` on the left and `Integer` as its one
				// parameter type.
				public final Object eval() {
					return new TLParen_t((StringCatter) (new StringCatter("(")), (NLocation) (silver.core.PfromMaybe.invoke(originCtx, (new Ploc(false, (StringCatter) (new StringCatter("Arbitrary.sv")), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(55)), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(56)), (Integer) (Integer.valueOf(9286)), (Integer) (Integer.valueOf(9287)))), (Thunk<Object>) (new Thunk(new Thunk.Evaluable<Object>() {
	
						public final Object eval() {
							return silver.core.PgetParsedOriginLocation.invoke(originCtx, (new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
						}
					
					})))));
				}
			
			}), new Ppsignature(originCtx.makeNewConstructionOrigin(true), false, new PpresentSignatureLhs(originCtx.makeNewConstructionOrigin(true), false, new PappTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new PnominalTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameTypeCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
	
				public final Object eval() {
					// The left side is built as a nested qualified type name: the lower
					// identifiers `silver` and `core`, each followed by a colon token, wrap the
					// upper identifier `RandomGen` at the innermost level.
					return new TIdLower_t((StringCatter) (new StringCatter("silver")), (NLocation) (silver.core.PfromMaybe.invoke(originCtx, (new Ploc(false, (StringCatter) (new StringCatter("Arbitrary.sv")), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(56)), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(62)), (Integer) (Integer.valueOf(9287)), (Integer) (Integer.valueOf(9293)))), (Thunk<Object>) (new Thunk(new Thunk.Evaluable<Object>() {
	
						public final Object eval() {
							return silver.core.PgetParsedOriginLocation.invoke(originCtx, (new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
						}
					
					})))));
				}
			
			})), new Thunk(new Thunk.Evaluable<Object>() {
	
				public final Object eval() {
					return new TColon_t((StringCatter) (new StringCatter(":")), (NLocation) (silver.core.PfromMaybe.invoke(originCtx, (new Ploc(false, (StringCatter) (new StringCatter("Arbitrary.sv")), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(62)), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(63)), (Integer) (Integer.valueOf(9293)), (Integer) (Integer.valueOf(9294)))), (Thunk<Object>) (new Thunk(new Thunk.Evaluable<Object>() {
	
						public final Object eval() {
							return silver.core.PgetParsedOriginLocation.invoke(originCtx, (new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
						}
					
					})))));
				}
			
			}), new PqNameTypeCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
	
				public final Object eval() {
					return new TIdLower_t((StringCatter) (new StringCatter("core")), (NLocation) (silver.core.PfromMaybe.invoke(originCtx, (new Ploc(false, (StringCatter) (new StringCatter("Arbitrary.sv")), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(63)), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(67)), (Integer) (Integer.valueOf(9294)), (Integer) (Integer.valueOf(9298)))), (Thunk<Object>) (new Thunk(new Thunk.Evaluable<Object>() {
	
						public final Object eval() {
							return silver.core.PgetParsedOriginLocation.invoke(originCtx, (new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
						}
					
					})))));
				}
			
			})), new Thunk(new Thunk.Evaluable<Object>() {
	
				public final Object eval() {
					return new TColon_t((StringCatter) (new StringCatter(":")), (NLocation) (silver.core.PfromMaybe.invoke(originCtx, (new Ploc(false, (StringCatter) (new StringCatter("Arbitrary.sv")), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(67)), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(68)), (Integer) (Integer.valueOf(9298)), (Integer) (Integer.valueOf(9299)))), (Thunk<Object>) (new Thunk(new Thunk.Evaluable<Object>() {
	
						public final Object eval() {
							return silver.core.PgetParsedOriginLocation.invoke(originCtx, (new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
						}
					
					})))));
				}
			
			}), new PqNameTypeId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
	
				public final Object eval() {
					// Innermost part of the qualified name, the upper identifier; together with
					// the prefixes above it reads `silver:core:RandomGen`.
					return new TIdUpper_t((StringCatter) (new StringCatter("RandomGen")), (NLocation) (silver.core.PfromMaybe.invoke(originCtx, (new Ploc(false, (StringCatter) (new StringCatter("Arbitrary.sv")), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(68)), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(77)), (Integer) (Integer.valueOf(9299)), (Integer) (Integer.valueOf(9308)))), (Thunk<Object>) (new Thunk(new Thunk.Evaluable<Object>() {
	
						public final Object eval() {
							return silver.core.PgetParsedOriginLocation.invoke(originCtx, (new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
						}
					
					})))));
				}
			
			}))))), new PbTypeList(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
	
				public final Object eval() {
					// The type argument list is a single-element list between `<` and `>`.
					return new TLT_t((StringCatter) (new StringCatter("<")), (NLocation) (silver.core.PfromMaybe.invoke(originCtx, (new Ploc(false, (StringCatter) (new StringCatter("Arbitrary.sv")), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(77)), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(78)), (Integer) (Integer.valueOf(9308)), (Integer) (Integer.valueOf(9309)))), (Thunk<Object>) (new Thunk(new Thunk.Evaluable<Object>() {
	
						public final Object eval() {
							return silver.core.PgetParsedOriginLocation.invoke(originCtx, (new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
						}
					
					})))));
				}
			
			}), new PtypeListSingle(originCtx.makeNewConstructionOrigin(true), false, new PnominalTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
	
				public final Object eval() {
					// Builds the type argument by turning the nonterminal name into a qualified
					// name node, decorating it against `context`, and copying its `qNameType`
					// synthesized attribute with `attrAccessCopy`. This gives the argument the
					// same name as the one used to build the local's name.
					return originCtx.attrAccessCopy((NQNameType) (PqName.invoke(originCtx, context.childAsIsLazy(PgenNtLocalDecl.i_nt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName)));
				}
			
			}))), new Thunk(new Thunk.Evaluable<Object>() {
	
				public final Object eval() {
					return new TGT_t((StringCatter) (new StringCatter(">")), (NLocation) (silver.core.PfromMaybe.invoke(originCtx, (new Ploc(false, (StringCatter) (new StringCatter("Arbitrary.sv")), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(125)), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(126)), (Integer) (Integer.valueOf(9356)), (Integer) (Integer.valueOf(9357)))), (Thunk<Object>) (new Thunk(new Thunk.Evaluable<Object>() {
	
						public final Object eval() {
							return silver.core.PgetParsedOriginLocation.invoke(originCtx, (new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
						}
					
					})))));
				}
			
			})))), new Thunk(new Thunk.Evaluable<Object>() {
	
				public final Object eval() {
					// Separates the signature's left side from its parameter list, as in
					// `RandomGen<T> ::= Integer`.
					return new TCCEQ_t((StringCatter) (new StringCatter("::=")), (NLocation) (silver.core.PfromMaybe.invoke(originCtx, (new Ploc(false, (StringCatter) (new StringCatter("Arbitrary.sv")), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(127)), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(130)), (Integer) (Integer.valueOf(9358)), (Integer) (Integer.valueOf(9361)))), (Thunk<Object>) (new Thunk(new Thunk.Evaluable<Object>() {
	
						public final Object eval() {
							return silver.core.PgetParsedOriginLocation.invoke(originCtx, (new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
						}
					
					})))));
				}
			
			}), new PtypeListSingle(originCtx.makeNewConstructionOrigin(true), false, new PintegerTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
	
				public final Object eval() {
					// The single parameter type of the generator function is `Integer`, the same
					// type the lambda gives its `depth` parameter below.
					return new TInteger_tkwd((StringCatter) (new StringCatter("Integer")), (NLocation) (silver.core.PfromMaybe.invoke(originCtx, (new Ploc(false, (StringCatter) (new StringCatter("Arbitrary.sv")), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(131)), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(138)), (Integer) (Integer.valueOf(9362)), (Integer) (Integer.valueOf(9369)))), (Thunk<Object>) (new Thunk(new Thunk.Evaluable<Object>() {
	
						public final Object eval() {
							return silver.core.PgetParsedOriginLocation.invoke(originCtx, (new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
						}
					
					})))));
				}
			
			})))), new Thunk(new Thunk.Evaluable<Object>() {
	
				public final Object eval() {
					// Closes the parenthesized function type opened at the `(` token.
					return new TRParen_t((StringCatter) (new StringCatter(")")), (NLocation) (silver.core.PfromMaybe.invoke(originCtx, (new Ploc(false, (StringCatter) (new StringCatter("Arbitrary.sv")), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(138)), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(139)), (Integer) (Integer.valueOf(9369)), (Integer) (Integer.valueOf(9370)))), (Thunk<Object>) (new Thunk(new Thunk.Evaluable<Object>() {
	
						public final Object eval() {
							return silver.core.PgetParsedOriginLocation.invoke(originCtx, (new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
						}
					
					})))));
				}
			
			})), new Thunk(new Thunk.Evaluable<Object>() {
	
				public final Object eval() {
					// Equals token between the declared type and the lambda that gives the local
					// its value.
					return new TEqual_t((StringCatter) (new StringCatter("=")), (NLocation) (silver.core.PfromMaybe.invoke(originCtx, (new Ploc(false, (StringCatter) (new StringCatter("Arbitrary.sv")), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(140)), (Integer) (Integer.valueOf(228)), (Integer) (Integer.valueOf(141)), (Integer) (Integer.valueOf(9371)), (Integer) (Integer.valueOf(9372)))), (Thunk<Object>) (new Thunk(new Thunk.Evaluable<Object>() {
	
						public final Object eval() {
							return silver.core.PgetParsedOriginLocation.invoke(originCtx, (new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
						}
					
					})))));
				}
			
			}), new Plambda_c(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
	
				public final Object eval() {
					// Starts the lambda: its parameter list is one `depth::Integer` element ended
					// by `PlambdaRHSNil`, and its body follows the arrow.
					return new TLambda_kwd((StringCatter) (new StringCatter("\\")), (NLocation) (silver.core.PfromMaybe.invoke(originCtx, (new Ploc(false, (StringCatter) (new StringCatter("Arbitrary.sv")), (Integer) (Integer.valueOf(229)), (Integer) (Integer.valueOf(8)), (Integer) (Integer.valueOf(229)), (Integer) (Integer.valueOf(9)), (Integer) (Integer.valueOf(9381)), (Integer) (Integer.valueOf(9382)))), (Thunk<Object>) (new Thunk(new Thunk.Evaluable<Object>() {
	
						public final Object eval() {
							return silver.core.PgetParsedOriginLocation.invoke(originCtx, (new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
						}
					
					})))));
				}
			
			}), new PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false, new PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
	
				public final Object eval() {
					// The only lambda parameter is named `depth`; the body expression, taken from
					// a local attribute, can refer to it by this name.
					return new TIdLower_t((StringCatter) (new StringCatter("depth")), (NLocation) (silver.core.PfromMaybe.invoke(originCtx, (new Ploc(false, (StringCatter) (new StringCatter("Arbitrary.sv")), (Integer) (Integer.valueOf(229)), (Integer) (Integer.valueOf(10)), (Integer) (Integer.valueOf(229)), (Integer) (Integer.valueOf(15)), (Integer) (Integer.valueOf(9383)), (Integer) (Integer.valueOf(9388)))), (Thunk<Object>) (new Thunk(new Thunk.Evaluable<Object>() {
	
						public final Object eval() {
							return silver.core.PgetParsedOriginLocation.invoke(originCtx, (new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
						}
					
					})))));
				}
			
			})), new Thunk(new Thunk.Evaluable<Object>() {
	
				public final Object eval() {
					return new TColonColon_t((StringCatter) (new StringCatter("::")), (NLocation) (silver.core.PfromMaybe.invoke(originCtx, (new Ploc(false, (StringCatter) (new StringCatter("Arbitrary.sv")), (Integer) (Integer.valueOf(229)), (Integer) (Integer.valueOf(15)), (Integer) (Integer.valueOf(229)), (Integer) (Integer.valueOf(17)), (Integer) (Integer.valueOf(9388)), (Integer) (Integer.valueOf(9390)))), (Thunk<Object>) (new Thunk(new Thunk.Evaluable<Object>() {
	
						public final Object eval() {
							return silver.core.PgetParsedOriginLocation.invoke(originCtx, (new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
						}
					
					})))));
				}
			
			}), new PintegerTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
	
				public final Object eval() {
					return new TInteger_tkwd((StringCatter) (new StringCatter("Integer")), (NLocation) (silver.core.PfromMaybe.invoke(originCtx, (new Ploc(false, (StringCatter) (new StringCatter("Arbitrary.sv")), (Integer) (Integer.valueOf(229)), (Integer) (Integer.valueOf(17)), (Integer) (Integer.valueOf(229)), (Integer) (Integer.valueOf(24)), (Integer) (Integer.valueOf(9390)), (Integer) (Integer.valueOf(9397)))), (Thunk<Object>) (new Thunk(new Thunk.Evaluable<Object>() {
	
						public final Object eval() {
							return silver.core.PgetParsedOriginLocation.invoke(originCtx, (new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
						}
					
					})))));
				}
			
			}))), new PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false)), new Thunk(new Thunk.Evaluable<Object>() {
	
				public final Object eval() {
					// Arrow token. It is followed by the body, which is the node's `result` local
					// as a lazy reference read from `context`, so the body is evaluated only when
					// the tree needs it.
					return new TArrow_t((StringCatter) (new StringCatter("->")), (NLocation) (silver.core.PfromMaybe.invoke(originCtx, (new Ploc(false, (StringCatter) (new StringCatter("Arbitrary.sv")), (Integer) (Integer.valueOf(229)), (Integer) (Integer.valueOf(25)), (Integer) (Integer.valueOf(229)), (Integer) (Integer.valueOf(27)), (Integer) (Integer.valueOf(9398)), (Integer) (Integer.valueOf(9400)))), (Thunk<Object>) (new Thunk(new Thunk.Evaluable<Object>() {
	
						public final Object eval() {
							return silver.core.PgetParsedOriginLocation.invoke(originCtx, (new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
						}
					
					})))));
				}
			
			}), context.localAsIsLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_207_21_result__ON__silver_compiler_extension_treegen_genNtLocalDecl)), new Thunk(new Thunk.Evaluable<Object>() {
	
				public final Object eval() {
					// Closing semicolon; it is the last argument to `PshortLocalDecl`.
					return new TSemi_t((StringCatter) (new StringCatter(";")), (NLocation) (silver.core.PfromMaybe.invoke(originCtx, (new Ploc(false, (StringCatter) (new StringCatter("Arbitrary.sv")), (Integer) (Integer.valueOf(229)), (Integer) (Integer.valueOf(41)), (Integer) (Integer.valueOf(229)), (Integer) (Integer.valueOf(42)), (Integer) (Integer.valueOf(9414)), (Integer) (Integer.valueOf(9415)))), (Thunk<Object>) (new Thunk(new Thunk.Evaluable<Object>() {
	
						public final Object eval() {
							return silver.core.PgetParsedOriginLocation.invoke(originCtx, (new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
						}
					
					})))));
				}
			
			}));
		} catch (final Throwable context) {
			// Any failure while decorating or building the top-level call is wrapped with this
			// function's name so the trace shows where it arose. Failures inside thunks surface
			// later, when those thunks are forced.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:treegen:genNtLocalDecl", context);
		}

	}

	
	/**
	 * Shared factory instance used to call this function generically.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		public Factory() {}
		/**
		 * Passes the first three children in positional order, environment, spec environment and
		 * name, and ignores `annotations`; `children` must hold at least three entries.
		 */
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PgenNtLocalDecl.invoke(originCtx, children[0], children[1], children[2]);
		}

		/**
		 * Describes the function type `Env -> Env -> String -> ProductionStmt`, built by applying
		 * a three-argument function type constructor to each parameter type in turn and then to
		 * the result type.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		/**
		 * Same qualified name as `getName`, used when the factory is printed.
		 */
		public final String toString() {
			return "silver:compiler:extension:treegen:genNtLocalDecl";
		}
	}

}
