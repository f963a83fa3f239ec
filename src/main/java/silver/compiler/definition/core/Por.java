/*
 * Represents a binary expression node made of two Expr children with an Or_t token between them,
 * and gets most of its meaning by forwarding. Each child is stored as a possibly-lazy Object and
 * forced on first access, and the forced value replaces the stored one. evalForward rebuilds the
 * node as a call of the qualified name silver:core:disj on the two already-decorated children, and
 * getChildDecSite follows that same tree shape to find where each child is decorated. Static
 * attribute tables are shared by every instance: initProductionAttributeDefinitions fills the
 * unparse entry, and Prodleton and Factory build nodes from an AST or a child array.
 */
package silver.compiler.definition.core;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Child slots are numbered by i_e1, i__G_1 and i_e2, and every per-child array and switch in this
 * class uses those indices, so their order must stay in step.
 */
public final class Por extends NExpr {
	public static final int i_e1 = 0;
	/**
	 * The token sits at index 1, between the two operands at 0 and 2.
	 */
	public static final int i__G_1 = 1;
	public static final int i_e2 = 2;
	public static final String childNames[] = {
		"e1",
		"_G_1",
		"e2"
	};
	/**
	 * The token slot has a null type name because it is a terminal rather than a decorable
	 * nonterminal, matching isChildDecorable returning false for index 1.
	 */
	public static final String childTypes[] = {
		"silver:compiler:definition:core:Expr",
		null,
		"silver:compiler:definition:core:Expr"
	};
	/**
	 * The local-attribute tables below are all sized by this count, and getNumberOfLocalAttrs
	 * reports it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_or;
	public static final String[] occurs_local = new String [num_local_attrs];
	/**
	 * Indexed by NExpr's synthesized attribute numbers; initProductionAttributeDefinitions fills
	 * only the unparse slot here, so other indices stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy [NExpr.num_syn_attrs];
	/**
	 * Only the rows for the two Expr children are allocated in the static block, so the row for
	 * the token index stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[i_e1] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[i_e2] = new Lazy[NExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy [NExpr.num_inh_attrs];
	public static final boolean localIsForward[] = new boolean[num_local_attrs];
	/**
	 * One entry per child, each set to -1.
	 */
	public static final int childInhContextTypeVars[] = new int[] {-1,-1,-1};
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];
	/**
	 * Each child field may hold a thunk or an already-evaluated value until its getter stores the
	 * forced result back.
	 */
	private Object child_e1;
	private Object child__G_1;
	private Object child_e2;
	/**
	 * The other three constructors delegate here, defaulting isUniqueInvocation to false and
	 * origin to null.
	 */
	public Por(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
		super(origin,isUniqueInvocation);
		this.child_e1 = c_e1;
		this.child__G_1 = c__G_1;
		this.child_e2 = c_e2;
	}
	public Por(final NOriginInfo origin, final Object c_e1, final Object c__G_1, final Object c_e2) {
		this(origin,false,c_e1,c__G_1,c_e2);
	}
	public Por(final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
		this(null,isUniqueInvocation,c_e1,c__G_1,c_e2);
	}
	public Por(final Object c_e1, final Object c__G_1, final Object c_e2) {
		this(null,c_e1,c__G_1,c_e2);
	}
	/**
	 * Util.demand forces the stored object, and writing the result back means later calls skip
	 * that evaluation; the cast fails if the forced value is not an NExpr.
	 */
	public final NExpr getChild_e1() {
		final NExpr result = (NExpr)Util.demand(child_e1);
		child_e1 = result;
		return result;
	}
	public final TOr_t getChild__G_1() {
		final TOr_t result = (TOr_t)Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	public final NExpr getChild_e2() {
		final NExpr result = (NExpr)Util.demand(child_e2);
		child_e2 = result;
		return result;
	}
	/**
	 * The node has no annotations, so a null array returns this node unchanged and any other array
	 * must be empty (checked only when assertions are on). The copy keeps origin and unforced
	 * children but passes no uniqueness flag, so it is built with isUniqueInvocation false.
	 */
	public final Por updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) {return this;}
		assert(annos.length==0);
		return new Por(this.origin,child_e1,child__G_1,child_e2);
	}
	/**
	 * Indices outside 0..2 yield null, as in the other index switches below.
	 */
	public String getNameOfChild(final int index) { switch (index) {
	
	
		case i_e1:
			return "e1";
		case i__G_1:
			return "_G_1";
		case i_e2:
			return "e2";
		default:
			return null;
	} }
	public boolean isChildDecorable(final int index) { switch (index) {
	
	
		case i_e1:
			return true;
		case i__G_1:
			return false;
		case i_e2:
			return true;
		default:
			return false;
	} }
	/**
	 * Forces the child, so a thunk is evaluated here and its result is cached in the field.
	 */
	public Object getChild(final int index) { switch (index) {
	
	
		case i_e1:
			return this.getChild_e1();
		case i__G_1:
			return this.getChild__G_1();
		case i_e2:
			return this.getChild_e2();
		default:
			return null;
	} }
	/**
	 * Returns the stored object without forcing it, so a pending thunk stays unevaluated.
	 */
	public Object getChildLazy(final int index) { switch (index) {
	
	
		case i_e1:
			return this.child_e1;
		case i__G_1:
			return this.child__G_1;
		case i_e2:
			return this.child_e2;
		default:
			return null;
	} }
	/**
	 * The operands are decorated inside the forward tree, not directly on this node, so each path
	 * walks from context.forward() through the application built in evalForward. For e1: argument
	 * list at index 2 (the value of i_e2), then the leading single-argument list at 0, its present
	 * argument at 0, and that argument's expression at 0. For e2: argument list at 2, the trailing
	 * present argument at 2, then its expression at 0. Any change to the shape evalForward builds
	 * must update these paths.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			
			case i_e1:
			return new Lazy() {
				public final Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(i_e2).childDecorated(0).childDecorated(0).childDecorated(0);
				}
			};
			
			case i_e2:
			return new Lazy() {
				public final Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(i_e2).childDecorated(2).childDecorated(0);
				}
			};
			
			// The token child has no decoration site, so it falls through to null.
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}
	/**
	 * Rebuilds the node from the undecorated forms of both operands, fetched lazily, while the
	 * token is reused as stored.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Por(this.origin,
			context.childUndecoratedLazy(i_e1),
			child__G_1,
			context.childUndecoratedLazy(i_e2));
	}
	/**
	 * Returning true makes the runtime use evalForward for attributes this node does not define
	 * itself.
	 */
	public boolean hasForward() {
		return true;
	}
	/**
	 * Builds an applicationExpr whose function is the qualified name silver, ':', core, ':', disj
	 * and whose arguments are a snoc list of one present argument for e1, a comma, and one present
	 * argument for e2, wrapped in parentheses. Every token is created inside a Thunk, so its text
	 * and location are computed only when demanded. The finished tree is copied by
	 * duplicateForForwarding with this node and a label string, which ties its origins to this
	 * node.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (Node)new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The location is fromMaybe of a fixed fallback Ploc and the parsed origin
				// location of the ambient origin, so the fallback is used only when no parsed
				// location is available; every token below uses the same pattern with its own
				// fallback.
				return (Object)new TIdLower_t(new StringCatter("silver"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
					new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(829), Integer.valueOf(28), Integer.valueOf(829), Integer.valueOf(34), Integer.valueOf(26972), Integer.valueOf(26978)),
					new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// Both the OriginContext and the ambient origin are rebuilt from
							// context.getNode() on each evaluation.
							return (Object)PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
			}
		})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The colon separates the qualifier parts silver and core.
				return (Object)new TColon_t(new StringCatter(":"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
					new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(829), Integer.valueOf(34), Integer.valueOf(829), Integer.valueOf(35), Integer.valueOf(26978), Integer.valueOf(26979)),
					new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return (Object)PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
			}
		}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return (Object)new TIdLower_t(new StringCatter("core"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
					new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(829), Integer.valueOf(35), Integer.valueOf(829), Integer.valueOf(39), Integer.valueOf(26979), Integer.valueOf(26983)),
					new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return (Object)PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
			}
		})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return (Object)new TColon_t(new StringCatter(":"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
					new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(829), Integer.valueOf(39), Integer.valueOf(829), Integer.valueOf(40), Integer.valueOf(26983), Integer.valueOf(26984)),
					new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return (Object)PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
			}
		}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The final name part is a plain qNameId, ending the qualified-name chain.
				return (Object)new TIdLower_t(new StringCatter("disj"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
					new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(829), Integer.valueOf(40), Integer.valueOf(829), Integer.valueOf(44), Integer.valueOf(26984), Integer.valueOf(26988)),
					new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return (Object)PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
			}
		})))))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return (Object)new TLParen_t(new StringCatter("("), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
					new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(829), Integer.valueOf(44), Integer.valueOf(829), Integer.valueOf(45), Integer.valueOf(26988), Integer.valueOf(26989)),
					new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return (Object)PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
			}
		}), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Wraps the already-decorated first operand rather than a fresh copy, so the
				// forward tree reuses the decoration this node's context already owns;
				// getChildDecSite's e1 path leads to this wrapper.
				return (Object)new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e1));
			}
		}))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return (Object)new TComma_t(new StringCatter(","), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
					new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(829), Integer.valueOf(55), Integer.valueOf(829), Integer.valueOf(56), Integer.valueOf(26999), Integer.valueOf(27000)),
					new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return (Object)PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
			}
		}), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Same wrapping for the second operand, reached by getChildDecSite's e2 path.
				return (Object)new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e2));
			}
		}))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The closing parenthesis finishes the argument list begun by the TLParen_t token.
				return (Object)new TRParen_t(new StringCatter(")"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
					new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(829), Integer.valueOf(67), Integer.valueOf(829), Integer.valueOf(68), Integer.valueOf(27011), Integer.valueOf(27012)),
					new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return (Object)PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
			}
		})).duplicateForForwarding(context.getNode(), "Expr.sv:829:14");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public String getName() {
		return "silver:compiler:definition:core:or";
	}
	/**
	 * Records this node as the origin, adding the redex and notes when a redex is given. Both
	 * operands are duplicated recursively with a null redex, while the token object is shared
	 * rather than copied, and both getters force their children first.
	 */
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this,redex,notes,Boolean.valueOf(true),notes,OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this,Boolean.valueOf(true),notes,OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Por(oi,this.isUnique,getChild_e1().duplicate(null, notes),child__G_1,getChild_e2().duplicate(null, notes));
	}
	/**
	 * Keeps the children exactly as stored, so pending thunks are not forced.
	 */
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new Por(oi,this.isUnique,child_e1,child__G_1,child_e2);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	/**
	 * Runtime type information used to rebuild this node from a reflected AST or from a plain
	 * child array.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Por> {
		 /**
		  * Fails with a SilverError unless the requested type unifies with Expr, exactly three
		  * child ASTs are given, and the annotation-name list is empty. Children are reified in
		  * index order, and a failure in one is rethrown as a ChildReifyTraceException naming that
		  * child and its index, so later children are not attempted.
		  */
		 public Por reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			 assert(annotationNames.length == annotationASTs.length);
			 final Object c_e1;
			 Object c__G_1;
			 Object c_e2;
			 final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			 if (!TypeRep.unify(resultType, givenType)) {
			 	throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:or AST.");
			 }
			 if (childASTs.length != 3) {
			 	throw new SilverError("Production silver:compiler:definition:core:or expected 3 child(ren), but got " + childASTs.length + ".");
			 }
			 final String[] expectedAnnotationNames = new String[0];
			 if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			 	throw new SilverError("Production silver:compiler:definition:core:or expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +  Util.namesToString(annotationNames, "none") + ".");
			 }
			 try {
			 	c_e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e1]); // type sensitive reification
			 	c__G_1 = null;
			 } catch (SilverException e) {
			 	throw new ChildReifyTraceException("silver:compiler:definition:core:or", "e1", 3, i_e1, e);
			 }
			 try {
			 	c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Or_t"), childASTs[i__G_1]); // type sensitive reification
			 	c_e2 = null;
			 } catch (SilverException e) {
			 	throw new ChildReifyTraceException("silver:compiler:definition:core:or", "_G_1", 3, i__G_1, e);
			 }
			 try {
			 	c_e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e2]); // type sensitive reification
			 } catch (SilverException e) {
			 	throw new ChildReifyTraceException("silver:compiler:definition:core:or", "e2", 3, i_e2, e);
			 }
			 // The origin records the source AST and the rewrite rules, marked as set by
			 // reification.
			 return new Por(
			 	new PoriginOriginInfo(origAST,Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c__G_1, c_e2);}
		/**
		 * Takes the first three array entries in order, ignores annos, and builds the node with a
		 * null origin and no uniqueness flag.
		 */
		public Por constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;

			final Object c_e1 = children[counter];
			counter++;

			final Object c__G_1 = children[counter];
			counter++;

			final Object c_e2 = children[counter];
			counter++;
			counter = 0;

			return new Por(c_e1,c__G_1,c_e2);
		}
		public String getName() {
			return "silver:compiler:definition:core:or";
		}
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		/**
		 * Shows the production signature with the two Expr operands around the token type.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Or_t silver:compiler:definition:core:Expr)";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public final RTTIManager.Prodleton<Por> getProdleton() { return prodleton; }
	/**
	 * A single Prodleton instance shared by all nodes through getProdleton.
	 */
	public static final RTTIManager.Prodleton<Por> prodleton = new Prodleton();
	/**
	 * Builds a node from a positional child array, with the origin taken from the caller's
	 * OriginContext, annotations ignored, and isUniqueInvocation false.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Por(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		/**
		 * The curried type applies a three-argument function type with no named parameters to
		 * Expr, Or_t and Expr, then to the Expr result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3,new String[]{}),new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("silver:compiler:definition:core:Or_t")),new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:or";
		}
	}
	public static final NodeFactory<NExpr> factory = new Factory();
	/**
	 * Must run before any node's unparse is demanded, since until then the table slot is null.
	 */
	static void initProductionAttributeDefinitions() {
		// Silver-level production attribute definitions
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// unparse appends e1's unparse to a thunk that appends " || " to e2's unparse; the
				// inner append and both child values are evaluated only when demanded. Example:
				// operands unparsing to "a" and "b" give "a" appended to " || b", that is "a ||
				// b".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e1,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" || "),context.childDecoratedSynthesizedLazy(i_e2,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
					}
				})}, null);
			}
			// Reports a fixed source location for this attribute definition, not one derived from
			// the node being evaluated.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(827), Integer.valueOf(2), Integer.valueOf(827), Integer.valueOf(51), Integer.valueOf(26893), Integer.valueOf(26942));
			}
		};
	}
}
